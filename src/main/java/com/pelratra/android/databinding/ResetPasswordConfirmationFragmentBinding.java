/*
 * Binds a password-reset confirmation screen. backButton shows the PasswordDoneViewModel's
 * doneButtonText, and a click on it calls the view model's onButtonClick. Nothing inside the view
 * model is observed, so the text changes only when setViewModel or invalidateAll raises a dirty
 * bit and executeBindings reads the text again. Bit 0x1 marks a new view model and 0x2 a full
 * invalidation, and the click listener is attached only on a full invalidation.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingcallbacks.ClickCallback;
import com.pelratra.android.AppResources;
import com.pelratra.android.login.password.PasswordDoneViewModel;

public class ResetPasswordConfirmationFragmentBinding extends ResetPasswordConfirmationBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(AppResources.ViewIds.title, 2);
        sViewsWithIds.put(AppResources.ViewIds.explanation, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ResetPasswordConfirmationFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, with slot 0 as the LinearLayout root; title and explanation are found by id
        // at slots 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ResetPasswordConfirmationFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slots are registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.backButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first pass, which carries 0x2, can attach it.
        mCallback50 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (ResetPasswordConfirmationFragmentBinding.this) {
            // Setting only 0x2 is enough, because both masks tested in executeBindings contain
            // 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (ResetPasswordConfirmationFragmentBinding.this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 58 is routed to setViewModel; any other id returns false.
        if (58 == variableId) {
            setViewModel((PasswordDoneViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PasswordDoneViewModel ViewModel) {
        // The view model is stored but not registered, so later changes inside it do not refresh
        // doneButtonText until another rebind.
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
        java.lang.String viewModelDoneButtonText = null;
        com.pelratra.android.login.password.PasswordDoneViewModel viewModel = mViewModel;

        // A null view model leaves the text null, and that null is still passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.doneButtonText
                viewModelDoneButtonText = viewModel.getDoneButtonText();
            }
        }
        // For example, the first pass after construction has flags 0x2, so it attaches the
        // listener and sets the text. A later setViewModel gives flags 0x1, which update only the
        // text.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(mCallback50);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.backButton, viewModelDoneButtonText);
        }
    }

    /**
     * Declared final yet assigned in the constructor; the click handler reads mViewModel at click
     * time, so the listener stays valid when the view model changes.
     */
    private final android.view.View.OnClickListener mCallback50;

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.pelratra.android.login.password.PasswordDoneViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // The local copy makes the check and the call see the same value even if setViewModel runs
        // concurrently; a click with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onButtonClick();
        }
    }
}
