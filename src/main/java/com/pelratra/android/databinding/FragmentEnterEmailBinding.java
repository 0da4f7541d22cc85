/*
 * Declares references to two TextViews, a KayakTextInputLayout and an R9Toolbar in
 * enter_email_fragment, bound to an EnterEmailViewModel. The class is abstract: the subclass
 * implements setViewModel and the binding. The static overloads here inflate or bind the layout
 * and pass DataBindingUtil's default component when the caller gives none.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.ui.component.KayakTextInputLayout;
import com.pelratra.android.appbase.ui.component.R9Toolbar;
import com.pelratra.android.login.email.EnterEmailViewModel;

public abstract class FragmentEnterEmailBinding extends ViewDataBinding {
  @NonNull
  public final TextView continueButton;

  @NonNull
  public final KayakTextInputLayout emailInput;

  @NonNull
  public final TextView title;

  @NonNull
  public final R9Toolbar toolbar;

  /**
   * Read by getViewModel and never written in this class.
   */
  protected EnterEmailViewModel mViewModel;

  protected FragmentEnterEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView continueButton, KayakTextInputLayout emailInput, TextView title,
      R9Toolbar toolbar) {
    // The base class is set up before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.emailInput = emailInput;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * The concrete binding defines what setting an EnterEmailViewModel changes in the views.
   */
  public abstract void setViewModel(@Nullable EnterEmailViewModel viewModel);

  @Nullable
  public EnterEmailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEnterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEnterEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends here or in the two-argument variant below, and both use the same
    // layout id.
    return ViewDataBinding.<FragmentEnterEmailBinding>inflateInternal(inflater, AppResources.LayoutIds.enter_email_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEnterEmailBinding>inflateInternal(inflater, AppResources.LayoutIds.enter_email_fragment, null, false, component);
  }

  @Nullable
  @Deprecated
  public static FragmentEnterEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding for view is of this type; the result is declared Nullable.
    return (FragmentEnterEmailBinding)bind(component, view, AppResources.LayoutIds.enter_email_fragment);
  }
}
