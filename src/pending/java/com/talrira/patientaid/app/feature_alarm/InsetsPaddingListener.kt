package com.talrira.patientaid.app.feature_alarm

import android.view.View
import androidx.core.view.q0_2
import androidx.core.view.x_2

/**
 * Every mode, including values above 28, runs the same body, so the value of mode never changes
 * the result.
 */
class InsetsPaddingListener(val mode: Int) : x_2 {
    /**
     * Replaces the view's padding with the four values from the queried insets. Any padding set
     * earlier, such as from the layout, is overwritten and not added to.
     */
    override fun s(v: View, insets: q0_2): q0_2 {
        when (mode) {
            0 -> {
                // The same argument, 519, is used in every branch.
                val systemBarInsets = insets.a.g(519)
                // Apply the insets paddings to the view.
                v.setPadding(systemBarInsets.a, systemBarInsets.b, systemBarInsets.c, systemBarInsets.d)
                // The insets are returned as given and not replaced, so the caller gets back the
                // same object it passed in.
                return insets
            }
            1 -> {
                val systemBarInsets2 = insets.a.g(519)
                // Apply the insets paddings to the view.
                v.setPadding(systemBarInsets2.a, systemBarInsets2.b, systemBarInsets2.c, systemBarInsets2.d)
                return insets
            }
            2 -> {
                val systemBarInsets3 = insets.a.g(519)
                // Apply the insets paddings to the view.
                v.setPadding(systemBarInsets3.a, systemBarInsets3.b, systemBarInsets3.c, systemBarInsets3.d)
                return insets
            }
            3 -> {
                val systemBarInsets4 = insets.a.g(519)
                // Apply the insets paddings to the view.
                v.setPadding(systemBarInsets4.a, systemBarInsets4.b, systemBarInsets4.c, systemBarInsets4.d)
                return insets
            }
            4 -> {
                val systemBarInsets5 = insets.a.g(519)
                // Apply the insets paddings to the view.
                v.setPadding(systemBarInsets5.a, systemBarInsets5.b, systemBarInsets5.c, systemBarInsets5.d)
                return insets
            }
            5 -> {
                val systemBarInsets6 = insets.a.g(519)
                // Apply the insets paddings to the view.
                v.setPadding(systemBarInsets6.a, systemBarInsets6.b, systemBarInsets6.c, systemBarInsets6.d)
                return insets
            }
            6 -> {
                val systemBarInsets7 = insets.a.g(519)
                // Apply the insets paddings to the view.
                v.setPadding(systemBarInsets7.a, systemBarInsets7.b, systemBarInsets7.c, systemBarInsets7.d)
                return insets
            }
            7 -> {
                val systemBarInsets8 = insets.a.g(519)
                // Apply the insets paddings to the view.
                v.setPadding(systemBarInsets8.a, systemBarInsets8.b, systemBarInsets8.c, systemBarInsets8.d)
                return insets
            }
            8 -> {
                val systemBarInsets9 = insets.a.g(519)
                // Apply the insets paddings to the view.
                v.setPadding(systemBarInsets9.a, systemBarInsets9.b, systemBarInsets9.c, systemBarInsets9.d)
                return insets
            }
            9 -> {
                val systemBarInsets10 = insets.a.g(519)
                // Apply the insets paddings to the view.
                v.setPadding(systemBarInsets10.a, systemBarInsets10.b, systemBarInsets10.c, systemBarInsets10.d)
                return insets
            }
            10 -> {
                val systemBarInsets11 = insets.a.g(519)
                // Apply the insets paddings to the view.
                v.setPadding(systemBarInsets11.a, systemBarInsets11.b, systemBarInsets11.c, systemBarInsets11.d)
                return insets
            }
            11 -> {
                val systemBarInsets12 = insets.a.g(519)
                // Apply the insets paddings to the view.
                v.setPadding(systemBarInsets12.a, systemBarInsets12.b, systemBarInsets12.c, systemBarInsets12.d)
                return insets
            }
            12 -> {
                val systemBarInsets13 = insets.a.g(519)
                // Apply the insets paddings to the view.
                v.setPadding(systemBarInsets13.a, systemBarInsets13.b, systemBarInsets13.c, systemBarInsets13.d)
                return insets
            }
            13 -> {
                val systemBarInsets14 = insets.a.g(519)
                // Apply the insets paddings to the view.
                v.setPadding(systemBarInsets14.a, systemBarInsets14.b, systemBarInsets14.c, systemBarInsets14.d)
                return insets
            }
            14 -> {
                val systemBarInsets15 = insets.a.g(519)
                // Apply the insets paddings to the view.
                v.setPadding(systemBarInsets15.a, systemBarInsets15.b, systemBarInsets15.c, systemBarInsets15.d)
                return insets
            }
            15 -> {
                val systemBarInsets16 = insets.a.g(519)
                // Apply the insets paddings to the view.
                v.setPadding(systemBarInsets16.a, systemBarInsets16.b, systemBarInsets16.c, systemBarInsets16.d)
                return insets
            }
            16 -> {
                val systemBarInsets17 = insets.a.g(519)
                // Apply the insets paddings to the view.
                v.setPadding(systemBarInsets17.a, systemBarInsets17.b, systemBarInsets17.c, systemBarInsets17.d)
                return insets
            }
            17 -> {
                val systemBarInsets18 = insets.a.g(519)
                // Apply the insets paddings to the view.
                v.setPadding(systemBarInsets18.a, systemBarInsets18.b, systemBarInsets18.c, systemBarInsets18.d)
                return insets
            }
            18 -> {
                val systemBarInsets19 = insets.a.g(519)
                // Apply the insets paddings to the view.
                v.setPadding(systemBarInsets19.a, systemBarInsets19.b, systemBarInsets19.c, systemBarInsets19.d)
                return insets
            }
            19 -> {
                val systemBarInsets20 = insets.a.g(519)
                // Apply the insets paddings to the view.
                v.setPadding(systemBarInsets20.a, systemBarInsets20.b, systemBarInsets20.c, systemBarInsets20.d)
                return insets
            }
            20 -> {
                val systemBarInsets21 = insets.a.g(519)
                // Apply the insets paddings to the view.
                v.setPadding(systemBarInsets21.a, systemBarInsets21.b, systemBarInsets21.c, systemBarInsets21.d)
                return insets
            }
            21 -> {
                val systemBarInsets22 = insets.a.g(519)
                // Apply the insets paddings to the view.
                v.setPadding(systemBarInsets22.a, systemBarInsets22.b, systemBarInsets22.c, systemBarInsets22.d)
                return insets
            }
            22 -> {
                val systemBarInsets23 = insets.a.g(519)
                // Apply the insets paddings to the view.
                v.setPadding(systemBarInsets23.a, systemBarInsets23.b, systemBarInsets23.c, systemBarInsets23.d)
                return insets
            }
            23 -> {
                val systemBarInsets24 = insets.a.g(519)
                // Apply the insets paddings to the view.
                v.setPadding(systemBarInsets24.a, systemBarInsets24.b, systemBarInsets24.c, systemBarInsets24.d)
                return insets
            }
            24 -> {
                val systemBarInsets25 = insets.a.g(519)
                // Apply the insets paddings to the view.
                v.setPadding(systemBarInsets25.a, systemBarInsets25.b, systemBarInsets25.c, systemBarInsets25.d)
                return insets
            }
            25 -> {
                val systemBarInsets26 = insets.a.g(519)
                // Apply the insets paddings to the view.
                v.setPadding(systemBarInsets26.a, systemBarInsets26.b, systemBarInsets26.c, systemBarInsets26.d)
                return insets
            }
            26 -> {
                val systemBarInsets27 = insets.a.g(519)
                // Apply the insets paddings to the view.
                v.setPadding(systemBarInsets27.a, systemBarInsets27.b, systemBarInsets27.c, systemBarInsets27.d)
                return insets
            }
            27 -> {
                val systemBarInsets28 = insets.a.g(519)
                // Apply the insets paddings to the view.
                v.setPadding(systemBarInsets28.a, systemBarInsets28.b, systemBarInsets28.c, systemBarInsets28.d)
                return insets
            }
            28 -> {
                val systemBarInsets29 = insets.a.g(519)
                // Apply the insets paddings to the view.
                v.setPadding(systemBarInsets29.a, systemBarInsets29.b, systemBarInsets29.c, systemBarInsets29.d)
                return insets
            }
            else -> {
                // Any mode outside 0 to 28 ends up here and behaves the same as the numbered
                // branches.
                val systemBarInsets30 = insets.a.g(519)
                // Apply the insets paddings to the view.
                v.setPadding(systemBarInsets30.a, systemBarInsets30.b, systemBarInsets30.c, systemBarInsets30.d)
                return insets
            }
        }
    }
}
