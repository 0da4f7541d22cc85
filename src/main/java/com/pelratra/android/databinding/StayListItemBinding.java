/*
 * Binds one stay result row by pushing a HotelStayItem model into about thirty views and four
 * included layouts, and routing click handlers back to the model. setModel and invalidateAll set
 * bits in dirtyFlags and request a rebind. executeBindings then copies and clears those bits under
 * the object lock, reads only the model values whose bits are set, and writes them to the views.
 * Three LiveData values from the model (toggle content description, enabled state and icon) are
 * observed through local field ids, so their emissions arrive in onFieldChange and mark only their
 * own bit. The nested bindings get their lifecycle owner, invalidations and executions together
 * with this one.
 */
package com.pelratra.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.core.ui.tooling.widget.image.ImageBindings;
import com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles;
import com.pelratra.android.elvavo.results.list.hotel.HotelImageGalleryViewPager;
import com.pelratra.android.elvavo.results.list.hotel.badge.PropertyTypeBadge;
import com.pelratra.android.elvavo.results.list.hotel.stays.item.HotelStarsModel;
import com.pelratra.android.elvavo.results.list.hotel.stays.item.HotelStayItem;
import com.pelratra.android.elvavo.results.list.hotel.stays.item.StayPriceModel;
import com.pelratra.android.elvavo.results.list.hotel.viewmodel.HotelPropertyTypeBadge;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

/**
 * The dirty bits used by the methods below are: 0x1 content description LiveData, 0x2 single-price
 * layout, 0x4 enabled LiveData, 0x8 smart tag, 0x10 dual-price layout, 0x20 icon LiveData, 0x40
 * model variable and 0x80 full invalidation. 0x100 and 0x200 are set only on the local copy inside
 * executeBindings.
 */
public class StayListItemBinding extends StayListItemBaseBinding {

    /**
     * Tells mapBindings which included layouts sit inside which binding slots, so that slots 24 to
     * 27 are filled with nested bindings instead of plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 33 is the total number of binding slots, indices 0 through 32, and must match the size
        // the public constructor passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        // The arrays are parallel: include tag, target slot and layout id. Slot 7 hosts one
        // included layout, whose binding is stored in slot 25.
        sIncludes.setIncludes(7, new String[]{"search_stays_results_listitem_stay_smart_tag"}, new int[]{25}, new int[]{AppResources.LayoutIds.search_stays_results_listitem_stay_smart_tag});
        sIncludes.setIncludes(11, new String[]{"search_stays_results_listitem_stars_container"}, new int[]{24}, new int[]{AppResources.LayoutIds.search_stays_results_listitem_stars_container});
        // Slot 17 hosts two includes, the single-price and dual-price layouts, in slots 26 and 27.
        // Both stay in the hierarchy, and executeBindings shows exactly one of them.
        sIncludes.setIncludes(17, new String[]{"search_stays_results_listitem_stay_price", "search_stays_results_listitem_stay_dual_price"}, new int[]{26, 27}, new int[]{AppResources.LayoutIds.search_stays_results_listitem_stay_price, AppResources.LayoutIds.search_stays_results_listitem_stay_dual_price});
        // Views that are looked up only by ID, with no expression bound, take the trailing slots
        // 28 to 32, after all bound views and includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.guideline, 28);
        sViewsWithIds.put(AppResources.ViewIds.badgeListFlow, 29);
        sViewsWithIds.put(AppResources.ViewIds.barrierTop, 30);
        sViewsWithIds.put(AppResources.ViewIds.barrierBottom, 31);
        sViewsWithIds.put(AppResources.ViewIds.ctaButton, 32);
    }

    /**
     * Root row view from slot 0. It carries the whole-row stay click listener.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    /**
     * Stars include from slot 24. It is held in this class rather than the base class, and this
     * class alone sets its model, invalidates it and executes it.
     */
    @Nullable
    private final StarsContainerBinding boundView11;

    /**
     * There is one cached listener per model callback. Each is created on first bind and then
     * reused, with setValue swapping in the current model, so rebinding allocates no new
     * listeners.
     */
    @Nullable
    private CtaClickListener cachedCtaClickListener;
    @Nullable
    private ImageClickListener cachedImageClickListener;
    @Nullable
    private PriceAreaClickListener cachedPriceAreaClickListener;
    @Nullable
    private RevealDealClickListener cachedRevealDealClickListener;
    @Nullable
    private StayClickListener cachedStayClickListener;
    @Nullable
    private StayNameClickListener cachedStayNameClickListener;
    /**
     * Starts with every bit set; the constructor's final invalidateAll replaces this with 0x80.
     * Setters and observer callbacks write it and executeBindings reads it, so every access is
     * inside synchronized (this).
     */
    private long dirtyFlags = -1L;

    public StayListItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and returns 33 slots holding views and nested
        // bindings, using the include and ID tables from the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private StayListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observable local fields, ids 0 to 5, which matches the cases in
        // onFieldChange. Every slot index cast here must agree with the tables in the static
        // block, or the cast fails at construction.
        super(bindingComponent, root, 6
                , (androidx.constraintlayout.helper.widget.Flow) bindings[29]
                , (androidx.constraintlayout.widget.Barrier) bindings[31]
                , (androidx.constraintlayout.widget.Barrier) bindings[30]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (android.widget.ImageView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[16]
                , (com.google.android.material.textview.MaterialTextView) bindings[19]
                , (android.widget.FrameLayout) bindings[32]
                , (androidx.constraintlayout.widget.Guideline) bindings[28]
                , (StayDualPriceItemBinding) bindings[27]
                , (HotelImageGalleryViewPager) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[18]
                , (StayPriceListItemBinding) bindings[26]
                , (com.google.android.material.textview.MaterialTextView) bindings[10]
                , (com.google.android.material.textview.MaterialTextView) bindings[9]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.FrameLayout) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[12]
                , (com.google.android.material.textview.MaterialTextView) bindings[20]
                , (PropertyTypeBadge) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[15]
                , (android.widget.Button) bindings[22]
                , (com.google.android.material.textview.MaterialTextView) bindings[13]
                , (com.google.android.material.textview.MaterialTextView) bindings[14]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.FrameLayout) bindings[5]
                , (StaySmartTagBinding) bindings[25]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[23]
                , (com.google.android.material.textview.MaterialTextView) bindings[21]
        );
        this.bottomRightContent.setTag(null);
        this.btnShare.setTag(null);
        this.cheapestProviderTalvavik.setTag(null);
        this.cheapestProviderName.setTag(null);
        // Included bindings are registered as nested in this one instead of having a view tag
        // cleared.
        setContainedBinding(this.hotelDualPriceLayout);
        this.hotelImageGallery.setTag(null);
        this.hotelPriceDiscount.setTag(null);
        setContainedBinding(this.hotelPriceLayout);
        this.localName.setTag(null);
        // The root is read from slot 0 here rather than being passed through the base constructor.
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView11 = (StarsContainerBinding) bindings[24];
        setContainedBinding(this.boundView11);
        this.name.setTag(null);
        this.newSavedBadge.setTag(null);
        this.newSavedBadgeContainer.setTag(null);
        this.noReviewLabel.setTag(null);
        this.promotedBadge.setTag(null);
        this.propertyBadge.setTag(null);
        this.referenceLocation.setTag(null);
        this.revealDealButton.setTag(null);
        this.reviewLabel.setTag(null);
        this.reviewScore.setTag(null);
        this.savedBadge.setTag(null);
        this.shareBadgeContainer.setTag(null);
        setContainedBinding(this.smartTag);
        this.starsReviewsRow.setTag(null);
        this.topRightContent.setTag(null);
        this.tvUnavailableForSelectedDates.setTag(null);
        this.viewDealButton.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Sets 0x80 so the first executeBindings pass runs every block, whether or not a model has
        // been set yet.
        invalidateAll();
    }

    /**
     * Only fieldId 0 is acted on; any other id returns false, so no rebind is requested. No mask
     * in executeBindings includes 0x10, so this bit alone updates none of this binding's own
     * views.
     */
    private boolean onChangeHotelDualPriceLayout(StayDualPriceItemBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same contract as the dual-price handler, using bit 0x2. No executeBindings mask includes 0x2
     * either.
     */
    private boolean onChangeHotelPriceLayout(StayPriceListItemBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when the content description LiveData emits. Bit 0x1 falls under the 0xc1 mask, so the
     * next pass rereads only this value and updates only the two badges' content descriptions.
     */
    private boolean onChangeModelPriceAlertToggleContentDescription(LiveData<String> modelPriceAlertToggleContentDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 falls under the 0xc4 masks, so an emission recomputes only the enabled state of
     * newSavedBadgeContainer and savedBadge.
     */
    private boolean onChangeModelPriceAlertToggleEnabled(MutableLiveData<Boolean> modelPriceAlertToggleEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 falls under the 0xe0 mask, so an emission only reapplies the icon on the two toggle
     * views.
     */
    private boolean onChangeModelPriceAlertToggleIcon(LiveData<Integer> modelPriceAlertToggleIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same contract as the other include handlers, using bit 0x8, which no executeBindings mask
     * includes.
     */
    private boolean onChangeSmartTag(StaySmartTagBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // mModel is read once into a local, so the whole pass works from the same item.
        HotelStayItem model = mModel;

        // When model is null every local keeps its default: texts and listeners null, booleans
        // false, visibility ints 0, which is View.VISIBLE. setModel(null) therefore clears texts
        // and listeners but leaves those views visible, and it shows the single-price layout
        // because the dual flag stays false.
        Integer modelPriceAlertToggleIconValue = null;
        Boolean modelPriceAlertToggleEnabledValue = null;
        boolean modelPriceAlertToggleEnabledIsNull = false;
        String modelPriceAlertToggleContentDescriptionValue = null;
        int modelCheapestProviderTalvavikVisibility = 0;
        CharSequence modelCheapestProviderName = null;
        boolean modelShowShareButton = false;
        boolean modelDualPriceHidden = false;
        int modelStayLocalNameVisibility = 0;
        View.OnClickListener modelShareResultClickListener = null;
        CtaClickListener modelCtaClickListener = null;
        int modelCheapestProviderNameVisibility = 0;
        int modelHotelPriceDiscountVisibility = 0;
        int modelNoReviewsTextVisibility = 0;
        boolean modelViewDealButtonEnabled = false;
        int modelViewDealButtonBackground = 0;
        int modelReferenceLocationTextVisibility = 0;
        int modelCheapestProviderNameColor = 0;
        HotelPropertyTypeBadge modelPropertyTypeModel = null;
        Drawable modelShareBtnBg = null;
        CharSequence modelStayName = null;
        int modelReviewsTextVisibility = 0;
        int modelPriceAlertToggleVisibility = 0;
        int modelViewDealButtonVisibility = 0;
        CharSequence modelPromotedBadgeText = null;
        CharSequence modelViewDealButtonText = null;
        CharSequence modelReviewsText = null;
        Integer modelResultPosition = null;
        Drawable modelSaveBtnBg = null;
        String modelThumbnailPath = null;
        int modelPromotedBadgeVisibility = 0;
        List<String> modelPreferredAmenityIds = null;
        int modelUnavailableStayVisibility = 0;
        int modelRevealDealVisibility = 0;
        StayClickListener modelStayClickListener = null;
        ImageClickListener modelImageClickListener = null;
        boolean modelDualPriceVisible = false;
        CharSequence modelCheapestProviderTalvavik = null;
        PriceAreaClickListener modelPriceAreaClickListener = null;
        int modelReviewScoreTextVisibility = 0;
        boolean modelShowNewSaveBadge = false;
        StayPriceModel modelPriceViewModel = null;
        RevealDealClickListener modelRevealDealClickListener = null;
        CharSequence modelStayLocalName = null;
        HotelStarsModel modelStarsContainerViewModel = null;
        String modelStayId = null;
        CharSequence modelHotelPriceDiscountText = null;
        String modelSearchId = null;
        CharSequence modelReviewScoreText = null;
        CharSequence modelNoReviewsText = null;
        CharSequence modelReferenceLocationText = null;
        StayNameClickListener modelStayNameClickListener = null;
        View.OnClickListener modelPriceAlertToggleClickListener = null;
        boolean priceAlertToggleEnabled = false;

        // 0xe5 is the union of every mask tested inside: 0x80, 0x40, 0x20, 0x4 and 0x1. For
        // example, an icon-only change (0x20) enters here, skips the 0xc0, 0xc1 and 0xc4 blocks
        // and runs only the 0xe0 block.
        if ((dirtyFlags & 0xe5L) != 0) {
            // The plain getters are read only when the model itself changed or everything was
            // invalidated. LiveData emissions never reach this block.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (model != null) {
                    // read model.cheapestProviderTalvavikVisibility
                    modelCheapestProviderTalvavikVisibility = model.getCheapestProviderTalvavikVisibility();
                    // read model.cheapestProviderNameVisibility
                    modelCheapestProviderNameVisibility = model.getCheapestProviderNameVisibility();
                    // Inside this branch model is non-null, so setValue always returns the cached
                    // listener itself and never null.
                    if (this.cachedStayNameClickListener == null) {
                        this.cachedStayNameClickListener = new StayNameClickListener();
                    }
                    modelStayNameClickListener = this.cachedStayNameClickListener.setValue(model);
                    // read model.cheapestProviderName
                    modelCheapestProviderName = model.getCheapestProviderName();
                    // read model.stayLocalName
                    modelStayLocalName = model.getStayLocalName();
                    // read model.isDualPriceVisible
                    modelDualPriceVisible = model.isDualPriceVisible();
                    // read model.priceAlertToggleClickListener
                    modelPriceAlertToggleClickListener = model.getPriceAlertToggleClickListener();
                    // read model.showNewSaveBadge
                    modelShowNewSaveBadge = model.getShowNewSaveBadge();
                    // read model.noReviewsText
                    modelNoReviewsText = model.getNoReviewsText();
                    // read model.reviewScoreText
                    modelReviewScoreText = model.getReviewScoreText();
                    // read model.referenceLocationText
                    modelReferenceLocationText = model.getReferenceLocationText();
                    // read model.hotelPriceDiscountVisibility
                    modelHotelPriceDiscountVisibility = model.getHotelPriceDiscountVisibility();
                    // read model.starsContainerViewModel
                    modelStarsContainerViewModel = model.getStarsContainerViewModel();
                    // read model.noReviewsTextVisibility
                    modelNoReviewsTextVisibility = model.getNoReviewsTextVisibility();
                    // read model.hotelPriceDiscountText
                    modelHotelPriceDiscountText = model.getHotelPriceDiscountText();
                    // read model.viewDealButtonEnabled
                    modelViewDealButtonEnabled = model.isViewDealButtonEnabled();
                    // read model.viewDealButtonBackground
                    modelViewDealButtonBackground = model.getViewDealButtonBackground();
                    // read model.referenceLocationTextVisibility
                    modelReferenceLocationTextVisibility = model.getReferenceLocationTextVisibility();
                    // read model.priceViewModel
                    modelPriceViewModel = model.getPriceViewModel();
                    if (this.cachedRevealDealClickListener == null) {
                        this.cachedRevealDealClickListener = new RevealDealClickListener();
                    }
                    modelRevealDealClickListener = this.cachedRevealDealClickListener.setValue(model);
                    // read model.stayLocalNameVisibility
                    modelStayLocalNameVisibility = model.getStayLocalNameVisibility();
                    // read model.cheapestProviderNameColor
                    modelCheapestProviderNameColor = model.getCheapestProviderNameColor();
                    // read model.cheapestProviderTalvavik
                    modelCheapestProviderTalvavik = model.getCheapestProviderTalvavik();
                    if (this.cachedStayClickListener == null) {
                        this.cachedStayClickListener = new StayClickListener();
                    }
                    modelStayClickListener = this.cachedStayClickListener.setValue(model);
                    // read model.shareResultClickListener
                    modelShareResultClickListener = model.getShareResultClickListener();
                    // read model.propertyTypeModel
                    modelPropertyTypeModel = model.getPropertyTypeModel();
                    // read model.shareBtnBg
                    modelShareBtnBg = model.getShareBtnBg();
                    // read model.stayName
                    modelStayName = model.getStayName();
                    // read model.reviewsTextVisibility
                    modelReviewsTextVisibility = model.getReviewsTextVisibility();
                    // read model.priceAlertToggleVisibility
                    modelPriceAlertToggleVisibility = model.getPriceAlertToggleVisibility();
                    if (this.cachedCtaClickListener == null) {
                        this.cachedCtaClickListener = new CtaClickListener();
                    }
                    modelCtaClickListener = this.cachedCtaClickListener.setValue(model);
                    // read model.promotedBadgeText
                    modelPromotedBadgeText = model.getPromotedBadgeText();
                    // read model.showShareButton
                    modelShowShareButton = model.getShowShareButton();
                    // read model.searchId
                    modelSearchId = model.getSearchId();
                    // read model.viewDealButtonText
                    modelViewDealButtonText = model.getViewDealButtonText();
                    if (this.cachedPriceAreaClickListener == null) {
                        this.cachedPriceAreaClickListener = new PriceAreaClickListener();
                    }
                    modelPriceAreaClickListener = this.cachedPriceAreaClickListener.setValue(model);
                    // read model.viewDealButtonVisibility
                    modelViewDealButtonVisibility = model.getViewDealButtonVisibility();
                    // read model.reviewsText
                    modelReviewsText = model.getReviewsText();
                    // read model.stayId
                    modelStayId = model.getStayId();
                    // read model.resultPosition
                    modelResultPosition = model.getResultPosition();
                    // read model.saveBtnBg
                    modelSaveBtnBg = model.getSaveBtnBg();
                    // read model.thumbnailPath
                    modelThumbnailPath = model.getThumbnailPath();
                    // read model.promotedBadgeVisibility
                    modelPromotedBadgeVisibility = model.getPromotedBadgeVisibility();
                    // read model.preferredAmenityIds
                    modelPreferredAmenityIds = model.getPreferredAmenityIds();
                    // read model.unavailableStayVisibility
                    modelUnavailableStayVisibility = model.getUnavailableStayVisibility();
                    // read model.revealDealVisibility
                    modelRevealDealVisibility = model.getRevealDealVisibility();
                    if (this.cachedImageClickListener == null) {
                        this.cachedImageClickListener = new ImageClickListener();
                    }
                    modelImageClickListener = this.cachedImageClickListener.setValue(model);
                    // read model.reviewScoreTextVisibility
                    modelReviewScoreTextVisibility = model.getReviewScoreTextVisibility();
                }
                // the single-price layout shows whenever the dual-price layout does not
                modelDualPriceHidden = !modelDualPriceVisible;
            }
            // The LiveData object is fetched again on a model change as well as on its own bit,
            // because a new model may hold a different LiveData instance.
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<String> modelPriceAlertToggleContentDescription = null;
                if (model != null) {
                    // read model.priceAlertToggleContentDescription
                    modelPriceAlertToggleContentDescription = model.getPriceAlertToggleContentDescription();
                }
                // Registers local field 0 to this LiveData, or to nothing when it is null,
                // replacing whatever field 0 followed before. Its emissions then reach
                // onFieldChange case 0.
                updateLiveDataRegistration(0, modelPriceAlertToggleContentDescription);

                // getValue() can be null before the LiveData first emits. That null is passed
                // straight on to setContentDescription.
                if (modelPriceAlertToggleContentDescription != null) {
                    // read model.priceAlertToggleContentDescription.getValue()
                    modelPriceAlertToggleContentDescriptionValue = modelPriceAlertToggleContentDescription.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<Boolean> modelPriceAlertToggleEnabled = null;
                if (model != null) {
                    // read model.priceAlertToggleEnabled
                    modelPriceAlertToggleEnabled = model.getPriceAlertToggleEnabled();
                }
                // Local field 2 now follows this enabled LiveData, so its emissions set bit 0x4.
                updateLiveDataRegistration(2, modelPriceAlertToggleEnabled);

                if (modelPriceAlertToggleEnabled != null) {
                    // read model.priceAlertToggleEnabled.getValue()
                    modelPriceAlertToggleEnabledValue = modelPriceAlertToggleEnabled.getValue();
                }
                // The null test is kept separately so the later unboxing can fall back to false
                // instead of throwing on a null Boolean.
                modelPriceAlertToggleEnabledIsNull = modelPriceAlertToggleEnabledValue == null;
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (modelPriceAlertToggleEnabledIsNull) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData<Integer> modelPriceAlertToggleIcon = null;
                if (model != null) {
                    // read model.priceAlertToggleIcon
                    modelPriceAlertToggleIcon = model.getPriceAlertToggleIcon();
                }
                // Local field 5 now follows the icon LiveData, so its emissions set bit 0x20.
                updateLiveDataRegistration(5, modelPriceAlertToggleIcon);

                if (modelPriceAlertToggleIcon != null) {
                    // read model.priceAlertToggleIcon.getValue()
                    modelPriceAlertToggleIconValue = modelPriceAlertToggleIcon.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Example: when getValue() returns null, IsNull is true and the result is false, so
            // both toggle views are disabled. Boolean.TRUE gives true and enables them.
            priceAlertToggleEnabled = modelPriceAlertToggleEnabledIsNull ? false : modelPriceAlertToggleEnabledValue.booleanValue();
        }

        // Every one-shot model field is written only here, in the same pass that read it. On a
        // LiveData-only pass this block is skipped, so the default locals are never applied to the
        // views.
        if ((dirtyFlags & 0xc0L) != 0) {
            ViewBindingAdapter.setBackground(this.btnShare, modelShareBtnBg);
            TextViewBindingAdapter.setText(this.cheapestProviderTalvavik, modelCheapestProviderTalvavik);
            this.cheapestProviderTalvavik.setVisibility(modelCheapestProviderTalvavikVisibility);
            TextViewBindingAdapter.setText(this.cheapestProviderName, modelCheapestProviderName);
            this.cheapestProviderName.setVisibility(modelCheapestProviderNameVisibility);
            this.cheapestProviderName.setOnClickListener(modelPriceAreaClickListener);
            TextViewStyles.setTextColorId(this.cheapestProviderName, modelCheapestProviderNameColor);
            // The two price layouts share one StayPriceModel and get complementary visibility.
            // Dual visible true shows the dual layout and hides the single one; false does the
            // reverse.
            ViewBindingAdapters.setViewVisible(this.hotelDualPriceLayout.getRoot(), modelDualPriceVisible);
            this.hotelDualPriceLayout.setModel(modelPriceViewModel);
            this.hotelImageGallery.setOnClickListener(modelImageClickListener);
            // The gallery receives five model values in one call. All come from the same 0xc0
            // read, so they describe the same item.
            HotelImageGalleryViewPager.performDataBindingSetup(this.hotelImageGallery, modelStayId, modelThumbnailPath, modelSearchId, modelPreferredAmenityIds, modelResultPosition);
            TextViewBindingAdapter.setText(this.hotelPriceDiscount, modelHotelPriceDiscountText);
            this.hotelPriceDiscount.setVisibility(modelHotelPriceDiscountVisibility);
            this.hotelPriceLayout.setModel(modelPriceViewModel);
            ViewBindingAdapters.setViewVisible(this.hotelPriceLayout.getRoot(), modelDualPriceHidden);
            TextViewBindingAdapter.setText(this.localName, modelStayLocalName);
            this.localName.setVisibility(modelStayLocalNameVisibility);
            // The stay-name listener is attached to localName, name, propertyBadge,
            // referenceLocation and starsReviewsRow, so a tap on any of them calls
            // onStayNameClicked on the model.
            this.localName.setOnClickListener(modelStayNameClickListener);
            // A tap anywhere else on the row that is not handled by a child view calls
            // onStayClicked.
            this.boundView0.setOnClickListener(modelStayClickListener);
            this.boundView11.setModel(modelStarsContainerViewModel);
            TextViewBindingAdapter.setText(this.name, modelStayName);
            this.name.setOnClickListener(modelStayNameClickListener);
            ViewBindingAdapter.setBackground(this.newSavedBadge, modelSaveBtnBg);
            ViewBindingAdapters.setViewVisible(this.newSavedBadgeContainer, modelShowNewSaveBadge);
            // newSavedBadgeContainer and savedBadge share the price alert toggle click listener
            // here, and in later blocks the icon, content description and enabled state. Only
            // their visibility comes from different model values: showNewSaveBadge for one and
            // priceAlertToggleVisibility for the other.
            this.newSavedBadgeContainer.setOnClickListener(modelPriceAlertToggleClickListener);
            TextViewBindingAdapter.setText(this.noReviewLabel, modelNoReviewsText);
            this.noReviewLabel.setVisibility(modelNoReviewsTextVisibility);
            TextViewBindingAdapter.setText(this.promotedBadge, modelPromotedBadgeText);
            this.promotedBadge.setVisibility(modelPromotedBadgeVisibility);
            this.propertyBadge.setOnClickListener(modelStayNameClickListener);
            this.propertyBadge.setModel(modelPropertyTypeModel);
            TextViewBindingAdapter.setText(this.referenceLocation, modelReferenceLocationText);
            this.referenceLocation.setVisibility(modelReferenceLocationTextVisibility);
            this.referenceLocation.setOnClickListener(modelStayNameClickListener);
            this.revealDealButton.setVisibility(modelRevealDealVisibility);
            this.revealDealButton.setOnClickListener(modelRevealDealClickListener);
            TextViewBindingAdapter.setText(this.reviewLabel, modelReviewsText);
            this.reviewLabel.setVisibility(modelReviewsTextVisibility);
            TextViewBindingAdapter.setText(this.reviewScore, modelReviewScoreText);
            this.reviewScore.setVisibility(modelReviewScoreTextVisibility);
            this.savedBadge.setVisibility(modelPriceAlertToggleVisibility);
            this.savedBadge.setOnClickListener(modelPriceAlertToggleClickListener);
            this.shareBadgeContainer.setOnClickListener(modelShareResultClickListener);
            ViewBindingAdapters.setViewVisible(this.shareBadgeContainer, modelShowShareButton);
            // The smart tag include takes the whole HotelStayItem rather than a sub-model.
            this.smartTag.setModel(model);
            this.starsReviewsRow.setOnClickListener(modelStayNameClickListener);
            this.tvUnavailableForSelectedDates.setVisibility(modelUnavailableStayVisibility);
            TextViewBindingAdapter.setText(this.viewDealButton, modelViewDealButtonText);
            this.viewDealButton.setVisibility(modelViewDealButtonVisibility);
            this.viewDealButton.setEnabled(modelViewDealButtonEnabled);
            this.viewDealButton.setOnClickListener(modelCtaClickListener);
            ViewBindingAdapters.setBackgroundResource(this.viewDealButton, modelViewDealButtonBackground);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Both toggle views show the icon from the current LiveData value. A null value,
            // whether there is no LiveData or no emission yet, is passed through unchanged.
            ImageBindings.setAndroidImageSource(this.newSavedBadge, modelPriceAlertToggleIconValue);
            ImageBindings.setAndroidImageSource(this.savedBadge, modelPriceAlertToggleIconValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // setContentDescription is only called when the build SDK int reported by the binding
            // is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.newSavedBadge.setContentDescription(modelPriceAlertToggleContentDescriptionValue);
                this.savedBadge.setContentDescription(modelPriceAlertToggleContentDescriptionValue);
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.newSavedBadgeContainer.setEnabled(priceAlertToggleEnabled);
            this.savedBadge.setEnabled(priceAlertToggleEnabled);
        }
        // Nested bindings are executed on every pass, whatever bits were set, and only after this
        // binding has pushed their models.
        executeBindingsOn(boundView11);
        executeBindingsOn(smartTag);
        executeBindingsOn(hotelPriceLayout);
        executeBindingsOn(hotelDualPriceLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or any of the four nested
        // bindings does. The lock covers only the read of this object's own flags.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (boundView11.hasPendingBindings()) {
            return true;
        }
        if (smartTag.hasPendingBindings()) {
            return true;
        }
        if (hotelPriceLayout.hasPendingBindings()) {
            return true;
        }
        if (hotelDualPriceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by 0x80, which every mask
            // in executeBindings includes.
            dirtyFlags = 0x80L;
        }
        boundView11.invalidateAll();
        smartTag.invalidateAll();
        hotelPriceLayout.invalidateAll();
        hotelDualPriceLayout.invalidateAll();
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration index. Per the cases, ids 0, 2 and 5 are the model
        // LiveData values and 1, 3 and 4 are the included layouts. The result says whether
        // anything was marked dirty, and an unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeModelPriceAlertToggleContentDescription((LiveData<String>) object, fieldId);
            case 1:
                return onChangeHotelPriceLayout((StayPriceListItemBinding) object, fieldId);
            case 2:
                return onChangeModelPriceAlertToggleEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeSmartTag((StaySmartTagBinding) object, fieldId);
            case 4:
                return onChangeHotelDualPriceLayout((StayDualPriceItemBinding) object, fieldId);
            case 5:
                return onChangeModelPriceAlertToggleIcon((LiveData<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded to every nested binding, so they all observe with the
        // same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        boundView11.setLifecycleOwner(lifecycleOwner);
        smartTag.setLifecycleOwner(lifecycleOwner);
        hotelPriceLayout.setLifecycleOwner(lifecycleOwner);
        hotelDualPriceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setModel(@Nullable HotelStayItem model) {
        // mModel is written before the lock and the bit is set inside it. 0x40 appears in every
        // executeBindings mask, so the next pass rereads the whole model and refetches all three
        // LiveData objects.
        this.mModel = model;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        // 29 is the same variable id that setVariable accepts.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 29 is recognised, and it is forwarded to setModel with a cast, so a value of
        // another type fails with ClassCastException. Any other id returns false and changes
        // nothing.
        if (29 == variableId) {
            setModel((HotelStayItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Forwards a root-row click to the model's onStayClicked. setValue returns null for a null
     * model, so passing that result to a view removes its listener instead of attaching one that
     * would dereference null.
     */
    public static class StayClickListener implements android.view.View.OnClickListener{
        private HotelStayItem value;
        public StayClickListener setValue(HotelStayItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this class attaches the listener, because setValue is
            // only called inside the model != null branch.
            value.onStayClicked(arg0);
        }
    }
    /**
     * Forwards clicks on revealDealButton to onStayRevealDealClicked. It follows the same null
     * contract as StayClickListener.
     */
    public static class RevealDealClickListener implements android.view.View.OnClickListener{
        private HotelStayItem value;
        public RevealDealClickListener setValue(HotelStayItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onStayRevealDealClicked(arg0);
        }
    }
    /**
     * Forwards clicks on cheapestProviderName to onStayPriceAreaClicked. It follows the same null
     * contract as StayClickListener.
     */
    public static class PriceAreaClickListener implements android.view.View.OnClickListener{
        private HotelStayItem value;
        public PriceAreaClickListener setValue(HotelStayItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onStayPriceAreaClicked(arg0);
        }
    }
    /**
     * Forwards clicks on hotelImageGallery to onStayImageClicked. It follows the same null
     * contract as StayClickListener.
     */
    public static class ImageClickListener implements android.view.View.OnClickListener{
        private HotelStayItem value;
        public ImageClickListener setValue(HotelStayItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onStayImageClicked(arg0);
        }
    }
    /**
     * Forwards clicks on viewDealButton to onStayCTAClicked. A disabled button, from
     * viewDealButtonEnabled false, receives no clicks.
     */
    public static class CtaClickListener implements android.view.View.OnClickListener{
        private HotelStayItem value;
        public CtaClickListener setValue(HotelStayItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onStayCTAClicked(arg0);
        }
    }
    /**
     * Forwards clicks from the five name-related views to onStayNameClicked. It follows the same
     * null contract as StayClickListener.
     */
    public static class StayNameClickListener implements android.view.View.OnClickListener{
        private HotelStayItem value;
        public StayNameClickListener setValue(HotelStayItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onStayNameClicked(arg0);
        }
    }
}
