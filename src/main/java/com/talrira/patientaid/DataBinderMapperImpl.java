/*
 * Maps layout resource ids to generated binding classes for Android data binding. A static
 * SparseIntArray gives each binding layout a small type number, and getDataBinder uses that number
 * to pick and build the binding after checking the root view's tag. Only medicine_fragment is
 * registered, with type 1, so every other layout id gives null. collectDependencies returns an
 * empty list, so no other mapper is consulted.
 */
package com.talrira.patientaid;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrira.patientaid.databinding.MedicineFragmentBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are the internal type. SparseIntArray.get returns 0
     * for an unknown key, and both binder methods treat that as "not a binding layout".
     */
    public static final SparseIntArray layoutIds;

    static {
        SparseIntArray sparseIntArray;
        // The initial capacity of 1 matches the single entry put below.
        layoutIds = sparseIntArray = new SparseIntArray(1);
        sparseIntArray.put(R.layout.medicine_fragment, 1);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList result = new ArrayList<>(1);
        // The base adapters library (androidx.databinding.library.baseAdapters) is not part of
        // this build and has no layouts of its own, so no dependency mapper is listed.
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The length check comes first so an empty array never reaches views[0]. This overload
        // only validates: it throws when the first view of a registered layout has no tag, and
        // otherwise returns null for every input.
        if (views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int layoutType = layoutIds.get(layoutId);
        if (layoutType > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (layoutType == 1) {
                // The tag must match this exact string. A view whose layout id is registered but
                // whose tag differs throws IllegalArgumentException instead of being bound.
                if (!"layout/medicine_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for medicine_fragment is invalid. Received: " + tag);
                }
                return new MedicineFragmentBindingImpl(component, view);
            }
        }
        return null;
    }

    /** Only medicine_fragment is a data-binding layout. */
    @Override
    public int getLayoutId(String tag) {
        // Any tag other than the medicine_fragment one maps to 0.
        return "layout/medicine_fragment_0".equals(tag) ? R.layout.medicine_fragment : 0;
    }

    /** No binding-resource (BR) ids are looked up by name in this app. */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
