/*
 * Declares the binding for the notification permissions row, holding the allow button, close icon
 * and description views plus the bindable AccountNotificationsPermissionsItem model. Static
 * factories inflate the account_notifications_permissions_item layout or bind an already inflated
 * view of it. setModel is left to a concrete subclass. Each factory without a component argument
 * supplies DataBindingUtil.getDefaultComponent and delegates to the deprecated overload that takes
 * one.
 */
package com.pelratra.android.notification.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.notification.center.R;
import com.pelratra.android.notification.center.ui.accountnotificationsadapter.AccountNotificationsPermissionsItem;

public abstract class AccountNotificationsPermissionsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView notificationPermissionAllowButton;

  @NonNull
  public final ImageView notificationPermissionCloseIcon;

  @NonNull
  public final TextView notificationPermissionDescription;

  @Bindable
  protected AccountNotificationsPermissionsItem mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The three views
   * arrive already located by the subclass and are stored unchanged.
   */
  protected AccountNotificationsPermissionsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView notificationPermissionAllowButton,
      ImageView notificationPermissionCloseIcon, TextView notificationPermissionDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationPermissionAllowButton = notificationPermissionAllowButton;
    this.notificationPermissionCloseIcon = notificationPermissionCloseIcon;
    this.notificationPermissionDescription = notificationPermissionDescription;
  }

  public abstract void setModel(@Nullable AccountNotificationsPermissionsItem model);

  @Nullable
  public AccountNotificationsPermissionsItem getModel() {
    return mModel;
  }

  @NonNull
  public static AccountNotificationsPermissionsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountNotificationsPermissionsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false inflates the row detached, leaving the caller to add
    // it to a parent.
    return ViewDataBinding.<AccountNotificationsPermissionsItemBinding>inflateInternal(inflater, R.layout.account_notifications_permissions_item, null, false, bindingComponent);
  }

  @NonNull
  public static AccountNotificationsPermissionsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountNotificationsPermissionsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Passing a parent lets its layout params apply to the row, and attachToRoot decides whether
    // the row is added to that parent right away.
    return ViewDataBinding.<AccountNotificationsPermissionsItemBinding>inflateInternal(inflater, R.layout.account_notifications_permissions_item, root, attachToRoot, bindingComponent);
  }

  public static AccountNotificationsPermissionsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountNotificationsPermissionsItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Returns the binding for a view already inflated from this layout. The cast relies on that
    // view coming from this layout id.
    return (AccountNotificationsPermissionsItemBinding)bind(bindingComponent, view, R.layout.account_notifications_permissions_item);
  }
}
