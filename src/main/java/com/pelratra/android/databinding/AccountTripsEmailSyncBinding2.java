/*
 * Abstract binding for the trips email sync layout: it exposes one FrameLayout and holds a
 * TripsViewModel slot. Every static inflate and bind factory resolves to the same layout resource
 * and returns this type. setModel is left abstract, so a concrete subclass decides how a stored
 * model reaches the views.
 */
package com.pelratra.android.databinding;

public abstract class AccountTripsEmailSyncBinding2 extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout emailSyncLayout;

    @androidx.databinding.Bindable
    protected com.pelratra.android.account.trips.TripsViewModel mModel;

    /**
     * _localFieldCount is the number of observable fields a subclass tracks; it is passed
     * unchanged to the base class.
     */
    protected AccountTripsEmailSyncBinding2(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout emailSyncLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailSyncLayout = emailSyncLayout;
    }

    public abstract void setModel(@androidx.annotation.Nullable com.pelratra.android.account.trips.TripsViewModel model);

    @androidx.annotation.Nullable
    public com.pelratra.android.account.trips.TripsViewModel getModel() {
        return mModel;
    }

    /**
     * Uses the default binding component so callers need not supply one; root and attachToRoot are
     * forwarded unchanged.
     */
    public static AccountTripsEmailSyncBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static AccountTripsEmailSyncBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelratra.android.R.layout.account_trips_settings_list_email_sync_layout, root, attachToRoot, component);

    }

    /**
     * Inflates with a null parent and attachToRoot false, so the new view is returned detached.
     */
    public static AccountTripsEmailSyncBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static AccountTripsEmailSyncBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelratra.android.R.layout.account_trips_settings_list_email_sync_layout
            , null, false, component);

    }

    /**
     * Binds an already inflated view instead of inflating; the cast succeeds only if the view came
     * from this same layout.
     */
    public static AccountTripsEmailSyncBinding2 bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AccountTripsEmailSyncBinding2 bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        return (AccountTripsEmailSyncBinding2)androidx.databinding.ViewDataBinding.bind(component, view, com.pelratra.android.R.layout.account_trips_settings_list_email_sync_layout);
    }
}
