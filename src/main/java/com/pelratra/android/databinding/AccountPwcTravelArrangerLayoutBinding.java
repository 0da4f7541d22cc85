/*
 * Binds a travel-arranger model into a root FrameLayout that wraps one included item layout.
 * setModel stores the model, sets dirty bit 0 and schedules a rebind. executeBindings then hands
 * the model to the included TravelArrangerItemBinding, and attaches the root click listener only
 * on a full invalidation. Clicks come back through _internalCallbackOnClick, which calls onClick
 * on the current model. Pending state, invalidation and the lifecycle owner are all passed on to
 * the included binding.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bindingcallbacks.ClickCallback;

public class AccountPwcTravelArrangerLayoutBinding extends AccountBindingBase implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: slot 0 is the root view, and the include declared inside it puts its
        // binding into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"account_account_pwc_travel_arranger_item"},
            new int[] {1},
            new int[] { com.pelratra.android.AppResources.LayoutIds.account_account_pwc_travel_arranger_item});
        sViewsWithIds = null;
    }
    private final com.pelratra.android.databinding.TravelArrangerItemBinding mboundView0;
    private final android.widget.FrameLayout mboundView01;
    private final android.view.View.OnClickListener mCallback209;

    public AccountPwcTravelArrangerLayoutBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AccountPwcTravelArrangerLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.pelratra.android.databinding.TravelArrangerItemBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // listeners
        mCallback209 = new ClickCallback(this, 1);
        // The click listener already exists here, so the first executeBindings pass, which sees
        // bit 1 set, has a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-invalidation flag, and it also falls inside the 0x3 mask, so a
                // full pass both re-pushes the model and re-attaches the listener; the all-ones
                // start value is replaced here during construction.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts here too, because executeBindings flushes
        // it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 29 is the only one accepted; any other id returns false and changes nothing.
        if (29 == variableId) {
            setModel((com.pelratra.android.profile.account.TravelArrangerItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelratra.android.profile.account.TravelArrangerItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that LiveData in the included layout observes with the same lifecycle
        // owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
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
        com.pelratra.android.profile.account.TravelArrangerItem Model = mModel;

        // Example: after setModel alone, dirtyFlags is 0x1, so the model is pushed but the 0x2
        // listener block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setModel(Model);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView01.setOnClickListener(mCallback209);
        }
        // Runs the included binding's pending bindings within this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView0);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Model
        com.pelratra.android.profile.account.TravelArrangerItem Model = mModel;
        // Model != null
        boolean ModelJavaLangObjectNull = false;

        ModelJavaLangObjectNull = (Model) != (null);
        // sourceId is ignored, and with no model set a click does nothing.
        if (ModelJavaLangObjectNull) {
            Model.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): Model
        flag 1 (0x2L): null
    flag mapping end*/
}
