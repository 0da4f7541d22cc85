/*
 * Typed handle for the hotel secret deal room layout. It exposes twelve fields: ten plain views
 * plus two nested bindings, discountCoupon and stayDetailsNormal, which give access to the views
 * of their own included layouts. A SecretDealItem view model is stored by a concrete subclass
 * through setViewModel. Instances come from the inflate overloads, which build the layout, or from
 * bind, which attaches to an existing view. Every path calls ViewDataBinding with the layout id
 * and a data binding component, the default one when none is given.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.search.hotels.databinding.DiscountCouponBadgeBinding;
import com.pelratra.android.elvavo.results.details.hotel.deals.SecretDealItem;

public abstract class HotelSecretDealsRoomPvImprovementBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout cashBackBlock;

  @NonNull
  public final ImageView dealsLockedIcon;

  /**
   * A nested binding rather than a view, so its views are reached through this object's own
   * fields.
   */
  @NonNull
  public final DiscountCouponBadgeBinding discountCoupon;

  @NonNull
  public final FrameLayout discountPromosBlock;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout hotelSecretDealRoomContainer;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final MaterialTextView pqsBadgeText;

  @NonNull
  public final ImageView pqsLogo;

  @NonNull
  public final MaterialTextView privateDealLabel;

  @NonNull
  public final MaterialTextView privateLockedDealLabel;

  /**
   * Another nested binding; like discountCoupon it is assigned once here and never replaced.
   */
  @NonNull
  public final StayDetailsNormalBinding stayDetailsNormal;

  /**
   * Set by the concrete setViewModel only; getViewModel returns null before then.
   */
  protected SecretDealItem mViewModel;

  protected HotelSecretDealsRoomPvImprovementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout cashBackBlock, ImageView dealsLockedIcon,
      DiscountCouponBadgeBinding discountCoupon, FrameLayout discountPromosBlock, View divider,
      ConstraintLayout hotelSecretDealRoomContainer, ImageView logo, MaterialTextView pqsBadgeText,
      ImageView pqsLogo, MaterialTextView privateDealLabel,
      MaterialTextView privateLockedDealLabel, StayDetailsNormalBinding stayDetailsNormal) {
    // Every reference below is final and assigned once, so views cannot be swapped after
    // construction; a new layout needs a new binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cashBackBlock = cashBackBlock;
    this.dealsLockedIcon = dealsLockedIcon;
    this.discountCoupon = discountCoupon;
    this.discountPromosBlock = discountPromosBlock;
    this.divider = divider;
    this.hotelSecretDealRoomContainer = hotelSecretDealRoomContainer;
    this.logo = logo;
    this.pqsBadgeText = pqsBadgeText;
    this.pqsLogo = pqsLogo;
    this.privateDealLabel = privateDealLabel;
    this.privateLockedDealLabel = privateLockedDealLabel;
    this.stayDetailsNormal = stayDetailsNormal;
  }

  /**
   * Abstract so the concrete binding can store the item, mark itself dirty and schedule the view
   * update.
   */
  public abstract void setViewModel(@Nullable SecretDealItem viewModel);

  @Nullable
  public SecretDealItem getViewModel() {
    return mViewModel;
  }

  public static HotelSecretDealsRoomPvImprovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout params and attachToRoot decides whether the
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static HotelSecretDealsRoomPvImprovementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is detached and has no parent-derived layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotelSecretDealsRoomPvImprovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on this layout id resolving to a subclass of this type.
    return (HotelSecretDealsRoomPvImprovementBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.layout_hotel_secret_deals_room_pv_improvement, root, attachToRoot, component);
  }

  @Deprecated
  public static HotelSecretDealsRoomPvImprovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (HotelSecretDealsRoomPvImprovementBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.layout_hotel_secret_deals_room_pv_improvement, null, false, component);
  }

  public static HotelSecretDealsRoomPvImprovementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotelSecretDealsRoomPvImprovementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view that was already inflated from this layout rather than inflating again.
    return (HotelSecretDealsRoomPvImprovementBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.layout_hotel_secret_deals_room_pv_improvement);
  }
}
