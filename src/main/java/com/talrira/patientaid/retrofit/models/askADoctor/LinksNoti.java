/*
 * An empty final class that declares no fields or methods.
 */
package com.talrira.patientaid.retrofit.models.askADoctor;

public final class LinksNoti {}
