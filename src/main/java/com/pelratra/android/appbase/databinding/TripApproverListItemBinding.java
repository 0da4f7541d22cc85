/*
 * Binds an ApproverListItem view model onto an approver row: initial, name, email, a profile
 * picture and a clickable root layout. setViewModel also registers the view model as observable
 * field 0, so a change notification with BindingVariables._all sets the dirty bit and triggers a
 * rebind. executeBindings takes and clears the dirty bits under the lock, reads every view-model
 * property once and pushes them to the views. The root's click listener, a ClickCallback with
 * source id 1, is attached only on passes where bit 1 is set. Clicks return through
 * _internalCallbackOnClick, which calls onClick on the current view model.
 */
package com.pelratra.android.appbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingcallbacks.ClickCallback;

import com.pelratra.android.appbase.BindingVariables;
import com.pelratra.android.appbase.R;
import com.pelratra.android.k4b.ApproverListItem;

import image.transform.ImageTransformation;

public class TripApproverListItemBinding extends TripApproverListItemBinding2 implements ClickCallback.ClickCallbackListener {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the arrow needs an id lookup; it is placed at index 5, the last of the 6 slots that
        // mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arrow, 5);
    }

    /**
     * The root layout at index 0; it receives the row's click listener.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The picture view at index 2, loaded from the profile picture URL with its transformation.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    // callback impls
    @NonNull
    private final android.view.View.OnClickListener mCallback7;

    public TripApproverListItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TripApproverListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the observable view model that setViewModel
        // registers.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.email.setTag(null);
        this.initial.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new ClickCallback(this, 1);
        // The callback already exists at this point, so the first pass, which has bit 1 set, has a
        // listener to attach.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 enables both the property reads (mask 0x3) and the one-time listener
            // attachment (mask 0x2).
            mDirtyFlags = 2;
        }
        requestRebind();
    }
    @SuppressWarnings("deprecation")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only registered slot; any other id falls through to false.
                return onChangeViewModel((ApproverListItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ApproverListItem viewModel, int fieldId) {
        // Only a whole-object change (_all) dirties the binding; a notification for a single
        // property id returns false and causes no rebind here.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((ApproverListItem) variableValue);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ApproverListItem ViewModel) {
        // Registering before storing moves the change listener from the previous view model to the
        // new one.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelProfilePictureVisible = false;
        java.lang.String viewModelProfilePictureUrl = null;
        java.lang.String viewModelName = null;
        boolean viewModelNameVisible = false;
        ImageTransformation viewModelProfilePictureTransformation = null;
        java.lang.String viewModelEmail = null;
        java.lang.String viewModelInitial = null;
        // One read keeps the whole pass on a single view model even if it is replaced meanwhile.
        ApproverListItem viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the texts and URL stay null, both visibility flags stay
                // false and the transformation is null.
                if (viewModel != null) {
                    // read viewModel.profilePictureVisible
                    viewModelProfilePictureVisible = viewModel.getProfilePictureVisible();
                    // read viewModel.profilePictureUrl
                    viewModelProfilePictureUrl = viewModel.getProfilePictureUrl();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.nameVisible
                    viewModelNameVisible = viewModel.getNameVisible();
                    // read viewModel.profilePictureTransformation
                    viewModelProfilePictureTransformation = viewModel.getProfilePictureTransformation();
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                    // read viewModel.initial
                    viewModelInitial = viewModel.getInitial();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // viewModel.email
            TextViewBindingAdapter.setText(this.email, viewModelEmail);
            // viewModel.initial
            TextViewBindingAdapter.setText(this.initial, viewModelInitial);
            // viewModel.profilePictureVisible
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView2, viewModelProfilePictureVisible);
            // viewModel.profilePictureUrl
            // viewModel.profilePictureTransformation

        com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageUrl(this.mboundView2, viewModelProfilePictureUrl, null, null, null, null, viewModelProfilePictureTransformation, null, null, null, null);
            // viewModel.name
            TextViewBindingAdapter.setText(this.name, viewModelName);
            // viewModel.nameVisible
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.name, viewModelNameVisible);
        }
        // Only the initial all-ones flags and invalidateAll set bit 1, so the listener is attached
        // on the first pass and not again on each view-model change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback7);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        ApproverListItem viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read at click time, so clicks go to whichever one is current and are
        // ignored while none is set; sourceId is not checked, and the one callback shown uses id
        // 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.onClick()
    flag mapping end*/
}
