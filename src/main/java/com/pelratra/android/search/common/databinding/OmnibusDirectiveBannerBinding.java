/*
 * Abstract data-binding base for the banner layout whose id its factory methods use. It exposes a
 * close button, an icon, a title view and an OmnibusBanner view model.
 * BannerOmnibusDirectiveBinding extends it, implements setViewModel and reads mViewModel when it
 * binds. The factory overloads without a component forward DataBindingUtil's default component to
 * the deprecated overloads. Those inflate or bind through ViewDataBinding with this layout id.
 */
package com.pelratra.android.search.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.search.common.CommonR;
import com.pelratra.android.search.common.omnibus.OmnibusBanner;

public abstract class OmnibusDirectiveBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView kayakIcon;

  @NonNull
  public final MaterialTextView title;

  /**
   * BannerOmnibusDirectiveBinding.setViewModel writes this field before it marks the binding dirty
   * and requests a rebind; getViewModel returns null until a model is set.
   */
  @Bindable
  protected OmnibusBanner mViewModel;

  /**
   * BannerOmnibusDirectiveBinding passes 0 here, because it tracks no observable fields.
   */
  protected OmnibusDirectiveBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, ImageView kayakIcon, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.kayakIcon = kayakIcon;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable OmnibusBanner viewModel);

  @Nullable
  public OmnibusBanner getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OmnibusDirectiveBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The four-argument overload does the inflating; this one only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmnibusDirectiveBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmnibusDirectiveBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OmnibusDirectiveBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends at one of these two calls, with the type argument fixing the
    // result type.
    return ViewDataBinding.<OmnibusDirectiveBannerBinding>inflateInternal(inflater, CommonR.LayoutIds.banner_omnibus_directive, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OmnibusDirectiveBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root comes back detached for the caller to place.
    return ViewDataBinding.<OmnibusDirectiveBannerBinding>inflateInternal(inflater, CommonR.LayoutIds.banner_omnibus_directive, null, false, component);
  }

  @Deprecated
  @NonNull
  public static OmnibusDirectiveBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic bind result is cast to this abstract type.
    return (OmnibusDirectiveBannerBinding)bind(component, view, CommonR.LayoutIds.banner_omnibus_directive);
  }
}
