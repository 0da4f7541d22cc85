/*
 * Declares the views of the provider rating category item layout and the CarRatingCategory it
 * shows: a details container, name and rating texts, a rating progress bar and a policies list.
 * Subclasses supply setViewModel and the binding logic. The static inflate and bind methods all
 * use the same layout resource. They differ only in whether the default binding component or a
 * given one is used and whether the view is attached to a parent.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.details.car.CarRatingCategory;

public abstract class CarProviderRatingCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout providerCategoryDetails;

  @NonNull
  public final TextView providerCategoryName;

  @NonNull
  public final TextView providerCategoryRating;

  @NonNull
  public final ProgressBar providerCategoryRatingBar;

  @NonNull
  public final RecyclerView providerPolicies;

  /**
   * Marked bindable so a change of view model can be announced to property observers; getViewModel
   * returns this field as last stored.
   */
  @Bindable
  protected CarRatingCategory mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  protected CarProviderRatingCategoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout providerCategoryDetails, TextView providerCategoryName,
      TextView providerCategoryRating, ProgressBar providerCategoryRatingBar,
      RecyclerView providerPolicies) {
    super(_bindingComponent, _root, _localFieldCount);
    this.providerCategoryDetails = providerCategoryDetails;
    this.providerCategoryName = providerCategoryName;
    this.providerCategoryRating = providerCategoryRating;
    this.providerCategoryRatingBar = providerCategoryRatingBar;
    this.providerPolicies = providerPolicies;
  }

  public abstract void setViewModel(@Nullable CarRatingCategory viewModel);

  @Nullable
  public CarRatingCategory getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CarProviderRatingCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the binding component set as the app default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarProviderRatingCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<CarProviderRatingCategoryItemBinding>inflateInternal(inflater, AppResources.LayoutIds.elvavo_car_details_provider_rating_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static CarProviderRatingCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarProviderRatingCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and the caller adds it to a hierarchy.
    return ViewDataBinding.<CarProviderRatingCategoryItemBinding>inflateInternal(inflater, AppResources.LayoutIds.elvavo_car_details_provider_rating_category_item, null, false, component);
  }

  public static CarProviderRatingCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarProviderRatingCategoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (CarProviderRatingCategoryItemBinding)bind(component, view, AppResources.LayoutIds.elvavo_car_details_provider_rating_category_item);
  }
}
