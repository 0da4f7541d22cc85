/*
 * Data-binding base for one property type row in the stays filters, holding a checkbox, three
 * FitTextView labels and a barrier, plus a bindable PropertyTypeRow model. Every static inflate
 * and bind overload funnels into ViewDataBinding with this layout id, producing the generated
 * subclass that implements setModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.elvavo.results.filters.hotel.propertytypes.PropertyTypeRow;

public abstract class PropertyTypeItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox itemCheck;
    @NonNull
    public final FitTextView minPrice;
    @NonNull
    public final FitTextView subtitle;
    @NonNull
    public final Barrier subtitleBarrier;
    @NonNull
    public final FitTextView title;
    /**
     * getModel returns this field as is, so it reads null until a row has been assigned.
     */
    @Bindable
    protected PropertyTypeRow mModel;

    /**
     * The subclass supplies the located views and its observable field count, which
     * ViewDataBinding needs for its registrations.
     */
    protected PropertyTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBox itemCheck, FitTextView minPrice, FitTextView subtitle, Barrier subtitleBarrier
            , FitTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCheck = itemCheck;
        this.minPrice = minPrice;
        this.subtitle = subtitle;
        this.subtitleBarrier = subtitleBarrier;
        this.title = title;
    }

    @NonNull
    public static PropertyTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads pass DataBindingUtil's default component so callers need
        // not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PropertyTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated row is added to root; root supplies the layout
        // params in either case.
        return ViewDataBinding.<PropertyTypeItemBinding>inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.search_stays_filters_navigation_property_types_item, root, attachToRoot, component);
    }

    @NonNull
    public static PropertyTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PropertyTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row comes back detached and parent layout params are not
        // applied.
        return ViewDataBinding.<PropertyTypeItemBinding>inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.search_stays_filters_navigation_property_types_item, null, false, component);
    }

    public static PropertyTypeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PropertyTypeItemBinding bind(@NonNull View view,
                                               @Nullable Object component) {
        // Creates the binding for a view already inflated from this layout, using the given
        // component; the cast narrows the library's general return type.
        return (PropertyTypeItemBinding) bind(component, view, com.pelratra.android.AppResources.LayoutIds.search_stays_filters_navigation_property_types_item);
    }

    @Nullable
    public PropertyTypeRow getModel() {
        return mModel;
    }

    public abstract void setModel(@Nullable PropertyTypeRow model);
}
