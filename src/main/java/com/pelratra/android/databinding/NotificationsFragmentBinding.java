/*
 * Abstract data-binding base for the notifications layout. It holds the typed views of that layout
 * and a bindable NotificationPreferencesViewModel, while a concrete subclass implements setModel.
 * Every static bind and inflate overload resolves to ViewDataBinding.bind or inflateInternal with
 * the notifications_fragment layout id. Where no component is given, DataBindingUtil's default
 * component is used, and each result is cast to this type. Three of the fields share the
 * ProfileItemBinding type, one each for emails, push notifications and SMS.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.databinding.ProfileItemBinding;
import com.pelratra.android.appbase.ui.component.EmptyExplanationLayout;
import com.pelratra.android.appbase.views.LoadingLayout;
import com.pelratra.android.notifications.NotificationPreferencesViewModel;

public abstract class NotificationsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ProfileItemBinding emails;
    @NonNull
    public final EmptyExplanationLayout emptyLayout;
    @NonNull
    public final LoadingLayout loadingLayout;
    @NonNull
    public final ProfileItemBinding pushNotifications;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final ProfileItemBinding sms;
    @Bindable
    protected NotificationPreferencesViewModel mModel;
    protected NotificationsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ProfileItemBinding emails, EmptyExplanationLayout emptyLayout, LoadingLayout loadingLayout, ProfileItemBinding pushNotifications, SwipeRefreshLayout refreshLayout, ProfileItemBinding sms) {
        // _localFieldCount is passed straight through to ViewDataBinding, which sizes its tracking
        // of observed fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.emails = emails;
        this.emptyLayout = emptyLayout;
        this.loadingLayout = loadingLayout;
        this.pushNotifications = pushNotifications;
        this.refreshLayout = refreshLayout;
        this.sms = sms;
    }
    @NonNull
    public static NotificationsFragmentBinding bind(@NonNull View view) {
        // The non-deprecated overloads differ from the deprecated ones only by filling in the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding created for notifications_fragment being a subclass of
        // this type.
        return (NotificationsFragmentBinding)bind(component, view, AppResources.LayoutIds.notifications_fragment);
    }

    @NonNull
    public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
  @Nullable Object component) {
        // A null root with attach false returns the inflated view detached from any parent.
        return (NotificationsFragmentBinding)inflateInternal(inflater, AppResources.LayoutIds.notifications_fragment, null, false, component);
    }

    @Deprecated
    @NonNull
    public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (NotificationsFragmentBinding)inflateInternal(inflater, AppResources.LayoutIds.notifications_fragment, root, attachToRoot, component);
    }

    @Nullable
    public NotificationPreferencesViewModel getModel() {
        return mModel;
    }

    /**
     * Left to the concrete subclass; getModel only reflects whatever that implementation stores in
     * mModel.
     */
    public abstract void setModel(@Nullable NotificationPreferencesViewModel model);
}
