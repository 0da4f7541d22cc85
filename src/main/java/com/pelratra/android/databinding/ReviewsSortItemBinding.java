/*
 * Uses the data binding library, not plain view binding, for a review sort item layout with a
 * sortBar container, a sortIcon and a sortOptions text. The class is abstract: setViewModel has no
 * body here, so a subclass supplies how a StayDetailsReviewSortItem is stored in mViewModel and
 * applied to the views. Every inflate and bind overload funnels into the four-argument inflate,
 * the two-argument inflate or the two-argument bind. Those pass the layout ID to ViewDataBinding's
 * own inflateInternal and bind, and use DataBindingUtil's default component when none is given.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.details.hotel.reviews.revamp.StayDetailsReviewSortItem;

public abstract class ReviewsSortItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout sortBar;

  @NonNull
  public final ImageView sortIcon;

  @NonNull
  public final TextView sortOptions;

  /**
   * getViewModel returns whatever this field holds, which is null until something assigns it.
   */
  protected StayDetailsReviewSortItem mViewModel;

  protected ReviewsSortItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout sortBar, ImageView sortIcon, TextView sortOptions) {
    // The three views arrive as arguments rather than being looked up here, so the caller of this
    // constructor must supply all of them.
    super(_bindingComponent, _root, _localFieldCount);
    this.sortBar = sortBar;
    this.sortIcon = sortIcon;
    this.sortOptions = sortOptions;
  }

  public abstract void setViewModel(@Nullable StayDetailsReviewSortItem viewModel);

  @Nullable
  public StayDetailsReviewSortItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ReviewsSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewsSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewsSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ReviewsSortItemBinding>inflateInternal(inflater, AppResources.LayoutIds.stay_details_reviews_sort_bar_sort_item, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ReviewsSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach set to false mean the returned binding's root is left detached.
    return ViewDataBinding.<ReviewsSortItemBinding>inflateInternal(inflater, AppResources.LayoutIds.stay_details_reviews_sort_bar_sort_item, null, false, component);
  }

  public static ReviewsSortItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewsSortItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it to this class.
    return (ReviewsSortItemBinding)bind(component, view, AppResources.LayoutIds.stay_details_reviews_sort_bar_sort_item);
  }
}
