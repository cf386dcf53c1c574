/*
 * Opens a calculator or chart screen from ChartFragment, chosen by the kind fixed at construction:
 * 0 IBW, 1 breath holding, 2 BMI, 3 EDD, 4 and 5 the immunization charts, 6 the food list, 7 the
 * male weight chart and any other value the female one. Every branch passes the fragment's
 * activityName as the activity extra and logs a calculator view with a short tag. The chart
 * branches also pass a tips_name label and a tips_link asset. That asset is chosen from
 * isBengaliUi and, for the weight charts, the dark-theme preference.
 */
package com.talrira.patientaid.app.feature_calculator

import app.analytics.AnalyticsLogger
import android.content.Intent
import android.view.View
import com.talrira.patientaid.R

class ChartFragmentClickListener(
    val fragment: ChartFragment,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any kind outside 0 to 7, including a negative one, falls to the last branch and opens
        // the female weight chart.
        when (kind) {
            0 -> {
                val intent = Intent(fragment, IBW::class.java)
                intent.putExtra("activity", fragment.activityName)
                fragment.startActivity(intent)
                // Kinds 0 to 3 and 6 set this slide animation; the Chart branches for 4, 5, 7 and
                // the rest start with the default transition.
                fragment.overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
                AnalyticsLogger.logCalculatorView("IBW")
            }

            1 -> {
                val intent = Intent(fragment, BreathHoldingActivity::class.java)
                intent.putExtra("activity", fragment.activityName)
                fragment.startActivity(intent)
                fragment.overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
                AnalyticsLogger.logCalculatorView("bht")
            }

            2 -> {
                val intent = Intent(fragment, BMI::class.java)
                intent.putExtra("activity", fragment.activityName)
                fragment.startActivity(intent)
                fragment.overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
                AnalyticsLogger.logCalculatorView("bmi")
            }

            3 -> {
                // Here the view is logged before the activity starts, unlike the other branches,
                // so it is recorded even if startActivity throws.
                AnalyticsLogger.logCalculatorView("edd")
                val intent = Intent(fragment, EDD::class.java)
                intent.putExtra("activity", fragment.activityName)
                fragment.startActivity(intent)
                fragment.overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
            }

            4 -> {
                val intent = Intent(fragment, Chart::class.java)
                intent.putExtra("activity", fragment.activityName)
                // key_tika marks both immunization charts; the weight charts use key_ojon instead.
                intent.putExtra("key", "key_tika")
                intent.putExtra("tips_name", fragment.tipsNameChild)
                // When isBengaliUi is true the _eng file is picked; otherwise the file without
                // that suffix is used.
                if (fragment.isBengaliUi) {
                    intent.putExtra("tips_link", "file:///android_asset/chart/epi1_eng.html")
                } else {
                    intent.putExtra("tips_link", "file:///android_asset/chart/epi1.html")
                }
                AnalyticsLogger.logCalculatorView("child_imm")
                fragment.startActivity(intent)
            }

            5 -> {
                val intent = Intent(fragment, Chart::class.java)
                intent.putExtra("activity", fragment.activityName)
                intent.putExtra("tips_name", fragment.womenImmLabel)
                intent.putExtra("key", "key_tika")
                if (fragment.isBengaliUi) {
                    intent.putExtra("tips_link", "file:///android_asset/chart/epi2_eng.html")
                } else {
                    intent.putExtra("tips_link", "file:///android_asset/chart/epi2.html")
                }
                AnalyticsLogger.logCalculatorView("women_imm")
                fragment.startActivity(intent)
            }

            6 -> {
                // The food list goes to Chart1 rather than Chart and receives no key extra.
                val intent = Intent(fragment, Chart1::class.java)
                intent.putExtra("activity", fragment.activityName)
                intent.putExtra("tips_name", fragment.foodLabel)
                if (fragment.isBengaliUi) {
                    intent.putExtra("tips_link", "file:///android_asset/chart/talika_eng.html")
                } else {
                    intent.putExtra("tips_link", "file:///android_asset/chart/talika.html")
                }
                AnalyticsLogger.logCalculatorView("food_list")
                fragment.startActivity(intent)
                fragment.overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
                // Finishing after the start closes this screen, so going back from the food list
                // does not return here; no other branch does this.
                fragment.finish()
            }

            7 -> {
                val intent = Intent(fragment, Chart::class.java)
                intent.putExtra("activity", fragment.activityName)
                intent.putExtra("key", "key_ojon")
                intent.putExtra("tips_name", fragment.maleWeightLabel)
                // Two flags pick one of four files: for example, isBengaliUi true with dark theme
                // on gives dark_weightMen_eng.html, and both false give weightMen.html.
                if (fragment.isBengaliUi) {
                    if (fragment.prefManager.isDarkThemeEnabled) {
                        intent.putExtra(
                            "tips_link",
                            "file:///android_asset/chart/dark_weightMen_eng.html"
                        )
                    } else {
                        intent.putExtra(
                            "tips_link",
                            "file:///android_asset/chart/weightMen_eng.html"
                        )
                    }
                } else if (fragment.prefManager.isDarkThemeEnabled) {
                    intent.putExtra(
                        "tips_link",
                        "file:///android_asset/chart/dark_weightMen.html"
                    )
                } else {
                    intent.putExtra(
                        "tips_link",
                        "file:///android_asset/chart/weightMen.html"
                    )
                }
                AnalyticsLogger.logCalculatorView("weight_male")
                fragment.startActivity(intent)
            }

            else -> {
                val intent = Intent(fragment, Chart::class.java)
                intent.putExtra("activity", fragment.activityName)
                intent.putExtra("tips_name", fragment.femaleWeightLabel)
                intent.putExtra("key", "key_ojon")
                // Same four-way choice as the male chart, using the weightWomen files.
                if (fragment.isBengaliUi) {
                    if (fragment.prefManager.isDarkThemeEnabled) {
                        intent.putExtra(
                            "tips_link",
                            "file:///android_asset/chart/dark_weightWomen_eng.html"
                        )
                    } else {
                        intent.putExtra(
                            "tips_link",
                            "file:///android_asset/chart/weightWomen_eng.html"
                        )
                    }
                } else if (fragment.prefManager.isDarkThemeEnabled) {
                    intent.putExtra(
                        "tips_link",
                        "file:///android_asset/chart/dark_weightWomen.html"
                    )
                } else {
                    intent.putExtra(
                        "tips_link",
                        "file:///android_asset/chart/weightWomen.html"
                    )
                }
                AnalyticsLogger.logCalculatorView("weight_female")
                fragment.startActivity(intent)
            }
        }
    }
}
