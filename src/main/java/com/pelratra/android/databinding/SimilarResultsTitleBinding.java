/*
 * Declares the data binding class for the similar-results title list item. It exposes a
 * FitTextView and a bindable SimilarResultsItem model, and leaves setModel to a subclass. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with the same layout
 * ID. The overloads without a component pass DataBindingUtil's default component.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.elvavo.results.list.common.SimilarResultsItem;

public abstract class SimilarResultsTitleBinding extends ViewDataBinding {
  @NonNull
  public final FitTextView similarHotelsTitle;

  /**
   * getModel returns this field as is, so it is null until something assigns it.
   */
  @Bindable
  protected SimilarResultsItem mModel;

  /**
   * _localFieldCount tells the base class how many observable local fields to track;
   * similarHotelsTitle is stored as a public final field.
   */
  protected SimilarResultsTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FitTextView similarHotelsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.similarHotelsTitle = similarHotelsTitle;
  }

  public abstract void setModel(@Nullable SimilarResultsItem model);

  @Nullable
  public SimilarResultsItem getModel() {
    return mModel;
  }

  @NonNull
  public static SimilarResultsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimilarResultsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view comes back detached and no parent's layout
    // parameters apply.
    return ViewDataBinding.<SimilarResultsTitleBinding>inflateInternal(inflater, AppResources.LayoutIds.elvavo_results_listitem_similar_results_title_v2, null, false, component);
  }

  @NonNull
  public static SimilarResultsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimilarResultsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, inflateInternal adds the inflated view to root
    // before returning the binding.
    return ViewDataBinding.<SimilarResultsTitleBinding>inflateInternal(inflater, AppResources.LayoutIds.elvavo_results_listitem_similar_results_title_v2, root, attachToRoot, component);
  }

  public static SimilarResultsTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimilarResultsTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout ID from view, and the result is cast to
    // this type.
    return (SimilarResultsTitleBinding)bind(component, view, AppResources.LayoutIds.elvavo_results_listitem_similar_results_title_v2);
  }
}
