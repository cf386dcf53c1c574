package com.talrira.patientaid.retrofit.models;

/**
 * Names one post (or one image of a post) by id for the ask-a-doctor details and delete requests.
 */
public final class PostDetailsBodyModel {
    public final String getId() {
        return id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    private String id;
}
