/*
 * Binds an account trips shared-with-me item model to a layout with an initial text, a background
 * image and an email text. setModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears the flags, reads the email initial and the email
 * from the model, and writes both texts. No fields are observed, so the texts change only when
 * setModel or invalidateAll is called again.
 */
package com.pelratra.android.databinding;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class SyncedEmailBinding extends SyncedEmailBindingBase {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // initialBackground carries no binding tag, so it is found by id and placed in slot 3 of
        // the four-slot array.
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.initialBackground, 3);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // 0x1 marks the model, 0x2 a full rebind
    private long mDirtyFlags = -1L;

    public SyncedEmailBinding(DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SyncedEmailBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 0 observed fields; slots 1, 3 and 2 give the initial TextView, the background ImageView
        // and the email FitTextView.
        super(bindingComponent, root, 0 , (android.widget.TextView) bindings[1],
            (android.widget.ImageView) bindings[3], (com.pelratra.android.core.uicomponents.FitTextView) bindings[2] );

        // Only the tagged views' tags are cleared; the background view, found by id, has no
        // binding tag to clear.
        this.initial.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.syncedEmail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 2 is the full-rebind bit; the 0x3 mask in executeBindings includes it, so the
                // first pass writes both texts.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 29 is the id of the model variable; any other id returns false.
        if (29 == variableId) {
            setModel((com.pelratra.android.account.trips.pwc.AccountTripsSettingsPwCSharedWithMeItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.pelratra.android.account.trips.pwc.AccountTripsSettingsPwCSharedWithMeItemModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        // Changing the model always rewrites both texts, because both depend only on bit 0x1.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because nothing is observed, so every field change returns false and
        // causes no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a setModel during the pass sets a
            // fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        com.pelratra.android.account.trips.pwc.AccountTripsSettingsPwCSharedWithMeItemModel model = mModel;
        java.lang.CharSequence modelGetEmailInitial = null;
        java.lang.CharSequence modelGetEmail = null;

        // 0x3 covers both the model bit and the full-rebind bit, so either one makes both values
        // be read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both values stay null, and null is then written to both
                // TextViews, which shows empty text.
                if (model != null) {
                    // read model.emailInitial
                    modelGetEmailInitial = model.getEmailInitial();
                    // read model.email
                    modelGetEmail = model.getEmail();
                }
        }
        // Uses the same mask as the read step, so the texts are written only in a pass that also
        // read the model.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.initial, modelGetEmailInitial);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.syncedEmail, modelGetEmail);
        }
    }
}
