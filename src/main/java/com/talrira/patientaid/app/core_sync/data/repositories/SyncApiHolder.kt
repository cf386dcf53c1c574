/*
 * Wraps each remote sync endpoint of SyncApiService in a cold Flow that implements
 * RemoteSyncRepository. Each paged getter builds a flow whose block passes a lambda to
 * safeApiCall, along with the delay and retry constants from the companion. That lambda calls the
 * service and unwraps the Retrofit Response through body, which turns non-2xx replies and missing
 * bodies into exceptions. Key fetching goes through getKeysSafeApiCall instead and emits a bare
 * GetKeyModel rather than a DataState. The class keeps no mutable state, and because flow blocks
 * re-run on every collect, each collection sends a fresh request.
 */
package com.talrira.patientaid.app.core_sync.data.repositories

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
import com.talrira.patientaid.app.core_sync.data.model.remote.GetKeyModel
import com.talrira.patientaid.app.core_sync.data.model.remote.HospitalResponseModel
import com.talrira.patientaid.app.core_sync.data.model.remote.OccupationResponseModel
import com.talrira.patientaid.app.core_sync.data.model.remote.OrganizationResponseModel
import com.talrira.patientaid.app.core_sync.data.model.remote.SpecialityLabelIndexResponseModel
import com.talrira.patientaid.app.core_sync.data.model.remote.SpecialityLabelResponseModel
import com.talrira.patientaid.app.core_sync.data.model.remote.SpecialityResponseModel
import com.talrira.patientaid.app.core_sync.data.model.remote.SymptomCategoryResponseModel
import com.talrira.patientaid.app.core_sync.data.model.remote.SymptomResponseModel
import com.talrira.patientaid.app.core_sync.data.model.remote.SymptomSpecialityLabelResponseModel
import com.talrira.patientaid.app.core_sync.data.remote.SyncApiService
import com.talrira.patientaid.app.core_utils.DataState
import app.task.RemoteSyncRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import retrofit2.Response

/**
 * Remote sync repository backed by the sync API service.
 */
class SyncApiHolder(val apiService: SyncApiService) : RemoteSyncRepository {

    /**
     * Unlike the paged getters, this passes the whole holder to getKeysSafeApiCall rather than a
     * single request lambda, and it supplies none of the companion's retry constants. Whatever
     * that helper returns is emitted once as the only value of the flow.
     */
    override fun getKeys(): Flow<GetKeyModel> = flow { emit(getKeysSafeApiCall(this@SyncApiHolder)) }

    /**
     * The parameter order here is syncKey, pageNumber, syncDate, pageSize, while every other
     * getter takes pageSize first, so positional callers must follow each signature exactly. In
     * every case the service receives pageNumber, syncKey, syncDate and then the page size as a
     * String, so a pageSize of 50 is sent as "50".
     */
    override fun getAdvertisement(syncKey: String, pageNumber: Int, syncDate: String, pageSize: Int): Flow<DataState<AdvertisementResponseModel>> =
        flow { safeApiCall(INITIAL_DELAY, MAX_RETRIES, MAX_DELAY) { body(apiService.getAdvertisement(syncKey, pageNumber, syncDate, pageSize.toString())) } }

    /**
     * Every getter from here down follows the same shape: the interface's pageSize moves to the
     * end of the service call and is converted with toString. Nothing runs until the flow is
     * collected, so building the flow without collecting it sends no request.
     */
    override fun getAmbulance(pageSize: Int, pageNumber: Int, syncKey: String, syncDate: String): Flow<DataState<AmbulanceResponseModel>> =
        flow { safeApiCall(INITIAL_DELAY, MAX_RETRIES, MAX_DELAY) { body(apiService.getAmbulance(pageNumber, syncKey, syncDate, pageSize.toString())) } }

    override fun getAntibiotics(pageSize: Int, pageNumber: Int, syncKey: String, syncDate: String): Flow<DataState<AntibioticsResponseModel>> =
        flow { safeApiCall(INITIAL_DELAY, MAX_RETRIES, MAX_DELAY) { body(apiService.getAntibiotics(pageNumber, syncKey, syncDate, pageSize.toString())) } }

    override fun getArea(pageSize: Int, pageNumber: Int, syncKey: String, syncDate: String): Flow<DataState<AreaResponseModel>> =
        flow { safeApiCall(INITIAL_DELAY, MAX_RETRIES, MAX_DELAY) { body(apiService.getArea(pageNumber, syncKey, syncDate, pageSize.toString())) } }

    override fun getBloodBank(pageSize: Int, pageNumber: Int, syncKey: String, syncDate: String): Flow<DataState<BloodBankResponseModel>> =
        flow { safeApiCall(INITIAL_DELAY, MAX_RETRIES, MAX_DELAY) { body(apiService.getBloodBank(pageNumber, syncKey, syncDate, pageSize.toString())) } }

    override fun getBrand(pageSize: Int, pageNumber: Int, syncKey: String, syncDate: String): Flow<DataState<BrandResponseModel>> =
        flow { safeApiCall(INITIAL_DELAY, MAX_RETRIES, MAX_DELAY) { body(apiService.getBrand(pageNumber, syncKey, syncDate, pageSize.toString())) } }

    override fun getChamber(pageSize: Int, pageNumber: Int, syncKey: String, syncDate: String): Flow<DataState<ChamberResponseModel>> =
        flow { safeApiCall(INITIAL_DELAY, MAX_RETRIES, MAX_DELAY) { body(apiService.getChamber(pageNumber, syncKey, syncDate, pageSize.toString())) } }

    override fun getCompany(pageSize: Int, pageNumber: Int, syncKey: String, syncDate: String): Flow<DataState<CompanyResponseModel>> =
        flow { safeApiCall(INITIAL_DELAY, MAX_RETRIES, MAX_DELAY) { body(apiService.getCompany(pageNumber, syncKey, syncDate, pageSize.toString())) } }

    override fun getDistrict(pageSize: Int, pageNumber: Int, syncKey: String, syncDate: String): Flow<DataState<DistrictResponseModel>> =
        flow { safeApiCall(INITIAL_DELAY, MAX_RETRIES, MAX_DELAY) { body(apiService.getDistrict(pageNumber, syncKey, syncDate, pageSize.toString())) } }

    override fun getDoctorChamber(pageSize: Int, pageNumber: Int, syncKey: String, syncDate: String): Flow<DataState<DoctorChamberResponseModel>> =
        flow { safeApiCall(INITIAL_DELAY, MAX_RETRIES, MAX_DELAY) { body(apiService.getDoctorChamber(pageNumber, syncKey, syncDate, pageSize.toString())) } }

    override fun getDoctors(pageSize: Int, pageNumber: Int, syncKey: String, syncDate: String): Flow<DataState<DoctorResponseModel>> =
        flow { safeApiCall(INITIAL_DELAY, MAX_RETRIES, MAX_DELAY) { body(apiService.getDoctors(pageNumber, syncKey, syncDate, pageSize.toString())) } }

    /**
     * The service method used here is getDrugNote, singular, so the repository name and the
     * service name do not match one to one.
     */
    override fun getDrugNotes(pageSize: Int, pageNumber: Int, syncKey: String, syncDate: String): Flow<DataState<DrugNoteResponseModel>> =
        flow { safeApiCall(INITIAL_DELAY, MAX_RETRIES, MAX_DELAY) { body(apiService.getDrugNote(pageNumber, syncKey, syncDate, pageSize.toString())) } }

    override fun getDrugStore(pageSize: Int, pageNumber: Int, syncKey: String, syncDate: String): Flow<DataState<DrugStoreResponseModel>> =
        flow { safeApiCall(INITIAL_DELAY, MAX_RETRIES, MAX_DELAY) { body(apiService.getDrugStore(pageNumber, syncKey, syncDate, pageSize.toString())) } }

    /**
     * This getter takes no pageSize. The service always receives PAGE_LIMIT, so each page
     * requested here is capped at the companion's fixed value whatever size other getters use.
     */
    override fun getGeneric(pageNumber: Int, syncKey: String, syncDate: String): Flow<DataState<GenericResponseModel>> =
        flow { safeApiCall(INITIAL_DELAY, MAX_RETRIES, MAX_DELAY) { body(apiService.getGeneric(pageNumber, syncKey, syncDate, PAGE_LIMIT)) } }

    override fun getHospital(pageSize: Int, pageNumber: Int, syncKey: String, syncDate: String): Flow<DataState<HospitalResponseModel>> =
        flow { safeApiCall(INITIAL_DELAY, MAX_RETRIES, MAX_DELAY) { body(apiService.getHospital(pageNumber, syncKey, syncDate, pageSize.toString())) } }

    /**
     * Occupations are fetched with no syncDate at all. The service gets only pageNumber, syncKey
     * and the stringified page size, so this call cannot be narrowed to changes since a sync date
     * the way the other getters can.
     */
    override fun getOccupations(pageSize: Int, pageNumber: Int, syncKey: String): Flow<DataState<OccupationResponseModel>> =
        flow { safeApiCall(INITIAL_DELAY, MAX_RETRIES, MAX_DELAY) { body(apiService.getOccupation(pageNumber, syncKey, pageSize.toString())) } }

    override fun getOrganization(pageSize: Int, pageNumber: Int, syncKey: String, syncDate: String): Flow<DataState<OrganizationResponseModel>> =
        flow { safeApiCall(INITIAL_DELAY, MAX_RETRIES, MAX_DELAY) { body(apiService.getOrganization(pageNumber, syncKey, syncDate, pageSize.toString())) } }

    override fun getSpecialty(pageSize: Int, pageNumber: Int, syncKey: String, syncDate: String): Flow<DataState<SpecialityResponseModel>> =
        flow { safeApiCall(INITIAL_DELAY, MAX_RETRIES, MAX_DELAY) { body(apiService.getSpeciality(pageNumber, syncKey, syncDate, pageSize.toString())) } }

    /**
     * The specialty label getter calls apiService.getLabel, while getSpecialtyLabelIndex below
     * calls apiService.getSpecialityLabel. The similar names are crossed, so check which service
     * method backs which response model before renaming either one.
     */
    override fun getSpecialtyLabel(pageSize: Int, pageNumber: Int, syncKey: String, syncDate: String): Flow<DataState<SpecialityLabelResponseModel>> =
        flow { safeApiCall(INITIAL_DELAY, MAX_RETRIES, MAX_DELAY) { body(apiService.getLabel(pageNumber, syncKey, syncDate, pageSize.toString())) } }

    override fun getSpecialtyLabelIndex(pageSize: Int, pageNumber: Int, syncKey: String, syncDate: String): Flow<DataState<SpecialityLabelIndexResponseModel>> =
        flow { safeApiCall(INITIAL_DELAY, MAX_RETRIES, MAX_DELAY) { body(apiService.getSpecialityLabel(pageNumber, syncKey, syncDate, pageSize.toString())) } }

    /**
     * Like getGeneric, this getter and getSymptomSpecialtyLabelData below take no page size and
     * always send PAGE_LIMIT.
     */
    override fun getSymptomCategory(pageNumber: Int, syncKey: String, syncDate: String): Flow<DataState<SymptomCategoryResponseModel>> =
        flow { safeApiCall(INITIAL_DELAY, MAX_RETRIES, MAX_DELAY) { body(apiService.getSymptomCategory(pageNumber, syncKey, syncDate, PAGE_LIMIT)) } }

    override fun getSymptomSpecialtyLabelData(pageNumber: Int, syncKey: String, syncDate: String): Flow<DataState<SymptomSpecialityLabelResponseModel>> =
        flow { safeApiCall(INITIAL_DELAY, MAX_RETRIES, MAX_DELAY) { body(apiService.getSymptomSpecialtyLabel(pageNumber, syncKey, syncDate, PAGE_LIMIT)) } }

    /**
     * The last paged getter uses the same retry constants as all the others, so tuning
     * INITIAL_DELAY, MAX_RETRIES or MAX_DELAY changes the behaviour of every endpoint at once.
     */
    override fun getSymptoms(pageSize: Int, pageNumber: Int, syncKey: String, syncDate: String): Flow<DataState<SymptomResponseModel>> =
        flow { safeApiCall(INITIAL_DELAY, MAX_RETRIES, MAX_DELAY) { body(apiService.getSymptoms(pageNumber, syncKey, syncDate, pageSize.toString())) } }

    // Non-2xx replies are thrown as HttpException so safeApiCall can retry 429 and 5xx.
    private fun <T> body(response: Response<T>): T {
        // Retrofit's isSuccessful covers status codes 200 through 299. Wrapping the whole Response
        // in HttpException keeps the status code and error body on the exception that safeApiCall
        // receives.
        if (!response.isSuccessful) throw HttpException(response)
        // A successful reply with a null body, such as a 204, throws a plain Exception rather than
        // an HttpException. Callers can tell it apart from an HTTP error by its type, and it
        // carries no status code.
        return response.body() ?: throw Exception("Empty response body")
    }

    /**
     * These constants are private to the holder, so every safeApiCall invocation here shares one
     * delay and retry policy, and the fixed page size is used only by the three getters that do
     * not take a pageSize.
     */
    companion object {
        private const val INITIAL_DELAY = 1000L
        private const val MAX_RETRIES = 3
        private const val MAX_DELAY = 8000L
        /**
         * The page limit is kept as the String "10" because the service methods take the page size
         * as text. It is passed as is, with no toString conversion.
         */
        private const val PAGE_LIMIT = "10"
    }
}
