/*
 * Declares the typed binding for the account_notifications_item layout. It has final fields for
 * the divider, the guideline, four FitTextViews for body, label, time and title, and the unread
 * icon, plus a bindable AccountNotificationsUiModel. A concrete subclass passes the located views
 * to the constructor and implements setModel. The inflate and bind factories all use the
 * account_notifications_item layout id and fill in the default component when none is given.
 */
package com.pelratra.android.notification.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.notification.center.NotificationCenterResources;
import com.pelratra.android.notification.center.ui.accountnotificationsadapter.AccountNotificationsUiModel;

public abstract class AccountNotificationsItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guidelineBegin;

  @NonNull
  public final FitTextView notificationBody;

  @NonNull
  public final FitTextView notificationLabel;

  @NonNull
  public final FitTextView notificationTime;

  @NonNull
  public final FitTextView notificationTitle;

  @NonNull
  public final ImageView unreadNotificationIcon;

  /**
   * Null until a subclass's setModel stores a model; getModel returns it as it is.
   */
  @Bindable
  protected AccountNotificationsUiModel mModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track.
   */
  protected AccountNotificationsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, Guideline guidelineBegin, FitTextView notificationBody,
      FitTextView notificationLabel, FitTextView notificationTime, FitTextView notificationTitle,
      ImageView unreadNotificationIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.guidelineBegin = guidelineBegin;
    this.notificationBody = notificationBody;
    this.notificationLabel = notificationLabel;
    this.notificationTime = notificationTime;
    this.notificationTitle = notificationTitle;
    this.unreadNotificationIcon = unreadNotificationIcon;
  }

  public abstract void setModel(@Nullable AccountNotificationsUiModel model);

  @Nullable
  public AccountNotificationsUiModel getModel() {
    return mModel;
  }

  @NonNull
  public static AccountNotificationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root, attaching only when attachToRoot is true. With false, root still
    // supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountNotificationsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller must place it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountNotificationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches ViewDataBinding.inflateInternal with the
    // account_notifications_item id, and a null component is passed through as it is.
    return ViewDataBinding.<AccountNotificationsItemBinding>inflateInternal(inflater, NotificationCenterResources.LayoutIds.account_notifications_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AccountNotificationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountNotificationsItemBinding>inflateInternal(inflater, NotificationCenterResources.LayoutIds.account_notifications_item, null, false, component);
  }

  public static AccountNotificationsItemBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountNotificationsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast, so the binding resolved for this layout id must be an
    // AccountNotificationsItemBinding, or a ClassCastException follows.
    return (AccountNotificationsItemBinding)bind(component, view, NotificationCenterResources.LayoutIds.account_notifications_item);
  }
}
