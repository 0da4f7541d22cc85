/*
 * Abstract binding for the search_stays_results_listitem_k4b_policies_banner layout. It exposes
 * two icons and two FitTextView fields and keeps an AlleVoBannerItem in mModel, which a concrete
 * subclass applies through setModel. The static inflate and bind methods all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.elvavo.results.list.hotel.stays.item.AlleVoBannerItem;

public abstract class StaysPoliciesBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final FitTextView subtitle;

  @NonNull
  public final FitTextView title;

  /**
   * getModel returns this reference as it stands, and null until a model is stored.
   */
  @Bindable
  protected AlleVoBannerItem mModel;

  /**
   * The four views are stored exactly as the subclass passes them, with no null checks.
   */
  protected StaysPoliciesBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkIcon, ImageView infoIcon, FitTextView subtitle, FitTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIcon = checkIcon;
    this.infoIcon = infoIcon;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Abstract, so how a new model reaches the views is left to the subclass.
   */
  public abstract void setModel(@Nullable AlleVoBannerItem model);

  @Nullable
  public AlleVoBannerItem getModel() {
    return mModel;
  }

  @NonNull
  public static StaysPoliciesBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot set to true adds the inflated banner to root; false only uses root for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StaysPoliciesBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StaysPoliciesBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StaysPoliciesBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the banner layout and returns its binding, typed through the
    // explicit type argument.
    return ViewDataBinding.<StaysPoliciesBannerBinding>inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_k4b_policies_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StaysPoliciesBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<StaysPoliciesBannerBinding>inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_k4b_policies_banner, null, false, component);
  }

  @NonNull
  @Deprecated
  public static StaysPoliciesBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to belong to the banner layout; a view bound to another layout
    // type throws ClassCastException.
    return (StaysPoliciesBannerBinding)bind(component, view, com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_k4b_policies_banner);
  }
}
