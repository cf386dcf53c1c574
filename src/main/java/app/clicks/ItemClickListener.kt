/*
 * Handles taps on list rows in a PregnancyHospitalFilter screen, and the constructor's mode
 * decides what a tap means. Modes 0 and 1 write the picked district or area back into the filter's
 * fields, show or hide its tag, adjust tagCount and close the dialog. Every other mode reads the
 * tapped hospital from hospitalList, opens PregnancyHospitalDetails with the hospital's fields and
 * the current filter state as extras, and then finishes the filter screen. The listener keeps no
 * state of its own, so everything it reads and changes lives on target.
 */
package app.clicks

import com.talrira.patientaid.R
import android.content.Intent
import android.view.View
import android.widget.AdapterView
import com.talrira.patientaid.app.feature_bookmark.presentation.PregnancyHospitalDetails
import com.talrira.patientaid.app.feature_bookmark.presentation.PregnancyHospitalFilter

class ItemClickListener(val target:PregnancyHospitalFilter, val mode:Int) : AdapterView.OnItemClickListener {

    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {

        // Depending on mode, position indexes idNameList, areaList or hospitalList, so the
        // AdapterView must show that same list or the wrong row is read.
        when(mode){

            0->{
                target.districtId = target.idNameList!![position]!!.id
                target.districtName = target.idNameList!![position]!!.name
                target.districtInput!!.setText(target.districtName)

                // An id of "0" is handled as clearing the district, so its tag is hidden instead
                // of shown.
                if (target.districtId != "0") {
                    // districtStatus records whether the district tag is already counted, so
                    // tagCount changes only when the tag turns on or off. Picking district A moves
                    // tagCount from 0 to 1, picking B then leaves it at 1, and picking id "0"
                    // brings it back to 0.
                    if (!target.districtStatus) {
                        target.tagCount += 1
                        target.districtStatus = true
                    }
                    target.districtNameView!!.visibility = View.VISIBLE
                    target.districtNameView!!.text = target.districtName

                } else {
                    if (target.districtStatus) {
                        target.tagCount -= 1
                        target.districtStatus = false
                    }
                    target.districtNameView!!.text = ""
                    target.districtNameView!!.visibility = View.GONE
                }
                target.dialog.dismiss()
            }


            1->{

                target.areaName = target.areaList!![position]!!.name
                target.areaInput!!.setText(target.areaName)

                // Areas follow the same counting rule as districts, but they are matched by name:
                // "Any Area" stands for no area chosen, since no area id is read here.
                if (target.areaName != "Any Area") {
                    if (!target.areaStatus) {
                        target.tagCount += 1
                        target.areaStatus = true
                    }
                    target.areaNameView!!.visibility = View.VISIBLE
                    target.areaNameView!!.text = target.areaName

                } else {
                    if (target.areaStatus) {
                        target.tagCount -= 1
                        target.areaStatus = false
                    }
                    target.areaNameView!!.text = ""
                    target.areaNameView!!.visibility = View.GONE
                }
                target.dialog.dismiss()

            }


            2->{

                // The filter screen is finished after this launch, so its tagCount and status
                // flags are passed on as extras.
                val intent = Intent()
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("root", "filter")
                intent.putExtra("searchKey", target.searchKey)
                // Key "2" marks this path, which sends only the hospital fields and filter flags
                // and no district id or names.
                intent.putExtra("key","2")
                intent.putExtra("id", target.hospitalList!![position]!!.id)
                intent.putExtra("name", target.hospitalList!![position]!!.name)
                intent.putExtra("type", target.hospitalList!![position]!!.type)
                intent.putExtra("specialty", target.hospitalList!![position]!!.specialty)
                intent.putExtra("phone", target.hospitalList!![position]!!.phone)
                intent.putExtra("address", target.hospitalList!![position]!!.address)
                intent.putExtra("district", target.hospitalList!![position]!!.district)
                intent.putExtra("area", target.hospitalList!![position]!!.area)
                intent.putExtra("web", target.hospitalList!![position]!!.web)

                intent.putExtra("tagCount", target.tagCount)
                intent.putExtra("district_status", target.districtStatus)
                intent.putExtra("area_status", target.areaStatus)

                intent.setClass(target, PregnancyHospitalDetails::class.java)
                target.startActivity(intent)
                // overridePendingTransition applies the slide animation to the switch that
                // startActivity has just begun, so it has to follow that call.
                target.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                target.finish()

            }


            else->{

                val intent = Intent()
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("root", "filter")
                intent.putExtra("searchKey", target.searchKey)
                // Key "1" marks this path, which also carries the district id, district name and
                // area name of the current selection.
                intent.putExtra("key","1")
                intent.putExtra("dist_id", target.districtId)
                intent.putExtra("a_name", target.areaName)
                intent.putExtra("d_name", target.districtName)

                intent.putExtra("id", target.hospitalList!![position]!!.id)
                intent.putExtra("name", target.hospitalList!![position]!!.name)
                intent.putExtra("type", target.hospitalList!![position]!!.type)
                intent.putExtra("specialty", target.hospitalList!![position]!!.specialty)
                intent.putExtra("phone", target.hospitalList!![position]!!.phone)
                intent.putExtra("address", target.hospitalList!![position]!!.address)
                intent.putExtra("district", target.hospitalList!![position]!!.district)
                intent.putExtra("area", target.hospitalList!![position]!!.area)
                intent.putExtra("web", target.hospitalList!![position]!!.web)

                intent.putExtra("tagCount", target.tagCount)
                intent.putExtra("district_status", target.districtStatus)
                intent.putExtra("area_status", target.areaStatus)


                intent.setClass(target, PregnancyHospitalDetails::class.java)
                target.startActivity(intent)
                target.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                target.finish()

            }

        }
    }
}
