/*
 * Abstract data-binding type for the explore_map_bottom_sheet_cheapest_dates layout, driven by an
 * ExploreDetailsViewModel. The constructor stores twenty-one child objects as final fields. Most
 * are views: steppers, icons, texts, a checkbox, a barrier and a pager recycler view. Three are
 * nested bindings of included layouts. The static factories inflate or bind this layout through
 * ViewDataBinding, and the overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). Assigning the view model is left to the subclass's
 * setViewModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.R;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.explore.details.ExploreDetailsViewModel;
import com.pelratra.android.explore.details.ExplorePagerRecyclerView;

public abstract class ExploreMapBottomSheetCheapestDatesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView calendar;

  /**
   * Uses the app's own ExplorePagerRecyclerView type rather than a plain RecyclerView, so code
   * that works on it can use that subclass's API.
   */
  @NonNull
  public final ExplorePagerRecyclerView cheapestDatesRecyclerView;

  @NonNull
  public final TextView cheapestDatesTitle;

  @NonNull
  public final MaterialTextView cheapestPrice;

  @NonNull
  public final ImageView datesDivider;

  /**
   * The decrement and increment icons for departure, and the matching pair for return, sit
   * alongside their stepper containers. The binding only exposes them, and nothing here wires
   * clicks.
   */
  @NonNull
  public final ImageView departureDecrement;

  @NonNull
  public final ImageView departureIncrement;

  @NonNull
  public final ConstraintLayout departureStepper;

  /**
   * The departure and return subtitles use the app's FitTextView, not the plain TextView used by
   * the other labels.
   */
  @NonNull
  public final FitTextView departureSubtitle;

  /**
   * Not a view but the binding of an included layout. Reach its views through this object's own
   * fields.
   */
  @NonNull
  public final ExploreMapBottomSheetCheapestDatesMonthFilterBinding2 monthFilter;

  @NonNull
  public final CheckBox nonstopOnly;

  /**
   * Also a nested binding of an included layout, holding the chart's views.
   */
  @NonNull
  public final ExploreMapCheapestDatesChartBinding priceChart;

  @NonNull
  public final ImageView returnDecrement;

  @NonNull
  public final ImageView returnIncrement;

  @NonNull
  public final ConstraintLayout returnStepper;

  @NonNull
  public final FitTextView returnSubtitle;

  @NonNull
  public final LinearLayout showMore;

  /**
   * Typed as a binding base class, so the included sort title may be bound by any subclass of it.
   */
  @NonNull
  public final SortingTextBindingBase sortByTitle;

  /**
   * A ConstraintLayout Barrier only positions other views from their edges. It draws nothing and
   * takes no data.
   */
  @NonNull
  public final Barrier sortingPriceBarrier;

  @NonNull
  public final TextView toText;

  @NonNull
  public final TextView tripDuration;

  /**
   * Returned as-is by getViewModel. This class never writes it, so it stays null until set
   * elsewhere.
   */
  protected ExploreDetailsViewModel mViewModel;

  protected ExploreMapBottomSheetCheapestDatesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView calendar, ExplorePagerRecyclerView cheapestDatesRecyclerView,
      TextView cheapestDatesTitle, MaterialTextView cheapestPrice, ImageView datesDivider,
      ImageView departureDecrement, ImageView departureIncrement,
      ConstraintLayout departureStepper, FitTextView departureSubtitle,
      ExploreMapBottomSheetCheapestDatesMonthFilterBinding2 monthFilter, CheckBox nonstopOnly,
      ExploreMapCheapestDatesChartBinding priceChart, ImageView returnDecrement,
      ImageView returnIncrement, ConstraintLayout returnStepper, FitTextView returnSubtitle,
      LinearLayout showMore, SortingTextBindingBase sortByTitle, Barrier sortingPriceBarrier,
      TextView toText, TextView tripDuration) {
    // The base ViewDataBinding records the component, the root view and the count of observed
    // local fields before the children are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    this.cheapestDatesRecyclerView = cheapestDatesRecyclerView;
    this.cheapestDatesTitle = cheapestDatesTitle;
    this.cheapestPrice = cheapestPrice;
    this.datesDivider = datesDivider;
    this.departureDecrement = departureDecrement;
    this.departureIncrement = departureIncrement;
    this.departureStepper = departureStepper;
    this.departureSubtitle = departureSubtitle;
    this.monthFilter = monthFilter;
    this.nonstopOnly = nonstopOnly;
    this.priceChart = priceChart;
    this.returnDecrement = returnDecrement;
    this.returnIncrement = returnIncrement;
    this.returnStepper = returnStepper;
    this.returnSubtitle = returnSubtitle;
    this.showMore = showMore;
    this.sortByTitle = sortByTitle;
    this.sortingPriceBarrier = sortingPriceBarrier;
    this.toText = toText;
    this.tripDuration = tripDuration;
  }

  /**
   * Subclass hook. Only its implementation decides how the model is stored and when the views
   * refresh.
   */
  public abstract void setViewModel(@Nullable ExploreDetailsViewModel viewModel);

  @Nullable
  public ExploreDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ExploreMapBottomSheetCheapestDatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the deprecated overload, which inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreMapBottomSheetCheapestDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false yields a root without layout params from a
    // parent. The caller attaches it.
    return ViewDataBinding.<ExploreMapBottomSheetCheapestDatesBinding>inflateInternal(inflater, R.layout.explore_map_bottom_sheet_cheapest_dates, null, false, component);
  }

  @NonNull
  public static ExploreMapBottomSheetCheapestDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreMapBottomSheetCheapestDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExploreMapBottomSheetCheapestDatesBinding>inflateInternal(inflater, R.layout.explore_map_bottom_sheet_cheapest_dates, root, attachToRoot, component);
  }

  @NonNull
  public static ExploreMapBottomSheetCheapestDatesBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExploreMapBottomSheetCheapestDatesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is keyed by this layout's id, and its general result is cast to this type.
    return (ExploreMapBottomSheetCheapestDatesBinding)bind(component, view, R.layout.explore_map_bottom_sheet_cheapest_dates);
  }
}
