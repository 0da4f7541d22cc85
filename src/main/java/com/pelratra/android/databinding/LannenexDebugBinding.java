/*
 * The constructor tags the root view, then invalidateAll sets a single dirty bit and requests a
 * rebind, and executeBindings just clears that bit. The two view models are kept only for their
 * getters, and nothing inside the binding reads them.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.BR;
import com.pelratra.android.R;
import com.pelratra.android.setting.lannenex.LannenexDebugViewModel;
import com.pelratra.android.setting.lannenex.ProductionViewModel;

/**
 * The lannenex_debug layout's binding (LannenexDebugFragment): the layout binds no views by id and
 * no expressions, so setting the view models only stores them. The app mapper does not name this
 * layout, so inflate creates the binding itself.
 */
public class LannenexDebugBinding extends ViewDataBinding {

    @Nullable
    protected LannenexDebugViewModel mViewModel;

    @Nullable
    protected ProductionViewModel mProductionViewModel;

    /**
     * Starts with every bit set and is replaced by 0x1 in the constructor's invalidateAll; it
     * stays nonzero until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    protected LannenexDebugBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // With zero local fields this binding observes no LiveData or observables, so there is
        // never a field change to report.
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static LannenexDebugBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LannenexDebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The view is attached only when a root is given and attachToRoot is true; the
        // single-argument overload passes null and false.
        return new LannenexDebugBinding(null, inflater.inflate(R.layout.lannenex_debug, root, attachToRoot && root != null));
    }

    public void setViewModel(@Nullable LannenexDebugViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public LannenexDebugViewModel getViewModel() {
        return mViewModel;
    }

    public void setProductionViewModel(@Nullable ProductionViewModel productionViewModel) {
        this.mProductionViewModel = productionViewModel;
    }

    @Nullable
    public ProductionViewModel getProductionViewModel() {
        return mProductionViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the view model variable can be set by id; the production view model can be set only
        // through its own setter.
        if (BR.viewModel == variableId) {
            setViewModel((LannenexDebugViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply, so a pass only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
