/*
 * Maps a medicine's dosage-form text to an Android drawable resource ID to use as its icon. A
 * single read-only table pairs each known form spelling with one of ten drawables. The lookup
 * method reads that table by exact key and returns a generic drawable when no key matches. Nothing
 * changes after the table is built, so the lookup can be called from anywhere, in any order. Input
 * is not normalized before lookup, so every spelling, casing or abbreviation variant of a form
 * needs its own entry.
 */
package com.talrira.patientaid.app.core_utils

import com.talrira.patientaid.R

/**
 * As a Kotlin object, the mapper builds the table below once, on first use, and every caller
 * shares it.
 */
object DrugFormMapper {

    /**
     * Keys must match exactly, down to case, spacing and punctuation. That is why near-duplicates
     * such as "Syrup" and "syrup", "Eye Drop" and "Eye Drops", or "DR Tablet" and "DRTablet" are
     * separate entries. Many forms share one drawable, and the grouping follows the drawable
     * rather than the wording: "Cream/Ointment" points to the ointment icon, not the cream one. A
     * spelling that is not listed here shows the fallback icon until an entry is added for it.
     */
    private val drugFormToIconMap = mapOf(

        // 💊 Tablets
        "Tablet" to R.drawable.tablet,
        "Orodispersible Tablet" to R.drawable.tablet,
        "Pr Tablet" to R.drawable.tablet,
        "Rapid Tablet" to R.drawable.tablet,
        "Retard Tablet" to R.drawable.tablet,
        "SR Tablet" to R.drawable.tablet,
        "Sublingual Tablet" to R.drawable.tablet,
        "Sustained Release Tablet" to R.drawable.tablet,
        "Vaginal Tablet" to R.drawable.tablet,
        "XR Tablet" to R.drawable.tablet,
        "Xr Tablet" to R.drawable.tablet,
        "Buccal Tablet" to R.drawable.tablet,
        "Continued Release Tablet" to R.drawable.tablet,
        "D-R Tablet" to R.drawable.tablet,
        "DR Tablet" to R.drawable.tablet,
        "DRTablet" to R.drawable.tablet,
        "Dispersible Tablet" to R.drawable.tablet,
        "Dr Tablet" to R.drawable.tablet,
        "ER Tablet" to R.drawable.tablet,
        "Effervescent Tablet" to R.drawable.tablet,
        "Er Tablet" to R.drawable.tablet,
        "Extended Release Tablet" to R.drawable.tablet,
        "Extented Release Tablet" to R.drawable.tablet,
        "Film Coated Tablet" to R.drawable.tablet,
        "Orally Dispersible Tablet" to R.drawable.tablet,
        "Chewable Tablet" to R.drawable.tablet,

        // 💊 Capsules
        "Capsule" to R.drawable.capsule,
        "DPI Capsule" to R.drawable.capsule,
        "Dry Powder Inhalation Capsule" to R.drawable.capsule,
        "Dry powder inhalation capsule" to R.drawable.capsule,
        "Inhalation Capsule" to R.drawable.capsule,
        "M R Capsule" to R.drawable.capsule,
        "Soft Capsule" to R.drawable.capsule,
        "Soft Gelatin Capsule" to R.drawable.capsule,
        "Soft Gelatin Vag Capsule" to R.drawable.capsule,
        "Soft gel Capsule" to R.drawable.capsule,
        "Sprinkle Capsule" to R.drawable.capsule,
        "Sr Capsule" to R.drawable.capsule,
        "Timed Release Capsule" to R.drawable.capsule,


        // 🧴 Ointment/cream
        "Ointment" to R.drawable.ointment,
        "Cream/Ointment" to R.drawable.ointment,
        "Eye Ointment" to R.drawable.ointment,
        "Eye/Ear Ointment" to R.drawable.ointment,
        "Rectal Ointment" to R.drawable.ointment,
        "Scalp Ointment" to R.drawable.ointment,

        // 💉 Injection
        "Doriject Powder for IV Injection" to R.drawable.injection,
        "IM Injection" to R.drawable.injection,
        "IM/IV Injection" to R.drawable.injection,
        "IM/IV injection" to R.drawable.injection,
        "IV Injection" to R.drawable.injection,
        "IV/IM Injection" to R.drawable.injection,
        "PenSet injection" to R.drawable.injection,
        "Pre-filled Syringe Injection" to R.drawable.injection,
        "SC Injection" to R.drawable.injection,
        "SC/IM/IV Injection" to R.drawable.injection,
        "Subcutaneous Injection" to R.drawable.injection,
        "injection" to R.drawable.injection,
        "Injection" to R.drawable.injection,

        // 🧃 Syrup/suspension/Liquid
        "Dry Powder for Suspension" to R.drawable.suspension,
        "Powder For Suspension" to R.drawable.suspension,
        "Powder for Suspension" to R.drawable.suspension,
        "Powder for suspension" to R.drawable.suspension,
        "Dry Powder for Syrup" to R.drawable.suspension,
        "Dry Syrup" to R.drawable.suspension,
        "Kids syrup" to R.drawable.suspension,
        "Syrup" to R.drawable.suspension,
        "syrup" to R.drawable.suspension,
        "DR Suspension" to R.drawable.suspension,
        "Dry Suspension" to R.drawable.suspension,
        "Granules For Suspension" to R.drawable.suspension,
        "Granules for Suspension" to R.drawable.suspension,
        "Granules for suspension" to R.drawable.suspension,
        "Intratracheal suspension" to R.drawable.suspension,
        "Nebuliser Suspension" to R.drawable.suspension,
        "Oral Suspension" to R.drawable.suspension,
        "Oral suspension" to R.drawable.suspension,
        "Paediatric Suspension" to R.drawable.suspension,
        "Pellets For Suspension" to R.drawable.suspension,
        "Powder Of Suspension" to R.drawable.suspension,
        "Suspension" to R.drawable.suspension,
        "Topical Suspension" to R.drawable.suspension,
        "suspension" to R.drawable.suspension,

        // 🧴 Gel
        "Dental Gel" to R.drawable.gel,
        "Emulgel" to R.drawable.gel,
        "Eye Gel" to R.drawable.gel,
        "Eye gel" to R.drawable.gel,
        "Gel" to R.drawable.gel,
        "Oral Gel" to R.drawable.gel,
        "Oro-dental Gel" to R.drawable.gel,
        "Vaginal Gel" to R.drawable.gel,


        // 🧴 Oral drops/paediatric drops
        "Oral drops" to R.drawable.oral_drop,
        "Oral Drop" to R.drawable.oral_drop,
        "Paediatric Drop" to R.drawable.oral_drop,
        "Paediatric Drops" to R.drawable.oral_drop,
        "Pediatric Drop" to R.drawable.oral_drop,
        "Paedriatric Drops" to R.drawable.oral_drop,
        "Pediatric Drops" to R.drawable.oral_drop,
        "Pediatric drops" to R.drawable.oral_drop,
        "Powder for Paediatric Drops" to R.drawable.oral_drop,


        // 💧 Eye/Ear/Nasal drops
        "Drop" to R.drawable.drop,
        "E/E Drop" to R.drawable.drop,
        "Ear Drop" to R.drawable.drop,
        "Eye Drop" to R.drawable.drop,
        "Nasal Drop" to R.drawable.drop,
        "Drops" to R.drawable.drop,
        "E/E Drops" to R.drawable.drop,
        "Ear Drops" to R.drawable.drop,
        "Eye Drops" to R.drawable.drop,
        "Eye drops" to R.drawable.drop,
        "Eye, Ear & Nasal Drops" to R.drawable.drop,
        "Eye/Ear Drops" to R.drawable.drop,
        "Nasal Drops" to R.drawable.drop,
        "Paediatric Nasal Drops" to R.drawable.drop,


        // 🧴 Cream
        "Cream" to R.drawable.cream,
        "Eye Cream" to R.drawable.cream,
        "Obs. Cream" to R.drawable.cream,
        "Rectal Cream" to R.drawable.cream,
        "Vaginal Cream" to R.drawable.cream,

        // ✳ Inhaler
        "Inhaler" to R.drawable.inhaler,
        "Dry Powder Inhaler" to R.drawable.inhaler

    )

    /**
     * Returns a resource ID, not a drawable, so the caller resolves it to an image. The form
     * string is used exactly as given, with no trimming or case folding. For example, "Film Coated
     * Tablet" yields R.drawable.tablet, while "film coated tablet" or "Tablet " with a trailing
     * space yields the fallback.
     */
    fun getIconForForm(form: String): Int {
        // Any form not in the table gets R.drawable.baseline_inventory_2_24 through the elvis
        // operator. Because the return type is a non-null Int, callers always receive a usable ID
        // and need no null check. The fallback cannot be told apart from a real match except by
        // comparing it with that ID.
        return drugFormToIconMap[form] ?: R.drawable.baseline_inventory_2_24 // fallback icon
    }
}
