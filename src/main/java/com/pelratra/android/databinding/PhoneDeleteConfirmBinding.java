/*
 * Drives a confirm dialog for deleting a phone number with a DeletePhoneNumberViewModel. It binds
 * the label1 text and sends clicks from one text view and two buttons back to the view model.
 * setViewModel (or setVariable with id 58) stores the view model and sets a dirty bit, and
 * executeBindings applies the text. The click listeners are attached only on a full rebind. Each
 * of the three ClickCallback objects carries a fixed source id that _internalCallbackOnClick maps
 * to a view-model method, reading mViewModel at click time. A click that comes while no view model
 * is set does nothing.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingcallbacks.ClickCallback;

import com.pelratra.android.AppResources;

public class PhoneDeleteConfirmBinding extends DeletePhoneNumberBottomSheetBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // title and subtitle have no binding tags, so they are found by id at indices 5 and 6.
        // They are handed to the superclass, but nothing here binds them.
        sViewsWithIds.put(AppResources.ViewIds.title, 5);
        sViewsWithIds.put(AppResources.ViewIds.subtitle, 6);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final Button mboundView3;
    @NonNull
    private final Button mboundView4;
    /**
     * The three listeners are made once in the constructor and never replaced, so a new view model
     * does not require attaching them again.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback216;
    @Nullable
    private final android.view.View.OnClickListener mCallback217;
    @Nullable
    private final android.view.View.OnClickListener mCallback218;
    public PhoneDeleteConfirmBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 4 are tagged views and 5 and 6 are the id-mapped title
        // and subtitle.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PhoneDeleteConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.label1.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The number given to each callback is the sourceId that _internalCallbackOnClick switches
        // on: 1 for mboundView1, 2 for mboundView3, 3 for mboundView4.
        mCallback216 = new ClickCallback(this, 1);
        mCallback217 = new ClickCallback(this, 2);
        mCallback218 = new ClickCallback(this, 3);
        // Runs after the callbacks exist, because the first bind attaches them.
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
        // Only variable id 58 is accepted. Any other id returns false.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.login.phone.delete.DeletePhoneNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.login.phone.delete.DeletePhoneNumberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 marks a new view model. OR keeps a pending 0x2, which also attaches the
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            String viewModelLabel1Text = null;
        com.pelratra.android.login.phone.delete.DeletePhoneNumberViewModel viewModel = mViewModel;

        // Either dirty bit makes label1Text be read again. It stays null when there is no view
        // model.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.label1Text
                    viewModelLabel1Text = viewModel.getLabel1Text();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.label1, viewModelLabel1Text);
        }
        // Only a full rebind (0x2, from invalidateAll) attaches the listeners. A view-model change
        // sets only 0x1 and skips this, which is enough because the callbacks look up mViewModel
        // when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback216);
            this.mboundView3.setOnClickListener(mCallback217);
            this.mboundView4.setOnClickListener(mCallback218);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the fixed number given to each ClickCallback in the constructor.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pelratra.android.login.phone.delete.DeletePhoneNumberViewModel viewModel = mViewModel;


                // Read from mViewModel at click time, so the click reaches the view model that is
                // current then. If it is null, the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source ids 1 and 2 both decline, so the text view and the first button act
                    // the same.
                    viewModel.onDeclineClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pelratra.android.login.phone.delete.DeletePhoneNumberViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDeclineClicked();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pelratra.android.login.phone.delete.DeletePhoneNumberViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Only source id 3, the second button, confirms the deletion.
                    viewModel.onConfirmClicked();
                }
                break;
            }
        }
    }
}
