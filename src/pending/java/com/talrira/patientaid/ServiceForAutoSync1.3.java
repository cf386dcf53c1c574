package com.talrira.patientaid;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.talrira.patientaid.api.ApiCall;
import com.talrira.patientaid.api.RegistrationRequestBuilder;
import com.talrira.patientaid.db.DataAdapter;
import com.talrira.patientaid.db.DatabaseAdapter1;
import com.talrira.patientaid.db.DrugList;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * IntentService that starts the sync chain: a registration call first, then each endpoint in turn,
 * driven by Handler messages. Paging state lives in the "PatientAid" SharedPreferences, so it
 * survives between runs.
 */
public class ServiceForAutoSync1 extends IntentService {

    private static String key;

    static {
        // The native library must load before stringFromJNI() is called in POST1. A load failure
        // throws UnsatisfiedLinkError when the class initialises.
        System.loadLibrary("native-lib");
    }

    private String first;
    private String gcmID;
    int pagenumber;
    private String suc;
    int total_page;
    /**
     * Endpoint suffixes. The number in each field name matches the "lastAdUpdateNN" key written
     * when that endpoint finishes.
     */
    private String t2 = "brand?";
    private String t17 = "chamber?";
    private String t18 = "specialty?";
    private String t19 = "label?";
    private String t20 = "specialty/label?";
    private String t21 = "organization?";
    private String t22 = "ambulance?";
    private String p = "page=";

    DatabaseAdapter1 dbAdapter = new DatabaseAdapter1(this);
    private DataAdapter dbadap = new DataAdapter(this);
    private ArrayList<DrugList> times = new ArrayList<>();
    /**
     * One client is shared by every request from this instance, so they share its connection pool.
     */
    private OkHttpClient client = new OkHttpClient();

    public ServiceForAutoSync1() {
        super("ServiceForAutoSync");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        // onHandleIntent returns as soon as the AsyncTask is started. IntentService may stop
        // itself then, while the request still runs on the AsyncTask thread.
        GcmData(stringkeyurl());
    }


    private void GcmData(String url) {
        SharedPreferences getPref = getSharedPreferences("PatientAid", MODE_PRIVATE);
        // A missing "gcmID" is sent as the empty string rather than skipped.
        gcmID = getPref.getString("gcmID", "");

        new AsyncTask<String, Void, Void>() {
            @Override
            protected Void doInBackground(String... params) {
                try {
                    // params[0] is the url passed to execute() below.
                    String response = ApiCall.POST(client, params[0], RegistrationRequestBuilder.SyncBody1(gcmID));
                    Log.i("object", " object" + response);
                    JSONObject object = new JSONObject(response);
                    Log.i(" object", " object" + object);
                    // getString throws JSONException if "success" or "private" is missing. That
                    // takes the catch path and sends 0.
                    String suc = object.getString("success");
                    // This writes the field. The local "suc" above shadows it.
                    ServiceForAutoSync1.this.suc=object.getString("private");
                    // A "success" value other than "true" or "false" sends no message, so the
                    // chain does not advance.
                    if (suc.equals("true")) {
                        GCMRegistrationThreadhandler.sendEmptyMessage(1);


                    } else if (suc.equals("false")) {
                        GCMRegistrationThreadhandler.sendEmptyMessage(0);

                    }


                    Log.d("Response", response);
                } catch (IOException e) {
                    // Network failure and unparsable JSON both report 0. Other runtime exceptions
                    // are not caught here.
                    GCMRegistrationThreadhandler.sendEmptyMessage(0);
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                    GCMRegistrationThreadhandler.sendEmptyMessage(0);
                }

                return null;
            }
        }.execute(url);
    }

    // Each handler below pages through its endpoint, then resets paging and starts the next endpoint.

    //CHAMBER SERVICE SYNCING

    Handler chamberDataThreadhandler = new Handler() {
        // The no-arg Handler binds to the looper of the thread that builds the service, so all
        // these handlers run one at a time on it. They share the total_page, pagenumber and first
        // fields and pref keys. Each endpoint must reset them before handing over to the next.
        @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            SharedPreferences getPref = getSharedPreferences("PatientAid", MODE_PRIVATE);
            // The current field value is only the fallback when the key is absent.
            total_page = getPref.getInt("total_page", total_page);
            first = getPref.getString("first", "2");
            pagenumber = getPref.getInt("pagenumber", pagenumber);
            Log.i("Company", "SERVER" + pagenumber + "nn" + total_page);
            // pagenumber is compared before it is incremented. With total_page 3 and pagenumber 1,
            // pages 2, 3 and 4 are requested before the switch.
            if (total_page >= pagenumber) {
                SharedPreferences.Editor editor = getPref.edit();
                editor.putInt("pagenumber", (pagenumber + 1));
                editor.commit();
                // commit() writes synchronously, so this read returns the incremented value.
                pagenumber = getPref.getInt("pagenumber", pagenumber);

                String gcmURL = stringurl() + t17 + p + pagenumber;
                chamberData(gcmURL);

            } else {
                // The endpoint is done. Paging resets to page 1 before the next endpoint starts,
                // since all endpoints share the same keys.
                SharedPreferences.Editor editor = getPref.edit();
                editor.putInt("pagenumber", 1);
                editor.putInt("total_page", 1);
                editor.putString("first", "1");
                // Records when this endpoint finished. Each endpoint writes its own key.
                editor.putString("lastAdUpdate17", getCurrentTime());
                editor.commit();
                pagenumber = getPref.getInt("pagenumber", pagenumber);
                Log.d("Brand", "handleMessage: " + pagenumber);
                String gcmURL = stringurl() + t18 + p + pagenumber;
                specialtyData(gcmURL);


            }

        } else {
            // Any message other than 1 ends the chain here. Paging prefs keep their current
            // values.
            Log.i("dataNotInsert", "data Not Insert");
        }
    }
    };

//SPECIALTY SERVICE SYNCING

    Handler specialtyDataThreadhandler = new Handler() {
        @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            SharedPreferences getPref = getSharedPreferences("PatientAid", MODE_PRIVATE);
            total_page = getPref.getInt("total_page", total_page);
            first = getPref.getString("first", "2");
            pagenumber = getPref.getInt("pagenumber", pagenumber);
            Log.i("Company", "SERVER" + pagenumber + "nn" + total_page);
            if (total_page >= pagenumber) {
                SharedPreferences.Editor editor = getPref.edit();
                editor.putInt("pagenumber", (pagenumber + 1));
                editor.commit();
                pagenumber = getPref.getInt("pagenumber", pagenumber);

                String gcmURL = stringurl() + t18 + p + pagenumber;
                specialtyData(gcmURL);

            } else {
                SharedPreferences.Editor editor = getPref.edit();
                editor.putInt("pagenumber", 1);
                editor.putInt("total_page", 1);
                editor.putString("first", "1");
                // Specialty done. Label comes next.
                editor.putString("lastAdUpdate18", getCurrentTime());
                editor.commit();
                pagenumber = getPref.getInt("pagenumber", pagenumber);
                Log.d("Brand", "handleMessage: " + pagenumber);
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
        if (msg.what == 1) {
            SharedPreferences getPref = getSharedPreferences("PatientAid", MODE_PRIVATE);
            total_page = getPref.getInt("total_page", total_page);
            first = getPref.getString("first", "2");
            pagenumber = getPref.getInt("pagenumber", pagenumber);
            Log.i("Company", "SERVER" + pagenumber + "nn" + total_page);
            if (total_page >= pagenumber) {
                SharedPreferences.Editor editor = getPref.edit();
                editor.putInt("pagenumber", (pagenumber + 1));
                editor.commit();
                pagenumber = getPref.getInt("pagenumber", pagenumber);

                String gcmURL = stringurl() + t19 + p + pagenumber;
                labelData(gcmURL);

            } else {
                SharedPreferences.Editor editor = getPref.edit();
                editor.putInt("pagenumber", 1);
                editor.putInt("total_page", 1);
                editor.putString("first", "1");
                // Label done. Specialty/label comes next.
                editor.putString("lastAdUpdate19", getCurrentTime());
                editor.commit();
                pagenumber = getPref.getInt("pagenumber", pagenumber);
                Log.d("Brand", "handleMessage: " + pagenumber);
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
        if (msg.what == 1) {
            SharedPreferences getPref = getSharedPreferences("PatientAid", MODE_PRIVATE);
            total_page = getPref.getInt("total_page", total_page);
            first = getPref.getString("first", "2");
            pagenumber = getPref.getInt("pagenumber", pagenumber);
            Log.i("Company", "SERVER" + pagenumber + "nn" + total_page);
            if (total_page >= pagenumber) {
                SharedPreferences.Editor editor = getPref.edit();
                editor.putInt("pagenumber", (pagenumber + 1));
                editor.commit();
                pagenumber = getPref.getInt("pagenumber", pagenumber);

                String gcmURL = stringurl() + t20 + p + pagenumber;
                specialtylabelData(gcmURL);

            } else {
                SharedPreferences.Editor editor = getPref.edit();
                editor.putInt("pagenumber", 1);
                editor.putInt("total_page", 1);
                editor.putString("first", "1");
                // Specialty/label done. Organization comes next.
                editor.putString("lastAdUpdate20", getCurrentTime());
                editor.commit();
                pagenumber = getPref.getInt("pagenumber", pagenumber);
                Log.d("Brand", "handleMessage: " + pagenumber);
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
        if (msg.what == 1) {
            SharedPreferences getPref = getSharedPreferences("PatientAid", MODE_PRIVATE);
            total_page = getPref.getInt("total_page", total_page);
            first = getPref.getString("first", "2");
            pagenumber = getPref.getInt("pagenumber", pagenumber);
            Log.i("Company", "SERVER" + pagenumber + "nn" + total_page);
            if (total_page >= pagenumber) {
                SharedPreferences.Editor editor = getPref.edit();
                editor.putInt("pagenumber", (pagenumber + 1));
                editor.commit();
                pagenumber = getPref.getInt("pagenumber", pagenumber);

                String gcmURL = stringurl() + t21 + p + pagenumber;
                organizationData(gcmURL);

            } else {
                SharedPreferences.Editor editor = getPref.edit();
                editor.putInt("pagenumber", 1);
                editor.putInt("total_page", 1);
                editor.putString("first", "1");
                // Organization done. Ambulance comes next.
                editor.putString("lastAdUpdate21", getCurrentTime());
                editor.commit();
                pagenumber = getPref.getInt("pagenumber", pagenumber);
                Log.d("Brand", "handleMessage: " + pagenumber);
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
        if (msg.what == 1) {
            SharedPreferences getPref = getSharedPreferences("PatientAid", MODE_PRIVATE);
            total_page = getPref.getInt("total_page", total_page);
            first = getPref.getString("first", "2");
            pagenumber = getPref.getInt("pagenumber", pagenumber);
            Log.i("Company", "SERVER" + pagenumber + "nn" + total_page);
            if (total_page >= pagenumber) {
                SharedPreferences.Editor editor = getPref.edit();
                editor.putInt("pagenumber", (pagenumber + 1));
                editor.commit();
                pagenumber = getPref.getInt("pagenumber", pagenumber);

                String gcmURL = stringurl() + t22 + p + pagenumber;
                ambulanceData(gcmURL);

            } else {
                SharedPreferences.Editor editor = getPref.edit();
                editor.putInt("pagenumber", 1);
                editor.putInt("total_page", 1);
                editor.putString("first", "1");
                // Ambulance done. The chain moves to brand (t2).
                editor.putString("lastAdUpdate22", getCurrentTime());
                editor.commit();
                pagenumber = getPref.getInt("pagenumber", pagenumber);
                Log.d("Brand", "handleMessage: " + pagenumber);
                String gcmURL = stringurl() + t2 + p + pagenumber;
                BrandData(gcmURL);


            }

        } else {
            Log.i("dataNotInsert", "data Not Insert");
        }
    }
    };

    /**
     * Static, so it uses only the client passed in plus the static key.
     */
    public static String POST1(OkHttpClient client, String url, RequestBody formBody) throws IOException {
        // The header name comes from native code and its value from the static key field.
        Request request = new Request.Builder()
                .url(url)
                .header(stringFromJNI(), key)
                .post(formBody)
                .build();
        // HTTP status is not checked, so an error response body is returned like any other.
        Response response = client.newCall(request).execute();
        // string() reads the whole body into memory and closes it.
        return response.body().string();
    }
}
