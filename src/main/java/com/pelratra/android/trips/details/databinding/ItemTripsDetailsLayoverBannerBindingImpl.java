/*
 * Binds a LayoverBannerUiModel to a warning banner card. The model's message and button text go
 * into two text views, and its click listener goes onto the button text view. setModel stores the
 * model, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings runs later: it takes and clears the mask under a lock and, when either bit is
 * set, reads the three values and applies them. The card root and both text views come from
 * positional slots, and the border view is found by ID.
 */
package com.pelratra.android.trips.details.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.BR;
import com.pelratra.android.trips.details.R;

import app.trips.timeline.LayoverBannerUiModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemTripsDetailsLayoverBannerBindingImpl extends ItemTripsDetailsLayoverBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the border view is found by ID, and it goes into slot 3 of the four-slot array.
        // executeBindings never writes to it.
        sViewsWithIds.put(R.id.viewBorderWarning, 3);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView boundRoot;

    public ItemTripsDetailsLayoverBannerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTripsDetailsLayoverBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the message text, slot 2 the button text and slot 3 the border. The count
        // of zero reflects that no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.boundRoot = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.boundRoot.setTag(null);
        this.textBannerMessage.setTag(null);
        this.textContactButton.setTag(null);
        setRootTag(root);
        // Forces a first pass so the views get values, or null defaults, before any model arrives.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than model leaves the binding unchanged and returns false.
        if (BR.model == variableId) {
            setModel((LayoverBannerUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable LayoverBannerUiModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding learn of the new model at once, but the views update only when
        // the requested rebind runs.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LayoverBannerUiModel model = mModel;
        java.lang.CharSequence modelTextButton = null;
        java.lang.CharSequence modelMessage = null;
        android.view.View.OnClickListener modelContactAirlineClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three locals stay null, so both texts are set to null and
                // the button loses its click listener.
                if (model != null) {
                    // read model.textButton
                    modelTextButton = model.getTextButton();
                    // read model.message
                    modelMessage = model.getMessage();
                    // read model.contactAirlineClickListener
                    modelContactAirlineClickListener = model.getContactAirlineClickListener();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textBannerMessage, modelMessage);
            TextViewBindingAdapter.setText(this.textContactButton, modelTextButton);
            // The listener is replaced on every pass, so a model whose getter returns null removes
            // any earlier listener.
            this.textContactButton.setOnClickListener(modelContactAirlineClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
