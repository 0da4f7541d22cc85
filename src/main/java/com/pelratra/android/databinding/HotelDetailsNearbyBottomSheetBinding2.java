/*
 * Binds a list of AdapterItem values into the nearbyLandmarks RecyclerView of a bottom sheet whose
 * root is a NestedScrollView. setItems stores the list and sets flag 0x1, and invalidateAll sets
 * 0x2; both call requestRebind. executeBindings then takes and clears the mask and passes the
 * current list to RecyclerViewBindings.bindAdapterItems. The list is not observed, and
 * onFieldChange always returns false, so changes inside the same list object appear only after
 * another setItems or invalidateAll.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.appbase.ui.component.RecyclerViewBindings;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem;

import java.util.List;

public class HotelDetailsNearbyBottomSheetBinding2 extends HotelDetailsNearbyBottomSheetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Filled in the static block at the end of the class before any instance exists.
     */
    private static final SparseIntArray sViewsWithIds;

    private final NestedScrollView boundView0;

    private long mDirtyFlags = -1L;

    public HotelDetailsNearbyBottomSheetBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of views mapBindings collects: index 0 the root, 1 the RecyclerView and
        // 2 the view mapped by id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HotelDetailsNearbyBottomSheetBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot count of 0 matches onFieldChange returning false, since nothing is registered for
        // observation.
        super(bindingComponent, root, 0, (View) bindings[2], (RecyclerView) bindings[1]);
        this.boundView0 = (NestedScrollView) bindings[0];
        this.boundView0.setTag(null);
        this.nearbyLandmarks.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is flag 1, which the 0x3 test in executeBindings includes, so the list is
            // rebound even if setItems was never called.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 25 is accepted. The unchecked cast does not inspect element types, so a
        // wrong list element type surfaces later, where the items are used.
        if (25 == variableId) {
            setItems((List<AdapterItem>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItems(@Nullable List<AdapterItem> Items) {
        // There is no updateRegistration call, so only this setter marks the list dirty.
        this.mItems = Items;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<AdapterItem> Items = mItems;



        // 0x3 is flag 0 or flag 1, so a new list and a full invalidation take the same path. A
        // null list is passed through as is.
        if ((dirtyFlags & 0x3L) != 0) {

            RecyclerViewBindings.bindAdapterItems(this.nearbyLandmarks, Items, null, null, null);
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): items
        flag 1 (0x2L): null
    flag mapping end*/
    static {
        // Maps the expand icon's id to index 2, so mapBindings puts that view in bindings[2] even
        // though executeBindings never writes to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomSheetExpandIcon, 2);
    }
}
