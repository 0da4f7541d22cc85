/*
 * Declares the data binding for the alternative price check banner in results: an aiHint text
 * view, a savings text view, and an AlternativePriceCheckBannerBindingGenerator held as the view
 * model. Every inflate and bind overload reaches ViewDataBinding.inflateInternal or bind with the
 * banner layout id. The overloads without a component use DataBindingUtil.getDefaultComponent().
 * setViewModel is abstract, so storing mViewModel and rebinding are left to a subclass.
 */
package com.pelratra.android.search.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.search.flight.FlightResourceIds;
import com.pelratra.android.search.flight.pricecheck.inline.AlternativePriceCheckBannerBindingGenerator;

public abstract class ElvavoResultsItemAlternativePriceCheckBannerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView aiHint;

  @NonNull
  public final MaterialTextView tvSavingOnAlternative;

  /**
   * getViewModel returns this as it stands; it stays null until a subclass's setViewModel stores a
   * generator.
   */
  protected AlternativePriceCheckBannerBindingGenerator mViewModel;

  /**
   * The two text views arrive already located; _localFieldCount tells the base class how many
   * observable fields to reserve.
   */
  protected ElvavoResultsItemAlternativePriceCheckBannerBinding(Object _bindingComponent,
      View _root, int _localFieldCount, MaterialTextView aiHint,
      MaterialTextView tvSavingOnAlternative) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiHint = aiHint;
    this.tvSavingOnAlternative = tvSavingOnAlternative;
  }

  public abstract void setViewModel(@Nullable AlternativePriceCheckBannerBindingGenerator viewModel);

  @Nullable
  public AlternativePriceCheckBannerBindingGenerator getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ElvavoResultsItemAlternativePriceCheckBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElvavoResultsItemAlternativePriceCheckBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the banner is added to root; when false, a non-null root only
    // provides layout parameters.
    return ViewDataBinding.<ElvavoResultsItemAlternativePriceCheckBannerBinding>inflateInternal(inflater, FlightResourceIds.LayoutIds.elvavo_results_item_alternative_price_check_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ElvavoResultsItemAlternativePriceCheckBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElvavoResultsItemAlternativePriceCheckBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, returning a detached banner without parent layout parameters.
    return ViewDataBinding.<ElvavoResultsItemAlternativePriceCheckBannerBinding>inflateInternal(inflater, FlightResourceIds.LayoutIds.elvavo_results_item_alternative_price_check_banner, null, false, component);
  }

  public static ElvavoResultsItemAlternativePriceCheckBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElvavoResultsItemAlternativePriceCheckBannerBinding bind(
      @NonNull View view, @Nullable Object component) {
    // Binds a banner view that already exists, resolving it by the banner layout id, and casts the
    // generic result.
    return (ElvavoResultsItemAlternativePriceCheckBannerBinding)bind(component, view, FlightResourceIds.LayoutIds.elvavo_results_item_alternative_price_check_banner);
  }
}
