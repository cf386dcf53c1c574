/*
 * Mutable bean for a new post's age, body, title and weight. Unlike the edit body, it has no id,
 * token or userId. Every field starts null, and setters store values without checking them.
 */
package com.talrira.patientaid.retrofit.models;

public final class AskADocPostBodyModel {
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

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final Integer getWeight() {
        return weight;
    }

    public final void setWeight(Integer weight) {
        this.weight = weight;
    }

    /**
     * Age is a String and weight is an Integer, so a caller building this must convert each one
     * differently.
     */
    private String age;
    private String body;
    private String title;
    private Integer weight;
}
