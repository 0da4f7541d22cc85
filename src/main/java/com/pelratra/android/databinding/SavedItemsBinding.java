/*
 * Gives typed access to the saved-items view from elvavo_results_phoenix_savedlayout_savedview, a
 * count label and an icon, plus its FlightSavedItemsViewModel. Every inflate and bind overload
 * resolves through ViewDataBinding with that layout id. Since setViewModel is abstract, the
 * instance they return is a subclass that implements it.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources.LayoutIds;
import com.pelratra.android.elvavo.results.list.flight.FlightSavedItemsViewModel;

public abstract class SavedItemsBinding extends ViewDataBinding {
    public final TextView savedEventsCount;
    public final ImageView savedEventsIcon;
    /**
     * Never written in this class. getViewModel returns it as is, which is null until something
     * assigns it.
     */
    protected FlightSavedItemsViewModel mViewModel;

    protected SavedItemsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView savedEventsCount,
            ImageView savedEventsIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.savedEventsCount = savedEventsCount;
        this.savedEventsIcon = savedEventsIcon;
    }

    public abstract void setViewModel(FlightSavedItemsViewModel viewModel);

    public FlightSavedItemsViewModel getViewModel() {
        return mViewModel;
    }

    public static SavedItemsBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflated without a parent and returned unattached.
     */
    public static SavedItemsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The overloads without a component pass DataBindingUtil's default component here. The cast
     * fails if that layout's binding is a different class.
     */
    @Deprecated
    public static SavedItemsBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (SavedItemsBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.elvavo_results_phoenix_savedlayout_savedview, root, attachToRoot, component);
    }

    @Deprecated
    public static SavedItemsBinding inflate(LayoutInflater inflater, Object component) {
        return (SavedItemsBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.elvavo_results_phoenix_savedlayout_savedview, null, false, component);
    }

    /**
     * Binds an existing view of this layout rather than inflating one.
     */
    public static SavedItemsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SavedItemsBinding bind(View view, Object component) {
        return (SavedItemsBinding)bind(component, view, LayoutIds.elvavo_results_phoenix_savedlayout_savedview);
    }
}
