package repository

import com.talrira.patientaid.activities.retrofit.models.CompanyInsertData
import app.drug.model.DrugModel
import app.drug.model.GenericModel

/**
 * Drug lookups of the search screens (brands, generics, companies, antibiotics).
 */
interface DrugSearchRepository {
    suspend fun getAllCompany(): List<CompanyInsertData>
    suspend fun getDrugByGenericId(genericID: String): List<DrugModel>
    suspend fun getDrugsByCompanyId(companyID: String): List<DrugModel?>
    suspend fun searchAntibioticsByGenericName(q: String): List<DrugModel>
    suspend fun searchDrugByBrandName(brand: String): List<DrugModel>
    suspend fun searchDrugByGenericName(generic: String): List<GenericModel>
}
