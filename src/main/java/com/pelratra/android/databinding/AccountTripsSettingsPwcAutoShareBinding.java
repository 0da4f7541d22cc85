/*
 * Binds an AutoShareModel to the auto-share settings layout. It controls whether the add-email
 * button and the email list are shown, and which items the list holds. Changes are tracked in
 * mDirtyFlags, where bit 0x1 marks a new model and bit 0x2 marks the click listener. setModel and
 * invalidateAll set bits and request a rebind, and executeBindings later reads and clears them.
 * The model is not observed, so later changes inside it reach the views only after setModel or
 * invalidateAll. A click on the add button goes through mCallback1 to _internalCallbackOnClick,
 * which calls the model's onAddButtonClicked.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AccountTripsSettingsPwcAutoShareBinding extends com.pelratra.android.databinding.AutoShareSettingsBinding implements bindingcallbacks.ClickCallback.ClickCallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The title and description are mapped by id to slots 3 and 4 only so they reach the base
        // class; no binding expression writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.autoShareTitle, 3);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.autoShareDescription, 4);
    }
    // dirty bits: 0x1 model, 0x2 listeners
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public AccountTripsSettingsPwcAutoShareBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array, indexes 0 to 4, from the layout's tagged views plus
        // the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AccountTripsSettingsPwcAutoShareBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.autoShareAddEmailButton.setTag(null);
        this.autoShareEmails.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new bindingcallbacks.ClickCallback(this, 1);
        // Queues the first full bind, so the listener and the model values are applied once the
        // binding is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with 0x2 only; the 0x3 checks in executeBindings still
                // re-read the model on this pass.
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
        // Id 29 is the model variable; any other id returns false so the caller knows this layout
        // does not use it.
        if (29 == variableId) {
            setModel((com.pelratra.android.account.trips.pwc.AutoShareModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelratra.android.account.trips.pwc.AutoShareModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // Snapshotting and clearing the flags under the lock means a change made while binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.pelratra.android.account.trips.pwc.AutoShareItemModel> modelItems = null;
        com.pelratra.android.account.trips.pwc.AutoShareModel model = mModel;
        boolean modelAddButtonVisible = false;
        boolean modelItemsVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {

                    // With a null model the button and the list are both hidden and the list
                    // receives a null item list.
                    if (model != null) {
                        // read model.items
                        modelItems = model.getItems();
                        // read model.itemsVisible
                        modelItemsVisible = model.isItemsVisible();
                        // read model.addButtonVisible
                        modelAddButtonVisible = model.isAddButtonVisible();
                    }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener is set only on a full invalidate; it reads mModel at click time, so a
            // new model needs no new listener.
            this.autoShareAddEmailButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.autoShareAddEmailButton, modelAddButtonVisible);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.autoShareEmails, modelItemsVisible);
            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.bindAdapterItems(this.autoShareEmails, modelItems, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pelratra.android.account.trips.pwc.AutoShareModel model = mModel;

        // model != null
        boolean modelJavaLangObjectNull = false;

        // A click that arrives while no model is set is ignored.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.onAddButtonClicked(callbackArg_0);
        }
    }
}
