package com.talrira.patientaid.data;

public class Constant {
    // delay times
    public static long DELAY_TIME = 500; //short
    /**
     * Medium and long currently share the same value. They are non-final, so code can change them
     * at run time.
     */
    public static long DELAY_TIME_MEDIUM = 1000; //medium
    public static long DELAY_TIME_LONG = 1000; //long
    public static long DELAY_TIME_SPLASH = 1500; //longer for splash screen

    // Post per request
    public static int POST_PER_REQUEST = 40;

    // search result
    public static int MAX_SEARCH_RESULT = 5;

    // animation constant
    public static final int ANIM_DURATION_TOOLBAR = 300;
    public static final int ANIM_DURATION_FAB = 400;

}
