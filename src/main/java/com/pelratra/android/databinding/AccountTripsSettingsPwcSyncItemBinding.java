/*
 * Holds typed references to the three views of the account_trips_settings_pwc_sync_item layout and
 * the PwcSyncItemModel bound to it. Callers get instances only through the static inflate and bind
 * factories, which all reach ViewDataBinding with that single layout id. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). setModel is abstract, so storing the model
 * and pushing it into the views is the job of a concrete subclass.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pelratra.android.AppResources;
import com.pelratra.android.account.trips.pwc.PwcSyncItemModel;
import com.pelratra.android.core.uicomponents.FitTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AccountTripsSettingsPwcSyncItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView initialBackground;

  @NonNull
  public final FitTextView syncedEmail;

  @NonNull
  public final FrameLayout unlink;

  @Bindable
  protected PwcSyncItemModel mModel;

  protected AccountTripsSettingsPwcSyncItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView initialBackground, FitTextView syncedEmail,
      FrameLayout unlink) {
    // _localFieldCount tells ViewDataBinding how many observable fields the layout expressions
    // track; the three view fields are assigned only after the base class is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.initialBackground = initialBackground;
    this.syncedEmail = syncedEmail;
    this.unlink = unlink;
  }

  public abstract void setModel(@Nullable PwcSyncItemModel model);

  @Nullable
  public PwcSyncItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static AccountTripsSettingsPwcSyncItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountTripsSettingsPwcSyncItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountTripsSettingsPwcSyncItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding made for its root view.
    return ViewDataBinding.<AccountTripsSettingsPwcSyncItemBinding>inflateInternal(inflater, AppResources.LayoutIds.account_trips_settings_pwc_sync_item, root, attachToRoot, component);
  }

  @Deprecated
  public static AccountTripsSettingsPwcSyncItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the view is inflated detached, so no parent layout params are applied to
    // it.
    return ViewDataBinding.<AccountTripsSettingsPwcSyncItemBinding>inflateInternal(inflater, AppResources.LayoutIds.account_trips_settings_pwc_sync_item, null, false, component);
  }

  public static AccountTripsSettingsPwcSyncItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountTripsSettingsPwcSyncItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in should be the root of an inflated account_trips_settings_pwc_sync_item
    // layout; the result is cast to this type.
    return (AccountTripsSettingsPwcSyncItemBinding)bind(component, view, AppResources.LayoutIds.account_trips_settings_pwc_sync_item);
  }
}
