/*
 * Abstract binding for the sso_fragment layout that exposes its title view and an OpenSSOViewModel
 * variable, leaving setViewModel to concrete subclasses. Each static inflate and bind overload
 * ends in one of the deprecated variants, which hand R.layout.sso_fragment to the data binding
 * library and cast the result to this type.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.login.sso.OpenSSOViewModel;

public abstract class SsoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Read by getViewModel and null until something assigns it, since nothing in this class writes
   * it.
   */
  @Bindable
  protected OpenSSOViewModel mViewModel;

  protected SsoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setViewModel(@Nullable OpenSSOViewModel viewModel);

  @Nullable
  public OpenSSOViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SsoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the library's default binding component so callers need not pass one; the
    // deprecated overload does the actual inflation.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SsoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, because the two-argument deprecated overload
    // passes null and false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static SsoFragmentBinding bind(@NonNull View view) {
    // The result is marked nullable, so callers should check it before reading title or the view
    // model.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated: Use the same method without the bindingComponent parameter.
   */
  @Nullable
  @Deprecated
  public static SsoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (SsoFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sso_fragment, parent, attachToParent, bindingComponent);
  }

  /**
   * Deprecated: Use the same method without the bindingComponent parameter.
   */
  @Deprecated
  @NonNull
  public static SsoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument inflate with a null parent and attachToParent false, so the caller
    // must add the returned root to a hierarchy itself.
    return (SsoFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sso_fragment, null, false, bindingComponent);
  }

  /**
   * Deprecated: Use the same method without the bindingComponent parameter.
   */
  @Nullable
  @Deprecated
  public static SsoFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (SsoFragmentBinding)bind(bindingComponent, view, R.layout.sso_fragment);
  }
}
