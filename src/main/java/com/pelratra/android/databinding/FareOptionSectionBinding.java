/*
 * Abstract binding for the fare_option_section layout with no variables. It exposes a radio
 * button, name and price text views, an expander image and a LinearLayout for the option's
 * features. The constructor only stores the five views it is given. The inflate overloads create
 * the views from the layout, and bind attaches to a view already inflated; each overload without a
 * component argument passes the default DataBindingComponent to its deprecated counterpart.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;

public abstract class FareOptionSectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView expanderCollapser;

  @NonNull
  public final AppCompatRadioButton fareOptionButton;

  /**
   * This is a plain LinearLayout, so feature rows must be added to it by the code that uses this
   * binding.
   */
  @NonNull
  public final LinearLayout fareOptionFeatures;

  @NonNull
  public final FitTextView fareOptionName;

  @NonNull
  public final FitTextView fareOptionPrice;

  protected FareOptionSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView expanderCollapser, AppCompatRadioButton fareOptionButton,
      LinearLayout fareOptionFeatures, FitTextView fareOptionName, FitTextView fareOptionPrice) {
    // The base class receives the count of observed local fields. The view references below are
    // final and set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.expanderCollapser = expanderCollapser;
    this.fareOptionButton = fareOptionButton;
    this.fareOptionFeatures = fareOptionFeatures;
    this.fareOptionName = fareOptionName;
    this.fareOptionPrice = fareOptionPrice;
  }

  @NonNull
  public static FareOptionSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used for layout params, and the new root is attached to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FareOptionSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FareOptionSectionBinding>inflateInternal(inflater, AppResources.LayoutIds.fare_option_section, root, attachToRoot, component);
  }

  @NonNull
  public static FareOptionSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it is neither attached nor given a container's
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FareOptionSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FareOptionSectionBinding>inflateInternal(inflater, AppResources.LayoutIds.fare_option_section, null, false, component);
  }

  public static FareOptionSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FareOptionSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing view as the fare_option_section layout and casts the binding to this
    // type.
    return (FareOptionSectionBinding)bind(component, view, AppResources.LayoutIds.fare_option_section);
  }
}
