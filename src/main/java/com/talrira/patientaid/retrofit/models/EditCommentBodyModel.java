/*
 * Mutable pair of a comment's replacement body text and the nullable Integer id it applies to.
 * Both start null, and the setters accept any value.
 */
package com.talrira.patientaid.retrofit.models;

public final class EditCommentBodyModel {
    public final String getBody() {
        return body;
    }

    public final void setBody(String body) {
        this.body = body;
    }

    public final Integer getId() {
        return id;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    private String body;
    private Integer id;
}
