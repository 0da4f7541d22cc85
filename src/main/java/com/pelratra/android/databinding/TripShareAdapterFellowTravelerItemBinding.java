/*
 * Binds one fellow traveler row of the trip share list to a FellowTravelerItemViewModel. The
 * fields are set once in the constructor: three text views for access, description and name, a
 * chevron image, a divider view, and the avatar. The avatar is held as its own AvatarBinding
 * rather than as a view. Inflation goes through ViewDataBinding.inflateInternal with the
 * trip_share_adapter_fellow_traveler_item layout, and bind wraps an existing row view. Overloads
 * without a component use DataBindingUtil's default component, and the concrete subclass supplies
 * setViewModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.databinding.AvatarBinding;
import com.pelratra.android.trips.share.viewmodels.FellowTravelerItemViewModel;

public abstract class TripShareAdapterFellowTravelerItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tripShareAccess;

  @NonNull
  public final ImageView tripShareChangeAccessChevron;

  @NonNull
  public final MaterialTextView tripShareDescription;

  @NonNull
  public final View tripShareFellowDivider;

  /**
   * A nested binding, not a view: the avatar's own views are reached through it, and its root is
   * not a field here.
   */
  @NonNull
  public final AvatarBinding tripShareImageAvatar;

  @NonNull
  public final MaterialTextView tripShareName;

  /**
   * Stays null until a subclass's setViewModel stores a model; getViewModel returns this field
   * directly.
   */
  protected FellowTravelerItemViewModel mViewModel;

  protected TripShareAdapterFellowTravelerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView tripShareAccess, ImageView tripShareChangeAccessChevron,
      MaterialTextView tripShareDescription, View tripShareFellowDivider, AvatarBinding tripShareImageAvatar,
      MaterialTextView tripShareName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tripShareAccess = tripShareAccess;
    this.tripShareChangeAccessChevron = tripShareChangeAccessChevron;
    this.tripShareDescription = tripShareDescription;
    this.tripShareFellowDivider = tripShareFellowDivider;
    this.tripShareImageAvatar = tripShareImageAvatar;
    this.tripShareName = tripShareName;
  }

  /**
   * Abstract, so the concrete subclass decides how the row's model reaches the text views,
   * chevron, divider and avatar.
   */
  public abstract void setViewModel(@Nullable FellowTravelerItemViewModel viewModel);

  @Nullable
  public FellowTravelerItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TripShareAdapterFellowTravelerItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With a parent, the row can be inflated against a list container, with attachToRoot chosen by
    // the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TripShareAdapterFellowTravelerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the row detached, with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TripShareAdapterFellowTravelerItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TripShareAdapterFellowTravelerItemBinding>inflateInternal(inflater, AppResources.layout.trip_share_adapter_fellow_traveler_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TripShareAdapterFellowTravelerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout as the overload above but with no parent, so the row's root is not attached
    // anywhere.
    return ViewDataBinding.<TripShareAdapterFellowTravelerItemBinding>inflateInternal(inflater, AppResources.layout.trip_share_adapter_fellow_traveler_item, null, false, component);
  }

  public static TripShareAdapterFellowTravelerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TripShareAdapterFellowTravelerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the row layout's id to the base class and casts the returned binding to this type.
    return (TripShareAdapterFellowTravelerItemBinding)bind(component, view, AppResources.layout.trip_share_adapter_fellow_traveler_item);
  }
}
