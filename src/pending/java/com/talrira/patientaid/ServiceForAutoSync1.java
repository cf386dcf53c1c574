package com.talrira.patientaid;

import android.app.IntentService;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import java.util.Date;

/**
 * Each handler below, on success, either requests the next page of its table or resets paging and
 * starts the next table. This gives the order company, generic, advertisement, symptom,
 * symptom/category, symptom/specialtylabel, then bloodbank.
 */
public class ServiceForAutoSync1 extends IntentService {

    private static String key;
    private static Date lastDay1, lastDay2, lastDay3, lastDay4, lastDay5, lastDay6, lastDay7, lastDay8, lastDay9, lastDay10, lastDay11;
    private static Date lastDay12, lastDay13, lastDay14, lastDay15, lastDay16, lastDay17, lastDay18, lastDay19, lastDay20, lastDay21, lastDay22;
    private static Date toDay;

    public String cDate;
    public String choice;
    public String lastAdUpdate1, lastAdUpdate2, lastAdUpdate3, lastAdUpdate4, lastAdUpdate5, lastAdUpdate6, lastAdUpdate7, lastAdUpdate8;
    public String lastAdUpdate9, lastAdUpdate10, lastAdUpdate11, lastAdUpdate12, lastAdUpdate13, lastAdUpdate14, lastAdUpdate15;
    public String lastAdUpdate16, lastAdUpdate17, lastAdUpdate18, lastAdUpdate19, lastAdUpdate20, lastAdUpdate21, lastAdUpdate22;

    private Boolean dlCancel = false;
    private Boolean regToServer = false;
    private Boolean isFresh = true;

    private Boolean firstInstall = false;
    private Boolean needUpdate = true;
    private Boolean running = false;
    private Boolean register = false;
    private Boolean regComplete = false;
    private Boolean isAddvirtise = false;
    private String tag = "Patient Aid";
    private String gcmID, id, name, address, phone, type, organization, brand_name, company_name, created_at;
    private String sync, suc, label_id, label_patient, label, updated_at, contra_indication, contra_indication_bangla;
    private String specialty, created_by, speciality_id, company_id, brand_id, bangla_name, english;
    private String category, symptom_category_id, symptom_id;

    private String generic_name, indication_id, indication_name, indication_bangla, side_effect, side_effect_bangla;
    private String precaution, precaution_bangla, pregnancy_category, pregnancy_category_bangla, report_fee, revisit_fee;
    private String form;

    private String chamber_details, doctor_id, chamber_id, screening_test, bangla, bangla_label, bangla_label_patient;
    private String blood_works, available_investigations;

    private String area, company_order, country, designation, discount, district_id, dose, dose_bangla;
    private String generic_id, generic_name_bangla, hours24, indication, new_fee, overdose, overdose_bangla;
    private String packsize, price, qualification, strength, title, visiting_day, visiting_time, web;

    private String first;
    int pagenumber;
    private int fileno;
    int total_page;

    /**
     * Each path ends in "?" so that p and the page number form the query. For example, stringurl()
     * + t1 + p + 2 gives a URL ending in "company?page=2".
     */
    private String t1 = "company?";
    private String t2 = "brand?";
    private String t3 = "generic?";
    private String t4 = "advertisement?";
    private String t5 = "symptom?";
    private String t6 = "symptom/category?";
    private String t7 = "symptom/specialtylabel?";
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
    private String t18 = "specialty?";
    private String t19 = "label?";

    private String t20 = "specialty/label?";
    private String t21 = "organization?";
    private String t22 = "ambulance?";


    private String p = "page=";
    /**
     * msg.what is compared with SUCCESS only. Any other value, FAILURE included, takes the failure
     * branch.
     */
    private static final int SUCCESS = 1;
    private static final int FAILURE = 0;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the service, so
     * these callbacks run there rather than on the IntentService worker thread.
     */
    Handler GCMRegistrationThreadhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SUCCESS) {
                Log.i("GCM ID SAVED", "GCM Saved On SERVER" + suc);
                // key is static, so the saved value stays visible to every instance in the same
                // process. UpdateAd runs only for a non-null, non-empty value.
                key = suc;
                if (key != null && !key.isEmpty()) {
                    UpdateAd();
                }
            } else {
                Log.i("GCM ID SAVED", "ERROR to Save GCMID");
            }
        }
    };

    // Each handler requests the next page of its table, or resets paging and moves on to the next table.
    Handler CompanyDataThreadhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SUCCESS) {
                SharedPreferences prefs = getSharedPreferences("PatientAid", Context.MODE_PRIVATE);
                // Every table shares the prefs keys total_page, pagenumber and first, so only one
                // table's paging can be in progress at a time. The field values are used only when
                // a key is absent.
                total_page = prefs.getInt("total_page", total_page);
                // first defaults to "2" when absent, and finishing any table sets it to "1".
                first = prefs.getString("first", "2");
                pagenumber = prefs.getInt("pagenumber", pagenumber);
                Log.i("Company", "SERVER" + pagenumber + "nn" + total_page);
                // The test uses >=, so the step after the last page still advances. With
                // total_page 3 and pagenumber 3, page 4 is requested, and the next callback sees 4
                // > 3 and closes the table.
                if (total_page >= pagenumber) {
                    SharedPreferences.Editor ed = prefs.edit();
                    ed.putInt("pagenumber", pagenumber + 1);
                    // commit() writes synchronously, so the advanced page number is stored before
                    // the next request is made. The read that follows returns pagenumber + 1.
                    ed.commit();
                    pagenumber = prefs.getInt("pagenumber", pagenumber);
                    String gcmURL = stringurl() + t1 + p + pagenumber;
                    CompanyData(gcmURL);
                } else {
                    // Paging is reset to page 1 of 1 before the next table starts, so its first
                    // request below asks for page 1. lastAdUpdate1 records when the company table
                    // finished.
                    SharedPreferences.Editor ed = prefs.edit();
                    ed.putInt("pagenumber", 1);
                    ed.putInt("total_page", 1);
                    ed.putString("first", "1");
                    ed.putString("lastAdUpdate1", getCurrentTime());
                    ed.commit();
                    pagenumber = prefs.getInt("pagenumber", pagenumber);
                    Log.d("brand", "handleMessage: " + pagenumber);
                    String gcmURL = stringurl() + t3 + p + pagenumber;
                    genericData(gcmURL);
                }

            } else {
                // On failure nothing further is requested and the stored page number is left as it
                // is, so the chain stops at this table.
                Log.i("dataNotInsert", "data Not Insert");
            }
        }
    };

    Handler brandDataThreadhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SUCCESS) {
                SharedPreferences prefs = getSharedPreferences("PatientAid", Context.MODE_PRIVATE);
                total_page = prefs.getInt("total_page", total_page);
                first = prefs.getString("first", "2");
                pagenumber = prefs.getInt("pagenumber", pagenumber);
                if (total_page >= pagenumber) {
                    SharedPreferences.Editor ed = prefs.edit();
                    ed.putInt("pagenumber", pagenumber + 1);
                    ed.commit();
                    pagenumber = prefs.getInt("pagenumber", pagenumber);
                    String gcmURL = stringurl() + t2 + p + pagenumber;
                    BrandData(gcmURL);
                } else {
                    // Finishing brands starts no other table. Besides the usual reset, it sets
                    // syncText to "1".
                    SharedPreferences.Editor ed = prefs.edit();
                    ed.putInt("pagenumber", 1);
                    ed.putInt("total_page", 1);
                    ed.putString("first", "1");
                    ed.putString("syncText", "1");
                    ed.putString("lastAdUpdate2", getCurrentTime());
                    ed.commit();
                }
            } else {
                Log.i("dataNotInsert", "data Not Insert");
            }
        }
    };

    /**
     * Pages through generics, then stamps lastAdUpdate3 and starts advertisements from page 1.
     */
    Handler genericDataThreadhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SUCCESS) {
                SharedPreferences prefs = getSharedPreferences("PatientAid", Context.MODE_PRIVATE);
                total_page = prefs.getInt("total_page", total_page);
                first = prefs.getString("first", "2");
                pagenumber = prefs.getInt("pagenumber", pagenumber);
                Log.i("Company", "SERVER" + pagenumber + "nn" + total_page);
                if (total_page >= pagenumber) {
                    SharedPreferences.Editor ed = prefs.edit();
                    ed.putInt("pagenumber", pagenumber + 1);
                    ed.commit();
                    pagenumber = prefs.getInt("pagenumber", pagenumber);
                    String gcmURL = stringurl() + t3 + p + pagenumber;
                    genericData(gcmURL);
                } else {
                    SharedPreferences.Editor ed = prefs.edit();
                    ed.putInt("pagenumber", 1);
                    ed.putInt("total_page", 1);
                    ed.putString("first", "1");
                    ed.putString("lastAdUpdate3", getCurrentTime());
                    ed.commit();
                    pagenumber = prefs.getInt("pagenumber", pagenumber);
                    Log.d("generic", "handleMessage: " + pagenumber);
                    String gcmURL = stringurl() + t4 + p + pagenumber;
                    advertisementData(gcmURL);
                }

            } else {
                Log.i("dataNotInsert", "data Not Insert");
            }
        }
    };

    /**
     * Closing this table stamps lastAdUpdate4 and starts the symptom table from page 1.
     */
    Handler advertisementDataThreadhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SUCCESS) {
                SharedPreferences prefs = getSharedPreferences("PatientAid", Context.MODE_PRIVATE);
                total_page = prefs.getInt("total_page", total_page);
                first = prefs.getString("first", "2");
                pagenumber = prefs.getInt("pagenumber", pagenumber);
                Log.i("Company", "SERVER" + pagenumber + "nn" + total_page);
                if (total_page >= pagenumber) {
                    SharedPreferences.Editor ed = prefs.edit();
                    ed.putInt("pagenumber", pagenumber + 1);
                    ed.commit();
                    pagenumber = prefs.getInt("pagenumber", pagenumber);
                    String gcmURL = stringurl() + t9 + p + pagenumber;
                    advertisementData(gcmURL);
                } else {
                    SharedPreferences.Editor ed = prefs.edit();
                    ed.putInt("pagenumber", 1);
                    ed.putInt("total_page", 1);
                    ed.putString("first", "1");
                    ed.putString("lastAdUpdate4", getCurrentTime());
                    ed.commit();
                    pagenumber = prefs.getInt("pagenumber", pagenumber);
                    String gcmURL = stringurl() + t5 + p + pagenumber;
                    symptomData(gcmURL);
                }

            } else {
                Log.i("dataNotInsert", "data Not Insert");
            }
        }
    };

    /**
     * Pages through t5, then stamps lastAdUpdate5 and starts t6 from page 1.
     */
    Handler pregnancyDataThreadhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SUCCESS) {
                SharedPreferences prefs = getSharedPreferences("PatientAid", Context.MODE_PRIVATE);
                total_page = prefs.getInt("total_page", total_page);
                first = prefs.getString("first", "2");
                pagenumber = prefs.getInt("pagenumber", pagenumber);
                Log.i("Company", "SERVER" + pagenumber + "nn" + total_page);
                if (total_page >= pagenumber) {
                    SharedPreferences.Editor ed = prefs.edit();
                    ed.putInt("pagenumber", pagenumber + 1);
                    ed.commit();
                    pagenumber = prefs.getInt("pagenumber", pagenumber);
                    String gcmURL = stringurl() + t5 + p + pagenumber;
                    symptomData(gcmURL);
                } else {
                    SharedPreferences.Editor ed = prefs.edit();
                    ed.putInt("pagenumber", 1);
                    ed.putInt("total_page", 1);
                    ed.putString("first", "1");
                    ed.putString("lastAdUpdate5", getCurrentTime());
                    ed.commit();
                    pagenumber = prefs.getInt("pagenumber", pagenumber);
                    String gcmURL = stringurl() + t6 + p + pagenumber;
                    symptomcategoryData(gcmURL);
                }

            } else {
                Log.i("dataNotInsert", "data Not Insert");
            }
        }
    };

    /**
     * Pages through t6, then stamps lastAdUpdate6 and starts t7 from page 1.
     */
    Handler systemDataThreadhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SUCCESS) {
                SharedPreferences prefs = getSharedPreferences("PatientAid", Context.MODE_PRIVATE);
                total_page = prefs.getInt("total_page", total_page);
                first = prefs.getString("first", "2");
                pagenumber = prefs.getInt("pagenumber", pagenumber);
                Log.i("Company", "SERVER" + pagenumber + "nn" + total_page);
                if (total_page >= pagenumber) {
                    SharedPreferences.Editor ed = prefs.edit();
                    ed.putInt("pagenumber", pagenumber + 1);
                    ed.commit();
                    pagenumber = prefs.getInt("pagenumber", pagenumber);
                    String gcmURL = stringurl() + t6 + p + pagenumber;
                    symptomcategoryData(gcmURL);
                } else {
                    SharedPreferences.Editor ed = prefs.edit();
                    ed.putInt("pagenumber", 1);
                    ed.putInt("total_page", 1);
                    ed.putString("first", "1");
                    ed.putString("lastAdUpdate6", getCurrentTime());
                    ed.commit();
                    pagenumber = prefs.getInt("pagenumber", pagenumber);
                    String gcmURL = stringurl() + t7 + p + pagenumber;
                    symptomspecialtylabelData(gcmURL);
                }

            } else {
                Log.i("dataNotInsert", "data Not Insert");
            }
        }
    };

    /**
     * Pages through t7, then stamps lastAdUpdate7 and starts the bloodbank table (t8) from page 1.
     */
    Handler therapiticDataThreadhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SUCCESS) {
                SharedPreferences prefs = getSharedPreferences("PatientAid", Context.MODE_PRIVATE);
                total_page = prefs.getInt("total_page", total_page);
                first = prefs.getString("first", "2");
                pagenumber = prefs.getInt("pagenumber", pagenumber);
                Log.i("Company", "SERVER" + pagenumber + "nn" + total_page);
                if (total_page >= pagenumber) {
                    SharedPreferences.Editor ed = prefs.edit();
                    ed.putInt("pagenumber", pagenumber + 1);
                    ed.commit();
                    pagenumber = prefs.getInt("pagenumber", pagenumber);
                    String gcmURL = stringurl() + t7 + p + pagenumber;
                    symptomspecialtylabelData(gcmURL);
                } else {
                    SharedPreferences.Editor ed = prefs.edit();
                    ed.putInt("pagenumber", 1);
                    ed.putInt("total_page", 1);
                    ed.putString("first", "1");
                    ed.putString("lastAdUpdate7", getCurrentTime());
                    ed.commit();
                    pagenumber = prefs.getInt("pagenumber", pagenumber);
                    String gcmURL = stringurl() + t8 + p + pagenumber;
                    bloodbankData(gcmURL);
                }

            } else {
                Log.i("dataNotInsert", "data Not Insert");
            }
        }
    };


}
