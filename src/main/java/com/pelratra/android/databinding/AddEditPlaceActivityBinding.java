package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout;
import com.pelratra.android.profile.places.add.BasePlaceViewModel;

/**
 * Abstract data-binding base for add_edit_place_activity. A concrete subclass implements
 * setViewModel and the actual binding logic.
 */
public abstract class AddEditPlaceActivityBinding extends ViewDataBinding {
  @NonNull
  public final R9ToolbarFrameLayout rootView;

  @Bindable
  protected BasePlaceViewModel mViewModel;

  /**
   * _localFieldCount is passed through to ViewDataBinding as the number of observable fields the
   * subclass tracks.
   */
  protected AddEditPlaceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      R9ToolbarFrameLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
  }

  /**
   * Implementations are expected to store the value in mViewModel, which getViewModel() returns.
   * Null is accepted.
   */
  public abstract void setViewModel(@Nullable BasePlaceViewModel viewModel);

  @Nullable
  public BasePlaceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddEditPlaceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component argument all fall back to DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddEditPlaceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddEditPlaceActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view the view that the data binding is associated w/
   * @return the ViewDataBinding that is associated w/ the given View
   */
  @Deprecated
  @NonNull
  public static AddEditPlaceActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding creates. The cast relies on that binding
    // being a subclass of this class.
    return (AddEditPlaceActivityBinding)ViewDataBinding.bind(component, view, com.pelratra.android.AppResources.LayoutIds.add_edit_place_activity);
  }

  /**
   * @param inflater The LayoutInflater used to inflate the View
   * @param root The root ViewGroup that will act as the parent for the Views
   * @param attachToRoot Whether the inflated hierarchy should be attached to the root parameter
   * @return  The ViewDataBinding associated w/ the inflated hierarchy
   */
  @Deprecated
  @NonNull
  public static AddEditPlaceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AddEditPlaceActivityBinding)ViewDataBinding.inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.add_edit_place_activity, root, attachToRoot, component);
  }

  /**
   * @param inflater The LayoutInflater used to inflate the View
   * @return  The ViewDataBinding associated w/ the inflated hierarchy
   */
  @Deprecated
  @NonNull
  public static AddEditPlaceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AddEditPlaceActivityBinding)ViewDataBinding.inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.add_edit_place_activity, null, false, component);
  }
}
