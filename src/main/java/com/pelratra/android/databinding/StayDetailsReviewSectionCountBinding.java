/*
 * Declares the data-bound review count row of the stay details reviews section: one TextView plus
 * a model slot typed as the reviews view model's nested count item. setModel is left to a
 * subclass, and getModel returns the stored item. The inflate and bind factories all target the
 * stay_details_reviews_section_count layout. They fall back to DataBindingUtil's default component
 * when none is passed.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.elvavo.results.details.hotel.reviews.revamp.StayResultDetailsReviewsViewModel;

public abstract class StayDetailsReviewSectionCountBinding extends ViewDataBinding {

  @NonNull
  public final TextView reviewCount;

  /**
   * Null until assigned; getModel returns it unchanged.
   */
  protected StayResultDetailsReviewsViewModel.StayDetailsReviewSectionCountItem mModel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected StayDetailsReviewSectionCountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView reviewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reviewCount = reviewCount;
  }

  public abstract void setModel(@Nullable StayResultDetailsReviewsViewModel.StayDetailsReviewSectionCountItem model);

  @Nullable
  public StayResultDetailsReviewsViewModel.StayDetailsReviewSectionCountItem getModel() {
    return mModel;
  }

  @NonNull
  public static StayDetailsReviewSectionCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StayDetailsReviewSectionCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StayDetailsReviewSectionCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root gives layout parameters; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.stay_details_reviews_section_count, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StayDetailsReviewSectionCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached view with no root-derived layout parameters.
    return ViewDataBinding.inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.stay_details_reviews_section_count, null, false, component);
  }

  public static StayDetailsReviewSectionCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StayDetailsReviewSectionCountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the view is bound to another layout's binding class.
    return (StayDetailsReviewSectionCountBinding)bind(component, view, com.pelratra.android.AppResources.LayoutIds.stay_details_reviews_section_count);
  }
}
