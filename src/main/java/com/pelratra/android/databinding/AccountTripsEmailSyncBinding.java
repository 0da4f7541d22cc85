/*
 * Gives typed access to three views of the account_trips_settings_list_email_sync_enrolled_layout
 * layout and holds a bindable TripsViewModel. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same layout id. When the
 * caller passes no component, DataBindingUtil's default component is used. setModel is left
 * abstract for a subclass, and getModel only returns whatever mModel holds.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources;
import com.pelratra.android.account.trips.TripsViewModel;

public abstract class AccountTripsEmailSyncBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout emailSyncEnrolledLayout;

    @NonNull
    public final TextView emailSyncTitle;

    @NonNull
    public final RecyclerView syncedEmailsRecyclerView;

    /**
     * Null until a model is stored, so getModel returns null before then.
     */
    @Bindable
    protected TripsViewModel mModel;

    /**
     * The views are stored exactly as the subclass passes them. ViewDataBinding uses
     * _localFieldCount to size its table of observed fields.
     */
    protected AccountTripsEmailSyncBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout emailSyncEnrolledLayout, TextView emailSyncTitle,
        RecyclerView syncedEmailsRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailSyncEnrolledLayout = emailSyncEnrolledLayout;
        this.emailSyncTitle = emailSyncTitle;
        this.syncedEmailsRecyclerView = syncedEmailsRecyclerView;
    }

    public abstract void setModel(@Nullable TripsViewModel model);

    @Nullable
    public TripsViewModel getModel() {
        return mModel;
    }

    /**
     * root may be null. When attachToRoot is false, a given root only supplies layout parameters
     * for the inflated view, which is how LayoutInflater treats it.
     */
    public static AccountTripsEmailSyncBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountTripsEmailSyncBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountTripsEmailSyncBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths and the bind path name this one layout id, so a renamed layout must be
        // changed in each of them.
        return ViewDataBinding.<AccountTripsEmailSyncBinding>inflateInternal(
                inflater, AppResources.LayoutIds.account_trips_settings_list_email_sync_enrolled_layout, root, attachToRoot, component);
    }

    @Deprecated
    public static AccountTripsEmailSyncBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The view is inflated with no parent, so the caller must add getRoot() to a parent
        // itself.
        return ViewDataBinding.<AccountTripsEmailSyncBinding>inflateInternal(
                inflater, AppResources.LayoutIds.account_trips_settings_list_email_sync_enrolled_layout, null, false, component);
    }

    public static AccountTripsEmailSyncBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountTripsEmailSyncBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding, and this cast throws ClassCastException if the
        // binding made for this view is of another class.
        return (AccountTripsEmailSyncBinding)bind(component, view, AppResources.LayoutIds.account_trips_settings_list_email_sync_enrolled_layout);
    }
}
