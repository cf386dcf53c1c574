/*
 * Handles taps on bookmark rows in two modes chosen by an action code. With action 0 or 1 it
 * builds a fresh BookmarkModel2 from the tapped drug, the note already stored for that row and the
 * saved bookmark profile, then opens the note editor with it. Any other action saves the note
 * typed into the activity's editor: it launches a background update, copies the note into the
 * passed favourite list and the activity's favouriteDrugs at the same index, hides the keyboard
 * and refreshes the list. item and data hold different types per constructor, and onClick casts
 * them according to action.
 */
package com.talrira.patientaid.app.feature_my_medicine.presentation

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.talrira.patientaid.activities.utils.AppUtils
import com.talrira.patientaid.app.feature_my_medicine.model.bookmark.BookmarkModel2
import com.talrira.patientaid.app.feature_my_medicine.model.bookmark.FavouriteDrugModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.drug.model.DrugModel

class BookmarkClickListener : View.OnClickListener {

    /**
     * Selects the onClick branch: 0 or 1 opens the editor and every other value saves; the
     * bookmark constructor always sets 2.
     */
    private var action = 0
    private var activity: MyMedicineActivity
    private var item: Any? = null

    private var data: Any? = null
    private var position = 0

    constructor(
        position: Int,
        bookmark: BookmarkModel2?,
        bookmarkActivity: MyMedicineActivity,
        list: List<FavouriteDrugModel>
    ) {
        action = 2

        activity = bookmarkActivity
        item = bookmark // BookmarkModel
        data = list    // Favourite List
        this.position = position
    }


    constructor(
        drug: DrugModel?,
        customAdapter: MyMedicineActivity.DrugListAdapter?,
        position: Int,
        bookmarkActivity: MyMedicineActivity,
        action: Int
    ) {
        this.action = action
        activity = bookmarkActivity
        item = drug
        data = customAdapter
        this.position = position
    }

    override fun onClick(view: View?) {
        val index = position
        val dataObject = data
        val itemObject = item
        val myActivity = activity
        when (action) {
            0, 1 -> {
                val drug = itemObject as DrugModel
                // The !! throws a NullPointerException when the drug has no brand_id.
                val brandId = drug.brand_id!!
                val genericId = drug.generic_id
                val currentDate = AppUtils.getCurrentDate()
                val customAdapter = dataObject as MyMedicineActivity.DrugListAdapter
                // The note is read from favourites at the row index, so favourites must be in the
                // same order as the adapter's rows.
                val note =
                    customAdapter.favourites[index].note
                val profileName = customAdapter.prefManager.bookmarkProfileName
                val profileId = customAdapter.prefManager.bookmarkProfileId
                MyMedicineActivity.showNoteEditor(
                    index, BookmarkModel2(
                        brandId,
                        "1",
                        genericId,
                        "bookmark_request_save_bookmark",
                        false,
                        true,
                        currentDate,
                        note = note,
                        profileName = profileName,
                        profile_id = profileId
                    ), myActivity, customAdapter.favourites
                )

            }

            else -> {
                myActivity.dialogNote.dismiss()
                val noteText = myActivity.etNote.text.toString()
                val bookmark = itemObject as BookmarkModel2
                bookmark.note = noteText
                // The update runs in an unowned IO scope, so the list edits below go ahead without
                // waiting for it to finish.
                CoroutineScope(Dispatchers.IO).launch {
                    UpdateBookmarkWithNoteTask(myActivity, bookmark)()
                }
                val favourites = dataObject as List<FavouriteDrugModel>

                favourites[index].note = bookmark.note
                myActivity.favouriteDrugs[index].note = bookmark.note
                val txNote1 = myActivity.etNote
                val imm =
                    txNote1.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(txNote1.windowToken, 0)
                myActivity.etNote.clearFocus()
                myActivity.drugListAdapter?.notifyDataSetChanged()


            }
        }

    }
}
