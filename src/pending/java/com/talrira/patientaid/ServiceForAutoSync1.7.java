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
 * Pulls incremental changes for the symptom, symptom category and symptom-specialty-label tables
 * and applies them to the local database. All three syncs share one adapter, one HTTP client and
 * the instance fields below.
 */
public class ServiceForAutoSync1 extends IntentService {
    private String tag = "Patient Aid";

    public String lastAdUpdate5, lastAdUpdate6, lastAdUpdate7;
    int total_page, pagenumber;
    /**
     * Scratch fields reused by every row of every sync task; they only hold the row being written
     * at that moment. AsyncTask.execute() queues tasks on one serial background thread, so the
     * three tasks run one after another rather than interleaving on these fields.
     */
    private String id, english, bangla, symptom_category_id, speciality_id, symptom_id;
    private String first;
    DatabaseAdapter1 dbAdapter = new DatabaseAdapter1(this);
    private OkHttpClient client = new OkHttpClient();

    /**
     * Syncs the symptom table with the changes the server reports after the stored "lastAdUpdate5"
     * value. The handler receives 1 on success, or 0 on a network or JSON failure.
     */
    private void symptomData(String gcmURL) {
        // Opened on the calling thread before the task starts; the delete loop reopens it per row.
        dbAdapter.open();
        SharedPreferences settings = getSharedPreferences("PatientAid", 0);
        // Read on the calling thread. The background task reads the field again when it builds the
        // request body.
        lastAdUpdate5 = settings.getString("lastAdUpdate5", "2016-04-07");
        pagenumber = settings.getInt("pagenumber", 1);
        total_page = settings.getInt("total_page", 1);
        first = settings.getString("first", "1");
        Log.d("pregnancy", "pregnancyData: " + lastAdUpdate5 + pagenumber + total_page + first);
        new AsyncTask<String, Void, Void>() {
            @Override
            protected Void doInBackground(String... params) {
                try {
                    // The response must carry "insert", "update" and "delete" sections. If one is
                    // missing, a JSONException is thrown before any row is applied.
                    String jsonStr = POST1(client, params[0], RegistrationRequestBuilder.SyncBody("500", lastAdUpdate5));
                    JSONObject insertupdatedeleteobj = new JSONObject(jsonStr);
                    // Each section is read as a string and parsed again. This works whether the
                    // server nests it as an object or sends it as JSON-encoded text.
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
                            // Deletes are keyed by "key1", while inserts and updates are keyed by
                            // "id".
                            String Id = stOBJ.getString("key1");
                            // Reopened for every row because each sync method closes the shared
                            // adapter when its update list is empty.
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
                            // A row missing any of the four fields throws JSONException. Rows
                            // already written stay written, and the handler receives 0.
                            JSONObject stOBJ = array1.getJSONObject(i);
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
                            dbAdapter.Update_Symptom(id, english, bangla, symptom_category_id);
                        }
                    } else dbAdapter.close();
                    // Page counts are written only while the stored "first" flag is "1"; nothing
                    // in this class changes that flag.
                    if (first.equals("1")) {
                        // Every section needs meta.pagination.total_pages. If one is missing, the
                        // database changes above are already applied but the handler still
                        // receives 0.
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
                        // commit() blocks until the preferences are written. It runs on the task's
                        // background thread, not the caller's.
                        editor5.commit();
                    }
                    // Sent only after all three sections, and the page counts when requested, have
                    // been handled.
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
     * Same flow as symptomData, for symptom categories, driven by "lastAdUpdate6". Rows carry only
     * id, english and bangla.
     */
    private void symptomcategoryData(String gcmURL) {
        dbAdapter.open();
        SharedPreferences settings = getSharedPreferences("PatientAid", 0);
        // Each table keeps its own sync marker, but all three share the "pagenumber", "total_page"
        // and "first" keys.
        lastAdUpdate6 = settings.getString("lastAdUpdate6", "2016-04-07");
        pagenumber = settings.getInt("pagenumber", 1);
        total_page = settings.getInt("total_page", 1);
        first = settings.getString("first", "1");
        Log.d("system", "systemData: " + lastAdUpdate6 + pagenumber + total_page + first);
        new AsyncTask<String, Void, Void>() {
            @Override
            protected Void doInBackground(String... params) {
                try {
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
                            // Category deletes are also keyed by "key1", not "id".
                            String Id = stOBJ.getString("key1");
                            Log.i(tag, "delete company name " + i);
                            // Reopened per row for the same reason as in symptomData.
                            dbAdapter.open();
                            dbAdapter.Delete_Symptom_Category(Id);
                        }
                    }
                    //Insert
                    JSONArray array1 = oinsert.getJSONArray("data");
                    int coun84 = array1.length();
                    if (coun84 > 0) {
                        for (int i = 0; i < coun84; i++) {
                            // A row without "id", "english" or "bangla" throws JSONException. Rows
                            // already written stay, and the handler receives 0.
                            JSONObject stOBJ = array1.getJSONObject(i);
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
                            dbAdapter.Update_Symptom_Category(id, english, bangla);
                        }
                    } else dbAdapter.close();
                    // The same three meta.pagination blocks are required as in symptomData.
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
                    // Success is reported only after the page-count block, if it ran, has
                    // committed.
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
     * Same flow for the links between symptoms and specialities, driven by "lastAdUpdate7". Rows
     * carry symptom_id and speciality_id instead of text.
     */
    private void symptomspecialtylabelData(String gcmURL) {
        dbAdapter.open();
        SharedPreferences settings = getSharedPreferences("PatientAid", 0);
        lastAdUpdate7 = settings.getString("lastAdUpdate7", "2016-04-07");
        pagenumber = settings.getInt("pagenumber", 1);
        total_page = settings.getInt("total_page", 1);
        first = settings.getString("first", "1");
        Log.d("therapitic", "therapiticData: " + lastAdUpdate7 + pagenumber + total_page + first);
        new AsyncTask<String, Void, Void>() {
            @Override
            protected Void doInBackground(String... params) {
                try {
                    // The body uses this table's own marker, so a failure here does not hold back
                    // the other two tables.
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
                            // Link deletes are keyed by "key1"; inserts and updates use "id".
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

                            // All three ids are read as strings, whatever JSON type the server
                            // sends.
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

                            dbAdapter.Update_Symptom_Specialtylabel(id, symptom_id, speciality_id);
                        }
                    } else dbAdapter.close();

                    // Like the other two syncs, this writes the shared "total_page" key, so
                    // whichever sync commits last decides the stored value.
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
                        // commit() runs synchronously on the background thread before success is
                        // reported.
                        editor5.commit();
                    }

                    // Handler message 1 means every section was applied; 0 comes only from the two
                    // caught exception types.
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
}
