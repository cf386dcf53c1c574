/*
 * Holds an id, a second id, a name and an image link as strings. Four constructors set different
 * subsets, and fields left out stay null.
 */
package com.talrira.patientaid.activities.db;


import app.compat.PrefixBuilder;

public final class IdName {

    private String id;
    private String id1;
    private String image_link;
    private String name;


    /**
     * Parameter order here is id then id1.
     */
    public IdName(String id, String id1,String name ,String image_link) {
        this.id = id;
        this.id1 = id1;
        this.name = name;
        this.image_link = image_link;
    }

    /**
     * Unlike the four-argument constructor, this one takes id1 before id. Swapping the two Strings
     * compiles and stores them the wrong way round.
     */
    public IdName(String id1, String id,String name) {
        this.id1 = id1;
        this.id = id;
        this.name = name;
    }

    public IdName(String id, String name) {
        this.id = id;
        this.name = name;
    }


    /**
     * Only name is set, so both ids and image_link are null.
     */
    public IdName(String name) {
        this.name = name;
    }


    public final String getId() {
        return this.id;
    }

    public final String getId1() {
        return this.id1;
    }

    public final String getImage_link() {
        return this.image_link;
    }

    public final String getName() {
        return this.name;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setId1(String id1) {
        this.id1 = id1;
    }

    public final void setImage_link(String image_link) {
        this.image_link = image_link;
    }

    public final void setName(String name) {
        this.name = name;
    }

    /**
     * Prints id1 before id, with each value wrapped in single quotes.
     */
    @Override
    public String toString() {
        StringBuilder builder = PrefixBuilder.buildPrefix("IdName{id1='", this.id1, "', id='", this.id, "', name='");
        return builder.append(this.name).append("', image_link='").append(this.image_link).append("'}").toString();
    }


}
