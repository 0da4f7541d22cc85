/*
 * Declares the typed handle for the server_option layout. Its public final fields hold five views
 * from that layout, and mModel holds the bound ServerOptionModel, which a subclass stores through
 * its own setModel. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.server_option. The shorter overloads fill in DataBindingUtil's default component when
 * none is given. bind instead wraps a view that was already inflated from that layout, and the
 * casts on all results rely on the layout's binding being a subclass of this type.
 */
package com.pelratra.android.serverselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.serverselection.R;
import com.pelratra.android.serverselection.ui.ServerOptionModel;

public abstract class ServerOptionBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final MaterialTextView environment;

  @NonNull
  public final MaterialTextView flagImage;

  @NonNull
  public final LinearLayout hosts;

  @NonNull
  public final ImageView selectedMark;

  @NonNull
  public final MaterialTextView serverName;

  /**
   * Written by the subclass's setModel and returned unchanged by getModel, so it stays null until
   * a model has been set.
   */
  protected ServerOptionModel mModel;

  protected ServerOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView environment, MaterialTextView flagImage, LinearLayout hosts,
      ImageView selectedMark, MaterialTextView serverName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.environment = environment;
    this.flagImage = flagImage;
    this.hosts = hosts;
    this.selectedMark = selectedMark;
    this.serverName = serverName;
  }

  public abstract void setModel(@Nullable ServerOptionModel model);

  @Nullable
  public ServerOptionModel getModel() {
    return mModel;
  }

  @NonNull
  public static ServerOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so callers that have no component of their own get the
    // same result as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServerOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServerOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ServerOptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.server_option, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ServerOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view, which the caller must add to a
    // parent itself.
    return (ServerOptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.server_option, null, false, component);
  }

  public static ServerOptionBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServerOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the binding built for the view is the one registered for
    // server_option.
    return (ServerOptionBinding)ViewDataBinding.bind(component, view, R.layout.server_option);
  }
}
