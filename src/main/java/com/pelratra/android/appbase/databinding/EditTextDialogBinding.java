/*
 * Gives typed access to the edit-text dialog layout, LayoutIds.edit_text_dialog, through static
 * inflate and bind factories that return an EditTextDialogBinding exposing the layout's EditText
 * and an EditTextDialogModel. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its component-taking twin, so inflation
 * ends in inflateInternal and binding ends in the base bind. Pushing a model into the views is
 * left to subclasses through setViewModel.
 */
package com.pelratra.android.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.appbase.AppResources.LayoutIds;
import com.pelratra.android.common.uicomponents.EditTextDialogModel;

public abstract class EditTextDialogBinding extends ViewDataBinding {

    public final EditText editText;

    /**
     * Null until a subclass assigns it, as EditTextDialogBindingImpl.setViewModel does;
     * getViewModel only reads it.
     */
    protected EditTextDialogModel mViewModel;

    protected EditTextDialogBinding(Object bindingComponent, View root, int localFieldCount, EditText editText) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
    }

    public static EditTextDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditTextDialogBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent with attachToRoot false returns the dialog root detached, so the caller
        // must attach it itself.
        return ViewDataBinding.<EditTextDialogBinding>inflateInternal(inflater, LayoutIds.edit_text_dialog, null, false, bindingComponent);
    }

    public static EditTextDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditTextDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<EditTextDialogBinding>inflateInternal(inflater, LayoutIds.edit_text_dialog, root, attachToRoot, bindingComponent);
    }

    public static EditTextDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditTextDialogBinding bind(View view, Object bindingComponent) {
        return (EditTextDialogBinding) bind(bindingComponent, view, LayoutIds.edit_text_dialog);
    }

    public EditTextDialogModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(EditTextDialogModel viewModel);
}
