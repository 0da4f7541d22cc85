/*
 * Data binding mapper that turns a layout resource id and the root view's tag into one of three
 * binding implementation classes. getDataBinder converts the layout id to a private code through
 * INTERNAL_LAYOUT_ID_LOOKUP and requires the view to carry a tag. It creates the binding only when
 * the tag is the exact expected string, and returns null for layouts not in the table. getLayoutId
 * runs the reverse lookup from tag to layout id, convertBrIdToString names binding variable ids,
 * and collectDependencies lists three further mappers.
 */
package com.pelratra.android.common.pritenor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.common.pritenor.databinding.DrawerCartAlertBindingImpl;
import com.pelratra.android.common.pritenor.databinding.DrawerCartAlertK4bBindingImpl;
import com.pelratra.android.common.pritenor.databinding.TimelineCartAlertBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
     * reads 0 as an unknown layout.
     */
    private static final int LAYOUT_DRAWERCARTALERTK4BLAYOUT = 1;

    private static final int LAYOUT_DRAWERCARTALERTLAYOUT = 2;

    private static final int LAYOUT_TIMELINECARTALERTLAYOUT = 3;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(PriteNorR.PriteNorLayouts.drawer_cart_alert_k4b_layout, LAYOUT_DRAWERCARTALERTK4BLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(PriteNorR.PriteNorLayouts.drawer_cart_alert_layout, LAYOUT_DRAWERCARTALERTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(PriteNorR.PriteNorLayouts.timeline_cart_alert_layout, LAYOUT_TIMELINECARTALERTLAYOUT);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For PriteNorLayouts.timeline_cart_alert_layout this yields 3; any layout id outside the
        // table yields 0, and the method falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // A known layout whose root view has no tag throws instead of returning null.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_DRAWERCARTALERTK4BLAYOUT: {
                    // The tag must equal this string exactly, including the "_0" suffix; any other
                    // tag on this layout throws IllegalArgumentException naming the received tag.
                    if ("layout/drawer_cart_alert_k4b_layout_0".equals(tag)) {
                        return new DrawerCartAlertK4bBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for drawer_cart_alert_k4b_layout is invalid. Received: " + tag);
                }
                case LAYOUT_DRAWERCARTALERTLAYOUT: {
                    if ("layout/drawer_cart_alert_layout_0".equals(tag)) {
                        return new DrawerCartAlertBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for drawer_cart_alert_layout is invalid. Received: " + tag);
                }
                case LAYOUT_TIMELINECARTALERTLAYOUT: {
                    if ("layout/timeline_cart_alert_layout_0".equals(tag)) {
                        return new TimelineCartAlertBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for timeline_cart_alert_layout is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty input gives null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked; this method returns null in every case and
            // throws only when a known layout's first view has no tag.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity matches the three mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.pelratra.android.appbase.DataBinderMapperImpl());
        result.add(new com.pelratra.android.core.ui.tooling.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for any id outside the table, i.e. anything other than 0, 29 and 58.
        return BrIdLookup.nameById.get(localId);
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 stands for an unknown tag, the same result as a tag absent from the map.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * The nested holder classes fill their maps in static initializers, which run on first use of
     * the field and not when DataBinderMapperImpl loads.
     */
    private static class LayoutTagLookup {
        static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(3);

        static {
            tagToLayoutId.put("layout/drawer_cart_alert_k4b_layout_0", PriteNorR.PriteNorLayouts.drawer_cart_alert_k4b_layout);
            tagToLayoutId.put("layout/drawer_cart_alert_layout_0", PriteNorR.PriteNorLayouts.drawer_cart_alert_layout);
            tagToLayoutId.put("layout/timeline_cart_alert_layout_0", PriteNorR.PriteNorLayouts.timeline_cart_alert_layout);
        }
    }

    private static class BrIdLookup {
        /**
         * Names exist only for ids 0, 29 and 58, matching _all, model and viewModel in
         * BindingVariables.
         */
        static final SparseArray<String> nameById = new SparseArray<String>(3);

        static {
            nameById.put(0, "_all");
            nameById.put(29, "model");
            nameById.put(58, "viewModel");
        }
    }
}
