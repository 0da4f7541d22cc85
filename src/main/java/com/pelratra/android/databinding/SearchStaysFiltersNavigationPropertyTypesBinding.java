/*
 * Base binding for layout search_stays_filters_navigation_property_types, with a
 * PropertyTypeSection variable and no typed view fields. Each bind and inflate overload reaches
 * ViewDataBinding with that layout id, and DataBindingUtil.getDefaultComponent() is used when no
 * component is given. A subclass implements setModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.filters.hotel.propertytypes.PropertyTypeSection;

public abstract class SearchStaysFiltersNavigationPropertyTypesBinding extends ViewDataBinding {
    /**
     * Returned by getModel; this class never assigns it.
     */
    protected PropertyTypeSection mModel;

    /**
     * Only forwards the component, root view and observer count, since this class declares no view
     * fields.
     */
    protected SearchStaysFiltersNavigationPropertyTypesBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public static SearchStaysFiltersNavigationPropertyTypesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SearchStaysFiltersNavigationPropertyTypesBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setModel(@Nullable PropertyTypeSection propertyTypeSection);

    @Deprecated
    public static SearchStaysFiltersNavigationPropertyTypesBinding bind(@NonNull View view, @Nullable Object obj) {
        return (SearchStaysFiltersNavigationPropertyTypesBinding) ViewDataBinding.bind(obj, view, R.layout.search_stays_filters_navigation_property_types);
    }

    /**
     * The parent and the attach flag work as in LayoutInflater.inflate; with attach true, the root
     * is added to the parent.
     */
    public static SearchStaysFiltersNavigationPropertyTypesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchStaysFiltersNavigationPropertyTypesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With no parent, the inflated root gets no layout parameters from a container and is not
        // attached.
        return (SearchStaysFiltersNavigationPropertyTypesBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.search_stays_filters_navigation_property_types, null, false, obj);
    }

    @Deprecated
    public static SearchStaysFiltersNavigationPropertyTypesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (SearchStaysFiltersNavigationPropertyTypesBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.search_stays_filters_navigation_property_types, viewGroup, z, obj);
    }

    public PropertyTypeSection getModel() {
        return this.mModel;
    }
}
