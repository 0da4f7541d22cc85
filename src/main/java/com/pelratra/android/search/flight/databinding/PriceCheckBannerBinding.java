/*
 * Declares the shared shape of the price check banner binding: two text views, title and
 * description, taken from the constructor, plus a bindable view model slot that only subclasses
 * write. The static factories all end in the library's ViewDataBinding helpers for the single
 * layout elvavo_results_item_price_check_banner. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. The inflate
 * methods hand off to inflateInternal, and bind goes through the registered data binder mapper,
 * which picks the concrete subclass for the view's tag.
 */
package com.pelratra.android.search.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.search.flight.FlightResourceIds;
import com.pelratra.android.search.flight.pricecheck.header.PriceCheckBannerBindingGenerator;

/**
 * Generated class to represent price check banner.
 */
public abstract class PriceCheckBannerBinding extends ViewDataBinding {

  /**
   * Set once in the constructor from the view the subclass maps for the layout's description id;
   * never null after construction.
   */
  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialTextView title;

  /**
   * Readable through getViewModel and written only by the subclass's setViewModel; it stays null
   * until a view model is set.
   */
  @Bindable
  protected PriceCheckBannerBindingGenerator mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches; the
   * subclasses in this package pass 0.
   */
  protected PriceCheckBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView description, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.title = title;
  }

  /**
   * Each concrete subclass decides whether storing a new view model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PriceCheckBannerBindingGenerator viewModel);

  public PriceCheckBannerBindingGenerator getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container.
   */
  public static PriceCheckBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static PriceCheckBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates elvavo_results_item_price_check_banner, whichever component is
    // passed. A null component is allowed.
    return ViewDataBinding.<PriceCheckBannerBinding>inflateInternal(inflater, FlightResourceIds.LayoutIds.elvavo_results_item_price_check_banner, null, false, component);
  }

  /**
   * root supplies layout params for the inflated view and, when attachToRoot is true, also
   * receives it as a child.
   */
  public static PriceCheckBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static PriceCheckBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PriceCheckBannerBinding>inflateInternal(inflater, FlightResourceIds.LayoutIds.elvavo_results_item_price_check_banner, root, attachToRoot, component);
  }

  /**
   * The view must be the root of elvavo_results_item_price_check_banner, as inflated by
   * the methods above.
   */
  public static PriceCheckBannerBinding bind(@NonNull View view) {
    // For views that are already inflated; the default component stands in for the one the caller
    // did not pass.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static PriceCheckBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base helper returns a plain ViewDataBinding; the mapper
    // decides which subclass is built from the view's tag.
    return (PriceCheckBannerBinding)bind(component, view, FlightResourceIds.LayoutIds.elvavo_results_item_price_check_banner);
  }
}
