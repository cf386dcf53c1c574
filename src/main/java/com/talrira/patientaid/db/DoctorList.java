/*
 * Holds one doctor entry as plain strings: a name, specialty, hospital, chamber, phone number,
 * meeting time and meeting date, plus an id. Three constructors fill different subsets of these
 * fields and leave the rest null, so anyone reading the getters must allow for null. The setters
 * let any field be filled or replaced after construction, and toString lists every field.
 */
package com.talrira.patientaid.db;

public class DoctorList {

    /**
     * Kept as a String, not a number. Only the eight-argument constructor or setId fills it, so
     * objects built by the other two constructors report a null id.
     */
    private String id;
    private String name;
    private String specialty;
    private String hospital_name;
    private String chamber;
    private String phone_number;
    private String meet_time;
    private String meet_date;


    public DoctorList(String id, String name, String specialty, String hospital_name, String chamber, String phone_number, String meet_time, String meet_date) {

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
     * Same as the full constructor but without an id, so id stays null until setId is called.
     */
    public DoctorList(String name, String specialty, String hospital_name, String chamber, String phone_number, String meet_time, String meet_date) {

        this.name = name;
        this.specialty = specialty;
        this.hospital_name = hospital_name;
        this.chamber = chamber;
        this.phone_number = phone_number;
        this.meet_time = meet_time;
        this.meet_date = meet_date;
    }

    /**
     * Fills only name, meet_time and meet_date; id, specialty, hospital_name, chamber and
     * phone_number stay null.
     */
    public DoctorList(String name, String meet_time, String meet_date) {

        this.name = name;
        this.meet_time = meet_time;
        this.meet_date = meet_date;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSpecialty() {
        return specialty;
    }

    public String getHospital_name() {
        return hospital_name;
    }

    public String getChamber() {
        return chamber;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public String getMeet_time() {
        return meet_time;
    }

    public String getMeet_date() {
        return meet_date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSpecialty(String specialty) {
        this.specialty = specialty;
    }

    public void setHospital_name(String hospital_name) {
        this.hospital_name = hospital_name;
    }

    public void setChamber(String chamber) {
        this.chamber = chamber;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public void setMeet_time(String meet_time) {
        this.meet_time = meet_time;
    }

    public void setMeet_date(String meet_date) {
        this.meet_date = meet_date;
    }

    /**
     * Each value is wrapped in single quotes, so a null field prints as id='null' and cannot be
     * told apart from a field holding the text null.
     */
    @Override
    public String toString() {
        return "DoctorList{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", specialty='" + specialty + '\'' +
                ", hospital_name='" + hospital_name + '\'' +
                ", chamber='" + chamber + '\'' +
                ", phone_number='" + phone_number + '\'' +
                ", meet_time='" + meet_time + '\'' +
                ", meet_date='" + meet_date + '\'' +
                '}';
    }
}
