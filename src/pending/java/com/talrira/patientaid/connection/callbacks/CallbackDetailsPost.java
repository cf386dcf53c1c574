/*
 * Holds one post and a status string as a mutable result object, with a getter and setter for each
 * field and no other logic.
 */
package com.talrira.patientaid.connection.callbacks;

import com.talrira.patientaid.model.Post;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackDetailsPost {
    /**
     * Stays null until setPost runs. status starts as an empty string.
     */
    private Post post;

    private String status = "";

    public final Post getPost() {
        return this.post;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setPost(Post post) {
        this.post = post;
    }

    public final void setStatus(String status) {
        // Throws when status is null, so getStatus never returns null; setPost has no such check
        // and accepts null.
        Intrinsics.checkNotNullParameter(status, "<set-?>");
        this.status = status;
    }
}
