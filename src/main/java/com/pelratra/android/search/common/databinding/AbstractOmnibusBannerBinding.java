/*
 * Abstract data-binding base for the banner list-item layout whose id its factory methods use. It
 * exposes a close button, an icon and a title view, plus a nullable OmnibusBannerClickHandler
 * model. It has the same three view fields as OmnibusDirectiveBannerBinding but a different layout
 * id and model type. The factory overloads without a component pass DataBindingUtil's default
 * component on to the deprecated overloads, which inflate or bind through ViewDataBinding with
 * this layout id. A concrete subclass implements setModel.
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
import com.pelratra.android.search.common.omnibus.OmnibusBannerClickHandler;

public abstract class AbstractOmnibusBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView kayakIcon;

  @NonNull
  public final MaterialTextView title;

  /**
   * getModel returns whatever a subclass has stored here, so it is null until setModel has been
   * called with a non-null model.
   */
  @Bindable
  protected OmnibusBannerClickHandler mModel;

  /**
   * The three views arrive already resolved by the subclass, and _localFieldCount is handed
   * unchanged to ViewDataBinding.
   */
  protected AbstractOmnibusBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeBtn, ImageView kayakIcon, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.kayakIcon = kayakIcon;
    this.title = title;
  }

  public abstract void setModel(@Nullable OmnibusBannerClickHandler model);

  @Nullable
  public OmnibusBannerClickHandler getModel() {
    return mModel;
  }

  @NonNull
  public static AbstractOmnibusBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The four-argument overload does the inflating; this one only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AbstractOmnibusBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AbstractOmnibusBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AbstractOmnibusBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends at one of these two calls; the type argument fixes the returned
    // binding type for this layout.
    return ViewDataBinding.<AbstractOmnibusBannerBinding>inflateInternal(inflater, CommonR.LayoutIds.search_results_listitem_eu_omnibus_directive_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AbstractOmnibusBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root view is detached and the caller must add it to
    // a view tree itself.
    return ViewDataBinding.<AbstractOmnibusBannerBinding>inflateInternal(inflater, CommonR.LayoutIds.search_results_listitem_eu_omnibus_directive_banner, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AbstractOmnibusBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic bind result is cast to this type for the caller.
    return (AbstractOmnibusBannerBinding)bind(component, view, CommonR.LayoutIds.search_results_listitem_eu_omnibus_directive_banner);
  }
}
