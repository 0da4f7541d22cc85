/*
 * Declares the data-binding class for the stay details reviews screen. It extends ViewDataBinding
 * instead of being a plain view binding, so it also carries a bindable
 * StayResultDetailsReviewsViewModel. The constructor receives its views and nested bindings
 * already resolved and stores them in final fields. setViewModel is left abstract for a concrete
 * subclass. All inflate and bind overloads funnel into ViewDataBinding's inflateInternal or bind
 * with this layout id. Those without a component argument use DataBindingUtil's default component.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.core.ui.tooling.widget.scrollview.NestedScrollableHost;
import com.pelratra.android.search.details.stays.databinding.StaysEmailSignUpBinding;
import com.pelratra.android.elvavo.results.details.hotel.reviews.revamp.StayResultDetailsReviewsViewModel;

public abstract class StayDetailsReviewsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emailCollectionAlternativeContent;

  /**
   * noReviewEmailSignup and scoreChart are binding objects of their own, not views, so their
   * children are reached through them.
   */
  @NonNull
  public final StaysEmailSignUpBinding noReviewEmailSignup;

  @NonNull
  public final TextView reviewCount;

  @NonNull
  public final RecyclerView reviewsList;

  @NonNull
  public final ScoreChartBinding scoreChart;

  @NonNull
  public final NestedScrollableHost sortAndFilters;

  @NonNull
  public final NestedScrollView stayDetailsReviewsScrollview;

  /**
   * getViewModel returns whatever is stored here, or null if nothing has been assigned.
   */
  @Bindable
  protected StayResultDetailsReviewsViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding along with the binding component and
   * root view.
   */
  protected StayDetailsReviewsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout emailCollectionAlternativeContent, StaysEmailSignUpBinding noReviewEmailSignup,
      TextView reviewCount, RecyclerView reviewsList, ScoreChartBinding scoreChart,
      NestedScrollableHost sortAndFilters, NestedScrollView stayDetailsReviewsScrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailCollectionAlternativeContent = emailCollectionAlternativeContent;
    this.noReviewEmailSignup = noReviewEmailSignup;
    this.reviewCount = reviewCount;
    this.reviewsList = reviewsList;
    this.scoreChart = scoreChart;
    this.sortAndFilters = sortAndFilters;
    this.stayDetailsReviewsScrollview = stayDetailsReviewsScrollview;
  }

  /**
   * Declared without a body, so assigning a view model depends on the concrete subclass.
   */
  public abstract void setViewModel(@Nullable StayResultDetailsReviewsViewModel viewModel);

  @Nullable
  public StayResultDetailsReviewsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StayDetailsReviewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StayDetailsReviewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StayDetailsReviewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a StayDetailsReviewsFragmentBinding only if inflateInternal produces one for this
    // layout id; the cast assumes it does.
    return (StayDetailsReviewsFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.stay_details_reviews_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StayDetailsReviewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (StayDetailsReviewsFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.stay_details_reviews_fragment, null, false, component);
  }

  /**
   * Unlike the inflate methods, this is not marked NonNull; the result is whatever
   * ViewDataBinding's bind returns for the view and this layout.
   */
  public static StayDetailsReviewsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StayDetailsReviewsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (StayDetailsReviewsFragmentBinding)bind(component, view, R.layout.stay_details_reviews_fragment);
  }
}
