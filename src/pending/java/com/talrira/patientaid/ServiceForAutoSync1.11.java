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

/**
 * Background sync routines that fetch hospital-international, area and district data over HTTP,
 * apply the returned insert, update and delete rows to the local database, and store paging state.
 */
public class ServiceForAutoSync1 extends IntentService {
    private String tag = "Patient Aid";

    /**
     * Row values are overwritten for every JSON row on the worker thread. The same fields are
     * reused by every routine and every table.
     */
    private String id;
    private String district_id;

    private String name;
    private String phone;
    private String address;
    private String web;
    private String country;

    /**
     * Paging state loaded from the "PatientAid" preferences. The same keys are shared by all three
     * sync routines.
     */
    int total_page;
    int pagenumber;

    /**
     * One last-update stamp per table: 14 for hospital-international, 15 for area, 16 for
     * district. Each is stored under a preference key with the same name as its field.
     */
    public String lastAdUpdate14;
    public String lastAdUpdate15;
    public String lastAdUpdate16;


    private String first;

    DatabaseAdapter1 dbAdapter = new DatabaseAdapter1(ServiceForAutoSync1.this);

    // OkHttpClient for sending request
    private OkHttpClient client = new OkHttpClient();

    /**
     * Starts an asynchronous sync of the hospital-international table from the given URL. It
     * returns before any row is written, and the outcome is reported only through the handler
     * message.
     */
    private void hospitalinternationalData(String gcmURL) {
        dbAdapter.open();
        SharedPreferences pref = getSharedPreferences("PatientAid", MODE_PRIVATE);
        String defaultValue = "2016-04-07";
        // Falls back to a fixed start stamp when this table has never synced. Only this stamp key
        // belongs to one table. "pagenumber", "total_page" and "first" are the same keys in all
        // three sync routines, so one routine's paging count is what the next one reads.
        lastAdUpdate14 = pref.getString("lastAdUpdate14", defaultValue);
        int defaultValue1 = 1;
        pagenumber = pref.getInt("pagenumber", defaultValue1);
        int defaultValue2 = 1;
        total_page = pref.getInt("total_page", defaultValue2);
        String defaultValue3 = "1";
        first = pref.getString("first", defaultValue3);

        Log.d("jobcategory", "jobcategoryData: " + lastAdUpdate14 + pagenumber + total_page + first);

        // The HTTP call, JSON parsing, database writes and the preference commit run on the
        // AsyncTask worker. The preference reads above run on the caller's thread before the task
        // starts, so the fields are set before doInBackground uses them.
        new AsyncTask<String, Void, Void>() {
            @Override
            protected Void doInBackground(String... params) {
                try {
                    // Sends this table's last-update stamp. The stamp is not advanced anywhere in
                    // this routine, so repeated runs send the same value until something else
                    // stores a new one.
                    String json = POST1(client, params[0], RegistrationRequestBuilder.SyncBody("500", lastAdUpdate14));
                    JSONObject jsonObject = new JSONObject(json);

                    // Each section's value is taken as JSON text and parsed again, so each must be
                    // an object holding a "data" array. A missing section, key or row field throws
                    // JSONException and the handler gets 0. Rows deleted, inserted or updated
                    // before the throw are kept, because no transaction wraps them here.
                    String jsonString = jsonObject.getString("insert");
                    String jsonUpdate = jsonObject.getString("update");
                    String jsonDelete = jsonObject.getString("delete");

                    JSONObject jsonDeleteObject = new JSONObject(jsonDelete);
                    JSONObject jsonObjectInsert = new JSONObject(jsonString);
                    JSONObject jsonUpdateObject = new JSONObject(jsonUpdate);

                    // Deletes are applied first, then inserts, then updates. Anything the insert
                    // and update lists write in this pass therefore survives this pass's deletes.
                    JSONArray json_array_delete = jsonDeleteObject.getJSONArray("data");
                    int lengthJsonArray_delete = json_array_delete.length();
                    if (lengthJsonArray_delete > 0) {
                        for (int i = 0; i < lengthJsonArray_delete; i++) {
                            JSONObject jObject = json_array_delete.getJSONObject(i);

                            String textM_compani_pkey = jObject.getString("key1");

                            Log.i(tag, "delete company name " + i);

                            // The adapter is opened again for every deleted row. Inserts and
                            // updates rely on it still being open from here or from the start of
                            // the method.
                            dbAdapter.open();
                            dbAdapter.Delete_Hospital_International(textM_compani_pkey);
                        }
                    }


                    JSONArray json_array = jsonObjectInsert.getJSONArray("data");
                    int lengthJsonArray = json_array.length();
                    if (lengthJsonArray > 0) {
                        for (int i = 0; i < lengthJsonArray; i++) {
                            JSONObject jObject = json_array.getJSONObject(i);

                            id = jObject.getString("id");
                            name = jObject.getString("name");
                            phone = jObject.getString("phone");
                            address = jObject.getString("address");
                            web = jObject.getString("web");
                            country = jObject.getString("country");

                            Log.i(tag, "Insert therapitic_generic row " + i);


                            // Every listed field must be present in the row. JSONObject.getString
                            // throws when a key is missing, which aborts the rest of the batch.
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

                            dbAdapter.Update_Hospital_International(id, name,
                                    phone, address, web,country);
                        }
                    } else {
                        // The adapter is closed only when the update list is empty. When updates
                        // were applied, it stays open after this task.
                        dbAdapter.close();
                    }

                    // Paging counts are read only while the stored "first" flag is "1", which is
                    // also its value when the key was never set. Nothing in this routine changes
                    // the flag. On this path every section must carry meta.pagination.total_pages,
                    // or a JSONException is thrown after all rows were already written.
                    if (first.equals("1")) {

                        String meta_obj = jsonDeleteObject.getString("meta");
                        JSONObject meta_array = new JSONObject(meta_obj);

                        String pagination = meta_array.getString("pagination");
                        JSONObject pagination_array = new JSONObject(pagination);
                        Log.i("boss5", "boss5" + meta_obj);
                        int total_pages_delete = pagination_array.getInt("total_pages");
                        Log.i(tag, "company page " + total_pages_delete);

                        // Values put on this editor stay pending until commit, so the getInt calls
                        // below read the count stored before this pass, not the delete count put
                        // just below.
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

                        // Reads the value committed before this pass, or the in-memory total_page
                        // when none is stored.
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

                        // Still reads the value committed before this pass, not either count put
                        // on the editor above.
                        total_page = pref.getInt("total_page", total_page);

                        if (total_page > total_pages_update) {
                            editor.putInt("total_page", total_page);
                        } else {
                            editor.putInt("total_page", total_pages_update);
                        }


                        // commit writes synchronously and blocks. That is acceptable here because
                        // this runs on the worker thread, not the UI thread.
                        editor.commit();
                    }


                    // Message 1 is sent only after every section and the paging block are handled.
                    // IOException and JSONException send 0 instead. Other runtime exceptions are
                    // not caught here, so no message is sent for them.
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
     * Same flow as hospitalinternationalData for the area table, using "lastAdUpdate15". Each area
     * row also carries a district_id that is stored with it.
     */
    private void areaData(String gcmURL) {
        dbAdapter.open();
        SharedPreferences pref = getSharedPreferences("PatientAid", MODE_PRIVATE);
        String defaultValue = "2016-04-07";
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

                            // The adapter is opened again for every deleted row. Inserts and
                            // updates rely on it still being open.
                            dbAdapter.open();
                            dbAdapter.Delete_Data_Area(textM_compani_pkey);
                        }
                    }


                    JSONArray json_array = jsonObjectInsert.getJSONArray("data");
                    int lengthJsonArray = json_array.length();
                    if (lengthJsonArray > 0) {
                        for (int i = 0; i < lengthJsonArray; i++) {
                            JSONObject jObject = json_array.getJSONObject(i);

                            id = jObject.getString("id");
                            district_id = jObject.getString("district_id");
                            name = jObject.getString("name");

                            Log.i("PatientAid", "Update dir area  row " + i);


                            // id, district_id and name must all be present, or the rest of the
                            // batch is aborted with message 0.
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

                            dbAdapter.Update_Data_Area(id, district_id, name);
                        }
                    } else {
                        // The adapter is closed only when the update list is empty.
                        dbAdapter.close();
                    }

                    // The same paging rules apply as in hospitalinternationalData. Editor puts
                    // stay pending until commit, so getInt below reads the previously stored
                    // count.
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


                    // Message 1 on success, 0 on IOException or JSONException.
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
     * Same flow for the district table, using "lastAdUpdate16". Rows carry only id and name.
     */
    private void districtData(String gcmURL) {
        dbAdapter.open();
        SharedPreferences pref = getSharedPreferences("PatientAid", MODE_PRIVATE);
        String defaultValue = "2016-04-07";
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

                            // The adapter is opened again for every deleted row. Inserts and
                            // updates rely on it still being open.
                            dbAdapter.open();
                            dbAdapter.Delete_Data_Disrtict(textM_compani_pkey);
                        }
                    }


                    JSONArray json_array = jsonObjectInsert.getJSONArray("data");
                    int lengthJsonArray = json_array.length();
                    if (lengthJsonArray > 0) {
                        for (int i = 0; i < lengthJsonArray; i++) {
                            JSONObject jObject = json_array.getJSONObject(i);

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

                            dbAdapter.Update_Data_District(id, name);
                        }
                    } else {
                        // The adapter is closed only when the update list is empty.
                        dbAdapter.close();
                    }

                    // The same paging rules apply. The count stored under "total_page" here is the
                    // same key the hospital-international and area routines read and write.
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


                    // Message 1 on success, 0 on IOException or JSONException.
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
}
