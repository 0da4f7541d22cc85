/*
 * Abstract binding for the covid cases legend list item layout: it holds a CasesRangeListItem view
 * model and offers static methods that inflate that layout or bind an existing view to it.
 * setViewModel is left to a concrete subclass, and every factory funnels into the library with
 * this layout's id.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.explore.covid.CasesRangeListItem;

/**
 * List item for covid cases legend.
 */
public abstract class ExploreMapLegendListItemBinding extends ViewDataBinding {

  @Bindable
  protected CasesRangeListItem mViewModel;

  protected ExploreMapLegendListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CasesRangeListItem viewModel);

  @Nullable
  public CasesRangeListItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ExploreMapLegendListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads only supply the library's default binding component and
    // delegate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExploreMapLegendListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is detached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ExploreMapLegendListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreMapLegendListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id ties this class to the legend layout; inflateInternal returns the binding
    // created for that layout.
    return ViewDataBinding.<ExploreMapLegendListItemBinding>inflateInternal(inflater, AppResources.LayoutIds.explore_map_legend_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ExploreMapLegendListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ExploreMapLegendListItemBinding>inflateInternal(inflater, AppResources.LayoutIds.explore_map_legend_list_item, null, false, bindingComponent);
  }

  @Deprecated
  public static ExploreMapLegendListItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view was inflated from the legend layout.
    return (ExploreMapLegendListItemBinding)bind(bindingComponent, view, AppResources.LayoutIds.explore_map_legend_list_item);
  }
}
