/*
 * Callback that feeds the brand search fragment. Action 0 takes a drug list and refreshes the
 * fragment's stored list, empty state and adapter, and logs the list. Any other action takes a
 * brand id and opens that drug's details.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui;

import java.util.List;

import brandname.BrandNameAdapter;
import callbacks.EventCallback;
import kotlin.Unit;
import logging.AppLog;

public final class SearchDrugByOtherBrandCallback implements EventCallback {
    public final SearchDrugByOtherBrandFragment fragment;
    public final int action;

    public SearchDrugByOtherBrandCallback(SearchDrugByOtherBrandFragment searchDrugByOtherBrandFragment, int action) {
        this.action = action;
        this.fragment = searchDrugByOtherBrandFragment;
    }

    @Override // callbacks.EventCallback
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        SearchDrugByOtherBrandFragment searchDrugByOtherBrandFragment = this.fragment;
        switch (this.action) {
            case 0:
                // A null list is ignored and nothing changes; a non-list object throws
                // ClassCastException at this cast.
                List list = (List) obj;
                if (list != null) {
                    searchDrugByOtherBrandFragment.setAllDrugs(list);
                    searchDrugByOtherBrandFragment.updateEmptyState(list);
                    AppLog.INSTANCE.tag("SearchDrugByOtherBrandActivity");
                    AppLog.INSTANCE.debug(list.toString());
                    // If the adapter is null, the stored list and empty state are still updated,
                    // but the list is not submitted anywhere.
                    BrandNameAdapter brandNameAdapter = searchDrugByOtherBrandFragment.getAdapter();
                    if (brandNameAdapter != null) {
                        brandNameAdapter.submitList(list);
                    }
                }
                return unit;
            default:
                // obj must be a String or null here; any other type throws ClassCastException.
                String brandId = (String) obj;
                searchDrugByOtherBrandFragment.openDrugDetails(brandId);
                return unit;
        }
    }
}
