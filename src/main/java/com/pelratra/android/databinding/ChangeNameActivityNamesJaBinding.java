/*
 * Connects a name-entry layout whose root LinearLayout includes a nested CJK names binding, and
 * passes everything down to that child. The view model, lifecycle owner, invalidation and
 * pending-binding checks all go to the included binding. Bit 0x01 marks a view-model change and
 * bit 0x02 is the full refresh from invalidateAll. Either bit makes executeBindings give the view
 * model to the child, and the child's own pending bindings run on every pass.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelratra.android.AppResources;
import com.pelratra.android.profile.account.realname.RealNameViewModel;

public class ChangeNameActivityNamesJaBinding
        extends ChangeNameNamesBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ChangeNameActivityNamesCjkBinding mboundView0;
    private final LinearLayout mboundView01;
    private long mDirtyFlags;

    static {
        // Sized for the two binding slots. The root (index 0) includes one layout, which
        // mapBindings puts at bindings[1].
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"change_name_activity_names_cjk"}, new int[]{1},
                new int[]{AppResources.LayoutIds.change_name_activity_names_cjk});
        // Null because no other ID-only views are needed.
        sViewsWithIds = null;
    }

    public ChangeNameActivityNamesJaBinding(DataBindingComponent dataBindingComponent, android.view.View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ChangeNameActivityNamesJaBinding(DataBindingComponent dataBindingComponent, android.view.View root, Object[] bindings) {
        // One observable slot, slot 0, for the view model.
        super(dataBindingComponent, root, 1, null, null);
        mDirtyFlags = -1;
        mboundView0 = (ChangeNameActivityNamesCjkBinding) bindings[1];
        // Links the child to this binding so the two are refreshed together.
        setContainedBinding(mboundView0);
        mboundView01 = (LinearLayout) bindings[0];
        mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeViewModel(RealNameViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RealNameViewModel viewModel = mViewModel;
        // 0x03 is a view-model change or a full refresh; otherwise the child keeps its current
        // view model.
        if ((dirtyFlags & 0x03L) != 0) {
            mboundView0.setViewModel(viewModel);
        }
        // Runs on every pass, so changes made inside the child are applied even when this binding
        // has no bits set.
        executeBindingsOn(mboundView0);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x02L;
        }
        // The child is invalidated too, so a full refresh reaches the nested views as well.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
            case 0:
                return onChangeViewModel((RealNameViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its LiveData observers follow the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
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
    public void setViewModel(@Nullable RealNameViewModel ViewModel) {
        // Slot 0 matches the single case in onFieldChange; its changes and this call both mark bit
        // 0x01.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x01L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
}
