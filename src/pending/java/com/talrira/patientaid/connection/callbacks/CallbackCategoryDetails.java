/*
 * Holds one category-detail result: a status string, three counters, an optional category and a
 * list of posts. Status and posts are never null, because they start as "" and an empty list and
 * their setters reject null. The counters stay at -1 until a setter assigns them, and category
 * stays null until it is set.
 */
package com.talrira.patientaid.connection.callbacks;

import com.talrira.patientaid.model.Category;
import com.talrira.patientaid.model.Post;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackCategoryDetails {
    private String status = "";

    /**
     * count, pages and count_total all start at -1, so a reader can tell a value that was never
     * assigned from a real zero.
     */
    private int count = -1;

    private int pages = -1;

    private int count_total = -1;

    private Category category;

    private List<? extends Post> posts = new ArrayList();

    public final Category getCategory() {
        return this.category;
    }

    public final int getCount() {
        return this.count;
    }

    public final int getCount_total() {
        return this.count_total;
    }

    public final int getPages() {
        return this.pages;
    }

    /**
     * Casts the wildcard list to List<Post> and returns the stored reference itself, not a copy.
     */
    public final List<Post> getPosts() {
        return (List) this.posts;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setCategory(Category category) {
        this.category = category;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setCount_total(int countTotal) {
        this.count_total = countTotal;
    }

    public final void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * Stores the given list as is, so changes the caller makes to it later show up through
     * getPosts.
     */
    public final void setPosts(List<? extends Post> posts) {
        Intrinsics.checkNotNullParameter(posts, "<set-?>");
        this.posts = (List) posts;
    }

    public final void setStatus(String status) {
        Intrinsics.checkNotNullParameter(status, "<set-?>");
        this.status = status;
    }
}
