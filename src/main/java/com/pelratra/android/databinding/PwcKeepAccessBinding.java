/*
 * Drives the keep-trips-access panel from an AutoShareDeleteViewModel. The switch mirrors
 * keepTripsAccess in both directions, the explanation text comes from getExplanation with the root
 * view's Context, and the two buttons forward clicks to onCloseClicked and onDeleteClicked. A new
 * model sets bit 0x2, a keepTripsAccess value change sets 0x1 through onFieldChange, and
 * invalidateAll sets 0x4. executeBindings consumes these bits and refreshes only what depends on
 * them. A user toggle is written back into the LiveData by
 * keepAccessSwitchandroidCheckedAttrChanged, which in turn marks bit 0x1 and leads to another
 * pass.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingcallbacks.ClickCallback;

public class PwcKeepAccessBinding extends KeepTripsBindingBase implements ClickCallback.ClickCallbackListener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Three views have ids but no expressions, and they are
        // stored at indices 5 to 7 of the bindings array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.title, 5);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.topBarrier, 6);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.finalDivider, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener keepAccessSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the switch's checked state changes. The state is written back only when both
        // the model and its keepTripsAccess LiveData exist; otherwise the toggle is not stored
        // anywhere.
        @Override
        public void onChange() {
            // Inverse of model.keepTripsAccess.getValue()
            boolean modelKeepTripsAccessGet = keepAccessSwitch.isChecked();
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelKeepTripsAccess2 = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.pelratra.android.account.trips.pwc.AutoShareDeleteViewModel modelGet = mModel;
            // model.keepTripsAccess != null
            boolean modelKeepTripsAccessJavaLangObjectNull = false;



            modelJavaLangObjectNull = (modelGet) != (null);
            if (modelJavaLangObjectNull) {


                modelKeepTripsAccess2 = modelGet.getKeepTripsAccess();

                modelKeepTripsAccessJavaLangObjectNull = (modelKeepTripsAccess2) != (null);
                if (modelKeepTripsAccessJavaLangObjectNull) {




                    // setValue must be called on the main thread, where view callbacks run.
                    // Through the slot 0 registration made in executeBindings, the new value
                    // reaches onChangeModelKeepTripsAccess, which sets bit 0x1.
                    modelKeepTripsAccess2.setValue(((boolean) (modelKeepTripsAccessGet)));
                }
            }
        }
    };
    // every flag is dirty until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PwcKeepAccessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-element array for the indices cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PwcKeepAccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the keepTripsAccess LiveData in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            );
        this.closeButton.setTag(null);
        this.deleteButton.setTag(null);
        this.explanation.setTag(null);
        this.keepAccessSwitch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new ClickCallback(this, 1);
        mCallback17 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is contained in both 0x7 and 0x6, so it triggers every block in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        // Only variable id 29 is accepted; any other id returns false and changes nothing.
        if (29 == variableId) {
            setModel((com.pelratra.android.account.trips.pwc.AutoShareDeleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelratra.android.account.trips.pwc.AutoShareDeleteViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 marks the model itself. Masks 0x7 and 0x6 both include it, so both the switch
            // state and the explanation are reread.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the keepTripsAccess LiveData registered in executeBindings; every other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelKeepTripsAccess((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelKeepTripsAccess(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelKeepTripsAccess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits that are set during the pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelKeepTripsAccessGet = false;
        java.lang.Boolean modelKeepTripsAccessGetValue = null;
        java.lang.CharSequence modelExplanationAndroidContentContextAndroidViewViewGetContext = null;
        com.pelratra.android.account.trips.pwc.AutoShareDeleteViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelKeepTripsAccess = null;

        // 0x7 covers all three bits: a value change, a new model or a full pass. A missing model,
        // LiveData or value unboxes to false.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.keepTripsAccess
                    modelKeepTripsAccess = model.getKeepTripsAccess();
                }
                // Registers slot 0 on the LiveData just read, so value changes come back through
                // onFieldChange.
                updateLiveDataRegistration(0, modelKeepTripsAccess);


                if (modelKeepTripsAccess != null) {
                    // read model.keepTripsAccess.getValue()
                    modelKeepTripsAccessGetValue = modelKeepTripsAccess.getValue();
                }
                // read safeUnbox(model.keepTripsAccess.getValue())
                modelKeepTripsAccessGet = androidx.databinding.ViewDataBinding.safeUnbox(modelKeepTripsAccessGetValue);
        }
        // 0x6 leaves out bit 0x1, so a keepTripsAccess change alone does not recompute the
        // explanation.
        if ((dirtyFlags & 0x6L) != 0) {



                if (model != null) {
                    // read model.getExplanation(getRoot().getContext())
                    modelExplanationAndroidContentContextAndroidViewViewGetContext = model.getExplanation(getRoot().getContext());
                }
        }
        // The listeners are fixed objects, so they are attached only on a full pass. The null
        // argument means the switch gets no OnCheckedChangeListener besides the inverse binding
        // listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.closeButton.setOnClickListener(mCallback16);
            this.deleteButton.setOnClickListener(mCallback17);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.keepAccessSwitch, null, keepAccessSwitchandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.explanation, modelExplanationAndroidContentContextAndroidViewViewGetContext);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every toggle as well, because the write-back sets bit 0x1, which is in this
            // mask.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.keepAccessSwitch, modelKeepTripsAccessGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case takes its own snapshot of mModel, and a click while no model is set does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.pelratra.android.account.trips.pwc.AutoShareDeleteViewModel modelGet = mModel;



                modelJavaLangObjectNull = (modelGet) != (null);
                if (modelJavaLangObjectNull) {




                    modelGet.onCloseClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.pelratra.android.account.trips.pwc.AutoShareDeleteViewModel modelGet = mModel;



                modelJavaLangObjectNull = (modelGet) != (null);
                if (modelJavaLangObjectNull) {




                    modelGet.onDeleteClicked();
                }
                break;
            }
        }
    }

        /* flag mapping
            flag 0 (0x1L): model.keepTripsAccess
            flag 1 (0x2L): model
            flag 2 (0x4L): null
        flag mapping end*/
}
