/*
 * Exposes the first-name and last-name KayakTextInputLayout fields of the
 * change_name_activity_names_cjk layout and a bindable RealNameViewModel. Inflation always goes
 * through ViewDataBinding.inflateInternal, and binding an existing view through
 * ViewDataBinding.bind, both with that layout id and with DataBindingUtil.getDefaultComponent()
 * when no component is given. The concrete subclass supplies setViewModel, and getViewModel
 * returns the stored mViewModel.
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

import com.pelratra.android.R;
import com.pelratra.android.appbase.ui.component.KayakTextInputLayout;
import com.pelratra.android.profile.account.realname.RealNameViewModel;

public abstract class ChangeNameActivityNamesCjkBinding extends  ViewDataBinding {
  @NonNull
  public final KayakTextInputLayout firstNameInput;

  @NonNull
  public final KayakTextInputLayout lastNameInput;

  @Bindable
  protected RealNameViewModel mViewModel;

  /**
   * Keeps the two input layouts as final fields and forwards the binding component, root and local
   * field count to ViewDataBinding.
   */
  protected ChangeNameActivityNamesCjkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KayakTextInputLayout firstNameInput, KayakTextInputLayout lastNameInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
  }

  public abstract void setViewModel(@Nullable RealNameViewModel viewModel);

  @Nullable
  public RealNameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChangeNameActivityNamesCjkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeNameActivityNamesCjkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ChangeNameActivityNamesCjkBinding>inflateInternal(inflater, R.layout.change_name_activity_names_cjk, parent, attachToParent, component);
  }

  @NonNull
  public static ChangeNameActivityNamesCjkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeNameActivityNamesCjkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChangeNameActivityNamesCjkBinding>inflateInternal(inflater, R.layout.change_name_activity_names_cjk, null, false, component);
  }

  /**
   * The view must come from change_name_activity_names_cjk, since ViewDataBinding.bind resolves
   * the binding by that layout id.
   */
  public static ChangeNameActivityNamesCjkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeNameActivityNamesCjkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChangeNameActivityNamesCjkBinding)bind(component, view, R.layout.change_name_activity_names_cjk);
  }
}
