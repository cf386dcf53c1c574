/*
 * Mutable bean that pairs a comment's body text with a nullable Integer postid. Both fields are
 * null until they are set.
 */
package com.talrira.patientaid.retrofit.models;

public final class CommentBodyModel {
    public final String getBody() {
        return body;
    }

    public final void setBody(String body) {
        this.body = body;
    }

    public final Integer getPostid() {
        return postid;
    }

    public final void setPostid(Integer postid) {
        this.postid = postid;
    }

    private String body;
    private Integer postid;
}
