/*
 * Binds the unit_loading_list placeholder layout, a ShimmerFrameLayout with eight plain views, to
 * a LoadingListUnitViewModel. The constructor collects the views into the base-class fields and
 * marks the binding dirty. executeBindings writes nothing to the views and only clears the dirty
 * bits. The model given to setViewModel is stored for getViewModel and is not read here.
 */
package com.pelratra.android.dynamic.units.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelratra.android.dynamic.units.BrConstants;
import com.pelratra.android.dynamic.units.LorraZoR;

public class UnitLoadingListBinding extends UnitLoadingListBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The eight placeholder views are found by id into slots 1 to 8; slot 0 holds the root
        // shimmer layout.
        sViewsWithIds.put(LorraZoR.Id.text1, 1);
        sViewsWithIds.put(LorraZoR.Id.text2, 2);
        sViewsWithIds.put(LorraZoR.Id.icon1, 3);
        sViewsWithIds.put(LorraZoR.Id.text3, 4);
        sViewsWithIds.put(LorraZoR.Id.text4, 5);
        sViewsWithIds.put(LorraZoR.Id.icon2, 6);
        sViewsWithIds.put(LorraZoR.Id.text5, 7);
        sViewsWithIds.put(LorraZoR.Id.text6, 8);
    }

    public UnitLoadingListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UnitLoadingListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (View) bindings[6]
            , (ShimmerFrameLayout) bindings[0]
            , (View) bindings[1]
            , (View) bindings[2]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[7]
            , (View) bindings[8]
            );
        // Only the shimmer root has its tag reset; the other views come from sViewsWithIds.
        this.shimmerLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flags become 0x2, so hasPendingBindings reports true until the next
                // executeBindings pass clears them.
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
        if (BrConstants.viewModel == variableId) {
            setViewModel((com.pelratra.android.lorrazo.viewmodels.LoadingListUnitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.lorrazo.viewmodels.LoadingListUnitViewModel ViewModel) {
        // Only stores the model. No dirty bit is set and no rebind is requested, since no view
        // takes a value from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no view values to write, so a pass just clears every pending bit under the
        // lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
