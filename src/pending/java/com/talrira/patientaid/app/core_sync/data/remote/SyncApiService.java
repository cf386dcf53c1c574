package com.talrira.patientaid.app.core_sync.data.remote;

import com.talrira.patientaid.app.core_sync.data.model.remote.AdvertisementResponseModel;
import com.talrira.patientaid.app.core_sync.data.model.remote.AmbulanceResponseModel;
import com.talrira.patientaid.app.core_sync.data.model.remote.AntibioticsResponseModel;
import com.talrira.patientaid.app.core_sync.data.model.remote.AreaResponseModel;
import com.talrira.patientaid.app.core_sync.data.model.remote.BloodBankResponseModel;
import com.talrira.patientaid.app.core_sync.data.model.remote.BrandResponseModel;
import com.talrira.patientaid.app.core_sync.data.model.remote.ChamberResponseModel;
import com.talrira.patientaid.app.core_sync.data.model.remote.CompanyResponseModel;
import com.talrira.patientaid.app.core_sync.data.model.remote.DistrictResponseModel;
import com.talrira.patientaid.app.core_sync.data.model.remote.DoctorChamberResponseModel;
import com.talrira.patientaid.app.core_sync.data.model.remote.DoctorResponseModel;
import com.talrira.patientaid.app.core_sync.data.model.remote.DrugNoteResponseModel;
import com.talrira.patientaid.app.core_sync.data.model.remote.DrugStoreResponseModel;
import com.talrira.patientaid.app.core_sync.data.model.remote.GenericResponseModel;
import com.talrira.patientaid.app.core_sync.data.model.remote.GetKeyModel;
import com.talrira.patientaid.app.core_sync.data.model.remote.HospitalResponseModel;
import com.talrira.patientaid.app.core_sync.data.model.remote.OccupationResponseModel;
import com.talrira.patientaid.app.core_sync.data.model.remote.OrganizationResponseModel;
import com.talrira.patientaid.app.core_sync.data.model.remote.SpecialityLabelIndexResponseModel;
import com.talrira.patientaid.app.core_sync.data.model.remote.SpecialityLabelResponseModel;
import com.talrira.patientaid.app.core_sync.data.model.remote.SpecialityResponseModel;
import com.talrira.patientaid.app.core_sync.data.model.remote.SymptomCategoryResponseModel;
import com.talrira.patientaid.app.core_sync.data.model.remote.SymptomResponseModel;
import com.talrira.patientaid.app.core_sync.data.model.remote.SymptomSpecialityLabelResponseModel;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit service for paged sync downloads. Each method takes a trailing Continuation, so
 * Retrofit treats it as a suspend call. Because the body is wrapped in Response, HTTP error codes
 * come back as a value instead of being thrown, and callers must check isSuccessful. Paths have no
 * leading slash, so they resolve relative to the base URL's path.
 */
public interface SyncApiService {

    /**
     * Form-encoded POST that carries page, date and limit as fields and the token as a header.
     * Unlike every other endpoint, the header is the first argument here, so callers must not
     * reuse another method's argument order. Retrofit leaves a null field or header out of the
     * request rather than sending it.
     */
    @FormUrlEncoded
    @POST("advertisement")
    Object getAdvertisement(
        @Header("X-Auth-Token") String header,
        @Field("page") int currentPage,
        @Field("date") String time,
        @Field("limit") String pageLimit,
        Continuation<? super Response<AdvertisementResponseModel>> continuation
    );

    /**
     * page is an int and limit a String, and both are sent as form text. Retrofit converts page
     * with toString, while limit is sent exactly as passed.
     */
    @FormUrlEncoded
    @POST("area")
    Object getArea(
        @Field("page") int currentPage,
        @Header("X-Auth-Token") String header,
        @Field("date") String time,
        @Field("limit") String pageLimit,
        Continuation<? super Response<AreaResponseModel>> continuation
    );

    @FormUrlEncoded
    @POST("bloodbank")
    Object getBloodBank(
        @Field("page") int currentPage,
        @Header("X-Auth-Token") String header,
        @Field("date") String time,
        @Field("limit") String pageLimit,
        Continuation<? super Response<BloodBankResponseModel>> continuation
    );

    @FormUrlEncoded
    @POST("brand")
    Object getBrand(
        @Field("page") int currentPage,
        @Header("X-Auth-Token") String header,
        @Field("date") String time,
        @Field("limit") String pageLimit,
        Continuation<? super Response<BrandResponseModel>> continuation
    );

    @FormUrlEncoded
    @POST("chamber")
    Object getChamber(
        @Field("page") int currentPage,
        @Header("X-Auth-Token") String header,
        @Field("date") String time,
        @Field("limit") String pageLimit,
        Continuation<? super Response<ChamberResponseModel>> continuation
    );

    @FormUrlEncoded
    @POST("company")
    Object getCompany(
        @Field("page") int currentPage,
        @Header("X-Auth-Token") String header,
        @Field("date") String time,
        @Field("limit") String pageLimit,
        Continuation<? super Response<CompanyResponseModel>> continuation
    );

    @FormUrlEncoded
    @POST("district")
    Object getDistrict(
        @Field("page") int currentPage,
        @Header("X-Auth-Token") String header,
        @Field("date") String time,
        @Field("limit") String pageLimit,
        Continuation<? super Response<DistrictResponseModel>> continuation
    );

    /**
     * doctor/chamber and chamber are separate paths with separate response models.
     */
    @FormUrlEncoded
    @POST("doctor/chamber")
    Object getDoctorChamber(
        @Field("page") int currentPage,
        @Header("X-Auth-Token") String header,
        @Field("date") String time,
        @Field("limit") String pageLimit,
        Continuation<? super Response<DoctorChamberResponseModel>> continuation
    );

    @FormUrlEncoded
    @POST("doctor")
    Object getDoctors(
        @Field("page") int currentPage,
        @Header("X-Auth-Token") String header,
        @Field("date") String time,
        @Field("limit") String pageLimit,
        Continuation<? super Response<DoctorResponseModel>> continuation
    );

    @FormUrlEncoded
    @POST("drugnotes")
    Object getDrugNote(
        @Field("page") int currentPage,
        @Header("X-Auth-Token") String header,
        @Field("date") String time,
        @Field("limit") String pageLimit,
        Continuation<? super Response<DrugNoteResponseModel>> continuation
    );

    @FormUrlEncoded
    @POST("drugstore")
    Object getDrugStore(
        @Field("page") int currentPage,
        @Header("X-Auth-Token") String header,
        @Field("date") String time,
        @Field("limit") String pageLimit,
        Continuation<? super Response<DrugStoreResponseModel>> continuation
    );

    /**
     * Not form-encoded and sends no fields, so the POST has no body. It authenticates with
     * P-Auth-Token rather than the X-Auth-Token used by the data endpoints.
     */
    @POST("getkey")
    Object getKey(
        @Header("P-Auth-Token") String token,
        Continuation<? super Response<GetKeyModel>> continuation
    );

    @FormUrlEncoded
    @POST("hospital")
    Object getHospital(
        @Field("page") int currentPage,
        @Header("X-Auth-Token") String header,
        @Field("date") String time,
        @Field("limit") String pageLimit,
        Continuation<? super Response<HospitalResponseModel>> continuation
    );

    @FormUrlEncoded
    @POST("organization")
    Object getOrganization(
        @Field("page") int currentPage,
        @Header("X-Auth-Token") String header,
        @Field("date") String time,
        @Field("limit") String pageLimit,
        Continuation<? super Response<OrganizationResponseModel>> continuation
    );

    @FormUrlEncoded
    @POST("symptom/category")
    Object getSymptomCategory(
        @Field("page") int currentPage,
        @Header("X-Auth-Token") String header,
        @Field("date") String time,
        @Field("limit") String pageLimit,
        Continuation<? super Response<SymptomCategoryResponseModel>> continuation
    );

    /**
     * The path spells specialty while the model names use Speciality. Only the path string reaches
     * the server, so keep its spelling when renaming types.
     */
    @FormUrlEncoded
    @POST("symptom/specialtylabel")
    Object getSymptomSpecialtyLabel(
        @Field("page") int currentPage,
        @Header("X-Auth-Token") String header,
        @Field("date") String time,
        @Field("limit") String pageLimit,
        Continuation<? super Response<SymptomSpecialityLabelResponseModel>> continuation
    );

    @FormUrlEncoded
    @POST("symptom")
    Object getSymptoms(
        @Field("page") int currentPage,
        @Header("X-Auth-Token") String header,
        @Field("date") String time,
        @Field("limit") String pageLimit,
        Continuation<? super Response<SymptomResponseModel>> continuation
    );

    /**
     * specialty/label returns SpecialityLabelIndexResponseModel and label returns
     * SpecialityLabelResponseModel; the names are close and easy to swap.
     */
    @FormUrlEncoded
    @POST("specialty/label")
    Object getSpecialityLabel(
        @Field("page") int currentPage,
        @Header("X-Auth-Token") String header,
        @Field("date") String time,
        @Field("limit") String pageLimit,
        Continuation<? super Response<SpecialityLabelIndexResponseModel>> continuation
    );

    @FormUrlEncoded
    @POST("label")
    Object getLabel(
        @Field("page") int currentPage,
        @Header("X-Auth-Token") String header,
        @Field("date") String time,
        @Field("limit") String pageLimit,
        Continuation<? super Response<SpecialityLabelResponseModel>> continuation
    );

    @FormUrlEncoded
    @POST("specialty")
    Object getSpeciality(
        @Field("page") int currentPage,
        @Header("X-Auth-Token") String header,
        @Field("date") String time,
        @Field("limit") String pageLimit,
        Continuation<? super Response<SpecialityResponseModel>> continuation
    );

    /**
     * The only paged endpoint without a date field, so the request carries just page and limit.
     */
    @FormUrlEncoded
    @POST("occupation")
    Object getOccupation(
        @Field("page") int currentPage,
        @Header("X-Auth-Token") String header,
        @Field("limit") String pageLimit,
        Continuation<? super Response<OccupationResponseModel>> continuation
    );

    @FormUrlEncoded
    @POST("ambulance")
    Object getAmbulance(
        @Field("page") int currentPage,
        @Header("X-Auth-Token") String header,
        @Field("date") String time,
        @Field("limit") String pageLimit,
        Continuation<? super Response<AmbulanceResponseModel>> continuation
    );

    @FormUrlEncoded
    @POST("antibiotics")
    Object getAntibiotics(
        @Field("page") int currentPage,
        @Header("X-Auth-Token") String header,
        @Field("date") String time,
        @Field("limit") String pageLimit,
        Continuation<? super Response<AntibioticsResponseModel>> continuation
    );

    @FormUrlEncoded
    @POST("generic")
    Object getGeneric(
        @Field("page") int currentPage,
        @Header("X-Auth-Token") String header,
        @Field("date") String time,
        @Field("limit") String pageLimit,
        Continuation<? super Response<GenericResponseModel>> continuation
    );
}
