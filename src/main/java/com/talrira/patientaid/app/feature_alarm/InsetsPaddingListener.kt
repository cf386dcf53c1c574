package com.talrira.patientaid.app.feature_alarm

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener

/**
 * Every mode, including values above 28, runs the same body, so the value of mode never changes
 * the result.
 */
class InsetsPaddingListener(val mode: Int) : OnApplyWindowInsetsListener {
    /**
     * Replaces the view's padding with the four values from the queried insets. Any padding set
     * earlier, such as from the layout, is overwritten and not added to.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (mode) {
            0 -> {
                // The same argument, the system bars type, is used in every branch.
                val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Apply the insets paddings to the view.
                v.setPadding(systemBarInsets.left, systemBarInsets.top, systemBarInsets.right, systemBarInsets.bottom)
                // The insets are returned as given and not replaced, so the caller gets back the
                // same object it passed in.
                return insets
            }
            1 -> {
                val systemBarInsets2 = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Apply the insets paddings to the view.
                v.setPadding(systemBarInsets2.left, systemBarInsets2.top, systemBarInsets2.right, systemBarInsets2.bottom)
                return insets
            }
            2 -> {
                val systemBarInsets3 = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Apply the insets paddings to the view.
                v.setPadding(systemBarInsets3.left, systemBarInsets3.top, systemBarInsets3.right, systemBarInsets3.bottom)
                return insets
            }
            3 -> {
                val systemBarInsets4 = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Apply the insets paddings to the view.
                v.setPadding(systemBarInsets4.left, systemBarInsets4.top, systemBarInsets4.right, systemBarInsets4.bottom)
                return insets
            }
            4 -> {
                val systemBarInsets5 = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Apply the insets paddings to the view.
                v.setPadding(systemBarInsets5.left, systemBarInsets5.top, systemBarInsets5.right, systemBarInsets5.bottom)
                return insets
            }
            5 -> {
                val systemBarInsets6 = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Apply the insets paddings to the view.
                v.setPadding(systemBarInsets6.left, systemBarInsets6.top, systemBarInsets6.right, systemBarInsets6.bottom)
                return insets
            }
            6 -> {
                val systemBarInsets7 = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Apply the insets paddings to the view.
                v.setPadding(systemBarInsets7.left, systemBarInsets7.top, systemBarInsets7.right, systemBarInsets7.bottom)
                return insets
            }
            7 -> {
                val systemBarInsets8 = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Apply the insets paddings to the view.
                v.setPadding(systemBarInsets8.left, systemBarInsets8.top, systemBarInsets8.right, systemBarInsets8.bottom)
                return insets
            }
            8 -> {
                val systemBarInsets9 = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Apply the insets paddings to the view.
                v.setPadding(systemBarInsets9.left, systemBarInsets9.top, systemBarInsets9.right, systemBarInsets9.bottom)
                return insets
            }
            9 -> {
                val systemBarInsets10 = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Apply the insets paddings to the view.
                v.setPadding(systemBarInsets10.left, systemBarInsets10.top, systemBarInsets10.right, systemBarInsets10.bottom)
                return insets
            }
            10 -> {
                val systemBarInsets11 = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Apply the insets paddings to the view.
                v.setPadding(systemBarInsets11.left, systemBarInsets11.top, systemBarInsets11.right, systemBarInsets11.bottom)
                return insets
            }
            11 -> {
                val systemBarInsets12 = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Apply the insets paddings to the view.
                v.setPadding(systemBarInsets12.left, systemBarInsets12.top, systemBarInsets12.right, systemBarInsets12.bottom)
                return insets
            }
            12 -> {
                val systemBarInsets13 = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Apply the insets paddings to the view.
                v.setPadding(systemBarInsets13.left, systemBarInsets13.top, systemBarInsets13.right, systemBarInsets13.bottom)
                return insets
            }
            13 -> {
                val systemBarInsets14 = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Apply the insets paddings to the view.
                v.setPadding(systemBarInsets14.left, systemBarInsets14.top, systemBarInsets14.right, systemBarInsets14.bottom)
                return insets
            }
            14 -> {
                val systemBarInsets15 = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Apply the insets paddings to the view.
                v.setPadding(systemBarInsets15.left, systemBarInsets15.top, systemBarInsets15.right, systemBarInsets15.bottom)
                return insets
            }
            15 -> {
                val systemBarInsets16 = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Apply the insets paddings to the view.
                v.setPadding(systemBarInsets16.left, systemBarInsets16.top, systemBarInsets16.right, systemBarInsets16.bottom)
                return insets
            }
            16 -> {
                val systemBarInsets17 = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Apply the insets paddings to the view.
                v.setPadding(systemBarInsets17.left, systemBarInsets17.top, systemBarInsets17.right, systemBarInsets17.bottom)
                return insets
            }
            17 -> {
                val systemBarInsets18 = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Apply the insets paddings to the view.
                v.setPadding(systemBarInsets18.left, systemBarInsets18.top, systemBarInsets18.right, systemBarInsets18.bottom)
                return insets
            }
            18 -> {
                val systemBarInsets19 = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Apply the insets paddings to the view.
                v.setPadding(systemBarInsets19.left, systemBarInsets19.top, systemBarInsets19.right, systemBarInsets19.bottom)
                return insets
            }
            19 -> {
                val systemBarInsets20 = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Apply the insets paddings to the view.
                v.setPadding(systemBarInsets20.left, systemBarInsets20.top, systemBarInsets20.right, systemBarInsets20.bottom)
                return insets
            }
            20 -> {
                val systemBarInsets21 = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Apply the insets paddings to the view.
                v.setPadding(systemBarInsets21.left, systemBarInsets21.top, systemBarInsets21.right, systemBarInsets21.bottom)
                return insets
            }
            21 -> {
                val systemBarInsets22 = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Apply the insets paddings to the view.
                v.setPadding(systemBarInsets22.left, systemBarInsets22.top, systemBarInsets22.right, systemBarInsets22.bottom)
                return insets
            }
            22 -> {
                val systemBarInsets23 = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Apply the insets paddings to the view.
                v.setPadding(systemBarInsets23.left, systemBarInsets23.top, systemBarInsets23.right, systemBarInsets23.bottom)
                return insets
            }
            23 -> {
                val systemBarInsets24 = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Apply the insets paddings to the view.
                v.setPadding(systemBarInsets24.left, systemBarInsets24.top, systemBarInsets24.right, systemBarInsets24.bottom)
                return insets
            }
            24 -> {
                val systemBarInsets25 = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Apply the insets paddings to the view.
                v.setPadding(systemBarInsets25.left, systemBarInsets25.top, systemBarInsets25.right, systemBarInsets25.bottom)
                return insets
            }
            25 -> {
                val systemBarInsets26 = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Apply the insets paddings to the view.
                v.setPadding(systemBarInsets26.left, systemBarInsets26.top, systemBarInsets26.right, systemBarInsets26.bottom)
                return insets
            }
            26 -> {
                val systemBarInsets27 = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Apply the insets paddings to the view.
                v.setPadding(systemBarInsets27.left, systemBarInsets27.top, systemBarInsets27.right, systemBarInsets27.bottom)
                return insets
            }
            27 -> {
                val systemBarInsets28 = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Apply the insets paddings to the view.
                v.setPadding(systemBarInsets28.left, systemBarInsets28.top, systemBarInsets28.right, systemBarInsets28.bottom)
                return insets
            }
            28 -> {
                val systemBarInsets29 = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Apply the insets paddings to the view.
                v.setPadding(systemBarInsets29.left, systemBarInsets29.top, systemBarInsets29.right, systemBarInsets29.bottom)
                return insets
            }
            else -> {
                // Any mode outside 0 to 28 ends up here and behaves the same as the numbered
                // branches.
                val systemBarInsets30 = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Apply the insets paddings to the view.
                v.setPadding(systemBarInsets30.left, systemBarInsets30.top, systemBarInsets30.right, systemBarInsets30.bottom)
                return insets
            }
        }
    }
}
