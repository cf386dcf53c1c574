package database

/** A directory doctor (title, name, specialty, organization) as AddDoctorInfo's name search lists it. */
typealias DoctorInfo = com.talrira.patientaid.activities.db.DoctorEvent
