/*
 * Declares an empty final class with no fields or methods.
 */
package com.talrira.patientaid.api.login.models;

public final class JsonData {
}
