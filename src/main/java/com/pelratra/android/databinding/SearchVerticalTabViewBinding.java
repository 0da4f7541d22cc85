/*
 * Binds the search_vertical_tab_view layout's two icons and label to a SearchVerticalTab view
 * model. The static factories inflate or bind through ViewDataBinding with that layout id, and the
 * overloads without a component use the default one. setViewModel is abstract and is implemented
 * by a concrete subclass.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;

import frontdoor.header2.SearchVerticalTab;

public abstract class SearchVerticalTabViewBinding extends ViewDataBinding {
  /**
   * A second ImageView separate from icon; which one shows, and when, is decided outside this
   * class.
   */
  @NonNull
  public final ImageView collapsedIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FitTextView label;

  @Bindable
  protected SearchVerticalTab mViewModel;

  protected SearchVerticalTabViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView collapsedIcon, ImageView icon, FitTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsedIcon = collapsedIcon;
    this.icon = icon;
    this.label = label;
  }

  /**
   * Accepts null; how the views respond to a missing tab is left to the subclass.
   */
  public abstract void setViewModel(@Nullable SearchVerticalTab viewModel);

  @Nullable
  public SearchVerticalTab getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchVerticalTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchVerticalTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchVerticalTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates search_vertical_tab_view under root and attaches it only if attachToRoot is true.
    return ViewDataBinding.<SearchVerticalTabViewBinding>inflateInternal(inflater, AppResources.LayoutIds.search_vertical_tab_view, root, attachToRoot, component);
  }

  @Deprecated
  public static SearchVerticalTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tab view is returned detached.
    return ViewDataBinding.<SearchVerticalTabViewBinding>inflateInternal(inflater, AppResources.LayoutIds.search_vertical_tab_view, null, false, component);
  }

  public static SearchVerticalTabViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchVerticalTabViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of search_vertical_tab_view; the result is cast to this type.
    return (SearchVerticalTabViewBinding)bind(component, view, AppResources.LayoutIds.search_vertical_tab_view);
  }
}
