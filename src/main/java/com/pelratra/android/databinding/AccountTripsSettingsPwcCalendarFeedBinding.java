/*
 * Holds the views of the calendar feed settings layout for data binding and lets a model be
 * attached to it. The constructor receives every view already resolved and stores each in a final
 * field, so these references never change over the binding's life. The three short factory methods
 * pass DataBindingUtil's default component to the deprecated overloads, which hand this layout's
 * id to ViewDataBinding's inflateInternal or bind. setModel is abstract, so a concrete subclass
 * decides how a new model reaches the views.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.account.trips.pwc.AccountTripsSettingsPwCCalendarFeedModel;

public abstract class AccountTripsSettingsPwcCalendarFeedBinding extends ViewDataBinding {
  @NonNull
  public final TextView calendarFeedSubtitle;

  @NonNull
  public final TextView calendarFeedTitle;

  @NonNull
  public final ConstraintLayout linkBox;

  @NonNull
  public final ImageView linkIcon;

  @NonNull
  public final Button readInstructions;

  @NonNull
  public final Button resetLink;

  @NonNull
  public final TextView webcalUrl;

  @Bindable
  protected AccountTripsSettingsPwCCalendarFeedModel mModel;

  protected AccountTripsSettingsPwcCalendarFeedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView calendarFeedSubtitle, TextView calendarFeedTitle,
      ConstraintLayout linkBox, ImageView linkIcon, Button readInstructions, Button resetLink,
      TextView webcalUrl) {
    // The superclass keeps the binding component, the root view and _localFieldCount, the number
    // of observable local fields it tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarFeedSubtitle = calendarFeedSubtitle;
    this.calendarFeedTitle = calendarFeedTitle;
    this.linkBox = linkBox;
    this.linkIcon = linkIcon;
    this.readInstructions = readInstructions;
    this.resetLink = resetLink;
    this.webcalUrl = webcalUrl;
  }

  public abstract void setModel(@Nullable AccountTripsSettingsPwCCalendarFeedModel model);

  @Nullable
  public AccountTripsSettingsPwCCalendarFeedModel getModel() {
    return mModel;
  }

  @NonNull
  public static AccountTripsSettingsPwcCalendarFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root null the layout is inflated without a parent, so attachToRoot has no effect and no
    // layout params from a parent are applied to the root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountTripsSettingsPwcCalendarFeedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountTripsSettingsPwcCalendarFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountTripsSettingsPwcCalendarFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountTripsSettingsPwcCalendarFeedBinding>inflateInternal(inflater, AppResources.LayoutIds.account_trips_settings_pwc_calendar_feed, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AccountTripsSettingsPwcCalendarFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountTripsSettingsPwcCalendarFeedBinding>inflateInternal(inflater, AppResources.LayoutIds.account_trips_settings_pwc_calendar_feed, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AccountTripsSettingsPwcCalendarFeedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic bind returns a ViewDataBinding for the given layout id; the cast holds as long
    // as that id maps to this binding class.
    return (AccountTripsSettingsPwcCalendarFeedBinding)bind(component, view, AppResources.LayoutIds.account_trips_settings_pwc_calendar_feed);
  }
}
