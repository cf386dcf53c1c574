package com.talrira.patientaid.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;

public class DatabaseAdapter1 {

    /**
     * Every method runs its query on this handle, so it must hold an open database before any
     * call; if it is null, rawQuery throws NullPointerException.
     */
    SQLiteDatabase database;



    public ArrayList<Drugs> SearchDrugsByBrand(String key) {
        ArrayList<Drugs> drugs = new ArrayList<Drugs>();


        // The key is bound as a parameter and gets a trailing % for a prefix match, so an empty
        // key returns every brand. A null key becomes the text "null%", and % or _ inside the key
        // act as wildcards. The outer select qualifies generic_id because both t_drug_generic and
        // lol carry that column. The inner joins drop brands with no company row or no generic
        // row.
        Cursor cursor = database.rawQuery("select form,brand_name,generic_name,price,company_name, brand_id, t_drug_generic.generic_id,company_id,packsize,strength from t_drug_generic " +
                "inner join (SELECT brand_id,generic_id,t_drug_brand.company_id,brand_name,form,price,packsize,company_name,strength FROM t_drug_brand inner join t_company_name on t_drug_brand.company_id = t_company_name.company_id where brand_name like ? group by t_drug_brand.brand_id ) as lol on t_drug_generic.generic_id = lol.generic_id  order by brand_name ASC", new String[]{key + "%"});
        // moveToFirst is only called when rows exist, and the loop then advances exactly
        // getCount() times. With no rows, the caller gets an empty list, never null.
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();

            for (int i = 0; i < cursor.getCount(); i++) {


                // Columns are read by name, so each string must match a column name or alias in
                // the select list above.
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
     * This looks up a single brand by brand_id, not brand_name. If nothing matches, the returned
     * Drugs holds only what its constructor set from the argument.
     */
    public Drugs DrugsByBrand(String brand) {
        Drugs d = new Drugs(brand);

        // String.valueOf on a null argument binds the text "null" rather than SQL NULL, so the
        // query matches no id stored as a number.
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

    public Drugs DrugsByBrandCost(String brand) {
        Drugs d = new Drugs(brand);


        // This reads t_drug_brand alone, so a brand with no company or generic row is still found,
        // but company and generic fields are not filled from this query.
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

                d.setBrand_id(brand_id);
                d.setBrand_name(brand_name);
                d.setPrice(price);
                d.setForm(form);
                d.setStrength(strength);
                d.setStrength(packsize);

            }
        }
        cursor.close();
        return d;
    }

    /**
     * This runs the same brand_id lookup as DrugsByBrand and fills the same fields.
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

    public ArrayList<Generic> SearchDrugsByGeneric(String key) {
        ArrayList<Generic> generics = new ArrayList<Generic>();


        // This is a prefix match on generic_name with the same wildcard and empty-key behaviour as
        // SearchDrugsByBrand. Only generic_id and generic_name are read from the * columns.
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



    public ArrayList<DrugList> getDuration() {
        ArrayList<DrugList> names = new ArrayList<DrugList>();

        // If dose is stored as text, the order is lexical, so "10" sorts before "2".
        Cursor cursor = database.rawQuery("SELECT name,dose,check_box FROM duration  order by  dose  ASC", new String[]{});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();

            for (int i = 0; i < cursor.getCount(); i++) {
                String name = cursor.getString(cursor.getColumnIndex("name"));
                String dose = cursor.getString(cursor.getColumnIndex("dose"));
                // Any stored value above zero counts as checked; zero or a negative value counts
                // as unchecked.
                Boolean check_box = (cursor.getInt(cursor.getColumnIndex("check_box")) > 0);


                DrugList s = new DrugList(name, dose, check_box);

                names.add(s);
                cursor.moveToNext();

            }
        }
        cursor.close();

        return names;
    }



    public ArrayList<IdName> getSymptom() {
        ArrayList<IdName> names = new ArrayList<IdName>();

        // The three category ids are written into the SQL rather than bound, so changing which
        // categories are hidden means editing this string.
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

    public ArrayList<IdName> getSymptomCatagory() {
        ArrayList<IdName> names = new ArrayList<IdName>();

        // There is no ORDER BY, so the row order is whatever SQLite returns. The three-argument
        // IdName is the only one here that carries image_link.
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

    public ArrayList<IdName> getSymptomList(String key) {
        ArrayList<IdName> names = new ArrayList<IdName>();

        // The key is matched against symptom_category_id, and results are sorted by their English
        // name.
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

    public ArrayList<DrugList> getSymptomSpeciality(String key) {
        ArrayList<DrugList> names = new ArrayList<DrugList>();

        // Grouping by label_patient yields one row per patient-facing label. symptom_id,
        // speciality_id and label then come from an arbitrary row of that group.
        Cursor cursor = database.rawQuery("select symptom_id,speciality_id,label,label_patient from data_symptom_speciality_label_index " +
                "inner join data_doctors_speciality_label  on data_doctors_speciality_label.id=data_symptom_speciality_label_index.speciality_id  where symptom_id=? group  by  label_patient order by label_patient ", new String[]{String.valueOf(key)});

        // Concatenating the cursor logs only its toString, not its rows.
        Log.d("pa", "getSymptomSpeciality: " + cursor);

        if (cursor.getCount() > 0) {
            cursor.moveToFirst();

            for (int i = 0; i < cursor.getCount(); i++) {

                String symptom_id = cursor.getString(cursor.getColumnIndex("symptom_id"));
                String speciality_id = cursor.getString(cursor.getColumnIndex("speciality_id"));
                String label = cursor.getString(cursor.getColumnIndex("label"));
                String label_patient = cursor.getString(cursor.getColumnIndex("label_patient"));

                DrugList s = new DrugList(symptom_id, speciality_id, label, label_patient, true);
                names.add(s);
                cursor.moveToNext();
            }
        }
        cursor.close();

        return names;
    }

    /**
     * eType binds symptom_id. The full query text is logged after it runs.
     */
    public ArrayList<DoctorEvent> searchSymptomDoctor(String eType) {

        ArrayList<DoctorEvent> doctorevents = new ArrayList<>();


        // The nested inner joins walk chamber index, chamber, doctor, district, area, speciality
        // index, speciality and symptom label index, so a doctor missing any link is left out.
        // Inside table1, specialty is the speciality id used for joining; table3 replaces it with
        // the speciality name. Grouping by table3.id keeps one row per doctor, so a doctor with
        // several chambers shows the chamber, district and area of one arbitrary row in the group.
        // The first ORDER BY term lifts one fixed name to the top, and the rest follow
        // alphabetically.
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

        Cursor cursor = database.rawQuery(q, new String[]{String.valueOf(eType)});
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

    public ArrayList<DoctorEvent> searchSymptomDoctorSp1(String e1, String eType) {

        ArrayList<DoctorEvent> doctorevents = new ArrayList<>();


        // This is the searchSymptomDoctor query with one more filter. e1 binds symptom_id and
        // eType binds speciality_id, in that order, matching the placeholders.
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

    public ArrayList<DoctorEvent> searchSymptomDoctorSp(String e1, String eType) {

        ArrayList<DoctorEvent> doctorevents = new ArrayList<>();


        // This is the searchSymptomDoctor query with speciality_id != ? instead of =, so it
        // returns doctors for the symptom outside the given speciality. Rows whose speciality_id
        // is NULL also drop out, because != against NULL is never true.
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
                // The outer select renames the doctor name to d_name, so this read must use
                // "d_name". If the alias and this string drift apart, getColumnIndex returns -1
                // and getString fails.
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


}
