/*
 * Carries the editable profile fields: email, name, gender and occupation. Each is set and read
 * through plain accessors with no checks.
 */
package com.talrira.patientaid.activities.retrofit.models;

public final class EditProfileBody {

    private String email;

    /**
     * Boxed Integer rather than int, so an unset gender stays null instead of becoming 0. The same
     * holds for occupation.
     */
    private Integer gender;

    private String name;

    private Integer occupation;

    public final String getEmail() {
        return this.email;
    }

    public final Integer getGender() {
        return this.gender;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getOccupation() {
        return this.occupation;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setGender(Integer gender) {
        this.gender = gender;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setOccupation(Integer occupation) {
        this.occupation = occupation;
    }


}
