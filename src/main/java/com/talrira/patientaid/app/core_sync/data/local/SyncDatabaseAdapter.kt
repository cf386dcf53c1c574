/*
 * Writes synced reference data such as symptoms, specialities, drugs, directory entries and
 * advertisements into local SQLite tables, and reads drug lists back out. The per-entity
 * insertOrUpdate… and update… methods each copy one model's fields into a ContentValues keyed by
 * column name and hand it, with the table and key column, to one of four shared write helpers that
 * run on Dispatchers.IO. The insert-or-update helpers try an UPDATE by key first and INSERT only
 * when no row matched, while the update-only helpers never insert. The advertisement methods first
 * save the ad image into app-private storage under a name built from the ad, then store that name
 * in the row, and deletion removes the file before the row. Writes go through the AppDatabase
 * instance and reads go through SafeDatabaseHelper.
 */
package com.talrira.patientaid.app.core_sync.data.local

import android.app.Application
import android.content.ContentValues
import android.util.Log
import com.talrira.patientaid.app.core.database.AppDatabase
import com.talrira.patientaid.app.core.file.isImageFileExists
import com.talrira.patientaid.app.core.file.savePhotoFromUrlToInternalStorage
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
import app.drug.model.FavouriteDrug
import app.drug.model.GenericModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLog
import java.io.File
import java.util.concurrent.CancellationException

class SyncDatabaseAdapter(context: Application) {

    /**
     * Used to find filesDir and passed as the context to the image download and image existence
     * helpers.
     */
    private val application: Application = context
    /**
     * Only the read queries near the end of the class use this; none of the write helpers touch
     * it.
     */
    private val databaseHelper = SafeDatabaseHelper.getInstance(context)
    /**
     * Each write helper takes writableDatabase from this instance inside a use block, so the
     * handle it gets is closed when that block ends.
     */
    private val database = AppDatabase(context)

    /**
     * Keys must match data_symptom's column names exactly. The id goes into the values as well as
     * serving as the key, so an UPDATE rewrites it to the same value and an INSERT stores the id
     * that came with the data.
     */
    suspend fun insertOrUpdateSymptom(input: SymptomData) {
        val values = ContentValues().apply {
            put("id", input.id)
            put("english", input.english)
            put("bangla", input.bangla)
            put("symptom_category_id", input.symptom_category_id)
        }

        insertOrUpdate(
            tableName = "data_symptom",
            values = values,
            idColumn = "id",
            tag = "Symptom"
        )
    }

    suspend fun insertOrUpdateSymptomCategory(input: SymptomCategoryData) {
        val values = ContentValues().apply {
            put("id", input.id)
            put("english", input.english)
            put("bangla", input.bangla)
        }

        insertOrUpdate(
            tableName = "data_symptom_category",
            values = values,
            idColumn = "id",
            tag = "SymptomCategory"
        )
    }

    /**
     * Rows pair a symptom_id with a speciality_id, but only the row's own id decides between
     * update and insert, so the same pair sent under two different ids ends up as two rows.
     */
    suspend fun insertOrUpdateSymptomSpecialityLabel(input: SymptomSpecialityLabelData) {
        val values = ContentValues().apply {
            put("id", input.id)
            put("symptom_id", input.symptom_id)
            put("speciality_id", input.speciality_id)
        }

        insertOrUpdate(
            tableName = "data_symptom_speciality_label_index",
            values = values,
            idColumn = "id",
            tag = "SymptomSpecialtyLabel"
        )
    }

    suspend fun insertOrUpdateOrganization(input: OrganizationData) {
        val values = ContentValues().apply {
            put("id", input.id)
            put("name", input.name)
        }

        insertOrUpdate(
            tableName = "data_organization",
            values = values,
            idColumn = "id",
            tag = "DataOrganization"
        )
    }

    suspend fun insertOrUpdateSpeciality(input: SpecialityData) {
        val values = ContentValues().apply {
            put("id", input.id)
            put("name", input.name)
            put("bangla_name", input.bangla_name)
        }

        insertOrUpdate(
            tableName = "data_doctors_speciality",
            values = values,
            idColumn = "id",
            tag = "DoctorsSpeciality"
        )
    }

    /**
     * As with the symptom link rows, label_id and speciality_id are plain data here and matching
     * is by the row id alone.
     */
    suspend fun insertOrUpdateSpecialityLabelIndex(input: SpecialityLabelIndexData) {
        val values = ContentValues().apply {
            put("id", input.id)
            put("label_id", input.label_id)
            put("speciality_id", input.speciality_id)
        }

        insertOrUpdate(
            tableName = "data_doctors_speciality_index",
            values = values,
            idColumn = "id",
            tag = "DoctorsSpecialityIndex"
        )
    }

    /**
     * English and Bangla labels go into separate columns. A null field is stored by put as null,
     * and the write then sets that column to NULL even if it held a value before.
     */
    suspend fun insertOrUpdateSpecialityLabel(input: SpecialityLabelData) {
        val values = ContentValues().apply {
            put("id", input.id)
            put("label_patient", input.label_patient)
            put("label", input.label)
            put("bangla_label_patient", input.bangla_label_patient)
            put("bangla_label", input.bangla_label)
        }

        insertOrUpdate(
            tableName = "data_doctors_speciality_label",
            values = values,
            idColumn = "id",
            tag = "DoctorsSpecialityLabel"
        )
    }

    suspend fun insertOrUpdateDrugNote(input: DrugNotesData) {
        val values = ContentValues().apply {
            put("id", input.id)
            put("form", input.form)
            put("note", input.note)
            put("note_bangla", input.note_bangla)
        }

        insertOrUpdate(
            tableName = "t_drug_note",
            values = values,
            idColumn = "id",
            tag = "DrugNote"
        )
    }


    suspend fun insertOrUpdateDrugStore(input: DrugStoreData) {
        val values = ContentValues().apply {
            put("id", input.id)
            put("name", input.name)
            put("hours24", input.hours24)
            put("discount", input.discount)
            put("phone", input.phone)
            put("address", input.address)
            put("district_id", input.district_id)
            put("area", input.area)
            put("latitude", input.latitude)
            put("longitude", input.longitude)
        }

        insertOrUpdate(
            tableName = "dir_drug_store",
            values = values,
            idColumn = "id",
            tag = "Drugstore"
        )
    }

    suspend fun insertOrUpdateHospital(input: HospitalData) {
        val values = ContentValues().apply {
            put("id", input.id)
            put("name", input.name)
            put("type", input.type)
            put("specialty", input.specialty)
            put("phone", input.phone)
            put("address", input.address)
            put("district_id", input.district_id)
            put("area", input.area)
            put("web", input.web)
            put("latitude", input.latitude)
            put("longitude", input.longitude)
        }

        insertOrUpdate(
            tableName = "dir_hospitals",
            values = values,
            idColumn = "id",
            tag = "Hospital"
        )
    }

    /**
     * Goes through insertOrUpdate2, which takes the same update-then-insert steps as
     * insertOrUpdate and is private to this class.
     */
    suspend fun insertOrUpdateOccupation(input: OccupationData){
        val values = ContentValues().apply {
            put("id", input.id)
            put("name", input.name)
        }
        insertOrUpdate2(
            tableName = "data_occupation",
            values = values,
            idColumn ="id",
            tag = "Occupation"
        )
    }

    suspend fun insertOrUpdateAmbulance(input: AmbulanceData) {
        val values = ContentValues().apply {
            put("id", input.id)
            put("name", input.name)
            put("phone", input.phone)
            put("address", input.address)
            put("district_id", input.district_id)
            put("area", input.area)
            put("latitude", input.latitude)
            put("longitude", input.longitude)
        }

        insertOrUpdate(
            tableName = "dir_ambulance_service",
            values = values,
            idColumn = "id",
            tag = "Ambulance"
        )
    }

    /**
     * alert_status is always written as 1, whatever the input holds, so every sync of an
     * antibiotic row, new or existing, resets the flag to 1.
     */
    suspend fun insertOrUpdateAntibiotics(input: AntibioticsData) {
        val values = ContentValues().apply {
            put("id", input.id)
            put("generic_id", input.generic_id)
            put("alert_status", 1)
        }

        insertOrUpdate(
            tableName = "t_antibiotics",
            values = values,
            idColumn = "id",
            tag = "Antibiotics"
        )
    }

    /**
     * Each area row stores its district_id, so a district row and its areas are written by
     * separate calls in whatever order the caller makes them.
     */
    suspend fun insertOrUpdateArea(input: AreaData) {
        val values = ContentValues().apply {
            put("id", input.id)
            put("district_id", input.district_id)
            put("name", input.name)
        }

        insertOrUpdate(
            tableName = "data_area",
            values = values,
            idColumn = "id",
            tag = "Area"
        )
    }

    suspend fun insertOrUpdateBloodBank(input: BloodBankData) {
        val values = ContentValues().apply {
            put("id", input.id)
            put("name", input.name)
            put("blood_works", input.blood_works)
            put("screening_test", input.screening_test)
            put("phone", input.phone)
            put("address", input.address)
            put("district_id", input.district_id)
            put("area", input.area)
            put("web", input.web)
            put("latitude", input.latitude)
            put("longitude", input.longitude)
        }

        insertOrUpdate(
            tableName = "dir_blood_bank",
            values = values,
            idColumn = "id",
            tag = "BloodBank"
        )
    }

    /**
     * Keyed on brand_id rather than id. The read queries below join this table to t_drug_generic
     * and t_company_name through generic_id and company_id.
     */
    suspend fun insertOrUpdateBrand(input: BrandData) {
        val values = ContentValues().apply {
            put("brand_id", input.brand_id)
            put("generic_id", input.generic_id)
            put("company_id", input.company_id)
            put("brand_name", input.brand_name)
            put("form", input.form)
            put("strength", input.strength)
            put("price", input.price)
            put("packsize", input.packsize)
        }

        insertOrUpdate(
            tableName = "t_drug_brand",
            values = values,
            idColumn = "brand_id",
            tag = "Brand"
        )
    }

    suspend fun insertOrUpdateChamber(input: ChamberData) {
        val values = ContentValues().apply {
            put("id", input.id)
            put("name", input.name)
            put("district_id", input.district_id)
            put("area", input.area)
            put("address", input.address)
            put("latitude", input.latitude)
            put("longitude", input.longitude)
        }

        insertOrUpdate(
            tableName = "data_chamber",
            values = values,
            idColumn = "id",
            tag = "Chamber"
        )
    }

    /**
     * Keyed on company_id. The drug queries read company_name from this table through a LEFT JOIN.
     */
    suspend fun insertOrUpdateCompany(input: CompanyData) {
        val values = ContentValues().apply {
            put("company_id", input.company_id)
            put("company_name", input.company_name)
            put("company_order", input.company_order)
        }

        insertOrUpdate(
            tableName = "t_company_name",
            values = values,
            idColumn = "company_id",
            tag = "Company"
        )
    }

    suspend fun insertOrUpdateDoctor(input: DoctorData) {
        val values = ContentValues().apply {
            put("id", input.id)
            put("title", input.title)
            put("name", input.name)
            put("qualification", input.qualification)
            put("specialty", input.specialty)
            put("designation", input.designation)
            put("organization", input.organization)
            put("gender", input.gender)
        }

        insertOrUpdate(
            tableName = "dir_doctors",
            values = values,
            idColumn = "id",
            tag = "Doctor"
        )
    }

    suspend fun insertOrUpdateDistrict(input: DistrictData) {
        val values = ContentValues().apply {
            put("id", input.id)
            put("name", input.name)
        }

        insertOrUpdate(
            tableName = "data_district",
            values = values,
            idColumn = "id",
            tag = "District"
        )
    }

    /**
     * The model's note field is written to the details column. The other keys use the same names
     * as the model fields.
     */
    suspend fun insertOrUpdateDoctorChamber(input: DoctorChamberData) {
        val values = ContentValues().apply {
            put("id", input.id)
            put("doctor_id", input.doctor_id)
            put("chamber_id", input.chamber_id)
            put("new_fee", input.new_fee)
            put("revisit_fee", input.revisit_fee)
            put("report_fee", input.report_fee)
            put("visiting_day", input.visiting_day)
            put("visiting_time", input.visiting_time)
            put("phone", input.phone)
            put("details", input.note)
        }

        insertOrUpdate(
            tableName = "dir_doctor_chamber_index",
            values = values,
            idColumn = "id",
            tag = "DoctorChamber"
        )
    }

    /**
     * The model's *_english fields go into the unsuffixed columns, for example precaution_english
     * into precaution, and the Bangla fields go into the *_bangla columns. The read queries below
     * select only the unsuffixed columns.
     */
    suspend fun insertOrUpdateGeneric(input: GenericData) {
        val values = ContentValues().apply {
            put("generic_id", input.generic_id)
            put("generic_name", input.generic_name_english)
            put("generic_name_bangla", input.generic_name_bangla)
            put("precaution", input.precaution_english)
            put("precaution_bangla", input.precaution_bangla)
            put("indication", input.indication_english)
            put("indication_bangla", input.indication_bangla)
            put("contra_indication", input.contra_indication_english)
            put("contra_indication_bangla", input.contra_indication_bangla)
            put("dose", input.dose_english)
            put("dose_bangla", input.dose_bangla)
            put("side_effect", input.side_effect_english)
            put("side_effect_bangla", input.side_effect_bangla)
            put("pregnancy_category", input.pregnancy_category_english)
            put("pregnancy_category_bangla", input.pregnancy_category_bangla)
            put("overdose", input.overdose_english)
            put("overdose_bangla", input.overdose_bangla)
        }

        insertOrUpdate(
            tableName = "t_drug_generic",
            values = values,
            idColumn = "generic_id",
            tag = "GENERIC"
        )
    }

    /**
     * Update-only version of insertOrUpdateSymptom. If no row has this id, the table is left
     * unchanged and no row is created, so this fits records that are known to exist locally
     * already.
     */
    suspend fun updateSymptom(input: SymptomData) {
        val values = ContentValues().apply {
            put("id", input.id)
            put("english", input.english)
            put("bangla", input.bangla)
            put("symptom_category_id", input.symptom_category_id)
        }

        updateIfExists(
            tableName = "data_symptom",
            values = values,
            idColumn = "id",
            tag = "Symptom"
        )
    }

    suspend fun updateSymptomCategory(input: SymptomCategoryData) {
        val values = ContentValues().apply {
            put("id", input.id)
            put("english", input.english)
            put("bangla", input.bangla)
        }

        updateIfExists(
            tableName = "data_symptom_category",
            values = values,
            idColumn = "id",
            tag = "SymptomCategory"
        )
    }

    suspend fun updateSymptomSpecialityLabel(input: SymptomSpecialityLabelData) {
        val values = ContentValues().apply {
            put("id", input.id)
            put("symptom_id", input.symptom_id)
            put("speciality_id", input.speciality_id)
        }

        updateIfExists(
            tableName = "data_symptom_speciality_label_index",
            values = values,
            idColumn = "id",
            tag = "SymptomSpecialtyLabel"
        )

    }

    suspend fun updateOrganization(input: OrganizationData) {
        val values = ContentValues().apply {
            put("id", input.id)
            put("name", input.name)
        }

        updateIfExists(
            tableName = "data_organization",
            values = values,
            idColumn = "id",
            tag = "DataOrganization"
        )
    }

    suspend fun updateSpeciality(input: SpecialityData) {
        val values = ContentValues().apply {
            put("id", input.id)
            put("name", input.name)
            put("bangla_name", input.bangla_name)
        }

        updateIfExists(
            tableName = "data_doctors_speciality",
            values = values,
            idColumn = "id",
            tag = "DoctorsSpeciality"
        )
    }

    suspend fun updateSpecialityLabelIndex(input: SpecialityLabelIndexData) {
        val values = ContentValues().apply {
            put("id", input.id)
            put("label_id", input.label_id)
            put("speciality_id", input.speciality_id)
        }

        updateIfExists(
            tableName = "data_doctors_speciality_index",
            values = values,
            idColumn = "id",
            tag = "DoctorsSpecialityIndex"
        )
    }

    suspend fun updateSpecialityLabel(input: SpecialityLabelData) {
        val values = ContentValues().apply {
            put("id", input.id)
            put("label_patient", input.label_patient)
            put("label", input.label)
            put("bangla_label_patient", input.bangla_label_patient)
            put("bangla_label", input.bangla_label)
        }

        updateIfExists(
            tableName = "data_doctors_speciality_label",
            values = values,
            idColumn = "id",
            tag = "DoctorsSpecialityLabel"
        )
    }

    suspend fun updateDrugNote(input: DrugNotesData) {
        val values = ContentValues().apply {
            put("id", input.id)
            put("form", input.form)
            put("note", input.note)
            put("note_bangla", input.note_bangla)
        }

        updateIfExists(
            tableName = "t_drug_note",
            values = values,
            idColumn = "id",
            tag = "DrugNote"
        )
    }


    suspend fun updateDrugStore(input: DrugStoreData) {
        val values = ContentValues().apply {
            put("id", input.id)
            put("name", input.name)
            put("hours24", input.hours24)
            put("discount", input.discount)
            put("phone", input.phone)
            put("address", input.address)
            put("district_id", input.district_id)
            put("area", input.area)
            put("latitude", input.latitude)
            put("longitude", input.longitude)
        }

        updateIfExists(
            tableName = "dir_drug_store",
            values = values,
            idColumn = "id",
            tag = "Drugstore"
        )
    }

    suspend fun updateHospital(input: HospitalData) {
        val values = ContentValues().apply {
            put("id", input.id)
            put("name", input.name)
            put("type", input.type)
            put("specialty", input.specialty)
            put("phone", input.phone)
            put("address", input.address)
            put("district_id", input.district_id)
            put("area", input.area)
            put("web", input.web)
            put("latitude", input.latitude)
            put("longitude", input.longitude)
        }

        updateIfExists(
            tableName = "dir_hospitals",
            values = values,
            idColumn = "id",
            tag = "Hospital"
        )
    }

    /**
     * Uses the private updateIfExists2, which runs the same single UPDATE as updateIfExists.
     */
    suspend fun updateOccupation(input: OccupationData){
        val values = ContentValues().apply {
            put("id", input.id)
            put("name", input.name)
        }
        updateIfExists2(
            tableName = "data_occupation",
            values = values,
            idColumn ="id",
            tag = "Occupation"
        )
    }

    /**
     * Deletes every row whose idColumn equals id. The id is bound as a string argument, so
     * SQLite's comparison rules for the column decide the match.
     */
    suspend fun deleteById(
        tableName: String,
        idColumn: String,
        id: String,
        tag: String
    ) {
        // The delete runs on the IO dispatcher, so callers may invoke this from the main thread
        // without blocking it.
        withContext(Dispatchers.IO) {
            database.writableDatabase.use { db ->

                db.run {
                    delete(
                        tableName,
                        "$idColumn = ?",
                        arrayOf(id)
                    )
                }
            }
        }
    }

    /**
     * Like deleteById, but the key column is always adsId, the column the advertisement methods
     * use for the ad id.
     */
    suspend fun deleteByAdsId(
        tableName: String,
        id: String,
        tag: String
    ) {
        withContext(Dispatchers.IO) {
            database.writableDatabase.use { db ->
                db.delete(
                    tableName,
                    "adsId = ?",
                    arrayOf(id)
                )
            }
        }
    }

    /**
     * Update-only version of insertOrUpdateBrand, keyed on brand_id.
     */
    suspend fun updateBrand(input: BrandData) {
        val values = ContentValues().apply {
            put("brand_id", input.brand_id)
            put("generic_id", input.generic_id)
            put("company_id", input.company_id)
            put("brand_name", input.brand_name)
            put("form", input.form)
            put("strength", input.strength)
            put("price", input.price)
            put("packsize", input.packsize)
        }

        updateIfExists(
            tableName = "t_drug_brand",
            values = values,
            idColumn = "brand_id",
            tag = "Brand"
        )
    }

    /**
     * Update-only version of insertOrUpdateGeneric, with the same mapping from English fields to
     * unsuffixed columns.
     */
    suspend fun updateGeneric(input: GenericData) {
        val values = ContentValues().apply {
            put("generic_id", input.generic_id)
            put("generic_name", input.generic_name_english)
            put("generic_name_bangla", input.generic_name_bangla)
            put("precaution", input.precaution_english)
            put("precaution_bangla", input.precaution_bangla)
            put("indication", input.indication_english)
            put("indication_bangla", input.indication_bangla)
            put("contra_indication", input.contra_indication_english)
            put("contra_indication_bangla", input.contra_indication_bangla)
            put("dose", input.dose_english)
            put("dose_bangla", input.dose_bangla)
            put("side_effect", input.side_effect_english)
            put("side_effect_bangla", input.side_effect_bangla)
            put("pregnancy_category", input.pregnancy_category_english)
            put("pregnancy_category_bangla", input.pregnancy_category_bangla)
            put("overdose", input.overdose_english)
            put("overdose_bangla", input.overdose_bangla)
        }

        updateIfExists(
            tableName = "t_drug_generic",
            values = values,
            idColumn = "generic_id",
            tag = "GENERIC"
        )
    }

    /**
     * Update-only, keyed on company_id. A company row that is missing locally is not created.
     */
    suspend fun updateCompany(input: CompanyData) {
        val values = ContentValues().apply {
            put("company_id", input.company_id)
            put("company_name", input.company_name)
            put("company_order", input.company_order)
        }

        updateIfExists(
            tableName = "t_company_name",
            values = values,
            idColumn = "company_id",
            tag = "Company"
        )
    }

    /**
     * As in insertOrUpdateAntibiotics, alert_status is forced to 1, so an update also resets the
     * flag.
     */
    suspend fun updateAntibiotics(input: AntibioticsData) {
        val values = ContentValues().apply {
            put("id", input.id)
            put("generic_id", input.generic_id)
            put("alert_status", 1)
        }

        updateIfExists(
            tableName = "t_antibiotics",
            values = values,
            idColumn = "id",
            tag = "Antibiotics"
        )
    }

    /**
     * The image is saved first, then the row is updated. The two steps are independent: if the
     * image fails the row is still written, and if the row fails the saved image stays on disk.
     */
    suspend fun updateAdvertisement(input: AdvertisementData) {
        // The same name is rebuilt from ads_id and name in deleteAdvertisement, which is how the
        // file is found again when the ad is deleted.
        val imageFileName = buildImageFileName(
            adsId = input.ads_id,
            name = input.name
        )

        try {
            // If the built name resolves outside filesDir, requireNotNull throws
            // IllegalArgumentException. The broad catch below logs it, so the download is skipped
            // but the row is still written with that name.
            requireNotNull(resolveInFilesDir(imageFileName)) { "Invalid image file name" }
            // Only the bangla_image URL is downloaded. english_image is kept only as text in the
            // row.
            savePhotoFromUrlToInternalStorage(application, imageFileName, input.bangla_image)
        } catch (ce: CancellationException) {
            AppLog.tag("SyncDatabaseAdapter")
            AppLog.warn("Cancelled during image download.")
            // Rethrown so that coroutine cancellation reaches the caller. Without this catch, the
            // broader Exception catch below would swallow it, because CancellationException is an
            // Exception.
            throw ce
        } catch (e: Exception) {
            // A failed download or a rejected name is only logged, and execution goes on to build
            // and write the row.
            AppLog.tag("SyncDatabaseAdapter")
            AppLog.error("Error saving image", arrayOf(), e)
        }

        val values = ContentValues().apply {
            put("adsId", input.ads_id)
            put("companyId", input.company_id)
            put("genericId", input.generic_id)
            // Both name columns hold the same local file name. The file comes from the
            // bangla_image download.
            put("bngName", imageFileName)
            put("engName", imageFileName)
            put("campaign", input.campaign)
            put("type", input.type)
            put("typeText", input.type_text)
            put("banglaImage", input.bangla_image)
            put("englishImage", input.english_image)
            put("url", input.url)
            put("createdAt", input.created_at)
            put("updatedAt", input.updated_at)
            put("deletedAt", input.deleted_at)
        }

        // Update-only: an ad that is not yet in advertisement_new stays absent, even though its
        // image may have just been saved.
        try {
            updateIfExists2(
                tableName = "advertisement_new",
                values = values,
                idColumn = "adsId",
                tag = "Advertisement"
            )
        } catch (ce: CancellationException) {
            AppLog.tag("SyncDatabaseAdapter")
            AppLog.warn("Cancelled during DB insert.")
            throw ce
        } catch (e: Exception) {
            AppLog.tag("SyncDatabaseAdapter")
            AppLog.error("DB insert failed", arrayOf(), e)
        }
    }

    /**
     * Same steps as updateAdvertisement, but the row is written with insertOrUpdate2, so a missing
     * ad row is inserted.
     */
    suspend fun insertOrUpdateAdvertisement(input: AdvertisementData) {
        val imageFileName = buildImageFileName(
            adsId = input.ads_id,
            name = input.name
        )

        // As in updateAdvertisement, a name that escapes filesDir skips the download but not the
        // row write.
        try {
            requireNotNull(resolveInFilesDir(imageFileName)) { "Invalid image file name" }
            savePhotoFromUrlToInternalStorage(application, imageFileName, input.bangla_image)
        } catch (ce: CancellationException) {
            AppLog.tag("SyncDatabaseAdapter")
            AppLog.warn("Cancelled during image download.")
            throw ce
        } catch (e: Exception) {
            AppLog.tag("SyncDatabaseAdapter")
            AppLog.error("Error saving image", arrayOf(), e)
        }

        val values = ContentValues().apply {
            put("adsId", input.ads_id)
            put("companyId", input.company_id)
            put("genericId", input.generic_id)
            put("bngName", imageFileName)
            put("engName", imageFileName)
            put("campaign", input.campaign)
            put("type", input.type)
            put("typeText", input.type_text)
            put("banglaImage", input.bangla_image)
            put("englishImage", input.english_image)
            put("url", input.url)
            put("createdAt", input.created_at)
            put("updatedAt", input.updated_at)
            put("deletedAt", input.deleted_at)
        }

        // Database errors here are logged through android.util.Log rather than AppLog.
        // Cancellation is still rethrown.
        try {
            insertOrUpdate2(
                tableName = "advertisement_new",
                values = values,
                idColumn = "adsId",
                tag = "Advertisement"
            )
        } catch (ce: CancellationException) {
            Log.w("SyncDatabaseAdapter", "Cancelled during DB insert.")
            throw ce
        } catch (e: Exception) {
            Log.e("SyncDatabaseAdapter", "DB insert failed", e)
        }
    }

    /**
     * The file name is rebuilt from the same name and id that were used when the ad was saved. If
     * either differs from the stored values, the file is not found and only the row is deleted.
     */
    suspend fun deleteAdvertisement(name: String, id: String) {
        try {
            // id.toInt() throws NumberFormatException for an id that is not an integer. The catch
            // then skips the file step, and the finally block still deletes the row by the raw id
            // string.
            val imageFileName = buildImageFileName(
                adsId = id.toInt(),
                name = name
            )

            // This is null when the rebuilt name would point outside filesDir, and in that case no
            // file is deleted.
            val file = resolveInFilesDir(imageFileName)
            // Both checks must pass before anything is deleted: the resolved path must lie inside
            // filesDir, and isImageFileExists must report an image under that name.
            if (file != null && isImageFileExists(application, imageFileName)) {
                if (file.exists()) file.delete()
            }
        } catch (e: Exception) {
            Log.e("SyncDatabaseAdapter", "Error deleting image", e)
            e.printStackTrace()
        } finally {
            // The row is removed even when the image could not be deleted.
            deleteByAdsId(
                tableName = "advertisement_new",
                id = id,
                tag = "Advertisement"
            )
        }
    }

    suspend fun updateArea(input: AreaData) {
        val values = ContentValues().apply {
            put("id", input.id)
            put("district_id", input.district_id)
            put("name", input.name)
        }

        updateIfExists(
            tableName = "data_area",
            values = values,
            idColumn = "id",
            tag = "Area"
        )
    }

    suspend fun updateBloodBank(input: BloodBankData) {
        val values = ContentValues().apply {
            put("id", input.id)
            put("name", input.name)
            put("blood_works", input.blood_works)
            put("screening_test", input.screening_test)
            put("phone", input.phone)
            put("address", input.address)
            put("district_id", input.district_id)
            put("area", input.area)
            put("web", input.web)
            put("latitude", input.latitude)
            put("longitude", input.longitude)
        }

        updateIfExists(
            tableName = "dir_blood_bank",
            values = values,
            idColumn = "id",
            tag = "BloodBank"
        )
    }

    suspend fun updateAmbulance(input: AmbulanceData) {
        val values = ContentValues().apply {
            put("id", input.id)
            put("name", input.name)
            put("phone", input.phone)
            put("address", input.address)
            put("district_id", input.district_id)
            put("area", input.area)
            put("latitude", input.latitude)
            put("longitude", input.longitude)
        }

        updateIfExists(
            tableName = "dir_ambulance_service",
            values = values,
            idColumn = "id",
            tag = "Ambulance"
        )
    }

    suspend fun updateChamber(input: ChamberData) {
        val values = ContentValues().apply {
            put("id", input.id)
            put("name", input.name)
            put("district_id", input.district_id)
            put("area", input.area)
            put("address", input.address)
            put("latitude", input.latitude)
            put("longitude", input.longitude)
        }

        updateIfExists(
            tableName = "data_chamber",
            values = values,
            idColumn = "id",
            tag = "Chamber"
        )
    }

    suspend fun updateDistrict(input: DistrictData) {
        val values = ContentValues().apply {
            put("id", input.id)
            put("name", input.name)
        }

        updateIfExists(
            tableName = "data_district",
            values = values,
            idColumn = "id",
            tag = "District"
        )
    }

    suspend fun updateDoctor(input: DoctorData) {
        val values = ContentValues().apply {
            put("id", input.id)
            put("title", input.title)
            put("name", input.name)
            put("qualification", input.qualification)
            put("specialty", input.specialty)
            put("designation", input.designation)
            put("organization", input.organization)
            put("gender", input.gender)
        }

        updateIfExists(
            tableName = "dir_doctors",
            values = values,
            idColumn = "id",
            tag = "Doctor"
        )
    }

    suspend fun updateDoctorChamber(input: DoctorChamberData) {
        val values = ContentValues().apply {
            put("id", input.id)
            put("doctor_id", input.doctor_id)
            put("chamber_id", input.chamber_id)
            put("new_fee", input.new_fee)
            put("revisit_fee", input.revisit_fee)
            put("report_fee", input.report_fee)
            put("visiting_day", input.visiting_day)
            put("visiting_time", input.visiting_time)
            put("phone", input.phone)
            put("details", input.note)
        }

        updateIfExists(
            tableName = "dir_doctor_chamber_index",
            values = values,
            idColumn = "id",
            tag = "DoctorChamber"
        )
    }

    /**
     * Runs a single UPDATE matched on idColumn, and never inserts. The number of rows changed is
     * not returned, so callers cannot tell whether a row existed.
     */
    suspend fun updateIfExists(
        tableName: String,
        values: ContentValues,
        idColumn: String,
        tag: String
    ) {

        withContext(Dispatchers.IO) {
            // The key value is read back from the values, so every caller must put idColumn into
            // them. A missing key yields null, whose toString() is the text "null", and that text
            // is what gets bound.
            val id = values.get(idColumn)

            // use closes the handle from writableDatabase when the block ends, whether it ends
            // normally or by an exception.
            database.writableDatabase.use { db ->

                db.update(
                    tableName,
                    values,
                    "$idColumn = ?",
                    arrayOf(id.toString())
                )

            }
        }
    }

    /**
     * Same steps as updateIfExists, but private. Only updateOccupation and updateAdvertisement
     * call it.
     */
    private suspend fun updateIfExists2(
        tableName: String,
        values: ContentValues,
        idColumn: String,
        tag: String
    ) {

        withContext(Dispatchers.IO) {
            val id = values.get(idColumn)

            database.writableDatabase.use { db ->

                db.update(
                    tableName,
                    values,
                    "$idColumn = ?",
                    arrayOf(id.toString())
                )

            }
        }
    }

    /**
     * Upsert done as two separate statements: an UPDATE matched on idColumn, then an INSERT only
     * if that UPDATE changed no rows. The values include the key, so an inserted row keeps the
     * supplied id.
     */
    suspend fun insertOrUpdate(
        tableName: String,
        values: ContentValues,
        idColumn: String,
        tag: String
    ) {

        withContext(Dispatchers.IO) {
            // The key is read from the values as in updateIfExists, so callers must put idColumn
            // into them.
            val id = values.get(idColumn)

            database.writableDatabase.use { db ->

                val updated = db.update(
                    tableName,
                    values,
                    "$idColumn = ?",
                    arrayOf(id.toString())
                )

                // defaultId is 0, so this compares the UPDATE's affected-row count with zero. For
                // example, with no row where id = 5, update returns 0 and the row is inserted; if
                // the row exists, update returns 1 and no insert happens.
                if (updated == defaultId) {
                    // The null-column-hack argument is null. Every caller in this class puts at
                    // least the key, so the column list is never empty.
                    db.insert(tableName, null, values)
                }
            }
        }
    }

    /**
     * Same steps as insertOrUpdate, but private. Only insertOrUpdateOccupation and
     * insertOrUpdateAdvertisement call it.
     */
    private suspend fun insertOrUpdate2(
        tableName: String,
        values: ContentValues,
        idColumn: String,
        tag: String
    ) {

        withContext(Dispatchers.IO) {
            val id = values.get(idColumn)

            database.writableDatabase.use { db ->

                val updated = db.update(
                    tableName,
                    values,
                    "$idColumn = ?",
                    arrayOf(id.toString())
                )

                // Zero changed rows means no row had this key, so the values are inserted as a new
                // row.
                if (updated == defaultId) {
                    db.insert(tableName, null, values)
                }
            }
        }
    }

    /**
     * Joins each brand to its generic and company. The WHERE clause tests client_index columns, so
     * only brands with a client_index row where client_id = 1 and element_type = 0 whose
     * element_id equals the brand_id are returned, even though that join is written as LEFT JOIN.
     */
    suspend fun getDrugsByBrandList(): Any? {
        // The lambda passes back the open Cursor from rawQuery without closing it, unlike
        // getBrands and getGenerics, which close theirs with use.
        return databaseHelper.runReadQuery { db ->
            db.rawQuery("""select t_drug_brand.id as id, t_drug_brand.form as form, t_drug_brand.strength as strength, 
                t_drug_brand.brand_name as BRANDNAME, t_drug_brand.price as price, t_drug_brand.packsize as packsize, 
                t_drug_generic.generic_id as GENID, 
                t_drug_generic.generic_name as GENNAME, 
                t_drug_generic.precaution as precaution, 
                t_drug_generic.indication as indication, 
                t_drug_generic.contra_indication as contra_indication, 
                t_drug_generic.dose as dose, t_drug_generic.side_effect as side_effect, 
                t_drug_generic.pregnancy_category as pregnancy_category, 
                t_drug_generic.overdose as overdose, 
                t_company_name.company_name AS COMNAME, 
                t_drug_brand.brand_id as brandId 
                from t_drug_brand 
                LEFT JOIN t_drug_generic ON t_drug_brand.generic_id = t_drug_generic.generic_id 
                LEFT JOIN t_company_name ON t_drug_brand.company_id = t_company_name.company_id 
                LEFT JOIN client_index ON t_drug_brand.brand_id= client_index.element_id WHERE client_index.client_id=1 AND client_index.element_type=0""".trimIndent(), null)
        }
    }

    /**
     * Same columns as getDrugsByBrandList, but client_index is matched on generic_id with
     * element_type = 1. A listed generic therefore brings back every brand that has that generic.
     */
    suspend fun searchDrugsByGenericList(): Any? {
        return databaseHelper.runReadQuery { db ->
            db.rawQuery("""select t_drug_brand.id as id, t_drug_brand.form as form, t_drug_brand.strength as strength, 
                t_drug_brand.brand_name as BRANDNAME, t_drug_brand.price as price, t_drug_brand.packsize as packsize, 
                t_drug_generic.generic_id as GENID, 
                t_drug_generic.generic_name as GENNAME, 
                t_drug_generic.precaution as precaution, 
                t_drug_generic.indication as indication, 
                t_drug_generic.contra_indication as contra_indication, 
                t_drug_generic.dose as dose, t_drug_generic.side_effect as side_effect, 
                t_drug_generic.pregnancy_category as pregnancy_category, 
                t_drug_generic.overdose as overdose, 
                t_company_name.company_name AS COMNAME, 
                t_drug_brand.brand_id as brandId 
                from t_drug_brand 
                LEFT JOIN t_drug_generic ON t_drug_brand.generic_id = t_drug_generic.generic_id 
                LEFT JOIN t_company_name ON t_drug_brand.company_id = t_company_name.company_id 
                LEFT JOIN client_index ON t_drug_generic.generic_id= client_index.element_id WHERE client_index.client_id=1 AND client_index.element_type=1""".trimIndent(), null)
        }
    }

    /**
     * Every brand with its generic and company names, for the drug search index.
     */
    suspend fun getBrands(): List<FavouriteDrug> = databaseHelper.runReadQuery { db ->
        db.rawQuery(
            """SELECT b.brand_id, b.generic_id, b.company_id, b.brand_name, g.generic_name, c.company_name,
                b.form, b.price, b.packsize, b.strength
                FROM t_drug_brand AS b
                LEFT JOIN t_drug_generic AS g ON b.generic_id = g.generic_id
                LEFT JOIN t_company_name AS c ON b.company_id = c.company_id""".trimIndent(), null
        ).use { cursor ->
            val brands = ArrayList<FavouriteDrug>()
            // Columns are read by position, so the SELECT order and the constructor arguments must
            // change together. Indexes 4 and 5 come from LEFT JOINs, and getString gives null for
            // them when no generic or company row matches.
            while (cursor.moveToNext()) {
                brands.add(
                    FavouriteDrug(
                        brandId = cursor.getString(0), genericId = cursor.getString(1),
                        companyId = cursor.getString(2), brandName = cursor.getString(3),
                        genericName = cursor.getString(4), companyName = cursor.getString(5),
                        form = cursor.getString(6), price = cursor.getString(7),
                        packSize = cursor.getString(8), strength = cursor.getString(9)
                    )
                )
            }
            // The list is returned from inside use, so the cursor is closed before the list leaves
            // the lambda.
            brands
        }
    }

    /**
     * Every generic id and name, for the drug search index.
     */
    suspend fun getGenerics(): List<GenericModel> = databaseHelper.runReadQuery { db ->
        db.rawQuery("SELECT generic_id, generic_name FROM t_drug_generic", null).use { cursor ->
            val generics = ArrayList<GenericModel>()
            // Both columns are read as strings in SELECT order, id first and then name.
            while (cursor.moveToNext()) {
                generics.add(GenericModel(cursor.getString(0), cursor.getString(1)))
            }
            generics
        }
    }

    /**
     * Gives the file name under which an ad image is saved and later found for deletion, so the
     * save and delete paths must keep calling it with the same inputs.
     */
    fun buildImageFileName(
        adsId: Int,
        name: String
    ): String {
        // Only spaces are replaced, and every other character in name is kept. For example, name
        // "Pain Relief" with adsId 7 gives "Pain_Relief_7_bng". Since slashes or ".." can survive
        // this step, the path is checked by resolveInFilesDir before use.
        return name.replace(" ", "_") + "_" + adsId + "_bng"
    }

    /**
     * Returns the canonical file for fileName only if it lies strictly inside filesDir, and
     * otherwise returns null.
     */
    private fun resolveInFilesDir(fileName: String): File? {
        // filesDir is made canonical too, so that both paths in the prefix test below are compared
        // in the same resolved form.
        val base = application.filesDir.canonicalFile
        // canonicalFile resolves "." and ".." parts and symbolic links. For example, "../x_1_bng"
        // resolves to a path in filesDir's parent directory.
        val file = File(base, fileName).canonicalFile
        // The separator is appended before the prefix test so that a sibling such as
        // ".../files2/a" does not pass as being under ".../files". The base directory itself also
        // fails the test, because its path has no trailing separator.
        return if (file.path.startsWith(base.path + File.separator)) file else null
    }

    companion object {

        /**
         * Compared with the affected-row count from update, so the two upsert helpers insert a row
         * only when this many rows, zero, were updated.
         */
        const val defaultId: Int = 0
    }

}
