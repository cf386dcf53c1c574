package com.talrira.patientaid;

import android.app.IntentService;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import com.talrira.patientaid.api.RegistrationRequestBuilder;
import com.talrira.patientaid.db.DatabaseAdapter1;
import java.io.IOException;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * IntentService that pulls delete, insert and update sets for blood bank and diagnostic rows and
 * applies them to DatabaseAdapter1, keeping paging state in the "PatientAid" preferences.
 */
public class ServiceForAutoSync1 extends IntentService {

    public String lastAdUpdate8;
    public String lastAdUpdate9;

    private String id;
    private String blood_works;
    private String phone;
    private String screening_test;
    private String address;
    private String area;
    private String web;
    private String specialty;
    private String category;
    private String available_investigations;
    int pagenumber;
    int total_page;
    private String name;
    private String first;
    private String district_id;


    private String tag = "Patient Aid";

    /**
     * One adapter, built with this service as its Context, is shared by both sync methods and
     * their background tasks.
     */
    DatabaseAdapter1 dbAdapter = new DatabaseAdapter1(this);

    private OkHttpClient client = new OkHttpClient();


    /**
     * Syncs blood bank rows from gcmURL. Network, parsing and database work run in the AsyncTask,
     * and the result goes to sponsoredDataThreadhandler as 1 on success or 0 on failure.
     */
    private void bloodbankData(final String gcmURL) {
        dbAdapter.open();
        SharedPreferences prefs = getSharedPreferences("PatientAid",
                Context.MODE_PRIVATE);
        // Each dataset keeps its own "lastAdUpdate" key, sent in the request body, but both
        // methods read and write the same "pagenumber", "total_page" and "first" keys.
        lastAdUpdate8 = prefs.getString("lastAdUpdate8", "2016-04-07");
        pagenumber = prefs.getInt("pagenumber", 1);
        total_page = prefs.getInt("total_page", 1);
        first = prefs.getString("first", "1");
        Log.d("sponsore", "sponsoredData: " + lastAdUpdate8 + pagenumber + total_page + first);
        new AsyncTask<String, Void, Void>() {

            @Override
            protected Void doInBackground(String... params) {
                try {
                    // The response is expected to hold "insert", "update" and "delete" sections,
                    // each with a "data" array and a "meta.pagination.total_pages" value.
                    String response = POST1(client, params[0], RegistrationRequestBuilder.SyncBody("500", lastAdUpdate8));
                    JSONObject responseBody = new JSONObject(response);

                    // Reading each section with getString and parsing it again accepts the section
                    // either as an object or as a string holding JSON.
                    String insert = responseBody.getString("insert");
                    String update = responseBody.getString("update");
                    String delete = responseBody.getString("delete");
                    JSONObject responseBodynew1 = new JSONObject(delete);
                    JSONObject responseBodynew2 = new JSONObject(insert);
                    JSONObject responseBodynew3 = new JSONObject(update);
                    // Deletes run before inserts and updates. A missing "data" key throws
                    // JSONException, which skips every later section and the paging block, but
                    // rows already written stay written.
                    JSONArray jsonArray1 = responseBodynew1.getJSONArray("data"); //array of all object

                    int count1 = jsonArray1.length();
                    if (count1 > 0) {
                        for (int i = 0; i < count1; i++) //count or length of json array
                        {
                            //json object having each deleted row
                            JSONObject each_adv = jsonArray1.getJSONObject(i);

                            // Deleted rows are keyed by "key1", while inserted and updated rows
                            // are keyed by "id".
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
                            // Every field is required: getString throws on a missing key and ends
                            // the sync part way through the array. The row values go into shared
                            // fields, so they only hold the current row.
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
                            // Updates are applied last, after all deletes and inserts from the
                            // same response.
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
                            dbAdapter.Update_Bloodbank(id, name, blood_works, screening_test, phone, address, district_id, area, web);

                        }
                    } else {
                        // The adapter is closed here only when the update array is empty. When
                        // there are updates it is left open after the task.
                        dbAdapter.close();
                    }
                    // Page counts are read only while "first" equals "1", which is also the
                    // default on a fresh install. Nothing in this method changes "first".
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
                        // This put is replaced by the later puts of the same key before commit, so
                        // only the last comparison decides the stored value.
                        editor.putInt("total_page", tpagesD);

                        String iMeta = responseBodynew2.getString("meta");
                        JSONObject jObjI = new JSONObject(iMeta);
                        String jArrayPaging1 = jObjI.getString("pagination");
                        Log.i("boss5", "boss5" + iMeta);
                        JSONObject jObjPaging1 = new JSONObject(jArrayPaging1);
                        int tpagesI = jObjPaging1.getInt("total_pages");
                        Log.i("boss5", "boss5" + tpagesI);
                        // Puts on an editor are not visible to getInt until commit, so this
                        // compares against the page count stored before this sync, not against
                        // tpagesD.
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
                        // Keeps the larger of the stored count and the update count. Example:
                        // stored 3 and tpagesU 5 writes 5, while stored 4 and tpagesU 2 keeps 4.
                        if (total_page > tpagesU) {
                            editor.putInt("total_page", total_page);
                        } else {
                            editor.putInt("total_page", tpagesU);
                        }
                        // commit writes synchronously, which is acceptable here because this runs
                        // on the AsyncTask's worker thread.
                        editor.commit();
                    }


                    // 1 is sent only after all three sections, and the paging block when it runs,
                    // have finished without exception.
                    sponsoredDataThreadhandler.sendEmptyMessage(1);

                } catch (IOException e) {


                    // Only IOException and JSONException are caught. Any other exception,
                    // including from the database calls, ends the task without a message.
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
     * Same flow as bloodbankData for diagnostic rows, using "lastAdUpdate9" and reporting to
     * genericindicationDataThreadhandler. Because it shares the "total_page" key, the two datasets
     * overwrite each other's page count.
     */
    private void diagnosticData(final String gcmURL) {
        dbAdapter.open();
        SharedPreferences prefs = getSharedPreferences("PatientAid",
                Context.MODE_PRIVATE);
        lastAdUpdate9 = prefs.getString("lastAdUpdate9", "2016-04-07");
        pagenumber = prefs.getInt("pagenumber", 1);
        total_page = prefs.getInt("total_page", 1);
        first = prefs.getString("first", "1");
        Log.d("genericindication", "genericindicationData: " + lastAdUpdate9 + pagenumber + total_page + first);
        new AsyncTask<String, Void, Void>() {

            @Override
            protected Void doInBackground(String... params) {
                try {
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

                            // Deleted diagnostic rows are keyed by "key1", as in bloodbankData.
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
                            id = each_adv2.getString("id");
                            name = each_adv2.getString("name");
                            // Diagnostic rows also need "category", "specialty" and
                            // "available_investigations", and a missing key ends the sync just as
                            // it does for the other fields.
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
                            dbAdapter.Update_Diagnostic(id, name, category, specialty, available_investigations, phone, address, district_id, area, web);

                        }
                    } else {
                        // As in bloodbankData, the adapter is closed only when no update rows
                        // arrived.
                        dbAdapter.close();
                    }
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
                        // Reads the count stored before this sync, not the uncommitted puts above.
                        // For example, stored 2 and tpagesU 6 writes 6.
                        total_page = defaultSettings.getInt("total_page", total_page);
                        if (total_page > tpagesU) {
                            editor.putInt("total_page", total_page);
                        } else {
                            editor.putInt("total_page", tpagesU);
                        }
                        editor.commit();
                    }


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
}
