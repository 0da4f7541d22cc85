/*
 * Binds one agency rating category to a row: a CarAgencyRatingCategory view model supplies a
 * description, a display string and a per-cent value, which go to two text views and a progress
 * bar. setViewModel and invalidateAll each set a bit in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and, when either bit is set,
 * rereads all three properties at once. The view model's properties are not observed, so a change
 * inside it shows only after setViewModel or invalidateAll is called again.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CarDetailsAgencyRatingCategoryItemBinding extends CarAgencyRatingCategoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 4 of the bindings array is filled by view id and becomes the container passed
        // first to the superclass; the views at indices 0 to 3 are found by mapBindings without an
        // id entry.
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.agencyCategoryDetails, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Every bit starts set; the constructor's invalidateAll narrows this to 0x2, the full-refresh
     * bit, and setViewModel adds 0x1.
     */
    private long mDirtyFlags = -1L;

    public CarDetailsAgencyRatingCategoryItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns a five-slot array, indexed the way the
        // private constructor casts it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CarDetailsAgencyRatingCategoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass that no local fields are observed, which is why onFieldChange
        // never has work to do.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            );
        // Clearing the tags once mapBindings has found these views leaves the tags free for other
        // use.
        this.agencyCategoryName.setTag(null);
        this.agencyCategoryRating.setTag(null);
        this.agencyCategoryRatingBar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Makes sure the first pass is a full bind, even if no view model is ever set.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelratra.android.elvavo.results.details.car.CarAgencyRatingCategory viewModel = mViewModel;
        // Mask 0x3 joins both bits, so a new view model and a full refresh take the same path.
        if ((dirtyFlags & 0x3L) != 0) {

            // read viewModel.ratingPerCent
            java.lang.Integer viewModelRatingPerCent = null;
            // read unbox(viewModel.ratingPerCent)
            int viewModelRatingPerCentUnboxed = 0;
            // read viewModel.description
            java.lang.String viewModelDescription = null;
            // read viewModel.ratingDisplayValue
            java.lang.String viewModelRatingDisplayValue = null;
            // read viewModel
            com.pelratra.android.elvavo.results.details.car.CarAgencyRatingCategory viewModel_ = viewModel;

            if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model all three reads are skipped: both texts are set to null,
                // and the null ratingPerCent is unboxed by safeUnbox to 0 for the bar.
                if (viewModel_ != null) {
                    // read viewModel.ratingPerCent
                    viewModelRatingPerCent = viewModel_.getRatingPerCent();
                    // read viewModel.description
                    viewModelDescription = viewModel_.getDescription();
                    // read viewModel.ratingDisplayValue
                    viewModelRatingDisplayValue = viewModel_.getRatingDisplayValue();
                }


                // read unbox(viewModel.ratingPerCent)
                viewModelRatingPerCentUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRatingPerCent);
            }
            if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agencyCategoryName, viewModelDescription);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agencyCategoryRating, viewModelRatingDisplayValue);
                this.agencyCategoryRatingBar.setProgress(viewModelRatingPerCentUnboxed);
            }
        }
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is registered for observation in this binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 58 is accepted; any other id returns false so the caller knows nothing
        // was set, and an object of the wrong type fails the cast.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.elvavo.results.details.car.CarAgencyRatingCategory) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.elvavo.results.details.car.CarAgencyRatingCategory ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of id 58 before the rebind is scheduled.
        notifyPropertyChanged(58);
        super.requestRebind();
    }
}
