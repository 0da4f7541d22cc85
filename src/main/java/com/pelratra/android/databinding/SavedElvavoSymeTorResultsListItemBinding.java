/*
 * Concrete data binding for a saved result card. It has a ConstraintLayout root that includes two
 * nested bindings, cardTop and cardBottom, plus a divider view. A SymeTorCardItem set through
 * setModel or setVariable is passed to both nested bindings and sets the root's background
 * resource. A click on the root is forwarded to the model's onCardClicked. The mDirtyFlags
 * bitmask, guarded by synchronized(this), records pending work: setters and nested-change
 * callbacks set bits, and executeBindings clears them and applies only what those bits require.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class SavedElvavoSymeTorResultsListItemBinding extends SymeTorResultsListItemBinding implements bindingcallbacks.ClickCallback.ClickCallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots. Slot 0 is the root, whose includes fill slot 1 (top
        // layout) and slot 2 (bottom layout); sViewsWithIds puts the divider in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"saved_elvavo_ground_transfer_results_list_item_top", "saved_elvavo_ground_transfer_results_list_item_bottom"},
            new int[] {1, 2},
            new int[] {com.pelratra.android.AppResources.LayoutIds.saved_elvavo_ground_transfer_results_list_item_top, com.pelratra.android.AppResources.LayoutIds.saved_elvavo_ground_transfer_results_list_item_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.divider, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback18;

    public SavedElvavoSymeTorResultsListItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the slot array from the view tree before the private constructor picks
        // out entries by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SavedElvavoSymeTorResultsListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching the two cases in onFieldChange. Slot
        // 2 goes in as the bottom binding and slot 1 as the top, following the include order
        // above.
        super(bindingComponent, root, 2
            , (com.pelratra.android.databinding.CarSearchResultLocationBindingBase) bindings[2]
            , (com.pelratra.android.databinding.SymeTorResultItemBinding) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Registers both nested bindings as children of this binding.
        setContainedBinding(this.cardBottom);
        setContainedBinding(this.cardTop);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes any tag on the root view; setRootTag then marks root as belonging to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new bindingcallbacks.ClickCallback(this, 1);
        // Sets the starting dirty state, so the first executeBindings applies the model and
        // installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only bit 0x8. executeBindings treats that
                // bit as needing everything, including the listener.
                mDirtyFlags = 0x8L;
        }
        cardTop.invalidateAll();
        cardBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // After this binding's own flags, pending work in either nested binding also counts.
        if (cardTop.hasPendingBindings()) {
            return true;
        }
        if (cardBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the model's variable id, the same one passed to notifyPropertyChanged in setModel.
        // Any other id is reported as not set.
        if (29 == variableId) {
            setModel((app.symetor.SymeTorCardItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable app.symetor.SymeTorCardItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 marks the model dirty; executeBindings picks it up through the 0xc mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cardTop.setLifecycleOwner(lifecycleOwner);
        cardBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is cardTop and 1 is cardBottom. Other ids return false, reporting no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeCardTop((com.pelratra.android.databinding.SymeTorResultItemBinding) object, fieldId);
            case 1 :
                return onChangeCardBottom((com.pelratra.android.databinding.CarSearchResultLocationBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardTop(SymeTorResultItemBinding CardTop, int fieldId) {
        // Only fieldId 0 sets bit 0x1. The nested binding itself is refreshed at the end of every
        // executeBindings through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardBottom(CarSearchResultLocationBindingBase CardBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a setter running meanwhile leaves its bits
        // for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelResultBackground = 0;
        app.symetor.SymeTorCardItem model = mModel;

        // 0xc is model (0x4) or full invalidate (0x8). After only setModel the flags are 0x4, so
        // model and background are applied and the listener is left alone. After invalidateAll
        // they are 0x8 and both blocks run. A flag of only 0x1 skips both.
        if ((dirtyFlags & 0xcL) != 0) {
                // With a null model the background stays 0, and both nested bindings receive null.
                if (model != null) {
                    // read model.resultBackground
                    modelResultBackground = model.getResultBackground();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.cardBottom.setModel(model);
            this.cardTop.setModel(model);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setBackgroundResource(this.mboundView0, modelResultBackground);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback18);
        }
        // Nested bindings run their own pending work after they have received the model.
        executeBindingsOn(cardTop);
        executeBindingsOn(cardBottom);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        app.symetor.SymeTorCardItem model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;

        // mModel is read once into a local, so the check and the call use the same object. A null
        // model makes the click do nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.onCardClicked(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardTop
        flag 1 (0x2L): cardBottom
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
