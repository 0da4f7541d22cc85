/*
 * Binds a change-name screen whose root LinearLayout holds one included CJK names layout, and
 * passes a RealNameViewModel down to that included binding. setViewModel or setVariable registers
 * the view model, sets dirty bit 0 and asks for a rebind. executeBindings then clears the flags
 * and pushes the view model down when bit 0 or the full-rebind bit is set. Invalidation,
 * pending-binding checks and the lifecycle owner are all forwarded to the included binding, so the
 * two bind together.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelratra.android.AppResources;
import com.pelratra.android.profile.account.realname.RealNameViewModel;

public class ChangeNameActivityBinding extends ChangeNameNamesBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // Bit 0: view model, bit 1: full rebind.
    private long mDirtyFlags;
    private final ChangeNameActivityNamesCjkBinding mboundView0;
    private final LinearLayout mboundView01;

    static {
        // The table has two binding slots: the root is slot 0 and the included layout's binding is
        // slot 1.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(2);
        sIncludes = includedLayouts;
        // The root at slot 0 contains the include, and mapBindings stores the include's binding at
        // slot 1.
        includedLayouts.setIncludes(0, new String[]{"change_name_activity_names_cjk"}, new int[]{1}, new int[]{AppResources.LayoutIds.change_name_activity_names_cjk});
        sViewsWithIds = null;
    }

    public ChangeNameActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ChangeNameActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the view model is observed, as field
        // 0.
        super(bindingComponent, root, 1, null, null);
        // With every bit set, any mask test passes until invalidateAll overwrites the flags below.
        this.mDirtyFlags = -1;
        Object obj = bindings[1];
        this.mboundView0 = (ChangeNameActivityNamesCjkBinding) obj;
        // Registers the included binding as contained in this one.
        setContainedBinding(this.mboundView0);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView01 = linearLayout;
        linearLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if either this binding or the include has outstanding work.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Leaves only bit 1, the full-rebind bit, which the mask 3 in executeBindings still
            // matches.
            this.mDirtyFlags = 2;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed; any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((RealNameViewModel) object, fieldId);
    }

    private boolean onChangeViewModel(RealNameViewModel ViewModel, int fieldId) {
        // Only a change reported with field id 0 marks the view model dirty; other property ids
        // return false and cause no rebind here.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // com.pelratra.android.databinding.ChangeNameNamesBinding
    public void setViewModel(RealNameViewModel viewModel) {
        // Observes the view model as local field 0, replacing whatever was registered there
        // before.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Uses the same variable id 58 that setVariable accepts.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Any variable other than 58 returns false; a value of the wrong type throws
        // ClassCastException in the cast below.
        if (58 != variableId) {
            return false;
        }
        setViewModel((RealNameViewModel) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means changes that arrive during this pass set
            // fresh bits for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RealNameViewModel viewModel = this.mViewModel;
        // Mask 3 is bit 0 plus bit 1, so after invalidateAll (flags 2, and 2 & 3 = 2) the view
        // model is passed down even when it is null.
        if ((dirtyFlags & 3) != 0) {
            this.mboundView0.setViewModel(viewModel);
        }
        // Runs the include's pending bindings now, so it updates in this same pass.
        ViewDataBinding.executeBindingsOn(this.mboundView0);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its observers follow the same lifecycle.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }
}
