/*
 * Data-binding holder for the account trips settings layout: it exposes the failure, loading,
 * swipe-refresh and toolbar views as final fields, plus a bindable TripsViewModel. Callers obtain
 * an instance only through the static bind and inflate methods. These pass this layout's id and a
 * binding component to the ViewDataBinding library, which builds the binding. The class is
 * abstract, so a concrete subclass must implement setModel; getModel simply returns whatever that
 * setter last stored in mModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelratra.android.AppResources;
import com.pelratra.android.account.trips.TripsViewModel;
import com.pelratra.android.appbase.ui.component.EmptyExplanationLayout;
import com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout;
import com.pelratra.android.appbase.views.LoadingLayout;

public abstract class AccountTripsSettingsFragmentBinding extends ViewDataBinding {

    @NonNull
    public final EmptyExplanationLayout failure;

    @NonNull
    public final LoadingLayout loading;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final R9ToolbarFrameLayout toolbarLayout;

    /**
     * Set only by a subclass's setModel and read back by getModel; it stays null until a model is
     * assigned.
     */
    @Bindable
    protected TripsViewModel mModel;

    protected AccountTripsSettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyExplanationLayout failure, LoadingLayout loading,
                                                  SwipeRefreshLayout refreshLayout, R9ToolbarFrameLayout toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.failure = failure;
        this.loading = loading;
        this.refreshLayout = refreshLayout;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * Uses the default binding component set in DataBindingUtil. The view must already be inflated
     * from account_trips_settings_fragment.
     */
    public static AccountTripsSettingsFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AccountTripsSettingsFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the result is not attached to any view group.
     */
    public static AccountTripsSettingsFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Each deprecated overload lets the caller pass an explicit binding component; every
     * non-deprecated overload forwards to one of them with the default component.
     */
    @Deprecated
    public static AccountTripsSettingsFragmentBinding bind(View view, Object eventHandlerDependency) {
        // The library returns a generic ViewDataBinding, so the result is cast to this type.
        return (AccountTripsSettingsFragmentBinding) ViewDataBinding.bind(eventHandlerDependency, view, AppResources.LayoutIds.account_trips_settings_fragment);
    }

    @Deprecated
    public static AccountTripsSettingsFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object eventHandlerDependency) {
        return ViewDataBinding.<AccountTripsSettingsFragmentBinding>inflateInternal(inflater, AppResources.LayoutIds.account_trips_settings_fragment,
                root, attachToRoot, eventHandlerDependency);
    }

    @Deprecated
    public static AccountTripsSettingsFragmentBinding inflate(LayoutInflater inflater, Object eventHandlerDependency) {
        return ViewDataBinding.<AccountTripsSettingsFragmentBinding>inflateInternal(inflater, AppResources.LayoutIds.account_trips_settings_fragment, null, false,
                eventHandlerDependency);
    }

    /**
     * Abstract, so every concrete binding decides how assigning a model schedules a rebind.
     */
    public abstract void setModel(TripsViewModel model);

    public TripsViewModel getModel() {
        return mModel;
    }
}
