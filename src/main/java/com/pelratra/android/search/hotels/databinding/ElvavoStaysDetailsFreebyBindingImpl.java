/*
 * Binds one freebie view model to a single text view, which is the layout's root. Setting the
 * model or invalidating sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the same lock and, if either bit is set, copies the model's
 * text and enabled flag onto the view. The flags are the only state that the setter and the
 * binding pass share.
 */
package com.pelratra.android.search.hotels.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelratra.android.BR;

/**
 * The elvavo_stays_details_freeby layout's binding: the root text view shows the freebie's
 * displayText and is enabled as the view model says, as the freebie item's binding binds its label
 * and state. Bit 0x1 means the view model changed, 0x2 a full invalidate.
 */
public class ElvavoStaysDetailsFreebyBindingImpl extends ElvaVoStaysDetailsFreebyBinding {

    @NonNull
    private final android.widget.TextView mboundView0;
    /**
     * Every bit is set at first; the constructor's invalidateAll then replaces this with 0x2,
     * which still leaves a full bind pending.
     */
    private long mDirtyFlags = -1;

    public ElvavoStaysDetailsFreebyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout holds one bound view, so mapBindings is asked for an array of length 1, with
        // the text view at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ElvavoStaysDetailsFreebyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((com.pelratra.android.elvavo.results.details.hotel.StaysDetailsFreebyViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.elvavo.results.details.hotel.StaysDetailsFreebyViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // The OR keeps a pending 0x2 full invalidate instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and reset inside one lock, so a setViewModel that arrives during this
        // pass sets 0x1 again and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelratra.android.elvavo.results.details.hotel.StaysDetailsFreebyViewModel viewModel = mViewModel;
        String viewModelDisplayText = null;
        boolean viewModelEnabled = false;
        // 0x3 matches either a new model (0x1) or a full invalidate (0x2); with neither bit set,
        // the view is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.displayText
                viewModelDisplayText = viewModel.getDisplayText();
                // read viewModel.enabled
                viewModelEnabled = viewModel.getEnabled();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelDisplayText);
            // With a null model the text is cleared and the view disabled, because the defaults
            // above stay null and false.
            this.mboundView0.setEnabled(viewModelEnabled);
        }
    }
}
