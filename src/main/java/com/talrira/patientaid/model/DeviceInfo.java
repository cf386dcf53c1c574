/*
 * Serializable holder of four public device strings, null until assigned.
 */
package com.talrira.patientaid.model;

import java.io.Serializable;

public class DeviceInfo implements Serializable {
    public String regid,serial,device_name,os_version;
}
