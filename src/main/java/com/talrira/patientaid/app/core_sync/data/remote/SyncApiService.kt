package com.talrira.patientaid.app.core_sync.data.remote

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


import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Retrofit service for paged sync downloads. Each method takes a trailing Continuation, so
 * Retrofit treats it as a suspend call. Because the body is wrapped in Response, HTTP error codes
 * come back as a value instead of being thrown, and callers must check isSuccessful. Paths have no
 * leading slash, so they resolve relative to the base URL's path.
 */
interface SyncApiService {

    /**
     * Form-encoded POST that carries page, date and limit as fields and the token as a header.
     * Unlike every other endpoint, the header is the first argument here, so callers must not
     * reuse another method's argument order. Retrofit leaves a null field or header out of the
     * request rather than sending it.
     */
    @FormUrlEncoded
    @POST("advertisement")
    suspend fun getAdvertisement(
        @Header("X-Auth-Token") header: String?,
        @Field("page") currentPage: Int,
        @Field("date") time: String?,
        @Field("limit") pageLimit: String?
    ): Response<AdvertisementResponseModel>

    /**
     * page is an int and limit a String, and both are sent as form text. Retrofit converts page
     * with toString, while limit is sent exactly as passed.
     */
    @FormUrlEncoded
    @POST("area")
    suspend fun getArea(
        @Field("page") currentPage: Int,
        @Header("X-Auth-Token") header: String?,
        @Field("date") time: String?,
        @Field("limit") pageLimit: String?
    ): Response<AreaResponseModel>

    @FormUrlEncoded
    @POST("bloodbank")
    suspend fun getBloodBank(
        @Field("page") currentPage: Int,
        @Header("X-Auth-Token") header: String?,
        @Field("date") time: String?,
        @Field("limit") pageLimit: String?
    ): Response<BloodBankResponseModel>

    @FormUrlEncoded
    @POST("brand")
    suspend fun getBrand(
        @Field("page") currentPage: Int,
        @Header("X-Auth-Token") header: String?,
        @Field("date") time: String?,
        @Field("limit") pageLimit: String?
    ): Response<BrandResponseModel>

    @FormUrlEncoded
    @POST("chamber")
    suspend fun getChamber(
        @Field("page") currentPage: Int,
        @Header("X-Auth-Token") header: String?,
        @Field("date") time: String?,
        @Field("limit") pageLimit: String?
    ): Response<ChamberResponseModel>

    @FormUrlEncoded
    @POST("company")
    suspend fun getCompany(
        @Field("page") currentPage: Int,
        @Header("X-Auth-Token") header: String?,
        @Field("date") time: String?,
        @Field("limit") pageLimit: String?
    ): Response<CompanyResponseModel>

    @FormUrlEncoded
    @POST("district")
    suspend fun getDistrict(
        @Field("page") currentPage: Int,
        @Header("X-Auth-Token") header: String?,
        @Field("date") time: String?,
        @Field("limit") pageLimit: String?
    ): Response<DistrictResponseModel>

    /**
     * doctor/chamber and chamber are separate paths with separate response models.
     */
    @FormUrlEncoded
    @POST("doctor/chamber")
    suspend fun getDoctorChamber(
        @Field("page") currentPage: Int,
        @Header("X-Auth-Token") header: String?,
        @Field("date") time: String?,
        @Field("limit") pageLimit: String?
    ): Response<DoctorChamberResponseModel>

    @FormUrlEncoded
    @POST("doctor")
    suspend fun getDoctors(
        @Field("page") currentPage: Int,
        @Header("X-Auth-Token") header: String?,
        @Field("date") time: String?,
        @Field("limit") pageLimit: String?
    ): Response<DoctorResponseModel>

    @FormUrlEncoded
    @POST("drugnotes")
    suspend fun getDrugNote(
        @Field("page") currentPage: Int,
        @Header("X-Auth-Token") header: String?,
        @Field("date") time: String?,
        @Field("limit") pageLimit: String?
    ): Response<DrugNoteResponseModel>

    @FormUrlEncoded
    @POST("drugstore")
    suspend fun getDrugStore(
        @Field("page") currentPage: Int,
        @Header("X-Auth-Token") header: String?,
        @Field("date") time: String?,
        @Field("limit") pageLimit: String?
    ): Response<DrugStoreResponseModel>

    /**
     * Not form-encoded and sends no fields, so the POST has no body. It authenticates with
     * P-Auth-Token rather than the X-Auth-Token used by the data endpoints.
     */
    @POST("getkey")
    suspend fun getKey(
        @Header("P-Auth-Token") token: String?
    ): Response<GetKeyModel>

    @FormUrlEncoded
    @POST("hospital")
    suspend fun getHospital(
        @Field("page") currentPage: Int,
        @Header("X-Auth-Token") header: String?,
        @Field("date") time: String?,
        @Field("limit") pageLimit: String?
    ): Response<HospitalResponseModel>

    @FormUrlEncoded
    @POST("organization")
    suspend fun getOrganization(
        @Field("page") currentPage: Int,
        @Header("X-Auth-Token") header: String?,
        @Field("date") time: String?,
        @Field("limit") pageLimit: String?
    ): Response<OrganizationResponseModel>

    @FormUrlEncoded
    @POST("symptom/category")
    suspend fun getSymptomCategory(
        @Field("page") currentPage: Int,
        @Header("X-Auth-Token") header: String?,
        @Field("date") time: String?,
        @Field("limit") pageLimit: String?
    ): Response<SymptomCategoryResponseModel>

    /**
     * The path spells specialty while the model names use Speciality. Only the path string reaches
     * the server, so keep its spelling when renaming types.
     */
    @FormUrlEncoded
    @POST("symptom/specialtylabel")
    suspend fun getSymptomSpecialtyLabel(
        @Field("page") currentPage: Int,
        @Header("X-Auth-Token") header: String?,
        @Field("date") time: String?,
        @Field("limit") pageLimit: String?
    ): Response<SymptomSpecialityLabelResponseModel>

    @FormUrlEncoded
    @POST("symptom")
    suspend fun getSymptoms(
        @Field("page") currentPage: Int,
        @Header("X-Auth-Token") header: String?,
        @Field("date") time: String?,
        @Field("limit") pageLimit: String?
    ): Response<SymptomResponseModel>

    /**
     * specialty/label returns SpecialityLabelIndexResponseModel and label returns
     * SpecialityLabelResponseModel; the names are close and easy to swap.
     */
    @FormUrlEncoded
    @POST("specialty/label")
    suspend fun getSpecialityLabel(
        @Field("page") currentPage: Int,
        @Header("X-Auth-Token") header: String?,
        @Field("date") time: String?,
        @Field("limit") pageLimit: String?
    ): Response<SpecialityLabelIndexResponseModel>

    @FormUrlEncoded
    @POST("label")
    suspend fun getLabel(
        @Field("page") currentPage: Int,
        @Header("X-Auth-Token") header: String?,
        @Field("date") time: String?,
        @Field("limit") pageLimit: String?
    ): Response<SpecialityLabelResponseModel>

    @FormUrlEncoded
    @POST("specialty")
    suspend fun getSpeciality(
        @Field("page") currentPage: Int,
        @Header("X-Auth-Token") header: String?,
        @Field("date") time: String?,
        @Field("limit") pageLimit: String?
    ): Response<SpecialityResponseModel>

    /**
     * The only paged endpoint without a date field, so the request carries just page and limit.
     */
    @FormUrlEncoded
    @POST("occupation")
    suspend fun getOccupation(
        @Field("page") currentPage: Int,
        @Header("X-Auth-Token") header: String?,
        @Field("limit") pageLimit: String?
    ): Response<OccupationResponseModel>

    @FormUrlEncoded
    @POST("ambulance")
    suspend fun getAmbulance(
        @Field("page") currentPage: Int,
        @Header("X-Auth-Token") header: String?,
        @Field("date") time: String?,
        @Field("limit") pageLimit: String?
    ): Response<AmbulanceResponseModel>

    @FormUrlEncoded
    @POST("antibiotics")
    suspend fun getAntibiotics(
        @Field("page") currentPage: Int,
        @Header("X-Auth-Token") header: String?,
        @Field("date") time: String?,
        @Field("limit") pageLimit: String?
    ): Response<AntibioticsResponseModel>

    @FormUrlEncoded
    @POST("generic")
    suspend fun getGeneric(
        @Field("page") currentPage: Int,
        @Header("X-Auth-Token") header: String?,
        @Field("date") time: String?,
        @Field("limit") pageLimit: String?
    ): Response<GenericResponseModel>
}
