/*
 * Declares the typed view fields and view-model slot for the registration screen's data-bound
 * layout, leaving setViewModel to a subclass. Every inflate and bind overload passes the
 * register_fragment layout to ViewDataBinding's inflateInternal or bind. When the caller gives no
 * component, DataBindingUtil's default component is used. getViewModel reports whatever mViewModel
 * currently holds.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.appbase.ui.component.R9Toolbar;
import com.pelratra.android.login.register.RegisterViewModel;

public abstract class RegisterFragmentBinding extends ViewDataBinding {

  @NonNull
  public final TextView button;

  @NonNull
  public final CheckBox emailDeals;

  @NonNull
  public final TextView explanation;

  @NonNull
  public final TextView termsOfUse;

  @NonNull
  public final TextView title;

  @NonNull
  public final R9Toolbar toolbar;

  /**
   * Null until something assigns it; getViewModel returns it as is.
   */
  protected RegisterViewModel mViewModel;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding as the number of observed local fields the
   * concrete binding tracks.
   */
  protected RegisterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button, CheckBox emailDeals, TextView explanation, TextView termsOfUse,
      TextView title, R9Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.emailDeals = emailDeals;
    this.explanation = explanation;
    this.termsOfUse = termsOfUse;
    this.title = title;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads delegate to the deprecated ones, supplying the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout parameters; the inflated view is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.register_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root and no attach, so the view comes back detached.
    return ViewDataBinding.inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.register_fragment, null, false, component);
  }

  public static RegisterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view's layout maps to a different binding class.
    return (RegisterFragmentBinding)bind(component, view, com.pelratra.android.AppResources.LayoutIds.register_fragment);
  }
}
