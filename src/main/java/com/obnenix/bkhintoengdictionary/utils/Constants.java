/*
 * Holds fixed app data: integer positions for the navigation drawer items, the drawer's label and
 * icon tables, a first-login key, and three parallel five-entry tables of help page headers, texts
 * and images. The drawer positions index navigationListItem and navigationListItemImages. A help
 * page number indexes all three help tables, so those tables must keep the same length and order.
 */
package com.obnenix.bkhintoengdictionary.utils;

import com.obnenix.bkhintoengdictionary.R;

public class Constants {

    // Navigation Drawer Items
    public static final int DRAWER_DICTIONARY = 0;
    public static final int DRAWER_FAVOURITES = 1;
    public static final int DRAWER_WORD_OF_THE_DAY = 2;
    public static final int DRAWER_FEEDBACK = 3;
    public static final int DRAWER_HELP = 4;
    public static final int DRAWER_ABOUT = 5;

    /**
     * Entries 0 to 5 line up with DRAWER_DICTIONARY through DRAWER_ABOUT. The seventh entry, at
     * index 6, has no drawer constant and no matching image.
     */
    public static final String[] navigationListItem = {"BK Dictionary", "Favourite Words", "Word of the Day", "Feedback", "Help", "About", "BK Dictionary"};


    // Navigation Drawer Item Header Images
    public static final int[] navigationListItemImages = {R.drawable.blue_book, R.drawable.favorite_on, R.drawable.word_of_the_day, R.drawable.feed_back, R.drawable.item_help, R.drawable.about};

    // This parametre is using to specify whether the app is first time logged into or not
    public static final String IS_FIRST_LOGIN_KEY = "isFirstLogin";

    // Headers on help pages
    public static final String[] helpPagesHeaderText = {"Welcome!", "Menu Items",
            "Search Word", "Favorites", "Share"};

    // Description on help pages
    public static final String[] helpPagesText = {
            "Tap on Actionbar Menu icon to open menu items.",
            "Choose menu items, 'BK Dictionary' provides you to search entire words and 'Favorite Words' provides you only those which you selected as favorite.",
            "Tap on white color search bar to search word. Tap on word which you want to know the meaning, it will navigates you to meaning page.",
            "Tap on Favourite icon on Actionbar to add/remove the word to favorite list.",
            "Tap on Share icon to share the meaning of the word with other via Whatsapp, SMS, Hike, Email, etc."
    };

    // Images on help pages
    public static final int[] helpPageImages = {
            R.drawable.help_one,
            R.drawable.help_two,
            R.drawable.help_three,
            R.drawable.help_four,
            R.drawable.help_five
    };


}
