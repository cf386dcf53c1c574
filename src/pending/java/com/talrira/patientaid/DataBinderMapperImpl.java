package com.talrira.patientaid;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.recyclerview.widget.i;

import com.talrira.patientaid.databinding.MedicineFragmentBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps a single layout id to binding type 1; every other id yields no binding.
 */
public class DataBinderMapperImpl extends d_2 {
    public static final SparseIntArray layoutIds;

    static {
        SparseIntArray sparseIntArray;
        layoutIds = sparseIntArray = new SparseIntArray(1);
        // SparseIntArray.get returns 0 for absent keys, so only this id passes the "> 0" checks
        // below.
        sparseIntArray.put(2131558715, 1);
    }

    @Override
    public final List a() {
        ArrayList result = new ArrayList<>(1);
        // The base adapters mapper is listed so its bindings are also looked up.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding b(int layoutId, View[] views) {
        // Only the first view's tag is checked; an empty array or unknown layout simply returns
        // null.
        if (views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final ViewDataBinding c(View view, int layoutId) {
        int layoutType = layoutIds.get(layoutId);
        if (layoutType > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (layoutType == 1) {
                // The tag must match exactly, otherwise the binding is rejected rather than built.
                if (!"layout/medicine_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(i.k(tag, "The tag for medicine_fragment is invalid. Received: "));
                }
                return new MedicineFragmentBindingImpl(null, view);
            }
        }
        return null;
    }
}
