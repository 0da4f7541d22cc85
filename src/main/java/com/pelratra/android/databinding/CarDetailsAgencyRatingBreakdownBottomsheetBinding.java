/*
 * Binds a CarAgencyRatingBreakdown model onto a rating-breakdown bottom sheet. The constructor
 * maps the inflated view tree into ten slots, passes them to the superclass as typed fields and
 * then schedules a first bind. setViewModel and invalidateAll only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits under the lock, reads all seven model
 * properties and pushes them into the views. No model property is observed, so a change inside the
 * model shows only after setViewModel or invalidateAll runs again.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;

public class CarDetailsAgencyRatingBreakdownBottomsheetBinding extends CarAgencyRatingBreakdownBottomsheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two ids listed here have no bound expressions but still get slots 8 and 9 of the
        // bindings array, which the constructor hands to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.agencyTitle, 8);
        sViewsWithIds.put(AppResources.ViewIds.agencyRatingScale, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CarDetailsAgencyRatingBreakdownBottomsheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are needed because the highest index used is 9; sIncludes is null, so no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CarDetailsAgencyRatingBreakdownBottomsheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false; the cast order must match the superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.agencyLogo.setTag(null);
        this.agencyRating.setTag(null);
        this.agencyRatingCategories.setTag(null);
        this.agencyRatingNumberOfReviews.setTag(null);
        this.agencyRatingSentiment.setTag(null);
        this.closeButton.setTag(null);
        this.doneButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties this binding to the root view so later lookups of the binding from that view find
        // this instance.
        setRootTag(root);
        // Runs last so that every view field is assigned before the first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by flag 1 alone;
                // that is enough because executeBindings tests the mask 0x3, which includes it.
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
        // Only variable id 58 is accepted and routed to setViewModel; any other id returns false
        // so the caller knows nothing was set, and a value of the wrong type fails at the cast.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.elvavo.results.details.car.CarAgencyRatingBreakdown) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.elvavo.results.details.car.CarAgencyRatingBreakdown viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // OR keeps any bit already pending, so an invalidateAll that has not yet been bound is
            // not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        // This only schedules executeBindings; the views still show the old model until the
        // pending bind runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock the setters use, so a bit set while
        // binding is in progress survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnDoneClicked = null;
        java.lang.String viewModelRatingSentiment = null;
        java.lang.String viewModelRating = null;
        java.lang.String viewModelAgencyLogo = null;
        android.view.View.OnClickListener viewModelOnCloseClicked = null;
        java.lang.String viewModelNumberOfReviews = null;
        java.util.List<com.pelratra.android.elvavo.results.details.car.CarAgencyRatingCategory> viewModelRatingCategories = null;
        com.pelratra.android.elvavo.results.details.car.CarAgencyRatingBreakdown viewModel = mViewModel;

        // Mask 0x3 is flag 0 (model) or flag 1 (invalidate); for example, after invalidateAll the
        // flags are 0x2 and 0x2 & 0x3 is nonzero. With a null model every local stays null, so
        // texts and items are bound from null and both click listeners become null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onDoneClicked
                    viewModelOnDoneClicked = viewModel.getOnDoneClicked();
                    // read viewModel.ratingSentiment
                    viewModelRatingSentiment = viewModel.getRatingSentiment();
                    // read viewModel.rating
                    viewModelRating = viewModel.getRating();
                    // read viewModel.agencyLogo
                    viewModelAgencyLogo = viewModel.getAgencyLogo();
                    // read viewModel.onCloseClicked
                    viewModelOnCloseClicked = viewModel.getOnCloseClicked();
                    // read viewModel.numberOfReviews
                    viewModelNumberOfReviews = viewModel.getNumberOfReviews();
                    // read viewModel.ratingCategories
                    viewModelRatingCategories = viewModel.getRatingCategories();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageFromUrl(this.agencyLogo, viewModelAgencyLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agencyRating, viewModelRating);
            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.bindAdapterItems(this.agencyRatingCategories, viewModelRatingCategories, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agencyRatingNumberOfReviews, viewModelNumberOfReviews);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agencyRatingSentiment, viewModelRatingSentiment);
            // Listeners come from the model, so the close and done actions are whatever the
            // current model supplies, or none if it gave null.
            this.closeButton.setOnClickListener(viewModelOnCloseClicked);
            this.doneButton.setOnClickListener(viewModelOnDoneClicked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
