/*
 * Declares one no-argument callback for signalling that help has finished.
 */
package com.obnenix.bkhintoengdictionary.interfaces;

public interface HelpDoneListener {
    public void OnHelpFinished();
}
