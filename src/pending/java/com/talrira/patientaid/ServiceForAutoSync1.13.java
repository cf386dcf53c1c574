package com.talrira.patientaid;

import android.app.IntentService;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.util.Log;
import com.talrira.patientaid.api.RegistrationRequestBuilder;
import com.talrira.patientaid.db.DatabaseAdapter1;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class ServiceForAutoSync1 extends IntentService {
    private String tag = "Patient Aid";
    DatabaseAdapter1 dbAdapter = new DatabaseAdapter1(this);
    /**
     * Each cutoff date is loaded from preferences at the start of its sync method and sent with
     * that table's request.
     */
    public String lastAdUpdate20;
    public String lastAdUpdate21;
    public String lastAdUpdate22;

    /**
     * These fields are shared by all three sync methods and are written from their background
     * tasks. A value here reflects whichever task ran last.
     */
    int pagenumber;
    int total_page;
    private String first;

    /**
     * These hold the current JSON row between parsing and the adapter call. They are overwritten
     * for every row, so they carry no state across rows.
     */
    private String id;
    private String name;
    private String phone;
    private String address;
    private String district_id;
    private String area;
    private String label_id;
    private String speciality_id;
    private String created_at;
    private String updated_at;
    private String created_by;
    /**
     * A single OkHttpClient serves every request this service makes, so all of them share one
     * connection pool.
     */
    private OkHttpClient client = new OkHttpClient();

    /**
     * Syncs the doctor speciality index table from one server response that holds insert, update
     * and delete sections. The cutoff date comes from "lastAdUpdate20", with a fixed default when
     * nothing has been stored yet.
     */
    private void specialtylabelData(String gcmURL) {
        dbAdapter.open();
        SharedPreferences prefs = getSharedPreferences("PatientAid", MODE_PRIVATE);
        // Each table keeps its own cutoff key. pagenumber, total_page and first below are shared
        // keys read by all three sync methods.
        lastAdUpdate20 = prefs.getString("lastAdUpdate20", "2016-04-07");
        pagenumber = prefs.getInt("pagenumber", 1);
        total_page = prefs.getInt("total_page", 1);
        first = prefs.getString("first", "1");

        Log.d("jobcategory", "jobcategoryData: " + lastAdUpdate20 + pagenumber + total_page + first);


        // The network call and all database writes run on the AsyncTask's background thread. The
        // outcome is reported only through the handler message, never through a return value.
        AsyncTask<String, Void, Void> cp = new AsyncTask<String, Void, Void>() {

            @Override
            protected Void doInBackground(String... arg0) {
                try {
                    // The request body is built from "500" and this table's stored cutoff date.
                    // The shared client is used synchronously here because this already runs off
                    // the main thread.
                    String response = POST1(client, arg0[0],
                            RegistrationRequestBuilder.SyncBody("500", lastAdUpdate20));

                    // All three sections are parsed before any database call, so a response
                    // missing "insert", "update" or "delete" changes nothing. getString returns a
                    // nested object's JSON text, which is parsed again below.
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
                            // Deletions are matched on the "key1" field of each entry, not on
                            // "id".
                            String srdduid = stOBJ.getString("key1");
                            Log.i(tag, "delete company name " + index);
                            // The adapter is opened again for every deleted row, even though it
                            // was opened before the task started.
                            dbAdapter.open();
                            dbAdapter.Delete_Doctors_Speciality_Index(srdduid);

                        }
                    }

                    JSONArray jam = jsonObjectInsert.getJSONArray("data");
                    nLen = jam.length();
                    if (nLen > 0) {
                        for (int index = 0; index < nLen; index++) {
                            stOBJ = jam.getJSONObject(index);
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
                            dbAdapter.Update_Doctors_Speciality_Index(id,
                                    label_id, speciality_id);
                        }
                    } else {
                        dbAdapter.close();
                    }


                    // Pagination metadata is read only while the stored "first" flag is "1". Each
                    // of the three sections must then carry meta.pagination.total_pages, or a
                    // JSONException ends the run after all row changes have already been written.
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
                        // This put is replaced by the later puts to "total_page" before commit.
                        editor.putInt("total_page", total_pages);

                        String metaI = jsonObjectInsert.getString("meta");
                        JSONObject jsonObjectMI = new JSONObject(metaI);
                        String paginationI = jsonObjectMI.getString("pagination");
                        Log.i("boss5", "boss5" + metaI);
                        JSONObject jsonObjectPI = new JSONObject(paginationI);
                        int total_pagesI = jsonObjectPI.getInt("total_pages");
                        Log.i("boss5", "boss5" + total_pagesI);

                        // SharedPreferences.getInt reads the committed value, not the puts pending
                        // on this editor, so this still sees the total_page stored before this run
                        // rather than the delete section's count put just above.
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

                        // Later puts to the same key on one editor replace earlier ones, so what
                        // gets committed is the larger of the previously stored total_page and the
                        // update section's total_pages. For example, stored 4, delete 7, insert 6,
                        // update 2 commits 4.
                        if (total_page > total_pagesU) {
                            editor.putInt("total_page", total_page);
                        } else {
                            editor.putInt("total_page", total_pagesU);
                        }

                        // commit() writes synchronously on this background thread and returns
                        // whether the write succeeded. That result is not checked here.
                        editor.commit();
                    }


                    // Message 1 is sent only after all three sections and any pagination
                    // bookkeeping have been applied without an exception.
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
        // Tasks started with execute() share AsyncTask's default serial executor, so this sync
        // queues behind any other task already started that way.
        cp.execute(gcmURL);
    }

    /**
     * Follows the same request, delete, insert, update and pagination sequence as the speciality
     * sync, for organizations, using the cutoff stored under "lastAdUpdate21".
     */
    private void organizationData(String gcmURL) {


        dbAdapter.open();
        SharedPreferences prefs = getSharedPreferences("PatientAid", MODE_PRIVATE);
        lastAdUpdate21 = prefs.getString("lastAdUpdate21", "2016-04-07");
        pagenumber = prefs.getInt("pagenumber", 1);
        total_page = prefs.getInt("total_page", 1);
        first = prefs.getString("first", "1");

        Log.d("jobcategory", "jobcategoryData: " + lastAdUpdate21 + pagenumber + total_page + first);


        AsyncTask<String, Void, Void> cp = new AsyncTask<String, Void, Void>() {

            @Override
            protected Void doInBackground(String... arg0) {
                try {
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
                            // Organization deletions are also matched on "key1".
                            String srdduid = stOBJ.getString("key1");
                            Log.i(tag, "delete company name " + index);
                            dbAdapter.open();
                            dbAdapter.Delete_Data_Organization(srdduid);

                        }
                    }

                    JSONArray jam = jsonObjectInsert.getJSONArray("data");
                    nLen = jam.length();
                    if (nLen > 0) {
                        for (int index = 0; index < nLen; index++) {
                            stOBJ = jam.getJSONObject(index);
                            id = stOBJ.getString("id");
                            name = stOBJ.getString("name");
                            created_at = stOBJ.getString("created_at");
                            updated_at = stOBJ.getString("updated_at");
                            created_by = stOBJ.getString("created_by");

                            Log.i("PatientAid", "update dir Organization  row " + index);
                            dbAdapter.Update_Data_Organization(id,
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
                            dbAdapter.Update_Data_Organization(id,
                                    name, created_at, updated_at, created_by);
                        }
                    } else {
                        dbAdapter.close();
                    }


                    if (first.equals("1")) {
                        String meta = jsonObjectDelete.getString("meta");
                        JSONObject jsonObjectM = new JSONObject(meta);
                        String pagination = jsonObjectM.getString("pagination");
                        JSONObject jsonObjectMp = new JSONObject(pagination);
                        Log.i("boss5", "boss5" + meta);
                        int total_pages = jsonObjectMp.getInt("total_pages");
                        Log.i(tag, "company page " + total_pages);
                        SharedPreferences prefs = getSharedPreferences("MIMS", MODE_PRIVATE);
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
     * Follows the same sequence for ambulance rows, using the cutoff stored under
     * "lastAdUpdate22". Each entry must carry id, name, phone, address, district_id and area, or
     * getString throws and the run ends with message 0.
     */
    private void ambulanceData(String gcmURL) {

        dbAdapter.open();
        SharedPreferences prefs = getSharedPreferences("PatientAid", MODE_PRIVATE);
        lastAdUpdate22 = prefs.getString("lastAdUpdate22", "2016-04-07");
        pagenumber = prefs.getInt("pagenumber", 1);
        total_page = prefs.getInt("total_page", 1);
        first = prefs.getString("first", "1");

        Log.d("jobcategory", "jobcategoryData: " + lastAdUpdate22 + pagenumber + total_page + first);


        AsyncTask<String, Void, Void> cp = new AsyncTask<String, Void, Void>() {

            @Override
            protected Void doInBackground(String... arg0) {
                try {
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
                            // Ambulance deletions are also matched on "key1".
                            String srdduid = stOBJ.getString("key1");
                            Log.i(tag, "delete company name " + index);
                            dbAdapter.open();
                            dbAdapter.Delete_Ambulance(srdduid);

                        }
                    }

                    JSONArray jam = jsonObjectInsert.getJSONArray("data");
                    nLen = jam.length();
                    if (nLen > 0) {
                        for (int index = 0; index < nLen; index++) {
                            stOBJ = jam.getJSONObject(index);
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
                            dbAdapter.Update_Ambulance(id,
                                    name, phone, address, district_id, area);
                        }
                    } else {
                        dbAdapter.close();
                    }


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
     * Implemented in a native library through JNI. Calling it before that library is loaded throws
     * UnsatisfiedLinkError.
     */
    public static native String stringkeyurl();


    /**
     * Returns only the date part in yyyy-MM-dd form, in the device's default time zone and locale.
     * That is the same shape as the stored cutoff values.
     */
    public static String getCurrentTime() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate = df.format(c.getTime());
        return formattedDate;
    }

    /**
     * Returns true whenever a default network exists. It does not check isConnected(), so a
     * network that is still connecting also counts.
     */
    private boolean isNetwork() {
        boolean found = false;
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        found = activeNetwork != null ? true : false;
        return found;
    }

    /**
     * Native, like stringkeyurl(); the same loading requirement applies.
     */
    public static native String stringurl();

    /**
     * Native, like stringkeyurl(); the same loading requirement applies.
     */
    public static native String stringFromJNI();

}
