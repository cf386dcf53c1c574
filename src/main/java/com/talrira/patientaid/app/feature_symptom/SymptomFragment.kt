/*
 * Inflates a view binding, then on the view lifecycle scope looks up the occupation name off the
 * main thread and sets up the layout. A stored toggle flag picks whether the English or the Bangla
 * heading and description pair is shown. Dark-theme colors are applied when that preference is on,
 * and click listeners are attached that receive the fragment and an integer index. The binding
 * lives only between onCreateView and onDestroyView, so UI work checks it for null first.
 * saveOccupation depends on the occupation field, which is set only once the background lookup
 * returns.
 */
package com.talrira.patientaid.app.feature_symptom

import app.analytics.AnalyticsLogger
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.databinding.SymptomFragmentActivityBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import occupation.OccupationRepository
class SymptomFragment : Fragment() {

    /**
     * Assigned inside the coroutine in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException, which saveOccupation's catch of Exception absorbs.
     */
    private lateinit var occupation: String

    /**
     * Nullable so it can be released when the view is destroyed; non-null only while the view
     * exists.
     */
    private var binding: SymptomFragmentActivityBinding? = null
    /**
     * Created in onViewCreated, so it must not be read before the view is created.
     */
    lateinit var prefManager: PrefManager

    companion object {
        @JvmStatic
        fun saveOccupation(fragment: SymptomFragment) {
            // Any failure, including an unset occupation, is only printed, so the caller never
            // sees an exception from this logging call.
            try {
                AnalyticsLogger.logSymptomsView(fragment.occupation)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstance: Bundle?
    ): View {

        // Inflated without a container, so the root is returned unattached and the fragment
        // manager attaches it.
        binding = SymptomFragmentActivityBinding.inflate(layoutInflater)
        return binding!!.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels child coroutines of the view scope, such as a pending occupation lookup, before
        // the binding is cleared.
        viewLifecycleOwner.lifecycleScope.coroutineContext[Job]?.children?.forEach {
            it.cancel()
        }
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val deviceFont1: Typeface =
            Typeface.createFromAsset(requireActivity().assets, "fonts/fontawesome-webfont.ttf")

        prefManager = PrefManager(requireContext())


        viewLifecycleOwner.lifecycleScope.launch {

            // The lookup runs on the IO dispatcher, and the coroutine resumes on the scope's
            // main-thread dispatcher before any view is touched.
            occupation = withContext(Dispatchers.IO) {
                OccupationRepository.getOccupationName(requireContext(), prefManager.occupation)
            }


            // If the view was destroyed during the lookup, binding is null and the whole setup is
            // skipped.
            binding?.apply {

                // True selects English: its heading and description show and its toggle gets the
                // boxed background, while resource 0 clears the other toggle's background. Both
                // toggles keep the same text color, so only the background marks the choice.
                if (prefManager.togg) {

                    tvDescEng.isVisible = true

                    tvDescBangla.isVisible = false
                    tvHeadingBng.isVisible = false
                    tvHeadingEng.isVisible = true

                    toggleEnglish.setBackgroundResource(R.drawable.bg_boxline)
                    toggleEnglish.setTextColor(Color.parseColor("#ffffff"))
                    toggleBangla.setBackgroundResource(0)
                    toggleBangla.setTextColor(Color.parseColor("#ffffff"))

                } else {
                    tvDescEng.isVisible = false
                    tvDescBangla.isVisible = true
                    tvHeadingBng.isVisible = true
                    tvHeadingEng.isVisible = false

                    toggleBangla.setBackgroundResource(R.drawable.bg_boxline)
                    toggleBangla.setTextColor(Color.parseColor("#ffffff"))

                    toggleEnglish.setBackgroundResource(0)
                    toggleEnglish.setTextColor(Color.parseColor("#ffffff"))

                }


                //----------------------------------DarkTheme
                binding!!.apply {
                    // Nothing resets these colors when the preference is off, so the layout's own
                    // colors stand in that case.
                    if (prefManager.isDarkThemeEnabled) {
                        tvDescEng.setTextColor(resources.getColor(R.color.white))
                        tvDescEng.setBackgroundColor(resources.getColor(R.color.white_smoke))
                        tvDescBangla.setTextColor(resources.getColor(R.color.white))
                        tvDescBangla.setBackgroundColor(resources.getColor(R.color.white_smoke))
                        tvHeadingBng.setTextColor(resources.getColor(R.color.oldLace))
                        tvHeadingEng.setTextColor(resources.getColor(R.color.oldLace))

                        view.findViewById<LinearLayout>(R.id.llContainer)
                            .setBackgroundColor(
                                resources.getColor(R.color.main_color)
                            )
                    }
                }


                //---------------------------------END_DARK_THEME
                imgSympyom.setOnClickListener(
                    SymptomClickListener(
                        this@SymptomFragment,
                        0
                    )
                )
                // The index tells each listener which view it sits on: 0 for the image, 1 for the
                // English heading, 2 for the Bangla heading.
                tvHeadingEng.setOnClickListener(
                    SymptomClickListener(
                        this@SymptomFragment,
                        1
                    )
                )
                tvHeadingBng.setOnClickListener(
                    SymptomClickListener(
                        this@SymptomFragment,
                        2
                    )
                )
                // Language toggles also receive the binding; index 0 is the English toggle and 1
                // the Bangla toggle.
                toggleEnglish.setOnClickListener(
                    LanguageToggleListener(
                        this@apply,
                        this@SymptomFragment,
                        0
                    )
                )
                toggleBangla.setOnClickListener(
                    LanguageToggleListener(
                        this@apply,
                        this@SymptomFragment,
                        1
                    )
                )
            } ?: Unit
        }
    }
}
