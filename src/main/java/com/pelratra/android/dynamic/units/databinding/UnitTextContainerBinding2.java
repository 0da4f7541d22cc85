/*
 * sViewsWithIds assigns the card, header, message and alertMiddle ids to slots 1 to 4, and
 * mapBindings fills five slots with the root at 0. The constructor hands the slots to the
 * superclass in its parameter order, which differs from slot order. setViewModel writes the
 * superclass's mViewModel field and marks bit 0x1, and executeBindings applies only the title and
 * message. The card and middle views are located but never set here.
 */
package com.pelratra.android.dynamic.units.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelratra.android.BR;
import com.pelratra.android.dynamic.units.R;
import com.pelratra.android.lorrazo.viewmodels.TextContainerViewModel;

/**
 * The unit_text_container layout's binding: its views are found by id; the header shows the view
 * model's title and the message its message, as the alert unit's binding shows its own title and
 * message. Bit 0x1 means the view model changed, 0x2 a full invalidate.
 */
public class UnitTextContainerBinding2 extends UnitTextContainerBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each value is the slot index where mapBindings puts the view with that id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.message, 3);
        sViewsWithIds.put(R.id.alertMiddle, 4);
    }

    private long mDirtyFlags = -1;

    public UnitTextContainerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UnitTextContainerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass parameter order is alertMiddle (4), cardView (1), root (0), header (2),
        // message (3); reordering the casts would assign views to the wrong fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // dynamicUnit is slot 0, the root ConstraintLayout.
        this.dynamicUnit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((TextContainerViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable TextContainerViewModel ViewModel) {
        // mViewModel is the superclass's field and is written outside the lock.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Zero local fields are registered, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextContainerViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        java.lang.CharSequence viewModelMessage = null;
        // Either the model bit or the invalidate bit rebinds both texts.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves the title and message null, clearing both views.
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
                // read viewModel.message
                viewModelMessage = viewModel.getMessage();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, viewModelMessage);
        }
    }
}
