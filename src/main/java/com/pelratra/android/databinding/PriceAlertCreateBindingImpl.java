/*
 * Binds an EmptyPriceAlertItem to a LinearLayout that holds an ImageSpanTextView and a
 * create-alert button. setModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views that
 * depend on them. A button tap goes through the ClickCallback with id 1 to
 * _internalCallbackOnClick, which calls the current model. The model is not observed, so changes
 * inside the item reach the views only through another setModel call or invalidateAll.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingcallbacks.ClickCallback;

import com.pelratra.android.core.uicomponents.ImageSpanTextModel;
import com.pelratra.android.core.uicomponents.ImageSpanTextView;
import com.pelratra.android.pricealerts.newpricealerts.models.EmptyPriceAlertItem;

public class PriceAlertCreateBindingImpl extends PriceAlertCreateBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageSpanTextView mboundView1;
    // listeners
    private final View.OnClickListener mCallback147;

    /**
     * Bit 0x1 means the model changed and 0x2 means a full rebind; the -1 start value is replaced
     * by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public PriceAlertCreateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three binding slots: 0 is the root LinearLayout, 1 is the description view and 2 is the
        // button passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PriceAlertCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[2]
        );
        // Clearing the tags leaves the views untagged once mapBindings has matched them to their
        // slots.
        createAlertButton.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (ImageSpanTextView) bindings[1];
        mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback147 = new ClickCallback(this, 1);
        // Runs last so that mCallback147 exists before the first executeBindings attaches it.
        invalidateAll();
    }

    @Override
    public void setModel(@Nullable final EmptyPriceAlertItem _m) {
        this.mModel = _m;
        synchronized (this) {
            // The flag is set inside the lock because executeBindings reads and clears mDirtyFlags
            // under the same monitor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only variable id 29 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (29 == variableId) {
            setModel((EmptyPriceAlertItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object observable, final int fieldId) {
        // No observable is registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // Callback listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // model
        EmptyPriceAlertItem model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // The model is read once into a local, so a null model makes a tap do nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.onCreatePriceAlertClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing the flags lets changes that arrive during this pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model
        EmptyPriceAlertItem model = mModel;



        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.description
        ImageSpanTextModel descriptionGet = null;

        // 0x3 covers a model change or a full rebind; for example, after the constructor's
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so the description is read.
        if ((dirtyFlags & 0x3L) != 0) {

                // read //model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    descriptionGet = model.getDescription();
                }
        }
        // The listener never changes, so it is attached only on a full rebind and not on each
        // model change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.createAlertButton.setOnClickListener(mCallback147);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When the model is null, descriptionGet stays null and null is passed to setContent.
            this.mboundView1.setContent(descriptionGet);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
