package com.talrira.patientaid.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;

/**
 * Lookup and delete helpers over the directory tables. Every method uses database, which has to be
 * open before any call; none of these methods opens or closes it.
 */
public class DatabaseAdapter1 {
    SQLiteDatabase database;
    /**
     * The id is passed as a bound argument, so it needs no quoting. String.valueOf turns a null id
     * into the text "null", which matches only a row whose id is that text. Deleting an id that
     * does not exist changes nothing, and the row count returned by delete is dropped.
     */
    public void Delete_Data_Area(String id) {
        database.delete("data_area"/* Table Name */, "id = ?", new String[] { String.valueOf(id) } /* selected value */);
    }
    public void Delete_Data_Disrtict(String id) {
        database.delete("data_district"/* Table Name */, "id = ?", new String[] { String.valueOf(id) } /* selected value */);
    }
    public void Delete_Symptom(String id) {
        database.delete("data_symptom"/* Table Name */, "id = ?", new String[] { String.valueOf(id) } /* selected value */);
    }
    public void Delete_Symptom_Category(String id) {
        database.delete("data_symptom_category"/* Table Name */, "id = ?", new String[] { String.valueOf(id) } /* selected value */);
    }

    public void Delete_Symptom_Specialtylabel(String id) {
        database.delete("data_symptom_speciality_label_index"/* Table Name */, "id = ?", new String[] { String.valueOf(id) } /* selected value */);
    }

    public void Delete_Ambulance(String id) {
        database.delete("dir_ambulance_service"/* Table Name */, "id = ?", new String[] { String.valueOf(id) } /* selected value */);
    }

    public void Delete_Bloodbank(String id) {
        database.delete("dir_blood_bank"/* Table Name */, "id = ?", new String[] { String.valueOf(id) } /* selected value */);
    }

    public void Delete_Diagnostic(String id) {
        database.delete("dir_diagnostic_and_pathology"/* Table Name */, "id = ?", new String[] { String.valueOf(id) } /* selected value */);
    }

    public void Delete_Drugstore(String id) {
        database.delete("dir_drug_store"/* Table Name */, "id = ?", new String[] { String.valueOf(id) } /* selected value */);
    }

    public void Delete_Hospital(String id) {
        database.delete("dir_hospitals"/* Table Name */, "id = ?", new String[] { String.valueOf(id) } /* selected value */);
    }

    public void Delete_Hospital_International(String id) {
        database.delete("dir_international_hospital"/* Table Name */, "id = ?", new String[] { String.valueOf(id) } /* selected value */);
    }

    /**
     * Advertisements are keyed on ads_id rather than id.
     */
    public void Delete_Advertisement(String ads_id) {
        database.delete("t_advertisement"/* Table Name */, "ads_id = ?", new String[] { String.valueOf(ads_id) } /* selected value */);
    }

    /**
     * Finds doctors whose name contains the keyword. The inner joins mean a doctor appears only if
     * they have a chamber whose district and area rows exist and a speciality index row. Grouping
     * by table2.id then keeps one row per doctor, so with several chambers or specialities,
     * chamber, area and specialty come from one of the joined rows. A null keyword is concatenated
     * as the text "null".
     */
    public ArrayList<DoctorEvent> searchDoctor(String keyword) {
        ArrayList<DoctorEvent> doctorevents = new ArrayList<DoctorEvent>();
        // Double single quotes so the keyword stays inside the SQL string literals.
        keyword = keyword == null ? null : keyword.replace("'", "''");
        // Results are ranked: exact name, name starting with the keyword as a word, name prefix, word inside the name, rest.
        Cursor   cursor = database.rawQuery("SELECT table2.id as id ,title,table2.name as name,qualification,data_doctors_speciality.name as specialty,designation,organization,chamber_name,district_name,area,label_id  from data_doctors_speciality inner join (SELECT table1.id as id ,title,table1.name as name,qualification,designation,organization,chamber_name,district_name, specialty,area,label_id  FROM data_doctors_speciality_index  inner join (SELECT ttttable.id as id ,title,ttttable.name as name,qualification,specialty,designation,organization,chamber_name,district_name, data_area.name as area FROM data_area  inner join (SELECT tttable.id as id ,title,tttable.name as name,qualification,specialty,designation,organization,chamber_name, data_district.name as district_name, tttable.area as area  FROM data_district  inner join (SELECT id,title,name,qualification,specialty,designation,organization,chamber_name, ttable.district_id as district_id , ttable.area as area  FROM dir_doctors inner join  (SELECT data_chamber.name as chamber_name,district_id,area,doctor_id  FROM  data_chamber inner join dir_doctor_chamber_index on data_chamber.id=dir_doctor_chamber_index.chamber_id) as ttable  on ttable.doctor_id=dir_doctors.id) as tttable on data_district.id=tttable.district_id)  as ttttable on data_area.id=ttttable.area)  as table1 on data_doctors_speciality_index.speciality_id=table1.specialty) as table2  on table2.specialty=data_doctors_speciality.id   where table2.name like '%"+keyword+"%' group by table2.id order by CASE  WHEN table2.name = '"+keyword+"' THEN 0  WHEN table2.name like '"+keyword+" %' THEN 1  WHEN table2.name like '"+keyword+"%' THEN 2  WHEN table2.name like '% "+keyword+"%' THEN 3  ELSE 4  END, table2.name", new String[]{});


        // An empty result skips the loop and returns an empty list; the cursor is still closed.
        if (null != cursor && cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                // Column names must match the aliases in the query. getColumnIndex gives -1 for a
                // name that is not there, and getString then throws.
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

                // Rows are added in cursor order, so the list keeps the ranking from ORDER BY.
                doctorevents.add(d);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return doctorevents;
    }

    public ArrayList<HospitalEvent> searchHospital(String keyword) {
        ArrayList<HospitalEvent> hospitalevents = new ArrayList<HospitalEvent>();
        // Doubling quotes keeps the keyword inside the SQL string literals, so O'Neil is sent as
        // O''Neil.
        keyword = keyword == null ? null : keyword.replace("'", "''");
        // Worked ranking for the keyword "city": "city" is 0, "City Hospital" is 1, "Cityscape" is
        // 2, "New City Clinic" is 3 and "Velocity" is 4, with ties sorted by name. LIKE ignores
        // ASCII case in SQLite but = does not, so a hospital named "City" lands in rank 2, not 0.
        // An empty keyword makes '%%' match every non-null name, and nearly all of them land in
        // rank 2, which is plain name order. A % or _ in the keyword is not escaped and acts as a
        // LIKE wildcard. The id is aliased as id1 because data_area also has an id column.
        // Hospitals whose district or area row is missing are dropped by the inner joins.
        Cursor cursor = database.rawQuery("select  id1,hospitalname,type, specialty, phone, address, data_area.name as area, web,dname  from data_area inner join (SELECT dir_hospitals.id as id1,dir_hospitals.name as hospitalname,type, specialty, phone, address, area, web,data_district.name as dname FROM dir_hospitals inner join data_district on dir_hospitals.district_id = data_district.id) as ttt on data_area.id=ttt.area where hospitalname like'%" + keyword + "%' order by CASE  WHEN hospitalname = '" + keyword + "' THEN 0   WHEN hospitalname like '" + keyword + " %' THEN 1   WHEN hospitalname like '" + keyword + "%' THEN 2   WHEN hospitalname like '% " + keyword + "%' THEN 3   ELSE 4   END, hospitalname", new String[]{});


        if (null != cursor && cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String id = cursor.getString(cursor.getColumnIndex("id1"));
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

    public ArrayList<HospitalEvent> searchPregnancyHospital(String keyword) {
        ArrayList<HospitalEvent> hospitalevents = new ArrayList<HospitalEvent>();
        keyword = keyword == null ? null : keyword.replace("'", "''");
        // Unlike searchHospital, data_area is not joined here, so area holds the value stored in
        // dir_maternity_hospitals rather than an area name. hospitalname in WHERE and ORDER BY is
        // the select alias, which SQLite accepts.
        Cursor cursor = database.rawQuery("SELECT dir_maternity_hospitals.id as id,dir_maternity_hospitals.name as hospitalname,type, specialty, phone, address, area, web,data_district.name as dname FROM dir_maternity_hospitals inner join data_district on dir_maternity_hospitals.district_id = data_district.id where hospitalname like'%" + keyword + "%'   order by CASE   WHEN hospitalname = '" + keyword + "' THEN 0   WHEN hospitalname like '" + keyword + " %' THEN 1   WHEN hospitalname like '" + keyword + "%' THEN 2   WHEN hospitalname like '% " + keyword + "%' THEN 3   ELSE 4   END, hospitalname ", new String[]{});


        if (null != cursor && cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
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

    public ArrayList<DrugStoreEvent> searchDrugStore(String keyword) {
        ArrayList<DrugStoreEvent> drugstoreevents = new ArrayList<DrugStoreEvent>();
        keyword = keyword == null ? null : keyword.replace("'", "''");
        // hours24 and discount are read as strings whatever type they are stored as.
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
                DrugStoreEvent d = new DrugStoreEvent(id, name, hours24, discount, phone, address, area, district);

                drugstoreevents.add(d);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return drugstoreevents;
    }

    public ArrayList<Diagnostic> searchDiagonistic(String keyword) {
        ArrayList<Diagnostic> diagnostic = new ArrayList<Diagnostic>();
        keyword = keyword == null ? null : keyword.replace("'", "''");
        // Only names that start with the keyword match here, not names that merely contain it.
        // Every such name already passes the rank 2 test, so each row falls in ranks 0 to 2.
        // data_area is not joined, so area is the value stored in dir_diagnostic_and_pathology
        // rather than an area name.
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
                Diagnostic d = new Diagnostic(id, name, category, specialty, available_investigations, phone, address, area, web, district);

                diagnostic.add(d);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return diagnostic;
    }

    public ArrayList<AmbulanceEvent> searchAmbulance(String keyword) {
        ArrayList<AmbulanceEvent> ambulanceevents = new ArrayList<AmbulanceEvent>();
        keyword = keyword == null ? null : keyword.replace("'", "''");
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
                AmbulanceEvent d = new AmbulanceEvent(id, name, phone, address, area, district);

                ambulanceevents.add(d);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return ambulanceevents;
    }

    public ArrayList<BloodbankEvent> searchBloodBank(String keyword) {
        ArrayList<BloodbankEvent> bloodbankevents = new ArrayList<BloodbankEvent>();
        keyword = keyword == null ? null : keyword.replace("'", "''");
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
                BloodbankEvent d = new BloodbankEvent(id, name, blood_works, screening_test, phone, address, area, web, district);

                bloodbankevents.add(d);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return bloodbankevents;
    }

    /**
     * Filters doctors by any mix of district name, area name, label id and chamber id. A null
     * argument drops that filter, and all nulls return every doctor. It uses the same joins and
     * one-row-per-doctor grouping as searchDoctor.
     */
    public ArrayList<DoctorEvent> SearchAdvanceDoctore(String dist_id, String area_name, String specialty_name, String Chamber) {
        ArrayList<DoctorEvent> doctorevents = new ArrayList<DoctorEvent>();
        // Number of conditions already added to the where clause.
        int n = 0;
        // chamber_id is carried up through each nested select so the outer where can filter on it.
        String q = "SELECT  table2.id as id ,title,table2.name as name,qualification,data_doctors_speciality.name as specialty,designation,organization,chamber_name,district_name,area,label_id  from data_doctors_speciality inner join (SELECT  chamber_id,table1.id as id ,title,table1.name as name,qualification,designation,organization,chamber_name,district_name, specialty,area,label_id  FROM data_doctors_speciality_index  inner join (SELECT chamber_id,ttttable.id as id ,title,ttttable.name as name,qualification,specialty,designation,organization,chamber_name,district_name, data_area.name as area FROM data_area  inner join (SELECT chamber_id,tttable.id as id ,title,tttable.name as name,qualification,specialty,designation,organization,chamber_name, data_district.name as district_name, tttable.area as area  FROM data_district  inner join (SELECT chamber_id,id,title,name,qualification,specialty,designation,organization,chamber_name, ttable.district_id as district_id , ttable.area as area  FROM dir_doctors inner join  (SELECT data_chamber.name as chamber_name,data_chamber.id as chamber_id,district_id,area,doctor_id  FROM  data_chamber inner join dir_doctor_chamber_index on data_chamber.id=dir_doctor_chamber_index.chamber_id) as ttable  on ttable.doctor_id=dir_doctors.id) as tttable on data_district.id=tttable.district_id)  as ttttable on data_area.id=ttttable.area)  as table1 on data_doctors_speciality_index.speciality_id=table1.specialty) as table2  on table2.specialty=data_doctors_speciality.id";

        // " where" is added only when at least one filter is given, since a where with no
        // condition is invalid SQL.
        if (dist_id != null || area_name != null || specialty_name != null || Chamber != null) {
            q = q + " where";
            if (dist_id != null) {
                // " and" goes before every condition after the first, giving for example " where
                // district_name='X' and area='Y'".
                if (n > 0) {
                    q = q + " and";
                }
                // dist_id is compared with district_name, the name taken from data_district, not
                // with data_district.id. Quotes are doubled as in the keyword searches.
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
                // specialty_name is matched against label_id from data_doctors_speciality_index,
                // not against the speciality name.
                q = q + " label_id='" + specialty_name.replace("'", "''") + "'";
                n++;
            }
            if (Chamber != null) {
                if (n > 0) {
                    q = q + " and";
                }
                // Chamber is compared as text with chamber_id.
                q = q + " chamber_id='" + Chamber.replace("'", "''") + "'";
                n++;
            }
            // One fixed doctor name sorts ahead of all others, and the rest follow by name. The
            // else branch appends the same tail, so the order is the same with or without filters.
            q = q + " group by table2.id order by CASE WHEN table2.name = 'Jane Example' THEN 0 ELSE 1 END, table2.name";
            // Logs the whole query, filter values included, at debug level.
            Log.d("dd", "SearchAdvanceDoctore: " + q);

        } else {

            q = q + " group by table2.id order by CASE WHEN table2.name = 'Jane Example' THEN 0 ELSE 1 END, table2.name";
            Log.d("dd", "SearchAdvanceDoctore: " + q);
        }
        // The filter values are already inside q, so the argument array stays empty.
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

}
