/*
 * Declares the views and the view-model field for a layout bound to a CarAgencyRatingCategory: a
 * LinearLayout, two TextViews and a ProgressBar. The concrete subclass supplies setViewModel and
 * the binding logic; this class only stores the view references and offers static inflate and bind
 * entry points. The overloads without a component pass DataBindingUtil's default component to the
 * component overloads, which inflate or bind car_detaills_agency_rating_category_item.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.details.car.CarAgencyRatingCategory;

public abstract class CarAgencyRatingCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout agencyCategoryDetails;

  @NonNull
  public final TextView agencyCategoryName;

  @NonNull
  public final TextView agencyCategoryRating;

  @NonNull
  public final ProgressBar agencyCategoryRatingBar;

  /**
   * Returned as is by getViewModel; this class never assigns it.
   */
  protected CarAgencyRatingCategory mViewModel;

  protected CarAgencyRatingCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout agencyCategoryDetails, TextView agencyCategoryName,
      TextView agencyCategoryRating, ProgressBar agencyCategoryRatingBar) {
    // The local field count is forwarded unchanged and sizes the listener slots a subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.agencyCategoryDetails = agencyCategoryDetails;
    this.agencyCategoryName = agencyCategoryName;
    this.agencyCategoryRating = agencyCategoryRating;
    this.agencyCategoryRatingBar = agencyCategoryRatingBar;
  }

  /**
   * Left abstract so the concrete binding decides how a new view model updates the four views.
   */
  public abstract void setViewModel(@Nullable CarAgencyRatingCategory viewModel);

  @Nullable
  public CarAgencyRatingCategory getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CarAgencyRatingCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CarAgencyRatingCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CarAgencyRatingCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarAgencyRatingCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot false, root
    // only supplies layout params.
    return ViewDataBinding.<CarAgencyRatingCategoryBinding>inflateInternal(inflater, AppResources.LayoutIds.car_detaills_agency_rating_category_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CarAgencyRatingCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarAgencyRatingCategoryBinding>inflateInternal(inflater, AppResources.LayoutIds.car_detaills_agency_rating_category_item, null, false, component);
  }

  @Nullable
  @Deprecated
  public static CarAgencyRatingCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Declared Nullable, while bind(View), which wraps it, is declared NonNull. The cast assumes
    // the binding found for the view is of this type.
    return (CarAgencyRatingCategoryBinding)bind(component, view, AppResources.LayoutIds.car_detaills_agency_rating_category_item);
  }
}
