/*
 * Keeps a collapsible section header in step with a CollapsibleSectionItem: the title text comes
 * from the item, the chevron is flipped by the item's expanded LiveData, and a title click calls
 * onClicked. Pending work is kept as bits in mDirtyFlags (1 for an expanded change, 2 for a new
 * model, 4 for a full invalidate), and executeBindings reads and clears them under the lock before
 * updating only the views those bits touch.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import bindingcallbacks.ClickCallback;
import app.symetor.CollapsibleSectionItem;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;

public class ExpandableTitleBinding extends PriteNorOtherSearchGroupBinding implements ClickCallback.ClickCallbackListener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    private final View.OnClickListener mCallback27;
    private final ConstraintLayout mboundView0;

    public ExpandableTitleBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings gathers the layout's 3 views into an array: index 0 is the root
        // ConstraintLayout, 1 the title and 2 the chevron, matching the casts below.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ExpandableTitleBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 1, (ImageView) objArr[2], (TextView) objArr[1]);
        this.mDirtyFlags = -1L;
        this.chevron.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(view);
        // The id 1 handed to ClickCallback comes back as the first argument of
        // _internalCallbackOnClick, which ignores it.
        this.mCallback27 = new ClickCallback(this, 1);
        invalidateAll();
    }

    private boolean onChangeModelExpanded(MutableLiveData<Boolean> mutableLiveData, int i) {
        // Only change id 0 marks the chevron dirty; any other id is reported as not handled.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // bindingcallbacks.ClickCallback.ClickCallbackListener
    public final void _internalCallbackOnClick(int i, View view) {
        // The model is read at click time, so a click while no model is set does nothing.
        CollapsibleSectionItem collapsibleSectionItem = this.mModel;
        if (collapsibleSectionItem != null) {
            collapsibleSectionItem.onClicked();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CollapsibleSectionItem collapsibleSectionItem = this.mModel;
        String str = null;
        Boolean flipped = null;
        Boolean value = null;
        if ((j & 7) != 0) {
            LiveData<Boolean> expanded = collapsibleSectionItem != null ? collapsibleSectionItem.getExpanded() : null;
            // Registering under local field 0 makes later changes of this LiveData come back
            // through onFieldChange with id 0, which sets bit 1.
            updateLiveDataRegistration(0, expanded);
            if (expanded != null) {
                value = expanded.getValue();
            }
            flipped = value;
            // Example: an expanded change alone leaves j at 1, so the chevron is redrawn while the
            // title text and listener are left untouched.
            if ((j & 6) != 0 && collapsibleSectionItem != null) {
                str = collapsibleSectionItem.getTitle();
            }
        }
        if ((j & 7) != 0) {
            ViewBindingAdapters.setFlipped(this.chevron, flipped);
        }
        if ((j & 6) != 0) {
            TextViewBindingAdapter.setText(this.title, str);
        }
        // Bit 4 comes only from invalidateAll, so the listener is attached on a full rebind, not
        // on every model change.
        if ((j & 4) != 0) {
            this.title.setOnClickListener(this.mCallback27);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigning replaces any pending bits with 4, and executeBindings still refreshes
            // every view because 4 passes all three masks.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeModelExpanded((MutableLiveData) obj, i2);
    }

    @Override // com.pelratra.android.databinding.PriteNorOtherSearchGroupBinding
    public void setModel(CollapsibleSectionItem collapsibleSectionItem) {
        this.mModel = collapsibleSectionItem;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Announces the change under the same id that setVariable matches before calling setModel.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (29 != i) {
            return false;
        }
        setModel((CollapsibleSectionItem) obj);
        return true;
    }
}
