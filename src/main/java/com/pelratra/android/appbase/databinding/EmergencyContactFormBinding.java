/*
 * Declares the binding for the emergency contact form layout: a divider, three included form-field
 * bindings for name, phone number and relationship, a save button, a toolbar container and the
 * bound EmergencyContactFormViewModel. A subclass provides setModel and the binding logic. The
 * static methods inflate or bind the travelers_pwc_emergency_contact_form_fragment layout, and the
 * shorter overloads supply DataBindingUtil's default component.
 */
package com.pelratra.android.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.appbase.AppResources;
import com.pelratra.android.appbase.profile.travelers.ui.EmergencyContactFormViewModel;
import com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout;

public abstract class EmergencyContactFormBinding extends ViewDataBinding {
    @NonNull
    public final View finalDivider;
    /**
     * Each FormFieldBinding is the binding of an included layout, so its views are reached through
     * that binding, for example nameField.getRoot(), rather than as fields here.
     */
    @NonNull
    public final FormFieldBinding nameField;
    @NonNull
    public final FormFieldBinding phoneNumberField;
    @NonNull
    public final FormFieldBinding relationshipField;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final R9ToolbarFrameLayout toolbarFragment;
    @Bindable
    protected EmergencyContactFormViewModel mModel;

    protected EmergencyContactFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View finalDivider, FormFieldBinding nameField, FormFieldBinding phoneNumberField,
        FormFieldBinding relationshipField, Button saveButton,
        R9ToolbarFrameLayout toolbarFragment) {
        // The subclass passes the number of observed fields; this base constructor only stores the
        // view references.
        super(_bindingComponent, _root, _localFieldCount);
        this.finalDivider = finalDivider;
        this.nameField = nameField;
        this.phoneNumberField = phoneNumberField;
        this.relationshipField = relationshipField;
        this.saveButton = saveButton;
        this.toolbarFragment = toolbarFragment;
    }

    public abstract void setModel(@Nullable EmergencyContactFormViewModel model);

    @Nullable
    public EmergencyContactFormViewModel getModel() {
        return mModel;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the returned view is
     * not added to it.
     */
    @NonNull
    public static EmergencyContactFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EmergencyContactFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EmergencyContactFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EmergencyContactFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed form layout and returns its binding; the inflate overloads above all
        // end up here or in the two-argument variant below.
        return ViewDataBinding.<EmergencyContactFormBinding>inflateInternal(inflater, AppResources.LayoutIds.travelers_pwc_emergency_contact_form_fragment, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static EmergencyContactFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EmergencyContactFormBinding>inflateInternal(inflater, AppResources.LayoutIds.travelers_pwc_emergency_contact_form_fragment, null, false, component);
    }
    @NonNull
    @Deprecated
    public static EmergencyContactFormBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails with ClassCastException if the view was inflated from a layout whose
        // binding is not this type.
        return (EmergencyContactFormBinding)bind(component, view, AppResources.LayoutIds.travelers_pwc_emergency_contact_form_fragment);
    }
}
