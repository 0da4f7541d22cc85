/*
 * Binds a CartAlertItem to the K4b drawer cart alert layout; of its five views only the text view
 * receives data, the alert text. setModel and invalidateAll mark bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the object's lock and, when bit
 * 0x1 (model) or 0x2 (invalidate all) is set, sends getAlert() to TextViewBindingAdapter.setText.
 * The images are only located, never updated, and changes inside the model are not observed.
 */
package com.pelratra.android.common.pritenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratra.android.BR;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class DrawerCartAlertK4bBindingImpl extends DrawerCartAlertK4bBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The four image views are found by id and stored in slots 2 to 5; slot 0 (root) and slot
        // 1 (text) come from binding tags, giving the array size of 6 used below.
        sViewsWithIds.put(com.pelratra.android.common.pritenor.PriteNorR.PriteNorIds.alertTop, 2);
        sViewsWithIds.put(com.pelratra.android.common.pritenor.PriteNorR.PriteNorIds.alertBottom, 3);
        sViewsWithIds.put(com.pelratra.android.common.pritenor.PriteNorR.PriteNorIds.alertMiddle, 4);
        sViewsWithIds.put(com.pelratra.android.common.pritenor.PriteNorR.PriteNorIds.alert_icon, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DrawerCartAlertK4bBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DrawerCartAlertK4bBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots must line up with the superclass parameter order: bottom from slot 3, icon 5,
        // middle 4, text 1, top 2; changing an id's slot above without changing it here hands a
        // field the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Removes the binding tags that were only needed to locate these views.
        this.alertText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field start value with 0x2, so the first pass always sets the
        // text, null when no model exists yet.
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
        // Any id other than BR.model returns false; a value under BR.model that is not a
        // CartAlertItem makes the cast throw ClassCastException.
        if (BR.model == variableId) {
            setModel((com.pelratra.android.trips.pritenor.CartAlertItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelratra.android.trips.pritenor.CartAlertItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR leaves a pending 0x2 in place, e.g. construction then setModel gives 0x3 and one
            // pass covers both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.pelratra.android.BR.model);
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
            // Copying and clearing in one locked step lets a setModel arriving mid-pass set a
            // fresh bit for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelratra.android.trips.pritenor.CartAlertItem model = mModel;
        java.lang.CharSequence modelAlert = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves modelAlert null, so null reaches the text view.
                if (model != null) {
                    // read model.alert
                    modelAlert = model.getAlert();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.alertText, modelAlert);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
