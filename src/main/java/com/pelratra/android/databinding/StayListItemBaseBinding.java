/*
 * Exposes the views of the search_stays_results_listitem_stay_narrow_content_main layout as public
 * fields and holds the HotelStayItem model that a subclass binds to them. Three fields are
 * bindings of included layouts rather than views: hotelDualPriceLayout, hotelPriceLayout and
 * smartTag. The static bind and inflate overloads all reach ViewDataBinding with this layout id,
 * using DataBindingUtil's default component when none is passed. The protected constructor stores
 * every view it receives.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.elvavo.results.list.hotel.HotelImageGalleryViewPager;
import com.pelratra.android.elvavo.results.list.hotel.badge.PropertyTypeBadge;
import com.pelratra.android.elvavo.results.list.hotel.stays.item.HotelStayItem;

/**
 * Base class for the corresponding Binding class.
 */
public abstract class StayListItemBaseBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Flow helper arranges the views it references and draws nothing itself.
     */
    public final Flow badgeListFlow;

    /**
     * A barrier takes its position from the views it references, so it moves with their content
     * and carries no data.
     */
    public final Barrier barrierBottom;

    public final Barrier barrierTop;

    public final ConstraintLayout bottomRightContent;

    public final ImageView btnShare;

    public final MaterialTextView cheapestProviderTalvavik;

    public final MaterialTextView cheapestProviderName;

    public final FrameLayout ctaButton;

    /**
     * A fixed constraint line with no content of its own.
     */
    public final Guideline guideline;

    /**
     * This is a nested binding, so its views are reached through this object rather than through
     * fields here.
     */
    public final StayDualPriceItemBinding hotelDualPriceLayout;

    public final HotelImageGalleryViewPager hotelImageGallery;

    public final MaterialTextView hotelPriceDiscount;

    /**
     * A nested binding of a second price layout, separate from hotelDualPriceLayout.
     */
    public final StayPriceListItemBinding hotelPriceLayout;

    public final MaterialTextView localName;

    public final MaterialTextView name;

    public final ImageView newSavedBadge;

    /**
     * The badge image and its container are both exposed, so callers can change either one.
     */
    public final FrameLayout newSavedBadgeContainer;

    public final MaterialTextView noReviewLabel;

    public final MaterialTextView promotedBadge;

    public final PropertyTypeBadge propertyBadge;

    public final MaterialTextView referenceLocation;

    /**
     * Unlike viewDealButton, which is a MaterialTextView, and ctaButton, which is a FrameLayout,
     * this field is a real Button.
     */
    public final Button revealDealButton;

    public final MaterialTextView reviewLabel;

    public final MaterialTextView reviewScore;

    public final ImageView savedBadge;

    public final FrameLayout shareBadgeContainer;

    /**
     * A nested binding of an included layout, like the two price layouts.
     */
    public final StaySmartTagBinding smartTag;

    public final LinearLayout starsReviewsRow;

    public final ConstraintLayout topRightContent;

    public final MaterialTextView tvUnavailableForSelectedDates;

    public final MaterialTextView viewDealButton;

    /**
     * Null until a subclass stores a model; getModel returns it unchanged.
     */
    protected HotelStayItem mModel;

    public static com.pelratra.android.databinding.StayListItemBaseBinding bind(View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static com.pelratra.android.databinding.StayListItemBaseBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.pelratra.android.databinding.StayListItemBaseBinding bind(View view,
            Object component) {
        // The cast requires the view to belong to this layout.
        return (com.pelratra.android.databinding.StayListItemBaseBinding)bind(component, view, com.pelratra.android.R.layout.search_stays_results_listitem_stay_narrow_content_main);
    }

    @Deprecated
    public static com.pelratra.android.databinding.StayListItemBaseBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The row is added to root only when attachToRoot is true.
        return (com.pelratra.android.databinding.StayListItemBaseBinding)inflateInternal(inflater, com.pelratra.android.R.layout.search_stays_results_listitem_stay_narrow_content_main, root, attachToRoot, component);
    }

    public static com.pelratra.android.databinding.StayListItemBaseBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.pelratra.android.databinding.StayListItemBaseBinding inflate(LayoutInflater inflater,
            Object component) {
        // With no parent, the row comes back unattached, and the layout parameters of its root
        // element are not applied.
        return (com.pelratra.android.databinding.StayListItemBaseBinding)inflateInternal(inflater, com.pelratra.android.R.layout.search_stays_results_listitem_stay_narrow_content_main, null, false, component);
    }

    /**
     * Many arguments share a type such as MaterialTextView, so swapping two of them would still
     * compile; each argument is stored in the field of the same name.
     */
    protected StayListItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Flow badgeListFlow, Barrier barrierBottom, Barrier barrierTop,
            ConstraintLayout bottomRightContent, ImageView btnShare,
            MaterialTextView cheapestProviderTalvavik, MaterialTextView cheapestProviderName,
            FrameLayout ctaButton, Guideline guideline, StayDualPriceItemBinding hotelDualPriceLayout,
            HotelImageGalleryViewPager hotelImageGallery, MaterialTextView hotelPriceDiscount,
            StayPriceListItemBinding hotelPriceLayout, MaterialTextView localName, MaterialTextView name,
            ImageView newSavedBadge, FrameLayout newSavedBadgeContainer,
            MaterialTextView noReviewLabel, MaterialTextView promotedBadge,
            PropertyTypeBadge propertyBadge, MaterialTextView referenceLocation,
            Button revealDealButton, MaterialTextView reviewLabel, MaterialTextView reviewScore,
            ImageView savedBadge, FrameLayout shareBadgeContainer, StaySmartTagBinding smartTag,
            LinearLayout starsReviewsRow, ConstraintLayout topRightContent,
            MaterialTextView tvUnavailableForSelectedDates, MaterialTextView viewDealButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeListFlow = badgeListFlow;
        this.barrierBottom = barrierBottom;
        this.barrierTop = barrierTop;
        this.bottomRightContent = bottomRightContent;
        this.btnShare = btnShare;
        this.cheapestProviderTalvavik = cheapestProviderTalvavik;
        this.cheapestProviderName = cheapestProviderName;
        this.ctaButton = ctaButton;
        this.guideline = guideline;
        this.hotelDualPriceLayout = hotelDualPriceLayout;
        this.hotelImageGallery = hotelImageGallery;
        this.hotelPriceDiscount = hotelPriceDiscount;
        this.hotelPriceLayout = hotelPriceLayout;
        this.localName = localName;
        this.name = name;
        this.newSavedBadge = newSavedBadge;
        this.newSavedBadgeContainer = newSavedBadgeContainer;
        this.noReviewLabel = noReviewLabel;
        this.promotedBadge = promotedBadge;
        this.propertyBadge = propertyBadge;
        this.referenceLocation = referenceLocation;
        this.revealDealButton = revealDealButton;
        this.reviewLabel = reviewLabel;
        this.reviewScore = reviewScore;
        this.savedBadge = savedBadge;
        this.shareBadgeContainer = shareBadgeContainer;
        this.smartTag = smartTag;
        this.starsReviewsRow = starsReviewsRow;
        this.topRightContent = topRightContent;
        this.tvUnavailableForSelectedDates = tvUnavailableForSelectedDates;
        this.viewDealButton = viewDealButton;
    }

    /**
     * A subclass implements this method, and the annotation allows a null model.
     */
    public abstract void setModel(@Nullable HotelStayItem model);

    @Nullable
    public HotelStayItem getModel() {
        return mModel;
    }
}
