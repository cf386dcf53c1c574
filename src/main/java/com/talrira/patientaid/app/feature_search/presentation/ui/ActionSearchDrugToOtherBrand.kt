/*
 * Builds the navigation from the drug search screen to the screen that lists other brands of one
 * generic, passing the generic id and name, both required, plus an optional search key. The
 * navigation component reads actionId for the target and arguments for the Bundle handed over.
 * Equality and hashing cover all three properties.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talrira.patientaid.R

class ActionSearchDrugToOtherBrand(
    public val genericId: String,
    public val genericName: String,
    public val searchKey: String? = null,
) : NavDirections {
  public override val actionId: Int =
      R.id.action_searchDrugFragment_to_searchDrugByOtherBrandFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("searchKey", this.searchKey)
      // The generic keys use "generic_id" and "generic_name", while the search key uses
      // "searchKey".
      result.putString("generic_id", this.genericId)
      result.putString("generic_name", this.genericName)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionSearchDrugToOtherBrand) return false
    if (genericId != other.genericId) return false
    if (genericName != other.genericName) return false
    if (searchKey != other.searchKey) return false
    return true
  }

  public override fun hashCode(): Int {
    // genericId is non-null, so the hash starts from its own hash instead of a null check.
    var result = genericId.hashCode()
    result = 31 * result + (genericName.hashCode())
    result = 31 * result + (searchKey?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String =
      "ActionSearchDrugFragmentToSearchDrugByOtherBrandFragment(genericId=$genericId, genericName=$genericName, searchKey=$searchKey)"
}
