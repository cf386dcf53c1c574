package com.talrira.patientaid.retrofit.models;

/**
 * postid is a boxed Integer and stays null until setPostid is called.
 */
public final class CommentBodyModel {
    public final String getBody() {
        return body;
    }

    public final void setBody(String str) {
        body = str;
    }

    public final Integer getPostid() {
        return postid;
    }

    public final void setPostid(Integer num) {
        postid = num;
    }

    private String body;
    private Integer postid;
}
