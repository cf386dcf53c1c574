/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.talrira.patientaid.retrofit.models;

public final class LinksAD {
}
