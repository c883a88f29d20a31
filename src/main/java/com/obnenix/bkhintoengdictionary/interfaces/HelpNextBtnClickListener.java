/*
 * Declares a callback that is told whether the next press happened on the last page.
 */
package com.obnenix.bkhintoengdictionary.interfaces;

public interface HelpNextBtnClickListener {
    public void onNextClicked(boolean isLastPage);
}
