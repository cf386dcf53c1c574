/*
 * Wraps one SQLite connection from DatabaseHelper with insert, update, delete and read helpers.
 * They cover favourites, drug costs, medicine alarms, the personal drug list, doctors and doctor
 * alarms. Call open() before any other method and close() when done, because every method goes
 * through the shared field data. Each read method walks its cursor from first to last row and
 * builds one model object per row, Drugs, DrugList or DoctorList. An empty table gives an empty
 * list.
 */
package com.talrira.patientaid.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;

public class DataAdapter {
    DatabaseHelper dbHelper;
    /**
     * Null until open() runs, so calling any query or write method first throws a
     * NullPointerException.
     */
    SQLiteDatabase data;
    public DataAdapter(Context context)
    {
        dbHelper = new DatabaseHelper(context);
    }

    public void open()
    {
        // Each later call in this class reads or writes through this connection. Calling open()
        // again replaces the reference without closing the previous connection.
        data = dbHelper.getWritableDatabase();
    }

    public void close()
    {
        // After this, methods on this adapter fail until open() is called again.
        data.close();
    }


   //favourite table
    public long Update_T_FAVOURITE_DRUGS (String brand_id, String generic_id)
    {
        // Inserts a favourite row pairing a brand with its generic; it does not update an existing
        // row. Insert returns the new row id, or -1 if the insert fails.
        ContentValues cv = new ContentValues();
        cv.put("brand_id", brand_id);
        cv.put("generic_id", generic_id);

        return data.insert("favourite", null, cv);
    }
    /**
     * Inserts a drug cost row with every value stored as a string. Nothing stops a second row for
     * the same brand_id; getDrugsCost later collapses such duplicates.
     */
    public long DRUG_COST (String brand_id,
                           String brand_name,
                           String form,
                           String strength,
                           String amount,
                           String price,
                           String total_price)
    {
        ContentValues cv = new ContentValues();
        cv.put("brand_id", brand_id);
        cv.put("brand_name", brand_name);
        cv.put("form", form);
        cv.put("strength", strength);
        cv.put("amount", amount);
        cv.put("price", price);
        cv.put("total_price", total_price);

        return data.insert("drug_cost", null, cv);
    }
    //update price

    public long UPdate_DRUG_COST (String brand_id,
                            String brand_name,
                            String form,
                            String strength,
                            String amount,
                            String price,
                            String total_price)
    {
        // Overwrites all seven columns in every drug_cost row whose brand_id matches. It returns
        // the number of rows changed. If the brand has no row yet, the result is 0 and nothing is
        // inserted.
        ContentValues cv = new ContentValues();
        cv.put("brand_id", brand_id);
        cv.put("brand_name", brand_name);
        cv.put("form", form);
        cv.put("strength", strength);
        cv.put("amount", amount);
        cv.put("price", price);
        cv.put("total_price", total_price);

        String where="brand_id" + " =?";
        return data.update("drug_cost", cv, where, new String[] {brand_id});
    }

    public boolean DeleteFavourite(String brand_id)
    {
        // Removes every favourite row for the brand. Returns true only if at least one row was
        // deleted.
        return data.delete("favourite" ,"brand_id=?",new String[]{brand_id})>0;
    }

    public boolean isFavourite (String brand_id){
        // Any matching row counts, so duplicate favourites for one brand still give true.
        Cursor cursor = data.rawQuery("SELECT * FROM favourite WHERE brand_id=? ", new String[] {brand_id});
        if (cursor != null && cursor.getCount() != 0) {
            return  true;
        } else {

            return  false;
        }
    }
    /**
     * Returns every favourite as a Drugs built from its brand_id and generic_id.
     */
    public ArrayList<Drugs> getFevouriteDrugs() {
        ArrayList<Drugs> drugs = new ArrayList<Drugs>();
        Cursor cursor = data.rawQuery("select * from favourite", new String[] {});
        // The loop relies on moveToFirst followed by exactly getCount() calls to moveToNext. This
        // reads each row once. The final move simply runs past the end.
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for(int i=0; i< cursor.getCount();i++) {

                String brand_id=cursor.getString(cursor.getColumnIndex("brand_id"));
                String generic_id=cursor.getString(cursor.getColumnIndex("generic_id"));

                Drugs d = new Drugs(brand_id, generic_id);
                drugs.add(d);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return drugs;
    }

    /**
     * Returns one Drugs per brand_id from drug_cost, built with the seven-argument constructor.
     */
    public ArrayList<Drugs> getDrugsCost() {
        ArrayList<Drugs> drugs = new ArrayList<Drugs>();
        // The GROUP BY has no aggregate function, so SQLite fills each group's other columns from
        // one arbitrary row of that group. For example, two rows for brand 7 with amounts 2 and 3
        // come back as a single entry holding one of those amounts.
        Cursor cursor = data.rawQuery("select brand_id,brand_name,form,strength,amount,price,total_price from drug_cost  group by brand_id", new String[] {});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for(int i=0; i< cursor.getCount();i++) {

                String brand_id=cursor.getString(cursor.getColumnIndex("brand_id"));
                String brand_name=cursor.getString(cursor.getColumnIndex("brand_name"));
                String form=cursor.getString(cursor.getColumnIndex("form"));
                String strength=cursor.getString(cursor.getColumnIndex("strength"));
                String amount=cursor.getString(cursor.getColumnIndex("amount"));
                String price=cursor.getString(cursor.getColumnIndex("price"));
                String total_price=cursor.getString(cursor.getColumnIndex("total_price"));

                Drugs d = new Drugs(brand_id,brand_name,form,strength,amount,price,total_price);
                drugs.add(d);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return drugs;
    }

    /**
     * Lists generics that have more than one favourite brand. Each entry is built from the count,
     * the joined brand ids and the generic id, in that order.
     */
    public ArrayList<Drugs> getFevouriteGeneric() {
        ArrayList<Drugs> drugs = new ArrayList<Drugs>();
        // Example: favourites (b1,g1), (b2,g1) and (b3,g2) give one row: number 2, generic g1,
        // brand_id "b1,b2". Generic g2 is dropped by the HAVING clause. The order inside the
        // group_concat list is not fixed.
        Cursor cursor = data.rawQuery("SELECT count(*) as number,generic_id, group_concat(brand_id)  as brand_id FROM favourite group by generic_id having count(*) >1", new String[] {});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for(int i=0; i< cursor.getCount();i++) {
                String number=cursor.getString(cursor.getColumnIndex("number"));
                String brand_id=cursor.getString(cursor.getColumnIndex("brand_id"));
                String generic_id=cursor.getString(cursor.getColumnIndex("generic_id"));

                Drugs d = new Drugs(number,brand_id, generic_id);
                drugs.add(d);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return drugs;
    }
    public void deleteAlarm(String brand_name){
        // Matches against the id column of alarm, whatever the parameter is called.
        data.delete("alarm","id = ?", new String[] {brand_name});
    }
    public void deleteCostInfo(){
        // A null where clause deletes every row in drug_cost.
        data.delete("drug_cost",null,null);
    }
    public void deleteCostSingleDrug(String brand_id){
        // Removes all cost rows for one brand, including duplicates.
        data.delete("drug_cost","brand_id = ?", new String[] {brand_id});
    }

    /**
     * Inserts a full alarm row. duration2 and days3 are stored as integers, matching the getInt
     * reads in getAlarm.
     */
    public long myDrugList (String id, String drug_name,String type,String reminder_time, String start_date,String duration1,int duration2,String days1,String days2,int days3,String alarm_status,String update_time)
    {
        ContentValues cv = new ContentValues();
        cv.put("id", id);
        cv.put("drug_name", drug_name);
        cv.put("type", type);
        cv.put("reminder_time", reminder_time);
        cv.put("start_date", start_date);
        cv.put("duration1", duration1);
        cv.put("duration2", duration2);
        cv.put("days1", days1);
        cv.put("days2", days2);
        cv.put("days3", days3);
        cv.put("alarm_status", alarm_status);
        cv.put("update_time", update_time);

        return data.insert("alarm", null, cv);
    }

    public long myDrugUpdate (String id, String drug_name,String type,String reminder_time, String start_date,String duration1,int duration2,String days1,String days2,int days3,String alarm_status,String update_time)
    {
        // Rewrites every alarm row whose id matches. The id column is set back to the same value,
        // so rows keep their key. Returns the number of rows changed, 0 if the id is absent.
        ContentValues cv = new ContentValues();
        cv.put("id", id);
        cv.put("drug_name", drug_name);
        cv.put("type", type);
        cv.put("reminder_time", reminder_time);
        cv.put("start_date", start_date);
        cv.put("duration1", duration1);
        cv.put("duration2", duration2);
        cv.put("days1", days1);
        cv.put("days2", days2);
        cv.put("days3", days3);
        cv.put("alarm_status", alarm_status);
        cv.put("update_time", update_time);

        String where="id" + "=?";

        return data.update("alarm", cv, where, new String[] {id});
    }

    /**
     * Inserts an alarm row with only the scheduling columns. type, alarm_status and update_time
     * are not set, so they take the table's defaults. Unlike myDrugList, the duration and day
     * values here arrive as strings.
     */
    public long myAlarmTime (String id, String drug_name,String reminder_time, String start_date,String duration1,String duration2,String days1,String days2,String days3)
    {
        ContentValues cv = new ContentValues();
        cv.put("id", id);
        cv.put("drug_name", drug_name);
        cv.put("reminder_time", reminder_time);
        cv.put("start_date", start_date);
        cv.put("duration1", duration1);
        cv.put("duration2", duration2);
        cv.put("days1", days1);
        cv.put("days2", days2);
        cv.put("days3", days3);
        Log.d("hhh","myTime: "+ cv);

        return data.insert("alarm", null, cv);
    }

    public boolean isAlarm (String brand_name){
        // Looks up alarms by brand_name, whereas deleteAlarm and myDrugUpdate match on id.
        Cursor cursor = data.rawQuery("SELECT * FROM alarm WHERE brand_name=? ", new String[] {brand_name});
        if (cursor != null && cursor.getCount() != 0) {
            return  true;
        } else {

            return  false;
        }
    }
    /**
     * Reads every alarm row into a DrugList using the twelve-argument constructor, and logs each
     * one.
     */
    public ArrayList<DrugList> getAlarm() {
        ArrayList<DrugList> drugss = new ArrayList<DrugList>();
        Cursor cursor = data.rawQuery("select * from alarm", new String[] {});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for(int i=0; i< cursor.getCount();i++) {
                String id=cursor.getString(cursor.getColumnIndex("id"));
                String drug_name=cursor.getString(cursor.getColumnIndex("drug_name"));
                String type=cursor.getString(cursor.getColumnIndex("type"));
                String reminder_time=cursor.getString(cursor.getColumnIndex("reminder_time"));
                String start_date=cursor.getString(cursor.getColumnIndex("start_date"));
                String duration1=cursor.getString(cursor.getColumnIndex("duration1"));
                int duration2=cursor.getInt(cursor.getColumnIndex("duration2"));
                String days1=cursor.getString(cursor.getColumnIndex("days1"));
                String days2=cursor.getString(cursor.getColumnIndex("days2"));
                int days3=cursor.getInt(cursor.getColumnIndex("days3"));
                String alarm_status=cursor.getString(cursor.getColumnIndex("alarm_status"));
                String update_time=cursor.getString(cursor.getColumnIndex("update_time"));

                DrugList d = new DrugList(id,drug_name,type,reminder_time,start_date,duration1,duration2,days1,days2,days3,alarm_status,update_time);
                drugss.add(d);
                Log.d("dd", "getAlarm: "+d);

                cursor.moveToNext();
            }
        }
        cursor.close();
        return drugss;
    }

    /**
     * Runs the same query and mapping as getAlarm and returns an identical list.
     */
    public ArrayList<DrugList> getAlarmTime() {
        ArrayList<DrugList> drugss = new ArrayList<DrugList>();
        Cursor cursor = data.rawQuery("select * from alarm", new String[] {});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for(int i=0; i< cursor.getCount();i++) {
                String id=cursor.getString(cursor.getColumnIndex("id"));
                String drug_name=cursor.getString(cursor.getColumnIndex("drug_name"));
                String type=cursor.getString(cursor.getColumnIndex("type"));
                String reminder_time=cursor.getString(cursor.getColumnIndex("reminder_time"));
                String start_date=cursor.getString(cursor.getColumnIndex("start_date"));
                String duration1=cursor.getString(cursor.getColumnIndex("duration1"));
                int duration2=cursor.getInt(cursor.getColumnIndex("duration2"));
                String days1=cursor.getString(cursor.getColumnIndex("days1"));
                String days2=cursor.getString(cursor.getColumnIndex("days2"));
                int days3=cursor.getInt(cursor.getColumnIndex("days3"));
                String alarm_status=cursor.getString(cursor.getColumnIndex("alarm_status"));
                String update_time=cursor.getString(cursor.getColumnIndex("update_time"));


                DrugList d = new DrugList(id,drug_name,type,reminder_time,start_date,duration1,duration2,days1,days2,days3,alarm_status,update_time);
                drugss.add(d);
                Log.d("dd", "getAlarm: "+d);

                cursor.moveToNext();
            }
        }
        cursor.close();
        return drugss;
    }

    /**
     * Reads ten named columns from mydruglist into the ten-argument DrugList constructor. Column
     * lookups must use exactly the names in the SELECT list.
     */
    public ArrayList<DrugList> getMyDrugList() {
        ArrayList<DrugList> drugss = new ArrayList<DrugList>();
        Cursor cursor = data.rawQuery("SELECT id,brand_name,type,generic_name,price,d_instruction, take_way, duration, take_time,start_date  FROM  mydruglist",
                new String[] {});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for(int i=0; i< cursor.getCount();i++) {
                String id=cursor.getString(cursor.getColumnIndex("id"));
                String brand_name=cursor.getString(cursor.getColumnIndex("brand_name"));
                String type=cursor.getString(cursor.getColumnIndex("type"));
                String generic_name=cursor.getString(cursor.getColumnIndex("generic_name"));
                String price=cursor.getString(cursor.getColumnIndex("price"));
                String d_instruction=cursor.getString(cursor.getColumnIndex("d_instruction"));
                String take_way=cursor.getString(cursor.getColumnIndex("take_way"));
                String duration=cursor.getString(cursor.getColumnIndex("duration"));
                String take_time=cursor.getString(cursor.getColumnIndex("take_time"));
                String start_date=cursor.getString(cursor.getColumnIndex("start_date"));

                DrugList d = new DrugList(id,brand_name,type,generic_name,price,d_instruction,take_way,duration,take_time,start_date);
                drugss.add(d);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return drugss;
    }

    public ArrayList<DrugList> getAlarmDrug(String tt) {
        ArrayList<DrugList> drugss = new ArrayList<DrugList>();
        // The inner join keeps only drugs that have an alarm with the same brand_name, and a drug
        // appears once per matching alarm. brand_name exists in both tables, so it is aliased as
        // brand, and the lookup below must use that alias.
        Cursor cursor = data.rawQuery("SELECT mydruglist.brand_name as brand ,type,generic_name,d_instruction, take_way   FROM mydruglist inner join alarm  on mydruglist.brand_name=alarm.brand_name",
                new String[] {});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for(int i=0; i< cursor.getCount();i++) {
                String brand_name=cursor.getString(cursor.getColumnIndex("brand"));
                String type=cursor.getString(cursor.getColumnIndex("type"));
                String generic_name=cursor.getString(cursor.getColumnIndex("generic_name"));
                String d_instruction=cursor.getString(cursor.getColumnIndex("d_instruction"));
                String take_way=cursor.getString(cursor.getColumnIndex("take_way"));


                DrugList d = new DrugList(brand_name,type,generic_name,d_instruction,take_way);
                drugss.add(d);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return drugss;
    }

    public ArrayList<DrugList> getDrugCost() {
        ArrayList<DrugList> drugss = new ArrayList<DrugList>();
        Cursor cursor = data.rawQuery("select brand_id,mydruglist.duration from  favourite inner join  mydruglist on mydruglist.id=favourite.id",
                new String[] {});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for(int i=0; i< cursor.getCount();i++) {
                cursor.getString(cursor.getColumnIndex("brand_id"));
                cursor.getString(cursor.getColumnIndex("duration"));

                cursor.moveToNext();
            }
        }
        cursor.close();
        return drugss;
    }

                                        //DoctorList
    public long doctorList (String name, String specialty,String hospital_name, String chamber,String phone_number,String meet_time,String meet_date)
    {
        // No id is put, so the new row's id comes from the table definition. Returns the new row
        // id, or -1 if the insert fails.
        ContentValues cv = new ContentValues();
        cv.put("name", name);
        cv.put("specialty", specialty);
        cv.put("hospital_name", hospital_name);
        cv.put("chamber", chamber);
        cv.put("phone_number", phone_number);
        cv.put("meet_time", meet_time);
        cv.put("meet_date", meet_date);

        return data.insert("doctor_list", null, cv);
    }

    public long updatedoctorList (String id, String name, String specialty,String hospital_name, String chamber,String phone_number,String meet_time,String meet_date)
    {
        // Overwrites every column of the doctor_list row with the given id. Returns the number of
        // rows changed.
        ContentValues cv = new ContentValues();
        cv.put("id", id);
        cv.put("name", name);
        cv.put("specialty", specialty);
        cv.put("hospital_name", hospital_name);
        cv.put("chamber", chamber);
        cv.put("phone_number", phone_number);
        cv.put("meet_time", meet_time);
        cv.put("meet_date", meet_date);

        String where="id" + "=?";

        return data.update("doctor_list", cv, where, new String[] {id});
    }

    /**
     * Returns every doctor row as a DoctorList built with the eight-argument constructor.
     */
    public ArrayList<DoctorList> getDoctorList() {
        ArrayList<DoctorList> drugss = new ArrayList<DoctorList>();
        Cursor cursor = data.rawQuery("select id,name,specialty,hospital_name,chamber,phone_number,meet_time,meet_date  from doctor_list ", new String[] {});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for(int i=0; i< cursor.getCount();i++) {
                String id=cursor.getString(cursor.getColumnIndex("id"));
                String name=cursor.getString(cursor.getColumnIndex("name"));
                String specialty=cursor.getString(cursor.getColumnIndex("specialty"));
                String hospital_name=cursor.getString(cursor.getColumnIndex("hospital_name"));
                String chamber=cursor.getString(cursor.getColumnIndex("chamber"));
                String phone_number=cursor.getString(cursor.getColumnIndex("phone_number"));
                String meet_time=cursor.getString(cursor.getColumnIndex("meet_time"));
                String meet_date=cursor.getString(cursor.getColumnIndex("meet_date"));

                DoctorList d = new DoctorList(id,name,specialty,hospital_name,chamber,phone_number,meet_time,meet_date);
                drugss.add(d);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return drugss;
    }

    //Delate item from mydrug list
    public void myDrugDelate(String drug_name){
        // drug_name is a String, so this resolves to String.valueOf(Object). A null name becomes
        // the text "null" rather than throwing. Every row with a matching brand_name is removed.
        data.delete("mydruglist","brand_name = ?",new String[] {String.valueOf(drug_name)});
    }

    /**
     * Stores a doctor alarm, with the date going into the meet_date column. Returns the new row
     * id, or -1 if the insert fails.
     */
    public long myDoctorTime (String name, String time, String date)
    {
        ContentValues cv = new ContentValues();
        cv.put("name", name);
        cv.put("time", time);
        cv.put("meet_date", date);
        Log.d("hhh","myDoctorTime: "+ cv);

        return data.insert("doctor_alarm", null, cv);
    }

    public boolean isDoctorAlarm (String name){
        // Any row with this name counts, so duplicate alarms for one doctor still give true.
        Cursor cursor = data.rawQuery("SELECT * FROM doctor_alarm WHERE name=? ", new String[] {name});
        if (cursor != null && cursor.getCount() != 0) {
            return  true;
        } else {

            return  false;
        }
    }
    /**
     * Removes every doctor alarm with this name. Returns true only if at least one row went.
     */
    public boolean DeleteDoctorAlarm(String name)
    {
        Log.d("dd", "DeleteDoctorAlarm: "+name);
        return data.delete("doctor_alarm", "name=?", new String[] {name}) > 0;
    }

    /**
     * Builds each entry with the three-argument DoctorList constructor, from name, time and
     * meet_date.
     */
    public ArrayList<DoctorList> getDoctorAlarm() {
        ArrayList<DoctorList> drugss = new ArrayList<DoctorList>();
        Cursor cursor = data.rawQuery("select name,time,meet_date from doctor_alarm", new String[] {});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for(int i=0; i< cursor.getCount();i++) {
                String name=cursor.getString(cursor.getColumnIndex("name"));
                String time=cursor.getString(cursor.getColumnIndex("time"));
                String meet_date=cursor.getString(cursor.getColumnIndex("meet_date"));

                DoctorList d = new DoctorList(name,time,meet_date);
                drugss.add(d);
                Log.d("dd", "getAlarm: "+d);

                cursor.moveToNext();
            }
        }
        cursor.close();
        return drugss;
    }
    public void myDoctorDelate(String name){
        // Deletes by name, so all doctors sharing that name are removed together. Rows in
        // doctor_alarm are left untouched.
        data.delete("doctor_list","name = ?",new String[] {String.valueOf(name)});
    }
}
