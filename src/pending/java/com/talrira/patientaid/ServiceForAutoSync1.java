/*
 * Syncs twenty-two server endpoints into the local database through DatabaseAdapter1, one page at
 * a time. A registration POST of the stored device id returns the key that POST1 sends as a header
 * on every later request. Once that key is non-empty, UpdateAd compares each endpoint's last sync
 * date with today and starts the first stale one. Each fetch method runs on an AsyncTask, applies
 * the page's delete, insert and update rows, and posts 1 or 0 to its own Handler. That handler
 * either requests the next page or resets the shared paging preferences, stamps the endpoint's
 * date and starts the next endpoint.
 */
package com.talrira.patientaid;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import com.talrira.patientaid.api.ApiCall;
import com.talrira.patientaid.api.RegistrationRequestBuilder;
import com.talrira.patientaid.db.DataAdapter;
import com.talrira.patientaid.db.DatabaseAdapter1;
import com.talrira.patientaid.db.DrugList;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * IntentService that starts the sync chain: a registration call first, then each endpoint in turn,
 * driven by Handler messages. Paging state lives in the "PatientAid" SharedPreferences, so it
 * survives between runs.
 *
 * Each handler below, on success, either requests the next page of its table or resets paging and
 * starts the next table. This gives the order company, generic, advertisement, symptom,
 * symptom/category, symptom/specialtylabel, then bloodbank.
 */
@SuppressWarnings("deprecation")
public class ServiceForAutoSync1 extends IntentService {

    /**
     * Value of the header that POST1 attaches to every endpoint request. Only
     * GCMRegistrationThreadhandler sets it, copying the registration response's "private" field.
     * It is static, so once set it stays visible to any instance in the same process until a later
     * registration overwrites it.
     */
    private static String key;

    static {
        // Loads the native library behind stringkeyurl, stringurl and stringFromJNI when the class
        // is initialised. The registration URL, the base URL of every endpoint and the header name
        // all come from those native methods, so none of them can be reached before this runs.
        System.loadLibrary("native-lib");
    }
    /**
     * Dates parsed from lastAdUpdate1 to lastAdUpdate22 in UpdateAd. Index N belongs to the
     * endpoint held in field tN: for example lastDay8 is bloodbank and lastDay2 is brand. They are
     * static, so a parse in one instance is seen by any other instance in the process.
     */
    private static Date lastDay1, lastDay2, lastDay3, lastDay4, lastDay5, lastDay6, lastDay7, lastDay8, lastDay9, lastDay10, lastDay11;
    private static Date lastDay12, lastDay13, lastDay14, lastDay15, lastDay16, lastDay17, lastDay18, lastDay19, lastDay20, lastDay21, lastDay22;
    /**
     * Today's date, parsed back from its own yyyy-MM-dd text in UpdateAd. Both sides of
     * getDaysDifference are therefore midnight values produced by the same formatter.
     */
    private static Date toDay;

    /**
     * Today as yyyy-MM-dd text, formatted in UpdateAd and then parsed into toDay.
     */
    public String cDate;
    public String choice;
    /**
     * Last sync date per endpoint as yyyy-MM-dd text; lastAdUpdateN pairs with tN and with the
     * preference key of the same name. Each data method reloads its own value just before its
     * request and passes it to SyncBody as the second argument. The matching handler overwrites
     * the preference with today once the endpoint's last page is done.
     */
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

    /**
     * Paging flag copied from the "first" preference. The data methods read page counts from a
     * response only while it equals "1", and every handler reset writes "1" back. The handlers
     * read it with default "2", the data methods with default "1".
     */
    private String first;
    /**
     * Page of the current endpoint, mirroring the "pagenumber" preference. Handlers advance it by
     * one per successful page and put it back to 1 when an endpoint finishes. It is appended to
     * the URL after p, so page 3 of company ends in "company?page=3".
     */
    int pagenumber;
    private int fileno;
    /**
     * Page bound that the handlers compare pagenumber against, mirroring the "total_page"
     * preference. A data method sets it from the response's pagination data, and every handler
     * reset writes 1 so the next endpoint starts from a known value.
     */
    int total_page;

    /**
     * Endpoint paths appended to stringurl(); the numbers match the lastAdUpdate and lastDay
     * indexes. Each path ends in '?' so that p and a page number can follow directly: stringurl()
     * + t6 + p + 2 ends in "symptom/category?page=2".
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


    /**
     * Query key put in front of every page number; it follows the '?' that ends each tN path.
     */
    private String p = "page=";
    /**
     * Codes in the "what" field of the messages the fetch tasks post. The first handlers compare
     * against SUCCESS, the later ones against the literal 1, which is the same value. Any other
     * value is handled as a failure and only logged.
     */
    private static final int SUCCESS = 1;
    private static final int FAILURE = 0;

    /**
     * Receives the outcome of the registration call. The Handler is built without a Looper
     * argument, so it binds to the thread that constructs the service object and handleMessage
     * runs there, not on the AsyncTask's background thread. The same applies to every handler
     * below.
     */
    Handler GCMRegistrationThreadhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SUCCESS) {
                // suc holds the "private" value that GcmData stored just before posting 1, so the
                // key is logged here together with the outcome.
                Log.i("GCM ID SAVED", "GCM Saved On SERVER" + suc);
                // The key must be published before UpdateAd runs: every fetch that UpdateAd starts
                // goes through POST1, which sends key as a header value.
                key = suc;
                // A null or empty key ends the run here; no endpoint is checked or fetched until a
                // later intent registers again.
                if (key != null && !key.isEmpty()) {
                    UpdateAd();
                }
            } else {
                // A failed registration is only logged. Nothing is retried, and key keeps whatever
                // value an earlier registration in this process left in it.
                Log.i("GCM ID SAVED", "ERROR to Save GCMID");
            }
        }
    };

    // Each handler requests the next page of its table, or resets paging and moves on to the next table.
    Handler CompanyDataThreadhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Handles the outcome of each company (t1) page. Here a page that fails stops the
            // chain, and a page that succeeds either continues company or hands over to generic.
            if (msg.what == SUCCESS) {
                // Both page values are reread from preferences, not taken from the fields, because
                // the fetch task committed the new total_page there from its background thread
                // just before posting.
                SharedPreferences prefs = getSharedPreferences("PatientAid", Context.MODE_PRIVATE);
                total_page = prefs.getInt("total_page", total_page);
                first = prefs.getString("first", "2");
                pagenumber = prefs.getInt("pagenumber", pagenumber);
                Log.i("Company", "SERVER" + pagenumber + "nn" + total_page);
                // Pages are requested until pagenumber passes total_page. With total_page 2: after
                // page 1, 2 >= 1 and page 2 is requested; after page 2, 2 >= 2 and page 3 is
                // requested; after page 3, 2 >= 3 fails and the reset branch runs. The endpoint
                // therefore gets total_page + 1 requests.
                if (total_page >= pagenumber) {
                    SharedPreferences.Editor ed = prefs.edit();
                    // The advanced page is committed before the request, so if this page later
                    // fails, UpdateAd and CompanyData resume from this number on the next run.
                    ed.putInt("pagenumber", pagenumber + 1);
                    ed.commit();
                    // Rereads the value just committed, so the field now holds pagenumber + 1 for
                    // the URL below.
                    pagenumber = prefs.getInt("pagenumber", pagenumber);
                    String gcmURL = stringurl() + t1 + p + pagenumber;
                    CompanyData(gcmURL);
                } else {
                    // Company is finished. Paging returns to page 1 with one page assumed, and
                    // "first" returns to "1" so the next endpoint's first response sets its real
                    // page count.
                    SharedPreferences.Editor ed = prefs.edit();
                    ed.putInt("pagenumber", 1);
                    ed.putInt("total_page", 1);
                    ed.putString("first", "1");
                    // Stamping today makes getDaysDifference(lastDay1, toDay) 0 on the same day,
                    // so UpdateAd skips company until the gap exceeds two days.
                    ed.putString("lastAdUpdate1", getCurrentTime());
                    ed.commit();
                    pagenumber = prefs.getInt("pagenumber", pagenumber);
                    Log.d("brand", "handleMessage: " + pagenumber);
                    // The chain moves from company to generic (t3), not to brand (t2); brand is
                    // started only by the ambulance handler, at the end of the chain.
                    String gcmURL = stringurl() + t3 + p + pagenumber;
                    genericData(gcmURL);
                }

            } else {
                // A failed page leaves pagenumber, total_page and lastAdUpdate1 as they were and
                // starts nothing, so the chain ends for this run and a later UpdateAd resumes from
                // the stored page.
                Log.i("dataNotInsert", "data Not Insert");
            }
        }
    };

    Handler brandDataThreadhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Handles each brand (t2) page. Brand is the last endpoint of a full chain, so its
            // reset branch starts no further fetch.
            if (msg.what == SUCCESS) {
                SharedPreferences prefs = getSharedPreferences("PatientAid", Context.MODE_PRIVATE);
                total_page = prefs.getInt("total_page", total_page);
                first = prefs.getString("first", "2");
                pagenumber = prefs.getInt("pagenumber", pagenumber);
                // Same bound as the other handlers. With total_page 4, pages 2, 3, 4 and 5 are
                // requested after the first one before the reset branch is reached.
                if (total_page >= pagenumber) {
                    SharedPreferences.Editor ed = prefs.edit();
                    // Committed before BrandData runs, because BrandData reads "pagenumber" from
                    // preferences rather than from the field.
                    ed.putInt("pagenumber", pagenumber + 1);
                    ed.commit();
                    pagenumber = prefs.getInt("pagenumber", pagenumber);
                    String gcmURL = stringurl() + t2 + p + pagenumber;
                    BrandData(gcmURL);
                } else {
                    // Finishing brand resets paging, sets "first" to "1" and stamps lastAdUpdate2.
                    // With no call after the commit, the sync chain stops here until UpdateAd is
                    // triggered again.
                    SharedPreferences.Editor ed = prefs.edit();
                    ed.putInt("pagenumber", 1);
                    ed.putInt("total_page", 1);
                    ed.putString("first", "1");
                    // Besides the paging keys, brand's reset also writes "syncText" as "1"; no
                    // other reset in this class writes that key.
                    ed.putString("syncText", "1");
                    ed.putString("lastAdUpdate2", getCurrentTime());
                    ed.commit();
                }
            } else {
                // A failed brand page is only logged, so pagenumber stays at the failed page and
                // lastAdUpdate2 keeps its old date.
                Log.i("dataNotInsert", "data Not Insert");
            }
        }
    };

    Handler genericDataThreadhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Handles each generic (t3) page, reached from the company handler or started directly
            // by UpdateAd.
            if (msg.what == SUCCESS) {
                SharedPreferences prefs = getSharedPreferences("PatientAid", Context.MODE_PRIVATE);
                total_page = prefs.getInt("total_page", total_page);
                first = prefs.getString("first", "2");
                pagenumber = prefs.getInt("pagenumber", pagenumber);
                Log.i("Company", "SERVER" + pagenumber + "nn" + total_page);
                // One-page example: total_page 1 and pagenumber 1 satisfy 1 >= 1, so page 2 is
                // requested; after it, 1 >= 2 fails. Even a single-page endpoint is asked twice.
                if (total_page >= pagenumber) {
                    SharedPreferences.Editor ed = prefs.edit();
                    ed.putInt("pagenumber", pagenumber + 1);
                    ed.commit();
                    pagenumber = prefs.getInt("pagenumber", pagenumber);
                    String gcmURL = stringurl() + t3 + p + pagenumber;
                    genericData(gcmURL);
                } else {
                    // Generic is finished: paging is reset for the next endpoint and lastAdUpdate3
                    // takes today's date.
                    SharedPreferences.Editor ed = prefs.edit();
                    ed.putInt("pagenumber", 1);
                    ed.putInt("total_page", 1);
                    ed.putString("first", "1");
                    ed.putString("lastAdUpdate3", getCurrentTime());
                    ed.commit();
                    pagenumber = prefs.getInt("pagenumber", pagenumber);
                    Log.d("generic", "handleMessage: " + pagenumber);
                    // The next endpoint is advertisement (t4). pagenumber was just read back as 1,
                    // so this URL asks for page 1.
                    String gcmURL = stringurl() + t4 + p + pagenumber;
                    advertisementData(gcmURL);
                }

            } else {
                // Failure keeps the generic paging state and ends the chain; advertisement and
                // every later endpoint wait for another run.
                Log.i("dataNotInsert", "data Not Insert");
            }
        }
    };

    Handler advertisementDataThreadhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Handles each advertisement (t4) page. advertisementData posts here only after its
            // try block finishes, so a success always follows a fully processed page, including
            // its image downloads.
            if (msg.what == SUCCESS) {
                SharedPreferences prefs = getSharedPreferences("PatientAid", Context.MODE_PRIVATE);
                total_page = prefs.getInt("total_page", total_page);
                first = prefs.getString("first", "2");
                pagenumber = prefs.getInt("pagenumber", pagenumber);
                Log.i("Company", "SERVER" + pagenumber + "nn" + total_page);
                // With total_page 3, advertisement pages 1 to 4 are requested before the reset
                // branch is reached.
                if (total_page >= pagenumber) {
                    SharedPreferences.Editor ed = prefs.edit();
                    ed.putInt("pagenumber", pagenumber + 1);
                    ed.commit();
                    pagenumber = prefs.getInt("pagenumber", pagenumber);
                    String gcmURL = stringurl() + t4 + p + pagenumber;
                    advertisementData(gcmURL);
                } else {
                    // Advertisement is finished: paging is reset for the next endpoint and
                    // lastAdUpdate4 takes today's date.
                    SharedPreferences.Editor ed = prefs.edit();
                    ed.putInt("pagenumber", 1);
                    ed.putInt("total_page", 1);
                    ed.putString("first", "1");
                    ed.putString("lastAdUpdate4", getCurrentTime());
                    ed.commit();
                    pagenumber = prefs.getInt("pagenumber", pagenumber);
                    // The next endpoint is symptom (t5), fetched by symptomData starting at page
                    // 1.
                    String gcmURL = stringurl() + t5 + p + pagenumber;
                    symptomData(gcmURL);
                }

            } else {
                // Failure keeps advertisement's paging and date, so advertisement stays stale and
                // is picked again by UpdateAd once the earlier endpoints are current.
                Log.i("dataNotInsert", "data Not Insert");
            }
        }
    };

    Handler pregnancyDataThreadhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Handles each symptom (t5) page; symptomData is the method that posts to this
            // handler.
            if (msg.what == SUCCESS) {
                SharedPreferences prefs = getSharedPreferences("PatientAid", Context.MODE_PRIVATE);
                total_page = prefs.getInt("total_page", total_page);
                first = prefs.getString("first", "2");
                pagenumber = prefs.getInt("pagenumber", pagenumber);
                Log.i("Company", "SERVER" + pagenumber + "nn" + total_page);
                // The page is advanced in preferences before symptomData runs, because symptomData
                // reloads "pagenumber" itself before logging and requesting.
                if (total_page >= pagenumber) {
                    SharedPreferences.Editor ed = prefs.edit();
                    ed.putInt("pagenumber", pagenumber + 1);
                    ed.commit();
                    pagenumber = prefs.getInt("pagenumber", pagenumber);
                    String gcmURL = stringurl() + t5 + p + pagenumber;
                    symptomData(gcmURL);
                } else {
                    // Symptom is finished: paging is reset for the next endpoint and lastAdUpdate5
                    // takes today's date.
                    SharedPreferences.Editor ed = prefs.edit();
                    ed.putInt("pagenumber", 1);
                    ed.putInt("total_page", 1);
                    ed.putString("first", "1");
                    ed.putString("lastAdUpdate5", getCurrentTime());
                    ed.commit();
                    pagenumber = prefs.getInt("pagenumber", pagenumber);
                    // The next endpoint is symptom/category (t6), starting at page 1.
                    String gcmURL = stringurl() + t6 + p + pagenumber;
                    symptomcategoryData(gcmURL);
                }

            } else {
                // Failure keeps symptom's paging state and ends the chain for this run.
                Log.i("dataNotInsert", "data Not Insert");
            }
        }
    };

    Handler systemDataThreadhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Handles each symptom/category (t6) page, posted by symptomcategoryData.
            if (msg.what == SUCCESS) {
                SharedPreferences prefs = getSharedPreferences("PatientAid", Context.MODE_PRIVATE);
                total_page = prefs.getInt("total_page", total_page);
                first = prefs.getString("first", "2");
                pagenumber = prefs.getInt("pagenumber", pagenumber);
                Log.i("Company", "SERVER" + pagenumber + "nn" + total_page);
                // Example with total_page 2 and pagenumber 2: 2 >= 2 holds, so page 3 is
                // requested; its result reaches this handler again, and 2 >= 3 then leads to the
                // reset.
                if (total_page >= pagenumber) {
                    SharedPreferences.Editor ed = prefs.edit();
                    ed.putInt("pagenumber", pagenumber + 1);
                    ed.commit();
                    pagenumber = prefs.getInt("pagenumber", pagenumber);
                    String gcmURL = stringurl() + t6 + p + pagenumber;
                    symptomcategoryData(gcmURL);
                } else {
                    // Symptom/category is finished: paging is reset for the next endpoint and
                    // lastAdUpdate6 takes today's date.
                    SharedPreferences.Editor ed = prefs.edit();
                    ed.putInt("pagenumber", 1);
                    ed.putInt("total_page", 1);
                    ed.putString("first", "1");
                    ed.putString("lastAdUpdate6", getCurrentTime());
                    ed.commit();
                    pagenumber = prefs.getInt("pagenumber", pagenumber);
                    // The next endpoint is symptom/specialtylabel (t7), fetched by
                    // symptomspecialtylabelData from page 1.
                    String gcmURL = stringurl() + t7 + p + pagenumber;
                    symptomspecialtylabelData(gcmURL);
                }

            } else {
                Log.i("dataNotInsert", "data Not Insert");
            }
        }
    };

    Handler therapiticDataThreadhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Handles each symptom/specialtylabel (t7) page, posted by symptomspecialtylabelData.
            if (msg.what == SUCCESS) {
                SharedPreferences prefs = getSharedPreferences("PatientAid", Context.MODE_PRIVATE);
                total_page = prefs.getInt("total_page", total_page);
                first = prefs.getString("first", "2");
                pagenumber = prefs.getInt("pagenumber", pagenumber);
                Log.i("Company", "SERVER" + pagenumber + "nn" + total_page);
                // Same page bound as the other handlers: the endpoint is fetched from page 1
                // through total_page + 1.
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
                    // Symptom/specialtylabel is finished: paging is reset for the next endpoint
                    // and lastAdUpdate7 takes today's date.
                    ed.putString("lastAdUpdate7", getCurrentTime());
                    ed.commit();
                    pagenumber = prefs.getInt("pagenumber", pagenumber);
                    // The next endpoint is bloodbank (t8). The class comment's list of endpoints
                    // ends here, but the chain goes on through every handler below.
                    String gcmURL = stringurl() + t8 + p + pagenumber;
                    bloodbankData(gcmURL);
                }

            } else {
                Log.i("dataNotInsert", "data Not Insert");
            }
        }
    };

    Handler sponsoredDataThreadhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Handles each bloodbank (t8) page, posted by bloodbankData. The literal 1 is the
            // value of SUCCESS.
            if (msg.what == 1) {
                SharedPreferences prefs1 =
                        getSharedPreferences("PatientAid", Context.MODE_PRIVATE);

                total_page = prefs1.getInt("total_page", total_page);
                first = prefs1.getString("first", "2");
                pagenumber = prefs1.getInt("pagenumber", pagenumber);
                Log.i("Company", "SERVER" + pagenumber + "nn" + total_page);
                // With total_page 5, bloodbank pages 2 to 6 are requested from here, one per
                // successful message.
                if (total_page >= pagenumber) {
                    SharedPreferences.Editor editor1 = prefs1.edit();
                    editor1.putInt("pagenumber", pagenumber + 1);
                    editor1.commit();
                    pagenumber = prefs1.getInt("pagenumber", pagenumber);
                    String gcmURL = stringurl() + t8 +p+ pagenumber;
                    bloodbankData(gcmURL);

                } else {
                    // Bloodbank is finished: paging is reset for the next endpoint and
                    // lastAdUpdate8 takes today's date.
                    SharedPreferences.Editor editor1 = prefs1.edit();
                    editor1.putInt("pagenumber", 1);
                    editor1.putInt("total_page", 1);
                    editor1.putString("first", "1");
                    editor1.putString("lastAdUpdate8", getCurrentTime());
                    editor1.commit();
                    pagenumber = prefs1.getInt("pagenumber", pagenumber);
                    // The next endpoint is diagnostic (t9), starting at page 1.
                    String gcmURL1 = stringurl() + t9 + p + pagenumber;
                    diagnosticData(gcmURL1);

                }

            } else {
                // Failure keeps bloodbank's paging and date; the chain stops before diagnostic.
                Log.i("dataNotInsert", "data Not Insert");

            }
        }
    };

    Handler genericindicationDataThreadhandler = new Handler() {
        @Override
        public void handleMessage(Message msg1) {
            // Handles each diagnostic (t9) page, posted by diagnosticData.
            if (msg1.what == 1) {
                SharedPreferences prefs1 =
                        getSharedPreferences("PatientAid", Context.MODE_PRIVATE);

                total_page = prefs1.getInt("total_page", total_page);
                first = prefs1.getString("first", "2");
                pagenumber = prefs1.getInt("pagenumber", pagenumber);
                Log.i("Company", "SERVER" + pagenumber + "nn" + total_page);
                // The next diagnostic page is requested while pagenumber has not passed
                // total_page; both values come from preferences, just committed by the fetch task.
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
                    // Diagnostic is finished: paging is reset for the next endpoint and
                    // lastAdUpdate9 takes today's date.
                    editor1.putString("lastAdUpdate9", getCurrentTime());
                    editor1.commit();
                    pagenumber = prefs1.getInt("pagenumber", pagenumber);
                    // The next endpoint is doctor (t10), fetched by doctorData from page 1.
                    String gcmURL2 = stringurl() + t10 + p + pagenumber;
                    doctorData(gcmURL2);

                }

            } else {
                Log.i("dataNotInsert", "data Not Insert");

            }
        }
    };

    Handler genericindicationDataThreadhandler1 = new Handler() {
        @Override
        public void handleMessage(Message msg1) {
            // Handles each doctor (t10) page, posted by doctorData.
            if (msg1.what == 1) {
                SharedPreferences prefs1 =
                        getSharedPreferences("PatientAid", Context.MODE_PRIVATE);

                total_page = prefs1.getInt("total_page", total_page);
                first = prefs1.getString("first", "2");
                pagenumber = prefs1.getInt("pagenumber", pagenumber);
                Log.i("Company", "SERVER" + pagenumber + "nn" + total_page);
                // Example with total_page 3: after pages 1, 2 and 3 the test holds and pages 2, 3
                // and 4 follow; after page 4 it fails.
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
                    // Doctor is finished: paging is reset for the next endpoint and lastAdUpdate10
                    // takes today's date.
                    editor1.putString("lastAdUpdate10", getCurrentTime());
                    editor1.commit();
                    pagenumber = prefs1.getInt("pagenumber", pagenumber);
                    // The next endpoint is doctor/chamber (t11), starting at page 1.
                    String gcmURL2 = stringurl() + t11 + p + pagenumber;
                    doctorchamberData(gcmURL2);

                }

            } else {
                Log.i("dataNotInsert", "data Not Insert");

            }
        }
    };


    Handler generictherapiticDataThreadhandler = new Handler() {
        @Override
        public void handleMessage(Message msg1) {
            // Handles each doctor/chamber (t11) page, posted by doctorchamberData.
            if (msg1.what == 1) {
                SharedPreferences prefs1 =
                        getSharedPreferences("PatientAid", Context.MODE_PRIVATE);

                total_page = prefs1.getInt("total_page", total_page);
                first = prefs1.getString("first", "2");
                pagenumber = prefs1.getInt("pagenumber", pagenumber);
                Log.i("Company", "SERVER" + pagenumber + "nn" + total_page);
                // The increment is committed before doctorchamberData runs, because that method
                // reloads "pagenumber" from preferences.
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
                    // Doctor/chamber is finished: paging is reset for the next endpoint and
                    // lastAdUpdate11 takes today's date.
                    editor1.putString("lastAdUpdate11", getCurrentTime());
                    editor1.commit();
                    pagenumber = prefs1.getInt("pagenumber", pagenumber);
                    // The next endpoint is drugstore (t12), fetched by drugstoreData from page 1.
                    String gcmURL2 = stringurl() + t12 + p + pagenumber;
                    drugstoreData(gcmURL2);

                }

            } else {
                Log.i("dataNotInsert", "data Not Insert");

            }
        }
    };


    Handler jobDataThreadhandler = new Handler() {
        @Override
        public void handleMessage(Message msg1) {
            // Handles each drugstore (t12) page, posted by drugstoreData.
            if (msg1.what == 1) {
                SharedPreferences prefs1 =
                        getSharedPreferences("PatientAid", Context.MODE_PRIVATE);

                total_page = prefs1.getInt("total_page", total_page);
                first = prefs1.getString("first", "2");
                pagenumber = prefs1.getInt("pagenumber", pagenumber);
                Log.i("Company", "SERVER" + pagenumber + "nn" + total_page);
                // Same bound as elsewhere: a drugstore total of 2 leads to requests for pages 1, 2
                // and 3 before the reset.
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
                    // Drugstore is finished: paging is reset for the next endpoint and
                    // lastAdUpdate12 takes today's date. UpdateAd treats drugstore as stale after
                    // more than one day rather than two.
                    editor1.putString("lastAdUpdate12", getCurrentTime());
                    editor1.commit();
                    pagenumber = prefs1.getInt("pagenumber", pagenumber);
                    // The next endpoint is hospital (t13), starting at page 1.
                    String gcmURL2 = stringurl() + t13 + p + pagenumber;
                    hospitalData(gcmURL2);

                }

            } else {
                Log.i("dataNotInsert", "data Not Insert");

            }
        }
    };

    Handler jobcategoryDataThreadhandler = new Handler() {
        @Override
        public void handleMessage(Message msg1) {
            // Handles each hospital (t13) page, posted by hospitalData.
            if (msg1.what == 1) {
                SharedPreferences prefs1 =
                        getSharedPreferences("PatientAid", Context.MODE_PRIVATE);

                total_page = prefs1.getInt("total_page", total_page);
                first = prefs1.getString("first", "2");
                pagenumber = prefs1.getInt("pagenumber", pagenumber);
                Log.i("Company", "SERVER" + pagenumber + "nn" + total_page);
                // The next hospital page is requested while pagenumber has not passed total_page.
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
                    // Hospital is finished: paging is reset for the next endpoint and
                    // lastAdUpdate13 takes today's date; like drugstore, it is checked against a
                    // one-day threshold in UpdateAd.
                    editor1.putString("lastAdUpdate13", getCurrentTime());
                    editor1.commit();
                    pagenumber = prefs1.getInt("pagenumber", pagenumber);
                    Log.d("Brand", "handleMessage: " + pagenumber);
                    // The next endpoint is hospital/international (t14), starting at page 1.
                    String gcmURL2 = stringurl() + t14 + p + pagenumber;
                    hospitalinternationalData(gcmURL2);

                }

            } else {
                Log.i("dataNotInsert", "data Not Insert");

            }
        }
    };


    Handler hospitalinternationalDataThreadhandler = new Handler() {
        @Override
        public void handleMessage(Message msg1) {
            // Handles each hospital/international (t14) page, posted by hospitalinternationalData.
            if (msg1.what == 1) {
                SharedPreferences prefs1 =
                        getSharedPreferences("PatientAid", Context.MODE_PRIVATE);

                total_page = prefs1.getInt("total_page", total_page);
                first = prefs1.getString("first", "2");
                pagenumber = prefs1.getInt("pagenumber", pagenumber);
                Log.i("Company", "SERVER" + pagenumber + "nn" + total_page);
                // Example with total_page 1 after page 1: page 2 is requested; after it, the reset
                // runs.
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
                    // Hospital/international is finished: paging is reset for the next endpoint
                    // and lastAdUpdate14 takes today's date.
                    editor1.putString("lastAdUpdate14", getCurrentTime());
                    editor1.commit();
                    pagenumber = prefs1.getInt("pagenumber", pagenumber);
                    Log.d("Brand", "handleMessage: " + pagenumber);
                    // The next endpoint is area (t15), fetched by areaData from page 1.
                    String gcmURL2 = stringurl() + t15 + p + pagenumber;
                    areaData(gcmURL2);

                }

            } else {
                Log.i("dataNotInsert", "data Not Insert");

            }
        }
    };



    Handler areaDataThreadhandler = new Handler() {
        @Override
        public void handleMessage(Message msg1) {
            // Handles each area (t15) page, posted by areaData.
            if (msg1.what == 1) {
                SharedPreferences prefs1 =
                        getSharedPreferences("PatientAid", Context.MODE_PRIVATE);

                total_page = prefs1.getInt("total_page", total_page);
                first = prefs1.getString("first", "2");
                pagenumber = prefs1.getInt("pagenumber", pagenumber);
                Log.i("Company", "SERVER" + pagenumber + "nn" + total_page);
                // The page is advanced and committed, then read back, so the field and the
                // preference agree before areaData reloads it.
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
                    // Area is finished: paging is reset for the next endpoint and lastAdUpdate15
                    // takes today's date.
                    editor1.putString("lastAdUpdate15", getCurrentTime());
                    editor1.commit();
                    pagenumber = prefs1.getInt("pagenumber", pagenumber);
                    Log.d("Brand", "handleMessage: " + pagenumber);
                    // The next endpoint is district (t16), starting at page 1.
                    String gcmURL2 = stringurl() + t16 + p + pagenumber;
                    districtData(gcmURL2);

                }

            } else {
                Log.i("dataNotInsert", "data Not Insert");

            }
        }
    };

    Handler districtDataThreadhandler = new Handler() {
        @Override
        public void handleMessage(Message msg1) {
            // Handles each district (t16) page, posted by districtData.
            if (msg1.what == 1) {
                SharedPreferences prefs1 =
                        getSharedPreferences("PatientAid", Context.MODE_PRIVATE);

                total_page = prefs1.getInt("total_page", total_page);
                first = prefs1.getString("first", "2");
                pagenumber = prefs1.getInt("pagenumber", pagenumber);
                Log.i("Company", "SERVER" + pagenumber + "nn" + total_page);
                // The next district page is requested while pagenumber has not passed total_page.
                if (total_page >= pagenumber) {
                    SharedPreferences.Editor editor = prefs1.edit();
                    editor.putInt("pagenumber", pagenumber + 1);
                    editor.commit();
                    pagenumber = prefs1.getInt("pagenumber", pagenumber);
                    String gcmURL1 = stringurl() + t16 + p + pagenumber;
                    districtData(gcmURL1);

                } else {
                    SharedPreferences.Editor editor1 = prefs1.edit();
                    editor1.putInt("pagenumber", 1);
                    editor1.putInt("total_page", 1);
                    editor1.putString("first", "1");
                    // District is finished: paging is reset for the next endpoint and
                    // lastAdUpdate16 takes today's date.
                    editor1.putString("lastAdUpdate16", getCurrentTime());
                    editor1.commit();
                    pagenumber = prefs1.getInt("pagenumber", pagenumber);
                    Log.d("Brand", "handleMessage: " + pagenumber);
                    // The next endpoint is chamber (t17), fetched by chamberData from page 1.
                    String gcmURL2 = stringurl() + t17 + p + pagenumber;
                    chamberData(gcmURL2);

                }

            } else {
                Log.i("dataNotInsert", "data Not Insert");

            }
        }
    };

    /**
     * One database adapter serves every fetch. Each data method opens it on the calling thread
     * before starting its task, most tasks open it again inside their delete loops, and it is
     * closed after a page only when that page's update list is empty.
     */
    DatabaseAdapter1 dbAdapter = new DatabaseAdapter1(this);
    private DataAdapter dbadap = new DataAdapter(this);
    private ArrayList<DrugList> times = new ArrayList<>();
    /**
     * One OkHttpClient is reused for the registration call and for every endpoint request.
     */
    private OkHttpClient client = new OkHttpClient();

    public ServiceForAutoSync1() {
        // The name given to IntentService labels the worker thread that runs onHandleIntent.
        super("ServiceForAutoSync");
    }

    /**
     * Runs on the IntentService worker thread and only starts the registration task. Registration,
     * the endpoint fetches and the paging all continue on AsyncTask and handler threads after this
     * method returns.
     */
    @Override
    protected void onHandleIntent(Intent intent) {

        // The registration URL comes from native code; the response decides whether any endpoint
        // is fetched in this run.
        GcmData(stringkeyurl());
    }


    /**
     * Registers the device and obtains the request key. The id is read from "gcmID" on the calling
     * thread, with an empty string when absent, and the call goes through ApiCall.POST rather than
     * POST1, which depends on key.
     */
    private void GcmData(String url) {
        SharedPreferences getPref = getSharedPreferences("PatientAid", MODE_PRIVATE);
        gcmID = getPref.getString("gcmID", "");

        new AsyncTask<String, Void, Void>() {
            @Override
            protected Void doInBackground(String... params) {
                try {
                    // The body is built from gcmID alone by SyncBody1. The call blocks, which is
                    // why it sits in doInBackground.
                    String response = ApiCall.POST(client, params[0], RegistrationRequestBuilder.SyncBody1(gcmID));
                    Log.i("object", " object" + response);
                    JSONObject object = new JSONObject(response);
                    Log.i(" object", " object" + object);
                    // The local suc shadows the field. The "private" value goes into the field on
                    // the next line before success is checked, so a response without "private"
                    // throws JSONException and posts 0 even if success is "true".
                    String suc = object.getString("success");
                    ServiceForAutoSync1.this.suc=object.getString("private");
                    // success is compared as text: "true" posts 1 and "false" posts 0. Any other
                    // value posts nothing, so no handler runs and the sync stays idle for this
                    // run.
                    if (suc.equals("true")) {
                        GCMRegistrationThreadhandler.sendEmptyMessage(1);


                    } else if (suc.equals("false")) {
                        GCMRegistrationThreadhandler.sendEmptyMessage(0);

                    }


                    Log.d("Response", response);
                } catch (IOException e) {
                    // A network failure posts 0, which the registration handler only logs.
                    GCMRegistrationThreadhandler.sendEmptyMessage(0);
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Unparseable JSON or a missing "success" or "private" key also posts 0.
                    GCMRegistrationThreadhandler.sendEmptyMessage(0);
                }

                return null;
            }
        }.execute(url);
    }

    // Each handler below pages through its endpoint, then resets paging and starts the next endpoint.

    //CHAMBER SERVICE SYNCING

    Handler chamberDataThreadhandler = new Handler() {
        @Override
    public void handleMessage(Message msg) {
        // Handles each chamber (t17) page, posted by chamberData.
        if (msg.what == 1) {
            SharedPreferences getPref = getSharedPreferences("PatientAid", MODE_PRIVATE);
            total_page = getPref.getInt("total_page", total_page);
            first = getPref.getString("first", "2");
            pagenumber = getPref.getInt("pagenumber", pagenumber);
            Log.i("Company", "SERVER" + pagenumber + "nn" + total_page);
            // Example with total_page 2 and pagenumber 1: 2 >= 1, so page 2 is requested; the next
            // message tests 2 >= 2 and asks for page 3; the one after that resets.
            if (total_page >= pagenumber) {
                SharedPreferences.Editor editor = getPref.edit();
                // Committed before chamberData runs, because chamberData reloads "pagenumber" from
                // preferences.
                editor.putInt("pagenumber", (pagenumber + 1));
                editor.commit();
                pagenumber = getPref.getInt("pagenumber", pagenumber);

                String gcmURL = stringurl() + t17 + p + pagenumber;
                chamberData(gcmURL);

            } else {
                // Chamber is finished: paging is reset for the next endpoint and lastAdUpdate17
                // takes today's date.
                SharedPreferences.Editor editor = getPref.edit();
                editor.putInt("pagenumber", 1);
                editor.putInt("total_page", 1);
                editor.putString("first", "1");
                editor.putString("lastAdUpdate17", getCurrentTime());
                editor.commit();
                pagenumber = getPref.getInt("pagenumber", pagenumber);
                Log.d("Brand", "handleMessage: " + pagenumber);
                // The next endpoint is specialty (t18), fetched by specialtyData from page 1.
                String gcmURL = stringurl() + t18 + p + pagenumber;
                specialtyData(gcmURL);


            }

        } else {
            // Failure keeps chamber's paging and date; specialty and the endpoints after it wait
            // for another run.
            Log.i("dataNotInsert", "data Not Insert");
        }
    }
    };

//SPECIALTY SERVICE SYNCING

    Handler specialtyDataThreadhandler = new Handler() {
        @Override
    public void handleMessage(Message msg) {
        // Handles each specialty (t18) page, posted by specialtyData.
        if (msg.what == 1) {
            SharedPreferences getPref = getSharedPreferences("PatientAid", MODE_PRIVATE);
            total_page = getPref.getInt("total_page", total_page);
            first = getPref.getString("first", "2");
            pagenumber = getPref.getInt("pagenumber", pagenumber);
            Log.i("Company", "SERVER" + pagenumber + "nn" + total_page);
            // The next specialty page is requested while pagenumber has not passed total_page;
            // both values are read from preferences just above.
            if (total_page >= pagenumber) {
                SharedPreferences.Editor editor = getPref.edit();
                editor.putInt("pagenumber", (pagenumber + 1));
                editor.commit();
                pagenumber = getPref.getInt("pagenumber", pagenumber);

                String gcmURL = stringurl() + t18 + p + pagenumber;
                specialtyData(gcmURL);

            } else {
                // Specialty is finished: paging is reset for the next endpoint and lastAdUpdate18
                // takes today's date.
                SharedPreferences.Editor editor = getPref.edit();
                editor.putInt("pagenumber", 1);
                editor.putInt("total_page", 1);
                editor.putString("first", "1");
                editor.putString("lastAdUpdate18", getCurrentTime());
                editor.commit();
                pagenumber = getPref.getInt("pagenumber", pagenumber);
                Log.d("Brand", "handleMessage: " + pagenumber);
                // The next endpoint is label (t19), starting at page 1.
                String gcmURL = stringurl() + t19 + p + pagenumber;
                labelData(gcmURL);


            }

        } else {
            Log.i("dataNotInsert", "data Not Insert");
        }
    }
    };

//LABEL SERVICE SYNCING

    Handler labelDataThreadhandler = new Handler() {
        @Override
    public void handleMessage(Message msg) {
        // Handles each label (t19) page, posted by labelData.
        if (msg.what == 1) {
            SharedPreferences getPref = getSharedPreferences("PatientAid", MODE_PRIVATE);
            total_page = getPref.getInt("total_page", total_page);
            first = getPref.getString("first", "2");
            pagenumber = getPref.getInt("pagenumber", pagenumber);
            Log.i("Company", "SERVER" + pagenumber + "nn" + total_page);
            // With total_page 3 and pagenumber 3, the test still holds and page 4 is requested;
            // only the message after page 4 resets.
            if (total_page >= pagenumber) {
                SharedPreferences.Editor editor = getPref.edit();
                editor.putInt("pagenumber", (pagenumber + 1));
                editor.commit();
                pagenumber = getPref.getInt("pagenumber", pagenumber);

                String gcmURL = stringurl() + t19 + p + pagenumber;
                labelData(gcmURL);

            } else {
                // Label is finished: paging is reset for the next endpoint and lastAdUpdate19
                // takes today's date.
                SharedPreferences.Editor editor = getPref.edit();
                editor.putInt("pagenumber", 1);
                editor.putInt("total_page", 1);
                editor.putString("first", "1");
                editor.putString("lastAdUpdate19", getCurrentTime());
                editor.commit();
                pagenumber = getPref.getInt("pagenumber", pagenumber);
                Log.d("Brand", "handleMessage: " + pagenumber);
                // The next endpoint is specialty/label (t20), fetched by specialtylabelData from
                // page 1.
                String gcmURL = stringurl() + t20 + p + pagenumber;
                specialtylabelData(gcmURL);


            }

        } else {
            Log.i("dataNotInsert", "data Not Insert");
        }
    }
    };

//SPECIALTY LABEL SERVICE SYNCING

    Handler specialtylabelDataThreadhandler = new Handler() {
        @Override
    public void handleMessage(Message msg) {
        // Handles each specialty/label (t20) page, posted by specialtylabelData.
        if (msg.what == 1) {
            SharedPreferences getPref = getSharedPreferences("PatientAid", MODE_PRIVATE);
            total_page = getPref.getInt("total_page", total_page);
            first = getPref.getString("first", "2");
            pagenumber = getPref.getInt("pagenumber", pagenumber);
            Log.i("Company", "SERVER" + pagenumber + "nn" + total_page);
            // The next specialty/label page is requested while pagenumber has not passed
            // total_page.
            if (total_page >= pagenumber) {
                SharedPreferences.Editor editor = getPref.edit();
                editor.putInt("pagenumber", (pagenumber + 1));
                editor.commit();
                pagenumber = getPref.getInt("pagenumber", pagenumber);

                String gcmURL = stringurl() + t20 + p + pagenumber;
                specialtylabelData(gcmURL);

            } else {
                // Specialty/label is finished: paging is reset for the next endpoint and
                // lastAdUpdate20 takes today's date.
                SharedPreferences.Editor editor = getPref.edit();
                editor.putInt("pagenumber", 1);
                editor.putInt("total_page", 1);
                editor.putString("first", "1");
                editor.putString("lastAdUpdate20", getCurrentTime());
                editor.commit();
                pagenumber = getPref.getInt("pagenumber", pagenumber);
                Log.d("Brand", "handleMessage: " + pagenumber);
                // The next endpoint is organization (t21), starting at page 1.
                String gcmURL = stringurl() + t21 + p + pagenumber;
                organizationData(gcmURL);


            }

        } else {
            Log.i("dataNotInsert", "data Not Insert");
        }
    }
    };

//ORGANIZATION SERVICE SYNCING

    Handler organizationDataThreadhandler = new Handler() {
        @Override
    public void handleMessage(Message msg) {
        // Handles each organization (t21) page, posted by organizationData.
        if (msg.what == 1) {
            SharedPreferences getPref = getSharedPreferences("PatientAid", MODE_PRIVATE);
            total_page = getPref.getInt("total_page", total_page);
            first = getPref.getString("first", "2");
            pagenumber = getPref.getInt("pagenumber", pagenumber);
            Log.i("Company", "SERVER" + pagenumber + "nn" + total_page);
            // The page is advanced in preferences first, because organizationData reads
            // "pagenumber" from there rather than from the field.
            if (total_page >= pagenumber) {
                SharedPreferences.Editor editor = getPref.edit();
                editor.putInt("pagenumber", (pagenumber + 1));
                editor.commit();
                pagenumber = getPref.getInt("pagenumber", pagenumber);

                String gcmURL = stringurl() + t21 + p + pagenumber;
                organizationData(gcmURL);

            } else {
                // Organization is finished: paging is reset for the next endpoint and
                // lastAdUpdate21 takes today's date.
                SharedPreferences.Editor editor = getPref.edit();
                editor.putInt("pagenumber", 1);
                editor.putInt("total_page", 1);
                editor.putString("first", "1");
                editor.putString("lastAdUpdate21", getCurrentTime());
                editor.commit();
                pagenumber = getPref.getInt("pagenumber", pagenumber);
                Log.d("Brand", "handleMessage: " + pagenumber);
                // The next endpoint is ambulance (t22), fetched by ambulanceData from page 1.
                String gcmURL = stringurl() + t22 + p + pagenumber;
                ambulanceData(gcmURL);


            }

        } else {
            Log.i("dataNotInsert", "data Not Insert");
        }
    }
    };

//AMBULANCE SERVICE SYNCING

    Handler ambulanceDataThreadhandler = new Handler() {
        @Override
    public void handleMessage(Message msg) {
        // Handles each ambulance (t22) page, posted by ambulanceData; its reset hands over to the
        // last endpoint of the chain.
        if (msg.what == 1) {
            SharedPreferences getPref = getSharedPreferences("PatientAid", MODE_PRIVATE);
            total_page = getPref.getInt("total_page", total_page);
            first = getPref.getString("first", "2");
            pagenumber = getPref.getInt("pagenumber", pagenumber);
            Log.i("Company", "SERVER" + pagenumber + "nn" + total_page);
            // With total_page 1, ambulance pages 1 and 2 are requested before the reset.
            if (total_page >= pagenumber) {
                SharedPreferences.Editor editor = getPref.edit();
                editor.putInt("pagenumber", (pagenumber + 1));
                editor.commit();
                pagenumber = getPref.getInt("pagenumber", pagenumber);

                String gcmURL = stringurl() + t22 + p + pagenumber;
                ambulanceData(gcmURL);

            } else {
                // Ambulance is finished: paging is reset for brand and lastAdUpdate22 takes
                // today's date.
                SharedPreferences.Editor editor = getPref.edit();
                editor.putInt("pagenumber", 1);
                editor.putInt("total_page", 1);
                editor.putString("first", "1");
                editor.putString("lastAdUpdate22", getCurrentTime());
                editor.commit();
                pagenumber = getPref.getInt("pagenumber", pagenumber);
                Log.d("Brand", "handleMessage: " + pagenumber);
                // Brand (t2) is started only from here, so it always follows ambulance, and its
                // own handler ends the chain.
                String gcmURL = stringurl() + t2 + p + pagenumber;
                BrandData(gcmURL);


            }

        } else {
            // Failure keeps ambulance's paging and date, so brand is not reached in this run.
            Log.i("dataNotInsert", "data Not Insert");
        }
    }
    };

    /**
     * Sends a blocking POST and returns the whole body as text. The header name comes from the
     * native stringFromJNI and the value from key, so the registration handler must have set key
     * first. Callers run it only inside doInBackground, because a network call on the Android main
     * thread throws NetworkOnMainThreadException.
     */
    public static String POST1(OkHttpClient client, String url, RequestBody formBody) throws IOException {
        Request request = new Request.Builder()
                .url(url)
                .header(stringFromJNI(), key)
                .post(formBody)
                .build();
        // execute() throws IOException only for transport failures. An HTTP error status still
        // returns its body, which then succeeds or fails at JSON parsing in the caller.
        Response response = client.newCall(request).execute();
        // string() reads the body to the end and closes it, so the response needs no separate
        // close here.
        return response.body().string();
    }
    /**
     * Starts at most one endpoint fetch, chosen by date, from which the handler chain continues.
     * It runs on the registration handler's thread and only reads preferences, compares dates and
     * launches AsyncTasks, so it does no network work itself.
     */
    public void UpdateAd() {

        SharedPreferences pref = getSharedPreferences("PatientAid", Context.MODE_PRIVATE);
        if (pref != null) {
            // On a fresh install these defaults give "first" as "1" and page 1. After a failed
            // chain, the stored page is the one that failed, so the chosen endpoint resumes there.
            first = pref.getString("first", "1");
            pagenumber = pref.getInt("pagenumber", 1);
            // sync defaults to an empty string, so the company shortcut below is taken only when
            // the preference is exactly "1".
            sync = pref.getString("sync", "");
            // An endpoint never synced falls back to one fixed default date, which is far enough
            // back to count as stale on the first run.
            lastAdUpdate1 = pref.getString("lastAdUpdate1", "2016-04-07");
            lastAdUpdate2 = pref.getString("lastAdUpdate2", "2016-04-07");
            lastAdUpdate3 = pref.getString("lastAdUpdate3", "2016-04-07");
            lastAdUpdate4 = pref.getString("lastAdUpdate4", "2016-04-07");
            lastAdUpdate5 = pref.getString("lastAdUpdate5", "2016-04-07");
            lastAdUpdate6 = pref.getString("lastAdUpdate6", "2016-04-07");
            lastAdUpdate7 = pref.getString("lastAdUpdate7", "2016-04-07");
            lastAdUpdate8 = pref.getString("lastAdUpdate8", "2016-04-07");
            lastAdUpdate9 = pref.getString("lastAdUpdate9", "2016-04-07");
            lastAdUpdate10 = pref.getString("lastAdUpdate10", "2016-04-07");
            lastAdUpdate11 = pref.getString("lastAdUpdate11", "2016-04-07");
            lastAdUpdate12 = pref.getString("lastAdUpdate12", "2016-04-07");
            lastAdUpdate13 = pref.getString("lastAdUpdate13", "2016-04-07");
            lastAdUpdate14 = pref.getString("lastAdUpdate14", "2016-04-07");
            lastAdUpdate15 = pref.getString("lastAdUpdate15", "2016-04-07");
            lastAdUpdate16 = pref.getString("lastAdUpdate16", "2016-04-07");
            lastAdUpdate17 = pref.getString("lastAdUpdate17", "2016-04-07");
            lastAdUpdate18 = pref.getString("lastAdUpdate18", "2016-04-07");
            lastAdUpdate19 = pref.getString("lastAdUpdate19", "2016-04-07");
            lastAdUpdate20 = pref.getString("lastAdUpdate20", "2016-04-07");
            lastAdUpdate21 = pref.getString("lastAdUpdate21", "2016-04-07");
            lastAdUpdate22 = pref.getString("lastAdUpdate22", "2016-04-07");
            firstInstall = pref.getBoolean("firstInstall", true);
            // When "sync" is "1", company is fetched without looking at dates. The date checks
            // below still run, and one of them can start another fetch in the same call.
            if (sync.equals("1")) {
                String gcmURL = stringurl()+t1+p+pagenumber;
                CompanyData(gcmURL);
            }
            // Same yyyy-MM-dd pattern that getCurrentTime writes, with the default time zone, so
            // stored dates parse back to local midnight.
            SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
            cDate = s.format(new Date());
            Log.i("SP", "" + cDate + " <- today -- lastAdUpdate -> " + lastAdUpdate1);
            // A stored date that is not in yyyy-MM-dd form throws ParseException at its parse, and
            // every check below is skipped, so no endpoint starts in this call.
            try {
                toDay = s.parse(cDate);
                lastDay1 = s.parse(lastAdUpdate1);
                lastDay2 = s.parse(lastAdUpdate2);
                lastDay3 = s.parse(lastAdUpdate3);
                lastDay4 = s.parse(lastAdUpdate4);
                lastDay5 = s.parse(lastAdUpdate5);
                lastDay6 = s.parse(lastAdUpdate6);
                lastDay7 = s.parse(lastAdUpdate7);
                lastDay8 = s.parse(lastAdUpdate8);
                lastDay9 = s.parse(lastAdUpdate9);
                lastDay10 = s.parse(lastAdUpdate10);
                lastDay11 = s.parse(lastAdUpdate11);
                lastDay12 = s.parse(lastAdUpdate12);
                lastDay13 = s.parse(lastAdUpdate13);
                lastDay14 = s.parse(lastAdUpdate14);
                lastDay15 = s.parse(lastAdUpdate15);
                lastDay16 = s.parse(lastAdUpdate16);
                lastDay17 = s.parse(lastAdUpdate17);
                lastDay18 = s.parse(lastAdUpdate18);
                lastDay19 = s.parse(lastAdUpdate19);
                lastDay20 = s.parse(lastAdUpdate20);
                lastDay21 = s.parse(lastAdUpdate21);
                lastDay22 = s.parse(lastAdUpdate22);
                // Logs the company gap in whole days, as computed by getDaysDifference.
                Log.i("DATE COMPARE : ", "" + getDaysDifference(lastDay1, toDay));
                // This else-if chain starts at most one fetch: the first endpoint in this order
                // whose gap passes its threshold. Example: a gap of 2 is not > 2, so company is
                // skipped; a gap of 3 starts it. Endpoints later in the chain are reached through
                // the handlers.
                if (getDaysDifference(lastDay1, toDay) > 2) {
                    Log.i("Company", "toDay is after 2 Day");
                    // Without an active network nothing starts, and the later branches are not
                    // tried either, because this branch was already taken.
                    boolean ff = isNetwork();

                    if(ff){
                        // The URL uses the stored pagenumber: 1 after a finished endpoint, higher
                        // if an earlier run stopped part way.
                        String gcmURL = stringurl()+t1+p+pagenumber;
                        CompanyData(gcmURL);
                        Log.i("Company", "toDay");
                    }
                } else if (getDaysDifference(lastDay3, toDay) > 2) {
                    Log.i("genericData", "toDay is after 2 Day");
                    boolean ff = isNetwork();

                    if(ff){
                        String gcmURL = stringurl()+t3+p+pagenumber;
                        genericData(gcmURL);
                        Log.i("generic", "toDay");
                    }
                } else if (getDaysDifference(lastDay4, toDay) > 2) {
                    Log.i("advertisementData", "toDay is after 2 Day");
                    boolean ff = isNetwork();

                    if(ff){
                        String gcmURL = stringurl()+t4+p+pagenumber;
                        advertisementData(gcmURL);
                        Log.i("advertisementData", "toDay");
                    }
                } else if (getDaysDifference(lastDay5, toDay) > 2) {
                    Log.i("symptomData", "toDay is after 2 Day");
                    boolean ff = isNetwork();

                    if(ff){
                        String gcmURL = stringurl()+t5+p+pagenumber;
                        symptomData(gcmURL);
                        Log.i("symptom", "toDay");
                    }
                } else if (getDaysDifference(lastDay6, toDay) > 2) {
                    Log.i("symptomcategoryData", "toDay is after 2 Day");
                    boolean ff = isNetwork();

                    if(ff){
                        String gcmURL = stringurl()+t6+p+pagenumber;
                        symptomcategoryData(gcmURL);
                        Log.i("symptomcategory", "toDay");
                    }
                } else if (getDaysDifference(lastDay7, toDay) > 2) {
                    Log.i("symptomlabel", "toDay is after 2 Day");
                    boolean ff = isNetwork();

                    if(ff){
                        String gcmURL = stringurl()+t7+p+pagenumber;
                        symptomspecialtylabelData(gcmURL);
                        Log.i("symptomlabel", "toDay");
                    }
                } else if (getDaysDifference(lastDay8, toDay) > 2) {
                    Log.i("bloodbankData", "toDay is after 2 Day");
                    boolean ff = isNetwork();

                    if(ff){
                        String gcmURL = stringurl()+t8+p+pagenumber;
                        bloodbankData(gcmURL);
                        Log.i("bloodbank", "toDay");
                    }
                } else if (getDaysDifference(lastDay9, toDay) > 2) {
                    Log.i("diagnosticData", "toDay is after 2 Day");
                    boolean ff = isNetwork();

                    if(ff){
                        String gcmURL = stringurl()+t9+p+pagenumber;
                        diagnosticData(gcmURL);
                        Log.i("diagnostic", "toDay");
                    }
                } else if (getDaysDifference(lastDay10, toDay) > 2) {
                    Log.i("doctor", "toDay is after 2 Day");
                    boolean ff = isNetwork();

                    if(ff){
                        String gcmURL = stringurl()+t10+p+pagenumber;
                        doctorData(gcmURL);
                        Log.i("doctor", "toDay");
                    }
                } else if (getDaysDifference(lastDay11, toDay) > 2) {
                    Log.i("doctorchamber", "toDay is after 7 Day");
                    boolean ff = isNetwork();

                    if(ff){
                        String gcmURL = stringurl()+t11+p+pagenumber;
                        doctorchamberData(gcmURL);
                        Log.i("doctorchamber", "toDay");
                    }
                } else if (getDaysDifference(lastDay12, toDay) > 1) {
                    Log.i("drugstore", "toDay is after 2 Day");
                    boolean ff = isNetwork();

                    if(ff){
                        String gcmURL = stringurl()+t12+p+pagenumber;
                        drugstoreData(gcmURL);
                        Log.i("drugstore", "toDay");
                    }
                } else if (getDaysDifference(lastDay13, toDay) > 1) {
                    Log.i("hospitalData", "toDay is after 2 Day");
                    boolean ff = isNetwork();

                    if(ff){
                        String gcmURL = stringurl()+t13+p+pagenumber;
                        hospitalData(gcmURL);
                        Log.i("hospital", "toDay");
                    }
                } else if (getDaysDifference(lastDay14, toDay) > 2) {
                    Log.i("hospitalinternational", "toDay is after 2 Day");
                    boolean ff = isNetwork();

                    if(ff){
                        String gcmURL = stringurl()+t14+p+pagenumber;
                        hospitalinternationalData(gcmURL);
                        Log.i("hospitalinternational", "toDay");
                    }
                } else if (getDaysDifference(lastDay15, toDay) > 2) {
                    Log.i("areaData", "toDay is after 2 Day");
                    boolean ff = isNetwork();

                    if(ff){
                        String gcmURL = stringurl()+t15+p+pagenumber;
                        areaData(gcmURL);
                        Log.i("area", "toDay");
                    }
                } else if (getDaysDifference(lastDay16, toDay) > 2) {
                    Log.i("districtData", "toDay is after 2 Day");
                    boolean ff = isNetwork();

                    if(ff){
                        String gcmURL = stringurl()+t16+p+pagenumber;
                        districtData(gcmURL);
                        Log.i("district", "toDay");
                    }
                } else if (getDaysDifference(lastDay17, toDay) > 2) {
                    Log.i("chamberData", "toDay is after 2 Day");
                    boolean ff = isNetwork();

                    if(ff){
                        String gcmURL = stringurl()+t17+p+pagenumber;
                        chamberData(gcmURL);
                        Log.i("chamber", "toDay");
                    }
                } else if (getDaysDifference(lastDay18, toDay) > 2) {
                    Log.i("specialtyData", "toDay is after 7 Day");
                    boolean ff = isNetwork();

                    if(ff){
                        String gcmURL = stringurl()+t18+p+pagenumber;
                        specialtyData(gcmURL);
                        Log.i("specialty", "toDay");
                    }
                } else if (getDaysDifference(lastDay19, toDay) > 2) {
                    Log.i("labelData", "toDay is after 7 Day");
                    boolean ff = isNetwork();

                    if(ff){
                        String gcmURL = stringurl()+t19+p+pagenumber;
                        labelData(gcmURL);
                        Log.i("label", "toDay");
                    }
                } else if (getDaysDifference(lastDay20, toDay) > 2) {
                    Log.i("specialtylabelData", "toDay is after 7 Day");
                    boolean ff = isNetwork();

                    if(ff){
                        String gcmURL = stringurl()+t20+p+pagenumber;
                        specialtylabelData(gcmURL);
                        Log.i("specialtylabel", "toDay");
                    }
                } else if (getDaysDifference(lastDay21, toDay) > 2) {
                    Log.i("organizationData", "toDay is after 7 Day");
                    boolean ff = isNetwork();

                    if(ff){
                        String gcmURL = stringurl()+t21+p+pagenumber;
                        organizationData(gcmURL);
                        Log.i("organization", "toDay");
                    }
                } else if (getDaysDifference(lastDay22, toDay) > 2) {
                    Log.i("ambulanceData", "toDay is after 7 Day");
                    boolean ff = isNetwork();

                    if(ff){
                        String gcmURL = stringurl()+t22+p+pagenumber;
                        ambulanceData(gcmURL);
                        Log.i("ambulance", "toDay");
                    }
                }else if (getDaysDifference(lastDay2, toDay) > 2) {
                    Log.i("brand", "toDay is after 2 Day");
                    boolean ff = isNetwork();

                    if(ff){
                        String gcmURL = stringurl()+t2+p+pagenumber;
                        BrandData(gcmURL);
                        Log.i("brand", "toDay");
                    }
                } else {
                    // Reached when every endpoint is inside its window; nothing is fetched in this
                    // run.
                    Log.i("DATE COMPARE", "toDay is not after 15 Day");
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns whole days between two dates, truncated toward zero: the millisecond gap divided by
     * 86,400,000. Example: 3 days and 5 hours gives 3. A smalldate after bigdate gives zero or a
     * negative count. A null on either side returns 0, which passes no threshold in UpdateAd.
     */
    public static int getDaysDifference(Date smalldate, Date bigdate) {
        if (smalldate == null || bigdate == null)
            return 0;
        return (int) ((bigdate.getTime() - smalldate.getTime()) / (1000 * 60 * 60 * 24));
    }
    /**
     * Fetches one page of company changes for the URL the caller built and applies them; the
     * outcome goes to CompanyDataThreadhandler, which decides the next request. Code before
     * execute runs on the calling handler's thread, while the request, parsing and writes run in
     * doInBackground.
     */
    private void CompanyData(String gcmURL) {
        // The adapter is opened here on the calling thread and again inside the task before any
        // writes.
        dbAdapter.open();
        SharedPreferences spf = getSharedPreferences("PatientAid", Context.MODE_PRIVATE);
        // The task reads lastAdUpdate1 and first from these fields when it runs, so they are
        // loaded before execute. Missing preferences give the fixed default date, page 1, one page
        // and "1".
        lastAdUpdate1 = spf.getString("lastAdUpdate1", "2016-04-07");
        pagenumber = spf.getInt("pagenumber", 1);
        total_page = spf.getInt("total_page", 1);
        first = spf.getString("first", "1");
        Log.d("Company", "CompanyData: "+lastAdUpdate1+pagenumber+total_page+first);
        new AsyncTask<String, Void, Void>() {
            @Override
            protected Void doInBackground(String... params) {

                try {

                    // SyncBody gets the fixed string "500" and company's last sync date. POST1
                    // blocks until the body arrives; a network failure goes to the IOException
                    // catch, which posts 0 before any row changes.
                    String jsonRootObject = POST1(client, params[0], RegistrationRequestBuilder.SyncBody("500", lastAdUpdate1));
                    dbAdapter.open();
                    JSONObject jsonObject = new JSONObject(jsonRootObject);
                    // The response holds three sections, insert, update and delete. getString
                    // returns each as text, which is parsed again below. A missing section throws
                    // JSONException, so nothing is written and 0 is posted.
                    String insert = jsonObject.getString("insert");
                    String update = jsonObject.getString("update");
                    String delete = jsonObject.getString("delete");

//----------------------------------- DELETE --------------------------------------------------

                    JSONObject djson = new JSONObject(delete);
                    // All three sections are parsed before any write, so malformed section text
                    // fails the page before the database is touched.
                    JSONObject jobject = new JSONObject(insert);
                    JSONObject jobject1 = new JSONObject(update);

                    // Deletes run first. Each entry supplies only its "key1" value to
                    // Delete_Company, and an empty array writes nothing.
                    JSONArray jsonArray_delete = djson.getJSONArray("data");
                    int k = jsonArray_delete.length();
                    if (k > 0) {
                        for (int i = 0; i < k; i++) {
                            JSONObject stOBJ = jsonArray_delete.
                                    getJSONObject(i);
                            String delId = stOBJ.getString("key1");
                            Log.i(tag, "delete company name " + i);
                            dbAdapter.Delete_Company(delId);
                        }
                    }

//----------------------------------- INSERT ---------------------------------------------------

                    JSONArray jsonArray_insert = jobject.getJSONArray("data");
                    int size_insert = jsonArray_insert.length();
                    if (size_insert > 0) {
                        for (int i = 0; i < size_insert; i++) {
                            JSONObject stOBJ = jsonArray_insert.
                                    getJSONObject(i);
                            // Row values pass through shared instance fields. Fetch tasks do not
                            // run at the same moment, because AsyncTask's default executor runs
                            // one task at a time, so these fields are not written by two tasks at
                            // once.
                            company_id = stOBJ.getString("company_id");

                            company_name = stOBJ.getString("company_name");


                            company_order = stOBJ.getString("company_order");

                            // An insert row missing company_id, company_name or company_order
                            // throws JSONException mid-loop. The rows written before it stay, and
                            // 0 is posted.
                            dbAdapter.Insert_Company(company_id, company_name, company_order);
                            Log.d("ComapnyInsert", "doInBackground: "+i);
                        }
                    }

//----------------------------------- UPDATE ----------------------------------------------------

                    JSONArray jsonArray_update = jobject1.getJSONArray("data");
                    int size_update = jsonArray_update.length();
                    if (size_update > 0) {
                        for (int i = 0; i < size_update; i++) {
                            JSONObject stOBJ = jsonArray_update.
                                    getJSONObject(i);
                            company_id = stOBJ.getString("company_id");

                            company_name = stOBJ.getString("company_name");


                            company_order = stOBJ.getString("company_order");
                            // Update rows carry the same three keys as inserts and go to
                            // Update_Company.
                            dbAdapter.Update_Company(company_id, company_name, company_order);
                            Log.d("ComapnyDataUpdate", "doInBackground: " + i);
                        }

                    }
                else {
                        // After a page with update rows the adapter is left open; the next fetch
                        // method opens it again anyway.
                        dbAdapter.close();
                    }

                    // Page counts are read only while first is "1", which every handler reset
                    // writes. Each count is "total_pages", nested as meta, then pagination, inside
                    // a section.
                    if (first.equals("1")) {
                        // A section without meta, pagination or total_pages throws JSONException
                        // here, after this page's rows were already written, and the catch posts
                        // 0.
                        String meta = djson.getString("meta");
                        JSONObject meta_deleteobj = new JSONObject(meta);

                        String pagination = meta_deleteobj.getString("pagination");

                        JSONObject pagination_deleteobj = new JSONObject(pagination);

                        Log.i("boss5","boss5"+meta);
                        int c = pagination_deleteobj.getInt("total_pages");
                        Log.i(tag, "company page "+c);
                        SharedPreferences spf = getSharedPreferences("PatientAid", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = spf.edit();
                        // putInt only stages a value in the editor. getInt below still returns
                        // what was committed before this page, and commit at the end applies
                        // whichever total_page value was staged last.
                        editor.putInt("total_page",c);

                        String meta1 = jobject.getString("meta");
                        JSONObject meta_deleteobj1 = new JSONObject(meta1);
                        String pagination1 = meta_deleteobj1.getString("pagination");
                        Log.i("boss5","boss5"+meta1);
                        JSONObject pagination_deleteobj1 = new JSONObject(pagination1);
                        int c1 = pagination_deleteobj1.getInt("total_pages");
                        Log.i("boss5","boss5"+c1);
                        total_page = spf.getInt("total_page", total_page);
                        if (total_page > c1) {
                            editor.putInt("total_page", total_page);
                        } else {
                            editor.putInt("total_page", c1);
                        }
                        String meta2 = jobject1.getString("meta");
                        JSONObject meta_deleteobj2 = new JSONObject(meta2);
                        String pagination2 = meta_deleteobj2.getString("pagination");
                        JSONObject pagination_deleteobj2 = new JSONObject(pagination2);
                        int c2 = pagination_deleteobj2.getInt("total_pages");
                        total_page = spf.getInt("total_page", total_page);
                        if (total_page > c2) {
                            editor.putInt("total_page", total_page);
                        } else {
                            editor.putInt("total_page", c2);
                        }
                        // commit writes synchronously, so total_page is in preferences before the
                        // success message reaches the handler that reads it back.
                        editor.commit();
                    }


                    // Posted only after all three sections and the page count are handled. The
                    // handler then asks for the next company page or moves to generic.
                    CompanyDataThreadhandler.sendEmptyMessage(1);
                } catch (final IOException e) {
                    // Network and parse failures both post 0, and the handler starts nothing after
                    // that.
                    CompanyDataThreadhandler.sendEmptyMessage(0);
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                    CompanyDataThreadhandler.sendEmptyMessage(0);
                }
                return null;
            }
        }.execute(gcmURL);
    }

    /**
     * Same page fetch as CompanyData, for brand rows, reporting to brandDataThreadhandler. Brand
     * is the endpoint the ambulance handler starts, so in a full chain it runs last.
     */
    private void BrandData(String params) {
        dbAdapter.open();

        SharedPreferences prefs = getSharedPreferences("PatientAid", MODE_PRIVATE);
        // lastAdUpdate2 is read here for the task to send; brand's date is checked last in
        // UpdateAd.
        lastAdUpdate2 = prefs.getString("lastAdUpdate2", "2016-04-07");
        pagenumber = prefs.getInt("pagenumber", 1);
        total_page = prefs.getInt("total_page", 1);
        first = prefs.getString("first", "1");
        Log.d("Brand", "BrandData: " + lastAdUpdate2 + pagenumber + total_page + first);


        new AsyncTask<String, Void, Void>() {

            @Override
            protected Void doInBackground(String... params) {

                String urlSubject = params[0];
                String json = null;
                try {
                    // urlSubject already ends with the page number; only the limit string and
                    // lastAdUpdate2 go in the body.
                    json = POST1(client, urlSubject, RegistrationRequestBuilder.SyncBody("500", lastAdUpdate2));
                    dbAdapter.open();
                    String insert, update, delete;


                    JSONObject jsonObj = new JSONObject(json);
                    insert = jsonObj.getString("insert");
                    update = jsonObj.getString("update");
                    delete = jsonObj.getString("delete");
                    JSONObject Data_delete = new JSONObject(delete);
                    JSONObject jsonObjectin = new JSONObject(insert);
                    JSONObject jsonObjectupdate = new JSONObject(update);
                    JSONArray SubjectJSON_delete = Data_delete.getJSONArray("data");
                    int length11 = SubjectJSON_delete.length();

                    // Brand deletes run before inserts and updates, one Delete_Brand call per
                    // "key1".
                    if (length11 > 0) {
                        for (int i = 0; i < length11; i++) {
                            JSONObject initJosnObject = SubjectJSON_delete.getJSONObject(i);

                            String row_id13 = initJosnObject.getString("key1");


                            Log.i(tag, "delete company name" + " " + i);
                            Log.i(tag, "delete" + " BRAND row " + i);

                            dbAdapter.Delete_Brand(row_id13);


                        }
                    }
                    JSONArray SubjectJSON_insert = jsonObjectin.getJSONArray("data");
                    int length_in = SubjectJSON_insert.length();

                    if (length_in > 0) {
                        for (int i = 0; i < length_in; i++) {
                            JSONObject initJosnObject = SubjectJSON_insert.getJSONObject(i);

                            // Every brand row needs eight keys, from brand_id to packsize.
                            // getString turns numeric JSON values into text, so the adapter
                            // receives strings either way.
                            brand_id = initJosnObject.getString("brand_id");
                            generic_id = initJosnObject.getString("generic_id");
                            company_id = initJosnObject.getString("company_id");
                            brand_name = initJosnObject.getString("brand_name");
                            form = initJosnObject.getString("form");
                            strength = initJosnObject.getString("strength");
                            price = initJosnObject.getString("price");
                            packsize = initJosnObject.getString("packsize");

                            Log.i(tag, "Insert" + " BRAND row " + i);

                            // A missing key in any row stops the loop with JSONException, leaving
                            // earlier inserts of this page in place.
                            dbAdapter.Insert_Brand(brand_id, generic_id, company_id, brand_name, form, strength, price, packsize);


                        }
                    }
                    JSONArray SubjectJSON_update = jsonObjectupdate.getJSONArray("data");
                    int length_up = SubjectJSON_update.length();

                    if (length_up > 0) {
                        for (int i = 0; i < length_up; i++) {
                            JSONObject initJosnObject = SubjectJSON_update.getJSONObject(i);

                            brand_id = initJosnObject.getString("brand_id");
                            generic_id = initJosnObject.getString("generic_id");
                            company_id = initJosnObject.getString("company_id");
                            brand_name = initJosnObject.getString("brand_name");
                            form = initJosnObject.getString("form");
                            strength = initJosnObject.getString("strength");
                            price = initJosnObject.getString("price");
                            packsize = initJosnObject.getString("packsize");

                            Log.i(tag, "update" + " BRAND row " + i);

                            // Updates use the same eight keys and go to Update_Brand.
                            dbAdapter.Update_Brand(brand_id, generic_id, company_id, brand_name, form, strength, price, packsize);


                        }
                    } else {

                        // Brand closes the adapter only for a page with no update rows, as the
                        // other fetches do.
                        dbAdapter.close();
                    }

                    // Brand's page count is read the same way as company's, from the meta of each
                    // section.
                    if (first.equals("1")) {

                        String Spagination = Data_delete.getString("meta");
                        JSONObject Spagi = new JSONObject(Spagination);
                        String page = Spagi.getString("pagination");
                        JSONObject total_page1 = new JSONObject(page);
                        Log.i("boss5", "boss5" + Spagination);
                        int page1 = total_page1.getInt("total_pages");

                        Log.i(tag, "company page" + " " + page1);

                        SharedPreferences prefs = getSharedPreferences("PatientAid", MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        // Staged values are applied only by commit; getInt below reads the value
                        // stored before this page.
                        editor.putInt("total_page", page1);
                        String Spagination1 = jsonObjectin.getString("meta");
                        JSONObject Spagi1 = new JSONObject(Spagination1);
                        String page_generic = Spagi1.getString("pagination");
                        Log.i("boss5", "boss5" + Spagination1);
                        JSONObject total_page2 = new JSONObject(page_generic);
                        int page_c = total_page2.getInt("total_pages");
                        Log.i("boss5", "boss5" + page_c);
                        total_page = prefs.getInt("total_page", total_page);
                        if (total_page > page_c) {

                            editor.putInt("total_page", total_page);
                        } else {
                            editor.putInt("total_page", page_c);

                        }

                        String Spagination2 = jsonObjectupdate.getString("meta");
                        JSONObject Spagi2 = new JSONObject(Spagination2);
                        String page_generic1 = Spagi2.getString("pagination");
                        JSONObject total_page3 = new JSONObject(page_generic1);
                        int page_c1 = total_page3.getInt("total_pages");
                        total_page = prefs.getInt("total_page", total_page);
                        if (total_page > page_c1) {

                            editor.putInt("total_page", total_page);
                        } else {
                            editor.putInt("total_page", page_c1);

                        }


                        editor.commit();
                    }

                    // Success goes to brandDataThreadhandler, whose reset ends the chain after the
                    // last page.
                    brandDataThreadhandler.sendEmptyMessage(1);
                } catch (IOException e) {
                    brandDataThreadhandler.sendEmptyMessage(0);
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                    brandDataThreadhandler.sendEmptyMessage(0);
                }

                return null;
            }
        }.execute(params);
    }
    /**
     * Fetches one page of generic rows and reports to genericDataThreadhandler, which hands over
     * to advertisement when generic is done.
     */
    private void genericData(String params) {
        dbAdapter.open();

        SharedPreferences prefs = getSharedPreferences("PatientAid", MODE_PRIVATE);
        // lastAdUpdate3 is the date sent for generic.
        lastAdUpdate3 = prefs.getString("lastAdUpdate3", "2016-04-07");
        pagenumber = prefs.getInt("pagenumber", 1);
        total_page = prefs.getInt("total_page", 1);
        first = prefs.getString("first", "1");
        Log.d("Generic", "genericData: " + lastAdUpdate3 + pagenumber + total_page + first);


        new AsyncTask<String, Void, Void>() {

            @Override
            protected Void doInBackground(String... params) {

                String urlSubject = params[0];
                String json = null;
                try {
                    // This task writes without calling open() itself; it relies on the open() made
                    // before execute.
                    json = POST1(client, urlSubject, RegistrationRequestBuilder.SyncBody("500", lastAdUpdate3));
                    String insert, update, delete;


                    JSONObject jsonObj = new JSONObject(json);
                    insert = jsonObj.getString("insert");
                    update = jsonObj.getString("update");
                    delete = jsonObj.getString("delete");
                    JSONObject Data_delete = new JSONObject(delete);
                    JSONObject jsonObjectin = new JSONObject(insert);
                    JSONObject jsonObjectupdate = new JSONObject(update);
                    JSONArray SubjectJSON_delete = Data_delete.getJSONArray("data");
                    int length11 = SubjectJSON_delete.length();

                    if (length11 > 0) {
                        for (int i = 0; i < length11; i++) {
                            JSONObject initJosnObject = SubjectJSON_delete.getJSONObject(i);

                            // Deletes pass "key1" to Delete_Generic, before any insert or update.
                            String row_id13 = initJosnObject.getString("key1");


                            Log.i(tag, "delete" + " GENERIC row " + i);


                            dbAdapter.Delete_Generic(row_id13);


                        }
                    }
                    JSONArray SubjectJSON_insert = jsonObjectin.getJSONArray("data");
                    int length_in = SubjectJSON_insert.length();

                    if (length_in > 0) {
                        for (int i = 0; i < length_in; i++) {
                            JSONObject initJosnObject = SubjectJSON_insert.getJSONObject(i);

                            // Each generic row needs seventeen keys: generic_id plus an _english
                            // and a _bangla value for the name, precaution, indication,
                            // contra_indication, dose, side_effect, pregnancy_category and
                            // overdose. Any missing key fails the page with JSONException.
                            generic_id = initJosnObject.getString("generic_id");
                            generic_name = initJosnObject.getString("generic_name_english");
                            generic_name_bangla = initJosnObject.getString("generic_name_bangla");
                            precaution = initJosnObject.getString("precaution_english");
                            precaution_bangla = initJosnObject.getString("precaution_bangla");
                            indication = initJosnObject.getString("indication_english");
                            indication_bangla = initJosnObject.getString("indication_bangla");
                            contra_indication = initJosnObject.getString("contra_indication_english");
                            contra_indication_bangla = initJosnObject.getString("contra_indication_bangla");
                            dose = initJosnObject.getString("dose_english");
                            dose_bangla = initJosnObject.getString("dose_bangla");
                            side_effect = initJosnObject.getString("side_effect_english");
                            side_effect_bangla = initJosnObject.getString("side_effect_bangla");
                            pregnancy_category = initJosnObject.getString("pregnancy_category_english");
                            pregnancy_category_bangla = initJosnObject.getString("pregnancy_category_bangla");
                            overdose = initJosnObject.getString("overdose_english");
                            overdose_bangla = initJosnObject.getString("overdose_bangla");

                            Log.i("PatientAid", "Update" + " GENERIC row " + i);

                            // The argument order pairs each English value with its Bangla
                            // counterpart, the order the values were read above.
                            dbAdapter.Insert_Generic(generic_id, generic_name, generic_name_bangla,
                                    precaution, precaution_bangla, indication, indication_bangla,
                                    contra_indication, contra_indication_bangla, dose, dose_bangla,
                                    side_effect, side_effect_bangla, pregnancy_category, pregnancy_category_bangla,
                                    overdose, overdose_bangla);


                        }
                    }
                    JSONArray SubjectJSON_update = jsonObjectupdate.getJSONArray("data");
                    int length_up = SubjectJSON_update.length();

                    if (length_up > 0) {
                        for (int i = 0; i < length_up; i++) {
                            JSONObject initJosnObject = SubjectJSON_update.getJSONObject(i);

                            generic_id = initJosnObject.getString("generic_id");
                            generic_name = initJosnObject.getString("generic_name_english");
                            generic_name_bangla = initJosnObject.getString("generic_name_bangla");
                            precaution = initJosnObject.getString("precaution_english");
                            precaution_bangla = initJosnObject.getString("precaution_bangla");
                            indication = initJosnObject.getString("indication_english");
                            indication_bangla = initJosnObject.getString("indication_bangla");
                            contra_indication = initJosnObject.getString("contra_indication_english");
                            contra_indication_bangla = initJosnObject.getString("contra_indication_bangla");
                            dose = initJosnObject.getString("dose_english");
                            dose_bangla = initJosnObject.getString("dose_bangla");
                            side_effect = initJosnObject.getString("side_effect_english");
                            side_effect_bangla = initJosnObject.getString("side_effect_bangla");
                            pregnancy_category = initJosnObject.getString("pregnancy_category_english");
                            pregnancy_category_bangla = initJosnObject.getString("pregnancy_category_bangla");
                            overdose = initJosnObject.getString("overdose_english");
                            overdose_bangla = initJosnObject.getString("overdose_bangla");
                            Log.i("PatientAid", "Update" + " GENERIC row " + i);

                            // Updates send the same seventeen values, in the same order, to
                            // Update_Generic.
                            dbAdapter.Update_Generic(generic_id, generic_name, generic_name_bangla,
                                    precaution, precaution_bangla, indication, indication_bangla,
                                    contra_indication, contra_indication_bangla, dose, dose_bangla,
                                    side_effect, side_effect_bangla, pregnancy_category, pregnancy_category_bangla,
                                    overdose, overdose_bangla);


                        }
                    } else {

                        // Closed only when there were no update rows on this page.
                        dbAdapter.close();
                    }

                    // Generic's page count comes from the meta of each section, read while first
                    // is "1".
                    if (first.equals("1")) {

                        String Spagination = Data_delete.getString("meta");
                        JSONObject Spagi = new JSONObject(Spagination);
                        String page = Spagi.getString("pagination");
                        JSONObject total_page1 = new JSONObject(page);
                        Log.i("boss5", "boss5" + Spagination);
                        int page1 = total_page1.getInt("total_pages");

                        Log.i(tag, "company page" + " " + page1);

                        SharedPreferences prefs = getSharedPreferences("PatientAid", MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putInt("total_page", page1);
                        String Spagination1 = jsonObjectin.getString("meta");
                        JSONObject Spagi1 = new JSONObject(Spagination1);
                        String page_generic = Spagi1.getString("pagination");
                        Log.i("boss5", "boss5" + Spagination1);
                        JSONObject total_page2 = new JSONObject(page_generic);
                        int page_c = total_page2.getInt("total_pages");
                        Log.i("boss5", "boss5" + page_c);
                        total_page = prefs.getInt("total_page", total_page);
                        if (total_page > page_c) {

                            editor.putInt("total_page", total_page);
                        } else {
                            editor.putInt("total_page", page_c);

                        }

                        String Spagination2 = jsonObjectupdate.getString("meta");
                        JSONObject Spagi2 = new JSONObject(Spagination2);
                        String page_generic1 = Spagi2.getString("pagination");
                        JSONObject total_page3 = new JSONObject(page_generic1);
                        int page_c1 = total_page3.getInt("total_pages");
                        total_page = prefs.getInt("total_page", total_page);
                        if (total_page > page_c1) {

                            editor.putInt("total_page", total_page);
                        } else {
                            editor.putInt("total_page", page_c1);

                        }


                        // Committed before the success message, so genericDataThreadhandler sees
                        // the new total_page.
                        editor.commit();
                    }

                    // Success lets the handler request the next generic page or start
                    // advertisement.
                    genericDataThreadhandler.sendEmptyMessage(1);
                } catch (IOException e) {
                    genericDataThreadhandler.sendEmptyMessage(0);
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                    genericDataThreadhandler.sendEmptyMessage(0);
                }

                return null;
            }
        }.execute(params);
    }


    /**
     * Fetches one page of advertisement rows. Before recording each inserted or updated row it
     * saves the row's XHDPI image to external storage, then reports to
     * advertisementDataThreadhandler.
     */
    private void advertisementData(String gcmURL) {
        dbAdapter.open();
        SharedPreferences prefs = getSharedPreferences("PatientAid", Context.MODE_PRIVATE);
        // lastAdUpdate4 is the date sent for advertisement.
        lastAdUpdate4 = prefs.getString("lastAdUpdate4", "2016-04-07");
        pagenumber = prefs.getInt("pagenumber", 1);
        total_page = prefs.getInt("total_page", 1);
        first = prefs.getString("first", "1");
        Log.d("advertisement", "advertisementData: ." + lastAdUpdate4 + pagenumber + total_page + first);
        new AsyncTask<String, Void, Void>() {
            @SuppressWarnings("deprecation")
            @Override
            protected Void doInBackground(String... params) {

                try {
                    // The body carries "500" and lastAdUpdate4; the URL carries the page.
                    String response = POST1(client, params[0], RegistrationRequestBuilder.SyncBody("500", lastAdUpdate4));
                    JSONObject mainOBJ = new JSONObject(response);

                    String insert = mainOBJ.getString("insert");
                    String update = mainOBJ.getString("update");
                    String delete = mainOBJ.getString("delete");
                    JSONObject delete1 = new JSONObject(delete);
                    JSONObject insert1 = new JSONObject(insert);
                    JSONObject update1 = new JSONObject(update);
                    JSONArray stAry = delete1.getJSONArray("data");
                    int stAry_len = stAry.length();
                    if (stAry_len > 0) {
                        for (int i = 0; i < stAry_len; i++) {
                            JSONObject stOBJ = stAry.getJSONObject(i);
                            // Each delete passes "key1" to Delete_Advertisement, opening the
                            // adapter before every call.
                            String key1 = stOBJ.getString("key1");
                            Log.i(tag, "delete advirtise " + i);
                            dbAdapter.open();
                            dbAdapter.Delete_Advertisement(key1);
                        }

                    }

                    JSONArray stAry1 = insert1.getJSONArray("data");
                    int stAry_len1 = stAry1.length();
                    if (stAry_len1 > 0) {
                        for (int i = 0; i < stAry_len1; i++) {
                            JSONObject stOBJ = stAry1.getJSONObject(i);

                            // Locals rather than instance fields hold these values, so they live
                            // only for this row.
                            String company_id = stOBJ.getString("company_id");
                            String generic_id = stOBJ.getString("generic_id");
                            // The "name" value is read and discarded. A row without "name" still
                            // throws JSONException and fails the page.
                            stOBJ.getString("name");

                            String type = stOBJ.getString("type");
                            String MDPI = stOBJ.getString("MDPI");
                            String HDPI = stOBJ.getString("HDPI");
                            String XHDPI = stOBJ.getString("XHDPI");
                            String url = stOBJ.getString("url");
                            String ads_id = stOBJ.getString("ads_id");
                            // The file name is the last URL segment without its extension, plus
                            // ".jpg": a URL ending "/promo/banner7.png" gives "banner7.jpg". The
                            // URL needs a '.' after its last '/'; otherwise substring throws
                            // StringIndexOutOfBoundsException, which neither catch handles.
                            String fname = XHDPI.substring(XHDPI.lastIndexOf('/') + 1, XHDPI.lastIndexOf('.')) + ".jpg";
                            String myUrl = XHDPI;
                            // The image stream is opened before the file check, so an unreachable
                            // image throws IOException and fails the page even when the file is
                            // already stored.
                            InputStream input = new URL(myUrl).openStream();
                            try {
                                // Images go in a ".patientAid" folder at the external storage
                                // root; mkdirs does nothing when the folder already exists.
                                File myDir = new File(Environment.getExternalStorageDirectory(), ".patientAid");

                                myDir.mkdirs();
                                File file = new File(Environment.getExternalStorageDirectory() + "/.patientAid/" + fname);
                                // An existing file of the same name is kept, so a changed image
                                // under an unchanged name is not downloaded again.
                                if (file.exists()) {
                                    Log.i("IMAGE", "Already Exist ");
                                } else {
                                    Log.i("IMAGE", "Need to download");
                                    Log.i("Downloading image : ", "" + i + " " + fname);
                                    OutputStream output = new FileOutputStream(new File(myDir, fname));

                                    try {
                                        byte[] buffer = new byte[1024];
                                        int size;
                                        // read returns -1 at end of stream, which ends the loop;
                                        // each chunk of up to 1024 bytes is written as it arrives.
                                        while ((size = input.read(buffer, 0, buffer.length)) >= 0) {
                                            output.write(buffer, 0, size);
                                        }
                                    } finally {
                                        // Closed in finally, so a failed copy still releases the
                                        // file.
                                        output.close();
                                    }
                                }
                            } finally {
                                // The input stream closes here whether or not a download happened.
                                input.close();
                            }
                            Log.i("Downloaded image : ", "" + i + " " + fname);

                            Log.i(tag, "Insert advirtise " + i);
                            // The adapter gets fname, the local file name, together with the three
                            // image URLs, the link url and ads_id.
                            dbAdapter.Insert_Advertisement(company_id, generic_id, fname, type, MDPI, HDPI, XHDPI, url, ads_id);


                        }

                    }
                    JSONArray stAry2 = update1.getJSONArray("data");
                    int stAry_len2 = stAry2.length();
                    if (stAry_len2 > 0) {
                        for (int i = 0; i < stAry_len2; i++) {
                            JSONObject stOBJ = stAry2.getJSONObject(i);

                            String company_id = stOBJ.getString("company_id");
                            String generic_id = stOBJ.getString("generic_id");
                            stOBJ.getString("name");

                            String type = stOBJ.getString("type");
                            String MDPI = stOBJ.getString("MDPI");
                            String HDPI = stOBJ.getString("HDPI");
                            String XHDPI = stOBJ.getString("XHDPI");
                            String url = stOBJ.getString("url");
                            String ads_id = stOBJ.getString("ads_id");
                            // Update rows derive the file name the same way, so the same URL rules
                            // apply.
                            String fname = XHDPI.substring(XHDPI.lastIndexOf('/') + 1, XHDPI.lastIndexOf('.')) + ".jpg";
                            String myUrl = XHDPI;
                            InputStream input = new URL(myUrl).openStream();
                            try {
                                File myDir = new File(Environment.getExternalStorageDirectory(), ".patientAid");

                                myDir.mkdirs();
                                File file = new File(Environment.getExternalStorageDirectory() + "/.patientAid/" + fname);
                                if (file.exists()) {
                                    Log.i("IMAGE", "Already Exist ");
                                } else {
                                    Log.i("IMAGE", "Need to download");
                                    Log.i("Downloading image : ", "" + i + " " + fname);
                                    // A download that fails part way leaves a partial file under
                                    // this name, and later runs keep it because it exists.
                                    OutputStream output = new FileOutputStream(new File(myDir, fname));

                                    try {
                                        byte[] buffer = new byte[1024];
                                        int size;
                                        while ((size = input.read(buffer, 0, buffer.length)) >= 0) {
                                            output.write(buffer, 0, size);
                                        }
                                    } finally {
                                        output.close();
                                    }
                                }
                            } finally {
                                input.close();
                            }
                            Log.i("Downloaded image : ", "" + i + " " + fname);
                            Log.i(tag, "update advirtise " + i);
                            // Updates record the same nine values through Update_Advertisement.
                            dbAdapter.Update_Advertisement(company_id, generic_id, fname, type, MDPI, HDPI, XHDPI, url, ads_id);
                            Log.i("jj", "update advirtise " + company_id + generic_id + fname + type + MDPI + HDPI + XHDPI + url + ads_id);

                        }

                    } else {
                        // The adapter is only closed here when there is nothing to update
                        dbAdapter.close();
                    }

                    // Advertisement's page count comes from the meta of each section, read while
                    // first is "1".
                    if (first.equals("1")) {

                        String meta = delete1.getString("meta");
                        JSONObject jsonObject = new JSONObject(meta);
                        String pagination = jsonObject.getString("pagination");
                        JSONObject jsonObject1 = new JSONObject(pagination);
                        Log.i("boss5", "boss5" + meta);
                        int total_pages = jsonObject1.getInt("total_pages");
                        Log.i(tag, "company page " + total_pages);
                        SharedPreferences prefs = getSharedPreferences("PatientAid", Context.MODE_PRIVATE);
                        SharedPreferences.Editor prefFileEditor = prefs.edit();
                        prefFileEditor.putInt("total_page", total_pages);
                        String meta1 = insert1.getString("meta");
                        JSONObject jsonObject01 = new JSONObject(meta1);
                        String pagination1 = jsonObject01.getString("pagination");
                        Log.i("boss5", "boss5" + meta1);
                        JSONObject jsonObject11 = new JSONObject(pagination1);
                        int total_pages1 = jsonObject11.getInt("total_pages");
                        Log.i("boss5", "boss5" + total_pages1);
                        total_page = prefs.getInt("total_page", total_page);
                        if (total_page > total_pages1)
                            prefFileEditor.putInt("total_page", total_page);
                        else
                            prefFileEditor.putInt("total_page", total_pages1);

                        String meta2 = update1.getString("meta");
                        JSONObject jsonObject2 = new JSONObject(meta2);

                        String pagination2 = jsonObject2.getString("pagination");
                        JSONObject jsonObject3 = new JSONObject(pagination2);
                        int total_pages2 = jsonObject3.getInt("total_pages");
                        total_page = prefs.getInt("total_page", total_page);
                        if (total_page > total_pages2)
                            prefFileEditor.putInt("total_page", total_page);
                        else
                            prefFileEditor.putInt("total_page", total_pages2);

                        // Committed before the success message is posted below.
                        prefFileEditor.commit();
                    }
                } catch (IOException e) {
                    // Both catches return early, so a failed page posts only 0. Success is posted
                    // after the try, once everything in it has finished.
                    advertisementDataThreadhandler.sendEmptyMessage(0);
                    e.printStackTrace();
                    return null;

                } catch (JSONException e) {
                    e.printStackTrace();
                    advertisementDataThreadhandler.sendEmptyMessage(0);
                    return null;
                }
                // Reached only when the whole page, downloads included, completed; the handler
                // then moves on within advertisement or to symptom.
                advertisementDataThreadhandler.sendEmptyMessage(1);
                return null;
            }
        }.execute(gcmURL);
    }

    /**
     * Fetches one page of symptom rows and reports to pregnancyDataThreadhandler, which moves to
     * symptom/category when symptom is done.
     */
    private void symptomData(String gcmURL) {
        dbAdapter.open();
        // Mode 0 is the value of MODE_PRIVATE, so this is the same "PatientAid" file as everywhere
        // else.
        SharedPreferences settings = getSharedPreferences("PatientAid", 0);
        // lastAdUpdate5 is the date sent for symptom.
        lastAdUpdate5 = settings.getString("lastAdUpdate5", "2016-04-07");
        pagenumber = settings.getInt("pagenumber", 1);
        total_page = settings.getInt("total_page", 1);
        first = settings.getString("first", "1");
        Log.d("pregnancy", "pregnancyData: " + lastAdUpdate5 + pagenumber + total_page + first);
        new AsyncTask<String, Void, Void>() {
            @Override
            protected Void doInBackground(String... params) {
                try {
                    // The body carries "500" and lastAdUpdate5.
                    String jsonStr = POST1(client, params[0], RegistrationRequestBuilder.SyncBody("500", lastAdUpdate5));
                    JSONObject insertupdatedeleteobj = new JSONObject(jsonStr);
                    String insert1 = insertupdatedeleteobj.getString("insert");
                    String update1 = insertupdatedeleteobj.getString("update");
                    String delete1 = insertupdatedeleteobj.getString("delete");
                    JSONObject odelete = new JSONObject(delete1);
                    JSONObject oinsert = new JSONObject(insert1);
                    JSONObject oupdate = new JSONObject(update1);
                    //Delete
                    JSONArray array5 = odelete.getJSONArray("data");
                    int coun54 = array5.length();
                    if (coun54 > 0) {
                        for (int i = 0; i < coun54; i++) {
                            JSONObject stOBJ = array5.getJSONObject(i);
                            Log.i(tag, "delete company name " + i);
                            // Each delete passes "key1" to Delete_Symptom, after reopening the
                            // adapter.
                            String Id = stOBJ.getString("key1");
                            dbAdapter.open();
                            Log.i(tag, "delete pregnancy row " + i);
                            dbAdapter.Delete_Symptom(Id);
                        }
                    }
                    //Insert
                    JSONArray array1 = oinsert.getJSONArray("data");
                    int coun84 = array1.length();
                    if (coun84 > 0) {
                        for (int i = 0; i < coun84; i++) {
                            JSONObject stOBJ = array1.getJSONObject(i);
                            // Symptom rows carry id, english, bangla and symptom_category_id;
                            // inserts and updates read the same four keys.
                            id = stOBJ.getString("id");
                            english = stOBJ.getString("english");
                            bangla = stOBJ.getString("bangla");
                            symptom_category_id = stOBJ.getString("symptom_category_id");
                            Log.i(tag, "Insert pregnancy row " + i);
                            dbAdapter.Insert_Symptom(id, english, bangla, symptom_category_id);
                        }
                    }
                    //Update
                    JSONArray array = oupdate.getJSONArray("data");
                    int coun63 = array.length();
                    if (coun63 > 0) {
                        for (int i = 0; i < coun63; i++) {
                            JSONObject stOBJ = array.getJSONObject(i);
                            id = stOBJ.getString("id");
                            english = stOBJ.getString("english");
                            bangla = stOBJ.getString("bangla");
                            symptom_category_id = stOBJ.getString("symptom_category_id");
                            Log.i(tag, "Insert pregnancy row " + i);
                            // Updates go to Update_Symptom with the same four values.
                            dbAdapter.Update_Symptom(id, english, bangla, symptom_category_id);
                        }
                    } else dbAdapter.close();
                    // Symptom's page count comes from the meta of each section, read while first
                    // is "1".
                    if (first.equals("1")) {
                        String meta = odelete.getString("meta");
                        JSONObject metaObject = new JSONObject(meta);
                        String pagination = metaObject.getString("pagination");
                        JSONObject paginationObject = new JSONObject(pagination);
                        Log.i("boss5", "boss5" + meta);
                        int totalpage = paginationObject.getInt("total_pages");
                        Log.i(tag, "company page " + totalpage);
                        SharedPreferences settings5 = getSharedPreferences("PatientAid", 0);
                        SharedPreferences.Editor editor5 = settings5.edit();
                        editor5.putInt("total_page", totalpage);
                        String meta12 = oinsert.getString("meta");
                        JSONObject metaObject1 = new JSONObject(meta12);
                        String pagination1 = metaObject1.getString("pagination");
                        Log.i("boss5", "boss5" + meta12);
                        JSONObject paginationObject1 = new JSONObject(pagination1);
                        int totalpage1 = paginationObject1.getInt("total_pages");
                        Log.i("boss5", "boss5" + totalpage1);
                        total_page = settings5.getInt("total_page", total_page);
                        if (total_page > totalpage1) editor5.putInt("total_page", total_page);
                        else editor5.putInt("total_page", totalpage1);
                        String meta2 = oupdate.getString("meta");
                        JSONObject metaObject2 = new JSONObject(meta2);
                        String pagination2 = metaObject2.getString("pagination");
                        JSONObject paginationObject2 = new JSONObject(pagination2);
                        int totalpage2 = paginationObject2.getInt("total_pages");
                        Log.i("boss5", "boss5" + meta2);
                        Log.i("boss5", "boss5" + totalpage2);
                        total_page = settings5.getInt("total_page", total_page);
                        if (total_page > totalpage2) editor5.putInt("total_page", total_page);
                        else editor5.putInt("total_page", totalpage2);
                        // Committed before the success message, so the handler reads the new
                        // total_page.
                        editor5.commit();
                    }
                    // Success lets pregnancyDataThreadhandler request the next symptom page or
                    // start symptom/category.
                    pregnancyDataThreadhandler.sendEmptyMessage(1);

                } catch (IOException e) {
                    pregnancyDataThreadhandler.sendEmptyMessage(0);
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                    pregnancyDataThreadhandler.sendEmptyMessage(0);
                }

                return null;
            }
        }.execute(gcmURL);
    }
    /**
     * Fetches one page of symptom/category rows and reports to systemDataThreadhandler.
     */
    private void symptomcategoryData(String gcmURL) {
        dbAdapter.open();
        SharedPreferences settings = getSharedPreferences("PatientAid", 0);
        // lastAdUpdate6 is the date sent for symptom/category.
        lastAdUpdate6 = settings.getString("lastAdUpdate6", "2016-04-07");
        pagenumber = settings.getInt("pagenumber", 1);
        total_page = settings.getInt("total_page", 1);
        first = settings.getString("first", "1");
        Log.d("system", "systemData: " + lastAdUpdate6 + pagenumber + total_page + first);
        new AsyncTask<String, Void, Void>() {
            @Override
            protected Void doInBackground(String... params) {
                try {
                    // The body carries "500" and lastAdUpdate6.
                    String jsonStr = POST1(client, params[0], RegistrationRequestBuilder.SyncBody("500", lastAdUpdate6));
                    JSONObject insertupdatedeleteobj = new JSONObject(jsonStr);
                    String insert1 = insertupdatedeleteobj.getString("insert");
                    String update1 = insertupdatedeleteobj.getString("update");
                    String delete1 = insertupdatedeleteobj.getString("delete");
                    JSONObject odelete = new JSONObject(delete1);
                    JSONObject oinsert = new JSONObject(insert1);
                    JSONObject oupdate = new JSONObject(update1);
                    //Delete
                    JSONArray array5 = odelete.getJSONArray("data");
                    int coun54 = array5.length();
                    if (coun54 > 0) {
                        for (int i = 0; i < coun54; i++) {
                            JSONObject stOBJ = array5.getJSONObject(i);
                            // Deletes pass "key1" to Delete_Symptom_Category.
                            String Id = stOBJ.getString("key1");
                            Log.i(tag, "delete company name " + i);
                            dbAdapter.open();
                            dbAdapter.Delete_Symptom_Category(Id);
                        }
                    }
                    //Insert
                    JSONArray array1 = oinsert.getJSONArray("data");
                    int coun84 = array1.length();
                    if (coun84 > 0) {
                        for (int i = 0; i < coun84; i++) {
                            JSONObject stOBJ = array1.getJSONObject(i);
                            // Category rows carry id, english and bangla; updates read the same
                            // three keys.
                            id = stOBJ.getString("id");
                            english = stOBJ.getString("english");
                            bangla = stOBJ.getString("bangla");
                            Log.i(tag, "Insert systemic row " + i);
                            dbAdapter.Insert_Symptom_Category(id, english, bangla);
                        }
                    }
                    //Update
                    JSONArray array = oupdate.getJSONArray("data");
                    int coun63 = array.length();
                    if (coun63 > 0) {
                        for (int i = 0; i < coun63; i++) {
                            JSONObject stOBJ = array.getJSONObject(i);
                            id = stOBJ.getString("id");
                            english = stOBJ.getString("english");
                            bangla = stOBJ.getString("bangla");
                            Log.i(tag, "Insert systemic row " + i);
                            // Updates go to Update_Symptom_Category.
                            dbAdapter.Update_Symptom_Category(id, english, bangla);
                        }
                    } else dbAdapter.close();
                    // The category page count comes from the meta of each section, read while
                    // first is "1".
                    if (first.equals("1")) {
                        String meta = odelete.getString("meta");
                        JSONObject metaObject = new JSONObject(meta);
                        String pagination = metaObject.getString("pagination");
                        JSONObject paginationObject = new JSONObject(pagination);
                        Log.i("boss5", "boss5" + meta);
                        int totalpage = paginationObject.getInt("total_pages");
                        Log.i(tag, "company page " + totalpage);
                        SharedPreferences settings5 = getSharedPreferences("PatientAid", 0);
                        SharedPreferences.Editor editor5 = settings5.edit();
                        editor5.putInt("total_page", totalpage);
                        String meta12 = oinsert.getString("meta");
                        JSONObject metaObject1 = new JSONObject(meta12);
                        String pagination1 = metaObject1.getString("pagination");
                        Log.i("boss5", "boss5" + meta12);
                        JSONObject paginationObject1 = new JSONObject(pagination1);
                        int totalpage1 = paginationObject1.getInt("total_pages");
                        Log.i("boss5", "boss5" + totalpage1);

                        total_page = settings5.getInt("total_page", total_page);
                        if (total_page > totalpage1) editor5.putInt("total_page", total_page);
                        else editor5.putInt("total_page", totalpage1);
                        String meta2 = oupdate.getString("meta");
                        JSONObject metaObject2 = new JSONObject(meta2);
                        String pagination2 = metaObject2.getString("pagination");
                        JSONObject paginationObject2 = new JSONObject(pagination2);
                        int totalpage2 = paginationObject2.getInt("total_pages");
                        total_page = settings5.getInt("total_page", total_page);
                        if (total_page > totalpage2) editor5.putInt("total_page", total_page);
                        else editor5.putInt("total_page", totalpage2);
                        editor5.commit();
                    }
                    // Success lets systemDataThreadhandler continue the category pages or start
                    // symptom/specialtylabel.
                    systemDataThreadhandler.sendEmptyMessage(1);
                } catch (IOException e) {
                    systemDataThreadhandler.sendEmptyMessage(0);
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                    systemDataThreadhandler.sendEmptyMessage(0);
                }
                return null;
            }
        }.execute(gcmURL);
    }
    /**
     * Fetches one page of symptom/specialtylabel rows and reports to therapiticDataThreadhandler.
     */
    private void symptomspecialtylabelData(String gcmURL) {
        dbAdapter.open();
        SharedPreferences settings = getSharedPreferences("PatientAid", 0);
        // lastAdUpdate7 is the date sent for this endpoint.
        lastAdUpdate7 = settings.getString("lastAdUpdate7", "2016-04-07");
        pagenumber = settings.getInt("pagenumber", 1);
        total_page = settings.getInt("total_page", 1);
        first = settings.getString("first", "1");
        Log.d("therapitic", "therapiticData: " + lastAdUpdate7 + pagenumber + total_page + first);
        new AsyncTask<String, Void, Void>() {
            @Override
            protected Void doInBackground(String... params) {
                try {
                    // The body carries "500" and lastAdUpdate7.
                    String jsonStr = POST1(client, params[0], RegistrationRequestBuilder.SyncBody("500", lastAdUpdate7));

                    JSONObject insertupdatedeleteobj = new JSONObject(jsonStr);

                    String insert1 = insertupdatedeleteobj.getString("insert");
                    String update1 = insertupdatedeleteobj.getString("update");
                    String delete1 = insertupdatedeleteobj.getString("delete");

                    JSONObject odelete = new JSONObject(delete1);
                    JSONObject oinsert = new JSONObject(insert1);
                    JSONObject oupdate = new JSONObject(update1);

                    //Delete
                    JSONArray array5 = odelete.getJSONArray("data");
                    int coun54 = array5.length();
                    if (coun54 > 0) {
                        for (int i = 0; i < coun54; i++) {

                            JSONObject stOBJ = array5.getJSONObject(i);
                            // Deletes pass "key1" to Delete_Symptom_Specialtylabel.
                            String Id = stOBJ.getString("key1");
                            Log.i(tag, "delete company name " + i);
                            dbAdapter.open();
                            dbAdapter.Delete_Symptom_Specialtylabel(Id);
                        }
                    }
                    //Insert
                    JSONArray array1 = oinsert.getJSONArray("data");
                    int coun84 = array1.length();
                    if (coun84 > 0) {
                        for (int i = 0; i < coun84; i++) {

                            JSONObject stOBJ = array1.getJSONObject(i);

                            // Rows link a symptom to a specialty through id, symptom_id and
                            // speciality_id; the key is spelled "speciality_id".
                            id = stOBJ.getString("id");
                            symptom_id = stOBJ.getString("symptom_id");
                            speciality_id = stOBJ.getString("speciality_id");

                            Log.i(tag, "Insert therapitic row " + i);

                            dbAdapter.Insert_Symptom_Specialtylabel(id, symptom_id, speciality_id);

                        }
                    }
                    //Update
                    JSONArray array = oupdate.getJSONArray("data");
                    int coun63 = array.length();
                    if (coun63 > 0) {
                        for (int i = 0; i < coun63; i++) {

                            JSONObject stOBJ = array.getJSONObject(i);

                            id = stOBJ.getString("id");
                            symptom_id = stOBJ.getString("symptom_id");
                            speciality_id = stOBJ.getString("speciality_id");

                            Log.i(tag, "Insert therapitic row " + i);

                            // Updates go to Update_Symptom_Specialtylabel with the same three
                            // values.
                            dbAdapter.Update_Symptom_Specialtylabel(id, symptom_id, speciality_id);
                        }
                    } else dbAdapter.close();

                    // This endpoint's page count comes from the meta of each section, read while
                    // first is "1".
                    if (first.equals("1")) {
                        String meta = odelete.getString("meta");
                        JSONObject metaObject = new JSONObject(meta);
                        String pagination = metaObject.getString("pagination");
                        JSONObject paginationObject = new JSONObject(pagination);
                        Log.i("boss5", "boss5" + meta);
                        int totalpage = paginationObject.getInt("total_pages");
                        Log.i(tag, "company page " + totalpage);

                        SharedPreferences settings5 = getSharedPreferences("PatientAid", 0);
                        SharedPreferences.Editor editor5 = settings5.edit();
                        editor5.putInt("total_page", totalpage);


                        String meta12 = oinsert.getString("meta");
                        JSONObject metaObject1 = new JSONObject(meta12);
                        String pagination1 = metaObject1.getString("pagination");

                        Log.i("boss5", "boss5" + meta12);

                        JSONObject paginationObject1 = new JSONObject(pagination1);

                        int totalpage1 = paginationObject1.getInt("total_pages");
                        Log.i("boss5", "boss5" + totalpage1);
                        total_page = settings5.getInt("total_page", total_page);
                        if (total_page > totalpage1) editor5.putInt("total_page", total_page);
                        else editor5.putInt("total_page", totalpage1);


                        String meta2 = oupdate.getString("meta");
                        JSONObject metaObject2 = new JSONObject(meta2);
                        String pagination2 = metaObject2.getString("pagination");
                        JSONObject paginationObject2 = new JSONObject(pagination2);
                        int totalpage2 = paginationObject2.getInt("total_pages");

                        total_page = settings5.getInt("total_page", total_page);

                        if (total_page > totalpage2) editor5.putInt("total_page", total_page);
                        else editor5.putInt("total_page", totalpage2);
                        editor5.commit();
                    }

                    // Success lets therapiticDataThreadhandler continue this endpoint or start
                    // bloodbank.
                    therapiticDataThreadhandler.sendEmptyMessage(1);
                } catch (IOException e) {
                    therapiticDataThreadhandler.sendEmptyMessage(0);
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                    therapiticDataThreadhandler.sendEmptyMessage(0);
                }
                return null;
            }
        }.execute(gcmURL);
    }


    /**
     * Fetches one page of bloodbank rows and reports to sponsoredDataThreadhandler. The URL
     * reaches the task through execute, like every other fetch.
     */
    private void bloodbankData(final String gcmURL) {
        dbAdapter.open();
        SharedPreferences prefs = getSharedPreferences("PatientAid",
                Context.MODE_PRIVATE);
        // lastAdUpdate8 is the date sent for bloodbank.
        lastAdUpdate8 = prefs.getString("lastAdUpdate8", "2016-04-07");
        pagenumber = prefs.getInt("pagenumber", 1);
        total_page = prefs.getInt("total_page", 1);
        first = prefs.getString("first", "1");
        Log.d("sponsore", "sponsoredData: " + lastAdUpdate8 + pagenumber + total_page + first);
        new AsyncTask<String, Void, Void>() {

            @Override
            protected Void doInBackground(String... params) {
                try {
                    // The body carries "500" and lastAdUpdate8.
                    String response = POST1(client, params[0], RegistrationRequestBuilder.SyncBody("500", lastAdUpdate8));
                    JSONObject responseBody = new JSONObject(response);

                    String insert = responseBody.getString("insert");
                    String update = responseBody.getString("update");
                    String delete = responseBody.getString("delete");
                    JSONObject responseBodynew1 = new JSONObject(delete);
                    JSONObject responseBodynew2 = new JSONObject(insert);
                    JSONObject responseBodynew3 = new JSONObject(update);
                    JSONArray jsonArray1 = responseBodynew1.getJSONArray("data"); //array of all object

                    int count1 = jsonArray1.length();
                    if (count1 > 0) {
                        for (int i = 0; i < count1; i++) //count or length of json array
                        {
                            //json object having each deleted row
                            JSONObject each_adv = jsonArray1.getJSONObject(i);

                            // Deletes pass "key1" to Delete_Bloodbank.
                            String aid = each_adv.getString("key1");

                            Log.i(tag, "delete company name " + i);
                            dbAdapter.open();
                            dbAdapter.Delete_Bloodbank(aid);
                        }
                    }
                    JSONArray jsonArray2 = responseBodynew2.getJSONArray("data"); //array of all object

                    int count2 = jsonArray2.length();
                    if (count2 > 0) {
                        for (int i = 0; i < count2; i++) //count or length of json array
                        {
                            //json object having each inserted row
                            JSONObject each_adv2 = jsonArray2.getJSONObject(i);
                            // Bloodbank rows need nine keys: id, name, blood_works,
                            // screening_test, phone, address, district_id, area and web.
                            id = each_adv2.getString("id");
                            name = each_adv2.getString("name");
                            blood_works = each_adv2.getString("blood_works");
                            screening_test = each_adv2.getString("screening_test");
                            phone = each_adv2.getString("phone");
                            address = each_adv2.getString("address");
                            district_id = each_adv2.getString("district_id");
                            area = each_adv2.getString("area");
                            web = each_adv2.getString("web");

                            Log.i(tag, "Insert sponsored_brand row " + i);
                            dbAdapter.Insert_Bloodbank(id, name, blood_works, screening_test, phone, address, district_id, area, web);

                        }
                    }
                    JSONArray jsonArray3 = responseBodynew3.getJSONArray("data"); //array of all object

                    int count3 = jsonArray3.length();
                    if (count3 > 0) {
                        for (int i = 0; i < count3; i++) //count or length of json array
                        {
                            //json object having each updated row
                            JSONObject each_adv3 = jsonArray3.getJSONObject(i);
                            id = each_adv3.getString("id");
                            name = each_adv3.getString("name");
                            blood_works = each_adv3.getString("blood_works");
                            screening_test = each_adv3.getString("screening_test");
                            phone = each_adv3.getString("phone");
                            address = each_adv3.getString("address");
                            district_id = each_adv3.getString("district_id");
                            area = each_adv3.getString("area");
                            web = each_adv3.getString("web");
                            Log.i(tag, "Insert sponsored_brand row " + i);
                            // Updates go to Update_Bloodbank with the same nine values.
                            dbAdapter.Update_Bloodbank(id, name, blood_works, screening_test, phone, address, district_id, area, web);

                        }
                    } else {
                        dbAdapter.close();
                    }
                    // Bloodbank's page count comes from the meta of each section, read while first
                    // is "1".
                    if (first.equals("1")) {


                        String dMeta = responseBodynew1.getString("meta");
                        JSONObject jObjD = new JSONObject(dMeta);
                        String jArrayPaging = jObjD.getString("pagination");
                        JSONObject jObjPaging = new JSONObject(jArrayPaging);
                        Log.i("boss5", "boss5" + dMeta);
                        int tpagesD = jObjPaging.getInt("total_pages");
                        Log.i(tag, "company page " + tpagesD);

                        SharedPreferences defaultSettings = getSharedPreferences("PatientAid",
                                Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = defaultSettings.edit();
                        editor.putInt("total_page", tpagesD);

                        String iMeta = responseBodynew2.getString("meta");
                        JSONObject jObjI = new JSONObject(iMeta);
                        String jArrayPaging1 = jObjI.getString("pagination");
                        Log.i("boss5", "boss5" + iMeta);
                        JSONObject jObjPaging1 = new JSONObject(jArrayPaging1);
                        int tpagesI = jObjPaging1.getInt("total_pages");
                        Log.i("boss5", "boss5" + tpagesI);
                        total_page = defaultSettings.getInt("total_page", total_page);
                        if (total_page > tpagesI) {
                            editor.putInt("total_page", total_page);
                        } else {
                            editor.putInt("total_page", tpagesI);
                        }

                        String uMeta = responseBodynew3.getString("meta");
                        JSONObject jObjU = new JSONObject(uMeta);
                        String jArrayPaging2 = jObjU.getString("pagination");
                        JSONObject jObjPaging2 = new JSONObject(jArrayPaging2);
                        int tpagesU = jObjPaging2.getInt("total_pages");
                        total_page = defaultSettings.getInt("total_page", total_page);
                        if (total_page > tpagesU) {
                            editor.putInt("total_page", total_page);
                        } else {
                            editor.putInt("total_page", tpagesU);
                        }
                        // Committed before the message, so the handler sees the new total_page.
                        editor.commit();
                    }


                    // Success lets sponsoredDataThreadhandler continue bloodbank or start
                    // diagnostic.
                    sponsoredDataThreadhandler.sendEmptyMessage(1);

                } catch (IOException e) {


                    sponsoredDataThreadhandler.sendEmptyMessage(0);
                    e.printStackTrace();

                } catch (JSONException e) {

                    e.printStackTrace();
                    sponsoredDataThreadhandler.sendEmptyMessage(0);
                }
                return null;
            }


        }.execute(gcmURL);
    }

    /**
     * Fetches one page of diagnostic rows and reports to genericindicationDataThreadhandler.
     */
    private void diagnosticData(final String gcmURL) {
        dbAdapter.open();
        SharedPreferences prefs = getSharedPreferences("PatientAid",
                Context.MODE_PRIVATE);
        // lastAdUpdate9 is the date sent for diagnostic.
        lastAdUpdate9 = prefs.getString("lastAdUpdate9", "2016-04-07");
        pagenumber = prefs.getInt("pagenumber", 1);
        total_page = prefs.getInt("total_page", 1);
        first = prefs.getString("first", "1");
        Log.d("genericindication", "genericindicationData: " + lastAdUpdate9 + pagenumber + total_page + first);
        new AsyncTask<String, Void, Void>() {

            @Override
            protected Void doInBackground(String... params) {
                try {
                    // The body carries "500" and lastAdUpdate9.
                    String response = POST1(client, params[0], RegistrationRequestBuilder.SyncBody("500", lastAdUpdate9));

                    JSONObject responseBody = new JSONObject(response);

                    String insert = responseBody.getString("insert");
                    String update = responseBody.getString("update");
                    String delete = responseBody.getString("delete");
                    JSONObject responseBodynew1 = new JSONObject(delete);
                    JSONObject responseBodynew2 = new JSONObject(insert);
                    JSONObject responseBodynew3 = new JSONObject(update);
                    JSONArray jsonArray1 = responseBodynew1.getJSONArray("data"); //array of all object

                    int count1 = jsonArray1.length();
                    if (count1 > 0) {
                        for (int i = 0; i < count1; i++) //count or length of json array
                        {
                            //json object having each deleted row
                            JSONObject each_adv = jsonArray1.getJSONObject(i);

                            // Deletes pass "key1" to Delete_Diagnostic.
                            String aid = each_adv.getString("key1");

                            Log.i(tag, "delete indication_generic_index  row " + i);
                            dbAdapter.open();
                            dbAdapter.Delete_Diagnostic(aid);
                        }
                    }
                    JSONArray jsonArray2 = responseBodynew2.getJSONArray("data"); //array of all object

                    int count2 = jsonArray2.length();
                    if (count2 > 0) {
                        for (int i = 0; i < count2; i++) //count or length of json array
                        {
                            //json object having each inserted row
                            JSONObject each_adv2 = jsonArray2.getJSONObject(i);
                            // Diagnostic rows need ten keys: id, name, category, specialty,
                            // available_investigations, phone, address, district_id, area and web.
                            id = each_adv2.getString("id");
                            name = each_adv2.getString("name");
                            category = each_adv2.getString("category");
                            specialty = each_adv2.getString("specialty");
                            available_investigations = each_adv2.getString("available_investigations");
                            phone = each_adv2.getString("phone");
                            address = each_adv2.getString("address");
                            district_id = each_adv2.getString("district_id");
                            area = each_adv2.getString("area");
                            web = each_adv2.getString("web");

                            Log.i(tag, "Insert therapitic_generic row " + i);
                            dbAdapter.Insert_Diagnostic(id, name, category, specialty, available_investigations, phone, address, district_id, area, web);

                        }
                    }
                    JSONArray jsonArray3 = responseBodynew3.getJSONArray("data"); //array of all object

                    int count3 = jsonArray3.length();
                    if (count3 > 0) {
                        for (int i = 0; i < count3; i++) //count or length of json array
                        {
                            //json object having each updated row
                            JSONObject each_adv3 = jsonArray3.getJSONObject(i);
                            id = each_adv3.getString("id");
                            name = each_adv3.getString("name");
                            category = each_adv3.getString("category");
                            specialty = each_adv3.getString("specialty");
                            available_investigations = each_adv3.getString("available_investigations");
                            phone = each_adv3.getString("phone");
                            address = each_adv3.getString("address");
                            district_id = each_adv3.getString("district_id");
                            area = each_adv3.getString("area");
                            web = each_adv3.getString("web");
                            Log.i(tag, "Insert therapitic_generic row " + i);
                            // Updates go to Update_Diagnostic with the same ten values.
                            dbAdapter.Update_Diagnostic(id, name, category, specialty, available_investigations, phone, address, district_id, area, web);

                        }
                    } else {
                        dbAdapter.close();
                    }
                    // Diagnostic's page count comes from the meta of each section, read while
                    // first is "1".
                    if (first.equals("1")) {
                        String dMeta = responseBodynew1.getString("meta");
                        JSONObject jObjD = new JSONObject(dMeta);
                        String jArrayPaging = jObjD.getString("pagination");
                        JSONObject jObjPaging = new JSONObject(jArrayPaging);
                        Log.i("boss5", "boss5" + dMeta);
                        int tpagesD = jObjPaging.getInt("total_pages");
                        Log.i(tag, "company page " + tpagesD);

                        SharedPreferences defaultSettings = getSharedPreferences("PatientAid",
                                Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = defaultSettings.edit();
                        editor.putInt("total_page", tpagesD);

                        String iMeta = responseBodynew2.getString("meta");
                        JSONObject jObjI = new JSONObject(iMeta);
                        String jArrayPaging1 = jObjI.getString("pagination");
                        Log.i("boss5", "boss5" + iMeta);
                        JSONObject jObjPaging1 = new JSONObject(jArrayPaging1);
                        int tpagesI = jObjPaging1.getInt("total_pages");
                        Log.i("boss5", "boss5" + tpagesI);
                        total_page = defaultSettings.getInt("total_page", total_page);
                        if (total_page > tpagesI) {
                            editor.putInt("total_page", total_page);
                        } else {
                            editor.putInt("total_page", tpagesI);
                        }

                        String uMeta = responseBodynew3.getString("meta");
                        JSONObject jObjU = new JSONObject(uMeta);
                        String jArrayPaging2 = jObjU.getString("pagination");
                        JSONObject jObjPaging2 = new JSONObject(jArrayPaging2);
                        int tpagesU = jObjPaging2.getInt("total_pages");
                        Log.i("boss5", "boss5" + uMeta);
                        Log.i("boss5", "boss5" + tpagesU);
                        total_page = defaultSettings.getInt("total_page", total_page);
                        if (total_page > tpagesU) {
                            editor.putInt("total_page", total_page);
                        } else {
                            editor.putInt("total_page", tpagesU);
                        }
                        editor.commit();
                    }


                    // Success lets genericindicationDataThreadhandler continue diagnostic or start
                    // doctor.
                    genericindicationDataThreadhandler.sendEmptyMessage(1);

                } catch (IOException e) {


                    genericindicationDataThreadhandler.sendEmptyMessage(0);
                    e.printStackTrace();

                } catch (JSONException e) {

                    e.printStackTrace();
                    genericindicationDataThreadhandler.sendEmptyMessage(0);
                }
                return null;
            }


        }.execute(gcmURL);
    }


    /**
     * Fetches one page of doctor rows and reports to genericindicationDataThreadhandler1.
     */
    private void doctorData(String gcmURL) {
        dbAdapter.open();

        SharedPreferences prefs = getSharedPreferences("PatientAid",
                Context.MODE_PRIVATE);

        // lastAdUpdate10 is the date sent for doctor.
        lastAdUpdate10 = prefs
                .getString("lastAdUpdate10", "2016-04-07");

        pagenumber = prefs.getInt("pagenumber", 1);
        total_page = prefs.getInt("total_page", 1);
        first = prefs.getString("first", "1");

        Log.d("genericindication", "genericindicationData: " + lastAdUpdate10 + pagenumber + total_page + first);


        new AsyncTask<String,Void,Void>(){

            @Override
            protected Void doInBackground(String... params) {
                String response = null;

                try {
                    // The same "500" string every other fetch passes inline, held here in a local
                    // named limit.
                    String limit = "500";
                    response = POST1(client, params[0], RegistrationRequestBuilder.SyncBody(limit,lastAdUpdate10));
                    JSONObject json = new JSONObject(response);

                    String insert = json.getString("insert");
                    String update = json.getString("update");
                    String delete = json.getString("delete");

                    JSONObject obj11 = new JSONObject(delete);
                    JSONObject obj1 = new JSONObject(insert);
                    JSONObject obj = new JSONObject(update);


                    JSONArray deleteArray = obj11.getJSONArray("data");

                    int size = deleteArray.length();

                    if (size > 0) {
                        for (int i = 0; i < size; i++)
                        {
                            JSONObject stOBJ = deleteArray.getJSONObject(i);

                            String del_id = stOBJ.getString("key1");


                            Log.i(tag, "delete indication_generic_index  row " + i);
                            dbAdapter.open();
                            // Deletes pass "key1" to Delete_Dir_Doctors.
                            dbAdapter.Delete_Dir_Doctors(del_id);

                        }


                    }

                    JSONArray sales = obj1.getJSONArray("data");

                    int size_dis_in = sales.length();
                    if (size_dis_in > 0) {
                        for (int i = 0; i < size_dis_in; i++)
                        {
                            JSONObject stOBJ = sales.getJSONObject(i);

                            // Doctor rows need seven keys: id, title, name, qualification,
                            // specialty, designation and organization.
                            id = stOBJ.getString("id");
                            title = stOBJ.getString("title");
                            name = stOBJ.getString("name");
                            qualification = stOBJ.getString("qualification");
                            specialty = stOBJ.getString("specialty");
                            designation = stOBJ.getString("designation");
                            organization = stOBJ.getString("organization");

                            Log.i(tag, "Insert therapitic_generic row " + i);
                            dbAdapter.Insert_Dir_Doctors(id,title, name, qualification,specialty,designation,organization);

                        }

                    }

                    JSONArray sales_s = obj.getJSONArray("data");

                    int update_size = sales_s.length();
                    if (update_size > 0) {
                        for (int i = 0; i < update_size; i++)
                        {
                            JSONObject stOBJ = sales_s.getJSONObject(i);

                            id = stOBJ.getString("id");
                            title = stOBJ.getString("title");
                            name = stOBJ.getString("name");
                            qualification = stOBJ.getString("qualification");
                            specialty = stOBJ.getString("specialty");
                            designation = stOBJ.getString("designation");
                            organization = stOBJ.getString("organization");

                            Log.i(tag, "Insert therapitic_generic row " + i);
                            // Updates go to Update_Dir_Doctors with the same seven values.
                            dbAdapter.Update_Dir_Doctors(id,title, name, qualification,specialty,designation,organization);

                        }

                    }
                    else{
                        dbAdapter.close();
                    }

                    // Doctor's page count comes from the meta of each section, read while first is
                    // "1".
                    if(first.equals("1")){

                        String metastring = obj11.getString("meta");
                        JSONObject meta_obj = new JSONObject(metastring);

                        String paginationstring = meta_obj.getString("pagination");

                        JSONObject pagination_obj = new JSONObject(paginationstring);

                        Log.i("boss5", "boss5" + metastring);

                        int total_care = pagination_obj.getInt("total_pages");
                        Log.i(tag, "company page " + total_care);

                        SharedPreferences prefs1 = getSharedPreferences("PatientAid", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs1.edit();

                        editor.putInt("total_page", total_care);


                        String metastring1 = obj1.getString("meta");
                        JSONObject meta_obj1 = new JSONObject(metastring1);

                        String paginationstring1 = meta_obj1.getString("pagination");

                        Log.i("boss5", "boss5" + metastring1);

                        JSONObject pagination_obj1 = new JSONObject(paginationstring1);
                        int	total_insert = pagination_obj1.getInt("total_pages");

                        Log.i("boss5", "boss5" + total_insert);
                        total_page = prefs1.getInt("total_page", total_page);

                        if (total_page > total_insert) {
                            editor.putInt("total_page", total_page);
                        } else {
                            editor.putInt("total_page", total_insert);
                        }

                        String metastring2 = obj.getString("meta");
                        JSONObject meta_obj2 = new JSONObject(metastring2);

                        String paginationstring2 = meta_obj2.getString("pagination");
                        JSONObject pagination_obj2 = new JSONObject(paginationstring2);
                        int total_update = pagination_obj2.getInt("total_pages");
                        Log.i("boss5", "boss5" + metastring2);

                        Log.i("boss5", "boss5" + total_update);
                        total_page = prefs1.getInt("total_page", total_page);

                        if (total_page > total_update) {
                            editor.putInt("total_page", total_page);
                        } else {
                            editor.putInt("total_page", total_update);
                        }

                        // Committed before the message, so the handler sees the new total_page.
                        editor.commit();

                    }


                    // Success lets genericindicationDataThreadhandler1 continue doctor or start
                    // doctor/chamber.
                    genericindicationDataThreadhandler1.sendEmptyMessage(1);

                } catch (IOException e) {


                    genericindicationDataThreadhandler1.sendEmptyMessage(0);
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();

                    genericindicationDataThreadhandler1.sendEmptyMessage(0);
                }
                return null;
            }
        }.execute(gcmURL);

    }


    /**
     * Fetches one page of doctor/chamber rows and reports to generictherapiticDataThreadhandler.
     */
    private void doctorchamberData(String gcmURL) {
        dbAdapter.open();

        SharedPreferences prefs = getSharedPreferences("PatientAid",
                Context.MODE_PRIVATE);

        // lastAdUpdate11 is the date sent for doctor/chamber.
        lastAdUpdate11 = prefs
                .getString("lastAdUpdate11", "2016-04-07");

        pagenumber = prefs.getInt("pagenumber", 1);
        total_page = prefs.getInt("total_page", 1);
        first = prefs.getString("first", "1");

        Log.d("generictherapitic", "generictherapiticData: " + lastAdUpdate11 + pagenumber + total_page + first);


        new AsyncTask<String,Void,Void>(){

            @Override
            protected Void doInBackground(String... params) {
                String response = null;

                try {
                    String limit = "500";
                    // The body carries "500" and lastAdUpdate11.
                    response = POST1(client, params[0], RegistrationRequestBuilder.SyncBody(limit,lastAdUpdate11));
                    JSONObject json = new JSONObject(response);

                    String insert = json.getString("insert");
                    String update = json.getString("update");
                    String delete = json.getString("delete");

                    JSONObject obj11 = new JSONObject(delete);
                    JSONObject obj1 = new JSONObject(insert);
                    JSONObject obj = new JSONObject(update);


                    JSONArray deleteArray = obj11.getJSONArray("data");

                    int size = deleteArray.length();

                    if (size > 0) {
                        for (int i = 0; i < size; i++)
                        {
                            JSONObject stOBJ = deleteArray.getJSONObject(i);

                            String del_id = stOBJ.getString("key1");


                            Log.i(tag, "delete therapitic_generic row " + i);
                            dbAdapter.open();
                            // Deletes pass "key1" to Delete_Doctor_Chamber_Index.
                            dbAdapter.Delete_Doctor_Chamber_Index(del_id);

                        }


                    }

                    JSONArray sales = obj1.getJSONArray("data");

                    int size_dis_in = sales.length();
                    if (size_dis_in > 0) {
                        for (int i = 0; i < size_dis_in; i++)
                        {
                            JSONObject stOBJ = sales.getJSONObject(i);

                            // Each row links doctor_id to chamber_id and carries new_fee,
                            // revisit_fee, report_fee, visiting_day, visiting_time and phone, all
                            // as text.
                            id = stOBJ.getString("id");
                            doctor_id = stOBJ.getString("doctor_id");
                            chamber_id = stOBJ.getString("chamber_id");
                            new_fee = stOBJ.getString("new_fee");
                            revisit_fee = stOBJ.getString("revisit_fee");
                            report_fee = stOBJ.getString("report_fee");
                            visiting_day = stOBJ.getString("visiting_day");
                            visiting_time = stOBJ.getString("visiting_time");
                            phone = stOBJ.getString("phone");

                            Log.i("PatientAid", "Insert dir doctor  row "+ i);

                            dbAdapter.Insert_Data_Doctor_Chamber_Index(id,doctor_id, chamber_id, new_fee,revisit_fee,report_fee,visiting_day,visiting_time,phone);

                        }

                    }

                    JSONArray sales_s = obj.getJSONArray("data");

                    int update_size = sales_s.length();
                    if (update_size > 0) {
                        for (int i = 0; i < update_size; i++)
                        {
                            JSONObject stOBJ = sales_s.getJSONObject(i);

                            id = stOBJ.getString("id");
                            doctor_id = stOBJ.getString("doctor_id");
                            chamber_id = stOBJ.getString("chamber_id");
                            new_fee = stOBJ.getString("new_fee");
                            revisit_fee = stOBJ.getString("revisit_fee");
                            report_fee = stOBJ.getString("report_fee");
                            visiting_day = stOBJ.getString("visiting_day");
                            visiting_time = stOBJ.getString("visiting_time");
                            phone = stOBJ.getString("phone");

                            Log.i("PatientAid", "Insert dir doctor  row " + i);
                            // Updates go to Update_Data_Doctor_Chamber_Index with the same nine
                            // values.
                            dbAdapter.Update_Data_Doctor_Chamber_Index(id,doctor_id, chamber_id, new_fee,revisit_fee,report_fee,visiting_day,visiting_time,phone);


                        }

                    }
                    else{
                        dbAdapter.close();
                    }

                    // This endpoint's page count comes from the meta of each section, read while
                    // first is "1".
                    if(first.equals("1")){

                        String metastring = obj11.getString("meta");
                        JSONObject meta_obj = new JSONObject(metastring);

                        String paginationstring = meta_obj.getString("pagination");

                        JSONObject pagination_obj = new JSONObject(paginationstring);

                        Log.i("boss5", "boss5" + metastring);

                        int total_care = pagination_obj.getInt("total_pages");
                        Log.i(tag, "company page " + total_care);

                        SharedPreferences prefs1 = getSharedPreferences("PatientAid", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs1.edit();

                        editor.putInt("total_page", total_care);


                        String metastring1 = obj1.getString("meta");
                        JSONObject meta_obj1 = new JSONObject(metastring1);

                        String paginationstring1 = meta_obj1.getString("pagination");

                        Log.i("boss5", "boss5" + metastring1);

                        JSONObject pagination_obj1 = new JSONObject(paginationstring1);
                        int	total_insert = pagination_obj1.getInt("total_pages");

                        Log.i("boss5", "boss5" + total_insert);
                        total_page = prefs1.getInt("total_page", total_page);

                        if (total_page > total_insert) {
                            editor.putInt("total_page", total_page);
                        } else {
                            editor.putInt("total_page", total_insert);
                        }

                        String metastring2 = obj.getString("meta");
                        JSONObject meta_obj2 = new JSONObject(metastring2);

                        String paginationstring2 = meta_obj2.getString("pagination");
                        JSONObject pagination_obj2 = new JSONObject(paginationstring2);
                        int total_update = pagination_obj2.getInt("total_pages");
                        Log.i("boss5", "boss5" + metastring2);

                        Log.i("boss5", "boss5" + total_update);
                        total_page = prefs1.getInt("total_page", total_page);

                        if (total_page > total_update) {
                            editor.putInt("total_page", total_page);
                        } else {
                            editor.putInt("total_page", total_update);
                        }

                        editor.commit();

                    }


                    // Success lets generictherapiticDataThreadhandler continue doctor/chamber or
                    // start drugstore.
                    generictherapiticDataThreadhandler.sendEmptyMessage(1);

                } catch (IOException e) {


                    generictherapiticDataThreadhandler.sendEmptyMessage(0);
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();

                    generictherapiticDataThreadhandler.sendEmptyMessage(0);
                }
                return null;
            }
        }.execute(gcmURL);

    }

    /**
     * Fetches one page of drugstore rows and reports to jobDataThreadhandler.
     */
    private void drugstoreData(String gcmURL) {

        dbAdapter.open();

        // Load previous sync state from preferences
        SharedPreferences prefs = getSharedPreferences("PatientAid", 0);
        // lastAdUpdate12 is the date sent for drugstore.
        lastAdUpdate12 = prefs.getString("lastAdUpdate12", "2016-04-07");
        pagenumber = prefs.getInt("pagenumber", 1);
        total_page = prefs.getInt("total_page", 1);
        first = prefs.getString("first", "1");
        Log.d("job", "jobData: " + lastAdUpdate12 + pagenumber + total_page + first);

        new AsyncTask<String, Void, Void>() {
            @Override
            protected Void doInBackground(String... urls) {

                String response = null;
                try {
                    // The body carries "500" and lastAdUpdate12.
                    response = POST1(client, urls[0], RegistrationRequestBuilder.SyncBody("500", lastAdUpdate12));


                    JSONObject reader = new JSONObject(response);

                    // Here i, u and d hold the section texts; the loops below use j, i1 and i2 as
                    // counters instead.
                    String i = reader.getString("insert");
                    String u = reader.getString("update");
                    String d = reader.getString("delete");

                    JSONObject jObject = new JSONObject(d);
                    JSONObject jsonObject = new JSONObject(i);
                    JSONObject jawbat = new JSONObject(u);

                    JSONArray jArr1 = jObject.getJSONArray("data");
                    int delete = jArr1.length();
                    if (delete > 0) {
                        for (int j = 0; j < delete; j++) {

                            JSONObject stOBJ = jArr1.getJSONObject(j);

                            String key1 = stOBJ.getString("key1");

                            Log.i(tag, "delete company name " + j);
                            dbAdapter.open();
                            // Deletes pass "key1" to Delete_Drugstore.
                            dbAdapter.Delete_Drugstore(key1);
                        }
                    }

                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    int len = jsonArray.length();
                    if (len > 0) {
                        for (int i1 = 0; i1 < len; i1++) {

                            JSONObject stOBJ = jsonArray.getJSONObject(i1);

                            // Drugstore rows need eight keys: id, name, hours24, discount, phone,
                            // address, district_id and area.
                            id = stOBJ.getString("id");
                            name = stOBJ.getString("name");
                            hours24 = stOBJ.getString("hours24");
                            discount = stOBJ.getString("discount");
                            phone = stOBJ.getString("phone");
                            address = stOBJ.getString("address");
                            district_id = stOBJ.getString("district_id");
                            area = stOBJ.getString("area");

                            Log.i(tag, "Insert therapitic_generic row " + i1);
                            dbAdapter.Insert_Drugstore(id, name, hours24, discount, phone, address, district_id, area);
                        }
                    }

                    JSONArray jsonArray1 = jawbat.getJSONArray("data");
                    int len1 = jsonArray1.length();
                    if (len1 > 0) {
                        for (int i2 = 0; i2 < len1; i2++) {

                            JSONObject stOBJ = jsonArray1.getJSONObject(i2);

                            id = stOBJ.getString("id");
                            name = stOBJ.getString("name");
                            hours24 = stOBJ.getString("hours24");
                            discount = stOBJ.getString("discount");
                            phone = stOBJ.getString("phone");
                            address = stOBJ.getString("address");
                            district_id = stOBJ.getString("district_id");
                            area = stOBJ.getString("area");

                            Log.i(tag, "Insert therapitic_generic row " + i2);
                            // Updates go to Update_Drugstore with the same eight values.
                            dbAdapter.Update_Drugstore(id, name, hours24, discount, phone, address, district_id, area);
                        }
                    } else {
                        dbAdapter.close();
                    }

                    // Drugstore's page count comes from the meta of each section, read while first
                    // is "1".
                    if (first.equals("1")) {

                        String meta = jObject.getString("meta");
                        JSONObject jsonObject1 = new JSONObject(meta);

                        String pagination = jsonObject1.getString("pagination");
                        JSONObject jawbat1 = new JSONObject(pagination);
                        Log.i("boss5", "boss5" + meta);

                        int total_pages = jawbat1.getInt("total_pages");
                        Log.i(tag, "company page " + total_pages);

                        SharedPreferences settings = getSharedPreferences("PatientAid", 0);
                        SharedPreferences.Editor editor = settings.edit();

                        // This value stays only if no later putInt stages another before commit.
                        editor.putInt("total_page", total_pages);

                        // Keep the larger page count of the delete, insert and update sections
                        String meta2 = jsonObject.getString("meta");
                        JSONObject jsonObject2 = new JSONObject(meta2);

                        String pagination2 = jsonObject2.getString("pagination");
                        JSONObject jawbat2 = new JSONObject(pagination2);
                        Log.i("boss5", "boss5" + meta2);

                        int total_pages1 = jawbat2.getInt("total_pages");
                        Log.i("boss5", "boss5" + total_pages1);

                        total_page = settings.getInt("total_page", total_page);
                        if (total_page > total_pages1) {
                            editor.putInt("total_page", total_page);

                        } else {
                            editor.putInt("total_page", total_pages1);
                        }

                        String meta1 = jawbat.getString("meta");
                        JSONObject jsonObject1mn = new JSONObject(meta1);

                        String paginationn = jsonObject1mn.getString("pagination");
                        JSONObject jawbatnew = new JSONObject(paginationn);
                        Log.i("boss5", "boss5" + meta1);

                        int total_pages11 = jawbatnew.getInt("total_pages");
                        Log.i("boss5", "boss5" + total_pages11);

                        total_page = settings.getInt("total_page", total_page);
                        if (total_page > total_pages11) {
                            editor.putInt("total_page", total_page);

                        } else {
                            editor.putInt("total_page", total_pages11);
                        }
                        editor.commit();

                    }
                    // Success lets jobDataThreadhandler continue drugstore or start hospital.
                    jobDataThreadhandler.sendEmptyMessage(1);
                } catch (IOException e) {
                    jobDataThreadhandler.sendEmptyMessage(0);
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                    jobDataThreadhandler.sendEmptyMessage(0);
                }

                return null;
            }
        }.execute(gcmURL);
    }
    /**
     * Fetches one page of hospital rows and reports to jobcategoryDataThreadhandler.
     */
    private void hospitalData(String gcmURL) {

        dbAdapter.open();

        // Load previous sync state from preferences
        SharedPreferences prefs = getSharedPreferences("PatientAid", 0);
        // lastAdUpdate13 is the date sent for hospital.
        lastAdUpdate13 = prefs.getString("lastAdUpdate13", "2016-04-07");
        pagenumber = prefs.getInt("pagenumber", 1);
        total_page = prefs.getInt("total_page", 1);
        first = prefs.getString("first", "1");
        Log.d("jobcategory", "jobcategoryData: " + lastAdUpdate13 + pagenumber + total_page + first);

        new AsyncTask<String, Void, Void>() {
            @Override
            protected Void doInBackground(String... urls) {

                String response = null;
                try {
                    // The body carries "500" and lastAdUpdate13.
                    response = POST1(client, urls[0], RegistrationRequestBuilder.SyncBody("500", lastAdUpdate13));


                    JSONObject reader = new JSONObject(response);

                    String i = reader.getString("insert");
                    String u = reader.getString("update");
                    String d = reader.getString("delete");

                    JSONObject jObject = new JSONObject(d);
                    JSONObject jsonObject = new JSONObject(i);
                    JSONObject jawbat = new JSONObject(u);

                    JSONArray jArr1 = jObject.getJSONArray("data");
                    int delete = jArr1.length();
                    if (delete > 0) {
                        for (int j = 0; j < delete; j++) {

                            JSONObject stOBJ = jArr1.getJSONObject(j);

                            String key1 = stOBJ.getString("key1");

                            Log.i(tag, "delete company name " + j);
                            dbAdapter.open();
                            // Deletes pass "key1" to Delete_Hospital.
                            dbAdapter.Delete_Hospital(key1);
                        }
                    }

                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    int len = jsonArray.length();
                    if (len > 0) {
                        for (int i1 = 0; i1 < len; i1++) {

                            JSONObject stOBJ = jsonArray.getJSONObject(i1);

                            // Hospital rows need nine keys: id, name, type, specialty, phone,
                            // address, district_id, area and web.
                            id = stOBJ.getString("id");
                            name = stOBJ.getString("name");
                            type = stOBJ.getString("type");
                            specialty = stOBJ.getString("specialty");
                            phone = stOBJ.getString("phone");
                            address = stOBJ.getString("address");
                            district_id = stOBJ.getString("district_id");
                            area = stOBJ.getString("area");
                            web = stOBJ.getString("web");

                            Log.i(tag, "Insert therapitic_generic row " + i1);
                            dbAdapter.Insert_Hospital(id, name, type, specialty, phone, address, district_id, area, web);
                            Log.d("ComapnyInsert", "doInBackground: " + i1);
                        }
                    }

                    JSONArray jsonArray1 = jawbat.getJSONArray("data");
                    int len1 = jsonArray1.length();
                    if (len1 > 0) {
                        for (int i2 = 0; i2 < len1; i2++) {

                            JSONObject stOBJ = jsonArray1.getJSONObject(i2);

                            id = stOBJ.getString("id");
                            name = stOBJ.getString("name");
                            type = stOBJ.getString("type");
                            specialty = stOBJ.getString("specialty");
                            phone = stOBJ.getString("phone");
                            address = stOBJ.getString("address");
                            district_id = stOBJ.getString("district_id");
                            area = stOBJ.getString("area");
                            web = stOBJ.getString("web");

                            Log.i(tag, "Insert therapitic_generic row " + i2);
                            // Updates go to Update_Hospital with the same nine values.
                            dbAdapter.Update_Hospital(id, name, type, specialty, phone, address, district_id, area, web);
                        }
                    } else {
                        dbAdapter.close();
                    }

                    // Hospital's page count comes from the meta of each section, read while first
                    // is "1".
                    if (first.equals("1")) {

                        String meta = jObject.getString("meta");
                        JSONObject jsonObject1 = new JSONObject(meta);

                        String pagination = jsonObject1.getString("pagination");
                        JSONObject jawbat1 = new JSONObject(pagination);
                        Log.i("boss5", "boss5" + meta);

                        int total_pages = jawbat1.getInt("total_pages");
                        Log.i(tag, "company page " + total_pages);

                        SharedPreferences settings = getSharedPreferences("PatientAid", 0);
                        SharedPreferences.Editor editor = settings.edit();

                        editor.putInt("total_page", total_pages);

                        // Keep the larger page count of the delete, insert and update sections
                        String meta2 = jsonObject.getString("meta");
                        JSONObject jsonObject2= new JSONObject(meta2);

                        String pagination2 = jsonObject2.getString("pagination");
                        JSONObject jawbat2 = new JSONObject(pagination2);
                        Log.i("boss5", "boss5" + meta2);

                        int total_pages1 = jawbat2.getInt("total_pages");
                        Log.i("boss5", "boss5" + total_pages1);

                        total_page = settings.getInt("total_page", total_page);
                        if (total_page > total_pages1) {
                            editor.putInt("total_page", total_page);

                        } else {
                            editor.putInt("total_page", total_pages1);
                        }

                        String meta1 = jawbat.getString("meta");
                        JSONObject jsonObject1mn = new JSONObject(meta1);

                        String paginationn = jsonObject1mn.getString("pagination");
                        JSONObject jawbatnew = new JSONObject(paginationn);
                        Log.i("boss5", "boss5" + meta1);

                        int total_pages11 = jawbatnew.getInt("total_pages");
                        Log.i("boss5", "boss5" + total_pages11);

                        total_page = settings.getInt("total_page", total_page);
                        if (total_page > total_pages11) {
                            editor.putInt("total_page", total_page);

                        } else {
                            editor.putInt("total_page", total_pages11);
                        }
                        editor.commit();

                    }
                    // Success lets jobcategoryDataThreadhandler continue hospital or start
                    // hospital/international.
                    jobcategoryDataThreadhandler.sendEmptyMessage(1);
                } catch (IOException e) {
                    jobcategoryDataThreadhandler.sendEmptyMessage(0);
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                    jobcategoryDataThreadhandler.sendEmptyMessage(0);
                }

                return null;
            }
        }.execute(gcmURL);
    }

    /**
     * Fetches one page of hospital/international rows and reports to
     * hospitalinternationalDataThreadhandler.
     */
    private void hospitalinternationalData(String gcmURL) {
        dbAdapter.open();
        SharedPreferences pref = getSharedPreferences("PatientAid", MODE_PRIVATE);
        String defaultValue = "2016-04-07";
        // The default locals hold the same fallbacks the other fetches write inline: the fixed
        // default date, page 1, one page and "1".
        lastAdUpdate14 = pref.getString("lastAdUpdate14", defaultValue);
        int defaultValue1 = 1;
        pagenumber = pref.getInt("pagenumber", defaultValue1);
        int defaultValue2 = 1;
        total_page = pref.getInt("total_page", defaultValue2);
        String defaultValue3 = "1";
        first = pref.getString("first", defaultValue3);

        Log.d("jobcategory", "jobcategoryData: " + lastAdUpdate14 + pagenumber + total_page + first);

        new AsyncTask<String, Void, Void>() {
            @Override
            protected Void doInBackground(String... params) {
                try {
                    // The body carries "500" and lastAdUpdate14.
                    String json = POST1(client, params[0], RegistrationRequestBuilder.SyncBody("500", lastAdUpdate14));
                    JSONObject jsonObject = new JSONObject(json);

                    String jsonString = jsonObject.getString("insert");
                    String jsonUpdate = jsonObject.getString("update");
                    String jsonDelete = jsonObject.getString("delete");

                    JSONObject jsonDeleteObject = new JSONObject(jsonDelete);
                    JSONObject jsonObjectInsert = new JSONObject(jsonString);
                    JSONObject jsonUpdateObject = new JSONObject(jsonUpdate);

                    JSONArray json_array_delete = jsonDeleteObject.getJSONArray("data");
                    int lengthJsonArray_delete = json_array_delete.length();
                    if (lengthJsonArray_delete > 0) {
                        for (int i = 0; i < lengthJsonArray_delete; i++) {
                            JSONObject jObject = json_array_delete.getJSONObject(i);

                            String textM_compani_pkey = jObject.getString("key1");

                            Log.i(tag, "delete company name " + i);

                            dbAdapter.open();
                            // Deletes pass "key1" to Delete_Hospital_International.
                            dbAdapter.Delete_Hospital_International(textM_compani_pkey);
                        }
                    }


                    JSONArray json_array = jsonObjectInsert.getJSONArray("data");
                    int lengthJsonArray = json_array.length();
                    if (lengthJsonArray > 0) {
                        for (int i = 0; i < lengthJsonArray; i++) {
                            JSONObject jObject = json_array.getJSONObject(i);

                            // International rows need six keys: id, name, phone, address, web and
                            // country.
                            id = jObject.getString("id");
                            name = jObject.getString("name");
                            phone = jObject.getString("phone");
                            address = jObject.getString("address");
                            web = jObject.getString("web");
                            country = jObject.getString("country");

                            Log.i(tag, "Insert therapitic_generic row " + i);


                            dbAdapter.Insert_Hospital_International(id, name,
                                    phone, address, web,country);
                            Log.d("ComapnyInsert", "doInBackground: " + i);
                        }
                    }
                    JSONArray json_array_update = jsonUpdateObject.getJSONArray("data");
                    int lengthJsonArray_update = json_array_update.length();
                    if (lengthJsonArray_update > 0) {
                        for (int i = 0; i < lengthJsonArray_update; i++) {
                            JSONObject jObject = json_array_update.getJSONObject(i);

                            id = jObject.getString("id");
                            name = jObject.getString("name");
                            phone = jObject.getString("phone");
                            address = jObject.getString("address");
                            web = jObject.getString("web");
                            country = jObject.getString("country");

                            Log.i(tag, "Insert therapitic_generic row " + i);

                            // Updates go to Update_Hospital_International with the same six
                            // values.
                            dbAdapter.Update_Hospital_International(id, name,
                                    phone, address, web,country);
                        }
                    } else {
                        dbAdapter.close();
                    }

                    // This endpoint's page count comes from the meta of each section, read while
                    // first is "1".
                    if (first.equals("1")) {

                        String meta_obj = jsonDeleteObject.getString("meta");
                        JSONObject meta_array = new JSONObject(meta_obj);

                        String pagination = meta_array.getString("pagination");
                        JSONObject pagination_array = new JSONObject(pagination);
                        Log.i("boss5", "boss5" + meta_obj);
                        int total_pages_delete = pagination_array.getInt("total_pages");
                        Log.i(tag, "company page " + total_pages_delete);

                        SharedPreferences pref = getSharedPreferences("PatientAid", MODE_PRIVATE);
                        SharedPreferences.Editor editor = pref.edit();
                        editor.putInt("total_page", total_pages_delete);


                        String meta_obj3 = jsonObjectInsert.getString("meta");
                        JSONObject meta_array3 = new JSONObject(meta_obj3);
                        String pagination3 = meta_array3.getString("pagination");
                        Log.i("boss5", "boss5" + meta_obj3);
                        JSONObject pagination_array3 = new JSONObject(pagination3);
                        int total_pages_insert = pagination_array3.getInt("total_pages");
                        Log.i("boss5", "boss5" + total_pages_insert);

                        total_page = pref.getInt("total_page", total_page);
                        if (total_page > total_pages_insert) {
                            editor.putInt("total_page", total_page);
                        } else {
                            editor.putInt("total_page", total_pages_insert);
                        }

                        String meta_obj5 = jsonUpdateObject.getString("meta");
                        JSONObject meta_array5 = new JSONObject(meta_obj5);
                        String pagination5 = meta_array5.getString("pagination");
                        JSONObject pagination_array5 = new JSONObject(pagination5);
                        int total_pages_update = pagination_array5.getInt("total_pages");
                        Log.i("boss5", "boss5" + meta_obj5);
                        Log.i("boss5", "boss5" + total_pages_update);

                        total_page = pref.getInt("total_page", total_page);

                        if (total_page > total_pages_update) {
                            editor.putInt("total_page", total_page);
                        } else {
                            editor.putInt("total_page", total_pages_update);
                        }


                        editor.commit();
                    }


                    // Success lets hospitalinternationalDataThreadhandler continue this endpoint
                    // or start area.
                    hospitalinternationalDataThreadhandler.sendEmptyMessage(1);
                } catch (IOException e) {
                    hospitalinternationalDataThreadhandler.sendEmptyMessage(0);
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                    hospitalinternationalDataThreadhandler.sendEmptyMessage(0);
                }
                return null;
            }


        }.execute(gcmURL);


    }

    /**
     * Fetches one page of area rows and reports to areaDataThreadhandler.
     */
    private void areaData(String gcmURL) {
        dbAdapter.open();
        SharedPreferences pref = getSharedPreferences("PatientAid", MODE_PRIVATE);
        String defaultValue = "2016-04-07";
        // lastAdUpdate15 is the date sent for area.
        lastAdUpdate15 = pref.getString("lastAdUpdate15", defaultValue);
        int defaultValue1 = 1;
        pagenumber = pref.getInt("pagenumber", defaultValue1);
        int defaultValue2 = 1;
        total_page = pref.getInt("total_page", defaultValue2);
        String defaultValue3 = "1";
        first = pref.getString("first", defaultValue3);

        Log.d("jobcategory", "jobcategoryData: " + lastAdUpdate15 + pagenumber + total_page + first);

        new AsyncTask<String, Void, Void>() {
            @Override
            protected Void doInBackground(String... params) {
                try {
                    // The body carries "500" and lastAdUpdate15.
                    String json = POST1(client, params[0], RegistrationRequestBuilder.SyncBody("500", lastAdUpdate15));
                    JSONObject jsonObject = new JSONObject(json);

                    String jsonString = jsonObject.getString("insert");
                    String jsonUpdate = jsonObject.getString("update");
                    String jsonDelete = jsonObject.getString("delete");

                    JSONObject jsonDeleteObject = new JSONObject(jsonDelete);
                    JSONObject jsonObjectInsert = new JSONObject(jsonString);
                    JSONObject jsonUpdateObject = new JSONObject(jsonUpdate);

                    JSONArray json_array_delete = jsonDeleteObject.getJSONArray("data");
                    int lengthJsonArray_delete = json_array_delete.length();
                    if (lengthJsonArray_delete > 0) {
                        for (int i = 0; i < lengthJsonArray_delete; i++) {
                            JSONObject jObject = json_array_delete.getJSONObject(i);

                            String textM_compani_pkey = jObject.getString("key1");

                            Log.i(tag, "delete company name " + i);

                            dbAdapter.open();
                            // Deletes pass "key1" to Delete_Data_Area.
                            dbAdapter.Delete_Data_Area(textM_compani_pkey);
                        }
                    }


                    JSONArray json_array = jsonObjectInsert.getJSONArray("data");
                    int lengthJsonArray = json_array.length();
                    if (lengthJsonArray > 0) {
                        for (int i = 0; i < lengthJsonArray; i++) {
                            JSONObject jObject = json_array.getJSONObject(i);

                            // Area rows carry id, district_id and name, tying each area to a
                            // district.
                            id = jObject.getString("id");
                            district_id = jObject.getString("district_id");
                            name = jObject.getString("name");

                            Log.i("PatientAid", "Update dir area  row " + i);


                            dbAdapter.Insert_Data_Area(id, district_id, name);
                        }
                    }
                    JSONArray json_array_update = jsonUpdateObject.getJSONArray("data");
                    int lengthJsonArray_update = json_array_update.length();
                    if (lengthJsonArray_update > 0) {
                        for (int i = 0; i < lengthJsonArray_update; i++) {
                            JSONObject jObject = json_array_update.getJSONObject(i);

                            id = jObject.getString("id");
                            district_id = jObject.getString("district_id");
                            name = jObject.getString("name");

                            Log.i("PatientAid", "Update dir area  row " + i);

                            // Updates go to Update_Data_Area with the same three values.
                            dbAdapter.Update_Data_Area(id, district_id, name);
                        }
                    } else {
                        dbAdapter.close();
                    }

                    // Area's page count comes from the meta of each section, read while first is
                    // "1".
                    if (first.equals("1")) {

                        String meta_obj = jsonDeleteObject.getString("meta");
                        JSONObject meta_array = new JSONObject(meta_obj);

                        String pagination = meta_array.getString("pagination");
                        JSONObject pagination_array = new JSONObject(pagination);
                        Log.i("boss5", "boss5" + meta_obj);
                        int total_pages_delete = pagination_array.getInt("total_pages");
                        Log.i(tag, "company page " + total_pages_delete);

                        SharedPreferences pref = getSharedPreferences("PatientAid", MODE_PRIVATE);
                        SharedPreferences.Editor editor = pref.edit();
                        editor.putInt("total_page", total_pages_delete);


                        String meta_obj3 = jsonObjectInsert.getString("meta");
                        JSONObject meta_array3 = new JSONObject(meta_obj3);
                        String pagination3 = meta_array3.getString("pagination");
                        Log.i("boss5", "boss5" + meta_obj3);
                        JSONObject pagination_array3 = new JSONObject(pagination3);
                        int total_pages_insert = pagination_array3.getInt("total_pages");
                        Log.i("boss5", "boss5" + total_pages_insert);

                        total_page = pref.getInt("total_page", total_page);
                        if (total_page > total_pages_insert) {
                            editor.putInt("total_page", total_page);
                        } else {
                            editor.putInt("total_page", total_pages_insert);
                        }

                        String meta_obj5 = jsonUpdateObject.getString("meta");
                        JSONObject meta_array5 = new JSONObject(meta_obj5);
                        String pagination5 = meta_array5.getString("pagination");
                        JSONObject pagination_array5 = new JSONObject(pagination5);
                        int total_pages_update = pagination_array5.getInt("total_pages");
                        Log.i("boss5", "boss5" + meta_obj5);
                        Log.i("boss5", "boss5" + total_pages_update);

                        total_page = pref.getInt("total_page", total_page);

                        if (total_page > total_pages_update) {
                            editor.putInt("total_page", total_page);
                        } else {
                            editor.putInt("total_page", total_pages_update);
                        }


                        editor.commit();
                    }


                    // Success lets areaDataThreadhandler continue area or start district.
                    areaDataThreadhandler.sendEmptyMessage(1);
                } catch (IOException e) {
                    areaDataThreadhandler.sendEmptyMessage(0);
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                    areaDataThreadhandler.sendEmptyMessage(0);
                }
                return null;
            }


        }.execute(gcmURL);


    }

    /**
     * Fetches one page of district rows and reports to districtDataThreadhandler.
     */
    private void districtData(String gcmURL) {
        dbAdapter.open();
        SharedPreferences pref = getSharedPreferences("PatientAid", MODE_PRIVATE);
        String defaultValue = "2016-04-07";
        // lastAdUpdate16 is the date sent for district.
        lastAdUpdate16 = pref.getString("lastAdUpdate16", defaultValue);
        int defaultValue1 = 1;
        pagenumber = pref.getInt("pagenumber", defaultValue1);
        int defaultValue2 = 1;
        total_page = pref.getInt("total_page", defaultValue2);
        String defaultValue3 = "1";
        first = pref.getString("first", defaultValue3);

        Log.d("jobcategory", "jobcategoryData: " + lastAdUpdate16 + pagenumber + total_page + first);

        new AsyncTask<String, Void, Void>() {
            @Override
            protected Void doInBackground(String... params) {
                try {
                    // The body carries "500" and lastAdUpdate16.
                    String json = POST1(client, params[0], RegistrationRequestBuilder.SyncBody("500", lastAdUpdate16));
                    JSONObject jsonObject = new JSONObject(json);

                    String jsonString = jsonObject.getString("insert");
                    String jsonUpdate = jsonObject.getString("update");
                    String jsonDelete = jsonObject.getString("delete");

                    JSONObject jsonDeleteObject = new JSONObject(jsonDelete);
                    JSONObject jsonObjectInsert = new JSONObject(jsonString);
                    JSONObject jsonUpdateObject = new JSONObject(jsonUpdate);

                    JSONArray json_array_delete = jsonDeleteObject.getJSONArray("data");
                    int lengthJsonArray_delete = json_array_delete.length();
                    if (lengthJsonArray_delete > 0) {
                        for (int i = 0; i < lengthJsonArray_delete; i++) {
                            JSONObject jObject = json_array_delete.getJSONObject(i);

                            String textM_compani_pkey = jObject.getString("key1");

                            Log.i(tag, "delete company name " + i);

                            dbAdapter.open();
                            // Deletes pass "key1" to Delete_Data_Disrtict, the adapter method
                            // named with that spelling.
                            dbAdapter.Delete_Data_Disrtict(textM_compani_pkey);
                        }
                    }


                    JSONArray json_array = jsonObjectInsert.getJSONArray("data");
                    int lengthJsonArray = json_array.length();
                    if (lengthJsonArray > 0) {
                        for (int i = 0; i < lengthJsonArray; i++) {
                            JSONObject jObject = json_array.getJSONObject(i);

                            // District rows carry only id and name.
                            id = jObject.getString("id");
                            name = jObject.getString("name");


                            Log.i("PatientAid", "Update dir district  row " + i);


                            dbAdapter.Insert_Data_District(id, name);
                            Log.d("ComapnyInsert", "doInBackground: " + i);
                        }
                    }
                    JSONArray json_array_update = jsonUpdateObject.getJSONArray("data");
                    int lengthJsonArray_update = json_array_update.length();
                    if (lengthJsonArray_update > 0) {
                        for (int i = 0; i < lengthJsonArray_update; i++) {
                            JSONObject jObject = json_array_update.getJSONObject(i);

                            id = jObject.getString("id");
                            name = jObject.getString("name");
                            Log.i("PatientAid", "Update dir district  row " + i);

                            // Updates go to Update_Data_District with the same two values.
                            dbAdapter.Update_Data_District(id, name);
                        }
                    } else {
                        dbAdapter.close();
                    }

                    // District's page count comes from the meta of each section, read while first
                    // is "1".
                    if (first.equals("1")) {

                        String meta_obj = jsonDeleteObject.getString("meta");
                        JSONObject meta_array = new JSONObject(meta_obj);

                        String pagination = meta_array.getString("pagination");
                        JSONObject pagination_array = new JSONObject(pagination);
                        Log.i("boss5", "boss5" + meta_obj);
                        int total_pages_delete = pagination_array.getInt("total_pages");
                        Log.i(tag, "company page " + total_pages_delete);

                        SharedPreferences pref = getSharedPreferences("PatientAid", MODE_PRIVATE);
                        SharedPreferences.Editor editor = pref.edit();
                        editor.putInt("total_page", total_pages_delete);


                        String meta_obj3 = jsonObjectInsert.getString("meta");
                        JSONObject meta_array3 = new JSONObject(meta_obj3);
                        String pagination3 = meta_array3.getString("pagination");
                        Log.i("boss5", "boss5" + meta_obj3);
                        JSONObject pagination_array3 = new JSONObject(pagination3);
                        int total_pages_insert = pagination_array3.getInt("total_pages");
                        Log.i("boss5", "boss5" + total_pages_insert);

                        total_page = pref.getInt("total_page", total_page);
                        if (total_page > total_pages_insert) {
                            editor.putInt("total_page", total_page);
                        } else {
                            editor.putInt("total_page", total_pages_insert);
                        }

                        String meta_obj5 = jsonUpdateObject.getString("meta");
                        JSONObject meta_array5 = new JSONObject(meta_obj5);
                        String pagination5 = meta_array5.getString("pagination");
                        JSONObject pagination_array5 = new JSONObject(pagination5);
                        int total_pages_update = pagination_array5.getInt("total_pages");
                        Log.i("boss5", "boss5" + meta_obj5);
                        Log.i("boss5", "boss5" + total_pages_update);

                        total_page = pref.getInt("total_page", total_page);

                        if (total_page > total_pages_update) {
                            editor.putInt("total_page", total_page);
                        } else {
                            editor.putInt("total_page", total_pages_update);
                        }


                        editor.commit();
                    }


                    // Success lets districtDataThreadhandler continue district or start chamber.
                    districtDataThreadhandler.sendEmptyMessage(1);
                } catch (IOException e) {
                    districtDataThreadhandler.sendEmptyMessage(0);
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                    districtDataThreadhandler.sendEmptyMessage(0);
                }
                return null;
            }


        }.execute(gcmURL);


    }

    /*****************Sync chamber data changed since the last update ************************************/
    private void chamberData(String Url) {
        // Fetches one page of chamber rows and reports to chamberDataThreadhandler; the task is
        // kept in a local and started at the end of the method.
        dbAdapter.open();
        SharedPreferences myPrefs;

        myPrefs = this.getSharedPreferences("PatientAid", MODE_PRIVATE);
        // lastAdUpdate17 is the date sent for chamber.
        lastAdUpdate17 = myPrefs.getString("lastAdUpdate17", "2016-04-07");
        pagenumber = myPrefs.getInt("pagenumber", 1);
        total_page = myPrefs.getInt("total_page", 1);
        first = myPrefs.getString("first", "1");

        Log.d("jobcategory", "jobcategoryData: " + lastAdUpdate17 + pagenumber + total_page + first);
        AsyncTask<String, Void, Void> sending1 = new AsyncTask<String, Void, Void>() {
            @Override
            protected Void doInBackground(String... strings) {

                try {

                    // The body carries "500" and lastAdUpdate17.
                    String response = POST1(client, strings[0], RegistrationRequestBuilder.SyncBody("500", lastAdUpdate17));
                    JSONObject jsonObject_finalData = new JSONObject(response);
                    String insertData = jsonObject_finalData.getString("insert");
                    String updateData = jsonObject_finalData.getString("update");
                    String deleteData = jsonObject_finalData.getString("delete");
                    JSONObject deleteDataobj = new JSONObject(deleteData);
                    JSONObject insertDataobj = new JSONObject(insertData);
                    JSONObject updateDataobj = new JSONObject(updateData);

                    JSONArray jasonArray = deleteDataobj.getJSONArray("data");
                    int rowNumber = jasonArray.length();
                    if (rowNumber > 0) {
                        for (int i = 0; i < rowNumber; i++) {

                            JSONObject stOBJ = jasonArray.getJSONObject(i);
                            // This local id shadows the id field only inside the delete loop; the
                            // insert and update loops below write the field.
                            String id = stOBJ.getString("key1");
                            Log.i(tag, "delete company name " + i);
                            dbAdapter.open();
                            // Deletes pass "key1" to Delete_Data_Chamber.
                            dbAdapter.Delete_Data_Chamber(id);

                        }
                    }


                    JSONArray jasonArray_ins = insertDataobj.getJSONArray("data");
                    int rowNumber_ins = jasonArray_ins.length();

                    if (rowNumber_ins > 0) {
                        for (int i = 0; i < rowNumber_ins; i++) {
                            JSONObject newsOBJ = jasonArray_ins.getJSONObject(i);

                            // Chamber rows need five keys: id, name, district_id, area and
                            // address.
                            id = newsOBJ.getString("id");
                            name = newsOBJ.getString("name");
                            district_id = newsOBJ.getString("district_id");
                            area = newsOBJ.getString("area");
                            address = newsOBJ.getString("address");
                            Log.i("PatientAid", "Insert data chamber  row " + i);
                            dbAdapter.Insert_Data_Chamber(id, name, district_id, area, address);
                            Log.d("ComapnyInsert", "doInBackground: " + i);


                        }

                    }

                    JSONArray jasonArray_upd = updateDataobj.getJSONArray("data");
                    int rowNumber_upd = jasonArray_upd.length();
                    if (rowNumber_upd > 0) {
                        for (int i = 0; i < rowNumber_upd; i++) {
                            JSONObject newsOBJ = jasonArray_upd.getJSONObject(i);

                            id = newsOBJ.getString("id");
                            name = newsOBJ.getString("name");
                            district_id = newsOBJ.getString("district_id");
                            area = newsOBJ.getString("area");
                            address = newsOBJ.getString("address");
                            Log.i("PatientAid", "Insert data chamber  row " + i);
                            // Updates go to Update_Data_Chamber with the same five values.
                            dbAdapter.Update_Data_Chamber(id, name, district_id, area, address);

                        }
                    } else {
                        dbAdapter.close();
                    }
                    // Chamber's page count comes from the meta of each section, read while first
                    // is "1".
                    if (first.equals("1")) {
                        String metaDeleteData = deleteDataobj.getString("meta");
                        JSONObject metaDatObj1 = new JSONObject(metaDeleteData);
                        String metaPgtnJobDel = metaDatObj1.getString("pagination");
                        JSONObject metaPagnatnObj = new JSONObject(metaPgtnJobDel);

                        Log.i("boss5", "boss5" + metaDeleteData);
                        int total_pages = metaPagnatnObj.getInt("total_pages");
                        Log.i(tag, "company page " + total_pages);

                        SharedPreferences myPrefs;
                        SharedPreferences.Editor prefsEditor;
                        // The qualified call reaches the service's preferences from inside the
                        // anonymous task.
                        myPrefs = ServiceForAutoSync1.this.getSharedPreferences("PatientAid", MODE_PRIVATE);
                        prefsEditor = myPrefs.edit();
                        prefsEditor.putInt("total_page", total_pages);


                        /*****************************get page number for ins******************************************/


                        String metaInsert = insertDataobj.getString("meta");
                        JSONObject metaDatObj = new JSONObject(metaInsert);
                        String metaPgtn = metaDatObj.getString("pagination");

                        Log.i("boss5", "boss5" + metaInsert);
                        JSONObject metaPagnatnObj1 = new JSONObject(metaPgtn);
                        int total_ins = metaPagnatnObj1.getInt("total_pages");
                        Log.i("boss5", "boss5" + total_ins);

                        total_page = myPrefs.getInt("total_page", total_page);

                        if (total_page > total_ins) {
                            prefsEditor.putInt("total_page", total_page);
                        } else {
                            prefsEditor.putInt("total_page", total_ins);
                        }

                        String metaUpde = updateDataobj.getString("meta");
                        JSONObject metaDatObjUpd = new JSONObject(metaUpde);
                        String metaPgtnUpd = metaDatObjUpd.getString("pagination");
                        JSONObject metaPagnatnUpd = new JSONObject(metaPgtnUpd);
                        int total_updt = metaPagnatnUpd.getInt("total_pages");


                        Log.i("boss5", "boss5" + metaUpde);
                        Log.i("boss5", "boss5" + total_updt);

                        total_page = myPrefs.getInt("total_page", total_page);

                        if (total_page > total_updt) {
                            prefsEditor.putInt("total_page", total_page);
                        } else {
                            prefsEditor.putInt("total_page", total_updt);
                        }

                        prefsEditor.commit();
                    }
                    // Success lets chamberDataThreadhandler continue chamber or start specialty.
                    chamberDataThreadhandler.sendEmptyMessage(1);

                } catch (IOException e) {
                    chamberDataThreadhandler.sendEmptyMessage(0);
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                    chamberDataThreadhandler.sendEmptyMessage(0);
                }
                return null;
            }


        };

        // Starting the task puts it on AsyncTask's default executor, which runs it after any task
        // already queued.
        sending1.execute(Url);


    }


    /*****************Sync specialty data changed since the last update ************************************/
    private void specialtyData(String Url) {
        // Fetches one page of specialty rows and reports to specialtyDataThreadhandler.
        dbAdapter.open();
        SharedPreferences myPrefs;

        myPrefs = this.getSharedPreferences("PatientAid", MODE_PRIVATE);
        // lastAdUpdate18 is the date sent for specialty.
        lastAdUpdate18 = myPrefs.getString("lastAdUpdate18", "2016-04-07");
        pagenumber = myPrefs.getInt("pagenumber", 1);
        total_page = myPrefs.getInt("total_page", 1);
        first = myPrefs.getString("first", "1");

        Log.d("jobcategory", "jobcategoryData: " + lastAdUpdate18 + pagenumber + total_page + first);
        AsyncTask<String, Void, Void> sending1 = new AsyncTask<String, Void, Void>() {
            @Override
            protected Void doInBackground(String... strings) {

                try {

                    // The body carries "500" and lastAdUpdate18.
                    String response = POST1(client, strings[0], RegistrationRequestBuilder.SyncBody("500", lastAdUpdate18));
                    JSONObject jsonObject_finalData = new JSONObject(response);
                    String insertData = jsonObject_finalData.getString("insert");
                    String updateData = jsonObject_finalData.getString("update");
                    String deleteData = jsonObject_finalData.getString("delete");
                    JSONObject deleteDataobj = new JSONObject(deleteData);
                    JSONObject insertDataobj = new JSONObject(insertData);
                    JSONObject updateDataobj = new JSONObject(updateData);

                    JSONArray jasonArray = deleteDataobj.getJSONArray("data");
                    int rowNumber = jasonArray.length();
                    if (rowNumber > 0) {
                        for (int i = 0; i < rowNumber; i++) {

                            JSONObject stOBJ = jasonArray.getJSONObject(i);
                            String id = stOBJ.getString("key1");
                            Log.i(tag, "delete company name " + i);
                            dbAdapter.open();
                            // Deletes pass "key1" to Delete_Doctors_Speciality.
                            dbAdapter.Delete_Doctors_Speciality(id);

                        }
                    }


                    JSONArray jasonArray_ins = insertDataobj.getJSONArray("data");
                    int rowNumber_ins = jasonArray_ins.length();

                    if (rowNumber_ins > 0) {
                        for (int i = 0; i < rowNumber_ins; i++) {
                            JSONObject newsOBJ = jasonArray_ins.getJSONObject(i);

                            // Specialty rows carry id, name and bangla_name.
                            id = newsOBJ.getString("id");
                            name = newsOBJ.getString("name");
                            bangla_name = newsOBJ.getString("bangla_name");

                            Log.i("PatientAid", "update specialty row " + i);
                            dbAdapter.Insert_Doctors_Speciality(id, name, bangla_name);

                        }
                    }

                    JSONArray jasonArray_upd = updateDataobj.getJSONArray("data");
                    int rowNumber_upd = jasonArray_upd.length();
                    if (rowNumber_upd > 0) {
                        for (int i = 0; i < rowNumber_upd; i++) {
                            JSONObject newsOBJ = jasonArray_upd.getJSONObject(i);

                            id = newsOBJ.getString("id");
                            name = newsOBJ.getString("name");
                            bangla_name = newsOBJ.getString("bangla_name");


                            Log.i("PatientAid", "update specialty row " + i);
                            // Updates go to Update_Doctors_Speciality with the same three values.
                            dbAdapter.Update_Doctors_Speciality(id, name, bangla_name);

                        }
                    } else {
                        dbAdapter.close();
                    }

                    // Specialty's page count comes from the meta of each section, read while first
                    // is "1".
                    if (first.equals("1")) {
                        String metaDeleteData = deleteDataobj.getString("meta");
                        JSONObject metaDatObj1 = new JSONObject(metaDeleteData);
                        String metaPgtnJobDel = metaDatObj1.getString("pagination");
                        JSONObject metaPagnatnObj = new JSONObject(metaPgtnJobDel);

                        Log.i("boss5", "boss5" + metaDeleteData);
                        int total_pages = metaPagnatnObj.getInt("total_pages");
                        Log.i(tag, "company page " + total_pages);

                        SharedPreferences myPrefs;
                        SharedPreferences.Editor prefsEditor;
                        myPrefs = ServiceForAutoSync1.this.getSharedPreferences("PatientAid", MODE_PRIVATE);
                        prefsEditor = myPrefs.edit();
                        prefsEditor.putInt("total_page", total_pages);


                        /*****************************get page number for ins******************************************/


                        String metaInsert = insertDataobj.getString("meta");
                        JSONObject metaDatObj = new JSONObject(metaInsert);
                        String metaPgtn = metaDatObj.getString("pagination");

                        Log.i("boss5", "boss5" + metaInsert);
                        JSONObject metaPagnatnObj1 = new JSONObject(metaPgtn);
                        int total_ins = metaPagnatnObj1.getInt("total_pages");
                        Log.i("boss5", "boss5" + total_ins);

                        total_page = myPrefs.getInt("total_page", total_page);

                        if (total_page > total_ins) {
                            prefsEditor.putInt("total_page", total_page);
                        } else {
                            prefsEditor.putInt("total_page", total_ins);
                        }

                        String metaUpde = updateDataobj.getString("meta");
                        JSONObject metaDatObjUpd = new JSONObject(metaUpde);
                        String metaPgtnUpd = metaDatObjUpd.getString("pagination");
                        JSONObject metaPagnatnUpd = new JSONObject(metaPgtnUpd);
                        int total_updt = metaPagnatnUpd.getInt("total_pages");


                        Log.i("boss5", "boss5" + metaUpde);
                        Log.i("boss5", "boss5" + total_updt);

                        total_page = myPrefs.getInt("total_page", total_page);

                        if (total_page > total_updt) {
                            prefsEditor.putInt("total_page", total_page);
                        } else {
                            prefsEditor.putInt("total_page", total_updt);
                        }

                        prefsEditor.commit();

                    }

                    // Success lets specialtyDataThreadhandler continue specialty or start label.
                    specialtyDataThreadhandler.sendEmptyMessage(1);

                } catch (IOException e) {
                    specialtyDataThreadhandler.sendEmptyMessage(0);
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                    specialtyDataThreadhandler.sendEmptyMessage(0);
                }
                return null;
            }


        };

        sending1.execute(Url);


    }


    /*****************Sync specialty label data changed since the last update ************************************/
    private void labelData(String Url) {
        // Fetches one page of label rows and reports to labelDataThreadhandler.
        dbAdapter.open();
        SharedPreferences myPrefs;

        myPrefs = this.getSharedPreferences("PatientAid", MODE_PRIVATE);
        // lastAdUpdate19 is the date sent for label.
        lastAdUpdate19 = myPrefs.getString("lastAdUpdate19", "2016-04-07");
        pagenumber = myPrefs.getInt("pagenumber", 1);
        total_page = myPrefs.getInt("total_page", 1);
        first = myPrefs.getString("first", "1");

        Log.d("jobcategory", "jobcategoryData: " + lastAdUpdate19 + pagenumber + total_page + first);
        AsyncTask<String, Void, Void> sending1 = new AsyncTask<String, Void, Void>() {
            @Override
            protected Void doInBackground(String... strings) {

                try {

                    // The body carries "500" and lastAdUpdate19.
                    String response = POST1(client, strings[0], RegistrationRequestBuilder.SyncBody("500", lastAdUpdate19));
                    JSONObject jsonObject_finalData = new JSONObject(response);
                    String insertData = jsonObject_finalData.getString("insert");
                    String updateData = jsonObject_finalData.getString("update");
                    String deleteData = jsonObject_finalData.getString("delete");
                    JSONObject deleteDataobj = new JSONObject(deleteData);
                    JSONObject insertDataobj = new JSONObject(insertData);
                    JSONObject updateDataobj = new JSONObject(updateData);

                    JSONArray jasonArray = deleteDataobj.getJSONArray("data");
                    int rowNumber = jasonArray.length();
                    if (rowNumber > 0) {
                        for (int i = 0; i < rowNumber; i++) {

                            JSONObject stOBJ = jasonArray.getJSONObject(i);
                            String id = stOBJ.getString("key1");
                            Log.i(tag, "delete company name " + i);
                            dbAdapter.open();
                            // Deletes pass "key1" to Delete_Doctors_Speciality_Label.
                            dbAdapter.Delete_Doctors_Speciality_Label(id);

                        }
                    }


                    JSONArray jasonArray_ins = insertDataobj.getJSONArray("data");
                    int rowNumber_ins = jasonArray_ins.length();

                    if (rowNumber_ins > 0) {
                        for (int i = 0; i < rowNumber_ins; i++) {
                            JSONObject newsOBJ = jasonArray_ins.getJSONObject(i);

                            // Label rows need five keys: id, label_patient, label,
                            // bangla_label_patient and bangla_label; the adapter gets them in that
                            // order.
                            id = newsOBJ.getString("id");
                            label_patient = newsOBJ.getString("label_patient");
                            label = newsOBJ.getString("label");
                            bangla_label_patient = newsOBJ.getString("bangla_label_patient");
                            bangla_label = newsOBJ.getString("bangla_label");

                            Log.i("PatientAid", "Insert doctor specialty level row " + i);
                            dbAdapter.Insert_Doctors_Speciality_Label(id, label_patient, label, bangla_label_patient, bangla_label);

                        }
                    }

                    JSONArray jasonArray_upd = updateDataobj.getJSONArray("data");
                    int rowNumber_upd = jasonArray_upd.length();
                    if (rowNumber_upd > 0) {
                        for (int i = 0; i < rowNumber_upd; i++) {
                            JSONObject newsOBJ = jasonArray_upd.getJSONObject(i);

                            id = newsOBJ.getString("id");
                            label_patient = newsOBJ.getString("label_patient");
                            label = newsOBJ.getString("label");
                            bangla_label_patient = newsOBJ.getString("bangla_label_patient");
                            bangla_label = newsOBJ.getString("bangla_label");


                            Log.i("PatientAid", "Insert doctor specialty level row " + i);
                            // Updates go to Update_Doctors_Speciality_Label with the same five
                            // values.
                            dbAdapter.Update_Doctors_Speciality_Label(id, label_patient, label, bangla_label_patient, bangla_label);

                        }
                    } else {
                        dbAdapter.close();
                    }
                    // Label's page count comes from the meta of each section, read while first is
                    // "1".
                    if (first.equals("1")) {
                        String metaDeleteData = deleteDataobj.getString("meta");
                        JSONObject metaDatObj1 = new JSONObject(metaDeleteData);
                        String metaPgtnJobDel = metaDatObj1.getString("pagination");
                        JSONObject metaPagnatnObj = new JSONObject(metaPgtnJobDel);

                        Log.i("boss5", "boss5" + metaDeleteData);
                        int total_pages = metaPagnatnObj.getInt("total_pages");
                        Log.i(tag, "company page " + total_pages);

                        SharedPreferences myPrefs;
                        SharedPreferences.Editor prefsEditor;
                        myPrefs = ServiceForAutoSync1.this.getSharedPreferences("PatientAid", MODE_PRIVATE);
                        prefsEditor = myPrefs.edit();
                        prefsEditor.putInt("total_page", total_pages);


                        /*****************************get page number for ins******************************************/


                        String metaInsert = insertDataobj.getString("meta");
                        JSONObject metaDatObj = new JSONObject(metaInsert);
                        String metaPgtn = metaDatObj.getString("pagination");

                        Log.i("boss5", "boss5" + metaInsert);
                        JSONObject metaPagnatnObj1 = new JSONObject(metaPgtn);
                        int total_ins = metaPagnatnObj1.getInt("total_pages");
                        Log.i("boss5", "boss5" + total_ins);

                        total_page = myPrefs.getInt("total_page", total_page);

                        if (total_page > total_ins) {
                            prefsEditor.putInt("total_page", total_page);
                        } else {
                            prefsEditor.putInt("total_page", total_ins);
                        }

                        String metaUpde = updateDataobj.getString("meta");
                        JSONObject metaDatObjUpd = new JSONObject(metaUpde);
                        String metaPgtnUpd = metaDatObjUpd.getString("pagination");
                        JSONObject metaPagnatnUpd = new JSONObject(metaPgtnUpd);
                        int total_updt = metaPagnatnUpd.getInt("total_pages");


                        Log.i("boss5", "boss5" + metaUpde);
                        Log.i("boss5", "boss5" + total_updt);

                        total_page = myPrefs.getInt("total_page", total_page);

                        if (total_page > total_updt) {
                            prefsEditor.putInt("total_page", total_page);
                        } else {
                            prefsEditor.putInt("total_page", total_updt);
                        }

                        prefsEditor.commit();

                    }

                    // Success lets labelDataThreadhandler continue label or start specialty/label.
                    labelDataThreadhandler.sendEmptyMessage(1);

                } catch (IOException e) {
                    labelDataThreadhandler.sendEmptyMessage(0);
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                    labelDataThreadhandler.sendEmptyMessage(0);
                }
                return null;
            }


        };

        sending1.execute(Url);


    }

    /**
     * Fetches one page of specialty/label rows and reports to specialtylabelDataThreadhandler.
     */
    private void specialtylabelData(String gcmURL) {
        dbAdapter.open();
        SharedPreferences prefs = getSharedPreferences("PatientAid", MODE_PRIVATE);
        // lastAdUpdate20 is the date sent for specialty/label.
        lastAdUpdate20 = prefs.getString("lastAdUpdate20", "2016-04-07");
        pagenumber = prefs.getInt("pagenumber", 1);
        total_page = prefs.getInt("total_page", 1);
        first = prefs.getString("first", "1");

        Log.d("jobcategory", "jobcategoryData: " + lastAdUpdate20 + pagenumber + total_page + first);


        AsyncTask<String, Void, Void> cp = new AsyncTask<String, Void, Void>() {

            @Override
            protected Void doInBackground(String... arg0) {
                try {
                    // The body carries "500" and lastAdUpdate20.
                    String response = POST1(client, arg0[0],
                            RegistrationRequestBuilder.SyncBody("500", lastAdUpdate20));

                    JSONObject mainData = new JSONObject(response);
                    String insertData = mainData.getString("insert");
                    String updateData = mainData.getString("update");
                    String deleteData = mainData.getString("delete");

                    JSONObject jsonObjectDelete = new JSONObject(deleteData);
                    JSONObject jsonObjectInsert = new JSONObject(insertData);
                    JSONObject jsonObjectUpdate = new JSONObject(updateData);
                    JSONObject stOBJ;
                    int nLen;
                    //Delete Query...........
                    JSONArray ja = jsonObjectDelete.getJSONArray("data");
                    // nLen is reused for all three arrays and reassigned before each loop, so
                    // every loop uses its own array's length.
                    nLen = ja.length();
                    if (nLen > 0) {
                        for (int index = 0; index < nLen; index++) {
                            stOBJ = ja.getJSONObject(index);
                            String srdduid = stOBJ.getString("key1");
                            Log.i(tag, "delete company name " + index);
                            dbAdapter.open();
                            // Deletes pass "key1" to Delete_Doctors_Speciality_Index.
                            dbAdapter.Delete_Doctors_Speciality_Index(srdduid);

                        }
                    }

                    JSONArray jam = jsonObjectInsert.getJSONArray("data");
                    nLen = jam.length();
                    if (nLen > 0) {
                        for (int index = 0; index < nLen; index++) {
                            stOBJ = jam.getJSONObject(index);
                            // Rows link label_id to speciality_id under their own id.
                            id = stOBJ.getString("id");
                            label_id = stOBJ.getString("label_id");
                            speciality_id = stOBJ.getString("speciality_id");

                            Log.i("PatientAid", "Insert doctor_specialty_index  row " + index);
                            dbAdapter.Insert_Doctors_Speciality_Index(id,
                                    label_id, speciality_id);

                            Log.d("ComapnyInsert", "doInBackground: " + index);
                        }
                    }


                    JSONArray jamu = jsonObjectUpdate.getJSONArray("data");
                    nLen = jamu.length();
                    if (nLen > 0) {
                        for (int index = 0; index < nLen; index++) {
                            stOBJ = jamu.getJSONObject(index);
                            id = stOBJ.getString("id");
                            label_id = stOBJ.getString("label_id");
                            speciality_id = stOBJ.getString("speciality_id");

                            Log.i("PatientAid", "Insert doctor_specialty_index  row " + index);
                            // Updates go to Update_Doctors_Speciality_Index with the same three
                            // values.
                            dbAdapter.Update_Doctors_Speciality_Index(id,
                                    label_id, speciality_id);
                        }
                    } else {
                        dbAdapter.close();
                    }


                    // This endpoint's page count comes from the meta of each section, read while
                    // first is "1".
                    if (first.equals("1")) {
                        String meta = jsonObjectDelete.getString("meta");
                        JSONObject jsonObjectM = new JSONObject(meta);
                        String pagination = jsonObjectM.getString("pagination");
                        JSONObject jsonObjectMp = new JSONObject(pagination);
                        Log.i("boss5", "boss5" + meta);
                        int total_pages = jsonObjectMp.getInt("total_pages");
                        Log.i(tag, "company page " + total_pages);
                        SharedPreferences prefs = getSharedPreferences("PatientAid", MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putInt("total_page", total_pages);

                        String metaI = jsonObjectInsert.getString("meta");
                        JSONObject jsonObjectMI = new JSONObject(metaI);
                        String paginationI = jsonObjectMI.getString("pagination");
                        Log.i("boss5", "boss5" + metaI);
                        JSONObject jsonObjectPI = new JSONObject(paginationI);
                        int total_pagesI = jsonObjectPI.getInt("total_pages");
                        Log.i("boss5", "boss5" + total_pagesI);

                        total_page = prefs.getInt("total_page", total_page);

                        if (total_page > total_pagesI) {
                            editor.putInt("total_page", total_page);
                        } else {
                            editor.putInt("total_page", total_pagesI);
                        }

                        String metaU = jsonObjectUpdate.getString("meta");
                        JSONObject jsonObjectMU = new JSONObject(metaU);
                        String paginationU = jsonObjectMU.getString("pagination");
                        JSONObject jsonObjectPU = new JSONObject(paginationU);
                        int total_pagesU = jsonObjectPU.getInt("total_pages");
                        Log.i("boss5", "boss5" + metaU);
                        Log.i("boss5", "boss5" + total_pagesU);

                        total_page = prefs.getInt("total_page", total_page);

                        if (total_page > total_pagesU) {
                            editor.putInt("total_page", total_page);
                        } else {
                            editor.putInt("total_page", total_pagesU);
                        }

                        editor.commit();
                    }


                    // Success lets specialtylabelDataThreadhandler continue this endpoint or start
                    // organization.
                    specialtylabelDataThreadhandler.sendEmptyMessage(1);
                } catch (IOException e) {
                    specialtylabelDataThreadhandler.sendEmptyMessage(0);
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                    specialtylabelDataThreadhandler.sendEmptyMessage(0);
                }
                return null;
            }

        };
        cp.execute(gcmURL);
    }

    /**
     * Fetches one page of organization rows and reports to organizationDataThreadhandler.
     */
    private void organizationData(String gcmURL) {


        dbAdapter.open();
        SharedPreferences prefs = getSharedPreferences("PatientAid", MODE_PRIVATE);
        // lastAdUpdate21 is the date sent for organization.
        lastAdUpdate21 = prefs.getString("lastAdUpdate21", "2016-04-07");
        pagenumber = prefs.getInt("pagenumber", 1);
        total_page = prefs.getInt("total_page", 1);
        first = prefs.getString("first", "1");

        Log.d("jobcategory", "jobcategoryData: " + lastAdUpdate21 + pagenumber + total_page + first);


        AsyncTask<String, Void, Void> cp = new AsyncTask<String, Void, Void>() {

            @Override
            protected Void doInBackground(String... arg0) {
                try {
                    // The body carries "500" and lastAdUpdate21.
                    String response = POST1(client, arg0[0],
                            RegistrationRequestBuilder.SyncBody("500", lastAdUpdate21));

                    JSONObject mainData = new JSONObject(response);
                    String insertData = mainData.getString("insert");
                    String updateData = mainData.getString("update");
                    String deleteData = mainData.getString("delete");

                    JSONObject jsonObjectDelete = new JSONObject(deleteData);
                    JSONObject jsonObjectInsert = new JSONObject(insertData);
                    JSONObject jsonObjectUpdate = new JSONObject(updateData);
                    JSONObject stOBJ;
                    int nLen;
                    //Delete Query...........
                    JSONArray ja = jsonObjectDelete.getJSONArray("data");
                    nLen = ja.length();
                    if (nLen > 0) {
                        for (int index = 0; index < nLen; index++) {
                            stOBJ = ja.getJSONObject(index);
                            String srdduid = stOBJ.getString("key1");
                            Log.i(tag, "delete company name " + index);
                            dbAdapter.open();
                            // Deletes pass "key1" to Delete_Data_Organization.
                            dbAdapter.Delete_Data_Organization(srdduid);

                        }
                    }

                    JSONArray jam = jsonObjectInsert.getJSONArray("data");
                    nLen = jam.length();
                    if (nLen > 0) {
                        for (int index = 0; index < nLen; index++) {
                            stOBJ = jam.getJSONObject(index);
                            // Organization rows carry id, name, created_at, updated_at and
                            // created_by, all stored as the text received.
                            id = stOBJ.getString("id");
                            name = stOBJ.getString("name");
                            created_at = stOBJ.getString("created_at");
                            updated_at = stOBJ.getString("updated_at");
                            created_by = stOBJ.getString("created_by");

                            Log.i("PatientAid", "update dir Organization  row " + index);
                            dbAdapter.Insert_Data_Organization(id,
                                    name, created_at, updated_at, created_by);
                        }
                    }


                    JSONArray jamu = jsonObjectUpdate.getJSONArray("data");
                    nLen = jamu.length();
                    if (nLen > 0) {
                        for (int index = 0; index < nLen; index++) {
                            stOBJ = jamu.getJSONObject(index);
                            id = stOBJ.getString("id");
                            name = stOBJ.getString("name");
                            created_at = stOBJ.getString("created_at");
                            updated_at = stOBJ.getString("updated_at");
                            created_by = stOBJ.getString("created_by");

                            Log.i("PatientAid", "update dir Organization  row " + index);
                            // Updates go to Update_Data_Organization with the same five values.
                            dbAdapter.Update_Data_Organization(id,
                                    name, created_at, updated_at, created_by);
                        }
                    } else {
                        dbAdapter.close();
                    }


                    // Organization's page count comes from the meta of each section, read while
                    // first is "1".
                    if (first.equals("1")) {
                        String meta = jsonObjectDelete.getString("meta");
                        JSONObject jsonObjectM = new JSONObject(meta);
                        String pagination = jsonObjectM.getString("pagination");
                        JSONObject jsonObjectMp = new JSONObject(pagination);
                        Log.i("boss5", "boss5" + meta);
                        int total_pages = jsonObjectMp.getInt("total_pages");
                        Log.i(tag, "company page " + total_pages);
                        SharedPreferences prefs = getSharedPreferences("PatientAid", MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putInt("total_page", total_pages);

                        String metaI = jsonObjectInsert.getString("meta");
                        JSONObject jsonObjectMI = new JSONObject(metaI);
                        String paginationI = jsonObjectMI.getString("pagination");
                        Log.i("boss5", "boss5" + metaI);
                        JSONObject jsonObjectPI = new JSONObject(paginationI);
                        int total_pagesI = jsonObjectPI.getInt("total_pages");
                        Log.i("boss5", "boss5" + total_pagesI);

                        total_page = prefs.getInt("total_page", total_page);

                        if (total_page > total_pagesI) {
                            editor.putInt("total_page", total_page);
                        } else {
                            editor.putInt("total_page", total_pagesI);
                        }

                        String metaU = jsonObjectUpdate.getString("meta");
                        JSONObject jsonObjectMU = new JSONObject(metaU);
                        String paginationU = jsonObjectMU.getString("pagination");
                        JSONObject jsonObjectPU = new JSONObject(paginationU);
                        int total_pagesU = jsonObjectPU.getInt("total_pages");
                        Log.i("boss5", "boss5" + metaU);
                        Log.i("boss5", "boss5" + total_pagesU);

                        total_page = prefs.getInt("total_page", total_page);

                        if (total_page > total_pagesU) {
                            editor.putInt("total_page", total_page);
                        } else {
                            editor.putInt("total_page", total_pagesU);
                        }

                        editor.commit();
                    }


                    // Success lets organizationDataThreadhandler continue organization or start
                    // ambulance.
                    organizationDataThreadhandler.sendEmptyMessage(1);
                } catch (IOException e) {
                    organizationDataThreadhandler.sendEmptyMessage(0);
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                    organizationDataThreadhandler.sendEmptyMessage(0);
                }
                return null;
            }

        };
        cp.execute(gcmURL);
    }


    /**
     * Fetches one page of ambulance rows and reports to ambulanceDataThreadhandler, whose reset
     * starts brand.
     */
    private void ambulanceData(String gcmURL) {

        dbAdapter.open();
        SharedPreferences prefs = getSharedPreferences("PatientAid", MODE_PRIVATE);
        // lastAdUpdate22 is the date sent for ambulance.
        lastAdUpdate22 = prefs.getString("lastAdUpdate22", "2016-04-07");
        pagenumber = prefs.getInt("pagenumber", 1);
        total_page = prefs.getInt("total_page", 1);
        first = prefs.getString("first", "1");

        Log.d("jobcategory", "jobcategoryData: " + lastAdUpdate22 + pagenumber + total_page + first);


        AsyncTask<String, Void, Void> cp = new AsyncTask<String, Void, Void>() {

            @Override
            protected Void doInBackground(String... arg0) {
                try {
                    // The body carries "500" and lastAdUpdate22.
                    String response = POST1(client, arg0[0],
                            RegistrationRequestBuilder.SyncBody("500", lastAdUpdate22));

                    JSONObject mainData = new JSONObject(response);
                    String insertData = mainData.getString("insert");
                    String updateData = mainData.getString("update");
                    String deleteData = mainData.getString("delete");

                    JSONObject jsonObjectDelete = new JSONObject(deleteData);
                    JSONObject jsonObjectInsert = new JSONObject(insertData);
                    JSONObject jsonObjectUpdate = new JSONObject(updateData);
                    JSONObject stOBJ;
                    int nLen;
                    //Delete Query...........
                    JSONArray ja = jsonObjectDelete.getJSONArray("data");
                    nLen = ja.length();
                    if (nLen > 0) {
                        for (int index = 0; index < nLen; index++) {
                            stOBJ = ja.getJSONObject(index);
                            String srdduid = stOBJ.getString("key1");
                            Log.i(tag, "delete company name " + index);
                            dbAdapter.open();
                            // Deletes pass "key1" to Delete_Ambulance.
                            dbAdapter.Delete_Ambulance(srdduid);

                        }
                    }

                    JSONArray jam = jsonObjectInsert.getJSONArray("data");
                    nLen = jam.length();
                    if (nLen > 0) {
                        for (int index = 0; index < nLen; index++) {
                            stOBJ = jam.getJSONObject(index);
                            // Ambulance rows need six keys: id, name, phone, address, district_id
                            // and area.
                            id = stOBJ.getString("id");
                            name = stOBJ.getString("name");
                            phone = stOBJ.getString("phone");
                            address = stOBJ.getString("address");
                            district_id = stOBJ.getString("district_id");
                            area = stOBJ.getString("area");

                            Log.i(tag, "Insert therapitic_generic row " + index);
                            dbAdapter.Insert_Ambulance(id,
                                    name, phone, address, district_id, area);
                        }
                    }


                    JSONArray jamu = jsonObjectUpdate.getJSONArray("data");
                    nLen = jamu.length();
                    if (nLen > 0) {
                        for (int index = 0; index < nLen; index++) {
                            stOBJ = jamu.getJSONObject(index);
                            id = stOBJ.getString("id");
                            name = stOBJ.getString("name");
                            phone = stOBJ.getString("phone");
                            address = stOBJ.getString("address");
                            district_id = stOBJ.getString("district_id");
                            area = stOBJ.getString("area");

                            Log.i(tag, "Insert therapitic_generic row " + index);
                            // Updates go to Update_Ambulance with the same six values.
                            dbAdapter.Update_Ambulance(id,
                                    name, phone, address, district_id, area);
                        }
                    } else {
                        dbAdapter.close();
                    }


                    // Ambulance's page count comes from the meta of each section, read while first
                    // is "1".
                    if (first.equals("1")) {
                        String meta = jsonObjectDelete.getString("meta");
                        JSONObject jsonObjectM = new JSONObject(meta);
                        String pagination = jsonObjectM.getString("pagination");
                        JSONObject jsonObjectMp = new JSONObject(pagination);
                        Log.i("boss5", "boss5" + meta);
                        int total_pages = jsonObjectMp.getInt("total_pages");
                        Log.i(tag, "company page " + total_pages);
                        SharedPreferences prefs = getSharedPreferences("PatientAid", MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putInt("total_page", total_pages);

                        String metaI = jsonObjectInsert.getString("meta");
                        JSONObject jsonObjectMI = new JSONObject(metaI);
                        String paginationI = jsonObjectMI.getString("pagination");
                        Log.i("boss5", "boss5" + metaI);
                        JSONObject jsonObjectPI = new JSONObject(paginationI);
                        int total_pagesI = jsonObjectPI.getInt("total_pages");
                        Log.i("boss5", "boss5" + total_pagesI);

                        total_page = prefs.getInt("total_page", total_page);

                        if (total_page > total_pagesI) {
                            editor.putInt("total_page", total_page);
                        } else {
                            editor.putInt("total_page", total_pagesI);
                        }

                        String metaU = jsonObjectUpdate.getString("meta");
                        JSONObject jsonObjectMU = new JSONObject(metaU);
                        String paginationU = jsonObjectMU.getString("pagination");
                        JSONObject jsonObjectPU = new JSONObject(paginationU);
                        int total_pagesU = jsonObjectPU.getInt("total_pages");
                        Log.i("boss5", "boss5" + metaU);
                        Log.i("boss5", "boss5" + total_pagesU);

                        total_page = prefs.getInt("total_page", total_page);

                        if (total_page > total_pagesU) {
                            editor.putInt("total_page", total_page);
                        } else {
                            editor.putInt("total_page", total_pagesU);
                        }

                        editor.commit();
                    }


                    // Success lets ambulanceDataThreadhandler continue ambulance or start brand.
                    ambulanceDataThreadhandler.sendEmptyMessage(1);
                } catch (IOException e) {
                    ambulanceDataThreadhandler.sendEmptyMessage(0);
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                    ambulanceDataThreadhandler.sendEmptyMessage(0);
                }
                return null;
            }

        };
        cp.execute(gcmURL);
    }

    /**
     * Native source of the registration URL that onHandleIntent passes to GcmData.
     */
    public static native String stringkeyurl();


    /**
     * Today as yyyy-MM-dd in the device's default time zone. The handlers store it as
     * lastAdUpdateN when an endpoint finishes, and UpdateAd parses it back with the same pattern.
     */
    public static String getCurrentTime() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate = df.format(c.getTime());
        return formattedDate;
    }

    /**
     * Returns true whenever the system reports an active network; it only checks that
     * getActiveNetworkInfo is non-null. UpdateAd calls it before starting a fetch, but the handler
     * chain does not check it again between pages.
     */
    private boolean isNetwork() {
        boolean found = false;
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        found = activeNetwork != null ? true : false;
        return found;
    }

    /**
     * Native base URL. Every endpoint URL is this value followed by tN, p and a page number.
     */
    public static native String stringurl();

    /**
     * Native source of the header name that POST1 pairs with key on every endpoint request.
     */
    public static native String stringFromJNI();


}
