/*
 * Gives typed access to the views of the email-sync-not-enrolled layout and to the TripsViewModel
 * bound to it. The inflate overloads without a component pass the default binding component on to
 * the deprecated forms, which expand the layout resource through inflateInternal. bind wraps a
 * view that is already inflated in the same way. Setting the model is left to a subclass.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.account.trips.TripsViewModel;

/**
 * The three views are final and are assigned once in the constructor, so they can't change for the
 * life of the binding. The model is held apart from them in mModel.
 */
@SuppressWarnings("unchecked")
public abstract class EmailSyncNotEnrolledBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emailSyncNotEnrolledLayout;

  @NonNull
  public final Button enableButton;

  @NonNull
  public final TextView enableEmailSyncTitle;

  /**
   * Subclasses must assign this field. getModel returns it unchanged, so it stays null until a
   * model has been set.
   */
  protected TripsViewModel mModel;

  protected EmailSyncNotEnrolledBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emailSyncNotEnrolledLayout, Button enableButton,
      TextView enableEmailSyncTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailSyncNotEnrolledLayout = emailSyncNotEnrolledLayout;
    this.enableButton = enableButton;
    this.enableEmailSyncTitle = enableEmailSyncTitle;
  }

  @NonNull
  public static EmailSyncNotEnrolledBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the app-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmailSyncNotEnrolledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmailSyncNotEnrolledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.account_trips_settings_list_email_sync_not_enrolled_layout, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static EmailSyncNotEnrolledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Root and attachToRoot go straight to inflateInternal, so a true attach flag adds the new
    // view under root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.account_trips_settings_list_email_sync_not_enrolled_layout, root, attachToRoot, bindingComponent);
  }

  public static EmailSyncNotEnrolledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmailSyncNotEnrolledBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id names the layout the view must have been inflated from. The base bind result
    // is cast to this type.
    return (EmailSyncNotEnrolledBinding)bind(bindingComponent, view, R.layout.account_trips_settings_list_email_sync_not_enrolled_layout);
  }

  @Nullable
  public TripsViewModel getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable TripsViewModel model);
}
