/*
 * Abstract binding base for a private-deals banner layout. It exposes the layout's teaser
 * LinearLayout as a final field. Every static inflate and bind overload resolves to the same
 * layout resource through ViewDataBinding. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the ones that take a component.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;

public abstract class DetailsPrivateDealsBannerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout privateDealsTeaser;

  /**
   * A subclass finds the teaser view and passes it in. The constructor stores it once, and the
   * final field keeps it fixed for the binding's lifetime.
   */
  protected DetailsPrivateDealsBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout privateDealsTeaser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privateDealsTeaser = privateDealsTeaser;
  }

  public static DetailsPrivateDealsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailsPrivateDealsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the banner layout under root, attaching only when attachToRoot is true. The cast
    // relies on the layout's binding being this type.
    return ViewDataBinding.<DetailsPrivateDealsBannerBinding>inflateInternal(inflater, AppResources.LayoutIds.details_private_deals_banner, root, attachToRoot, component);
  }

  public static DetailsPrivateDealsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailsPrivateDealsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view that the caller must place in a
    // hierarchy.
    return ViewDataBinding.<DetailsPrivateDealsBannerBinding>inflateInternal(inflater, AppResources.LayoutIds.details_private_deals_banner, null, false, component);
  }

  public static DetailsPrivateDealsBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailsPrivateDealsBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from the banner layout. The cast fails for a view
    // from another layout.
    return (DetailsPrivateDealsBannerBinding)bind(component, view, AppResources.LayoutIds.details_private_deals_banner);
  }
}
