/*
 * Gives typed access to the views of the account_trips_settings_pwc_sync_delete_fragment layout
 * and holds the AccountTripsSettingsPwCSyncDeleteViewModel that the layout binds against. Callers
 * get an instance either from one of the inflate overloads, which build the view tree from that
 * layout, or from bind, which wraps a view tree that already exists. The overloads without a
 * component argument all fall back to DataBindingUtil's default component. After setModel has been
 * called, getModel returns the model that the subclass stored.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AccountTripsSyncDeleteBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView closeButton;
    @NonNull
    public final android.widget.Button disableButton;
    @NonNull
    public final android.widget.TextView explanation;
    @NonNull
    public final android.view.View finalDivider;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier topBarrier;
    /**
     * Stays null until a subclass's setModel assigns it, because setModel is abstract here.
     */
    protected com.pelratra.android.account.trips.pwc.AccountTripsSettingsPwCSyncDeleteViewModel mModel;

    protected AccountTripsSyncDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView closeButton
        , android.widget.Button disableButton
        , android.widget.TextView explanation
        , android.view.View finalDivider
        , android.widget.TextView title
        , androidx.constraintlayout.widget.Barrier topBarrier
    ) {
        // The superclass records the component, the root and the observed-field count before the
        // view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.disableButton = disableButton;
        this.explanation = explanation;
        this.finalDivider = finalDivider;
        this.title = title;
        this.topBarrier = topBarrier;
    }

    public abstract void setModel(@Nullable com.pelratra.android.account.trips.pwc.AccountTripsSettingsPwCSyncDeleteViewModel Model);
    @Nullable
    public com.pelratra.android.account.trips.pwc.AccountTripsSettingsPwCSyncDeleteViewModel getModel() {
        return mModel;
    }
    // inflate
    @NonNull
    public static AccountTripsSyncDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil, so a component set there
        // applies to every binding created through this overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AccountTripsSyncDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent, so the root gets no layout params from a container and is not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccountTripsSyncDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<AccountTripsSyncDeleteBinding>inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.account_trips_settings_pwc_sync_delete_fragment, null, false, component);
    }
    @NonNull
    @Deprecated
    public static AccountTripsSyncDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, root must be the container that the inflated tree is added
        // to.
        return androidx.databinding.ViewDataBinding.<AccountTripsSyncDeleteBinding>inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.account_trips_settings_pwc_sync_delete_fragment, root, attachToRoot, component);
    }
    public static AccountTripsSyncDeleteBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AccountTripsSyncDeleteBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this same layout; the cast relies on the library returning this
        // binding type for that layout id.
        return (AccountTripsSyncDeleteBinding)bind(component, view, com.pelratra.android.AppResources.LayoutIds.account_trips_settings_pwc_sync_delete_fragment);
    }
}
