package com.talrira.patientaid.db;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.SQLException;

/**
 * Serves a prebuilt database shipped in the assets. The file name always comes from
 * stringkeyurl(); DB_NAME is not used to open anything here.
 */
public class DatabaseOpenHelper1 extends SQLiteOpenHelper {


    public static final String DB_NAME = "patient.db";


    //table name
    public static final String T_DRUG_GENERIC = "t_drug_generic";
    public static final String T_DRUG_BRAND = "t_drug_brand";
    public static final String T_COMPANY_NAME = "t_company_name";
    public static final String T_ADVERTISEMENT = "t_advertisement";
    public static final String T_DATA_DISTRICT = "data_district";
    public static final String T_DATA_AREA = "data_area";
    public static final String T_DATA_CHAMBER = "data_chamber";
    public static final String T_DATA_ORGANIZATION = "data_organization";
    public static final String T_HOSPITALS = "dir_hospitals";
    public static final String T_DIR_DOCTORS = "dir_doctors";
    public static final String T_DOCTOR_CHAMBER_INDEX = "dir_doctor_chamber_index";
    public static final String T_DIAGNOSTIC = "dir_diagnostic_and_pathology";
    public static final String T_BLOOD_BANK = "dir_blood_bank";
    public static final String T_DRUGSTORE = "dir_drug_store";
    public static final String T_AMBULANCE = "dir_ambulance_service";
    public static final String T_INTERNATIONAL_HOSPITAL = "dir_international_hospital";
    public static final String T_DOCTOR_SPECIALTY = "data_doctors_speciality";
    public static final String T_DOCTOR_SPECIALTY_INDEX = "data_doctors_speciality_index";
    public static final String T_SYMPTOM = "data_symptom";
    public static final String T_SYMPTOM_CATEGORY = "data_symptom_category";
    public static final String T_SYMPTOM_SPECIALITY_LABEL_INDEX = "data_symptom_speciality_label_index";
    public static final String T_DOCTOR_SPECIALTY_LEVEL = "data_doctors_speciality_label";
    public static final String D_B_COMPANY_ID = "company_id";
    public static final String D_B_GENERIC_ID = "generic_id";
    public static final String GENERIC_ID = "generic_id";
    public static final String BRAND_ID = "brand_id";
    public static final String GENERIC_NAME = "generic_name";
    public static final String FORM = "form";
    public static final String STRENGTH = "strength";
    public static final String DOSE = "dose";
    public static final String PACKSIZE = "packsize";
    public static final String INDICATION = "indication";
    public static final String SIDE_EFFECT = "side_effect";
    public static final String COMPANY_ID = "company_id";
    public static final String BRAND_NAME = "brand_name";
    public static final String PREGNANCY_CATEGORY = "pregnancy_category";
    public static final String PRECAUTION = "precaution";
    public static final String CONTRA_INDICATION = "contra_indication";
    public static final String UNIT_PRICE = "unit_price";
    public static final String COMPANY_NAME = "company_name";
    public static final String COMPANY_ORDER = "company_order";
    public static final String OVERDOSE = "overdose";
    public static final String PRICE = "price";
    private static final int DATABASE_VERSION = 4;
    @SuppressLint({"SdCardPath", "Recycle"})
    private static String DB_PATH = "/data/data/com.talrira.patientaid/databases/";
    private final Context myContext;
    private SQLiteDatabase myDataBase;

    /**
     * Constructor Takes and keeps a reference of the passed context in order to
     * access to the application assets and resources.
     */
    public DatabaseOpenHelper1(Context context) {
        // This name must match the file that copyDataBase writes, because getReadableDatabase in
        // createDataBase creates the placeholder under it.
        super(context, stringkeyurl(), null, DATABASE_VERSION);
        this.myContext = context;
    }

    /**
     * Implemented in "native-lib". The static block loads it during class initialisation, before
     * the constructor or any static call can reach this.
     */
    public static native String stringkeyurl();

    static {
        System.loadLibrary("native-lib");
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Copies the asset only when no openable file exists at the path. A file already on the device
     * is kept as is, even if the asset changes.
     */
    public void createDataBase() throws IOException {


        boolean dbExist = checkDataBase();
        if (dbExist) {
            // do nothing - database already exist
        } else {

            // By calling this method an empty database will be created into
            // the default system path
            // ofyour application so we are going to be able to overwrite that
            // database with our database.
            this.getReadableDatabase();

            this.close();

            try {

                copyDataBase();

            } catch (IOException e) {

                // The IOException is rethrown as an unchecked Error, so callers catching
                // IOException never see it.
                throw new Error("Error copying database");

            }
        }

    }

    /**
     * Check if the database already exist to avoid re-copying the file each
     * time you open the application.
     *
     * @return true if it exists, false if it doesn't
     */
    private boolean checkDataBase() {

        SQLiteDatabase checkDB = null;

        try {
            // The same path is built in copyDataBase and openDataBase; all three must agree.
            String myPath = DB_PATH + stringkeyurl();
            // Any SQLiteException, including one from an unreadable file, counts as "absent" and
            // leads to a fresh copy.
            checkDB = SQLiteDatabase.openDatabase(myPath, null,
                    SQLiteDatabase.OPEN_READONLY);

        } catch (SQLiteException e) {

            // database doesn't exist yet.

        }

        if (checkDB != null) {

            checkDB.close();

        }

        return checkDB != null;
    }

    /**
     * Copies your database from your local assets-folder to the just created empty database in the
     * system folder, from where it can be accessed and handled. This is done by transfering
     * bytestream.
     */
    private void copyDataBase() throws IOException {

        //Open local db as the input stream
        AssetManager assetManager = myContext.getAssets();
        // The asset sits under fonts/ with the same name as the target file.
        InputStream myInput = assetManager.open("fonts/" + stringkeyurl());//asset/fonts

        // Path to the just created empty db
        String outFileName = DB_PATH + stringkeyurl();

        //Open the empty db as the output stream
        OutputStream myOutput = new FileOutputStream(outFileName);

        //transfer bytes from the inputfile to the outputfile
        byte[] buffer = new byte[1024];
        int length;
        // Copies in chunks of up to 1024 bytes until read returns -1 at end of stream.
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }

        //Close the streams
        myOutput.flush();
        myOutput.close();
        myInput.close();

    }

    public void openDataBase() throws SQLException {

        //Open the database
        String myPath = DB_PATH + stringkeyurl();
        // Opened read-only with NO_LOCALIZED_COLLATORS, so no android_metadata locale table is
        // needed and writes are rejected.
        myDataBase = SQLiteDatabase.openDatabase(myPath, null,
                SQLiteDatabase.OPEN_READONLY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);

    }

    /**
     * myDataBase is opened directly rather than through the helper, so it is closed here before
     * the helper's own database.
     */
    @Override
    public synchronized void close() {

        if (myDataBase != null)
            myDataBase.close();

        super.close();

    }

}
