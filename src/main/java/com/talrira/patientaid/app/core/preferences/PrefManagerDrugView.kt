/*
 * Stores nine text fields for a drug's detail view in a private SharedPreferences file, with one
 * string key per property. Each getter returns "0" when its key is absent. Each setter writes
 * through a single editor made at construction and commits at once. `clear` removes every key in
 * the file.
 */
package com.talrira.patientaid.app.core.preferences

import android.content.Context
import android.content.SharedPreferences

class PrefManagerDrugView(_context: Context) {

    internal var pref: SharedPreferences
    /**
     * One editor serves all setters and `clear`, so any staged but uncommitted change goes out
     * with the next commit.
     */
    internal var editor: SharedPreferences.Editor

    init {
        pref = _context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        editor = pref.edit()
    }

    fun clear() {
        editor.clear()
        // `commit` writes synchronously, so once `clear` returns, every getter yields "0".
        editor.commit()
    }

    /**
     * The `!!` cannot fail because a non-null default is passed. Every property below follows this
     * same pattern: read with default "0", write, then commit.
     */
    var uses: String
        get() = pref.getString(USES, "0")!!
        set(value) {
            editor.putString(USES, value)
            // `commit` blocks the calling thread until the write finishes, and its success flag is
            // ignored.
            editor.commit()
        }

    var howToTake: String
        get() = pref.getString(HOW_TO_TAKE, "0")!!
        set(value) {
            editor.putString(HOW_TO_TAKE, value)
            editor.commit()
        }

    var doses: String
        get() = pref.getString(DOSES, "0")!!
        set(value) {
            editor.putString(DOSES, value)
            editor.commit()
        }

    var notToBeUsedIn: String
        get() = pref.getString(NOT_TO_BE_USED_IN, "0")!!
        set(value) {
            editor.putString(NOT_TO_BE_USED_IN, value)
            editor.commit()
        }

    var sideEffects: String
        get() = pref.getString(SIDE_EFFECTS, "0")!!
        set(value) {
            editor.putString(SIDE_EFFECTS, value)
            editor.commit()
        }

    var precautionsAndWarnings: String
        get() = pref.getString(PRECAUTIONS_AND_WARNINGS, "0")!!
        set(value) {
            editor.putString(PRECAUTIONS_AND_WARNINGS, value)
            editor.commit()
        }

    var overdose: String
        get() = pref.getString(OVERDOSE, "0")!!
        set(value) {
            editor.putString(OVERDOSE, value)
            editor.commit()
        }

    var pregnancyAndBreastfeeding: String
        get() = pref.getString(PREGNANCY_AND_BREASTFEEDING, "0")!!
        set(value) {
            editor.putString(PREGNANCY_AND_BREASTFEEDING, value)
            editor.commit()
        }

    var packSizeAndUnitPrice: String
        get() = pref.getString(PACK_SIZE_AND_UNIT_PRICE, "0")!!
        set(value) {
            editor.putString(PACK_SIZE_AND_UNIT_PRICE, value)
            editor.commit()
        }

    companion object {
        /**
         * Every instance opens this same file name, so separate instances read and write the same
         * stored values.
         */
        private const val PREF_NAME = "PatientAidDrugView"
        private val USES = "uses"
        private val HOW_TO_TAKE = "howToTake"
        private val DOSES = "doses"
        private val NOT_TO_BE_USED_IN = "notToBeUsedIn"
        private val SIDE_EFFECTS = "sideEffects"
        private val PRECAUTIONS_AND_WARNINGS = "precautionsAndWarnings"
        private val OVERDOSE = "overdose"
        private val PREGNANCY_AND_BREASTFEEDING = "pregnancyAndBreastfeeding"
        private val PACK_SIZE_AND_UNIT_PRICE = "packSizeAndUnitPrice"
    } // companion
}
