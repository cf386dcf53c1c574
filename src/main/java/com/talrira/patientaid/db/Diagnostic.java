package com.talrira.patientaid.db;

/**
 * One diagnostic or pathology centre row (dir_diagnostic_and_pathology joined with its district
 * name), as DiagnosticFilter lists it and hands it on to DiagnosticDetailsActivity.
 */
public class Diagnostic {
    private String id;
    private String name;
    private String category;
    private String specialty;
    private String available_investigations;
    private String phone;
    private String address;
    private String area;
    private String web;
    private String district;

    public Diagnostic(String id, String name, String category, String specialty,
                      String available_investigations, String phone, String address, String area,
                      String web, String district) {
        this.id = id;
        this.name = name;
        this.category = category;
        this.specialty = specialty;
        this.available_investigations = available_investigations;
        this.phone = phone;
        this.address = address;
        this.area = area;
        this.web = web;
        this.district = district;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCategory() {
        return category;
    }

    public String getSpecialty() {
        return specialty;
    }

    public String getAvailable_investigations() {
        return available_investigations;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getWeb() {
        return web;
    }

    public String getDistrict() {
        return district;
    }
}
