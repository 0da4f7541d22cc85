/*
 * Binds a CartAlertItem to the timeline cart alert layout by copying its alert text into the text
 * view. setModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears them under the object's lock and, when bit 0x1 (model) or 0x2 (invalidate
 * all) is set, passes getAlert() to TextViewBindingAdapter.setText. Nothing inside the model is
 * observed, so its changes appear only after another setModel or invalidateAll.
 */
package com.pelratra.android.common.pritenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratra.android.BR;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TimelineCartAlertBindingImpl extends TimelineCartAlertBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // alert_icon is found by id into slot 2; slot 0 (root) and slot 1 (text) come from the
        // layout's binding tags, so the array holds 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelratra.android.common.pritenor.PriteNorR.PriteNorIds.alert_icon, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TimelineCartAlertBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TimelineCartAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Drops the binding tags once they have served to find the views.
        this.alertText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags from all ones to 0x2, so the first pass still writes the text, null
        // before any model is set.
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
        // Other ids return false; a value under BR.model that is not a CartAlertItem makes the
        // cast throw ClassCastException.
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
            // OR keeps a pending 0x2, so flags become 0x3 when setModel follows construction, and
            // one pass handles both.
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
            // Reading and clearing together under the lock lets a setModel made during this pass
            // keep its own bit for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelratra.android.trips.pritenor.CartAlertItem model = mModel;
        java.lang.CharSequence modelAlert = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves modelAlert null, and null is then passed to the text view.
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
