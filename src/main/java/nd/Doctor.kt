package nd

/** The My Doctor list's row: the doctor_list record class under the name DoctorInfo reads it by. */
typealias Doctor = com.talrira.patientaid.activities.db.DoctorList
