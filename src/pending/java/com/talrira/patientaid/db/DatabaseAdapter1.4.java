package com.talrira.patientaid.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;

/**
 * Query methods that read districts, countries, hospitals, specialties, areas and chambers
 * from the database and return them as lists of IdName entries.
 */
public class DatabaseAdapter1 {

    /**
     * Every query method reads through this handle, so it must be open before any of them is
     * called.
     */
    SQLiteDatabase database;

    /**
     * get hospital district name
     */
    public ArrayList<IdName> getHospitalDistrict() {
        ArrayList<IdName> idNames = new ArrayList<>();
        // The join keeps only districts that have at least one hospital. Grouping by name turns
        // many hospitals in one district into a single row, and d_id is taken from one row of that
        // group.
        String query = "SELECT  data_district.id as d_id,data_district.name as d_name  FROM data_district inner join  dir_hospitals " +
                "where data_district.id=dir_hospitals.district_id group by data_district.name";
        // The query has no placeholders, so an empty argument array is passed.
        Cursor cursor = database.rawQuery(query, new String[]{});
        if (cursor != null && cursor.getCount() > 0) {
            // The loop runs getCount() times and moves forward once per pass, so each row is read
            // exactly once.
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                // These lookups use the aliases d_id and d_name from the query, so renaming an
                // alias without changing these strings breaks the lookup.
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
        ArrayList<IdName> idNames = new ArrayList<>();
        // The WHERE clause uses the alias d_name, which SQLite accepts. LIKE is case-insensitive
        // for ASCII letters by default.
        String query = "SELECT  data_district.id as d_id,data_district.name as d_name  FROM data_district inner join  dir_hospitals where data_district.id=dir_hospitals.district_id and d_name like ? group by data_district.name";
        // The input is wrapped for a substring match: "dha" becomes "%dha%". A % or _ typed by the
        // user also acts as a wildcard, an empty input gives "%%" and matches every name, and a
        // null input becomes the literal pattern "%null%".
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
        ArrayList<IdName> idNames = new ArrayList<>();
        // This is the same district list, but built from diagnostic and pathology entries, so a
        // district appears only if it has at least one of them.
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
        ArrayList<IdName> idNames = new ArrayList<>();
        // This query uses ON instead of WHERE; for an inner join the result is the same. A
        // district appears only if some chamber points to it.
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
        ArrayList<IdName> idNames = new ArrayList<>();
        // The query works from the inside out: label_id gives speciality ids, then doctors with
        // those specialties, then their chamber links, then chambers, then the chambers'
        // districts. Grouping and ordering by name gives one alphabetical row per district.
        String query = "Select id, name from data_district inner join (SELECT  district_id  FROM data_chamber inner join (SELECT * FROM dir_doctor_chamber_index  inner join (SELECT * FROM `dir_doctors` WHERE `specialty` in (SELECT `speciality_id` FROM `data_doctors_speciality_index` WHERE `label_id` = ?)) as ttable on ttable.id=dir_doctor_chamber_index.doctor_id) as table2 on data_chamber.id=table2.chamber_id) as table3 on data_district.id=table3.district_id  group by name order by name";

        // For a null id, String.valueOf gives the text "null", which is then bound as the
        // parameter.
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
        // Here the LIKE filter sits in the ON clause, which works the same as WHERE for an inner
        // join.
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
        // Only the country text is read. The rows have no id column here, so the single-argument
        // IdName constructor is used.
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
        // Grouping by name shows hospitals with the same name only once, with the id of one of
        // them.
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
        // The country must match exactly, unlike the LIKE searches.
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
        // The arguments must follow the order of the placeholders: country first, then the name
        // pattern.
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
        // No null check is done on this cursor, unlike most methods in this class.
        String query = "select  id,label,label_patient from data_doctors_speciality_label order by label";
        Cursor cursor = database.rawQuery(query, new String[]{});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String name = cursor.getString(cursor.getColumnIndex("label"));
                String name_p = cursor.getString(cursor.getColumnIndex("label_patient"));
                // The third value is the label meant for patients. In getChamber the same
                // constructor gets an area name instead.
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
        // A row matches if either label or label_patient contains the input, but the ranking looks
        // only at label. A row that matches only through label_patient falls to rank 4.
        String query = "select  id,label,label_patient from data_doctors_speciality_label where label_patient " +
                "like ? or label like ? order by CASE " +
                " WHEN label = ? THEN 0 " +
                "  WHEN label like ? THEN 1 " +
                "  WHEN label like ? THEN 2 " +
                "  WHEN label like ? THEN 3 " +
                "  ELSE 4 " +
                "  END," +
                " label";
        // The six arguments bind to the placeholders in order: two substring patterns for WHERE,
        // then the exact value, the word prefix ("input %"), the prefix and the substring used by
        // CASE. For "card": the label "card" ranks 0, "card surgery" ranks 1, "Cardiology" ranks 2
        // and "Pediatric Cardiology" ranks 3. The first WHEN that is true decides the rank, and
        // ties are sorted by label.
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
        ArrayList<IdName> idNames = new ArrayList<>();
        String query;
        String[] selectionArgs;
        // A null id searches areas in all districts. Otherwise the search is limited to ambulance
        // services in that district.
        if (id == null) {
            // The id column is the ambulance service id, not the area id. Because of grouping by
            // area name, it comes from one of the services in that area.
            query = "select  dir_ambulance_service.id as id,data_area.name as area  from dir_ambulance_service" +
                    " inner join data_area on data_area.id=dir_ambulance_service.area  where data_area.name like ? group  BY area ORDER BY area";
            selectionArgs = new String[]{"%" + input + "%"};
            Log.d("ccc", "getAmbulanceArea: " + query);

        } else {
            query = "select  dir_ambulance_service.id as id,data_area.name as area  from dir_ambulance_service" +
                    " inner join data_area on data_area.id=dir_ambulance_service.area  where dir_ambulance_service.district_id=?  and data_area.name like ?  group  BY data_area.name ORDER BY data_area.name";
            // The district id comes first, then the pattern, to match the placeholder order.
            selectionArgs = new String[]{String.valueOf(id), "%" + input + "%"};
            Log.d("ccc", "getAmbulanceArea: " + query);

        }
        Cursor cursor = database.rawQuery(query, selectionArgs);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 1; i < cursor.getCount(); i++) {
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
        ArrayList<IdName> idNames = new ArrayList<>();
        String query;
        // The argument array stays empty when id is null, because that query has no placeholder.
        String[] selectionArgs = new String[]{};
        if (id == null) {
            query = "select  dir_ambulance_service.id as id,data_area.name as area  from dir_ambulance_service" +
                    " inner join data_area on data_area.id=dir_ambulance_service.area  group  BY area ORDER BY area";

        } else {
            query = "select  dir_ambulance_service.id as id,data_area.name as area  from dir_ambulance_service" +
                    " inner join data_area on data_area.id=dir_ambulance_service.area where  dir_ambulance_service.district_id=?  group  BY area ORDER BY area";
            selectionArgs = new String[]{String.valueOf(id)};

        }
        Cursor cursor = database.rawQuery(query, selectionArgs);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 1; i < cursor.getCount(); i++) {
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
        ArrayList<IdName> idNames = new ArrayList<>();
        String query = null;
        String[] selectionArgs = new String[]{};
        // A null specialty lists every area that has a chamber in the district. Otherwise, only
        // areas that have a chamber of a doctor whose specialty falls under the label are listed.
        if (specialty_id == null) {
            query = "SELECT   data_area.id as id ,data_area.name as name from data_chamber" +
                    " inner join data_area on  data_chamber.area=data_area.id where data_chamber.district_id=? group  BY area ORDER BY area";
            selectionArgs = new String[]{String.valueOf(district_id)};
        } else {
            // This branch filters on data_area.district_id, while the other one uses
            // data_chamber.district_id. It has no ORDER BY.
            query = "select data_area.id as id,data_area.name as name from data_area  inner join " +
                    " (select d_id,area from data_chamber inner join (select d_id,chamber_id from dir_doctor_chamber_index" +
                    " inner join (SELECT dir_doctors.id as d_id  FROM `dir_doctors` WHERE `specialty` in (SELECT `speciality_id` FROM `data_doctors_speciality_index` WHERE `label_id` = ?)) as table2  " +
                    " on dir_doctor_chamber_index.doctor_id=table2.d_id) as table3 on table3.chamber_id=data_chamber.id) as table4 on " +
                    " data_area.id=table4.area where data_area.district_id=? group by data_area.name";
            // Specialty comes before district here, matching the order of the placeholders.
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
        ArrayList<IdName> idNames = new ArrayList<>();
        // Counts how many conditions have been added so far, so that " and" is put in front of
        // every condition after the first.
        int needAnd = 0;
        // Arguments are added in the same order as their placeholders, which keeps each value tied
        // to its condition.
        ArrayList<String> args = new ArrayList<>();

        // The nested joins link each chamber to its doctors, each doctor's district name and area
        // name, and the speciality index and label. As a result, district_name, area and label_id
        // can all be filtered by text.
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

        // With every filter null, no WHERE clause is added and all chambers are returned. An empty
        // string is not null, so it still filters for equality with "".
        if (district == null && area == null && specialty == null) {
            query = query + " group by chamber_name order by chamber_name";
            Log.d("dd", "SearchAdvanceDoctore: " + query);


        } else {
            // Example: with district and specialty set and area null, this builds " where
            // district_name=? and label_id=?" with args [district, specialty].
            query = query + " where";

            if (district != null) {
                if (needAnd > 0)
                    query = query + " and";
                // The district is compared by name, not by id.
                query = query + " district_name=?";
                args.add(district);
                needAnd++;

            }
            if (area != null) {
                if (needAnd > 0)
                    query = query + " and";
                // This area is data_area.name from the inner join, so the area name is expected
                // here, not an id.
                query = query + " area=?";
                args.add(area);
                needAnd++;

            }
            if (specialty != null) {
                if (needAnd > 0)
                    query = query + " and";
                query = query + " label_id=?";
                args.add(specialty);
                needAnd++;

            }

            // Chambers that share a name collapse into one row, which carries the id and area of
            // one of them.
            query = query + " group by chamber_name order by chamber_name";
            Log.d("dd", "SearchAdvanceDoctore: " + query);

        }
        String[] selectionArgs = args.toArray(new String[0]);

        Cursor cursor = database.rawQuery(query, selectionArgs);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id = cursor.getString(cursor.getColumnIndex("chamber_id"));
                String name = cursor.getString(cursor.getColumnIndex("chamber_name"));
                String area_ = cursor.getString(cursor.getColumnIndex("area"));
                // The third value here is the area name, not a patient label.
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
        ArrayList<IdName> idNames = new ArrayList<>();
        String query = null;
        String[] selectionArgs = new String[]{};
        // A null area lists every area with a chamber in the district. Otherwise, area names
        // containing the input are listed.
        if (area == null) {
            query = "SELECT  data_area.id as id ,data_area.name as area from data_chamber" +
                    " inner join data_area on  data_chamber.area=data_area.id where data_chamber.district_id=? group  BY area ORDER BY area";
            selectionArgs = new String[]{String.valueOf(dist)};
        } else {
            query = "SELECT   data_area.id as id ,data_area.name as area from data_area " +
                    " inner join data_chamber on  data_chamber.area=data_area.id " +
                    " where data_area.name like ? " +
                    " and data_chamber.district_id=? " +
                    " group  BY data_area.name " +
                    " ORDER BY data_area.name";
            // The pattern comes before the district id, matching the placeholder order. A null
            // dist is bound as the text "null".
            selectionArgs = new String[]{"%" + area + "%", String.valueOf(dist)};
        }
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

}
