/*
 * Declares the abstract data binding type for the European disclaimer list item. It holds the two
 * views found by id and the DisclaimerItem model variable, while the concrete subclass implements
 * setModel and the rebinding. Every static inflate and bind method ends in the library's
 * inflateInternal or bind with this layout's id from AppResources, using the default binding
 * component when none is passed.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.list.hotel.stays.item.DisclaimerItem;

/**
 * Binding for the search_stays_results_listitem_european_disclaimer layout: the views it binds by id and the variables that DisclaimerBannerBinding binds.
 */
public abstract class SearchStaysResultsListItemEuropeanDisclaimerBinding extends ViewDataBinding {
  @NonNull
  public final TextView bannerText;

  @NonNull
  public final LinearLayout cardContent;

  /**
   * Set by the subclass's setModel. getModel returns it as is, so it is null until a model is set.
   */
  @Bindable
  protected DisclaimerItem mModel;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass registers, handed to
   * ViewDataBinding to size its listener slots.
   */
  protected SearchStaysResultsListItemEuropeanDisclaimerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bannerText, LinearLayout cardContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerText = bannerText;
    this.cardContent = cardContent;
  }

  public abstract void setModel(@Nullable DisclaimerItem model);

  @Nullable
  public DisclaimerItem getModel() {
    return mModel;
  }

  /**
   * root and attachToRoot go straight on to the inflater, so attaching requires a non-null root.
   */
  @NonNull
  public static SearchStaysResultsListItemEuropeanDisclaimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchStaysResultsListItemEuropeanDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static SearchStaysResultsListItemEuropeanDisclaimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchStaysResultsListItemEuropeanDisclaimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchStaysResultsListItemEuropeanDisclaimerBinding>inflateInternal(inflater, AppResources.LayoutIds.search_stays_results_listitem_european_disclaimer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchStaysResultsListItemEuropeanDisclaimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the item gets no layout params until it is
    // added somewhere.
    return ViewDataBinding.<SearchStaysResultsListItemEuropeanDisclaimerBinding>inflateInternal(inflater, AppResources.LayoutIds.search_stays_results_listitem_european_disclaimer, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SearchStaysResultsListItemEuropeanDisclaimerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout, since the library picks
    // the binding class from the layout id.
    return (SearchStaysResultsListItemEuropeanDisclaimerBinding) bind(component, view, AppResources.LayoutIds.search_stays_results_listitem_european_disclaimer);
  }
}
