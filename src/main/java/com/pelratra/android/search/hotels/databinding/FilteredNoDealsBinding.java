/*
 * Typed handle for the stay_details_filtered_no_deals layout, exposing its clearFilters TextView,
 * exclamation ImageView and message TextView, plus a FilteredNoDealsItem model. The subclass
 * passes the three views into the constructor, which stores them in final fields. The inflate and
 * bind factories reach that subclass through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, then cast to this type.
 */
package com.pelratra.android.search.hotels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.search.hotels.HotelResources;
import com.pelratra.android.search.hotels.model.deals.models.FilteredNoDealsItem;

public abstract class FilteredNoDealsBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setModel and read by its click handler when a tap happens, not during
   * bindings.
   */
  @Bindable
  protected FilteredNoDealsItem mModel;

  /**
   * Final fields assigned once in the constructor; the parameter order decides which view from the
   * subclass's array lands in which field.
   */
  @NonNull
  public final TextView clearFilters;

  @NonNull
  public final ImageView exclamation;

  @NonNull
  public final TextView message;

  protected FilteredNoDealsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clearFilters, ImageView exclamation, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearFilters = clearFilters;
    this.exclamation = exclamation;
    this.message = message;
  }

  public abstract void setModel(FilteredNoDealsItem model);

  public FilteredNoDealsItem getModel() {
    return mModel;
  }

  public static FilteredNoDealsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilteredNoDealsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (FilteredNoDealsBinding)ViewDataBinding.inflateInternal(inflater, HotelResources.HotelsLayoutIds.stay_details_filtered_no_deals, root, attachToRoot, bindingComponent);
  }

  public static FilteredNoDealsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilteredNoDealsBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Inflates detached from any parent, so the caller attaches the returned root.
    return (FilteredNoDealsBinding)ViewDataBinding.inflateInternal(inflater, HotelResources.HotelsLayoutIds.stay_details_filtered_no_deals, null, false, bindingComponent);
  }

  public static FilteredNoDealsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilteredNoDealsBinding bind(View view, Object bindingComponent) {
    return (FilteredNoDealsBinding)ViewDataBinding.bind(bindingComponent, view, HotelResources.HotelsLayoutIds.stay_details_filtered_no_deals);
  }
}
