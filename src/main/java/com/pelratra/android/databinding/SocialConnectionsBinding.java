/*
 * Declares the data-binding base for the social connections screen: it holds the failure, loading
 * and recycler views and the current SocialConnectionsViewModel, while setViewModel is left to a
 * subclass. The non-deprecated inflate and bind overloads pass DataBindingUtil's default component
 * to the deprecated ones. Those hand the layout id to ViewDataBinding, which creates or finds the
 * concrete binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.ui.component.EmptyExplanationLayout;
import com.pelratra.android.appbase.views.LoadingLayout;
import com.pelratra.android.preferences.social.SocialConnectionsViewModel;

public abstract class SocialConnectionsBinding extends ViewDataBinding {
  @NonNull
  public final EmptyExplanationLayout failure;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written through setViewModel and read back by getViewModel; null until a view model is set.
   */
  @Bindable
  protected SocialConnectionsViewModel mViewModel;

  protected SocialConnectionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyExplanationLayout failure, LoadingLayout loading, RecyclerView recyclerView) {
    // _localFieldCount is passed through unchanged, so the caller chooses it.
    super(_bindingComponent, _root, _localFieldCount);
    this.failure = failure;
    this.loading = loading;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable SocialConnectionsViewModel viewModel);

  @Nullable
  public SocialConnectionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SocialConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialConnectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialConnectionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocialConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both inflate paths use the social_connections_activity layout id; with a null parent and
    // false, the view is returned unattached.
    return ViewDataBinding.<SocialConnectionsBinding>inflateInternal(inflater, AppResources.LayoutIds.social_connections_activity, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static SocialConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SocialConnectionsBinding>inflateInternal(inflater, AppResources.LayoutIds.social_connections_activity, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SocialConnectionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from this layout, since bind looks up the binding by that
    // layout id.
    return (SocialConnectionsBinding)bind(component, view, AppResources.LayoutIds.social_connections_activity);
  }
}
