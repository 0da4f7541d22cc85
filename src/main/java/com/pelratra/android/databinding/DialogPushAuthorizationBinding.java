/*
 * Defines the typed binding base for the push authorization layout. It holds two buttons, an image
 * and two text views, plus the PushAuthorizationViewModel bound to them. Callers get an instance
 * through inflate or bind. The overloads without a component argument fill in DataBindingUtil's
 * default component and pass through to the deprecated overloads, which inflate or bind
 * R.layout.push_authorization_fragment. A generated subclass implements setModel and performs the
 * view updates.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.preferences.pushauthorization.PushAuthorizationViewModel;

public abstract class DialogPushAuthorizationBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button skip;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass's setModel and returned by getModel; it stays null until a model is
   * set.
   */
  @Bindable
  protected PushAuthorizationViewModel mModel;

  /**
   * Called by the generated subclass with views it has already located; _localFieldCount tells the
   * base class how many observable fields that subclass will register.
   */
  protected DialogPushAuthorizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageView image, Button skip, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.image = image;
    this.skip = skip;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setModel(@Nullable PushAuthorizationViewModel model);

  @Nullable
  public PushAuthorizationViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogPushAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPushAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPushAuthorizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPushAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.push_authorization_fragment, root, attachToRoot, dataBindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogPushAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // No parent is given, so the layout root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.push_authorization_fragment, null, false, dataBindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogPushAuthorizationBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // Returns the binding for a view inflated from this layout, cast to this type.
    return (DialogPushAuthorizationBinding)ViewDataBinding.bind(dataBindingComponent, view, R.layout.push_authorization_fragment);
  }
}
