/*
 * Binds a RealNameViewModel into an included change_name_activity_names_cjk layout that sits
 * inside a root LinearLayout. setViewModel observes the model as local field 0 and sets dirty bit
 * 0x1, invalidateAll sets bit 0x2, and both request a rebind. executeBindings takes and clears the
 * flags under this object's lock, hands the model to the included binding when either bit is set,
 * then runs that binding's pending work.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelratra.android.profile.account.realname.RealNameViewModel;

public class ChangeNameBinding extends ChangeNameNamesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout contentLayout;


    private final ChangeNameActivityNamesCjkBinding includedNames;

    /**
     * Bit 0x1 means the view model changed and bit 0x2 means a full invalidation; the -1 start
     * value is overwritten with 2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Slot 0, the LinearLayout, includes the CJK names layout as slot 1, which is why
        // mapBindings is asked for 2 bindings and the constructor reads bindings[1].
        sIncludes.setIncludes(0, new String[]{"change_name_activity_names_cjk"}, new int[]{1}, new int[]{com.pelratra.android.R.layout.change_name_activity_names_cjk});
        sViewsWithIds = null;
    }

    public ChangeNameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ChangeNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, null, null);
        includedNames = (ChangeNameActivityNamesCjkBinding) bindings[1];
        setContainedBinding(includedNames);
        contentLayout = (LinearLayout) bindings[0];
        contentLayout.setTag(null);
        setRootTag(root);

        // Marks everything dirty so the first executeBindings passes the view model to the include
        // even if setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // Invalidation is passed on so the included layout also rebinds in full.
        includedNames.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedNames.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (58 == variableId) {
            setViewModel((RealNameViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedNames.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((RealNameViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(RealNameViewModel viewModel, int fieldId) {
        // Only fieldId 0 marks the model dirty; any other property id returns false and schedules
        // nothing here.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(RealNameViewModel viewModel) {
        // Registering before storing the model moves change observation in slot 0 to the new
        // instance.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and reset under the lock, so a flag set meanwhile lands either in
            // this pass or in the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RealNameViewModel viewModel = mViewModel;

        // Mask 3 covers both bits: after invalidateAll the flags are 2, and 2 & 3 = 2, so the
        // include still gets the model.
        if ((dirtyFlags & 3L) != 0) {
            includedNames.setViewModel(viewModel);
        }
        // Runs on every pass, so the include's own pending changes are flushed even when no flag
        // here was set.
        ViewDataBinding.executeBindingsOn(includedNames);
    }
}
