/*
 * Builds the navigation from the drug search screen to the drug details screen, with a nullable
 * brand id, a DrugSource that defaults to HOME and an optional search key. The navigation
 * component uses actionId as the target and arguments as the Bundle passed along. Equality and
 * hashing cover every property.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talrira.patientaid.R
import com.talrira.patientaid.app.main.utils.DrugSource
import java.io.Serializable

class ActionSearchDrugToDrugDetails(
    public val brandId: String?,
    public val source: DrugSource = DrugSource.HOME,
    public val searchKey: String? = null,
) : NavDirections {
  public override val actionId: Int = R.id.action_searchDrugFragment_to_searchDrugDetailsFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // DrugSource goes in as a Parcelable if its class implements Parcelable, else as a
      // Serializable. If it implements neither, the Bundle has no "source" entry.
      if (Parcelable::class.java.isAssignableFrom(DrugSource::class.java)) {
        result.putParcelable("source", this.source as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DrugSource::class.java)) {
        result.putSerializable("source", this.source as Serializable)
      }
      // A null searchKey or brandId is still written, as a null value under its key.
      result.putString("searchKey", this.searchKey)
      result.putString("brandId", this.brandId)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionSearchDrugToDrugDetails) return false
    if (brandId != other.brandId) return false
    if (source != other.source) return false
    if (searchKey != other.searchKey) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = brandId?.hashCode() ?: 0
    result = 31 * result + (source.hashCode())
    result = 31 * result + (searchKey?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String =
      "ActionSearchDrugFragmentToSearchDrugDetailsFragment(brandId=$brandId, source=$source, searchKey=$searchKey)"
}
