/*
 * Binds a CreatePriceAlertItem to a single root Button, createAlertButton, and forwards its clicks
 * to the item. The constructor makes one ClickCallback with source id 1 that calls back into
 * _internalCallbackOnClick. executeBindings sets that callback as the button's listener only when
 * bit 0x2 from invalidateAll is pending. setModel only stores the model and sets bit 0x1, which no
 * binding step reads, because the click handler looks up mModel at click time.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.pricealerts.newpricealerts.models.CreatePriceAlertItem;

public class PricealertListitemCreateAlertBinding extends PriceAlertListItemCreateAlertBinding implements bindingcallbacks.ClickCallback.ClickCallbackListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Created once in the constructor, so the same listener object stays on the button across
     * rebinds.
     */
    private final android.view.View.OnClickListener mCallback60;
    private long mDirtyFlags = -1;

    public PricealertListitemCreateAlertBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings finds one view, index 0, which is passed to the superclass as the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private PricealertListitemCreateAlertBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[0]);
        this.createAlertButton.setTag(null);
        this.setRootTag(root);
        this.mCallback60 = new bindingcallbacks.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 29 is handled; others return false.
        if (29 == variableId) {
            setModel((com.pelratra.android.pricealerts.newpricealerts.models.CreatePriceAlertItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(CreatePriceAlertItem Model) {
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Checks 0x2 only, so a model change through setModel (bit 0x1) does not reattach the
        // listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.createAlertButton.setOnClickListener(mCallback60);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.pelratra.android.pricealerts.newpricealerts.models.CreatePriceAlertItem model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // A click before setModel, or after setting a null model, does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onCreatePriceAlertClicked();
        }
    }
}
