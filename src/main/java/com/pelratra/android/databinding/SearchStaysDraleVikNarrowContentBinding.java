/*
 * Declares the abstract data binding base for the narrow content of a sponsored stay ad item. It
 * holds one final reference to every view with an ID in the layout, plus the SponsoredStayAdItem
 * model. A concrete binding, created by the data binding library for this layout, fills these
 * fields through the protected constructor and implements setModel. Every static inflate and bind
 * method ends in ViewDataBinding.inflateInternal or bind with the same layout ID, and the default
 * component is used when none is given.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.elvavo.results.list.hotel.stays.item.SponsoredStayAdItem;

public abstract class SearchStaysDraleVikNarrowContentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView adLabel;

  @NonNull
  public final FitTextView adSite;

  @NonNull
  public final FrameLayout adSiteBlock;

  @NonNull
  public final FitTextView adSiteUrl;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * contentBarrier and guideline are ConstraintLayout helpers that draw nothing; they get fields
   * because they have IDs.
   */
  @NonNull
  public final Barrier contentBarrier;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView firstPrice;

  @NonNull
  public final LinearLayout firstPriceLayout;

  @NonNull
  public final TextView firstPriceSubtitle;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final FitTextView price;

  @NonNull
  public final FitTextView priceSubtitle;

  @NonNull
  public final ConstraintLayout rightBottomBlock;

  @NonNull
  public final ConstraintLayout rightTopBlock;

  @NonNull
  public final TextView secondPrice;

  @NonNull
  public final LinearLayout secondPriceLayout;

  @NonNull
  public final TextView secondPriceSubtitle;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialTextView viewDealButton;

  /**
   * Holds the model that getModel returns; it stays null until the concrete setModel stores one.
   */
  protected SponsoredStayAdItem mModel;

  protected SearchStaysDraleVikNarrowContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView adLabel, FitTextView adSite, FrameLayout adSiteBlock,
      FitTextView adSiteUrl, ImageView backgroundImage, Barrier contentBarrier, View divider,
      TextView firstPrice, LinearLayout firstPriceLayout, TextView firstPriceSubtitle,
      Guideline guideline, FitTextView price, FitTextView priceSubtitle,
      ConstraintLayout rightBottomBlock, ConstraintLayout rightTopBlock, TextView secondPrice,
      LinearLayout secondPriceLayout, TextView secondPriceSubtitle, TextView subtitle,
      ImageView thumbnail, TextView title, MaterialTextView viewDealButton) {
    // _localFieldCount tells the base class how many observable fields the concrete binding will
    // watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.adLabel = adLabel;
    this.adSite = adSite;
    this.adSiteBlock = adSiteBlock;
    this.adSiteUrl = adSiteUrl;
    this.backgroundImage = backgroundImage;
    this.contentBarrier = contentBarrier;
    this.divider = divider;
    this.firstPrice = firstPrice;
    this.firstPriceLayout = firstPriceLayout;
    this.firstPriceSubtitle = firstPriceSubtitle;
    this.guideline = guideline;
    this.price = price;
    this.priceSubtitle = priceSubtitle;
    this.rightBottomBlock = rightBottomBlock;
    this.rightTopBlock = rightTopBlock;
    this.secondPrice = secondPrice;
    this.secondPriceLayout = secondPriceLayout;
    this.secondPriceSubtitle = secondPriceSubtitle;
    this.subtitle = subtitle;
    this.thumbnail = thumbnail;
    this.title = title;
    this.viewDealButton = viewDealButton;
  }

  /**
   * getModel only returns mModel, so it reflects a model passed here only if the implementation
   * stores it in that field.
   */
  public abstract void setModel(@Nullable SponsoredStayAdItem model);

  @Nullable
  public SponsoredStayAdItem getModel() {
    return mModel;
  }

  @NonNull
  public static SearchStaysDraleVikNarrowContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both non-deprecated inflate overloads pass DataBindingUtil's default component to the
    // deprecated ones.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchStaysDraleVikNarrowContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchStaysDraleVikNarrowContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for it, so a binding of
    // another type fails the cast to this type.
    return ViewDataBinding.inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_inline_ad_narrow_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchStaysDraleVikNarrowContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent, so the views are neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_inline_ad_narrow_content, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static SearchStaysDraleVikNarrowContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchStaysDraleVikNarrowContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells the base bind which binding to create for view, and the result is cast
    // to this abstract type.
    return (SearchStaysDraleVikNarrowContentBinding)bind(component, view, com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_inline_ad_narrow_content);
  }
}
