/*
 * Mutable bean for profile edits, with email and name as Strings and gender and occupation as
 * nullable Integers. Setters store whatever they receive without checks, so any field that is
 * never set stays null.
 */
package com.talrira.patientaid.retrofit.models;

public final class EditProfileBody {
    public final String getEmail() {
        return email;
    }

    public final void setEmail(String str) {
        email = str;
    }

    public final Integer getGender() {
        return gender;
    }

    public final void setGender(Integer num) {
        gender = num;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String str) {
        name = str;
    }

    public final Integer getOccupation() {
        return occupation;
    }

    public final void setOccupation(Integer num) {
        occupation = num;
    }

    private String email;
    private Integer gender;
    private String name;
    private Integer occupation;
}
