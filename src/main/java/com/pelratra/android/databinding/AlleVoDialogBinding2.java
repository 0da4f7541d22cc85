/*
 * Binds a dialog's close button, subtitle and item list to an AlleVoSheetViewModel. setViewModel
 * marks the view model dirty and requests a rebind. executeBindings then reads the dirty bits,
 * pulls the adapter and subtitle from the view model and pushes them into the views. It installs
 * the close listener only on a full invalidation. Clicks on close pass through ClickCallback to
 * _internalCallbackOnClick, which forwards them to the view model's onCloseClick.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.allevo.list.AlleVoSheetViewModel;
import app.allevo.list.AlleVoItem;
import androidx.databinding.adapters.TextViewBindingAdapter;
import bindingcallbacks.ClickCallback;
import bindingcallbacks.ClickCallback.ClickCallbackListener;

import com.pelratra.android.R;
import com.pelratra.android.appbase.ui.component.RecyclerViewBindings;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.SimpleAnyAdapter;
import com.pelratra.android.core.uicomponents.FitTextView;

public class AlleVoDialogBinding2 extends AlleVoDialogBinding implements ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Gives slots 4, 5 and 6 of the mapped array to title, divider and checkIcon, which have
        // no bound expression here. Slots 0 to 3 hold the root, close, subtitle and the
        // RecyclerView, as the casts in the private constructor show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.checkIcon, 6);
    }

    @Nullable
    private final View.OnClickListener mCallback99;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView3;
    /**
     * Dirty bits: 0x1 means the view model changed and 0x2 means a full invalidation. The starting
     * value is replaced by 0x2 as soon as the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    // binding
    public AlleVoDialogBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AlleVoDialogBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // Passes a local field count of 0 because no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (ImageView) bindings[1]
                , (View) bindings[5]
                , (FitTextView) bindings[2]
                , (FitTextView) bindings[4]
        );
        this.close.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback99 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, @NonNull final View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        final boolean viewModelJavaLangObjectNull = mViewModel != null;
        // viewModel
        final AlleVoSheetViewModel viewModel = mViewModel;

        // A click while no view model is set is ignored.
        if (viewModelJavaLangObjectNull) {


            viewModel.onCloseClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits under the lock, so changes made while the bindings run set new
        // bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModelItemsAdapter
        SimpleAnyAdapter<AlleVoItem> viewModelItemsAdapter = null;
        // viewModel != null
        final boolean viewModelJavaLangObjectNull = mViewModel != null;
        @Nullable final AlleVoSheetViewModel viewModel = mViewModel;
        // viewModel.getSubtitle()
        String viewModelGetSubtitle = null;

        // Mask 0x3 matches either a new view model or a full invalidation. With a null view model,
        // the adapter and subtitle stay null and are pushed as null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModelJavaLangObjectNull) {
                // read viewModel.getItemsAdapter()
                viewModelItemsAdapter = viewModel.getItemsAdapter();
                // read viewModel.getSubtitle()
                viewModelGetSubtitle = viewModel.getSubtitle();
            }
        }
        // The listener is set only on bit 0x2. After a later setViewModel the bits are 0x1, and
        // the existing listener already reads mViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.close.setOnClickListener(mCallback99);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            RecyclerViewBindings.setRecyclerViewAdapter(this.mboundView3, viewModelItemsAdapter);
            TextViewBindingAdapter.setText(this.subtitle, viewModelGetSubtitle);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 still passes the 0x3
            // checks, so the view model is read anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only variable id 58 is accepted and routed to setViewModel. Any other id returns false,
        // and a value of the wrong type fails the cast.
        if (58 == variableId) {
            setViewModel((AlleVoSheetViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final AlleVoSheetViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
}
