/*
 * Mutable record for one drug store entry, with each value held as a String. Three constructors
 * fill id and area only, every field except the timestamps, or id, name, phone and address;
 * whatever a constructor skips stays null. created_at and updated_at come only from their setters.
 * toString lists all ten fields and prints "null" for unset ones.
 */
package com.talrira.patientaid.activities.db;

public final class DrugStoreEvent {
    private String address;
    private String area;
    private String created_at;
    /**
     * discount is kept as text, so no numeric range or format is enforced here.
     */
    private String discount;
    private String district;
    /**
     * hours24 is a String, not a boolean, so any test of it must compare text and handle null.
     */
    private String hours24;
    private String id;
    private String name;
    private String phone;
    private String updated_at;

    /**
     * Only id and area are set; name, phone and every other field stay null.
     */
    public DrugStoreEvent(String id, String area) {
        this.id = id;
        this.area = area;
    }

    /**
     * Argument order is name, hours24, discount, phone, address, area, district; adjacent Strings
     * can be swapped without a compile error.
     */
    public DrugStoreEvent(String id, String name, String hours24, String discount,
    String phone, String address, String area, String district)
    {
        this.id = id;
        this.name = name;
        this.hours24 = hours24;
        this.discount = discount;
        this.phone = phone;
        this.address = address;
        this.district = district;
        this.area = area;
    }

    /**
     * Contact form in which hours24, discount, area and district stay null.
     */
    public DrugStoreEvent(String id, String name, String phone, String address) {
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

    public final String getCreated_at() {
        return created_at;
    }

    public final String getDiscount() {
        return discount;
    }

    public final String getDistrict() {
        return district;
    }

    public final String getHours24() {
        return hours24;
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

    public final String getUpdated_at() {
        return updated_at;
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

    public final void setDiscount(String discount) {
        this.discount = discount;
    }

    public final void setDistrict(String district) {
        this.district = district;
    }

    public final void setHours24(String hours24) {
        this.hours24 = hours24;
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

    public final void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    @Override
    public String toString() {
        // Concatenation prints unset fields as "null". For example, an object from the
        // four-argument constructor shows area=null and district=null.
        return "DrugStoreEvent [id=" + this.id + ", name=" + this.name + ", hours24=" + this.hours24 + ", discount=" + this.discount + ", phone=" + this.phone + ", address=" + this.address + ", district=" + this.district + ", area=" + this.area + ", updated_at=" + this.updated_at + ", created_at=" + this.created_at + "]";
    }
}
