/*
 * Wraps the "PatientAid" SharedPreferences file to remember whether the app has been launched
 * before. One Editor made in the constructor serves every write.
 */
package com.talrira.patientaid;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {

    SharedPreferences pref;

    SharedPreferences.Editor editor;

    Context _context;

    /**
     * 0 is the value of Context.MODE_PRIVATE, so only this app can read the file.
     */
    int PRIVATE_MODE = 0;

    private static final String PREF_NAME = "PatientAid";

    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";

    public PrefManager(Context context) {

        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);

        editor = pref.edit();

    }

   public void setFirstTimeLaunch(boolean isFirstTime) {
        // commit writes synchronously and blocks the calling thread until the value is stored.
        editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);
        editor.commit();
    }

   public boolean isFirstTimeLaunch() {
        // Returns true until setFirstTimeLaunch(false) has been committed, including on a fresh
        // install where the key does not exist yet.
        return pref.getBoolean(IS_FIRST_TIME_LAUNCH, true);
    }
}
