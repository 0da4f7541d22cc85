/*
 * Exposes the check box, divider, price and title views of the
 * search_stays_filters_fragment_property_types_option layout and holds a PropertyTypeOptionItem
 * model for them. The static factories either bind an existing view or inflate the layout. Each
 * delegates to ViewDataBinding with that layout id, using DataBindingUtil's default component when
 * none is passed. A subclass receives the views through the protected constructor and implements
 * setModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.elvavo.results.filters.hotel.propertytypes.PropertyTypeOptionItem;

/**
 * Base class for the corresponding Binding class.
 */
public abstract class PropertyTypeFilterItemBindingBase extends ViewDataBinding {

    public final CheckBox checkBox;

    /**
     * This field is typed as a plain View, so only View methods are available on it.
     */
    public final View divider;

    public final TextView price;

    /**
     * Uses the project's FitTextView instead of a plain TextView.
     */
    public final FitTextView title;

    /**
     * Null until a subclass stores a model; getModel returns it unchanged.
     */
    protected PropertyTypeOptionItem mModel;

    public static com.pelratra.android.databinding.PropertyTypeFilterItemBindingBase bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static com.pelratra.android.databinding.PropertyTypeFilterItemBindingBase inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.pelratra.android.databinding.PropertyTypeFilterItemBindingBase bind(View view,
            Object component) {
        // The cast requires the view to belong to this layout.
        return (com.pelratra.android.databinding.PropertyTypeFilterItemBindingBase)bind(component, view, com.pelratra.android.R.layout.search_stays_filters_fragment_property_types_option);
    }

    @Deprecated
    public static com.pelratra.android.databinding.PropertyTypeFilterItemBindingBase inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the inflated row is added to root or only takes its layout
        // parameters from it.
        return (com.pelratra.android.databinding.PropertyTypeFilterItemBindingBase)inflateInternal(inflater, com.pelratra.android.R.layout.search_stays_filters_fragment_property_types_option, root, attachToRoot, component);
    }

    public static com.pelratra.android.databinding.PropertyTypeFilterItemBindingBase inflate(
            LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.pelratra.android.databinding.PropertyTypeFilterItemBindingBase inflate(
            LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the returned row is left unattached.
        return (com.pelratra.android.databinding.PropertyTypeFilterItemBindingBase)inflateInternal(inflater, com.pelratra.android.R.layout.search_stays_filters_fragment_property_types_option, null, false, component);
    }

    /**
     * Each view argument is stored unchanged in the matching public field.
     */
    protected PropertyTypeFilterItemBindingBase(Object _bindingComponent, View _root,
            int _localFieldCount, CheckBox checkBox, View divider, TextView price,
            FitTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.divider = divider;
        this.price = price;
        this.title = title;
    }

    public abstract void setModel(@Nullable PropertyTypeOptionItem model);

    @Nullable
    public PropertyTypeOptionItem getModel() {
        return mModel;
    }
}
