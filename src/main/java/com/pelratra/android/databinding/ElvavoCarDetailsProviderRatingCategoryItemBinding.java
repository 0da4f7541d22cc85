/*
 * Binds a CarRatingCategory view model to a provider rating row: a name and rating text, a
 * progress bar whose drawable and progress come from the model, and a RecyclerView of policy
 * items. Setting the model, or a change in its observable ratingPerCent, sets bits in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose inputs the bits cover. The progress value is read through an ObservableInt
 * registered in local field slot 0, so changes to it reach onFieldChange without the model being
 * set again.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.details.car.CarRatingCategory;

public class ElvavoCarDetailsProviderRatingCategoryItemBinding extends CarProviderRatingCategoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 5 of the mapped bindings array is found by view ID rather than by tag; it becomes
        // the LinearLayout passed to the superclass below.
        sViewsWithIds.put(AppResources.ViewIds.providerCategoryDetails, 5);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.ratingPerCent
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ElvavoCarDetailsProviderRatingCategoryItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout into a six-slot array, indices 0 to 5, which the private constructor
        // casts into typed views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ElvavoCarDetailsProviderRatingCategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single slot 0 used for
        // ratingPerCent in executeBindings.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (ProgressBar) bindings[3]
            , (RecyclerView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Tags on these views are cleared once mapping is done; setRootTag then attaches this
        // binding to the root so it can be found from the view.
        this.mboundView0.setTag(null);
        this.providerCategoryName.setTag(null);
        this.providerCategoryRating.setTag(null);
        this.providerCategoryRatingBar.setTag(null);
        this.providerPolicies.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any pending bits; 0x4 alone still passes both the
                // 0x6 and 0x7 checks in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Only variable id 58 is accepted, the same id setViewModel reports through
        // notifyPropertyChanged; any other id returns false.
        if (58 == variableId) {
            setViewModel((CarRatingCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CarRatingCategory ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the ratingPerCent ObservableInt registered in executeBindings; other
                // slots are ignored.
                return onChangeViewModelRatingPerCent((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRatingPerCent(androidx.databinding.ObservableInt ViewModelRatingPerCent, int fieldId) {
        // Only fieldId 0 sets flag 0x1; returning true tells the base class a rebind is needed,
        // while other ids cause none.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelRatingPerCentGet = 0;
        java.lang.Integer viewModelChartBar = null;
        java.lang.String viewModelRatingDisplayValue = null;
        androidx.databinding.ObservableInt viewModelRatingPerCent = null;
        java.lang.String viewModelDescription = null;
        com.pelratra.android.elvavo.results.details.car.CarRatingCategory viewModel = mViewModel;
        java.util.List<com.pelratra.android.elvavo.results.details.car.CarPolicyItem> viewModelCarPolicyItems = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Getters for text, drawable and list run only when the view model was set or
            // everything was invalidated; for example, flags 0x1 from a ratingPerCent change alone
            // skip this block and leave those views as they are.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chartBar
                        viewModelChartBar = viewModel.getChartBar();
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                        // read viewModel.ratingDisplayValue
                        viewModelRatingDisplayValue = viewModel.getRatingDisplayValue();
                        // read viewModel.carPolicyItems
                        viewModelCarPolicyItems = viewModel.getCarPolicyItems();
                    }
            }
            // read viewModel.ratingPerCent
            viewModelRatingPerCent = (viewModel != null) ? viewModel.getRatingPerCent() : null;
            // Moves the change listener to the current ObservableInt, or drops it when the view
            // model or its ratingPerCent is null.
            updateRegistration(0, viewModelRatingPerCent);


            if (viewModelRatingPerCent != null) {
                // read viewModel.ratingPerCent.get()
                viewModelRatingPerCentGet = viewModelRatingPerCent.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.providerCategoryName, viewModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.providerCategoryRating, viewModelRatingDisplayValue);
            com.pelratra.android.core.ui.tooling.widget.progressbar.ProgressBarBindingAdapter.setProgressDrawable(this.providerCategoryRatingBar, viewModelChartBar);
            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.bindAdapterItems(this.providerPolicies, viewModelCarPolicyItems, null, null, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Progress is set on any dirty bit; with a null view model or null ratingPerCent it
            // falls back to 0, and the texts above are cleared to null.
            this.providerCategoryRatingBar.setProgress(viewModelRatingPerCentGet);
        }
    }
}
