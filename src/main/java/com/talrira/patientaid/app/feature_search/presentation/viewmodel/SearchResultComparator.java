/*
 * Orders cache map entries by their value's timestamp, ignoring keys, so a sort puts the smallest
 * timestamp first.
 */
package com.talrira.patientaid.app.feature_search.presentation.viewmodel;

import java.util.Comparator;
import java.util.Map;

public final class SearchResultComparator implements Comparator<Map.Entry<?, SearchDrugViewModel.CacheEntry>> {

    public SearchResultComparator() {
        // empty
    }

    @Override
    public int compare(Map.Entry<?, SearchDrugViewModel.CacheEntry> l,
                       Map.Entry<?, SearchDrugViewModel.CacheEntry> r) {
        // Long.compare cannot overflow the way subtracting timestamps could, and equal timestamps
        // give 0.
        return Long.compare(l.getValue().getTimestamp(), r.getValue().getTimestamp());
    }
}
