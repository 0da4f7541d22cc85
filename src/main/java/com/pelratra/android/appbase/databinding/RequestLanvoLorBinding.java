package com.pelratra.android.appbase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapters;
import bindingcallbacks.ClickCallback;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.appbase.BindingVariables;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper;
import com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles;
import com.pelratra.android.k4b.AlleVoViewModel;

public class RequestLanvoLorBinding extends RequestLanvoLorBinding2 implements ClickCallback.ClickCallbackListener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in this layout is located by its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final View.OnClickListener mCallback1;
    // bit 0: view model changed, bit 1: full rebind requested
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;
    private final MaterialTextView mboundView1;

    public RequestLanvoLorBinding(DataBindingComponent dataBindingComponent, View view) {
        // 3 slots: 0 root, 1 policy text, 2 approval button.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private RequestLanvoLorBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // localFieldCount 1 reserves observer slot 0 for the view model.
        super(dataBindingComponent, view, 1, (MaterialTextView) bindings[2]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        MaterialTextView materialTextView = (MaterialTextView) bindings[1];
        this.mboundView1 = materialTextView;
        materialTextView.setTag(null);
        this.requestApprovalButton.setTag(null);
        setRootTag(view);
        // Created once with source id 1. The click reaches _internalCallbackOnClick, which reads
        // mViewModel at click time, so swapping view models needs no new listener.
        this.mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, the view model.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((AlleVoViewModel) object, fieldId);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((AlleVoViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setViewModel(AlleVoViewModel alleVoViewModel) {
        // Registers on the new view model before the field is replaced, so notifications from it
        // reach onFieldChange through slot 0.
        updateRegistration(0, alleVoViewModel);
        this.mViewModel = alleVoViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    private boolean onChangeViewModel(AlleVoViewModel alleVoViewModel, int fieldId) {
        // Only whole-object notifications with id _all mark the binding dirty. Single-property
        // notifications are ignored, so the view model must signal _all for changes to show.
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        int policyIcon;
        String policyText;
        View.OnClickListener onClickListener;
        long dirtyFlags;
        boolean approvalButtonVisible;
        int policyColor;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AlleVoViewModel alleVoViewModel = this.mViewModel;
        long changedFlags = dirtyFlags & 3;
        // With no view model the text is cleared, the color and icon ids become 0, the button is
        // hidden and the text loses its click listener.
        if (changedFlags == 0 || alleVoViewModel == null) {
            policyIcon = 0;
            policyText = null;
            onClickListener = null;
            policyColor = 0;
            approvalButtonVisible = false;
        } else {
            policyIcon = alleVoViewModel.getPolicyIcon();
            policyText = alleVoViewModel.getPolicyText();
            onClickListener = alleVoViewModel.getInfoClickCallback();
            approvalButtonVisible = alleVoViewModel.getApprovalButtonVisible();
            policyColor = alleVoViewModel.getPolicyColor();
        }
        if (changedFlags != 0) {
            TextBindingAdapters.setText(this.mboundView1, policyText);
            this.mboundView1.setOnClickListener(onClickListener);
            // The same resource id drives both the drawable tint and the text color.
            TextViewHelper.setCompoundDrawableTintResId(this.mboundView1, policyColor);
            TextViewStyles.setTextColorId(this.mboundView1, policyColor);
            TextViewStyles.setSvgDrawableIntoTextView(this.mboundView1, policyIcon, null, null, null);
            ViewBindingAdapters.setViewVisible(this.requestApprovalButton, approvalButtonVisible);
        }
        // The button listener does not depend on the view model. It is set only on a full rebind,
        // i.e. bit 1 from invalidateAll.
        if ((dirtyFlags & 2) != 0) {
            this.requestApprovalButton.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        AlleVoViewModel alleVoViewModel = this.mViewModel;
        // A click with no view model bound does nothing. sourceId is ignored because only one
        // callback exists.
        if (alleVoViewModel != null) {
            alleVoViewModel.onClick();
        }
    }
}
