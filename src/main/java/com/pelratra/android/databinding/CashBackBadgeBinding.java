/*
 * Gives typed access to the six views of the layout_hotel_deals_cash_back_item layout and holds
 * the HotelBadgeModel bound to them. Callers get an instance from one of the static inflate
 * overloads, which inflate that layout, or from bind on a view that already holds it. The
 * overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one. setModel is abstract, so a subclass decides how the model reaches the views, while
 * getModel only returns the stored field.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.details.hotel.deals.HotelBadgeModel;

/**
 * The view fields are final and set only in the constructor, so an instance keeps pointing at the
 * same views for its whole life.
 */
public abstract class CashBackBadgeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgeEndIcon;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final View badgeSeparator;

  @NonNull
  public final MaterialTextView badgeText;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView rectangularBadgeIcon;

  @Bindable
  protected HotelBadgeModel mModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable slots a subclass
   * may register.
   */
  protected CashBackBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badgeEndIcon, ImageView badgeIcon, View badgeSeparator, MaterialTextView badgeText,
      Barrier barrier, ImageView rectangularBadgeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeEndIcon = badgeEndIcon;
    this.badgeIcon = badgeIcon;
    this.badgeSeparator = badgeSeparator;
    this.badgeText = badgeText;
    this.barrier = barrier;
    this.rectangularBadgeIcon = rectangularBadgeIcon;
  }

  public abstract void setModel(@Nullable HotelBadgeModel model);

  @Nullable
  public HotelBadgeModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, the parent only supplies layout params and the new view is not added
   * to it.
   */
  @NonNull
  public static CashBackBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CashBackBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CashBackBadgeBinding>inflateInternal(inflater, R.layout.layout_hotel_deals_cash_back_item, root, attachToRoot, component);
  }

  @NonNull
  public static CashBackBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CashBackBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CashBackBadgeBinding>inflateInternal(inflater, R.layout.layout_hotel_deals_cash_back_item, null, false, component);
  }

  /**
   * Unlike the two-argument form this carries no nullness annotation, though it returns whatever
   * that form returns.
   */
  public static CashBackBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static CashBackBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    return (CashBackBadgeBinding) ViewDataBinding.<CashBackBadgeBinding>bind(component, view, R.layout.layout_hotel_deals_cash_back_item);
  }
}
