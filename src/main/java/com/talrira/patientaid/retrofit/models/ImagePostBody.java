/*
 * Mutable bean carrying an image link String together with two nullable Integer ids, post_id and
 * doctor_id. Setters store values unchecked, so an id that is never set stays null rather than
 * becoming zero.
 */
package com.talrira.patientaid.retrofit.models;

public final class ImagePostBody {
    public final String getLink() {
        return link;
    }

    public final void setLink(String link) {
        this.link = link;
    }

    public final Integer getPost_id() {
        return post_id;
    }

    public final void setPost_id(Integer post_id) {
        this.post_id = post_id;
    }

    public final Integer getDoctor_id() {
        return doctor_id;
    }

    public final void setDoctor_id(Integer doctor_id) {
        this.doctor_id = doctor_id;
    }

    private String link;
    private Integer post_id;
    private Integer doctor_id;
}
