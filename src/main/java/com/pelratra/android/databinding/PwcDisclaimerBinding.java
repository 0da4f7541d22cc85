/*
 * Binds a sync-delete view model to a layout with an explanation text and two buttons. The model
 * itself is not observed, since onFieldChange has no fields to handle. The explanation is
 * therefore recomputed only when setModel (bit 0x1) or invalidateAll (bit 0x2) requests a pass.
 * The close and disable buttons forward taps through ClickCallback ids 1 and 2 to the model set at
 * tap time.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class PwcDisclaimerBinding extends AccountTripsSyncDeleteBinding implements bindingcallbacks.ClickCallback.ClickCallbackListener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // title, topBarrier and finalDivider are located by view id into slots 4 to 6 instead of
        // by binding tag. They are handed to the superclass without having their tags cleared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelratra.android.R.id.title, 4);
        sViewsWithIds.put(com.pelratra.android.R.id.topBarrier, 5);
        sViewsWithIds.put(com.pelratra.android.R.id.finalDivider, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback236;
    @Nullable
    private final android.view.View.OnClickListener mCallback235;

    // state
    private long mDirtyFlags = -1L;
    public PwcDisclaimerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots: 0 is the root, 1 to 3 are the tagged views and 4 to 6 are
        // the id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PwcDisclaimerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which is why onFieldChange can always return
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            );
        this.closeButton.setTag(null);
        this.disableButton.setTag(null);
        this.explanation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback236 = new bindingcallbacks.ClickCallback(this, 2);
        mCallback235 = new bindingcallbacks.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and both masks in executeBindings (0x2 and 0x3)
                // contain it.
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
        // Only variable id 29 is accepted, and a value of another type fails the cast. Other ids
        // return false.
        if (29 == variableId) {
            setModel((com.pelratra.android.account.trips.pwc.AccountTripsSettingsPwCSyncDeleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelratra.android.account.trips.pwc.AccountTripsSettingsPwCSyncDeleteViewModel Model) {
        // The field is written before bit 0x1 is set, so the scheduled pass reads the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered, so there is no field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setModel during the pass
            // schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.CharSequence modelExplanationCharSequence = null;
        com.pelratra.android.account.trips.pwc.AccountTripsSettingsPwCSyncDeleteViewModel model = mModel;
        android.content.Context modelExplanationContext = null;

        // Mask 0x3 means either a new model or a full rebind recomputes the explanation.
        if ((dirtyFlags & 0x3L) != 0) {


            // getExplanation needs a Context, which is taken from the root view. With no model,
            // the text stays null and the explanation view is cleared.
            if (model != null) {
                // read model.getExplanation(context)
                modelExplanationContext = getRoot().getContext();
                modelExplanationCharSequence = model.getExplanation(modelExplanationContext);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener objects never change, so they are attached only on a full rebind.
            this.closeButton.setOnClickListener(mCallback235);
            this.disableButton.setOnClickListener(mCallback236);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.explanation, modelExplanationCharSequence);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 2 is the disable button and 1 is the close button. Any other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // model
                com.pelratra.android.account.trips.pwc.AccountTripsSettingsPwCSyncDeleteViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                // The model is read into a local once, so the null check and the call use the same
                // object. With no model, the tap is ignored.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onDisableClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // model
                com.pelratra.android.account.trips.pwc.AccountTripsSettingsPwCSyncDeleteViewModel model_1 = mModel;
                // model != null
                boolean modelJavaLangObjectNull_1 = false;



                // Same guard for the close button: with no model set, the tap does nothing.
                modelJavaLangObjectNull_1 = (model_1) != (null);
                if (modelJavaLangObjectNull_1) {




                    model_1.onCloseClicked();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
