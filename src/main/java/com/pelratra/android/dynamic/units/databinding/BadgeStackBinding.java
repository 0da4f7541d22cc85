/*
 * Abstract binding of the badge stack: a subclass holds its views and applies the carousel item
 * view model passed to setViewModel.
 */
package com.pelratra.android.dynamic.units.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.lorrazo.viewmodels.CarouselUnitItemViewModel;

/**
 * Binding of the badge stack that unit_carousel_item includes (front_door_carousel_badge_stack_view).
 */
public abstract class BadgeStackBinding extends ViewDataBinding {

  protected BadgeStackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null, which subclasses may treat as clearing.
   */
  public abstract void setViewModel(@Nullable CarouselUnitItemViewModel viewModel);
}
