/*
 * Declares the views of the pricealert_listitem_savedflight layout as final fields, plus a
 * SavedFlightViewModel holder, and leaves setModel to a concrete subclass. The static bind and
 * inflate methods attach to or create the views for that layout. Each overload without a component
 * argument calls the deprecated overload with DataBindingUtil's default component. That overload
 * passes the layout id to ViewDataBinding and casts the result back to this type.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources;
import com.pelratra.android.common.uicomponents.StackImageView;
import com.pelratra.android.pricealerts.newpricealerts.models.SavedFlightViewModel;

public abstract class BasePriceAlertListItemBinding extends ViewDataBinding {
  public final TextView airline;

  public final SwitchCompat alertsSwitch;

  public final View bottomDivider;

  public final ConstraintLayout frameForeground;

  public final TextView info;

  public final RecyclerView legsWrapper;

  public final StackImageView logos;

  public final TextView price;

  public final TextView priceChange;

  public final View topDivider;

  public final Button viewTrip;

  /**
   * Read by getModel; only a subclass's setModel assigns it, so getModel returns null until a
   * model is set.
   */
  protected SavedFlightViewModel mModel;

  protected BasePriceAlertListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView airline, SwitchCompat alertsSwitch, View bottomDivider,
      ConstraintLayout frameForeground, TextView info, RecyclerView legsWrapper,
      StackImageView logos, TextView price, TextView priceChange, View topDivider, Button viewTrip) {
    // _localFieldCount is the number of observable slots the concrete subclass registers; the base
    // class only passes it to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.airline = airline;
    this.alertsSwitch = alertsSwitch;
    this.bottomDivider = bottomDivider;
    this.frameForeground = frameForeground;
    this.info = info;
    this.legsWrapper = legsWrapper;
    this.logos = logos;
    this.price = price;
    this.priceChange = priceChange;
    this.topDivider = topDivider;
    this.viewTrip = viewTrip;
  }

  public static BasePriceAlertListItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BasePriceAlertListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasePriceAlertListItemBinding bind(View view, Object component) {
    // Binds an existing view of this layout rather than creating new views; the cast assumes the
    // returned binding extends this class.
    return (BasePriceAlertListItemBinding)bind(component, view, AppResources.LayoutIds.pricealert_listitem_savedflight);
  }

  @Deprecated
  public static BasePriceAlertListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true the new root is added to root; with false, root only supplies layout
    // parameters.
    return (BasePriceAlertListItemBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.pricealert_listitem_savedflight, root, attachToRoot, component);
  }

  public static BasePriceAlertListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasePriceAlertListItemBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false gives a detached root view, which the caller must add
    // to a hierarchy itself.
    return (BasePriceAlertListItemBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.pricealert_listitem_savedflight, null, false, component);
  }

  public abstract void setModel(SavedFlightViewModel model);

  public SavedFlightViewModel getModel() {
    return mModel;
  }
}
