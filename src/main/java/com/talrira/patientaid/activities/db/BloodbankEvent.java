/*
 * Plain mutable record for one blood bank entry, holding every value as a String with no parsing
 * or validation. Three constructors fill different subsets of the fields and leave the rest null.
 * created_at and updated_at are set only through their setters. toString lists all eleven fields
 * and prints "null" for unset ones.
 */
package com.talrira.patientaid.activities.db;

public final class BloodbankEvent {
    private String address;
    private String area;
    private String blood_works;
    private String created_at;
    private String district;
    private String id;
    private String name;
    private String phone;
    private String screening_test;
    private String updated_at;
    private String web;

    /**
     * Minimal form carrying only id and area. Every other getter returns null until its setter is
     * called.
     */
    public BloodbankEvent(String id, String area) {
        this.id = id;
        this.area = area;
    }

    /**
     * Full form: every field except the two timestamps. The argument order differs from the field
     * order, with area coming before web and district. Because all parameters are Strings, a
     * swapped pair of arguments compiles without error and lands in the wrong fields.
     */
    public BloodbankEvent(String id, String name, String blood_works, String screening_test,
    String phone, String address, String area, String web, String district)
    {
        this.id = id;
        this.name = name;
        this.blood_works = blood_works;
        this.screening_test = screening_test;
        this.phone = phone;
        this.address = address;
        this.area = area;
        this.web = web;
        this.district = district;
    }

    /**
     * Contact form with id, name, phone and address only. area, district, blood_works,
     * screening_test and web stay null.
     */
    public BloodbankEvent(String id, String name, String phone, String address) {
        this.id = id;
        this.name = name;
        this.phone = phone;
        this.address = address;
    }

    public final String getAddress() {
        return address;
    }

    public final String getArea() {
        return area;
    }

    public final String getBlood_works() {
        return blood_works;
    }

    public final String getCreated_at() {
        return created_at;
    }

    public final String getDistrict() {
        return district;
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getPhone() {
        return phone;
    }

    public final String getScreening_test() {
        return screening_test;
    }

    public final String getUpdated_at() {
        return updated_at;
    }

    public final String getWeb() {
        return web;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setArea(String area) {
        this.area = area;
    }

    public final void setBlood_works(String blood_works) {
        this.blood_works = blood_works;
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

    public final void setScreening_test(String screening_test) {
        this.screening_test = screening_test;
    }

    public final void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public final void setWeb(String web) {
        this.web = web;
    }

    @Override
    public String toString() {
        // String concatenation turns null fields into the text "null". For example, an object from
        // the two-argument constructor prints name=null rather than throwing.
        return "BloodbankEvent [id=" + this.id + ", name=" + this.name + ", blood_works=" + this.blood_works + ", screening_test=" + this.screening_test + ", phone=" + this.phone + ", address=" + this.address + ", district=" + this.district + ", area=" + this.area + ", web=" + this.web + ", updated_at=" + this.updated_at + ", created_at=" + this.created_at + "]";
    }
}
