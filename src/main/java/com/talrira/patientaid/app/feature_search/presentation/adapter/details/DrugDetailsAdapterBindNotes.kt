/*
 * Sets the card's description from the holder's notes for the first drug's form and the
 * prefManager togg setting, then rewrites three listed word forms in that text.
 */
package com.talrira.patientaid.app.feature_search.presentation.adapter.details

internal suspend fun DrugDetailsAdapter.bindDrugNotes(holder: DrugDetailsAdapter.DrugDetailsViewHolder) {
    val description = holder.getDrugNotes(
        drugs[0].form.toString(),
        prefManager.togg
    )

    holder.descriptionView.text = description
        .replace("ওষুধটি", "ঔষধটি")
        .replace("ওষুধের", "ঔষধের")
        .replace("ওষুধ", "ঔষধ")
}
