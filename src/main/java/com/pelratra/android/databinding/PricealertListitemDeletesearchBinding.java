/*
 * Binds a PriceAlertSwipeable model to the delete-confirmation layout of a price alert list item.
 * The model supplies the subtitle text and receives clicks from the confirm and cancel buttons.
 * Click listeners are created once in the constructor and attached only on a full invalidation,
 * while the subtitle is rewritten whenever the model is set. Clicks go through
 * _internalCallbackOnClick, which reads the current model at click time, so setting a new model
 * redirects the buttons without reattaching their listeners.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PricealertListitemDeletesearchBinding extends PriceAlertDeleteSearchBinding implements bindingcallbacks.ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // removalTitle has an ID but no expression, so it is found by ID and kept in slot 4 of the
        // 5-slot array.
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.removalTitle, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PricealertListitemDeletesearchBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PricealertListitemDeletesearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, so onFieldChange never causes a rebind.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.cancelRemoval.setTag(null);
        this.confirmRemoval.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.removalSubtitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback269 = new bindingcallbacks.ClickCallback(this, 1);
        mCallback270 = new bindingcallbacks.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full pass, the only kind that attaches the click listeners.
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
        // 29 is the model's variable id. Other ids return false, and a value of another type fails
        // the cast.
        if (29 == variableId) {
            setModel((com.pelratra.android.pricealerts.newpricealerts.models.PriceAlertSwipeable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelratra.android.pricealerts.newpricealerts.models.PriceAlertSwipeable Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 alone refreshes only the subtitle and leaves the listeners in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private final View.OnClickListener mCallback269;
    private final View.OnClickListener mCallback270;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.pelratra.android.pricealerts.newpricealerts.models.PriceAlertSwipeable Model = mModel;
                // A click that arrives before any model is set, or after the model is set to null,
                // does nothing.
                boolean modelNotNull = (Model) != (null);
                if (modelNotNull) {
                    Model.onCancelButtonClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.pelratra.android.pricealerts.newpricealerts.models.PriceAlertSwipeable Model = mModel;
                boolean modelNotNull = (Model) != (null);
                if (modelNotNull) {
                    Model.onDeleteButtonClicked();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock lets a concurrent setModel mark a new pass, so
        // that call is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.pelratra.android.pricealerts.newpricealerts.models.PriceAlertSwipeable Model = mModel;
        java.lang.String modelDeleteSubtitleText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (Model != null) {
                modelDeleteSubtitleText = Model.getDeleteSubtitleText();
            }
        }
        // The listeners never change, so they are attached only when bit 0x2 is set. After
        // construction, that bit is set only through invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelRemoval.setOnClickListener(mCallback270);
            this.confirmRemoval.setOnClickListener(mCallback269);
        }
        // With a null model, the subtitle is set to null text.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.removalSubtitle, modelDeleteSubtitleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
