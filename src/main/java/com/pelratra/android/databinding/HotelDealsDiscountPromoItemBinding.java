/*
 * Holds typed, non-null references to the views of a hotel discount-promo item, among them an
 * included coupon-badge binding, together with the bound HotelCashBackBadge. The static inflate
 * methods create the layout_hotel_deals_discount_promo_item views and their binding, and bind
 * wraps views that already exist. Every overload without a component argument goes through
 * DataBindingUtil's default component. setModel is abstract, so a concrete subclass decides how a
 * badge reaches the views.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.pelratra.android.search.hotels.databinding.DiscountCouponBadgeBinding;
import com.pelratra.android.search.hotels.model.deals.HotelCashBackBadge;

public abstract class HotelDealsDiscountPromoItemBinding extends ViewDataBinding {
  @NonNull
  public final DiscountCouponBadgeBinding badge;

  @NonNull
  public final LinearLayout badgeContainer;

  @NonNull
  public final FlexboxLayout badgeDealInfo;

  @NonNull
  public final ImageView badgeEndIcon;

  @NonNull
  public final TextView badgeInfoButton;

  @NonNull
  public final TextView badgeInfoText;

  @NonNull
  public final TextView priceWithDiscount;

  @NonNull
  public final TextView priceWithDiscountDescription;

  @NonNull
  public final TextView priceWithDiscountLabel;

  @Bindable
  protected HotelCashBackBadge mModel;

  /**
   * The view arguments are stored exactly as given, and the base constructor receives the root and
   * the count of observed local fields.
   */
  protected HotelDealsDiscountPromoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DiscountCouponBadgeBinding badge, LinearLayout badgeContainer,
      FlexboxLayout badgeDealInfo, ImageView badgeEndIcon, TextView badgeInfoButton,
      TextView badgeInfoText, TextView priceWithDiscount, TextView priceWithDiscountDescription,
      TextView priceWithDiscountLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.badgeContainer = badgeContainer;
    this.badgeDealInfo = badgeDealInfo;
    this.badgeEndIcon = badgeEndIcon;
    this.badgeInfoButton = badgeInfoButton;
    this.badgeInfoText = badgeInfoText;
    this.priceWithDiscount = priceWithDiscount;
    this.priceWithDiscountDescription = priceWithDiscountDescription;
    this.priceWithDiscountLabel = priceWithDiscountLabel;
  }

  @Nullable
  public HotelCashBackBadge getModel() {
    return mModel;
  }

  /**
   * Abstract: the concrete binding defines how a new badge is stored and how a rebind is
   * scheduled.
   */
  public abstract void setModel(@Nullable HotelCashBackBadge model);

  /**
   * root supplies layout parameters for the inflated view, and the view is also added to root only
   * when attachToRoot is true.
   */
  @NonNull
  public static HotelDealsDiscountPromoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotelDealsDiscountPromoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HotelDealsDiscountPromoItemBinding>inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.layout_hotel_deals_discount_promo_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so no parent layout parameters reach the root view.
   */
  @NonNull
  public static HotelDealsDiscountPromoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotelDealsDiscountPromoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HotelDealsDiscountPromoItemBinding>inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.layout_hotel_deals_discount_promo_item, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated instead of creating a new one; the
   * generic bind lookup is keyed by the layout id and its result is cast.
   */
  public static HotelDealsDiscountPromoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotelDealsDiscountPromoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HotelDealsDiscountPromoItemBinding)bind(component, view, com.pelratra.android.AppResources.LayoutIds.layout_hotel_deals_discount_promo_item);
  }
}
