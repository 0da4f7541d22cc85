/*
 * Binds a ChildSubscriptionViewModel to a row with a title TextView and a SwitchCompat, and sends
 * the user's toggles back to the model. Setting the model or invalidating sets dirty bits and
 * requests a rebind; executeBindings then pushes the title and checked state, and on a full rebind
 * only it attaches one CheckedChangeCallback to the switch. That callback calls back into
 * _internalCallbackOnCheckedChanged, which reads mViewModel at the moment of the toggle and
 * forwards the new state to onCheckedChanged. The constructor must create the callback before
 * invalidateAll so the first pass has a listener to attach.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingcallbacks.CheckedChangeCallback;

public class CompoundSubscriptionChildViewLayoutBinding2 extends CompoundSubscriptionChildViewLayoutBinding implements CheckedChangeCallback.CheckedChangeHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView2;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback129;

    public CompoundSubscriptionChildViewLayoutBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CompoundSubscriptionChildViewLayoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.SwitchCompat) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback129 = new CheckedChangeCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that reaches the listener block in executeBindings, so just
                // a full rebind reattaches the listener; it also matches the 0x3 value mask.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 58 is accepted; other ids return false.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.subscriptions.viewmodel.ChildSubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.subscriptions.viewmodel.ChildSubscriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 triggers the title and checked-state block only, not the listener block,
            // because 0x1 & 0x2 = 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model's fields are not observed, so title or checked-state changes inside it appear
        // only after setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock keeps bits raised during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelratra.android.subscriptions.viewmodel.ChildSubscriptionViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        boolean viewModelCheckedState = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the title stays null and the checked state false, so the
                // switch is shown unchecked.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.checkedState
                    viewModelCheckedState = viewModel.getCheckedState();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
            // On the first pass this runs before the listener is attached, so the initial state
            // does not reach the model; on later passes the listener is in place, and an Android
            // CompoundButton calls it when setChecked changes the state.
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelCheckedState);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Null InverseBindingListener means the checked state is one-way; the model hears of
            // toggles only through the callback.
            CompoundButtonBindingAdapter.setListeners(this.mboundView2, mCallback129, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // viewModel
        com.pelratra.android.subscriptions.viewmodel.ChildSubscriptionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A toggle with no model set is dropped; the switch still changes on screen but nothing is
        // told. callbackArg_1 is the switch's new checked state, and sourceId is not read because
        // this is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onCheckedChanged(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
