/*
 * Mutable record for one doctor listing, with every value held as a String, including fees,
 * coordinates and times. Six constructors each fill a different subset of the twenty-four fields;
 * anything a constructor leaves out stays null until its setter runs. No constructor sets
 * doctor_name, created_at or updated_at. toString reports a fixed subset of the fields, prefixed
 * with "DoctoreEvent".
 */
package com.talrira.patientaid.activities.db;

public final class DoctorEvent {
    private String address;
    private String area;
    private String chamber_details;
    private String chamber_name;
    private String created_at;
    private String designation;
    private String details;
    private String district;
    private String doctor_name;
    private String id;
    /**
     * Coordinates are kept as text, so any caller that needs numbers must parse them and handle a
     * null or non-numeric value.
     */
    private String latitude;
    private String longitude;
    private String name;
    /**
     * new_fee, report_fee and revisit_fee are stored as given. No arithmetic or format check
     * happens in this class.
     */
    private String new_fee;
    private String organization;
    private String phone;
    private String qualification;
    private String report_fee;
    private String revisit_fee;
    private String specialty;
    private String title;
    private String updated_at;
    private String visiting_day;
    private String visiting_time;

    /**
     * Only specialty is set; id and every other field stay null.
     */
    public DoctorEvent(String specialty) {
        this.specialty = specialty;
    }

    /**
     * Only id and area are set.
     */
    public DoctorEvent(String id, String area) {
        this.id = id;
        this.area = area;
    }

    /**
     * Chamber form covering address, the three fees, visiting day and time, phone, coordinates and
     * details. title, qualification, specialty, designation, organization, district,
     * chamber_details and chamber_name stay null.
     */
    public DoctorEvent(String id, String name, String address, String new_fee, String revisit_fee,
    String report_fee, String visiting_day, String visiting_time, String phone, String latitude,
    String longitude, String details, String area)
    {
        this.id = id;
        this.name = name;
        this.address = address;
        this.new_fee = new_fee;
        this.revisit_fee = revisit_fee;
        this.report_fee = report_fee;
        this.visiting_day = visiting_day;
        this.visiting_time = visiting_time;
        this.phone = phone;
        this.latitude = latitude;
        this.longitude = longitude;
        this.details = details;
        this.area = area;
    }

    /**
     * Eleven-argument profile form. Its eighth argument goes into chamber_details and the eleventh
     * into phone. The ten-argument overload below looks the same but puts its eighth argument into
     * chamber_name and takes no phone, so the argument count alone decides which field is filled.
     */
    public DoctorEvent(String id, String title, String name, String qualification,
    String specialty, String designation, String organization, String chamber_details,
    String district, String area, String phone)
    {
        this.id = id;
        this.title = title;
        this.name = name;
        this.qualification = qualification;
        this.specialty = specialty;
        this.designation = designation;
        this.organization = organization;
        this.chamber_details = chamber_details;
        this.district = district;
        this.area = area;
        this.phone = phone;
    }

    /**
     * Ten-argument profile form. chamber_details, phone, address, the fees and the coordinates
     * stay null.
     */
    public DoctorEvent(String id, String title, String name, String qualification,
    String specialty, String designation, String organization, String chamber_name,
    String district, String area)
    {
        this.id = id;
        this.title = title;
        this.name = name;
        this.qualification = qualification;
        this.specialty = specialty;
        this.designation = designation;
        this.organization = organization;
        this.chamber_name = chamber_name;
        this.district = district;
        this.area = area;
    }

    /**
     * Profile form without an id, so getId returns null for objects built this way. area and
     * district also stay null.
     */
    public DoctorEvent(String title, String name, String qualification, String specialty, String organization) {
        this.title = title;
        this.name = name;
        this.qualification = qualification;
        this.specialty = specialty;
        this.organization = organization;
    }

    public final String getAddress() {
        return address;
    }

    public final String getArea() {
        return area;
    }

    public final String getChamber_details() {
        return chamber_details;
    }

    public final String getChamber_name() {
        return chamber_name;
    }

    public final String getCreated_at() {
        return created_at;
    }

    public final String getDesignation() {
        return designation;
    }

    public final String getDetails() {
        return details;
    }

    public final String getDistrict() {
        return district;
    }

    /**
     * doctor_name is separate from name. Constructors fill only name, so this returns null unless
     * setDoctor_name was called.
     */
    public final String getDoctor_name() {
        return doctor_name;
    }

    public final String getId() {
        return id;
    }

    public final String getLatitude() {
        return latitude;
    }

    public final String getLongitude() {
        return longitude;
    }

    public final String getName() {
        return name;
    }

    public final String getNew_fee() {
        return new_fee;
    }

    public final String getOrganization() {
        return organization;
    }

    public final String getPhone() {
        return phone;
    }

    public final String getQualification() {
        return qualification;
    }

    public final String getReport_fee() {
        return report_fee;
    }

    public final String getRevisit_fee() {
        return revisit_fee;
    }

    public final String getSpecialty() {
        return specialty;
    }

    public final String getTitle() {
        return title;
    }

    public final String getUpdated_at() {
        return updated_at;
    }

    public final String getVisiting_day() {
        return visiting_day;
    }

    public final String getVisiting_time() {
        return visiting_time;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setArea(String area) {
        this.area = area;
    }

    public final void setChamber_details(String chamber_details) {
        this.chamber_details = chamber_details;
    }

    public final void setChamber_name(String chamber_name) {
        this.chamber_name = chamber_name;
    }

    public final void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public final void setDesignation(String designation) {
        this.designation = designation;
    }

    public final void setDetails(String details) {
        this.details = details;
    }

    public final void setDistrict(String district) {
        this.district = district;
    }

    public final void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setNew_fee(String new_fee) {
        this.new_fee = new_fee;
    }

    public final void setOrganization(String organization) {
        this.organization = organization;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public final void setReport_fee(String report_fee) {
        this.report_fee = report_fee;
    }

    public final void setRevisit_fee(String revisit_fee) {
        this.revisit_fee = revisit_fee;
    }

    public final void setSpecialty(String specialty) {
        this.specialty = specialty;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public final void setVisiting_day(String visiting_day) {
        this.visiting_day = visiting_day;
    }

    public final void setVisiting_time(String visiting_time) {
        this.visiting_time = visiting_time;
    }

    @Override
    public String toString() {
        // Omits title, address, phone, the three fees, visiting day and time, chamber_name and
        // doctor_name. Two objects that differ only in those fields print the same text.
        return "DoctoreEvent [id=" + this.id + ", name=" + this.name + ", qualification=" + this.qualification + ", specialty=" + this.specialty + ", designation=" + this.designation + ", organization=" + this.organization + ", chamber_details=" + this.chamber_details + ", district=" + this.district + ", area=" + this.area + ", updated_at=" + this.updated_at + ", created_at=" + this.created_at + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ",details=" + this.details + "]";
    }
}
