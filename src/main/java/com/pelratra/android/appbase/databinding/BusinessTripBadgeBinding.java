/*
 * Declares the binding for the business_trip_badge layout. It holds the three views the layout
 * exposes and the current LanvoLorBadgeViewModel, and leaves setViewModel to a subclass that
 * applies the model to those views. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the business_trip_badge layout id. The overloads
 * that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.pelratra.android.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.k4b.LanvoLorBadgeViewModel;

public abstract class BusinessTripBadgeBinding extends ViewDataBinding {
  public final Space gap;

  public final MaterialTextView policy;

  public final MaterialTextView requestApprovalButton;

  /**
   * Written only by a subclass's setViewModel, so getViewModel returns null until a model has been
   * set.
   */
  protected LanvoLorBadgeViewModel mViewModel;

  /**
   * The views come already located by the subclass. _localFieldCount is passed unchanged to
   * ViewDataBinding as the number of observed slots.
   */
  protected BusinessTripBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space gap, MaterialTextView policy, MaterialTextView requestApprovalButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gap = gap;
    this.policy = policy;
    this.requestApprovalButton = requestApprovalButton;
  }

  public abstract void setViewModel(LanvoLorBadgeViewModel viewModel);

  public LanvoLorBadgeViewModel getViewModel() {
    return mViewModel;
  }

  public static BusinessTripBadgeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go straight to the layout inflater; with attachToRoot true the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BusinessTripBadgeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessTripBadgeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.pelratra.android.appbase.AppResources.LayoutIds.business_trip_badge, root, attachToRoot, component);
  }

  @Deprecated
  public static BusinessTripBadgeBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<BusinessTripBadgeBinding>inflateInternal(inflater, com.pelratra.android.appbase.AppResources.LayoutIds.business_trip_badge, null, false, component);
  }

  public static BusinessTripBadgeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessTripBadgeBinding bind(View view, Object component) {
    // The result of ViewDataBinding.bind is cast to this type for the business_trip_badge layout
    // id.
    return (BusinessTripBadgeBinding)bind(component, view, com.pelratra.android.appbase.AppResources.LayoutIds.business_trip_badge);
  }
}
