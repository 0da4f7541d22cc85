/*
 * Binds a PwcSyncModel to a layout holding an add button, a RecyclerView of synced items and two
 * text views that are found by id. setModel or invalidateAll sets a bit in dirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the lock, then pushes the
 * model's items and visibility flags into the views. Clicks on the add button reach
 * _internalCallbackOnClick through the ClickCallback built in the constructor, which passes them
 * on to whatever model is current.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.account.trips.pwc.PwcSyncModel;

public class AccountTripsSettingsPwcSyncBinding2 extends AccountTripsSettingsPwcSyncBinding implements bindingcallbacks.ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
    // Slots 3 and 4 of the bindings array get these two views by view id rather than by tag, and
    // the superclass receives them as the title and the description.
    viewsWithIds.put(AppResources.ViewIds.syncTitle, 3);
    viewsWithIds.put(AppResources.ViewIds.syncDescription, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    // property setters

    @Override
    public void setModel(@Nullable PwcSyncModel model) {
        // Bit 0x1 marks the model as changed. It is ORed in, so a pending full-rebind bit 0x2
        // survives.
        this.mModel = model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 29 is the same id setVariable matches, so observers of that property are told before the
        // views are rebound.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Starts non-zero, so hasPendingBindings reports work until the first executeBindings clears
     * it; the constructor's invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public AccountTripsSettingsPwcSyncBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 slots from the root: slot 0 is the root layout, 1 the
        // list, 2 the button, and 3 and 4 the id-mapped text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private AccountTripsSettingsPwcSyncBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        // initialize views
        this.addSyncEmailButton.setTag(null);
        this.rootLayout = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        // Clearing the tag drops the marker the view carried while the bindings were mapped.
        this.rootLayout.setTag(null);
        this.syncedEmails.setTag(null);
        // setting up root view
        setRootTag(root);
        // Listeners
        clickCallback = new bindingcallbacks.ClickCallback(this, 1);
        // initialize invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because 0x2 means rebind everything. In executeBindings it
            // satisfies both the 0x3 mask for model values and the 0x2 mask for wiring the click
            // listener.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 29:
                setModel((PwcSyncModel)variable);
                break;
            default:
                // Any other id returns false, which tells the caller the variable does not belong
                // to this layout.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observable fields are tracked
        // and nothing here reacts to field changes.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.pelratra.android.account.trips.pwc.PwcSyncModel model = this.mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;

        // The model was copied to a local first, so a concurrent setModel cannot swap it between
        // the null check and the call. With no model, the click is dropped. sourceId is not read
        // because the only callback carries id 1.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.onAddButtonClicked(callbackArg_0);
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the same lock the setters use. A setModel that
            // lands during binding therefore sets a fresh bit and causes another pass instead of
            // being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field / variable declarations
        boolean itemsVisible = false;
        boolean addButtonVisible = false;
        java.util.List<com.pelratra.android.account.trips.pwc.PwcSyncItemModel> items = null;
        com.pelratra.android.account.trips.pwc.PwcSyncModel model = this.mModel;

        // Example: after the first pass, setModel leaves the flags at 0x1. 0x1 & 0x3 is non-zero,
        // so the getters run, but 0x1 & 0x2 is zero, so the listener below is not set again. A
        // null model applies false, false and null, which hides both views.
        if ((dirtyFlags & 0x3L) != 0) {
            // Getters
            if (model != null) {
                // read model.items
                items = model.getItems();
                // read model.itemsVisible
                itemsVisible = model.isItemsVisible();
                // read model.addButtonVisible
                addButtonVisible = model.isAddButtonVisible();
            }
        }

        // Only a full invalidation attaches the listener, because clickCallback is final and never
        // changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.addSyncEmailButton.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.addSyncEmailButton, addButtonVisible);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.syncedEmails, itemsVisible);
            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.bindAdapterItems(this.syncedEmails, items, null, null, null);
        }
    }
}
