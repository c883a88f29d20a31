/*
 * Lists the analytics event kinds the app sends, grouped by screen, each paired with a readable
 * note on where it fires. The logger sends the constant's name as the event name, so the note is
 * reachable only through getEventTriggeredLocation and never goes to Firebase from the shown code.
 */
package com.obnenix.bkhintoengdictionary.firebase;

public enum FirebaseEventType {
    /**
     * Applicable events for splash screen navigation
     */
    NAV_SPLASH_SCREEN_TO_FIRSTTIME_HELP("Navigation from splash-screen to Firsttime Help Activity"),
    NAV_SPLASH_SCREEN_TO_MAIN_MENU("Navigation from splash-screen to Main Menu Activity"),

    /**
     * Applicable events for FirstTimeHelp Activity
     */
    NAV_WORDLIST_F("Navigation from Firsttime Help Activity to WordList Fragment"),
    NAV_FAV_WORDS_F("Navigation from Firsttime Help Activity to Fav Words Fragment"),
    NAV_FEEDBACK_F("Navigation from Firsttime Help Activity to Feedback Fragment"),
    NAV_HELP_F("Navigation from Firsttime Help Activity to Help Fragment"),
    NAV_ABOUT_F("Navigation from Firsttime Help Activity to About Fragment"),
    /**
     * Applicable events for WordList Fragment
     */
    ACTION_WORDLIST_F_CLICK_WORD_DETAILS("WordList Fragment - Word Details"),
    ACTION_WORDLIST_F_CLICK_SHARE_APP("WordList Fragment - Share Option"),
    /**
     * Applicable events for WordDetails Fragment
     */
    ACTION_WORDDETAILS_F_CLICK_FAV_WORD("Word Details Fragment - Fav Word Option"),
    ACTION_WORDDETAILS_F_CLICK_SHARE_WORD("Word Details Fragment - Share Word Option"),
    /**
     * Applicable events for Feedback Fragment
     */
    ACTION_FEEDBACK_F_CLICK_FEED_BACK("Feedback Fragment - Feedback Option"),
    ACTION_FEEDBACK_F_CLICK_RATE_APP("Feedback Fragment - Rate Us Option"),
    ACTION_FEEDBACK_F_CLICK_SHARE_APP_LINK("Feedback Fragment - Share Option"),

    /**
     * Application-wide events
     */
    EXCEPTION_LOGGER_APP_WISE("Exceptions cases");
    /**
     * Assigned only by the constructor, once per constant.
     */
    private String eventTriggeredLocation;

    FirebaseEventType(String eventTriggeredLocation) {
        this.eventTriggeredLocation = eventTriggeredLocation;
    }

    public String getEventTriggeredLocation() {
        return eventTriggeredLocation;
    }
}
