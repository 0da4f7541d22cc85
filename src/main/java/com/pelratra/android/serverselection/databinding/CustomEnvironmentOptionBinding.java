/*
 * Base type for the binding of the custom_environment_option layout, holding a
 * CustomEnvironmentOptionModel whose setter is left to the concrete class. The inflate overloads
 * that take no component, and the one-argument bind, pass DataBindingUtil's default component to
 * the deprecated overloads that do the work. Those overloads inflate
 * R.layout.custom_environment_option through ViewDataBinding.inflateInternal, or look up an
 * existing view's binding by that layout id and cast the result.
 */
package com.pelratra.android.serverselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.serverselection.R;
import com.pelratra.android.serverselection.ui.CustomEnvironmentOptionModel;

public abstract class CustomEnvironmentOptionBinding extends ViewDataBinding {
  public static CustomEnvironmentOptionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CustomEnvironmentOptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomEnvironmentOptionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.custom_environment_option, root, attachToRoot, component);
  }

  @Deprecated
  public static CustomEnvironmentOptionBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.custom_environment_option, null, false, component);
  }

  public static CustomEnvironmentOptionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomEnvironmentOptionBinding bind(View view,
      Object component) {
    // The cast requires the mapper's result for this layout id to be a subclass of this type, or
    // it throws ClassCastException.
    return (CustomEnvironmentOptionBinding)bind(component, view, R.layout.custom_environment_option);
  }

  public CustomEnvironmentOptionModel getModel() {
    return mModel;
  }

  public abstract void setModel(CustomEnvironmentOptionModel model);

  /**
   * Written by the subclass's setModel and read by getModel. It stays null until a model is set.
   */
  protected CustomEnvironmentOptionModel mModel;

  /**
   * localFieldCount is the number of observable fields the subclass tracks, and the one shown
   * passes 0.
   */
  protected CustomEnvironmentOptionBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }
}
