package com.talrira.patientaid.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;

/**
 * Read-only lookups over the directory and drug tables. Each method builds a new list and returns
 * it empty, never null, when the query yields no rows.
 */
public class DatabaseAdapter1 {

    /**
     * Every query runs through this handle, so it must be open before any method here is called.
     */
    SQLiteDatabase database;

    // Search Chamber
    public ArrayList<IdName> searchChamber(String pos, String key) {
        // Finds chambers whose name contains the key, optionally within one district, with the
        // area name joined from data_area. A null key reaches the query as the text "null",
        // because String.valueOf turns null into that text.
        ArrayList<IdName> areas = new ArrayList<>();
        String q;
        if (pos == null) {
            // Ranks rows by how the name matches the key. For key "care": "care" gets 0, "care
            // plus" 1, "careline" 2, "new care" 3 and "skincare" 4, and ties sort by name. The
            // inner join drops chambers whose area has no data_area row.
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
            // Same ranking as the branch above. The district is narrowed by pos, which is written
            // into the SQL text rather than bound.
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
        // Reads each row exactly once: moveToFirst, then one moveToNext per row, for getCount
        // steps. The column lookups use the aliases id, name and area, so they must stay in step
        // with the select list.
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
        // Closes the cursor whether or not any rows were read.
        cursor.close();
        return areas;
    }


    // GET Drug Store Area
    public ArrayList<IdName> getDrugStoreArea(String pos) {
        // Returns one entry per area that has drug stores, optionally limited to one district.
        // Area 0 is left out. Each group's id comes from one of its stores, not from data_area.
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
            // pos is concatenated into the SQL as the district id. Only the key arguments
            // elsewhere are bound, so this query has no placeholders.
            q = "SELECT " + " " +
                    " dir_drug_store.id as id ,data_area.name as area " +
                    "from" + " " +
                    " dir_drug_store  inner join data_area on " +
                    " dir_drug_store.area=data_area.id where area !=0 " +
                    "  and dir_drug_store.district_id=" + pos + " " +
                    " group " + " BY area ORDER BY area";
        }
        // The argument array is empty because the query has no ? placeholders.
        Cursor cursor = database.rawQuery(q, new String[]{});
        if ((cursor.getCount()) > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id = cursor.getString(cursor
                        .getColumnIndex("id"));
                String area = cursor.getString(cursor
                        .getColumnIndex("area"));
                // Two-argument IdName: a store id and the area name.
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
        // With a district given, matches area names that contain the key within that district. The
        // key is bound only in that branch.
        ArrayList<IdName> areas = new ArrayList<>();
        String q;
        String[] args = new String[]{};
        if (pos == null) {
            q = "SELECT " + " " +
                    " dir_drug_store.id as id ,data_area.name as area " +
                    "from" + " " +
                    " dir_drug_store  inner join data_area on " +
                    " dir_drug_store.area=data_area.id where dir_drug_store.district_id=" + pos + " " +
                    " group " + " BY area ORDER BY area";
        } else {
            q = "SELECT " + " " +
                    " dir_drug_store.id as id ,data_area.name as area " +
                    "from " +
                    " dir_drug_store  inner join data_area on " +
                    " dir_drug_store.area=data_area.id where data_area.name like '%' || ? || '%'" +
                    "   and dir_drug_store.district_id=" + pos + " " +
                    " group " + " BY area ORDER BY area";
            // Only this branch has a ? placeholder, so args stays empty in the other one. The
            // number of args must match the number of placeholders, or rawQuery rejects the call.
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

    // GET HOSPITAL SPECIALTY
    public ArrayList<IdName> getHospitalSpecialty() {
        // Returns one entry per distinct specialty and skips 0. The specialty is read as stored in
        // dir_hospitals, not joined to a name table. The id belongs to one hospital in each group.
        ArrayList<IdName> specialtys = new ArrayList<>();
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
        // Matches specialties that contain the key anywhere. Unlike getHospitalSpecialty, there is
        // no district filter and 0 is not excluded.
        ArrayList<IdName> specialtys = new ArrayList<>();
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
        // Hospital version of getDrugStoreArea: one entry per area with hospitals, area 0 skipped,
        // optionally within district pos.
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
        // With a district given, matches hospital area names that contain the key within that
        // district.
        ArrayList<IdName> areas = new ArrayList<>();
        String q;
        String[] args = new String[]{};
        if (pos == null) {
            q = "SELECT " + " " +
                    " dir_hospitals.id as id ,data_area.name as area " +
                    "from " +
                    " dir_hospitals  inner join data_area on " +
                    " dir_hospitals.area=data_area.id " +
                    "where dir_hospitals.district_id=" + pos + " group " + " BY" +
                    " area ORDER BY area";
        } else {
            q = "SELECT " + " " +
                    " dir_hospitals.id as id ," +
                    "data_area.name as area " +
                    "from " +
                    " dir_hospitals  inner join " +
                    "data_area on  dir_hospitals.area=data_area.id where data_area.name " +
                    "like '%' || ? || '%'   and" + " dir_hospitals.district_id=" + pos + " " +
                    " group" + " " + " BY area ORDER BY area";
            // The key is bound only here, matching the single ? in this branch.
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

    // GET Pregnancy Hospital Area
    public ArrayList<IdName> getPregnancyHospitalArea(String pos) {
        // The area here is the raw dir_maternity_hospitals.area value, not a data_area name. The
        // id is selected but never read, so each entry carries only the area.
        ArrayList<IdName> areas = new ArrayList<>();
        String q;
        if (pos == null) {
            q = "select  id,area from dir_maternity_hospitals where " +
                    "area !=0" + " group " + " BY area ORDER BY area";
        } else {
            q = "select  id,area from dir_maternity_hospitals " + " where" +
                    " area !=0  " + " " + "and district_id=" + pos + "  group " + " BY area ORDER BY area";
        }
        Cursor cursor = database.rawQuery(q, new String[]{});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String area = cursor.getString(cursor
                        .getColumnIndex("area"));
                // Single-argument IdName, because no id is kept for maternity areas.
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
        ArrayList<IdName> areas = new ArrayList<>();
        String q;
        String[] args = new String[]{};
        if (pos == null) {
            q = "select  id,area from dir_maternity_hospitals where" +
                    " district_id=" + pos + " " + "group " + " BY area ORDER BY area";
        } else {
            // Matches the key as text against the stored area value, because this table is not
            // joined to data_area.
            q = "select " + " " +
                    "id,area from " + "dir_maternity_hospitals " + " where" +
                    " area like '%' || ? || '%'   and district_id=" + pos + " " +
                    " group " + " BY " + "area ORDER BY area";
            args = new String[]{String.valueOf(key)};
        }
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
        // Diagnostic areas also stay as raw area values, with no data_area join. Unlike maternity
        // areas, each entry keeps an id.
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
        ArrayList<IdName> areas = new ArrayList<>();
        String q;
        String[] args = new String[]{};
        if (pos == null) {
            q = "select  " + "id,area from dir_diagnostic_and_pathology " +
                    "where " + "district_id=" + pos + "  group " + " BY area ORDER" +
                    " BY area";
        } else {
            // Matches the key as text against the stored area value within district pos.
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
        // A pos of "0" lists blood bank areas from every district. Any other value is written into
        // the SQL as the district id. Area 0 is skipped in both cases.
        ArrayList<IdName> areas = new ArrayList<>();
        String q;
        if (pos.equalsIgnoreCase("0")) {
            q = "select  dir_blood_bank.id as id,data_area.name as area " +
                    "from " + "dir_blood_bank " + "inner " + "join data_area " +
                    "on data_area.id=dir_blood_bank.area where area !=0" +
                    " " + "group " + " " + "BY area ORDER BY area";
        } else {
            // Joins data_area so each entry carries the area name, not its number.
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
        // For a district other than "0", matches area names that contain the key within that
        // district. The key is bound only in that branch.
        ArrayList<IdName> areas = new ArrayList<>();
        String q;
        String[] args = new String[]{};
        if (pos.equalsIgnoreCase("0")) {
            q = "select  dir_blood_bank.id " +
                    "as" + " id," + "data_area.name as area " + "from dir_blood_bank " +
                    "inner join data_area on data_area.id=" + "dir_blood_bank" + ".area where" +
                    " dir_blood_bank.district_id=" + pos + " group " + " BY area ORDER BY area";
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
        // Lists every brand with its generic and company details, sorted by brand name. The two
        // inner joins drop brands that have no company row or no generic row.
        ArrayList<Drugs> drugs = new ArrayList<>();
        // The subquery groups by brand_id, so each brand appears once even if the company join
        // repeats it. generic_id is qualified in the outer select because both t_drug_generic and
        // lol have that column.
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
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                // These names must match the outer select list, since lookup is by column name.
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


    // GET Drugs Details
    public ArrayList<Drugs> getDrugsDetailsByGenericId(String id) {
        // Fetches the monograph fields for one generic. Because of SELECT *, every column name
        // read below must exist in t_drug_generic.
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
        // Returns a row only if at least one Bangla field is non-empty. A NULL field compared with
        // != '' gives NULL, so NULL fields do not count. A generic with no Bangla text at all
        // therefore yields an empty list.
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
                // The Bangla columns are read into the same Drugs fields as the English details,
                // so a caller gets the same shape from either method.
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
        // Lists the brands of one generic, sorted by brand name in ascending order. The generic_id
        // filter sits inside the subquery, so only that generic's brands reach the outer join.
        ArrayList<Drugs> drugs = new ArrayList<>();
        // The outer select aliases t_drug_generic.generic_id back to generic_id so the lookup
        // below finds it by that name.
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
            // Logs the number of brands found for this generic.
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
}
