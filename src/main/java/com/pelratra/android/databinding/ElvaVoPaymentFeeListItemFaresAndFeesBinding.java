/*
 * Binds a fares-and-fees row to a selectable item. The checkbox shows the item's checked state,
 * the text view shows its name, and the whole row uses the item's click listener. setViewModel
 * stores the item, sets dirty bit 0x1 under the lock and requests a rebind. executeBindings takes
 * and clears the bits, reads all three values from the item, and applies them in one pass. The
 * item is never observed for field changes, so only a new item or invalidateAll refreshes the row.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelratra.android.elvavo.results.list.flight.SelectableItem;

public class ElvaVoPaymentFeeListItemFaresAndFeesBinding extends FaresAndFeesItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * Null because the three views used here (root, checkbox, name) are the ones whose tags the
     * constructor clears; none is looked up by id alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ElvaVoPaymentFeeListItemFaresAndFeesBinding(@Nullable DataBindingComponent bindingComponent,
                                                                @NonNull View root) {
        // Three slots: the root (0), the checkbox (1) and the name text view (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ElvaVoPaymentFeeListItemFaresAndFeesBinding(DataBindingComponent bindingComponent,
                                                                 View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.checkbox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any earlier bits with the single full-rebind bit 0x2.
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
        // Only id 58 is accepted. An object of the wrong type fails the cast with a
        // ClassCastException, and any other id returns false.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.elvavo.results.list.flight.SelectableItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectableItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new item and falls under the same 0x3 mask as a full rebind.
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
        // Copying and zeroing the flags under the lock lets a concurrent setViewModel add a new
        // bit, which causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelratra.android.elvavo.results.list.flight.SelectableItem ViewModel = mViewModel;
        boolean viewModelChecked = false;
        java.lang.String viewModelName = null;
        android.view.View.OnClickListener viewModelListener = null;

        // Either 0x1 or 0x2 triggers the update. For example, flags 0x1 & 0x3 = 1, so a new item
        // refreshes all three views together.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults stay in place: the checkbox is unchecked, the text
                // is null and the row has no click listener.
                if (ViewModel != null) {
                    // read ViewModel.checked
                    viewModelChecked = ViewModel.getChecked();
                    // read ViewModel.listener
                    viewModelListener = ViewModel.getListener();
                    // read ViewModel.name
                    viewModelName = ViewModel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, viewModelChecked);
            // The listener goes on the row root, not on the checkbox, so a tap anywhere on the row
            // reaches the item's listener.
            this.mboundView0.setOnClickListener(viewModelListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
