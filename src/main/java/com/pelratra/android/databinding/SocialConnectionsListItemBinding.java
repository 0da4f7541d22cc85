/*
 * Declares the binding for a social-connections list item layout with one icon ImageView and a
 * SocialConnectionsItem variable that a generated subclass stores and binds in setViewModel. The
 * inflate and bind overloads without a component argument forward to the matching overload with
 * DataBindingUtil's default component, and those create or look up the binding for the
 * social_connections_list_item layout.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.preferences.social.SocialConnectionsItem;

public abstract class SocialConnectionsListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  protected SocialConnectionsListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public abstract void setViewModel(
      @Nullable SocialConnectionsItem viewModel);

  @Nullable
  public SocialConnectionsItem getViewModel() {
    return mViewModel;
  }

  /**
   * Set by the subclass's setViewModel and null until then; getViewModel returns it.
   */
  protected SocialConnectionsItem mViewModel;

  @NonNull
  public static SocialConnectionsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialConnectionsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SocialConnectionsListItemBinding>inflateInternal(inflater, AppResources.LayoutIds.social_connections_list_item, null, false, component);
  }

  @NonNull
  public static SocialConnectionsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialConnectionsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SocialConnectionsListItemBinding>inflateInternal(inflater, AppResources.LayoutIds.social_connections_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SocialConnectionsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialConnectionsListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout's id through the data binding mapper and casts the
    // result.
    return (SocialConnectionsListItemBinding)bind(component, view, AppResources.LayoutIds.social_connections_list_item);
  }
}
