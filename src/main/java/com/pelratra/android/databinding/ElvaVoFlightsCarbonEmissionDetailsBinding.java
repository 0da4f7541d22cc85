/*
 * Binds a carbon-emission details view model to a card layout: the average and selected values go
 * into two text views, and a background goes onto the selected card. The public constructor
 * resolves the layout's views into an array and passes them to the superclass, then marks
 * everything dirty so that the first rebind fills the views. setViewModel and invalidateAll each
 * set a bit in mDirtyFlags under the object's lock and request a rebind. executeBindings later
 * takes and clears those bits and pushes the view model's uiData values into the views.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.details.flight.CarbonEmissionDetailsViewModel;

public class ElvaVoFlightsCarbonEmissionDetailsBinding extends CarbonEmissionDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views located by id are mapped to their slots in the bindings array. Slots 4 to 7 are
        // handed to the superclass but never bound here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.co2_average_card, 4);
        sViewsWithIds.put(AppResources.ViewIds.guideline, 5);
        sViewsWithIds.put(AppResources.ViewIds.average_co2_text, 6);
        sViewsWithIds.put(AppResources.ViewIds.selected_co2_text, 7);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit 0x1 marks a view model change and 0x2 marks a full invalidate. The initial -1 keeps
     * hasPendingBindings true until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ElvaVoFlightsCarbonEmissionDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots, one for each view held by this class or the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ElvaVoFlightsCarbonEmissionDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slot order must match the superclass constructor's parameters. Slots 1 to 3 are the
        // views rewritten in executeBindings, and slots 4 to 7 come from sViewsWithIds.
        super(bindingComponent, root, 0, (com.google.android.material.textview.MaterialTextView) bindings[6], (com.google.android.material.textview.MaterialTextView) bindings[2], (android.view.View) bindings[4], (android.view.View) bindings[1], (androidx.constraintlayout.widget.Guideline) bindings[5], (com.google.android.material.textview.MaterialTextView) bindings[7], (com.google.android.material.textview.MaterialTextView) bindings[3]);
        // Binding tags on the bound views and the root container are cleared once the views are
        // captured; setRootTag then tags the root with this binding.
        this.averageCo2Value.setTag(null);
        this.co2SelectedCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectedCo2Value.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views show the state of whatever view model is set, or
        // null values if none is.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops any pending 0x1 bit. This loses nothing, because
            // 0x2 alone still passes the 0x3 mask in executeBindings and triggers the same full
            // rewrite.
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
        // Only variable id 58 is accepted; any other id returns false. A value of the wrong type
        // fails the cast with ClassCastException.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.elvavo.results.details.flight.CarbonEmissionDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CarbonEmissionDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners under the same id that setVariable accepts. The views are updated
        // later in executeBindings, not in this call.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // No local field ids are handled, so every field-change callback reports no change.
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a setViewModel arriving mid-bind sets
        // a fresh bit and causes another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentViewModel.uiData
        com.pelratra.android.elvavo.results.details.flight.CarbonEmissionDetailUI currentViewModelUiData = null;
        // field currentViewModel
        com.pelratra.android.elvavo.results.details.flight.CarbonEmissionDetailsViewModel currentViewModel = mViewModel;
        // field currentViewModel.uiData.selectedBgRes
        android.graphics.drawable.Drawable currentViewModelUiDataSelectedBgRes = null;
        // field currentViewModel.uiData.average
        java.lang.CharSequence currentViewModelUiDataAverage = null;
        // field currentViewModel.uiData.selected
        java.lang.CharSequence currentViewModelUiDataSelected = null;

        // Both flag bits select the same work. For example, after setViewModel the flags are 0x1,
        // and 0x1 & 0x3 is nonzero, so uiData is read and all three views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model or a null uiData, all three locals stay null, so the
                // views receive null text and a null background.
                if (currentViewModel != null) {
                    // read currentViewModel.uiData
                    currentViewModelUiData = currentViewModel.getUiData();
                }


                if (currentViewModelUiData != null) {
                    // read currentViewModel.uiData.average
                    currentViewModelUiDataAverage = currentViewModelUiData.getAverage();
                    // read currentViewModel.uiData.selected
                    currentViewModelUiDataSelected = currentViewModelUiData.getSelected();
                    // read currentViewModel.uiData.selectedBgRes
                    currentViewModelUiDataSelectedBgRes = currentViewModelUiData.getSelectedBgRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The writes happen in the same pass as the reads, so the two texts and the background
            // always reflect a single uiData snapshot.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.averageCo2Value, currentViewModelUiDataAverage);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.co2SelectedCard, currentViewModelUiDataSelectedBgRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedCo2Value, currentViewModelUiDataSelected);
        }
    }
}
