/*
 * Keeps a legend sheet's views in step with an ExploreMapLegendViewModel using a dirty-flag word.
 * setViewModel and invalidateAll set bits and request a rebind; executeBindings later takes and
 * clears the bits under a lock and updates only the views those bits cover. The recycler view
 * receives the view model's list items, and the text view gets a click listener created once in
 * the constructor. A click goes through ClickCallback back into _internalCallbackOnClick, which
 * reads whatever view model is current at click time.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bindingcallbacks.ClickCallback;

import com.pelratra.android.R;
import com.pelratra.android.appbase.ui.component.RecyclerViewBindings;
import com.pelratra.android.explore.covid.ExploreMapLegendViewModel;

import java.util.List;

/**
 * Binds ExploreMapLegendViewModel to the legend sheet: a text view whose click calls
 * onCancelClick, and a recycler view fed from getListItems. It is its own ClickCallback.ClickCallbackListener.
 */
public class ExploreMapLegendBottomSheetBinding extends ExploreMapLegendBinding implements ClickCallback.ClickCallbackListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Title and subtitle land in slots 3 and 4 of the five-slot array that mapBindings
        // returns; slots 0 to 2 hold the views bound privately below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
    }

    private final ConstraintLayout mboundView0;
    private final TextView mboundView1;
    private final RecyclerView mboundView2;

    private final View.OnClickListener mCallback151;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ExploreMapLegendBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ExploreMapLegendBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, mapped from R.id.subtitle, is passed to the superclass constructor before slot
        // 3, mapped from R.id.title.
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[3]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The source id 1 is not read by _internalCallbackOnClick, since this binding has a single
        // click callback.
        mCallback151 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is set, replacing the all-ones start value; executeBindings tests 0x2 and
            // 0x3, so this alone triggers both the listener and the list update.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 58 is the ID used for the view model here; any other ID leaves state alone and returns
        // false.
        if (58 == variableId) {
            setViewModel((ExploreMapLegendViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ExploreMapLegendViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 marks a new view model, bit 1 a full rebind.
        ExploreMapLegendViewModel viewModel = this.mViewModel;
        List viewModelListItems = null;

        // Example: a setViewModel call alone leaves dirtyFlags at 0x1, so the list is re-read but
        // the click listener is not set again; a null view model yields a null list.
        viewModelListItems = (dirtyFlags & 0x3L) != 0 ? (viewModel == null ? null : viewModel.getListItems()) : null;

        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback151);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            RecyclerViewBindings.bindAdapterItems(
                this.mboundView2,
                viewModelListItems,
                null,
                null,
                null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ExploreMapLegendViewModel viewModel = this.mViewModel;

        if (viewModel != null) {
            viewModel.onCancelClick();
        }
    }
}
