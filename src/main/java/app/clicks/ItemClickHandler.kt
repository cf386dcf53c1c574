/*
 * Turns a tap on a list row into navigation, with one listener class serving eight kinds of screen
 * chosen by the integer type given at construction. onItemClick casts the untyped host to the
 * screen that type names. It reads the row at the tapped position from that screen's list, packs
 * its fields into Intent extras and starts the matching details screen. The two symptom-list types
 * instead hand the position back to the host, optionally passing it through an interstitial ad
 * first, depending on the days elapsed since the stored install date. The host must be of the
 * class its type expects, or the cast throws ClassCastException.
 */
package app.clicks

import com.talrira.patientaid.R
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.AdapterView
import com.talrira.patientaid.activities.OtherDoctorActivity
import com.talrira.patientaid.activities.utils.AppUtils
import com.talrira.patientaid.app.core.ads.google.admobAdsUpdated.GlobalAd
import com.talrira.patientaid.app.core.ads.google.admobAdsUpdated.InterstistialAdHelperSymptom
import com.talrira.patientaid.app.core_utils.TimeUtils
import com.talrira.patientaid.app.feature_alarm.MyDrugAlarm
import com.talrira.patientaid.app.feature_alarm.MyDrugDetails
import com.talrira.patientaid.app.feature_ambulance.AmbulanceDetailsActivity
import com.talrira.patientaid.app.feature_blood_bank.BloodDetailsActivity
import com.talrira.patientaid.app.feature_bookmark.presentation.BookmarkAmbulanceFragment
import com.talrira.patientaid.app.feature_bookmark.presentation.BookmarkBloodBankFragment
import com.talrira.patientaid.app.feature_bookmark.presentation.BookmarkDoctorFragment
import com.talrira.patientaid.app.feature_bookmark.presentation.BookmarkHospitalFragment
import com.talrira.patientaid.app.feature_bookmark.presentation.BookmarkPharmecyFragment
import com.talrira.patientaid.app.feature_pharmacy.DrugStoreDetailsActivity
import com.talrira.patientaid.app.feature_doctor.ui.DoctorDetailsActivity
import com.talrira.patientaid.app.feature_doctor.ui.InterstitialCallbackRouter
import com.talrira.patientaid.app.feature_hospital.HospitalDetailsActivity
import com.talrira.patientaid.app.feature_symptom.SymptomListBangle
import com.talrira.patientaid.app.feature_symptom.SymptomListEnglish
import java.text.SimpleDateFormat
import java.util.Locale
import java.text.ParseException
import logging.AppLog

/**
 * host is typed Any so one listener can serve both fragments and activities. type selects both the
 * cast and the branch, and any value other than the eight TYPE_ constants is treated as the
 * doctor-filter screen.
 */
class ItemClickHandler(
    private val host: Any,
    private val type: Int
) : AdapterView.OnItemClickListener {

    /**
     * pos indexes straight into the host's list, so the adapter must show that list in the same
     * order. The list must also be non-null when a row is tapped, or the !! throws. av, v and id
     * are never read.
     */
    override fun onItemClick(av: AdapterView<*>?, v: View?, pos: Int, id: Long) {
        when (type) {
            TYPE_BOOKMARK_AMBULANCE -> {
                val fragment = host as BookmarkAmbulanceFragment
                // FLAG_ACTIVITY_CLEAR_TOP means that if the details screen already sits in the
                // task, the screens above it are closed and it is reused rather than stacked
                // again. The status extras are sent as empty strings here, while the doctor branch
                // sends Booleans, so each receiver must read them with the matching type.
                val intent = Intent().apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    putExtra("root", "bookmark")
                    putExtra("searchKey", "")
                    putExtra("key", "2")
                    // Each field indexes the list again with the same pos, so a tap on row 2 reads
                    // bookmarks[2] for every extra and all extras describe one row.
                    putExtra("id", fragment.bookmarks!![pos].id)
                    putExtra("name", fragment.bookmarks!![pos].name)
                    putExtra("phone", fragment.bookmarks!![pos].phone)
                    putExtra("address", fragment.bookmarks!![pos].address)
                    putExtra("district", fragment.bookmarks!![pos].district)
                    putExtra("area", fragment.bookmarks!![pos].area)
                    putExtra("tagCount", 0)
                    putExtra("district_status", "")
                    putExtra("area_status", "")
                }
                // setClass returns the same Intent, so the target is attached inline.
                // overridePendingTransition comes right after startActivity so that the slide
                // applies to this transition.
                fragment.startActivity(intent.setClass(fragment.requireActivity(), AmbulanceDetailsActivity::class.java))
                fragment.requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
            TYPE_BOOKMARK_BLOOD -> {
                val fragment = host as BookmarkBloodBankFragment
                val intent = Intent().apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    putExtra("root", "bookmark")
                    putExtra("searchKey", "")
                    putExtra("key", "2")
                    putExtra("id", fragment.bookmarks!![pos].id)
                    putExtra("name", fragment.bookmarks!![pos].name)
                    // Blood banks add blood_works, screening_test and web to the fields the
                    // ambulance branch sends.
                    putExtra("blood_works", fragment.bookmarks!![pos].blood_works)
                    putExtra("screening_test", fragment.bookmarks!![pos].screening_test)
                    putExtra("phone", fragment.bookmarks!![pos].phone)
                    putExtra("address", fragment.bookmarks!![pos].address)
                    putExtra("district", fragment.bookmarks!![pos].district)
                    putExtra("area", fragment.bookmarks!![pos].area)
                    putExtra("web", fragment.bookmarks!![pos].web)
                    putExtra("tagCount", 0)
                    putExtra("district_status", "")
                    putExtra("area_status", "")
                }
                fragment.startActivity(intent.setClass(fragment.requireActivity(), BloodDetailsActivity::class.java))
                fragment.requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
            TYPE_BOOKMARK_DOCTOR -> {
                val fragment = host as BookmarkDoctorFragment
                val intent = Intent().apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    // The doctor details screen receives its origin under englishSymptom rather
                    // than root, and the five filter extras that follow are sent empty.
                    putExtra("englishSymptom", "bookmark")
                    putExtra("searchKey", "")
                    putExtra("key", "2")
                    putExtra("dist_id", "")
                    putExtra("a_name", "")
                    putExtra("d_name", "")
                    putExtra("c_name", "")
                    putExtra("c_id", "")
                    putExtra("id", fragment.doctors!![pos].id)
                    putExtra("title", fragment.doctors!![pos].title)
                    putExtra("name", fragment.doctors!![pos].name)
                    putExtra("qualification", fragment.doctors!![pos].qualification)
                    putExtra("specialty", fragment.doctors!![pos].specialty)
                    putExtra("designation", fragment.doctors!![pos].designation)
                    putExtra("organization", fragment.doctors!![pos].organization)
                    // The chamber_name field travels under the key chamber_details, which is the
                    // name the details screen has to read.
                    putExtra("chamber_details", fragment.doctors!![pos].chamber_name)
                    putExtra("area", fragment.doctors!![pos].area)
                    putExtra("district", fragment.doctors!![pos].district)
                    putExtra("tagCount", 0)
                    // Unlike the other bookmark branches, the status extras here are Booleans, all
                    // false.
                    putExtra("specialty_status", false)
                    putExtra("district_status", false)
                    putExtra("area_status", false)
                    putExtra("chamber_status", false)
                }
                fragment.startActivity(intent.setClass(fragment.requireActivity(), DoctorDetailsActivity::class.java))
                fragment.requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
            TYPE_BOOKMARK_HOSPITAL -> {
                val fragment = host as BookmarkHospitalFragment
                val intent = Intent().apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    putExtra("root", "bookmark")
                    // Hospitals send key "1" where every other bookmark branch sends "2".
                    putExtra("key", "1")
                    putExtra("searchKey", "")
                    putExtra("id", fragment.hospitals!![pos].id)
                    putExtra("name", fragment.hospitals!![pos].name)
                    putExtra("type", fragment.hospitals!![pos].type)
                    putExtra("specialty", fragment.hospitals!![pos].specialty)
                    putExtra("phone", fragment.hospitals!![pos].phone)
                    putExtra("address", fragment.hospitals!![pos].address)
                    putExtra("district", fragment.hospitals!![pos].district)
                    putExtra("area", fragment.hospitals!![pos].area)
                    putExtra("web", fragment.hospitals!![pos].web)
                    putExtra("tagCount", 0)
                    putExtra("district_status", "")
                    putExtra("area_status", "")
                }
                fragment.startActivity(intent.setClass(fragment.requireActivity(), HospitalDetailsActivity::class.java))
                fragment.requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                // Unlike the ambulance, blood and doctor branches, this one also finishes the
                // hosting activity after starting details, so Back does not return to the bookmark
                // list.
                fragment.requireActivity().finish()
            }
            TYPE_BOOKMARK_PHARMACY -> {
                val fragment = host as BookmarkPharmecyFragment
                val intent = Intent().apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    // The pharmacy branch sends no searchKey, unlike the other bookmark branches.
                    putExtra("key", "2")
                    putExtra("root", "bookmark")
                    putExtra("id", fragment.stores!![pos].id)
                    putExtra("name", fragment.stores!![pos].name)
                    putExtra("hours24", fragment.stores!![pos].hours24)
                    putExtra("discount", fragment.stores!![pos].discount)
                    putExtra("phone", fragment.stores!![pos].phone)
                    putExtra("address", fragment.stores!![pos].address)
                    putExtra("district", fragment.stores!![pos].district)
                    putExtra("area", fragment.stores!![pos].area)
                    putExtra("tagCount", 0)
                    putExtra("district_status", "")
                    putExtra("area_status", "")
                }
                fragment.startActivity(intent.setClass(fragment.requireActivity(), DrugStoreDetailsActivity::class.java))
                fragment.requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                fragment.requireActivity().finish()
            }
            TYPE_MY_DRUG_ALARM -> {
                val activity = host as MyDrugAlarm
                // The drug branch builds an explicit Intent with no clear-top flag and no custom
                // animation. It then finishes the alarm list, and from is copied from the host
                // activity's own field.
                val intent = Intent(activity, MyDrugDetails::class.java).apply {
                    putExtra("id1", activity.drugList!![pos].id)
                    putExtra("id1", activity.drugList!![pos].id)
                    putExtra("drug_name", activity.drugList!![pos].drug_name)
                    putExtra("type", activity.drugList!![pos].type)
                    // reminder_time is sent under the key time, and days1 to days3 go under day1
                    // to day3.
                    putExtra("time", activity.drugList!![pos].reminder_time)
                    putExtra("start_date", activity.drugList!![pos].start_date)
                    putExtra("duration1", activity.drugList!![pos].duration1)
                    putExtra("duration2", activity.drugList!![pos].duration2)
                    putExtra("day1", activity.drugList!![pos].days1)
                    putExtra("day2", activity.drugList!![pos].days2)
                    putExtra("day3", activity.drugList!![pos].days3)
                    putExtra("from", activity.from)
                }
                activity.startActivity(intent)
                activity.finish()
            }
            TYPE_SYMPTOM_BANGLE -> {
                val activity = host as SymptomListBangle
                // The stored install date and the current date are parsed with this one pattern,
                // so AppUtils.getCurrentDate must yield a yyyy-MM-dd string for the day count to
                // be meaningful.
                val currentDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val installedAtString = activity.prefManager.installedAt
                // A null or empty install date skips the ad logic and opens the speciality screen
                // at once. return leaves onItemClick, so no later step runs.
                if (installedAtString.isNullOrEmpty()) {
                    Log.e("DateError", "Installed date is not set!")
                    activity.openSpeciality(pos)
                    return
                }
                // Only this parse is guarded, so an unparsable stored value falls back to the
                // direct path just as a missing one does. The current-date parse below sits
                // outside the try.
                val installedDate = try {
                    currentDateFormat.parse(installedAtString)
                } catch (e: ParseException) {
                    Log.e("DateError", "Failed to parse installedAt date: $installedAtString", e)
                    activity.openSpeciality(pos)
                    return
                }
                val currentDate = currentDateFormat.parse(AppUtils.getCurrentDate())
                // daysOld comes from TimeUtils, and the check below sends any result of 0 or less
                // straight to openSpeciality.
                val daysOld = TimeUtils.getDaysDifference(installedDate, currentDate)
                // The interstitial is only offered once the app is older than its install day
                if (daysOld > 0) {
                    // The ad is shown only if one is already loaded in the shared GlobalAd holder
                    // and the symptom-checker interstitial is enabled in preferences. If either
                    // check fails, openSpeciality(pos) runs straight away.
                    if (GlobalAd.INSTANCE.mInterstitialSymptom != null) {
                        if (activity.prefManager.adsSymptomCheckerInterstitialConfig) {
                            Log.d("InterAD", "InterAd Loaded")
                            // Instead of opening the screen here, the position and the value 1 go
                            // into an InterstitialCallbackRouter built around this activity, which
                            // showInterAd receives. The English branch passes 2 in that slot.
                            InterstistialAdHelperSymptom.showInterAd(
                                activity,
                                InterstitialCallbackRouter(activity, pos, 1)
                            )
                        } else {
                            Log.d("InterAD", "InterAd Not Loaded yet")
                            activity.openSpeciality(pos)
                        }
                    } else {
                        Log.d("InterAD", "InterAd Not Loaded yet")
                        activity.openSpeciality(pos)
                    }
                } else {
                    activity.openSpeciality(pos)
                }
            }
            TYPE_SYMPTOM_ENGLISH -> {
                val activity = host as SymptomListEnglish
                // Same sequence and fallbacks as the Bangla branch, except that every path ends in
                // navigateToSpeciality instead of openSpeciality.
                val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                val installedAtString = activity.prefManager.installedAt
                if (installedAtString.isNullOrEmpty()) {
                    Log.e("DateError", "Installed date is not set!")
                    activity.navigateToSpeciality(pos)
                    return
                }
                val installedDate = try {
                    dateFormat.parse(installedAtString)
                } catch (e: ParseException) {
                    Log.e("DateError", "Failed to parse installedAt date: $installedAtString", e)
                    activity.navigateToSpeciality(pos)
                    return
                }
                val currentDate = dateFormat.parse(AppUtils.getCurrentDate())
                val daysOld = TimeUtils.getDaysDifference(installedDate, currentDate)
                if (daysOld > 0) {
                    // Only the loaded ad is checked here; the preference toggle consulted in the
                    // Bangla branch is not read. A loaded ad is therefore shown whenever daysOld
                    // is above 0.
                    if (GlobalAd.INSTANCE.mInterstitialSymptom != null) {
                        AppLog.tag("InterAD")
                        AppLog.debug("InterAd Loaded")
                        InterstistialAdHelperSymptom.showInterAd(
                            activity,
                            InterstitialCallbackRouter(activity, pos, 2)
                        )
                    } else {
                        AppLog.tag("InterAD")
                        AppLog.debug("InterAd Not Loaded yet")
                        activity.navigateToSpeciality(pos)
                    }
                } else {
                    activity.navigateToSpeciality(pos)
                }
            }
            else -> {
                // Any type outside the eight constants lands here and casts host to
                // OtherDoctorActivity. Most extras are copied from the intent that opened this
                // activity, carrying its filter state on to the details screen.
                val activity = host as OtherDoctorActivity
                val intent = Intent().apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    putExtra("root", activity.requireIntent().getStringExtra("root"))
                    putExtra("searchKey", activity.requireIntent().getStringExtra("searchKey"))
                    putExtra("key", "2")
                    putExtra("dist_id", activity.requireIntent().getStringExtra("dist_id"))
                    putExtra("a_name", activity.requireIntent().getStringExtra("a_name"))
                    putExtra("d_name", activity.requireIntent().getStringExtra("d_name"))
                    putExtra("c_name", activity.requireIntent().getStringExtra("c_name"))
                    putExtra("c_id", activity.requireIntent().getStringExtra("c_id"))
                    putExtra("englishSymptom", "doctorFilter")

                    // id!! throws if the tapped doctor has no id, before any activity is started.
                    putExtra("id", activity.doctors!![pos].id!!)
                    Log.e("PA", "Doctor id-> " + activity.doctors!![pos].id!!)

                    putExtra("id1", activity.requireIntent().getStringExtra("id1"))
                    // Missing ints default to -1 and missing flags to false. A tagCount or
                    // male_female of -1 at the receiver therefore means the value was absent from
                    // this activity's own intent.
                    putExtra("tagCount", activity.requireIntent().getIntExtra("tagCount", -1))
                    putExtra("specialty_status", activity.requireIntent().getBooleanExtra("specialty_status", false))
                    putExtra("district_status", activity.requireIntent().getBooleanExtra("district_status", false))
                    putExtra("area_status", activity.requireIntent().getBooleanExtra("area_status", false))
                    putExtra("chamber_status", activity.requireIntent().getBooleanExtra("chamber_status", false))


                    putExtra("male_female", activity.requireIntent().getIntExtra("male_female", -1))
                    putExtra("lavel_patient", activity.requireIntent().getStringExtra("lavel_patient"))
                    // click is fixed at 1, and empty_key is sent with its own name as the value.
                    // These two, key and englishSymptom are the only extras not taken from the
                    // incoming intent or the tapped doctor.
                    putExtra("click", 1)
                    putExtra("empty_key", "empty_key")
                }
                activity.startActivity(intent.setClass(activity, DoctorDetailsActivity::class.java))
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                // The filter screen finishes after launching details, so it is removed from the
                // back stack.
                activity.finish()
            }
        }
    }

    /**
     * The eight codes run from 0 to 7 and are matched in onItemClick. A caller passing any other
     * number gets the OtherDoctorActivity branch rather than an error.
     */
    companion object {
        const val TYPE_BOOKMARK_AMBULANCE = 0
        const val TYPE_BOOKMARK_BLOOD = 1
        const val TYPE_BOOKMARK_DOCTOR = 2
        const val TYPE_BOOKMARK_HOSPITAL = 3
        const val TYPE_BOOKMARK_PHARMACY = 4
        const val TYPE_MY_DRUG_ALARM = 5
        const val TYPE_SYMPTOM_BANGLE = 6
        const val TYPE_SYMPTOM_ENGLISH = 7
    }
}
