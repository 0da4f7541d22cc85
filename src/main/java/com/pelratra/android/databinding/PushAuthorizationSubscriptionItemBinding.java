/*
 * Abstract data binding for a list item whose action, message and title TextViews are bound to a
 * PushAuthorizationItem. Every static inflate and bind helper resolves to the
 * push_authorization_subscription_list_item layout. The short overloads supply DataBindingUtil's
 * default component, and the overloads that take an explicit component are marked deprecated.
 * setModel is abstract, so the object these helpers return is the concrete subclass that performs
 * the binding.
 */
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

import com.pelratra.android.AppResources;
import com.pelratra.android.notifications.push.viewmodels.PushAuthorizationItem;

public abstract class PushAuthorizationSubscriptionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView subscriptionPushItemAction;

  @NonNull
  public final TextView subscriptionPushItemMessage;

  @NonNull
  public final TextView subscriptionPushItemTitle;

  @Bindable
  protected PushAuthorizationItem mModel;

  protected PushAuthorizationSubscriptionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView subscriptionPushItemAction, TextView subscriptionPushItemMessage,
      TextView subscriptionPushItemTitle) {
    // _localFieldCount is passed to ViewDataBinding as the number of observable slots the concrete
    // binding may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.subscriptionPushItemAction = subscriptionPushItemAction;
    this.subscriptionPushItemMessage = subscriptionPushItemMessage;
    this.subscriptionPushItemTitle = subscriptionPushItemTitle;
  }

  public abstract void setModel(@Nullable PushAuthorizationItem model);

  @Nullable
  public PushAuthorizationItem getModel() {
    return mModel;
  }

  @NonNull
  public static PushAuthorizationSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PushAuthorizationSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns its binding; when attachToRoot is true the
    // new view is added to root.
    return ViewDataBinding.<PushAuthorizationSubscriptionItemBinding>inflateInternal(inflater, AppResources.LayoutIds.push_authorization_subscription_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PushAuthorizationSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PushAuthorizationSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<PushAuthorizationSubscriptionItemBinding>inflateInternal(inflater, AppResources.LayoutIds.push_authorization_subscription_list_item, null, false, bindingComponent);
  }

  public static PushAuthorizationSubscriptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PushAuthorizationSubscriptionItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that is already inflated; the cast holds only if the view is the root of this
    // layout.
    return (PushAuthorizationSubscriptionItemBinding)bind(bindingComponent, view, AppResources.LayoutIds.push_authorization_subscription_list_item);
  }
}
