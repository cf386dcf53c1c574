package com.talrira.patientaid;

import android.app.IntentService;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

/*
 * Sync state fields and the message handlers that page through each data category,
 * then start the download of the next category.
 */
public class ServiceForAutoSync1 extends IntentService {
    /**
     * These fields mirror the keys of the same names in the "PatientAid" preferences. Every
     * handler reloads them before use, so here they only act as fallback defaults for getInt.
     */
    int total_page;
    private String first;
    int pagenumber;
    /**
     * Each path segment ends in "?" so p and a page number can be appended directly. For example,
     * t8 + p + 3 gives "bloodbank?page=3" after the stringurl() prefix.
     */
    private String t8 = "bloodbank?";
    private String t9 = "diagnostic?";
    private String t10 = "doctor?";
    private String t11 = "doctor/chamber?";
    private String t12 = "drugstore?";
    private String t13 = "hospital?";
    private String t14 = "hospital/international?";
    private String t15 = "area?";
    private String t16 = "district?";
    private String t17 = "chamber?";
    private String p = "page=";

    /**
     * Each handler pages through one category and, once its pages are used up, starts the next
     * one. The chain runs bloodbank, diagnostic, doctor, doctor/chamber, drugstore, hospital,
     * hospital/international, area, district, then chamber. It is built with the no-argument
     * constructor in a field initializer, so messages are handled on the thread that constructed
     * the service.
     */
    Handler sponsoredDataThreadhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what == 1 moves the sync forward. Any other value logs and writes nothing, so
            // the chain stops at this category with its page counter left as it was.
            if (msg.what == 1) {
                SharedPreferences prefs1 =
                        getSharedPreferences("PatientAid", Context.MODE_PRIVATE);

                // All categories share one "pagenumber"/"total_page" pair. That is why every
                // category end resets both before the next category starts.
                total_page = prefs1.getInt("total_page", total_page);
                // "first" falls back to "2" when it was never stored. A finished category sets it
                // to "1".
                first = prefs1.getString("first", "2");
                pagenumber = prefs1.getInt("pagenumber", pagenumber);
                Log.i("Company", "SERVER" + pagenumber + "nn" + total_page);
                // While the stored page is at most total_page, paging stays within this category.
                // With pagenumber 2 and total_page 5, this stores 3 and requests page=3.
                if (total_page >= pagenumber) {
                    SharedPreferences.Editor editor1 = prefs1.edit();
                    // commit() writes synchronously, so the advanced page is persisted before the
                    // next download is started.
                    editor1.putInt("pagenumber", pagenumber + 1);
                    editor1.commit();
                    // The field is reloaded from preferences so that it and the URL use the value
                    // just written.
                    pagenumber = prefs1.getInt("pagenumber", pagenumber);
                    String gcmURL = stringurl() + t8 +p+ pagenumber;
                    bloodbankData(gcmURL);

                } else {
                    // The category is finished, so page and total go back to 1 for the next
                    // category and the finish time is recorded.
                    SharedPreferences.Editor editor1 = prefs1.edit();
                    editor1.putInt("pagenumber", 1);
                    editor1.putInt("total_page", 1);
                    editor1.putString("first", "1");
                    // The number in each "lastAdUpdate" key matches the tN segment of the category
                    // that just finished, here 8 for bloodbank.
                    editor1.putString("lastAdUpdate8", getCurrentTime());
                    editor1.commit();
                    pagenumber = prefs1.getInt("pagenumber", pagenumber);
                    // The next category is requested at page 1 as stored, without the increment
                    // used in the branch above.
                    String gcmURL1 = stringurl() + t9 + p + pagenumber;
                    diagnosticData(gcmURL1);

                }

            } else {
                Log.i("dataNotInsert", "data Not Insert");

            }
        }
    };

    /**
     * This handler follows the same steps for diagnostic. On finish it records lastAdUpdate9 and
     * starts doctor.
     */
    Handler genericindicationDataThreadhandler = new Handler() {
        @Override
        public void handleMessage(Message msg1) {
            if (msg1.what == 1) {
                SharedPreferences prefs1 =
                        getSharedPreferences("PatientAid", Context.MODE_PRIVATE);

                total_page = prefs1.getInt("total_page", total_page);
                first = prefs1.getString("first", "2");
                pagenumber = prefs1.getInt("pagenumber", pagenumber);
                Log.i("Company", "SERVER" + pagenumber + "nn" + total_page);
                // The shared counter here belongs to diagnostic only because the previous category
                // reset it to 1 before starting this one.
                if (total_page >= pagenumber) {
                    SharedPreferences.Editor editor = prefs1.edit();
                    editor.putInt("pagenumber", pagenumber + 1);
                    editor.commit();
                    pagenumber = prefs1.getInt("pagenumber", pagenumber);
                    String gcmURL1 = stringurl() + t9 + p + pagenumber;
                    diagnosticData(gcmURL1);

                } else {
                    SharedPreferences.Editor editor1 = prefs1.edit();
                    editor1.putInt("pagenumber", 1);
                    editor1.putInt("total_page", 1);
                    editor1.putString("first", "1");
                    editor1.putString("lastAdUpdate9", getCurrentTime());
                    editor1.commit();
                    pagenumber = prefs1.getInt("pagenumber", pagenumber);
                    String gcmURL2 = stringurl() + t10 + p + pagenumber;
                    doctorData(gcmURL2);

                }

            } else {
                Log.i("dataNotInsert", "data Not Insert");

            }
        }
    };

    /**
     * This handler pages doctor. On finish it records lastAdUpdate10 and starts doctor/chamber.
     */
    Handler genericindicationDataThreadhandler1 = new Handler() {
        @Override
        public void handleMessage(Message msg1) {
            if (msg1.what == 1) {
                SharedPreferences prefs1 =
                        getSharedPreferences("PatientAid", Context.MODE_PRIVATE);

                total_page = prefs1.getInt("total_page", total_page);
                first = prefs1.getString("first", "2");
                pagenumber = prefs1.getInt("pagenumber", pagenumber);
                Log.i("Company", "SERVER" + pagenumber + "nn" + total_page);
                if (total_page >= pagenumber) {
                    SharedPreferences.Editor editor = prefs1.edit();
                    editor.putInt("pagenumber", pagenumber + 1);
                    editor.commit();
                    pagenumber = prefs1.getInt("pagenumber", pagenumber);
                    String gcmURL1 = stringurl() + t10 + p + pagenumber;
                    doctorData(gcmURL1);

                } else {
                    SharedPreferences.Editor editor1 = prefs1.edit();
                    editor1.putInt("pagenumber", 1);
                    editor1.putInt("total_page", 1);
                    editor1.putString("first", "1");
                    editor1.putString("lastAdUpdate10", getCurrentTime());
                    editor1.commit();
                    pagenumber = prefs1.getInt("pagenumber", pagenumber);
                    String gcmURL2 = stringurl() + t11 + p + pagenumber;
                    doctorchamberData(gcmURL2);

                }

            } else {
                Log.i("dataNotInsert", "data Not Insert");

            }
        }
    };


    /**
     * This handler pages doctor/chamber. On finish it records lastAdUpdate11 and starts drugstore.
     */
    Handler generictherapiticDataThreadhandler = new Handler() {
        @Override
        public void handleMessage(Message msg1) {
            if (msg1.what == 1) {
                SharedPreferences prefs1 =
                        getSharedPreferences("PatientAid", Context.MODE_PRIVATE);

                total_page = prefs1.getInt("total_page", total_page);
                first = prefs1.getString("first", "2");
                pagenumber = prefs1.getInt("pagenumber", pagenumber);
                Log.i("Company", "SERVER" + pagenumber + "nn" + total_page);
                if (total_page >= pagenumber) {
                    SharedPreferences.Editor editor = prefs1.edit();
                    editor.putInt("pagenumber", pagenumber + 1);
                    editor.commit();
                    pagenumber = prefs1.getInt("pagenumber", pagenumber);
                    String gcmURL1 = stringurl() + t11 + p + pagenumber;
                    doctorchamberData(gcmURL1);

                } else {
                    SharedPreferences.Editor editor1 = prefs1.edit();
                    editor1.putInt("pagenumber", 1);
                    editor1.putInt("total_page", 1);
                    editor1.putString("first", "1");
                    editor1.putString("lastAdUpdate11", getCurrentTime());
                    editor1.commit();
                    pagenumber = prefs1.getInt("pagenumber", pagenumber);
                    String gcmURL2 = stringurl() + t12 + p + pagenumber;
                    drugstoreData(gcmURL2);

                }

            } else {
                Log.i("dataNotInsert", "data Not Insert");

            }
        }
    };


    /**
     * This handler pages drugstore. On finish it records lastAdUpdate12 and starts hospital.
     */
    Handler jobDataThreadhandler = new Handler() {
        @Override
        public void handleMessage(Message msg1) {
            if (msg1.what == 1) {
                SharedPreferences prefs1 =
                        getSharedPreferences("PatientAid", Context.MODE_PRIVATE);

                total_page = prefs1.getInt("total_page", total_page);
                first = prefs1.getString("first", "2");
                pagenumber = prefs1.getInt("pagenumber", pagenumber);
                Log.i("Company", "SERVER" + pagenumber + "nn" + total_page);
                if (total_page >= pagenumber) {
                    SharedPreferences.Editor editor = prefs1.edit();
                    editor.putInt("pagenumber", pagenumber + 1);
                    editor.commit();
                    pagenumber = prefs1.getInt("pagenumber", pagenumber);
                    String gcmURL1 = stringurl() + t12 + p + pagenumber;
                    drugstoreData(gcmURL1);

                } else {
                    SharedPreferences.Editor editor1 = prefs1.edit();
                    editor1.putInt("pagenumber", 1);
                    editor1.putInt("total_page", 1);
                    editor1.putString("first", "1");
                    editor1.putString("lastAdUpdate12", getCurrentTime());
                    editor1.commit();
                    pagenumber = prefs1.getInt("pagenumber", pagenumber);
                    String gcmURL2 = stringurl() + t13 + p + pagenumber;
                    hospitalData(gcmURL2);

                }

            } else {
                Log.i("dataNotInsert", "data Not Insert");

            }
        }
    };

    /**
     * This handler pages hospital. On finish it records lastAdUpdate13 and starts
     * hospital/international.
     */
    Handler jobcategoryDataThreadhandler = new Handler() {
        @Override
        public void handleMessage(Message msg1) {
            if (msg1.what == 1) {
                SharedPreferences prefs1 =
                        getSharedPreferences("PatientAid", Context.MODE_PRIVATE);

                total_page = prefs1.getInt("total_page", total_page);
                first = prefs1.getString("first", "2");
                pagenumber = prefs1.getInt("pagenumber", pagenumber);
                Log.i("Company", "SERVER" + pagenumber + "nn" + total_page);
                if (total_page >= pagenumber) {
                    SharedPreferences.Editor editor = prefs1.edit();
                    editor.putInt("pagenumber", pagenumber + 1);
                    editor.commit();
                    pagenumber = prefs1.getInt("pagenumber", pagenumber);
                    String gcmURL1 = stringurl() + t13 + p + pagenumber;
                    hospitalData(gcmURL1);

                } else {
                    SharedPreferences.Editor editor1 = prefs1.edit();
                    editor1.putInt("pagenumber", 1);
                    editor1.putInt("total_page", 1);
                    editor1.putString("first", "1");
                    editor1.putString("lastAdUpdate13", getCurrentTime());
                    editor1.commit();
                    pagenumber = prefs1.getInt("pagenumber", pagenumber);
                    Log.d("Brand", "handleMessage: " + pagenumber);
                    String gcmURL2 = stringurl() + t14 + p + pagenumber;
                    hospitalinternationalData(gcmURL2);

                }

            } else {
                Log.i("dataNotInsert", "data Not Insert");

            }
        }
    };


    /**
     * This handler pages hospital/international. On finish it records lastAdUpdate14 and starts
     * area.
     */
    Handler hospitalinternationalDataThreadhandler = new Handler() {
        @Override
        public void handleMessage(Message msg1) {
            if (msg1.what == 1) {
                SharedPreferences prefs1 =
                        getSharedPreferences("PatientAid", Context.MODE_PRIVATE);

                total_page = prefs1.getInt("total_page", total_page);
                first = prefs1.getString("first", "2");
                pagenumber = prefs1.getInt("pagenumber", pagenumber);
                Log.i("Company", "SERVER" + pagenumber + "nn" + total_page);
                if (total_page >= pagenumber) {
                    SharedPreferences.Editor editor = prefs1.edit();
                    editor.putInt("pagenumber", pagenumber + 1);
                    editor.commit();
                    pagenumber = prefs1.getInt("pagenumber", pagenumber);
                    String gcmURL1 = stringurl() + t14 + p + pagenumber;
                    hospitalinternationalData(gcmURL1);

                } else {
                    SharedPreferences.Editor editor1 = prefs1.edit();
                    editor1.putInt("pagenumber", 1);
                    editor1.putInt("total_page", 1);
                    editor1.putString("first", "1");
                    editor1.putString("lastAdUpdate14", getCurrentTime());
                    editor1.commit();
                    pagenumber = prefs1.getInt("pagenumber", pagenumber);
                    Log.d("Brand", "handleMessage: " + pagenumber);
                    String gcmURL2 = stringurl() + t15 + p + pagenumber;
                    areaData(gcmURL2);

                }

            } else {
                Log.i("dataNotInsert", "data Not Insert");

            }
        }
    };



    /**
     * This handler pages area. On finish it records lastAdUpdate15 and starts district.
     */
    Handler areaDataThreadhandler = new Handler() {
        @Override
        public void handleMessage(Message msg1) {
            if (msg1.what == 1) {
                SharedPreferences prefs1 =
                        getSharedPreferences("PatientAid", Context.MODE_PRIVATE);

                total_page = prefs1.getInt("total_page", total_page);
                first = prefs1.getString("first", "2");
                pagenumber = prefs1.getInt("pagenumber", pagenumber);
                Log.i("Company", "SERVER" + pagenumber + "nn" + total_page);
                if (total_page >= pagenumber) {
                    SharedPreferences.Editor editor = prefs1.edit();
                    editor.putInt("pagenumber", pagenumber + 1);
                    editor.commit();
                    pagenumber = prefs1.getInt("pagenumber", pagenumber);
                    String gcmURL1 = stringurl() + t15 + p + pagenumber;
                    areaData(gcmURL1);

                } else {
                    SharedPreferences.Editor editor1 = prefs1.edit();
                    editor1.putInt("pagenumber", 1);
                    editor1.putInt("total_page", 1);
                    editor1.putString("first", "1");
                    editor1.putString("lastAdUpdate15", getCurrentTime());
                    editor1.commit();
                    pagenumber = prefs1.getInt("pagenumber", pagenumber);
                    Log.d("Brand", "handleMessage: " + pagenumber);
                    String gcmURL2 = stringurl() + t16 + p + pagenumber;
                    districtData(gcmURL2);

                }

            } else {
                Log.i("dataNotInsert", "data Not Insert");

            }
        }
    };

    /**
     * This handler pages district. On finish it records lastAdUpdate16 and starts chamber through
     * t17 at page 1.
     */
    Handler districtDataThreadhandler = new Handler() {
        @Override
        public void handleMessage(Message msg1) {
            if (msg1.what == 1) {
                SharedPreferences prefs1 =
                        getSharedPreferences("PatientAid", Context.MODE_PRIVATE);

                total_page = prefs1.getInt("total_page", total_page);
                first = prefs1.getString("first", "2");
                pagenumber = prefs1.getInt("pagenumber", pagenumber);
                Log.i("Company", "SERVER" + pagenumber + "nn" + total_page);
                if (total_page >= pagenumber) {
                    SharedPreferences.Editor editor = prefs1.edit();
                    editor.putInt("pagenumber", pagenumber + 1);
                    editor.commit();
                    pagenumber = prefs1.getInt("pagenumber", pagenumber);
                    String gcmURL1 = stringurl() + t16 + p + pagenumber;
                    districtData(gcmURL1);

                } else {
                    SharedPreferences.Editor editor1 = prefs1.edit();
                    // Resetting here leaves chamber with the same starting state as every earlier
                    // category: page 1, total 1, first "1".
                    editor1.putInt("pagenumber", 1);
                    editor1.putInt("total_page", 1);
                    editor1.putString("first", "1");
                    editor1.putString("lastAdUpdate16", getCurrentTime());
                    editor1.commit();
                    pagenumber = prefs1.getInt("pagenumber", pagenumber);
                    Log.d("Brand", "handleMessage: " + pagenumber);
                    String gcmURL2 = stringurl() + t17 + p + pagenumber;
                    chamberData(gcmURL2);

                }

            } else {
                Log.i("dataNotInsert", "data Not Insert");

            }
        }
    };

}
