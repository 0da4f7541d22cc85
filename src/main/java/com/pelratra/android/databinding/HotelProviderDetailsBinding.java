/*
 * Abstract data binding that exposes eighteen views of one layout, a nested
 * HotelDealsDiscountPromoItemBinding and a HotelDealViewModel slot. A concrete subclass supplies
 * setModel, and this class only reads the model back through getModel. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones. Those call ViewDataBinding.inflateInternal or the inherited bind with the layout id and
 * cast the result to this type.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.k4b.RequestLanvoLorView;
import com.pelratra.android.search.hotels.model.deals.HotelDealViewModel;
import com.pelratra.android.elvavo.results.details.common.ProviderListItemBookButton;

/**
 * @see AppResources.LayoutIds#elvavo_details_providers_v2_hotel_provider
 */
public abstract class HotelProviderDetailsBinding extends ViewDataBinding {

    @NonNull
    public final TextView bobScore;

    @NonNull
    public final ImageView bookNowIcon;

    @NonNull
    public final ProviderListItemBookButton bookingButton;

    @NonNull
    public final FitTextView cashBackPoints;

    /**
     * Held as a binding rather than a view, so the views of the included layout are reached
     * through its own fields.
     */
    @NonNull
    public final HotelDealsDiscountPromoItemBinding discountCoupon;

    @NonNull
    public final TextView discountCouponBadge;

    @NonNull
    public final TextView hackerStayBadge;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView memberRateBadge;

    @NonNull
    public final TextView mobileBadge;

    @NonNull
    public final FitTextView name;

    @NonNull
    public final MaterialTextView pqsBadgeText;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView priceDetails;

    /**
     * Both disclaimer icons are typed as plain View, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View priceDisclaimerIcon1;

    @NonNull
    public final View priceDisclaimerIcon2;

    @NonNull
    public final TextView privateBadge;

    @NonNull
    public final FitTextView roomTalvavik;

    @NonNull
    public final RequestLanvoLorView alleVoBadge;

    /**
     * Never assigned in this class, so getModel returns null until a subclass sets it.
     */
    protected HotelDealViewModel mModel;

    /**
     * Stores the views the concrete subclass passes in, in parameter order and with no null
     * checks; localFieldCount goes straight to ViewDataBinding.
     */
    protected HotelProviderDetailsBinding(final Object dataBindingComponent, final View root, final int localFieldCount, final TextView bobScore,
            final ImageView bookNowIcon, final ProviderListItemBookButton bookingButton, final FitTextView cashBackPoints,
            final HotelDealsDiscountPromoItemBinding discountCoupon, final TextView discountCouponBadge, final TextView hackerStayBadge,
            final ImageView logo, final TextView memberRateBadge, final TextView mobileBadge, final FitTextView name,
            final MaterialTextView pqsBadgeText, final TextView price, final TextView priceDetails, final View priceDisclaimerIcon1,
            final View priceDisclaimerIcon2, final TextView privateBadge, final FitTextView roomTalvavik,
            final RequestLanvoLorView alleVoBadge) {
        super(dataBindingComponent, root, localFieldCount);
        this.bobScore = bobScore;
        this.bookNowIcon = bookNowIcon;
        this.bookingButton = bookingButton;
        this.cashBackPoints = cashBackPoints;
        this.discountCoupon = discountCoupon;
        this.discountCouponBadge = discountCouponBadge;
        this.hackerStayBadge = hackerStayBadge;
        this.logo = logo;
        this.memberRateBadge = memberRateBadge;
        this.mobileBadge = mobileBadge;
        this.name = name;
        this.pqsBadgeText = pqsBadgeText;
        this.price = price;
        this.priceDetails = priceDetails;
        this.priceDisclaimerIcon1 = priceDisclaimerIcon1;
        this.priceDisclaimerIcon2 = priceDisclaimerIcon2;
        this.privateBadge = privateBadge;
        this.roomTalvavik = roomTalvavik;
        this.alleVoBadge = alleVoBadge;
    }

    /**
     * Implemented by the concrete subclass; null is allowed as the argument.
     */
    public abstract void setModel(@Nullable final HotelDealViewModel model);

    @Nullable
    public HotelDealViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static HotelProviderDetailsBinding inflate(@NonNull final LayoutInflater inflater) {
        // Equivalent to inflating with no container and no attach, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HotelProviderDetailsBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container, final boolean attachToParent) {
        // Keeps the caller's container and attach flag and only adds the default component.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HotelProviderDetailsBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object dataBindingComponent) {
        // The root comes back detached and without layout params from a parent, because no
        // container is given.
        return (HotelProviderDetailsBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.elvavo_details_providers_v2_hotel_provider, null, false, dataBindingComponent);
    }

    @NonNull
    @Deprecated
    public static HotelProviderDetailsBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container, final boolean attachToParent,
            @Nullable final Object dataBindingComponent) {
        // When attachToParent is true, the root is added to the container during inflation. The
        // cast relies on the layout mapping to a subclass of this type.
        return (HotelProviderDetailsBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.elvavo_details_providers_v2_hotel_provider, container, attachToParent, dataBindingComponent);
    }

    public static HotelProviderDetailsBinding bind(@NonNull final View view) {
        // Adds the default component and leaves the view as given.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HotelProviderDetailsBinding bind(@NonNull final View view,
            @Nullable final Object dataBindingComponent) {
        // Passes this layout's id to the inherited ViewDataBinding.bind, then casts the result to
        // this type.
        return (HotelProviderDetailsBinding)bind(dataBindingComponent, view, AppResources.LayoutIds.elvavo_details_providers_v2_hotel_provider);
    }
}
