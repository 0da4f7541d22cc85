/*
 * Declares the data-bound banner for the stays results list: one MaterialTextView for the search
 * summary and a SearchSummaryItem model slot. A subclass implements setModel, and getModel returns
 * the stored item. All factories target the same layout. The two- and three-argument inflate and
 * the one-argument bind fill in DataBindingUtil's default component before calling the deprecated
 * overloads.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.elvavo.results.list.hotel.stays.item.SearchSummaryItem;

public abstract class SearchStaysResultsBannerBinding extends ViewDataBinding {

  @NonNull
  public final MaterialTextView searchSummaryText;

  /**
   * Null until set; read back unchanged by getModel.
   */
  protected SearchSummaryItem mModel;

  protected SearchStaysResultsBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView searchSummaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchSummaryText = searchSummaryText;
  }

  public abstract void setModel(@Nullable SearchSummaryItem model);

  @Nullable
  public SearchSummaryItem getModel() {
    return mModel;
  }

  @NonNull
  public static SearchStaysResultsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchStaysResultsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchStaysResultsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout parameters; attachToRoot decides whether the inflated view is added
    // to it.
    return ViewDataBinding.inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_number_of_results_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchStaysResultsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root, so the view is returned unattached and without parent-derived layout parameters.
    return ViewDataBinding.inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_number_of_results_banner, null, false, component);
  }

  public static SearchStaysResultsBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchStaysResultsBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the view's layout maps to another binding class.
    return (SearchStaysResultsBannerBinding)bind(component, view, com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_number_of_results_banner);
  }
}
