/*
 * Typed handle for the price alert "more or less" list item layout. It has no view fields, only a
 * ShowMoreItemViewModel named model. The inflate overloads create the layout, and bind attaches to
 * a view already built from it. Each path reaches ViewDataBinding with this layout id and a data
 * binding component, using the default one unless a component is supplied. A concrete subclass
 * stores the model in setModel, and getModel returns it.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.pricealerts.newpricealerts.models.ShowMoreItemViewModel;

public abstract class PriceAlertListItemMoreLessBinding extends ViewDataBinding {

  /**
   * Never assigned here; it reads null until the concrete setModel stores a model.
   */
  protected ShowMoreItemViewModel mModel;

  protected PriceAlertListItemMoreLessBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Only passes the component, root and observer slot count on, since the layout exposes no
    // views as fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable ShowMoreItemViewModel model);

  @Nullable
  public ShowMoreItemViewModel getModel() {
    return mModel;
  }

  public static PriceAlertListItemMoreLessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout params and attachToRoot decides whether the
    // view is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PriceAlertListItemMoreLessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, returning a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PriceAlertListItemMoreLessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on this layout id resolving to a subclass of this type.
    return (PriceAlertListItemMoreLessBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.pricealert_listitem_more_less, root, attachToRoot, component);
  }

  @Deprecated
  public static PriceAlertListItemMoreLessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (PriceAlertListItemMoreLessBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.pricealert_listitem_more_less, null, false, component);
  }

  public static PriceAlertListItemMoreLessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PriceAlertListItemMoreLessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view from this layout instead of inflating a new one.
    return (PriceAlertListItemMoreLessBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.pricealert_listitem_more_less);
  }
}
