/*
 * Declares the typed binding for the change_name_activity_names layout, with the two name input
 * layouts as final fields and a bindable view model that a subclass's setViewModel fills. The
 * static inflate overloads inflate that layout, either with or without a parent. The bind
 * overloads wrap a view that is already inflated. Overloads without a component argument pass the
 * data-binding default component.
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

public abstract class ChangeNameNamesBinding extends ViewDataBinding {
  @NonNull
  public final KayakTextInputLayout firstNameInput;

  @NonNull
  public final KayakTextInputLayout lastNameInput;

  @Bindable
  protected RealNameViewModel mViewModel;

  /**
   * The field count goes to the base class as the number of observable slots the concrete subclass
   * will register.
   */
  protected ChangeNameNamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KayakTextInputLayout firstNameInput, KayakTextInputLayout lastNameInput) {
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
  public static ChangeNameNamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeNameNamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.change_name_activity_names, root, attachToRoot, component);
  }

  @NonNull
  public static ChangeNameNamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeNameNamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the inflated view comes back unattached and without
    // parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.change_name_activity_names, null, false, component);
  }

  public static ChangeNameNamesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeNameNamesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from change_name_activity_names, since that layout id
    // is passed as the expected layout.
    return (ChangeNameNamesBinding)bind(component, view, R.layout.change_name_activity_names);
  }
}
