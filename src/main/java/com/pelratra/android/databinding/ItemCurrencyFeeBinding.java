/*
 * Fills one baggage fee row from a BagRowViewModel: row visibility, fee text, currency text and
 * three icons with their image resources, tints and visibilities. setViewModel (or setVariable
 * with id 58) stores the view model and sets a dirty bit. executeBindings takes and clears those
 * bits under the object lock, reads all nine values and applies them through ImageBindings and
 * TextViewBindingAdapter. A Barrier found by its id is passed to the superclass but is never
 * bound.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.widget.image.ImageBindings;
import com.pelratra.android.core.uicomponents.FitTextView;

public class ItemCurrencyFeeBinding extends BaggageInfoSectionFeatureRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The barrier has no binding tag, so mapBindings puts it at index 6 by looking up its id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.iconsBarrier, 6);
    }

    /**
     * Every bit is set at first, but the constructor's invalidateAll resets this to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final FitTextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    public ItemCurrencyFeeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 5 are tagged views and 6 is the barrier added above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCurrencyFeeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Tags are cleared only on views reached through their binding tag. The barrier at index 6
        // was found by id and keeps whatever tag it has.
        this.currencyBackground.setTag(null);
        this.largeIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (FitTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.smallIcon.setTag(null);
        setRootTag(root);
        // Requests the first bind so the row is filled before any view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit. Assigning it replaces any pending 0x1 bit, which it
            // covers.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 58 is accepted. Other ids return false and leave the view model
        // unchanged.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.elvavo.results.details.flight.BagRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.elvavo.results.details.flight.BagRowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 marks a new view model. OR keeps a pending full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setViewModel during this pass sets
            // a fresh bit and triggers another bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            int viewModelItemVisibility = 0;
        // A nullable Integer, unlike the int used for the large icon tint, so a missing tint can
        // be passed through as null.
        Integer viewModelSmallIconTint = null;
        String viewModelFeeText = null;
        int viewModelLargeIconResId = 0;
        int viewModelSmallIconResId = 0;
        int viewModelSmallIconVisibility = 0;
        int viewModelLargeIconTint = 0;
        int viewModelCurrencyVisibility = 0;
        CharSequence viewModelCurrencyText = null;
        com.pelratra.android.elvavo.results.details.flight.BagRowViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model, visibilities stay 0 (View.VISIBLE), texts and smallIconTint
                // stay null, and both icon resource ids and largeIconTint stay 0.
                if (viewModel != null) {
                    // read viewModel.itemVisibility
                    viewModelItemVisibility = viewModel.getItemVisibility();
                    // read viewModel.feeText
                    viewModelFeeText = viewModel.getFeeText();
                    // read viewModel.largeIconResId
                    viewModelLargeIconResId = viewModel.getLargeIconResId();
                    // read viewModel.smallIconResId
                    viewModelSmallIconResId = viewModel.getSmallIconResId();
                    // read viewModel.smallIconVisibility
                    viewModelSmallIconVisibility = viewModel.getSmallIconVisibility();
                    // read viewModel.smallIconTint
                    viewModelSmallIconTint = viewModel.getSmallIconTint();
                    // read viewModel.largeIconTint
                    viewModelLargeIconTint = viewModel.getLargeIconTint();
                    // read viewModel.currencyVisibility
                    viewModelCurrencyVisibility = viewModel.getCurrencyVisibility();
                    // read viewModel.currencyText
                    viewModelCurrencyText = viewModel.getCurrencyText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // currencyVisibility drives both the currency background and the currency text, so the
            // two always show or hide together.
            this.currencyBackground.setVisibility(viewModelCurrencyVisibility);
            // The currency background takes the small icon's tint, not a tint of its own.
            ImageBindings.setImageTint(this.currencyBackground, viewModelSmallIconTint);
            ImageBindings.setAndroidImageSource(this.largeIcon, viewModelLargeIconResId);
            ImageBindings.setImageTint(this.largeIcon, viewModelLargeIconTint);
            // Setting visibility on the root can hide the whole row no matter what the other views
            // show.
            this.mboundView0.setVisibility(viewModelItemVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelCurrencyText);
            this.mboundView4.setVisibility(viewModelCurrencyVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelFeeText);
            ImageBindings.setAndroidImageSource(this.smallIcon, viewModelSmallIconResId);
            this.smallIcon.setVisibility(viewModelSmallIconVisibility);
            ImageBindings.setImageTint(this.smallIcon, viewModelSmallIconTint);
        }
    }
}
