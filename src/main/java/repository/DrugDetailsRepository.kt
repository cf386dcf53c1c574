package repository

import app.drug.model.DrugModel

/**
 * Reads of the drug details screen: the brand, its generic's English and Bangla details, notes,
 * other brands of the company and the antibiotic caution status.
 */
interface DrugDetailsRepository {
    suspend fun getDrugsDetailsBanByGenericId(genericId: String): ArrayList<DrugModel>
    suspend fun getDrugsDetailsEngByGenericId(genericId: String): ArrayList<DrugModel>
    suspend fun getAlertStatus(genericId: Int): Int
    suspend fun updateAlertStatus(genericId: Int, alertStatus: Int)
    suspend fun isAntibioticGeneric(genericId: Int): Boolean
    suspend fun getDrugDetailsByBrandId(brandId: String): ArrayList<DrugModel>
    suspend fun getDrugNotesEng(genericId: String): String
    suspend fun getDrugNotesBng(genericId: String): String
    suspend fun getDrugsByGenericAndCompany(genericId: String, itemCompany: String): List<DrugModel>
}
