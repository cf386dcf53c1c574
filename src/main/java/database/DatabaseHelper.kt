package database

/** The bundled database's helper, under the name AddDoctorInfo imports. */
typealias DatabaseHelper = com.talrira.patientaid.app.core.database.DatabaseHelper
