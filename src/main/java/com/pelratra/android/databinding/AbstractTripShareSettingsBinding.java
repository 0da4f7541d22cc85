/*
 * Holds typed references to the views of the trip_share_bottomsheet_change_access layout, plus a
 * bindable TripShareViewModel, and offers static factories that inflate that layout or attach to a
 * view already inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id. Every bind overload ends in ViewDataBinding.bind with the same id.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The setter
 * for the view model is abstract and left to the concrete subclass, while getSharedViewModel
 * simply reads mSharedViewModel, so it returns whatever that setter stored.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.trips.share.viewmodels.TripShareViewModel;

public abstract class AbstractTripShareSettingsBinding extends  ViewDataBinding {
  @NonNull
  public final TextView autoShareButton;

  @NonNull
  public final TextView autoShareDescription;

  @NonNull
  public final Group autoShareGroup;

  @NonNull
  public final TextView autoShareLabel;

  @NonNull
  public final FrameLayout bottomSheetContainer;

  @NonNull
  public final ConstraintLayout bottomSheetContent;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioGroup tripShareAccessGroup;

  @NonNull
  public final TextView tripShareAccessLabel;

  @NonNull
  public final RadioButton tripShareAccessLimited;

  @NonNull
  public final RadioButton tripShareAccessPublic;

  @Bindable
  protected TripShareViewModel mSharedViewModel;

  /**
   * Receives views the caller has already located, in parameter order, and passes the binding
   * component, root and number of observed local fields to ViewDataBinding. The view fields are
   * final, so they stay fixed for the life of the binding.
   */
  protected AbstractTripShareSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView autoShareButton, TextView autoShareDescription,
      Group autoShareGroup, TextView autoShareLabel, FrameLayout bottomSheetContainer,
      ConstraintLayout bottomSheetContent, ImageButton closeButton, TextView dialogTitle,
      ProgressBar progressBar, RadioGroup tripShareAccessGroup, TextView tripShareAccessLabel,
      RadioButton tripShareAccessLimited, RadioButton tripShareAccessPublic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoShareButton = autoShareButton;
    this.autoShareDescription = autoShareDescription;
    this.autoShareGroup = autoShareGroup;
    this.autoShareLabel = autoShareLabel;
    this.bottomSheetContainer = bottomSheetContainer;
    this.bottomSheetContent = bottomSheetContent;
    this.closeButton = closeButton;
    this.dialogTitle = dialogTitle;
    this.progressBar = progressBar;
    this.tripShareAccessGroup = tripShareAccessGroup;
    this.tripShareAccessLabel = tripShareAccessLabel;
    this.tripShareAccessLimited = tripShareAccessLimited;
    this.tripShareAccessPublic = tripShareAccessPublic;
  }

  public abstract void setSharedViewModel(@Nullable TripShareViewModel sharedViewModel);

  @Nullable
  public TripShareViewModel getSharedViewModel() {
    return mSharedViewModel;
  }

  @NonNull
  public static AbstractTripShareSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractTripShareSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AbstractTripShareSettingsBinding>inflateInternal(inflater, R.layout.trip_share_bottomsheet_change_access, parent, attachToParent, component);
  }

  @NonNull
  public static AbstractTripShareSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractTripShareSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AbstractTripShareSettingsBinding>inflateInternal(inflater, R.layout.trip_share_bottomsheet_change_access, null, false, component);
  }

  /**
   * The view passed in must be the root of a hierarchy inflated from
   * trip_share_bottomsheet_change_access, since that layout id is what the lookup uses.
   */
  public static AbstractTripShareSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractTripShareSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (AbstractTripShareSettingsBinding)bind(component, view, R.layout.trip_share_bottomsheet_change_access);
  }
}
