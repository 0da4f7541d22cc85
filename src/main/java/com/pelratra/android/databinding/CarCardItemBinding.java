/*
 * Binds a car search result model to the views of one result card and keeps them current as the
 * model's observable parts change. The constructor maps the inflated layout into a 36-slot array,
 * keeps the views this class updates, and schedules a full first bind. Setting a model, a change
 * in one of its observed values, or a change reported by the included special-rate binding sets a
 * bit in mDirtyFlags; executeBindings later takes and clears those bits and refreshes only the
 * views that depend on them. Click listeners are created once per binding and re-pointed at the
 * current model on each full refresh. The special-rate binding is invalidated with this one and
 * flushed at the end of every pass.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelratra.android.R;

/**
 * Dirty bits used throughout: 0x1 saved badge icon LiveData, 0x2 business trip badge view model,
 * 0x4 included special-rate binding, 0x8 saved badge description LiveData, 0x10 the model itself,
 * 0x20 a full invalidation; each mask in executeBindings is a union of these.
 */
@SuppressWarnings("unchecked")
public class CarCardItemBinding extends CarSearchResultTopBinding {

    /**
     * Describes which slot of the binding array holds the included "car_special_rate" layout, so
     * mapBindings can inflate it as its own binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id and are passed to the superclass, but are never updated by this class;
     * mapBindings places them in slots 32 to 35.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The count of 36 must match the size passed to mapBindings and cover every index read in
        // the private constructor, 0 through 35.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        // The include sits under root slot 0 and is stored at slot 31, which the private
        // constructor passes on as the CarSpecialRateBinding.
        sIncludes.setIncludes(0, new String[]{"car_special_rate"}, new int[]{31}, new int[]{R.layout.car_special_rate});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id is mapped to a slot index; an id missing here would leave its slot null and the
        // matching superclass view null.
        sViewsWithIds.put(R.id.thumbnailBackground, 32);
        sViewsWithIds.put(R.id.badgesContainer, 33);
        sViewsWithIds.put(R.id.barrier, 34);
        sViewsWithIds.put(R.id.featuresBarrier, 35);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The mboundView fields are views with no id that only this class can reach; the number is
     * their slot in the binding array.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * This badge gets visibility from the model's badges and its own view model when bit 0x2 is
     * set.
     */
    @NonNull
    private final com.pelratra.android.k4b.BusinessTripBadge mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners, created on first bind and reused
    @Nullable
    private CarCardItemBinding.ShareResultClickListener mModelOnShareResultClickedAndroidViewViewOnClickListener;
    @Nullable
    private CarCardItemBinding.DisclaimerIconClickListener mModelOnDisclaimerIconClickedAndroidViewViewOnClickListener;
    @Nullable
    private CarCardItemBinding.SaveBadgeClickListener mModelOnSaveBadgeClickedAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set so nothing counts as clean before the constructor's invalidateAll
     * replaces the value with 0x20.
     */
    private long mDirtyFlags = -1;

    /**
     * Public entry point: mapBindings walks the root view once and fills the 36-slot array that
     * the private constructor reads by index.
     */
    public CarCardItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    /**
     * The slot numbers read here must agree with the layout and with sIncludes and sViewsWithIds;
     * a wrong index yields a ClassCastException or a null view.
     */
    private CarCardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 4 is the number of observable slots, matching local field ids 0 to 3 handled
        // in onFieldChange.
        super(bindingComponent, root, 4
                , (android.widget.ImageView) bindings[29]
                , (android.widget.TextView) bindings[30]
                , (com.google.android.flexbox.FlexboxLayout) bindings[33]
                , (android.widget.TextView) bindings[23]
                , (android.widget.ImageView) bindings[22]
                , (androidx.constraintlayout.widget.Barrier) bindings[34]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (com.pelratra.android.core.uicomponents.FitTextView) bindings[17]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.TextView) bindings[25]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[27]
                , (com.google.android.material.textview.MaterialTextView) bindings[28]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.Barrier) bindings[35]
                , (android.widget.TextView) bindings[21]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.FrameLayout) bindings[3]
                , (com.pelratra.android.databinding.CarSpecialRateBinding) bindings[31]
                , (android.widget.ImageView) bindings[2]
                , (android.view.View) bindings[32]
        );
        // Clears the tag each bound view carried in the layout, once the view has been found and
        // stored.
        this.agency.setTag(null);
        this.agencyScore.setTag(null);
        this.bags.setTag(null);
        this.bagsIcon.setTag(null);
        this.btnShare.setTag(null);
        this.carCardDisclaimer.setTag(null);
        this.carItemSubtitle.setTag(null);
        this.carItemTitle.setTag(null);
        this.contactlessIcon.setTag(null);
        this.doors.setTag(null);
        this.doorsIcon.setTag(null);
        this.electricCarsIv.setTag(null);
        this.electricCarsTv.setTag(null);
        this.externalImage.setTag(null);
        // Views without an id are only reachable through the array, so they are cast and kept in
        // this class's own fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.pelratra.android.k4b.BusinessTripBadge) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.passengers.setTag(null);
        this.passengersIcon.setTag(null);
        this.savedBadge.setTag(null);
        this.savedBadgeNew.setTag(null);
        this.savedBadgeNewLayout.setTag(null);
        // Links the included special-rate binding to this one rather than treating it as a plain
        // view.
        setContainedBinding(this.specialRate);
        this.thumbnail.setTag(null);
        // Stores this binding on the root view so the root can later be used to look the binding
        // up.
        setRootTag(root);
        // Forces the first bind; until it runs, no view shows model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment rather than OR: 0x20 alone is enough because every mask in executeBindings
        // includes it, so a full invalidation refreshes every view group.
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated as well, otherwise its views would keep old data
        // after a full refresh.
        specialRate.invalidateAll();
        // Only schedules the rebind; executeBindings runs later, not inside this call.
        requestRebind();
    }

    /**
     * Reports work if either this binding has dirty bits or the included special-rate binding
     * still has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (specialRate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter used when the variable is set by id; id 29 is the only one accepted, any
     * other id is ignored and reported with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (29 == variableId) {
            // A value of the wrong type throws ClassCastException here instead of returning false.
            setModel((com.pelratra.android.elvavo.results.list.car.v2.CarSearchResultModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The model field lives in the superclass; this override stores it, marks bit 0x10 and asks
     * for a rebind.
     */
    @Override
    public void setModel(@Nullable com.pelratra.android.elvavo.results.list.car.v2.CarSearchResultModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // OR keeps bits already pending, so a model set right after an observed value changed
            // still refreshes both groups.
            mDirtyFlags |= 0x10L;
        }
        // Lets anyone observing this binding know the model property (id 29) changed.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * The owner is passed to the included binding too, so LiveData it observes follows the same
     * lifecycle as this card.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        specialRate.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change to the handler for its local id; these ids are the first argument to
     * updateRegistration and updateLiveDataRegistration in executeBindings. Returning true means a
     * rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 2:
                return onChangeSpecialRate((com.pelratra.android.databinding.CarSpecialRateBinding) object, fieldId);
            case 1:
                return onChangeModelBusinessTripBadgeViewModel((com.pelratra.android.k4b.LanvoLorBadgeViewModel) object, fieldId);
            case 0:
                return onChangeModelSavedBadgeIcon((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeModelSavedBadgeDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Unknown local ids report no change, so no rebind is requested.
        return false;
    }

    /**
     * Only field id 0 marks bit 0x4; any other field id returns false and leaves the flags alone.
     */
    private boolean onChangeSpecialRate(com.pelratra.android.databinding.CarSpecialRateBinding SpecialRate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 is outside the 0x3b mask, so it triggers none of the model reads, only
                // the final executeBindingsOn call for the included binding.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 0 marks bit 0x2, which makes the next pass read the badge view model again and hand
     * it to mboundView14.
     */
    private boolean onChangeModelBusinessTripBadgeViewModel(com.pelratra.android.k4b.LanvoLorBadgeViewModel ModelBusinessTripBadgeViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 0 marks bit 0x1, so the next pass rereads the saved badge icon and reapplies it to
     * both save badge images.
     */
    private boolean onChangeModelSavedBadgeIcon(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelSavedBadgeIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 0 marks bit 0x8, so the next pass rereads the saved badge description and resets
     * the two content descriptions.
     */
    private boolean onChangeModelSavedBadgeDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ModelSavedBadgeDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one refresh pass: reads the needed model values for the dirty bits, then writes them to
     * the views; every view write happens after all reads.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change arriving during this pass
        // sets new bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelratra.android.elvavo.results.list.car.v2.CarSearchResultModel model = mModel;
        // Every local starts as null, false or 0; with a null model these defaults reach the
        // views, and a visibility of 0 equals View.VISIBLE.
        java.lang.String modelBadgesCarSharingDisplayName = null;
        boolean modelBadgesBusinessTripBadgeVisible = false;
        boolean modelBadgesIsDeliveryVisible = false;
        androidx.lifecycle.LiveData<java.lang.Integer> modelSavedBadgeIcon = null;
        com.pelratra.android.elvavo.results.list.car.v2.BadgesVisibility modelBadges = null;
        android.view.View.OnClickListener etValueSaveBadgeClickAndroidViewViewOnClickListener = null;
        int modelContactlessVisibility = 0;
        int modelPassengersVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.String> modelSavedBadgeDescription = null;
        int modelSaveButtonVisibility = 0;
        boolean modelCarCardDisclaimerVisible = false;
        java.lang.String modelPassengersText = null;
        int modelShareButtonVisibility = 0;
        int modelDoorsVisibility = 0;
        int modelElectricCarsVisibility = 0;
        int modelSavedBadgeVisibility = 0;
        int modelAgencyScoreVisibility = 0;
        java.lang.String modelThumbnailUrl = null;
        java.lang.String modelAgencyLogoPathUrl = null;
        int modelAgencyLogoVisibility = 0;
        java.lang.String modelAgencyScore = null;
        java.lang.String modelCarCardSubtitleText = null;
        CarCardItemBinding.DisclaimerIconClickListener etValueDisclaimerIconClickedAndroidViewViewOnClickListener = null;
        CarCardItemBinding.ShareResultClickListener etValueShareResultClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener etValueShareResultClickedAndroidViewViewOnClickListener1 = null;
        CarCardItemBinding.SaveBadgeClickListener modelOnSaveBadgeClickedAndroidViewViewOnClickListener = null;
        java.lang.Integer modelSavedBadgeIconAsInteger = null;
        java.lang.String modelBagsText = null;
        int modelBagsVisibility = 0;
        java.lang.String modelExternalThumbnailUrl = null;
        int modelCarCardSubtitleVisibility = 0;
        java.lang.String modelAgencyLogoDescription = null;
        java.lang.String modelCarCardTitle = null;
        boolean modelBadgesCompanyRecommended = false;
        java.lang.String modelDoorsText = null;
        boolean modelBadgesGreatDeal = false;
        CarCardItemBinding.DisclaimerIconClickListener etValueDisclaimerIconClickedAndroidViewViewOnClickListener1 = null;
        boolean modelBadgesExpressBook = false;
        boolean modelBadgesMobileRate = false;
        boolean modelThumbnailUrlNotNull = false;
        boolean modelBadgesPrivateLocked = false;
        java.lang.String modelElectricCarsText = null;
        boolean modelExternalThumbnailUrlNotNull = false;
        boolean modelBadgesCarSharingVisible = false;
        boolean modelBadgesPrivateUnlocked = false;
        android.graphics.drawable.Drawable modelSaveBtnBg = null;
        java.lang.String modelSavedBadgeDescriptionAsString = null;
        android.graphics.drawable.Drawable modelShareBtnBg = null;
        java.lang.Integer modelShareBtnContentColor = null;
        java.lang.String modelAriaDescription = null;
        com.pelratra.android.k4b.LanvoLorBadgeViewModel modelBusinessTripBadgeViewModel = null;
        com.pelratra.android.elvavo.results.list.car.v2.CarSpecialRateModel modelSpecialRate = null;
        java.lang.String modelBadgesDeliveryDisplayName = null;

        // 0x3b is every bit except 0x4. Example: only the description LiveData changed, so flags
        // are 0x8; 0x8 & 0x3b is nonzero, and of the inner masks only 0x38 matches, so only the
        // description is reread.
        if ((dirtyFlags & 0x3bL) != 0) {


            // The big read block runs only for a new model or a full invalidation; plain LiveData
            // changes never reach it.
            if ((dirtyFlags & 0x30L) != 0) {

                if (model != null) {
                    // Each getter is called once per pass and its result held in a local, so the
                    // view writes below use one consistent snapshot.
                    modelElectricCarsVisibility = model.getElectricCarsVisibility();
                    // read model.Model.carCardDisclaimerVisible
                    modelCarCardDisclaimerVisible = model.getCarCardDisclaimerVisible();
                    // Creates the save listener on first use and reuses it afterwards; setValue
                    // then returns the listener, or null when the model is null.
                    modelOnSaveBadgeClickedAndroidViewViewOnClickListener = (mModelOnSaveBadgeClickedAndroidViewViewOnClickListener == null) ? (mModelOnSaveBadgeClickedAndroidViewViewOnClickListener = new CarCardItemBinding.SaveBadgeClickListener()) : mModelOnSaveBadgeClickedAndroidViewViewOnClickListener;
                    // read model::onSaveBadgeClicked
                    etValueSaveBadgeClickAndroidViewViewOnClickListener = modelOnSaveBadgeClickedAndroidViewViewOnClickListener.setValue(model);
                    modelElectricCarsText = model.getElectricCarsText();
                    // Same reuse pattern for the share listener; the one returned by setValue is
                    // the one attached to mboundView5.
                    etValueShareResultClickedAndroidViewViewOnClickListener = (mModelOnShareResultClickedAndroidViewViewOnClickListener == null) ? (mModelOnShareResultClickedAndroidViewViewOnClickListener = new CarCardItemBinding.ShareResultClickListener()) : mModelOnShareResultClickedAndroidViewViewOnClickListener;
                    // read model::onShareResultClicked
                    etValueShareResultClickedAndroidViewViewOnClickListener1 = etValueShareResultClickedAndroidViewViewOnClickListener.setValue(model);
                    modelPassengersVisibility = model.getPassengersVisibility();
                    // read model.Model.carCardTitle
                    modelCarCardTitle = model.getCarCardTitle();
                    // read model.Model.bagsText
                    modelBagsText = model.getBagsText();
                    // read model.Model.agencyLogoPathUrl
                    modelAgencyLogoPathUrl = model.getAgencyLogoPathUrl();
                    // read model.Model.shareButtonVisibility
                    modelShareButtonVisibility = model.getShareButtonVisibility();
                    // read model.Model.doorsVisibility
                    modelDoorsVisibility = model.getDoorsVisibility();
                    // read model.Model.savedBadgeVisibility
                    modelSavedBadgeVisibility = model.getSavedBadgeVisibility();
                    // read model.Model.doorsText
                    modelDoorsText = model.getDoorsText();
                    // read model.Model.thumbnailUrl
                    modelThumbnailUrl = model.getThumbnailUrl();
                    // read model.Model.contactlessVisibility
                    modelContactlessVisibility = model.getContactlessVisibility();
                    // read model.Model.carCardSubtitleText
                    modelCarCardSubtitleText = model.getCarCardSubtitleText();
                    // read model.Model.agencyScore
                    modelAgencyScore = model.getAgencyScore();
                    // read model.Model.shareBtnContentColor
                    modelShareBtnContentColor = model.getShareBtnContentColor();
                    // read model.Model.agencyLogoVisibility
                    modelAgencyLogoVisibility = model.getAgencyLogoVisibility();
                    // read model.Model.externalThumbnailUrl
                    modelExternalThumbnailUrl = model.getExternalThumbnailUrl();
                    // read model.Model.shareBtnBg
                    modelShareBtnBg = model.getShareBtnBg();
                    // Disclaimer listener, reused the same way and attached to carCardDisclaimer.
                    etValueDisclaimerIconClickedAndroidViewViewOnClickListener = (mModelOnDisclaimerIconClickedAndroidViewViewOnClickListener == null) ? (mModelOnDisclaimerIconClickedAndroidViewViewOnClickListener = new CarCardItemBinding.DisclaimerIconClickListener()) : mModelOnDisclaimerIconClickedAndroidViewViewOnClickListener;
                    // read model::onDisclaimerIconClicked
                    etValueDisclaimerIconClickedAndroidViewViewOnClickListener1 = etValueDisclaimerIconClickedAndroidViewViewOnClickListener.setValue(model);
                    // read model.Model.ariaDescription
                    modelAriaDescription = model.getAriaDescription();
                    // read model.Model.badges
                    modelBadges = model.getBadges();
                    // read model.Model.agencyLogoDescription
                    modelAgencyLogoDescription = model.getAgencyLogoDescription();
                    // read model.Model.bagsVisibility
                    modelBagsVisibility = model.getBagsVisibility();
                    // read model.Model.saveBtnBg
                    modelSaveBtnBg = model.getSaveBtnBg();
                    // read model.Model.carCardSubtitleVisibility
                    modelCarCardSubtitleVisibility = model.getCarCardSubtitleVisibility();
                    // read model.Model.agencyScoreVisibility
                    modelAgencyScoreVisibility = model.getAgencyScoreVisibility();
                    // read model.Model.specialRate
                    modelSpecialRate = model.getSpecialRate();
                    // read model.Model.passengersText
                    modelPassengersText = model.getPassengersText();
                    // read model.Model.saveButtonVisibility
                    modelSaveButtonVisibility = model.getSaveButtonVisibility();
                }


                // read model.Model.thumbnailUrl != null
                modelThumbnailUrlNotNull = (modelThumbnailUrl) != (null);
                // read model.Model.externalThumbnailUrl != null
                modelExternalThumbnailUrlNotNull = (modelExternalThumbnailUrl) != (null);
                // With no badges object every badge flag stays false and both display names stay
                // null, which is what the badge views then receive.
                if (modelBadges != null) {
                    // read model.Model.badges.expressBook
                    modelBadgesExpressBook = modelBadges.getExpressBook();
                    // read model.Model.badges.businessTripBadgeVisible
                    modelBadgesBusinessTripBadgeVisible = modelBadges.getBusinessTripBadgeVisible();
                    // read model.Model.badges.companyRecommended
                    modelBadgesCompanyRecommended = modelBadges.getCompanyRecommended();
                    // read model.Model.badges.privateLocked
                    modelBadgesPrivateLocked = modelBadges.getPrivateLocked();
                    // read model.Model.badges.deliveryVisible
                    modelBadgesIsDeliveryVisible = modelBadges.isDeliveryVisible();
                    // read model.Model.badges.carSharingDisplayName
                    modelBadgesCarSharingDisplayName = modelBadges.getCarSharingDisplayName();
                    // read model.Model.badges.carSharingVisible
                    modelBadgesCarSharingVisible = modelBadges.isCarSharingVisible();
                    // read model.Model.badges.deliveryDisplayName
                    modelBadgesDeliveryDisplayName = modelBadges.getDeliveryDisplayName();
                    // read model.Model.badges.greatDeal
                    modelBadgesGreatDeal = modelBadges.getGreatDeal();
                    // read model.Model.badges.mobileRate
                    modelBadgesMobileRate = modelBadges.getMobileRate();
                    // read model.Model.badges.privateUnlocked
                    modelBadgesPrivateUnlocked = modelBadges.getPrivateUnlocked();
                }
            }
            // 0x31 fires for a new model, a full invalidation or an icon change, so the
            // registration below always follows the model's current LiveData.
            if ((dirtyFlags & 0x31L) != 0) {

                if (model != null) {
                    // Read outside the big block because an icon-only change needs the LiveData
                    // again without rereading everything else.
                    modelSavedBadgeIcon = model.getSavedBadgeIcon();
                }
                // Observes this LiveData under local id 0, replacing any LiveData observed there
                // before; passing null only drops the old one.
                updateLiveDataRegistration(0, modelSavedBadgeIcon);


                // The current value is read after registering; a LiveData holding no value gives
                // null, passed on unchanged to setImageBindingSource.
                if (modelSavedBadgeIcon != null) {
                    modelSavedBadgeIconAsInteger = modelSavedBadgeIcon.getValue();
                }
            }
            // Re-registers the badge view model under local id 1 so its changes arrive through
            // onChangeModelBusinessTripBadgeViewModel.
            if ((dirtyFlags & 0x32L) != 0) {

                if (model != null) {
                    modelBusinessTripBadgeViewModel = model.getBusinessTripBadgeViewModel();
                }
                updateRegistration(1, modelBusinessTripBadgeViewModel);
            }
            // Same pattern for the description LiveData under local id 3; its string feeds only
            // the two save badge content descriptions.
            if ((dirtyFlags & 0x38L) != 0) {

                if (model != null) {
                    modelSavedBadgeDescription = model.getSavedBadgeDescription();
                }
                updateLiveDataRegistration(3, modelSavedBadgeDescription);


                if (modelSavedBadgeDescription != null) {
                    modelSavedBadgeDescriptionAsString = modelSavedBadgeDescription.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // The view writes below use the same 0x30 mask as the reads, so they see exactly the
            // values read above.
            this.agency.setVisibility(modelAgencyLogoVisibility);
            // The agency logo is loaded from its path URL; the same helper is used for the
            // thumbnail further down.
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageUrl(this.agency, null, modelAgencyLogoPathUrl, null, false, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.agencyScore, modelAgencyScore);
            this.agencyScore.setVisibility(modelAgencyScoreVisibility);
            TextViewBindingAdapter.setText(this.bags, modelBagsText);
            this.bags.setVisibility(modelBagsVisibility);
            // The icon shares the text's visibility so each label and its icon always appear or
            // disappear together; doors and passengers follow the same rule.
            this.bagsIcon.setVisibility(modelBagsVisibility);
            ViewBindingAdapter.setBackground(this.btnShare, modelShareBtnBg);
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageTint(this.btnShare, modelShareBtnContentColor);
            // A null model gives a null listener here, which removes any earlier click handler
            // from the disclaimer.
            this.carCardDisclaimer.setOnClickListener(etValueDisclaimerIconClickedAndroidViewViewOnClickListener1);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.carCardDisclaimer, modelCarCardDisclaimerVisible);
            TextViewBindingAdapter.setText(this.carItemSubtitle, modelCarCardSubtitleText);
            this.carItemSubtitle.setVisibility(modelCarCardSubtitleVisibility);
            TextViewBindingAdapter.setText(this.carItemTitle, modelCarCardTitle);
            this.contactlessIcon.setVisibility(modelContactlessVisibility);
            TextViewBindingAdapter.setText(this.doors, modelDoorsText);
            this.doors.setVisibility(modelDoorsVisibility);
            this.doorsIcon.setVisibility(modelDoorsVisibility);
            this.electricCarsIv.setVisibility(modelElectricCarsVisibility);
            TextViewBindingAdapter.setText(this.electricCarsTv, modelElectricCarsText);
            this.electricCarsTv.setVisibility(modelElectricCarsVisibility);
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageFromUrl(this.externalImage, modelExternalThumbnailUrl);
            // The external image is shown only when its URL is non-null; for example a null
            // externalThumbnailUrl gives false here.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.externalImage, modelExternalThumbnailUrlNotNull);
            // The badge row views have no ids; each one gets its visibility from one flag of the
            // badges object, and two also get a display name.
            TextViewBindingAdapter.setText(this.mboundView10, modelBadgesDeliveryDisplayName);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView10, modelBadgesIsDeliveryVisible);
            TextViewBindingAdapter.setText(this.mboundView11, modelBadgesCarSharingDisplayName);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView11, modelBadgesCarSharingVisible);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView12, modelBadgesPrivateLocked);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView13, modelBadgesPrivateUnlocked);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView14, modelBadgesBusinessTripBadgeVisible);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView15, modelBadgesCompanyRecommended);
            // The share container carries both the share visibility and the share click listener,
            // while btnShare inside it only gets background and tint.
            this.mboundView5.setVisibility(modelShareButtonVisibility);
            this.mboundView5.setOnClickListener(etValueShareResultClickedAndroidViewViewOnClickListener1);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView7, modelBadgesGreatDeal);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView8, modelBadgesExpressBook);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView9, modelBadgesMobileRate);
            TextViewBindingAdapter.setText(this.passengers, modelPassengersText);
            this.passengers.setVisibility(modelPassengersVisibility);
            this.passengersIcon.setVisibility(modelPassengersVisibility);
            this.savedBadge.setVisibility(modelSavedBadgeVisibility);
            // The same save listener is set on savedBadge and on savedBadgeNewLayout, so both
            // forwards land in onSaveBadgeClicked.
            this.savedBadge.setOnClickListener(etValueSaveBadgeClickAndroidViewViewOnClickListener);
            ViewBindingAdapter.setBackground(this.savedBadgeNew, modelSaveBtnBg);
            // The new save button is tinted with the share button's content color, so the two
            // buttons are coloured alike.
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageTint(this.savedBadgeNew, modelShareBtnContentColor);
            this.savedBadgeNewLayout.setVisibility(modelSaveButtonVisibility);
            this.savedBadgeNewLayout.setOnClickListener(etValueSaveBadgeClickAndroidViewViewOnClickListener);
            // Only hands the model to the included binding; its views are refreshed by
            // executeBindingsOn at the end of this method.
            this.specialRate.setSpecialRateModel(modelSpecialRate);
            // Visibility is set before the URL load; a null thumbnailUrl gives false and the image
            // load receives null.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.thumbnail, modelThumbnailUrlNotNull);
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageUrl(this.thumbnail, null, modelThumbnailUrl, null, false, null, null, null, null, null, null);
            // Content descriptions are applied only when the build SDK level is at least 4; the
            // title doubles as description for both car images.
            if (getBuildSdkInt() >= 4) {
                this.agency.setContentDescription(modelAgencyLogoDescription);
                this.externalImage.setContentDescription(modelCarCardTitle);
                this.mboundView0.setContentDescription(modelAriaDescription);
                this.thumbnail.setContentDescription(modelCarCardTitle);
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Runs for a new model, a full invalidation or a change reported by the badge view
            // model itself.
            this.mboundView14.setViewModel(modelBusinessTripBadgeViewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Both save badges share one description, so the two stay consistent whatever the icon
            // shows.
            if (getBuildSdkInt() >= 4) {
                this.savedBadge.setContentDescription(modelSavedBadgeDescriptionAsString);
                this.savedBadgeNew.setContentDescription(modelSavedBadgeDescriptionAsString);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs on icon changes as well as model changes, so a new icon value updates both save
            // images without touching any other view.
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageBindingSource(this.savedBadge, modelSavedBadgeIconAsInteger);
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageBindingSource(this.savedBadgeNew, modelSavedBadgeIconAsInteger);
        }
        // Called on every pass, even when no bits matched, so pending changes in the special-rate
        // binding are always flushed here.
        executeBindingsOn(specialRate);
    }

    // Listener Stub Implementations
    public static class ShareResultClickListener implements android.view.View.OnClickListener {
        /**
         * The model whose handler runs on click; it is replaced on each full refresh.
         */
        private com.pelratra.android.elvavo.results.list.car.v2.CarSearchResultModel value;

        /**
         * Returns null for a null model so the caller attaches no listener, which keeps onClick
         * from ever running with a null value.
         */
        public CarCardItemBinding.ShareResultClickListener setValue(com.pelratra.android.elvavo.results.list.car.v2.CarSearchResultModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the model's share handler.
            this.value.onShareResultClicked(view);
        }
    }

    public static class DisclaimerIconClickListener implements android.view.View.OnClickListener {
        private com.pelratra.android.elvavo.results.list.car.v2.CarSearchResultModel value;

        /**
         * Same rule as the share listener: null model, null listener.
         */
        public CarCardItemBinding.DisclaimerIconClickListener setValue(com.pelratra.android.elvavo.results.list.car.v2.CarSearchResultModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the model's disclaimer handler.
            this.value.onDisclaimerIconClicked(view);
        }
    }

    public static class SaveBadgeClickListener implements android.view.View.OnClickListener {
        private com.pelratra.android.elvavo.results.list.car.v2.CarSearchResultModel value;

        /**
         * Same rule again; one instance serves both save views.
         */
        public CarCardItemBinding.SaveBadgeClickListener setValue(com.pelratra.android.elvavo.results.list.car.v2.CarSearchResultModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view, either savedBadge or savedBadgeNewLayout, to the model's
            // save handler.
            this.value.onSaveBadgeClicked(view);
        }
    }

}
