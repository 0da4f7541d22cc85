/*
 * Binds the baggage feature row layout to a BagRowViewModel. It holds the row's three image views
 * and its icon barrier, and keeps the current model in a bindable field that a concrete subclass
 * fills through the abstract setViewModel. The inflate overloads build
 * LayoutIds.baggage_info_section_feature_row, and bind wraps a view that was already inflated. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to their deprecated
 * counterparts.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources.LayoutIds;
import com.pelratra.android.elvavo.results.details.flight.BagRowViewModel;

public abstract class BaggageInfoSectionFeatureRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView currencyBackground;

  @NonNull
  public final Barrier iconsBarrier;

  @NonNull
  public final ImageView largeIcon;

  @NonNull
  public final ImageView smallIcon;

  /**
   * Subclasses write this in setViewModel and getViewModel reads it back; it stays null until a
   * model is set.
   */
  @Bindable
  protected BagRowViewModel mViewModel;

  protected BaggageInfoSectionFeatureRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView currencyBackground, Barrier iconsBarrier,
      ImageView largeIcon, ImageView smallIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currencyBackground = currencyBackground;
    this.iconsBarrier = iconsBarrier;
    this.largeIcon = largeIcon;
    this.smallIcon = smallIcon;
  }

  public abstract void setViewModel(@Nullable BagRowViewModel viewModel);

  @Nullable
  public BagRowViewModel getViewModel() {
    return mViewModel;
  }

  public static BaggageInfoSectionFeatureRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the default component is added here; root and attachToRoot reach inflateInternal
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaggageInfoSectionFeatureRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaggageInfoSectionFeatureRowBinding>inflateInternal(inflater, LayoutIds.baggage_info_section_feature_row, root, attachToRoot, component);
  }

  public static BaggageInfoSectionFeatureRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaggageInfoSectionFeatureRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row is inflated detached, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<BaggageInfoSectionFeatureRowBinding>inflateInternal(inflater, LayoutIds.baggage_info_section_feature_row, null, false, component);
  }

  public static BaggageInfoSectionFeatureRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaggageInfoSectionFeatureRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding of view under the baggage row layout id and narrows it to this type.
    return (BaggageInfoSectionFeatureRowBinding)bind(component, view, LayoutIds.baggage_info_section_feature_row);
  }
}
