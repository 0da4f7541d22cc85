/*
 * Binds an info dialog's view model to its icon, title, message and single button. A setViewModel
 * call or a change notice from the observed view model sets bits in mDirtyFlags under a lock and
 * asks for a rebind. executeBindings then takes and clears those bits, calls only the getters
 * whose bits are set and updates only the matching views. The button's click listener is attached
 * in the full pass that follows invalidateAll and forwards each click to the current view model's
 * buttonClicked.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import bindingcallbacks.ClickCallback;
import bindingcallbacks.ClickCallback.ClickCallbackListener;

import com.pelratra.android.common.widgets.InfoDialogFragmentViewModel;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;

public class FragmentInfoDialogBinding extends FragmentInfoDialogBinding2 implements ClickCallbackListener {

    /**
     * Null because the layout has no included layouts; mapBindings fills the views from their
     * binding tags.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * One listener instance, built once in the constructor and reused by every bind.
     */
    @NonNull
    private final View.OnClickListener mCallback62;

    /**
     * Pending-update bits, laid out in the flag mapping at the end; -1 holds until the
     * constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public FragmentInfoDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of view slots: index 0 is the root layout, then the icon, title,
        // message and button as cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentInfoDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, index 0, which setViewModel and onFieldChange use
        // for the view model.
        super(bindingComponent, root, 1, (AppCompatTextView) bindings[4], (ImageView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        // Tags are cleared once mapBindings has used them to find the views.
        this.firstButtonTextView.setTag(null);
        this.iconImageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback62 = new ClickCallback(this, 1);
        // Schedules the first full bind, so every view is filled before it is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone forces a full pass, because every mask in executeBindings contains 0x80;
            // assigning it also discards any bits set earlier.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including bit 7 from invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 58: viewModel
        if (58 == variableId) {
            setViewModel((InfoDialogFragmentViewModel) variable);
        } else {
            // False for any other id tells the caller that this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InfoDialogFragmentViewModel viewModel) {
        // Moves the slot 0 observer from the previous view model to this one, or drops it for
        // null, so later property changes reach onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is in every read mask, so a new view model refreshes all text, drawables and
            // visibility, but not the click listener, which needs 0x80.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot; any other id returns false, and no rebind
                // follows.
                return onChangeViewModel((InfoDialogFragmentViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(InfoDialogFragmentViewModel viewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized (this) {
                    // A whole-object change is treated like a new view model, so every derived
                    // view is read again.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // iconDrawable
        if (fieldId == 19) {
            synchronized (this) {
                    // Example: an iconDrawable change sets 0x2, which only the 0x83 mask matches,
                    // so only the icon drawable is read again and applied.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // iconGone
        if (fieldId == 20) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // title
        if (fieldId == 53) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // titleGone
        if (fieldId == 54) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // message
        if (fieldId == 28) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // buttonText
        if (fieldId == 6) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Unknown property ids leave the flags as they are and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String viewModelButtonText = null;
        android.graphics.drawable.Drawable viewModelIconDrawable = null;
        boolean viewModelIconGone = false;
        String viewModelMessage = null;
        boolean viewModelTitleGone = false;
        String viewModelTitle = null;

        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits and triggers another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InfoDialogFragmentViewModel viewModel = mViewModel;
        // 0xff covers all eight bits; with none set, no getter is called.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is that property's bit plus 0x1 (view model replaced) and 0x80 (full
            // pass), e.g. 0xc1 = 0x80 | 0x40 | 0x1 for buttonText. With a null view model the
            // locals keep their defaults, so the texts become null and both gone flags false.
            if (((dirtyFlags & 0xc1L) != 0) && (viewModel != null)) {
                    // read viewModel.buttonText
                    viewModelButtonText = viewModel.getButtonText();
            }
            if (((dirtyFlags & 0x83L) != 0) && (viewModel != null)) {
                    // read viewModel.iconDrawable
                    viewModelIconDrawable = viewModel.getIconDrawable();
            }
            if (((dirtyFlags & 0x85L) != 0) && (viewModel != null)) {
                    // read viewModel.iconGone
                    viewModelIconGone = viewModel.getIconGone();
            }
            if (((dirtyFlags & 0xa1L) != 0) && (viewModel != null)) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
            }
            if (((dirtyFlags & 0x91L) != 0) && (viewModel != null)) {
                    // read viewModel.titleGone
                    viewModelTitleGone = viewModel.getTitleGone();
            }
            if (((dirtyFlags & 0x89L) != 0) && (viewModel != null)) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.firstButtonTextView, viewModelButtonText);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Only invalidateAll sets 0x80, so the listener is attached once per full
            // invalidation, not on each view model change.
            this.firstButtonTextView.setOnClickListener(mCallback62);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.iconImageView, viewModelIconDrawable);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            ViewBindingAdapters.setViewGone(this.iconImageView, viewModelIconGone);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            TextViewBindingAdapter.setText(this.messageTextView, viewModelMessage);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            TextViewBindingAdapter.setText(this.titleTextView, viewModelTitle);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            ViewBindingAdapters.setViewGone(this.titleTextView, viewModelTitleGone);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The view model is read at click time, so after setViewModel(null) a click does nothing,
        // and a replaced view model receives the click; sourceId is ignored because only one
        // listener exists.
        InfoDialogFragmentViewModel viewModel = mViewModel;

        if (viewModel != null) {
                viewModel.buttonClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.iconDrawable
        flag 2 (0x4L): viewModel.iconGone
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.titleGone
        flag 5 (0x20L): viewModel.message
        flag 6 (0x40L): viewModel.buttonText
        flag 7 (0x80L): null
    flag mapping end*/
}
