/*
 * Describes the navigation action from the other-brand search screen to the drug details screen.
 * Each read of arguments builds a new Bundle holding the brand id, the source and the search key.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talrira.patientaid.R
import com.talrira.patientaid.app.main.utils.DrugSource
import java.io.Serializable

public data class ActionSearchDrugByOtherBrandFragmentToSearchDrugDetailsFragment(
    public val brandId: String?,
    public val source: DrugSource = DrugSource.HOME,
    public val searchKey: String? = null,
) : NavDirections {
  override public val actionId: Int =
      R.id.action_searchDrugByOtherBrandFragment_to_searchDrugDetailsFragment

  override public val arguments: Bundle
    @SuppressWarnings("CheckResult")
    get() {
      val result = Bundle()
      // DrugSource is stored as a Parcelable when it implements that interface, otherwise as a
      // Serializable; if it implements neither, the Bundle has no "source" entry.
      if (Parcelable::class.java.isAssignableFrom(DrugSource::class.java)) {
        result.putParcelable("source", this.source as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DrugSource::class.java)) {
        result.putSerializable("source", this.source as Serializable)
      }
      result.putString("searchKey", this.searchKey)
      result.putString("brandId", this.brandId)
      return result
    }
}
