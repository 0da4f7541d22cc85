/*
 * Abstract binding base that a concrete subclass extends to push a payment method item view model
 * into the card row views. The protected constructor assigns the public view fields once, from the
 * views the subclass passes in. The abstract setViewModel is where the subclass stores and applies
 * the model that getViewModel later returns. Inflate and bind overloads without a component fall
 * back to DataBindingUtil's default component and route through ViewDataBinding with the
 * payment_methods_adapter_item layout id.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;

/**
 * Base binding for the payment_methods_adapter_item layout. It exposes the card logo, number,
 * name, primary tag and arrow views, and holds a com.pelratra.android.profile.payments.adapters.PaymentMethodAdapterItemViewModel view model.
 */
public abstract class CardItemBindingBase extends ViewDataBinding {

  public final ImageView arrow;

  public final ImageView ivCardLogo;

  public final TextView tvCardNumber;

  public final TextView tvNameOnCard;

  public final TextView tvPrimaryTag;

  protected com.pelratra.android.profile.payments.adapters.PaymentMethodAdapterItemViewModel mViewModel;

  /**
   * _localFieldCount is handed unchanged to ViewDataBinding; the view arguments are stored as
   * given, with no null checks.
   */
  protected CardItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, ImageView ivCardLogo, TextView tvCardNumber, TextView tvNameOnCard,
      TextView tvPrimaryTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.ivCardLogo = ivCardLogo;
    this.tvCardNumber = tvCardNumber;
    this.tvNameOnCard = tvNameOnCard;
    this.tvPrimaryTag = tvPrimaryTag;
  }

  public abstract void setViewModel(com.pelratra.android.profile.payments.adapters.PaymentMethodAdapterItemViewModel viewModel);

  public com.pelratra.android.profile.payments.adapters.PaymentMethodAdapterItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Convenience form: behaves like the four-argument overload with the default binding component
   * filled in.
   */
  public static CardItemBindingBase inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CardItemBindingBase inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardItemBindingBase inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<CardItemBindingBase>inflateInternal(inflater, AppResources.LayoutIds.payment_methods_adapter_item, null, false, component);
  }

  @Deprecated
  public static CardItemBindingBase inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root supplies the parent for inflation, and when attachToRoot is true the inflated layout is
    // added to it.
    return ViewDataBinding.<CardItemBindingBase>inflateInternal(inflater, AppResources.LayoutIds.payment_methods_adapter_item, root, attachToRoot, component);
  }

  public static CardItemBindingBase bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardItemBindingBase bind(View view, Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to this type.
    return (CardItemBindingBase)bind(component, view, AppResources.LayoutIds.payment_methods_adapter_item);
  }
}
