/*
 * Keeps the app's persistent settings, flags, counters, timestamps and signed-in user details in
 * one private SharedPreferences file. Each value is a Kotlin property whose getter reads one key
 * with a fixed default and whose setter writes that key and calls apply. The preferences object
 * and a single editor are created lazily, and nearly all setters share them, so each apply commits
 * whatever that editor holds. A few members do more than plain storage: the dark-theme flag is
 * cached in memory, installedAt stamps itself on first read, logout resets a group of user fields
 * in turn, and two checks compare the clock with stored times to decide whether a popup may show.
 * Key strings are written inline or in the companion object, and changing one leaves earlier saved
 * values unreachable so the default comes back.
 */
package com.talrira.patientaid.app.core.preferences

import android.content.Context
import android.content.SharedPreferences
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * App-level SharedPreferences wrapper using delegation and property delegates.
 * Each public property is backed by one or more [SharedPreferences] read/write operations.
 */
class PrefManager(private val context: Context) {

    /**
     * Created on first use, so constructing a PrefManager touches no preferences until a property
     * is read or written; MODE_PRIVATE keeps the file to this app. Android throws
     * ClassCastException when a key is read with a different type from the one it was written
     * with, so each key's stored type must stay fixed across versions.
     */
    private val pref: SharedPreferences by lazy {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }
    /**
     * One editor is made per PrefManager and reused by the setters. A put on it stays pending
     * until an apply on it, and that apply writes every pending change at once, so a put without
     * its own apply would be carried along by the next setter's apply.
     */
    private val editor: SharedPreferences.Editor by lazy { pref.edit() }

    // ───────────────────────────────────────────────────────────────
    // SYSTEM / FLAGS
    // ───────────────────────────────────────────────────────────────

    /** First-run flag */
    var isFirstTimeLaunch: Boolean
        get() = pref.getBoolean(IS_FIRST_TIME_LAUNCH, true)
        set(value) {
            // Reads true while the key has never been written, so a fresh install counts as a
            // first launch until something assigns false; putting and applying in two statements
            // acts the same as the chained form used elsewhere.
            editor.putBoolean(IS_FIRST_TIME_LAUNCH, value); editor.apply()
        }

    /**
     * In-memory copy of the dark-theme flag, null until the first read or write. Only this
     * instance's setter refreshes it, so a change written to the same key through another
     * PrefManager or editor is not seen here while this copy is set.
     */
    private var isDarkThemeCache: Boolean? = null

    /**
     * The getter returns the cached value when present; otherwise it reads the key with default
     * false and stores the result in the cache, so later reads skip SharedPreferences entirely.
     */
    var isDarkThemeEnabled: Boolean
        get() = isDarkThemeCache ?: pref.getBoolean("is_dark_theme_enabled", false).also { isDarkThemeCache = it }
        set(value) {
            editor.putBoolean("is_dark_theme_enabled", value).apply()
            // Updating the cache right after queuing the write keeps the cached and stored values
            // equal, so the next read returns what was just assigned.
            isDarkThemeCache = value
        }



    /** The dark-theme setting under the names the alarm screens use. */
    fun isDarkMode(): Boolean = isDarkThemeEnabled

    /**
     * Returns the same cached flag as isDarkMode and isDarkThemeEnabled, so all three names always
     * agree.
     */
    fun isDarkTheme(): Boolean = isDarkThemeEnabled

    var isFavoriteItemsUpdated: Boolean
        get() = pref.getBoolean("is_favorite_items_updated", false)
        set(value) {
            editor.putBoolean("is_favorite_items_updated", value).apply()
        }


    /**
     * Falls back to a fixed version string when nothing is saved. The key text differs from the
     * property name, and the key is what finds the stored value, so the key must stay as it is.
     */
    var lastSavedAppVersionName: String
        get() = pref.getString("lastSavedAppVersionNumber", "1.11.12")!!
        set(value) {
            editor.putString("lastSavedAppVersionNumber", value).apply()
        }



    /**
     * Each PAGE_NUMBER property in this run keeps its own counter under its own key and reads 1
     * when that key was never written, so an untouched list starts at page 1. Nothing here
     * advances them; the stored number changes only when a caller assigns a new one.
     */
    var SPECIALITY_PAGE_NUMBER: Int
        get() = pref.getInt("speciality_pagenumber", 1)
        set(value) {
            editor.putInt("speciality_pagenumber", value).apply()
        }
    /**
     * The key text spells label correctly while the property name does not; stored values are
     * found by the key alone.
     */
    var SPECIALITY_LABLE_PAGE_NUMBER: Int
        get() = pref.getInt("speciality_label_pagenumber", 1)
        set(value) {
            editor.putInt("speciality_label_pagenumber", value).apply()
        }
    var SPECIALITY_LABEL_INDEX_PAGE_NUMBER: Int
        get() = pref.getInt("speciality_label_index_pagenumber", 1)
        set(value) {
            editor.putInt("speciality_label_index_pagenumber", value).apply()
        }
    var DISTRICT_PAGE_NUMBER: Int
        get() = pref.getInt("district_pagenumber", 1)
        set(value) {
            editor.putInt("district_pagenumber", value).apply()
        }
    var AREA_PAGE_NUMBER: Int
        get() = pref.getInt("area_pagenumber", 1)
        set(value) {
            editor.putInt("area_pagenumber", value).apply()
        }

    var ORGANIZATION_PAGE_NUMBER: Int
        get() = pref.getInt("organization_pagenumber", 1)
        set(value) {
            editor.putInt("organization_pagenumber", value).apply()
        }
    var OCCUPATION_PAGE_NUMBER: Int
        get() = pref.getInt("occupation_pagenumber", 1)
        set(value) {
            editor.putInt("occupation_pagenumber", value).apply()
        }
    var AMBULANCE_PAGE_NUMBER: Int
        get() = pref.getInt("ambulance_pagenumber", 1)
        set(value) {
            editor.putInt("ambulance_pagenumber", value).apply()
        }
    var HOSPITAL_PAGE_NUMBER: Int
        get() = pref.getInt("hospital_pagenumber", 1)
        set(value) {
            editor.putInt("hospital_pagenumber", value).apply()
        }
    var DRUGSTORE_PAGE_NUMBER: Int
        get() = pref.getInt("drugstore_pagenumber", 1)
        set(value) {
            editor.putInt("drugstore_pagenumber", value).apply()
        }
    var DRUGNOTES_PAGE_NUMBER: Int
        get() = pref.getInt("drugnotes_pagenumber", 1)
        set(value) {
            editor.putInt("drugnotes_pagenumber", value).apply()
        }
    var ANTIBIOTICS_PAGE_NUMBER: Int
        get() = pref.getInt("antibiotics_pagenumber", 1)
        set(value) {
            editor.putInt("antibiotics_pagenumber", value).apply()
        }
    var ADVERTISEMENT_PAGE_NUMBER: Int
        get() = pref.getInt("advertisement_pagenumber", 1)
        set(value) {
            editor.putInt("advertisement_pagenumber", value).apply()
        }
    var DATA_CHAMBER_PAGE_NUMBER: Int
        get() = pref.getInt("data_chamber_pagenumber", 1)
        set(value) {
            editor.putInt("data_chamber_pagenumber", value).apply()
        }
    var BLOODBANK_PAGE_NUMBER: Int
        get() = pref.getInt("bloodbank_pagenumber", 1)
        set(value) {
            editor.putInt("bloodbank_pagenumber", value).apply()
        }
    var DOCTOR_CHAMBER_PAGE_NUMBER: Int
        get() = pref.getInt("doctor_chamber_pagenumber", 1)
        set(value) {
            editor.putInt("doctor_chamber_pagenumber", value).apply()
        }
    var SYMPTOM_SPECIALITY_LABEL_PAGE_NUMBER: Int
        get() = pref.getInt("symptom_speciality_label_pagenumber", 1)
        set(value) {
            editor.putInt("symptom_speciality_label_pagenumber", value).apply()
        }
    var SYMPTOM_PAGE_NUMBER: Int
        get() = pref.getInt("symptom_pagenumber", 1)
        set(value) {
            editor.putInt("symptom_pagenumber", value).apply()
        }
    var SYMPTOM_CATEGORY_PAGE_NUMBER: Int
        get() = pref.getInt("symptom_category_pagenumber", 1)
        set(value) {
            editor.putInt("symptom_category_pagenumber", value).apply()
        }
    var DOCTORS_PAGE_NUMBER: Int
        get() = pref.getInt("doctors_pagenumber", 1)
        set(value) {
            editor.putInt("doctors_pagenumber", value).apply()
        }
    var COMPANY_PAGE_NUMBER: Int
        get() = pref.getInt("company_pagenumber", 1)
        set(value) {
            editor.putInt("company_pagenumber", value).apply()
        }
    var GENERIC_PAGE_NUMBER: Int
        get() = pref.getInt("generic_pagenumber", 1)
        set(value) {
            editor.putInt("generic_pagenumber", value).apply()
        }
    var BRAND_PAGE_NUMBER: Int
        get() = pref.getInt("brand_pagenumber", 1)
        set(value) {
            editor.putInt("brand_pagenumber", value).apply()
        }
    /**
     * A separate paging counter for the favourites list, also reading 1 when unset.
     */
    var pageNumberOfFavouriteList: Int
        get() = pref.getInt("page_number_fav_list", 1)
        set(value) {
            editor.putInt("page_number_fav_list", value).apply()
        }
    /**
     * Reads false when unset, and logout writes false back.
     */
    var isTestUser: Boolean
        get() = pref.getBoolean("T_USER", false)
        set(value) {
            editor.putBoolean("T_USER", value).apply()
        }
    /**
     * Returns a built-in default text when no value is stored, so in practice reads are non-null
     * even though the type allows null. Assigning null makes putString remove the key, and the
     * next read returns the built-in default again.
     */
    var SUBSCRIPTIONS: String?
        get() = pref.getString(
            "subscriptions",
            "{\n  \"subscriptions\": [\n    {\n      \"product_name\": \"Monthly Pro\",\n      \"product_id\": \"test3\",\n      \"product_description\": \"Demo Description\",\n      \"benifits\": [\n        \"No Ads\",\n        \"Unlimited Bangla Browse\"\n      ],\n      \"price\": \"200\",\n      \"billing_period\": \"30\",\n      \"cost_per_day\": \"6.66\",\n      \"free_trail\": \"0\",\n      \"introductory_price\": \"\",\n      \"isActive\": \"0\"\n    },\n    {\n      \"product_name\": \"6 Months\",\n      \"product_id\": \"test_subscription2\",\n      \"product_description\": \"Demo Description\",\n      \"benifits\": [\n        \"No Ads\",\n        \"Unlimited Bangla Browse\"\n      ],\n      \"price\": \"100\",\n      \"billing_period\": \"90\",\n      \"cost_per_day\": \"1.77\",\n      \"free_trail\": \"0\",\n      \"introductory_price\": \"\",\n      \"isActive\": \"1\"\n    },\n    {\n      \"product_name\": \"Monthly\",\n      \"product_id\": \"test_subscription\",\n      \"product_description\": \"Demo Description\",\n      \"benifits\": [\n        \"No Ads\",\n        \"Unlimited Bangla Browse\"\n      ],\n      \"price\": \"100\",\n      \"billing_period\": \"30\",\n      \"cost_per_day\": \"3.33\",\n      \"free_trail\": \"0\",\n      \"introductory_price\": \"\",\n      \"isActive\": \"0\"\n    },\n    {\n      \"product_name\": \"12 Months\",\n      \"product_id\": \"yearly\",\n      \"product_description\": \"Yearly Saver\",\n      \"benifits\": [\n        \"No Ads\",\n        \"Unlimited Bangla Browse\"\n      ],\n      \"price\": \"160\",\n      \"billing_period\": \"365\",\n      \"cost_per_day\": \"1.10\",\n      \"free_trail\": \"0\",\n      \"introductory_price\": \"\",\n      \"isActive\": \"1\"\n    }\n  ]\n}"
        )
        set(value) {
            editor.putString("subscriptions", value).apply()
        }
    /**
     * Limits and points in this group are stored as text with number-like defaults; a caller
     * needing a number has to parse the text itself.
     */
    var banglaDetailsMaxViewLimitForBasicUser: String
        get() = pref.getString("maxBanglaDrugDetailsShownToBasicUser", "30") ?: ""
        set(value) {
            editor.putString("maxBanglaDrugDetailsShownToBasicUser", value).apply()
        }
    /**
     * The !! can only throw if a null was stored, and putString with null removes the key instead,
     * so an unset key yields the default text.
     */
    var banglaDetailsAdRewardPoints: String
        get() = pref.getString("banglaDrugDetailsPointPerAd", "10")!!
        set(value) {
            editor.putString("banglaDrugDetailsPointPerAd", value).apply()
        }


    var bangla_drug_details_ad_error_free_point: String
        get() = pref.getString("bangla_drug_details_ad_error_free_point", "5")!!
        set(value) {
            editor.putString("bangla_drug_details_ad_error_free_point", value).apply()
        }


    /**
     * Reads a fixed non-zero default when unset rather than 0; the same default is used by several
     * other time-like Long properties below.
     */
    var rewardedAdDismissedBlockedTimeBanglaDose: Long
        get() = pref.getLong(
            "rewardedAdDismissedBlockedTimeBanglaDose", 1648721214232L
        )
        set(value) {
            editor.putLong("rewardedAdDismissedBlockedTimeBanglaDose", value).apply()
        }

    /**
     * Starts at 0 and changes only when a caller assigns the next value, so reading, adding and
     * writing back are separate steps.
     */
    var basicUserBanglaDetailsViewedCount: Int
        get() = pref.getInt("banglaDrugDetailsShownToBasicUserCounter", 0)
        set(value) {
            editor.putInt("banglaDrugDetailsShownToBasicUserCounter", value).apply()
        }


    /**
     * Reads -1 when unset, which keeps "never written" apart from a stored 0.
     */
    var premiumUserSSLRemainingDays: Int
        get() = pref.getInt("premiumSSLRemainingDays", -1)
        set(value) {
            editor.putInt("premiumSSLRemainingDays", value).apply()
        }

    var isPremiumUserSSLExpired: Boolean
        get() = pref.getBoolean("sslIsSubscribedExpired", false)
        set(value) {
            editor.putBoolean("sslIsSubscribedExpired", value).apply()
        }

    var isPremiumUserSSL: Boolean
        get() = pref.getBoolean("sslIsSubscribed", false)
        set(value) {
            editor.putBoolean("sslIsSubscribed", value).apply()
        }

    /**
     * Unlike the neighbouring premium flags, this one reads true when unset.
     */
    var isPremiumOn: Boolean
        get() = pref.getBoolean("isPremiumOn", true)
        set(value) {
            editor.putBoolean("isPremiumOn", value).apply()
        }


    /**
     * Both premium start and expiry times read 0 when unset.
     */
    var sslPremiumStartTime: Long
        get() = pref.getLong("sslPremiumStartTime", 0)
        set(value) {
            editor.putLong("sslPremiumStartTime", value).apply()
        }
    var sslPremiumExpireTime: Long
        get() = pref.getLong("sslPremiumExpireTime", 0)
        set(value) {
            editor.putLong("sslPremiumExpireTime", value).apply()
        }


    /**
     * Show-once dialog flags read false until assigned; logout does not touch them.
     */
    var isPremiumUserExpiredDialogShownOneTime: Boolean
        get() = pref.getBoolean("isPremiumExpiredDialogShown", false)
        set(value) {
            editor.putBoolean("isPremiumExpiredDialogShown", value).apply()
        }

    var isPremiumUserPurchasedDialogShownOneTime: Boolean
        get() = pref.getBoolean("isPremiumPurchasedDialogShown", false)
        set(value) {
            editor.putBoolean("isPremiumPurchasedDialogShown", value).apply()
        }


    /**
     * Declared nullable, but the getter always returns a Boolean, false when unset. Assigning null
     * throws NullPointerException from the !! before anything reaches the editor.
     */
    var isSubscriptionActiveInGooglePlayAccount: Boolean?
        get() = pref.getBoolean("isSubscriptionActiveInGooglePlayAccount", false)
        set(value) {
            editor.putBoolean("isSubscriptionActiveInGooglePlayAccount", value!!).apply()
        }


    var lastSubscriptionExpireDialogShownTime: Long
        get() = pref.getLong("lastSubscriptionExpireDialogShownTime", 1648721214232L)
        set(value) {
            editor.putLong("lastSubscriptionExpireDialogShownTime", value).apply()
        }

    /**
     * Uses a fresh editor from pref.edit() instead of the shared one, so this apply commits only
     * the sync key and leaves any change pending on the shared editor as it was.
     */
    fun saveSyncKey(key: String) {
        val editor = pref.edit()
        editor.putString(KEY_NAME, key)
        editor.apply()
    }

    /**
     * Null until saveSyncKey has run, since the read passes null as its default.
     */
    val SyncKey: String?
        get() = pref.getString(KEY_NAME, null)

    /**
     * Stored as text under "sync" and converted to Int on every read: assigning 3 writes the
     * string "3", reading parses it back to 3, and an unset key reads as "0", giving 0.
     */
    var SYNC: Int?
        get() {
            val temp_sync = pref.getString("sync", "0")
            return if (temp_sync != null) {
                temp_sync.toInt()
            } else null
        }
        set(value) {
            editor.putString("sync", "$value").apply()
        }

    /**
     * Empty text when never set.
     */
    var reviewLaunchedAt:String
        get() = pref.getString("LAUNCHED_AT", "")!!
        set(value) {
            editor.putString("LAUNCHED_AT", value).apply()
        }

    // On first read the current date is stored and returned
    var installedAt: String
        get() {
            // Reading with a null default lets both a missing key and a stored empty string reach
            // the stamping branch.
            val stored = pref.getString("INSTALLED_AT", null)
            if (stored.isNullOrEmpty()) {
                // Formats today as yyyy-MM-dd in the device's default locale, stores it and
                // returns the same text, so the first read and later reads agree. Assigning an
                // empty string makes the next read stamp the current date again.
                val now =
                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
                editor.putString("INSTALLED_AT", now).apply()
                return now
            }
            return stored
        }
        set(value) {
            editor.putString("INSTALLED_AT", value).apply()
        }

    /**
     * Reads 0 when unset.
     */
    var popupAdCount: Int
        get() = pref.getInt("PAC", 0)
        set(value) {
            editor.putInt("PAC", value).apply()
        }
    /**
     * Both in-app-review thresholds are stored as text with number-like defaults, so a caller must
     * parse them before comparing.
     */
    var minimumAppUsed: String
        get() = pref.getString("IAR_MIN_USE", "7")!!
        set(value) {
            editor.putString("IAR_MIN_USE", value).apply()
        }
    var minimumInterval: String
        get() = pref.getString("IAR_MIN_INTERVAL", "15")!!
        set(value) {
            editor.putString("IAR_MIN_INTERVAL", value).apply()
        }
    /**
     * Reads true when unset.
     */
    var UPDATE_STATUS: Boolean
        get() = pref.getBoolean("update_status", true)
        set(value) {
            editor.putBoolean("update_status", value).apply()
        }

    /**
     * Despite the name, getting and setting just read and write the stored count; nothing is added
     * here, so the caller must read it, add one and assign the result.
     */
    var incrementSessionCount: Int
        get() = pref.getInt("session_count", 0)
        set(value) {
            editor.putInt("session_count", value).apply()
        }

    // ───────────────────────────────────────────────────────────────
    // AUTH / USER DATA
    // ───────────────────────────────────────────────────────────────
    var isDoctor: Boolean
        get() = pref.getBoolean("IS_DOC", false)
        set(value) {
            // Reads false when unset; logout writes false back.
            editor.putBoolean("IS_DOC", value).apply()
        }
    var isRegistered: Boolean
        get() = pref.getBoolean("IS_REG", false)
        set(value) {
            editor.putBoolean("IS_REG", value).apply()
        }


    /**
     * Login state; logout sets this to false first and isLoggedOut to true last.
     */
    var isLoginUser: Boolean
        get() = pref.getBoolean(LOGIN_STATUS, false)
        set(value) {
            editor.putBoolean(LOGIN_STATUS, value)
            editor.apply()
        }

    var isLoggedOut: Boolean
        // If there is no key named "LOG_OUT" for the first time then it will return true
        get() = pref.getBoolean("LOG_OUT", true)
        set(value) {
            editor.putBoolean("LOG_OUT", value).apply()
        }
    var isGoogleSignedIn: Boolean
        get() = pref.getBoolean("GOOGLE", false)
        set(value) {
            editor.putBoolean("GOOGLE", value).apply()
        }

    /**
     * Name, email and phone read empty text when unset, and logout writes empty text back, so a
     * signed-out user looks the same as one who never signed in.
     */
    var name: String
        get() = pref.getString("NAME", "")!!
        set(value) {
            editor.putString("NAME", value).apply()
        }
    var email: String
        get() = pref.getString("EMAIL", "")!!
        set(value) {
            editor.putString("EMAIL", value).apply()
        }
    var phone: String
        get() = pref.getString("PHONE", "")!!
        set(value) {
            editor.putString("PHONE", value).apply()
        }
    /**
     * The login password is not kept: assigning removes any stored copy, and the next read
     * returns "".
     */
    var password: String
        get() = pref.getString("PASS", "")!!
        set(value) {
            editor.remove("PASS").apply()
        }
    var userID: String
        get() = pref.getString("USERID", "")!!
        set(value) {
            editor.putString("USERID", value).apply()
        }
    /**
     * Reads 99 when unset, the same number logout writes, so a reset gender reads the same as one
     * never stored.
     */
    var gender: Int
        get() = pref.getInt("GENDER", 99)
        set(value) {
            editor.putInt("GENDER", value).apply()
        }

    var avatar: String
        get() = pref.getString("avatar", "")!!
        set(value) {
            editor.putString("avatar", value).apply()
        }
    var occupation: Int
        get() = pref.getInt("occupation", 0)
        set(value) {
            editor.putInt("occupation", value).apply()
        }
    /**
     * Assigning null makes putString remove the key, and the next read returns the empty default
     * rather than null.
     */
    var folderID: String?
        get() = pref.getString("FOLDER_ID", "")
        set(value) {
            editor.putString("FOLDER_ID", value).apply()
        }
    /**
     * Reads empty text when unset, whereas logout writes the four-letter text "null", so after
     * logout this returns that text and not an empty string.
     */
    var doctorID: String
        get() = pref.getString("doctorID", "")!!
        set(value) {
            editor.putString("doctorID", value).apply()
        }

    /** Clears the signed-in user's data (the same fields the logout dialog's button resets). */
    fun logout() {
        // Each assignment runs its own setter with its own apply on the shared editor, so the
        // resets are queued in this order; isLoggedOut is written last, after every other field
        // has been reset.
        isLoginUser = false
        isGuestFcmSaved = false
        isRegistered = false
        isFavoriteItemsUpdated = false
        // Clears the login key, which also empties token, since token reads key.
        key = ""
        name = ""
        phone = ""
        email = ""
        gender = 99
        avatar = ""
        // Goes through the password setter, which removes the stored key instead of writing empty
        // text.
        password = ""
        doctorID = "null"
        userID = ""
        isDoctor = false
        isTestUser = false
        isLoggedOut = true
    }
    var isSyncCompleted: Boolean
        get() = pref.getBoolean("SYNC_COMPLETE", false)
        set(value) {
            editor.putBoolean("SYNC_COMPLETE", value).apply()
        }

    var isBookmarkProfileSaved: Boolean
        get() = pref.getBoolean("isBookmarkProfileSaved", false)
        set(value) {
            editor.putBoolean("isBookmarkProfileSaved", value).apply()
        }

    var isAllScheduledNotificationSent: Boolean
        get() = pref.getBoolean("isAllScheduledNotificationSent", false)
        set(value) {
            editor.putBoolean("isAllScheduledNotificationSent", value).apply()
        }

    /**
     * The SN completion flags each read false when unset; the completion times for SN3, SN6, SN10
     * and SN15 read 0 when unset, and SN0 has no time property here.
     */
    var isSN0Completed: Boolean
        get() = pref.getBoolean("isSN0Completed", false)
        set(value) {
            editor.putBoolean("isSN0Completed", value).apply()
        }
    var isSN3Completed: Boolean
        get() = pref.getBoolean("isSN3Completed", false)
        set(value) {
            editor.putBoolean("isSN3Completed", value).apply()
        }

    var isSN6Completed: Boolean
        get() = pref.getBoolean("isSN6Completed", false)
        set(value) {
            editor.putBoolean("isSN6Completed", value).apply()
        }

    var isSN10Completed: Boolean
        get() = pref.getBoolean("isSN10Completed", false)
        set(value) {
            editor.putBoolean("isSN10Completed", value).apply()
        }
    var isSN15Completed: Boolean
        get() = pref.getBoolean("isSN15Completed", false)
        set(value) {
            editor.putBoolean("isSN15Completed", value).apply()
        }
    /**
     * With nothing saved, the bookmark profile reads as name "Default" with id 1.
     */
    var bookmarkProfileName: String
        get() = pref.getString("bookmarkProfileName", "Default")!!
        set(value) {
            editor.putString("bookmarkProfileName", value).apply()
        }

    var bookmarkProfileId: Int
        get() = pref.getInt("bookmarkProfileId", 1)
        set(value) {
            editor.putInt("bookmarkProfileId", value).apply()
        }

    var sN3CompletedTime: Long
        get() = pref.getLong("sN3CompletedTime", 0)
        set(value) {
            editor.putLong("sN3CompletedTime", value).apply()
        }
    var sN6CompletedTime: Long
        get() = pref.getLong("sN6CompletedTime", 0)
        set(value) {
            editor.putLong("sN6CompletedTime", value).apply()
        }
    var sN10CompletedTime: Long
        get() = pref.getLong("sN10CompletedTime", 0)
        set(value) {
            editor.putLong("sN10CompletedTime", value).apply()
        }

    var sN15CompletedTime: Long
        get() = pref.getLong("sN15CompletedTime", 0)
        set(value) {
            editor.putLong("sN15CompletedTime", value).apply()
        }

    /**
     * The guest and regular FCM flags use different key texts, so they are stored apart; logout
     * resets only this guest one.
     */
    var isGuestFcmSaved: Boolean
        get() = pref.getBoolean(SAVE_GUEST_FCM_STATUS, false)
        set(value) {
            editor.putBoolean(SAVE_GUEST_FCM_STATUS, value).apply()
        }
    var isFcmSaved: Boolean
        get() = pref.getBoolean(SAVE_FCM_STATUS, false)
        set(value) {
            editor.putBoolean(SAVE_FCM_STATUS, value).apply()
        }
    var REGISTRATION_STATUS_SHOWN_DATE: String
        get() = pref.getString("registration_status_shown_date", "2020-04-05")!!
        set(value) {
            editor.putString("registration_status_shown_date", value).apply()
        }

    var notificationDataChange: Boolean
        get() = pref.getBoolean("noti_data_change", false)
        set(value) {
            editor.putBoolean("noti_data_change", value).apply()
        }

    var isGenericSearchSyncComplete: Boolean
        get() = pref.getBoolean("isGenericSearchSyncComplete", false)
        set(value) {
            editor.putBoolean("isGenericSearchSyncComplete", value)
            editor.apply()
        }

    var isBrandSearchSyncComplete: Boolean
        get() = pref.getBoolean("isBrandSearchSyncComplete", false)
        set(value) {
            editor.putBoolean("isBrandSearchSyncComplete", value)
            editor.apply()
        }

    var isSyncCompleteDialogShown: Boolean
        get() = pref.getBoolean(FIRST_LAUNCH_AFTER_UPDATE, false)
        set(value) {
            editor.putBoolean(FIRST_LAUNCH_AFTER_UPDATE, value)
            editor.apply()
        }
    var isFirstLaunchAfterUpdateDb: Boolean
        get() = pref.getBoolean(FIRST_SYNC_DIALOG_SHOWN, false)
        set(value) {
            editor.putBoolean(FIRST_SYNC_DIALOG_SHOWN, value)
            editor.apply()
        }

    /**
     * The flag is stored under DBFULL_UPDATE, and this class has no getter for it.
     */
    fun setDbfullUpdate(value: Boolean) {
        editor.putBoolean(DBFULL_UPDATE, value)
        editor.apply()
    }

    /**
     * Stored under NOTIFY_TUTORIAL; as with setDbfullUpdate, this class only writes the value.
     */
    fun setNotifyTutorial(value: Boolean) {
        editor.putBoolean(NOTIFY_TUTORIAL, value)
        editor.apply()
    }

    /**
     * Each of the R_USER, D_USER and U_USER flags reads false when unset.
     */
    var subscribedAsRegisteredUser: Boolean
        get() = pref.getBoolean("R_USER", false)
        set(value) {
            editor.putBoolean("R_USER", value).apply()
        }

    var subscribedAsDoctor: Boolean
        get() = pref.getBoolean("D_USER", false)
        set(value) {
            editor.putBoolean("D_USER", value).apply()
        }
    var subscribedAsUnregisteredUser: Boolean
        get() = pref.getBoolean("U_USER", false)
        set(value) {
            editor.putBoolean("U_USER", value).apply()
        }
    /**
     * Reads true when unset.
     */
    var gadsEnabledOtherBrand: Boolean
        get() = pref.getBoolean("gadsEnabledOtherBrand", true)
        set(value) {
            editor.putBoolean("gadsEnabledOtherBrand", value).apply()
        }

    var numberOfTimesAutoSlided: Int
        get() = pref.getInt("numberOfTimesAutoSlide", 0)
        set(value) {
            editor.putInt("numberOfTimesAutoSlide", value).apply()
        }
    /**
     * Both migration counters read 0 until a caller stores a count.
     */
    var existingFavListCopiedToRoomCounter: Int
        get() = pref.getInt("existing_fav_list_copied_to_room", 0)
        set(value) {
            editor.putInt("existing_fav_list_copied_to_room", value).apply()
        }
    var oldFavListCopiedToNewTableCounter: Int
        get() = pref.getInt("oldFavListCopiedToNewTable", 0)
        set(value) {
            editor.putInt("oldFavListCopiedToNewTable", value).apply()
        }
    /**
     * Reads the same fixed non-zero default as the other time-like Longs when unset.
     */
    var rewardedAdDismissedBlockedTimeMyDrugSync: Long
        get() = pref.getLong(
            "rewardedAdDismissedBlockedTimeMyDrugSync", 1648721214232L
        )
        set(value) {
            editor.putLong("rewardedAdDismissedBlockedTimeMyDrugSync", value).apply()
        }

    var lastNotificationPermissionCheckTime: Long
        get() = pref.getLong("lastNotificationPermissionCheckTime", 1648721214232L)
        set(value) {
            editor.putLong("lastNotificationPermissionCheckTime", value).apply()
        }

    var lastRewardedAdShownTimeMyDrugSync: Long
        get() = pref.getLong("lastRewardedAdShownTimeMyDrugSync", 1648721214232L)
        set(value) {
            editor.putLong("lastRewardedAdShownTimeMyDrugSync", value).apply()
        }

    /**
     * Empty text when no subscription product has been stored; the value is also kept as text.
     */
    var subscriptionProductID: String
        get() = pref.getString("subscriptionProductID", "")!!
        set(value) {
            editor.putString("subscriptionProductID", value)
            editor.apply()
        }

    var subscriptionProductValue: String
        get() = pref.getString("subscriptionProductValue", "")!!
        set(value) {
            editor.putString("subscriptionProductValue", value)
            editor.apply()
        }

    /**
     * Bookmark item ID and type read the text "0" when unset, not empty text.
     */
    var saveBookmarkItemID: String
        get() = pref.getString("save_bookmark_brand_id", "0")!!
        set(value) {
            editor.putString("save_bookmark_brand_id", value).apply()
        }

    var saveBookmarkItemType: String
        get() = pref.getString("save_bookmark_item_type", "0")!!
        set(value) {
            editor.putString("save_bookmark_item_type", value).apply()
        }
    /**
     * Both tab positions read 0 when unset.
     */
    var TAB_POS: Int
        get() = pref.getInt("tab_pos", 0)
        set(value) {
            editor.putInt("tab_pos", value).apply()
        }
    var BOOKMARK_TAB: Int
        get() = pref.getInt("bookmark_tab_pos", 0)
        set(value) {
            editor.putInt("bookmark_tab_pos", value).apply()
        }


    /**
     * Read by shouldShowHomePopupAd: at 4 or more, that check returns true whatever the stored
     * time.
     */
    var isAdsOpenCount: Int
        get() = pref.getInt(ADS_OPEN_COUNT, 0)
        set(value) {
            editor.putInt(ADS_OPEN_COUNT, value)
            editor.apply()
        }

    // CUSTOM HOME POPUP
    var customHomeAdsShowTime: Long
        get() = pref.getLong(
            "custom_home_ads_show_time", 0L
        )
        set(value) {
            // Reads 0 when unset, and 0 makes shouldShowHomePopupAd skip its time rule.
            editor.putLong("custom_home_ads_show_time", value).apply()
        }

    // Method to check if the popup should be shown
    fun shouldShowHomePopupAd(): Boolean {
        // Returns true if either rule holds. The time rule needs at least 30 * 60 * 1000 =
        // 1,800,000 ms since the stored time and a stored time other than 0; the count rule needs
        // isAdsOpenCount of 4 or more. Example: stored 1,000,000 and now 2,900,000 gives
        // 1,900,000, so true; stored 0 with count 3 gives false; count 4 gives true either way.
        val currentTime = System.currentTimeMillis()
        val lastShownTime = customHomeAdsShowTime
        val timeDifference = currentTime - lastShownTime
        return (timeDifference >= 30 * 60 * 1000 && lastShownTime != 0L) || isAdsOpenCount >= 4
    }

    // POPUP IMPLEMENTATION

    var homePopupAlsoDdPopupShow: Boolean
        get() = pref.getBoolean("homePopupAlsoDdPopupShow", true)
        set(value) {
            // Reads true when unset.
            editor.putBoolean("homePopupAlsoDdPopupShow", value).apply()
        }


    var drugPopupTime: Long
        get() = pref.getLong(
            "drug_popup_time", 0L
        )
        set(value) {
            // Drug popup and app-open ad times read 0 when unset.
            editor.putLong("drug_popup_time", value).apply()
        }

    var drugDetailsPopup: Boolean
        get() = pref.getBoolean("drug_details_popup", false)
        set(value) {
            editor.putBoolean("drug_details_popup", value).apply()
        }

    /**
     * This class has no setter for this key, so it reads false until true is stored under it.
     */
    fun isDrugDetailsSwitchStatusChanged(): Boolean = pref.getBoolean("drug_details_switch_status_changed", false)

    /**
     * The flag is stored, and this class has no getter for it.
     */
    fun setForceUpdateShown(shown: Boolean) {
        editor.putBoolean("force_update_shown", shown).apply()
    }

    /**
     * Stores the time that shouldShowDrugDetailsDeactivatedPopup measures from. Until a time is
     * stored that check reads 0, so the elapsed time equals the clock and it passes at once.
     * Example: stored 1,000,000 and now 50,000,000 gives 49,000,000, below 24 * 60 * 60 * 1000 =
     * 86,400,000, so false; passing System.currentTimeMillis() holds the notice back for the next
     * 86,400,000 ms.
     */
    fun setDrugDetailsClosedShowTime(time: Long) {
        editor.putLong("drug_details_closed_show_time", time).apply()
    }

    /** The drug-details-closed notice shows at most once a day. */
    fun shouldShowDrugDetailsDeactivatedPopup(): Boolean =
        System.currentTimeMillis() - pref.getLong("drug_details_closed_show_time", 0L) >= 24 * 60 * 60 * 1000L

    var drugsListToggleCondition: Boolean
        get() = pref.getBoolean("drugs_list_toggle_condition", true)
        set(value) {
            // Reads true when unset.
            editor.putBoolean("drugs_list_toggle_condition", value).apply()
        }


    var appOpenAdTime: Long
        get() = pref.getLong(
            "app_open_ad_time", 0L
        )
        set(value) {
            // Reads 0 when unset.
            editor.putLong("app_open_ad_time", value).apply()
        }

    /**
     * Each per-screen interstitial switch in this run reads true when unset, so those ads stay
     * enabled until a caller stores false.
     */
    var adsDrugDetailsInterstitialConfig: Boolean
        get() = pref.getBoolean("adsDrugDetailsInterstitialConfig", true)
        set(value) {
            editor.putBoolean("adsDrugDetailsInterstitialConfig", value).apply()
        }

    var adsMyDrugCostInterstitialConfig: Boolean
        get() = pref.getBoolean("adsMyDrugCostInterstitialConfig", true)
        set(value) {
            editor.putBoolean("adsMyDrugCostInterstitialConfig", value).apply()
        }

    var adsBreathingHoldingInterstitialConfig: Boolean
        get() = pref.getBoolean("adsBreathingHoldingInterstitialConfig", true)
        set(value) {
            editor.putBoolean("adsBreathingHoldingInterstitialConfig", value).apply()
        }

    var adsSymptomCheckerInterstitialConfig: Boolean
        get() = pref.getBoolean("adsSymptomCheckerInterstitialConfig", true)
        set(value) {
            editor.putBoolean("adsSymptomCheckerInterstitialConfig", value).apply()
        }

    var adsDoctorDetailsInterstitialConfig: Boolean
        get() = pref.getBoolean("adsDoctorDetailsInterstitialConfig", true)
        set(value) {
            editor.putBoolean("adsDoctorDetailsInterstitialConfig", value).apply()
        }

    var appFirstInstalledTime: Long
        get() = pref.getLong(
            "appFirstInstalledTime", 0L
        )
        set(value) {
            // Reads 0 when unset.
            editor.putLong("appFirstInstalledTime", value).apply()
        }

    // image ads config
    var lastAdTimeOnDrugDetails: String
        get() = pref.getString(
            "NATIVE_LAST_SHOWN_DD", ""
        ) ?: ""
        set(value) {
            // Last-shown values for ads are stored as text and read as empty when unset. This
            // class neither formats nor compares them, so their meaning depends on the callers
            // that write them.
            editor.putString("NATIVE_LAST_SHOWN_DD", value).apply()
        }

    var lastAdTimeOnDrugByOtherBrand: String
        get() = pref.getString("BANNER_LAST_SHOWN_BS", "")!!
        set(value) {
            editor.putString("BANNER_LAST_SHOWN_BS", value).apply()
        }

    var lastAdTimeOnDrugSearch: String
        get() = pref.getString("NATIVE_LAST_SHOWN_DBS", "")!!
        set(value) {
            editor.putString("NATIVE_LAST_SHOWN_DBS", value).apply()
        }

    var lastTestNativeAdShownPDA: String
        get() = pref.getString("lastTestNativeAdShownPDA", "")!!
        set(value) {
            editor.putString("lastTestNativeAdShownPDA", value).apply()
        }

    // Interstitial ads config
    var lastInterstitialAdTimeOnDrugDetails: String
        get() = pref.getString("INTERS_LAST_SHOWN_DD", "")!!
        set(value) {
            // One interstitial last-shown entry per screen, each under its own INTERS_LAST_SHOWN
            // key and empty when unset.
            editor.putString("INTERS_LAST_SHOWN_DD", value).apply()
        }

    var lastInterstitialAdShownMedicineShare: String
        get() = pref.getString("INTERS_LAST_SHOWN_MEDICINE_SHARE", "")!!
        set(value) {
            editor.putString("INTERS_LAST_SHOWN_MEDICINE_SHARE", value).apply()
        }

    var lastInterstitialAdShownMedicineCostShare: String
        get() = pref.getString("INTERS_LAST_SHOWN_MEDICINE_COST_SHARE", "")!!
        set(value) {
            editor.putString("INTERS_LAST_SHOWN_MEDICINE_COST_SHARE", value).apply()
        }

    var lastInterstitialAdShownSymptom: String
        get() = pref.getString("INTERS_LAST_SHOWN_SYMPTOM", "")!!
        set(value) {
            editor.putString("INTERS_LAST_SHOWN_SYMPTOM", value).apply()
        }

    var lastInterstitialAdShownDOC: String
        get() = pref.getString("INTERS_LAST_SHOWN_DOCD", "")!!
        set(value) {
            editor.putString("INTERS_LAST_SHOWN_DOCD", value).apply()
        }


    // Company page NATIVE ad

    var lastCompanyAdShownC: String
        get() = pref.getString("NATIVE_LAST_SHOWN_C", "")!!
        set(value) {
            // Company-page native ad entries, empty text when unset.
            editor.putString("NATIVE_LAST_SHOWN_C", value).apply()
        }

    var lastCompanyDrugAdShownCD: String
        get() = pref.getString("NATIVE_LAST_SHOWN_CD", "")!!
        set(value) {
            editor.putString("NATIVE_LAST_SHOWN_CD", value).apply()
        }


    // BANNER AD
    var lastBannerAdShownBHA: String
        get() = pref.getString(
            "BANNER_LAST_SHOWN_BHA", ""
        ) ?: ""
        set(value) {
            // Banner last-shown entries, each under its own BANNER_LAST_SHOWN key and empty when
            // unset.
            editor.putString("BANNER_LAST_SHOWN_BHA", value).apply()
        }

    var lastBannerAdShownCA: String
        get() = pref.getString("BANNER_LAST_SHOWN_CA", "")!!
        set(value) {
            editor.putString("BANNER_LAST_SHOWN_CA", value).apply()
        }

    var lastBannerAdShownDBS: String
        get() = pref.getString("BANNER_LAST_SHOWN_DBS", "")!!
        set(value) {
            editor.putString("BANNER_LAST_SHOWN_DBS", value).apply()
        }

    var lastBannerAdShownDF: String
        get() = pref.getString("BANNER_LAST_SHOWN_DF", "")!!
        set(value) {
            editor.putString("BANNER_LAST_SHOWN_DF", value).apply()
        }

    var lastBannerAdShownHT: String
        get() = pref.getString("BANNER_LAST_SHOWN_HT", "")!!
        set(value) {
            editor.putString("BANNER_LAST_SHOWN_HT", value).apply()
        }

    var lastBannerAdShownKH: String
        get() = pref.getString("BANNER_LAST_SHOWN_KH", "")!!
        set(value) {
            editor.putString("BANNER_LAST_SHOWN_KH", value).apply()
        }

    var lastBannerAdShownCBA: String
        get() = pref.getString("BANNER_LAST_SHOWN_CBA", "")!!
        set(value) {
            editor.putString("BANNER_LAST_SHOWN_CBA", value).apply()
        }

    // NATIVE AD
    var lastNativeAdShownAD: String
        get() = pref.getString("NATIVE_LAST_SHOWN_AD", "")!!
        set(value) {
            // Native ad last-shown entries, one NATIVE_LAST_SHOWN key each and empty when unset.
            editor.putString("NATIVE_LAST_SHOWN_AD", value).apply()
        }

    var lastNativeAdShownNF: String
        get() = pref.getString("NATIVE_LAST_SHOWN_NF", "")!!
        set(value) {
            editor.putString("NATIVE_LAST_SHOWN_NF", value).apply()
        }

    var lastNativeAdShownBD: String
        get() = pref.getString("NATIVE_LAST_SHOWN_BD", "")!!
        set(value) {
            editor.putString("NATIVE_LAST_SHOWN_BD", value).apply()
        }

    var lastNativeAdShownDSD: String
        get() = pref.getString("NATIVE_LAST_SHOWN_DSD", "")!!
        set(value) {
            editor.putString("NATIVE_LAST_SHOWN_DSD", value).apply()
        }

    var lastNativeAdShownCF: String
        get() = pref.getString("NATIVE_LAST_SHOWN_CF", "")!!
        set(value) {
            editor.putString("NATIVE_LAST_SHOWN_CF", value).apply()
        }

    var lastNativeAdShownCPA: String
        get() = pref.getString("NATIVE_LAST_SHOWN_CPA", "")!!
        set(value) {
            editor.putString("NATIVE_LAST_SHOWN_CPA", value).apply()
        }

    var lastNativeAdShownHD: String
        get() = pref.getString("NATIVE_LAST_SHOWN_HD", "")!!
        set(value) {
            editor.putString("NATIVE_LAST_SHOWN_HD", value).apply()
        }

    var lastNativeAdShownHT: String
        get() = pref.getString("NATIVE_LAST_SHOWN_HT", "")!!
        set(value) {
            editor.putString("NATIVE_LAST_SHOWN_HT", value).apply()
        }

    var lastSubscriptionStatusBannerShown: Long
        get() = pref.getLong(
            "lastSubscriptionStatusBannerShown", 1289978158000
        )
        set(value) {
            // Reads a fixed default of its own when unset, different from the default shared by
            // the other time-like Longs.
            editor.putLong("lastSubscriptionStatusBannerShown", value).apply()
        }

    var lastSubscriptionCheckTime: Long
        get() = pref.getLong("lastSubscriptionCheckTime", 1648721214232L)
        set(value) {
            editor.putLong("lastSubscriptionCheckTime", value).apply()
        }

    var IS_FORCED_TO_CHECK_SUBSCRIPTION_AND_TRIAL: Boolean
        get() = pref.getBoolean("is_forced_to_check_subscription_and_trial", false)
        set(value) {
            // Reads false when unset; nothing in this class clears it after use, so whoever sets
            // it must also reset it.
            editor.putBoolean("is_forced_to_check_subscription_and_trial", value).apply()
        }

    var lastRemoteConfigDataCheckTime: Long
        get() = pref.getLong("lastRemoteConfigDataCheckTime", 1648721214232L)
        set(value) {
            editor.putLong("lastRemoteConfigDataCheckTime", value).apply()
        }

    var languageChange:Boolean
        get() = pref.getBoolean(LANGUAGE_CHANGE, true)
        set(value) {
            // Reads true when unset.
            editor.putBoolean(LANGUAGE_CHANGE,value)
            editor.apply()
        }

    var togg:Boolean
        get() = pref.getBoolean(TOGG, true)
        set(value) {
            // Reads true when unset; isEnglish returns this same flag.
            editor.putBoolean(TOGG,value)
            editor.apply()
        }

    var cautionAlert:Boolean
        get() = pref.getBoolean(CAUTION_ALERT, true)
        set(value) {
            editor.putBoolean(CAUTION_ALERT,value)
            // Reads true when unset.
            editor.apply()
        }

    var googleAdFailed:Boolean
        get() = pref.getBoolean(GOOGLE_AD_FAILED, false)
        set(value) {
            editor.putBoolean(GOOGLE_AD_FAILED,value)
            // Reads false when unset.
            editor.apply()
        }

    var isHomeFragmentLeft:Boolean
        get() = pref.getBoolean(IS_HOME_FRAGMENT_LEFT, false)
        set(value) {
            editor.putBoolean(IS_HOME_FRAGMENT_LEFT,value)
            // Reads false when unset.
            editor.apply()
        }

    var isAlarmStatus:Boolean
        get() = pref.getBoolean(ALARM_STATUS, false)
        set(value) {
            editor.putBoolean(ALARM_STATUS,value)
            // Reads false when unset.
            editor.apply()
        }


    var fcm:String
        get() = pref.getString(FCM, "")!!
        set(value) {
            // Empty text until a token is stored under the FirebaseToken key.
            editor.putString(FCM,value)
            editor.apply()
        }

    var key:String?
        get() = pref.getString(KEY, "")
        set(value) {
            // Assigning null removes the key, after which the read returns the empty default;
            // logout writes empty text here instead.
            editor.putString(KEY,value)
            editor.apply()
        }

    // Older ask-a-doctor screens: the login key is their token, the "togg" switch their language,
    // and the question hints fall back to the bundled text while no hint is stored.
    val token: String?
        get() = key

    val isEnglish: Boolean
        get() = togg

    /**
     * Returns empty text while nothing is stored under this key; this class has no setter for it.
     */
    fun getRemoteAskHintEnglish(): String = pref.getString("ask_hint_english", "")!!

    fun getRemoteAskHintBangla(): String = pref.getString("ask_hint_bangla", "")!!

    /**
     * Returns exactly what getRemoteAskHintEnglish returns, with no fallback added here;
     * banglaInstruction does the same for the Bangla hint.
     */
    fun englishInstruction(): String = getRemoteAskHintEnglish()

    fun banglaInstruction(): String = getRemoteAskHintBangla()

    var lastManualSyncTime:Long
        get() = pref.getLong(LastManualSyncing,0L)
        set(value) {
            // Reads 0 when no manual sync time has been stored.
            editor.putLong(LastManualSyncing,value)
            editor.apply()
        }

    var OCCUPATIONS_DATE: String
        get() = pref.getString("last_occupation_update_date", "2021-11-04")!!
        set(value) {
            // Reads a fixed yyyy-MM-dd default when unset.
            editor.putString("last_occupation_update_date", value).apply()
        }
    var lastOccupationDialogShowTime: Long
        get() = pref.getLong(
            "last_occupation_show_time", 0L
        )
        set(value) {
            // Reads 0 when unset.
            editor.putLong("last_occupation_show_time", value).apply()
        }

    var IS_UPDATE_DRUG_BRAND: Boolean
        get() = pref.getBoolean("IS_UPDATE_DRUG_BRAND", true)
        set(value) {
            // Each of the three IS_UPDATE_DRUG flags reads true when unset, so each starts as
            // needing an update.
            editor.putBoolean("IS_UPDATE_DRUG_BRAND", value).apply()
        }

    var IS_UPDATE_DRUG_COMPANY: Boolean
        get() = pref.getBoolean("IS_UPDATE_DRUG_COMPANY", true)
        set(value) {
            editor.putBoolean("IS_UPDATE_DRUG_COMPANY", value).apply()
        }

    var IS_UPDATE_DRUG_GENERIC: Boolean
        get() = pref.getBoolean("IS_UPDATE_DRUG_GENERIC", true)
        set(value) {
            editor.putBoolean("IS_UPDATE_DRUG_GENERIC", value).apply()
        }

    var lastLoginDate: String
        get() = pref.getString("last_login_date", "")!!
        set(value) {
            // Empty text when unset.
            editor.putString("last_login_date", value).apply()
        }

    var lastMyDrugSyncDialogShown: Long
        get() = pref.getLong("lastMyDrugSyncDialogShown", 1648721214232L)
        set(value) {
            // Reads the shared fixed default when unset.
            editor.putLong("lastMyDrugSyncDialogShown", value).apply()
        }

    var lastBanglaDoesCheckDate: String
        get() = pref.getString("lastBanglaDoesCheckDate", "2021-08-10")!!
        set(value) {
            // Reads a fixed yyyy-MM-dd default when unset.
            editor.putString("lastBanglaDoesCheckDate", value).apply()
        }

    var lastMyDrugBookmarkOnlineSyncTime: String
        get() = pref.getString("lastMyDrugBookmarkOnlineSyncTime", "")!!
        set(value) {
            editor.putString("lastMyDrugBookmarkOnlineSyncTime", value).apply()
        }


    var isExternalLinkClick: Boolean
        get() = pref.getBoolean("is_external_link_click", false)
        set(value) {
            editor.putBoolean("is_external_link_click", value).apply()
        }

    var isExternalLinkClickTime: Long
        get() = pref.getLong("is_external_link_click_time", System.currentTimeMillis())
        set(value) {
            // Unlike the other time properties, the default is the clock at the moment of reading,
            // so while unset it returns a new value on every read and never looks old.
            editor.putLong("is_external_link_click_time", value).apply()
        }


    var isDownloadedFromVerifiedSource: Boolean
        get() = pref.getBoolean("DPS", false)
        set(value) {
            // Reads false when unset.
            editor.putBoolean("DPS", value).apply()
        }

    var ADVERTISEMENT_DATE: String
        get() = pref.getString("lastAdUpdate4", "2024-08-01")!!
        set(value) {
            // The DATE properties store yyyy-MM-dd text under lastAdUpdateN keys whose numbers do
            // not follow the property order. Each has a fixed default, and the key, not the
            // property name, finds the stored value.
            editor.putString("lastAdUpdate4", value).apply()
        }

    var DOCTORS_DATE: String
        get() = pref.getString("lastAdUpdate10", "2024-11-17")!!
        set(value) {
            editor.putString("lastAdUpdate10", value).apply()
        }
    var DOCTOR_CHAMBER_INDEX_DATE: String
        get() = pref.getString("lastAdUpdate11", "2024-11-17")!!
        set(value) {
            editor.putString("lastAdUpdate11", value).apply()
        }
    var DRUG_STORE_DATE: String
        get() = pref.getString("lastAdUpdate12", "2024-11-17")!!
        set(value) {
            editor.putString("lastAdUpdate12", value).apply()
        }
    var HOSPITALS_DATE: String
        get() = pref.getString("lastAdUpdate13", "2024-11-17")!!
        set(value) {
            editor.putString("lastAdUpdate13", value).apply()
        }

    var AREA_DATE: String
        get() = pref.getString("lastAdUpdate15", "2024-11-17")!!
        set(value) {
            editor.putString("lastAdUpdate15", value).apply()
        }
    var DISTRICT_DATA: String
        get() = pref.getString("lastAdUpdate16", "2024-11-17")!!
        set(value) {
            editor.putString("lastAdUpdate16", value).apply()
        }
    var CHAMBER_DATE: String
        get() = pref.getString("lastAdUpdate17", "2024-11-17")!!
        set(value) {
            editor.putString("lastAdUpdate17", value).apply()
        }
    var DOCTORS_SPECIALTY_DATE: String
        get() = pref.getString("lastAdUpdate18", "2024-11-17")!!
        set(value) {
            editor.putString("lastAdUpdate18", value).apply()
        }
    var DOCTORS_SPECIALTY_LABEL_DATE: String
        get() = pref.getString("lastAdUpdate19", "2024-11-17")!!
        set(value) {
            editor.putString("lastAdUpdate19", value).apply()
        }
    var DOCTORS_SPECIALTY_INDEX_DATE: String
        get() = pref.getString("lastAdUpdate20", "2024-11-17")!!
        set(value) {
            editor.putString("lastAdUpdate20", value).apply()
        }

    var ORGANIZATION_DATE: String
        get() = pref.getString("lastAdUpdate21", "2024-11-17")!!
        set(value) {
            editor.putString("lastAdUpdate21", value).apply()
        }

    var ANTIBIOTIC_DATE: String
        get() = pref.getString("lastAdUpdate23", "2024-11-17")!!
        set(value) {
            editor.putString("lastAdUpdate23", value).apply()
        }

    var DRUG_NOTES_DATE: String
        get() = pref.getString("lastAdUpdate24", "2024-11-17")!!
        set(value) {
            editor.putString("lastAdUpdate24", value).apply()
        }


    var AMBULANCE_DATE: String
        get() = pref.getString("lastAdUpdate22", "2024-11-06")!!
        set(value) {
            // This property and SYMPTOM_DATA_DATE have defaults that differ from the one shared by
            // most of this group.
            editor.putString("lastAdUpdate22", value).apply()
        }
    var SYMPTOM_DATA_DATE: String
        get() = pref.getString("lastAdUpdate5", "2019-05-02")!!
        set(value) {
            editor.putString("lastAdUpdate5", value).apply()
        }
    var SYMPTOM_CATEGORY_DATE: String
        get() = pref.getString("lastAdUpdate6", "2024-11-17")!!
        set(value) {
            editor.putString("lastAdUpdate6", value).apply()
        }
    var SYMPTOM_SPECIALTY_LABEL_DATE: String
        get() = pref.getString("lastAdUpdate7", "2024-11-17")!!
        set(value) {
            editor.putString("lastAdUpdate7", value).apply()
        }
    var BLOOD_BANK_DATE: String
        get() = pref.getString("lastAdUpdate8", "2024-11-17")!!
        set(value) {
            editor.putString("lastAdUpdate8", value).apply()
        }
    var COMPANY_NAME_DATE: String
        get() = pref.getString("lastAdUpdate1", "2024-11-17")!!
        set(value) {
            editor.putString("lastAdUpdate1", value).apply()
        }
    var DRUG_BRAND_DATE: String
        get() = pref.getString("lastAdUpdate2", "2024-11-17")!!
        set(value) {
            editor.putString("lastAdUpdate2", value).apply()
        }
    var DRUG_GENERIC_DATE: String
        get() = pref.getString("lastAdUpdate3", "2024-11-17")!!
        set(value) {
            editor.putString("lastAdUpdate3", value).apply()
        }
    var SYNC_FULL_UPDATE_DATE: String
        get() = pref.getString("sync_full_update_date", "2024-11-17")!!
        set(value) {
            // Same default as most entries above, but stored under a key outside the lastAdUpdateN
            // series.
            editor.putString("sync_full_update_date", value).apply()
        }

    /**
     * A value written under one of these texts is found only by the same text, so editing a
     * constant makes existing installs fall back to that property's default.
     */
    companion object {

        /**
         * File name passed to getSharedPreferences when pref is first used.
         */
        private const val PREF_NAME = "PatientAid"

        private const val IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch"
        private const val KEY_NAME = "sync_key"

        private const val IS_HOME_FRAGMENT_LEFT = "is_home_fragment_left"
        private const val LastManualSyncing = "lastManualSyncing"
        private const val LANGUAGE_CHANGE = "language_change"
        private const val LOGIN_STATUS = "login_status"
        private const val ADS_OPEN_COUNT = "ads_open_count"
        private const val KEY = "registered_key"
        private const val TOGG = "togg"
        private const val NOTIFY_TUTORIAL = "notify_tutorial"
        private const val FCM = "FirebaseToken"
        private const val SAVE_FCM_STATUS = "save_fcm_save_status"
        /**
         * The two FCM status keys have different texts, so the guest and regular flags never
         * overwrite each other.
         */
        private const val SAVE_GUEST_FCM_STATUS = "save_guest_fcm_status2"

        private const val CAUTION_ALERT = "caution_alert"
        private const val GOOGLE_AD_FAILED = "google_ad_failed"
        private const val DBFULL_UPDATE = "db_full_update_4"

        private const val FIRST_LAUNCH_AFTER_UPDATE = "first_launch_after_update"
        private const val FIRST_SYNC_DIALOG_SHOWN = "isSyncCompleteDialogShown"
        private const val ALARM_STATUS = "alarm_status"
    }



}
