package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.explore.viewmodels.ExploreVerticalEmptySpaceItem;

/**
 * This class holds all view bindings for the layout
 * {@code explore_vertical_empty_space_adapter_item}.
 */
public abstract class ExploreVerticalEmptySpaceAdapterItemBinding extends ViewDataBinding {

  /**
   * Written by the concrete binding's setViewModel. It stays null until one is set.
   */
  protected ExploreVerticalEmptySpaceItem mViewModel;

  /**
   * Convenience method for {@link #bind(View, Object)
   * bind(root, DataBindingUtil.getDefaultComponent())}.
   */
  public static ExploreVerticalEmptySpaceAdapterItemBinding bind(@NonNull View root) {
    // Uses the default DataBindingComponent, so any binding adapters that need a component come
    // from that default.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Convenience method for {@link #inflate(LayoutInflater, ViewGroup, boolean, Object)
   * inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent())}.
   */
  public static ExploreVerticalEmptySpaceAdapterItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Convenience method for {@link #inflate(LayoutInflater, Object)}.
   */
  public static ExploreVerticalEmptySpaceAdapterItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated. Use {@link #bind(View) bind(root)}.
   *
   * @return a ExploreVerticalEmptySpaceAdapterItemBinding for {@code root}.
   */
  @Deprecated
  public static ExploreVerticalEmptySpaceAdapterItemBinding bind(@NonNull View root,
      @Nullable Object bindingComponent) {
    // The cast holds only if the layout id maps to this binding type. A root from another layout
    // fails here with ClassCastException.
    return (ExploreVerticalEmptySpaceAdapterItemBinding) bind(bindingComponent, root,
        AppResources.LayoutIds.explore_vertical_empty_space_adapter_item);
  }

  /**
   * This method is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)
   * inflate(inflater, viewContainer, attachToContainer)}.
   *
   * @return a ExploreVerticalEmptySpaceAdapterItemBinding for {@code inflater} and
   * {@code viewContainer}.
   */
  @Deprecated
  public static ExploreVerticalEmptySpaceAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewContainer, boolean attachToContainer, @Nullable Object bindingComponent) {
    // Whether the inflated view is added to viewContainer follows attachToContainer.
    return (ExploreVerticalEmptySpaceAdapterItemBinding) inflateInternal(inflater, AppResources.LayoutIds.explore_vertical_empty_space_adapter_item, viewContainer, attachToContainer, bindingComponent);
  }

  /**
   * This method is deprecated. Use {@link #inflate(LayoutInflater) inflate(inflater)}.
   *
   * @return a ExploreVerticalEmptySpaceAdapterItemBinding for {@code inflater}.
   */
  @Deprecated
  public static ExploreVerticalEmptySpaceAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and does not attach, so the caller must add the returned root
    // itself.
    return (ExploreVerticalEmptySpaceAdapterItemBinding) inflateInternal(inflater, AppResources.LayoutIds.explore_vertical_empty_space_adapter_item, null, false, bindingComponent);
  }

  /**
   * This layout exposes no child views, so the root passed to the superclass is all that is bound.
   */
  protected ExploreVerticalEmptySpaceAdapterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Gets the currently set {@link ExploreVerticalEmptySpaceItem}
   */
  @Nullable
  public ExploreVerticalEmptySpaceItem getViewModel() {
    // May return null when no view model has been set yet.
    return mViewModel;
  }

  /**
   * Sets the view model in this layout
   */
  public abstract void setViewModel(@Nullable ExploreVerticalEmptySpaceItem mViewModel);

}
