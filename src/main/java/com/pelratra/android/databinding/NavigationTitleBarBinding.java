/*
 * Data binding for a navigation title bar layout that declares no variables and no expressions.
 * The constructor captures the root container, a top spacer and the title view through mapBindings
 * and passes them to the superclass. After that, invalidateAll and executeBindings only set and
 * clear a dirty flag, so binding never changes any view.
 */
package com.pelratra.android.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;

public class NavigationTitleBarBinding extends ProvidersV2NavigationFlightsRevampBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // The spacer and the title are found by view id into slots 1 and 2. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.topSpace, 1);
        sViewsWithIds.put(AppResources.ViewIds.navigationTitle, 2);
    }

    /**
     * @param bindingComponent The binding component provided by an application. If
     *                         {@code null} then use default binding component.
     * @param root             The root view of this binding.
     */
    public NavigationTitleBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NavigationTitleBarBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0,
                (FitTextView) bindings[2], (LinearLayout) bindings[0],
                (View) bindings[1]);
        this.navigcationContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until the next executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so field changes never trigger a rebind.
        return false;
    }

    @SuppressLint("unused")
    @Override
    protected void executeBindings() {
        // There is nothing to bind, so a pass only clears the flag, under the same lock that
        // invalidateAll uses.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
