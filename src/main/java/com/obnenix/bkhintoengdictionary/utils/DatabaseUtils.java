/*
 * Copies a bundled database file from the app's assets into the app's database directory and keeps
 * it in step with a version number. initialize checks whether the file is present; if the version
 * stored in the "PREF" shared preferences under sharedPrefKey differs from databaseVersion, it
 * copies the file again. createDatabase does the copy, records the version only after the copy
 * completes, and deletes the file if reading or writing fails. Call initialize before anything
 * opens the database, since the copy overwrites the file in place.
 */
package com.obnenix.bkhintoengdictionary.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DatabaseUtils {
    private String databaseName;
    private String sharedPrefKey;
    private String tag;
    private Context context;
    private int databaseVersion;

    public DatabaseUtils(Context context, String tag, String sharedPrefKey, String databaseName, int databaseVersion){
        this.context = context;
        this.tag = tag;
        this.sharedPrefKey = sharedPrefKey;
        this.databaseName = databaseName;
        this.databaseVersion = databaseVersion;
    }


    public void initialize() {
        Log.d(tag, "Database Initializing");
        if (databaseExists()) {
            Log.d(tag, "Database Exists");
            SharedPreferences sharedPreferences = context.getSharedPreferences("PREF", Context.MODE_PRIVATE);
            // A missing stored version defaults to 1. With an existing file and no stored value,
            // databaseVersion 1 counts as current, while databaseVersion 2 forces a fresh copy.
            int oldVersion = sharedPreferences.getInt(sharedPrefKey, 1);
            Log.d(tag, "Database Exists : " + oldVersion + "!=" + databaseVersion);
            if (databaseVersion != oldVersion) {
                // Something Changed, We need to get new database.
                createDatabase();
            }
        }
        // Checked again rather than using else, so it also covers a file that was absent from the
        // start. After a successful recopy above, the file exists and this step is skipped.
        if (!databaseExists()) {
            createDatabase();
            Log.d(tag, "Database Creating");
        }
    }

    public boolean databaseExists() {
        File database = context.getDatabasePath(databaseName);
        if (!database.exists()) {
            return false;
        } else {
            return true;
        }
    }

    void removeDatabase(Context context) {
        context.deleteDatabase(databaseName);
        Log.d(tag, "Database Deleted...");
    }


    private void createDatabase() {
        // The parent directory may not exist on a fresh install, so it is created first. If mkdir
        // fails, the method returns without copying or recording a version.
        String dirPath = context.getDatabasePath(databaseName).getParent();
        String myPath = context.getDatabasePath(databaseName).getPath();
        File f = new File(dirPath);
        if (!f.exists()) {
            if (!(f.mkdir())) {
                Log.w("TAG", "Unable to create database directory");
                return;
            }
        }
        InputStream myInput = null;
        OutputStream myOutput = null;
        try {
            myInput = context.getAssets().open(databaseName);
            myOutput = new FileOutputStream(myPath);
            // Copies in 1024-byte chunks; read returns -1 at the end of the asset, which ends the
            // loop.
            byte[] buffer = new byte[1024];
            int length;
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }
            myOutput.flush();
            // The version is saved only after the whole copy succeeds. On IOException the file is
            // deleted, so a later initialize copies again.
            SharedPreferences sharedPreferences = context.getSharedPreferences("PREF", Context.MODE_PRIVATE);
            SharedPreferences.Editor spe = sharedPreferences.edit();
            spe.putInt(sharedPrefKey, databaseVersion);
            spe.apply();
        } catch (IOException e) {
            // A partly written file would pass databaseExists later, so it goes.
            removeDatabase(context);
            // The exception carries only the message text; its constructor shows the toast and
            // writes the log.
            throw new DataBaseCreateException(context, tag, e.getLocalizedMessage());
        } finally {
            try {
                if (myInput != null) {
                    myInput.close();
                }
            } catch (IOException e) {
                throw new DataBaseCreateException(context, tag, e.getLocalizedMessage());
            }
            try {
                if (myOutput != null) {
                    myOutput.close();
                }
            } catch (IOException me) {
                me.printStackTrace();
                throw new DataBaseCreateException(context, tag, me.getLocalizedMessage());
            }
        }
    }
}
