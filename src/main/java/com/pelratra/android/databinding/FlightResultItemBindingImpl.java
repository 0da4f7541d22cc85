/*
 * Binds one flight search result row to a FlightResultViewModel by writing texts, colours, badge
 * models, visibility, click listeners and the legs and bags sections onto the row's views.
 * setViewModel stores the model and marks it changed. LiveData observers registered during
 * executeBindings mark single bits when their values change, and executeBindings then reads only
 * the dirty values and writes only the views they feed. All of this goes through one 33-bit
 * mDirtyFlags word guarded by synchronized(this), so changes can be marked from any thread while
 * each rebind works on a snapshot. Clicks on the row, the sign-in button and the saved badge go
 * back to the view model.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import bindingcallbacks.ClickCallback;
import elvavo.flight.results.FlightResultViewModel;
import app.ui.shimmer.ShimmerUtils;

import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.core.ui.tooling.widget.image.ImageBindings;
import com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper;
import com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles;
import com.pelratra.android.k4b.LanvoLorBadgeViewModel;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest;
import com.pelratra.android.elvavo.model.flight.MergedFlightSearchResult;
import com.pelratra.android.elvavo.results.list.flight.ResultBadge;

/**
 * Extends the layout's binding base class, which holds the view fields and mViewModel. It
 * implements ClickCallbackListener so that the ClickCallback made in the constructor can call back
 * into _internalCallbackOnClick with its source id.
 */
public class FlightResultItemBindingImpl extends FlightSearchResultContentBinding  implements ClickCallback.ClickCallbackListener {

    /**
     * No included layouts are bound, so mapBindings is given null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 24 through 37 of the bindings array that mapBindings fills. The
     * values put below are slot indices, not view ids. Slots 0 to 23 are found without this id
     * table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Built once when the class loads and shared by every instance, so it must not be changed
        // after this block.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.unlockPrivateDealsViewsGroup, 24);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.unlockPrivateDealsIcon, 25);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.unlockPrivateDealsText, 26);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.unlockPrivateDealsDivider, 27);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.flexBoxBadges, 28);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.badgeGroup, 29);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.priceColumnContainer, 30);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.paymentTypePenaltyHint, 31);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.transportTypeBadge, 32);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.transportTypeDivider, 33);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.savedBadgeContainer, 34);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.btnShareContainer, 35);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.btnShare, 36);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.previouslyBooked, 37);
    }
    // views
    @Nullable
    private final com.pelratra.android.k4b.BusinessTripBadge mboundView2;
    // listeners
    @Nullable
    private SignInButtonClickListener mViewModelOnSignInButtonClickedAndroidViewViewOnClickListener;
    /**
     * Both listener stubs are created lazily in executeBindings and kept here. Later passes reuse
     * the same instance and only point it at the current view model, so a new model does not
     * create new listener objects.
     */
    @Nullable
    private SavedBadgeClickListener mViewModelOnSavedBadgeClickedAndroidViewViewOnClickListener;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback135;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills a 38-slot array, one slot per view it locates,
     * using the id table for slots 24 to 37. The private constructor then casts each slot to its
     * view type.
     */
    public FlightResultItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegation keeps slot lookup separate from field assignment, so the private constructor
        // only ever sees a filled array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array. Slot 2 is the only one kept in a field of this class. Every
     * other slot goes to the base class in the order of its constructor's view parameters, so
     * reordering these arguments would assign views to the wrong fields.
     */
    private FlightResultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 31 is the number of observable local fields. It matches ids 0 to 30 in onFieldChange and
        // in the updateLiveDataRegistration and updateRegistration calls in executeBindings.
        // Observing another value would mean raising this count and adding a case and a bit.
        super(bindingComponent, root, 31
            , (android.widget.TextView) bindings[21]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[29]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.FrameLayout) bindings[35]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[19]
            , (com.pelratra.android.elvavo.results.list.flight.FlightBadgeView) bindings[8]
            , (com.google.android.flexbox.FlexboxLayout) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (com.pelratra.android.elvavo.results.list.flight.FlightBadgeView) bindings[6]
            , (com.pelratra.android.elvavo.results.list.flight.FlightBadgeView) bindings[7]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[17]
            , (com.pelratra.android.elvavo.results.list.flight.FlightBagsIncludedView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[31]
            , (com.pelratra.android.elvavo.results.details.common.PreviouslyBookedLayout) bindings[37]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[15]
            , (com.pelratra.android.elvavo.results.list.flight.FlightBadgeView) bindings[5]
            , (android.widget.LinearLayout) bindings[30]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[27]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            );
        // Each view that executeBindings writes has its tag reset to null once it has been located
        // in the slot array.
        this.airline.setTag(null);
        this.auHalfPriceBadge.setTag(null);
        this.co2Badge.setTag(null);
        this.companyRecommendedBadge.setTag(null);
        this.covidBadge.setTag(null);
        this.fareFamilyBadge.setTag(null);
        this.fastestBadge.setTag(null);
        this.flexibleOption.setTag(null);
        this.flightBestBadge.setTag(null);
        this.flightCheapestBadge.setTag(null);
        this.hackerFareBadge.setTag(null);
        this.includedBags.setTag(null);
        this.legsContainer.setTag(null);
        this.mainContainer.setTag(null);
        // The slot-2 badge view is the only view field declared in this class. executeBindings
        // sets both its visibility and its own view model from the business badge LiveData.
        this.mboundView2 = (com.pelratra.android.k4b.BusinessTripBadge) bindings[2];
        this.mboundView2.setTag(null);
        this.price.setTag(null);
        this.priceCheckExactMatchBadge.setTag(null);
        this.privateDealBadge.setTag(null);
        this.savedBadge.setTag(null);
        this.sponsored.setTag(null);
        this.studentBadge.setTag(null);
        this.textPriceShimmer.setTag(null);
        this.totalPrice.setTag(null);
        this.unlockPrivateDealsSignInButton.setTag(null);
        // Stores this binding on the root view so the binding can later be fetched from that view.
        setRootTag(root);
        // listeners
        mCallback135 = new ClickCallback(this, 1);
        // mDirtyFlags starts with every bit set, and this call overwrites it with bit 32 alone
        // before asking for a rebind. The first executeBindings therefore runs every read block.
        // It also installs mCallback135 on mainContainer, so that callback, created with source id
        // 1 just above, must exist before this call.
        invalidateAll();
    }

    /**
     * The bits of mDirtyFlags are laid out this way: bits 0 to 30 follow local field ids 0 to 30,
     * bit 31 (0x80000000) marks a new view model, and bit 32 (0x100000000) marks a full
     * invalidation. Every read mask in executeBindings includes bits 31 and 32, so setting bit 32
     * alone refreshes every value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not OR, so any bits already pending are replaced.
                // Nothing is lost, because bit 32 is part of every read mask and of the row click
                // mask.
                mDirtyFlags = 0x100000000L;
        }
        // requestRebind schedules executeBindings instead of running it inline, so the views
        // change on a later pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set by LiveData observers since the
            // last pass. The lock is the same one taken wherever bits are set or cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 58 is the only variable id this layout accepts, and it selects the view model. A value
        // of another type fails the cast with ClassCastException.
        if (58 == variableId) {
            setViewModel((FlightResultViewModel) variable);
        }
        else {
            // Any other id leaves the binding untouched and reports false, so the caller can tell
            // this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FlightResultViewModel ViewModel) {
        // The model is stored before bit 31 is set inside the lock. An executeBindings that sees
        // the bit after taking the same lock therefore also sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 31 alone makes every read block in executeBindings run again, because each read
            // mask contains it. Running those blocks also moves every LiveData observer onto the
            // new model's values.
            mDirtyFlags |= 0x80000000L;
        }
        // Announces property id 58, the same id setVariable accepts, to observers of this binding.
        notifyPropertyChanged(58);
        // The rebind is requested even if the same model is set again, because old and new models
        // are never compared here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called with the local field id under which an observable was registered. Each id from 0
        // to 30 goes to a handler that sets the matching bit: a change in the price text colour
        // LiveData, for example, arrives as id 30 and sets 0x40000000. The cast for each id has to
        // match the type registered under that id in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCo2savingPercent((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModelHackerFareBadgeText((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModelSponsoredBadgeVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelFareFamilyBadgeVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelBusinessBadgeViewModelGetValue((com.pelratra.android.k4b.LanvoLorBadgeViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelCo2BadgeTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelAirlineNameHighlightedContent((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 7 :
                return onChangeViewModelFlexibleOptionText((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 8 :
                return onChangeViewModelFlexibleOptionVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelAuHalfPriceBadgeVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelPriceText((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 11 :
                return onChangeViewModelCheapestBadgeViewModel((androidx.lifecycle.MutableLiveData<com.pelratra.android.elvavo.results.list.flight.ResultBadge>) object, fieldId);
            case 12 :
                return onChangeViewModelPriceCheckExactMatchBadgeViewModel((androidx.lifecycle.MutableLiveData<com.pelratra.android.elvavo.results.list.flight.ResultBadge>) object, fieldId);
            case 13 :
                return onChangeViewModelTotalPriceText((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 14 :
                return onChangeViewModelSavedBadgeContentDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelBestBadgeViewModel((androidx.lifecycle.MutableLiveData<com.pelratra.android.elvavo.results.list.flight.ResultBadge>) object, fieldId);
            case 16 :
                return onChangeViewModelBusinessBadgeViewModel((androidx.lifecycle.MutableLiveData<com.pelratra.android.k4b.LanvoLorBadgeViewModel>) object, fieldId);
            case 17 :
                return onChangeViewModelFareFamilyBadgeText((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 18 :
                return onChangeViewModelCo2BadgeVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeViewModelSavedBadgeDrawable((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 20 :
                return onChangeViewModelTotalPriceVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeViewModelAirlineNameHighlightedContentStyle((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 22 :
                return onChangeViewModelCovidBadgeVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onChangeViewModelCo2BadgeBgColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 24 :
                return onChangeViewModelFastestBadgeViewModel((androidx.lifecycle.MutableLiveData<com.pelratra.android.elvavo.results.list.flight.ResultBadge>) object, fieldId);
            case 25 :
                return onChangeViewModelStudentBadgeVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 26 :
                return onChangeViewModelHackerFareBadgeVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 27 :
                return onChangeViewModelCompanyRecommendedVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 28 :
                return onChangeViewModelAirlineNameTextContent((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 29 :
                return onChangeViewModelSavedBadgeVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 30 :
                return onChangeViewModelPriceTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        // No observable is registered under any other id by this class. Returning false marks
        // nothing dirty.
        return false;
    }
    /**
     * Every handler below has the same shape: the observable argument is not read, and only the
     * bit is set. The bit is 1 shifted left by the local field id, so id 0 sets 0x1, id 16 sets
     * 0x10000 and id 30 sets 0x40000000.
     */
    private boolean onChangeViewModelCo2savingPercent(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelCo2savingPercent, int fieldId) {
        // Only field id 0 counts as a change. Data binding uses 0 to report that the whole
        // observed object changed, which is how LiveData updates arrive. Any other id returns
        // false without touching the flags.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that this binding became dirty, so it can
            // request a rebind.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHackerFareBadgeText(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelHackerFareBadgeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSponsoredBadgeVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSponsoredBadgeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFareFamilyBadgeVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFareFamilyBadgeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4 observes the business badge object itself, not the LiveData that holds it. A property
     * change inside that object therefore marks bit 0x10, which shares a read block with bit 16 of
     * the holding LiveData.
     */
    private boolean onChangeViewModelBusinessBadgeViewModelGetValue(com.pelratra.android.k4b.LanvoLorBadgeViewModel ViewModelBusinessBadgeViewModelGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCo2BadgeTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCo2BadgeTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAirlineNameHighlightedContent(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelAirlineNameHighlightedContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlexibleOptionText(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelFlexibleOptionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlexibleOptionVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFlexibleOptionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuHalfPriceBadgeVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAuHalfPriceBadgeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceText(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheapestBadgeViewModel(androidx.lifecycle.MutableLiveData<com.pelratra.android.elvavo.results.list.flight.ResultBadge> ViewModelCheapestBadgeViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceCheckExactMatchBadgeViewModel(androidx.lifecycle.MutableLiveData<com.pelratra.android.elvavo.results.list.flight.ResultBadge> ViewModelPriceCheckExactMatchBadgeViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalPriceText(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelTotalPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSavedBadgeContentDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSavedBadgeContentDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBestBadgeViewModel(androidx.lifecycle.MutableLiveData<com.pelratra.android.elvavo.results.list.flight.ResultBadge> ViewModelBestBadgeViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 16 is the LiveData holding the business badge object. A new object here is read,
     * registered under id 4 in place of the old one, and handed to the slot-2 view.
     */
    private boolean onChangeViewModelBusinessBadgeViewModel(androidx.lifecycle.MutableLiveData<com.pelratra.android.k4b.LanvoLorBadgeViewModel> ViewModelBusinessBadgeViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fare family text (bit 17) and visibility (bit 3) are read and written in separate blocks, so
     * a change to one leaves the other view property as it is.
     */
    private boolean onChangeViewModelFareFamilyBadgeText(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelFareFamilyBadgeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCo2BadgeVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCo2BadgeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSavedBadgeDrawable(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSavedBadgeDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Total price visibility (bit 20) is separate from its text (bit 13). Its colour comes from
     * bit 30, which it shares with the price view.
     */
    private boolean onChangeViewModelTotalPriceVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTotalPriceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 shares one read block with bits 6 and 28, because the airline view is written by a
     * single call that needs all three values. A change in any one of them re-reads all three.
     */
    private boolean onChangeViewModelAirlineNameHighlightedContentStyle(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAirlineNameHighlightedContentStyle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCovidBadgeVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCovidBadgeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The CO2 badge is fed by four separate bits: 0 for its text, 5 for its text colour, 18 for
     * its visibility and 23 for this background tint. Each is read and written on its own.
     */
    private boolean onChangeViewModelCo2BadgeBgColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCo2BadgeBgColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFastestBadgeViewModel(androidx.lifecycle.MutableLiveData<com.pelratra.android.elvavo.results.list.flight.ResultBadge> ViewModelFastestBadgeViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStudentBadgeVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelStudentBadgeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHackerFareBadgeVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHackerFareBadgeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompanyRecommendedVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCompanyRecommendedVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 28, the plain airline name text, is the third value of the shared airline block, next to
     * the highlighted part and its style.
     */
    private boolean onChangeViewModelAirlineNameTextContent(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelAirlineNameTextContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 29 follows the same scheme as the rest: its read mask 0x1a0000000 is its own bit plus
     * bits 31 and 32.
     */
    private boolean onChangeViewModelSavedBadgeVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSavedBadgeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 30 drives the text colour of both the price and the total price views in one write
     * block.
     */
    private boolean onChangeViewModelPriceTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPriceTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First every dirty value is read into locals, then each view is written
     * only if a bit of its mask was set. For example, a new price text colour sets only
     * 0x40000000. The outer check passes, only the 0x1c0000000 block reads, and only price and
     * total price get a new colour, while result, request and every other LiveData are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while this method
        // runs sets a fresh bit and leads to another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once into a local, so every read in this pass comes from one model. A
        // setViewModel during the pass sets bit 31 and is handled by the next pass.
        FlightResultViewModel viewModel = mViewModel;
        // Every local starts as null, false or 0. These are the values the views receive when the
        // view model, one of its LiveData, or a LiveData's value is null.
        boolean viewModelPrivateDealBadgeVisible = false;
        MergedFlightSearchResult viewModelResult = null;
        StreamingFlightSearchRequest viewModelRequest = null;
        int viewModelBackgroundDrawableRes = 0;
        SignInButtonClickListener viewModelOnSignInButtonClickedAndroidViewViewOnClickListener = null;
        SavedBadgeClickListener viewModelOnSavedBadgeClickedAndroidViewViewOnClickListener = null;
        String viewModelCurrencyCode = null;
        boolean viewModelResultIsPriceCheckExactPriceShimmerVisible = false;
        boolean viewModelResultPriceShimmerHidden = false;
        LiveData<CharSequence> viewModelCo2savingPercent = null;
        CharSequence viewModelCo2savingPercentGetValue = null;
        LiveData<CharSequence> viewModelHackerFareBadgeText = null;
        CharSequence viewModelHackerFareBadgeTextGetValue = null;
        LiveData<Boolean> viewModelSponsoredBadgeVisible = null;
        Boolean viewModelSponsoredBadgeVisibleGetValue = null;
        LiveData<Boolean> viewModelFareFamilyBadgeVisible = null;
        Boolean viewModelFareFamilyBadgeVisibleGetValue = null;
        LiveData<Integer> viewModelCo2BadgeTextColor = null;
        Integer viewModelCo2BadgeTextColorGetValue = null;
        int viewModelCo2BadgeTextColorSafeUnbox = 0;
        LiveData<CharSequence> viewModelAirlineNameHighlightedContent = null;
        CharSequence viewModelAirlineNameHighlightedContentGetValue = null;
        LiveData<Integer> viewModelAirlineNameHighlightedContentStyle = null;
        Integer viewModelAirlineNameHighlightedContentStyleGetValue = null;
        LiveData<CharSequence> viewModelAirlineNameTextContent = null;
        CharSequence viewModelAirlineNameTextContentGetValue = null;
        LiveData<String> viewModelFlexibleOptionText = null;
        CharSequence viewModelFlexibleOptionTextGetValue = null;
        LiveData<Boolean> viewModelFlexibleOptionVisible = null;
        Boolean viewModelFlexibleOptionVisibleGetValue = null;
        LiveData<Boolean> viewModelAuHalfPriceBadgeVisible = null;
        Boolean viewModelAuHalfPriceBadgeVisibleGetValue = null;
        LiveData<CharSequence> viewModelPriceText = null;
        CharSequence viewModelPriceTextGetValue = null;
        LiveData<ResultBadge> viewModelCheapestBadgeViewModel = null;
        ResultBadge viewModelCheapestBadgeViewModelGetValue = null;
        LiveData<ResultBadge> viewModelPriceCheckExactMatchBadgeViewModel = null;
        ResultBadge viewModelPriceCheckExactMatchBadgeViewModelGetValue = null;
        LiveData<CharSequence> viewModelTotalPriceText = null;
        CharSequence viewModelTotalPriceTextGetValue = null;
        LiveData<String> viewModelSavedBadgeContentDescription = null;
        String viewModelSavedBadgeContentDescriptionGetValue = null;
        LiveData<ResultBadge> viewModelBestBadgeViewModel = null;
        ResultBadge viewModelBestBadgeViewModelGetValue = null;
        LiveData<LanvoLorBadgeViewModel> viewModelBusinessBadgeViewModel = null;
        LanvoLorBadgeViewModel viewModelBusinessBadgeViewModelGetValue = null;
        boolean viewModelBusinessBadgeViewModelGetValueBadgeVisible = false;
        LiveData<CharSequence> viewModelFareFamilyBadgeText = null;
        CharSequence viewModelFareFamilyBadgeTextGetValue = null;
        LiveData<Boolean> viewModelCo2BadgeVisible = null;
        Boolean viewModelCo2BadgeVisibleGetValue = null;
        LiveData<Integer> viewModelSavedBadgeDrawable = null;
        Integer viewModelSavedBadgeDrawableGetValue = null;
        LiveData<Boolean> viewModelTotalPriceVisible = null;
        Boolean viewModelTotalPriceVisibleGetValue = null;
        LiveData<Boolean> viewModelCovidBadgeVisible = null;
        Boolean viewModelCovidBadgeVisibleGetValue = null;
        LiveData<Integer> viewModelCo2BadgeBgColor = null;
        Integer viewModelCo2BadgeBgColorGetValue = null;
        LiveData<ResultBadge> viewModelFastestBadgeViewModel = null;
        ResultBadge viewModelFastestBadgeViewModelGetValue = null;
        LiveData<Boolean> viewModelStudentBadgeVisible = null;
        Boolean viewModelStudentBadgeVisibleGetValue = null;
        LiveData<Boolean> viewModelHackerFareBadgeVisible = null;
        Boolean viewModelHackerFareBadgeVisibleGetValue = null;
        LiveData<Boolean> viewModelCompanyRecommendedVisible = null;
        Boolean viewModelCompanyRecommendedVisibleGetValue = null;
        LiveData<Boolean> viewModelSavedBadgeVisible = null;
        Boolean viewModelSavedBadgeVisibleGetValue = null;
        LiveData<Integer> viewModelPriceTextColor = null;
        Integer viewModelPriceTextColorGetValue = null;
        int viewModelPriceTextColorSafeUnbox = 0;

        // 0x1ffffffff covers all 33 bits, so the read phase is skipped only when no bit at all is
        // set.
        if ((dirtyFlags & 0x1ffffffffL) != 0) {


            // 0x180000000 is bits 31 and 32 only. The getters in this block return plain values,
            // not LiveData, so they are refreshed only when the model is replaced or everything is
            // invalidated, never by an observer.
            if ((dirtyFlags & 0x180000000L) != 0) {

                    // With a null model this block keeps its defaults. Both listener locals stay
                    // null, and the sign-in button and saved badge later receive null click
                    // listeners.
                    if (viewModel != null) {
                        // read viewModel.privateDealBadgeVisible
                        viewModelPrivateDealBadgeVisible = viewModel.isPrivateDealBadgeVisible();
                        // read viewModel.result
                        viewModelResult = viewModel.getResult();
                        // read viewModel.request
                        viewModelRequest = viewModel.getRequest();
                        // read viewModel.backgroundDrawableRes
                        viewModelBackgroundDrawableRes = viewModel.getBackgroundDrawableRes();
                        // read viewModel::onSignInButtonClicked
                        SignInButtonClickListener signInListener = mViewModelOnSignInButtonClickedAndroidViewViewOnClickListener;
                        // The stub is created on the first pass that has a model and kept in the
                        // field from then on.
                        if (signInListener == null) {
                            signInListener = new SignInButtonClickListener();
                            mViewModelOnSignInButtonClickedAndroidViewViewOnClickListener = signInListener;
                        }
                        // setValue returns the stub for a non-null model. The enclosing null check
                        // means it is given only non-null models here, so the local always
                        // receives the stub in this branch.
                        viewModelOnSignInButtonClickedAndroidViewViewOnClickListener = signInListener.setValue(viewModel);
                        // read viewModel::onSavedBadgeClicked
                        SavedBadgeClickListener savedBadgeListener = mViewModelOnSavedBadgeClickedAndroidViewViewOnClickListener;
                        if (savedBadgeListener == null) {
                            savedBadgeListener = new SavedBadgeClickListener();
                            mViewModelOnSavedBadgeClickedAndroidViewViewOnClickListener = savedBadgeListener;
                        }
                        // The saved badge stub is cached the same way and forwards to
                        // onSavedBadgeClicked of the current model.
                        viewModelOnSavedBadgeClickedAndroidViewViewOnClickListener = savedBadgeListener.setValue(viewModel);
                        // read viewModel.currencyCode
                        viewModelCurrencyCode = viewModel.getCurrencyCode();
                    }


                    // Without a result the shimmer flag stays false, and the negation below yields
                    // true. A model whose getResult() returns null therefore hands true to
                    // ShimmerUtils.hideShimmer.
                    if (viewModelResult != null) {
                        // read viewModel.result.isPriceCheckExactPriceShimmerVisible()
                        viewModelResultIsPriceCheckExactPriceShimmerVisible = viewModelResult.isPriceCheckExactPriceShimmerVisible();
                    }


                    // read !viewModel.result.isPriceCheckExactPriceShimmerVisible()
                    viewModelResultPriceShimmerHidden = !viewModelResultIsPriceCheckExactPriceShimmerVisible;
            }
            // Each LiveData block tests its own bit plus bits 31 and 32. Here 0x180000001 runs on
            // a new model, on a full invalidation, or on a change of the CO2 saving percent
            // registered as id 0.
            if ((dirtyFlags & 0x180000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.co2savingPercent
                        viewModelCo2savingPercent = viewModel.getCo2savingPercent();
                    }
                    // Registration happens even when the LiveData is null. The observer for id 0
                    // moves to whatever the current model returns, and a null clears it, so a
                    // LiveData from an earlier model stops marking this binding dirty.
                    updateLiveDataRegistration(0, viewModelCo2savingPercent);


                    // A LiveData that has not been given a value yet returns null here, and that
                    // null is what the CO2 badge text is set to.
                    if (viewModelCo2savingPercent != null) {
                        // read viewModel.co2savingPercent.getValue()
                        viewModelCo2savingPercentGetValue = viewModelCo2savingPercent.getValue();
                    }
            }
            if ((dirtyFlags & 0x180000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hackerFareBadgeText
                        viewModelHackerFareBadgeText = viewModel.getHackerFareBadgeText();
                    }
                    updateLiveDataRegistration(1, viewModelHackerFareBadgeText);


                    if (viewModelHackerFareBadgeText != null) {
                        // read viewModel.hackerFareBadgeText.getValue()
                        viewModelHackerFareBadgeTextGetValue = viewModelHackerFareBadgeText.getValue();
                    }
            }
            if ((dirtyFlags & 0x180000004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sponsoredBadgeVisible
                        viewModelSponsoredBadgeVisible = viewModel.getSponsoredBadgeVisible();
                    }
                    updateLiveDataRegistration(2, viewModelSponsoredBadgeVisible);


                    if (viewModelSponsoredBadgeVisible != null) {
                        // read viewModel.sponsoredBadgeVisible.getValue()
                        viewModelSponsoredBadgeVisibleGetValue = viewModelSponsoredBadgeVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x180000008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fareFamilyBadgeVisible
                        viewModelFareFamilyBadgeVisible = viewModel.getFareFamilyBadgeVisible();
                    }
                    updateLiveDataRegistration(3, viewModelFareFamilyBadgeVisible);


                    if (viewModelFareFamilyBadgeVisible != null) {
                        // read viewModel.fareFamilyBadgeVisible.getValue()
                        viewModelFareFamilyBadgeVisibleGetValue = viewModelFareFamilyBadgeVisible.getValue();
                    }
            }
            // The colour arrives as a boxed Integer. safeUnbox turns null, whether from a missing
            // model or an unset LiveData, into 0 before it is used as a colour id.
            if ((dirtyFlags & 0x180000020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.co2BadgeTextColor
                        viewModelCo2BadgeTextColor = viewModel.getCo2BadgeTextColor();
                    }
                    updateLiveDataRegistration(5, viewModelCo2BadgeTextColor);


                    if (viewModelCo2BadgeTextColor != null) {
                        // read viewModel.co2BadgeTextColor.getValue()
                        viewModelCo2BadgeTextColorGetValue = viewModelCo2BadgeTextColor.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.co2BadgeTextColor.getValue())
                    viewModelCo2BadgeTextColorSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCo2BadgeTextColorGetValue);
            }
            // 0x190200040 is bits 6, 21 and 28 plus 31 and 32. The three airline LiveData values
            // are read together because their single writer needs all three.
            if ((dirtyFlags & 0x190200040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.airlineNameHighlightedContent
                    viewModelAirlineNameHighlightedContent = viewModel.getAirlineNameHighlightedContent();
                    // read viewModel.airlineNameHighlightedContentStyle
                    viewModelAirlineNameHighlightedContentStyle = viewModel.getAirlineNameHighlightedContentStyle();
                    // read viewModel.airlineNameTextContent
                    viewModelAirlineNameTextContent = viewModel.getAirlineNameTextContent();
                }
                // All three ids are registered again on every pass through this block, even when
                // only one of them changed.
                updateLiveDataRegistration(6, viewModelAirlineNameHighlightedContent);
                updateLiveDataRegistration(21, viewModelAirlineNameHighlightedContentStyle);
                updateLiveDataRegistration(28, viewModelAirlineNameTextContent);


                if (viewModelAirlineNameHighlightedContent != null) {
                    // read viewModel.airlineNameHighlightedContent.getValue()
                    viewModelAirlineNameHighlightedContentGetValue = viewModelAirlineNameHighlightedContent.getValue();
                }
                if (viewModelAirlineNameHighlightedContentStyle != null) {
                    // read viewModel.airlineNameHighlightedContentStyle.getValue()
                    viewModelAirlineNameHighlightedContentStyleGetValue = viewModelAirlineNameHighlightedContentStyle.getValue();
                }
                if (viewModelAirlineNameTextContent != null) {
                    // read viewModel.airlineNameTextContent.getValue()
                    viewModelAirlineNameTextContentGetValue = viewModelAirlineNameTextContent.getValue();
                }
            }
            // The flexible option text (bit 7) and its visibility (bit 8) are separate blocks, so
            // either can change without the other being re-read.
            if ((dirtyFlags & 0x180000080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.flexibleOptionText
                    viewModelFlexibleOptionText = viewModel.getFlexibleOptionText();
                }
                updateLiveDataRegistration(7, viewModelFlexibleOptionText);


                if (viewModelFlexibleOptionText != null) {
                    // read viewModel.flexibleOptionText.getValue()
                    viewModelFlexibleOptionTextGetValue = viewModelFlexibleOptionText.getValue();
                }
            }
            if ((dirtyFlags & 0x180000100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.flexibleOptionVisible
                        viewModelFlexibleOptionVisible = viewModel.getFlexibleOptionVisible();
                    }
                    updateLiveDataRegistration(8, viewModelFlexibleOptionVisible);


                    if (viewModelFlexibleOptionVisible != null) {
                        // read viewModel.flexibleOptionVisible.getValue()
                        viewModelFlexibleOptionVisibleGetValue = viewModelFlexibleOptionVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x180000200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.auHalfPriceBadgeVisible
                        viewModelAuHalfPriceBadgeVisible = viewModel.getAuHalfPriceBadgeVisible();
                    }
                    updateLiveDataRegistration(9, viewModelAuHalfPriceBadgeVisible);


                    if (viewModelAuHalfPriceBadgeVisible != null) {
                        // read viewModel.auHalfPriceBadgeVisible.getValue()
                        viewModelAuHalfPriceBadgeVisibleGetValue = viewModelAuHalfPriceBadgeVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x180000400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.priceText
                    viewModelPriceText = viewModel.getPriceText();
                }
                updateLiveDataRegistration(10, viewModelPriceText);


                if (viewModelPriceText != null) {
                    // read viewModel.priceText.getValue()
                    viewModelPriceTextGetValue = viewModelPriceText.getValue();
                }
            }
            // The cheapest, best, fastest and price-check badges each take a whole ResultBadge
            // object from their LiveData. That object goes to the badge view's setBadgeViewModel,
            // and a null value is passed on as null.
            if ((dirtyFlags & 0x180000800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cheapestBadgeViewModel
                    viewModelCheapestBadgeViewModel = viewModel.getCheapestBadgeViewModel();
                }
                updateLiveDataRegistration(11, viewModelCheapestBadgeViewModel);


                if (viewModelCheapestBadgeViewModel != null) {
                    // read viewModel.cheapestBadgeViewModel.getValue()
                    viewModelCheapestBadgeViewModelGetValue = viewModelCheapestBadgeViewModel.getValue();
                }
            }
            if ((dirtyFlags & 0x180001000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.priceCheckExactMatchBadgeViewModel
                    viewModelPriceCheckExactMatchBadgeViewModel = viewModel.getPriceCheckExactMatchBadgeViewModel();
                }
                updateLiveDataRegistration(12, viewModelPriceCheckExactMatchBadgeViewModel);


                if (viewModelPriceCheckExactMatchBadgeViewModel != null) {
                    // read viewModel.priceCheckExactMatchBadgeViewModel.getValue()
                    viewModelPriceCheckExactMatchBadgeViewModelGetValue = viewModelPriceCheckExactMatchBadgeViewModel.getValue();
                }
            }
            if ((dirtyFlags & 0x180002000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.totalPriceText
                    viewModelTotalPriceText = viewModel.getTotalPriceText();
                }
                updateLiveDataRegistration(13, viewModelTotalPriceText);


                if (viewModelTotalPriceText != null) {
                    // read viewModel.totalPriceText.getValue()
                    viewModelTotalPriceTextGetValue = viewModelTotalPriceText.getValue();
                }
            }
            if ((dirtyFlags & 0x180004000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.savedBadgeContentDescription
                    viewModelSavedBadgeContentDescription = viewModel.getSavedBadgeContentDescription();
                }
                updateLiveDataRegistration(14, viewModelSavedBadgeContentDescription);


                if (viewModelSavedBadgeContentDescription != null) {
                    // read viewModel.savedBadgeContentDescription.getValue()
                    viewModelSavedBadgeContentDescriptionGetValue = viewModelSavedBadgeContentDescription.getValue();
                }
            }
            if ((dirtyFlags & 0x180008000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bestBadgeViewModel
                    viewModelBestBadgeViewModel = viewModel.getBestBadgeViewModel();
                }
                updateLiveDataRegistration(15, viewModelBestBadgeViewModel);


                if (viewModelBestBadgeViewModel != null) {
                    // read viewModel.bestBadgeViewModel.getValue()
                    viewModelBestBadgeViewModelGetValue = viewModelBestBadgeViewModel.getValue();
                }
            }
            // 0x180010010 joins bit 16, the LiveData, with bit 4, the badge object inside it.
            // Either a new badge object or a change within the current one re-reads it.
            if ((dirtyFlags & 0x180010010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.businessBadgeViewModel
                    viewModelBusinessBadgeViewModel = viewModel.getBusinessBadgeViewModel();
                }
                updateLiveDataRegistration(16, viewModelBusinessBadgeViewModel);


                if (viewModelBusinessBadgeViewModel != null) {
                    // read viewModel.businessBadgeViewModel.getValue()
                    viewModelBusinessBadgeViewModelGetValue = viewModelBusinessBadgeViewModel.getValue();
                }
                // Observes the badge object itself under id 4. When the LiveData now holds a
                // different object, the old one stops being observed, and a null value clears the
                // registration.
                updateRegistration(4, viewModelBusinessBadgeViewModelGetValue);


                // With no badge object the visible flag stays false, and the slot-2 view still
                // receives the null object as its model.
                if (viewModelBusinessBadgeViewModelGetValue != null) {
                    // read viewModel.businessBadgeViewModel.getValue().badgeVisible
                    viewModelBusinessBadgeViewModelGetValueBadgeVisible = viewModelBusinessBadgeViewModelGetValue.getBadgeVisible();
                }
            }
            if ((dirtyFlags & 0x180020000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.fareFamilyBadgeText
                    viewModelFareFamilyBadgeText = viewModel.getFareFamilyBadgeText();
                }
                updateLiveDataRegistration(17, viewModelFareFamilyBadgeText);


                if (viewModelFareFamilyBadgeText != null) {
                    // read viewModel.fareFamilyBadgeText.getValue()
                    viewModelFareFamilyBadgeTextGetValue = viewModelFareFamilyBadgeText.getValue();
                }
            }
            if ((dirtyFlags & 0x180040000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.co2BadgeVisible
                    viewModelCo2BadgeVisible = viewModel.getCo2BadgeVisible();
                }
                updateLiveDataRegistration(18, viewModelCo2BadgeVisible);


                if (viewModelCo2BadgeVisible != null) {
                    // read viewModel.co2BadgeVisible.getValue()
                    viewModelCo2BadgeVisibleGetValue = viewModelCo2BadgeVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x180080000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.savedBadgeDrawable
                    viewModelSavedBadgeDrawable = viewModel.getSavedBadgeDrawable();
                }
                updateLiveDataRegistration(19, viewModelSavedBadgeDrawable);


                if (viewModelSavedBadgeDrawable != null) {
                    // read viewModel.savedBadgeDrawable.getValue()
                    viewModelSavedBadgeDrawableGetValue = viewModelSavedBadgeDrawable.getValue();
                }
            }
            if ((dirtyFlags & 0x180100000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.totalPriceVisible
                    viewModelTotalPriceVisible = viewModel.getTotalPriceVisible();
                }
                updateLiveDataRegistration(20, viewModelTotalPriceVisible);


                if (viewModelTotalPriceVisible != null) {
                    // read viewModel.totalPriceVisible.getValue()
                    viewModelTotalPriceVisibleGetValue = viewModelTotalPriceVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x180400000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.covidBadgeVisible
                    viewModelCovidBadgeVisible = viewModel.getCovidBadgeVisible();
                }
                updateLiveDataRegistration(22, viewModelCovidBadgeVisible);


                if (viewModelCovidBadgeVisible != null) {
                    // read viewModel.covidBadgeVisible.getValue()
                    viewModelCovidBadgeVisibleGetValue = viewModelCovidBadgeVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x180800000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.co2BadgeBgColor
                    viewModelCo2BadgeBgColor = viewModel.getCo2BadgeBgColor();
                }
                updateLiveDataRegistration(23, viewModelCo2BadgeBgColor);


                if (viewModelCo2BadgeBgColor != null) {
                    // read viewModel.co2BadgeBgColor.getValue()
                    viewModelCo2BadgeBgColorGetValue = viewModelCo2BadgeBgColor.getValue();
                }
            }
            if ((dirtyFlags & 0x181000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.fastestBadgeViewModel
                    viewModelFastestBadgeViewModel = viewModel.getFastestBadgeViewModel();
                }
                updateLiveDataRegistration(24, viewModelFastestBadgeViewModel);


                if (viewModelFastestBadgeViewModel != null) {
                    // read viewModel.fastestBadgeViewModel.getValue()
                    viewModelFastestBadgeViewModelGetValue = viewModelFastestBadgeViewModel.getValue();
                }
            }
            if ((dirtyFlags & 0x182000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.studentBadgeVisible
                    viewModelStudentBadgeVisible = viewModel.getStudentBadgeVisible();
                }
                updateLiveDataRegistration(25, viewModelStudentBadgeVisible);


                if (viewModelStudentBadgeVisible != null) {
                    // read viewModel.studentBadgeVisible.getValue()
                    viewModelStudentBadgeVisibleGetValue = viewModelStudentBadgeVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x184000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hackerFareBadgeVisible
                    viewModelHackerFareBadgeVisible = viewModel.getHackerFareBadgeVisible();
                }
                updateLiveDataRegistration(26, viewModelHackerFareBadgeVisible);


                if (viewModelHackerFareBadgeVisible != null) {
                    // read viewModel.hackerFareBadgeVisible.getValue()
                    viewModelHackerFareBadgeVisibleGetValue = viewModelHackerFareBadgeVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x188000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.companyRecommendedVisible
                    viewModelCompanyRecommendedVisible = viewModel.getCompanyRecommendedVisible();
                }
                updateLiveDataRegistration(27, viewModelCompanyRecommendedVisible);


                if (viewModelCompanyRecommendedVisible != null) {
                    // read viewModel.companyRecommendedVisible.getValue()
                    viewModelCompanyRecommendedVisibleGetValue = viewModelCompanyRecommendedVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.savedBadgeVisible
                    viewModelSavedBadgeVisible = viewModel.getSavedBadgeVisible();
                }
                updateLiveDataRegistration(29, viewModelSavedBadgeVisible);


                if (viewModelSavedBadgeVisible != null) {
                    // read viewModel.savedBadgeVisible.getValue()
                    viewModelSavedBadgeVisibleGetValue = viewModelSavedBadgeVisible.getValue();
                }
            }
            // The colour is unboxed with 0 for null, as for the CO2 text colour, and the single
            // result feeds two views.
            if ((dirtyFlags & 0x1c0000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.priceTextColor
                    viewModelPriceTextColor = viewModel.getPriceTextColor();
                }
                updateLiveDataRegistration(30, viewModelPriceTextColor);


                if (viewModelPriceTextColor != null) {
                    // read viewModel.priceTextColor.getValue()
                    viewModelPriceTextColorGetValue = viewModelPriceTextColor.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.priceTextColor.getValue())
                viewModelPriceTextColorSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPriceTextColorGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x190200040L) != 0) {
            // api target 1

            TextViewHelper.setHighlightedSpannable(this.airline, viewModelAirlineNameTextContentGetValue, viewModelAirlineNameHighlightedContentGetValue, viewModelAirlineNameHighlightedContentStyleGetValue);
        }
        // In the write phase, each guard repeats the mask of the read block that filled its value.
        // Only views whose inputs were read in this pass are touched, and the others keep what an
        // earlier pass wrote.
        if ((dirtyFlags & 0x180000200L) != 0) {
            // api target 1

            ViewBindingAdapters.setViewVisible(this.auHalfPriceBadge, viewModelAuHalfPriceBadgeVisibleGetValue);
        }
        if ((dirtyFlags & 0x180000001L) != 0) {
            // api target 1

            this.co2Badge.setText(viewModelCo2savingPercentGetValue);
        }
        // The background tint receives the boxed Integer as it is, including null. The CO2 text
        // colour written next receives the unboxed value, where null has become 0.
        if ((dirtyFlags & 0x180800000L) != 0) {
            // api target 1

            TextViewHelper.setBackgroundDrawableTintResId(this.co2Badge, viewModelCo2BadgeBgColorGetValue);
        }
        if ((dirtyFlags & 0x180000020L) != 0) {
            // api target 1

            TextViewStyles.setTextColorId(this.co2Badge, viewModelCo2BadgeTextColorSafeUnbox);
        }
        if ((dirtyFlags & 0x180040000L) != 0) {
            // api target 1

            ViewBindingAdapters.setViewVisible(this.co2Badge, viewModelCo2BadgeVisibleGetValue);
        }
        if ((dirtyFlags & 0x188000000L) != 0) {
            // api target 1

            ViewBindingAdapters.setViewVisible(this.companyRecommendedBadge, viewModelCompanyRecommendedVisibleGetValue);
        }
        if ((dirtyFlags & 0x180400000L) != 0) {
            // api target 1

            ViewBindingAdapters.setViewVisible(this.covidBadge, viewModelCovidBadgeVisibleGetValue);
        }
        if ((dirtyFlags & 0x180020000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.fareFamilyBadge, viewModelFareFamilyBadgeTextGetValue);
        }
        if ((dirtyFlags & 0x180000008L) != 0) {
            // api target 1

            ViewBindingAdapters.setViewVisible(this.fareFamilyBadge, viewModelFareFamilyBadgeVisibleGetValue);
        }
        if ((dirtyFlags & 0x181000000L) != 0) {
            // api target 1

            this.fastestBadge.setBadgeViewModel(viewModelFastestBadgeViewModelGetValue);
        }
        if ((dirtyFlags & 0x180000080L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.flexibleOption, viewModelFlexibleOptionTextGetValue);
        }
        if ((dirtyFlags & 0x180000100L) != 0) {
            // api target 1

            ViewBindingAdapters.setViewVisible(this.flexibleOption, viewModelFlexibleOptionVisibleGetValue);
        }
        if ((dirtyFlags & 0x180008000L) != 0) {
            // api target 1

            this.flightBestBadge.setBadgeViewModel(viewModelBestBadgeViewModelGetValue);
        }
        if ((dirtyFlags & 0x180000800L) != 0) {
            // api target 1

            this.flightCheapestBadge.setBadgeViewModel(viewModelCheapestBadgeViewModelGetValue);
        }
        if ((dirtyFlags & 0x180000002L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.hackerFareBadge, viewModelHackerFareBadgeTextGetValue);
        }
        if ((dirtyFlags & 0x184000000L) != 0) {
            // api target 1

            ViewBindingAdapters.setViewVisible(this.hackerFareBadge, viewModelHackerFareBadgeVisibleGetValue);
        }
        // These views are written only on a new model or a full invalidation, the same bits as the
        // block that read result, request, currency code, background, private-deal flag and the
        // two stubs. These are not LiveData, so changes inside the model after binding show only
        // after setViewModel or invalidateAll.
        if ((dirtyFlags & 0x180000000L) != 0) {
            // api target 1

            FlightResultViewModel.populateBagsCount(this.includedBags, viewModelRequest, viewModelResult, viewModelCurrencyCode);
            // The static populateLegs receives the legs container together with the request and
            // result. Both are null when no model is set.
            FlightResultViewModel.populateLegs(this.legsContainer, viewModelRequest, viewModelResult);
            ViewBindingAdapters.setBackgroundResource(this.mainContainer, viewModelBackgroundDrawableRes);
            ViewBindingAdapters.setViewVisible(this.privateDealBadge, viewModelPrivateDealBadgeVisible);
            this.savedBadge.setOnClickListener(viewModelOnSavedBadgeClickedAndroidViewViewOnClickListener);
            // hideShimmer receives the negated flag, so true means the shimmer is to be hidden. A
            // model with no result therefore hides it, as traced in the read phase.
            ShimmerUtils.hideShimmer(this.textPriceShimmer, viewModelResultPriceShimmerHidden);
            // When no model is set, a null listener is passed, and the button then gets no click
            // action from this binding.
            this.unlockPrivateDealsSignInButton.setOnClickListener(viewModelOnSignInButtonClickedAndroidViewViewOnClickListener);
        }
        // Bit 32 only. The row click callback never changes, because _internalCallbackOnClick
        // reads the current model at click time. It is installed on the first pass and again only
        // after invalidateAll.
        if ((dirtyFlags & 0x100000000L) != 0) {
            // api target 1

            this.mainContainer.setOnClickListener(mCallback135);
        }
        // Visibility and the badge model of the slot-2 view are written together whenever bit 4 or
        // bit 16 is dirty.
        if ((dirtyFlags & 0x180010010L) != 0) {
            // api target 1

            ViewBindingAdapters.setViewVisible(this.mboundView2, viewModelBusinessBadgeViewModelGetValueBadgeVisible);
            this.mboundView2.setViewModel(viewModelBusinessBadgeViewModelGetValue);
        }
        if ((dirtyFlags & 0x180000400L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.price, viewModelPriceTextGetValue);
        }
        // A single colour id serves both price views, so this binding cannot colour them
        // differently.
        if ((dirtyFlags & 0x1c0000000L) != 0) {
            // api target 1

            TextViewStyles.setTextColorId(this.price, viewModelPriceTextColorSafeUnbox);
            TextViewStyles.setTextColorId(this.totalPrice, viewModelPriceTextColorSafeUnbox);
        }
        if ((dirtyFlags & 0x180001000L) != 0) {
            // api target 1

            this.priceCheckExactMatchBadge.setBadgeViewModel(viewModelPriceCheckExactMatchBadgeViewModelGetValue);
        }
        if ((dirtyFlags & 0x180080000L) != 0) {
            // api target 1

            ImageBindings.setAndroidImageSource(this.savedBadge, viewModelSavedBadgeDrawableGetValue);
        }
        // setContentDescription exists from API level 4, so the call is guarded by the build SDK
        // level reported at run time.
        if ((dirtyFlags & 0x180004000L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                // The description string may be null when the model or its LiveData is null, and
                // it is set as it is.
                this.savedBadge.setContentDescription(viewModelSavedBadgeContentDescriptionGetValue);
            }
        }
        // The saved badge's visibility is separate from its image (bit 19), its description (bit
        // 14) and its click listener, so each can change alone.
        if ((dirtyFlags & 0x1a0000000L) != 0) {
            // api target 1

            ViewBindingAdapters.setViewVisible(this.savedBadge, viewModelSavedBadgeVisibleGetValue);
        }
        if ((dirtyFlags & 0x180000004L) != 0) {
            // api target 1

            ViewBindingAdapters.setViewVisible(this.sponsored, viewModelSponsoredBadgeVisibleGetValue);
        }
        if ((dirtyFlags & 0x182000000L) != 0) {
            // api target 1

            ViewBindingAdapters.setViewVisible(this.studentBadge, viewModelStudentBadgeVisibleGetValue);
        }
        if ((dirtyFlags & 0x180002000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.totalPrice, viewModelTotalPriceTextGetValue);
        }
        // Total price text and visibility come from bits 13 and 20. The price view's text uses bit
        // 10 and shares its colour with the total price.
        if ((dirtyFlags & 0x180100000L) != 0) {
            // api target 1

            ViewBindingAdapters.setViewVisible(this.totalPrice, viewModelTotalPriceVisibleGetValue);
        }
    }
    // Listener Stub Implementations
    public static class SignInButtonClickListener implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to. Each setValue call replaces it.
         */
        private FlightResultViewModel value;
        /**
         * Stores the model and returns this stub, or null when the model is null. A caller that
         * passes the result to setOnClickListener therefore removes the click action for a null
         * model. The field is written even in the null case.
         */
        public SignInButtonClickListener setValue(FlightResultViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model and requires value to be non-null. In this
            // class the stub is installed only after setValue with a non-null model.
            this.value.onSignInButtonClicked(arg0); 
        }
    }
    /**
     * Follows the same pattern as the sign-in stub but forwards to onSavedBadgeClicked, and it is
     * cached in its own field.
     */
    public static class SavedBadgeClickListener implements android.view.View.OnClickListener{
        private FlightResultViewModel value;
        public SavedBadgeClickListener setValue(FlightResultViewModel value) {
            this.value = value;
            // A null model makes this return null, so the saved badge gets no listener from this
            // stub.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Requires value to be non-null, which holds because executeBindings calls setValue
            // only inside its non-null model check.
            this.value.onSavedBadgeClicked(arg0); 
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        FlightResultViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getRequest()
        com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest viewModelRequest = null;
        // viewModel.getResult()
        com.pelratra.android.elvavo.model.flight.MergedFlightSearchResult viewModelResult = null;



        // sourceId is not read because mCallback135, created with id 1, is the only ClickCallback
        // here. The model is read at click time, so the click acts on whatever model is bound now.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click while no model is bound does nothing.
        if (viewModelJavaLangObjectNull) {


            // Request and result are fetched from the model at click time, not taken from the last
            // bind.
            viewModelRequest = viewModel.getRequest();

            viewModelResult = viewModel.getResult();

            // The third argument is the literal false for this row click. The clicked view,
            // request and result are passed as they are, and the last two can be null if the model
            // returns null.
            viewModel.onResultClick(callbackArg_0, viewModelRequest, false, viewModelResult);
        }
    }
}
