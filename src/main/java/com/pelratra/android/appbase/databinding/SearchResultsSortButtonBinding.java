/*
 * Abstract data binding for the search_results_sort_button layout that exposes its icon, minPrice
 * and sortName views as final fields. The static inflate and bind methods pass this layout's id to
 * ViewDataBinding and return whatever subclass instance the data binding runtime builds. Overloads
 * without a component use DataBindingUtil's default component.
 */
package com.pelratra.android.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.appbase.AppResources;

public abstract class SearchResultsSortButtonBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView minPrice;

  public final TextView sortName;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the views come from the
   * subclass's bindings array.
   */
  protected SearchResultsSortButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView minPrice, TextView sortName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.minPrice = minPrice;
    this.sortName = sortName;
  }

  public static SearchResultsSortButtonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SearchResultsSortButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultsSortButtonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout id into root, optionally attaches it, and returns the
    // binding created for that layout.
    return ViewDataBinding.<SearchResultsSortButtonBinding>inflateInternal(inflater, AppResources.LayoutIds.search_results_sort_button, root, attachToRoot, component);
  }

  @Deprecated
  public static SearchResultsSortButtonBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<SearchResultsSortButtonBinding>inflateInternal(inflater, AppResources.LayoutIds.search_results_sort_button, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static SearchResultsSortButtonBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultsSortButtonBinding bind(View view, Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (SearchResultsSortButtonBinding)bind(component, view, AppResources.LayoutIds.search_results_sort_button);
  }
}
