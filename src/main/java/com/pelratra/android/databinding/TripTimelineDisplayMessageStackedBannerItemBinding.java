/*
 * Concrete data binding for a stacked trip-timeline message banner. It copies header text, message
 * text, a movement method and two visibility flags from a TripDisplayMessageItem into the header
 * and text views. setViewModel stores the item, sets a dirty bit and requests a rebind.
 * executeBindings then reads and clears the bits under the instance lock and applies every value
 * in one pass. The item is not registered as an observed field, so the views update only when
 * setViewModel or invalidateAll runs again, not when the item's own properties change.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelratra.android.R;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper;

public class TripTimelineDisplayMessageStackedBannerItemBinding extends TripTimelineMessageBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.messageBullet, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public TripTimelineDisplayMessageStackedBannerItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views, with the root ConstraintLayout in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TripTimelineDisplayMessageStackedBannerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false. The views go to the superclass in its parameter order, with slot 3 placed between
        // slots 1 and 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.header.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills the views even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 has no role beyond forcing a full refresh; it falls inside the 0x3 mask
                // used by executeBindings.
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
        // 58 is the id routed to setViewModel. Other ids return false and leave the binding
        // unchanged.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.trips.details.viewholders.TripDisplayMessageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.trips.details.viewholders.TripDisplayMessageItem ViewModel) {
        // There is no updateRegistration call here, so later changes inside the item go unnoticed
        // until the model is set again.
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
        // Copying and zeroing the flags inside the lock lets bits set during this pass trigger the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelMessageText = null;
        android.text.method.MovementMethod viewModelMovementMethod = null;
        // Defaults used when no model is set: null texts, a null movement method, and false for
        // both visibility flags.
        boolean viewModelMessageVisible = false;
        java.lang.String viewModelHeaderText = null;
        com.pelratra.android.trips.details.viewholders.TripDisplayMessageItem viewModel = mViewModel;
        boolean viewModelHeaderVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults above reach the views. The header and text then
                // receive null text and a false visibility flag.
                if (viewModel != null) {
                    // read viewModel.movementMethod
                    viewModelMovementMethod = viewModel.getMovementMethod();
                    // read viewModel.messageText
                    viewModelMessageText = viewModel.getMessageText();
                    // read viewModel.headerText
                    viewModelHeaderText = viewModel.getHeaderText();
                    // read viewModel.messageVisible
                    viewModelMessageVisible = viewModel.getMessageVisible();
                    // read viewModel.headerVisible
                    viewModelHeaderVisible = viewModel.getHeaderVisible();
                }
        }
        // Example: after invalidateAll the flags are 0x2, and after setViewModel they gain 0x1.
        // Either way the 0x3 mask matches, so all five view updates run together.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.header, viewModelHeaderText);
            ViewBindingAdapters.setViewVisible(this.header, viewModelHeaderVisible);
            TextViewBindingAdapter.setText(this.text, viewModelMessageText);
            TextViewHelper.setTextViewMovementMethod(this.text, viewModelMovementMethod);
            ViewBindingAdapters.setViewVisible(this.text, viewModelMessageVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
