/*
 * Data binding implementation for a fare option section whose layout has several root views and no
 * bound variables. It collects five views from those roots and clears their tags, and otherwise
 * does no binding work. executeBindings only resets the dirty flags, so the views' content must be
 * set by the code that holds the binding.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.core.uicomponents.FitTextView;

public class FareOptionSectionBinding2 extends FareOptionSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    @SuppressWarnings("UnusedDeclaration")
    public FareOptionSectionBinding2(DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings scans all roots and fills five slots, which the private constructor maps to
        // fields by index.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private FareOptionSectionBinding2(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots are not in field order: 3 is the expander image, 0 the radio button, 4 the
        // features row, 1 the name and 2 the price. roots[0] serves as the binding's root.
        super(bindingComponent, roots[0], 0
            , (ImageView) bindings[3]
            , (AppCompatRadioButton) bindings[0]
            , (LinearLayout) bindings[4]
            , (FitTextView) bindings[1]
            , (FitTextView) bindings[2]
            );
        this.expanderCollapser.setTag(null);
        this.fareOptionButton.setTag(null);
        this.fareOptionFeatures.setTag(null);
        this.fareOptionName.setTag(null);
        this.fareOptionPrice.setTag(null);
        setRootTag(roots);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is what makes hasPendingBindings return false after a pass.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
