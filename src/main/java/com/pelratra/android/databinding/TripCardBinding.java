/*
 * Fills a trip card's title, subtitle, passengers, bags, thumbnail and business trip badge from a
 * SymeTorCardItem. setModel and badge notifications set bits in mDirtyFlags and request a rebind.
 * executeBindings then copies and clears the bits under the lock, calls only the getters the set
 * bits need, and writes the views. The badge view model is observed as local field 0 and
 * re-registered on every pass that reads it, so observation follows the model's current badge.
 */
package com.pelratra.android.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.k4b.BusinessTripBadge;
import com.pelratra.android.k4b.LanvoLorBadgeViewModel;

import app.symetor.SymeTorCardItem;

/**
 * Binds a SymeTorCardItem to a trip card. It also observes the model's badge view
 * model, so a badge change rebinds only the badge.
 */
public class TripCardBinding extends SymeTorResultItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // Views
    @NonNull
    private final ConstraintLayout rootLayout;
    // bit 0: badge view model, bit 1: model, bit 2: full rebind
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Two views are found by id and carry no expressions: the thumbnail background in slot 9
        // and the features barrier in slot 10. The tagged views fill slots 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.thumbnailBackground, 9);
        sViewsWithIds.put(AppResources.ViewIds.featuresBarrier, 10);
    }

    /**
     * @param bindingComponent The binding component provided by an application. If
     *                         {@code null} then use default binding component.
     * @param root             The root view of this binding.
     */
    public TripCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the nine bound views plus the two looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private TripCardBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // A local field count of 1 means one observable, the badge view model, at local id 0.
        super(bindingComponent, root, 1, (TextView) bindings[8], (ImageView) bindings[7],
                (BusinessTripBadge) bindings[2], (TextView) bindings[4], (FitTextView) bindings[3],
                (Barrier) bindings[10], (TextView) bindings[6], (ImageView) bindings[5],
                (ImageView) bindings[1], (View) bindings[9]);
        this.bags.setTag(null);
        this.bagsIcon.setTag(null);
        this.businessTripBadge.setTag(null);
        this.cardSubtitle.setTag(null);
        this.cardTitle.setTag(null);
        // The root is kept here instead of being passed up. As with the other bound views, its tag
        // is cleared after mapping.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.passengers.setTag(null);
        this.passengersIcon.setTag(null);
        this.thumbnail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough, because both masks in executeBindings (0x6 and 0x7) include
            // it, so every view is rewritten.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 29 is the id for the model. Any other id is rejected with false.
        if (29 == variableId) {
            setModel((SymeTorCardItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, so any other id is ignored.
        switch (localFieldId) {
            case 0: {
                return onChangeModelBusinessTripBadgeViewModel((LanvoLorBadgeViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeModelBusinessTripBadgeViewModel(
            LanvoLorBadgeViewModel ModelBusinessTripBadgeViewModel, int fieldId) {
        // Only field id 0 marks the badge dirty. A notification for any other property id returns
        // false and requests no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @SuppressLint("unused")
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence modelBagsText = null;
        java.lang.String modelThumbnailUrl = null;
        boolean modelIsPassengerVisible = false;
        java.lang.CharSequence modelPassengersText = null;
        boolean modelIsBagsVisible = false;
        java.lang.CharSequence modelCardSubtitle = null;
        java.lang.CharSequence modelCardTitle = null;
        boolean modelIsCardSubtitleVisible = false;
        LanvoLorBadgeViewModel modelBusinessTripBadgeViewModel = null;
        SymeTorCardItem model = mModel;
        boolean modelBusinessTripBadgeViewModelBadgeVisible = false;

        // Example: a badge notification leaves the flags at 0x1. Since 0x1 & 0x7 is nonzero, the
        // badge is re-read below. But 0x1 & 0x6 is 0, so the model's text getters are skipped and
        // those views keep their values.
        if ((dirtyFlags & 0x7L) != 0) {

            // Only a model change (0x2) or a full rebind (0x4) reads the card's text and
            // visibility getters.
            if ((dirtyFlags & 0x6L) != 0) {

                // With a null model, every value stays at its null or false default, and those
                // defaults are written to the views below.
                if (model != null) {
                    // read model.bagsText
                    modelBagsText = model.getBagsText();
                    // read model.thumbnailUrl
                    modelThumbnailUrl = model.getThumbnailUrl();
                    // read model.passengersText
                    modelPassengersText = model.getPassengersText();
                    // read model.cardSubtitle
                    modelCardSubtitle = model.getCardSubtitle();
                    // read model.cardTitle
                    modelCardTitle = model.getCardTitle();
                    // read model.cardSubtitleVisible
                    modelIsCardSubtitleVisible = model.isCardSubtitleVisible();
                    // read model.passengerVisible
                    modelIsPassengerVisible = model.isPassengerVisible();
                    // read model.bagsVisible
                    modelIsBagsVisible = model.isBagsVisible();
                }
            }

            // Read on every pass, including badge-only ones, because the badge can only be reached
            // through the model.
            if (model != null) {
                // read model.businessTripBadgeViewModel
                modelBusinessTripBadgeViewModel = model.getBusinessTripBadgeViewModel();
            }
            // Moves the observer on local field 0 to the current badge view model and drops the
            // previous one. With null, nothing is observed.
            updateRegistration(0, modelBusinessTripBadgeViewModel);

            if (modelBusinessTripBadgeViewModel != null) {
                // read model.businessTripBadgeViewModel.badgeVisible
                modelBusinessTripBadgeViewModelBadgeVisible = modelBusinessTripBadgeViewModel.getBadgeVisible();
            }
        }
        // Text and visibility are written only when the model side changed. For example, flags of
        // 0x2 from setModel pass this test, while 0x1 does not.
        if ((dirtyFlags & 0x6L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.bags, modelIsBagsVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bags, modelBagsText);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.bagsIcon, modelIsBagsVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardSubtitle, modelCardSubtitle);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.cardSubtitle, modelIsCardSubtitleVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardTitle, modelCardTitle);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.passengers, modelIsPassengerVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passengers, modelPassengersText);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.passengersIcon, modelIsPassengerVisible);
            // Only the URL varies. Every other argument to setImageUrl is fixed at null or false.
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageUrl(this.thumbnail, null, modelThumbnailUrl, null, false, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any dirty bit, so the badge gets both its visibility and its view model
            // after a model swap and after its own notification.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.businessTripBadge, modelBusinessTripBadgeViewModelBadgeVisible);
            this.businessTripBadge.setViewModel(modelBusinessTripBadgeViewModel);
        }
    }

    @Override
    public void setModel(@Nullable SymeTorCardItem Model) {
        this.mModel = Model;
        synchronized (this) {
            // Set under the lock that executeBindings uses to copy and clear, so a change made
            // during a pass is kept for the next one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

}
