/*
 * Mutable bean for an edited post. Age, body, title, token and userId are Strings, while id and
 * weight are nullable Integers. Each setter stores its argument with no check, so any field never
 * set stays null. There are no @SerializedName annotations, so if Gson serializes it, the JSON
 * keys are the Java field names exactly as written, such as userId.
 */
package com.talrira.patientaid.retrofit.models;

public final class AskADocEditBodyModel {
    private String age;

    public final String getAge() {
        return age;
    }

    public final void setAge(String age) {
        this.age = age;
    }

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

    public final Integer getWeight() {
        return weight;
    }

    public final void setWeight(Integer weight) {
        this.weight = weight;
    }

    /**
     * Weight is a boxed Integer but age is a String, so callers have to supply the two in
     * different forms.
     */
    private String body;
    private Integer id;
    private Integer weight;

    // PostEditActivity also sends the title and names the user (and token) the edit comes from.
    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getToken() {
        return token;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final String getUserId() {
        return userId;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    private String title;
    private String token;
    private String userId;
}
