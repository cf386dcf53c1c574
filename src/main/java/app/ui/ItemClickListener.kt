/*
 * Handles a list click by choosing a branch from kind, casting target to the type that branch
 * expects and using position to pick the row or entry. Kind 0 copies a transaction ID. Kinds 1 and
 * anything above 3 start a phone-call flow on a doctor screen. Kind 2 applies an area picked in
 * the advanced search, and kind 3 opens the drug-adding screen for a saved medicine. If kind does
 * not match the runtime type of target, the cast throws ClassCastException.
 */
package app.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import android.view.View
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.utils.AppUtils
import com.talrira.patientaid.activities.utils.ClipboardUtils
import com.talrira.patientaid.app.core_utils.TimeUtils
import com.talrira.patientaid.app.feature_alarm.AddDrugList
import com.talrira.patientaid.app.feature_doctor.ui.DoctorDetailsActivity
import com.talrira.patientaid.app.feature_hospital.AdvanceSearchActivity
import com.talrira.patientaid.app.feature_hospital.SearchResultAdapter
import com.talrira.patientaid.app.feature_my_medicine.presentation.MyMedicineActivity
import com.talrira.patientaid.app.feature_symptom.SymptomDoctorDetailsActivity
import java.text.SimpleDateFormat

/**
 * Holds no state of its own beyond these three values, fixed when a row is bound.
 */
class ItemClickListener(
    val target: Any,
    val position: Int,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The clicked view v is never read, so any kind other than 0 to 3 falls into the last
        // branch.
        when (kind) {
            0 -> { // TransactionAdapter
                val item = target as TransactionAdapter
                val ctx = item.context
                // Position must be a valid index into the adapter's current list, or this throws
                // IndexOutOfBoundsException before anything is copied.
                val tranId = item.transactions[position].tran_id
                ClipboardUtils.copyToClipboard(ctx, tranId, "Transaction ID Copied")
            }
            1 -> { // DoctorDetailsActivity
                val item = target as DoctorDetailsActivity
                // Set before the permission check, so it is already stored whether the call
                // proceeds now or a permission request is made instead.
                item.selectedPosition = position
                if (item.checkCallingOrSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    item.requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), item.callRequestCode)
                } else {
                    // Both dates are parsed with this pattern, and parse throws ParseException if
                    // installedAt or the current date does not match it. A positive difference
                    // from getDaysDifference leads to the ad first, while zero or less goes
                    // straight to handleDoctorAction.
                    val sdf = SimpleDateFormat("yyyy-MM-dd")
                    val installedDate = sdf.parse(item.prefManager.installedAt)
                    val currentDate = sdf.parse(AppUtils.getCurrentDate())
                    val days = TimeUtils.getDaysDifference(installedDate, currentDate)
                    if (days > 0) {
                        item.showAdThenAction("call")
                    } else {
                        item.handleDoctorAction("call")
                    }
                }
            }
            2 -> { // SearchResultAdapter
                val item = target as SearchResultAdapter
                item.editText.setText(item.items[position].name)
                // The text field is already updated at this point, so a null name throws here with
                // the dialog still open.
                val areaName = item.items[position].name!!
                val activity = item.listener as AdvanceSearchActivity
                // The database is opened before the two lookups and closed after them. districtId
                // lives on the AdvanceSearchActivity companion, so every instance shares it, and
                // it feeds getAreas to fill areaList.
                activity.databaseHelper?.openDatabase()
                AdvanceSearchActivity.districtId = activity.databaseHelper!!.getDistrictId(areaName)
                Log.d("DIST ID", AdvanceSearchActivity.districtId.toString())
                activity.areaList = activity.databaseHelper!!.getAreas(AdvanceSearchActivity.districtId)
                activity.databaseHelper?.closeDatabase()
                // The dialog is dismissed only once both lookups have returned.
                item.dialog.dismiss()
            }
            3 -> { // MyMedicineActivity
                val item = target as MyMedicineActivity
                val intent = Intent(item, AddDrugList::class.java)
                intent.putExtra("key", "new")
                intent.putExtra("from", "MyMedicine")
                intent.putExtra("page", "mydrugpage")
                // allDrugs must be non-null and hold position, and the brand id, generic id and
                // brand name of that entry travel as extras.
                intent.putExtra("id1", item.allDrugs!![position].brand_id)
                intent.putExtra("generic_id", item.allDrugs!![position].generic_id)
                intent.putExtra("etkey", item.allDrugs!![position].brand_name)
                // trackMedicineView runs before the new screen starts. This screen then finishes, so
                // back navigation skips it.
                item.trackMedicineView()
                item.startActivity(intent)
                item.overridePendingTransition(R.anim.data_comming_left, R.anim.data_going_right)
                item.finish()
            }
            else -> { // SymptomDoctorDetailsActivity
                val item = target as SymptomDoctorDetailsActivity
                // Stored before the permission check, the same way as selectedPosition above.
                item.chamberIndex = position
                if (item.checkCallingOrSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    item.requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), item.permissionRequestCode)
                } else {
                    val sdf = SimpleDateFormat("yyyy-MM-dd")
                    // Throws NullPointerException if prefManager is null, and ParseException if
                    // either date does not fit yyyy-MM-dd.
                    val installedDate = sdf.parse(item.prefManager!!.installedAt)
                    val currentDate = sdf.parse(AppUtils.getCurrentDate())
                    val days = TimeUtils.getDaysDifference(installedDate, currentDate)
                    if (days > 0) {
                        item.showChamberDialog()
                    } else {
                        item.showChamberDialog()
                    }
                }
            }
        }
    }
}
