package com.obnenix.bkhintoengdictionary.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class AppSharePreferences {
    private static final String IS_FIRST_LOGIN = "isfirstlogin";
    private static final String FIRST_LOGIN_KEY = "FIRST_LOGIN";

    private static final String IS_VERSION_ONE_EXIST = "is_version_one_exist";
    public static final String DB_VERSION_KEY = "DB_VERSION";
    static SharedPreferences.Editor editor;

    /**
     * This method stores the the app opened first time login details to sharepreferences
     */
    public static void saveFirstLogin(Context context){
        SharedPreferences settings = context.getSharedPreferences(FIRST_LOGIN_KEY, Context.MODE_PRIVATE);
        editor = settings.edit();
        // Stores false, because a missing key reads as true. Only this call stops isFirstLogin
        // from returning true.
        editor.putBoolean(IS_FIRST_LOGIN, false);
        // commit writes synchronously, so a later isFirstLogin call already sees false.
        editor.commit();
    }

    /**
     * This method returns the the app first time used or not by getting data from sharepreferences
     */
    public static boolean isFirstLogin(Context context){
        SharedPreferences settings = context.getSharedPreferences(FIRST_LOGIN_KEY, Context.MODE_PRIVATE);
        // Defaults to true so that a fresh install, with nothing stored yet, counts as first use.
        return settings.getBoolean(IS_FIRST_LOGIN, true);
    }



}
