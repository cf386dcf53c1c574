/*
 * Routes touch events on several screens by the constructor's mode, and casts target to the type
 * that mode expects. Modes 0 and 3 treat a finger lift over the end icon of a search field as a
 * clear: they empty the text and searchKey, then run the search again only when another filter is
 * still set. Mode 1 hides a SearchView's keyboard, and the default branch clicks and cancels
 * button animations.
 */
package app.clicks

import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.google.android.material.search.SearchView
import com.talrira.patientaid.app.feature_bookmark.presentation.PregnancyHospitalFilter
import com.talrira.patientaid.app.feature_doctor.ui.DoctorSearchActivity
import com.talrira.patientaid.app.feature_search.presentation.ui.component.ButtonStyler

class TouchActionListener(val target: Any, val mode:Int) : View.OnTouchListener {

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {

        // A target of the wrong type for its mode throws ClassCastException at the cast.
        when(mode){

            0->{

                if (motionEvent.action == MotionEvent.ACTION_UP) {
                    val clearBtn = target as PregnancyHospitalFilter
                    // touch on the clear icon at the right end of the search field
                    if (motionEvent.rawX >= clearBtn.searchInput.right - clearBtn.searchInput.compoundDrawables[2].bounds.width()) {
                        clearBtn.searchInput.setText("")
                        clearBtn.searchKey = null

                        if(!clearBtn.districtName.isNullOrEmpty() || !clearBtn.areaName.isNullOrEmpty()) {
                            clearBtn.loadHospitals()
                        }
                    }
                }
                // Returning false leaves the event unconsumed, so the field still handles the
                // touch itself.
                return false
            }



            1->{
                val searchBar = target as SearchView
                if (searchBar.softInputMode == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) {
                    searchBar.clearFocusAndHideKeyboard()
                }
                return false
            }




            3->{

                if (motionEvent.action == MotionEvent.ACTION_UP){
                    val actv = target as DoctorSearchActivity
                    val drawable = actv.binding.search.compoundDrawables[2]

                    if (drawable != null) {
                        // touch on the clear icon at the right end of the search field
                        if (motionEvent.rawX >= (actv.binding.search.right - drawable.bounds.width())) {
                            view.performClick()
                            actv.binding.search.setText("")
                            actv.searchKey = null

                            // With no filter left there is nothing to search again, and either way
                            // the touch is consumed so the field does not also react to the icon
                            // tap.
                            if(!actv.districtName.isNullOrEmpty() || !actv.areaName.isNullOrEmpty() || !actv.patientLevel.isNullOrEmpty()
                                || !actv.chamberName.isNullOrEmpty()) {
                                actv.searchWithFilters()
                            }else{
                                return true
                            }


                            return true
                        }
                    }
                }


                view.performClick()
                return false
            }


            else->{

                // Mode 2 has no branch of its own and lands here. The click fires on press, not on
                // release.
                if (motionEvent.action == MotionEvent.ACTION_DOWN){
                    view.performClick()
                    val clickListener = target as ButtonStyler
                    clickListener.cancelAnimations()
                }
                return false
            }
        }
    }
}
