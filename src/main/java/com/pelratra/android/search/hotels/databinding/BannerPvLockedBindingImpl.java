/*
 * Binding for the banner_pv_locked layout. sViewsWithIds tells mapBindings to place the view with
 * id signInBtn in slot 1, while the root lands in slot 0. The private constructor hands both views
 * to the base class, as bannerPVLocked and the button. The dirty flag only tracks whether a rebind
 * is pending.
 */
package com.pelratra.android.search.hotels.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelratra.android.R;

/**
 * The banner_pv_locked layout's binding: the banner and its sign-in button, found by id; the
 * layout has no variables.
 */
public class BannerPvLockedBindingImpl extends PrivateDealsLockedBannerBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // This slot must match the index cast to Button in the private constructor, and stay below
        // the slot count of 2 passed to mapBindings.
        sViewsWithIds.put(R.id.signInBtn, 1);
    }

    private long mDirtyFlags = -1;

    public BannerPvLockedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private BannerPvLockedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.Button) bindings[1]
            );
        // Clears the layout tag that getDataBinder checked, before setRootTag registers this
        // binding on the root view.
        this.bannerPVLocked.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
