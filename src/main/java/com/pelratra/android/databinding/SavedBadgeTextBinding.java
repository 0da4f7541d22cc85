/*
 * Declares a data binding for the saved-badge text layout, which holds one MaterialTextView and a
 * SavedBadgeVisibility view model. The class is abstract: setViewModel is left to a concrete
 * subclass, while getViewModel reads the mViewModel field they share. The static inflate and bind
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads do the actual work through ViewDataBinding.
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

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.list.common.SavedBadgeVisibility;

public abstract class SavedBadgeTextBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView savedTextBadge;

  @Bindable
  protected SavedBadgeVisibility mViewModel;

  protected SavedBadgeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView savedTextBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.savedTextBadge = savedTextBadge;
  }

  public abstract void setViewModel(@Nullable SavedBadgeVisibility viewModel);

  @Nullable
  public SavedBadgeVisibility getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SavedBadgeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedBadgeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id through the library's internal path, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.elvavo_results_saved_badge_text, root, attachToRoot, component);
  }

  @NonNull
  public static SavedBadgeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedBadgeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.elvavo_results_saved_badge_text, null, false, component);
  }

  public static SavedBadgeTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SavedBadgeTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding type registered for this
    // layout id.
    return (SavedBadgeTextBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.elvavo_results_saved_badge_text);
  }
}
