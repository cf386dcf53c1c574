package com.talrira.patientaid.app.feature_my_medicine.presentation

import app.drug.model.DrugModel

internal suspend fun MyMedicineActivity.searchBrandsForTextChange(): ArrayList<DrugModel> =
    ArrayList<DrugModel>().also {
        // searchText must be non-null; matches go into a new list.
        patientAidDatabase.searchDrugsByBrand(searchText!!).forEach { brand ->
            it.add(brand)
        }
    }
