/*
 * Holds typed references to a removable traveler row's views (three text views and two images) and
 * the TravelerRemovableItem the row shows. It also creates or attaches such a binding for the
 * travelers_pwc_removable_item layout. setModel is abstract and left to the implementing class.
 * The static inflate and bind overloads fill in the default binding component and delegate to
 * ViewDataBinding.
 */
package com.pelratra.android.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.appbase.AppResources;
import com.pelratra.android.appbase.profile.travelers.ui.TravelerRemovableItem;

public abstract class RemovableItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView description2;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final TextView title;

  /**
   * getModel reads this field. Because setModel is abstract, assigning it is up to the
   * implementing class.
   */
  protected TravelerRemovableItem mModel;

  protected RemovableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, TextView description2, ImageView image, ImageView remove,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.description2 = description2;
    this.image = image;
    this.remove = remove;
    this.title = title;
  }

  public abstract void setModel(@Nullable TravelerRemovableItem model);

  @Nullable
  public TravelerRemovableItem getModel() {
    return mModel;
  }

  @NonNull
  public static RemovableItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component and forward to the
    // deprecated overloads that take one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemovableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemovableItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding for the new view.
    return ViewDataBinding.<RemovableItemBinding>inflateInternal(inflater, AppResources.LayoutIds.travelers_pwc_removable_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RemovableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Here the root is null and nothing is attached, so the caller must add the returned binding's
    // root view to a parent itself.
    return ViewDataBinding.<RemovableItemBinding>inflateInternal(inflater, AppResources.LayoutIds.travelers_pwc_removable_item, null, false, component);
  }

  public static RemovableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemovableItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from travelers_pwc_removable_item, the
    // layout id that bind maps it with.
    return (RemovableItemBinding)bind(component, view, AppResources.LayoutIds.travelers_pwc_removable_item);
  }
}
