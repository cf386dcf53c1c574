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
 * Syncs chamber, specialty and label data from the server into the local database.
 */
public class ServiceForAutoSync1 extends IntentService {

    /**
     * These row fields are written by all three sync tasks. Each holds only the last row parsed.
     */
    private String id, district_id;
    private String area;
    private String address;
    public String lastAdUpdate17;
    public String lastAdUpdate18;
    public String lastAdUpdate19;
    private String name;
    private String bangla_name;
    private String label_patient;
    private String label;
    private String bangla_label_patient;
    private String bangla_label;
    int total_page;
    int pagenumber;
    private String first;
    private String tag = "Patient Aid";
    /**
     * The adapter takes the service as its Context. Each sync method opens it, and the delete
     * loops reopen it for every row.
     */
    DatabaseAdapter1 dbAdapter = new DatabaseAdapter1(this);
    private OkHttpClient client = new OkHttpClient();

    /*****************Sync chamber data changed since the last update ************************************/
    private void chamberData(String Url) {
        // Opens the database on the calling thread before the task starts. The background task
        // then uses the same adapter.
        dbAdapter.open();
        SharedPreferences myPrefs;

        // The task writes total_page back to this same "PatientAid" file. Each method keeps its
        // own last-update key, but pagenumber, total_page and first are shared by all three.
        myPrefs = this.getSharedPreferences("PatientAid", MODE_PRIVATE);
        // The fixed default is sent whenever no value is stored under this key. This class only
        // reads the key.
        lastAdUpdate17 = myPrefs.getString("lastAdUpdate17", "2016-04-07");
        pagenumber = myPrefs.getInt("pagenumber", 1);
        total_page = myPrefs.getInt("total_page", 1);
        first = myPrefs.getString("first", "1");

        Log.d("jobcategory", "jobcategoryData: " + lastAdUpdate17 + pagenumber + total_page + first);
        AsyncTask<String, Void, Void> sending1 = new AsyncTask<String, Void, Void>() {
            @Override
            protected Void doInBackground(String... strings) {

                try {

                    // POST1 blocks, which is why it runs inside doInBackground. The body is built
                    // from "500" and the stored last-update value.
                    String response = POST1(client, strings[0], RegistrationRequestBuilder.SyncBody("500", lastAdUpdate17));
                    JSONObject jsonObject_finalData = new JSONObject(response);
                    // Each section is read back as text and parsed again below. If "insert",
                    // "update" or "delete" is missing, a JSONException is thrown before any row is
                    // touched, and the handler gets 0.
                    String insertData = jsonObject_finalData.getString("insert");
                    String updateData = jsonObject_finalData.getString("update");
                    String deleteData = jsonObject_finalData.getString("delete");
                    JSONObject deleteDataobj = new JSONObject(deleteData);
                    JSONObject insertDataobj = new JSONObject(insertData);
                    JSONObject updateDataobj = new JSONObject(updateData);

                    // Deletes run first, then inserts, then updates. A row whose id is in both the
                    // delete and insert lists of one response therefore ends up present. A
                    // JSONException on a later row leaves the earlier rows already applied and
                    // still sends 0.
                    JSONArray jasonArray = deleteDataobj.getJSONArray("data");
                    int rowNumber = jasonArray.length();
                    if (rowNumber > 0) {
                        for (int i = 0; i < rowNumber; i++) {

                            JSONObject stOBJ = jasonArray.getJSONObject(i);
                            // Delete entries carry their id under "key1", not under "id" as insert
                            // and update entries do.
                            String id = stOBJ.getString("key1");
                            Log.i(tag, "delete company name " + i);
                            dbAdapter.open();
                            dbAdapter.Delete_Data_Chamber(id);

                        }
                    }


                    JSONArray jasonArray_ins = insertDataobj.getJSONArray("data");
                    int rowNumber_ins = jasonArray_ins.length();

                    if (rowNumber_ins > 0) {
                        for (int i = 0; i < rowNumber_ins; i++) {
                            JSONObject newsOBJ = jasonArray_ins.getJSONObject(i);

                            // Every field is read with getString, so a row missing any of them
                            // throws and ends the whole sync with 0.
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
                            dbAdapter.Update_Data_Chamber(id, name, district_id, area, address);

                        }
                    } else {
                        dbAdapter.close();
                    }
                    // Page totals are stored only while the "first" preference is "1". This class
                    // reads that key but never writes it.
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
                        // The delete total is put first. Then the insert total and the update
                        // total are each compared with total_page as read from myPrefs, and the
                        // last put wins. For example, stored 4 with delete 2, insert 5 and update
                        // 3 gives puts of 2, then 5, then 4, so 4 is committed.
                        prefsEditor.putInt("total_page", total_pages);


                        /*****************************get page number for ins******************************************/


                        String metaInsert = insertDataobj.getString("meta");
                        JSONObject metaDatObj = new JSONObject(metaInsert);
                        String metaPgtn = metaDatObj.getString("pagination");

                        Log.i("boss5", "boss5" + metaInsert);
                        JSONObject metaPagnatnObj1 = new JSONObject(metaPgtn);
                        int total_ins = metaPagnatnObj1.getInt("total_pages");
                        Log.i("boss5", "boss5" + total_ins);

                        // myPrefs reflects only committed values. This reads the total_page stored
                        // before this block, not the delete total put above.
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

                        // commit() writes synchronously, but it runs on the task's worker thread.
                        prefsEditor.commit();
                    }
                    // 1 is sent only after all three sections are parsed and applied. 0 is sent on
                    // IOException or JSONException, and any other exception leaves the task with
                    // no message.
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

        // Url becomes strings[0]. On the default serial executor the three sync tasks run one at a
        // time, so their writes to the shared row fields don't interleave.
        sending1.execute(Url);


    }


    /*****************Sync specialty data changed since the last update ************************************/
    private void specialtyData(String Url) {
        // Same flow as chamberData, using lastAdUpdate18 and the speciality methods of the
        // adapter.
        dbAdapter.open();
        SharedPreferences myPrefs;

        myPrefs = this.getSharedPreferences("PatientAid", MODE_PRIVATE);
        lastAdUpdate18 = myPrefs.getString("lastAdUpdate18", "2016-04-07");
        pagenumber = myPrefs.getInt("pagenumber", 1);
        total_page = myPrefs.getInt("total_page", 1);
        first = myPrefs.getString("first", "1");

        Log.d("jobcategory", "jobcategoryData: " + lastAdUpdate18 + pagenumber + total_page + first);
        AsyncTask<String, Void, Void> sending1 = new AsyncTask<String, Void, Void>() {
            @Override
            protected Void doInBackground(String... strings) {

                try {

                    // The request differs from the chamber one only in the URL and the last-update
                    // value.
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
                            // Speciality deletes also take their id from "key1".
                            String id = stOBJ.getString("key1");
                            Log.i(tag, "delete company name " + i);
                            dbAdapter.open();
                            dbAdapter.Delete_Doctors_Speciality(id);

                        }
                    }


                    JSONArray jasonArray_ins = insertDataobj.getJSONArray("data");
                    int rowNumber_ins = jasonArray_ins.length();

                    if (rowNumber_ins > 0) {
                        for (int i = 0; i < rowNumber_ins; i++) {
                            JSONObject newsOBJ = jasonArray_ins.getJSONObject(i);

                            // A missing "bangla_name" throws and ends the sync with 0, keeping the
                            // rows already written.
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
                            dbAdapter.Update_Doctors_Speciality(id, name, bangla_name);

                        }
                    } else {
                        dbAdapter.close();
                    }

                    // Same page-total rule as chamberData. These puts overwrite the total_page the
                    // chamber sync committed, since both use one key.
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

                        // This reads the committed value, not the delete total put just above.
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

                    // 1 only after every section is applied, and 0 on network or JSON failure.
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
        // Same flow as chamberData, using lastAdUpdate19 and the speciality label methods of the
        // adapter.
        dbAdapter.open();
        SharedPreferences myPrefs;

        myPrefs = this.getSharedPreferences("PatientAid", MODE_PRIVATE);
        lastAdUpdate19 = myPrefs.getString("lastAdUpdate19", "2016-04-07");
        pagenumber = myPrefs.getInt("pagenumber", 1);
        total_page = myPrefs.getInt("total_page", 1);
        first = myPrefs.getString("first", "1");

        Log.d("jobcategory", "jobcategoryData: " + lastAdUpdate19 + pagenumber + total_page + first);
        AsyncTask<String, Void, Void> sending1 = new AsyncTask<String, Void, Void>() {
            @Override
            protected Void doInBackground(String... strings) {

                try {

                    // Only the URL and the last-update value differ from the other two requests.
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
                            // Label deletes also take their id from "key1".
                            String id = stOBJ.getString("key1");
                            Log.i(tag, "delete company name " + i);
                            dbAdapter.open();
                            dbAdapter.Delete_Doctors_Speciality_Label(id);

                        }
                    }


                    JSONArray jasonArray_ins = insertDataobj.getJSONArray("data");
                    int rowNumber_ins = jasonArray_ins.length();

                    if (rowNumber_ins > 0) {
                        for (int i = 0; i < rowNumber_ins; i++) {
                            JSONObject newsOBJ = jasonArray_ins.getJSONObject(i);

                            // Every label field is required. A missing one throws and ends the
                            // sync with 0, keeping the rows already written.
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
                            dbAdapter.Update_Doctors_Speciality_Label(id, label_patient, label, bangla_label_patient, bangla_label);

                        }
                    } else {
                        dbAdapter.close();
                    }
                    // Same page-total rule as chamberData, sharing the single total_page key with
                    // the other two syncs.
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

                        // This reads the committed value, not the delete total put just above.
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

                    // 1 only after every section is applied, and 0 on network or JSON failure.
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

}
