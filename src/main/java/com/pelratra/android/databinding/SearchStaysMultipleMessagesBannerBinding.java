/*
 * Abstract data binding for a results-list banner bound to a StackedWarningsItem. The banner has a
 * header row, an icon, a chevron, three alert images, a title and a RecyclerView of messages.
 * Every inflate and bind variant uses the
 * search_stays_results_listitem_multiple_display_messages_banner layout, with DataBindingUtil's
 * default component unless one is passed in. setModel is abstract, so the returned object is the
 * concrete subclass that applies the model to these views.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.list.hotel.stays.item.StackedWarningsItem;

public abstract class SearchStaysMultipleMessagesBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alertBottom;

  @NonNull
  public final ImageView alertMiddle;

  @NonNull
  public final ImageView alertTop;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView icon;

  /**
   * Nothing in this class sets an adapter or layout manager on the messages list, so whoever holds
   * the binding must configure it.
   */
  @NonNull
  public final RecyclerView messages;

  @NonNull
  public final MaterialTextView title;

  @Bindable
  protected StackedWarningsItem mModel;

  protected SearchStaysMultipleMessagesBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView alertBottom, ImageView alertMiddle, ImageView alertTop,
      ImageView chevron, LinearLayout header, ImageView icon, RecyclerView messages,
      MaterialTextView title) {
    // _localFieldCount is the number of observable slots the concrete binding may register, and
    // the views follow as public final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.alertBottom = alertBottom;
    this.alertMiddle = alertMiddle;
    this.alertTop = alertTop;
    this.chevron = chevron;
    this.header = header;
    this.icon = icon;
    this.messages = messages;
    this.title = title;
  }

  /**
   * Abstract, so storing the item and triggering a rebind are left to the concrete binding.
   */
  public abstract void setModel(@Nullable StackedWarningsItem model);

  @Nullable
  public StackedWarningsItem getModel() {
    return mModel;
  }

  @NonNull
  public static SearchStaysMultipleMessagesBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchStaysMultipleMessagesBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the banner is added to root; otherwise root only supplies the
    // layout parameters.
    return ViewDataBinding.<SearchStaysMultipleMessagesBannerBinding>inflateInternal(inflater, AppResources.LayoutIds.search_stays_results_listitem_multiple_display_messages_banner, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SearchStaysMultipleMessagesBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchStaysMultipleMessagesBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the banner to a
    // container.
    return ViewDataBinding.<SearchStaysMultipleMessagesBannerBinding>inflateInternal(inflater, AppResources.LayoutIds.search_stays_results_listitem_multiple_display_messages_banner, null, false, bindingComponent);
  }

  public static SearchStaysMultipleMessagesBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchStaysMultipleMessagesBannerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already inflated view; the cast holds only when that view is the root of this
    // layout.
    return (SearchStaysMultipleMessagesBannerBinding)bind(bindingComponent, view, AppResources.LayoutIds.search_stays_results_listitem_multiple_display_messages_banner);
  }
}
