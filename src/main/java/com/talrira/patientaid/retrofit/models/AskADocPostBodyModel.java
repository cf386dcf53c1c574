package com.talrira.patientaid.retrofit.models;

/**
 * Same fields as AskADocEditBodyModel, with title in place of id. Every field starts null and no
 * setter checks its input.
 */
public final class AskADocPostBodyModel {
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

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String str) {
        title = str;
    }

    public final Integer getWeight() {
        return weight;
    }

    public final void setWeight(Integer num) {
        weight = num;
    }

    private String age;
    private String body;
    private String title;
    private Integer weight;
}
