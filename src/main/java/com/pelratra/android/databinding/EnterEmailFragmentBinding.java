/*
 * Binds an email entry screen to an EnterEmailViewModel: the email text and the loading overlay
 * follow two LiveData values, the input's focus follows autoFocus, and text typed into the input
 * flows back into the emailText LiveData. mDirtyFlags uses 0x1 for an emailText change, 0x2 for a
 * loadingVisible change, 0x4 for a new view model and 0x8 for a full refresh. Each step in
 * executeBindings runs only when its mask meets the flags taken. LiveData changes arrive through
 * onFieldChange under local ids 0 and 1, set the matching bit and cause a rebind.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.ui.component.KayakTextInputLayout;
import com.pelratra.android.appbase.ui.component.R9Toolbar;
import com.pelratra.android.appbase.ui.component.TextInputLayoutBindings;
import com.pelratra.android.appbase.views.LoadingLayout;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;

public class EnterEmailFragmentBinding extends FragmentEnterEmailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no bound expression; they fill indices 3 to 5 of the six-slot
        // array and are handed to the superclass unchanged.
        sViewsWithIds.put(AppResources.ViewIds.toolbar, 3);
        sViewsWithIds.put(AppResources.ViewIds.title, 4);
        sViewsWithIds.put(AppResources.ViewIds.continueButton, 5);
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;

    @NonNull
    private final LoadingLayout loadingLayout;

    /**
     * -1 keeps every bit set until the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public EnterEmailFragmentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private EnterEmailFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the ids 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[5]
                , (KayakTextInputLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (R9Toolbar) bindings[3]
        );
        this.emailInput.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingLayout = (LoadingLayout) bindings[2];
        this.loadingLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one locked step means a change flagged while this pass
        // runs is kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelratra.android.login.email.EnterEmailViewModel viewModel = mViewModel;
        // 0xf is all four bits, so any flag leads into the body.
        if ((dirtyFlags & 0xfL) != 0) {

            // read viewModel.emailText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailText = null;
            // read viewModel.loadingVisible
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoadingVisible = null;
            // read viewModel.emailText.getValue()
            java.lang.String viewModelEmailTextGetValue = null;
            // read viewModel.loadingVisible.getValue()
            java.lang.Boolean viewModelLoadingVisibleGetValue = null;
            // read viewModel
            com.pelratra.android.login.email.EnterEmailViewModel viewModel_ = viewModel;
            // read viewModel.autoFocus
            boolean viewModelAutoFocus = false;

            // 0xd is 0x1, 0x4 and 0x8, so the text is reread when its LiveData changes, the view
            // model changes or everything is refreshed. For example, after setViewModel the flags
            // are 0x4, which meets 0xd, 0xe and 0xc but not 0x8: text, loading and focus rebind,
            // and the listener is left as it is.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel_ != null) {
                    // read viewModel.emailText
                    viewModelEmailText = viewModel_.getEmailText();
                }
                // Ties local id 0 to the current emailText LiveData so its later changes come back
                // through onFieldChange; with a null view model, null is passed and there is
                // nothing to observe.
                updateLiveDataRegistration(0, viewModelEmailText);


                if (viewModelEmailText != null) {
                    // read viewModel.emailText.getValue()
                    viewModelEmailTextGetValue = viewModelEmailText.getValue();
                }
            }
            // 0xe is 0x2, 0x4 and 0x8, so a loadingVisible change alone does not touch the email
            // text, and an emailText change alone does not touch the overlay.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel_ != null) {
                    // read viewModel.loadingVisible
                    viewModelLoadingVisible = viewModel_.getLoadingVisible();
                }
                updateLiveDataRegistration(1, viewModelLoadingVisible);


                if (viewModelLoadingVisible != null) {
                    // read viewModel.loadingVisible.getValue()
                    viewModelLoadingVisibleGetValue = viewModelLoadingVisible.getValue();
                }
            }
            // autoFocus is a plain value, not LiveData, so it is reread only for a new view model
            // or a full refresh.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel_ != null) {
                    // read viewModel.autoFocus
                    viewModelAutoFocus = viewModel_.getAutoFocus();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                TextInputLayoutBindings.setText(this.emailInput, viewModelEmailTextGetValue);
            }
            // The inverse listener is attached only on a full refresh, which the constructor's
            // invalidateAll ensures for the first pass. It reads mViewModel each time it fires, so
            // a later view model needs no new attachment.
            if ((dirtyFlags & 0x8L) != 0) {

                TextInputLayoutBindings.setPrefillTextListener(this.emailInput, emailInputprefillTextAttrChanged);
            }
            if ((dirtyFlags & 0xcL) != 0) {

                ViewBindingAdapters.setFocus(this.emailInput, viewModelAutoFocus);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                // A null LiveData or a null value reaches setViewVisible as a null Boolean.
                ViewBindingAdapters.setViewVisible(this.loadingLayout, viewModelLoadingVisibleGetValue);
            }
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true is what makes the base class schedule a rebind; ids other than 0 and 1
        // return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEmailText((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelLoadingVisible((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEmailText(MutableLiveData<String> ViewModelEmailText, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the text dirty; other field ids are ignored and cause no
            // rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelLoadingVisible(MutableLiveData<Boolean> ViewModelLoadingVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 58 sets the view model; other ids return false, and a wrong object type fails
        // the cast.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.login.email.EnterEmailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.login.email.EnterEmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    /**
     * Instance fields are initialised right after the superclass constructor returns, so this
     * listener exists before the constructor's invalidateAll leads to the first attachment.
     */
    private InverseBindingListener emailInputprefillTextAttrChanged = new InverseBindingListener() {
        // Reads the input's current text first, then writes it only if both the view model and its
        // emailText are non-null; otherwise the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of TextInputLayoutBindings.getText(emailInput)
            //         is viewModel.emailText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextInputLayoutBindings.getText(EnterEmailFragmentBinding.this.emailInput);
            // viewModel
            com.pelratra.android.login.email.EnterEmailViewModel viewModel = EnterEmailFragmentBinding.this.mViewModel;
            // viewModel.emailText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.emailText != null
            boolean viewModelEmailTextJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmailText = viewModel.getEmailText();

                viewModelEmailTextJavaLangObjectNull = (viewModelEmailText) != (null);
                if (viewModelEmailTextJavaLangObjectNull) {




                    // setValue notifies this binding's observer under id 0, which sets 0x1 and
                    // rebinds the text from the value just written.
                    viewModelEmailText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
