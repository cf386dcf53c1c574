package app.task

import com.talrira.patientaid.app.core_sync.data.model.remote.AdvertisementResponseModel
import com.talrira.patientaid.app.core_sync.data.model.remote.AmbulanceResponseModel
import com.talrira.patientaid.app.core_sync.data.model.remote.AntibioticsResponseModel
import com.talrira.patientaid.app.core_sync.data.model.remote.AreaResponseModel
import com.talrira.patientaid.app.core_sync.data.model.remote.BloodBankResponseModel
import com.talrira.patientaid.app.core_sync.data.model.remote.BrandResponseModel
import com.talrira.patientaid.app.core_sync.data.model.remote.ChamberResponseModel
import com.talrira.patientaid.app.core_sync.data.model.remote.CompanyResponseModel
import com.talrira.patientaid.app.core_sync.data.model.remote.DistrictResponseModel
import com.talrira.patientaid.app.core_sync.data.model.remote.DoctorChamberResponseModel
import com.talrira.patientaid.app.core_sync.data.model.remote.DoctorResponseModel
import com.talrira.patientaid.app.core_sync.data.model.remote.DrugNoteResponseModel
import com.talrira.patientaid.app.core_sync.data.model.remote.DrugStoreResponseModel
import com.talrira.patientaid.app.core_sync.data.model.remote.GenericResponseModel
import com.talrira.patientaid.app.core_sync.data.model.remote.HospitalResponseModel
import com.talrira.patientaid.app.core_sync.data.model.remote.OccupationResponseModel
import com.talrira.patientaid.app.core_sync.data.model.remote.OrganizationResponseModel
import com.talrira.patientaid.app.core_sync.data.model.remote.SpecialityLabelIndexResponseModel
import com.talrira.patientaid.app.core_sync.data.model.remote.SpecialityLabelResponseModel
import com.talrira.patientaid.app.core_sync.data.model.remote.SpecialityResponseModel
import com.talrira.patientaid.app.core_sync.data.model.remote.SymptomCategoryResponseModel
import com.talrira.patientaid.app.core_sync.data.model.remote.SymptomResponseModel
import com.talrira.patientaid.app.core_sync.data.model.remote.SymptomSpecialityLabelResponseModel
import com.talrira.patientaid.app.core_sync.data.model.remote.GetKeyModel
import com.talrira.patientaid.app.core_utils.DataState
import kotlinx.coroutines.flow.Flow

/**
 * Downloads the sync key and one page of each sync table; every flow emits Loading, then one
 * Success or Error.
 */
interface RemoteSyncRepository {
    fun getKeys(): Flow<GetKeyModel>
    fun getAdvertisement(syncKey: String, pageNumber: Int, syncDate: String, pageSize: Int): Flow<DataState<AdvertisementResponseModel>>
    fun getAmbulance(pageSize: Int, pageNumber: Int, syncKey: String, syncDate: String): Flow<DataState<AmbulanceResponseModel>>
    fun getAntibiotics(pageSize: Int, pageNumber: Int, syncKey: String, syncDate: String): Flow<DataState<AntibioticsResponseModel>>
    fun getArea(pageSize: Int, pageNumber: Int, syncKey: String, syncDate: String): Flow<DataState<AreaResponseModel>>
    fun getBloodBank(pageSize: Int, pageNumber: Int, syncKey: String, syncDate: String): Flow<DataState<BloodBankResponseModel>>
    fun getBrand(pageSize: Int, pageNumber: Int, syncKey: String, syncDate: String): Flow<DataState<BrandResponseModel>>
    fun getChamber(pageSize: Int, pageNumber: Int, syncKey: String, syncDate: String): Flow<DataState<ChamberResponseModel>>
    fun getCompany(pageSize: Int, pageNumber: Int, syncKey: String, syncDate: String): Flow<DataState<CompanyResponseModel>>
    fun getDistrict(pageSize: Int, pageNumber: Int, syncKey: String, syncDate: String): Flow<DataState<DistrictResponseModel>>
    fun getDoctorChamber(pageSize: Int, pageNumber: Int, syncKey: String, syncDate: String): Flow<DataState<DoctorChamberResponseModel>>
    fun getDoctors(pageSize: Int, pageNumber: Int, syncKey: String, syncDate: String): Flow<DataState<DoctorResponseModel>>
    fun getDrugNotes(pageSize: Int, pageNumber: Int, syncKey: String, syncDate: String): Flow<DataState<DrugNoteResponseModel>>
    fun getDrugStore(pageSize: Int, pageNumber: Int, syncKey: String, syncDate: String): Flow<DataState<DrugStoreResponseModel>>
    fun getGeneric(pageNumber: Int, syncKey: String, syncDate: String): Flow<DataState<GenericResponseModel>>
    fun getHospital(pageSize: Int, pageNumber: Int, syncKey: String, syncDate: String): Flow<DataState<HospitalResponseModel>>
    fun getOccupations(pageSize: Int, pageNumber: Int, syncKey: String): Flow<DataState<OccupationResponseModel>>
    fun getOrganization(pageSize: Int, pageNumber: Int, syncKey: String, syncDate: String): Flow<DataState<OrganizationResponseModel>>
    fun getSpecialty(pageSize: Int, pageNumber: Int, syncKey: String, syncDate: String): Flow<DataState<SpecialityResponseModel>>
    fun getSpecialtyLabel(pageSize: Int, pageNumber: Int, syncKey: String, syncDate: String): Flow<DataState<SpecialityLabelResponseModel>>
    fun getSpecialtyLabelIndex(pageSize: Int, pageNumber: Int, syncKey: String, syncDate: String): Flow<DataState<SpecialityLabelIndexResponseModel>>
    fun getSymptomCategory(pageNumber: Int, syncKey: String, syncDate: String): Flow<DataState<SymptomCategoryResponseModel>>
    fun getSymptomSpecialtyLabelData(pageNumber: Int, syncKey: String, syncDate: String): Flow<DataState<SymptomSpecialityLabelResponseModel>>
    fun getSymptoms(pageSize: Int, pageNumber: Int, syncKey: String, syncDate: String): Flow<DataState<SymptomResponseModel>>
}
