/*
 * Turns each click into one of several actions on an `AddDrugList` screen, chosen by the integer
 * `mode` given to the handler when it is created. One mode saves the alarms, or asks for
 * notification permission when notifications are off. Other modes build and show the medicine
 * search, frequency, duration, weekday and day-interval dialogs, and further modes dismiss dialogs
 * already built. Each built dialog is stored in a field on the activity so that a later click
 * handled by another instance can reach and dismiss it. Each cancel button is wired to a new
 * `DrugListClickHandler` whose mode dismisses the dialog that holds that button.
 */
package com.talrira.patientaid.app.feature_alarm

import android.app.AlertDialog
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.app.NotificationManagerCompat

import com.airbnb.lottie.LottieAnimationView
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.IdName
import com.talrira.patientaid.activities.utils.TextHelper
import com.talrira.patientaid.app.core.model.AlarmTextConvertation
import com.talrira.patientaid.app.core.notification.DialogDismissListener
import com.talrira.patientaid.app.core.notification.NotificationPermissionListener
import com.talrira.patientaid.app.core.notification.NotificationSettingsRedirectListener
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.karumi.dexter.Dexter

import logging.AppLog

/**
 * The same class is registered with different `mode` values on different views, so one instance
 * only ever performs the branch for its own mode; `activity` supplies every dialog field,
 * preference, typeface and database helper that the branches read or overwrite.
 */
class DrugListClickHandler(val activity: AddDrugList, val mode: Int) :
    View.OnClickListener {

    /**
     * The clicked `view` is never read; only `mode` decides the action, and any value not matched
     * below falls into the day-interval dialog branch.
     */
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // `saveAlarms` is called only when notifications are enabled; otherwise the branch
                // below either requests the permission or shows an explanation dialog, and nothing
                // is saved on that click.
                if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
                    activity.saveAlarms()
                } else {
                    with(activity) {
                        val notificationManager =
                            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                        // This second check goes through the platform `NotificationManager` rather
                        // than the compat wrapper; when it reports notifications as enabled, the
                        // click only logs and neither saves nor prompts.
                        if (notificationManager.areNotificationsEnabled()) {
                            AppLog.tag("notification")
                            AppLog.debug("notification enabled")

                        } else {
                            AppLog.tag("notification")
                            AppLog.debug("notification are not enabled")

                            // From Android 13 (TIRAMISU) onward, notifications need the
                            // `POST_NOTIFICATIONS` runtime permission, so it is requested through
                            // Dexter; on older versions there is no such permission to request, so
                            // a custom dialog is shown instead.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                AppLog.tag("notification")
                                AppLog.debug("checkNotificationPermission")

                                // `NotificationPermissionListener` receives the result of the
                                // permission request and is handed the activity so it can act on
                                // the user's answer.
                                Dexter.withContext(this)
                                    .withPermission(android.Manifest.permission.POST_NOTIFICATIONS)
                                    .withListener(NotificationPermissionListener(activity)).check()

                            } else {

                                val prefManager = PrefManager(this)

                                val notificationDialog = Dialog(this)

                                // The dark or light dialog layout follows `isDarkThemeEnabled`;
                                // both layouts must contain the `title`, `details`, `ok`, `cross`
                                // and `animation` ids looked up below, or `findViewById` returns
                                // null.
                                val layout =
                                    if (prefManager.isDarkThemeEnabled) R.layout.blueish_dialog_box_dark else R.layout.blueish_dialog_box

                                // The layout is inflated with no parent, so its root layout params
                                // are not applied until `setContentView` attaches it to the
                                // dialog.
                                val view = LayoutInflater.from(this).inflate(layout, null, false)

                                val normalTitleTextView = view.findViewById<TextView>(R.id.title)
                                val normalTitleDetailsTextView =
                                    view.findViewById<TextView>(R.id.details)
                                val closeButton = view.findViewById<TextView>(R.id.ok)
                                val crossImage: View =
                                    view.findViewById<ImageView>(R.id.cross)
                                val lottieAnimationView =
                                    view.findViewById<LottieAnimationView>(R.id.animation)

                                // `togg` true picks the English literals. False picks the
                                // escaped strings. The details and button text below follow the
                                // same flag.
                                val title =
                                    if (prefManager.togg) "Notification Permission Required!" else "\u09a8\u09cb\u099f\u09bf\u09ab\u09bf\u0995\u09c7\u09b6\u09a8 \u0985\u09a8\u09c1\u09ae\u09a4\u09bf \u09aa\u09cd\u09b0\u09af\u09bc\u09cb\u099c\u09a8!"
                                val details =
                                    if (prefManager.togg) "Please allow notification permission for the best experience!" else "\u09b8\u09c7\u09b0\u09be \u0985\u09ad\u09bf\u099c\u09cd\u099e\u09a4\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u09a8\u09cb\u099f\u09bf\u09ab\u09bf\u0995\u09c7\u09b6\u09a8 \u0985\u09a8\u09c1\u09ae\u09a4\u09bf \u09a6\u09bf\u09a8\u0964!"
                                val okText =
                                    if (prefManager.togg) "Allow Notification" else "\u0985\u09a8\u09c1\u09ae\u09a4\u09bf \u09a6\u09bf\u09a8"

                                // Assign the text values to the TextViews
                                normalTitleTextView.text = title
                                normalTitleDetailsTextView.text = details
                                closeButton.text = okText

                                // The raw notification animation is loaded into the Lottie view
                                // from the inflated layout.
                                lottieAnimationView.setAnimation(R.raw.anim_notification)

                                // Disable auto cancel
                                notificationDialog.setCancelable(false)

                                AppLog.tag("notification")
                                AppLog.debug("showNotificationPermissionRequiredDialog1")

                                notificationDialog.setContentView(view)
                                // The window background is set to transparent so that only the
                                // inflated layout's own shape is drawn, without the default dialog
                                // frame; `window` may be null, hence the safe call.
                                notificationDialog.window?.apply {
                                    setBackgroundDrawable(
                                        ColorDrawable(
                                            Color.TRANSPARENT
                                        )
                                    )
                                }
                                // The dialog is shown only if the activity is not finishing,
                                // because a dialog attached to a closing window can fail; any
                                // exception from `show` is caught and printed so the click does
                                // not crash the screen.
                                if (!isFinishing) {
                                    try {
                                        notificationDialog.show()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }

                                // The listeners are attached after `show`, which is harmless
                                // because no click can reach them before the dialog is on screen;
                                // the button opens the notification settings through
                                // `NotificationSettingsRedirectListener`, which also receives the
                                // dialog.
                                closeButton.setOnClickListener(
                                    NotificationSettingsRedirectListener(
                                        notificationDialog,
                                        this
                                    )
                                )
                                // The cross image only dismisses, through `DialogDismissListener`;
                                // together with `setCancelable(false)` this leaves the button and
                                // the cross as the only ways out.
                                crossImage.setOnClickListener(
                                    DialogDismissListener(
                                        notificationDialog,
                                        this
                                    )
                                )


                            }
                        }
                    }
                }
            }

            // Modes 1, 2, 3 and 5 only dismiss a dialog stored on the activity, so the branch that
            // creates that dialog must have run first; mode 1 is wired to the day-interval
            // dialog's cancel button and mode 3 to the duration dialog's.
            1 -> {
                activity.dateSelectionDialog.dismiss()
            }
            2 -> {
                activity.datepickerDialog.dismiss()
            }
            3 -> {
                activity.daySelectionDialog.dismiss()
            }
            4 -> {

                // The medicine search dialog opens only when the activity's `mode` is "new"; for
                // any other value this click does nothing.
                if (activity.mode == "new") {
                    AppLog.tag("Patient aid")
                    AppLog.info("Clicked")


                    val layoutInflater = activity.getLayoutInflater()

                    // The dark-theme layout and the light one must both provide the search text,
                    // result list, card, subtitle and `medecine_text` ids used below.
                    val contentView: View = if (activity.prefManager.isDarkThemeEnabled) {
                        layoutInflater.inflate(R.layout.medecine_searching_dialog_red, null)
                    } else {
                        layoutInflater.inflate(R.layout.medecine_searching_dialog, null)
                    }

                    val searchEditText =
                        contentView.findViewById<EditText>(R.id.medecine_searchText)

                    contentView.findViewById<View>(R.id.medecine_text)

                    val searchResultListView =
                        contentView.findViewById<ListView>(R.id.medecine_search_results)

                    // The AndroidX `AlertDialog` is used here, while the weekday branch uses the
                    // platform `android.app.AlertDialog`; both end up holding the inflated view as
                    // their content.
                    val builder = androidx.appcompat.app.AlertDialog.Builder(activity)
                    builder.setIcon(R.mipmap.ic_launcher)

                    // Only in dark theme are the card and the result list recolored; the light
                    // layout keeps its own colors.
                    if (activity.prefManager.isDarkThemeEnabled) {
                        contentView.findViewById<CardView>(R.id.medecineCard).setCardBackgroundColor(
                            activity.getColor(R.color.dark_firebrick_red)
                        )
                        contentView.findViewById<ListView>(R.id.medecine_search_results)
                            .setBackgroundColor(
                                activity.getColor(R.color.newerWhite)
                            )
                    }
                    // The flag is read from the "PatientAid" shared preferences under the key
                    // "togg" and defaults to true when the key is absent, which picks the
                    // `set_reminder` subtitle and `hint_med` hint.
                    val isIconActiveClicked =
                        activity.getSharedPreferences("PatientAid", Context.MODE_PRIVATE)
                            .getBoolean("togg", true)

                    val subtitle = contentView.findViewById<TextView>(R.id.dialog_subtitle)
                    if (isIconActiveClicked) {
                        subtitle.text = activity.getResources().getString(R.string.set_reminder)
                        searchEditText.hint = activity.getResources().getString(R.string.hint_med)
                    } else {
                        subtitle.text = activity.getResources().getString(R.string.reminder)
                        searchEditText.hint =
                            activity.getResources().getString(R.string.med_name_eng)
                    }

                    builder.setView(contentView)
                    // The created dialog is stored on the activity, so `SearchTextWatcher` and
                    // other code that reads `medecineSearchDialog` act on this exact instance.
                    activity.medecineSearchDialog = builder.create()
                    activity.medecineSearchDialog.window!!.setBackgroundDrawable(
                        ColorDrawable(
                            Color.TRANSPARENT
                        )
                    )

                    // When the search box gains focus, the dialog window is asked to keep the soft
                    // keyboard visible; losing focus changes nothing.
                    searchEditText.onFocusChangeListener =
                        View.OnFocusChangeListener { _, hasFocus ->
                            if (hasFocus) activity.medecineSearchDialog.window!!.setSoftInputMode(
                                android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                        }


                    // `SearchTextWatcher` receives both the edit text and the result list, so each
                    // text change can fill the list from the typed query.
                    searchEditText.addTextChangedListener(
                        com.talrira.patientaid.app.feature_alarm.SearchTextWatcher(
                            activity,
                            searchEditText,
                            searchResultListView
                        )
                    )
                    activity.medecineSearchDialog.show()

                }

            }

            5 -> {
                activity.datepickerDialog.dismiss()
            }
            // Builds the frequency picker: a list dialog whose rows come from the `frequency`
            // table and whose item clicks are handled by `FrequencyItemClickListener`.
            6 -> {
                val layoutInflater = activity.getLayoutInflater()
                val chooseTypeDialog: View = if (activity.prefManager.isDarkThemeEnabled) {
                    layoutInflater.inflate(R.layout.choose_frequency_dialog_red, null)
                } else {
                    layoutInflater.inflate(R.layout.choose_frequency_dialog, null)
                }

                val heading: TextView = chooseTypeDialog.findViewById<View>(R.id.medecine_text) as TextView
                heading.typeface = activity.faceTypeface
                val listView = chooseTypeDialog.findViewById<View>(R.id.medecine_search_results) as ListView

                val builder = androidx.appcompat.app.AlertDialog.Builder(activity)
                builder.setIcon(R.mipmap.ic_launcher)

                val subtitle = chooseTypeDialog.findViewById<TextView>(R.id.remdender)
                // When `banglaMode` is true, the subtitle is set from a fixed literal; otherwise
                // it comes from the `p_h` string resource.
                if (activity.banglaMode) {
                    subtitle.text = "Reminder time"
                } else {
                    subtitle.text = activity.getResources().getString(R.string.p_h)
                }
                builder.setView(chooseTypeDialog)
                // Storing the dialog in `reminderDialog` lets the item click listener dismiss it
                // after a choice.
                activity.reminderDialog = builder.create()
                activity.reminderDialog.window!!.setBackgroundDrawable(
                    ColorDrawable(
                        Color.TRANSPARENT
                    )
                )

                // Load the reminder frequencies from the database
                activity.dbHelper!!.openDatabase()
                val frequencyHelper = activity.dbHelper!!
                val frequencies = ArrayList<IdName>()
                // Every row of `frequency` is read with an empty argument array; the `id` and
                // `name` columns are fetched as strings into `IdName` pairs, keeping the table's
                // row order.
                val frequencyCursor =
                    frequencyHelper.database.rawQuery("SELECT * FROM  frequency", arrayOf<String>())
                // With zero rows the loop is skipped and an empty list is stored, so the dialog
                // opens with no options; otherwise the cursor is moved to the first row and
                // advanced once per row, `count` times.
                if (frequencyCursor.count > 0) {
                    frequencyCursor.moveToFirst()
                    val count = frequencyCursor.count
                    for (row in 0 until count) {
                        val id = frequencyCursor.getString(frequencyCursor.getColumnIndex("id"))
                        val name = frequencyCursor.getString(frequencyCursor.getColumnIndex("name"))
                        frequencies.add(IdName(id, name))
                        frequencyCursor.moveToNext()
                    }
                }
                frequencyCursor.close()
                // The list is saved on the activity before the database is closed, and the adapter
                // below reads it back from `optionItems`, so these steps must stay in this order.
                activity.optionItems = frequencies
                activity.dbHelper!!.closeDatabase()

                // `OptionAdapter` is an inner class of the activity, built with the
                // `set_time_textview` row layout and its `tvValue2` text view.
                listView.adapter = activity.OptionAdapter(
                    activity, R.layout.set_time_textview,
                    R.id.tvValue2,
                    activity.optionItems!!
                )
                listView.onItemClickListener =
                    com.talrira.patientaid.app.feature_alarm.FrequencyItemClickListener(
                        activity,
                        listView
                    )
                activity.reminderDialog.show()
            }

            // Builds the duration dialog: an editable number with minus and plus buttons, a set
            // button and a cancel button.
            7 -> {
                val layoutInflater = activity.getLayoutInflater()
                val chooseTypeDialog: View = if (activity.prefManager.isDarkThemeEnabled) {
                    layoutInflater.inflate(R.layout.set_duration, null)

                } else {
                    layoutInflater.inflate(R.layout.set_duration_red, null)

                }

                // The layouts chosen above must both contain `minus`, `add`, `selectedDate`,
                // `cancel`, `OKBtn`, `morning` and `remdender`, or these casts fail.
                val minusImage: View = chooseTypeDialog.findViewById<View>(R.id.minus) as ImageView
                val addImage: View = chooseTypeDialog.findViewById<View>(R.id.add) as ImageView

                val durationEditText = chooseTypeDialog.findViewById<View>(R.id.selectedDate) as EditText
                val cancelButton = chooseTypeDialog.findViewById<View>(R.id.cancel) as Button
                val okButton = chooseTypeDialog.findViewById<View>(R.id.OKBtn) as Button
                val subtitle = chooseTypeDialog.findViewById<View>(R.id.morning) as TextView

                // The `banglaMode` true branch sets fixed literals on the buttons; the other
                // branch takes cancel from resources, uses an escaped literal for the set button
                // and rewrites the current digits with `TextHelper.englishToBengali`.
                if (activity.banglaMode) {
                    cancelButton.text = "Cancel"
                    okButton.text = "Set"
                } else {
                    cancelButton.text = activity.getResources().getString(R.string.cancel)
                    okButton.text = "\u09b8\u09c7\u099f \u0995\u09b0\u09c1\u09a8"
                    var textToShow = ""
                    // Splitting on an empty regex yields one piece per character plus empty pieces
                    // at both ends; `dropLastWhile` removes only the trailing one. For "12" the
                    // pieces are "", "1", "2", so three calls are made and their results joined.
                    val digits = durationEditText.text.toString().split("".toRegex())
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    for (digit in digits) {
                        textToShow = "$textToShow${TextHelper.englishToBengali(digit)}"
                    }
                    durationEditText.setText(textToShow)
                }
                durationEditText.typeface = activity.faceTypeface
                // The cursor is placed after the last character so further typing continues the
                // number.
                durationEditText.setSelection(durationEditText.text.length)

                val builder = androidx.appcompat.app.AlertDialog.Builder(activity)
                val title = chooseTypeDialog.findViewById<TextView>(R.id.remdender)
                if (activity.banglaMode) {
                    title.text = "Duration"
                    subtitle.text = activity.getResources().getString(R.string.dose)
                } else {
                    title.text = activity.getResources().getString(R.string.duration)
                    subtitle.text = activity.getResources().getString(R.string.types_of_days)
                }
                builder.setView(chooseTypeDialog)
                // The dialog is stored in `daySelectionDialog`, which mode 3 dismisses; the cancel
                // button below is wired to exactly that mode.
                activity.daySelectionDialog = builder.create()
                activity.daySelectionDialog.window!!.setBackgroundDrawable(
                    ColorDrawable(
                        Color.TRANSPARENT
                    )
                )

                cancelButton.typeface = activity.faceTypeface
                okButton.typeface = activity.faceTypeface

                // `NumberStepClickListener` gets the same edit text with action 0 for minus, 1 for
                // plus and 2 for the set button, so all three act on the one displayed value.
                minusImage.setOnClickListener(
                    NumberStepClickListener(
                        activity,
                        durationEditText,
                        0
                    )
                )
                addImage.setOnClickListener(NumberStepClickListener(activity, durationEditText, 1))
                cancelButton.setOnClickListener(DrugListClickHandler(activity, 3))
                okButton.setOnClickListener(NumberStepClickListener(activity, durationEditText, 2))
                activity.daySelectionDialog.show()
            }
            // Handles the weekday choice: it sets the interval to 1, relabels the radio buttons,
            // loads the weekday names and opens a multi-choice dialog.
            8 -> {
                // `intervalDays` is forced to 1 before any weekday is picked, so choosing specific
                // days stands for an interval of one day.
                activity.intervalDays = 1
                if (activity.banglaMode) {
                    activity.everyRadio.setText(activity.getResources().getString(R.string.input_every))
                    activity.intervalRadio.setText(activity.getResources().getString(R.string.daily))
                } else {
                    activity.everyRadio.setText(activity.getResources().getString(R.string.input_every_eng))
                    activity.intervalRadio.setText(activity.getResources().getString(R.string.daily_eng))

                }
                activity.intervalRadio.typeface = activity.faceTypeface
                activity.everyRadio.typeface = activity.faceTypeface

                // Load the week days from the database
                activity.dbHelper!!.openDatabase()
                val daysHelper = activity.dbHelper!!
                val days = ArrayList<IdName>()
                // Every row of `days` is read into `IdName` pairs in the same way as the frequency
                // rows, and an empty table gives an empty list.
                val daysCursor = daysHelper.database.rawQuery("SELECT * FROM  days", arrayOf<String>())
                if (daysCursor.count > 0) {
                    daysCursor.moveToFirst()
                    val count = daysCursor.count
                    for (row in 0 until count) {
                        val id = daysCursor.getString(daysCursor.getColumnIndex("id"))
                        val name = daysCursor.getString(daysCursor.getColumnIndex("name"))
                        days.add(IdName(id, name))
                        daysCursor.moveToNext()
                    }
                }
                daysCursor.close()
                // `idNames` must be set before the loop below, which sizes both arrays from it and
                // reads each name back by index.
                activity.idNames = days
                Log.i("Disciplines : ", "" + activity.idNames)
                activity.dbHelper!!.closeDatabase()

                // Both selection lists are replaced with new empty lists, so each time this dialog
                // opens, `DrugChoiceListener` starts from no chosen days.
                activity.selectedDrugList = ArrayList()
                activity.disIdList = ArrayList()
                // `dBooleans` holds the shown label for each row and `checkedDisciplines` its
                // initial tick state, indexed the same as `idNames`; with seven rows both arrays
                // have seven entries.
                val dBooleans = arrayOfNulls<CharSequence>(activity.idNames!!.size)
                val checkedDisciplines = BooleanArray(activity.idNames!!.size)
                for (s in activity.idNames!!.indices) {
                    // When `banglaMode` is true the stored name is shown unchanged; otherwise it
                    // goes through `AlarmTextConvertation.getAlarmText`, which requires the name
                    // to be non-null.
                    if (activity.banglaMode) {
                        dBooleans[s] = activity.idNames!![s].name
                    } else {
                        dBooleans[s] =
                            AlarmTextConvertation.getAlarmText(
                                activity,
                                activity.idNames!![s].name!!
                            )
                    }

                    checkedDisciplines[s] = false
                    if (activity.selectedDrugList!!.size > 0) {

                        for (s1 in activity.selectedDrugList!!.indices) {
                            if (activity.selectedDrugList!![s1].equals(
                                    activity.idNames!![s].name!!,
                                    ignoreCase = true
                                )
                            ) {
                                checkedDisciplines[s] = true
                                Log.i("dBooleans $s: ", "" + checkedDisciplines[s])
                            }
                        }
                    }
                    Log.i("dBooleans $s: ", "" + checkedDisciplines[s])
                }


                // Dark theme applies the `CustomAlertDialog` style, and both builders take the
                // activity's `activityContext` rather than the handler's `activity`.
                val builder: AlertDialog.Builder = if (activity.prefManager
                        .isDarkThemeEnabled
                ) AlertDialog.Builder(activity.activityContext, R.style.CustomAlertDialog) else
                    AlertDialog.Builder(
                        activity.activityContext
                    )

                // `DrugChoiceListener` records ticks as they change, and `DayPickerDialogListener`
                // with 0 or 1 handles the positive and negative buttons; the dialog is shown right
                // away and is not kept in a field.
                builder.setMultiChoiceItems(
                    dBooleans, checkedDisciplines,
                    DrugChoiceListener(activity)
                )
                    .setPositiveButton(
                        activity.positiveButtonText,
                        DayPickerDialogListener(activity, 0)
                    )
                    .setNegativeButton(
                        activity.negativeButtonText,
                        DayPickerDialogListener(activity, 1)
                    )
                    .show()

            }

            else -> {
                // Builds the every-N-days dialog: it clears the stored day names, relabels the
                // radio buttons, then shows a counter with minus, plus, set and cancel.
                activity.daysNames = null
                if (activity.banglaMode) {
                    activity.specificRadio.setText(activity.getResources().getString(R.string.specfic_day))
                    activity.everyRadio.setText(activity.getResources().getString(R.string.input_every))
                } else {
                    activity.specificRadio.setText(activity.getResources().getString(R.string.specfic_day_eng))
                    activity.everyRadio.setText(activity.getResources().getString(R.string.input_every_eng))
                }
                activity.specificRadio.typeface = activity.faceTypeface
                activity.everyRadio.typeface = activity.faceTypeface

                val layoutInflater = activity.getLayoutInflater()
                // Both layouts must provide `minus`, `add`, `increment`, `selectedDate`, `dayss`,
                // `morning`, `cancel`, `OKBtn` and `remdender`, or these casts fail.
                val chooseTypeDialog: View = if (activity.prefManager.isDarkThemeEnabled) {
                    layoutInflater.inflate(R.layout.select_days_dialog, null)

                } else {
                    layoutInflater.inflate(R.layout.select_days_dialog_red, null)

                }

                val minusImage: View = chooseTypeDialog.findViewById<View>(R.id.minus) as ImageView
                val addImage: View = chooseTypeDialog.findViewById<View>(R.id.add) as ImageView

                val everyEditTextView = chooseTypeDialog.findViewById<View>(R.id.increment) as TextView

                val everyTextView = chooseTypeDialog.findViewById<View>(R.id.selectedDate) as TextView
                val daysTextView = chooseTypeDialog.findViewById<View>(R.id.dayss) as TextView
                val subtitle = chooseTypeDialog.findViewById<View>(R.id.morning) as TextView
                val cancelButton = chooseTypeDialog.findViewById<View>(R.id.cancel) as Button
                val okButton = chooseTypeDialog.findViewById<View>(R.id.OKBtn) as Button

                val builder = androidx.appcompat.app.AlertDialog.Builder(activity)
                val title = chooseTypeDialog.findViewById<TextView>(R.id.remdender)
                // The `banglaMode` true branch fills the labels from fixed literals and `_eng`
                // resources; the other branch uses escaped literals and resources and converts the
                // counter's digits.
                if (activity.banglaMode) {
                    cancelButton.text = activity.getResources().getString(R.string.cancel_eng)
                    title.text = "Days"
                    everyTextView.text = "every"
                    daysTextView.text = "days"
                    subtitle.text = activity.getResources().getString(R.string.morning_eng)
                    okButton.text = "Set"
                } else {
                    okButton.text = "\u09b8\u09c7\u099f \u0995\u09b0\u09c1\u09a8"
                    cancelButton.text = activity.getResources().getString(R.string.cancel)
                    var textToShow3 = ""
                    // The counter text is split character by character in the same way as in the
                    // duration dialog, so "3" becomes the pieces "", "3", each passed to
                    // `englishToBengali` and joined.
                    val digits = everyEditTextView.text.toString().split("".toRegex())
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    for (digit in digits) {
                        textToShow3 = "$textToShow3${TextHelper.englishToBengali(digit)}"
                    }
                    everyEditTextView.text = textToShow3
                    title.text = "\u09a6\u09bf\u09a8"
                    everyTextView.text = "\u09aa\u09cd\u09b0\u09a4\u09bf"
                    daysTextView.text = "\u09a6\u09bf\u09a8"
                    subtitle.text = activity.getResources().getString(R.string.morning)

                }
                builder.setView(chooseTypeDialog)
                // The dialog is stored in `dateSelectionDialog`, which mode 1 dismisses; the
                // cancel button below uses that mode.
                activity.dateSelectionDialog = builder.create()
                activity.dateSelectionDialog.window!!.setBackgroundDrawable(
                    ColorDrawable(
                        Color.TRANSPARENT
                    )
                )

                cancelButton.typeface = activity.faceTypeface
                okButton.typeface = activity.faceTypeface

                // `StepClickListener` gets the counter view with action 0 for minus, 1 for plus
                // and 2 for set, so all three read and write the same number.
                minusImage.setOnClickListener(StepClickListener(activity, everyEditTextView, 0))
                addImage.setOnClickListener(StepClickListener(activity, everyEditTextView, 1))
                cancelButton.setOnClickListener(DrugListClickHandler(activity, 1))
                okButton.setOnClickListener(StepClickListener(activity, everyEditTextView, 2))
                activity.dateSelectionDialog.show()
            }
        }
    }
}
