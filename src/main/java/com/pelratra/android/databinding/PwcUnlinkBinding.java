/*
 * Binds a PwcSyncItemModel into an account sync row: the sync icon resource, the email text, an
 * expired label's visibility and the visibility of an unlink control. Changes flow as dirty bits
 * from setModel or invalidateAll into executeBindings, which reads the model and updates those
 * four views. The unlink control's click goes through a ClickCallback into
 * _internalCallbackOnClick, which passes the clicked view to the model's onUnlinkClicked if a
 * model is set at that moment.
 */
package com.pelratra.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PwcUnlinkBinding extends AccountTripsSettingsPwcSyncItemBinding implements bindingcallbacks.ClickCallback.ClickCallbackListener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // initialBackground is not updated by any binding here; it is located by id into slot 5,
        // which the parent receives as its ImageView.
        viewsWithIds.put(com.pelratra.android.AppResources.ViewIds.initialBackground, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener unlinkCallback;
    /**
     * syncIcon and expiredText are held by this class, not the parent, and are written only in
     * executeBindings.
     */
    @NonNull
    private final android.widget.ImageView syncIcon;
    @NonNull
    private final TextView expiredText;

    public PwcUnlinkBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private long dirtyFlags = -1L;

    private PwcUnlinkBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5], (com.pelratra.android.core.uicomponents.FitTextView) bindings[2], (android.widget.FrameLayout) bindings[4]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.syncIcon = (android.widget.ImageView) bindings[1];
        this.syncIcon.setTag(null);
        this.expiredText = (TextView) bindings[3];
        this.expiredText.setTag(null);
        this.syncedEmail.setTag(null);
        this.unlink.setTag(null);
        setRootTag(root);
        // listeners
        this.unlinkCallback = new bindingcallbacks.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-invalidation bit, and it is the only bit that also installs the
            // unlink click listener.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setModel((com.pelratra.android.account.trips.pwc.PwcSyncItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelratra.android.account.trips.pwc.PwcSyncItemModel model) {
        this.mModel = model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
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
            dirtyFlags = this.dirtyFlags;
            // Reading and clearing the bits together keeps a setModel made from another thread
            // from being lost between the read and the reset.
            this.dirtyFlags = 0;
        }
        com.pelratra.android.account.trips.pwc.PwcSyncItemModel model = mModel;
        boolean modelExpired = false;
        boolean modelIsUnlinkEnabled = false;
        int modelSyncIconResId = 0;
        java.lang.CharSequence modelEmail = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // Without a model the booleans stay false and the icon id stays 0, so the expired
                // label and unlink control get false visibility and the email gets null text.
                if (model != null) {
                    // read model.expired
                    modelExpired = model.isExpired();
                    // read model.isUnlinkEnabled()
                    modelIsUnlinkEnabled = model.isUnlinkEnabled();
                    // read model.syncIconResId
                    modelSyncIconResId = model.getSyncIconResId();
                    // read model.email
                    modelEmail = model.getEmail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setAndroidImageSource(this.syncIcon, modelSyncIconResId);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.expiredText, modelExpired);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.syncedEmail, modelEmail);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.unlink, modelIsUnlinkEnabled);
        }
        // The callback is attached once per full invalidation, while the unlink control's
        // visibility still follows the model through mask 0x3.
        if ((dirtyFlags & 0x2L) != 0) {

            this.unlink.setOnClickListener(this.unlinkCallback);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.pelratra.android.account.trips.pwc.PwcSyncItemModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        // Checked at click time, so a click with no model set is ignored.
        if (modelJavaLangObjectNull) {




            // Passes the clicked view on; sourceId is not consulted, because unlinkCallback is
            // this binding's only callback.
            model.onUnlinkClicked(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
