package com.talrira.patientaid.app.core_sync.data.repositories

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
import com.talrira.patientaid.app.core_sync.data.model.local.SymptomSpecialityLabelData
import com.talrira.patientaid.app.core_sync.data.model.local.SymptomData

class LocalSyncRepositoryImpl {

    suspend fun updateDoctors(repository: List<DoctorData>) {

    }

    suspend fun updateDoctorChamber(repository: List<DoctorChamberData>) {

    }

    suspend fun updateChamber(repository: List<ChamberData>) {

    }

    suspend fun updateSymptoms(repository: List<SymptomData>) {

    }

    suspend fun updateSymptomCategory(repository: List<SymptomCategoryData>) {

    }

    suspend fun updateSpecialty(repository: List<SpecialityData>) {

    }

    suspend fun updateSpecialtyLabel(repository: List<SpecialityLabelData>) {

    }

    suspend fun updateSpecialtyLabelIndex(repository: List<SpecialityLabelIndexData>) {

    }

    suspend fun updateSymptomSpecialtyLabelData(repository: List<SymptomSpecialityLabelData>) {

    }

    suspend fun updateBloodBank(repository: List<BloodBankData>) {

    }

    suspend fun updateAmbulance(repository: List<AmbulanceData>) {

    }

    suspend fun updateDrugNotes(repository: List<DrugNotesData>) {

    }

    suspend fun updateAntibiotics(repository: List<AntibioticsData>) {

    }

    suspend fun updateAdvertisement(repository: List<AdvertisementData>) {

    }

    suspend fun updateBrand(repository: List<BrandData>) {

    }

    suspend fun updateCompany(repository: List<CompanyData>) {

    }

    suspend fun updateGeneric(repository: List<GenericData>) {

    }

    suspend fun updateDrugStore(repository: List<DrugStoreData>) {

    }

    suspend fun updateDistrict(repository: List<DistrictData>) {

    }

    suspend fun updateArea(repository: List<AreaData>) {

    }

    suspend fun updateHospital(repository: List<HospitalData>) {

    }

    suspend fun updateOccupations(repository: List<OccupationData>) {

    }

    suspend fun updateOrganization(repository: List<OrganizationData>) {

    }
}
