package app.clicks

import android.view.MotionEvent
import android.view.View
import com.google.android.material.search.SearchView
import com.google.android.material.textfield.i
import com.talrira.patientaid.app.feature_bookmark.presentation.PregnancyHospitalFilter
import com.talrira.patientaid.app.feature_doctor.ui.DoctorSearchActivity
import com.talrira.patientaid.app.feature_search.presentation.ui.component.ButtonStyler

/**
 * The cast applied to target depends on mode, so target must be the matching type or the first
 * handled event throws ClassCastException.
 */
class TouchActionListener(val target: Any, val mode:Int) : View.OnTouchListener {

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {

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
                // Returning false leaves the touch to the field itself, so cursor placement and
                // typing still work after the clear check.
                return false
            }



            1->{
                val searchBar = target as SearchView
                if (searchBar.g()) {
                    searchBar.f()
                }
                return false
            }




            2->{
                val delegate = target as i
                if (motionEvent.action == MotionEvent.ACTION_UP) {
                    val elapsed = System.currentTimeMillis() - delegate.o
                    // A gap of 0 to 300 ms since the last stamp skips setting m to false. A
                    // negative gap, as after a clock change, takes the other path. For example,
                    // 250 ms calls u() directly, while 400 ms sets m false first.
                    if (elapsed in 0..300) {
                        delegate.u()
                        delegate.m = true
                        delegate.o = System.currentTimeMillis()
                        return false
                    }
                    delegate.m = false
                    delegate.u()
                    delegate.m = true
                    delegate.o = System.currentTimeMillis()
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

                            if(!actv.districtName.isNullOrEmpty() || !actv.areaName.isNullOrEmpty() || !actv.patientLevel.isNullOrEmpty()
                                || !actv.chamberName.isNullOrEmpty()) {
                                actv.searchWithFilters()
                            }else{
                                // Both paths consume the release so the cleared field does not
                                // also handle it. A reload runs only while some filter is still
                                // set.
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

                // Acts on press rather than on release.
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
