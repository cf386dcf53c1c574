/*
 * Empty final class with no fields or methods.
 */
package com.talrira.patientaid.app.feature_auth.data.model;

public final class JsonData {}
