/*
 * Binds a stay reviews score-bar view model to a row: the label text, the score text and the
 * progress of a ProgressBar. setViewModel and invalidateAll set dirty bits and request a rebind.
 * executeBindings then copies and clears the bits under the lock and, when the model bit or the
 * invalidate bit is set, reads three getters and writes all three views. Nothing is observed, so
 * onFieldChange always returns false.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StayDetailsReviewsScoreBarBinding extends ReviewScoreBarBinding {

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because every bound view in this layout is found by its tag, so no extra views are
     * looked up by id.
     */
    private static final SparseIntArray viewsWithIds = null;

    public StayDetailsReviewsScoreBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 is the root container and 1 to 3 are the two text views and the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private StayDetailsReviewsScoreBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            );
        this.label.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.score.setTag(null);
        this.scoreBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 makes the first pass reset the views even before a model is set: both texts
                // get null and the progress gets 0.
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
        // 58 matches the id that setViewModel passes to notifyPropertyChanged; any other id
        // returns false.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.elvavo.results.details.hotel.reviews.revamp.StayResultDetailsReviewsScoreBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.elvavo.results.details.hotel.reviews.revamp.StayResultDetailsReviewsScoreBarViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits under the lock means a model set during this pass sets a new bit
            // and causes another pass.
            mDirtyFlags = 0;
        }
            // read viewModel.getLocalizedScore()
            java.lang.CharSequence viewModelGetLocalizedScore = null;
            // read viewModel.getLocalizedName()
            java.lang.CharSequence viewModelGetLocalizedName = null;
            // read viewModel.getScore()
            int viewModelGetScore = 0;
            // read viewModel
            com.pelratra.android.elvavo.results.details.hotel.reviews.revamp.StayResultDetailsReviewsScoreBarViewModel viewModel = this.mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the defaults stay in place: null texts and a score of 0.
                if (viewModel != null) {
                    // read viewModel.getLocalizedScore()
                    viewModelGetLocalizedScore = viewModel.getLocalizedScore();
                    // read viewModel.getLocalizedName()
                    viewModelGetLocalizedName = viewModel.getLocalizedName();
                    // read viewModel.getScore()
                    viewModelGetScore = viewModel.getScore();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, viewModelGetLocalizedName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.score, viewModelGetLocalizedScore);
            // The score goes to the bar unchanged; a value above the bar's maximum is clamped to
            // that maximum by ProgressBar.
            this.scoreBar.setProgress(viewModelGetScore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
