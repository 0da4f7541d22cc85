/*
 * Abstract data binding for a review score row with a label, a score text and a ProgressBar, fed
 * by a StayResultDetailsReviewsScoreBarViewModel. Every inflate and bind overload targets the
 * stay_details_reviews_score_bar layout. Overloads without a component use DataBindingUtil's
 * default, and those that take one explicitly are marked deprecated. setViewModel is abstract, so
 * the binding these helpers return is the concrete subclass.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.details.hotel.reviews.revamp.StayResultDetailsReviewsScoreBarViewModel;

public abstract class ReviewScoreBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final TextView score;

  @NonNull
  public final ProgressBar scoreBar;

  @Bindable
  protected StayResultDetailsReviewsScoreBarViewModel mViewModel;

  protected ReviewScoreBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, TextView score, ProgressBar scoreBar) {
    // The three views are stored as public final fields, so callers reach them directly without
    // any lookup by id.
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.score = score;
    this.scoreBar = scoreBar;
  }

  public abstract void setViewModel(@Nullable StayResultDetailsReviewsScoreBarViewModel viewModel);

  @Nullable
  public StayResultDetailsReviewsScoreBarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ReviewScoreBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewScoreBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated row is added to root; otherwise root only supplies
    // the layout parameters.
    return ViewDataBinding.<ReviewScoreBarBinding>inflateInternal(inflater, AppResources.LayoutIds.stay_details_reviews_score_bar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ReviewScoreBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewScoreBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent or attaching, so the caller must place the root view itself.
    return ViewDataBinding.<ReviewScoreBarBinding>inflateInternal(inflater, AppResources.LayoutIds.stay_details_reviews_score_bar, null, false, bindingComponent);
  }

  public static ReviewScoreBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewScoreBarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when the view passed in is the root of this layout.
    return (ReviewScoreBarBinding)bind(bindingComponent, view, AppResources.LayoutIds.stay_details_reviews_score_bar);
  }
}
