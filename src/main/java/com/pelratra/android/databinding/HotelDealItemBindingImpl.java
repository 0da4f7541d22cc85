/*
 * Binds a HotelDealViewModel to one hotel deal row: logo, name, price, price details, several
 * badges, a booking button, cashback points, a room label, a badge view that takes its own view
 * model, and an included discount coupon layout. Each LiveData this binding reads from the model
 * is registered in a numbered slot, and when slot n emits, onFieldChange sets bit 1<<n in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits and reruns
 * only the blocks whose masks share a bit. Bit 0x100000 means the model object changed, and
 * 0x200000 means a full rebind. Three fixed click callbacks route through _internalCallbackOnClick
 * to the model read at click time, and the included coupon binding shares this binding's lifecycle
 * owner, pending state and bind pass.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.pelratra.android.search.common.SearchVertical;

/**
 * Fills the view fields declared by HotelProviderDetailsBinding and adds the model wiring. The
 * ClickCallbackListener interface is how the ClickCallback objects built in the constructor reach
 * _internalCallbackOnClick.
 */
public class HotelDealItemBindingImpl extends HotelProviderDetailsBinding implements bindingcallbacks.ClickCallback.ClickCallbackListener {

    /**
     * Describes the layouts included into the root: bindings index 0, the root LinearLayout,
     * includes layout_hotel_deals_discount_promo_item, and that child binding lands at bindings
     * index 17.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 20 is the size of the bindings array, indexes 0 to 19, and must agree with the count
        // passed to mapBindings and to the parent constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[] {"layout_hotel_deals_discount_promo_item"},
            new int[] {17},
            new int[] {com.pelratra.android.AppResources.LayoutIds.layout_hotel_deals_discount_promo_item});
        // These views get their bindings index from their view id instead of a binding tag:
        // pqsBadgeText goes to index 18 and discountCouponBadge to index 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.pqsBadgeText, 18);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.discountCouponBadge, 19);
    }

    /**
     * Pending-work bits. Bit n, for n from 0 to 19, belongs to observation slot n; 0x100000
     * belongs to the model and 0x200000 to a full rebind. Starting at -1 sets every bit, but the
     * constructor's invalidateAll overwrites it with 0x200000 before any bind runs. Every read and
     * write happens under synchronized(this).
     */
    private long mDirtyFlags = -1;
    /**
     * The root view at bindings index 0, held here so its tag can be cleared.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * Fixed listeners created once in the constructor: mCallback115 carries id 3 for bobScore, and
     * mCallback113 and mCallback114 carry ids 1 and 2 for the two price disclaimer icons.
     */
    private final View.OnClickListener mCallback115;
    private final View.OnClickListener mCallback113;
    private final View.OnClickListener mCallback114;

    /**
     * mapBindings walks the inflated root and returns the 20-slot array of views and the included
     * binding, which the private constructor then casts by index.
     */
    public HotelDealItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private HotelDealItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the parent the 20 observation slots and the views taken from fixed indexes of the
        // bindings array. Index 16 is the badge view that later receives its own view model, and
        // index 17 is the included coupon binding.
        super(bindingComponent, root, 20
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (com.pelratra.android.elvavo.results.details.common.ProviderListItemBookButton) bindings[14]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[3]
            , (com.pelratra.android.databinding.HotelDealsDiscountPromoItemBinding) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[6]
            , (com.pelratra.android.k4b.RequestLanvoLorView) bindings[16]
            );
        // mapBindings found these views through their tags. Once each view is held in a field, its
        // tag is set to null.
        this.bobScore.setTag(null);
        this.bookNowIcon.setTag(null);
        this.bookingButton.setTag(null);
        this.cashBackPoints.setTag(null);
        // Links the included coupon binding to this one, so a rebind the child requests runs
        // through this binding's pass.
        setContainedBinding(this.discountCoupon);
        this.hackerStayBadge.setTag(null);
        this.logo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.memberRateBadge.setTag(null);
        this.mobileBadge.setTag(null);
        this.name.setTag(null);
        this.price.setTag(null);
        this.priceDetails.setTag(null);
        this.priceDisclaimerIcon1.setTag(null);
        this.priceDisclaimerIcon2.setTag(null);
        this.privateBadge.setTag(null);
        this.roomTalvavik.setTag(null);
        this.alleVoBadge.setTag(null);
        // Stores this binding on the root view, so the view can be mapped back to its binding
        // later.
        setRootTag(root);
        // listeners
        mCallback115 = new bindingcallbacks.ClickCallback(this, 3);
        // Ids 1 and 2 both end in onPriceDisclaimerClicked and id 3 ends in onBOBClicked. Each id
        // must match a case in _internalCallbackOnClick, or the click is dropped.
        mCallback113 = new bindingcallbacks.ClickCallback(this, 1);
        mCallback114 = new bindingcallbacks.ClickCallback(this, 2);
        // Schedules the first full bind. Until that pass runs, no LiveData slot is registered, so
        // no model change can be observed.
        invalidateAll();
    }

    /**
     * Requests a full redraw of this row and of the included coupon binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the flags instead of ORing them is enough, because every mask in
                // executeBindings includes bit 0x200000. That bit alone also sets the three fixed
                // click listeners.
                mDirtyFlags = 0x200000L;
        }
        discountCoupon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit counts as pending, including bit 0x200, which changes nothing here
            // by itself.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding only reports clean when the included coupon binding is clean as well.
        if (discountCoupon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 29, the model, is accepted, and a value of another type under that id fails
     * the cast with ClassCastException. Any other id leaves the state unchanged and returns false,
     * so the caller can tell the variable was not bound.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setModel((com.pelratra.android.search.hotels.model.deals.HotelDealViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x100000, which every block in executeBindings includes except
     * the fixed listener block, so the whole row is redrawn from the new model. The LiveData slots
     * are not moved here; executeBindings re-points them to the new model's LiveData.
     * notifyPropertyChanged(29) lets observers of this binding see the variable change.
     */
    @Override
    public void setModel(@Nullable com.pelratra.android.search.hotels.model.deals.HotelDealViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the included coupon binding, so its LiveData observers follow the
     * same lifecycle as this row's.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        discountCoupon.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered slot reports a change, where localFieldId is the slot number given
     * to updateLiveDataRegistration or updateRegistration in executeBindings. Each case casts the
     * object to the type held in that slot and delegates to a helper. A true result makes the base
     * class request a rebind, and slots outside 0 to 19 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelLogo((LiveData<com.pelratra.android.search.hotels.model.deals.models.Logo>) object, fieldId);
            case 1 :
                return onChangeModelRequestLanvoLorViewModel((LiveData<com.pelratra.android.k4b.AlleVoViewModel>) object, fieldId);
            case 2 :
                return onChangeModelRequestLanvoLorVisible((LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelRequestLanvoLorViewModelGetValue((com.pelratra.android.k4b.AlleVoViewModel) object, fieldId);
            case 4 :
                return onChangeModelTalvavikLabel((LiveData<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeModelBobScore((LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeModelBookingButton((LiveData<com.pelratra.android.search.hotels.model.deals.models.BookingButton>) object, fieldId);
            case 7 :
                return onChangeModelMobileBadge((LiveData<com.pelratra.android.search.hotels.model.deals.models.Badge>) object, fieldId);
            case 8 :
                return onChangeModelName((LiveData<com.pelratra.android.search.hotels.model.deals.models.Name>) object, fieldId);
            case 9 :
                return onChangeDiscountCoupon((com.pelratra.android.databinding.HotelDealsDiscountPromoItemBinding) object, fieldId);
            case 10 :
                return onChangeModelMemberRateBadge((LiveData<com.pelratra.android.search.hotels.model.deals.models.Badge>) object, fieldId);
            case 11 :
                return onChangeModelPrivateBadge((LiveData<com.pelratra.android.search.hotels.model.deals.models.Badge>) object, fieldId);
            case 12 :
                return onChangeModelPriceDisclaimer2Visible((LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeModelPrice((LiveData<com.pelratra.android.search.hotels.model.deals.models.Price>) object, fieldId);
            case 14 :
                return onChangeModelHackerStayBadge((LiveData<com.pelratra.android.search.hotels.model.deals.models.Badge>) object, fieldId);
            case 15 :
                return onChangeModelBookNowVisible((LiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeModelPriceDetails((LiveData<com.pelratra.android.search.hotels.model.deals.models.PriceDetails>) object, fieldId);
            case 17 :
                return onChangeModelBookingButton1((LiveData<com.pelratra.android.search.hotels.model.deals.models.BookingButton>) object, fieldId);
            case 18 :
                return onChangeModelPriceDisclaimer1Visible((LiveData<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeModelCashbackPoints((LiveData<com.pelratra.android.search.hotels.model.deals.models.CashbackPoints>) object, fieldId);
        }
        return false;
    }
    /**
     * Every onChange helper has this shape: only fieldId 0 counts, and it ORs in its slot's bit,
     * here slot 0 and bit 0x1. For example, when slot 8 (name) emits, bit 0x100 is set, and only
     * the blocks masked 0x300100 run in executeBindings, rewriting the name text and its
     * visibility.
     */
    private boolean onChangeModelLogo(LiveData<com.pelratra.android.search.hotels.model.deals.models.Logo> ModelLogo, int fieldId) {
        // Any other fieldId returns false, leaving the flags untouched and requesting no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the LiveData of the badge view model. Its bit 0x2 shares the 0x30000a block
     * with bit 0x8, which belongs to the value itself.
     */
    private boolean onChangeModelRequestLanvoLorViewModel(LiveData<com.pelratra.android.k4b.AlleVoViewModel> ModelRequestLanvoLorViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches only the badge view's visibility, not its view model.
     */
    private boolean onChangeModelRequestLanvoLorVisible(LiveData<java.lang.Boolean> ModelRequestLanvoLorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Here the object is the AlleVoViewModel value itself, registered at id 3. Its own
     * changes mark bit 0x8, which reruns the travel policy badge block.
     */
    private boolean onChangeModelRequestLanvoLorViewModelGetValue(com.pelratra.android.k4b.AlleVoViewModel ModelRequestLanvoLorViewModelGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 rewrites only the roomTalvavik text.
     */
    private boolean onChangeModelTalvavikLabel(LiveData<java.lang.CharSequence> ModelTalvavikLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 sets bobScore visibility. The click listener on bobScore does not depend on this
     * bit.
     */
    private boolean onChangeModelBobScore(LiveData<java.lang.Boolean> ModelBobScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 for slot 6 feeds only the secondary-style flag of the booking button, yet it reruns
     * the whole 0x320040 block.
     */
    private boolean onChangeModelBookingButton(LiveData<com.pelratra.android.search.hotels.model.deals.models.BookingButton> ModelBookingButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 changes only mobileBadge visibility.
     */
    private boolean onChangeModelMobileBadge(LiveData<com.pelratra.android.search.hotels.model.deals.models.Badge> ModelMobileBadge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the name text and the name view's visibility.
     */
    private boolean onChangeModelName(LiveData<com.pelratra.android.search.hotels.model.deals.models.Name> ModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 for slot 9 is the only bit left out of executeBindings' outer mask 0x3ffdff, so
     * setting it reads nothing from the model. The coupon's own views are refreshed by
     * executeBindingsOn at the end of that method.
     */
    private boolean onChangeDiscountCoupon(com.pelratra.android.databinding.HotelDealsDiscountPromoItemBinding DiscountCoupon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives the member rate badge's label resource and its visibility.
     */
    private boolean onChangeModelMemberRateBadge(LiveData<com.pelratra.android.search.hotels.model.deals.models.Badge> ModelMemberRateBadge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives privateBadge's text colour and its visibility.
     */
    private boolean onChangeModelPrivateBadge(LiveData<com.pelratra.android.search.hotels.model.deals.models.Badge> ModelPrivateBadge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 changes only the visibility of priceDisclaimerIcon2; its click listener stays as
     * set.
     */
    private boolean onChangeModelPriceDisclaimer2Visible(LiveData<java.lang.Boolean> ModelPriceDisclaimer2Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 rebinds both the price text colour and the price value.
     */
    private boolean onChangeModelPrice(LiveData<com.pelratra.android.search.hotels.model.deals.models.Price> ModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 drives hackerStayBadge's label resource and its visibility.
     */
    private boolean onChangeModelHackerStayBadge(LiveData<com.pelratra.android.search.hotels.model.deals.models.Badge> ModelHackerStayBadge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 changes only bookNowIcon visibility.
     */
    private boolean onChangeModelBookNowVisible(LiveData<java.lang.Boolean> ModelBookNowVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 observes the same getBookingButton LiveData as slot 6, under a second registration.
     * Its bit 0x20000 and slot 6's bit 0x40 both fall inside the one booking button mask,
     * 0x320040.
     */
    private boolean onChangeModelBookingButton1(LiveData<com.pelratra.android.search.hotels.model.deals.models.BookingButton> ModelBookingButton1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 rebinds priceDetails' visibility and its PriceDetails value.
     */
    private boolean onChangeModelPriceDetails(LiveData<com.pelratra.android.search.hotels.model.deals.models.PriceDetails> ModelPriceDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 changes only priceDisclaimerIcon1 visibility.
     */
    private boolean onChangeModelPriceDisclaimer1Visible(LiveData<java.lang.Boolean> ModelPriceDisclaimer1Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 rebinds cashBackPoints' text, visibility and icon.
     */
    private boolean onChangeModelCashbackPoints(LiveData<com.pelratra.android.search.hotels.model.deals.models.CashbackPoints> ModelCashbackPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one bind pass in two halves. First, for each group of dirty bits, it re-registers and
     * reads the matching model LiveData into locals, turning nulls into false, 0 or null. Then it
     * pushes those locals into the views. Each view update tests the same mask as the read block
     * that fills its locals, and every local starts at its null or zero default, so a null model
     * or value binds those defaults.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a LiveData that emits during this pass
        // sets fresh bits and gets its own later pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass works on one reference even if setModel is
        // called meanwhile.
        com.pelratra.android.search.hotels.model.deals.HotelDealViewModel model = mModel;
        java.lang.String modelNameName = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelHackerStayBadgeGetLabel = 0;
        java.lang.String modelLogoGetUrl = null;
        java.lang.CharSequence modelLogoContentDescription = null;
        android.view.View.OnClickListener modelBookingButtonClickListener = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelPriceDetailsGetValueIsVisible = false;
        com.pelratra.android.search.hotels.model.deals.models.Badge modelHackerStayBadgeGetValue = null;
        com.pelratra.android.search.hotels.model.deals.models.BookingButton modelBookingButton1 = null;
        com.pelratra.android.search.hotels.model.deals.models.PriceDetails modelPriceDetailsGetValue = null;
        com.pelratra.android.k4b.AlleVoViewModel modelRequestLanvoLorViewModelGetValue = null;
        java.lang.Boolean modelRequestLanvoLorVisibleGetValue = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxModelBookNowVisibleGetValue = null;
        java.lang.Boolean modelBobScoreGetValue = null;
        com.pelratra.android.search.hotels.model.deals.models.BookingButton modelBookingButtonGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelBookingButtonGetValueIsSecondaryStyle = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelBookingButton1IsSaved = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelBookingButton1IsAddToTripEnabled = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelBookingButton1IsRestricted = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelBookingButton1IsBookButton = false;
        java.lang.String modelBookingButton1GetButtonLabel = null;
        java.lang.CharSequence modelTalvavikLabelGetValue = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxModelPriceDisclaimer1VisibleGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelPriceModelPriceTextColor = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelMemberRateBadgeGetValueIsVisible = false;
        com.pelratra.android.search.hotels.model.deals.models.Badge modelPrivateBadgeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelPrivateBadgeGetValueIsVisible = false;
        com.pelratra.android.search.hotels.model.deals.models.Name modelNameGetValue = null;
        com.pelratra.android.search.hotels.model.deals.models.CashbackPoints modelCashbackPointsGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelCashbackPointsGetValueGetIcon = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModelPrivateBadgeGetValueGetBadgeColor = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModelMemberRateBadgeGetValueGetLabel = 0;
        boolean modelMobileBadgeGetValueIsVisible = false;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxModelPriceDisclaimer2VisibleGetValue = null;
        boolean modelHackerStayBadgeGetValueIsVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelCashbackPointsGetValueIsVisible = false;
        com.pelratra.android.search.hotels.model.deals.HotelCashBackBadge modelDiscountCouponViewModel = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelLogoGetValueIsVisible = false;
        boolean modelDiscountCouponVisible = false;
        com.pelratra.android.search.hotels.model.deals.models.Logo modelLogoGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelNameGetValueIsVisible = false;
        com.pelratra.android.search.hotels.model.deals.models.Price modelPriceGetValue = null;
        java.lang.CharSequence androidxDatabindingViewDataBindingSafeUnboxModelCashbackPointsGetValueGetLabel = null;

        // Skipped when bit 0x200 is the only bit set.
        if ((dirtyFlags & 0x3ffdffL) != 0) {


            // With a null model, logo is null and slot 0 is emptied. Visibility unboxes to false,
            // and the url and description stay null, so the logo view is bound with visible false
            // and a null url.
            if ((dirtyFlags & 0x300001L) != 0) {
                    // read model.logo
                    LiveData<com.pelratra.android.search.hotels.model.deals.models.Logo> logo = model != null ? model.getLogo() : null;
                    // Re-pointing slot 0 at the current model's LiveData keeps the observation on
                    // the model set last. LiveData slots only deliver changes after a lifecycle
                    // owner has been set through setLifecycleOwner.
                    updateLiveDataRegistration(0, logo);


                    // read model.logo.getValue()
                    modelLogoGetValue = logo != null ? logo.getValue() : null;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.logo.getValue().isVisible())
                    androidxDatabindingViewDataBindingSafeUnboxModelLogoGetValueIsVisible = androidx.databinding.ViewDataBinding.safeUnbox((modelLogoGetValue != null) ? (modelLogoGetValue.isVisible()) : null);
                    // read model.logo.getValue().getUrl()
                    modelLogoGetUrl = (modelLogoGetValue != null) ? (modelLogoGetValue.getUrl()) : null;
                    // read model.logo.getValue().getContentDescription()
                    modelLogoContentDescription = (modelLogoGetValue != null) ? (modelLogoGetValue.getContentDescription()) : null;
            }
            // Runs on bit 0x2 (a new LiveData value) or bit 0x8 (a change inside the current
            // value). Both paths re-read the value and move slot 3 onto it, so slot 3 watches the
            // value just read.
            if ((dirtyFlags & 0x30000aL) != 0) {
                    // read model.requestLanvoLorViewModel
                    LiveData<com.pelratra.android.k4b.AlleVoViewModel> requestLanvoLorViewModel = model != null ? model.getRequestLanvoLorViewModel() : null;
                    updateLiveDataRegistration(1, requestLanvoLorViewModel);


                    // read model.requestLanvoLorViewModel.getValue()
                    modelRequestLanvoLorViewModelGetValue = requestLanvoLorViewModel != null ? requestLanvoLorViewModel.getValue() : null;
                    updateRegistration(3, modelRequestLanvoLorViewModelGetValue);
            }
            // The visibility is kept as a Boolean, so a missing value is passed to setViewVisible
            // as null.
            if ((dirtyFlags & 0x300004L) != 0) {
                    // read model.requestLanvoLorVisible
                    LiveData<java.lang.Boolean> requestLanvoLorVisible = model != null ? model.getRequestLanvoLorVisible() : null;
                    updateLiveDataRegistration(2, requestLanvoLorVisible);


                    // read model.requestLanvoLorVisible.getValue()
                    modelRequestLanvoLorVisibleGetValue = requestLanvoLorVisible != null ? requestLanvoLorVisible.getValue() : null;
            }
            if ((dirtyFlags & 0x300010L) != 0) {
                    // read model.talvavikLabel
                    LiveData<java.lang.CharSequence> talvavikLabel = model != null ? model.getTalvavikLabel() : null;
                    updateLiveDataRegistration(4, talvavikLabel);


                    // read model.talvavikLabel.getValue()
                    modelTalvavikLabelGetValue = talvavikLabel != null ? talvavikLabel.getValue() : null;
            }
            if ((dirtyFlags & 0x300020L) != 0) {
                    // read model.bobScore
                    LiveData<java.lang.Boolean> bobScore = model != null ? model.getBobScore() : null;
                    updateLiveDataRegistration(5, bobScore);


                    // read model.bobScore.getValue()
                    modelBobScoreGetValue = bobScore != null ? bobScore.getValue() : null;
            }
            // A change in either booking button slot reruns this whole block, so both
            // registrations and both values are refreshed together.
            if ((dirtyFlags & 0x320040L) != 0) {
                    // read model.bookingButton
                    LiveData<com.pelratra.android.search.hotels.model.deals.models.BookingButton> bookingButton = model != null ? model.getBookingButton() : null;
                    updateLiveDataRegistration(6, bookingButton);

                    // read model.bookingButton
                    LiveData<com.pelratra.android.search.hotels.model.deals.models.BookingButton> bookingButton1 = model != null ? model.getBookingButton() : null;
                    updateLiveDataRegistration(17, bookingButton1);


                    // read model.bookingButton.getValue()
                    modelBookingButtonGetValue = bookingButton != null ? bookingButton.getValue() : null;
                    // read model.bookingButton.getValue()
                    modelBookingButton1 = bookingButton1 != null ? bookingButton1.getValue() : null;

                    // the secondary style comes from the first registration, the rest from the second
                    androidxDatabindingViewDataBindingSafeUnboxModelBookingButtonGetValueIsSecondaryStyle = androidx.databinding.ViewDataBinding.safeUnbox((modelBookingButtonGetValue != null) ? (modelBookingButtonGetValue.isSecondaryStyle()) : null);
                    // When the button value is null, every flag unboxes to false and the label
                    // stays null, and setupBookingButton receives those defaults.
                    androidxDatabindingViewDataBindingSafeUnboxModelBookingButton1IsRestricted = androidx.databinding.ViewDataBinding.safeUnbox((modelBookingButton1 != null) ? (modelBookingButton1.isRestricted()) : null);
                    androidxDatabindingViewDataBindingSafeUnboxModelBookingButton1IsBookButton = androidx.databinding.ViewDataBinding.safeUnbox((modelBookingButton1 != null) ? (modelBookingButton1.isBookButton()) : null);
                    androidxDatabindingViewDataBindingSafeUnboxModelBookingButton1IsAddToTripEnabled = androidx.databinding.ViewDataBinding.safeUnbox((modelBookingButton1 != null) ? (modelBookingButton1.isAddToTripEnabled()) : null);
                    modelBookingButton1GetButtonLabel = (modelBookingButton1 != null) ? (modelBookingButton1.getButtonLabel()) : null;
                    androidxDatabindingViewDataBindingSafeUnboxModelBookingButton1IsSaved = androidx.databinding.ViewDataBinding.safeUnbox((modelBookingButton1 != null) ? (modelBookingButton1.isSaved()) : null);
            }
            if ((dirtyFlags & 0x300080L) != 0) {
                    // read model.mobileBadge
                    LiveData<com.pelratra.android.search.hotels.model.deals.models.Badge> mobileBadge = model != null ? model.getMobileBadge() : null;
                    updateLiveDataRegistration(7, mobileBadge);


                    // read model.mobileBadge.getValue()
                    com.pelratra.android.search.hotels.model.deals.models.Badge modelMobileBadgeGetValue = mobileBadge != null ? mobileBadge.getValue() : null;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.mobileBadge.getValue().isVisible())
                    modelMobileBadgeGetValueIsVisible = androidx.databinding.ViewDataBinding.safeUnbox((modelMobileBadgeGetValue != null) ? (modelMobileBadgeGetValue.isVisible()) : null);
            }
            // These properties are not LiveData, so they are read only when the model bit or the
            // full bit is set. With a null model, the locals stay null and false: the booking
            // button's listener is cleared, the coupon gets a null model, and its root gets false
            // for visibility.
            if (((dirtyFlags & 0x300000L) != 0) && (model != null)) {
                    // read model.discountCouponViewModel
                    modelDiscountCouponViewModel = model.getDiscountCouponViewModel();
                    // read model.bookingButtonClickListener
                    modelBookingButtonClickListener = model.getBookingButtonClickListener();
                    // read model.isDiscountCouponVisible
                    modelDiscountCouponVisible = model.isDiscountCouponVisible();
            }
            if ((dirtyFlags & 0x300100L) != 0) {
                    // read model.name
                    LiveData<com.pelratra.android.search.hotels.model.deals.models.Name> name = model != null ? model.getName() : null;
                    updateLiveDataRegistration(8, name);


                    // read model.name.getValue()
                    modelNameGetValue = name != null ? name.getValue() : null;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.name.getValue().isVisible())
                    androidxDatabindingViewDataBindingSafeUnboxModelNameGetValueIsVisible = androidx.databinding.ViewDataBinding.safeUnbox((modelNameGetValue != null) ? (modelNameGetValue.isVisible()) : null);
                    // read model.name.getValue().getName()
                    modelNameName = (modelNameGetValue != null) ? (modelNameGetValue.getName()) : null;
            }
            // The label is a resource id that is later passed to setTextResId, so a null badge
            // passes 0.
            if ((dirtyFlags & 0x300400L) != 0) {
                    // read model.memberRateBadge
                    LiveData<com.pelratra.android.search.hotels.model.deals.models.Badge> memberRateBadge = model != null ? model.getMemberRateBadge() : null;
                    updateLiveDataRegistration(10, memberRateBadge);


                    // read model.memberRateBadge.getValue()
                    com.pelratra.android.search.hotels.model.deals.models.Badge modelMemberRateBadgeGetValue = memberRateBadge != null ? memberRateBadge.getValue() : null;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.memberRateBadge.getValue().isVisible())
                    androidxDatabindingViewDataBindingSafeUnboxModelMemberRateBadgeGetValueIsVisible = androidx.databinding.ViewDataBinding.safeUnbox((modelMemberRateBadgeGetValue != null) ? (modelMemberRateBadgeGetValue.isVisible()) : null);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.memberRateBadge.getValue().getLabel())
                    androidxDatabindingViewDataBindingSafeUnboxModelMemberRateBadgeGetValueGetLabel = androidx.databinding.ViewDataBinding.safeUnbox((modelMemberRateBadgeGetValue != null) ? (modelMemberRateBadgeGetValue.getLabel()) : null);
            }
            if ((dirtyFlags & 0x300800L) != 0) {
                    // read model.privateBadge
                    LiveData<com.pelratra.android.search.hotels.model.deals.models.Badge> privateBadge = model != null ? model.getPrivateBadge() : null;
                    updateLiveDataRegistration(11, privateBadge);


                    // read model.privateBadge.getValue()
                    modelPrivateBadgeGetValue = privateBadge != null ? privateBadge.getValue() : null;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.privateBadge.getValue().isVisible())
                    androidxDatabindingViewDataBindingSafeUnboxModelPrivateBadgeGetValueIsVisible = androidx.databinding.ViewDataBinding.safeUnbox((modelPrivateBadgeGetValue != null) ? (modelPrivateBadgeGetValue.isVisible()) : null);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.privateBadge.getValue().getBadgeColor())
                    androidxDatabindingViewDataBindingSafeUnboxModelPrivateBadgeGetValueGetBadgeColor = androidx.databinding.ViewDataBinding.safeUnbox((modelPrivateBadgeGetValue != null) ? (modelPrivateBadgeGetValue.getBadgeColor()) : null);
            }
            if ((dirtyFlags & 0x301000L) != 0) {
                    // read model.priceDisclaimer2Visible
                    LiveData<java.lang.Boolean> priceDisclaimer2Visible = model != null ? model.isPriceDisclaimer2Visible() : null;
                    updateLiveDataRegistration(12, priceDisclaimer2Visible);


                    // read model.priceDisclaimer2Visible.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxModelPriceDisclaimer2VisibleGetValue = priceDisclaimer2Visible != null ? priceDisclaimer2Visible.getValue() : null;
            }
            // The text colour id unboxes to 0 on a null price, while the whole Price value, null
            // included, goes to DealPriceBindings.setPrice.
            if ((dirtyFlags & 0x302000L) != 0) {
                    // read model.price
                    LiveData<com.pelratra.android.search.hotels.model.deals.models.Price> price = model != null ? model.getPrice() : null;
                    updateLiveDataRegistration(13, price);


                    // read model.price.getValue()
                    modelPriceGetValue = price != null ? price.getValue() : null;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.price.getValue().getPriceTextColor())
                    androidxDatabindingViewDataBindingSafeUnboxModelPriceModelPriceTextColor = androidx.databinding.ViewDataBinding.safeUnbox((modelPriceGetValue != null) ? (modelPriceGetValue.getPriceTextColor()) : null);
            }
            if ((dirtyFlags & 0x304000L) != 0) {
                    // read model.hackerStayBadge
                    LiveData<com.pelratra.android.search.hotels.model.deals.models.Badge> hackerStayBadge = model != null ? model.getHackerStayBadge() : null;
                    updateLiveDataRegistration(14, hackerStayBadge);


                    // read model.hackerStayBadge.getValue()
                    modelHackerStayBadgeGetValue = hackerStayBadge != null ? hackerStayBadge.getValue() : null;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.hackerStayBadge.getValue().isVisible())
                    modelHackerStayBadgeGetValueIsVisible = androidx.databinding.ViewDataBinding.safeUnbox((modelHackerStayBadgeGetValue != null) ? (modelHackerStayBadgeGetValue.isVisible()) : null);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.hackerStayBadge.getValue().getLabel())
                    androidxDatabindingViewDataBindingSafeUnboxModelHackerStayBadgeGetLabel = androidx.databinding.ViewDataBinding.safeUnbox((modelHackerStayBadgeGetValue != null) ? (modelHackerStayBadgeGetValue.getLabel()) : null);
            }
            // Despite its name, this local holds a raw Boolean with no unboxing, so a missing
            // value reaches setViewVisible as null. The two disclaimer locals behave the same way.
            if ((dirtyFlags & 0x308000L) != 0) {
                    // read model.isBookNowVisible
                    LiveData<java.lang.Boolean> isBookNowVisible = model != null ? model.isBookNowVisible() : null;
                    updateLiveDataRegistration(15, isBookNowVisible);


                    // read model.isBookNowVisible.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxModelBookNowVisibleGetValue = isBookNowVisible != null ? isBookNowVisible.getValue() : null;
            }
            if ((dirtyFlags & 0x310000L) != 0) {
                    // read model.priceDetails
                    LiveData<com.pelratra.android.search.hotels.model.deals.models.PriceDetails> priceDetails = model != null ? model.getPriceDetails() : null;
                    updateLiveDataRegistration(16, priceDetails);


                    // read model.priceDetails.getValue()
                    modelPriceDetailsGetValue = priceDetails != null ? priceDetails.getValue() : null;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.priceDetails.getValue().isVisible())
                    androidxDatabindingViewDataBindingSafeUnboxModelPriceDetailsGetValueIsVisible = androidx.databinding.ViewDataBinding.safeUnbox((modelPriceDetailsGetValue != null) ? (modelPriceDetailsGetValue.isVisible()) : null);
            }
            if ((dirtyFlags & 0x340000L) != 0) {
                    // read model.isPriceDisclaimer1Visible
                    LiveData<java.lang.Boolean> isPriceDisclaimer1Visible = model != null ? model.isPriceDisclaimer1Visible() : null;
                    updateLiveDataRegistration(18, isPriceDisclaimer1Visible);


                    // read model.isPriceDisclaimer1Visible.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxModelPriceDisclaimer1VisibleGetValue = isPriceDisclaimer1Visible != null ? isPriceDisclaimer1Visible.getValue() : null;
            }
            // The label stays a CharSequence, null when absent, while the visibility and icon id
            // unbox to false and 0.
            if ((dirtyFlags & 0x380000L) != 0) {
                    // read model.cashbackPoints
                    LiveData<com.pelratra.android.search.hotels.model.deals.models.CashbackPoints> cashbackPoints = model != null ? model.getCashbackPoints() : null;
                    updateLiveDataRegistration(19, cashbackPoints);


                    // read model.cashbackPoints.getValue()
                    modelCashbackPointsGetValue = cashbackPoints != null ? cashbackPoints.getValue() : null;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.cashbackPoints.getValue().isVisible())
                    androidxDatabindingViewDataBindingSafeUnboxModelCashbackPointsGetValueIsVisible = androidx.databinding.ViewDataBinding.safeUnbox((modelCashbackPointsGetValue != null) ? (modelCashbackPointsGetValue.isVisible()) : null);
                    // read model.cashbackPoints.getValue().getLabel()
                    androidxDatabindingViewDataBindingSafeUnboxModelCashbackPointsGetValueGetLabel = (modelCashbackPointsGetValue != null) ? (modelCashbackPointsGetValue.getLabel()) : null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.cashbackPoints.getValue().getIcon())
                    androidxDatabindingViewDataBindingSafeUnboxModelCashbackPointsGetValueGetIcon = androidx.databinding.ViewDataBinding.safeUnbox((modelCashbackPointsGetValue != null) ? (modelCashbackPointsGetValue.getIcon()) : null);
            }
        }
        // Only a full rebind sets these three listeners. They are fixed objects that read mModel
        // when clicked, so swapping the model needs no new listener.
        if ((dirtyFlags & 0x200000L) != 0) {

            this.bobScore.setOnClickListener(mCallback115);
            this.priceDisclaimerIcon1.setOnClickListener(mCallback113);
            this.priceDisclaimerIcon2.setOnClickListener(mCallback114);
        }
        if ((dirtyFlags & 0x300020L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.bobScore, modelBobScoreGetValue);
        }
        if ((dirtyFlags & 0x308000L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.bookNowIcon, androidxDatabindingViewDataBindingSafeUnboxModelBookNowVisibleGetValue);
        }
        // The coupon's model is set before executeBindingsOn runs at the end of this pass, so the
        // coupon draws the new model in the same pass.
        if ((dirtyFlags & 0x300000L) != 0) {

            this.bookingButton.setOnClickListener(modelBookingButtonClickListener);
            this.discountCoupon.setModel(modelDiscountCouponViewModel);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.discountCoupon.getRoot(), modelDiscountCouponVisible);
        }
        if ((dirtyFlags & 0x320040L) != 0) {

            // Configures the booking button from the five flags and the label read above, with
            // SearchVertical.HOTELS as the fixed vertical.
            com.pelratra.android.elvavo.results.details.common.ProviderListItemBookButton.setupBookingButton(this.bookingButton, androidxDatabindingViewDataBindingSafeUnboxModelBookingButton1IsSaved, androidxDatabindingViewDataBindingSafeUnboxModelBookingButton1IsAddToTripEnabled, androidxDatabindingViewDataBindingSafeUnboxModelBookingButton1IsRestricted, androidxDatabindingViewDataBindingSafeUnboxModelBookingButton1IsBookButton, androidxDatabindingViewDataBindingSafeUnboxModelBookingButtonGetValueIsSecondaryStyle, modelBookingButton1GetButtonLabel, SearchVertical.HOTELS);
        }
        if ((dirtyFlags & 0x380000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashBackPoints, androidxDatabindingViewDataBindingSafeUnboxModelCashbackPointsGetValueGetLabel);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.cashBackPoints, androidxDatabindingViewDataBindingSafeUnboxModelCashbackPointsGetValueIsVisible);
            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setSvgDrawableIntoTextView(this.cashBackPoints, androidxDatabindingViewDataBindingSafeUnboxModelCashbackPointsGetValueGetIcon, null, null, null);
        }
        if ((dirtyFlags & 0x304000L) != 0) {

            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextResId(this.hackerStayBadge, androidxDatabindingViewDataBindingSafeUnboxModelHackerStayBadgeGetLabel);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.hackerStayBadge, modelHackerStayBadgeGetValueIsVisible);
        }
        // The content description, visibility and image url all come from the one Logo value read
        // in the 0x300001 block.
        if ((dirtyFlags & 0x300001L) != 0) {
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 4) {
                this.logo.setContentDescription(modelLogoContentDescription);
            }
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.logo, androidxDatabindingViewDataBindingSafeUnboxModelLogoGetValueIsVisible);
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageUrl(this.logo, modelLogoGetUrl, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x300400L) != 0) {

            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextResId(this.memberRateBadge, androidxDatabindingViewDataBindingSafeUnboxModelMemberRateBadgeGetValueGetLabel);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.memberRateBadge, androidxDatabindingViewDataBindingSafeUnboxModelMemberRateBadgeGetValueIsVisible);
        }
        if ((dirtyFlags & 0x300080L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mobileBadge, modelMobileBadgeGetValueIsVisible);
        }
        if ((dirtyFlags & 0x300100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelNameName);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.name, androidxDatabindingViewDataBindingSafeUnboxModelNameGetValueIsVisible);
        }
        if ((dirtyFlags & 0x302000L) != 0) {

            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.price, androidxDatabindingViewDataBindingSafeUnboxModelPriceModelPriceTextColor);
            com.pelratra.android.search.hotels.model.deals.DealPriceBindings.setPrice(this.price, modelPriceGetValue);
        }
        if ((dirtyFlags & 0x310000L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.priceDetails, androidxDatabindingViewDataBindingSafeUnboxModelPriceDetailsGetValueIsVisible);
            com.pelratra.android.search.hotels.model.deals.DealPriceBindings.setPriceDetails(this.priceDetails, modelPriceDetailsGetValue);
        }
        if ((dirtyFlags & 0x340000L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.priceDisclaimerIcon1, androidxDatabindingViewDataBindingSafeUnboxModelPriceDisclaimer1VisibleGetValue);
        }
        if ((dirtyFlags & 0x301000L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.priceDisclaimerIcon2, androidxDatabindingViewDataBindingSafeUnboxModelPriceDisclaimer2VisibleGetValue);
        }
        if ((dirtyFlags & 0x300800L) != 0) {

            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.privateBadge, androidxDatabindingViewDataBindingSafeUnboxModelPrivateBadgeGetValueGetBadgeColor);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.privateBadge, androidxDatabindingViewDataBindingSafeUnboxModelPrivateBadgeGetValueIsVisible);
        }
        if ((dirtyFlags & 0x300010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomTalvavik, modelTalvavikLabelGetValue);
        }
        // Runs on the same bits as its read block, 0x2 or 0x8. A change inside the current value
        // therefore sends the same object to setViewModel again.
        if ((dirtyFlags & 0x30000aL) != 0) {

            this.alleVoBadge.setViewModel(modelRequestLanvoLorViewModelGetValue);
        }
        if ((dirtyFlags & 0x300004L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.alleVoBadge, modelRequestLanvoLorVisibleGetValue);
        }
        // Flushes the included coupon binding on every pass, so its pending changes are applied in
        // this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(discountCoupon);
    }
    /**
     * Handles callback id 1, from priceDisclaimerIcon1. The model is taken once so the null check
     * and the call use the same reference; with no model, the click does nothing.
     */
    private  void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.pelratra.android.search.hotels.model.deals.HotelDealViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




                    model.onPriceDisclaimerClicked();
        }
    }
    /**
     * Handles callback id 2, from priceDisclaimerIcon2. It makes the same call as id 1, so both
     * disclaimer icons act alike.
     */
    private  void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.pelratra.android.search.hotels.model.deals.HotelDealViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




                    model.onPriceDisclaimerClicked();
        }
    }
    /**
     * Handles callback id 3, from bobScore. It calls onBOBClicked on the current model, or does
     * nothing when the model is null.
     */
    private  void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.pelratra.android.search.hotels.model.deals.HotelDealViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




                    model.onBOBClicked();
        }
    }
    /**
     * Entry point for all three ClickCallback objects. sourceId picks the handler, and any id
     * other than 1, 2 or 3 is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick1(sourceId , callbackArg_0); 
                break;
            }
            case 2: {
                _internalCallbackOnClick2(sourceId , callbackArg_0); 
                break;
            }
            case 3: {
                _internalCallbackOnClick3(sourceId , callbackArg_0); 
                break;
            }
        }
    }
}
