/*
 * Abstract data-binding base for the account_trips_settings_contents layout. It holds final
 * references to the layout's three settings rows, the email refresh view and the container, plus
 * the bound TripsViewModel. Each static inflate or bind overload without a component first looks
 * up DataBindingUtil's default component, then hands off to an overload that passes that layout id
 * to ViewDataBinding. getModel only reads mModel; storing a new model and rebinding is left to the
 * concrete subclass's setModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.account.trips.SettingsRowLayout;
import com.pelratra.android.account.trips.TripsViewModel;
import com.pelratra.android.trips.views.TripsRefreshEmailConnectionView;

public abstract class AccountTripsSettingsBinding2 extends ViewDataBinding {
  public final SettingsRowLayout bookingReceiptSenders;
@NonNull
  public final SettingsRowLayout newTripShares;
@NonNull
  public final TripsRefreshEmailConnectionView refreshEmailConnectionView;
@NonNull
  public final LinearLayout settingsViewGroup;
@NonNull
  public final SettingsRowLayout shareTripsWithMe;
  protected TripsViewModel mModel;

  /**
   * Passes the count of locally observed fields up to ViewDataBinding and stores the views the
   * concrete subclass pulled from the inflated layout; since the fields are final, they stay the
   * same for the binding's lifetime.
   */
  protected AccountTripsSettingsBinding2(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final SettingsRowLayout bookingReceiptSenders,
      final SettingsRowLayout newTripShares,
      final TripsRefreshEmailConnectionView refreshEmailConnectionView,
      final LinearLayout settingsViewGroup, final SettingsRowLayout shareTripsWithMe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingReceiptSenders = bookingReceiptSenders;
    this.newTripShares = newTripShares;
    this.refreshEmailConnectionView = refreshEmailConnectionView;
    this.settingsViewGroup = settingsViewGroup;
    this.shareTripsWithMe = shareTripsWithMe;
  }

  /**
   * The concrete subclass implements this and decides how the model is stored, whether it is
   * observed and when a rebind is requested.
   */
  public abstract void setModel(@Nullable TripsViewModel Model);

  public TripsViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static AccountTripsSettingsBinding2 inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // These overloads only add DataBindingUtil's default component and pass the call on, so every
    // inflation ends in one of the two inflateInternal calls below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AccountTripsSettingsBinding2 inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static AccountTripsSettingsBinding2 inflate(@NonNull final LayoutInflater inflater,
      final Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated hierarchy comes back detached, and
    // the caller must add it to a parent itself.
    return ViewDataBinding.<AccountTripsSettingsBinding2>inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.account_trips_settings_contents, null, false, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static AccountTripsSettingsBinding2 inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
    return ViewDataBinding.<AccountTripsSettingsBinding2>inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.account_trips_settings_contents, root, attachToRoot, bindingComponent);
  }
  public static AccountTripsSettingsBinding2 bind(@NonNull final View view) {
    // Binds to a view that already exists instead of inflating a new one, again using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static AccountTripsSettingsBinding2 bind(@NonNull final View view,
      final Object bindingComponent) {
    // The cast assumes that ViewDataBinding resolves a binding of this type for the given view
    // under the account_trips_settings_contents layout id.
    return (AccountTripsSettingsBinding2) bind(bindingComponent, view, com.pelratra.android.AppResources.LayoutIds.account_trips_settings_contents);
  }
}
