package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.explore.details.CovidInfoViewModel;

/**
 * Abstract data-binding base for explore_covid_info_layout. It exposes the divider, link and
 * source views, and a subclass implements setViewModel.
 */
public abstract class ExploreCovidInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView link;

  @NonNull
  public final TextView source;

  @Bindable
  protected CovidInfoViewModel mViewModel;

  /**
   * The three views are supplied already resolved by the subclass. _localFieldCount is the number
   * of observable fields the subclass tracks.
   */
  protected ExploreCovidInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, TextView link, TextView source) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.link = link;
    this.source = source;
  }

  /**
   * Implementations are expected to store the value in mViewModel, which getViewModel() returns.
   * Null is accepted.
   */
  public abstract void setViewModel(@Nullable CovidInfoViewModel viewModel);

  @Nullable
  public CovidInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ExploreCovidInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component argument use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExploreCovidInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExploreCovidInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view the view that the data binding is associated w/
   * @return the ViewDataBinding that is associated w/ the given View
   */
  @Deprecated
  @NonNull
  public static ExploreCovidInfoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding creates. The cast relies on that binding
    // being a subclass of this class.
    return (ExploreCovidInfoLayoutBinding)ViewDataBinding.bind(component, view, com.pelratra.android.AppResources.LayoutIds.explore_covid_info_layout);
  }

  /**
   * @param inflater The LayoutInflater used to inflate the View
   * @param root The root ViewGroup that will act as the parent for the Views
   * @param attachToRoot Whether the inflated hierarchy should be attached to the root parameter
   * @return  The ViewDataBinding associated w/ the inflated hierarchy
   */
  @Deprecated
  @NonNull
  public static ExploreCovidInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated hierarchy is added to root.
    return (ExploreCovidInfoLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.explore_covid_info_layout, root, attachToRoot, component);
  }

  /**
   * @param inflater The LayoutInflater used to inflate the View
   * @return  The ViewDataBinding associated w/ the inflated hierarchy
   */
  @Deprecated
  @NonNull
  public static ExploreCovidInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ExploreCovidInfoLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.explore_covid_info_layout, null, false, component);
  }
}
