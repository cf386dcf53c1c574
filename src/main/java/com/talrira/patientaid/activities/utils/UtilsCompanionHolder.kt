/*
 * Declares a class whose companion object has no members.
 */
package com.talrira.patientaid.activities.utils

class UtilsCompanionHolder {

    companion object {
    }
}
