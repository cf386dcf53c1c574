/*
 * Drives the medicine home screen, whose texts, icons and colors come from MedicineUiViewModel
 * through data binding. onViewCreated creates PrefManager, binds the view model to the layout, and
 * registers three theme observers. It then pushes a MedicineTexts and a MedicineImages into the
 * view model, chosen by PrefManager's togg and dark-theme flags, and gives nine buttons a
 * MedicineClickListener. onFeatureClick maps a clicked view id to an Intent. It passes only if
 * this instance's isNavigating flag and the app-wide AppState.isClickLocked flag are both clear.
 * It then starts the screen, finishes the host activity and schedules a DelayedRestartRunnable one
 * second later. prefManager is lateinit, so onFeatureClick and buildTipsIntent must only run after
 * onViewCreated.
 */
package com.talrira.patientaid.app.feature_home.ui.screen

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.clicks.MultiActionCallback
import app.runtime.DelayedRestartRunnable
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_alarm.MyDrugAlarm
import com.talrira.patientaid.app.feature_calculator.ChartFragment
import com.talrira.patientaid.app.feature_drug_cost.MyDrugCostFragment
import com.talrira.patientaid.app.feature_health_tips.presentation.PostCategoryActivity
import com.talrira.patientaid.app.feature_health_tips.presentation.PostHealthTipsActivity
import com.talrira.patientaid.app.feature_home.viewmodel.MedicineImages
import com.talrira.patientaid.app.feature_home.viewmodel.MedicineTexts
import com.talrira.patientaid.app.feature_home.viewmodel.MedicineUiViewModel
import com.talrira.patientaid.app.feature_my_medicine.presentation.MyMedicineActivity
import com.talrira.patientaid.app.main.utils.AppState
import com.talrira.patientaid.databinding.MedicineFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import home.click.DelegatingObserver
import home.click.MedicineClickListener
import home.click.MedicineColorConsumer

@AndroidEntryPoint
class MedicineFragment : Hilt_MedicineFragment() {

    /**
     * Scoped to this fragment and created lazily on first access, which is the setViewModel call
     * in onViewCreated.
     */
    private val viewModel: MedicineUiViewModel by viewModels()

    // Preferences
    lateinit var prefManager: PrefManager

    private var _binding: MedicineFragmentBinding? = null
    /**
     * Public but nullable: outside the view lifecycle it is null.
     */
    val binding get() = _binding

    // ================= Tips category intent for the current language
    private fun buildTipsIntent(@StringRes titleRes: Int, @StringRes titleName: Int, idEng: String, idBng: String): Intent {
        // The togg flag selects both the category id and the title. Example: btn_disease_condition
        // with togg true sends post_category "33" and tipsName from R.string.disease_symptoms.
        // With togg false it sends "29" and R.string.disease_symptoms_bn.
        val intent = Intent(context, PostCategoryActivity::class.java)
        val togg = prefManager.togg
        val language = if (togg) {
            titleName
        } else {
            titleRes
        }

        // The negation means a false togg sends idBng and a true togg sends idEng, matching the
        // title choice above.
        intent.putExtra("post_category", if (!togg) idBng else idEng)
        intent.putExtra("activity", "1")
        intent.putExtra("form", "drug_fragment")
        // Despite its name, language holds a string resource id, so getString resolves it to the
        // text passed as tipsName.
        intent.putExtra("tipsName", getString(language))
        return intent
    }

    /**
     * Cleared only when the app-wide lock is already held, so each fragment instance acts on at most
     * one onFeatureClick call that gets past that lock.
     */
    private var isNavigating = false

    // ================= Click

    fun onFeatureClick(view: View) {
        // The guard is set before the intent is built or the app-wide lock is checked, so a rapid
        // second click on the same instance returns here immediately.
        if (isNavigating) return
        isNavigating = true

        // Any view id not listed below gives null. The app-wide lock is then still taken and the
        // delayed runnable still posted, but nothing is launched.
        val intent = when (view.id) {

            R.id.btn_my_medicine -> {
                Intent(activity, MyMedicineActivity::class.java).apply {
                    putExtra("alarm", false)
                }
            }
            R.id.btn_medicine_cost -> {
                Intent(activity, MyDrugCostFragment::class.java).apply {
                    putExtra("root", "main")
                }
            }
            R.id.btn_health_tips -> {
                Intent(activity, PostHealthTipsActivity::class.java).apply {
                    putExtra("last", true)
                    putExtra("activity", "1")
                }
            }
            R.id.btn_set_alarm -> {
                Intent(activity, MyDrugAlarm::class.java).apply {
                    putExtra("from", "home")
                }
            }
            R.id.btn_chart_calculator -> {
                Intent(activity, ChartFragment::class.java).apply {
                    putExtra("last", true)
                    putExtra("activity", "1")
                }
            }
            // The three tips buttons all open PostCategoryActivity and differ only in their id
            // pair and title resources.
            R.id.btn_disease_condition -> {
                buildTipsIntent(
                    idEng = "33",
                    titleName = R.string.disease_symptoms,
                    idBng = "29",
                    titleRes = R.string.disease_symptoms_bn
                )
            }
            R.id.btn_food_chart -> {
                buildTipsIntent(
                    idEng = "9",
                    titleName = R.string.food_nutrition,
                    idBng = "24",
                    titleRes = R.string.food_nutrition_bn
                )
            }
            R.id.btn_mother_child_corner -> {
                buildTipsIntent(
                    idEng = "14",
                    titleName = R.string.mother_child_corner,
                    idBng = "28",
                    titleRes = R.string.mother_child_corner_bn
                )
            }

            else -> null
        }

        // App-wide guard so only one screen is launched at a time
        synchronized(AppState.lock) {
            // If another screen already holds the lock, the method returns here. Nothing is
            // launched, no delayed runnable is posted, and isNavigating is cleared.
            if (AppState.isClickLocked) {
                isNavigating = false
                return
            }
            // The check and the set happen under the same monitor, so two threads cannot both see
            // the lock as free. This method never clears isClickLocked itself.
            AppState.isClickLocked = true
        }

        // The finally block makes sure the delayed runnable is posted whether the intent is null,
        // the launch succeeds, or it throws.
        try {
            if (intent != null) {
                try {
                    startActivity(intent)
                    // The host activity is finished only after startActivity has returned without
                    // throwing, so a failed launch leaves the current screen in place.
                    requireActivity().finish()
                } catch (e: Exception) {
                    // Any exception from the launch or from requireActivity is caught here and
                    // printed. Control then continues to the finally block.
                    e.printStackTrace()
                }
            }
        } finally {
            // Posted to the main looper, so the runnable runs on the UI thread 1000 ms later, even
            // if this fragment's view has been destroyed by then.
            Handler(Looper.getMainLooper())
                .postDelayed(DelayedRestartRunnable(2), 1000)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MedicineFragmentBinding
            .inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Clearing after super still leaves the binding null for any call that follows
        // onDestroyView.
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize preferences
        prefManager = PrefManager(requireContext())

        // ViewModel
        binding!!.setViewModel(viewModel)
        // Using the view lifecycle owner stops the layout's LiveData bindings when the view is
        // destroyed, not when the fragment is.
        binding!!.setLifecycleOwner(viewLifecycleOwner)

        // The consumer is handed the current binding instance directly. The observer is tied to
        // viewLifecycleOwner, so it is removed before that binding is cleared. darkTheme is given
        // mode 1 and darkThemeTitle mode 0, and this is the only difference between the two
        // registrations.
        viewModel.darkTheme.observe(viewLifecycleOwner, DelegatingObserver(0, MedicineColorConsumer(
                binding!!, this, 1)))

        viewModel.darkThemeTitle.observe(viewLifecycleOwner, DelegatingObserver(0, MedicineColorConsumer(
                binding!!, this, 0)))

        // The third observer calls back into this fragment through MultiActionCallback rather than
        // touching the binding.
        viewModel.mutableDarkTheme.observe(viewLifecycleOwner, DelegatingObserver(0, MultiActionCallback(
                this, 1)))

        // Strings
        val post = if (prefManager.togg) {
            // Chosen when prefManager.togg is true. These are plain literals, not string
            // resources.
            MedicineTexts(
                searchText = "Search Medicine",
                drugText = "My Medicine",
                drugCostText = "Medicine Cost",
                diseasesText = "Health Tips",
                drugAlarmText = "Medicine Alarm",
                chartText = "Chart and Calculator",
                medicalTipsText = "Disease & Symptoms",
                offlineText = "Food & Nutrition",
                motherChildCornerText = "Mother & Child Corner"
            )
        } else {
            // Chosen when togg is false. Each field uses Unicode-escaped literals in the same
            // field order as the first branch.
            MedicineTexts(
                searchText = "\u0994\u09b7\u09a7 \u09b8\u09be\u09b0\u09cd\u099a",
                drugText = "\u0986\u09ae\u09be\u09b0 \u0994\u09b7\u09a7",
                drugCostText = "\u0994\u09b7\u09a7\u09c7\u09b0 \u09ae\u09c2\u09b2\u09cd\u09af",
                diseasesText = "\u09b9\u09c7\u09b2\u09a5 \u099f\u09bf\u09aa\u09b8",
                drugAlarmText = "\u0994\u09b7\u09a7\u09c7\u09b0 \u098f\u09b2\u09be\u09b0\u09cd\u09ae",
                chartText = "\u099a\u09be\u09b0\u09cd\u099f \u098f\u09ac\u0982 \u0995\u09cd\u09af\u09be\u09b2\u0995\u09c1\u09b2\u09c7\u099f\u09b0",
                medicalTipsText = "\u09b0\u09cb\u0997 \u098f\u09ac\u0982 \u09b2\u0995\u09cd\u09b7\u09a3",
                offlineText = "\u0996\u09be\u09a6\u09cd\u09af \u09a4\u09be\u09b2\u09bf\u0995\u09be",
                motherChildCornerText = "\u09ae\u09be \u0993 \u09b6\u09bf\u09b6\u09c1 \u0995\u09b0\u09cd\u09a8\u09be\u09b0"
            )
        }
        // setValue requires the main thread, which onViewCreated always runs on.
        viewModel.mutableEvents.setValue(post)

        // Images
        val postImage = if (prefManager.isDarkThemeEnabled) {
            // MedicineImages takes its nine ids by position, so both branches must list the icons
            // in the same order. Each dark id here lines up with its light counterpart below.
            MedicineImages(
                R.drawable.ic_disease_symptoms_dark,
                R.drawable.ic_disease_condition_dark,
                R.drawable.ic_medicine_cost_dark,
                R.drawable.ic_mothers_corner_dark,
                R.drawable.ic_search_med_dark,
                R.drawable.ic_drug_calculator_dark,
                R.drawable.ic_drug_alarm_dark,
                R.drawable.ic_health_tip_dark,
                R.drawable.ic_my_medicine_dark
            )
        } else {
            MedicineImages(
                R.drawable.ic_disease_symptoms,
                R.drawable.ic_disease_condition,
                R.drawable.ic_medicine_cost,
                R.drawable.ic_mothers_corner,
                R.drawable.ic_search_med,
                R.drawable.ic_drug_calculator,
                R.drawable.ic_drug_alarm,
                R.drawable.ic_health_tip,
                R.drawable.ic_my_medicine
            )
        }
        // Pushing the images after the texts does not matter to the binding, since both are
        // observed independently.
        viewModel.mutableMessages.setValue(postImage)

        // Button click listeners
        binding!!.btnSearch.setOnClickListener(MedicineClickListener(this,0))
        // The second argument is the only thing that tells the listeners apart: search 0, my
        // medicine 1, cost 2, health tips 3, alarm 4, chart 5, disease 6, food 7, mother and child
        // 8.
        binding!!.btnMyMedicine.setOnClickListener(MedicineClickListener(this,1))
        binding!!.btnMedicineCost.setOnClickListener(MedicineClickListener(this,2))

        binding!!.btnHealthTips.setOnClickListener(MedicineClickListener(this,3))
        binding!!.btnSetAlarm.setOnClickListener(MedicineClickListener(this,4))
        binding!!.btnChartCalculator.setOnClickListener(MedicineClickListener(this,5))

        binding!!.btnDiseaseCondition.setOnClickListener(MedicineClickListener(this,6))
        binding!!.btnFoodChart.setOnClickListener(MedicineClickListener(this,7))
        binding!!.btnMotherChildCorner.setOnClickListener(MedicineClickListener(this,8))
    }
}
