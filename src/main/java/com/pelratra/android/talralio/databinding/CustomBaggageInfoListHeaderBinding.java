/*
 * Binding for the baggage list header layout, which has no variables to bind. Its views are found
 * by id through sViewsWithIds: divider maps to slot 1, header to slot 2 and dimension to slot 3,
 * with slot 0 holding the root layout. The constructor passes those slots to the base class in its
 * parameter order and schedules one rebind. executeBindings only clears the dirty flag, so each
 * binding pass does no view work.
 */
package com.pelratra.android.talralio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelratra.android.talralio.TalralioResourceIds;

@SuppressWarnings("PointlessBooleanExpression")
public class CustomBaggageInfoListHeaderBinding extends CustomBaggageInfoListHeaderBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indices the constructor reads from the bindings array.
        // Changing one without the other hands the base class the wrong views or a failed cast.
        sViewsWithIds.put(TalralioResourceIds.TalralioId.divider, 1);
        sViewsWithIds.put(TalralioResourceIds.TalralioId.header, 2);
        sViewsWithIds.put(TalralioResourceIds.TalralioId.dimension, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public CustomBaggageInfoListHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout plus the three views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CustomBaggageInfoListHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base parameter order dimension, divider, header, which is why
        // the slots are read as 3, 1, 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is only one dirty bit, because this binding has no variables that could
                // mark anything else.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, yet nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, so hasPendingBindings turns false after each one.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
