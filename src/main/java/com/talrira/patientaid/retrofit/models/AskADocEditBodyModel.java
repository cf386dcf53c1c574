package com.talrira.patientaid.retrofit.models;

/**
 * Unlike AskADocPostBodyModel this carries an id and no title. Age is a String while weight is an
 * Integer.
 */
public final class AskADocEditBodyModel {
    private String age;

    public final String getAge() {
        return age;
    }

    public final void setAge(String str) {
        age = str;
    }

    public final String getBody() {
        return body;
    }

    public final void setBody(String str) {
        body = str;
    }

    public final Integer getId() {
        return id;
    }

    public final void setId(Integer num) {
        id = num;
    }

    public final Integer getWeight() {
        return weight;
    }

    public final void setWeight(Integer num) {
        weight = num;
    }

    private String body;
    private Integer id;
    private Integer weight;

    // PostEditActivity also sends the title and names the user (and token) the edit comes from.
    public final String getTitle() {
        return title;
    }

    public final void setTitle(String str) {
        title = str;
    }

    public final String getToken() {
        return token;
    }

    public final void setToken(String str) {
        token = str;
    }

    public final String getUserId() {
        return userId;
    }

    public final void setUserId(String str) {
        userId = str;
    }

    private String title;
    private String token;
    private String userId;
}
