/*
 * Shows a PriceAlertErrorItem as a title, a message and a tappable third TextView that calls the
 * item's onRefreshActionClicked. setModel marks bit 0x1 and invalidateAll marks bit 0x2.
 * executeBindings rewrites both texts for either bit but attaches the click listener only on a 0x2
 * pass. The views are held in private fields because the superclass constructor receives none of
 * them.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelratra.android.pricealerts.newpricealerts.models.PriceAlertErrorItem;

import bindingcallbacks.ClickCallback;

public class PriceAlertNewErrorBindingImpl extends PriceAlertListItemErrorBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;

    private final View.OnClickListener mCallback243;

    private long mDirtyFlags = -1;

    public PriceAlertNewErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots hold the LinearLayout root at index 0 and the three TextViews at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PriceAlertNewErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback243 = new ClickCallback(this, 1);
        // The only ClickCallback uses source id 1; _internalCallbackOnClick never checks the id
        // because only one view is clickable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes every check in executeBindings, so the first pass after construction
                // sets both texts and the listener.
                mDirtyFlags = 2;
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
        // 29 is the only id accepted, for the item; any other id returns false and leaves the
        // binding unchanged.
        if (29 == variableId) {
            setModel((PriceAlertErrorItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable PriceAlertErrorItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // Only 0x1 is set, so the next pass refreshes the texts while the listener stays as
            // attached, since it reads mModel when tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero observable fields, so nothing is registered and this
        // always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        PriceAlertErrorItem Model = mModel;



        // With no item set, tapping the action view does nothing.
        modelJavaLangObjectNull = (Model) != (null);
        if (modelJavaLangObjectNull) {




            Model.onRefreshActionClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field references
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.getErrorTitle
        String modelGetErrorTitle = null;
        // model.getErrorMessage
        String modelGetErrorMessage = null;
        // model
        PriceAlertErrorItem Model = mModel;

        // Example: after setModel dirtyFlags is 0x1, so both texts refresh and the 0x2 listener
        // block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            modelJavaLangObjectNull = (Model) != (null);
            // A null item leaves both strings null, which clears the title and message views.
            if (modelJavaLangObjectNull) {


                // read model.getErrorTitle
                modelGetErrorTitle = Model.getErrorTitle();
                // read model.getErrorMessage
                modelGetErrorMessage = Model.getErrorMessage();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, modelGetErrorTitle);
            TextViewBindingAdapter.setText(this.mboundView2, modelGetErrorMessage);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener goes on the third TextView, which acts as the refresh action.
            this.mboundView3.setOnClickListener(mCallback243);
        }
    }
}
