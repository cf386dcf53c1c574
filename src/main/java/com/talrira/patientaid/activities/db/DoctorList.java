/*
 * Mutable record pairing a doctor's details with a meeting time and date, with every value stored
 * as a String. Three constructors fill all eight fields, all but id, or only name plus meeting
 * time and date; fields left unfilled stay null. toString wraps each value in single quotes, so a
 * null shows as 'null'.
 */
package com.talrira.patientaid.activities.db;

public final class DoctorList {
    private String chamber;
    private String hospital_name;
    private String id;
    private String meet_date;
    private String meet_time;
    private String name;
    private String phone_number;
    private String specialty;

    /**
     * Full form including id. The other seven arguments follow the same order as in the
     * seven-argument overload.
     */
    public DoctorList(String id, String name, String specialty, String hospital_name,
    String chamber, String phone_number, String meet_time, String meet_date)
    {
        this.id = id;
        this.name = name;
        this.specialty = specialty;
        this.hospital_name = hospital_name;
        this.chamber = chamber;
        this.phone_number = phone_number;
        this.meet_time = meet_time;
        this.meet_date = meet_date;
    }

    /**
     * Same as the full form without the leading id, so getId returns null until setId is called.
     * The two overloads are told apart only by argument count, eight against seven.
     */
    public DoctorList(String name, String specialty, String hospital_name, String chamber,
    String phone_number, String meet_time, String meet_date)
    {
        this.name = name;
        this.specialty = specialty;
        this.hospital_name = hospital_name;
        this.chamber = chamber;
        this.phone_number = phone_number;
        this.meet_time = meet_time;
        this.meet_date = meet_date;
    }

    /**
     * Short form in which specialty, hospital_name, chamber and phone_number stay null. meet_time
     * comes before meet_date, and since both are Strings, swapping them still compiles.
     */
    public DoctorList(String name, String meet_time, String meet_date) {
        this.name = name;
        this.meet_time = meet_time;
        this.meet_date = meet_date;
    }

    public final String getChamber() {
        return this.chamber;
    }

    public final String getHospital_name() {
        return this.hospital_name;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * meet_date and meet_time are returned exactly as supplied, with no parsing, so their format
     * is whatever the caller passed in.
     */
    public final String getMeet_date() {
        return this.meet_date;
    }

    public final String getMeet_time() {
        return this.meet_time;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhone_number() {
        return this.phone_number;
    }

    public final String getSpecialty() {
        return this.specialty;
    }

    public final void setChamber(String chamber) {
        this.chamber = chamber;
    }

    public final void setHospital_name(String hospital_name) {
        this.hospital_name = hospital_name;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setMeet_date(String meet_date) {
        this.meet_date = meet_date;
    }

    public final void setMeet_time(String meet_time) {
        this.meet_time = meet_time;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public final void setSpecialty(String specialty) {
        this.specialty = specialty;
    }

    @Override
    public String toString() {
        return "DoctorList{id='" + this.id + "', name='" + this.name + "', specialty='" + this.specialty + "', hospital_name='" + this.hospital_name + "', chamber='" + this.chamber + "', phone_number='" + this.phone_number + "', meet_time='" + this.meet_time + "', meet_date='" + this.meet_date + "'}";
    }
}
