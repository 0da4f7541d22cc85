/*
 * Legacy-package data binding mapper. It has the same empty layout tables and the same three-entry
 * name table as the calendar mapper, so both getDataBinder overloads return null. Its dependency
 * list names three other mappers: base adapters, appbase and tooling.
 */
package com.pelratra.android.common.calendar.legacy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
        // Absent layout ids read as 0 from the SparseIntArray, so they skip the tag check and fall
        // through to null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Guards the views[0] read below against a null or empty array.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // By short-circuit evaluation the map is read only for a non-null tag, and a missing key
        // returns 0 rather than unboxing null.
        if (tag == null || (tmpVal = LegacyLayoutIdLookup.layoutIds.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // Ids other than 0, 29 and 58 give null.
        String tmpVal = LegacyBrIdLookup.brIds.get(localId);
        return tmpVal;
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        // Unlike the calendar mapper, this list contains neither the calendar mapper nor itself.
        // The calendar mapper includes this one among its four.
        List<androidx.databinding.DataBinderMapper> result = new ArrayList<>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.pelratra.android.appbase.DataBinderMapperImpl());
        result.add(new com.pelratra.android.core.ui.tooling.DataBinderMapperImpl());
        return result;
    }

    /**
     * The JVM initializes a nested class only when its static field is first accessed, so this
     * table is filled on the first name lookup. The private constructor keeps the class from being
     * instantiated.
     */
    private static class LegacyBrIdLookup {
        static final SparseArray<String> brIds = new SparseArray<>(3);

        private LegacyBrIdLookup() {
        }

        static {
            // Keys 0, 29 and 58 match _all, model and viewModel in LegacyDataBindingIds.
            brIds.put(0, "_all");
            brIds.put(29, "model");
            brIds.put(58, "viewModel");
        }
    }

    private static class LegacyLayoutIdLookup {
        static final HashMap<String, Integer> layoutIds = new HashMap<>(0);

        private LegacyLayoutIdLookup() {
        }
    }
}
