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
 * Brand and generic synchronisation routines: fetch changes from the server,
 * apply deletes, inserts and updates to the local database, then record pagination.
 */
@SuppressWarnings("deprecation")
public class ServiceForAutoSync1 extends IntentService {
    private String tag = "Patient Aid";

    /**
     * Created with the service as context when the service is constructed; each sync opens it
     * before use.
     */
    DatabaseAdapter1 dbAdapter = new DatabaseAdapter1(this);

    /**
     * The background tasks overwrite these fields for every row, so they hold only the last parsed
     * row. Brand and generic syncs share generic_id.
     */
    private String brand_id;
    private String generic_id;
    private String company_id;
    private String brand_name;
    private String form;
    private String strength;
    private String price;
    private String packsize;

    private String generic_name;
    private String generic_name_bangla;
    private String precaution;
    private String precaution_bangla;
    private String indication;
    private String indication_bangla;
    private String contra_indication;
    private String contra_indication_bangla;
    private String dose;
    private String dose_bangla;
    private String side_effect;
    private String side_effect_bangla;
    private String pregnancy_category;
    private String pregnancy_category_bangla;
    private String overdose;
    private String overdose_bangla;
    private String first;
    /**
     * One client is reused for every request this service makes.
     */
    private OkHttpClient client = new OkHttpClient();
    public String lastAdUpdate2, lastAdUpdate3;
    int pagenumber;
    int total_page;

    /**
     * Fetches one batch of brand changes from the URL in params and applies deletes, then inserts,
     * then updates, on a background thread. It returns before any of that finishes.
     */
    private void BrandData(String params) {
        dbAdapter.open();

        SharedPreferences prefs = getSharedPreferences("PatientAid", MODE_PRIVATE);
        // Brands use lastAdUpdate2 and generics lastAdUpdate3, so each keeps its own value for
        // SyncBody. The fallback applies until the key is saved.
        lastAdUpdate2 = prefs.getString("lastAdUpdate2", "2016-04-07");
        pagenumber = prefs.getInt("pagenumber", 1);
        total_page = prefs.getInt("total_page", 1);
        first = prefs.getString("first", "1");
        Log.d("Brand", "BrandData: " + lastAdUpdate2 + pagenumber + total_page + first);


        new AsyncTask<String, Void, Void>() {

            @Override
            protected Void doInBackground(String... params) {

                // The single URL passed to execute; this params shadows the method's String
                // argument.
                String urlSubject = params[0];
                String json = null;
                try {
                    json = POST1(client, urlSubject, RegistrationRequestBuilder.SyncBody("500", lastAdUpdate2));
                    // Opened again on the worker thread, after the open on the calling thread.
                    dbAdapter.open();
                    String insert, update, delete;


                    JSONObject jsonObj = new JSONObject(json);
                    // getString returns each section as JSON text, which is parsed again below. A
                    // missing "insert", "update" or "delete" key throws JSONException before any
                    // row is written.
                    insert = jsonObj.getString("insert");
                    update = jsonObj.getString("update");
                    delete = jsonObj.getString("delete");
                    JSONObject Data_delete = new JSONObject(delete);
                    JSONObject jsonObjectin = new JSONObject(insert);
                    JSONObject jsonObjectupdate = new JSONObject(update);
                    JSONArray SubjectJSON_delete = Data_delete.getJSONArray("data");
                    int length11 = SubjectJSON_delete.length();

                    if (length11 > 0) {
                        for (int i = 0; i < length11; i++) {
                            JSONObject initJosnObject = SubjectJSON_delete.getJSONObject(i);

                            // Rows to delete are identified only by "key1"; other fields in the
                            // entry are ignored.
                            String row_id13 = initJosnObject.getString("key1");


                            Log.i(tag, "delete company name" + " " + i);
                            Log.i(tag, "delete" + " BRAND row " + i);

                            dbAdapter.Delete_Brand(row_id13);


                        }
                    }
                    // This "data" lookup runs after the deletes, so a missing array here leaves
                    // those deletes applied.
                    JSONArray SubjectJSON_insert = jsonObjectin.getJSONArray("data");
                    int length_in = SubjectJSON_insert.length();

                    if (length_in > 0) {
                        for (int i = 0; i < length_in; i++) {
                            JSONObject initJosnObject = SubjectJSON_insert.getJSONObject(i);

                            // getString throws on a missing key. That aborts the rest of the
                            // batch, including updates, and rows already applied remain.
                            brand_id = initJosnObject.getString("brand_id");
                            generic_id = initJosnObject.getString("generic_id");
                            company_id = initJosnObject.getString("company_id");
                            brand_name = initJosnObject.getString("brand_name");
                            form = initJosnObject.getString("form");
                            strength = initJosnObject.getString("strength");
                            price = initJosnObject.getString("price");
                            packsize = initJosnObject.getString("packsize");

                            Log.i(tag, "Insert" + " BRAND row " + i);

                            dbAdapter.Insert_Brand(brand_id, generic_id, company_id, brand_name, form, strength, price, packsize);


                        }
                    }
                    JSONArray SubjectJSON_update = jsonObjectupdate.getJSONArray("data");
                    int length_up = SubjectJSON_update.length();

                    if (length_up > 0) {
                        for (int i = 0; i < length_up; i++) {
                            JSONObject initJosnObject = SubjectJSON_update.getJSONObject(i);

                            brand_id = initJosnObject.getString("brand_id");
                            generic_id = initJosnObject.getString("generic_id");
                            company_id = initJosnObject.getString("company_id");
                            brand_name = initJosnObject.getString("brand_name");
                            form = initJosnObject.getString("form");
                            strength = initJosnObject.getString("strength");
                            price = initJosnObject.getString("price");
                            packsize = initJosnObject.getString("packsize");

                            Log.i(tag, "update" + " BRAND row " + i);

                            dbAdapter.Update_Brand(brand_id, generic_id, company_id, brand_name, form, strength, price, packsize);


                        }
                    } else {

                        // Reached only when the update list is empty; when updates were applied
                        // the adapter stays open after this task.
                        dbAdapter.close();
                    }

                    // Pagination is recorded only while "first" is "1", which is also its
                    // fallback; this class never changes "first".
                    if (first.equals("1")) {

                        // Each section carries its own meta.pagination.total_pages. If any of the
                        // three is missing, JSONException skips the commit and nothing is saved.
                        String Spagination = Data_delete.getString("meta");
                        JSONObject Spagi = new JSONObject(Spagination);
                        String page = Spagi.getString("pagination");
                        JSONObject total_page1 = new JSONObject(page);
                        Log.i("boss5", "boss5" + Spagination);
                        int page1 = total_page1.getInt("total_pages");

                        Log.i(tag, "company page" + " " + page1);

                        SharedPreferences prefs = getSharedPreferences("PatientAid", MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        // The later puts below overwrite this before commit.
                        editor.putInt("total_page", page1);
                        String Spagination1 = jsonObjectin.getString("meta");
                        JSONObject Spagi1 = new JSONObject(Spagination1);
                        String page_generic = Spagi1.getString("pagination");
                        Log.i("boss5", "boss5" + Spagination1);
                        JSONObject total_page2 = new JSONObject(page_generic);
                        int page_c = total_page2.getInt("total_pages");
                        Log.i("boss5", "boss5" + page_c);
                        // prefs.getInt reads the committed value, not the page1 just put into the
                        // editor, so this compares the stored total with the insert page count.
                        total_page = prefs.getInt("total_page", total_page);
                        if (total_page > page_c) {

                            editor.putInt("total_page", total_page);
                        } else {
                            editor.putInt("total_page", page_c);

                        }

                        String Spagination2 = jsonObjectupdate.getString("meta");
                        JSONObject Spagi2 = new JSONObject(Spagination2);
                        String page_generic1 = Spagi2.getString("pagination");
                        JSONObject total_page3 = new JSONObject(page_generic1);
                        int page_c1 = total_page3.getInt("total_pages");
                        total_page = prefs.getInt("total_page", total_page);
                        if (total_page > page_c1) {

                            editor.putInt("total_page", total_page);
                        } else {
                            editor.putInt("total_page", page_c1);

                        }


                        // Only the last putInt for "total_page" before commit is kept. Example:
                        // stored 3, delete pages 4, insert pages 5, update pages 2 saves 3,
                        // because the update branch compares stored 3 with 2.
                        editor.commit();
                    }

                    // Sent after all three lists are applied and, when first is "1", after commit.
                    brandDataThreadhandler.sendEmptyMessage(1);
                } catch (IOException e) {
                    // POST1 failing sends 0 before any row is written.
                    brandDataThreadhandler.sendEmptyMessage(0);
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                    brandDataThreadhandler.sendEmptyMessage(0);
                }

                return null;
            }
        }.execute(params);
    }
    /**
     * Same flow as BrandData for the generic table, using lastAdUpdate3. Unlike BrandData, the
     * adapter is opened only on the calling thread.
     */
    private void genericData(String params) {
        dbAdapter.open();

        SharedPreferences prefs = getSharedPreferences("PatientAid", MODE_PRIVATE);
        // The generic value is kept separately from lastAdUpdate2. The fallback applies until the
        // key is saved.
        lastAdUpdate3 = prefs.getString("lastAdUpdate3", "2016-04-07");
        pagenumber = prefs.getInt("pagenumber", 1);
        total_page = prefs.getInt("total_page", 1);
        first = prefs.getString("first", "1");
        Log.d("Generic", "genericData: " + lastAdUpdate3 + pagenumber + total_page + first);


        new AsyncTask<String, Void, Void>() {

            @Override
            protected Void doInBackground(String... params) {

                String urlSubject = params[0];
                String json = null;
                try {
                    json = POST1(client, urlSubject, RegistrationRequestBuilder.SyncBody("500", lastAdUpdate3));
                    String insert, update, delete;


                    JSONObject jsonObj = new JSONObject(json);
                    insert = jsonObj.getString("insert");
                    update = jsonObj.getString("update");
                    delete = jsonObj.getString("delete");
                    JSONObject Data_delete = new JSONObject(delete);
                    JSONObject jsonObjectin = new JSONObject(insert);
                    JSONObject jsonObjectupdate = new JSONObject(update);
                    JSONArray SubjectJSON_delete = Data_delete.getJSONArray("data");
                    int length11 = SubjectJSON_delete.length();

                    if (length11 > 0) {
                        for (int i = 0; i < length11; i++) {
                            JSONObject initJosnObject = SubjectJSON_delete.getJSONObject(i);

                            String row_id13 = initJosnObject.getString("key1");


                            Log.i(tag, "delete" + " GENERIC row " + i);


                            dbAdapter.Delete_Generic(row_id13);


                        }
                    }
                    JSONArray SubjectJSON_insert = jsonObjectin.getJSONArray("data");
                    int length_in = SubjectJSON_insert.length();

                    if (length_in > 0) {
                        for (int i = 0; i < length_in; i++) {
                            JSONObject initJosnObject = SubjectJSON_insert.getJSONObject(i);

                            // Each generic row needs all seventeen fields in English and Bangla
                            // pairs. Any missing one throws JSONException and stops the batch.
                            generic_id = initJosnObject.getString("generic_id");
                            generic_name = initJosnObject.getString("generic_name_english");
                            generic_name_bangla = initJosnObject.getString("generic_name_bangla");
                            precaution = initJosnObject.getString("precaution_english");
                            precaution_bangla = initJosnObject.getString("precaution_bangla");
                            indication = initJosnObject.getString("indication_english");
                            indication_bangla = initJosnObject.getString("indication_bangla");
                            contra_indication = initJosnObject.getString("contra_indication_english");
                            contra_indication_bangla = initJosnObject.getString("contra_indication_bangla");
                            dose = initJosnObject.getString("dose_english");
                            dose_bangla = initJosnObject.getString("dose_bangla");
                            side_effect = initJosnObject.getString("side_effect_english");
                            side_effect_bangla = initJosnObject.getString("side_effect_bangla");
                            pregnancy_category = initJosnObject.getString("pregnancy_category_english");
                            pregnancy_category_bangla = initJosnObject.getString("pregnancy_category_bangla");
                            overdose = initJosnObject.getString("overdose_english");
                            overdose_bangla = initJosnObject.getString("overdose_bangla");

                            Log.i("PatientAid", "Update" + " GENERIC row " + i);

                            dbAdapter.Insert_Generic(generic_id, generic_name, generic_name_bangla,
                                    precaution, precaution_bangla, indication, indication_bangla,
                                    contra_indication, contra_indication_bangla, dose, dose_bangla,
                                    side_effect, side_effect_bangla, pregnancy_category, pregnancy_category_bangla,
                                    overdose, overdose_bangla);


                        }
                    }
                    JSONArray SubjectJSON_update = jsonObjectupdate.getJSONArray("data");
                    int length_up = SubjectJSON_update.length();

                    if (length_up > 0) {
                        for (int i = 0; i < length_up; i++) {
                            JSONObject initJosnObject = SubjectJSON_update.getJSONObject(i);

                            generic_id = initJosnObject.getString("generic_id");
                            generic_name = initJosnObject.getString("generic_name_english");
                            generic_name_bangla = initJosnObject.getString("generic_name_bangla");
                            precaution = initJosnObject.getString("precaution_english");
                            precaution_bangla = initJosnObject.getString("precaution_bangla");
                            indication = initJosnObject.getString("indication_english");
                            indication_bangla = initJosnObject.getString("indication_bangla");
                            contra_indication = initJosnObject.getString("contra_indication_english");
                            contra_indication_bangla = initJosnObject.getString("contra_indication_bangla");
                            dose = initJosnObject.getString("dose_english");
                            dose_bangla = initJosnObject.getString("dose_bangla");
                            side_effect = initJosnObject.getString("side_effect_english");
                            side_effect_bangla = initJosnObject.getString("side_effect_bangla");
                            pregnancy_category = initJosnObject.getString("pregnancy_category_english");
                            pregnancy_category_bangla = initJosnObject.getString("pregnancy_category_bangla");
                            overdose = initJosnObject.getString("overdose_english");
                            overdose_bangla = initJosnObject.getString("overdose_bangla");
                            Log.i("PatientAid", "Update" + " GENERIC row " + i);

                            dbAdapter.Update_Generic(generic_id, generic_name, generic_name_bangla,
                                    precaution, precaution_bangla, indication, indication_bangla,
                                    contra_indication, contra_indication_bangla, dose, dose_bangla,
                                    side_effect, side_effect_bangla, pregnancy_category, pregnancy_category_bangla,
                                    overdose, overdose_bangla);


                        }
                    } else {

                        // Reached only when the update list is empty; otherwise the adapter stays
                        // open after this task.
                        dbAdapter.close();
                    }

                    if (first.equals("1")) {

                        String Spagination = Data_delete.getString("meta");
                        JSONObject Spagi = new JSONObject(Spagination);
                        String page = Spagi.getString("pagination");
                        JSONObject total_page1 = new JSONObject(page);
                        Log.i("boss5", "boss5" + Spagination);
                        int page1 = total_page1.getInt("total_pages");

                        Log.i(tag, "company page" + " " + page1);

                        SharedPreferences prefs = getSharedPreferences("PatientAid", MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putInt("total_page", page1);
                        String Spagination1 = jsonObjectin.getString("meta");
                        JSONObject Spagi1 = new JSONObject(Spagination1);
                        String page_generic = Spagi1.getString("pagination");
                        Log.i("boss5", "boss5" + Spagination1);
                        JSONObject total_page2 = new JSONObject(page_generic);
                        int page_c = total_page2.getInt("total_pages");
                        Log.i("boss5", "boss5" + page_c);
                        // As in BrandData, this reads the committed total, not the value put into
                        // the editor above.
                        total_page = prefs.getInt("total_page", total_page);
                        if (total_page > page_c) {

                            editor.putInt("total_page", total_page);
                        } else {
                            editor.putInt("total_page", page_c);

                        }

                        String Spagination2 = jsonObjectupdate.getString("meta");
                        JSONObject Spagi2 = new JSONObject(Spagination2);
                        String page_generic1 = Spagi2.getString("pagination");
                        JSONObject total_page3 = new JSONObject(page_generic1);
                        int page_c1 = total_page3.getInt("total_pages");
                        total_page = prefs.getInt("total_page", total_page);
                        if (total_page > page_c1) {

                            editor.putInt("total_page", total_page);
                        } else {
                            editor.putInt("total_page", page_c1);

                        }


                        // The update comparison decides the saved total, as in BrandData; the
                        // delete and insert puts are overwritten.
                        editor.commit();
                    }

                    genericDataThreadhandler.sendEmptyMessage(1);
                } catch (IOException e) {
                    genericDataThreadhandler.sendEmptyMessage(0);
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                    genericDataThreadhandler.sendEmptyMessage(0);
                }

                return null;
            }
        }.execute(params);
    }
}
