/*
 * Writes rows into the directory, drug and symptom tables from plain string arguments, and reads
 * rows back through hand-written SQL into lists of value objects such as DoctorEvent,
 * HospitalEvent, Drugs and IdName. Every method works through the one SQLiteDatabase kept in
 * database. The constructor only builds the helper, open or open1 then sets database, and close
 * releases it, so calls must come between an open and a close. The name searches put a
 * quote-escaped keyword straight into the SQL text and sort rows by how the name matches it. The
 * filtered searches add one WHERE condition per non-null argument, and many doctor queries reuse
 * one nested join from chamber to doctor, district name, area name and speciality, with GROUP BY
 * folding repeated rows.
 */
package com.talrira.patientaid.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import java.util.ArrayList;

/**
 * Opens and closes the database and holds the insert, update and delete
 * operations for its tables, and the read-only lookups over the directory, drug and
 * symptom tables (searches, districts, areas, specialties, chambers, drugs, symptoms,
 * frequencies). Each lookup returns a new list, empty when no row matches. Every method
 * uses database, which has to be open before any call.
 */
public class DatabaseAdapter1 {

    /**
     * The live connection that every method uses. It is null until open or open1 runs, and close
     * does not clear it, so after close it still points at a closed database until open or open1
     * is called again.
     */
    SQLiteDatabase database;
    /**
     * Created once in the constructor and kept for the adapter's lifetime. Each open or open1 asks
     * it for a database again, so one adapter can go through several open and close cycles.
     */
    DatabaseOpenHelper1 dbHelper;

    /**
     * Only builds the helper and does not open the database file. A new adapter cannot run any
     * query or write until open or open1 has been called.
     */
    public DatabaseAdapter1(Context context) {
        dbHelper = new DatabaseOpenHelper1(context);
    }

    /**
     * Enough for the search and lookup methods. getReadableDatabase can return a read-only
     * database when a writable one cannot be opened, and then the Insert_, Update_ and Delete_
     * methods fail on it.
     */
    public void open() {
        database = dbHelper.getReadableDatabase();
    }

    /**
     * Use this before the Insert_, Update_ and Delete_ methods, which change rows. It replaces
     * whatever reference database held before with a writable database.
     */
    public void open1() {
        database = dbHelper.getWritableDatabase();
    }

    /**
     * Throws a NullPointerException if neither open nor open1 has run, because database is still
     * null then. The field keeps the closed database afterwards, so every later call fails until
     * the adapter is opened again.
     */
    public void close() {
        database.close();
    }

// -----------------------------------------INSERT INTO DATA TABLE----------------------------------------------------------

//------------- insert into t_company_name table ---------------------------------------------------------------------------------------
    public long Insert_Company(String company_id, String company_name, String company_order) {
        // Each put names the column the value goes into. A null argument is put as SQL NULL rather
        // than left out.
        ContentValues cv = new ContentValues();
        cv.put("company_id", company_id);
        cv.put("company_name", company_name);
        cv.put("company_order", company_order);

        // insert returns the new row id, or -1 when the row cannot be written, for example on a
        // constraint violation. It reports the failure through that value instead of throwing, so
        // callers have to check it.
        return database.insert("t_company_name", null, cv);
    }

    //---------------- insert into t_drug_brand table --------------------------------------------------------------------------------------

    public long Insert_Brand(String brand_id, String generic_id, String company_id, String brand_name, String form, String strength, String price, String packsize) {
        // The eight parameters map one to one onto t_drug_brand columns. price, strength and
        // packsize are passed on as text, with no parsing or range check here.
        ContentValues cv = new ContentValues();
        cv.put("brand_id", brand_id);
        cv.put("generic_id", generic_id);
        cv.put("company_id", company_id);
        cv.put("brand_name", brand_name);
        cv.put("form", form);
        cv.put("strength", strength);
        cv.put("price", price);
        cv.put("packsize", packsize);

        // Returns the row id or -1. Nothing here checks that generic_id and company_id exist, and
        // the brand queries below use inner joins, so a brand without a match in t_drug_generic
        // and t_company_name does not appear in them.
        return database.insert("t_drug_brand", null, cv);
    }

    // --------------- insert into t_drug_generic table ------------------------------------------------------------------------------------

    public long Insert_Generic(String generic_id, String generic_name, String generic_name_bangla, String precaution, String precaution_bangla, String indication, String indication_bangla,
                               String contra_indication, String contra_indication_bangla, String dose, String dose_bangla, String side_effect, String side_effect_bangla, String pregnancy_category,
                               String pregnancy_category_bangla, String overdose, String overdose_bangla) {
        // Each English text column has a _bangla twin. getDrugsDetailsByGenericId reads the
        // English set and getGenericBanglaDetailsByGenericId reads the Bangla set, so both halves
        // have to be filled for both readers to return text.
        ContentValues cv = new ContentValues();
        cv.put("generic_id", generic_id);
        cv.put("generic_name", generic_name);
        cv.put("generic_name_bangla", generic_name_bangla);
        cv.put("precaution", precaution);
        cv.put("precaution_bangla", precaution_bangla);
        cv.put("indication", indication);
        cv.put("indication_bangla", indication_bangla);
        cv.put("contra_indication", contra_indication);
        cv.put("contra_indication_bangla", contra_indication_bangla);
        cv.put("dose", dose);
        cv.put("dose_bangla", dose_bangla);
        cv.put("side_effect", side_effect);
        cv.put("side_effect_bangla", side_effect_bangla);
        cv.put("pregnancy_category", pregnancy_category);
        cv.put("pregnancy_category_bangla", pregnancy_category_bangla);
        cv.put("overdose", overdose);
        cv.put("overdose_bangla", overdose_bangla);

        // Returns the new row id or -1. getGenericBanglaDetailsByGenericId returns nothing for
        // this generic unless at least one of the Bangla arguments is non-empty text.
        return database.insert("t_drug_generic", null, cv);
    }

    //------------- insert into data_doctors_speciality table ---------------------------------------------------------------------------------------

    public long Insert_Doctors_Speciality(String id, String name, String bangla_name) {
        // name and bangla_name are the two language forms of one speciality. The doctor queries
        // return this name as the doctor's specialty through the speciality join.
        ContentValues cv = new ContentValues();
        cv.put("id", id);
        cv.put("name", name);
        cv.put("bangla_name", bangla_name);

        // The id stored here is what dir_doctors.specialty has to hold, because the doctor queries
        // join table2.specialty=data_doctors_speciality.id.
        return database.insert("data_doctors_speciality", null, cv);
    }

//--------------- insert into data_doctors_speciality_index table ------------------------------------------------------------------------------------

    public long Insert_Doctors_Speciality_Index(String id, String label_id, String speciality_id) {
        // Links a label to a speciality. The doctor queries join speciality_id against a doctor's
        // specialty and then filter or group on label_id, so several rows with one label_id let
        // that label cover several specialities.
        ContentValues cv = new ContentValues();
        cv.put("id", id);
        cv.put("label_id", label_id);
        cv.put("speciality_id", speciality_id);

        // Returns the row id or -1. SearchAdvanceDoctore, getChamber and
        // getDoctorDistrictSpecialty find a doctor under a label only when a row here ties that
        // label to the doctor's speciality.
        return database.insert("data_doctors_speciality_index", null, cv);
    }

    // --------------- insert into data_doctors_speciality_label table ------------------------------------------------------------------------------------

    public long Insert_Doctors_Speciality_Label(String id, String label_patient, String label, String bangla_label_patient,
                                                String bangla_label) {
        // label and label_patient are two wordings of the same label, each with a Bangla twin.
        // searchSpecialty matches on either English wording but sorts only by label.
        ContentValues cv = new ContentValues();
        cv.put("id", id);
        cv.put("label_patient", label_patient);
        cv.put("label", label);
        cv.put("bangla_label_patient", bangla_label_patient);
        cv.put("bangla_label", bangla_label);

        // The id stored here is the label id that both data_doctors_speciality_index.label_id and
        // data_symptom_speciality_label_index.speciality_id refer to in the join queries below.
        return database.insert("data_doctors_speciality_label", null, cv);
    }

    // --------------- insert into dir_doctors table ---------------------------------------------------------------------------------------------------

    public long Insert_Dir_Doctors(String id, String title, String name, String qualification, String specialty,
                                   String designation, String organization){
        // specialty holds a data_doctors_speciality id. Every doctor query inner-joins on it, so a
        // doctor whose specialty matches no speciality row drops out of all doctor searches.
        ContentValues cv = new ContentValues();
        cv.put("id",id);
        cv.put("title",title);
        cv.put("name",name);
        cv.put("qualification",qualification);
        cv.put("specialty",specialty);
        cv.put("designation",designation);
        cv.put("organization",organization);

        // Returns the row id or -1. A doctor appears in the doctor searches only once
        // dir_doctor_chamber_index also ties it to at least one chamber, because the join chain
        // starts from chambers.
        return database.insert("dir_doctors",null,cv);
    }

    // --------------- insert into data_chamber table ---------------------------------------------------------------------------------------------------

    public long Insert_Data_Chamber(String id, String name, String district_id, String area, String address){
        // district_id and area are ids. The doctor queries join area against data_area.id and
        // district_id against data_district.id, so both have to point at existing rows for the
        // chamber's doctors to be found.
        ContentValues cv = new ContentValues();
        cv.put("id",id);
        cv.put("name",name);
        cv.put("district_id",district_id);
        cv.put("area",area);
        cv.put("address",address);

        // getChamberInformation groups a doctor's chambers by this name, so two chambers with the
        // same name for one doctor come back as a single entry.
        return database.insert("data_chamber",null,cv);
    }



    // --------------- insert into dir_doctor_chamber_index table ---------------------------------------------------------------------------------------------------

    public long Insert_Data_Doctor_Chamber_Index(String id, String doctor_id, String chamber_id, String new_fee, String revisit_fee, String report_fee,
                                                 String visiting_day,  String visiting_time, String phone){
        // One row per doctor and chamber pair, carrying the fees and visiting details. All values
        // are stored as text, and getChamberInformation reads them back as strings.
        ContentValues cv = new ContentValues();
        cv.put("id",id);
        cv.put("doctor_id",doctor_id);
        cv.put("chamber_id",chamber_id);
        cv.put("new_fee",new_fee);
        cv.put("revisit_fee",revisit_fee);
        cv.put("report_fee",report_fee);
        cv.put("visiting_day",visiting_day);
        cv.put("visiting_time",visiting_time);
        cv.put("phone",phone);

        // Returns the row id or -1. Update_Data_Doctor_Chamber_Index finds rows by doctor_id and
        // chamber_id, so keeping that pair unique keeps each update on one row.
        return database.insert("dir_doctor_chamber_index",null,cv);
    }



    // --------------- insert into data_district table ---------------------------------------------------------------------------------------------------

    public long Insert_Data_District(String id, String name){
        // SearchAdvanceDoctore and getChamber match districts by name, and the other queries match
        // them by id, so both the id and the name given here affect the searches.
        ContentValues cv = new ContentValues();
        cv.put("id",id);
        cv.put("name",name);

        // Returns the row id or -1. The district lookups group on this name, so two districts with
        // the same name come back as one entry.
        return database.insert("data_district",null,cv);
    }




    // --------------- insert into data_organization table ---------------------------------------------------------------------------------------------------

    public long Insert_Data_Organization(String id, String name, String created_at, String updated_at, String created_by){
        // created_at, updated_at and created_by are passed through as text. getOrganization reads
        // back only id and name.
        ContentValues cv = new ContentValues();
        cv.put("id",id);
        cv.put("name",name);
        cv.put("created_at",created_at);
        cv.put("updated_at",updated_at);
        cv.put("created_by",created_by);

        return database.insert("data_organization",null,cv);
    }



    // --------------- insert into data_area table ---------------------------------------------------------------------------------------------------

    public long Insert_Data_Area(String id, String district_id, String name){
        // Each area belongs to one district. getDoctorArea filters on data_area.district_id. The
        // hospital, drug store, blood bank and ambulance filters that name district_id also
        // resolve to this column, because their subqueries do not carry the place's own
        // district_id.
        ContentValues cv = new ContentValues();
        cv.put("id",id);
        cv.put("district_id",district_id);
        cv.put("name",name);

        return database.insert("data_area",null,cv);
    }



    // --------------- insert into data_symptom table ---------------------------------------------------------------------------------------------------

    public long Insert_Symptom(String id, String english, String bangla, String symptom_category_id){
        // symptom_category_id ties the symptom to one category. getSymptomList and
        // getSymptomListBa list symptoms by that id.
        ContentValues cv = new ContentValues();
        cv.put("id",id);
        cv.put("english",english);
        cv.put("bangla",bangla);
        cv.put("symptom_category_id",symptom_category_id);

        return database.insert("data_symptom",null,cv);
    }


    // --------------- insert into data_symptom_category table ---------------------------------------------------------------------------------------------------

    public long Insert_Symptom_Category(String id, String english, String bangla){
        // english and bangla are the two names of the category. getSymptom sorts by english and
        // getSymptomBa sorts by bangla.
        ContentValues cv = new ContentValues();
        cv.put("id",id);
        cv.put("english",english);
        cv.put("bangla",bangla);

        return database.insert("data_symptom_category",null,cv);
    }



    // --------------- insert into data_symptom_speciality_label_index table ---------------------------------------------------------------------------------------------------

    public long Insert_Symptom_Specialtylabel( String id,String symptom_id, String speciality_id){
        // In the symptom queries, speciality_id in this table is joined against
        // data_doctors_speciality_label.id and against label_id, so it takes a label id.
        ContentValues cv = new ContentValues();
        cv.put("id",id);
        cv.put("symptom_id",symptom_id);
        cv.put("speciality_id",speciality_id);

        // Returns the row id or -1. searchSymptomDoctor and its variants reach doctors only
        // through rows added here.
        return database.insert("data_symptom_speciality_label_index",null,cv);
    }


    // --------------- insert into dir_ambulance_service table ---------------------------------------------------------------------------------------------------

    public long Insert_Ambulance(String id, String name, String phone , String address, String district_id, String area){
        // district_id and area are ids of data_district and data_area rows. The ambulance searches
        // inner-join on both, so an id with no match hides the service from them.
        ContentValues cv = new ContentValues();
        cv.put("id",id);
        cv.put("name",name);
        cv.put("phone",phone);
        cv.put("address",address);
        cv.put("district_id",district_id);
        cv.put("area",area);

        return database.insert("dir_ambulance_service",null,cv);
    }


    // --------------- insert into dir_blood_bank table ---------------------------------------------------------------------------------------------------

    public long Insert_Bloodbank(String id,String name, String blood_works, String screening_test, String phone, String address, String district_id,
                                  String area, String web){
        // blood_works and screening_test are free text that searchBloodBank and
        // SearchAdvanceBloodbank return unchanged. district_id and area are ids joined against
        // data_district and data_area.
        ContentValues cv = new ContentValues();
        cv.put("id",id);
        cv.put("name",name);
        cv.put("blood_works",blood_works);
        cv.put("screening_test",screening_test);
        cv.put("phone",phone);
        cv.put("address",address);
        cv.put("district_id",district_id);
        cv.put("area",area);
        cv.put("web",web);

        return database.insert("dir_blood_bank",null,cv);
    }

    // --------------- insert into dir_diagnostic_and_pathology table ---------------------------------------------------------------------------------------------------

    public long Insert_Diagnostic(String id,String name, String category, String specialty, String available_investigations, String phone, String address, String district_id,
                                  String area, String web){
        // The diagnostic queries return this area value as stored and do not join data_area,
        // unlike the other directories, so whatever this column holds is what callers see.
        ContentValues cv = new ContentValues();
        cv.put("id",id);
        cv.put("name",name);
        cv.put("category",category);
        cv.put("specialty",specialty);
        cv.put("available_investigations",available_investigations);
        cv.put("phone",phone);
        cv.put("address",address);
        cv.put("district_id",district_id);
        cv.put("area",area);
        cv.put("web",web);

        return database.insert("dir_diagnostic_and_pathology",null,cv);
    }




    // --------------- insert into dir_drug_store table ---------------------------------------------------------------------------------------------------

    public long Insert_Drugstore(String id,String name, String hours24, String discount, String phone, String address, String district_id,
                                  String area){
        // district_id and area are ids. getDrugStoreArea skips rows whose area is 0, and the drug
        // store searches inner-join area against data_area.
        ContentValues cv = new ContentValues();
        cv.put("id",id);
        cv.put("name",name);
        cv.put("hours24",hours24);
        cv.put("discount",discount);
        cv.put("phone",phone);
        cv.put("address",address);
        cv.put("district_id",district_id);
        cv.put("area",area);

        return database.insert("dir_drug_store",null,cv);
    }


    // --------------- insert into dir_hospitals table ---------------------------------------------------------------------------------------------------

    public long Insert_Hospital(String id,String name, String type, String specialty, String phone, String address, String district_id,
                                 String area, String web){
        // getHospitalSpecialty groups the distinct specialty values, so each different spelling of
        // a specialty becomes its own list entry.
        ContentValues cv = new ContentValues();
        cv.put("id",id);
        cv.put("name",name);
        cv.put("type",type);
        cv.put("specialty",specialty);
        cv.put("phone",phone);
        cv.put("address",address);
        cv.put("district_id",district_id);
        cv.put("area",area);
        cv.put("web",web);

        return database.insert("dir_hospitals",null,cv);
    }

    // --------------- insert into dir_international_hospital table ---------------------------------------------------------------------------------------------------

    public long Insert_Hospital_International(String id,String name, String phone, String address, String web, String country){
        // International hospitals are keyed by country text, not by district or area ids.
        // getInternationalCountry groups these country values, and getInternationalHospitalName
        // filters on an exact country match.
        ContentValues cv = new ContentValues();
        cv.put("id",id);
        cv.put("name",name);
        cv.put("phone",phone);
        cv.put("address",address);
        cv.put("web",web);
        cv.put("country",country);

        return database.insert("dir_international_hospital",null,cv);
    }


    // ---------------------------------------------------------- INSERT INTO t_advertisement TABLE -----------------------------------------------------

    public long Insert_Advertisement( String company_id, String generic_id, String name, String type, String MDPI,
                                     String HDPI, String XHDPI, String url, String ads_id) {

        // ads_id is the last parameter here but the first in Update_Advertisement, so mind its
        // position when calling.
        ContentValues cv = new ContentValues();
        cv.put("company_id", company_id);
        cv.put("generic_id", generic_id);
        cv.put("name", name);
        cv.put("type", type);
        cv.put("MDPI", MDPI);
        cv.put("HDPI", HDPI);
        cv.put("XHDPI", XHDPI);
        // LDPI is not a parameter. Every inserted row gets a single space in this column.
        cv.put("LDPI", " ");
        cv.put("url", url);
        cv.put("ads_id", ads_id);

        // Returns the new row id or -1. Update_Advertisement and Delete_Advertisement find rows by
        // ads_id, not by the returned row id.
        return database.insert("t_advertisement", null, cv);
        }


// -----------------------------------------UPDATE DATA TABLE----------------------------------------------------------

    //------------- update t_company_name table ------------------------------------------------------------------------------------------------------------------------------------

    public long Update_Company(String company_id, String company_name, String company_order){
        // company_id is written back with the value used to find the row, so it stays the same.
        // Every other column is overwritten, and a null argument sets that column to NULL.
        ContentValues cv = new ContentValues();
        cv.put("company_id",company_id);
        cv.put("company_name",company_name);
        cv.put("company_order",company_order);

        // Returns how many rows matched, so 0 means nothing was changed. String.valueOf turns a
        // null id into the text "null", which is then matched literally.
        return database.update("t_company_name", cv, "company_id=?",new String[]{String.valueOf(company_id)});
    }


    // ------------------ Update t_drug_brand table --------------------------------------------------------------------------------------------------------------------

    public long Update_Brand(String brand_id, String generic_id, String company_id, String brand_name, String form, String strength, String price, String packsize){
        // All eight columns are rewritten from the arguments, so a caller that wants to keep a
        // value has to pass its current value back.
        ContentValues cv = new ContentValues();
        cv.put("brand_id",brand_id);
        cv.put("generic_id",generic_id);
        cv.put("company_id",company_id);
        cv.put("brand_name",brand_name);
        cv.put("form",form);
        cv.put("strength",strength);
        cv.put("price",price);
        cv.put("packsize",packsize);

        // Matches on brand_id and returns the number of changed rows, 0 when no brand has that id.
        return database.update("t_drug_brand", cv, "brand_id=?",new String[]{String.valueOf(brand_id)});

    }


    // ------------------ Update t_drug_generic table --------------------------------------------------------------------------------------------------------------------

    public long Update_Generic(String generic_id, String generic_name, String generic_name_bangla, String precaution, String precaution_bangla, String indication, String indication_bangla,
                               String contra_indication, String contra_indication_bangla, String dose, String dose_bangla, String side_effect, String side_effect_bangla, String pregnancy_category,
                               String pregnancy_category_bangla, String overdose, String overdose_bangla) {
        // All sixteen text columns, English and Bangla, are overwritten. A null for one of them
        // clears it to NULL instead of keeping the old text.
        ContentValues cv = new ContentValues();
        cv.put("generic_id",generic_id);
        cv.put("generic_name",generic_name);
        cv.put("generic_name_bangla",generic_name_bangla);
        cv.put("precaution",precaution);
        cv.put("precaution_bangla",precaution_bangla);
        cv.put("indication",indication);
        cv.put("indication_bangla",indication_bangla);
        cv.put("contra_indication",contra_indication);
        cv.put("contra_indication_bangla",contra_indication_bangla);
        cv.put("dose",dose);
        cv.put("dose_bangla",dose_bangla);
        cv.put("side_effect",side_effect);
        cv.put("side_effect_bangla",side_effect_bangla);
        cv.put("pregnancy_category",pregnancy_category);
        cv.put("pregnancy_category_bangla",pregnancy_category_bangla);
        cv.put("overdose",overdose);
        cv.put("overdose_bangla",overdose_bangla);

        // Returns the number of rows whose generic_id matched, 0 when none did.
        return database.update("t_drug_generic", cv, "generic_id=?",new String[]{String.valueOf(generic_id)});
    }

    // ------------------ Update data_doctors_speciality table --------------------------------------------------------------------------------------------------------------------

    public long Update_Doctors_Speciality(String id, String name, String bangla_name) {
        // id is both the value written and the key matched, so the row keeps its id while name and
        // bangla_name change.
        ContentValues cv = new ContentValues();
        cv.put("id",id);
        cv.put("name",name);
        cv.put("bangla_name",bangla_name);

        // Returns the updated row count. A null id matches the literal text "null" because of
        // String.valueOf.
        return database.update("data_doctors_speciality", cv, "id=?",new String[]{String.valueOf(id)});
    }


// ------------------ Update data_doctors_speciality_index table --------------------------------------------------------------------------------------------------------------------

    public long Update_Doctors_Speciality_Index(String id, String label_id, String speciality_id) {
        // Changing label_id moves this speciality's doctors under another label in the label-based
        // doctor searches.
        ContentValues cv = new ContentValues();
        cv.put("id",id);
        cv.put("label_id",label_id);
        cv.put("speciality_id",speciality_id);

        return database.update("data_doctors_speciality_index", cv, "id=?",new String[]{String.valueOf(id)});
    }


    // ------------------ Update data_doctors_speciality_label table --------------------------------------------------------------------------------------------------------------------

    public long Update_Doctors_Speciality_Label(String id, String label_patient, String label, String bangla_label_patient,
                                                String bangla_label) {
        // All four label wordings are overwritten together, nulls included, so pass the current
        // text for any wording that should stay.
        ContentValues cv = new ContentValues();
        cv.put("id",id);
        cv.put("label_patient",label_patient);
        cv.put("label",label);
        cv.put("bangla_label_patient",bangla_label_patient);
        cv.put("bangla_label",bangla_label);

        // Returns the number of label rows changed, 0 when the id is unknown.
        return database.update("data_doctors_speciality_label", cv, "id=?",new String[]{String.valueOf(id)});
    }


    // ------------------ Update dir_doctors table --------------------------------------------------------------------------------------------------------------------

    public long Update_Dir_Doctors(String id, String title, String name, String qualification, String specialty,
                                   String designation, String organization){
        // specialty is replaced along with the text fields. A new value moves the doctor to
        // another speciality in every joined doctor query.
        ContentValues cv = new ContentValues();
        cv.put("id",id);
        cv.put("title",title);
        cv.put("name",name);
        cv.put("qualification",qualification);
        cv.put("specialty",specialty);
        cv.put("designation",designation);
        cv.put("organization",organization);


        // Returns the number of doctor rows that matched the id.
        return database.update("dir_doctors", cv, "id=?",new String[]{String.valueOf(id)});
    }


    // ------------------ Update data_chamber table --------------------------------------------------------------------------------------------------------------------

    public long Update_Data_Chamber(String id, String name, String district_id, String area, String address){
        // district_id and area are replaced as well. The doctor searches read the district and
        // area names through these ids, so the chamber's doctors move with it.
        ContentValues cv = new ContentValues();
        cv.put("id",id);
        cv.put("name",name);
        cv.put("district_id",district_id);
        cv.put("area",area);
        cv.put("address",address);



        return database.update("data_chamber", cv, "id=?",new String[]{String.valueOf(id)});
    }


// ------------------ Update dir_doctor_chamber_index table --------------------------------------------------------------------------------------------------------------------

    public long Update_Data_Doctor_Chamber_Index(String id, String doctor_id, String chamber_id, String new_fee, String revisit_fee, String report_fee,
                                                 String visiting_day,  String visiting_time, String phone){
        // id is put into the values too, so every row that matches the doctor and chamber pair
        // below is also given this id.
        ContentValues cv = new ContentValues();
        cv.put("id",id);
        cv.put("doctor_id",doctor_id);
        cv.put("chamber_id",chamber_id);
        cv.put("new_fee",new_fee);
        cv.put("revisit_fee",revisit_fee);
        cv.put("report_fee",report_fee);
        cv.put("visiting_day",visiting_day);
        cv.put("visiting_time",visiting_time);
        cv.put("phone",phone);



        // rows are matched by doctor and chamber, not by id
        return database.update("dir_doctor_chamber_index", cv, "doctor_id = ? and chamber_id = ?",
                new String[]{String.valueOf(doctor_id), String.valueOf(chamber_id)});
    }


// ------------------ Update data_district table --------------------------------------------------------------------------------------------------------------------

    public long Update_Data_District(String id, String name){
        // Renaming a district here changes what SearchAdvanceDoctore and getChamber compare
        // against, since they filter on district_name. Callers still holding the old name stop
        // matching.
        ContentValues cv = new ContentValues();
        cv.put("id",id);
        cv.put("name",name);


        return database.update("data_district", cv, "id=?",new String[]{String.valueOf(id)});
    }


    // ------------------ Update data_organization table --------------------------------------------------------------------------------------------------------------------

    public long Update_Data_Organization(String id, String name, String created_at, String updated_at, String created_by){
        // All five columns, created_at included, are overwritten from the arguments.
        ContentValues cv = new ContentValues();
        cv.put("id",id);
        cv.put("name",name);
        cv.put("created_at",created_at);
        cv.put("updated_at",updated_at);
        cv.put("created_by",created_by);


        return database.update("data_organization", cv, "id=?",new String[]{String.valueOf(id)});
    }

    // ------------------ Update data_area table --------------------------------------------------------------------------------------------------------------------

    public long Update_Data_Area(String id, String district_id, String name){
        // Moving an area to another district_id changes which district it counts under for
        // getDoctorArea and for the district_id filters that resolve to data_area.
        ContentValues cv = new ContentValues();
        cv.put("id",id);
        cv.put("district_id",district_id);
        cv.put("name",name);


        return database.update("data_area", cv, "id=?",new String[]{String.valueOf(id)});
    }



    // ------------------ Update data_symptom table --------------------------------------------------------------------------------------------------------------------

    public long Update_Symptom(String id, String english, String bangla, String symptom_category_id){
        // Changing symptom_category_id moves the symptom to another list in getSymptomList and
        // getSymptomListBa.
        ContentValues cv = new ContentValues();
        cv.put("id",id);
        cv.put("english",english);
        cv.put("bangla",bangla);
        cv.put("symptom_category_id",symptom_category_id);


        return database.update("data_symptom", cv, "id=?",new String[]{String.valueOf(id)});
    }


    // ------------------ Update data_symptom_category table --------------------------------------------------------------------------------------------------------------------

    public long Update_Symptom_Category(String id, String english, String bangla){
        // Both language names are rewritten together, so pass the current one for the name that
        // should stay.
        ContentValues cv = new ContentValues();
        cv.put("id",id);
        cv.put("english",english);
        cv.put("bangla",bangla);


        return database.update("data_symptom_category", cv, "id=?",new String[]{String.valueOf(id)});
    }

    // ------------------ Update data_symptom_speciality_label_index table --------------------------------------------------------------------------------------------------------------------

    public long Update_Symptom_Specialtylabel( String id,String symptom_id, String speciality_id){
        // Points one index row at another symptom and label. speciality_id takes a label id here
        // as well.
        ContentValues cv = new ContentValues();
        cv.put("id",id);
        cv.put("symptom_id",symptom_id);
        cv.put("speciality_id",speciality_id);


        return database.update("data_symptom_speciality_label_index", cv, "id=?",new String[]{String.valueOf(id)});
    }


    // ------------------ Update dir_ambulance_service table --------------------------------------------------------------------------------------------------------------------

    public long Update_Ambulance(String id, String name, String phone , String address, String district_id, String area){
        // Every column is rewritten, and district_id and area have to name existing rows, or the
        // service drops out of the inner-joined ambulance searches.
        ContentValues cv = new ContentValues();
        cv.put("id",id);
        cv.put("name",name);
        cv.put("phone",phone);
        cv.put("address",address);
        cv.put("district_id",district_id);
        cv.put("area",area);


        return database.update("dir_ambulance_service", cv, "id=?",new String[]{String.valueOf(id)});
    }


    // ------------------ Update dir_blood_bank table --------------------------------------------------------------------------------------------------------------------

    public long Update_Bloodbank(String id,String name, String blood_works, String screening_test, String phone, String address, String district_id,
                                 String area, String web){
        // All nine columns are overwritten from the arguments, nulls included.
        ContentValues cv = new ContentValues();
        cv.put("id",id);
        cv.put("name",name);
        cv.put("blood_works",blood_works);
        cv.put("screening_test",screening_test);
        cv.put("phone",phone);
        cv.put("address",address);
        cv.put("district_id",district_id);
        cv.put("area",area);
        cv.put("web",web);


        return database.update("dir_blood_bank", cv, "id=?",new String[]{String.valueOf(id)});
    }


    // ------------------ Update dir_diagnostic_and_pathology table --------------------------------------------------------------------------------------------------------------------

    public long Update_Diagnostic(String id,String name, String category, String specialty, String available_investigations, String phone, String address, String district_id,
                                  String area, String web){
        // area is stored as given and returned unchanged by the diagnostic searches, so a new
        // value shows up exactly as written.
        ContentValues cv = new ContentValues();
        cv.put("id",id);
        cv.put("name",name);
        cv.put("category",category);
        cv.put("specialty",specialty);
        cv.put("available_investigations",available_investigations);
        cv.put("phone",phone);
        cv.put("address",address);
        cv.put("district_id",district_id);
        cv.put("area",area);
        cv.put("web",web);


        return database.update("dir_diagnostic_and_pathology", cv, "id=?",new String[]{String.valueOf(id)});
    }

    // ------------------ Update dir_drug_store table --------------------------------------------------------------------------------------------------------------------

    public long Update_Drugstore(String id,String name, String hours24, String discount, String phone, String address, String district_id,
                                 String area){
        // All eight columns are overwritten. Setting area to 0 hides the store from
        // getDrugStoreArea, which skips area 0.
        ContentValues cv = new ContentValues();
        cv.put("id",id);
        cv.put("name",name);
        cv.put("hours24",hours24);
        cv.put("discount",discount);
        cv.put("phone",phone);
        cv.put("address",address);
        cv.put("district_id",district_id);
        cv.put("area",area);

        return database.update("dir_drug_store", cv, "id=?",new String[]{String.valueOf(id)});
    }


    // ------------------ Update dir_hospitals table --------------------------------------------------------------------------------------------------------------------

    public long Update_Hospital(String id,String name, String type, String specialty, String phone, String address, String district_id,
                                String area, String web){
        // specialty is rewritten too, and the grouped list from getHospitalSpecialty reflects the
        // new text.
        ContentValues cv = new ContentValues();
        cv.put("id",id);
        cv.put("name",name);
        cv.put("type",type);
        cv.put("specialty",specialty);
        cv.put("phone",phone);
        cv.put("address",address);
        cv.put("district_id",district_id);
        cv.put("area",area);
        cv.put("web",web);

        return database.update("dir_hospitals", cv, "id=?",new String[]{String.valueOf(id)});
    }


    // ------------------ Update dir_international_hospital table --------------------------------------------------------------------------------------------------------------------

    public long Update_Hospital_International(String id,String name, String phone, String address, String web, String country){
        // country is rewritten, which moves the hospital between the per-country lists.
        ContentValues cv = new ContentValues();
        cv.put("id",id);
        cv.put("name",name);
        cv.put("phone",phone);
        cv.put("address",address);
        cv.put("web",web);
        cv.put("country",country);

        return database.update("dir_international_hospital", cv, "id=?",new String[]{String.valueOf(id)});
    }

    // -----------------------------------------------Update table t_advertisement-----------------------------------

    public long  Update_Advertisement(String ads_id, String company_id, String generic_id, String name, String type, String MDPI,
                                      String HDPI, String XHDPI, String url) {

        // ads_id is the first parameter here and also the row key. LDPI is reset to a single space
        // on every update.
        ContentValues cv = new ContentValues();
        cv.put("ads_id", ads_id);
        cv.put("company_id", company_id);
        cv.put("generic_id", generic_id);
        cv.put("name", name);
        cv.put("type", type);
        cv.put("MDPI", MDPI);
        cv.put("HDPI", HDPI);
        cv.put("XHDPI", XHDPI);
        cv.put("LDPI", " ");
        cv.put("url", url);

        // Returns the number of rows whose ads_id matched.
        return database.update("t_advertisement",cv, "ads_id=?", new String[]{String.valueOf(ads_id)});

    }

    // ------------------delete data from t_company_name table-----------------------------------------------------------------------
    public void Delete_Company( String company_id) {

        // deleting row
        database.delete("t_company_name", "company_id = ?",
                new String[] { String.valueOf(company_id) });

    }

    // ------------------delete data from t_drug_brand table-----------------------------------------------------------------------
    public void Delete_Brand( String brand_id) {

        // deleting row
        database.delete("t_drug_brand", "brand_id = ?",
                new String[] { String.valueOf(brand_id) });

    }


    // ------------------delete data from t_drug_generic table-----------------------------------------------------------------------
    public void Delete_Generic( String generic_id) {

        // deleting row
        database.delete("t_drug_generic", "generic_id = ?",
                new String[] { String.valueOf(generic_id) });

    }

    // ------------------delete data from data_doctors_speciality table-----------------------------------------------------------------------
    public void Delete_Doctors_Speciality( String id) {

        // deleting row
        database.delete("data_doctors_speciality", "id = ?",
                new String[] { String.valueOf(id) });

    }



    // ------------------delete data from data_doctors_speciality_index table-----------------------------------------------------------------------
    public void Delete_Doctors_Speciality_Index( String id) {

        // deleting row
        database.delete("data_doctors_speciality_index", "id=?", new String[]{id});

    }


    // ------------------delete data from data_doctors_speciality_label table-----------------------------------------------------------------------
    public void Delete_Doctors_Speciality_Label( String id) {

        // deleting row
        database.delete("data_doctors_speciality_label", "id = ?",
                new String[] { String.valueOf(id) });

    }


    // ------------------delete data from dir_doctors table-----------------------------------------------------------------------
    public void Delete_Dir_Doctors( String id) {

        // deleting row
        database.delete("dir_doctors", "id = ?",
                new String[] { String.valueOf(id) });

    }


    // ------------------delete data from dir_doctor_chamber_index table-----------------------------------------------------------------------
    public void Delete_Doctor_Chamber_Index( String id) {

        // deleting row
        database.delete("dir_doctor_chamber_index", "id=?", new String[]{id});

    }


    // ------------------delete data from data_chamber table-----------------------------------------------------------------------
    public void Delete_Data_Chamber( String id) {

        // deleting row
        database.delete("data_chamber", "id = ?",
                new String[] { String.valueOf(id) });

    }


    // ------------------delete data from data_organization table-----------------------------------------------------------------------
    public void Delete_Data_Organization( String id) {

        // deleting row
        database.delete("data_organization", "id = ?",
                new String[] { String.valueOf(id) });

    }
    public void Delete_Data_Area(String id) {
        // Chambers and directory rows that still hold this area id stop appearing in the queries
        // that inner-join data_area. A null id is turned into the text "null" by String.valueOf
        // and matches nothing numeric.
        database.delete("data_area"/* Table Name */, "id = ?", new String[] { String.valueOf(id) } /* selected value */);
    }
    public void Delete_Data_Disrtict(String id) {
        // Rows whose district_id pointed at this district drop out of every search that
        // inner-joins data_district.
        database.delete("data_district"/* Table Name */, "id = ?", new String[] { String.valueOf(id) } /* selected value */);
    }
    public void Delete_Symptom(String id) {
        // Deletes only the symptom row. Its rows in data_symptom_speciality_label_index are not
        // touched by this call.
        database.delete("data_symptom"/* Table Name */, "id = ?", new String[] { String.valueOf(id) } /* selected value */);
    }
    public void Delete_Symptom_Category(String id) {
        // Removes one category by id. The symptoms tagged with that category stay in data_symptom.
        database.delete("data_symptom_category"/* Table Name */, "id = ?", new String[] { String.valueOf(id) } /* selected value */);
    }

    public void Delete_Symptom_Specialtylabel(String id) {
        // Removes one symptom-to-label link by the index row's own id, not by symptom or label.
        database.delete("data_symptom_speciality_label_index"/* Table Name */, "id = ?", new String[] { String.valueOf(id) } /* selected value */);
    }

    public void Delete_Ambulance(String id) {
        // delete returns the number of removed rows, but that count is discarded here, so callers
        // cannot tell whether a row matched.
        database.delete("dir_ambulance_service"/* Table Name */, "id = ?", new String[] { String.valueOf(id) } /* selected value */);
    }

    public void Delete_Bloodbank(String id) {
        // Removes one blood bank by id. The district and area rows it pointed at stay.
        database.delete("dir_blood_bank"/* Table Name */, "id = ?", new String[] { String.valueOf(id) } /* selected value */);
    }

    public void Delete_Diagnostic(String id) {
        // Removes one diagnostic centre by id.
        database.delete("dir_diagnostic_and_pathology"/* Table Name */, "id = ?", new String[] { String.valueOf(id) } /* selected value */);
    }

    public void Delete_Drugstore(String id) {
        // Removes one drug store by id. Its area then stops showing in getDrugStoreArea unless
        // another store uses it.
        database.delete("dir_drug_store"/* Table Name */, "id = ?", new String[] { String.valueOf(id) } /* selected value */);
    }

    public void Delete_Hospital(String id) {
        // Removes one hospital by id. Its specialty drops from getHospitalSpecialty if no other
        // hospital shares it.
        database.delete("dir_hospitals"/* Table Name */, "id = ?", new String[] { String.valueOf(id) } /* selected value */);
    }

    public void Delete_Hospital_International(String id) {
        // Removes one international hospital. Its country drops from getInternationalCountry once
        // no hospital there remains.
        database.delete("dir_international_hospital"/* Table Name */, "id = ?", new String[] { String.valueOf(id) } /* selected value */);
    }

    public void Delete_Advertisement(String ads_id) {
        // Deletes by ads_id, the same key Update_Advertisement uses.
        database.delete("t_advertisement"/* Table Name */, "ads_id = ?", new String[] { String.valueOf(ads_id) } /* selected value */);
    }

    /**
     * Returns one DoctorEvent per doctor whose name contains keyword. After GROUP BY table2.id,
     * the chamber, district, area and speciality come from one of that doctor's joined rows, and
     * SQLite does not say which one.
     */
    public ArrayList<DoctorEvent> searchDoctor(String keyword) {
        // Example for keyword ab. A name equal to "ab" sorts in group 0, "ab cd" in group 1, "abc"
        // in group 2, "x abc" in group 3 and "xab" in group 4, and names then sort within each
        // group. LIKE ignores ASCII case but = does not, so "AB" falls in group 2.
        ArrayList<DoctorEvent> doctorevents = new ArrayList<DoctorEvent>();
        // Double single quotes so the keyword stays inside the SQL string literals.
        keyword = keyword == null ? null : keyword.replace("'", "''");
        // Results are ranked: exact name, name starting with the keyword as a word, name prefix, word inside the name, rest.
        Cursor   cursor = database.rawQuery("SELECT table2.id as id ,title,table2.name as name,qualification,data_doctors_speciality.name as specialty,designation,organization,chamber_name,district_name,area,label_id  from data_doctors_speciality inner join (SELECT table1.id as id ,title,table1.name as name,qualification,designation,organization,chamber_name,district_name, specialty,area,label_id  FROM data_doctors_speciality_index  inner join (SELECT ttttable.id as id ,title,ttttable.name as name,qualification,specialty,designation,organization,chamber_name,district_name, data_area.name as area FROM data_area  inner join (SELECT tttable.id as id ,title,tttable.name as name,qualification,specialty,designation,organization,chamber_name, data_district.name as district_name, tttable.area as area  FROM data_district  inner join (SELECT id,title,name,qualification,specialty,designation,organization,chamber_name, ttable.district_id as district_id , ttable.area as area  FROM dir_doctors inner join  (SELECT data_chamber.name as chamber_name,district_id,area,doctor_id  FROM  data_chamber inner join dir_doctor_chamber_index on data_chamber.id=dir_doctor_chamber_index.chamber_id) as ttable  on ttable.doctor_id=dir_doctors.id) as tttable on data_district.id=tttable.district_id)  as ttttable on data_area.id=ttttable.area)  as table1 on data_doctors_speciality_index.speciality_id=table1.specialty) as table2  on table2.specialty=data_doctors_speciality.id   where table2.name like '%"+keyword+"%' group by table2.id order by CASE  WHEN table2.name = '"+keyword+"' THEN 0  WHEN table2.name like '"+keyword+" %' THEN 1  WHEN table2.name like '"+keyword+"%' THEN 2  WHEN table2.name like '% "+keyword+"%' THEN 3  ELSE 4  END, table2.name", new String[]{});


        // getCount is checked before moveToFirst, so an empty result skips the loop. The loop then
        // runs getCount times and advances with moveToNext at the end of each pass.
        if (null != cursor && cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                // getColumnIndex looks up the result alias, so these strings have to match the AS
                // names in the query. A wrong name gives -1, and getString then throws.
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String title = cursor.getString(cursor.getColumnIndex("title"));
                String doctor_name = cursor.getString(cursor.getColumnIndex("name"));
                String qualification = cursor.getString(cursor.getColumnIndex("qualification"));
                String specialty = cursor.getString(cursor.getColumnIndex("specialty"));
                String designation = cursor.getString(cursor.getColumnIndex("designation"));
                String organization = cursor.getString(cursor.getColumnIndex("organization"));
                String chamber_name = cursor.getString(cursor.getColumnIndex("chamber_name"));
                String district_name = cursor.getString(cursor.getColumnIndex("district_name"));
                String area = cursor.getString(cursor.getColumnIndex("area"));
                // The ten-argument DoctorEvent constructor takes the fields in this order.
                // getChamberInformation uses a different, nine-argument constructor.
                DoctorEvent d = new DoctorEvent(id, title, doctor_name, qualification, specialty, designation, organization, chamber_name, district_name, area);

                doctorevents.add(d);
                cursor.moveToNext();
            }
        }
        // Closing the cursor frees its window. Only the copied DoctorEvent objects are returned.
        cursor.close();
        return doctorevents;
    }

    /**
     * Sorts hospitals by how their name matches keyword, in the same five groups as searchDoctor.
     * The district name and area name come from inner joins, so a hospital whose district or area
     * id has no match is left out.
     */
    public ArrayList<HospitalEvent> searchHospital(String keyword) {
        ArrayList<HospitalEvent> hospitalevents = new ArrayList<HospitalEvent>();
        // Doubling quotes keeps an apostrophe from ending the SQL literal: St. Mary's becomes St.
        // Mary''s. % and _ in the keyword still act as LIKE wildcards, and a null keyword is put
        // into the SQL as the word null.
        keyword = keyword == null ? null : keyword.replace("'", "''");
        Cursor cursor = database.rawQuery("select  id1,hospitalname,type, specialty, phone, address, data_area.name as area, web,dname  from data_area inner join (SELECT dir_hospitals.id as id1,dir_hospitals.name as hospitalname,type, specialty, phone, address, area, web,data_district.name as dname FROM dir_hospitals inner join data_district on dir_hospitals.district_id = data_district.id) as ttt on data_area.id=ttt.area where hospitalname like'%" + keyword + "%' order by CASE  WHEN hospitalname = '" + keyword + "' THEN 0   WHEN hospitalname like '" + keyword + " %' THEN 1   WHEN hospitalname like '" + keyword + "%' THEN 2   WHEN hospitalname like '% " + keyword + "%' THEN 3   ELSE 4   END, hospitalname", new String[]{});


        if (null != cursor && cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                // The hospital id comes back under the alias id1 set in the subquery. The outer
                // select has no column named id, so reading "id" here would give -1.
                String id = cursor.getString(cursor.getColumnIndex("id1"));
                String name = cursor.getString(cursor.getColumnIndex("hospitalname"));
                String type = cursor.getString(cursor.getColumnIndex("type"));
                String specialty = cursor.getString(cursor.getColumnIndex("specialty"));
                String phone = cursor.getString(cursor.getColumnIndex("phone"));
                String address = cursor.getString(cursor.getColumnIndex("address"));
                String area = cursor.getString(cursor.getColumnIndex("area"));
                String web = cursor.getString(cursor.getColumnIndex("web"));
                String district = cursor.getString(cursor.getColumnIndex("dname"));
                // area and district already hold names, resolved by the joins, not ids.
                HospitalEvent d = new HospitalEvent(id, name, type, specialty, phone, address, area, web, district);

                hospitalevents.add(d);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return hospitalevents;
    }

    /**
     * Uses the same sorting as searchHospital but on dir_maternity_hospitals. Only data_district
     * is joined, so area is returned as the table stores it.
     */
    public ArrayList<HospitalEvent> searchPregnancyHospital(String keyword) {
        ArrayList<HospitalEvent> hospitalevents = new ArrayList<HospitalEvent>();
        keyword = keyword == null ? null : keyword.replace("'", "''");
        // The WHERE and ORDER BY use the alias hospitalname, which SQLite accepts. Keyword abc
        // against the name ABC sorts in group 2, not 0, because LIKE ignores ASCII case and = does
        // not.
        Cursor cursor = database.rawQuery("SELECT dir_maternity_hospitals.id as id,dir_maternity_hospitals.name as hospitalname,type, specialty, phone, address, area, web,data_district.name as dname FROM dir_maternity_hospitals inner join data_district on dir_maternity_hospitals.district_id = data_district.id where hospitalname like'%" + keyword + "%'   order by CASE   WHEN hospitalname = '" + keyword + "' THEN 0   WHEN hospitalname like '" + keyword + " %' THEN 1   WHEN hospitalname like '" + keyword + "%' THEN 2   WHEN hospitalname like '% " + keyword + "%' THEN 3   ELSE 4   END, hospitalname ", new String[]{});


        if (null != cursor && cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                // This query aliases the id as id, not id1 as in searchHospital, so the lookup
                // name differs.
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String name = cursor.getString(cursor.getColumnIndex("hospitalname"));
                String type = cursor.getString(cursor.getColumnIndex("type"));
                String specialty = cursor.getString(cursor.getColumnIndex("specialty"));
                String phone = cursor.getString(cursor.getColumnIndex("phone"));
                String address = cursor.getString(cursor.getColumnIndex("address"));
                String area = cursor.getString(cursor.getColumnIndex("area"));
                String web = cursor.getString(cursor.getColumnIndex("web"));
                String district = cursor.getString(cursor.getColumnIndex("dname"));
                HospitalEvent d = new HospitalEvent(id, name, type, specialty, phone, address, area, web, district);

                hospitalevents.add(d);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return hospitalevents;
    }

    /**
     * Returns drug stores whose name contains keyword, with the district name and area name joined
     * in and the same five sorting groups.
     */
    public ArrayList<DrugStoreEvent> searchDrugStore(String keyword) {
        ArrayList<DrugStoreEvent> drugstoreevents = new ArrayList<DrugStoreEvent>();
        // Same quote doubling as the other name searches. A keyword such as 50% keeps % as a
        // wildcard.
        keyword = keyword == null ? null : keyword.replace("'", "''");
        // Example for keyword care: "care" sorts in group 0, "care point" in group 1, "carex" in
        // group 2, "city care" in group 3 and "skincare" in group 4.
        Cursor cursor = database.rawQuery("SELECT  id1,storename,hours24,discount, phone, address,data_area.name as area,dname FROM data_area inner join  (SELECT  dir_drug_store.id as id1 ,dir_drug_store.name as storename,hours24,discount, phone, address,area,data_district.name as dname FROM dir_drug_store inner join data_district on dir_drug_store.district_id = data_district.id ) as ttt on ttt.area=data_area.id where storename like'%" + keyword + "%'   order by CASE   WHEN storename = '" + keyword + "' THEN 0    WHEN storename like '" + keyword + " %' THEN 1    WHEN storename like '" + keyword + "%' THEN 2    WHEN storename like '% " + keyword + "%' THEN 3    ELSE 4    END, storename", new String[]{});


        if (null != cursor && cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id = cursor.getString(cursor.getColumnIndex("id1"));
                String name = cursor.getString(cursor.getColumnIndex("storename"));
                String hours24 = cursor.getString(cursor.getColumnIndex("hours24"));
                String discount = cursor.getString(cursor.getColumnIndex("discount"));
                String phone = cursor.getString(cursor.getColumnIndex("phone"));
                String address = cursor.getString(cursor.getColumnIndex("address"));
                String area = cursor.getString(cursor.getColumnIndex("area"));
                String district = cursor.getString(cursor.getColumnIndex("dname"));
                // DrugStoreEvent takes id, name, hours24, discount, phone, address, area and
                // district in this order.
                DrugStoreEvent d = new DrugStoreEvent(id, name, hours24, discount, phone, address, area, district);

                drugstoreevents.add(d);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return drugstoreevents;
    }

    /**
     * Unlike the other name searches, the filter here is keyword followed by %, so only names that
     * begin with the keyword are returned. area comes back as stored, because there is no
     * data_area join.
     */
    public ArrayList<Diagnostic> searchDiagonistic(String keyword) {
        ArrayList<Diagnostic> diagnostic = new ArrayList<Diagnostic>();
        keyword = keyword == null ? null : keyword.replace("'", "''");
        // Example for keyword lab: "lab" sorts in group 0, "lab one" in group 1 and "laboratory"
        // in group 2. "city lab" is not returned, because the name has to start with lab.
        Cursor cursor = database.rawQuery("SELECT dir_diagnostic_and_pathology.id as id ,dir_diagnostic_and_pathology.name as diagnosticname,category, specialty,available_investigations, phone, address,area, web,data_district.name as dname FROM dir_diagnostic_and_pathology inner join data_district on dir_diagnostic_and_pathology.district_id = data_district.id  where diagnosticname like'" + keyword + "%'  order by CASE    WHEN diagnosticname = '" + keyword + "' THEN 0    WHEN diagnosticname like '" + keyword + " %' THEN 1    WHEN diagnosticname like '" + keyword + "%' THEN 2    WHEN diagnosticname like '% " + keyword + "%' THEN 3    ELSE 4    END, diagnosticname", new String[]{});


        if (null != cursor && cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String name = cursor.getString(cursor.getColumnIndex("diagnosticname"));
                String category = cursor.getString(cursor.getColumnIndex("category"));
                String specialty = cursor.getString(cursor.getColumnIndex("specialty"));
                String available_investigations = cursor.getString(cursor.getColumnIndex("available_investigations"));
                String phone = cursor.getString(cursor.getColumnIndex("phone"));
                String address = cursor.getString(cursor.getColumnIndex("address"));
                String area = cursor.getString(cursor.getColumnIndex("area"));
                String web = cursor.getString(cursor.getColumnIndex("web"));
                String district = cursor.getString(cursor.getColumnIndex("dname"));
                // Diagnostic takes ten fields, with available_investigations fifth, before phone.
                Diagnostic d = new Diagnostic(id, name, category, specialty, available_investigations, phone, address, area, web, district);

                diagnostic.add(d);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return diagnostic;
    }

    /**
     * Returns ambulance services whose name contains keyword, sorted in the five name groups, with
     * the district name and area name joined in.
     */
    public ArrayList<AmbulanceEvent> searchAmbulance(String keyword) {
        ArrayList<AmbulanceEvent> ambulanceevents = new ArrayList<AmbulanceEvent>();
        keyword = keyword == null ? null : keyword.replace("'", "''");
        // Both joins are inner joins, so a service whose district_id or area has no matching row
        // is never found, whatever its name.
        Cursor cursor = database.rawQuery("SELECT id1,ambulancename,phone, address,data_area.name as area,dname FROM data_area inner join (SELECT   dir_ambulance_service.id as id1,dir_ambulance_service.name as ambulancename,phone, address,area,data_district.name as dname FROM dir_ambulance_service inner join data_district on dir_ambulance_service.district_id = data_district.id) as ttt on ttt.area=data_area.id where ambulancename like '%" + keyword + "%'  order by CASE    WHEN ambulancename = '" + keyword + "' THEN 0    WHEN ambulancename like '" + keyword + " %' THEN 1    WHEN ambulancename like '" + keyword + "%' THEN 2    WHEN ambulancename like '% " + keyword + "%' THEN 3    ELSE 4    END, ambulancename", new String[]{});


        if (null != cursor && cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id = cursor.getString(cursor.getColumnIndex("id1"));
                String name = cursor.getString(cursor.getColumnIndex("ambulancename"));
                String phone = cursor.getString(cursor.getColumnIndex("phone"));
                String address = cursor.getString(cursor.getColumnIndex("address"));
                String area = cursor.getString(cursor.getColumnIndex("area"));
                String district = cursor.getString(cursor.getColumnIndex("dname"));
                // AmbulanceEvent takes six fields: id, name, phone, address, area and district.
                AmbulanceEvent d = new AmbulanceEvent(id, name, phone, address, area, district);

                ambulanceevents.add(d);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return ambulanceevents;
    }

    /**
     * Returns blood banks whose name contains keyword, sorted like the other name searches, with
     * the district name and area name resolved by inner joins.
     */
    public ArrayList<BloodbankEvent> searchBloodBank(String keyword) {
        ArrayList<BloodbankEvent> bloodbankevents = new ArrayList<BloodbankEvent>();
        keyword = keyword == null ? null : keyword.replace("'", "''");
        // Example for keyword blood: "blood" sorts in group 0, "blood bank one" in group 1,
        // "bloodline" in group 2, "city blood" in group 3 and "lifeblood" in group 4.
        Cursor cursor = database.rawQuery("select  id1,bloodname,blood_works,screening_test,phone,address,data_area.name as area,web, dname from data_area inner join   (SELECT dir_blood_bank.id as id1,dir_blood_bank.name as bloodname,blood_works,screening_test,phone,address,area,web,data_district.name as dname FROM dir_blood_bank inner join data_district on dir_blood_bank.district_id = data_district.id) as ttt on ttt.area=data_area.id where bloodname like'%" + keyword + "%'  order by CASE   WHEN bloodname = '" + keyword + "' THEN 0   WHEN bloodname like '" + keyword + " %' THEN 1   WHEN bloodname like '" + keyword + "%' THEN 2   WHEN bloodname like '% " + keyword + "%' THEN 3   ELSE 4   END, bloodname ", new String[]{});


        if (null != cursor && cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id = cursor.getString(cursor.getColumnIndex("id1"));
                String name = cursor.getString(cursor.getColumnIndex("bloodname"));
                String blood_works = cursor.getString(cursor.getColumnIndex("blood_works"));
                String screening_test = cursor.getString(cursor.getColumnIndex("screening_test"));
                String phone = cursor.getString(cursor.getColumnIndex("phone"));
                String address = cursor.getString(cursor.getColumnIndex("address"));
                String area = cursor.getString(cursor.getColumnIndex("area"));
                String web = cursor.getString(cursor.getColumnIndex("web"));
                String district = cursor.getString(cursor.getColumnIndex("dname"));
                // BloodbankEvent takes nine fields, with blood_works and screening_test third and
                // fourth.
                BloodbankEvent d = new BloodbankEvent(id, name, blood_works, screening_test, phone, address, area, web, district);

                bloodbankevents.add(d);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return bloodbankevents;
    }

    /**
     * Each non-null argument adds one equality test. dist_id is compared with the district name,
     * area_name with the area name, specialty_name with label_id and Chamber with chamber_id. The
     * values are quote-escaped and written into the SQL text, not bound.
     */
    public ArrayList<DoctorEvent> SearchAdvanceDoctore(String dist_id, String area_name, String specialty_name, String Chamber) {
        ArrayList<DoctorEvent> doctorevents = new ArrayList<DoctorEvent>();
        // Number of conditions already added to the where clause.
        int n = 0;
        // This is the join chain from searchDoctor, with chamber_id carried up through every level
        // so that the Chamber filter and the outer WHERE can see it.
        String q = "SELECT  table2.id as id ,title,table2.name as name,qualification,data_doctors_speciality.name as specialty,designation,organization,chamber_name,district_name,area,label_id  from data_doctors_speciality inner join (SELECT  chamber_id,table1.id as id ,title,table1.name as name,qualification,designation,organization,chamber_name,district_name, specialty,area,label_id  FROM data_doctors_speciality_index  inner join (SELECT chamber_id,ttttable.id as id ,title,ttttable.name as name,qualification,specialty,designation,organization,chamber_name,district_name, data_area.name as area FROM data_area  inner join (SELECT chamber_id,tttable.id as id ,title,tttable.name as name,qualification,specialty,designation,organization,chamber_name, data_district.name as district_name, tttable.area as area  FROM data_district  inner join (SELECT chamber_id,id,title,name,qualification,specialty,designation,organization,chamber_name, ttable.district_id as district_id , ttable.area as area  FROM dir_doctors inner join  (SELECT data_chamber.name as chamber_name,data_chamber.id as chamber_id,district_id,area,doctor_id  FROM  data_chamber inner join dir_doctor_chamber_index on data_chamber.id=dir_doctor_chamber_index.chamber_id) as ttable  on ttable.doctor_id=dir_doctors.id) as tttable on data_district.id=tttable.district_id)  as ttttable on data_area.id=ttttable.area)  as table1 on data_doctors_speciality_index.speciality_id=table1.specialty) as table2  on table2.specialty=data_doctors_speciality.id";

        // When all four arguments are null no WHERE is added, and every doctor that has a chamber,
        // area, district and speciality row is returned.
        if (dist_id != null || area_name != null || specialty_name != null || Chamber != null) {
            q = q + " where";
            if (dist_id != null) {
                // n is 0 for the first condition added, so "and" only ever goes between
                // conditions. With only area_name X and Chamber 7 given, the clause is " where
                // area='X' and chamber_id='7'".
                if (n > 0) {
                    q = q + " and";
                }
                // Example with dist_id North and specialty_name 5: the text grows to " where
                // district_name='North'" and then " and label_id='5'".
                q = q + " district_name='" + dist_id.replace("'", "''") + "'";
                n++;
            }
            if (area_name != null) {
                if (n > 0) {
                    q = q + " and";
                }
                q = q + " area='" + area_name.replace("'", "''") + "'";
                n++;
            }
            if (specialty_name != null) {
                if (n > 0) {
                    q = q + " and";
                }
                // specialty_name holds a label id, since it is compared with label_id from
                // data_doctors_speciality_index.
                q = q + " label_id='" + specialty_name.replace("'", "''") + "'";
                n++;
            }
            if (Chamber != null) {
                if (n > 0) {
                    q = q + " and";
                }
                q = q + " chamber_id='" + Chamber.replace("'", "''") + "'";
                n++;
            }
            // GROUP BY table2.id keeps one row per doctor even when several of the doctor's
            // chambers matched. One fixed doctor name sorts ahead of all others, and the rest
            // follow by name.
            q = q + " group by table2.id order by CASE WHEN table2.name = 'Jane Example' THEN 0 ELSE 1 END, table2.name";
            // The full SQL, filter values included, is written to the debug log.
            Log.d("dd", "SearchAdvanceDoctore: " + q);

        } else {

            // Same ending as the filtered branch, so both paths group and sort the same way.
            q = q + " group by table2.id order by CASE WHEN table2.name = 'Jane Example' THEN 0 ELSE 1 END, table2.name";
            Log.d("dd", "SearchAdvanceDoctore: " + q);
        }
        // No bind arguments are passed, because every value is already inside q.
        Cursor cursor = database.rawQuery(q, new String[]{});

        if (null != cursor && cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String title = cursor.getString(cursor.getColumnIndex("title"));
                String doctor_name = cursor.getString(cursor.getColumnIndex("name"));
                String qualification = cursor.getString(cursor.getColumnIndex("qualification"));
                String specialty = cursor.getString(cursor.getColumnIndex("specialty"));
                String designation = cursor.getString(cursor.getColumnIndex("designation"));
                String organization = cursor.getString(cursor.getColumnIndex("organization"));
                String chamber_name = cursor.getString(cursor.getColumnIndex("chamber_name"));
                String district_name = cursor.getString(cursor.getColumnIndex("district_name"));
                String area = cursor.getString(cursor.getColumnIndex("area"));
                DoctorEvent d = new DoctorEvent(id, title, doctor_name, qualification, specialty, designation, organization, chamber_name, district_name, area);

                doctorevents.add(d);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return doctorevents;
    }

	/**
	 * type filters by district id and address by area name. Both are bound as ? parameters, in the
	 * order they are added to args.
	 */
	public ArrayList<HospitalEvent> SearchAdvanceHospital(String type,
                                                          String address) {
		ArrayList<HospitalEvent> hospitalevents = new ArrayList<HospitalEvent>();
		ArrayList<String> args = new ArrayList<String>();
		int n = 0;

		String q = "select   id1,hospitalname,type, specialty, phone, address, data_area.name as area, web,dname  from data_area inner join (SELECT dir_hospitals.id as id1,dir_hospitals.name as hospitalname,type, specialty, phone, address, area, web,data_district.name as dname FROM dir_hospitals inner join data_district on dir_hospitals.district_id = data_district.id) as ttt on data_area.id=ttt.area";
		// When both are null there is no WHERE, and the whole list comes back sorted by hospital
		// name.
		if ((type == null) && (address == null)) {
			q = q + "  order by hospitalname";
		} else {
			q = q + " where";

			if (type != null) {
				// The subquery does not carry the hospital's own district_id, so this district_id
				// resolves to data_area.district_id, the district of the hospital's area.
				q = q + " district_id=?";
				args.add(type);
				n++;
			}
			if (address != null) {
				// type is always added first, so this test only matters for the second condition.
				if (n > 0) {
					q = q + " and";
				}
				// An exact, case-sensitive match on the area name. SearchAdvanceBloodbank uses a
				// LIKE substring match for the same kind of filter.
				q = q + " data_area.name=?";
				args.add(address);
				n++;

			}
			q = q + "  order by hospitalname";
		}
		// args holds the values in the same order as the ? marks in q, which is why each add sits
		// next to the text it fills.
		Cursor cursor = database.rawQuery(q, args.toArray(new String[0]));
		if (cursor != null) {
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				for (int i = 0; i < cursor.getCount(); i++) {
					String id = cursor.getString(cursor.getColumnIndex("id1"));
					String name = cursor.getString(cursor
							.getColumnIndex("hospitalname"));
					// The local is named ty because the parameter already uses the name type.
					String ty = cursor.getString(cursor.getColumnIndex("type"));
					String specialty = cursor.getString(cursor
							.getColumnIndex("specialty"));
					String phone = cursor.getString(cursor
							.getColumnIndex("phone"));
					String add = cursor.getString(cursor
							.getColumnIndex("address"));
					String area = cursor.getString(cursor
							.getColumnIndex("area"));
					String web = cursor.getString(cursor.getColumnIndex("web"));
					String district = cursor.getString(cursor
							.getColumnIndex("dname"));

					HospitalEvent d = new HospitalEvent(id, name, ty,
                            specialty, phone, add, area, web, district);
					hospitalevents.add(d);
					cursor.moveToNext();
				}
			}
		}
		cursor.close();
		return hospitalevents;
	}

	/**
	 * Same pattern as SearchAdvanceHospital over dir_maternity_hospitals. address is compared with
	 * the table's own area column, not with an area name from data_area, so callers pass whatever
	 * that column stores.
	 */
	public ArrayList<HospitalEvent> SearchAdvancePregnancyHospital(
			String type, String address) {
		ArrayList<HospitalEvent> hospitalevents = new ArrayList<HospitalEvent>();
		ArrayList<String> args = new ArrayList<String>();
		int n = 0;

		String q = "SELECT  dir_maternity_hospitals.id as id,dir_maternity_hospitals.name as hospitalname,type, specialty, phone, address, area, web,data_district.name as dname  FROM dir_maternity_hospitals  inner join data_district on dir_maternity_hospitals.district_id = data_district.id";
		// When both are null the query has no placeholders and args stays empty, which matches.
		if ((type == null) && (address == null)) {
			q = q + "  order by hospitalname";
		} else {
			q = q + " where";

			if (type != null) {
				q = q + " district_id=?";
				args.add(type);
				n++;
			}
			if (address != null) {
				if (n > 0) {
					q = q + " and";
				}
				// Exact equality on the stored area value, bound as the second argument when type
				// is also given.
				q = q + " area=?";
				args.add(address);
				n++;

			}
			q = q + "  order by hospitalname";
		}
		// The array from args always has as many entries as q has ? marks: 0, 1 or 2.
		Cursor cursor = database.rawQuery(q, args.toArray(new String[0]));
		if (cursor != null) {
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				for (int i = 0; i < cursor.getCount(); i++) {
					String id = cursor.getString(cursor.getColumnIndex("id"));
					String name = cursor.getString(cursor
							.getColumnIndex("hospitalname"));
					String ty = cursor.getString(cursor.getColumnIndex("type"));
					String specialty = cursor.getString(cursor
							.getColumnIndex("specialty"));
					String phone = cursor.getString(cursor
							.getColumnIndex("phone"));
					String add = cursor.getString(cursor
							.getColumnIndex("address"));
					String area = cursor.getString(cursor
							.getColumnIndex("area"));
					String web = cursor.getString(cursor.getColumnIndex("web"));
					String district = cursor.getString(cursor
							.getColumnIndex("dname"));

					HospitalEvent d = new HospitalEvent(id, name, ty,
                            specialty, phone, add, area, web, district);
					hospitalevents.add(d);
					cursor.moveToNext();
				}
			}
		}
		cursor.close();
		return hospitalevents;
	}

	/**
	 * type is a district id and city is compared with the area column as stored. The diagnostic
	 * table has no data_area join, so city is whatever text or id that column holds.
	 */
	public ArrayList<Diagnostic> SearchAdvanceDiagnostic(String type,
			String city) {
		ArrayList<Diagnostic> diagnostic = new ArrayList<Diagnostic>();
		ArrayList<String> args = new ArrayList<String>();
		int n = 0;

		String q = "SELECT dir_diagnostic_and_pathology.id as id,dir_diagnostic_and_pathology.name as diagnosticname,category, specialty,available_investigations, phone, address,area, web,data_district.name as dname FROM dir_diagnostic_and_pathology inner join data_district on dir_diagnostic_and_pathology.district_id = data_district.id";
		if ((type == null) && (city == null)) {
			q = q + "  order by diagnosticname";
		} else {
			q = q + " where";

			if (type != null) {
				q = q + " district_id=?";
				args.add(type);
				n++;
			}
			// city is the second condition, so it needs "and" only when type was added first.
			if (city != null) {
				if (n > 0) {
					q = q + " and";
				}
				q = q + " area=?";
				args.add(city);
				n++;

			}
			q = q + "  order by diagnosticname";
		}
		// Logs the final SQL with ? marks in place of the values. The bound values themselves are
		// not shown.
		Log.d("dd", "SearchAdvanceDoctore: " + q);
		Cursor cursor = database.rawQuery(q, args.toArray(new String[0]));
		if (cursor != null && cursor.getCount() > 0) {
			cursor.moveToFirst();
			for (int i = 0; i < cursor.getCount(); i++) {
				String id = cursor.getString(cursor.getColumnIndex("id"));
				String name = cursor.getString(cursor
						.getColumnIndex("diagnosticname"));
				String category = cursor.getString(cursor
						.getColumnIndex("category"));
				String specialty = cursor.getString(cursor
						.getColumnIndex("specialty"));
				String available_investigations = cursor.getString(cursor
						.getColumnIndex("available_investigations"));
				String phone = cursor.getString(cursor.getColumnIndex("phone"));
				String add = cursor.getString(cursor.getColumnIndex("address"));
				String area = cursor.getString(cursor.getColumnIndex("area"));
				String web = cursor.getString(cursor.getColumnIndex("web"));
				String district = cursor.getString(cursor
						.getColumnIndex("dname"));

				Diagnostic d = new Diagnostic(id, name, category, specialty,
						available_investigations, phone, add, area, web,
						district);
				diagnostic.add(d);
				cursor.moveToNext();
			}

		}
		cursor.close();
		return diagnostic;
	}
	/**
	 * Works like SearchAdvanceHospital: type is compared with district_id, which resolves to the
	 * area's district, and address with the area name. Both are bound.
	 */
	public ArrayList<DrugStoreEvent> SearchAdvanceDrugStore(String type, String address) {
		ArrayList<DrugStoreEvent> drugstoreevents = new ArrayList<DrugStoreEvent>();
		ArrayList<String> args = new ArrayList<String>();
		int n = 0;

		String q = "SELECT  id1,storename,hours24,discount, phone, address,data_area.name as area,dname FROM data_area inner join  (SELECT dir_drug_store.id as id1,dir_drug_store.name as storename,hours24,discount, phone, address,area,data_district.name as dname FROM dir_drug_store inner join data_district on dir_drug_store.district_id = data_district.id ) as ttt on ttt.area=data_area.id";
		// Logged before any filter is added, so the log shows only the base query.
		Log.i("QueryString : ", q);
		if ((type == null) && (address == null)) {
			q = q + " order by storename";
		} else {
			q = q + " where";

			if (type != null) {
				q = q + " district_id=?";
				args.add(type);
				n++;
			}
			if (address != null) {
				if (n > 0) {
					q = q + " and";
				}
				// An exact match on the joined area name, not on the store's area id.
				q = q + " data_area.name=?";
				args.add(address);
				n++;
			}
			q = q + " order by storename";
		}
		Cursor cursor = database.rawQuery(q, args.toArray(new String[0]));
		if (cursor != null) {
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				for (int i = 0; i < cursor.getCount(); i++) {
					String id = cursor.getString(cursor.getColumnIndex("id1"));
					String name = cursor.getString(cursor
							.getColumnIndex("storename"));
					// ty carries hours24 into the third slot of DrugStoreEvent.
					String ty = cursor.getString(cursor
							.getColumnIndex("hours24"));
					String discount = cursor.getString(cursor
							.getColumnIndex("discount"));
					String phone = cursor.getString(cursor
							.getColumnIndex("phone"));
					String address1 = cursor.getString(cursor
							.getColumnIndex("address"));
					String area = cursor.getString(cursor
							.getColumnIndex("area"));
					String district = cursor.getString(cursor
							.getColumnIndex("dname"));
					DrugStoreEvent d = new DrugStoreEvent(id, name, ty,
                            discount, phone, address1, area, district);
					drugstoreevents.add(d);
					cursor.moveToNext();
				}

			}

		}
		cursor.close();
		return drugstoreevents;
	}
	/**
	 * location is compared with country and speciality with the hospital name. Both are exact,
	 * case-sensitive equalities bound as parameters.
	 */
	public ArrayList<HospitalEvent> searchInternationalHospital(
			String location, String speciality) {
		ArrayList<HospitalEvent> internation = new ArrayList<HospitalEvent>();
		ArrayList<String> args = new ArrayList<String>();
		int n = 0;

		String q = "SELECT id,name,phone,address,web,country  FROM dir_international_hospital";
		Log.i("QueryString : ", q);
		if ((location == null) && (speciality == null)) {
			q = q + " order by name";
		} else {
			q = q + " where";

			if (location != null) {
				// The first condition, so no "and" is needed before it.
				q = q + " country=?";
				args.add(location);
				n++;
			}
			if (speciality != null) {
				if (n > 0) {
					q = q + " and";
				}
				q = q + " name=?";
				args.add(speciality);
				n++;
			}
			q = q + " order by name";
		}
		Cursor cursor = database.rawQuery(q, args.toArray(new String[0]));
		if (cursor != null) {
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				for (int i = 0; i < cursor.getCount(); i++) {
					String id = cursor.getString(cursor.getColumnIndex("id"));
					String name = cursor.getString(cursor.getColumnIndex("name"));
					String phone = cursor.getString(cursor.getColumnIndex("phone"));
					String address = cursor.getString(cursor	.getColumnIndex("address"));
					String web = cursor.getString(cursor.getColumnIndex("web"));
					String country = cursor.getString(cursor.getColumnIndex("country"));

					// Uses HospitalEvent's six-argument constructor: id, name, phone, address,
					// web, country.
					HospitalEvent d = new HospitalEvent(id, name, phone,
							address, web, country);
					internation.add(d);
					cursor.moveToNext();
				}
			}

		}
		cursor.close();
		return internation;
	}
	/**
	 * Both filters are substring LIKE matches. location is compared with district_id, which
	 * resolves to data_area.district_id, and zone with the area name.
	 */
	public ArrayList<BloodbankEvent> SearchAdvanceBloodbank(String location,
			String zone) {
		ArrayList<BloodbankEvent> bloodbankevents = new ArrayList<BloodbankEvent>();
		ArrayList<String> args = new ArrayList<String>();
		int n = 0;

		String q = "select  id1,bloodname,blood_works,screening_test,phone,address,data_area.name as area,web, dname from data_area inner join   (SELECT dir_blood_bank.id as id1,dir_blood_bank.name as bloodname,blood_works,screening_test,phone,address,area,web,data_district.name as dname FROM dir_blood_bank inner join data_district on dir_blood_bank.district_id = data_district.id) as ttt on ttt.area=data_area.id";
		if ((location == null) && (zone == null)) {
			q = q + " order by bloodname";
		} else {
			q = q + " where";

			if (location != null) {
				// The value is wrapped in % on both sides. Location 3 becomes %3% and matches
				// district ids 3, 13 and 30, not only 3.
				q = q + " district_id like ?";
				args.add("%" + location + "%");
				n++;
			}
			if (zone != null) {
				if (n > 0) {
					q = q + " and";
				}
				// A zone of mir becomes %mir% and matches any area name containing those letters,
				// in any ASCII case.
				q = q + " data_area.name  like ?";
				args.add("%" + zone + "%");
				n++;
			}
			q = q + " order by bloodname";
		}
		// Logs the SQL with ? marks. The wrapped patterns are not shown.
		Log.d("dd", "SearchAdvanceDoctore: " + q);
		Cursor cursor = database.rawQuery(q, args.toArray(new String[0]));
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			for (int i = 0; i < cursor.getCount(); i++) {
				String id = cursor.getString(cursor.getColumnIndex("id1"));
				String name = cursor.getString(cursor
						.getColumnIndex("bloodname"));
				String blood_works = cursor.getString(cursor
						.getColumnIndex("blood_works"));
				String screening_test = cursor.getString(cursor
						.getColumnIndex("screening_test"));
				String phone = cursor.getString(cursor.getColumnIndex("phone"));
				String address = cursor
						.getString(cursor.getColumnIndex("address"));
				String area = cursor.getString(cursor.getColumnIndex("area"));
				String web = cursor.getString(cursor.getColumnIndex("web"));
				String district = cursor.getString(cursor
						.getColumnIndex("dname"));

				BloodbankEvent d = new BloodbankEvent(id, name, blood_works,
						screening_test, phone, address, area, web, district);

				bloodbankevents.add(d);
				cursor.moveToNext();

			}

		}
		cursor.close();
		return bloodbankevents;
	}

	/**
	 * Picks one of four fixed queries depending on which of location and zone are non-null.
	 * location is matched exactly against district_id, and zone as a substring of the area name.
	 */
	public ArrayList<AmbulanceEvent> SearchAdvanceAmbulance(String location,
			String zone) {
		ArrayList<AmbulanceEvent> ambulanceevents = new ArrayList<AmbulanceEvent>();
		String q;
		String[] args;
		// Logs both arguments run together. A null one prints as the text null.
		Log.i("am", location + zone);

		 // Neither given: every ambulance service, with no arguments.
		 if ((location == null) && (zone == null)) {
			q ="SELECT id1,ambulancename,phone, address,data_area.name as area,dname FROM data_area inner join (SELECT dir_ambulance_service.id as id1,dir_ambulance_service.name as ambulancename,phone, address,area,data_district.name as dname FROM dir_ambulance_service inner join data_district on dir_ambulance_service.district_id = data_district.id) as ttt on ttt.area=data_area.id   order by ambulancename";
			args = new String[0];
		} else if ((location == null) && (zone == zone)) {
			q ="SELECT id1,ambulancename,phone, address,data_area.name as area,dname FROM data_area inner join (SELECT  dir_ambulance_service.id as id1,dir_ambulance_service.name as ambulancename,phone, address,area,data_district.name as dname FROM dir_ambulance_service inner join data_district on dir_ambulance_service.district_id = data_district.id) as ttt on ttt.area=data_area.id where   data_area.name like ?    order by ambulancename";
			args = new String[] { "%" + zone + "%" };
	}else if ((location == location) && (zone == null)) {
			q ="SELECT id1,ambulancename,phone, address,data_area.name as area,dname FROM data_area inner join (SELECT dir_ambulance_service.id as id1,dir_ambulance_service.name as ambulancename,phone, address,area,data_district.name as dname FROM dir_ambulance_service inner join data_district on dir_ambulance_service.district_id = data_district.id) as ttt on ttt.area=data_area.id  where district_id=?   order by ambulancename";
			args = new String[] { location };
	}
	else {
			// Both given: district id must match exactly and the area name must contain zone. The
			// args are in that order.
			q= "SELECT id1,ambulancename,phone, address,data_area.name as area,dname FROM data_area inner join (SELECT dir_ambulance_service.id as id1,dir_ambulance_service.name as ambulancename,phone, address,area,data_district.name as dname FROM dir_ambulance_service inner join data_district on dir_ambulance_service.district_id = data_district.id) as ttt on ttt.area=data_area.id where district_id=? and  data_area.name like ? order by ambulancename";
			args = new String[] { location, "%" + zone + "%" };
		}
		// In every branch args has as many values as the chosen q has ? marks: 0, 1, 1 or 2.
		Cursor cursor = database.rawQuery(q, args);
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			for (int i = 0; i < cursor.getCount(); i++) {
				String id = cursor.getString(cursor.getColumnIndex("id1"));
				String name = cursor.getString(cursor
						.getColumnIndex("ambulancename"));
				String phone = cursor.getString(cursor.getColumnIndex("phone"));
				String address = cursor
						.getString(cursor.getColumnIndex("address"));
				String area = cursor.getString(cursor.getColumnIndex("area"));
				String district = cursor.getString(cursor
						.getColumnIndex("dname"));

				AmbulanceEvent d = new AmbulanceEvent(id, name, phone, address,
						area, district);

				ambulanceevents.add(d);
				cursor.moveToNext();
			}
		}
		cursor.close();
		return ambulanceevents;
	}
	/**
	 * Lists districts that have at least one ambulance service. The join repeats a district once
	 * per service, and GROUP BY data_district.name folds those back into one entry per name, with
	 * d_id taken from one of the grouped rows.
	 */
	public ArrayList<IdName> getAmbuDistrict() {
		ArrayList<IdName> names = new ArrayList<IdName>();
		// An inner join with no ON clause, filtered in WHERE, gives the same rows as joining on
		// district_id.
		Cursor cursor = database
				.rawQuery(
						"SELECT  data_district.id as d_id,data_district.name as d_name  FROM data_district inner join  dir_ambulance_service where data_district.id=dir_ambulance_service.district_id group by data_district.name",
						new String[0]);
		if (cursor != null && cursor.getCount() > 0) {
			cursor.moveToFirst();
			for (int i = 0; i < cursor.getCount(); i++) {
				String id = cursor.getString(cursor.getColumnIndex("d_id"));
				String name = cursor.getString(cursor.getColumnIndex("d_name"));
				IdName s = new IdName(id, name);
				names.add(s);
				cursor.moveToNext();
			}
		}
		cursor.close();
		return names;
	}
	/**
	 * d_name is a result alias used inside WHERE, which SQLite accepts. name is wrapped in %, so
	 * it matches anywhere in the district name, and a null name searches for the text null.
	 */
	public ArrayList<IdName> getSearchAmbulanceDistrict(String name) {
		ArrayList<IdName> names = new ArrayList<IdName>();
		Cursor cursor = database
				.rawQuery(
						"SELECT  data_district.id as d_id,data_district.name as d_name  FROM data_district inner join  dir_ambulance_service where data_district.id=dir_ambulance_service.district_id and d_name like ? group by data_district.name",
						new String[] { "%" + name + "%" });
		if (cursor != null && cursor.getCount() > 0) {
			cursor.moveToFirst();
			for (int i = 0; i < cursor.getCount(); i++) {
				String id = cursor.getString(cursor.getColumnIndex("d_id"));
				String name1 = cursor.getString(cursor.getColumnIndex("d_name"));
				IdName s = new IdName(id, name1);
				names.add(s);
				cursor.moveToNext();
			}
		}
		cursor.close();
		return names;
	}
	/**
	 * Districts that have at least one blood bank, one entry per district name.
	 */
	public ArrayList<IdName> getBloodDistrict() {
		ArrayList<IdName> names = new ArrayList<IdName>();
		Cursor cursor = database
				.rawQuery(
						"SELECT  data_district.id as d_id,data_district.name as d_name  FROM data_district inner join  dir_blood_bank where data_district.id=dir_blood_bank.district_id group by data_district.name",
						new String[0]);
		if (cursor != null && cursor.getCount() > 0) {
			cursor.moveToFirst();
			for (int i = 0; i < cursor.getCount(); i++) {
				String id = cursor.getString(cursor.getColumnIndex("d_id"));
				String name = cursor.getString(cursor.getColumnIndex("d_name"));
				IdName s = new IdName(id, name);
				names.add(s);
				cursor.moveToNext();
			}
		}
		cursor.close();
		return names;
	}
	/**
	 * The search form of getBloodDistrict. For input ta, the pattern %ta% keeps every blood bank
	 * district whose name contains ta.
	 */
	public ArrayList<IdName> getSearchBloodDistrict(String name) {
		ArrayList<IdName> names = new ArrayList<IdName>();
		Cursor cursor = database
				.rawQuery(
						"SELECT  data_district.id as d_id,data_district.name as d_name  FROM data_district inner join  dir_blood_bank where data_district.id=dir_blood_bank.district_id and d_name like ? group by data_district.name",
						new String[] { "%" + name + "%" });
		if (cursor != null && cursor.getCount() > 0) {
			cursor.moveToFirst();
			for (int i = 0; i < cursor.getCount(); i++) {
				String id = cursor.getString(cursor.getColumnIndex("d_id"));
				String name1 = cursor.getString(cursor.getColumnIndex("d_name"));
				IdName s = new IdName(id, name1);
				names.add(s);
				cursor.moveToNext();
			}
		}
		cursor.close();
		return names;
	}
	/**
	 * Districts that have at least one drug store, grouped by name and listed in the order GROUP
	 * BY leaves them.
	 */
	public ArrayList<IdName> getDrugStoreDistrict() {
		ArrayList<IdName> names = new ArrayList<IdName>();
		Cursor cursor = database
				.rawQuery(
						"SELECT  data_district.id as d_id,data_district.name as d_name  FROM data_district inner join  dir_drug_store where data_district.id=dir_drug_store.district_id group by data_district.name",
						new String[0]);
		if (cursor != null && cursor.getCount() > 0) {
			cursor.moveToFirst();
			for (int i = 0; i < cursor.getCount(); i++) {
				String id = cursor.getString(cursor.getColumnIndex("d_id"));
				String name = cursor.getString(cursor.getColumnIndex("d_name"));
				IdName s = new IdName(id, name);
				names.add(s);
				cursor.moveToNext();
			}
		}
		cursor.close();
		return names;
	}
	/**
	 * Narrows getDrugStoreDistrict to names containing name, with the value bound as the one
	 * parameter.
	 */
	public ArrayList<IdName> getSearchDrugStoreDistrict(String name) {
		ArrayList<IdName> names = new ArrayList<IdName>();
		Cursor cursor = database
				.rawQuery(
						"SELECT  data_district.id as d_id,data_district.name as d_name  FROM data_district inner join  dir_drug_store where data_district.id=dir_drug_store.district_id and d_name like ? group by data_district.name",
						new String[] { "%" + name + "%" });
		if (cursor != null && cursor.getCount() > 0) {
			cursor.moveToFirst();
			for (int i = 0; i < cursor.getCount(); i++) {
				String id = cursor.getString(cursor.getColumnIndex("d_id"));
				String name1 = cursor.getString(cursor.getColumnIndex("d_name"));
				IdName s = new IdName(id, name1);
				names.add(s);
				cursor.moveToNext();
			}
		}
		cursor.close();
		return names;
	}

    /**
     * get hospital district name
     */
    public ArrayList<IdName> getHospitalDistrict() {
        // Districts that have a hospital, one entry per district name, with the id taken from one
        // of the grouped rows.
        ArrayList<IdName> idNames = new ArrayList<>();
        String query = "SELECT  data_district.id as d_id,data_district.name as d_name  FROM data_district inner join  dir_hospitals " +
                "where data_district.id=dir_hospitals.district_id group by data_district.name";
        Cursor cursor = database.rawQuery(query, new String[]{});
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id = cursor.getString(cursor.getColumnIndex("d_id"));
                String name = cursor.getString(cursor.getColumnIndex("d_name"));
                IdName idName = new IdName(id, name);
                idNames.add(idName);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return idNames;
    }

    /**
     * Search hospital district by name
     */
    public ArrayList<IdName> getSearchHospitalDistrict(String name) {
        // Same as getHospitalDistrict, kept to names containing name. The pattern is bound, not
        // written into the SQL.
        ArrayList<IdName> idNames = new ArrayList<>();
        String query = "SELECT  data_district.id as d_id,data_district.name as d_name  FROM data_district inner join  dir_hospitals where data_district.id=dir_hospitals.district_id and d_name like ? group by data_district.name";
        Cursor cursor = database.rawQuery(query, new String[]{"%" + name + "%"});
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id = cursor.getString(cursor.getColumnIndex("d_id"));
                String name_ = cursor.getString(cursor.getColumnIndex("d_name"));
                IdName idName = new IdName(id, name_);
                idNames.add(idName);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return idNames;
    }

    /**
     * get diagnostic district name
     */
    public ArrayList<IdName> getDiagnosticDistrict() {
        // Districts that have at least one diagnostic centre, grouped by name.
        ArrayList<IdName> idNames = new ArrayList<>();
        String query = "SELECT  data_district.id as d_id,data_district.name as d_name  FROM data_district inner join  dir_diagnostic_and_pathology where data_district.id=dir_diagnostic_and_pathology.district_id group by data_district.name";
        Cursor cursor = database.rawQuery(query, new String[]{});
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id = cursor.getString(cursor.getColumnIndex("d_id"));
                String name = cursor.getString(cursor.getColumnIndex("d_name"));
                IdName idName = new IdName(id, name);
                idNames.add(idName);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return idNames;
    }

    /**
     * Search diagnostic district by name
     */
    public ArrayList<IdName> getSearchDiagnosticDistrict(String name) {
        // Diagnostic districts whose name contains name. A null name becomes the pattern %null%.
        ArrayList<IdName> idNames = new ArrayList<>();
        String query = "SELECT  data_district.id as d_id,data_district.name as d_name  FROM data_district inner join  dir_diagnostic_and_pathology where data_district.id=dir_diagnostic_and_pathology.district_id and d_name like ? group by data_district.name";
        Cursor cursor = database.rawQuery(query, new String[]{"%" + name + "%"});
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id = cursor.getString(cursor.getColumnIndex("d_id"));
                String name_ = cursor.getString(cursor.getColumnIndex("d_name"));
                IdName idName = new IdName(id, name_);
                idNames.add(idName);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return idNames;
    }

    /**
     * get doctor district name
     */
    public ArrayList<IdName> getDoctorDistrict() {
        // Doctor districts are found through chambers: any district with a chamber is listed, even
        // if no doctor is linked to that chamber.
        ArrayList<IdName> idNames = new ArrayList<>();
        String query = "SELECT  data_district.id as d_id,data_district.name as d_name  FROM data_district inner join  data_chamber  on data_district.id=data_chamber.district_id  group by data_district.name";
        Cursor cursor = database.rawQuery(query, new String[]{});
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id = cursor.getString(cursor.getColumnIndex("d_id"));
                String name = cursor.getString(cursor.getColumnIndex("d_name"));
                IdName idName = new IdName(id, name);
                idNames.add(idName);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return idNames;
    }

    /**
     * get doctor district name by selected specialty
     */

    public ArrayList<IdName> getDoctorDistrictSpecialty(String id) {
        // Walks from label to speciality ids, then to doctors with those specialities, their
        // chamber links, the chambers and finally the districts. id is a label id, and GROUP BY
        // name returns one entry per district name in alphabetical order.
        ArrayList<IdName> idNames = new ArrayList<>();
        String query = "Select id, name from data_district inner join (SELECT  district_id  FROM data_chamber inner join (SELECT * FROM dir_doctor_chamber_index  inner join (SELECT * FROM `dir_doctors` WHERE `specialty` in (SELECT `speciality_id` FROM `data_doctors_speciality_index` WHERE `label_id` = ?)) as ttable on ttable.id=dir_doctor_chamber_index.doctor_id) as table2 on data_chamber.id=table2.chamber_id) as table3 on data_district.id=table3.district_id  group by name order by name";

        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(id)});
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id_ = cursor.getString(cursor.getColumnIndex("id"));
                String name = cursor.getString(cursor.getColumnIndex("name"));
                IdName idName = new IdName(id_, name);
                idNames.add(idName);
                cursor.moveToNext();
            }
        }
        cursor.close();

        return idNames;
    }

    /**
     * Search doctor district by name
     */
    public ArrayList<IdName> getSearchDoctorDistrict(String name) {
        ArrayList<IdName> idNames = new ArrayList<>();
        // The LIKE test sits in the ON clause. For an inner join that filters the same way a WHERE
        // clause would.
        String query = "SELECT  data_district.id as d_id,data_district.name as d_name  FROM data_district inner join  data_chamber on data_district.id=data_chamber.district_id and d_name like ? group by data_district.name";
        Cursor cursor = database.rawQuery(query, new String[]{"%" + name + "%"});
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id = cursor.getString(cursor.getColumnIndex("d_id"));
                String name_ = cursor.getString(cursor.getColumnIndex("d_name"));
                IdName idName = new IdName(id, name_);
                idNames.add(idName);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return idNames;
    }


    /**
     * get all world hospital country name
     */
    public ArrayList<IdName> getInternationalCountry() {
        ArrayList<IdName> idNames = new ArrayList<>();
        // Each IdName is built from the country alone. GROUP BY returns each country once.
        String query = "SELECT  country  FROM dir_international_hospital group by country";
        Cursor cursor = database.rawQuery(query, new String[]{});
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String country = cursor.getString(cursor.getColumnIndex("country"));
                IdName idName = new IdName(country);
                idNames.add(idName);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return idNames;
    }

    /**
     * searching international country
     */
    public ArrayList<IdName> getSearchInternationalCountry(String input) {
        ArrayList<IdName> idNames = new ArrayList<>();
        // Countries containing input, one entry each. The match is ASCII case-insensitive because
        // it uses LIKE.
        String query = "SELECT  country  FROM dir_international_hospital  where  country like ? group by country";
        Cursor cursor = database.rawQuery(query, new String[]{"%" + input + "%"});
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String country = cursor.getString(cursor.getColumnIndex("country"));
                IdName idName = new IdName(country);
                idNames.add(idName);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return idNames;
    }

    /**
     * get all world hospital name
     */
    public ArrayList<IdName> getInternationalHospital() {
        ArrayList<IdName> idNames = new ArrayList<>();
        // GROUP BY name returns one entry per hospital name, so hospitals sharing a name in
        // different countries come back as one entry with one of their ids.
        String query = "SELECT  id ,name  FROM dir_international_hospital  group by name ";
        Cursor cursor = database.rawQuery(query, new String[]{});
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String name = cursor.getString(cursor.getColumnIndex("name"));
                IdName idName = new IdName(id, name);
                idNames.add(idName);
                cursor.moveToNext();
            }
        }
        cursor.close();

        return idNames;
    }

    /**
     * get hospital name by specific country
     */
    public ArrayList<IdName> getInternationalHospitalName(String country) {
        ArrayList<IdName> idNames = new ArrayList<>();
        // Only hospitals whose country equals country exactly. String.valueOf turns a null country
        // into the text "null".
        String query = "SELECT  id ,name  FROM dir_international_hospital  where country =? group by name ";
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(country)});
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String name = cursor.getString(cursor.getColumnIndex("name"));
                IdName idName = new IdName(id, name);
                idNames.add(idName);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return idNames;
    }

    /**
     * Get all hospital of a specific country by name
     */
    public ArrayList<IdName> getSearchInternationalHospiatl(String name, String country) {
        ArrayList<IdName> idNames = new ArrayList<>();
        // Both filters apply: an exact country and a name containing name. The bind values are in
        // the same order as the ? marks.
        String query = "SELECT  id,name  FROM dir_international_hospital  where country =? and name like ? group by name";
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(country), "%" + name + "%"});
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String name_ = cursor.getString(cursor.getColumnIndex("name"));
                IdName idName = new IdName(id, name_);
                idNames.add(idName);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return idNames;
    }

    /**
     * Search international hospital by name
     */
    public ArrayList<IdName> SearchInternationalHospiatl(String name) {
        ArrayList<IdName> idNames = new ArrayList<>();
        // Searches across all countries, unlike getSearchInternationalHospiatl, which is limited
        // to one country.
        String query = "SELECT  id,name  FROM dir_international_hospital  where  name like ? group by name";
        Cursor cursor = database.rawQuery(query, new String[]{"%" + name + "%"});
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String name_ = cursor.getString(cursor.getColumnIndex("name"));
                IdName idName = new IdName(id, name_);
                idNames.add(idName);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return idNames;
    }

    /**
     * get maternity hospital district name
     */
    public ArrayList<IdName> getMotherHospitalDistrict() {
        ArrayList<IdName> idNames = new ArrayList<>();
        // Districts that have a maternity hospital, one entry per district name.
        String query = "SELECT  data_district.id as d_id,data_district.name as d_name  FROM data_district inner join  dir_maternity_hospitals where data_district.id=dir_maternity_hospitals.district_id group by data_district.name";
        Cursor cursor = database.rawQuery(query, new String[]{});
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id = cursor.getString(cursor.getColumnIndex("d_id"));
                String name = cursor.getString(cursor.getColumnIndex("d_name"));
                IdName idName = new IdName(id, name);
                idNames.add(idName);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return idNames;
    }

    /**
     * Search maternity hospital district
     */
    public ArrayList<IdName> getSearchMotherHospitalDistrict(String input) {
        ArrayList<IdName> idNames = new ArrayList<>();
        // The maternity form of the district search. input is wrapped in % and bound.
        String query = "SELECT  data_district.id as d_id,data_district.name as d_name  FROM data_district inner join  dir_maternity_hospitals where data_district.id=dir_maternity_hospitals.district_id and d_name like ? group by data_district.name";
        Cursor cursor = database.rawQuery(query, new String[]{"%" + input + "%"});
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id = cursor.getString(cursor.getColumnIndex("d_id"));
                String name = cursor.getString(cursor.getColumnIndex("d_name"));
                IdName idName = new IdName(id, name);
                idNames.add(idName);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return idNames;
    }

    /**
     * get all specialty
     */
    public ArrayList<IdName> getSpecialty() {
        ArrayList<IdName> idNames = new ArrayList<>();
        // Each IdName carries the label id, label and label_patient, sorted by label. This method
        // has no cursor null check before getCount.
        String query = "select  id,label,label_patient from data_doctors_speciality_label order by label";
        Cursor cursor = database.rawQuery(query, new String[]{});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String name = cursor.getString(cursor.getColumnIndex("label"));
                String name_p = cursor.getString(cursor.getColumnIndex("label_patient"));
                IdName idName = new IdName(id, name, name_p);
                idNames.add(idName);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return idNames;
    }

    /**
     * Searching specialty; exact matches first, then word-prefix, prefix and substring matches
     */
    public ArrayList<IdName> searchSpecialty(String input) {
        ArrayList<IdName> idNames = new ArrayList<>();
        // The filter accepts a match in either label_patient or label, but the sorting looks only
        // at label, and its group 3 is any label containing input. For input ab: "ab" sorts in
        // group 0, "ab cd" in group 1, "abc" in group 2, "xab" in group 3, and a row found only
        // through label_patient in group 4.
        String query = "select  id,label,label_patient from data_doctors_speciality_label where label_patient " +
                "like ? or label like ? order by CASE " +
                " WHEN label = ? THEN 0 " +
                "  WHEN label like ? THEN 1 " +
                "  WHEN label like ? THEN 2 " +
                "  WHEN label like ? THEN 3 " +
                "  ELSE 4 " +
                "  END," +
                " label";
        // The six values fill the six ? marks in order: two filter patterns, then the exact label,
        // the word-prefix, prefix and substring patterns for the sorting.
        String[] selectionArgs = new String[]{"%" + input + "%", "%" + input + "%", String.valueOf(input),
                input + " %", input + "%", "%" + input + "%"};
        Cursor cursor = database.rawQuery(query, selectionArgs);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String name = cursor.getString(cursor.getColumnIndex("label"));
                String name_p = cursor.getString(cursor.getColumnIndex("label_patient"));
                IdName idName = new IdName(id, name, name_p);
                idNames.add(idName);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return idNames;
    }

    /**
     * get ambulance area
     */
    public ArrayList<IdName> getAmbulanceArea(String id, String input) {
        // Returns area names of ambulance services that contain input, across all districts when
        // id is null, or only in district id otherwise. Each IdName pairs the area name with one
        // service id from its group.
        ArrayList<IdName> idNames = new ArrayList<>();
        String query;
        String[] selectionArgs;
        if (id == null) {
            query = "select  dir_ambulance_service.id as id,data_area.name as area  from dir_ambulance_service" +
                    " inner join data_area on data_area.id=dir_ambulance_service.area  where data_area.name like ? group  BY area ORDER BY area";
            selectionArgs = new String[]{"%" + input + "%"};
            // Logs the chosen query text. input is not shown, because it is bound.
            Log.d("ccc", "getAmbulanceArea: " + query);

        } else {
            query = "select  dir_ambulance_service.id as id,data_area.name as area  from dir_ambulance_service" +
                    " inner join data_area on data_area.id=dir_ambulance_service.area  where dir_ambulance_service.district_id=?  and data_area.name like ?  group  BY data_area.name ORDER BY data_area.name";
            // The district id comes first and the area pattern second, matching the two ? marks in
            // this query.
            selectionArgs = new String[]{String.valueOf(id), "%" + input + "%"};
            Log.d("ccc", "getAmbulanceArea: " + query);

        }
        Cursor cursor = database.rawQuery(query, selectionArgs);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id_ = cursor.getString(cursor.getColumnIndex("id"));
                String name = cursor.getString(cursor.getColumnIndex("area"));
                IdName idName = new IdName(id_, name);
                idNames.add(idName);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return idNames;
    }

    /**
     * get ambulance area by district
     */
    public ArrayList<IdName> getAmbuArea(String id) {
        // The same as getAmbulanceArea without the text filter. selectionArgs stays empty when id
        // is null, which matches the query with no ?.
        ArrayList<IdName> idNames = new ArrayList<>();
        String query;
        String[] selectionArgs = new String[]{};
        if (id == null) {
            query = "select  dir_ambulance_service.id as id,data_area.name as area  from dir_ambulance_service" +
                    " inner join data_area on data_area.id=dir_ambulance_service.area  group  BY area ORDER BY area";

        } else {
            query = "select  dir_ambulance_service.id as id,data_area.name as area  from dir_ambulance_service" +
                    " inner join data_area on data_area.id=dir_ambulance_service.area where  dir_ambulance_service.district_id=?  group  BY area ORDER BY area";
            // One value for the single district placeholder.
            selectionArgs = new String[]{String.valueOf(id)};

        }
        Cursor cursor = database.rawQuery(query, selectionArgs);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id_ = cursor.getString(cursor.getColumnIndex("id"));
                String name = cursor.getString(cursor.getColumnIndex("area"));
                IdName idName = new IdName(id_, name);
                idNames.add(idName);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return idNames;
    }

    /**
     * get doctors area by specialty and district
     */
    public ArrayList<IdName> getDoctorArea(String specialty_id, String district_id) {
        // With specialty_id null, returns areas that have a chamber in district_id. Otherwise
        // returns only areas where a doctor whose speciality falls under that label has a chamber.
        // district_id is bound in both cases.
        ArrayList<IdName> idNames = new ArrayList<>();
        String query = null;
        String[] selectionArgs = new String[]{};
        if (specialty_id == null) {
            query = "SELECT   data_area.id as id ,data_area.name as name from data_chamber" +
                    " inner join data_area on  data_chamber.area=data_area.id where data_chamber.district_id=? group  BY area ORDER BY area";
            // Only the district is bound here, because this query has a single ?.
            selectionArgs = new String[]{String.valueOf(district_id)};
        } else {
            query = "select data_area.id as id,data_area.name as name from data_area  inner join " +
                    " (select d_id,area from data_chamber inner join (select d_id,chamber_id from dir_doctor_chamber_index" +
                    " inner join (SELECT dir_doctors.id as d_id  FROM `dir_doctors` WHERE `specialty` in (SELECT `speciality_id` FROM `data_doctors_speciality_index` WHERE `label_id` = ?)) as table2  " +
                    " on dir_doctor_chamber_index.doctor_id=table2.d_id) as table3 on table3.chamber_id=data_chamber.id) as table4 on " +
                    " data_area.id=table4.area where data_area.district_id=? group by data_area.name";
            // The label id fills the inner ? and the district id the outer ?, in that order.
            selectionArgs = new String[]{String.valueOf(specialty_id), String.valueOf(district_id)};

        }

        Cursor cursor = database.rawQuery(query, selectionArgs);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String name = cursor.getString(cursor.getColumnIndex("name"));
                IdName idName = new IdName(id, name);
                idNames.add(idName);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return idNames;

    }

    /**
     * get chambers filtered by district name, area name and specialty label
     */

    public ArrayList<IdName> getChamber(String district, String area, String specialty) {
        // Returns chambers reachable through the doctor join chain, filtered by district name,
        // area name and label id. needAnd counts the conditions already added so that "and" is
        // placed only between them.
        ArrayList<IdName> idNames = new ArrayList<>();
        int needAnd = 0;
        ArrayList<String> args = new ArrayList<>();

        String query = "SELECT  chamber_id,chamber_name,area  from data_doctors_speciality " +
                "inner join " +
                "(SELECT  chamber_id,table1.id as id ,title,table1.name as name,qualification,designation,organization,chamber_name,district_name, specialty,area,label_id " +
                " FROM data_doctors_speciality_index " +
                " inner join " +
                " (SELECT chamber_id,ttttable.id as id ,title,ttttable.name as name,qualification,specialty,designation,organization,chamber_name,district_name, data_area.name as area FROM data_area " +
                " inner join " +
                " (SELECT chamber_id,tttable.id as id ,title,tttable.name as name,qualification,specialty,designation,organization,chamber_name, data_district.name as district_name, tttable.area as area " +
                " FROM data_district " +
                " inner join " +
                " (SELECT chamber_id,id,title,name,qualification,specialty,designation,organization,chamber_name, ttable.district_id as district_id , ttable.area as area " +
                " FROM dir_doctors inner join " +
                " (SELECT data_chamber.name as chamber_name,data_chamber.id as chamber_id,district_id,area,doctor_id " +
                " FROM " +
                " data_chamber inner join dir_doctor_chamber_index on data_chamber.id=dir_doctor_chamber_index.chamber_id)" +
                " as ttable " +
                " on ttable.doctor_id=dir_doctors.id) as tttable " +
                " on data_district.id=tttable.district_id) " +
                " as ttttable on data_area.id=ttttable.area) " +
                " as table1 on data_doctors_speciality_index.speciality_id=table1.specialty) as table2 " +
                " on table2.specialty=data_doctors_speciality.id";

        // No filter: every chamber in the chain, one per chamber name.
        if (district == null && area == null && specialty == null) {
            query = query + " group by chamber_name order by chamber_name";
            Log.d("dd", "SearchAdvanceDoctore: " + query);


        } else {
            query = query + " where";

            if (district != null) {
                if (needAnd > 0)
                    query = query + " and";
                // district is a district name, compared with district_name from the join, not with
                // an id.
                query = query + " district_name=?";
                args.add(district);
                needAnd++;

            }
            if (area != null) {
                if (needAnd > 0)
                    query = query + " and";
                // area is an area name from data_area, not an id.
                query = query + " area=?";
                args.add(area);
                needAnd++;

            }
            if (specialty != null) {
                if (needAnd > 0)
                    query = query + " and";
                // specialty is a label id from data_doctors_speciality_index.
                query = query + " label_id=?";
                args.add(specialty);
                needAnd++;

            }

            // GROUP BY chamber_name merges chambers that share a name and keeps one chamber_id for
            // them.
            query = query + " group by chamber_name order by chamber_name";
            Log.d("dd", "SearchAdvanceDoctore: " + query);

        }
        // The values are in the order they were added, which is the order of the ? marks in query.
        String[] selectionArgs = args.toArray(new String[0]);

        Cursor cursor = database.rawQuery(query, selectionArgs);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id = cursor.getString(cursor.getColumnIndex("chamber_id"));
                String name = cursor.getString(cursor.getColumnIndex("chamber_name"));
                String area_ = cursor.getString(cursor.getColumnIndex("area"));
                // This IdName constructor takes the chamber id, the chamber name and the area
                // name.
                IdName idName = new IdName(id, name, area_);
                idNames.add(idName);
                cursor.moveToNext();
            }
        }
        cursor.close();

        return idNames;

    }

    /**
     * searching for area  by doctors
     */

    public ArrayList<IdName> searchDoctorArea(String dist, String area) {
        // With area null, lists every area that has a chamber in dist. Otherwise lists only the
        // areas whose name contains area, within dist.
        ArrayList<IdName> idNames = new ArrayList<>();
        String query = null;
        String[] selectionArgs = new String[]{};
        if (area == null) {
            query = "SELECT  data_area.id as id ,data_area.name as area from data_chamber" +
                    " inner join data_area on  data_chamber.area=data_area.id where data_chamber.district_id=? group  BY area ORDER BY area";
            // One bound value for the one district placeholder.
            selectionArgs = new String[]{String.valueOf(dist)};
        } else {
            query = "SELECT   data_area.id as id ,data_area.name as area from data_area " +
                    " inner join data_chamber on  data_chamber.area=data_area.id " +
                    " where data_area.name like ? " +
                    " and data_chamber.district_id=? " +
                    " group  BY data_area.name " +
                    " ORDER BY data_area.name";
            // The area pattern comes first because its ? precedes the district ? in the query.
            selectionArgs = new String[]{"%" + area + "%", String.valueOf(dist)};
        }
        // Logs the SQL, with the bound values left out.
        Log.d("boss", "searchDoctorArea: " + query);
        Cursor cursor = database.rawQuery(query, selectionArgs);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String name = cursor.getString(cursor.getColumnIndex("area"));
                IdName idName = new IdName(id, name);
                idNames.add(idName);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return idNames;
    }

    // Search Chamber
    public ArrayList<IdName> searchChamber(String pos, String key) {
        // pos, when given, is a district id written straight into the SQL text, while key is bound
        // once. Example for key city: "city" sorts in group 0, "city care" in group 1, "cityline"
        // in group 2, "new city clinic" in group 3 and "velocity" in group 4.
        ArrayList<IdName> areas = new ArrayList<>();
        String q;
        if (pos == null) {
            q = "select " +
                    "data_chamber .id as id," +
                    "data_chamber.name  as name," +
                    "data_area.name as area " +
                    " from data_chamber inner join data_area on data_area.id=data_chamber.area " +
                    "  where  data_chamber .name like '%' || ?1 || '%' " +
                    " order by CASE " +
                    "  WHEN data_chamber.name = ?1 THEN 0 " +
                    " WHEN data_chamber.name like ?1 || ' %' THEN 1 " +
                    " WHEN data_chamber.name like ?1 || '%' THEN 2" +
                    " WHEN data_chamber.name like '% ' || ?1 || '%' THEN 3 " +
                    " ELSE 4 " +
                    " END, data_chamber.name";
        } else {
            q = "select " +
                    "data_chamber .id as id," +
                    "data_chamber.name  as name," +
                    "data_area.name as area " +
                    " from data_chamber inner join data_area on data_area.id=data_chamber.area " +
                    "  where data_chamber .district_id=" + pos + " and data_chamber .name like '%' || ?1 || '%' " +
                    " order by CASE " +
                    "  WHEN data_chamber.name = ?1 THEN 0 " +
                    " WHEN data_chamber.name like ?1 || ' %' THEN 1 " +
                    " WHEN data_chamber.name like ?1 || '%' THEN 2 " +
                    " WHEN data_chamber.name like '% ' || ?1 || '%' THEN 3  " +
                    " ELSE 4 " +
                    "  END, data_chamber.name";
        }

        // The search key is bound as ?1 and reused in every comparison
        Cursor cursor = database.rawQuery(q, new String[]{String.valueOf(key)});
        // The IdName holds the chamber id, the chamber name and the area name.
        if (cursor != null && (cursor.getCount()) > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id = cursor.getString(cursor
                        .getColumnIndex("id"));
                String name = cursor.getString(cursor
                        .getColumnIndex("name"));
                String area = cursor.getString(cursor
                        .getColumnIndex("area"));
                IdName s = new IdName(id, name, area);
                areas.add(s);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return areas;
    }


    // GET Drug Store Area
    public ArrayList<IdName> getDrugStoreArea(String pos) {
        // Lists areas that have a drug store, one per area, in all districts when pos is null or
        // only in district pos otherwise. Rows whose area is 0 are skipped.
        ArrayList<IdName> areas = new ArrayList<>();
        String q;
        if (pos == null) {
            q = "SELECT " +
                    "  dir_drug_store.id as id ," +
                    "data_area.name as area " +
                    "from " +
                    " dir_drug_store  inner join data_area on " +
                    " dir_drug_store.area=data_area.id where area !=0 " +
                    "group  BY area ORDER BY area";
        } else {
            // pos is written into the SQL as the district id, so it has to be a plain number for
            // the query to parse.
            q = "SELECT " + " " +
                    " dir_drug_store.id as id ,data_area.name as area " +
                    "from" + " " +
                    " dir_drug_store  inner join data_area on " +
                    " dir_drug_store.area=data_area.id where area !=0 " +
                    "  and dir_drug_store.district_id=" + pos + " " +
                    " group " + " BY area ORDER BY area";
        }
        // No bind values are needed, because the query has no ? marks in either branch.
        Cursor cursor = database.rawQuery(q, new String[]{});
        if ((cursor.getCount()) > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id = cursor.getString(cursor
                        .getColumnIndex("id"));
                String area = cursor.getString(cursor
                        .getColumnIndex("area"));
                IdName s = new IdName(id, area);
                areas.add(s);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return areas;
    }

    // Search Drug Store Area
    public ArrayList<IdName> searchDrugStoreArea(String pos, String key) {
        // Matches area names that contain the key, within district pos when one is given. The
        // key is bound in both branches.
        ArrayList<IdName> areas = new ArrayList<>();
        String q;
        String[] args = new String[]{};
        if (pos == null) {
            q = "SELECT " + " " +
                    " dir_drug_store.id as id ,data_area.name as area " +
                    "from" + " " +
                    " dir_drug_store  inner join data_area on " +
                    " dir_drug_store.area=data_area.id where data_area.name like '%' || ? || '%' " +
                    " group " + " BY area ORDER BY area";
            args = new String[]{String.valueOf(key)};
        } else {
            q = "SELECT " + " " +
                    " dir_drug_store.id as id ,data_area.name as area " +
                    "from " +
                    " dir_drug_store  inner join data_area on " +
                    " dir_drug_store.area=data_area.id where data_area.name like '%' || ? || '%'" +
                    "   and dir_drug_store.district_id=" + pos + " " +
                    " group " + " BY area ORDER BY area";
            // Each branch has one ? placeholder for the key. The
            // number of args must match the number of placeholders, or rawQuery rejects the call.
            args = new String[]{String.valueOf(key)};
        }
        // args holds one value, matching the single ? in whichever query was chosen.
        Cursor cursor = database.rawQuery(q, args);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String area = cursor.getString(cursor.getColumnIndex("area"));
                IdName s = new IdName(id, area);
                areas.add(s);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return areas;
    }

    // GET HOSPITAL SPECIALTY
    public ArrayList<IdName> getHospitalSpecialty() {
        ArrayList<IdName> specialtys = new ArrayList<>();
        // One entry per distinct specialty text, sorted. Rows whose specialty is 0 are skipped,
        // and the id comes from one hospital in each group.
        String q = "select id,specialty from dir_hospitals where specialty !=0 " +
                "group " + " BY specialty ORDER BY specialty";
        Cursor cursor = database.rawQuery(q, new String[]{});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String specialty = cursor.getString(cursor.getColumnIndex("specialty"));
                IdName s = new IdName(id, specialty);
                specialtys.add(s);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return specialtys;
    }

    // Search Hospital Specialty
    public ArrayList<IdName> searchHospitalSpecialty(String key) {
        ArrayList<IdName> specialtys = new ArrayList<>();
        // Specialties containing key. The key is bound, and the text is joined to the % signs
        // inside SQL.
        String q = "select " +
                "id,specialty from dir_hospitals where" +
                " specialty " + " like '%' || ? || '%' " +
                "group " + " BY specialty ORDER BY specialty";
        Cursor cursor = database.rawQuery(q, new String[]{String.valueOf(key)});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String specialty = cursor.getString(cursor.getColumnIndex("specialty"));
                IdName s = new IdName(id, specialty);
                specialtys.add(s);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return specialtys;
    }

    // GET Hospital Area
    public ArrayList<IdName> getHospitalArea(String pos) {
        // Hospital areas by name. pos null means all districts, otherwise pos is written into the
        // SQL as a district id.
        ArrayList<IdName> areas = new ArrayList<>();
        String q;
        if (pos == null) {
            q = "SELECT " + " " +
                    " dir_hospitals.id as id ,data_area.name as area " +
                    "from" + " " +
                    " dir_hospitals  inner join data_area on " +
                    " dir_hospitals.area=data_area.id where area !=0 " +
                    "group " + " BY area ORDER BY area";
        } else {
            q = "SELECT " + " " +
                    " dir_hospitals.id as id ,data_area.name as area " +
                    "from " +
                    " dir_hospitals  inner join data_area on " +
                    " dir_hospitals.area=data_area.id where area !=0 " +
                    "  and dir_hospitals.district_id=" + pos + " " +
                    " group " + " BY area ORDER BY area";
        }
        Cursor cursor = database.rawQuery(q, new String[]{});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id = cursor.getString(cursor
                        .getColumnIndex("id"));
                String area = cursor.getString(cursor
                        .getColumnIndex("area"));
                IdName s = new IdName(id, area);
                areas.add(s);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return areas;
    }

    // Search  Hospital Area
    public ArrayList<IdName> searchHospitalArea(String pos, String key) {
        // Matches hospital area names that contain the key, within district pos when one is
        // given.
        ArrayList<IdName> areas = new ArrayList<>();
        String q;
        String[] args = new String[]{};
        if (pos == null) {
            q = "SELECT " + " " +
                    " dir_hospitals.id as id ,data_area.name as area " +
                    "from " +
                    " dir_hospitals  inner join data_area on " +
                    " dir_hospitals.area=data_area.id " +
                    "where data_area.name like '%' || ? || '%' group " + " BY" +
                    " area ORDER BY area";
            args = new String[]{String.valueOf(key)};
        } else {
            q = "SELECT " + " " +
                    " dir_hospitals.id as id ," +
                    "data_area.name as area " +
                    "from " +
                    " dir_hospitals  inner join " +
                    "data_area on  dir_hospitals.area=data_area.id where data_area.name " +
                    "like '%' || ? || '%'   and" + " dir_hospitals.district_id=" + pos + " " +
                    " group" + " " + " BY area ORDER BY area";
            // The key is bound here too, matching the single ? in this branch.
            args = new String[]{String.valueOf(key)};
        }
        // A single bound key, whichever branch ran.
        Cursor cursor = database.rawQuery(q, args);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String area = cursor.getString(cursor.getColumnIndex("area"));
                IdName s = new IdName(id, area);
                areas.add(s);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return areas;
    }

    // GET Pregnancy Hospital Area
    public ArrayList<IdName> getPregnancyHospitalArea(String pos) {
        // The maternity table's own area column is listed, not a data_area name. Each IdName holds
        // only that area value.
        ArrayList<IdName> areas = new ArrayList<>();
        String q;
        if (pos == null) {
            q = "select  id,area from dir_maternity_hospitals where " +
                    "area !=0" + " group " + " BY area ORDER BY area";
        } else {
            // pos is written into the text as district_id, and rows with area 0 are excluded.
            q = "select  id,area from dir_maternity_hospitals " + " where" +
                    " area !=0  " + " " + "and district_id=" + pos + "  group " + " BY area ORDER BY area";
        }
        Cursor cursor = database.rawQuery(q, new String[]{});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String area = cursor.getString(cursor
                        .getColumnIndex("area"));
                IdName s = new IdName(area);
                areas.add(s);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return areas;
    }

    // Search Pregnancy Hospital Area
    public ArrayList<IdName> searchPregnancyHospitalArea(String pos, String key) {
        // Areas whose stored value contains key. pos limits them to one district when it is given.
        ArrayList<IdName> areas = new ArrayList<>();
        String q;
        String[] args = new String[]{};
        if (pos == null) {
            q = "select  id,area from dir_maternity_hospitals where" +
                    " area like '%' || ? || '%' " + "group " + " BY area ORDER BY area";
            args = new String[]{String.valueOf(key)};
        } else {
            q = "select " + " " +
                    "id,area from " + "dir_maternity_hospitals " + " where" +
                    " area like '%' || ? || '%'   and district_id=" + pos + " " +
                    " group " + " BY " + "area ORDER BY area";
            args = new String[]{String.valueOf(key)};
        }
        // One bound value fills the single ? in either query.
        Cursor cursor = database.rawQuery(q, args);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String area = cursor.getString(cursor.getColumnIndex("area"));
                IdName s = new IdName(area);
                areas.add(s);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return areas;
    }

    // GET Diagnostic Area
    public ArrayList<IdName> getDiagnosticArea(String pos) {
        // Diagnostic areas come straight from the stored area column, with one hospital id taken
        // from each group.
        ArrayList<IdName> areas = new ArrayList<>();
        String q;
        if (pos == null) {
            q = "select  id,area from dir_diagnostic_and_pathology where " +
                    "area !=0" + " group " + " BY area ORDER" + " BY area";
        } else {
            q = "select  id,area from dir_diagnostic_and_pathology " +
                    " where" + " area !=0  " + " " + "and " + "district_id=" + pos + "  " +
                    "group " + " BY area ORDER BY area";
        }
        // The SQL has no placeholders, so the argument array is empty.
        Cursor cursor = database.rawQuery(q, new String[]{});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String area = cursor.getString(cursor.getColumnIndex("area"));
                IdName s = new IdName(id, area);
                areas.add(s);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return areas;
    }

    // Search Diagnostic Area
    public ArrayList<IdName> searchDiagnosticArea(String pos, String key) {
        // Substring search on the stored diagnostic area values, optionally limited to district
        // pos.
        ArrayList<IdName> areas = new ArrayList<>();
        String q;
        String[] args = new String[]{};
        if (pos == null) {
            q = "select  " + "id,area from dir_diagnostic_and_pathology " +
                    "where " + "area like '%' || ? || '%'  group " + " BY area ORDER" +
                    " BY area";
            args = new String[]{String.valueOf(key)};
        } else {
            q = "select  " + "id,area from dir_diagnostic_and_pathology " +
                    " where" + " area like '%' || ? || '%'   and district_id=" + pos + "  " +
                    "group" + "  BY area ORDER BY area";
            args = new String[]{String.valueOf(key)};
        }
        Cursor cursor = database.rawQuery(q, args);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String area = cursor.getString(cursor.getColumnIndex("area"));
                IdName s = new IdName(id, area);
                areas.add(s);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return areas;
    }

    // GET Blood Bank Area
    public ArrayList<IdName> getBloodBankArea(String pos) {
        // pos must not be null, because equalsIgnoreCase is called on it. "0" means all districts,
        // and any other value is written into the SQL as a district id.
        ArrayList<IdName> areas = new ArrayList<>();
        String q;
        if (pos.equalsIgnoreCase("0")) {
            q = "select  dir_blood_bank.id as id,data_area.name as area " +
                    "from " + "dir_blood_bank " + "inner " + "join data_area " +
                    "on data_area.id=dir_blood_bank.area where area !=0" +
                    " " + "group " + " " + "BY area ORDER BY area";
        } else {
            q = "select  dir_blood_bank.id as id,data_area.name as " +
                    "area from" + " " + "dir_blood_bank " + "inner join " +
                    "data_area " + "on data_area.id=dir_blood_bank.area where area !=0" +
                    "   " + "and dir_blood_bank.district_id=" + pos + "  " +
                    "group " + " BY area ORDER BY area";
        }
        Cursor cursor = database.rawQuery(q, new String[]{});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String area = cursor.getString(cursor.getColumnIndex("area"));
                IdName s = new IdName(id, area);
                areas.add(s);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return areas;
    }

    // Search Blood Bank Area
    public ArrayList<IdName> searchBloodBankArea(String pos, String key) {
        // Matches area names that contain the key, within district pos unless pos is "0", which
        // means all districts. The key is bound in both branches.
        ArrayList<IdName> areas = new ArrayList<>();
        String q;
        String[] args = new String[]{};
        // Calling equalsIgnoreCase on pos throws when pos is null, so callers pass "0" to search
        // every district.
        if (pos.equalsIgnoreCase("0")) {
            q = "select  dir_blood_bank.id " +
                    "as" + " id," + "data_area.name as area " + "from dir_blood_bank " +
                    "inner join data_area on data_area.id=" + "dir_blood_bank" + ".area where" +
                    " data_area.name like '%' || ? || '%' group " + " BY area ORDER BY area";
            args = new String[]{String.valueOf(key)};
        } else {
            q = "select  dir_blood_bank.id as id,data_area.name as area" +
                    " " + "from dir_blood_bank " + "inner join data_area " +
                    "on " + "data_area.id=dir_blood_bank.area where data_area.name " +
                    "like '%' || ? || '%'   and dir_blood_bank.district_id=" + pos + "  group " + " " +
                    "BY area ORDER BY area";
            args = new String[]{String.valueOf(key)};
        }
        Cursor cursor = database.rawQuery(q, args);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String area = cursor.getString(cursor.getColumnIndex("area"));
                IdName s = new IdName(id, area);
                areas.add(s);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return areas;
    }


    // Get Drugs Show
    public ArrayList<Drugs> getDrugsByBrand() {
        // Lists every brand with its company name and generic name, sorted by brand name. The
        // inner joins leave out brands whose company or generic is missing, and the inner GROUP BY
        // keeps one row per brand.
        ArrayList<Drugs> drugs = new ArrayList<>();
        Cursor cursor = database.rawQuery("select " +
                "form, brand_name, generic_name, price, company_name, brand_id, " +
                "t_drug_generic.generic_id, company_id, packsize, strength" +
                " from " + "t_drug_generic inner join (SELECT " +
                "strength,brand_id,generic_id,t_drug_brand.company_id," +
                "brand_name,form,price,packsize,company_name FROM t_drug_brand" +
                " inner join t_company_name" + " on " +
                "t_drug_brand.company_id = t_company_name.company_id group " +
                "by t_drug_brand.brand_id ) as lol" + " on " +
                "t_drug_generic.generic_id = lol.generic_id order by " + "brand_name", new String[]{});
        // This method has no null check before getCount, unlike the directory searches.
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String brand_id = cursor.getString(cursor.getColumnIndex("brand_id"));
                String generic_id = cursor.getString(cursor.getColumnIndex("generic_id"));
                String company_id = cursor.getString(cursor.getColumnIndex("company_id"));
                String brand_name = cursor.getString(cursor.getColumnIndex("brand_name"));
                String generic_name = cursor.getString(cursor.getColumnIndex("generic_name"));
                String company_name = cursor.getString(cursor.getColumnIndex("company_name"));
                String form = cursor.getString(cursor.getColumnIndex("form"));
                String price = cursor.getString(cursor.getColumnIndex("price"));
                String packsize = cursor.getString(cursor.getColumnIndex("packsize"));
                String strength = cursor.getString(cursor.getColumnIndex("strength"));
                // The ten-argument Drugs constructor takes brand, generic and company ids, then
                // the three names, then form, price, packsize and strength.
                Drugs d = new Drugs(brand_id, generic_id, company_id, brand_name, generic_name,
                        company_name, form, price, packsize, strength);
                drugs.add(d);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return drugs;
    }


    // GET Drugs Details
    public ArrayList<Drugs> getDrugsDetailsByGenericId(String id) {
        // Returns the English detail fields of every t_drug_generic row with this generic_id, each
        // as its own Drugs object.
        ArrayList<Drugs> drugs = new ArrayList<>();
        Cursor cursor = database.rawQuery("SELECT * FROM " + "t_drug_generic " +
                " WHERE generic_id = ?", new String[]{id});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String precaution = cursor.getString(cursor.getColumnIndex("precaution"));
                String indication = cursor.getString(cursor.getColumnIndex("indication"));
                String contra_indication = cursor.getString(cursor
                        .getColumnIndex("contra_indication"));
                String dose = cursor.getString(cursor.getColumnIndex("dose"));
                String side_effect = cursor.getString(cursor.getColumnIndex("side_effect"));
                String pregnancy_category = cursor.getString(cursor
                        .getColumnIndex("pregnancy_category"));
                String overdose = cursor.getString(cursor.getColumnIndex("overdose"));
                // The English fields go in the same order as in the Bangla lookup below, so both
                // lists can be read the same way.
                Drugs d = new Drugs(precaution, indication, contra_indication, dose,
                        side_effect, pregnancy_category, overdose, 1);
                drugs.add(d);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return drugs;
    }


    // GET Bangla Drugs Details By Generic Id
    public ArrayList<Drugs> getGenericBanglaDetailsByGenericId(String id) {
        // The extra condition keeps the row only if at least one Bangla field holds non-empty
        // text. A field that is NULL does not pass the != test either, so a generic with no Bangla
        // text gives an empty list.
        ArrayList<Drugs> drugs = new ArrayList<>();
        Cursor cursor = database.rawQuery("SELECT " + " " +
                "precaution_bangla,indication_bangla,contra_indication_bangla" +
                ",dose_bangla,side_effect_bangla,pregnancy_category_bangla,overdose_bangla " +
                "  " + "FROM " + "t_drug_generic " + " WHERE generic_id = ? " +
                " and (precaution_bangla !='' or indication_bangla !=''" + " or" +
                " contra_indication_bangla !=''" + " or dose_bangla !=''" + " or" +
                " side_effect_bangla !='' or pregnancy_category_bangla !=''" + " or" +
                " overdose_bangla !='')", new String[]{id});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String precaution = cursor.getString(cursor
                        .getColumnIndex("precaution_bangla"));
                String indication = cursor.getString(cursor
                        .getColumnIndex("indication_bangla"));
                String contra_indication = cursor.getString(cursor
                        .getColumnIndex("contra_indication_bangla"));
                String dose = cursor.getString(cursor.getColumnIndex("dose_bangla"));
                String side_effect = cursor.getString(cursor
                        .getColumnIndex("side_effect_bangla"));
                String pregnancy_category = cursor.getString(cursor
                        .getColumnIndex("pregnancy_category_bangla"));
                String overdose = cursor.getString(cursor.getColumnIndex("overdose_bangla"));
                Drugs d = new Drugs(precaution, indication, contra_indication, dose,
                        side_effect, pregnancy_category, overdose, 1);
                drugs.add(d);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return drugs;
    }


    // GET Drugs By Genric
    public ArrayList<Drugs> getDrugsByGenricId(String id) {
        // Brands of one generic, filtered inside the subquery by generic_id and sorted by brand
        // name in ascending order.
        ArrayList<Drugs> drugs = new ArrayList<>();
        Cursor cursor = database.rawQuery("SELECT  brand_id , " +
                "t_drug_generic.generic_id as generic_id, company_id ," +
                "brand_name , generic_name ," + "company_name , " +
                "form ,  price , packsize, strength FROM t_drug_generic" + " " +
                "INNER JOIN ( SELECT brand_id , generic_id , t_drug_brand.company_id" +
                " , brand_name , form , price , " + "packsize, company_name, strength " +
                "FROM t_drug_brand INNER JOIN t_company_name ON " +
                "t_drug_brand.company_id = t_company_name.company_id WHERE generic_id=?) AS" + " " +
                "lol ON t_drug_generic.generic_id = lol.generic_id " + "ORDER BY " +
                "lol.brand_name ASC", new String[]{id});
        if (cursor.getCount() > 0) {
            // Logs the number of brands found.
            Log.i("ROWS ","" + cursor.getCount());
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String brand_id = cursor.getString(cursor.getColumnIndex("brand_id"));
                String generic_id = cursor.getString(cursor.getColumnIndex("generic_id"));
                String company_id = cursor.getString(cursor.getColumnIndex("company_id"));
                String brand_name = cursor.getString(cursor.getColumnIndex("brand_name"));
                String generic_name = cursor.getString(cursor.getColumnIndex("generic_name"));
                String company_name = cursor.getString(cursor.getColumnIndex("company_name"));
                String form = cursor.getString(cursor.getColumnIndex("form"));
                String price = cursor.getString(cursor.getColumnIndex("price"));
                String packsize = cursor.getString(cursor.getColumnIndex("packsize"));
                String strength = cursor.getString(cursor.getColumnIndex("strength"));
                Drugs d = new Drugs(brand_id, generic_id, company_id, brand_name, generic_name,
                        company_name, form, price, packsize, strength);
                drugs.add(d);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return drugs;
    }



    /**
     * A prefix match: key followed by %, so key par keeps brand names such as para or Parol, in
     * any ASCII case. A null key becomes the pattern null%.
     */
    public ArrayList<Drugs> SearchDrugsByBrand(String key) {
        ArrayList<Drugs> drugs = new ArrayList<Drugs>();


        Cursor cursor = database.rawQuery("select form,brand_name,generic_name,price,company_name, brand_id, t_drug_generic.generic_id,company_id,packsize,strength from t_drug_generic " +
                "inner join (SELECT brand_id,generic_id,t_drug_brand.company_id,brand_name,form,price,packsize,company_name,strength FROM t_drug_brand inner join t_company_name on t_drug_brand.company_id = t_company_name.company_id where brand_name like ? group by t_drug_brand.brand_id ) as lol on t_drug_generic.generic_id = lol.generic_id  order by brand_name ASC", new String[]{key + "%"});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();

            for (int i = 0; i < cursor.getCount(); i++) {


                String brand_id = cursor.getString(cursor.getColumnIndex("brand_id"));
                String generic_id = cursor.getString(cursor.getColumnIndex("generic_id"));
                String company_id = cursor.getString(cursor.getColumnIndex("company_id"));
                String brand_name = cursor.getString(cursor.getColumnIndex("brand_name"));
                String generic_name = cursor.getString(cursor.getColumnIndex("generic_name"));
                String company_name = cursor.getString(cursor.getColumnIndex("company_name"));
                String form = cursor.getString(cursor.getColumnIndex("form"));
                String price = cursor.getString(cursor.getColumnIndex("price"));
                String packsize = cursor.getString(cursor.getColumnIndex("packsize"));
                String strength = cursor.getString(cursor.getColumnIndex("strength"));

                Drugs d = new Drugs(brand_id, generic_id, company_id, brand_name, generic_name, company_name, form, price, packsize, strength);

                drugs.add(d);
                cursor.moveToNext();

            }
        }
        cursor.close();
        return drugs;
    }

    /**
     * Returns a single Drugs for one brand_id. The loop sets its fields from each row in turn, so
     * the last row read wins. With no row, the object keeps only what Drugs(brand) set.
     */
    public Drugs DrugsByBrand(String brand) {
        Drugs d = new Drugs(brand);

        Cursor cursor = database.rawQuery("select form,brand_name,generic_name,price,company_name, brand_id, t_drug_generic.generic_id,company_id,packsize,strength from t_drug_generic " +
                "inner join (SELECT brand_id,generic_id,t_drug_brand.company_id,brand_name,form,price,packsize,company_name,strength" +
                " FROM t_drug_brand inner join t_company_name on t_drug_brand.company_id = t_company_name.company_id where brand_id = ?" +
                " group by t_drug_brand.brand_id ) as lol on t_drug_generic.generic_id = lol.generic_id order by brand_name ASC ", new String[]{String.valueOf(brand)});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();

            for (int i = 0; i < cursor.getCount(); i++) {


                String brand_id = cursor.getString(cursor.getColumnIndex("brand_id"));
                String generic_id = cursor.getString(cursor.getColumnIndex("generic_id"));
                cursor.getString(cursor.getColumnIndex("company_id"));
                String brand_name = cursor.getString(cursor.getColumnIndex("brand_name"));
                String company_name = cursor.getString(cursor.getColumnIndex("company_name"));
                String generic_name = cursor.getString(cursor.getColumnIndex("generic_name"));
                String price = cursor.getString(cursor.getColumnIndex("price"));
                String packsize = cursor.getString(cursor.getColumnIndex("packsize"));
                String form = cursor.getString(cursor.getColumnIndex("form"));
                String strength = cursor.getString(cursor.getColumnIndex("strength"));


                // The setters copy the joined names and ids onto the object created before the
                // query.
                d.setBrand_name(brand_name);
                d.setCompany_name(company_name);
                d.setBrand_id(brand_id);
                d.setGeneric_name(generic_name);
                d.setGeneric_id(generic_id);
                d.setPacksize(packsize);
                d.setPrice(price);
                d.setForm(form);
                d.setStrength(strength);

            }
        }
        cursor.close();
        return d;
    }

    /**
     * Reads only t_drug_brand, so company and generic fields stay as Drugs(brand) left them.
     */
    public Drugs DrugsByBrandCost(String brand) {
        Drugs d = new Drugs(brand);


        Cursor cursor = database.rawQuery("SELECT  brand_id,brand_name,price,form,strength,packsize  FROM t_drug_brand where  brand_id=? order by brand_name ASC", new String[]{String.valueOf(brand)});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();

            for (int i = 0; i < cursor.getCount(); i++) {


                String brand_id = cursor.getString(cursor.getColumnIndex("brand_id"));
                String brand_name = cursor.getString(cursor.getColumnIndex("brand_name"));
                String price = cursor.getString(cursor.getColumnIndex("price"));
                String form = cursor.getString(cursor.getColumnIndex("form"));
                String strength = cursor.getString(cursor.getColumnIndex("strength"));
                String packsize = cursor.getString(cursor.getColumnIndex("packsize"));

                // Only the six brand-table fields are copied onto the object.
                d.setBrand_id(brand_id);
                d.setBrand_name(brand_name);
                d.setPrice(price);
                d.setForm(form);
                d.setStrength(strength);
                d.setPacksize(packsize);

            }
        }
        cursor.close();
        return d;
    }

    /**
     * Runs the same query and copies the same fields as DrugsByBrand, looking the brand up by
     * brand_id.
     */
    public Drugs DoubleDrugsByGeneric(String brand) {
        Drugs d = new Drugs(brand);


        Cursor cursor = database.rawQuery("select form,brand_name,generic_name,price,company_name, brand_id, t_drug_generic.generic_id,company_id,packsize,strength from t_drug_generic " +
                "inner join (SELECT brand_id,generic_id,t_drug_brand.company_id,brand_name,form,price,packsize,company_name,strength" +
                " FROM t_drug_brand inner join t_company_name on t_drug_brand.company_id = t_company_name.company_id where brand_id = ?" +
                "  group by t_drug_brand.brand_id ) as lol on t_drug_generic.generic_id = lol.generic_id order by brand_name ASC ", new String[]{String.valueOf(brand)});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();

            for (int i = 0; i < cursor.getCount(); i++) {


                String brand_id = cursor.getString(cursor.getColumnIndex("brand_id"));
                String generic_id = cursor.getString(cursor.getColumnIndex("generic_id"));
                cursor.getString(cursor.getColumnIndex("company_id"));
                String brand_name = cursor.getString(cursor.getColumnIndex("brand_name"));
                String company_name = cursor.getString(cursor.getColumnIndex("company_name"));
                String generic_name = cursor.getString(cursor.getColumnIndex("generic_name"));
                String price = cursor.getString(cursor.getColumnIndex("price"));
                String packsize = cursor.getString(cursor.getColumnIndex("packsize"));
                String form = cursor.getString(cursor.getColumnIndex("form"));
                String strength = cursor.getString(cursor.getColumnIndex("strength"));


                d.setBrand_name(brand_name);
                d.setCompany_name(company_name);
                d.setBrand_id(brand_id);
                d.setGeneric_name(generic_name);
                d.setGeneric_id(generic_id);
                d.setPacksize(packsize);
                d.setPrice(price);
                d.setForm(form);
                d.setStrength(strength);

            }
        }
        cursor.close();
        return d;
    }

    /**
     * Generic names that start with key. Each result carries only the generic id and name.
     */
    public ArrayList<Generic> SearchDrugsByGeneric(String key) {
        ArrayList<Generic> generics = new ArrayList<Generic>();


        Cursor cursor = database.rawQuery("SELECT * FROM t_drug_generic WHERE generic_name like ?", new String[]{key + "%"});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();

            for (int i = 0; i < cursor.getCount(); i++) {


                String generic_id = cursor.getString(cursor.getColumnIndex("generic_id"));
                String generic_name = cursor.getString(cursor.getColumnIndex("generic_name"));

                Generic d = new Generic(generic_id, generic_name);

                generics.add(d);
                cursor.moveToNext();

            }
        }
        cursor.close();
        return generics;
    }



    /**
     * Sorted by dose in ascending order. Whether that order is numeric or textual depends on the
     * column's stored type.
     */
    public ArrayList<DrugList> getDuration() {
        ArrayList<DrugList> names = new ArrayList<DrugList>();

        Cursor cursor = database.rawQuery("SELECT name,dose,check_box FROM duration  order by  dose  ASC", new String[]{});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();

            for (int i = 0; i < cursor.getCount(); i++) {
                String name = cursor.getString(cursor.getColumnIndex("name"));
                String dose = cursor.getString(cursor.getColumnIndex("dose"));
                // Turns the stored flag into a Boolean: 1 gives true and 0 gives false. A NULL
                // reads as 0 through getInt, so it gives false.
                Boolean check_box = (cursor.getInt(cursor.getColumnIndex("check_box")) > 0);


                DrugList s = new DrugList(name, dose, check_box);

                names.add(s);
                cursor.moveToNext();

            }
        }
        cursor.close();

        return names;
    }



    /**
     * English category names sorted by name, with three categories left out by their fixed ids.
     */
    public ArrayList<IdName> getSymptom() {
        ArrayList<IdName> names = new ArrayList<IdName>();

        Cursor cursor = database.rawQuery("SELECT id,english FROM  data_symptom_category where id !=18 and id !=1 and id !=35  order by  english", new String[]{});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();

            for (int i = 0; i < cursor.getCount(); i++) {
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String name = cursor.getString(cursor.getColumnIndex("english"));

                IdName s = new IdName(id, name);

                names.add(s);
                cursor.moveToNext();

            }
        }
        cursor.close();

        return names;
    }

    /**
     * Reads the symptom_category table, not data_symptom_category. It has no ORDER BY, so rows
     * come in the order SQLite returns them.
     */
    public ArrayList<IdName> getSymptomCatagory() {
        ArrayList<IdName> names = new ArrayList<IdName>();

        Cursor cursor = database.rawQuery("SELECT id,english,image_link FROM  symptom_category  ", new String[]{});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();

            for (int i = 0; i < cursor.getCount(); i++) {
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String name = cursor.getString(cursor.getColumnIndex("english"));
                String image_link = cursor.getString(cursor.getColumnIndex("image_link"));

                IdName s = new IdName(id, name, image_link);

                names.add(s);
                cursor.moveToNext();

            }
        }
        cursor.close();

        return names;
    }

    /**
     * Symptoms of one category, sorted by English name. key is the category id.
     */
    public ArrayList<IdName> getSymptomList(String key) {
        ArrayList<IdName> names = new ArrayList<IdName>();

        Cursor cursor = database.rawQuery("select id,english  from data_symptom where symptom_category_id=? order by english ", new String[]{String.valueOf(key)});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();

            for (int i = 0; i < cursor.getCount(); i++) {

                String symptom_id = cursor.getString(cursor.getColumnIndex("id"));
                String symptom_list = cursor.getString(cursor.getColumnIndex("english"));

                IdName s = new IdName(symptom_id, symptom_list);

                names.add(s);
                cursor.moveToNext();

            }
        }
        cursor.close();

        return names;
    }

    /**
     * Labels linked to one symptom. GROUP BY label_patient merges labels with the same patient
     * wording, keeping one speciality_id for them.
     */
    public ArrayList<DrugList> getSymptomSpeciality(String key) {
        ArrayList<DrugList> names = new ArrayList<DrugList>();

        Cursor cursor = database.rawQuery("select symptom_id,speciality_id,label,label_patient from data_symptom_speciality_label_index " +
                "inner join data_doctors_speciality_label  on data_doctors_speciality_label.id=data_symptom_speciality_label_index.speciality_id  where symptom_id=? group  by  label_patient order by label_patient ", new String[]{String.valueOf(key)});

        // Logs the cursor object's text form, not its rows.
        Log.d("pa", "getSymptomSpeciality: " + cursor);

        if (cursor.getCount() > 0) {
            cursor.moveToFirst();

            for (int i = 0; i < cursor.getCount(); i++) {

                String symptom_id = cursor.getString(cursor.getColumnIndex("symptom_id"));
                String speciality_id = cursor.getString(cursor.getColumnIndex("speciality_id"));
                String label = cursor.getString(cursor.getColumnIndex("label"));
                String label_patient = cursor.getString(cursor.getColumnIndex("label_patient"));

                // Each entry holds the symptom id, the label id, label and label_patient, with the
                // flag set to true.
                DrugList s = new DrugList(symptom_id, speciality_id, label, label_patient, true);
                names.add(s);
                cursor.moveToNext();
            }
        }
        cursor.close();

        return names;
    }

    /**
     * Builds the doctor join chain with label_id, joins it to the symptom index where
     * speciality_id equals label_id, and keeps rows for symptom eType. Each doctor comes back
     * once, and one fixed name sorts first.
     */
    public ArrayList<DoctorEvent> searchSymptomDoctor(String eType) {

        ArrayList<DoctorEvent> doctorevents = new ArrayList<>();


        String q = "SELECT table3.id as id ,title,table3.name as name,qualification,specialty,designation,organization,chamber_name,district_name, area "
                + " from data_symptom_speciality_label_index  inner join(SELECT table2.id as id ,title,table2.name as name,qualification,data_doctors_speciality.name as specialty,designation,organization,"
                + "chamber_name,district_name, area,label_id  from data_doctors_speciality inner join (SELECT table1.id as id ,title,table1.name as name,qualification,designation,organization,chamber_name,"
                + "district_name, specialty,area,label_id  "
                + "FROM data_doctors_speciality_index "
                + " inner join (SELECT ttttable.id as id ,title,ttttable.name as name,qualification,specialty,designation,organization,chamber_name,district_name, data_area.name as area " +
                " FROM data_area  "
                + "inner join (SELECT tttable.id as id ,title,tttable.name as name,qualification,specialty,designation,organization,chamber_name"
                + ", data_district.name as district_name, tttable.area as area FROM data_district  "
                + "inner join (SELECT id,title,name,qualification,specialty,designation,organization,chamber_name, ttable.district_id as district_id "
                + ", ttable.area as area FROM dir_doctors "
                + "inner join  (SELECT data_chamber.name as chamber_name,district_id,area,doctor_id  FROM  data_chamber inner join dir_doctor_chamber_index "
                + "on data_chamber.id=dir_doctor_chamber_index.chamber_id) as ttable "
                + " on ttable.doctor_id=dir_doctors.id) as tttable on data_district.id=tttable.district_id)  as ttttable on data_area.id=ttttable.area) as  table1 on "
                + "data_doctors_speciality_index.speciality_id=table1.specialty) as table2  on table2.specialty=data_doctors_speciality.id)  as table3  on data_symptom_speciality_label_index.speciality_id="
                + "table3.label_id "
                + "where symptom_id=? group by  table3.id order by CASE WHEN name = 'Alex Sample' THEN 0 ELSE 1 END, name";

        // The single ? is the symptom id.
        Cursor cursor = database.rawQuery(q, new String[]{String.valueOf(eType)});
        // Logs the query after it has already run.
        Log.d("pa", "getSymptomDoctor: " + q);

        if (cursor.getCount() > 0) {
            cursor.moveToFirst();

            for (int i = 0; i < cursor.getCount(); i++) {

                String id = cursor.getString(cursor.getColumnIndex("id"));
                String title = cursor.getString(cursor.getColumnIndex("title"));
                String doctor_name = cursor.getString(cursor.getColumnIndex("name"));
                String qualification = cursor.getString(cursor.getColumnIndex("qualification"));
                String specialty = cursor.getString(cursor.getColumnIndex("specialty"));
                String designation = cursor.getString(cursor.getColumnIndex("designation"));
                String organization = cursor.getString(cursor.getColumnIndex("organization"));
                String chamber_name = cursor.getString(cursor.getColumnIndex("chamber_name"));
                String district_name = cursor.getString(cursor.getColumnIndex("district_name"));
                String area = cursor.getString(cursor.getColumnIndex("area"));

                DoctorEvent d1 = new DoctorEvent(id, title, doctor_name, qualification, specialty, designation, organization, chamber_name, district_name, area);
                doctorevents.add(d1);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return doctorevents;
    }

    /**
     * Both the symptom e1 and the label eType must match the index row, so only doctors under that
     * one label are returned.
     */
    public ArrayList<DoctorEvent> searchSymptomDoctorSp1(String e1, String eType) {

        ArrayList<DoctorEvent> doctorevents = new ArrayList<>();


        String q = "SELECT table3.id as id ,title,table3.name as name,qualification,specialty,designation,organization,chamber_name,district_name, area "
                + " from data_symptom_speciality_label_index  inner join(SELECT table2.id as id ,title,table2.name as name,qualification,data_doctors_speciality.name as specialty,designation,organization,"
                + "chamber_name,district_name, area,label_id  from data_doctors_speciality inner join (SELECT table1.id as id ,title,table1.name as name,qualification,designation,organization,chamber_name,"
                + "district_name, specialty,area,label_id  "
                + "FROM data_doctors_speciality_index "
                + " inner join (SELECT ttttable.id as id ,title,ttttable.name as name,qualification,specialty,designation,organization,chamber_name,district_name, data_area.name as area " +
                " FROM data_area  "
                + "inner join (SELECT tttable.id as id ,title,tttable.name as name,qualification,specialty,designation,organization,chamber_name"
                + ", data_district.name as district_name, tttable.area as area FROM data_district  "
                + "inner join (SELECT id,title,name,qualification,specialty,designation,organization,chamber_name, ttable.district_id as district_id "
                + ", ttable.area as area FROM dir_doctors "
                + "inner join  (SELECT data_chamber.name as chamber_name,district_id,area,doctor_id  FROM  data_chamber inner join dir_doctor_chamber_index "
                + "on data_chamber.id=dir_doctor_chamber_index.chamber_id) as ttable "
                + " on ttable.doctor_id=dir_doctors.id) as tttable on data_district.id=tttable.district_id)  as ttttable on data_area.id=ttttable.area) as  table1 on "
                + "data_doctors_speciality_index.speciality_id=table1.specialty) as table2  on table2.specialty=data_doctors_speciality.id)  as table3  on data_symptom_speciality_label_index.speciality_id="
                + "table3.label_id "
                + "where symptom_id=? and speciality_id=? group by  table3.id order by CASE WHEN name = 'Alex Sample' THEN 0 ELSE 1 END, name";

        // The values are bound in order: symptom first, then label.
        Cursor cursor = database.rawQuery(q, new String[]{String.valueOf(e1), String.valueOf(eType)});

        if (cursor.getCount() > 0) {
            cursor.moveToFirst();

            for (int i = 0; i < cursor.getCount(); i++) {

                String id = cursor.getString(cursor.getColumnIndex("id"));
                String title = cursor.getString(cursor.getColumnIndex("title"));
                String doctor_name = cursor.getString(cursor.getColumnIndex("name"));
                String qualification = cursor.getString(cursor.getColumnIndex("qualification"));
                String specialty = cursor.getString(cursor.getColumnIndex("specialty"));
                String designation = cursor.getString(cursor.getColumnIndex("designation"));
                String organization = cursor.getString(cursor.getColumnIndex("organization"));
                String chamber_name = cursor.getString(cursor.getColumnIndex("chamber_name"));
                String district_name = cursor.getString(cursor.getColumnIndex("district_name"));
                String area = cursor.getString(cursor.getColumnIndex("area"));

                DoctorEvent d = new DoctorEvent(id, title, doctor_name, qualification, specialty, designation, organization, chamber_name, district_name, area);
                doctorevents.add(d);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return doctorevents;
    }

    /**
     * The same chain, but it excludes the label eType, so it returns the symptom's doctors under
     * every other label.
     */
    public ArrayList<DoctorEvent> searchSymptomDoctorSp(String e1, String eType) {

        ArrayList<DoctorEvent> doctorevents = new ArrayList<>();


        // The doctor name is returned as d_name. ORDER BY name still refers to table3.name,
        // because the result has no column called name.
        String q = "SELECT table3.id as id ,title,table3.name as d_name,qualification,specialty,designation,organization,chamber_name,district_name, area "
                + " from data_symptom_speciality_label_index  inner join(SELECT table2.id as id ,title,table2.name as name,qualification,data_doctors_speciality.name as specialty,designation,organization,"
                + "chamber_name,district_name, area,label_id  from data_doctors_speciality inner join (SELECT table1.id as id ,title,table1.name as name,qualification,designation,organization,chamber_name,"
                + "district_name, specialty,area,label_id  "
                + "FROM data_doctors_speciality_index "
                + " inner join (SELECT ttttable.id as id ,title,ttttable.name as name,qualification,specialty,designation,organization,chamber_name,district_name, data_area.name as area " +
                " FROM data_area  "
                + "inner join (SELECT tttable.id as id ,title,tttable.name as name,qualification,specialty,designation,organization,chamber_name"
                + ", data_district.name as district_name, tttable.area as area FROM data_district  "
                + "inner join (SELECT id,title,name,qualification,specialty,designation,organization,chamber_name, ttable.district_id as district_id "
                + ", ttable.area as area FROM dir_doctors "
                + "inner join  (SELECT data_chamber.name as chamber_name,district_id,area,doctor_id  FROM  data_chamber inner join dir_doctor_chamber_index "
                + "on data_chamber.id=dir_doctor_chamber_index.chamber_id) as ttable "
                + " on ttable.doctor_id=dir_doctors.id) as tttable on data_district.id=tttable.district_id)  as ttttable on data_area.id=ttttable.area) as  table1 on "
                + "data_doctors_speciality_index.speciality_id=table1.specialty) as table2  on table2.specialty=data_doctors_speciality.id)  as table3  on data_symptom_speciality_label_index.speciality_id="
                + "table3.label_id "
                + "where symptom_id=? and speciality_id !=? group by  table3.id order by CASE WHEN name = 'Alex Sample' THEN 0 ELSE 1 END, name";

        Cursor cursor = database.rawQuery(q, new String[]{String.valueOf(e1), String.valueOf(eType)});

        if (cursor.getCount() > 0) {
            cursor.moveToFirst();

            for (int i = 0; i < cursor.getCount(); i++) {

                String id = cursor.getString(cursor.getColumnIndex("id"));
                String title = cursor.getString(cursor.getColumnIndex("title"));
                // Reads d_name, the alias used in this query, not name.
                String doctor_name = cursor.getString(cursor.getColumnIndex("d_name"));
                String qualification = cursor.getString(cursor.getColumnIndex("qualification"));
                String specialty = cursor.getString(cursor.getColumnIndex("specialty"));
                String designation = cursor.getString(cursor.getColumnIndex("designation"));
                String organization = cursor.getString(cursor.getColumnIndex("organization"));
                String chamber_name = cursor.getString(cursor.getColumnIndex("chamber_name"));
                String district_name = cursor.getString(cursor.getColumnIndex("district_name"));
                String area = cursor.getString(cursor.getColumnIndex("area"));

                DoctorEvent d = new DoctorEvent(id, title, doctor_name, qualification, specialty, designation, organization, chamber_name, district_name, area);
                doctorevents.add(d);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return doctorevents;
    }

    // get symptom Ba
    public ArrayList<IdName> getSymptomBa() {
        // Bangla category names, sorted by the Bangla text, leaving out the same three category
        // ids as getSymptom.
        ArrayList<IdName> names = new ArrayList<IdName>();
        Cursor cursor = database.rawQuery("SELECT id,bangla FROM  data_symptom_category where id !=18 and id !=1 and id !=35 order by bangla",
                new String[]{});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String name = cursor.getString(cursor.getColumnIndex("bangla"));
                IdName s = new IdName(id, name);
                names.add(s);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return names;
    }

    /**
     * Bangla names and image links from symptom_category, in the order SQLite returns them.
     */
    public ArrayList<IdName> getSymptomBaCatagory() {
        ArrayList<IdName> names = new ArrayList<IdName>();
        Cursor cursor = database.rawQuery("SELECT id,bangla,image_link FROM  symptom_category",
                new String[]{});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String name = cursor.getString(cursor.getColumnIndex("bangla"));
                String image_link = cursor.getString(cursor.getColumnIndex("image_link"));
                IdName s = new IdName(id, name, image_link);
                names.add(s);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return names;
    }

    /**
     * Symptoms of one category with their Bangla names. key is bound directly, so a null key makes
     * the bind fail.
     */
    public ArrayList<IdName> getSymptomListBa(String key) {
        ArrayList<IdName> names = new ArrayList<IdName>();
        Cursor cursor = database.rawQuery("select id,bangla  from data_symptom where symptom_category_id=? order by bangla ",
                new String[]{key});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String symptom_id = cursor.getString(cursor.getColumnIndex("id"));
                String symptom_list = cursor.getString(cursor.getColumnIndex("bangla"));
                IdName s = new IdName(symptom_id, symptom_list);
                names.add(s);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return names;
    }


    /**
     * Labels linked to one symptom in Bangla, one entry per bangla_label, sorted by it.
     */
    public ArrayList<DrugList> getSymptomSpecialityBa(String key) {
        ArrayList<DrugList> names = new ArrayList<DrugList>();
        Cursor cursor = database.rawQuery("select symptom_id,speciality_id,bangla_label_patient,bangla_label from data_symptom_speciality_label_index " +
                        "inner join data_doctors_speciality_label  on data_doctors_speciality_label.id=data_symptom_speciality_label_index.speciality_id  " +
                        "where  symptom_id=? group  by  bangla_label order by bangla_label ",
                new String[]{key});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String symptom_id = cursor.getString(cursor.getColumnIndex("symptom_id"));
                String speciality_id = cursor.getString(cursor.getColumnIndex("speciality_id"));
                String bangla_label_patient = cursor.getString(cursor.getColumnIndex("bangla_label_patient"));
                String bangla_label = cursor.getString(cursor.getColumnIndex("bangla_label"));
                DrugList s = new DrugList(symptom_id, speciality_id, bangla_label_patient, bangla_label, true);
                names.add(s);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return names;
    }

    // doctors linked to the symptom, leaving out the given speciality
    public ArrayList<DoctorEvent> searchSymptomDoctorBa(String symptomId, String specialityId) {
        // The bound values are the symptom id, then the label id to exclude. The name comes back
        // as d_name.
        ArrayList<DoctorEvent> doctorevents = new ArrayList<DoctorEvent>();

        String q = "SELECT table3.id as id ,title,table3.name as d_name,qualification,specialty,designation,organization," +
                "chamber_name,district_name, area  from data_symptom_speciality_label_index  inner join" +
                "(SELECT table2.id as id ,title,table2.name as name,qualification,data_doctors_speciality.name as specialty," +
                "designation,organization,chamber_name,district_name, area,label_id  from data_doctors_speciality inner join  " +
                "(SELECT table1.id as id ,title,table1.name as name,qualification,designation,organization,chamber_name," +
                "district_name, specialty,area,label_id  FROM data_doctors_speciality_index  inner join  " +
                "(SELECT ttttable.id as id ,title,ttttable.name as name,qualification,specialty,designation,organization," +
                "chamber_name,district_name, data_area.name as area  FROM data_area  inner join " +
                "(SELECT tttable.id as id ,title,tttable.name as name,qualification,specialty,designation,organization,chamber_name," +
                " data_district.name as district_name, tttable.area as area FROM data_district  inner join " +
                "(SELECT id,title,name,qualification,specialty,designation,organization,chamber_name, ttable.district_id as district_id ," +
                " ttable.area as area FROM dir_doctors inner join  (SELECT data_chamber.name as chamber_name,district_id,area,doctor_id " +
                " FROM  data_chamber inner join dir_doctor_chamber_index on data_chamber.id=dir_doctor_chamber_index.chamber_id) as ttable " +
                " on ttable.doctor_id=dir_doctors.id) as tttable on data_district.id=tttable.district_id)  as ttttable on data_area.id=ttttable.area) as " +
                " table1 on data_doctors_speciality_index.speciality_id=table1.specialty) as table2 " +
                " on table2.specialty=data_doctors_speciality.id)  as table3 " +
                " on data_symptom_speciality_label_index.speciality_id=table3.label_id where symptom_id=?" +
                " and  speciality_id !=? group by  table3.id order by CASE WHEN name = 'John Doe' THEN 0 ELSE 1 END, name";
        // symptomId and specialityId are bound as they are. A null makes the bind fail instead of
        // becoming the text "null".
        Cursor cursor = database.rawQuery(q, new String[]{symptomId, specialityId});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String title = cursor.getString(cursor.getColumnIndex("title"));
                String doctor_name = cursor.getString(cursor.getColumnIndex("d_name"));
                String qualification = cursor.getString(cursor.getColumnIndex("qualification"));
                String specialty = cursor.getString(cursor.getColumnIndex("specialty"));
                String designation = cursor.getString(cursor.getColumnIndex("designation"));
                String organization = cursor.getString(cursor.getColumnIndex("organization"));
                String chamber_name = cursor.getString(cursor.getColumnIndex("chamber_name"));
                String district_name = cursor.getString(cursor.getColumnIndex("district_name"));
                String area = cursor.getString(cursor.getColumnIndex("area"));

                DoctorEvent d = new DoctorEvent(id, title, doctor_name, qualification, specialty,
                        designation, organization, chamber_name, district_name, area);
                doctorevents.add(d);

                cursor.moveToNext();
            }
        }
        cursor.close();
        return doctorevents;
    }


    // doctors linked to the symptom with the given speciality
    public ArrayList<DoctorEvent> searchSymptomDoctorBa1(String symptomId, String specialityId) {
        // The same query as searchSymptomDoctorBa, except the label must equal specialityId
        // instead of differ from it.
        ArrayList<DoctorEvent> doctorevents = new ArrayList<DoctorEvent>();

        String q = "SELECT table3.id as id ,title,table3.name as d_name,qualification,specialty,designation,organization," +
                "chamber_name,district_name, area  from data_symptom_speciality_label_index  inner join" +
                "(SELECT table2.id as id ,title,table2.name as name,qualification,data_doctors_speciality.name as specialty," +
                "designation,organization,chamber_name,district_name, area,label_id  from data_doctors_speciality inner join  " +
                "(SELECT table1.id as id ,title,table1.name as name,qualification,designation,organization,chamber_name," +
                "district_name, specialty,area,label_id  FROM data_doctors_speciality_index  inner join  " +
                "(SELECT ttttable.id as id ,title,ttttable.name as name,qualification,specialty,designation,organization," +
                "chamber_name,district_name, data_area.name as area  FROM data_area  inner join " +
                "(SELECT tttable.id as id ,title,tttable.name as name,qualification,specialty,designation,organization,chamber_name," +
                " data_district.name as district_name, tttable.area as area FROM data_district  inner join " +
                "(SELECT id,title,name,qualification,specialty,designation,organization,chamber_name, ttable.district_id as district_id ," +
                " ttable.area as area FROM dir_doctors inner join  (SELECT data_chamber.name as chamber_name,district_id,area,doctor_id " +
                " FROM  data_chamber inner join dir_doctor_chamber_index on data_chamber.id=dir_doctor_chamber_index.chamber_id) as ttable " +
                " on ttable.doctor_id=dir_doctors.id) as tttable on data_district.id=tttable.district_id)  as ttttable on data_area.id=ttttable.area) as " +
                " table1 on data_doctors_speciality_index.speciality_id=table1.specialty) as table2 " +
                " on table2.specialty=data_doctors_speciality.id)  as table3 " +
                " on data_symptom_speciality_label_index.speciality_id=table3.label_id where symptom_id=?" +
                " and  speciality_id=? group by  table3.id order by CASE WHEN name = 'John Doe' THEN 0 ELSE 1 END, name";
        Cursor cursor = database.rawQuery(q, new String[]{symptomId, specialityId});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String title = cursor.getString(cursor.getColumnIndex("title"));
                String doctor_name = cursor.getString(cursor.getColumnIndex("d_name"));
                String qualification = cursor.getString(cursor.getColumnIndex("qualification"));
                String specialty = cursor.getString(cursor.getColumnIndex("specialty"));
                String designation = cursor.getString(cursor.getColumnIndex("designation"));
                String organization = cursor.getString(cursor.getColumnIndex("organization"));
                String chamber_name = cursor.getString(cursor.getColumnIndex("chamber_name"));
                String district_name = cursor.getString(cursor.getColumnIndex("district_name"));
                String area = cursor.getString(cursor.getColumnIndex("area"));
                DoctorEvent d = new DoctorEvent(id, title, doctor_name, qualification, specialty,
                        designation, organization, chamber_name, district_name, area);
                doctorevents.add(d);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return doctorevents;
    }

    // all doctors linked to the symptom
    public ArrayList<DoctorEvent> searchSymptomDoctorBaSp(String eType) {
        // Every doctor linked to the symptom through any of its labels, one row per doctor.
        ArrayList<DoctorEvent> doctorevents = new ArrayList<DoctorEvent>();
        String q = "SELECT table3.id as id ,title,table3.name as name,qualification,specialty,designation,organization,chamber_name," +
                "district_name, area  from data_symptom_speciality_label_index  inner join" +
                "(SELECT table2.id as id ,title,table2.name as name,qualification,data_doctors_speciality.name as specialty," +
                "designation,organization,chamber_name,district_name, area,label_id  from data_doctors_speciality inner join " +
                " (SELECT table1.id as id ,title,table1.name as name,qualification,designation,organization," +
                "chamber_name,district_name, specialty,area,label_id  FROM data_doctors_speciality_index  inner join  " +
                "(SELECT ttttable.id as id ,title,ttttable.name as name,qualification,specialty,designation,organization," +
                "chamber_name,district_name, data_area.name as area  FROM data_area  inner join " +
                " (SELECT tttable.id as id ,title,tttable.name as name,qualification,specialty,designation,organization,chamber_name," +
                " data_district.name as district_name, tttable.area as area FROM data_district  inner join " +
                "(SELECT id,title,name,qualification,specialty,designation,organization,chamber_name, ttable.district_id as district_id , " +
                "ttable.area as area FROM dir_doctors inner join " +
                " (SELECT data_chamber.name as chamber_name,district_id,area,doctor_id " +
                "FROM  data_chamber inner join dir_doctor_chamber_index on data_chamber.id=dir_doctor_chamber_index.chamber_id) as ttable " +
                " on ttable.doctor_id=dir_doctors.id) as tttable on data_district.id=tttable.district_id)  as ttttable on data_area.id=ttttable.area) as " +
                " table1 on data_doctors_speciality_index.speciality_id=table1.specialty) as table2 " +
                "on table2.specialty=data_doctors_speciality.id)  as table3 " +
                " on data_symptom_speciality_label_index.speciality_id=table3.label_id where symptom_id=?" +
                " group by  table3.id order by CASE WHEN name = 'John Doe' THEN 0 ELSE 1 END, name";
        // eType is bound directly as the symptom id.
        Cursor cursor = database.rawQuery(q, new String[]{eType});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String title = cursor.getString(cursor.getColumnIndex("title"));
                String doctor_name = cursor.getString(cursor.getColumnIndex("name"));
                String qualification = cursor.getString(cursor.getColumnIndex("qualification"));
                String specialty = cursor.getString(cursor.getColumnIndex("specialty"));
                String designation = cursor.getString(cursor.getColumnIndex("designation"));
                String organization = cursor.getString(cursor.getColumnIndex("organization"));
                String chamber_name = cursor.getString(cursor.getColumnIndex("chamber_name"));
                String district_name = cursor.getString(cursor.getColumnIndex("district_name"));
                String area = cursor.getString(cursor.getColumnIndex("area"));

                DoctorEvent d = new DoctorEvent(id, title, doctor_name, qualification, specialty,
                        designation, organization, chamber_name, district_name, area);
                doctorevents.add(d);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return doctorevents;
    }

    //package
    public ArrayList<IdName> getPackageHospital() {
        // Reads id and name from health_hospital_name, sorted by name, and ignores any other
        // columns that SELECT * returns.
        ArrayList<IdName> names = new ArrayList<IdName>();
        Cursor cursor = database.rawQuery("SELECT * FROM  health_hospital_name order by name",
                new String[]{});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String name = cursor.getString(cursor.getColumnIndex("name"));
                IdName s = new IdName(id, name);
                names.add(s);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return names;
    }

    /**
     * Complaints of one type, sorted by complaint text. Each IdName carries id, type and
     * complaint.
     */
    public ArrayList<IdName> getErrorReport(String key) {
        ArrayList<IdName> names = new ArrayList<IdName>();
        Cursor cursor = database.rawQuery("SELECT   id,type,complain FROM  error_complain  where type=?  order by complain",
                new String[]{key});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String type = cursor.getString(cursor.getColumnIndex("type"));
                String complain = cursor.getString(cursor.getColumnIndex("complain"));
                IdName s = new IdName(id, type, complain);
                names.add(s);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return names;
    }

    /**
     * Every frequency row in the order SQLite returns it, since there is no ORDER BY.
     */
    public ArrayList<IdName> getFrequency() {
        ArrayList<IdName> names = new ArrayList<IdName>();
        Cursor cursor = database.rawQuery("SELECT * FROM  frequency",
                new String[]{});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String name = cursor.getString(cursor.getColumnIndex("name"));
                IdName s = new IdName(id, name);
                names.add(s);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return names;
    }

    /**
     * Sorted by id1, which is read back as text.
     */
    public ArrayList<IdName> getFrequencyAll() {
        ArrayList<IdName> names = new ArrayList<IdName>();
        Cursor cursor = database.rawQuery("SELECT  id1,name  FROM  frequency1 order by id1",
                new String[]{});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id = cursor.getString(cursor.getColumnIndex("id1"));
                String name = cursor.getString(cursor.getColumnIndex("name"));
                IdName s = new IdName(id, name);
                names.add(s);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return names;
    }

    /**
     * Reads frequency2 in the same id1 order and the same shape as getFrequencyAll.
     */
    public ArrayList<IdName> getIntervalAll() {
        ArrayList<IdName> names = new ArrayList<IdName>();
        Cursor cursor = database.rawQuery("SELECT  id1,name FROM  frequency2 order by id1",
                new String[]{});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id = cursor.getString(cursor.getColumnIndex("id1"));
                String name = cursor.getString(cursor.getColumnIndex("name"));
                IdName s = new IdName(id, name);
                names.add(s);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return names;
    }

    /**
     * Dose times for one frequency id. Each IdName holds id, time, dose and the frequency id.
     */
    public ArrayList<IdName> getDoesTime(String key) {
        ArrayList<IdName> names = new ArrayList<IdName>();
        Cursor cursor = database.rawQuery("SELECT  id,time,dose,frequency_id  FROM dose_time where  frequency_id=?",
                new String[]{key});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String time = cursor.getString(cursor.getColumnIndex("time"));
                String dose = cursor.getString(cursor.getColumnIndex("dose"));
                String frequency_id = cursor.getString(cursor.getColumnIndex("frequency_id"));
                IdName s = new IdName(id, time, dose, frequency_id);
                names.add(s);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return names;
    }

    /**
     * Packages of one hospital, sorted by name. Each IdName holds the package name and its link.
     */
    public ArrayList<IdName> getPackageHospitalList(String key) {
        ArrayList<IdName> names = new ArrayList<IdName>();
        Cursor cursor = database.rawQuery("SELECT name,url_link  FROM  health_package_name where hospital_id=? order by name",
                new String[]{key});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String name = cursor.getString(cursor.getColumnIndex("name"));
                String url_link = cursor.getString(cursor.getColumnIndex("url_link"));
                IdName s = new IdName(name, url_link);
                names.add(s);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return names;
    }

    /**
     * Every row of days in the order SQLite returns it, read as id and name.
     */
    public ArrayList<IdName> getDays() {
        ArrayList<IdName> names = new ArrayList<IdName>();
        Cursor cursor = database.rawQuery("SELECT * FROM  days",
                new String[]{});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String name = cursor.getString(cursor.getColumnIndex("name"));
                IdName s = new IdName(id, name);
                names.add(s);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return names;
    }

    /**
     * Returns every organization row with this id, usually none or one.
     */
    public ArrayList<IdName> getOrganization(String id) {
        ArrayList<IdName> names = new ArrayList<IdName>();
        Cursor cursor = database.rawQuery("select  id,name  from data_organization where id=?",
                new String[]{id});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id1 = cursor.getString(cursor.getColumnIndex("id"));
                String name = cursor.getString(cursor.getColumnIndex("name"));
                IdName s = new IdName(id1, name);
                names.add(s);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return names;
    }

    /**
     * Chambers of one doctor with fees and visiting details, one row per chamber name, sorted by
     * name. It uses the nine-argument DoctorEvent constructor.
     */
    public ArrayList<DoctorEvent> getChamberInformation(String doctorId) {
        ArrayList<DoctorEvent> doctorevents = new ArrayList<DoctorEvent>();
        String q = "SELECT doctor_id,name,address,new_fee,revisit_fee,report_fee,visiting_day,visiting_time,phone " +
                " FROM data_chamber " +
                " inner join dir_doctor_chamber_index on dir_doctor_chamber_index.chamber_id=data_chamber.id where doctor_id=? group by name order by  name";
        // doctorId is bound as it is. A null makes the bind fail instead of matching the text
        // "null".
        Cursor cursor = database.rawQuery(q, new String[]{doctorId});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String doctor_id = cursor.getString(cursor.getColumnIndex("doctor_id"));
                String name = cursor.getString(cursor.getColumnIndex("name"));
                String address = cursor.getString(cursor.getColumnIndex("address"));
                String new_fee = cursor.getString(cursor.getColumnIndex("new_fee"));
                String revisit_fee = cursor.getString(cursor.getColumnIndex("revisit_fee"));
                String report_fee = cursor.getString(cursor.getColumnIndex("report_fee"));
                String visiting_day = cursor.getString(cursor.getColumnIndex("visiting_day"));
                String visiting_time = cursor.getString(cursor.getColumnIndex("visiting_time"));
                String phone = cursor.getString(cursor.getColumnIndex("phone"));

                DoctorEvent d = new DoctorEvent(doctor_id, name, address, new_fee, revisit_fee,
                        report_fee, visiting_day, visiting_time, phone);
                doctorevents.add(d);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return doctorevents;
    }
}
