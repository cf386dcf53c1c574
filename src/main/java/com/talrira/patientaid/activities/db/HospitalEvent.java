/*
 * Holds one hospital record as eleven string fields, with no parsing, validation or defaults.
 * Callers fill it through one of five constructors that each set a different subset, or through
 * the setters. Any field that no constructor or setter has set stays null. The same null is what
 * toString prints for it.
 */
package com.talrira.patientaid.activities.db;

import app.text.StringHelper;


import app.compat.PrefixBuilder;

public final class HospitalEvent {

    private String address;
    private String area;
    private String created_at;
    private String district;
    private String id;
    private String name;
    private String phone;
    private String specialty;
    private String type;
    private String updated_at;
    private String web;

    /**
     * Sets six fields. Type, specialty, district and both timestamps stay null.
     */
    public HospitalEvent(String id, String name, String phone, String address, String web, String area) {
        this.id = id;
        this.name = name;
        this.phone = phone;
        this.address = address;
        this.web = web;
        this.area = area;
    }

    /**
     * Takes area, web, district in that order, while the eleven-argument constructor takes
     * district, area, web. All parameters are Strings, so passing values in the wrong order
     * compiles and silently stores them in the wrong fields.
     */
    public HospitalEvent(String id, String name, String type, String specialty, String phone, String address, String area, String web, String district) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.specialty = specialty;
        this.phone = phone;
        this.address = address;
        this.area = area;
        this.web = web;
        this.district = district;
    }

    /**
     * Sets only id and specialty.
     */
    public HospitalEvent(String id, String specialty) {
        this.id = id;
        this.specialty = specialty;
    }

    /**
     * Sets only area. Every other getter returns null until its setter is called.
     */
    public HospitalEvent(String area) {
        this.area = area;
    }
    /**
     * The only constructor that sets updated_at and created_at. Both are kept as raw strings with
     * no date parsing.
     */
    public HospitalEvent(String id,String name,String type,String specialty,String phone,String address,
                         String district,String area,String web,String updated_at,String created_at){
        this.id = id;
        this.name = name;
        this.type = type;
        this.specialty = specialty;
        this.phone = phone;
        this.address = address;
        this.district = district;
        this.area = area;
        this.web = web;
        this.updated_at = updated_at;
        this.created_at = created_at;

    }


    public final String getAddress() {
        return this.address;
    }

    public final String getArea() {
        return this.area;
    }

    public final String getCreated_at() {
        return this.created_at;
    }

    public final String getDistrict() {
        return this.district;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getSpecialty() {
        return this.specialty;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUpdated_at() {
        return this.updated_at;
    }

    public final String getWeb() {
        return this.web;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setArea(String area) {
        this.area = area;
    }

    public final void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public final void setDistrict(String district) {
        this.district = district;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setSpecialty(String specialty) {
        this.specialty = specialty;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public final void setWeb(String web) {
        this.web = web;
    }

    /**
     * Labels and values are passed in alternating order, so the label at the end of each call
     * pairs with the value at the start of the next. For example, ", phone=" closes one call and
     * phone opens the following one. Output starts "HospitalEvent [id=" and ends with created_at
     * and "]". Fields that are null show as "null".
     */
    @Override
    public String toString() {
        String address = this.address;
        String area = this.area;
        String createdAt = this.created_at;
        String district = this.district;
        String id = this.id;
        String name = this.name;
        String phone = this.phone;
        String specialty = this.specialty;
        StringBuilder builder = PrefixBuilder.buildPrefix("HospitalEvent [id=", id, ", name=", name, ", type=");
        StringHelper.appendAll(builder, this.type, ", specialty=", specialty, ", phone=");
        StringHelper.appendAll(builder, phone, ", address=", address, ", district=");
        StringHelper.appendAll(builder, district, ", area=", area, ", web=");
        StringHelper.appendAll(builder, this.web, ", updated_at=", this.updated_at, ", created_at=");
        return builder.append(createdAt).append("]").toString();
    }


}
