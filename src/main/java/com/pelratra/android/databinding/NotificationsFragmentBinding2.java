/*
 * Gives typed access to the views of the notifications_fragment_pwc layout: three FitTextView rows
 * with arrow icons and dividers, an empty-state layout, a loading layout and a SwipeRefreshLayout.
 * It also holds the NotificationPreferencesViewModel that the layout binds against. Instances come
 * from the inflate overloads, which build the tree from that layout, or from bind, which wraps a
 * tree that already exists. The overloads without a component argument fall back to
 * DataBindingUtil's default component. After a subclass's setModel has stored a model, getModel
 * returns it.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class NotificationsFragmentBinding2 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView arrowEmailsRow;
    @NonNull
    public final android.widget.ImageView arrowFlightStatusSMSRow;
    @NonNull
    public final android.widget.ImageView arrowPushNotificationsRow;
    @NonNull
    public final View dividerEmailsRow;
    @NonNull
    public final View dividerFlightStatusSMSRow;
    /**
     * Typed as FitTextView, not plain TextView, so callers can use that view's own methods without
     * casting; the same applies to the other two rows.
     */
    @NonNull
    public final com.pelratra.android.core.uicomponents.FitTextView emailsRow;
    @NonNull
    public final com.pelratra.android.appbase.ui.component.EmptyExplanationLayout emptyLayout;
    @NonNull
    public final com.pelratra.android.core.uicomponents.FitTextView flightStatusSMSRow;
    @NonNull
    public final com.pelratra.android.appbase.views.LoadingLayout loadingLayout;
    @NonNull
    public final com.pelratra.android.core.uicomponents.FitTextView pushNotificationsRow;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    /**
     * Stays null until a subclass's setModel assigns it, because setModel is abstract here.
     */
    protected com.pelratra.android.notifications.NotificationPreferencesViewModel mModel;

    protected NotificationsFragmentBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView arrowEmailsRow
        , android.widget.ImageView arrowFlightStatusSMSRow
        , android.widget.ImageView arrowPushNotificationsRow
        , View dividerEmailsRow
        , View dividerFlightStatusSMSRow
        , com.pelratra.android.core.uicomponents.FitTextView emailsRow
        , com.pelratra.android.appbase.ui.component.EmptyExplanationLayout emptyLayout
        , com.pelratra.android.core.uicomponents.FitTextView flightStatusSMSRow
        , com.pelratra.android.appbase.views.LoadingLayout loadingLayout
        , com.pelratra.android.core.uicomponents.FitTextView pushNotificationsRow
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
    ) {
        // The superclass records the component, the root and the observed-field count before the
        // eleven view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowEmailsRow = arrowEmailsRow;
        this.arrowFlightStatusSMSRow = arrowFlightStatusSMSRow;
        this.arrowPushNotificationsRow = arrowPushNotificationsRow;
        this.dividerEmailsRow = dividerEmailsRow;
        this.dividerFlightStatusSMSRow = dividerFlightStatusSMSRow;
        this.emailsRow = emailsRow;
        this.emptyLayout = emptyLayout;
        this.flightStatusSMSRow = flightStatusSMSRow;
        this.loadingLayout = loadingLayout;
        this.pushNotificationsRow = pushNotificationsRow;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setModel(@Nullable com.pelratra.android.notifications.NotificationPreferencesViewModel Model);
    @Nullable
    public com.pelratra.android.notifications.NotificationPreferencesViewModel getModel() {
        // Returns null before any model is set, and also after setModel(null).
        return mModel;
    }
    // inflate
    @NonNull
    public static NotificationsFragmentBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, so component settings made there apply to
        // this binding.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotificationsFragmentBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Has no parent, so the root is detached and gets no container layout params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NotificationsFragmentBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<NotificationsFragmentBinding2>inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.notifications_fragment_pwc, null, false, component);
    }
    @NonNull
    @Deprecated
    public static NotificationsFragmentBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, root must be the container the fragment tree is added to; with
        // false it only supplies layout params.
        return androidx.databinding.ViewDataBinding.<NotificationsFragmentBinding2>inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.notifications_fragment_pwc, root, attachToRoot, component);
    }
    public static NotificationsFragmentBinding2 bind(@NonNull View view) {
        // Wraps a view that is already inflated rather than inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NotificationsFragmentBinding2 bind(@NonNull View view, @Nullable Object component) {
        // The view must come from notifications_fragment_pwc for the cast to hold.
        return (NotificationsFragmentBinding2)bind(component, view, com.pelratra.android.AppResources.LayoutIds.notifications_fragment_pwc);
    }
}
