/*
 * Declares the typed handle for the server_option_host layout, which exposes one text view, host,
 * and keeps the bound ServerOptionHostModel in mModel for getModel. Subclasses supply setModel.
 * All four inflate overloads resolve to ViewDataBinding.inflateInternal with
 * R.layout.server_option_host. The shorter overloads fill in DataBindingUtil's default component,
 * and the two-argument form inflates with no parent and without attaching. bind wraps a view that
 * was already inflated from that layout.
 */
package com.pelratra.android.serverselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.serverselection.R;
import com.pelratra.android.serverselection.ui.ServerOptionHostModel;

public abstract class ServerOptionHostBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final MaterialTextView host;

  /**
   * Null until a subclass's setModel stores a model; getModel returns it unchanged.
   */
  protected ServerOptionHostModel mModel;

  protected ServerOptionHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView host) {
    super(_bindingComponent, _root, _localFieldCount);
    this.host = host;
  }

  public abstract void setModel(@Nullable ServerOptionHostModel model);

  @Nullable
  public ServerOptionHostModel getModel() {
    return mModel;
  }

  @NonNull
  public static ServerOptionHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServerOptionHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServerOptionHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ServerOptionHostBinding)ViewDataBinding.inflateInternal(inflater, R.layout.server_option_host, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ServerOptionHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false the returned view is detached, and the caller must
    // add it to a parent.
    return (ServerOptionHostBinding)ViewDataBinding.inflateInternal(inflater, R.layout.server_option_host, null, false, component);
  }

  public static ServerOptionHostBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServerOptionHostBinding bind(@NonNull View view, @Nullable Object component) {
    return (ServerOptionHostBinding)ViewDataBinding.bind(component, view, R.layout.server_option_host);
  }
}
