/*
 * Binds a FilteredNoDealsItem to a layout and wires a single behaviour: a tap on clearFilters
 * calls the model's onClearFilterClicked. Nothing in the model is observed, so there are no
 * LiveData slots and onFieldChange never reports a change. The click listener is attached on the
 * first full invalidation. Because the callback reads mModel at tap time, a model passed to
 * setModel later is picked up without rebinding any view.
 */
package com.pelratra.android.search.hotels.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratra.android.search.hotels.HotelResources;
import com.pelratra.android.search.hotels.HotelSearchHost;
import bindingcallbacks.ClickCallback;

public class FilteredNoDealsBindingImpl extends FilteredNoDealsBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // exclamation and message carry no binding expressions, so they are found by id at indices
        // 2 and 3.
        sViewsWithIds.put(HotelResources.Id.exclamation, 2);
        sViewsWithIds.put(HotelResources.Id.message, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback3;
    // variables
    private long mDirtyFlags = -1L;

    public FilteredNoDealsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four entries: index 0 is the root, 1 clearFilters, 2 exclamation and 3 message.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FilteredNoDealsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, matching an onFieldChange that always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.clearFilters.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 triggers the listener attachment in executeBindings.
                mDirtyFlags = 0x2L;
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
        if (HotelSearchHost.model == variableId) {
            setModel((com.pelratra.android.search.hotels.model.deals.models.FilteredNoDealsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelratra.android.search.hotels.model.deals.models.FilteredNoDealsItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x1, so the rebind this schedules changes no
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(HotelSearchHost.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on full invalidation, and the listener stays attached across later model
            // changes.
            this.clearFilters.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Model
        com.pelratra.android.search.hotels.model.deals.models.FilteredNoDealsItem Model = mModel;
        // Model != null
        boolean modelJavaLangObjectNull = false;



        // With no model set, the tap does nothing; sourceId is ignored because mCallback3 is the
        // only callback.
        modelJavaLangObjectNull = (Model) != (null);
        if (modelJavaLangObjectNull) {


            Model.onClearFilterClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
