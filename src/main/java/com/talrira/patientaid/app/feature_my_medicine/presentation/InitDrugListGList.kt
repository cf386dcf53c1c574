package com.talrira.patientaid.app.feature_my_medicine.presentation

import app.drug.model.DrugModel

internal suspend fun MyMedicineActivity.initDrugListGList(): ArrayList<DrugModel> =
    ArrayList<DrugModel>().also { gList ->
        genericResults!!.forEach { genericResult ->
            duplicateCount = genericResult.number.toString()
            brandIds = genericResult.brand_id
            val generic = genericResult.generic
            // Split the comma separated brand ids, dropping trailing empty entries
            val brandIdArray = brandIds!!.split(Regex(",")).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (i in brandIdArray.indices) {
                // Opened per lookup, and finally closes it even if the lookup throws; null
                // details are skipped.
                dbAdapter!!.openDatabase()
                try {
                    patientAidDatabase.searchDrugsByBrandId(brandIdArray[i]).firstOrNull()?.let {
                        gList.add(it)
                    }
                } finally {
                    dbAdapter!!.closeDatabase()
                }
            }
        }
    }
