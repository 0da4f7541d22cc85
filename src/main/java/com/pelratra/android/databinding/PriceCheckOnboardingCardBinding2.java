/*
 * Shows an onboarding card by binding an OnboardingCardItem's description and image onto a text
 * view and an image view. Both values are read as int resource ids. setViewModel and invalidateAll
 * mark bits in mDirtyFlags and request a rebind. executeBindings later takes those bits under lock
 * and pushes the two ids through the project's TextViewStyles and ImageBindings adapters. The card
 * has no click listeners and observes no fields.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.pricecheck.onboarding.OnboardingCardItem;

public class PriceCheckOnboardingCardBinding2 extends PriceCheckOnboardingCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because no view in this layout has an id without bound data.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full rebind; starting at -1 keeps
     * hasPendingBindings true until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public PriceCheckOnboardingCardBinding2(@NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // There are three slots: 0 is the root layout, 1 the image and 2 the description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PriceCheckOnboardingCardBinding2(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialTextView) bindings[2]
                , (ImageView) bindings[1]
        );
        this.description.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 58 is handled; any other id returns false.
        if (58 == variableId) {
            setViewModel((OnboardingCardItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final OnboardingCardItem viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock lets a setViewModel that arrives during this pass
            // schedule a fresh pass.
            mDirtyFlags = 0;
        }

        final OnboardingCardItem viewModel = mViewModel;
        final int viewModelDescription;
        final int viewModelImage;

        // Either bit triggers the same work here, because nothing depends on bit 0x2 alone.
        if ((dirtyFlags & 0x3L) != 0) {
            if(viewModel  != null) {

                // read viewModel.description
                viewModelDescription = viewModel.getDescription();
                // read viewModel.image
                viewModelImage = viewModel.getImage();
            } else {
                // With no view model, both views receive resource id 0. For example, right after
                // construction the flags are 0x2 and the model is null, so this branch runs.
                viewModelDescription = 0;
                viewModelImage = 0;
            }
            if ((dirtyFlags & 0x3L) != 0) {

                com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextResId(this.description, viewModelDescription);
                com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setAndroidImageSource(this.image, viewModelImage);
            }
        }
    }
}
