/*
 * Declares the binding for the no-or-low-results list area: a filterBlocks RecyclerView plus a
 * NoOrLowResultsDisplay model variable whose setter a subclass provides. All factory methods
 * target the same layout id through ViewDataBinding. Overloads without a component argument fill
 * in DataBindingUtil's default component.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.list.common.NoOrLowResultsDisplay;

public abstract class NoOrLowResultsAreaBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView filterBlocks;

    // variables
    protected NoOrLowResultsDisplay mModel;

    /**
     * Bindable, so layout expressions can read it. It returns null until setModel has stored a
     * value.
     */
    @Bindable
    public NoOrLowResultsDisplay getModel() {
        return mModel;
    }

    /**
     * Left to the subclass, which both keeps the model and requests the rebind that copies its
     * data into the views.
     */
    public abstract void setModel(@Nullable NoOrLowResultsDisplay model);

    /**
     * The RecyclerView arrives already found by the caller. This constructor only stores it and
     * passes the root and field count up.
     */
    protected NoOrLowResultsAreaBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView filterBlocks
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterBlocks = filterBlocks;
    }

    @NonNull
    public static NoOrLowResultsAreaBinding bind(@NonNull View view) {
        // Equivalent to the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NoOrLowResultsAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NoOrLowResultsAreaBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding returned is the one registered for this layout id. The cast fails if the
        // view was inflated from a different layout.
        return (NoOrLowResultsAreaBinding) ViewDataBinding.bind(component, view,
                AppResources.LayoutIds.elvavo_results_listitem_no_or_low_results_area_v2);
    }

    @NonNull
    @Deprecated
    public static NoOrLowResultsAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates and binds together. With attachToRoot true the view is added to root, so root
        // then must not be null.
        return (NoOrLowResultsAreaBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.LayoutIds.elvavo_results_listitem_no_or_low_results_area_v2, root, attachToRoot, component);
    }

    @NonNull
    public static NoOrLowResultsAreaBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with the default component, forwarded to the overload that passes
        // null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NoOrLowResultsAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the view gets no layout parameters until it is added somewhere.
        return (NoOrLowResultsAreaBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.LayoutIds.elvavo_results_listitem_no_or_low_results_area_v2, null, false, component);
    }

}
