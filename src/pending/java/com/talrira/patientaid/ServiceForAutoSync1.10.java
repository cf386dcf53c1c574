package com.talrira.patientaid;

import android.app.IntentService;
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

/*
 * Background sync routines that fetch drugstore and hospital data over HTTP, apply inserts,
 * updates and deletes to the local database, and record paging totals in shared preferences.
 */
public class ServiceForAutoSync1 extends IntentService {


    /**
     * Scratch fields are overwritten for every parsed row and hold only the row most recently
     * read; both sync routines write into the same fields.
     */
    private String tag = "Patient Aid";
    private OkHttpClient client = new OkHttpClient();
    public String lastAdUpdate12,lastAdUpdate13;
    DatabaseAdapter1 dbAdapter = new DatabaseAdapter1(this);
    int pagenumber,total_page;

    private String id;
    private String name;
    private String district_id;
    private String hours24;
    private String discount;
    private String first;
    private String phone;
    private String type;
    private String web;
    private String address;
    private String specialty;
    private String area;

    /**
     * Posts one sync request since lastAdUpdate12, applies the delete, insert and update sections
     * to the drugstore table in that order, then, on a first run, stores the page count and
     * reports 1 on success or 0 on an I/O or JSON error.
     */
    private void drugstoreData(String gcmURL) {

        dbAdapter.open();

        // Load previous sync state from preferences
        SharedPreferences prefs = getSharedPreferences("PatientAid", 0);
        // The since-value is read from its own key, so drugstore sync keeps a point separate from
        // hospital sync, while pagenumber, total_page and first are shared keys.
        lastAdUpdate12 = prefs.getString("lastAdUpdate12", "2016-04-07");
        pagenumber = prefs.getInt("pagenumber", 1);
        total_page = prefs.getInt("total_page", 1);
        // A missing "first" counts as a first run, so page totals are recorded; nothing in this
        // class writes this key.
        first = prefs.getString("first", "1");
        Log.d("job", "jobData: " + lastAdUpdate12 + pagenumber + total_page + first);

        // The request and the database writes run on a background thread because the preferences
        // were read beforehand into fields.
        new AsyncTask<String, Void, Void>() {
            @Override
            protected Void doInBackground(String... urls) {

                String response = null;
                try {
                    // An IOException from the request skips every database write and sends 0.
                    response = POST1(client, urls[0], RegistrationRequestBuilder.SyncBody("500", lastAdUpdate12));


                    JSONObject reader = new JSONObject(response);

                    // getString coerces a nested object to its JSON text, so each section parses
                    // the same whether the server sends an object or an encoded string.
                    String i = reader.getString("insert");
                    String u = reader.getString("update");
                    String d = reader.getString("delete");

                    JSONObject jObject = new JSONObject(d);
                    JSONObject jsonObject = new JSONObject(i);
                    JSONObject jawbat = new JSONObject(u);

                    JSONArray jArr1 = jObject.getJSONArray("data");
                    int delete = jArr1.length();
                    // Sections run in the order delete, insert, update; reordering changes the
                    // outcome when one record appears in more than one section.
                    if (delete > 0) {
                        for (int j = 0; j < delete; j++) {

                            // A row missing a field throws mid-loop; rows already applied stay in
                            // the table and no preference is committed.
                            JSONObject stOBJ = jArr1.getJSONObject(j);

                            String key1 = stOBJ.getString("key1");

                            Log.i(tag, "delete company name " + j);
                            dbAdapter.open();
                            dbAdapter.Delete_Drugstore(key1);
                        }
                    }

                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    int len = jsonArray.length();
                    if (len > 0) {
                        for (int i1 = 0; i1 < len; i1++) {

                            JSONObject stOBJ = jsonArray.getJSONObject(i1);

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
                            dbAdapter.Update_Drugstore(id, name, hours24, discount, phone, address, district_id, area);
                        }
                    } else {
                        // The adapter is closed here only when the update list is empty; otherwise
                        // it stays open after the method returns.
                        dbAdapter.close();
                    }

                    // Page totals are recorded only when "first" is "1", and only after every row
                    // has been applied.
                    if (first.equals("1")) {

                        String meta = jObject.getString("meta");
                        JSONObject jsonObject1 = new JSONObject(meta);

                        String pagination = jsonObject1.getString("pagination");
                        JSONObject jawbat1 = new JSONObject(pagination);
                        Log.i("boss5", "boss5" + meta);

                        // total_pages is taken from each section's meta.pagination object; a
                        // section without it throws a JSONException and sends 0.
                        int total_pages = jawbat1.getInt("total_pages");
                        Log.i(tag, "company page " + total_pages);

                        SharedPreferences settings = getSharedPreferences("PatientAid", 0);
                        SharedPreferences.Editor editor = settings.edit();

                        // Edits stay pending until the commit below, so an exception before it
                        // leaves the stored total_page unchanged.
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
                        // Example: a stored 3 against a section count of 5 stores 5; when the two
                        // are equal the section's count is written.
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
                        // commit() writes synchronously, which is acceptable here because this
                        // runs off the main thread.
                        editor.commit();

                    }
                    // Only IOException and JSONException are caught; any other exception ends the
                    // task with no message sent.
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
     * Same flow as drugstoreData for the hospital table, with type, specialty and web in place of
     * hours24 and discount, and its own handler for the 1 or 0 result.
     */
    private void hospitalData(String gcmURL) {

        dbAdapter.open();

        // Load previous sync state from preferences
        SharedPreferences prefs = getSharedPreferences("PatientAid", 0);
        // Uses lastAdUpdate13 as its own since-value but writes the same total_page key as
        // drugstoreData, so whichever run commits last sets the stored total.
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
                            // Each delete row reopens the adapter before removing the hospital
                            // entry matched by key1.
                            dbAdapter.Delete_Hospital(key1);
                        }
                    }

                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    int len = jsonArray.length();
                    if (len > 0) {
                        for (int i1 = 0; i1 < len; i1++) {

                            JSONObject stOBJ = jsonArray.getJSONObject(i1);

                            id = stOBJ.getString("id");
                            name = stOBJ.getString("name");
                            type = stOBJ.getString("type");
                            specialty = stOBJ.getString("specialty");
                            phone = stOBJ.getString("phone");
                            address = stOBJ.getString("address");
                            district_id = stOBJ.getString("district_id");
                            area = stOBJ.getString("area");
                            // A row without "web" throws here; hospital rows already inserted stay
                            // in place and 0 is sent.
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
                            dbAdapter.Update_Hospital(id, name, type, specialty, phone, address, district_id, area, web);
                        }
                    } else {
                        dbAdapter.close();
                    }

                    // As with drugstores, page totals are recorded only on a first run, after
                    // every row has been applied.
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

                        // This value stays pending until the commit below.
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

                        // Compares against the total_page value held in preferences and writes
                        // whichever is larger; equal values write the section's count.
                        total_page = settings.getInt("total_page", total_page);
                        if (total_page > total_pages11) {
                            editor.putInt("total_page", total_page);

                        } else {
                            editor.putInt("total_page", total_pages11);
                        }
                        editor.commit();

                    }
                    // Sends 1 only after the whole response has been applied, and 0 after an I/O
                    // or JSON error.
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

}
