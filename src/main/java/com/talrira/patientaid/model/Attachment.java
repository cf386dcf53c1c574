/*
 * Holds one attachment's id, URL and MIME type; it is Serializable so Java serialization can write
 * it whole.
 */
package com.talrira.patientaid.model;

import java.io.Serializable;

public class Attachment implements Serializable {
    public int id;
    public String url;
    public String mime_type;

    public Attachment(int id, String url, String mime_type) {
        this.id = id;
        this.url = url;
        this.mime_type = mime_type;
    }
}
