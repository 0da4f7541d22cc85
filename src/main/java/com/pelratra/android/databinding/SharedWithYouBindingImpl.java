/*
 * Fills the shared-with-you RecyclerView from the items of an
 * AccountTripsSettingsPwCSharedWithMeModel. Setting the model or invalidating marks a dirty bit
 * and requests a rebind; executeBindings then clears the bits and, if either bit was set, hands
 * the model's items to RecyclerViewBindings.bindAdapterItems. Nothing observable is registered, so
 * a change inside an existing model shows only after setModel or invalidateAll is called again.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class SharedWithYouBindingImpl extends AccountTripsSettingsPwcSharedWithYouBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.sharedWithYouTitle, 2);
        // Title and description, indexes 2 and 3, are plain views found by id; index 0 is the root
        // and index 1 the RecyclerView.
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.sharedWithYouDescription, 3);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // values field
    private long mDirtyFlags;

    public SharedWithYouBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SharedWithYouBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] boundValues) {
        // 0 local fields means no LiveData or observables are tracked; boundValues go to the
        // superclass in its own parameter order: description, then the list, then the title.
        super(bindingComponent, root, 0, (TextView) boundValues[3], (RecyclerView) boundValues[1], (TextView) boundValues[2]
        );
        this.mDirtyFlags = -1L;

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) boundValues[0];

        this.mboundView0.setTag(null);

        this.sharedWithYouEmails.setTag(null);

        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        com.pelratra.android.account.trips.pwc.AccountTripsSettingsPwCSharedWithMeModel model = mModel;
        List modelUserInfoUserItems = null;

        // 0x3 is flag 0 or flag 1, so a newly set model or a full invalidation re-reads the items;
        // with a null model the items stay null and null is still passed on.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.items
                    modelUserInfoUserItems = model.getItems();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.bindAdapterItems(this.sharedWithYouEmails, modelUserInfoUserItems, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 alone is enough to run the single update in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no fields are registered under a local id.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 29 is the only accepted variable id; any other returns false.
        if (29 == variableId) {
            setModel((com.pelratra.android.account.trips.pwc.AccountTripsSettingsPwCSharedWithMeModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelratra.android.account.trips.pwc.AccountTripsSettingsPwCSharedWithMeModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
