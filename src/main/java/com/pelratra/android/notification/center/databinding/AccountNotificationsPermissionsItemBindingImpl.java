/*
 * Concrete binding for the notification permissions row that turns taps into calls on the model.
 * The constructor locates the views, clears their tags and creates two ClickCallback listeners
 * numbered 1 and 2, then invalidateAll queues the first pass. executeBindings attaches those
 * listeners when bit 0x2 is set. A tap then reaches _internalCallbackOnClick, which reads mModel
 * at that moment and calls closeClicked or allowNotificationsClicked on it. No view content comes
 * from the model, so setModel changes only what the next tap calls.
 */
package com.pelratra.android.notification.center.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.notification.center.BR;
import com.pelratra.android.notification.center.R;

public class AccountNotificationsPermissionsItemBindingImpl extends AccountNotificationsPermissionsItemBinding implements bindingcallbacks.ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The description is found by id at slot 3, while the root, close icon and allow button
        // occupy slots 0, 1 and 2.
        sViewsWithIds.put(R.id.notificationPermissionDescription, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public AccountNotificationsPermissionsItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array, covering slots 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AccountNotificationsPermissionsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notificationPermissionAllowButton.setTag(null);
        this.notificationPermissionCloseIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new bindingcallbacks.ClickCallback(this, 1);
        // The second argument is the sourceId later passed to _internalCallbackOnClick: 1 for the
        // close icon and 2 for the allow button, as wired in executeBindings.
        mCallback2 = new bindingcallbacks.ClickCallback(this, 2);
        // This must come after the listeners are created, because the pass it queues attaches
        // mCallback1 and mCallback2.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.pelratra.android.notification.center.ui.accountnotificationsadapter.AccountNotificationsPermissionsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelratra.android.notification.center.ui.accountnotificationsadapter.AccountNotificationsPermissionsItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 does not match the 0x2 test in executeBindings, so a model change reattaches
            // nothing. The listeners read the new model when tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation sets the listeners, and the same two listener objects are used
        // each time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.notificationPermissionAllowButton.setOnClickListener(mCallback2);
            this.notificationPermissionCloseIcon.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.pelratra.android.notification.center.ui.accountnotificationsadapter.AccountNotificationsPermissionsItem model = mModel;



        // mModel is copied into a local once, so the null check and the call use the same
        // reference. With a null model the tap does nothing, and an unknown sourceId matches no
        // case and is ignored.
        switch(sourceId) {
            case 1: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.closeClicked();
                }
                break;
            }
            case 2: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.allowNotificationsClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
