package com.talrira.patientaid;

import android.app.IntentService;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import com.talrira.patientaid.api.RegistrationRequestBuilder;
import com.talrira.patientaid.db.DatabaseAdapter1;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A background service that keeps local tables in step with the server. Each table has its own
 * last-update date in the "PatientAid" preferences, and UpdateAd starts at most one date-driven
 * fetch per call.
 */
public class ServiceForAutoSync1 extends IntentService {

    private String company_id, company_name, sync, company_order;
    private String first;
    private Boolean firstInstall = false;
    public String cDate;
    int total_page;
    int pagenumber;
    /**
     * These are static, so every instance of the service shares them, and each UpdateAd call
     * overwrites them.
     */
    private static Date lastDay1;
    private static Date lastDay2;
    private static Date lastDay3;
    private static Date lastDay4;
    private static Date lastDay5;
    private static Date lastDay6;
    private static Date lastDay7;
    private static Date lastDay8;
    private static Date lastDay9;
    private static Date lastDay10;
    private static Date lastDay11;
    private static Date lastDay12;
    private static Date lastDay13;
    private static Date lastDay14;
    private static Date lastDay15;
    private static Date lastDay16;
    private static Date lastDay17;
    private static Date lastDay18;
    private static Date lastDay19;
    private static Date lastDay20;
    private static Date lastDay21;
    private static Date lastDay22;
    private static Date toDay;
    private String tag = "Patient Aid";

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
     * This is the page query key. It is added after each table path, which already ends in "?".
     */
    private String p = "page=";
    public String lastAdUpdate1;
    public String lastAdUpdate2;
    public String lastAdUpdate3;
    public String lastAdUpdate4;
    public String lastAdUpdate5;
    public String lastAdUpdate6;
    public String lastAdUpdate7;
    public String lastAdUpdate8;
    public String lastAdUpdate9;
    public String lastAdUpdate10;
    public String lastAdUpdate11;
    public String lastAdUpdate12;
    public String lastAdUpdate13;
    public String lastAdUpdate14;
    public String lastAdUpdate15;
    public String lastAdUpdate16;
    public String lastAdUpdate17;
    public String lastAdUpdate18;
    public String lastAdUpdate19;
    public String lastAdUpdate20;
    public String lastAdUpdate21;
    public String lastAdUpdate22;
    DatabaseAdapter1 dbAdapter = new DatabaseAdapter1(this);
    private OkHttpClient client = new OkHttpClient();
    /**
     * Reads the stored sync state and starts the fetch for the first table whose date is stale, if
     * the network check passes.
     */
    public void UpdateAd() {

        SharedPreferences pref = getSharedPreferences("PatientAid", Context.MODE_PRIVATE);
        if (pref != null) {
            first = pref.getString("first", "1");
            pagenumber = pref.getInt("pagenumber", 1);
            sync = pref.getString("sync", "");
            // The fallback date applies to any table never synced. On a fresh install every table
            // is stale, and the chain always begins with company.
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
            // With sync set to "1", the company fetch starts regardless of its date and without
            // the network check. If lastDay1 is also stale, the chain below starts a second
            // company fetch in the same call.
            if (sync.equals("1")) {
                // The URL is the result of stringurl() plus the table path plus "page=" and the
                // stored page number, e.g. "company?page=1" for page 1.
                String gcmURL = stringurl()+t1+p+pagenumber;
                CompanyData(gcmURL);
            }
            SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
            // Today is formatted and parsed back, so it falls at midnight in the same time zone as
            // the stored dates. Without this, the whole-day difference would depend on the current
            // time of day.
            cDate = s.format(new Date());
            Log.i("SP", "" + cDate + " <- today -- lastAdUpdate -> " + lastAdUpdate1);
            try {
                // All 22 dates are parsed before any comparison runs. One stored value not in
                // yyyy-MM-dd form throws ParseException, and then no table is synced in this call.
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
                Log.i("DATE COMPARE : ", "" + getDaysDifference(lastDay1, toDay));
                // Only one table is fetched per call, because this is an else-if chain and the
                // first stale date wins. Company is checked first. Brand (lastDay2) is checked
                // last, so it runs only when every other table is fresh. A date counts as stale
                // once more than 2 whole days have passed, e.g. 2016-04-07 to 2016-04-10 is 3.
                if (getDaysDifference(lastDay1, toDay) > 2) {
                    Log.i("Company", "toDay is after 2 Day");
                    boolean ff = isNetwork();

                    if(ff){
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
                    Log.i("DATE COMPARE", "toDay is not after 15 Day");
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the number of whole days from smalldate to bigdate, or 0 when either is null.
     */
    public static int getDaysDifference(Date smalldate, Date bigdate) {
        // A null date gives 0, so a table whose date failed to load is treated as fresh and is
        // skipped.
        if (smalldate == null || bigdate == null)
            return 0;
        // The millisecond gap is divided by 86,400,000 and truncated toward zero, so 71 hours
        // gives 2, not 3. A span that crosses a daylight-saving change can therefore count one day
        // short. If the later date comes first, the result is negative and never passes a "> 2"
        // test.
        return (int) ((bigdate.getTime() - smalldate.getTime()) / (1000 * 60 * 60 * 24));
    }
    /**
     * Fetches one page of company changes and applies them to the database.
     */
    private void CompanyData(String gcmURL) {
        dbAdapter.open();
        // Values are re-read from preferences here and kept in fields that the background task
        // reads later. The task starts only after execute returns.
        SharedPreferences spf = getSharedPreferences("PatientAid", Context.MODE_PRIVATE);
        lastAdUpdate1 = spf.getString("lastAdUpdate1", "2016-04-07");
        pagenumber = spf.getInt("pagenumber", 1);
        total_page = spf.getInt("total_page", 1);
        first = spf.getString("first", "1");
        Log.d("Company", "CompanyData: "+lastAdUpdate1+pagenumber+total_page+first);
        // execute hands the work to AsyncTask, so this method returns before the fetch finishes.
        new AsyncTask<String, Void, Void>() {
            @Override
            protected Void doInBackground(String... params) {

                try {

                    // This runs on the AsyncTask thread, so the network call stays off the main
                    // thread. The stored company date is sent with the request.
                    String jsonRootObject = POST1(client, params[0], RegistrationRequestBuilder.SyncBody("500", lastAdUpdate1));
                    dbAdapter.open();
                    JSONObject jsonObject = new JSONObject(jsonRootObject);
                    // The response must hold "insert", "update" and "delete" as values that
                    // themselves parse as JSON objects, each with a "data" array. If any is
                    // missing, JSONException is thrown, nothing further is applied, and message 0
                    // is sent.
                    String insert = jsonObject.getString("insert");
                    String update = jsonObject.getString("update");
                    String delete = jsonObject.getString("delete");

//----------------------------------- DELETE --------------------------------------------------

                    JSONObject djson = new JSONObject(delete);
                    JSONObject jobject = new JSONObject(insert);
                    JSONObject jobject1 = new JSONObject(update);

                    // Deletes are applied before inserts, and inserts before updates. A row id
                    // that appears in both delete and insert ends up present.
                    JSONArray jsonArray_delete = djson.getJSONArray("data");
                    int k = jsonArray_delete.length();
                    if (k > 0) {
                        for (int i = 0; i < k; i++) {
                            JSONObject stOBJ = jsonArray_delete.
                                    getJSONObject(i);
                            // Delete entries carry their id under "key1", not "company_id".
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
                            // These are instance fields, so they keep the last row's values after
                            // the loop.
                            company_id = stOBJ.getString("company_id");

                            company_name = stOBJ.getString("company_name");


                            company_order = stOBJ.getString("company_order");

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
                            dbAdapter.Update_Company(company_id, company_name, company_order);
                            Log.d("ComapnyDataUpdate", "doInBackground: " + i);
                        }

                    }
                else {
                        dbAdapter.close();
                    }

                    // Page totals are read from the "meta.pagination.total_pages" of each section,
                    // and only when "first" is "1".
                    if (first.equals("1")) {
                        String meta = djson.getString("meta");
                        JSONObject meta_deleteobj = new JSONObject(meta);

                        String pagination = meta_deleteobj.getString("pagination");

                        JSONObject pagination_deleteobj = new JSONObject(pagination);

                        Log.i("boss5","boss5"+meta);
                        int c = pagination_deleteobj.getInt("total_pages");
                        Log.i(tag, "company page "+c);
                        SharedPreferences spf = getSharedPreferences("PatientAid", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = spf.edit();
                        editor.putInt("total_page",c);

                        String meta1 = jobject.getString("meta");
                        JSONObject meta_deleteobj1 = new JSONObject(meta1);
                        String pagination1 = meta_deleteobj1.getString("pagination");
                        Log.i("boss5","boss5"+meta1);
                        JSONObject pagination_deleteobj1 = new JSONObject(pagination1);
                        int c1 = pagination_deleteobj1.getInt("total_pages");
                        Log.i("boss5","boss5"+c1);
                        // spf.getInt returns the last committed value, not what was put on this
                        // editor, since nothing is committed until the end of this block.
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
                        // The page total is stored only here. If the commit is not reached,
                        // "total_page" keeps its previous value.
                        editor.commit();
                    }


                    // Message 1 follows a fully processed response. Message 0 follows an
                    // IOException or JSONException, and the rows applied before the failure stay
                    // in the database.
                    CompanyDataThreadhandler.sendEmptyMessage(1);
                } catch (final IOException e) {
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

}
