/*
 * Keeps the dialog's EditText in step with an EditTextDialogModel in both directions.
 * setViewModel, changes to the model's content LiveData reported through onFieldChange, and
 * invalidateAll each set a bit in mDirtyFlags. executeBindings takes and clears those bits, reads
 * hint, input type and content from the model, and writes only the EditText properties the bits
 * call for. Text the user types flows back through editTextandroidTextAttrChanged into the content
 * LiveData.
 */
package com.pelratra.android.appbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pelratra.android.BR;
import com.pelratra.android.common.uicomponents.EditTextDialogModel;

public class EditTextDialogBindingImpl extends EditTextDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4, and
     * zero means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    private final FrameLayout mboundView0;

    public EditTextDialogBindingImpl(DataBindingComponent dataBindingComponent,
                                     View root) {
        // mapBindings collects two views, the root FrameLayout at index 0 and the EditText at
        // index 1, which the private constructor casts by those indices.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(
                dataBindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private EditTextDialogBindingImpl(DataBindingComponent dataBindingComponent,
                                      View root, Object[] bindings) {
        super(dataBindingComponent, root, 1
                , (EditText) bindings[1]
        );
        this.editText.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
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
            // Replaces rather than ORs the flags; 0x4 alone still passes the 0x7 and 0x6 tests in
            // executeBindings, so hint, input type, text and the text watcher are all written.
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 holds the content LiveData registered by updateLiveDataRegistration(0,
                // ...), so a change there marks flag 0x1.
                return onChangeViewModelContent((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelContent(MutableLiveData<String> viewModelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((EditTextDialogModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(EditTextDialogModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock lets a change arriving while bindings
            // run set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelContentGetValue = null;
        String viewModelHint = null;
        EditTextDialogModel ViewModel = mViewModel;
        int viewModelInputType = 0;
        LiveData<String> viewModelContent = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Hint and input type are plain getters, re-read only for a new model or a full
            // invalidation; a content-only change (flag 0x1) skips them.
            if (((dirtyFlags & 0x6L) != 0) && ViewModel != null) {
                // read viewModel.hint
                viewModelHint = ViewModel.getHint();
                // read viewModel.inputType
                viewModelInputType = ViewModel.getInputType();
            }
            if (ViewModel != null) {
                // read viewModel.content
                viewModelContent = ViewModel.getContent();
            }
            // Registration is refreshed on every pass so slot 0 follows whichever content LiveData
            // the current model returns, or is released when there is none.
            updateLiveDataRegistration(0, viewModelContent);

            if (viewModelContent != null) {
                // read viewModel.content.getValue()
                viewModelContentGetValue = viewModelContent.getValue();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            if (getBuildSdkInt() >= 3) {
                this.editText.setInputType(viewModelInputType);
            }
            this.editText.setHint(viewModelHint);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelContentGetValue);
        }
        // The text watcher is attached only on a full invalidation, not on each content or model
        // change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, editTextandroidTextAttrChanged);
        }
    }

    /**
     * Writes typed text back into the model: it reads the EditText's text and calls setValue on
     * the model's content, doing nothing when the model or its content is null. Once the content
     * is observed, that setValue sets flag 0x1, so the next executeBindings passes the same text
     * back to setText.
     */
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.content.getValue()
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;
            // viewModel.content.getValue()
            String viewModelContentGetValue = null;
            // viewModel.content
            MutableLiveData<String> viewModelContent = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            EditTextDialogModel ViewModel = mViewModel;


            viewModelJavaLangObjectNull = (ViewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.content
                viewModelContent = ViewModel.getContent();
                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {




                    viewModelContent.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): editTextandroidTextAttrChanged
    flag mapping end*/
}
