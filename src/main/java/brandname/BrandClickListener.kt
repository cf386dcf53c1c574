package brandname

import app.drug.model.DrugModel

/**
 * A tap on a brand row of the drug lists (other brands, company drugs, antibiotics).
 */
interface BrandClickListener {
    fun onDrugSelected(drug: DrugModel)
}
