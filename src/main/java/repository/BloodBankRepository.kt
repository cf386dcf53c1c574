package repository

import com.talrira.patientaid.app.core.database.DatabaseAdapter
import com.talrira.patientaid.app.main.PatientAid

/**
 * Gives the directory search screens (blood banks, ambulances, hospitals, pharmacies) the local
 * database adapter they open, query and close.
 */
class BloodBankRepository {
    val databaseAdapter: DatabaseAdapter = DatabaseAdapter(PatientAid.getAppContext())
}
