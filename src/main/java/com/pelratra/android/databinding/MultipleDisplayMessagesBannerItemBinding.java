/*
 * Declares the views and entry points of a data-bound banner item: four MaterialTextViews plus a
 * SearchDisplayMessageItem view-model slot whose setter a concrete subclass provides. The inflate
 * and bind overloads without a component argument fetch DataBindingUtil's default component. They
 * then forward to the deprecated overloads, which pass this layout's id to ViewDataBinding so it
 * creates the concrete binding.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.elvavo.results.list.hotel.stays.item.SearchDisplayMessageItem;

public abstract class MultipleDisplayMessagesBannerItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView header;

  @NonNull
  public final MaterialTextView link;

  @NonNull
  public final MaterialTextView messageBullet;

  @NonNull
  public final MaterialTextView text;

  /**
   * Backing field returned by getViewModel. It is null until something assigns it.
   */
  protected SearchDisplayMessageItem mViewModel;

  /**
   * Protected, so only subclasses construct it. _localFieldCount is forwarded unchanged to
   * ViewDataBinding.
   */
  protected MultipleDisplayMessagesBannerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView header, MaterialTextView link,
      MaterialTextView messageBullet, MaterialTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.link = link;
    this.messageBullet = messageBullet;
    this.text = text;
  }

  /**
   * Left to the concrete subclass; callers set the item through this method rather than writing
   * mViewModel themselves.
   */
  public abstract void setViewModel(@Nullable SearchDisplayMessageItem viewModel);

  @Nullable
  public SearchDisplayMessageItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MultipleDisplayMessagesBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultipleDisplayMessagesBannerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root gets no container layout params
    // and is not attached.
    return ViewDataBinding.<MultipleDisplayMessagesBannerItemBinding>inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_multiple_display_messages_banner_item, null, false, component);
  }

  @NonNull
  public static MultipleDisplayMessagesBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultipleDisplayMessagesBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here root supplies layout params and, when attachToRoot is true, also receives the inflated
    // view.
    return ViewDataBinding.<MultipleDisplayMessagesBannerItemBinding>inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_multiple_display_messages_banner_item, root, attachToRoot, component);
  }

  public static MultipleDisplayMessagesBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultipleDisplayMessagesBannerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding. The cast assumes that, for this layout id,
    // the result is this type.
    return (MultipleDisplayMessagesBannerItemBinding)bind(component, view, com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_multiple_display_messages_banner_item);
  }
}
