package com.talrira.patientaid.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Opens and closes the database and holds the insert, update and delete
 * operations for its tables.
 */
public class DatabaseAdapter1 {

    /**
     * Null until open() or open1() runs. Every insert, update and delete method dereferences it,
     * so calling any of them first throws NullPointerException.
     */
    SQLiteDatabase database;
    /**
     * One helper per adapter; both open methods obtain the database through it.
     */
    DatabaseOpenHelper1 dbHelper;

    /**
     * Only builds the helper. No database is opened here, so open() or open1() must come before
     * any other call.
     */
    public DatabaseAdapter1(Context context) {
        dbHelper = new DatabaseOpenHelper1(context);
    }

    /**
     * Read access. The insert, update and delete methods below all write, so callers that use them
     * should open with open1().
     */
    public void open() {
        database = dbHelper.getReadableDatabase();
    }

    /**
     * Write access, which every Insert_, Update_ and Delete_ method in this class needs.
     */
    public void open1() {
        database = dbHelper.getWritableDatabase();
    }

    /**
     * Throws NullPointerException if neither open method ran. The field keeps the closed instance,
     * so later calls fail until open() or open1() assigns it again.
     */
    public void close() {
        database.close();
    }

// -----------------------------------------INSERT INTO DATA TABLE----------------------------------------------------------

//------------- insert into t_company_name table ---------------------------------------------------------------------------------------
    public long Insert_Company(String company_id, String company_name, String company_order) {
        // Each value is bound as text; a null argument is stored as SQL NULL, not as the word
        // "null".
        ContentValues cv = new ContentValues();
        cv.put("company_id", company_id);
        cv.put("company_name", company_name);
        cv.put("company_order", company_order);

        // Returns the new row id, or -1 if the insert fails. Nothing here looks for an existing
        // row with the same company_id, so a repeat call either adds a second row or returns -1,
        // depending on the table's constraints.
        return database.insert("t_company_name", null, cv);
    }

    //---------------- insert into t_drug_brand table --------------------------------------------------------------------------------------

    public long Insert_Brand(String brand_id, String generic_id, String company_id, String brand_name, String form, String strength, String price, String packsize) {
        ContentValues cv = new ContentValues();
        cv.put("brand_id", brand_id);
        cv.put("generic_id", generic_id);
        cv.put("company_id", company_id);
        cv.put("brand_name", brand_name);
        cv.put("form", form);
        cv.put("strength", strength);
        cv.put("price", price);
        cv.put("packsize", packsize);

        // Returns the new row id or -1. brand_id is not checked for an existing row before
        // inserting.
        return database.insert("t_drug_brand", null, cv);
    }

    // --------------- insert into t_drug_generic table ------------------------------------------------------------------------------------

    public long Insert_Generic(String generic_id, String generic_name, String generic_name_bangla, String precaution, String precaution_bangla, String indication, String indication_bangla,
                               String contra_indication, String contra_indication_bangla, String dose, String dose_bangla, String side_effect, String side_effect_bangla, String pregnancy_category,
                               String pregnancy_category_bangla, String overdose, String overdose_bangla) {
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

        // All seventeen columns are written on each call, in the same argument order as
        // Update_Generic. Returns the row id or -1.
        return database.insert("t_drug_generic", null, cv);
    }

    //------------- insert into data_doctors_speciality table ---------------------------------------------------------------------------------------

    public long Insert_Doctors_Speciality(String id, String name, String bangla_name) {
        ContentValues cv = new ContentValues();
        cv.put("id", id);
        cv.put("name", name);
        cv.put("bangla_name", bangla_name);

        // Returns the row id or -1. A repeated id is not detected here.
        return database.insert("data_doctors_speciality", null, cv);
    }

//--------------- insert into data_doctors_speciality_index table ------------------------------------------------------------------------------------

    public long Insert_Doctors_Speciality_Index(String id, String label_id, String speciality_id) {
        ContentValues cv = new ContentValues();
        cv.put("id", id);
        cv.put("label_id", label_id);
        cv.put("speciality_id", speciality_id);

        // Links a label to a speciality by id only; neither id is checked against its own table
        // before inserting.
        return database.insert("data_doctors_speciality_index", null, cv);
    }

    // --------------- insert into data_doctors_speciality_label table ------------------------------------------------------------------------------------

    public long Insert_Doctors_Speciality_Label(String id, String label_patient, String label, String bangla_label_patient,
                                                String bangla_label) {
        ContentValues cv = new ContentValues();
        cv.put("id", id);
        cv.put("label_patient", label_patient);
        cv.put("label", label);
        cv.put("bangla_label_patient", bangla_label_patient);
        cv.put("bangla_label", bangla_label);

        // Returns the row id or -1; both English and Bangla labels are stored exactly as given.
        return database.insert("data_doctors_speciality_label", null, cv);
    }

    // --------------- insert into dir_doctors table ---------------------------------------------------------------------------------------------------

    public long Insert_Dir_Doctors(String id, String title, String name, String qualification, String specialty,
                                   String designation, String organization){
        ContentValues cv = new ContentValues();
        cv.put("id",id);
        cv.put("title",title);
        cv.put("name",name);
        cv.put("qualification",qualification);
        cv.put("specialty",specialty);
        cv.put("designation",designation);
        cv.put("organization",organization);

        // specialty and organization are stored as the given text, not looked up. Returns the row
        // id or -1.
        return database.insert("dir_doctors",null,cv);
    }

    // --------------- insert into data_chamber table ---------------------------------------------------------------------------------------------------

    public long Insert_Data_Chamber(String id, String name, String district_id, String area, String address){
        ContentValues cv = new ContentValues();
        cv.put("id",id);
        cv.put("name",name);
        cv.put("district_id",district_id);
        cv.put("area",area);
        cv.put("address",address);

        return database.insert("data_chamber",null,cv);
    }



    // --------------- insert into dir_doctor_chamber_index table ---------------------------------------------------------------------------------------------------

    public long Insert_Data_Doctor_Chamber_Index(String id, String doctor_id, String chamber_id, String new_fee, String revisit_fee, String report_fee,
                                                 String visiting_day,  String visiting_time, String phone){
        // Fees, visiting day, time and phone are stored as the given strings; no numeric or format
        // check is made.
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

        // Returns the row id or -1. Update_Data_Doctor_Chamber_Index later finds this row by
        // doctor_id and chamber_id, not by id.
        return database.insert("dir_doctor_chamber_index",null,cv);
    }



    // --------------- insert into data_district table ---------------------------------------------------------------------------------------------------

    public long Insert_Data_District(String id, String name){
        ContentValues cv = new ContentValues();
        cv.put("id",id);
        cv.put("name",name);

        // Returns the row id or -1; a repeated id is not detected here.
        return database.insert("data_district",null,cv);
    }




    // --------------- insert into data_organization table ---------------------------------------------------------------------------------------------------

    public long Insert_Data_Organization(String id, String name, String created_at, String updated_at, String created_by){
        ContentValues cv = new ContentValues();
        cv.put("id",id);
        cv.put("name",name);
        // Timestamps are stored exactly as passed; nothing here reads the clock.
        cv.put("created_at",created_at);
        cv.put("updated_at",updated_at);
        cv.put("created_by",created_by);

        return database.insert("data_organization",null,cv);
    }



    // --------------- insert into data_area table ---------------------------------------------------------------------------------------------------

    public long Insert_Data_Area(String id, String district_id, String name){
        ContentValues cv = new ContentValues();
        cv.put("id",id);
        cv.put("district_id",district_id);
        cv.put("name",name);

        // district_id is stored as given and not checked against data_district. Returns the row id
        // or -1.
        return database.insert("data_area",null,cv);
    }



    // --------------- insert into data_symptom table ---------------------------------------------------------------------------------------------------

    public long Insert_Symptom(String id, String english, String bangla, String symptom_category_id){
        ContentValues cv = new ContentValues();
        cv.put("id",id);
        cv.put("english",english);
        cv.put("bangla",bangla);
        cv.put("symptom_category_id",symptom_category_id);

        // symptom_category_id is stored as given and not checked against data_symptom_category.
        return database.insert("data_symptom",null,cv);
    }


    // --------------- insert into data_symptom_category table ---------------------------------------------------------------------------------------------------

    public long Insert_Symptom_Category(String id, String english, String bangla){
        ContentValues cv = new ContentValues();
        cv.put("id",id);
        cv.put("english",english);
        cv.put("bangla",bangla);

        return database.insert("data_symptom_category",null,cv);
    }



    // --------------- insert into data_symptom_speciality_label_index table ---------------------------------------------------------------------------------------------------

    public long Insert_Symptom_Specialtylabel( String id,String symptom_id, String speciality_id){
        ContentValues cv = new ContentValues();
        cv.put("id",id);
        cv.put("symptom_id",symptom_id);
        cv.put("speciality_id",speciality_id);

        // Returns the row id or -1; neither symptom_id nor speciality_id is checked before
        // inserting.
        return database.insert("data_symptom_speciality_label_index",null,cv);
    }


    // --------------- insert into dir_ambulance_service table ---------------------------------------------------------------------------------------------------

    public long Insert_Ambulance(String id, String name, String phone , String address, String district_id, String area){
        ContentValues cv = new ContentValues();
        cv.put("id",id);
        cv.put("name",name);
        cv.put("phone",phone);
        cv.put("address",address);
        cv.put("district_id",district_id);
        cv.put("area",area);

        // Returns the row id or -1. phone and area are stored as plain text.
        return database.insert("dir_ambulance_service",null,cv);
    }


    // --------------- insert into dir_blood_bank table ---------------------------------------------------------------------------------------------------

    public long Insert_Bloodbank(String id,String name, String blood_works, String screening_test, String phone, String address, String district_id,
                                  String area, String web){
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

        // Returns the row id or -1; a null web is stored as SQL NULL.
        return database.insert("dir_blood_bank",null,cv);
    }

    // --------------- insert into dir_diagnostic_and_pathology table ---------------------------------------------------------------------------------------------------

    public long Insert_Diagnostic(String id,String name, String category, String specialty, String available_investigations, String phone, String address, String district_id,
                                  String area, String web){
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

        // Returns the row id or -1; available_investigations is stored as one text value.
        return database.insert("dir_diagnostic_and_pathology",null,cv);
    }




    // --------------- insert into dir_drug_store table ---------------------------------------------------------------------------------------------------

    public long Insert_Drugstore(String id,String name, String hours24, String discount, String phone, String address, String district_id,
                                  String area){
        ContentValues cv = new ContentValues();
        cv.put("id",id);
        cv.put("name",name);
        // hours24 and discount are stored as the given strings, with no conversion.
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

        // Returns the row id or -1; a repeated id is not detected here.
        return database.insert("dir_hospitals",null,cv);
    }

    // --------------- insert into dir_international_hospital table ---------------------------------------------------------------------------------------------------

    public long Insert_Hospital_International(String id,String name, String phone, String address, String web, String country){
        ContentValues cv = new ContentValues();
        cv.put("id",id);
        cv.put("name",name);
        cv.put("phone",phone);
        cv.put("address",address);
        cv.put("web",web);
        cv.put("country",country);

        // Returns the row id or -1. country is free text and is not linked to any table here.
        return database.insert("dir_international_hospital",null,cv);
    }


    // ---------------------------------------------------------- INSERT INTO t_advertisement TABLE -----------------------------------------------------

    public long Insert_Advertisement( String company_id, String generic_id, String name, String type, String MDPI,
                                     String HDPI, String XHDPI, String url, String ads_id) {

        // ads_id is the last parameter here but the first in Update_Advertisement. Positional
        // callers must follow each method's own order.
        ContentValues cv = new ContentValues();
        cv.put("company_id", company_id);
        cv.put("generic_id", generic_id);
        cv.put("name", name);
        cv.put("type", type);
        cv.put("MDPI", MDPI);
        cv.put("HDPI", HDPI);
        cv.put("XHDPI", XHDPI);
        // LDPI has no parameter. Every row inserted here gets a single space in that column, never
        // null or empty.
        cv.put("LDPI", " ");
        cv.put("url", url);
        cv.put("ads_id", ads_id);

        // Returns the new row id, or -1 if the insert fails.
        return database.insert("t_advertisement", null, cv);
        }


// -----------------------------------------UPDATE DATA TABLE----------------------------------------------------------

    //------------- update t_company_name table ------------------------------------------------------------------------------------------------------------------------------------

    public long Update_Company(String company_id, String company_name, String company_order){
        ContentValues cv = new ContentValues();
        cv.put("company_id",company_id);
        cv.put("company_name",company_name);
        cv.put("company_order",company_order);

        // Returns the number of rows whose company_id matched, or 0 when none did; the int count
        // is widened to long. A null company_id becomes the text "null" through String.valueOf, so
        // nothing throws and only a row holding that literal text would match.
        return database.update("t_company_name", cv, "company_id=?",new String[]{String.valueOf(company_id)});
    }


    // ------------------ Update t_drug_brand table --------------------------------------------------------------------------------------------------------------------

    public long Update_Brand(String brand_id, String generic_id, String company_id, String brand_name, String form, String strength, String price, String packsize){
        ContentValues cv = new ContentValues();
        cv.put("brand_id",brand_id);
        cv.put("generic_id",generic_id);
        cv.put("company_id",company_id);
        cv.put("brand_name",brand_name);
        cv.put("form",form);
        cv.put("strength",strength);
        cv.put("price",price);
        cv.put("packsize",packsize);

        // Every column is overwritten, and a null argument stores SQL NULL. Callers must pass the
        // whole row, not only the fields that changed.
        return database.update("t_drug_brand", cv, "brand_id=?",new String[]{String.valueOf(brand_id)});

    }


    // ------------------ Update t_drug_generic table --------------------------------------------------------------------------------------------------------------------

    public long Update_Generic(String generic_id, String generic_name, String generic_name_bangla, String precaution, String precaution_bangla, String indication, String indication_bangla,
                               String contra_indication, String contra_indication_bangla, String dose, String dose_bangla, String side_effect, String side_effect_bangla, String pregnancy_category,
                               String pregnancy_category_bangla, String overdose, String overdose_bangla) {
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

        // Matched by generic_id. All seventeen columns are replaced, so a null for any text,
        // English or Bangla, clears that column.
        return database.update("t_drug_generic", cv, "generic_id=?",new String[]{String.valueOf(generic_id)});
    }

    // ------------------ Update data_doctors_speciality table --------------------------------------------------------------------------------------------------------------------

    public long Update_Doctors_Speciality(String id, String name, String bangla_name) {
        ContentValues cv = new ContentValues();
        cv.put("id",id);
        cv.put("name",name);
        cv.put("bangla_name",bangla_name);

        // Returns the count of rows with this id, or 0 if none matched; the id column is rewritten
        // with its own value.
        return database.update("data_doctors_speciality", cv, "id=?",new String[]{String.valueOf(id)});
    }


// ------------------ Update data_doctors_speciality_index table --------------------------------------------------------------------------------------------------------------------

    public long Update_Doctors_Speciality_Index(String id, String label_id, String speciality_id) {
        ContentValues cv = new ContentValues();
        cv.put("id",id);
        cv.put("label_id",label_id);
        cv.put("speciality_id",speciality_id);

        // Matched by id; label_id and speciality_id are replaced even when passed as null.
        return database.update("data_doctors_speciality_index", cv, "id=?",new String[]{String.valueOf(id)});
    }


    // ------------------ Update data_doctors_speciality_label table --------------------------------------------------------------------------------------------------------------------

    public long Update_Doctors_Speciality_Label(String id, String label_patient, String label, String bangla_label_patient,
                                                String bangla_label) {
        ContentValues cv = new ContentValues();
        cv.put("id",id);
        cv.put("label_patient",label_patient);
        cv.put("label",label);
        cv.put("bangla_label_patient",bangla_label_patient);
        cv.put("bangla_label",bangla_label);

        // Returns the number of matched rows. All four label columns are replaced on each call.
        return database.update("data_doctors_speciality_label", cv, "id=?",new String[]{String.valueOf(id)});
    }


    // ------------------ Update dir_doctors table --------------------------------------------------------------------------------------------------------------------

    public long Update_Dir_Doctors(String id, String title, String name, String qualification, String specialty,
                                   String designation, String organization){
        ContentValues cv = new ContentValues();
        cv.put("id",id);
        cv.put("title",title);
        cv.put("name",name);
        cv.put("qualification",qualification);
        cv.put("specialty",specialty);
        cv.put("designation",designation);
        cv.put("organization",organization);


        // Returns the number of matched rows. Every doctor column is replaced, so pass the full
        // record.
        return database.update("dir_doctors", cv, "id=?",new String[]{String.valueOf(id)});
    }


    // ------------------ Update data_chamber table --------------------------------------------------------------------------------------------------------------------

    public long Update_Data_Chamber(String id, String name, String district_id, String area, String address){
        ContentValues cv = new ContentValues();
        cv.put("id",id);
        cv.put("name",name);
        cv.put("district_id",district_id);
        cv.put("area",area);
        cv.put("address",address);



        // Returns the number of matched rows, or 0 if the id is unknown. The row is not inserted
        // in that case.
        return database.update("data_chamber", cv, "id=?",new String[]{String.valueOf(id)});
    }


// ------------------ Update dir_doctor_chamber_index table --------------------------------------------------------------------------------------------------------------------

    public long Update_Data_Doctor_Chamber_Index(String id, String doctor_id, String chamber_id, String new_fee, String revisit_fee, String report_fee,
                                                 String visiting_day,  String visiting_time, String phone){
        // A null doctor_id or chamber_id becomes the text "null" through String.valueOf, so the
        // match then looks for that literal text instead of failing.
        ContentValues cv = new ContentValues();
        // id is written as well as matched-on columns, so every row matching this doctor and
        // chamber pair takes the given id. If several rows share that pair, they all end up with
        // the same id.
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
        ContentValues cv = new ContentValues();
        cv.put("id",id);
        cv.put("name",name);


        // Returns 0 when no district has this id; nothing is inserted then.
        return database.update("data_district", cv, "id=?",new String[]{String.valueOf(id)});
    }


    // ------------------ Update data_organization table --------------------------------------------------------------------------------------------------------------------

    public long Update_Data_Organization(String id, String name, String created_at, String updated_at, String created_by){
        ContentValues cv = new ContentValues();
        cv.put("id",id);
        cv.put("name",name);
        // created_at is overwritten along with updated_at, so callers must pass the original
        // creation value to keep it.
        cv.put("created_at",created_at);
        cv.put("updated_at",updated_at);
        cv.put("created_by",created_by);


        // Returns the number of rows matched by id.
        return database.update("data_organization", cv, "id=?",new String[]{String.valueOf(id)});
    }

    // ------------------ Update data_area table --------------------------------------------------------------------------------------------------------------------

    public long Update_Data_Area(String id, String district_id, String name){
        ContentValues cv = new ContentValues();
        cv.put("id",id);
        cv.put("district_id",district_id);
        cv.put("name",name);


        // Matched by id; district_id is replaced with the given value, which may move the area to
        // another district.
        return database.update("data_area", cv, "id=?",new String[]{String.valueOf(id)});
    }



    // ------------------ Update data_symptom table --------------------------------------------------------------------------------------------------------------------

    public long Update_Symptom(String id, String english, String bangla, String symptom_category_id){
        ContentValues cv = new ContentValues();
        cv.put("id",id);
        cv.put("english",english);
        cv.put("bangla",bangla);
        cv.put("symptom_category_id",symptom_category_id);


        // Matched by id. symptom_category_id is replaced too, so a null unlinks the symptom from
        // its category.
        return database.update("data_symptom", cv, "id=?",new String[]{String.valueOf(id)});
    }


    // ------------------ Update data_symptom_category table --------------------------------------------------------------------------------------------------------------------

    public long Update_Symptom_Category(String id, String english, String bangla){
        ContentValues cv = new ContentValues();
        cv.put("id",id);
        cv.put("english",english);
        cv.put("bangla",bangla);


        // Returns the number of rows matched by id.
        return database.update("data_symptom_category", cv, "id=?",new String[]{String.valueOf(id)});
    }

    // ------------------ Update data_symptom_speciality_label_index table --------------------------------------------------------------------------------------------------------------------

    public long Update_Symptom_Specialtylabel( String id,String symptom_id, String speciality_id){
        ContentValues cv = new ContentValues();
        cv.put("id",id);
        cv.put("symptom_id",symptom_id);
        cv.put("speciality_id",speciality_id);


        // Matched by id, not by the symptom and speciality pair.
        return database.update("data_symptom_speciality_label_index", cv, "id=?",new String[]{String.valueOf(id)});
    }


    // ------------------ Update dir_ambulance_service table --------------------------------------------------------------------------------------------------------------------

    public long Update_Ambulance(String id, String name, String phone , String address, String district_id, String area){
        ContentValues cv = new ContentValues();
        cv.put("id",id);
        cv.put("name",name);
        cv.put("phone",phone);
        cv.put("address",address);
        cv.put("district_id",district_id);
        cv.put("area",area);


        // Returns the number of matched rows; every column is replaced.
        return database.update("dir_ambulance_service", cv, "id=?",new String[]{String.valueOf(id)});
    }


    // ------------------ Update dir_blood_bank table --------------------------------------------------------------------------------------------------------------------

    public long Update_Bloodbank(String id,String name, String blood_works, String screening_test, String phone, String address, String district_id,
                                 String area, String web){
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


        // Returns the number of matched rows. A null web or screening_test clears that column.
        return database.update("dir_blood_bank", cv, "id=?",new String[]{String.valueOf(id)});
    }


    // ------------------ Update dir_diagnostic_and_pathology table --------------------------------------------------------------------------------------------------------------------

    public long Update_Diagnostic(String id,String name, String category, String specialty, String available_investigations, String phone, String address, String district_id,
                                  String area, String web){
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


        // Returns the number of matched rows; every column is replaced, including
        // available_investigations.
        return database.update("dir_diagnostic_and_pathology", cv, "id=?",new String[]{String.valueOf(id)});
    }

    // ------------------ Update dir_drug_store table --------------------------------------------------------------------------------------------------------------------

    public long Update_Drugstore(String id,String name, String hours24, String discount, String phone, String address, String district_id,
                                 String area){
        ContentValues cv = new ContentValues();
        cv.put("id",id);
        cv.put("name",name);
        cv.put("hours24",hours24);
        cv.put("discount",discount);
        cv.put("phone",phone);
        cv.put("address",address);
        cv.put("district_id",district_id);
        cv.put("area",area);

        // Returns the number of matched rows; hours24 and discount are replaced as given.
        return database.update("dir_drug_store", cv, "id=?",new String[]{String.valueOf(id)});
    }


    // ------------------ Update dir_hospitals table --------------------------------------------------------------------------------------------------------------------

    public long Update_Hospital(String id,String name, String type, String specialty, String phone, String address, String district_id,
                                String area, String web){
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

        // Returns the number of matched rows; every column, including web, is replaced.
        return database.update("dir_hospitals", cv, "id=?",new String[]{String.valueOf(id)});
    }


    // ------------------ Update dir_international_hospital table --------------------------------------------------------------------------------------------------------------------

    public long Update_Hospital_International(String id,String name, String phone, String address, String web, String country){
        ContentValues cv = new ContentValues();
        cv.put("id",id);
        cv.put("name",name);
        cv.put("phone",phone);
        cv.put("address",address);
        cv.put("web",web);
        cv.put("country",country);

        // Returns the number of matched rows; country is replaced as given.
        return database.update("dir_international_hospital", cv, "id=?",new String[]{String.valueOf(id)});
    }

    // -----------------------------------------------Update table t_advertisement-----------------------------------

    public long  Update_Advertisement(String ads_id, String company_id, String generic_id, String name, String type, String MDPI,
                                      String HDPI, String XHDPI, String url) {

        ContentValues cv = new ContentValues();
        cv.put("ads_id", ads_id);
        cv.put("company_id", company_id);
        cv.put("generic_id", generic_id);
        cv.put("name", name);
        cv.put("type", type);
        cv.put("MDPI", MDPI);
        cv.put("HDPI", HDPI);
        cv.put("XHDPI", XHDPI);
        // Same as in Insert_Advertisement: LDPI is reset to a single space on every update,
        // whatever it held before.
        cv.put("LDPI", " ");
        cv.put("url", url);

        // Matched by ads_id. Returns the number of rows changed, or 0 when no advertisement has
        // that ads_id; no row is inserted then.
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
}
