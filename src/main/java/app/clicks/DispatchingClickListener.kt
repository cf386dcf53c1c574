package app.clicks

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.Html
import android.util.Log
import android.util.Patterns
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.SupportMapFragment
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.AmbulanceEvent
import com.talrira.patientaid.activities.db.BloodbankEvent
import com.talrira.patientaid.activities.db.BookmarkType
import com.talrira.patientaid.activities.db.DoctorEvent
import com.talrira.patientaid.activities.db.DrugStoreEvent
import com.talrira.patientaid.activities.db.HospitalEvent
import com.talrira.patientaid.activities.modelClass.addMissingDrugRequestModel.AddMissingDrugRequestModel
import com.talrira.patientaid.activities.utils.ReportUtils
import com.talrira.patientaid.app.core.ads.sponsored.data.models.Advertise
import com.talrira.patientaid.app.core.database.AppDatabase
import com.talrira.patientaid.app.core.network.CPPUtils
import com.talrira.patientaid.app.feature_ambulance.AmbulanceDetailsActivity
import com.talrira.patientaid.app.feature_ambulance.AmbulanceEventAdapter
import com.talrira.patientaid.app.feature_auth.presentation.dialog.DialogLoginPopup
import com.talrira.patientaid.app.feature_auth.presentation.dialog.LogoutDialog
import com.talrira.patientaid.app.feature_auth.presentation.utils.UserStatusUtil
import com.talrira.patientaid.app.feature_blood_bank.BloodBankAdapter
import com.talrira.patientaid.app.feature_blood_bank.BloodDetailsActivity
import com.talrira.patientaid.app.feature_blood_bank.BloodDetailsClickListener
import com.talrira.patientaid.app.feature_bookmark.presentation.PregnancyHospitalDetails
import com.talrira.patientaid.app.feature_calculator.BreathHoldingModel
import com.talrira.patientaid.app.feature_calculator.HistoryAdapter
import com.talrira.patientaid.app.feature_doctor.ui.DoctorDetailsActivity
import com.talrira.patientaid.app.feature_doctor.ui.DoctorDetailsClickHandler
import com.talrira.patientaid.app.feature_doctor.ui.DoctorDialogClickListener
import com.talrira.patientaid.app.feature_drug_cost.MyDrugCostFragment
import com.talrira.patientaid.app.feature_health_tips.adapter.PostAdapter
import com.talrira.patientaid.app.feature_health_tips.models.PostResponseItem
import com.talrira.patientaid.app.feature_health_tips.presentation.PostCategoryDetailsActivity
import com.talrira.patientaid.app.feature_home.home_slider.adapter.ImageSliderAdapter
import com.talrira.patientaid.app.feature_home.ui.HomeActionHandler
import com.talrira.patientaid.app.feature_home.ui.HomeFragmentCallback
import com.talrira.patientaid.app.feature_home.ui.HomeFragmentClickAction
import com.talrira.patientaid.app.feature_home.ui.HomeResultCallback
import com.talrira.patientaid.app.feature_hospital.HospitalDetailsActivity
import com.talrira.patientaid.app.feature_hospital.HospitalDetailsClickListener
import com.talrira.patientaid.app.feature_hospital.HospitalEventAdapter
import com.talrira.patientaid.app.feature_my_medicine.presentation.CompanyFilterSelector
import com.talrira.patientaid.app.feature_my_medicine.presentation.ProfileSelectedCallback
import com.talrira.patientaid.app.feature_pharmacy.DrugStoreDetailsActivity
import com.talrira.patientaid.app.feature_pharmacy.DrugStoreDetailsClickListener
import com.talrira.patientaid.app.feature_search.presentation.ui.DeepLinkFailureHandler
import com.talrira.patientaid.app.feature_search.presentation.ui.DrugHistoryToDrugDetailsAction
import com.talrira.patientaid.app.feature_search.presentation.ui.DrugHistoryToOtherBrandAction
import com.talrira.patientaid.app.feature_search.presentation.ui.LoginPopupResultAction
import com.talrira.patientaid.app.feature_search.presentation.ui.RewardedAdNavigationAction
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchDrugByOtherBrandCallback
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchDrugByOtherBrandFragment
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchDrugFragment
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchDrugResultHandler
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchHistoryBrandFragment
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchHistoryGenericFragment
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchRewardedAdFragment
import com.talrira.patientaid.app.feature_search.presentation.ui.dialog.AddMissingDrugDialog
import com.talrira.patientaid.app.main.utils.DeepLinkNavigator
import com.talrira.patientaid.app.main.utils.DrugSource
import com.talrira.patientaid.app.main.utils.SubscriptionUtil
import adapter.CompanyFilterAdapter
import adapter.SearchAdapter
import antibiotics.AntibioticsAdapter
import app.drugs.adapters.DrugListAdapter as BrandDrugListAdapter
import app.drug.model.DrugModel
import app.drug.model.HistoryBrandUiModel
import app.drug.model.HistoryGenericUiModel
import app.ui.ads.ResultHandler
import occupation.OccupationRepository
import app.provider.ServiceProvider
import app.ui.list.DrugListAdapter
import app.ui.list.GenericListAdapter
import searchhistory.HistoryBrandAdapter
import searchhistory.HistoryGenericAdapter
import app.serialization.DescriptorFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One listener class whose behaviour is chosen by `kind`. `target` and `payload` are cast to a
 * different pair of types in each branch. A mismatched pair compiles and constructs without
 * complaint, and only throws ClassCastException when the view is clicked. Any `kind` not listed
 * falls into the final branch, which expects an AddMissingDrugDialog and a ResultHandler.
 */
class DispatchingClickListener(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : View.OnClickListener {

    // Call button on the ambulance details screen
    constructor(phone: String, activity: AmbulanceDetailsActivity) : this(10, activity, phone)

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val host = target as PregnancyHospitalDetails
                // The adapter is opened for this single insert or delete and closed again right
                // after.
                host.dbAdapter.openDatabase()
                val hospitalId = payload as String
                // isBookmarked decides between delete and insert. The flag and icon flip together
                // so the next tap reverses this one.
                if (host.isBookmarked) {
                    host.dbAdapter.deleteBookmark(BookmarkType.hospital, hospitalId)
                    host.bookmarkIcon.setImageResource(R.drawable.bookmark_border)
                    host.isBookmarked = false
                } else {
                    host.dbAdapter.addBookmark(BookmarkType.hospital, hospitalId)
                    host.bookmarkIcon.setImageResource(R.drawable.bookmark_filled)
                    host.isBookmarked = true
                }
                host.dbAdapter.closeDatabase()
                Log.e("insert", "data insert")
            }
            1 -> {
                val adapter = target as CompanyFilterAdapter
                val host = adapter.profileCallback as ProfileSelectedCallback
                val companyName = payload as String
                // The dialog is dismissed on the main thread before the background filter starts.
                host.dialog.dismiss()
                // CompanyFilterSelector runs on an IO worker thread, not the main thread. This
                // scope is not tied to any lifecycle, so the work continues after the dialog or
                // screen is gone.
                CoroutineScope(Dispatchers.IO).launch {
                    CompanyFilterSelector(companyName, host.activity).execute()
                }
            }
            2 -> {
                val adapter = target as SearchAdapter
                // With no clickHandler set, the tap does nothing. Kinds 12, 14 and 24 behave the
                // same way.
                adapter.clickHandler?.invoke(payload as DrugStoreEvent)
            }
            4 -> {
                val adapter = target as AntibioticsAdapter
                adapter.clickListener.onDrugSelected(payload as DrugModel)
            }
            5 -> {
                val adapter = target as BrandDrugListAdapter
                adapter.onDrugItemClickListener.onDrugSelected(payload as DrugModel)
            }
            6 -> {
                val adapter = target as HistoryBrandAdapter
                val item = payload as HistoryBrandUiModel
                val fragment = adapter.fragment as SearchHistoryBrandFragment
                // Navigation needs a non-null, non-empty brandId. The return skips the toast
                // below, and any other case falls through to it.
                item.brandId?.let { brandId ->
                    if (brandId.isNotEmpty()) {
                        fragment.findNavController().navigate(
                            DrugHistoryToDrugDetailsAction(brandId, DrugSource.HISTORY, null)
                        )
                        return
                    }
                }
                Toast.makeText(fragment.requireContext(),
                    "Required information missing, please try again.",
                    Toast.LENGTH_SHORT
                ).show()
            }
            7 -> {
                val adapter = target as HistoryGenericAdapter
                val item = payload as HistoryGenericUiModel
                val fragment = adapter.fragment as SearchHistoryGenericFragment
                // Both genericID and genericName must be non-null and non-empty to navigate. A
                // missing or empty value in either one reaches the toast.
                item.genericID?.let { id ->
                    if (id.isNotEmpty()) {
                        item.genericName?.let { name ->
                            if (name.isNotEmpty()) {
                                fragment.findNavController().navigate(
                                    DrugHistoryToOtherBrandAction(id, name, null)
                                )
                                return
                            }
                        }
                    }
                }
                Toast.makeText(fragment.requireContext(),
                    "Required information missing, please try again.",
                    Toast.LENGTH_SHORT
                ).show()
            }
            8 -> {
                val viewHolder = target as DrugListAdapter.DrugViewHolder
                // bindingAdapterPosition is NO_POSITION while the holder is unbound or its item
                // was just removed. The size check also covers a list that shrank since binding.
                // For example, with 3 drugs a stale position 3 is ignored instead of throwing.
                val pos = viewHolder.bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    val adapter = payload as DrugListAdapter
                    if (pos < adapter.drugList.size) {
                        adapter.onItemClick.invoke(adapter.drugList[pos])
                    }
                }
            }
            9 -> {
                val viewHolder = target as GenericListAdapter.GenericViewHolder
                // Same guards as the brand list: skip unbound holders and positions past the
                // current end of `generics`.
                val pos = viewHolder.bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    val adapter = payload as GenericListAdapter
                    if (pos < adapter.genericList.size) {
                        adapter.onItemClick.invoke(adapter.genericList[pos])
                    }
                }
            }
            10 -> {
                val phone = payload as String
                val activity = target as AmbulanceDetailsActivity
                // An empty number never reaches the permission request.
                if (phone.isEmpty()) {
                    Toast.makeText(activity.applicationContext, activity.getString(if (activity.isEnglish) R.string.noPhoneMessage else R.string.noPhoneMessageBangla), Toast.LENGTH_LONG).show()
                } else {
                    // When the permission is missing, only the request is made here. The request
                    // code lets the activity recognise the result, and the phone dialog is not shown on
                    // this tap.
                    if (activity.checkCallingOrSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        activity.requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), activity.PERMISSION_REQUEST_CALL)
                    } else {
                        activity.showPhoneDialog()
                    }
                }
            }
            11 -> {
                val editTextEmail = target as EditText
                val email = editTextEmail.text.toString()
                val activity = payload as AmbulanceDetailsActivity
                // The same report flow appears in kinds 11, 15, 17, 23 and 25. An empty address
                // only sets a field error. Online, the report dialog is dismissed and the query falls back
                // to "Description Not Given", and the address must match EMAIL_ADDRESS before
                // anything is submitted. Offline, a custom dialog is shown instead.
                if (email == "") {
                    if (activity.isEnglish) {
                        editTextEmail.error = "Please enter your email"
                    } else
                        editTextEmail.error = "\u09a6\u09df\u09be \u0995\u09b0\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09ae\u09c7\u0987\u09b2 \u09aa\u09cd\u09b0\u09a6\u09be\u09a8 \u0995\u09b0\u09c1\u09a8"
                } else {
                    if (activity.isNetworkAvailable()) {
                        activity.permissionDialog!!.dismiss()
                        var query = "Description Not Given"
                        // searchInput must be non-null here, since `!!` throws otherwise. The same
                        // holds for every `!!` argument passed to submitReport below.
                        if (!activity.searchInput!!.text.isNullOrEmpty()) {
                            query = activity.searchInput!!.text.toString()
                        }
                        if (Patterns.EMAIL_ADDRESS.matcher(editTextEmail.text).matches()){
                            ReportUtils.submitReport(query,editTextEmail.text.toString(),activity,activity.prefManager,activity.ambulanceId!!,activity.searchKey!!,activity.labelDetails,activity.labelOk,activity.labelDistrict!!,CPPUtils.instance.fetchStringFromJni()
                            )
                        }else{
                            editTextEmail.error = "Please Enter a valid Email Address"
                        }
                    } else run {
                        // One-element holder so the dismiss lambda below can refer to a dialog
                        // that is only created after the lambda exists. A tap can only happen
                        // after show(), so dialog[0] is already set by then.
                        val dialog = arrayOfNulls<Dialog>(1)
                        val dialogView = activity.layoutInflater.inflate(R.layout.dialog, null, false)
                        val builder = AlertDialog. Builder (activity)
                        (dialogView.findViewById(R.id.header) as TextView).text = activity.labelShare
                        (dialogView.findViewById(R.id.oneComment) as TextView).text = activity.labelName
                        (dialogView.findViewById(R.id.ignoreComment) as TextView).text = activity.labelDetails
                        (dialogView.findViewById(R.id.modifyComment) as TextView).text = activity.labelPhone
                        (dialogView.findViewById(R.id.ignoreComment) as TextView).setOnClickListener { v: View? ->
                            dialog[0]!!.dismiss()
                        }
                        (dialogView.findViewById(R.id.modifyComment) as TextView).setOnClickListener {
                            activity.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
                        }
                        builder.setView(dialogView)
                        dialog[0] = builder.create()
                        // A transparent window background lets the inflated layout's own
                        // background show instead of the default dialog frame.
                        dialog[0]!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        dialog[0]!!.show()
                    }
                }
            }
            12 -> {
                val adapter = target as AmbulanceEventAdapter
                adapter.itemClickListener?.invoke(payload as AmbulanceEvent)
            }
            13 -> {
                val host = target as LogoutDialog
                host.prefManager.isLoginUser = false
                host.prefManager.isGuestFcmSaved = false
                host.prefManager.isRegistered = false
                host.prefManager.isFavoriteItemsUpdated = false
                host.prefManager.key = ""
                host.prefManager.name = ""
                host.prefManager.phone = ""
                host.prefManager.email = ""
                host.prefManager.gender = 99
                host.prefManager.avatar = ""
                host.prefManager.password = ""
                // doctorID is reset to the four-letter text "null", not to an empty string.
                // Readers after logout see that text.
                host.prefManager.doctorID = "null"
                host.prefManager.userID = ""
                host.prefManager.isDoctor = false
                host.prefManager.isTestUser = false
                host.prefManager.isLoggedOut = true
                val context = host.activity
                // Premium-specific data is cleared only when isPremiumOn2 reports true. The other
                // preference fields are reset regardless.
                if (SubscriptionUtil.isPremiumOn2(context)) {
                    run {
                        UserStatusUtil.resetUsersPremiumSpecificData(context)
                    }
                }

                // Preferences are already cleared above, so whatever this navigation opens sees
                // the logged-out state.
                host.onGoToNavigate.invoke()

                val dialog = payload as Dialog
                dialog.dismiss()

                // The context was taken from host.activity before the dismiss, so the toast does
                // not depend on the dialog still being shown.
                Toast.makeText(context, "You are successfully logged out", Toast.LENGTH_LONG)
                    .show()
            }
            14 -> {
                val adapter = target as BloodBankAdapter
                adapter.detailsOpener?.invoke(payload as BloodbankEvent)
            }
            15 -> {
                val editTextEmail = target as EditText
                val email = editTextEmail.text.toString()
                val activity = payload as BloodDetailsActivity
                if (email == "") {
                    if (activity.isBanglaLanguage) {
                        editTextEmail.error = "Please enter your email"
                    } else
                        editTextEmail.error = "\u09a6\u09df\u09be \u0995\u09b0\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09ae\u09c7\u0987\u09b2 \u09aa\u09cd\u09b0\u09a6\u09be\u09a8 \u0995\u09b0\u09c1\u09a8"
                } else {
                    if (activity.isNetworkAvailable) {
                        activity.dialog1.dismiss()
                        var query = "Description Not Given"
                        if (!activity.searchText?.text.isNullOrEmpty()) {
                            query = activity.searchText?.text.toString()
                        }
                        if (Patterns.EMAIL_ADDRESS.matcher(editTextEmail.text).matches()) {
                            // A null bloodBankId or selectedItem ends the click silently. dialog1
                            // has already been dismissed, so nothing is submitted and no message
                            // appears.
                            val id = activity.bloodBankId ?: return
                            val spinnerValue = activity.selectedItem ?: return
                            ReportUtils.submitReport(query, editTextEmail.text.toString(), activity,activity.prefManager, id, spinnerValue,
                                (activity.noDistrictText ?: kotlin.String()), (activity.okButtonText ?: kotlin.String()),( activity.noAreaText ?: kotlin.String()),CPPUtils.instance.fetchStringFromJni()
                            )
                        } else {
                            editTextEmail.error = "Please Enter a valid Email Address"
                        }
                    } else run {
                        val dialog = arrayOfNulls<Dialog>(1)
                        val dialogView = activity.layoutInflater.inflate(R.layout.dialog, null, false)
                        val builder = AlertDialog. Builder (activity)
                        (dialogView.findViewById(R.id.header) as TextView).text = activity.noNameText
                        (dialogView.findViewById(R.id.oneComment) as TextView).text = activity.noAddressText
                        (dialogView.findViewById(R.id.ignoreComment) as TextView).text = activity.detailsTitle
                        (dialogView.findViewById(R.id.modifyComment) as TextView).text = activity.mapLabelText
                        (dialogView.findViewById(R.id.ignoreComment) as TextView).setOnClickListener { v: View? -> dialog[0]?.dismiss() }
                        (dialogView.findViewById(R.id.modifyComment) as TextView).setOnClickListener(BloodDetailsClickListener(activity, 1))
                        builder.setView(dialogView)
                        dialog[0] = builder.create()
                        dialog[0]?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        dialog[0]?.show()
                    }
                }
            }
            16 -> {
                val adapter = target as HistoryAdapter
                val model = payload as BreathHoldingModel
                // Only the model's id is passed on, not the model itself.
                adapter.listener.onValueSelected(model.id)
            }
            17 -> {
                val editTextEmail = target as EditText
                val email = editTextEmail.text.toString()
                val activity = payload as DoctorDetailsActivity
                if (email == "") {
                    if (activity.useBangla) {
                        editTextEmail.error = "Please enter your email"
                    } else
                        editTextEmail.error = "\u09a6\u09df\u09be \u0995\u09b0\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09ae\u09c7\u0987\u09b2 \u09aa\u09cd\u09b0\u09a6\u09be\u09a8 \u0995\u09b0\u09c1\u09a8"
                } else {
                    if (activity.isNetworkAvailable()) {
                        activity.dialog1.dismiss()
                        var query = "Description Not Given"
                        if (!activity.searchEdit?.text.isNullOrEmpty()) {
                            query = activity.searchEdit?.text.toString()
                        }
                        if (Patterns.EMAIL_ADDRESS.matcher(editTextEmail.text).matches()) {

                            ReportUtils.submitReport(query, editTextEmail.text.toString(), activity,activity.prefManager,(activity.doctorId ?: ""), (activity.district?: ""), (activity.bookmarkLabel2 ?: ""), (activity.permissionButton ?: ""),(activity.otherDoctorLabel ?: ""),CPPUtils.instance.fetchStringFromJni()
                            )
                        } else {
                            editTextEmail.error = "Please Enter a valid Email Address"
                        }
                    } else run {
                        val dialog = arrayOfNulls<Dialog>(1)
                        val dialogView = activity.layoutInflater.inflate(R.layout.dialog, null, false)
                        val builder = AlertDialog.Builder(activity)
                        (dialogView.findViewById(R.id.header) as TextView).text = activity.chamberLabel2
                        (dialogView.findViewById(R.id.oneComment) as TextView).text = activity.feeLabel
                        (dialogView.findViewById(R.id.ignoreComment) as TextView).text = activity.chamberTitle
                        (dialogView.findViewById(R.id.modifyComment) as TextView).text = activity.doctorLabel
                        (dialogView.findViewById(R.id.ignoreComment) as TextView).setOnClickListener { v: View? -> dialog[0]?.dismiss() }
                        (dialogView.findViewById(R.id.modifyComment) as TextView).setOnClickListener(DoctorDetailsClickHandler(activity,3))
                        builder.setView(dialogView)
                        dialog[0] = builder.create()
                        dialog[0]?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        dialog[0]?.show()
                    }
                }
            }
            18 -> {
                val activity = target as DoctorDetailsActivity
                if (activity.isNetworkAvailable()) {
                    // mapShown becomes true as soon as the device is online, before the
                    // coordinates are checked.
                    activity.mapShown = true
                    val event = payload as DoctorEvent
                    activity.markerTitle = event.name
                    try {
                        activity.latitude = event.latitude?.toDouble()
                        activity.longitude = event.longitude?.toDouble()
                        if (activity.latitude != null && activity.longitude != null) {
                            activity.mapView.visibility = View.VISIBLE
                            activity.mapShown = true
                            // The activity itself is passed as the map-ready callback, so drawing
                            // happens later in that callback, not here.
                            val mapFragment = activity.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
                            mapFragment?.getMapAsync(activity)
                        }
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                } else {
                    // The message resource is chosen by useBangla, while the title and buttons
                    // come from the activity's label fields.
                    val message = if (activity.useBangla)
                        activity.resources.getString(R.string.ChamberListUnableToShow)
                    else
                        activity.resources.getString(R.string.UnableToShowMap)
                    val builder = AlertDialog.Builder(activity)
                    builder.setTitle(activity.chamberLabel2)
                    builder.setMessage(message)
                    builder.setNegativeButton(
                        activity.chamberTitle,
                        DialogClickListener(10)
                    )
                    builder.setPositiveButton(activity.doctorLabel, DoctorDialogClickListener(activity, 0))
                    builder.show()
                }
            }
            19 -> {
                val drugAdapter = payload as MyDrugCostFragment.DrugAdapter
                val host = target as MyDrugCostFragment
                host.dbHelper!!.openDatabase()
                // The placeholder binds formText as a value, so quotes or other SQL characters in
                // it cannot change the statement. Every row whose brand_id equals it is removed,
                // and formText must be non-null here.
                host.dbHelper!!.data.delete(
                    AppDatabase.DRUG_COST_TABLE,
                    "brand_id = ?",
                    arrayOf(host.formText!!)
                )
                // Handler() binds to the calling thread's looper, the main thread in a click.
                // finishActivity therefore runs 500 ms later, after the restart intent below has
                // already been started and this screen finished.
                Handler().postDelayed({ host.finish() }, 500L)
                try {
                    // A failing dismiss is caught and printed so the usage log, restart and finish
                    // below still run.
                    drugAdapter.dialog?.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                host.sendUsageLog()
                host.startActivity(host.intent)
                host.finish()
            }
            20 -> {
                val adapter = target as PostAdapter
                val ctx = adapter.context
                val userStatus = OccupationRepository.getOccupationName(ctx, adapter.prefManager.occupation)

                val item = payload as PostResponseItem
                // fromHtml turns the rendered title into plain text for analytics. For example,
                // "Tips &amp; Care" becomes "Tips & Care".
                val tipsTitle = Html.fromHtml(item.title.rendered).toString()
                val category = adapter.tipsName
                // An analytics failure is caught so the detail screen below still opens.
                try {
                    Log.d("Analytics", "Post Category screenView recorded :: Network state is -> $userStatus ")
                    val current = Firebase.analytics
                    val bundle = Bundle()
                    bundle.putString("screen_view", category)
                    bundle.putString("title", tipsTitle )
                    bundle.putString("occupation", userStatus)
                    Log.d("Analytics", bundle.toString())
                    current.logEvent("post_category_view", bundle)
                } catch (e: Exception) {
                    Log.d("Analytics", "Failed in Post Category record")
                    e.printStackTrace()
                }

                val intent = Intent(ctx, PostCategoryDetailsActivity::class.java)
                // Only the post id travels in the intent, not the item. The extra key must match
                // what the detail screen reads.
                intent.putExtra("postResponseItem", item.id)
                // The intent has no FLAG_ACTIVITY_NEW_TASK, so ctx needs to be an Activity context
                // for this start to succeed.
                ctx.startActivity(intent)
            }
            21 -> {
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                val host = target as PostCategoryDetailsActivity
                val item = payload as PostResponseItem
                // The text is built as intro, quoted plain title, link prefix plus guid, a blank
                // line, then the promo line.
                val shareBody = host.shareTitle + "\n\"" + Html
                    .fromHtml(item.title.rendered) + "\"\n" + host.detailsLinkPrefix + item.guid.rendered + "\n\n" +
                        host.appPromoText + " https://share.example/app"
                sharingIntent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    "Get all kind of health information."
                )
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
                // createChooser shows the app picker on every share instead of reusing a
                // remembered default.
                host.startActivity(
                    Intent.createChooser(
                        sharingIntent,
                        "Share this tips"
                    )
                )
            }
            22 -> {
                val adapter = target as ImageSliderAdapter
                // With no listener attached, tapping a slide does nothing.
                adapter.listener?.let { listener ->
                    val host = listener as HomeFragmentCallback
                    val ad = payload as Advertise
                    val fragment = host.fragment
                    run {
                        // Missing company or generic ids are sent as empty strings. The deep link
                        // below starts right away without waiting for this lookup.
                        fragment.sponsoredViewModel.getGenericAndCompanyName(
                            ad.companyId ?: kotlin.String(),
                            ad.genericId ?: kotlin.String(),
                            { names -> HomeFragmentClickAction(fragment, ad, 0).invoke(names) })
                    }
                    DeepLinkNavigator.navigate(fragment.requireContext(), ad.url,
                        { HomeActionHandler(ad, 4).invoke() },
                        HomeResultCallback(fragment, 2))
                }
            }
            23 -> {
                val editTextEmail = target as EditText
                val email = editTextEmail.text.toString()
                val activity = payload as HospitalDetailsActivity
                if (email == "") {
                    if (activity.banglaEnabled) {
                        editTextEmail.error = "Please enter your email"
                    } else
                        editTextEmail.error = "\u09a6\u09df\u09be \u0995\u09b0\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09ae\u09c7\u0987\u09b2 \u09aa\u09cd\u09b0\u09a6\u09be\u09a8 \u0995\u09b0\u09c1\u09a8"
                } else run {
                    if (activity.isNetworkAvailable()) {
                        activity.dialog1.dismiss()
                        var query = "Description Not Given"
                        if (!activity.searchEditText!!.text.isNullOrEmpty()) {
                            query = activity.searchEditText!!.text.toString()
                        }
                        if (Patterns.EMAIL_ADDRESS.matcher(editTextEmail.text).matches()) {

                            ReportUtils.submitReport(query, editTextEmail.text.toString(), activity,activity.prefManager,activity.hospitalId!!,activity.searchKey!!, activity.settingsButtonText!!,activity.okButtonText!!,activity.cancelButtonText!!,CPPUtils.instance.fetchStringFromJni()
                            )
                        } else {
                            editTextEmail.error = "Please Enter a valid Email Address"
                        }
                    } else run {
                        val dialog = arrayOfNulls<Dialog>(1)
                        val dialogView = activity.layoutInflater.inflate(R.layout.dialog, null, false)
                        val builder = AlertDialog. Builder (activity)
                        (dialogView.findViewById(R.id.header) as TextView).text = activity.reportHint
                        (dialogView.findViewById(R.id.oneComment) as TextView).text = activity.callHint
                        (dialogView.findViewById(R.id.ignoreComment) as TextView).text = activity.addressHint
                        (dialogView.findViewById(R.id.modifyComment) as TextView).text = activity.directionsHint
                        (dialogView.findViewById(R.id.ignoreComment) as TextView).setOnClickListener { v: View? -> dialog[0]!!.dismiss() }
                        (dialogView.findViewById(R.id.modifyComment) as TextView).setOnClickListener(HospitalDetailsClickListener(activity,3))
                        builder.setView(dialogView)
                        dialog[0] = builder.create()
                        dialog[0]!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        dialog[0]!!.show()
                    }
                }
            }
            24 -> {
                val adapter = target as HospitalEventAdapter
                adapter.clickListener?.invoke(payload as HospitalEvent)
            }
            25 -> {
                val editTextEmail = target as EditText
                val email = editTextEmail.text.toString()
                val activity = payload as DrugStoreDetailsActivity
                if (email == "") {
                    if (activity.banglaEnabled) {
                        editTextEmail.error = "Please enter your email"
                    } else
                        editTextEmail.error = "\u09a6\u09df\u09be \u0995\u09b0\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09ae\u09c7\u0987\u09b2 \u09aa\u09cd\u09b0\u09a6\u09be\u09a8 \u0995\u09b0\u09c1\u09a8"
                } else {
                    if (activity.isNetworkAvailable()) {
                        activity.dialog1.dismiss()
                        var query = "Description Not Given"
                        // A null searchBox keeps the default query text. Only a non-empty box
                        // replaces it.
                        activity.searchBox?.let {
                            if (activity.searchBox!!.text.isNotEmpty()) {
                                query = activity.searchBox?.text.toString()
                            }
                        }

                        if (Patterns.EMAIL_ADDRESS.matcher(editTextEmail.text).matches()) {
                            // Same silent exit as the blood bank report when drugStoreId or
                            // fontFaceName is null, after dialog1 was already dismissed.
                            val reportId = activity.drugStoreId ?: return
                            val reportType = activity.fontFaceName ?: return
                            ReportUtils.submitReport(query, editTextEmail.text.toString(), activity, activity.prefManager, reportId, reportType, (activity.labelDistrict ?: kotlin.String()),(activity.permissionPositiveText ?: kotlin.String()), (activity.labelArea ?: kotlin.String()),
                                CPPUtils.instance.fetchStringFromJni())
                        } else {
                            editTextEmail.error = "Please Enter a valid Email Address"
                        }
                    } else run {
                        val dialog = arrayOfNulls<Dialog>(1)
                        val dialogView = activity.layoutInflater.inflate(R.layout.dialog, null, false)
                        val builder = AlertDialog. Builder (activity)
                        (dialogView.findViewById(R.id.header) as TextView).text = activity.labelHoursHeader
                        (dialogView.findViewById(R.id.oneComment) as TextView).text = activity.labelDiscount
                        (dialogView.findViewById(R.id.ignoreComment) as TextView).text = activity.labelName
                        (dialogView.findViewById(R.id.modifyComment) as TextView).text = activity.labelHours
                        (dialogView.findViewById(R.id.ignoreComment) as TextView).setOnClickListener { v: View? -> dialog[0]?.dismiss() }
                        (dialogView.findViewById(R.id.modifyComment) as TextView).setOnClickListener(DrugStoreDetailsClickListener(activity,2))
                        builder.setView(dialogView)
                        dialog[0] = builder.create()
                        dialog[0]?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        dialog[0]?.show()
                    }
                }
            }
            26 -> {
                val fragment = target as SearchDrugByOtherBrandFragment
                val ad = payload as Advertise
                DeepLinkNavigator.navigate(fragment.requireContext(), ad.url,
                    { DeepLinkFailureHandler(ad, 0).invoke() },
                    { id -> SearchDrugByOtherBrandCallback(fragment, 1).invoke(id) })
            }
            27 -> {
                val fragment = target as SearchDrugFragment
                // requireContext throws once the fragment is detached, so a tap arriving after
                // removal is ignored. Kind 26 has no such check.
                if (fragment.isAdded) {
                    val ad = payload as Advertise
                    DeepLinkNavigator.navigate(fragment.requireContext(),
                        ad.url,
                        { DeepLinkFailureHandler(ad, 3).invoke() },
                        { id -> SearchDrugResultHandler(fragment, 4).invoke(id) })
                }
            }
            28 -> {
                val fragment = target as SearchRewardedAdFragment
                // Logged-in users see the subscription dialog. Everyone else gets the login popup,
                // which needs the host activity from payload.
                if (fragment.prefManager.isLoginUser) {
                    SubscriptionUtil.showSubscriptionsDialog(fragment.requireContext(), ServiceProvider(22))
                } else {
                    val activity = payload as AppCompatActivity
                    run {
                        DialogLoginPopup(
                            { DescriptorFactory(5, activity, fragment)() },
                            { LoginPopupResultAction(activity, 2).invoke() },
                            { RewardedAdNavigationAction(fragment, 0).invoke() })
                    }.show(fragment.parentFragmentManager, "DialogLoginPopup")
                }
            }
            else -> {
                val dialog = target as AddMissingDrugDialog
                // The binding must still exist, since `!!` throws after the view is gone.
                val binding = dialog.binding!!
                    val brand = binding.etBrandName.text.toString().trim()
                    val generic = binding.etGenericName.text.toString().trim()

                    // Either name is enough. Values are trimmed first, so whitespace-only input
                    // counts as empty.
                    if (brand.isNotEmpty() || generic.isNotEmpty()) {
                        val form = binding.etForm.text.toString().trim()
                        val strength = binding.etStrength.text.toString().trim()
                        val company = binding.etCompany.text.toString().trim()

                        val model = AddMissingDrugRequestModel(
                            brand,
                            generic,
                            form,
                            strength,
                            company
                        )

                        (payload as ResultHandler).invoke(model)
                        // The model is handed to the ResultHandler before the sheet is dismissed.
                        dialog.bottomSheet?.dismiss()
                    } else {
                        // In this branch both names are empty, so both fields always get the
                        // error.
                        if (brand.isEmpty()) binding.etBrandName.error = "Required"
                        if (generic.isEmpty()) binding.etGenericName.error = "Required"
                        Toast.makeText(dialog.context, "Brand or Generic name required", Toast.LENGTH_SHORT).show()
                    }
                }
        }
    }
}
