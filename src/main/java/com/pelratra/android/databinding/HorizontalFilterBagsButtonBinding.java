/*
 * Abstract binding type for the bags-and-fees horizontal filter button layout. It holds that
 * layout's two text views and the bindable view model, and a concrete subclass supplies
 * setViewModel and the actual bindings. The static inflate overloads create the binding through
 * ViewDataBinding.inflateInternal and the bind overloads through ViewDataBinding.bind, both for
 * the same layout resource. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.filter.bagfees.HorizontalFilterBagsAndFeesViewModel;

public abstract class HorizontalFilterBagsButtonBinding extends ViewDataBinding {
    @NonNull
    public final TextView feesCount;
    @NonNull
    public final TextView horizontalFilterBagsButton;
    /**
     * Protected so the concrete subclass can store the model in its setViewModel; getViewModel
     * only reads this field back.
     */
    @Bindable
    protected HorizontalFilterBagsAndFeesViewModel mViewModel;
    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
     * subclass has already found the view arguments in the inflated layout.
     */
    protected HorizontalFilterBagsButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView feesCount,
            TextView horizontalFilterBagsButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feesCount = feesCount;
        this.horizontalFilterBagsButton = horizontalFilterBagsButton;
    }
    public abstract void setViewModel(@Nullable HorizontalFilterBagsAndFeesViewModel viewModel);

    @Nullable
    public HorizontalFilterBagsAndFeesViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static HorizontalFilterBagsButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so callers do not have to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HorizontalFilterBagsButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates this layout and returns the binding made for it; the cast holds
        // only while that layout's binding class extends this one.
        return (HorizontalFilterBagsButtonBinding)inflateInternal(inflater, com.pelratra.android.R.layout.elvavo_flights_horizontal_filters_bags_button, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HorizontalFilterBagsButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HorizontalFilterBagsButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the new view is created without being attached to any
        // parent.
        return (HorizontalFilterBagsButtonBinding)inflateInternal(inflater, com.pelratra.android.R.layout.elvavo_flights_horizontal_filters_bags_button, null, false, bindingComponent);
    }
    /**
     * The view must come from elvavo_flights_horizontal_filters_bags_button, because bind
     * checks it against that layout.
     */
    public static HorizontalFilterBagsButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HorizontalFilterBagsButtonBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (HorizontalFilterBagsButtonBinding)bind(bindingComponent, view, com.pelratra.android.R.layout.elvavo_flights_horizontal_filters_bags_button);
    }
}
