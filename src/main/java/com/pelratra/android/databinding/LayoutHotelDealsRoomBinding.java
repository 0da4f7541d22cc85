/*
 * Abstract binding for one room row in the hotel deals list: price texts, badges, logos, a booking
 * button, barriers and five bindings of included layouts, with a HotelDealsViewModel as view
 * model. The constructor receives every view in one fixed order and keeps it in a final field.
 * Static inflate and bind overloads create the binding from the layout_hotel_deals_room layout;
 * setViewModel is left to a subclass.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.k4b.RequestLanvoLorView;
import com.pelratra.android.search.hotels.databinding.DiscountCouponBadgeBinding;
import com.pelratra.android.elvavo.results.details.common.ProviderListItemBookButton;
import com.pelratra.android.elvavo.results.details.hotel.deals.HotelDealsViewModel;

/**
 * The layout for one listed room in the hotel deals.
 */
public abstract class LayoutHotelDealsRoomBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout badges;

  /**
   * Constraint barrier; it positions other views and shows no content.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView bobInfo;

  @NonNull
  public final ProviderListItemBookButton bookingButton;

  /**
   * cashBackBadge, discountCouponBadge, discountPromos, stayDetailsNormal and stayDetailsPwC are
   * bindings of included layouts, so their inner views are reached through them.
   */
  @NonNull
  public final CashBackBadgeBinding cashBackBadge;

  /**
   * cashBackBlock, discountPromosBlock and logoContainer are all FrameLayout and easily confused
   * when passed in.
   */
  @NonNull
  public final FrameLayout cashBackBlock;

  @NonNull
  public final DiscountCouponBadgeBinding discountCouponBadge;

  @NonNull
  public final HotelDealsDiscountPromoItemBinding discountPromos;

  @NonNull
  public final FrameLayout discountPromosBlock;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final FrameLayout logoContainer;

  @NonNull
  public final TextView memberRateBadge;

  @NonNull
  public final TextView mobileBadge;

  @NonNull
  public final MaterialTextView pqsBadgeText;

  @NonNull
  public final ImageView pqsLogo;

  @NonNull
  public final TextView price;

  @NonNull
  public final FitTextView priceCashBack;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView privateDealLabel;

  @NonNull
  public final Barrier stayDetailsEndBarrier;

  @NonNull
  public final StayDetailsNormalBinding stayDetailsNormal;

  @NonNull
  public final RoomDetailsPwcBinding stayDetailsPwC;

  @NonNull
  public final Barrier stayDetailsStartBarrier;

  @NonNull
  public final ConstraintLayout stayPriceDetails;

  @NonNull
  public final TextView strikeThroughPrice;

  @NonNull
  public final RequestLanvoLorView alleVoBadge;

  @NonNull
  public final ImageView whiskyStrike;

  @Bindable
  protected HotelDealsViewModel mViewModel;

  protected LayoutHotelDealsRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout badges, Barrier barrier, ImageView bobInfo,
      ProviderListItemBookButton bookingButton, CashBackBadgeBinding cashBackBadge,
      FrameLayout cashBackBlock, DiscountCouponBadgeBinding discountCouponBadge,
      HotelDealsDiscountPromoItemBinding discountPromos, FrameLayout discountPromosBlock,
      View divider, ImageView logo, FrameLayout logoContainer, TextView memberRateBadge,
      TextView mobileBadge, MaterialTextView pqsBadgeText, ImageView pqsLogo, TextView price,
      FitTextView priceCashBack, TextView priceLabel, TextView privateDealLabel,
      Barrier stayDetailsEndBarrier, StayDetailsNormalBinding stayDetailsNormal,
      RoomDetailsPwcBinding stayDetailsPwC, Barrier stayDetailsStartBarrier,
      ConstraintLayout stayPriceDetails, TextView strikeThroughPrice,
      RequestLanvoLorView alleVoBadge, ImageView whiskyStrike) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are assigned in parameter order, and types repeat: six TextViews, four ImageViews,
    // three Barriers, three FrameLayouts and two ConstraintLayouts, so passing views out of order
    // compiles and binds the wrong ones.
    this.badges = badges;
    this.barrier = barrier;
    this.bobInfo = bobInfo;
    this.bookingButton = bookingButton;
    this.cashBackBadge = cashBackBadge;
    this.cashBackBlock = cashBackBlock;
    this.discountCouponBadge = discountCouponBadge;
    this.discountPromos = discountPromos;
    this.discountPromosBlock = discountPromosBlock;
    this.divider = divider;
    this.logo = logo;
    this.logoContainer = logoContainer;
    this.memberRateBadge = memberRateBadge;
    this.mobileBadge = mobileBadge;
    this.pqsBadgeText = pqsBadgeText;
    this.pqsLogo = pqsLogo;
    this.price = price;
    this.priceCashBack = priceCashBack;
    this.priceLabel = priceLabel;
    this.privateDealLabel = privateDealLabel;
    this.stayDetailsEndBarrier = stayDetailsEndBarrier;
    // stayDetailsNormal and stayDetailsPwC have different binding types, so those two cannot be
    // swapped by mistake.
    this.stayDetailsNormal = stayDetailsNormal;
    this.stayDetailsPwC = stayDetailsPwC;
    this.stayDetailsStartBarrier = stayDetailsStartBarrier;
    this.stayPriceDetails = stayPriceDetails;
    this.strikeThroughPrice = strikeThroughPrice;
    this.alleVoBadge = alleVoBadge;
    this.whiskyStrike = whiskyStrike;
  }

  /**
   * Implementations store the view model and refresh the row from it.
   */
  public abstract void setViewModel(@Nullable HotelDealsViewModel viewModel);

  @Nullable
  public HotelDealsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutHotelDealsRoomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHotelDealsRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the row is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutHotelDealsRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHotelDealsRoomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate path ends here with the layout_hotel_deals_room id.
    return ViewDataBinding.<LayoutHotelDealsRoomBinding>inflateInternal(inflater, AppResources.LayoutIds.layout_hotel_deals_room, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static LayoutHotelDealsRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same layout, no parent, never attached.
    return ViewDataBinding.<LayoutHotelDealsRoomBinding>inflateInternal(inflater, AppResources.LayoutIds.layout_hotel_deals_room, null, false, bindingComponent);
  }

  @Deprecated
  public static LayoutHotelDealsRoomBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view was inflated from layout_hotel_deals_room.
    return (LayoutHotelDealsRoomBinding)bind(bindingComponent, view, AppResources.LayoutIds.layout_hotel_deals_room);
  }
}
