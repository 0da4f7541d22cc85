/*
 * Concrete data binding that shows a TravelerSuggestionItemViewModel's recipient email in the
 * tripShareEmail TextView and sets the view model's click listener on that view. mDirtyFlags uses
 * bit 0x1 for the view model and bit 0x2 for invalidateAll. Bit 0x1 is set by setViewModel or by a
 * property change the view model reports. When either bit is set, executeBindings takes the flags,
 * reads both values and applies them together.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelratra.android.trips.share.viewmodels.TravelerSuggestionItemViewModel;

public class TripShareEmailBinding extends TripShareTravelerSuggestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // runtime
    private long mDirtyFlags = -1;

    public TripShareEmailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds one view under root, which becomes tripShareEmail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TripShareEmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, slot 0, for the view model.
        super(bindingComponent, root, 1, (TextView) bindings[0]);
        this.tripShareEmail.setTag(null);
        setRootTag(root);
        // Queues an initial bind with bit 0x2, so the view is refreshed even before any view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the -1 start value; 0x2 lies inside mask 0x3, so this reapplies both
                // the email and the listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 58 is rejected with false and changes nothing.
        if (58 == variableId) {
            setViewModel((TravelerSuggestionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TravelerSuggestionItemViewModel ViewModel) {
        // Slot 0 now observes the new view model, so its property changes reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TravelerSuggestionItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(TravelerSuggestionItemViewModel ViewModel, int fieldId) {
        // Only field id 0 sets bit 0x1; other ids are ignored and reported as not handled.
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
            // Copies and resets the flags under the lock, so a change made during this pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRecipientEmail = null;
        android.view.View.OnClickListener viewModelOnSharingRecipientItemClicked = null;
        com.pelratra.android.trips.share.viewmodels.TravelerSuggestionItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model both values stay null, so the text is set to null and the
                // click listener is replaced by null.
                if (viewModel != null) {
                    // read viewModel.recipientEmail
                    viewModelRecipientEmail = viewModel.getRecipientEmail();
                    // read viewModel.onSharingRecipientItemClicked
                    viewModelOnSharingRecipientItemClicked = viewModel.getOnSharingRecipientItemClicked();
                }
        }
        // Uses the same mask as the read step, so either dirty bit applies both values at once;
        // for example, a new view model gives 0x1 & 0x3 = 0x1.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tripShareEmail, viewModelRecipientEmail);
            this.tripShareEmail.setOnClickListener(viewModelOnSharingRecipientItemClicked);
        }
    }
}
