/*
 * Describes the navigation from the antibiotics search screen to the drug details screen, carrying
 * a nullable brand id, a DrugSource that defaults to HOME and an optional search key. The
 * navigation component reads actionId to find the destination and arguments to get the Bundle it
 * hands over. The Bundle is rebuilt on every read of arguments. equals and hashCode compare all
 * three properties, so two instances with equal values are interchangeable.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talrira.patientaid.R
import com.talrira.patientaid.app.main.utils.DrugSource
import java.io.Serializable

class ActionSearchAntibioticsToDrugDetails(
    public val brandId: String?,
    public val source: DrugSource = DrugSource.HOME,
    public val searchKey: String? = null,
) : NavDirections {
  public override val actionId: Int =
      R.id.action_searchAntibioticsFragment_to_searchDrugDetailsFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The check is made on the DrugSource class, not on the instance. If DrugSource is
      // Parcelable, putParcelable is used; otherwise, if it is Serializable, putSerializable is
      // used. If it is neither, no "source" key is written at all.
      if (Parcelable::class.java.isAssignableFrom(DrugSource::class.java)) {
        result.putParcelable("source", this.source as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DrugSource::class.java)) {
        result.putSerializable("source", this.source as Serializable)
      }
      result.putString("searchKey", this.searchKey)
      result.putString("brandId", this.brandId)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionSearchAntibioticsToDrugDetails) return false
    if (brandId != other.brandId) return false
    if (source != other.source) return false
    if (searchKey != other.searchKey) return false
    return true
  }

  public override fun hashCode(): Int {
    // Null properties contribute 0. With brandId and searchKey both null, the result is 0, then s
    // for the source hash s, then 31 * s.
    var result = brandId?.hashCode() ?: 0
    result = 31 * result + (source.hashCode())
    result = 31 * result + (searchKey?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String =
      "ActionSearchAntibioticsFragmentToSearchDrugDetailsFragment(brandId=$brandId, source=$source, searchKey=$searchKey)"
}
