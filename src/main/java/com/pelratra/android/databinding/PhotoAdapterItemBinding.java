/*
 * Holds a typed reference to the single ImageView of the photo_adapter_item layout together with
 * the HotelPhotoAdapterItem it shows. The inflate methods create the view and its binding, bind
 * wraps a view that already exists, and setModel is left to a concrete subclass.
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

import com.pelratra.android.elvavo.results.details.hotel.photos.HotelPhotoAdapterItem;

public abstract class PhotoAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * Referenced from layout expressions; getModel returns whatever was last stored, null before any
   * model is set.
   */
  @Bindable
  protected HotelPhotoAdapterItem mModel;

  protected PhotoAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @Nullable
  public HotelPhotoAdapterItem getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable HotelPhotoAdapterItem model);

  /**
   * Uses the default component; root supplies layout parameters, and attachToRoot decides whether
   * the view is also added to root.
   */
  @NonNull
  public static PhotoAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhotoAdapterItemBinding>inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.photo_adapter_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view is created detached and without parent layout parameters.
   */
  @NonNull
  public static PhotoAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PhotoAdapterItemBinding>inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.photo_adapter_item, null, false, component);
  }

  /**
   * Wraps an already inflated photo_adapter_item view rather than inflating a new one.
   */
  public static PhotoAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PhotoAdapterItemBinding)bind(component, view, com.pelratra.android.AppResources.LayoutIds.photo_adapter_item);
  }
}
