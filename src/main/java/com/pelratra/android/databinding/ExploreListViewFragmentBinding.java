/*
 * Abstract binding for the explore_list_view_fragment layout that exposes its one RecyclerView and
 * a view-model slot. Concrete subclasses implement setViewModel. Instances come from the inflate
 * overloads, which create the views from the layout, or from bind, which attaches to views already
 * inflated. The overloads without a component argument pass the default DataBindingComponent on to
 * the deprecated ones.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources;
import com.pelratra.android.explore.viewmodels.ExploreListViewModel;

public abstract class ExploreListViewFragmentBinding extends ViewDataBinding {
  /**
   * Holds the value last given to a subclass's setViewModel. getViewModel returns it, and it is
   * null before the first call.
   */
  protected ExploreListViewModel mViewModel;

  @NonNull
  public final RecyclerView rvExploreAnywhereList;

  protected ExploreListViewFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvExploreAnywhereList) {
    // _localFieldCount tells the base class how many observed values the subclass tracks by local
    // field id.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvExploreAnywhereList = rvExploreAnywhereList;
  }

  public abstract void setViewModel(@Nullable ExploreListViewModel viewModel);

  @Nullable
  public ExploreListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ExploreListViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new root is added to root. Either way root is used to build
    // the inflated view's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreListViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExploreListViewFragmentBinding>inflateInternal(inflater, AppResources.LayoutIds.explore_list_view_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ExploreListViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreListViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExploreListViewFragmentBinding>inflateInternal(inflater, AppResources.LayoutIds.explore_list_view_fragment, null, false, component);
  }

  public static ExploreListViewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreListViewFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for the view as this layout, then casts the result to this
    // type.
    return (ExploreListViewFragmentBinding)bind(component, view, AppResources.LayoutIds.explore_list_view_fragment);
  }
}
