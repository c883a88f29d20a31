/*
 * Declares a callback that receives a selected entry's id, word and meaning.
 */
package com.obnenix.bkhintoengdictionary.interfaces;

public interface WordListItemSelectionListener {
    public void onItemSelected(int id, String word, String meaning);
}
