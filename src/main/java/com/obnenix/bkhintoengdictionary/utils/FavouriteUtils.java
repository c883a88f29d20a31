/*
 * Keeps a menu item's favourite icon in step with whether a word is stored in
 * FavoriteDictionaryDB, matching entries by title. setFavouiteButton only reads the store and sets
 * the icon. onFavouriteOptionsSelected toggles the entry, either deleting it or inserting id,
 * title and description, then swaps the icon to match.
 */
package com.obnenix.bkhintoengdictionary.utils;

import android.content.Context;
import android.view.MenuItem;
import android.widget.Toast;

import com.obnenix.bkhintoengdictionary.R;
import com.obnenix.bkhintoengdictionary.database.FavoriteDictionaryDB;

public class FavouriteUtils {



    public static void setFavouiteButton(Context context, MenuItem menuItem, String title) {
        if (new FavoriteDictionaryDB(context).isEntryPresent(title))
            menuItem.setIcon(R.drawable.favorite_on);
        else
            menuItem.setIcon(R.drawable.favorite_off);
    }

    public static void onFavouriteOptionsSelected(Context context, MenuItem menuItem, int id, String title, String description) {
        FavoriteDictionaryDB favoriteDictionaryDB = new FavoriteDictionaryDB(context);
        if (favoriteDictionaryDB.isEntryPresent(title)) {
            favoriteDictionaryDB.deleteEntry(title);
            menuItem.setIcon(R.drawable.favorite_off);
        } else {
            favoriteDictionaryDB.insertEntry(id, title, description);
            menuItem.setIcon(R.drawable.favorite_on);
            // Only additions show a toast; a removal just swaps the icon.
            Toast.makeText(context, "\'" + title + "\' word added as Favorite", Toast.LENGTH_SHORT).show();

        }
    }
}
