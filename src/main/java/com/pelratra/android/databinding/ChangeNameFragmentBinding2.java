/*
 * Binds a fragment layout made of an inner LinearLayout with an included names layout and a save
 * Button, passing a RealNameViewModel to the included binding and sending save clicks back to it.
 * setViewModel registers the view model at local field 1. Its change notifications, and those of
 * the included binding at field 0, arrive through onFieldChange and set dirty bits.
 * executeBindings forwards the view model when its bit or the full-refresh bit is set, attaches
 * the click listener only on a full refresh, then runs the included binding's pending work.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelratra.android.AppResources;
import com.pelratra.android.profile.account.realname.RealNameViewModel;

public class ChangeNameFragmentBinding2 extends ChangeNameFragmentBinding implements bindingcallbacks.ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are four binding slots in all; slot 1, the inner LinearLayout, includes one
        // layout, which mapBindings places at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[]{"change_name_activity_names"}, new int[]{3}, new int[]{AppResources.LayoutIds.change_name_activity_names});
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final View.OnClickListener mCallback25;

    public ChangeNameFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ChangeNameFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observed fields: slot 0 for the included binding and slot 1
        // for the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (ChangeNameNamesBinding) bindings[3]
                , (Button) bindings[2]
        );
        // The included binding is marked as contained in this one, so its rebind requests go
        // through this binding.
        setContainedBinding(this.changeNameNames);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.save.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new bindingcallbacks.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so a full refresh reaches its views as well as
        // this layout's.
        changeNameNames.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it through executeBindingsOn.
        if (changeNameNames.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        // updateRegistration moves the observer at local field 1 to the new view model, so only
        // the current one can mark this binding dirty.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed down so the included binding's observations follow the
        // same lifecycle.
        changeNameNames.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the registration slots: 0 is the included binding and 1 the view
        // model. Any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeChangeNameNames((ChangeNameNamesBinding) object, fieldId);
            case 1:
                return onChangeViewModel((RealNameViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeChangeNameNames(ChangeNameNamesBinding changeNameNames, int fieldId) {
        // Only fieldId 0 sets bit 0x1; other field ids return false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(RealNameViewModel ViewModel, int fieldId) {
        // The same rule applies to the view model, which sets bit 0x2, the bit setViewModel also
        // sets.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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

        // Mask 0x6 covers the view-model bit and the full-refresh bit. For example, a view-model
        // notification sets 0x2, 0x2 & 0x6 is nonzero, and the included binding gets the view
        // model again. Bit 0x1 alone passes neither test and leads only to executeBindingsOn.
        if ((dirtyFlags & 0x6L) != 0) {
            this.changeNameNames.setViewModel(viewModel);
        }
        // The listener object never changes, so it is attached only on a full refresh (0x4).
        if ((dirtyFlags & 0x4L) != 0) {
            this.save.setOnClickListener(mCallback25);
        }
        // The included binding's pending bindings run on every pass, after it has received the
        // view model.
        executeBindingsOn(changeNameNames);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        RealNameViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, a click does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.onUpdateNamesButtonClicked();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): changeNameNames
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
      flag mapping end*/
}
