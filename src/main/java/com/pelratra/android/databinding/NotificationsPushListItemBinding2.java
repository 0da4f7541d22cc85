/*
 * Declares the typed data-binding handle for a push notification list row, with description and
 * title FitTextViews and a SwitchCompat toggle, backed by a PushNotificationItemViewModel. Rows
 * come either from the inflate overloads or from bind on an existing view. All of these pass the
 * notifications_push_list_item layout id to ViewDataBinding, which returns the concrete subclass
 * that implements setViewModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.notifications.push.viewmodels.PushNotificationItemViewModel;

public abstract class NotificationsPushListItemBinding2 extends ViewDataBinding {
    public final FitTextView description;
    public final FitTextView title;
    public final SwitchCompat toggle;
    /**
     * Null until the concrete subclass stores a model in setViewModel.
     */
    protected PushNotificationItemViewModel mViewModel;

    public abstract void setViewModel(PushNotificationItemViewModel viewModel);

    public PushNotificationItemViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Both text views share the FitTextView type, so swapping description and title at the call
     * site would compile but bind them the wrong way round.
     */
    protected NotificationsPushListItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, FitTextView description, FitTextView title, SwitchCompat toggle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.title = title;
        this.toggle = toggle;
    }

    public static NotificationsPushListItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationsPushListItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true, the inflated row is added to root, which must then be non-null.
        return (NotificationsPushListItemBinding2) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.notifications_push_list_item, root, attachToRoot, component);
    }

    public static NotificationsPushListItemBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationsPushListItemBinding2 inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the row's layout params from the layout file are not applied.
        return (NotificationsPushListItemBinding2) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.notifications_push_list_item, null, false, component);
    }

    public static NotificationsPushListItemBinding2 bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationsPushListItemBinding2 bind(View view, Object component) {
        // The view must be this layout's root for the lookup by layout id to return this binding
        // type.
        return (NotificationsPushListItemBinding2) ViewDataBinding.bind(component, view, AppResources.LayoutIds.notifications_push_list_item);
    }
}
