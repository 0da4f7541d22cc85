/*
 * Binds a stacked banner item by copying header text, message text, a movement method and two
 * visibility flags from a StackedBannerViewModel onto the inherited header and text views. Setting
 * the model or invalidating sets bits in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock, reads the model once and applies all five values
 * together. Only the viewModel variable is recognised and no observable fields are tracked, so
 * changes inside the model show only after setViewModel or invalidateAll is called again.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TripsDisplayMessageStackedBannerItemBinding extends StackedBannerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 of the bindings array is filled with the view whose id is messageBullet; slots 0
        // to 2 are found through their binding tags.
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.messageBullet, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TripsDisplayMessageStackedBannerItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 sets the size of the bindings array, matching the highest slot used,
        // which is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TripsDisplayMessageStackedBannerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, which is why onFieldChange never has a field to react
        // to.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views, so the views keep no binding
        // tags once they are wired up.
        this.header.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes values even before any model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so a pending 0x1 bit is dropped; this is harmless
                // because executeBindings treats 0x2 and 0x1 the same through the 0x3 mask.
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
        // Returns false for any other id so the caller knows this binding has no such variable; a
        // value of the wrong type throws ClassCastException in the cast.
        boolean variableSet = true;
        // 58 is the variable id of viewModel
        if (58 == variableId) {
            setViewModel((com.pelratra.android.trips.summaries.adapters.viewholders.StackedBannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.trips.summaries.adapters.viewholders.StackedBannerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a rebind is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells any observers of this binding that the viewModel property changed before the views
        // are refreshed.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed local fields, so every change notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags at once means a setViewModel that arrives during the rebind
            // leaves a new bit set and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelMessageText = null;
        java.lang.String viewModelHeaderText = null;
        boolean viewModelHeaderVisible = false;
        com.pelratra.android.trips.summaries.adapters.viewholders.StackedBannerViewModel viewModel = mViewModel;
        android.text.method.MovementMethod viewModelMovementMethod = null;
        boolean viewModelMessageVisible = false;

        // Example: after construction the flags are 0x2; setViewModel makes them 0x3; here 0x3 &
        // 0x3 is nonzero, so the model is read and applied.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stay in place: both texts and the movement method
                // are null and both visibility flags are false.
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
        // Uses the same mask as the read step, so the views are written only when fresh values
        // were just read.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.header, viewModelHeaderText);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.header, viewModelHeaderVisible);
            TextViewBindingAdapter.setText(this.text, viewModelMessageText);
            com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper.setTextViewMovementMethod(this.text, viewModelMovementMethod);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.text, viewModelMessageVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
