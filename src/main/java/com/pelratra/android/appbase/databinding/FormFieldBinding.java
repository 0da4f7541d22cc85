/*
 * Declares the abstract data-binding type for the kayak_form_field layout: a label, a mandatory
 * marker, and a TextInputEditText inside its TextInputLayout, plus a TextFieldState model. The
 * static factories all resolve to ViewDataBinding inflation or binding with that one layout. The
 * overloads without a component use DataBindingUtil's default component, and the deprecated ones
 * take it explicitly. A subclass implements setModel, and getModel returns whatever that
 * implementation stored in mModel.
 */
package com.pelratra.android.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelratra.android.appbase.R;
import com.pelratra.android.common.uicomponents.TextFieldState;

public abstract class FormFieldBinding extends ViewDataBinding {

    public final TextView label;
    public final TextView mandatory;
    public final TextInputEditText textInput;
    public final TextInputLayout textInputLayout;
    /**
     * The raw TextFieldState type lets one binding take field states of any value type, such as
     * the LocalDate, String and Gender states the passport screen passes in.
     */
    protected TextFieldState mModel;

    /**
     * Views arrive already resolved; the constructor only stores them after the parent is set up.
     */
    protected FormFieldBinding(Object bindingComponent, View root, int localFieldCount, TextView label, TextView mandatory, TextInputEditText textInput, TextInputLayout textInputLayout) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
        this.mandatory = mandatory;
        this.textInput = textInput;
        this.textInputLayout = textInputLayout;
    }

    public static FormFieldBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FormFieldBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static FormFieldBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormFieldBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent is given and nothing is attached, so the returned binding's root stands alone
        // until the caller adds it.
        return (FormFieldBinding) ViewDataBinding.inflateInternal(inflater, R.layout.kayak_form_field, null, false, bindingComponent);
    }

    @Deprecated
    public static FormFieldBinding bind(View root, Object bindingComponent) {
        // Wraps an existing view; the cast only holds if the view was inflated from
        // kayak_form_field.
        return (FormFieldBinding) bind(bindingComponent, root, R.layout.kayak_form_field);
    }

    @Deprecated
    public static FormFieldBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object bindingComponent) {
        // When attachToParent is true the inflated view is added to container as part of
        // inflation.
        return (FormFieldBinding) ViewDataBinding.inflateInternal(inflater, R.layout.kayak_form_field, container, attachToParent, bindingComponent);
    }

    public abstract void setModel(TextFieldState model);

    public TextFieldState getModel() {
        return this.mModel;
    }
}
