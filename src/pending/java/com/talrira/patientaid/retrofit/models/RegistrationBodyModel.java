/*
 * Mutable bean for sign-up data: email, name, phone, password and password_confirmation as
 * Strings, plus a nullable Integer occupation. Nothing in it compares password with
 * password_confirmation, because the setters only store values. It implements Serializable, so its
 * instances can go through Java serialization.
 */
package com.talrira.patientaid.retrofit.models;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure. Adding,
 * removing or retyping a field changes that value, and forms serialized before the change can then
 * no longer be read back.
 */
public final class RegistrationBodyModel implements Serializable{
    public final String getEmail() {
        return email;
    }

    public final void setEmail(String str) {
        email = str;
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

    public final String getPassword() {
        return password;
    }

    public final void setPassword(String str) {
        password = str;
    }

    public final String getPassword_confirmation() {
        return password_confirmation;
    }

    public final void setPassword_confirmation(String str) {
        password_confirmation = str;
    }

    public final String getPhone() {
        return phone;
    }

    public final void setPhone(String str) {
        phone = str;
    }

    private String email;
    private String name;
    private Integer occupation;
    private String password;
    private String password_confirmation;
    private String phone;
}
