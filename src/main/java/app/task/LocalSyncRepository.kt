package app.task

import com.talrira.patientaid.app.core_sync.data.model.local.AdvertisementData
import com.talrira.patientaid.app.core_sync.data.model.local.AmbulanceData
import com.talrira.patientaid.app.core_sync.data.model.local.AntibioticsData
import com.talrira.patientaid.app.core_sync.data.model.local.AreaData
import com.talrira.patientaid.app.core_sync.data.model.local.BloodBankData
import com.talrira.patientaid.app.core_sync.data.model.local.BrandData
import com.talrira.patientaid.app.core_sync.data.model.local.ChamberData
import com.talrira.patientaid.app.core_sync.data.model.local.CompanyData
import com.talrira.patientaid.app.core_sync.data.model.local.DistrictData
import com.talrira.patientaid.app.core_sync.data.model.local.DoctorChamberData
import com.talrira.patientaid.app.core_sync.data.model.local.DoctorData
import com.talrira.patientaid.app.core_sync.data.model.local.DrugNotesData
import com.talrira.patientaid.app.core_sync.data.model.local.DrugStoreData
import com.talrira.patientaid.app.core_sync.data.model.local.GenericData
import com.talrira.patientaid.app.core_sync.data.model.local.HospitalData
import com.talrira.patientaid.app.core_sync.data.model.local.OccupationData
import com.talrira.patientaid.app.core_sync.data.model.local.OrganizationData
import com.talrira.patientaid.app.core_sync.data.model.local.SpecialityData
import com.talrira.patientaid.app.core_sync.data.model.local.SpecialityLabelData
import com.talrira.patientaid.app.core_sync.data.model.local.SpecialityLabelIndexData
import com.talrira.patientaid.app.core_sync.data.model.local.SymptomCategoryData
import com.talrira.patientaid.app.core_sync.data.model.local.SymptomData
import com.talrira.patientaid.app.core_sync.data.model.local.SymptomSpecialityLabelData

/**
 * Writes one downloaded page of each sync table into the local database.
 */
interface LocalSyncRepository {
    suspend fun updateAdvertisement(data: List<AdvertisementData>)
    suspend fun updateAmbulance(data: List<AmbulanceData>)
    suspend fun updateAntibiotics(data: List<AntibioticsData>)
    suspend fun updateArea(data: List<AreaData>)
    suspend fun updateBloodBank(data: List<BloodBankData>)
    suspend fun updateBrand(data: List<BrandData>)
    suspend fun updateChamber(data: List<ChamberData>)
    suspend fun updateCompany(data: List<CompanyData>)
    suspend fun updateDistrict(data: List<DistrictData>)
    suspend fun updateDoctorChamber(data: List<DoctorChamberData>)
    suspend fun updateDoctors(data: List<DoctorData>)
    suspend fun updateDrugNotes(data: List<DrugNotesData>)
    suspend fun updateDrugStore(data: List<DrugStoreData>)
    suspend fun updateGeneric(data: List<GenericData>)
    suspend fun updateHospital(data: List<HospitalData>)
    suspend fun updateOccupations(data: List<OccupationData>)
    suspend fun updateOrganization(data: List<OrganizationData>)
    suspend fun updateSpecialty(data: List<SpecialityData>)
    suspend fun updateSpecialtyLabel(data: List<SpecialityLabelData>)
    suspend fun updateSpecialtyLabelIndex(data: List<SpecialityLabelIndexData>)
    suspend fun updateSymptomCategory(data: List<SymptomCategoryData>)
    suspend fun updateSymptomSpecialtyLabelData(data: List<SymptomSpecialityLabelData>)
    suspend fun updateSymptoms(data: List<SymptomData>)
}
