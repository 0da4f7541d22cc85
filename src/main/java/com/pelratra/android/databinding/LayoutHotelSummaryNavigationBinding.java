/*
 * Binds a HotelSummaryNavigationItem to a single FitTextView that shows the item's label and
 * forwards taps to the item's itemClicked function. Label updates go through mDirtyFlags and
 * executeBindings, while the click listener is a ClickCallback created once that calls back into
 * _internalCallbackOnClick. Because that callback reads mViewModel at tap time, a newly set model
 * takes effect for clicks without the listener being attached again.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import bindingcallbacks.ClickCallback;

import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.elvavo.results.details.hotel.deals.HotelSummaryNavigationItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class LayoutHotelSummaryNavigationBinding extends LayoutHotelSummaryNavigationBinding2 implements ClickCallback.ClickCallbackListener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final FitTextView mboundView0;

    /**
     * Listener that reports this binding's source id 1 back to _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener callback;

    /**
     * Bits are 0x1 for the model replaced and 0x2 for a full invalidation, the latter set by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;

    public LayoutHotelSummaryNavigationBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private LayoutHotelSummaryNavigationBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = ((FitTextView) bindings[0]);
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        callback = new ClickCallback(this, 1);
        // The callback must already exist before this first full bind, since only a pass carrying
        // bit 0x2 attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than 58 is rejected with false.
        if (58 == variableId) {
            setViewModel((HotelSummaryNavigationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HotelSummaryNavigationItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HotelSummaryNavigationItem viewModel = mViewModel;
        String viewModelLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.label
                    viewModelLabel = viewModel.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, viewModelLabel);
        }
        // Only a full invalidation attaches the listener, normally once from the constructor.
        // Setting a new model (bit 0x1) skips this, because the callback looks the model up on
        // each tap.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(callback);
        }
    }

    /**
     * sourceId is not checked because this binding has a single callback. A tap does nothing when
     * there is no model or when its itemClicked is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        HotelSummaryNavigationItem viewModel = mViewModel;
        if (viewModel != null) {
            Function0<Unit> viewModelItemClicked = viewModel.getItemClicked();
            if (viewModelItemClicked != null) {
                viewModelItemClicked.invoke();
            }
        }
    }
}
