/*
 * Abstract data-binding type for the email-sync enrolled layout. It holds the layout's
 * syncNewEmailContainer LinearLayout and a bindable TripsViewModel that getModel returns. The
 * static inflate and bind overloads all pass the same layout id to ViewDataBinding, using the
 * default DataBindingComponent when none is given, and the library supplies the concrete subclass
 * that implements setModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.account.trips.TripsViewModel;

public abstract class SyncEmailEnrolledBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout syncNewEmailContainer;
    /**
     * Only read here, by getModel; null until something assigns it.
     */
    @Bindable
    protected TripsViewModel mModel;

    /**
     * The container view is already located by the caller; _localFieldCount is forwarded unchanged
     * to ViewDataBinding.
     */
    protected SyncEmailEnrolledBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout syncNewEmailContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.syncNewEmailContainer = syncNewEmailContainer;
    }

    @NonNull
    public static SyncEmailEnrolledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; unlike the one-argument overload it can attach the view to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SyncEmailEnrolledBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SyncEmailEnrolledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The same layout id appears in all four factory paths, so a renamed layout must be
        // changed in each.
        return ViewDataBinding.<SyncEmailEnrolledBinding>inflateInternal(inflater, AppResources.LayoutIds.account_trips_settings_list_email_sync_enrolled_layout_sync_email, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SyncEmailEnrolledBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SyncEmailEnrolledBinding>inflateInternal(inflater, AppResources.LayoutIds.account_trips_settings_list_email_sync_enrolled_layout_sync_email, null, false, component);
    }

    public static SyncEmailEnrolledBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SyncEmailEnrolledBinding bind(@NonNull View view, @Nullable Object component) {
        return (SyncEmailEnrolledBinding) bind(component, view, AppResources.LayoutIds.account_trips_settings_list_email_sync_enrolled_layout_sync_email);
    }

    /**
     * Implemented by the concrete binding, which decides how a new model reaches the views.
     */
    public abstract void setModel(@Nullable TripsViewModel model);

    @Nullable
    public TripsViewModel getModel() {
        return mModel;
    }
}
