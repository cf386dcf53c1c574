/*
 * Helpers for starting MainActivity with a destination and typed extras, highlighting search
 * matches, holding localized section titles, and showing exit, no-internet and snackbar messages.
 * buildMainIntent only builds the intent, while startMainActivity builds the same kind of intent,
 * adds task flags, launches it and may finish the caller. Each extra is written under its key by
 * its runtime type, and an unsupported type or a null value throws before anything is launched.
 * The dialog helpers read PrefManager for the theme and report button presses through a
 * caller-supplied callback.
 */
package com.talrira.patientaid.app.main.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.snackbar.Snackbar
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_auth.presentation.dialog.DialogButtonClickListener
import com.talrira.patientaid.app.main.MainActivity
import app.startup.TaskDispatcher
import kotlinx.coroutines.launch
import java.io.Serializable

object AppUtils {
    fun buildMainIntent(
        context: Context,
        destinationId: Int,
        extras: Map<String, Any?>
    ): Intent {
        val intent = Intent(context, MainActivity::class.java)
        // The destination goes in first, so an extras entry keyed "destinationId" overwrites it in
        // the loop below.
        intent.putExtra("destinationId", destinationId)

        // A null value matches none of the is-branches and throws IllegalArgumentException.
        // Parcelable is tested before Serializable, so a value implementing both is stored as a
        // Parcelable.
        extras.forEach { (key, value) ->
            when (value) {
                is String -> intent.putExtra(key, value)
                is Int -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                is Long -> intent.putExtra(key, value)
                is Float -> intent.putExtra(key, value)
                is Double -> intent.putExtra(key, value)
                is Parcelable -> intent.putExtra(key, value)
                is Serializable -> intent.putExtra(key, value)
                else -> throw IllegalArgumentException("Unsupported extra type for key: $key")
            }
        }
        return intent
    }

    /**
     * Colors and bolds the first case-insensitive occurrence of [query] in [text].
     */
    fun highlightMatch(context: Context, text: String, query: String?): SpannableString {
        if (query.isNullOrEmpty()) return SpannableString(text)
        // Only the first match is marked. For example, text "Paracetamol" with query "CET" gives
        // startIndex 4 and endIndex 7, so "cet" is coloured and bolded.
        val startIndex = text.indexOf(query, ignoreCase = true)
        if (startIndex < 0) return SpannableString(text)

        // The end index is taken from the query length because it marks the end of the matched run
        // in text.
        val endIndex = startIndex + query.length
        val spannable = SpannableString(text)
        spannable.setSpan(
            ForegroundColorSpan(context.getColor(R.color.cyan_400)),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }
    /**
     * Has nine titles in a fixed order. Index i here names the same section as index i in
     * banglaSectionTitles.
     */
    val sectionTitles = arrayOf(
        "Uses",
        "How should I take this ?",
        "Doses",
        "Not to be used in",
        "Side effects",
        "Precautions & warnings",
        "Overdose",
        "Pregnancy & breastfeeding",
        "Pack size & Unit Price"
    )


    val banglaSectionTitles = arrayOf(
        "ব্যবহার সমূহ ",
        "আমি কি ভাবে এটা গ্রহণ করবো ? ",
        "ডোজ",
        "যে সব ক্ষেত্রে ব্যবহার করা যাবে না ",
        "পার্শ্ব  প্রতিক্রিয়া ",
        "সতর্কতা ও সতর্কবাণী ",
        "ওভারডোজ",
        "গর্ভাবস্থায় ও স্তন্যদান কালে  ব্যবহার ",
        "প্যাক সাইজ & প্রতি পিসের দাম"
    )

    /**
     * Launches MainActivity with a destination ID and optional extras.
     *
     * @param context The context used to start the activity.
     * @param destinationId The value passed as the "destinationId" extra.
     * @param extras A map of optional key-value pairs to be passed as extras.
     * @param finish Whether to call finish() on the current activity. Defaults to false.
     */
    @JvmStatic
    fun startMainActivity(
        context: Context,
        destinationId: Int,
        extras: Map<String, Any?>? = null,
        finish: Boolean = false
    ): Intent {
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("destinationId", destinationId)

        extras?.forEach { (key, value) ->
            when (value) {
                is String -> intent.putExtra(key, value)
                is Int -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                is Long -> intent.putExtra(key, value)
                is Float -> intent.putExtra(key, value)
                is Double -> intent.putExtra(key, value)
                is Parcelable -> intent.putExtra(key, value)
                is Serializable -> intent.putExtra(key, value)
                else -> throw IllegalArgumentException("Unsupported extra type for key: $key")
            }
        }

        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, because
        // such a context has no task to add it to.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // If MainActivity is already in the back stack, the screens above it are cleared and the
        // existing instance receives the intent instead of a new copy being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

        context.startActivity(intent)

        // Finishing is skipped when the caller is MainActivity itself, because the flags above
        // send the intent back to that same instance, and finishing it would close the screen that
        // was just told where to go.
        if (finish && context is Activity && context::class.java != MainActivity::class.java) {
            context.finish()
        }

        // Returns the intent that was already started, for callers that want to inspect it.
        return intent
    }

    /**
     * [startMainActivity] as the compiled callers reach it (its default-argument bridge). The
     * callers pass every value, so mask, the compiled default-argument mask, changes nothing.
     */
    @JvmStatic
    fun startMainActivityWithDefaults(
        context: Context,
        destinationId: Int,
        extras: Map<String, Any?>?,
        finish: Boolean,
        mask: Int = 0
    ): Intent = startMainActivity(context, destinationId, extras, finish)

    fun showExitConfirmation(activity: ComponentActivity, prefManager: PrefManager, taskDispatcher: TaskDispatcher) {

        // Launching in lifecycleScope ties the dialog to the activity, so the coroutine is
        // cancelled if the activity is destroyed first.
        activity.lifecycleScope.launch {
            ExitConfirmationDialog(prefManager, activity, taskDispatcher).show()
        }
    }

    fun showNoInternetDialog(context: Context, buttonClickListener: (Boolean) -> Any?) {
        // A fresh PrefManager is read on every call only to pick the dark or light layout.
        val prefManager = PrefManager(context)
        val dialog = Dialog(context)
        val view: View = LayoutInflater.from(context).inflate(if (prefManager.isDarkThemeEnabled) R.layout.dialog_nointernet else R.layout.dialog_nointernet_light,null,false)
        val dialogTitle = view.findViewById<TextView>(R.id.dialogTitle)
        val dialogText = view.findViewById<TextView>(R.id.dialogText)
        val dialogBtnOK = view.findViewById<TextView>(R.id.dialogBtnOK)
        val btnClose = view.findViewById<ImageView>(R.id.btnClose)
        val animationView = view.findViewById<LottieAnimationView>(R.id.animationView)
        dialogTitle.text = "No Internet!"
        dialogText.text = "We cant find internet connection! please connect to the internet "
        dialogBtnOK.text = "ok"
        animationView.setAnimation(R.raw.no_internet_2)
        dialog.setContentView(view)
        // A transparent window background lets the inflated layout's own background show instead
        // of the default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // If show() throws, the stack trace is printed and the listeners below are still attached
        // to the views.
        try {
            dialog.show()
        } catch (e: Exception) {e.printStackTrace()}
        // The OK and close buttons share one listener class with the dialog and callback, and each
        // passes its own int code.
        dialogBtnOK.setOnClickListener (
            DialogButtonClickListener(
                dialog,
                buttonClickListener,
                2
            )
        )
        btnClose.setOnClickListener (
            DialogButtonClickListener(
                dialog,
                buttonClickListener,
                3
            )
        )
    }

    fun showSnackbar(activity: FragmentActivity?, message: String?) {
        // Does nothing when activity is null, and shows empty text when message is null.
        activity?.let {
            val rootView = it.window.decorView.rootView
            val snackbar = Snackbar.make(rootView, message.orEmpty(), Snackbar.LENGTH_LONG)
            snackbar.show()
        }
    }

}

/** [AppUtils.startMainActivity] from the context that starts it. */
fun Context.startMainActivity(
    destinationId: Int,
    extras: Map<String, Any?>? = null,
    finishCurrent: Boolean = false
): Intent = AppUtils.startMainActivity(this, destinationId, extras, finishCurrent)
