package com.talrira.patientaid;

import android.app.IntentService;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import com.talrira.patientaid.api.RegistrationRequestBuilder;
import com.talrira.patientaid.db.DatabaseAdapter1;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServiceForAutoSync1 extends IntentService {
    int pagenumber;
    int total_page;
    // Tag for debug message
    private String tag = "Patient Aid";
    private String first;

    // Advertisement Synchronization Date
    public String lastAdUpdate4;

    DatabaseAdapter1 dbAdapter = new DatabaseAdapter1(this);
    // OkHttpClient
    private OkHttpClient client = new OkHttpClient();


    private String type;
    private String generic_id;
    private String company_id;


    private void advertisementData(String gcmURL) {
        dbAdapter.open();
        SharedPreferences prefs = getSharedPreferences("PatientAid", Context.MODE_PRIVATE);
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

                            String company_id = stOBJ.getString("company_id");
                            String generic_id = stOBJ.getString("generic_id");
                            stOBJ.getString("name");

                            String type = stOBJ.getString("type");
                            String MDPI = stOBJ.getString("MDPI");
                            String HDPI = stOBJ.getString("HDPI");
                            String XHDPI = stOBJ.getString("XHDPI");
                            String url = stOBJ.getString("url");
                            String ads_id = stOBJ.getString("ads_id");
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

                            Log.i(tag, "Insert advirtise " + i);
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
                            dbAdapter.Update_Advertisement(company_id, generic_id, fname, type, MDPI, HDPI, XHDPI, url, ads_id);
                            Log.i("jj", "update advirtise " + company_id + generic_id + fname + type + MDPI + HDPI + XHDPI + url + ads_id);

                        }

                    } else {
                        // The adapter is only closed here when there is nothing to update
                        dbAdapter.close();
                    }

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

                        prefFileEditor.commit();
                    }
                } catch (IOException e) {
                    advertisementDataThreadhandler.sendEmptyMessage(0);
                    e.printStackTrace();
                    return null;

                } catch (JSONException e) {
                    e.printStackTrace();
                    advertisementDataThreadhandler.sendEmptyMessage(0);
                    return null;
                }
                advertisementDataThreadhandler.sendEmptyMessage(1);
                return null;
            }
        }.execute(gcmURL);
    }


}
