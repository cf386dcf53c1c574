/*
 * Links an image URL string to a doctor id and a post id. All three start null and are filled only
 * through setters.
 */
package com.talrira.patientaid.activities.retrofit.models;

public final class ImagePostBody {
    /**
     * Integer ids can be null, which int could not be.
     */
    private Integer doctor_id;
    private String link;
    private Integer post_id;

    public final Integer getDoctor_id() {
        return this.doctor_id;
    }

    public final String getLink() {
        return this.link;
    }

    public final Integer getPost_id() {
        return this.post_id;
    }

    public final void setDoctor_id(Integer doctor_id) {
        this.doctor_id = doctor_id;
    }

    public final void setLink(String link) {
        this.link = link;
    }

    public final void setPost_id(Integer post_id) {
        this.post_id = post_id;
    }


}
