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
 * IntentService that pulls doctor and doctor-chamber changes from the server and applies them to
 * the local database through DatabaseAdapter1. Each sync posts a row limit and the last stored
 * stamp, then applies the returned delete, insert and update lists.
 */
public class ServiceForAutoSync1 extends IntentService {

    /**
     * Scratch fields for the row being parsed. They are overwritten for every row and shared by
     * both sync methods, so they hold nothing once a loop ends.
     */
    private String id,doctor_id,title,name,chamber_id,new_fee,revisit_fee,report_fee,visiting_day,visiting_time,phone;


    private String qualification,designation,organization,specialty;


    /**
     * Last-sync stamps read from the "PatientAid" preferences. A fixed default is used when no
     * stamp has been stored yet.
     */
    public String lastAdUpdate10;
    public String lastAdUpdate11;

    private String first;

    int pagenumber;
    int total_page;

    private String tag = "Patient Aid";

    DatabaseAdapter1 dbAdapter = new DatabaseAdapter1(this);

    private OkHttpClient client = new OkHttpClient();


    /**
     * Syncs the doctor directory. The request and database writes run on an AsyncTask, so this
     * method returns before they finish. The outcome is reported as message 1 on success, or 0 on
     * an IOException or JSONException.
     */
    private void doctorData(String gcmURL) {
        dbAdapter.open();

        SharedPreferences prefs = getSharedPreferences("PatientAid",
                Context.MODE_PRIVATE);

        lastAdUpdate10 = prefs
                .getString("lastAdUpdate10", "2016-04-07");

        pagenumber = prefs.getInt("pagenumber", 1);
        total_page = prefs.getInt("total_page", 1);
        // "first" is a string flag. Only the value "1" makes the task record pagination totals
        // after applying rows.
        first = prefs.getString("first", "1");

        Log.d("genericindication", "genericindicationData: " + lastAdUpdate10 + pagenumber + total_page + first);


        new AsyncTask<String,Void,Void>(){

            @Override
            protected Void doInBackground(String... params) {
                String response = null;

                try {
                    // At most 500 rows per request. It is sent with lastAdUpdate10 as the
                    // since-value.
                    String limit = "500";
                    response = POST1(client, params[0], RegistrationRequestBuilder.SyncBody(limit,lastAdUpdate10));
                    JSONObject json = new JSONObject(response);

                    // Each section is read as a string and parsed again, so the server must send
                    // insert, update and delete as JSON objects. Each needs a "data" array, plus
                    // "meta" when first is "1". A missing key throws JSONException and sends
                    // message 0.
                    String insert = json.getString("insert");
                    String update = json.getString("update");
                    String delete = json.getString("delete");

                    // Rows are applied as deletes, then inserts, then updates. Changing this order
                    // changes the final state of any id listed in more than one section.
                    JSONObject obj11 = new JSONObject(delete);
                    JSONObject obj1 = new JSONObject(insert);
                    JSONObject obj = new JSONObject(update);


                    JSONArray deleteArray = obj11.getJSONArray("data");

                    int size = deleteArray.length();

                    if (size > 0) {
                        for (int i = 0; i < size; i++)
                        {
                            JSONObject stOBJ = deleteArray.getJSONObject(i);

                            // Delete rows identify the doctor by "key1", not "id".
                            String del_id = stOBJ.getString("key1");


                            Log.i(tag, "delete indication_generic_index  row " + i);
                            dbAdapter.open();
                            dbAdapter.Delete_Dir_Doctors(del_id);

                        }


                    }

                    JSONArray sales = obj1.getJSONArray("data");

                    int size_dis_in = sales.length();
                    if (size_dis_in > 0) {
                        for (int i = 0; i < size_dis_in; i++)
                        {
                            JSONObject stOBJ = sales.getJSONObject(i);

                            // Every field is required. A missing one throws JSONException partway
                            // through the loop, and rows already applied stay applied.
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
                            dbAdapter.Update_Dir_Doctors(id,title, name, qualification,specialty,designation,organization);

                        }

                    }
                    else{
                        dbAdapter.close();
                    }

                    // Runs only on the first-run flag. It reads total_pages from each section's
                    // meta.pagination and writes "total_page". If meta is absent here, rows are
                    // already written when failure is reported.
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
                        // SharedPreferences.getInt returns the committed value, not one put on
                        // this editor but not yet committed.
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

                        // commit() writes synchronously, which is acceptable on this background
                        // thread.
                        editor.commit();

                    }


                    // Success is signalled only after all three lists and, on first run, the
                    // pagination totals are processed.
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
     * Syncs the doctor-chamber index in the same way as doctorData, using its own stamp
     * lastAdUpdate11. It shares the "pagenumber", "total_page" and "first" keys with doctorData,
     * so both methods write the same total_page value.
     */
    private void doctorchamberData(String gcmURL) {
        dbAdapter.open();

        SharedPreferences prefs = getSharedPreferences("PatientAid",
                Context.MODE_PRIVATE);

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
                    // Same 500-row limit, sent with the chamber stamp.
                    response = POST1(client, params[0], RegistrationRequestBuilder.SyncBody(limit,lastAdUpdate11));
                    JSONObject json = new JSONObject(response);

                    String insert = json.getString("insert");
                    String update = json.getString("update");
                    String delete = json.getString("delete");

                    // Same response shape as the doctor sync: three JSON objects, each with a
                    // "data" array.
                    JSONObject obj11 = new JSONObject(delete);
                    JSONObject obj1 = new JSONObject(insert);
                    JSONObject obj = new JSONObject(update);


                    // Deletes are applied before inserts and updates, matching doctorData.
                    JSONArray deleteArray = obj11.getJSONArray("data");

                    int size = deleteArray.length();

                    if (size > 0) {
                        for (int i = 0; i < size; i++)
                        {
                            JSONObject stOBJ = deleteArray.getJSONObject(i);

                            // Chamber delete rows are also keyed by "key1".
                            String del_id = stOBJ.getString("key1");


                            Log.i(tag, "delete therapitic_generic row " + i);
                            dbAdapter.open();
                            dbAdapter.Delete_Doctor_Chamber_Index(del_id);

                        }


                    }

                    JSONArray sales = obj1.getJSONArray("data");

                    int size_dis_in = sales.length();
                    if (size_dis_in > 0) {
                        for (int i = 0; i < size_dis_in; i++)
                        {
                            JSONObject stOBJ = sales.getJSONObject(i);

                            // Fees, visiting day, time and phone are all read and stored as
                            // strings. Every key is required, or the batch stops with
                            // JSONException.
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
                            dbAdapter.Update_Data_Doctor_Chamber_Index(id,doctor_id, chamber_id, new_fee,revisit_fee,report_fee,visiting_day,visiting_time,phone);


                        }

                    }
                    else{
                        dbAdapter.close();
                    }

                    // Same first-run pagination recording as doctorData, writing the same
                    // "total_page" key.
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


                    // Message 1 on success, 0 from either catch below.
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

}
