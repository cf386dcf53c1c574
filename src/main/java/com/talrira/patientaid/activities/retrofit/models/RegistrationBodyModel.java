/*
 * Collects sign-up input as plain fields set one by one through setters. Implementing Serializable
 * lets the whole object go through Java serialization, and every field is a String or Integer,
 * both of which are serializable.
 */
package com.talrira.patientaid.activities.retrofit.models;

import java.io.Serializable;

public final class RegistrationBodyModel implements Serializable {

    private String email;

    private String name;

    /**
     * Boxed, so it stays null until setOccupation is called.
     */
    private Integer occupation;

    private String password;

    /**
     * Kept separately from password. Nothing in this class compares the two values.
     */
    private String password_confirmation;

    private String phone;

    public final String getEmail() {
        return this.email;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getOccupation() {
        return this.occupation;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getPassword_confirmation() {
        return this.password_confirmation;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setOccupation(Integer occupation) {
        this.occupation = occupation;
    }

    public final void setPassword(String password) {
        this.password = password;
    }

    public final void setPassword_confirmation(String password_confirmation) {
        this.password_confirmation = password_confirmation;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }


}
