/*
 * Turns lists of downloaded sync rows into writes on the local database through
 * SyncDatabaseAdapter, which is the only state the class holds. A caller passes one entity list to
 * the matching method. Each row goes to exactly one adapter call, chosen from its delete, update
 * and create flags, and any exception from that call is sent to AppLog instead of back to the
 * caller. The methods share no data and never call one another, so the class sets no order between
 * entity types; the caller decides which lists are applied first. Nothing is returned, so the
 * caller can't tell from the result whether any row failed.
 */
package com.talrira.patientaid.app.core_sync.data.repositories

import com.talrira.patientaid.app.core_sync.data.local.SyncDatabaseAdapter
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
import app.task.LocalSyncRepository
import logging.AppLog
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

/**
 * Applies incoming sync rows to the local database, with one method per entity type. Each method
 * walks its list in order: it checks for cancellation, then deletes, updates or creates the row
 * according to its flags. An empty list does nothing. This class applies rows one at a time and
 * opens no transaction around them, so if a batch is cancelled or some rows fail, the rows before
 * that point stay written.
 */
class LocalSyncRepositoryImpl(val syncDatabaseAdapter: SyncDatabaseAdapter) : LocalSyncRepository {

    companion object {

    }
    /**
     * Worked example: for a list of five advertisements where the adapter throws on the third,
     * rows one, two, four and five are written and one error line is logged for row three. The
     * method then returns normally, and the caller receives no exception.
     */
    override suspend fun updateAdvertisement(data: List<AdvertisementData>) {
        // Rows are applied in list order. If the same advertisement appears twice in one list, the
        // branch for the later entry runs last.
        for(advertisement in data){
            // This check sits outside the try block on purpose. It throws a CancellationException,
            // which is an Exception, so inside the try it would be caught and logged and the loop
            // would keep going after the job was cancelled. Here it stops the loop between rows.
            currentCoroutineContext().ensureActive()
            try {
                // The branch order decides what happens when a row carries more than one flag. A
                // deleted row is only deleted, even if it is also marked updated or new. An
                // updated row never reaches the create branch. A row with none of the three flags
                // matches no branch and is skipped without a log line.
                when{
                    advertisement.isDeleted ->{
                        // Advertisements are deleted by name together with ads_id. Every other
                        // table goes through deleteById with a single key.
                        syncDatabaseAdapter.deleteAdvertisement(advertisement.name, advertisement.ads_id.toString())
                    }

                    // Traced flags: deleted=false, updated=true, new=true lands here.
                    // deleted=false, updated=false, new=true falls through to the create branch.
                    // All three false matches nothing.
                    advertisement.isUpdated -> {
                        syncDatabaseAdapter.updateAdvertisement(advertisement)
                    }

                    advertisement.isNewlyCreated -> {
                        // New rows go through insertOrUpdateAdvertisement, the adapter's combined
                        // method, not a plain insert. Whether it inserts or overwrites when the
                        // key already exists is decided inside the adapter.
                        syncDatabaseAdapter.insertOrUpdateAdvertisement(advertisement)
                    }
                }
            } catch (e: Exception) {
                // A failure on one row is logged together with that row and then swallowed, so one
                // bad row never aborts the rest of the batch. The caller gets no signal that
                // anything failed.
                AppLog.tag("LocalSyncRepository").error("Failed to sync: $advertisement", e)
            }
        }
    }

    /**
     * This is the same loop as updateAdvertisement, with different adapter calls and a single-key
     * delete. If the job is cancelled after row three of ten, the check before row four throws
     * CancellationException. That exception leaves this method uncaught and ends the batch, and
     * rows one to three stay applied.
     */
    override suspend fun updateAmbulance(data: List<AmbulanceData>) {
        for(sync in data){
            currentCoroutineContext().ensureActive()
            try {
                when{
                    sync.isDeleted -> {
                        // deleteById takes the table name, the key column, the key value converted
                        // to a string, and an entity label. The table and column names are plain
                        // strings, so a renamed table or column is not caught at compile time. The
                        // methods below repeat this pattern with their own table, key column and
                        // label.
                        syncDatabaseAdapter.deleteById("dir_ambulance_service", "id", sync.id.toString(), "Ambulance")
                    }

                    sync.isUpdated -> {
                        syncDatabaseAdapter.updateAmbulance(sync)
                    }

                    sync.isNewlyCreated -> {
                        syncDatabaseAdapter.insertOrUpdateAmbulance(sync)
                    }
                }
            }catch(e: Exception){
                // The whole row is put into the log message through its string form, so the log
                // shows everything that string form prints for the entity.
                AppLog.tag("LocalSyncRepository").error("Failed to sync: $sync", e)
            }
        }
    }

    /**
     * Antibiotic rows reach the update or create adapter calls only when isDeleted is false. A
     * deleted flag always wins, whatever the other two flags say.
     */
    override suspend fun updateAntibiotics(data: List<AntibioticsData>) {
        for(sync in data){
            currentCoroutineContext().ensureActive()
            try {
                when{
                    sync.isDeleted -> {
                        syncDatabaseAdapter.deleteById("t_antibiotics", "id", sync.id.toString(), "Antibiotics")
                    }

                    sync.isUpdated -> {
                        syncDatabaseAdapter.updateAntibiotics(sync)
                    }

                    sync.isNewlyCreated -> {
                        syncDatabaseAdapter.insertOrUpdateAntibiotics(sync)
                    }
                }
            }catch(e: Exception){
                AppLog.tag("LocalSyncRepository").error("Failed to sync: $sync", e)
            }
        }
    }

    /**
     * Areas use the shared id key column. In this class only brands, companies and generics delete
     * through a column named after the entity.
     */
    override suspend fun updateArea(data: List<AreaData>) {
        for(sync in data){
            currentCoroutineContext().ensureActive()

            try {
                when{
                    sync.isDeleted -> {
                        syncDatabaseAdapter.deleteById("data_area", "id", sync.id.toString(), "Area")
                    }

                    sync.isUpdated -> {
                        syncDatabaseAdapter.updateArea(sync)
                    }

                    sync.isNewlyCreated -> {
                        syncDatabaseAdapter.insertOrUpdateArea(sync)
                    }
                }
            }catch (e: Exception) {
                AppLog.tag("LocalSyncRepository").error("Failed to sync: $sync", e)
            }
        }
    }

    /**
     * From here on each branch is a single expression instead of a block. The behaviour is the
     * same as the block form above: a when with no matching branch does nothing, and an exception
     * from any branch lands in the catch below.
     */
    override suspend fun updateBloodBank(data: List<BloodBankData>) {
        for (item in data){
            currentCoroutineContext().ensureActive()
            try {
                when{
                    // The table name and the entity label are separate literal arguments. Renaming
                    // dir_blood_bank here leaves the "BloodBank" label unchanged, and the reverse
                    // is also true.
                    item.isDeleted -> syncDatabaseAdapter.deleteById("dir_blood_bank", "id", item.id.toString(), "BloodBank")
                    item.isUpdated -> syncDatabaseAdapter.updateBloodBank(item)
                    item.isNewlyCreated -> syncDatabaseAdapter.insertOrUpdateBloodBank(item)
                }
            }catch (e: Exception){
                AppLog.tag("LocalSyncRepository").error("Failed to sync: $item", e)
            }
        }
    }

    override suspend fun updateBrand(data: List<BrandData>) {
        for (item in data){
            currentCoroutineContext().ensureActive()
            try{
                when{
                    // The drug brand table is keyed on brand_id rather than id, so both the column
                    // name and the value come from brand_id.
                    item.isDeleted -> syncDatabaseAdapter.deleteById("t_drug_brand", "brand_id", item.brand_id.toString(), "Brand")
                    // Update and create still receive the whole BrandData object. Only the delete
                    // branch picks out brand_id at this level.
                    item.isUpdated -> syncDatabaseAdapter.updateBrand(item)
                    item.isNewlyCreated -> syncDatabaseAdapter.insertOrUpdateBrand(item)
                }
            }catch (e: Exception){
                AppLog.tag("LocalSyncRepository").error("Failed to sync: $item", e)
            }
        }
    }

    /**
     * Chambers follow the plain id pattern. A failure on one chamber row is logged and the loop
     * moves on to the next chamber.
     */
    override suspend fun updateChamber(data: List<ChamberData>) {
        for (item in data){
            currentCoroutineContext().ensureActive()
            try {
                when{
                    // Starting with chambers, the flags are called as functions rather than read
                    // as properties. The branch order, and the rule that delete beats update beats
                    // create, stay the same.
                    item.isDeleted() -> syncDatabaseAdapter.deleteById("data_chamber", "id", item.id.toString(), "Chamber")
                    item.isUpdated() -> syncDatabaseAdapter.updateChamber(item)
                    item.isNewlyCreated() -> syncDatabaseAdapter.insertOrUpdateChamber(item)
                }
            }catch (e: Exception){
                AppLog.tag("LocalSyncRepository").error("Failed to sync: $item", e)
            }
        }
    }

    /**
     * Here the three checks are function calls, and the delete branch uses the company's own key,
     * as the existing note explains.
     */
    override suspend fun updateCompany(data: List<CompanyData>) {
        for (item in data){
            currentCoroutineContext().ensureActive()
            try{
                when{
                    // Companies follow the same rule: both the key column and the value come from
                    // company_id.
                    item.isDeleted() -> syncDatabaseAdapter.deleteById("t_company_name", "company_id", item.company_id.toString(), "Company")
                    // Only isDeleted() returning false lets a company reach this call. A company
                    // marked both updated and new is updated, never sent to insertOrUpdateCompany.
                    item.isUpdated() -> syncDatabaseAdapter.updateCompany(item)
                    item.isNewlyCreated() -> syncDatabaseAdapter.insertOrUpdateCompany(item)
                }
            }catch (e: Exception){
                AppLog.tag("LocalSyncRepository").error("Failed to sync: $item", e)
            }
        }
    }

    /**
     * Districts use the plain id key. With an empty list the loop body never runs, and no
     * cancellation check or adapter call happens.
     */
    override suspend fun updateDistrict(data: List<DistrictData>) {
        for (item in data){
            currentCoroutineContext().ensureActive()
            try{
                when{
                    item.isDeleted() -> syncDatabaseAdapter.deleteById("data_district", "id", item.id.toString(), "District")
                    item.isUpdated() -> syncDatabaseAdapter.updateDistrict(item)
                    item.isNewlyCreated() -> syncDatabaseAdapter.insertOrUpdateDistrict(item)
                }
            }catch (e: Exception){
                AppLog.tag("LocalSyncRepository").error("Failed to sync: $item", e)
            }
        }
    }

    /**
     * Doctor and chamber links are kept in their own index table. This delete names only
     * dir_doctor_chamber_index, and rows in data_chamber and dir_doctors change only through their
     * own methods in this class.
     */
    override suspend fun updateDoctorChamber(data: List<DoctorChamberData>) {
        for (item in data){
            currentCoroutineContext().ensureActive()
            try{
                when{
                    item.isDeleted() -> syncDatabaseAdapter.deleteById("dir_doctor_chamber_index", "id", item.id.toString(), "DoctorChamber")
                    item.isUpdated() -> syncDatabaseAdapter.updateDoctorChamber(item)
                    item.isNewlyCreated() -> syncDatabaseAdapter.insertOrUpdateDoctorChamber(item)
                }
            }catch (e: Exception){
                AppLog.tag("LocalSyncRepository").error("Failed to sync: $item", e)
            }
        }
    }

    /**
     * The interface method is plural, updateDoctors, while the adapter calls it makes are
     * singular, updateDoctor and insertOrUpdateDoctor. Each call still handles a single row.
     */
    override suspend fun updateDoctors(data: List<DoctorData>) {
        for (item in data){
            currentCoroutineContext().ensureActive()
            try{
                when{
                    // The label passed to deleteById is "Doctor", singular, even though the table
                    // is dir_doctors.
                    item.isDeleted() -> syncDatabaseAdapter.deleteById("dir_doctors", "id", item.id.toString(), "Doctor")
                    item.isUpdated() -> syncDatabaseAdapter.updateDoctor(item)
                    item.isNewlyCreated() -> syncDatabaseAdapter.insertOrUpdateDoctor(item)
                }
            }catch (e: Exception){
                AppLog.tag("LocalSyncRepository").error("Failed to sync: $item", e)
            }
        }
    }

    /**
     * Drug notes are deleted through the id column of t_drug_note, unlike brands and generics,
     * which use their own id columns in the drug tables.
     */
    override suspend fun updateDrugNotes(data: List<DrugNotesData>) {
        for (item in data){
            currentCoroutineContext().ensureActive()
            try{
                when{
                    item.isDeleted() -> syncDatabaseAdapter.deleteById("t_drug_note", "id", item.id.toString(), "DrugNote")
                    item.isUpdated() -> syncDatabaseAdapter.updateDrugNote(item)
                    item.isNewlyCreated() -> syncDatabaseAdapter.insertOrUpdateDrugNote(item)
                }
            }catch (e: Exception){
                AppLog.tag("LocalSyncRepository").error("Failed to sync: $item", e)
            }
        }
    }

    /**
     * Drug stores follow the plain id pattern. Note the label spelling "Drugstore", which differs
     * from the method name's DrugStore.
     */
    override suspend fun updateDrugStore(data: List<DrugStoreData>) {
        for (item in data){
            currentCoroutineContext().ensureActive()
            try {
                when{
                    // The label spelling here is used as it stands. Nothing in this class compares
                    // labels across methods.
                    item.isDeleted() -> syncDatabaseAdapter.deleteById("dir_drug_store", "id", item.id.toString(), "Drugstore")
                    item.isUpdated() -> syncDatabaseAdapter.updateDrugStore(item)
                    item.isNewlyCreated() -> syncDatabaseAdapter.insertOrUpdateDrugStore(item)
                }
            }catch (e: Exception){
                AppLog.tag("LocalSyncRepository").error("Failed to sync: $item", e)
            }
        }
    }

    /**
     * This method is the only one that does something besides the cancellation check before
     * touching the adapter: a conditional log line.
     */
    override suspend fun updateGeneric(data: List<GenericData>) {
        for (item in data){
            // Trace for one specific generic entry
            if(item.generic_id == 2970){
                // Whether this logs depends only on the generic_id comparison above. It writes at
                // info level, not error, and it has no effect on which branch runs for the row.
                AppLog.tag("LocalSyncRepository").info("✅ Generic: generic $data fetched.")
            }
            // The trace runs before the cancellation check, so it can still log for a row that is
            // never applied.
            currentCoroutineContext().ensureActive()
            try {
                when{
                    // Generics are keyed on generic_id, the same field the trace check above
                    // compares against.
                    item.isDeleted() -> syncDatabaseAdapter.deleteById("t_drug_generic", "generic_id", item.generic_id.toString(), "Generic")
                    // A generic flagged updated and not deleted goes to updateGeneric, even if it
                    // is also flagged new.
                    item.isUpdated() -> syncDatabaseAdapter.updateGeneric(item)
                    item.isNewlyCreated() -> syncDatabaseAdapter.insertOrUpdateGeneric(item)
                }
            }catch(e: Exception){
                AppLog.tag("LocalSyncRepository").error("Failed to sync: $item", e)
            }
        }
    }
    /**
     * Hospitals use the plain id key. Every row is checked for cancellation before its write, so a
     * cancelled job stops between two hospitals, never in the middle of this loop's when.
     */
    override suspend fun updateHospital(data: List<HospitalData>) {
        for (item in data){
            currentCoroutineContext().ensureActive()
            try {
                when{
                    item.isDeleted() -> syncDatabaseAdapter.deleteById("dir_hospitals", "id", item.id.toString(), "Hospital")
                    item.isUpdated() -> syncDatabaseAdapter.updateHospital(item)
                    item.isNewlyCreated() -> syncDatabaseAdapter.insertOrUpdateHospital(item)
                }
            }catch (e: Exception){
                AppLog.tag("LocalSyncRepository").error("Failed to sync: $item", e)
            }
        }
    }

    /**
     * The interface method is plural, updateOccupations, and the adapter calls are singular,
     * updateOccupation and insertOrUpdateOccupation, one row per call.
     */
    override suspend fun updateOccupations(data: List<OccupationData>) {
        for (item in data){
            currentCoroutineContext().ensureActive()
            try{
                when{
                    item.isDeleted() -> syncDatabaseAdapter.deleteById("data_occupation", "id", item.id.toString(), "Occupation")
                    item.isUpdated() -> syncDatabaseAdapter.updateOccupation(item)
                    item.isNewlyCreated() -> syncDatabaseAdapter.insertOrUpdateOccupation(item)
                }
            }catch (e: Exception){
                AppLog.tag("LocalSyncRepository").error("Failed to sync: $item", e)
            }
        }
    }

    /**
     * Organizations follow the same pattern. Their table name and label are the only parts that
     * differ from the district and area methods.
     */
    override suspend fun updateOrganization(data: List<OrganizationData>) {
        for (item in data){
            currentCoroutineContext().ensureActive()
            try {
                when{
                    item.isDeleted() -> syncDatabaseAdapter.deleteById("data_organization", "id", item.id.toString(), "Organization")
                    item.isUpdated() -> syncDatabaseAdapter.updateOrganization(item)
                    item.isNewlyCreated() -> syncDatabaseAdapter.insertOrUpdateOrganization(item)
                }
            }catch (e: Exception){
                AppLog.tag("LocalSyncRepository").error("Failed to sync: $item", e)
            }
        }
    }

    /**
     * The interface methods spell Specialty, while the model types and adapter calls spell
     * Speciality. Searches for this code path need both spellings.
     */
    override suspend fun updateSpecialty(data: List<SpecialityData>) {
        for (item in data){
            currentCoroutineContext().ensureActive()
            try {
                when{
                    // Specialities are deleted from data_doctors_speciality by the shared id
                    // column. The label argument here is "DoctorsSpeciality".
                    item.isDeleted() -> syncDatabaseAdapter.deleteById("data_doctors_speciality", "id", item.id.toString(), "DoctorsSpeciality")
                    item.isUpdated() -> syncDatabaseAdapter.updateSpeciality(item)
                    item.isNewlyCreated() -> syncDatabaseAdapter.insertOrUpdateSpeciality(item)
                }
            }catch (e: Exception){
                AppLog.tag("LocalSyncRepository").error("Failed to sync: $item", e)
            }
        }
    }

    /**
     * Speciality labels have their own table, data_doctors_speciality_label, with the plain id
     * key. Deleting a label here names only that table.
     */
    override suspend fun updateSpecialtyLabel(data: List<SpecialityLabelData>) {
        for(item in data){
            currentCoroutineContext().ensureActive()
            try {
                when{
                    item.isDeleted() -> syncDatabaseAdapter.deleteById("data_doctors_speciality_label", "id", item.id.toString(), "DoctorsSpeciality")
                    item.isUpdated() -> syncDatabaseAdapter.updateSpecialityLabel(item)
                    item.isNewlyCreated() -> syncDatabaseAdapter.insertOrUpdateSpecialityLabel(item)
                }
            }catch (e: Exception){
                AppLog.tag("LocalSyncRepository").error("Failed to sync: $item", e)
            }
        }
    }

    /**
     * The speciality label index rows are applied one at a time like every other entity. A failure
     * on one index row does not stop the rows after it.
     */
    override suspend fun updateSpecialtyLabelIndex(data: List<SpecialityLabelIndexData>) {
        for(item in data){
            currentCoroutineContext().ensureActive()
            try {
                when{
                    // The index table is data_doctors_speciality_index, keyed on id, and its label
                    // is "DoctorsSpecialityIndex".
                    item.isDeleted() -> syncDatabaseAdapter.deleteById("data_doctors_speciality_index", "id", item.id.toString(), "DoctorsSpecialityIndex")
                    item.isUpdated() -> syncDatabaseAdapter.updateSpecialityLabelIndex(item)
                    item.isNewlyCreated() -> syncDatabaseAdapter.insertOrUpdateSpecialityLabelIndex(item)
                }
            }catch (e: Exception){
                AppLog.tag("LocalSyncRepository").error("Failed to sync: $item", e)
            }
        }
    }

    /**
     * Symptom categories use the plain id key. The flags are called as functions, as for every
     * entity from chambers onward.
     */
    override suspend fun updateSymptomCategory(data: List<SymptomCategoryData>) {
        for(item in data){
            currentCoroutineContext().ensureActive()
            try{
                when{
                    item.isDeleted() -> syncDatabaseAdapter.deleteById("data_symptom_category", "id", item.id.toString(), "SymptomCategory")
                    item.isUpdated() -> syncDatabaseAdapter.updateSymptomCategory(item)
                    item.isNewlyCreated() -> syncDatabaseAdapter.insertOrUpdateSymptomCategory(item)
                }
            }catch (e: Exception){
                AppLog.tag("LocalSyncRepository").error("Failed to sync: $item", e)
            }
        }
    }

    /**
     * Symptom and speciality label links are deleted from their own index table by that table's
     * id, not by the key of either linked side.
     */
    override suspend fun updateSymptomSpecialtyLabelData(data: List<SymptomSpecialityLabelData>) {
        for (item in data){
            currentCoroutineContext().ensureActive()
            try{
                when{
                    item.isDeleted() -> syncDatabaseAdapter.deleteById("data_symptom_speciality_label_index", "id", item.id.toString(), "SymptomSpecialtyLabel")
                    // The interface name ends in LabelData, while the adapter calls here end in
                    // Label. The row is passed unchanged.
                    item.isUpdated() -> syncDatabaseAdapter.updateSymptomSpecialityLabel(item)
                    item.isNewlyCreated() -> syncDatabaseAdapter.insertOrUpdateSymptomSpecialityLabel(item)
                }
            }catch (e: Exception){
                AppLog.tag("LocalSyncRepository").error("Failed to sync: $item", e)
            }
        }
    }

    /**
     * This class does not order updateSymptoms against updateSymptomCategory or
     * updateSymptomSpecialtyLabelData. Any order between those lists is set by the caller.
     */
    override suspend fun updateSymptoms(data: List<SymptomData>) {
        for(item in data){
            currentCoroutineContext().ensureActive()
            try{
                when{
                    // The arguments have the same shape as every other single-key delete: table,
                    // key column, key as a string, and label.
                    item.isDeleted() -> syncDatabaseAdapter.deleteById("data_symptom" ,"id", item.id.toString(), "Symptom")
                    item.isUpdated() -> syncDatabaseAdapter.updateSymptom(item)
                    item.isNewlyCreated() -> syncDatabaseAdapter.insertOrUpdateSymptom(item)
                }
            }catch (e: Exception){
                AppLog.tag("LocalSyncRepository").error("Failed to sync: $item", e)
            }
        }
    }

}
