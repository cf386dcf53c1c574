/*
 * Builds form-encoded OkHttp request bodies for the app's API calls, one static factory per
 * request shape. Each factory adds its fields in a fixed order and returns a body ready to attach
 * to a request. A static block loads a native library when the class is first used. One builder
 * takes its only field name from a native method in that library instead of a literal.
 */
package com.talrira.patientaid.api;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class RegistrationRequestBuilder {

    static {
        // Runs when the class is first used. If the library cannot be loaded, class initialization
        // fails, and then no builder here can be used, not even those that never call native code.
        System.loadLibrary("native-lib");
    }

    /**
     * Registration body with six fields. Values are passed through as given, with no trimming or
     * validation.
     */
    public static  RequestBody RegistrationBody(String name,
                                                String email,
                                                String phone,
                                                String occupation,
                                                String specialty,
                                                String organization){

        return new FormBody.Builder()
                .add("name",name)
                .add("email",email)
                .add("phone",phone)
                .add("occupation",occupation)
                .add("specialty",specialty)
                .add("organization",organization)
                .build();
    }

    /**
     * Profile update body. It carries the registration fields plus a leading userid and three
     * extra fields, bmdc, qualification and designation, in that order.
     */
    public static  RequestBody UpdateProfileBody(String userid,
                                                 String name,
                                                 String email,
                                                 String phone,
                                                 String occupation,
                                                 String specialty,
                                                 String organization,
                                                 String bmdc,
                                                 String qualification,
                                                 String designation){

        return new FormBody.Builder()
                .add("userid",userid)
                .add("name",name)
                .add("email",email)
                .add("phone",phone)
                .add("occupation",occupation)
                .add("specialty",specialty)
                .add("organization",organization)
                .add("bmdc",bmdc)
                .add("qualification",qualification)
                .add("designation",designation)
                .build();
    }

    /**
     * Body for submitting a drug entry. The submitting user's id is the last field.
     */
    public static  RequestBody AddDrugBody(String brandname,
                                                String strength,
                                                String form,
                                                String genericname,
                                                String company,
                                                String userid){

        return new FormBody.Builder()
                .add("brandname",brandname)
                .add("strength",strength)
                .add("form",form)
                .add("genericname",genericname)
                .add("company",company)
                .add("userid",userid)
                .build();
    }

    /**
     * Pairs a user id with a gcm id in a two-field body.
     */
    public static RequestBody GcmBody(String userid,String gcmid){
        return new FormBody.Builder()
                .add("userid",userid)
                .add("gcmid",gcmid)
                .build();
    }

    /**
     * Sends the user id with a version string.
     */
    public static RequestBody SaveVersionBody(String userid,String version){
        return new FormBody.Builder()
                .add("userid",userid)
                .add("version",version)
                .build();
    }

    /**
     * Sends phone, email and user id together in one body.
     */
    public static RequestBody IdentityBody(String phone,String email,String userid){
        return new FormBody.Builder()
                .add("phone",phone)
                .add("email",email)
                .add("userid",userid)
                .build();
    }

    /**
     * Single-field body carrying only the phone number.
     */
    public static RequestBody AlreadyBody(String phone){
        return new FormBody.Builder()
                .add("phone",phone)
                .build();
    }


    /**
     * Sync request with both a limit and a date field.
     */
    public static RequestBody SyncBody(String limit,String date){
        return new FormBody.Builder()
                .add("limit",limit)
                .add("date",date)
                .build();
    }

    /**
     * The field name is not a literal; it is whatever stringaeskey returns, fetched again on each
     * call. The limit value is sent under that name.
     */
    public static RequestBody SyncBody1(String limit){
        return new FormBody.Builder()
                .add(stringaeskey(),limit)
                .build();
    }

    /**
     * Implemented in the native library loaded by the static block. Because that block runs when
     * the class initializes, the library is in place before this method can be called.
     */
    public static native String stringaeskey();

}
