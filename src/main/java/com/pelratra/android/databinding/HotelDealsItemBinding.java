/*
 * Binds a hotel deal row to a HotelDealsViewModel and keeps it current as the view model and its
 * data change. The view tree is mapped once into 30 slots. Changes reported by the view model,
 * three of its LiveData, the object one of those LiveData emits, and five included bindings each
 * set a dirty bit through onFieldChange. executeBindings takes and clears those bits, re-reads
 * only the data whose masks match, and pushes it onto the views. Each included binding then runs
 * its own pending work. setViewModel and invalidateAll start that cycle, and setLifecycleOwner
 * passes the owner down to every included binding.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.core.ui.tooling.widget.image.ImageBindings;
import com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.k4b.RequestLanvoLorView;
import com.pelratra.android.k4b.AlleVoViewModel;
import com.pelratra.android.search.common.SearchVertical;
import com.pelratra.android.search.hotels.HotelResources;
import com.pelratra.android.search.hotels.databinding.DiscountCouponBadgeBinding;
import com.pelratra.android.search.hotels.model.deals.HotelDiscountCouponItem;
import com.pelratra.android.elvavo.results.details.hotel.deals.HotelBadgeModel;
import com.pelratra.android.search.hotels.model.deals.models.BookingButton;
import com.pelratra.android.elvavo.results.details.common.ProviderListItemBookButton;
import com.pelratra.android.search.hotels.model.deals.HotelCashBackBadge;
import com.pelratra.android.elvavo.results.details.hotel.deals.HotelDealsViewModel;

/**
 * Binds one hotel deal row. Each dirty bit equals 1 << the observer slot that sets it, and
 * onFieldChange dispatches on that slot id. Bits: 1 bookingButton LiveData, 2 discountPromos, 4
 * cashBackBadge, 8 request-trip-approval LiveData, 16 discountCouponBadge, 32 approval-visible
 * LiveData, 64 stayDetailsPwC, 128 stayDetailsNormal, 256 viewModel, 512 the AlleVoViewModel
 * value, 1024 full rebind.
 */
public class HotelDealsItemBinding extends LayoutHotelDealsRoomBinding {
    /**
     * Include table for mapBindings: which included layouts sit under which parent slot, and which
     * slot each included binding occupies.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to fixed slots, so the constructor can still
     * receive those views.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root LinearLayout in slot 0; it takes the row's click listener and enabled state.
     */
    private final LinearLayout boundView0;
    /**
     * The ConstraintLayout in slot 1 that hosts both stay-details includes.
     */
    private final ConstraintLayout boundView1;
    /**
     * Pending-change bits as laid out in the class comment; every read and write happens while
     * holding this binding's lock.
     */
    private long mDirtyFlags;

    static {
        // Thirty slots, 0 to 29, matching the count passed to mapBindings. Each setIncludes call
        // gives the parent slot, the included layout's tag name, the slot its binding lands in and
        // its layout id.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(30);
        sIncludes = includedLayouts;
        // Slot 1 hosts both stay-details includes, in slots 20 and 21. When the view model section
        // runs, executeBindings shows exactly one of them.
        includedLayouts.setIncludes(1, new String[]{"layout_room_details", "layout_room_details_pwc"}, new int[]{20, 21}, new int[]{AppResources.LayoutIds.layout_room_details, AppResources.LayoutIds.layout_room_details_pwc});
        // Slots 5, 7 and 17 each host one include, bound into slots 19, 18 and 22. The constructor
        // casts those slots to the matching binding types.
        sIncludes.setIncludes(5, new String[]{"layout_hotel_discount_coupon"}, new int[]{19}, new int[]{HotelResources.HotelsLayoutIds.layout_hotel_discount_coupon});
        sIncludes.setIncludes(7, new String[]{"layout_hotel_deals_cash_back_item"}, new int[]{18}, new int[]{AppResources.LayoutIds.layout_hotel_deals_cash_back_item});
        sIncludes.setIncludes(17, new String[]{"layout_hotel_deals_discount_promo_item"}, new int[]{22}, new int[]{AppResources.LayoutIds.layout_hotel_deals_discount_promo_item});
        // Slots 23 to 29 follow the 0 to 22 used by bound views and includes, which fills the
        // array of 30.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(AppResources.ViewIds.pqsLogo, 23);
        sViewsWithIds.put(AppResources.ViewIds.pqsBadgeText, 24);
        sViewsWithIds.put(AppResources.ViewIds.stayDetailsEndBarrier, 25);
        sViewsWithIds.put(AppResources.ViewIds.stayDetailsStartBarrier, 26);
        sViewsWithIds.put(AppResources.ViewIds.stayPriceDetails, 27);
        sViewsWithIds.put(AppResources.ViewIds.barrier, 28);
        sViewsWithIds.put(AppResources.ViewIds.divider, 29);
    }

    /**
     * mapBindings walks the inflated tree once and fills a 30-element array by slot, using the two
     * static tables.
     */
    public HotelDealsItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 30, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to the view or binding type the base class expects. The 10 passed to super
     * is the number of observer slots, 0 to 9, that onFieldChange dispatches on.
     */
    private HotelDealsItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 10, (ConstraintLayout) objArr[5], (Barrier) objArr[28], (ImageView) objArr[2], (ProviderListItemBookButton) objArr[15], (CashBackBadgeBinding) objArr[18], (FrameLayout) objArr[7], (DiscountCouponBadgeBinding) objArr[19], (HotelDealsDiscountPromoItemBinding) objArr[22], (FrameLayout) objArr[17], (View) objArr[29], (ImageView) objArr[4], (FrameLayout) objArr[3], (TextView) objArr[14], (TextView) objArr[13], (MaterialTextView) objArr[24], (ImageView) objArr[23], (TextView) objArr[9], (FitTextView) objArr[12], (TextView) objArr[10], (TextView) objArr[6], (Barrier) objArr[25], (StayDetailsNormalBinding) objArr[20], (RoomDetailsPwcBinding) objArr[21], (Barrier) objArr[26], (ConstraintLayout) objArr[27], (TextView) objArr[8], (RequestLanvoLorView) objArr[16], (ImageView) objArr[11]);
        // All bits are set for now; invalidateAll at the end replaces them with the single
        // full-rebind bit 1024.
        this.mDirtyFlags = -1L;
        // Clears the layout tag that mapBindings used to find each bound view.
        this.badges.setTag(null);
        this.bobInfo.setTag(null);
        this.bookingButton.setTag(null);
        // Registers the included binding as a child of this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.cashBackBadge);
        this.cashBackBlock.setTag(null);
        setContainedBinding(this.discountCouponBadge);
        setContainedBinding(this.discountPromos);
        this.discountPromosBlock.setTag(null);
        this.logo.setTag(null);
        this.logoContainer.setTag(null);
        // Slot 0 is the root itself; it is kept as a field because it receives the click listener
        // and enabled state.
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.boundView0 = linearLayout;
        linearLayout.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[1];
        this.boundView1 = constraintLayout;
        constraintLayout.setTag(null);
        this.memberRateBadge.setTag(null);
        this.mobileBadge.setTag(null);
        this.price.setTag(null);
        this.priceCashBack.setTag(null);
        this.priceLabel.setTag(null);
        this.privateDealLabel.setTag(null);
        setContainedBinding(this.stayDetailsNormal);
        setContainedBinding(this.stayDetailsPwC);
        this.strikeThroughPrice.setTag(null);
        this.alleVoBadge.setTag(null);
        this.whiskyStrike.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(view);
        // Schedules the first full bind.
        invalidateAll();
    }

    /**
     * Only field id 0 sets bit 4; any other id is reported as unhandled by returning false. Bit 4
     * is in none of executeBindings' masks, so it only keeps hasPendingBindings true until the
     * next pass. The badge's own views update in executeBindingsOn.
     */
    private boolean onChangeCashBackBadge(CashBackBadgeBinding cashBackBadgeBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Same pattern for the coupon badge with bit 16, which also appears in no mask; the coupon
     * binding rebinds itself at the end of executeBindings.
     */
    private boolean onChangeDiscountCouponBadge(DiscountCouponBadgeBinding discountCouponBadgeBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Sets bit 2 for the promo include. As with the other included bindings, the bit selects no
     * section of executeBindings here.
     */
    private boolean onChangeDiscountPromos(HotelDealsDiscountPromoItemBinding hotelDealsDiscountPromoItemBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Sets bit 128 for the normal stay-details include. Its view model and visibility are set only
     * when the view model section runs, not because of this bit.
     */
    private boolean onChangeStayDetailsNormal(StayDetailsNormalBinding stayDetailsNormalBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Sets bit 64 for the PwC stay-details include, whose visibility is the complement of the
     * normal one.
     */
    private boolean onChangeStayDetailsPwC(RoomDetailsPwcBinding roomDetailsPwcBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Handles the view model's own change notification with field id 0 and sets bit 256. Every
     * mask in executeBindings contains bit 256, so such a notification re-reads all getters and
     * all three LiveData values.
     */
    private boolean onChangeViewModel(HotelDealsViewModel hotelDealsViewModel, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Bit 1 alone matches only the 0x501 sections. A new BookingButton emission therefore
     * reconfigures the book button and leaves the rest of the row untouched.
     */
    private boolean onChangeViewModelBookingButton(LiveData<BookingButton> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 8 re-runs the 0x708 sections: the current value is read again, slot 9 moves to the newly
     * emitted object, and the badge receives it.
     */
    private boolean onChangeViewModelRequestLanvoLorViewModel(LiveData<AlleVoViewModel> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Fires when the current AlleVoViewModel object reports a change, not when the LiveData
     * emits.
     */
    private boolean onChangeViewModelRequestLanvoLorViewModelGetValue(AlleVoViewModel alleVoViewModel, int i) {
        // Bit 512 shares the 0x708 sections with bit 8, so the badge is bound again with the same
        // object.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Bit 32 matches only the 0x520 sections, which set the badge's visibility and nothing else.
     */
    private boolean onChangeViewModelRequestLanvoLorVisible(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits under the lock. A change that arrives during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once into a local, so every section below works from the same view model reference.
        HotelDealsViewModel hotelDealsViewModel = this.mViewModel;
        // These defaults are what the views receive when the view model, a LiveData or its value
        // is null: flags false, ints 0, strings and models null. With a null view model, the
        // normal stay-details layout still ends up visible.
        boolean badgeContainerVisible = false;
        boolean memberRateVisible = false;
        boolean privateDealVisible = false;
        boolean logoVisible = false;
        boolean bookButtonVisible = false;
        boolean discountCouponVisible = false;
        boolean bobInfoVisible = false;
        boolean bookNowIconVisible = false;
        boolean roomDetailsLayoutVisible = false;
        boolean roomDetailsNormalVisible = false;
        boolean cashBackBadgeVisible = false;
        boolean hasStrikeThroughPrice = false;
        boolean enabled = false;
        int priceColor = 0;
        int priceCashBackColor = 0;
        int mobileBadgesVisibility = 0;
        int priceCashBackVisibility = 0;
        String strikeThroughPrice = null;
        String price = null;
        String memberRateName = null;
        String providerName = null;
        String priceLabel = null;
        String priceCashBackText = null;
        String logoUrl = null;
        HotelBadgeModel cashBackViewModel = null;
        HotelCashBackBadge discountCouponViewModel = null;
        HotelDiscountCouponItem discountCouponBadgeViewModel = null;
        View.OnClickListener bobClickListener = null;
        View.OnClickListener itemClickListener = null;
        boolean addToTripEnabled = false;
        boolean saved = false;
        boolean secondaryStyle = false;
        boolean restricted = false;
        boolean bookButton = false;
        String buttonLabel = null;
        AlleVoViewModel alleVoViewModel = null;
        Boolean requestLanvoLorVisible = null;
        // bit 0x400 is set by invalidateAll, so every section below runs on a full rebind
        if ((dirtyFlags & 0x729L) != 0) {
            // Plain getters, re-read on a view model change or a full rebind.
            if ((dirtyFlags & 0x500L) != 0) {
                Integer priceCashBackColorValue = null;
                if (hotelDealsViewModel != null) {
                    discountCouponBadgeViewModel = hotelDealsViewModel.getDiscountCouponBadgeViewModel();
                    priceColor = hotelDealsViewModel.getPriceColor();
                    memberRateVisible = hotelDealsViewModel.getMemberRateVisible();
                    priceCashBackColorValue = hotelDealsViewModel.getPriceCashBackColor();
                    strikeThroughPrice = hotelDealsViewModel.getStrikeThroughPrice();
                    mobileBadgesVisibility = hotelDealsViewModel.getMobileBadgesVisibility();
                    privateDealVisible = hotelDealsViewModel.getPrivateDealVisible();
                    price = hotelDealsViewModel.getPrice();
                    bobClickListener = hotelDealsViewModel.getBobClickListener();
                    badgeContainerVisible = hotelDealsViewModel.getBadgeContainerVisible();
                    memberRateName = hotelDealsViewModel.getMemberRateName();
                    logoVisible = hotelDealsViewModel.getLogoVisible();
                    hasStrikeThroughPrice = hotelDealsViewModel.getHasStrikeThroughPrice();
                    providerName = hotelDealsViewModel.getProviderName();
                    bookButtonVisible = hotelDealsViewModel.isBookButtonVisible();
                    priceLabel = hotelDealsViewModel.getPriceLabel();
                    priceCashBackText = hotelDealsViewModel.getPriceCashBackText();
                    cashBackViewModel = hotelDealsViewModel.getCashBackViewModel();
                    discountCouponViewModel = hotelDealsViewModel.getDiscountCouponViewModel();
                    discountCouponVisible = hotelDealsViewModel.getDiscountCouponVisible();
                    itemClickListener = hotelDealsViewModel.getItemClickListener();
                    logoUrl = hotelDealsViewModel.getLogoUrl();
                    bobInfoVisible = hotelDealsViewModel.isBobInfoVisible();
                    priceCashBackVisibility = hotelDealsViewModel.getPriceCashBackVisibility();
                    bookNowIconVisible = hotelDealsViewModel.getBookNowIconVisible();
                    roomDetailsLayoutVisible = hotelDealsViewModel.isRoomDetailsLayoutVisible();
                    cashBackBadgeVisible = hotelDealsViewModel.getCashBackBadgeVisible();
                    enabled = hotelDealsViewModel.getEnabled();
                }
                // A null Integer, for example when the view model is null, becomes color 0.
                priceCashBackColor = ViewDataBinding.safeUnbox(priceCashBackColorValue);
                // Derived here so the two stay-details includes are always shown as a pair of
                // opposites.
                roomDetailsNormalVisible = !roomDetailsLayoutVisible;
            }
            if ((dirtyFlags & 0x501L) != 0) {
                LiveData<BookingButton> bookingButton = hotelDealsViewModel != null ? hotelDealsViewModel.getBookingButton() : null;
                // Points slot 0 at the current LiveData. A different instance replaces the old
                // observation, and null drops it.
                updateLiveDataRegistration(0, bookingButton);
                BookingButton value = bookingButton != null ? bookingButton.getValue() : null;
                // With no emitted value, every button flag stays false and the label stays null.
                // setupBookingButton still runs with those values.
                if (value != null) {
                    addToTripEnabled = value.isAddToTripEnabled();
                    saved = value.isSaved();
                    secondaryStyle = value.isSecondaryStyle();
                    restricted = value.isRestricted();
                    bookButton = value.isBookButton();
                    buttonLabel = value.getButtonLabel();
                }
            }
            if ((dirtyFlags & 0x708L) != 0) {
                LiveData<AlleVoViewModel> requestLanvoLorViewModel = hotelDealsViewModel != null ? hotelDealsViewModel.getRequestLanvoLorViewModel() : null;
                // Slot 3 follows the LiveData, and slot 9 below follows the object it currently
                // holds. A change from either one leads back here.
                updateLiveDataRegistration(3, requestLanvoLorViewModel);
                if (requestLanvoLorViewModel != null) {
                    alleVoViewModel = requestLanvoLorViewModel.getValue();
                }
                // Runs even when the value is null, which clears slot 9.
                updateRegistration(9, alleVoViewModel);
            }
            if ((dirtyFlags & 0x520L) != 0) {
                LiveData<Boolean> liveData = hotelDealsViewModel != null ? hotelDealsViewModel.getRequestLanvoLorVisible() : null;
                // Slot 5 follows the visibility LiveData; a null LiveData or value leaves
                // requestLanvoLorVisible null.
                updateLiveDataRegistration(5, liveData);
                if (liveData != null) {
                    requestLanvoLorVisible = liveData.getValue();
                }
            }
        }
        // Applies the getter values read above. This block uses the same mask as the read block,
        // so it never applies stale defaults on a pass that did not read.
        if ((dirtyFlags & 0x500L) != 0) {
            ViewBindingAdapters.setViewVisible(this.badges, badgeContainerVisible);
            this.bobInfo.setOnClickListener(bobClickListener);
            ViewBindingAdapters.setViewVisible(this.bobInfo, bobInfoVisible);
            ViewBindingAdapters.setViewVisible(this.bookingButton, bookButtonVisible);
            // The book button and the root row share one click listener.
            this.bookingButton.setOnClickListener(itemClickListener);
            this.cashBackBadge.setModel(cashBackViewModel);
            ViewBindingAdapters.setViewVisible(this.cashBackBlock, cashBackBadgeVisible);
            this.discountCouponBadge.setModel(discountCouponBadgeViewModel);
            this.discountPromos.setModel(discountCouponViewModel);
            ViewBindingAdapters.setViewVisible(this.discountPromosBlock, discountCouponVisible);
            ImageBindings.setImageFromUrl(this.logo, logoUrl);
            ViewBindingAdapters.setViewVisible(this.logoContainer, logoVisible);
            this.boundView0.setOnClickListener(itemClickListener);
            // Disabling the root uses the same pass that sets its listener, so both always come
            // from the same view model.
            this.boundView0.setEnabled(enabled);
            TextViewBindingAdapter.setText(this.memberRateBadge, memberRateName);
            ViewBindingAdapters.setViewVisible(this.memberRateBadge, memberRateVisible);
            this.mobileBadge.setVisibility(mobileBadgesVisibility);
            // The price and the price label share priceColor.
            this.price.setTextColor(priceColor);
            TextViewBindingAdapter.setText(this.price, price);
            this.priceCashBack.setTextColor(priceCashBackColor);
            TextViewBindingAdapter.setText(this.priceCashBack, priceCashBackText);
            this.priceCashBack.setVisibility(priceCashBackVisibility);
            this.priceLabel.setTextColor(priceColor);
            TextViewBindingAdapter.setText(this.priceLabel, priceLabel);
            ViewBindingAdapters.setViewVisible(this.privateDealLabel, privateDealVisible);
            // Exactly one stay-details include is visible, and both receive the same view model.
            ViewBindingAdapters.setViewVisible(this.stayDetailsNormal.getRoot(), roomDetailsNormalVisible);
            this.stayDetailsNormal.setViewModel(hotelDealsViewModel);
            ViewBindingAdapters.setViewVisible(this.stayDetailsPwC.getRoot(), roomDetailsLayoutVisible);
            this.stayDetailsPwC.setViewModel(hotelDealsViewModel);
            TextViewBindingAdapter.setText(this.strikeThroughPrice, strikeThroughPrice);
            // One flag drives both the strike-through style and the visibility of the
            // struck-through price.
            TextViewStyles.setStrikeThruText(this.strikeThroughPrice, hasStrikeThroughPrice);
            ViewBindingAdapters.setViewVisible(this.strikeThroughPrice, hasStrikeThroughPrice);
            ViewBindingAdapters.setViewVisible(this.whiskyStrike, bookNowIconVisible);
            // The content description is set only when getBuildSdkInt reports 4 or higher.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.logo.setContentDescription(providerName);
            }
        }
        if ((dirtyFlags & 0x501L) != 0) {
            // The button is configured from the last BookingButton value, always for the HOTELS
            // vertical.
            ProviderListItemBookButton.setupBookingButton(this.bookingButton, saved, addToTripEnabled, restricted, bookButton, secondaryStyle, buttonLabel, SearchVertical.HOTELS);
        }
        if ((dirtyFlags & 0x708L) != 0) {
            // Hands the badge the emitted object, or null when there is none.
            this.alleVoBadge.setViewModel(alleVoViewModel);
        }
        if ((dirtyFlags & 0x520L) != 0) {
            // The badge's visibility comes from its own LiveData, separate from the view model
            // passed to it just above.
            ViewBindingAdapters.setViewVisible(this.alleVoBadge, requestLanvoLorVisible);
        }
        // Runs on every pass, whatever the bits. Each included binding then executes only its own
        // pending changes, including those set by the invalidateAll calls.
        ViewDataBinding.executeBindingsOn(this.cashBackBadge);
        ViewDataBinding.executeBindingsOn(this.discountCouponBadge);
        ViewDataBinding.executeBindingsOn(this.stayDetailsNormal);
        ViewDataBinding.executeBindingsOn(this.stayDetailsPwC);
        ViewDataBinding.executeBindingsOn(this.discountPromos);
    }

    /**
     * Reports pending work if this binding has any bits set or any included binding does. The
     * first true result returns without checking the rest.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.cashBackBadge.hasPendingBindings()) {
            return true;
        }
        if (this.discountCouponBadge.hasPendingBindings()) {
            return true;
        }
        if (this.stayDetailsNormal.hasPendingBindings()) {
            return true;
        }
        if (this.stayDetailsPwC.hasPendingBindings()) {
            return true;
        }
        return this.discountPromos.hasPendingBindings();
    }

    /**
     * Overwrites all bits with 1024, which every section mask contains. It then invalidates each
     * included binding and schedules a rebind.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1024L;
        }
        this.cashBackBadge.invalidateAll();
        this.discountCouponBadge.invalidateAll();
        this.stayDetailsNormal.invalidateAll();
        this.stayDetailsPwC.invalidateAll();
        this.discountPromos.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeViewModelBookingButton((LiveData) obj, i2);
            case 1:
                return onChangeDiscountPromos((HotelDealsDiscountPromoItemBinding) obj, i2);
            case 2:
                return onChangeCashBackBadge((CashBackBadgeBinding) obj, i2);
            case 3:
                return onChangeViewModelRequestLanvoLorViewModel((LiveData) obj, i2);
            case 4:
                return onChangeDiscountCouponBadge((DiscountCouponBadgeBinding) obj, i2);
            case 5:
                return onChangeViewModelRequestLanvoLorVisible((LiveData) obj, i2);
            case 6:
                return onChangeStayDetailsPwC((RoomDetailsPwcBinding) obj, i2);
            case 7:
                return onChangeStayDetailsNormal((StayDetailsNormalBinding) obj, i2);
            case 8:
                return onChangeViewModel((HotelDealsViewModel) obj, i2);
            case 9:
                return onChangeViewModelRequestLanvoLorViewModelGetValue((AlleVoViewModel) obj, i2);
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.cashBackBadge.setLifecycleOwner(lifecycleOwner);
        this.discountCouponBadge.setLifecycleOwner(lifecycleOwner);
        this.stayDetailsNormal.setLifecycleOwner(lifecycleOwner);
        this.stayDetailsPwC.setLifecycleOwner(lifecycleOwner);
        this.discountPromos.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (58 != i) {
            return false;
        }
        setViewModel((HotelDealsViewModel) obj);
        return true;
    }

    @Override // com.pelratra.android.databinding.LayoutHotelDealsRoomBinding
    public void setViewModel(HotelDealsViewModel hotelDealsViewModel) {
        updateRegistration(8, hotelDealsViewModel);
        this.mViewModel = hotelDealsViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        // Tells listeners on this binding that its variable 58 changed.
        notifyPropertyChanged(58);
        // Schedules a pass that, through bit 256, runs every section and re-registers every
        // LiveData on the new view model.
        super.requestRebind();
    }
}
