package com.talrira.patientaid.app.core.database.db

/**
 * The bundled SQLite databases: file name under the databases directory and the asset it is
 * copied from.
 */
enum class DatabaseType(val fileName: String, val assetPath: String) {
    PATIENT_AID("Roboto-MediumThin_4.ttf", "fonts/Roboto-MediumThin_4.ttf"),
    NOTIFICATION("Roboto-Medium-N4.ttf", "databases/Roboto-Medium-N4.ttf")
}
