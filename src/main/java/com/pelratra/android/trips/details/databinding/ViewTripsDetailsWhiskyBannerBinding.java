/*
 * Gives typed access to a banner layout's title and message text views through the data binding
 * library. Each overload without a component forwards to its component-taking form using the
 * library default. Those forms inflate or bind the banner layout resource and cast the result to
 * this type. The two text view fields are final and are set once, through the protected
 * constructor.
 */
package com.pelratra.android.trips.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import com.pelratra.android.trips.details.R;

public abstract class ViewTripsDetailsWhiskyBannerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView textBannerMessageTitle;

  @NonNull
  public final MaterialTextView textMessage;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the subclass in this package passes 0.
   */
  protected ViewTripsDetailsWhiskyBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView textBannerMessageTitle, MaterialTextView textMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textBannerMessageTitle = textBannerMessageTitle;
    this.textMessage = textMessage;
  }

  @NonNull
  public static ViewTripsDetailsWhiskyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTripsDetailsWhiskyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the library maps this layout id to a subclass of this type.
    return (ViewTripsDetailsWhiskyBannerBinding)ViewDataBinding.inflateInternal(inflater, R.CartItemLayoutIds.view_trips_details_whisky_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTripsDetailsWhiskyBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTripsDetailsWhiskyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the returned root to a container, and the root
    // gets no layout params until then.
    return (ViewTripsDetailsWhiskyBannerBinding)ViewDataBinding.inflateInternal(inflater, R.CartItemLayoutIds.view_trips_details_whisky_banner, null, false, component);
  }

  public static ViewTripsDetailsWhiskyBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTripsDetailsWhiskyBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewTripsDetailsWhiskyBannerBinding)bind(component, view, R.CartItemLayoutIds.view_trips_details_whisky_banner);
  }
}
