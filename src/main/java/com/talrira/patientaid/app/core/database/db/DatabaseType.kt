package com.talrira.patientaid.app.core.database.db

/**
 * The bundled SQLite databases: file name under the databases directory and the asset folder it
 * is copied from.
 */
enum class DatabaseType(val fileName: String, val assetFolder: String) {
    PATIENT_AID("Roboto-MediumThin_4.ttf", "fonts"),
    NOTIFICATION("Roboto-Medium-N4.ttf", "databases")
}
