/*
 * Abstract and empty: it declares no members and cannot be instantiated.
 */
package com.talrira.patientaid.utils;

public abstract class PermissionUtil {
}
