/*
 * Holds typed references to the four views of the email sign-up outcome layout and to the
 * SignUpMessage model that fills them, on top of the data binding ViewDataBinding base. Every
 * static inflate and bind method ends in ViewDataBinding.inflateInternal or the base bind with the
 * same layout resource, stays_details_email_signup_outcome_fragment. When no binding component is
 * passed, the default one from DataBindingUtil is used. setModel is left abstract, so a subclass
 * decides how a new model reaches the views, while getModel simply reads the shared mModel field.
 */
package com.pelratra.android.search.details.stays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.search.details.stays.R;
import com.pelratra.android.search.details.stays.modular.model.SignUpMessage;

public abstract class EmailSignupOutcomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView close;
    @NonNull
    public final ConstraintLayout parentContent;
    @NonNull
    public final MaterialTextView text;
    @NonNull
    public final MaterialTextView title;
    /**
     * Last model handed to setModel in a subclass; it stays null until one is set and is read back
     * unchanged by getModel.
     */
    protected SignUpMessage mModel;

    protected EmailSignupOutcomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, ConstraintLayout parentContent, MaterialTextView text, MaterialTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.parentContent = parentContent;
        this.text = text;
        this.title = title;
    }

    @NonNull
    public static EmailSignupOutcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component, so both
        // paths inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EmailSignupOutcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is passed through, so with a non-null root and true the inflated view is
        // added to root as part of inflation.
        return ViewDataBinding.inflateInternal(inflater, R.Layout2.stays_details_email_signup_outcome_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static EmailSignupOutcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmailSignupOutcomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EmailSignupOutcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view is returned unattached and gets no layout
        // params from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.Layout2.stays_details_email_signup_outcome_fragment, null, false, component);
    }

    @Deprecated
    public static EmailSignupOutcomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes the view came from this same
        // layout resource.
        return (EmailSignupOutcomeBinding)bind(component, view, R.Layout2.stays_details_email_signup_outcome_fragment);
    }

    /**
     * A subclass must store the model and arrange for the text views to be refreshed from it.
     */
    public abstract void setModel(@Nullable SignUpMessage model);

    @Nullable
    public SignUpMessage getModel() {
        // May return null when no model has been set or when null was set.
        return this.mModel;
    }
}
