/*
 * Abstract data-binding type for the fare_option_section_feature_row layout. It shows one
 * FareFamilyFeatureItem as a description plus primary and secondary icons, laid out against two
 * guidelines. The static factories either inflate the layout or bind an existing view through
 * ViewDataBinding. The variants without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated ones. The subclass implements setViewModel, and getViewModel returns the stored
 * field.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.details.flight.FareFamilyFeatureItem;

public abstract class FareOptionSectionFeatureRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  /**
   * The two Guideline fields are ConstraintLayout helpers that only set positions. They are
   * exposed so code can adjust them, but they are never drawn.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView primaryIcon;

  @NonNull
  public final ImageView secondaryIcon;

  @NonNull
  public final Guideline secondaryIconGuideline;

  /**
   * The row's item. getViewModel reads it, and only code outside this class assigns it.
   */
  protected FareFamilyFeatureItem mViewModel;

  protected FareOptionSectionFeatureRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, Guideline guideline, ImageView primaryIcon,
      ImageView secondaryIcon, Guideline secondaryIconGuideline) {
    // Base construction comes first, then the five child references are fixed for the binding's
    // lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.guideline = guideline;
    this.primaryIcon = primaryIcon;
    this.secondaryIcon = secondaryIcon;
    this.secondaryIconGuideline = secondaryIconGuideline;
  }

  /**
   * Each subclass decides how the item is pushed into the description and icons.
   */
  public abstract void setViewModel(@Nullable FareFamilyFeatureItem viewModel);

  @Nullable
  public FareFamilyFeatureItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FareOptionSectionFeatureRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, producing a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FareOptionSectionFeatureRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag mean the returned root still has to be added to a
    // container.
    return ViewDataBinding.<FareOptionSectionFeatureRowBinding>inflateInternal(inflater, R.layout.fare_option_section_feature_row, null, false, component);
  }

  @NonNull
  public static FareOptionSectionFeatureRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FareOptionSectionFeatureRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FareOptionSectionFeatureRowBinding>inflateInternal(inflater, R.layout.fare_option_section_feature_row, root, attachToRoot, component);
  }

  @NonNull
  public static FareOptionSectionFeatureRowBinding bind(@NonNull View view) {
    // Wraps an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FareOptionSectionFeatureRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binding is keyed by this row's layout id, and the result is cast to the abstract type.
    return (FareOptionSectionFeatureRowBinding)bind(component, view, R.layout.fare_option_section_feature_row);
  }
}
