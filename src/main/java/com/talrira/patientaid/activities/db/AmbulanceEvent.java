package com.talrira.patientaid.activities.db;

/**
 * Plain holder for one ambulance service row (dir_ambulance_service joined with its area and
 * district names); no checks, so every field accepts null.
 */
public final class AmbulanceEvent {
    private String address;
    private String area;
    private String district;
    private String id;
    private String name;
    private String phone;

    public AmbulanceEvent(String id, String name, String phone, String address, String area,
    String district)
    {
        this.id = id;
        this.name = name;
        this.phone = phone;
        this.address = address;
        this.area = area;
        this.district = district;
    }

    public final String getAddress() {
        return address;
    }

    public final String getArea() {
        return area;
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

    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setArea(String area) {
        this.area = area;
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

    @Override
    public String toString() {
        return "AmbulanceEvent [id=" + this.id + ", name=" + this.name + ", phone=" + this.phone + ", address=" + this.address + ", area=" + this.area + ", district=" + this.district + "]";
    }
}
