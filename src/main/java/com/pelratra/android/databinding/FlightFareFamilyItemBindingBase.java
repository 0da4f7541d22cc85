/*
 * Abstract data binding base for the branded fares page layout, exposing its container, header
 * background, divider, four guidelines, name and price texts, features list and select button as
 * public fields, plus a bindable BrandedFaresRevampViewModel. Subclasses supply setModel and the
 * binding logic; this class only stores what they pass in. The static inflate and bind overloads
 * all end in ViewDataBinding.inflateInternal or bind with this layout id, and the forms without a
 * component use DataBindingUtil's default one.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.elvavo.results.details.flight.dialogs.flightfarescarousel.BrandedFaresRevampViewModel;

public abstract class FlightFareFamilyItemBindingBase extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView fareFamilyFeaturesRecyclerview;

  @NonNull
  public final FitTextView fareFamilyName;

  @NonNull
  public final FitTextView fareFamilyPrice;

  @NonNull
  public final Button fareSelectButton;

  @NonNull
  public final Guideline guidelineBegin;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final View headerBackground;

  /**
   * getModel returns whatever a subclass last stored here, and null until then.
   */
  @Bindable
  protected BrandedFaresRevampViewModel mModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * view arguments are stored unchanged.
   */
  protected FlightFareFamilyItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, View divider, RecyclerView fareFamilyFeaturesRecyclerview,
      FitTextView fareFamilyName, FitTextView fareFamilyPrice, Button fareSelectButton,
      Guideline guidelineBegin, Guideline guidelineBottom, Guideline guidelineEnd,
      Guideline guidelineTop, View headerBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divider = divider;
    this.fareFamilyFeaturesRecyclerview = fareFamilyFeaturesRecyclerview;
    this.fareFamilyName = fareFamilyName;
    this.fareFamilyPrice = fareFamilyPrice;
    this.fareSelectButton = fareSelectButton;
    this.guidelineBegin = guidelineBegin;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineTop = guidelineTop;
    this.headerBackground = headerBackground;
  }

  public abstract void setModel(@Nullable BrandedFaresRevampViewModel model);

  @Nullable
  public BrandedFaresRevampViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FlightFareFamilyItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the other arguments pass straight through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightFareFamilyItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate forms route here or to the parentless overload below.
    return ViewDataBinding.<FlightFareFamilyItemBindingBase>inflateInternal(inflater, AppResources.LayoutIds.branded_fares_page_revamp, root, attachToRoot, component);
  }

  @NonNull
  public static FlightFareFamilyItemBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightFareFamilyItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, so its root gets no layout params derived
    // from a parent.
    return ViewDataBinding.<FlightFareFamilyItemBindingBase>inflateInternal(inflater, AppResources.LayoutIds.branded_fares_page_revamp, null, false, component);
  }

  public static FlightFareFamilyItemBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightFareFamilyItemBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The generic result is cast, so a view whose binding is of another class throws
    // ClassCastException.
    return (FlightFareFamilyItemBindingBase)bind(component, view, AppResources.LayoutIds.branded_fares_page_revamp);
  }
}
