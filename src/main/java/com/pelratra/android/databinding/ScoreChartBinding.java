/*
 * Declares the views of a review score chart, four TextViews and a RecyclerView of score bars. It
 * also holds a StayResultDetailsReviewsScoreChartViewModel slot whose setter a concrete subclass
 * provides. The inflate and bind overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated ones. Those pass this layout's id to ViewDataBinding,
 * which creates the binding, and the result is cast to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.elvavo.results.details.hotel.reviews.revamp.StayResultDetailsReviewsScoreChartViewModel;

public abstract class ScoreChartBinding extends ViewDataBinding {
  @NonNull
  public final TextView avgScore;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView evaluation;

  @NonNull
  public final RecyclerView reviewsScoreBars;

  @NonNull
  public final TextView scoreMax;

  /**
   * Returned as is by getModel; null until assigned.
   */
  protected StayResultDetailsReviewsScoreChartViewModel mModel;

  /**
   * Protected, so only subclasses construct it. _localFieldCount is forwarded unchanged to
   * ViewDataBinding.
   */
  protected ScoreChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView avgScore, TextView description, TextView evaluation, RecyclerView reviewsScoreBars,
      TextView scoreMax) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avgScore = avgScore;
    this.description = description;
    this.evaluation = evaluation;
    this.reviewsScoreBars = reviewsScoreBars;
    this.scoreMax = scoreMax;
  }

  /**
   * Left to the concrete subclass; callers set the model here rather than writing mModel.
   */
  public abstract void setModel(@Nullable StayResultDetailsReviewsScoreChartViewModel model);

  @Nullable
  public StayResultDetailsReviewsScoreChartViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ScoreChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoreChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached and without container layout
    // params.
    return ViewDataBinding.<ScoreChartBinding>inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.stay_details_reviews_score_chart, null, false, component);
  }

  @NonNull
  public static ScoreChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoreChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params here and, when attachToRoot is true, also receives the inflated
    // view.
    return ViewDataBinding.<ScoreChartBinding>inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.stay_details_reviews_score_chart, root, attachToRoot, component);
  }

  public static ScoreChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScoreChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind produced this type for the layout id.
    return (ScoreChartBinding)bind(component, view, com.pelratra.android.AppResources.LayoutIds.stay_details_reviews_score_chart);
  }
}
