/*
 * Binds a CarSearchResultModel to a card row that embeds two included layouts: a search-result
 * content binding and a saved-badge binding. setModel sets bit 0x4. invalidateAll sets bit 0x8 and
 * also invalidates both children. Notifications from the observed business-trip badge view model
 * arrive through onFieldChange as bit 0x2. executeBindings re-reads that badge view model, moves
 * its observer, hands the model to both children and then runs the children's pending bindings in
 * the same pass. Lifecycle owner and pending-binding checks are passed on to the children as well.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.pelratra.android.R;
import com.pelratra.android.k4b.BusinessTripBadge;
import com.pelratra.android.k4b.LanvoLorBadgeViewModel;
import com.pelratra.android.elvavo.results.list.car.v2.CarSearchResultModel;

public class CarResultListItemBinding extends CarResultListItemBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Five views are mapped. The root at index 0 holds the saved-badge include, whose binding
        // lands at index 4. The card at index 1 holds the content include, whose binding lands at
        // index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
                0,
                new String[]{"elvavo_results_saved_badge_text"},
                new int[]{4},
                new int[]{
                        R.layout.elvavo_results_saved_badge_text});
        sIncludes.setIncludes(
                1,
                new String[]{"elvavo_cars_results_listitem_searchresult_content"},
                new int[]{3},
                new int[]{
                        R.layout.elvavo_cars_results_listitem_searchresult_content});
        sViewsWithIds = null;
    }

    private final ConstraintLayout mboundView0;

    private final CarsResultsSearchResultContentBinding mboundView1;

    /**
     * Starts with every bit set, so the first executeBindings pass runs every branch.
     */
    private long mDirtyFlags = -1;

    public CarResultListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CarResultListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots 0 and 1, which match the two cases
        // handled in onFieldChange.
        super(bindingComponent, root, 2
                , (BusinessTripBadge) bindings[2]
                , (MaterialCardView) bindings[1]
                , (SavedBadgeTextBinding) bindings[4]
        );
        this.businessTripBadge.setTag(null);
        this.carResultListItem.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (CarsResultsSearchResultContentBinding) bindings[3];
        setContainedBinding(mboundView1);
        setContainedBinding(this.savedTextBadge);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the full-refresh bit. It lies inside both 0xe and 0xc, so every branch of
            // executeBindings runs.
            mDirtyFlags = 8;
        }
        // The children are invalidated too, because a full refresh of the row must also redraw the
        // included layouts.
        mboundView1.invalidateAll();
        savedTextBadge.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending while either child still has unapplied changes, even if its
        // own flags are clear.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (savedTextBadge.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 29 is accepted. Any other id leaves the model unchanged and returns
        // false.
        if (29 == variableId) {
            setModel((CarSearchResultModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable CarSearchResultModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        savedTextBadge.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot. Slot 1 is the business-trip badge view model
        // registered by updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeSavedTextBadge((SavedBadgeTextBinding) object, fieldId);
            case 1:
                return onChangeModelBusinessTripBadgeViewModel((LanvoLorBadgeViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSavedTextBadge(SavedBadgeTextBinding SavedTextBadge, int fieldId) {
        // Only fieldId 0 marks the row dirty. Any other property id returns false and triggers no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelBusinessTripBadgeViewModel(LanvoLorBadgeViewModel ModelBusinessTripBadgeViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelratra.android.elvavo.results.list.car.v2.CarSearchResultModel Model = mModel;
        LanvoLorBadgeViewModel modelBusinessTripBadgeViewModel = null;

        // 0xe covers bits 0x2, 0x4 and 0x8. A badge view model notification, a new model or a full
        // refresh each re-read the badge view model.
        if ((dirtyFlags & 0xeL) != 0) {

            if (Model != null) {
                // read Model.businessTripBadgeViewModel
                modelBusinessTripBadgeViewModel = Model.getBusinessTripBadgeViewModel();
            }
            // Moves the observer in slot 1 to the current badge view model, so a replaced one no
            // longer reaches onFieldChange. With a null model it registers null.
            updateRegistration(1, modelBusinessTripBadgeViewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.businessTripBadge.setViewModel(modelBusinessTripBadgeViewModel);
        }
        // 0xc covers only a new model or a full refresh. A badge-only notification skips handing
        // the model to the children again.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setModel(Model);
            this.savedTextBadge.setViewModel(Model);
        }
        // The children run after their setters, so the models they just received are applied in
        // this same pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(savedTextBadge);
    }
}
