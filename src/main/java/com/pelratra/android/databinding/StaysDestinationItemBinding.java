/*
 * Binds one top-destination item to a TopDestinationViewModel: a click area, a destination image,
 * a name, a most-popular tag and a selection mask. setModel and invalidateAll each set a dirty bit
 * and request a rebind. executeBindings later takes and clears the bits under the lock, reads all
 * model values in one go and pushes them to the views. A null model leaves the defaults: null
 * text, listeners and URL, and visibility zero, which is View.VISIBLE.
 */
package com.pelratra.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratra.android.core.ui.tooling.widget.image.ImageBindings;
import com.pelratra.android.elvavo.results.list.hotel.stays.item.TopDestinationViewModel;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import functions.ValueCallback2;

public class StaysDestinationItemBinding extends SearchStaysTopDestinationItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The adapter uses this previous listener to remove it from the image before adding the new
     * one, so listeners never pile up across rebinds.
     */
    private android.view.View.OnLayoutChangeListener mOldModelOnLayoutUpdateListener;
    /**
     * Bit 0x1 marks a new model and bit 0x2 a full invalidation; starting at -1 sets every bit
     * until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        // No included layouts and no views located by id, so mapBindings finds all six views
        // through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public StaysDestinationItemBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // Six slots: bindings[0] is the root ConstraintLayout and slots 1 to 5 are the child views
        // handed to the superclass.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private StaysDestinationItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (com.pelratra.android.core.uicomponents.FitTextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[3]
        );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.clickArea.setTag(null);
        this.destinationImage.setTag(null);
        this.destinationName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mostPopularTag.setTag(null);
        this.selectedMask.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even before a model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing a pending 0x1; both bits lie in the single 0x3
            // mask, so no update is lost.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 29 is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (29 == variableId) {
            setModel((TopDestinationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable final TopDestinationViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 29 that setVariable accepts, so observers of this binding learn the
        // model changed.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is zero, so no observed field is registered and nothing can arrive
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a setModel from another thread during
        // this pass set a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGenerateLowResolutionCityImageUrl = null;
        android.view.View.OnLayoutChangeListener modelOnLayoutUpdateListener = null;
        int modelSelectedMaskVisibility = 0;
        int modelImagePlaceholder = 0;
        int modelMostPopularTagVisibility = 0;
        android.view.View.OnClickListener modelClickListener = null;
        java.lang.String modelDestinationName = null;
        ValueCallback2<ImageView> modelImageSuccessAction = null;
        final TopDestinationViewModel model = mModel;
        ValueCallback2<ImageView> modelImageFailureAction = null;

        // Example: after setModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so every value is
        // read; since both bits share one mask, all views are always rebound together.
        if ((dirtyFlags & 0x3L) != 0) {

            if (model != null) {
                // read Model.selectedMaskVisibility
                modelSelectedMaskVisibility = model.getSelectedMaskVisibility();
                // read Model.destinationName
                modelDestinationName = model.getDestinationName();
                // read Model.imagePlaceholder
                modelImagePlaceholder = model.getImagePlaceholder();
                // read Model.mostPopularTagVisibility
                modelMostPopularTagVisibility = model.getMostPopularTagVisibility();
                // read Model.generateLowResolutionCityImageUrl()
                modelGenerateLowResolutionCityImageUrl = model.generateLowResolutionCityImageUrl();
                // read Model.clickListener
                modelClickListener = model.getClickListener();
                // read Model.onLayoutUpdateListener()
                modelOnLayoutUpdateListener = model.onLayoutUpdateListener();
                // read Model.imageFailureAction
                modelImageFailureAction = model.getImageFailureAction();
                // read Model.imageSuccessAction
                modelImageSuccessAction = model.getImageSuccessAction();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.clickArea.setOnClickListener(modelClickListener);
            ViewBindingAdapter.setOnLayoutChangeListener(this.destinationImage, mOldModelOnLayoutUpdateListener, modelOnLayoutUpdateListener);
            // Loads the low-resolution city URL with the model's placeholder and its success and
            // failure callbacks; the null arguments leave the adapter's other options unset.
            ImageBindings.setImageUrl(this.destinationImage, modelGenerateLowResolutionCityImageUrl, null, modelImagePlaceholder, null, null, null, modelImageSuccessAction, modelImageFailureAction, null, null);
            TextViewBindingAdapter.setText(this.destinationName, modelDestinationName);
            this.mostPopularTag.setVisibility(modelMostPopularTagVisibility);
            // The model's ints go straight to setVisibility, so they must be View visibility
            // constants.
            this.selectedMask.setVisibility(modelSelectedMaskVisibility);
        }
        // hold a reference of the listener so it can be replaced on the next binding
        if ((dirtyFlags & 0x3L) != 0) {
            this.mOldModelOnLayoutUpdateListener = modelOnLayoutUpdateListener;
        }
    }
}
