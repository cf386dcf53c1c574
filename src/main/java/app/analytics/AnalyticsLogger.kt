/*
 * Sends usage events to Firebase Analytics from stateless functions. Each one builds a Bundle of
 * parameters, swaps missing or blank values for placeholders such as "NA" or "occupation not
 * specified", and logs it under a fixed event name; logDeleteListEvent is the exception and takes
 * the name from its caller. Nothing is shared between calls except the lazy analytics instance,
 * which only logScreenView reads. Most functions catch and print any exception, but
 * logCalculatorView, logScreenView, logMedicineCostView and logMyMedicineView have no catch, so a
 * failure there reaches the caller.
 */
package app.analytics

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.talrira.patientaid.app.core.ads.sponsored.data.models.Advertise
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.main.PatientAid
import logging.AppLog

class AnalyticsLogger {
    companion object{
        /**
         * Created on the first read of value and reused after that; logScreenView is the only
         * function here that reads it, while the others ask Firebase.analytics on each call.
         */
        val analytics: Lazy<FirebaseAnalytics> = lazy { Firebase.analytics }
        /**
         * Logs a button press together with its screen. A null or blank occupation, for example "
         * ", is sent as "occupation not specified"; any other value is sent as given.
         */
        @JvmStatic
        fun logButtonClick(buttonName:String,screenName: String,occupation: String?){
            try{
                Firebase.analytics.apply {

                    val bundle= Bundle().apply {
                        putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
                        putString("button_name", buttonName)
                        putString("occupation", if(occupation.isNullOrBlank()) "occupation not specified" else occupation)
                    }

                    logEvent("button_click_patient_aid",bundle)
                }

            }catch (e: java.lang.Exception){e.printStackTrace()}
        }

        /**
         * There is no try block here, so an exception from Firebase reaches the caller. A null
         * calculatorType is stored in the bundle as a null value rather than as a placeholder.
         */
        fun logCalculatorView(calculatorType: String?) {
            Firebase.analytics.apply {
                val bundle = Bundle().apply {
                    putString("screen_view", "Calculator")
                    putString("calculator_type", calculatorType)
                }
                logEvent("calculator_view", bundle)
            }
        }

        /**
         * A null doctorName becomes "doctor not provided", and occupation, which cannot be null
         * here, becomes "occupation not specified" when blank. The bundle is also written to
         * Logcat under the tag Analytics before the event is sent.
         */
        fun logDoctorView(doctorName: String?, occupation: String) {
            try{

                Log.d("Analytics","Post Category screenView recorded :: Network state is -> $occupation ")

                Firebase.analytics.apply {

                    val bundle= Bundle().apply {
                        putString("screen_view", "Doctor Filter")
                        putString("doctor_name", doctorName ?: "doctor not provided")
                        putString("occupation", if (occupation.isBlank()) "occupation not specified" else occupation)
                    }

                    Log.d("Analytics", bundle.toString())
                    logEvent("doctor_view_event", bundle)

                }
            }catch (e: Exception){
                // The failure is written to Logcat and printed, but it is not rethrown.
                Log.d("Analytics", "Failed in Doctor Details record")
                e.printStackTrace()
            }
        }


        /**
         * Uses the standard SCREEN_VIEW event and SCREEN_NAME parameter instead of a custom event
         * name, and sends through the lazy analytics instance.
         */
        fun logScreenView(screenName:String){
            AppLog.tag("Analytics")
            AppLog.debug("Event Recording -> $screenName")
            val bundle= Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            }

            analytics.value.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW,bundle)
        }

        /**
         * Records an ad impression. A null title or campaign becomes "NA"; location, company and
         * generic are non-null and are sent unchanged, even when empty.
         */
        @JvmStatic
        fun logAdView(title: String?, location: String, company: String, generic: String, campaign: String?){
            try{
                Firebase.analytics.apply {

                    val bundle= Bundle().apply {
                        putString("title", title?:"NA")
                        putString("location", location)
                        putString("company", company)
                        putString("generic", generic)
                        putString("campaign", campaign?:"NA")
                    }

                    logEvent("ad_patientaid",bundle)
                }

            }catch (e: java.lang.Exception){e.printStackTrace()}
        }

        /** An ad at location known only by its title: [logAdView] without company or generic. */
        @JvmStatic
        fun logAdViewEvent(location: String, title: String?) = logAdView(title, location, "NA", "NA", null)

        /** The drug details popup ad was shown; nameInfo holds its company and generic names. */
        fun logDrugDetailsPopupView(nameInfo: Pair<String?, String?>?, advertise: Advertise) {
            try{
                Firebase.analytics.apply {

                    val bundle= Bundle().apply {
                        // The title comes from advertise.bngName, not from nameInfo. A null pair
                        // sends "NA" for both company and generic, while Pair("X", null) sends
                        // company "X" and generic "NA".
                        putString("title", advertise.bngName ?: "NA")
                        putString("company", nameInfo?.first ?: "NA")
                        putString("generic", nameInfo?.second ?: "NA")
                        putString("campaign", advertise.campaign ?: "NA")
                    }

                    logEvent("drug_details_popup_view",bundle)
                }

            }catch (e: java.lang.Exception){e.printStackTrace()}
        }

        /** A list deletion: eventInfo names the event, eventLog tells what was asked and how it went. */
        fun logDeleteListEvent(eventInfo: String, eventLog: String) {
            try{
                Firebase.analytics.apply {

                    val bundle= Bundle().apply {
                        putString("event_log", eventLog)
                    }

                    // eventInfo is used as the event name itself, so each distinct value appears
                    // as a separate event, with eventLog as its only parameter.
                    logEvent(eventInfo,bundle)
                }

            }catch (e: java.lang.Exception){e.printStackTrace()}
        }

        /**
         * Unlike logAdView, location and company may be null here and fall back to "NA"; only
         * generic must be supplied.
         */
        @JvmStatic
        fun logAdClick(title: String?,
                       location: String?,
                       company: String?,
                       generic: String,
                       campaign: String?){
            try{
                Firebase.analytics.apply {

                    val bundle= Bundle().apply {
                        putString("title",title ?: "NA")
                        putString("location", location ?: "NA")
                        putString("company", company ?: "NA")
                        putString("generic", generic)
                        putString("campaign",campaign ?: "NA")
                    }

                    logEvent("ad_click_patientaid",bundle)
                }

            }catch (e: java.lang.Exception){e.printStackTrace()}
        }



        /**
         * The context and PrefManager are created before the try block, so an exception while
         * building them reaches the caller; only building and sending the event is guarded.
         */
        fun logFreePointClaimed(networkState: String){
            val context=PatientAid.getAppContext()
            val prefManager= PrefManager(context)
            try{
                Firebase.analytics.apply {

                    val bundle= Bundle().apply {
                        putString("network_state",networkState)
                        // Tags the event with the user id read from preferences at the moment of
                        // the call.
                        putString("user_id",prefManager.userID)
                    }

                    logEvent("free_point_claimed",bundle)
                }

            }catch (e: java.lang.Exception){e.printStackTrace()}
        }

        @JvmStatic
        fun logNotificationRead(title:String) {
            try{
                Firebase.analytics.apply {

                    val bundle= Bundle().apply {
                        putString("title",title)
                    }

                    logEvent("notification_read",bundle)
                }

            }catch (e: java.lang.Exception){e.printStackTrace()}

        }

        /**
         * Same shape as logFreePointClaimed, with PrefManager also created outside the try block,
         * but logged under the event name point_claimed.
         */
        fun logPointClaimed(networkState: String){
            val context=PatientAid.getAppContext()
            val prefManager= PrefManager(context)
            try{
                Firebase.analytics.apply {
                    val bundle= Bundle().apply {
                        putString("network_state",networkState)
                        putString("user_id",prefManager.userID)
                    }
                    logEvent("point_claimed",bundle)
                }
            }catch (e: java.lang.Exception){e.printStackTrace()}
        }

        /**
         * The counts are stored as ints, not strings. takeIf keeps a non-blank occupation and
         * otherwise yields null for the elvis, so "" becomes "occupation not specified".
         */
        fun logMedicineCostView(totalMedicine:Int,clickShare:Int,occupation: String){

            Firebase.analytics.apply {

                val bundle= Bundle().apply {
                    putString("screen_view","MedicineCost")
                    putInt("total_medicine", totalMedicine)
                    putInt("click_share", clickShare)
                    putString("occupation", occupation.takeIf { it.isNotBlank() } ?: "occupation not specified")
                }

                logEvent("medicine_cost_view",bundle)

            }

        }

        /**
         * profileName is sent as given. Because total_bookmark can be absent, anything reading
         * these events must treat that key as optional.
         */
        fun logMyMedicineView(profileName:String,clickShare: Int,totalBookmark:Int?,occupation: String){

            Firebase.analytics.apply {

                val bundle= Bundle().apply {
                    putString("screen_view","MyMedicine")
                    putString("profile_name", profileName)
                    // A null totalBookmark leaves the key out of the bundle.
                    totalBookmark?.let { putInt("total_bookmark", it) }
                    putInt("click_share",clickShare)
                    putString("occupation", occupation.takeIf { it.isNotBlank() } ?: "occupation not specified")
                }
                logEvent("my_medicine",bundle)
            }

        }

        /**
         * Logs only when the intent is non-null, carries COMES_FROM_NOTIFICATION set to true and
         * has a NOTIFICATION_TITLE extra; any other intent logs nothing. The outer catch covers
         * reading the intent, and the inner one covers sending.
         */
        @JvmStatic
        fun logNotificationOpened(intent: Intent?) {
            try{
                if (intent!=null && intent.hasExtra("COMES_FROM_NOTIFICATION") &&
                    intent.getBooleanExtra("COMES_FROM_NOTIFICATION",false) &&
                    intent.hasExtra("NOTIFICATION_TITLE")){
                    // getStringExtra returns null when the extra holds a non-String value, and
                    // that null is then sent as the title.
                    val title=intent.getStringExtra("NOTIFICATION_TITLE")

                    /**
                     * Logging Notification Opened Event
                     * **/
                    try{
                        Firebase.analytics.apply {

                            val bundle= Bundle().apply {
                                putString("title",title)
                            }

                            logEvent("notification_opened",bundle)
                        }

                    }catch (e: java.lang.Exception){e.printStackTrace()}

                }
            }catch (e: Exception){
                e.printStackTrace()
            }

        }

        /**
         * Unlike the other occupation fields, occupation is sent as given here, so null stays
         * null. click_event is always the string "1".
         */
        fun logSymptomsView(occupation: String?) {
            try {

                Firebase.analytics.apply {

                    val bundle= Bundle().apply {
                        putString("screen_view", "Symptoms")
                        putString("click_event", "1")
                        putString("occupation", occupation)
                    }

                    Log.d("Analytics", bundle.toString())
                    logEvent("Symptoms_View", bundle)
                }

            } catch (e: Exception) {
                Log.d("Analytics", "Failed in Symptom record")
                e.printStackTrace()
            }
        }
    }
}
