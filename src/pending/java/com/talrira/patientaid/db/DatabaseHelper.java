/*
 * Opens or creates a local SQLite database through SQLiteOpenHelper, using DATABASE_NAME and
 * DATABASE_VERSION. The first time the database is created, it builds four tables: favourite,
 * alarm, mydruglist and drug_cost. SQLiteOpenHelper calls onCreate only when the database file
 * does not exist yet. It calls onUpgrade when the stored version is below DATABASE_VERSION. The
 * other string constants give table and column names as shared values, and some of them repeat the
 * same text.
 */
package com.talrira.patientaid.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "MyDrugbd";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on an existing database; because
     * onUpgrade runs nothing, no table would be added or altered.
     */
    private static final int DATABASE_VERSION = 1;
    public static final String ID = "id";
    public static final String MEET_DATE = "meet_date";
    public static final String MY_DRUG_COST = "drug_cost";
    /**
     * Every column except id is TEXT, so amounts, prices and totals are stored as strings.
     */
    public static final String DRUGCOST_TEBLE_SQL = "CREATE TABLE IF NOT EXISTS drug_cost (id INTEGER PRIMARY KEY  AUTOINCREMENT NOT NULL, brand_id TEXT,brand_name TEXT,form TEXT,strength TEXT,amount TEXT,price TEXT,total_price TEXT);";
    public static final String DOCTOR_LIST = "doctor_list";
    public static final String DOCTOR_ID = "id";
    public static final String MYDRUG_LIST = "mydruglist";
    public static final String DOCTOR_ALARM = "doctor_alarm";
    public static final String FAVOURITE_DRUGS = "favourite";
    public static final String FAVOURITE_TEBLE_SQL = "CREATE TABLE IF NOT EXISTS favourite (id INTEGER PRIMARY KEY  AUTOINCREMENT NOT NULL, brand_id TEXT,generic_id TEXT);";
    public static final String MY_ALARM = "alarm";
    /**
     * Unlike the other tables, id here is a plain INTEGER with no primary key or autoincrement, so
     * the caller must supply it and several rows may share one id.
     */
    public static final String MY_ALARM_SQL = "CREATE TABLE IF NOT EXISTS alarm(id INTEGER,drug_name TEXT,type TEXT,reminder_time TEXT,start_date TEXT, duration1 TEXT,duration2 TEXT,days1 TEXT,days2 TEXT,days3 TEXT,alarm_status TEXT,update_time TEXT);";
    public static final String MYDRUG_LIST_SQL = "CREATE TABLE IF NOT EXISTS mydruglist(id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL ,brand_name TEXT, type TEXT, generic_name TEXT , price TEXT, d_instruction TEXT, take_way TEXT, duration TEXT, take_time TEXT,start_date TEXT);";

    public static final String BRAND_ID = "brand_id";
    public static final String GENERIC_ID = "generic_id";
    public static final String NAME = "name";
    public static final String TIME = "time";
    public static final String BRAND_NAME = "brand_name";
    public static final String GENERIC_NAME = "generic_name";
    public static final String PRICE = "price";
    public static final String HOSPITAL_NAME = "hospital_name";
    public static final String ADDRESS = "address";
    public static final String PHONE_NUMBER = "phone_number";
    /**
     * Holds the same column name as TIME; DOCTOR_ID likewise equals ID.
     */
    public static final String MEET_TIME = "time";
    public static final String TYPE = "type";
    public static final String D_INSTRUCTION = "d_instruction";
    public static final String TAKE_WAY = "take_way";
    public static final String DURATION = "duration";
    public static final String TAKE_TIME = "take_time";
    public static final String START_DATE = "start_date";

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(FAVOURITE_TEBLE_SQL);
        db.execSQL(MY_ALARM_SQL);
        db.execSQL(MYDRUG_LIST_SQL);
        db.execSQL(DRUGCOST_TEBLE_SQL);
        // Logs under the tag mydruglist; the message is the table name joined directly to the
        // alarm CREATE statement, with no separator.
        Log.i(MYDRUG_LIST, MYDRUG_LIST + MY_ALARM_SQL);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }


}
