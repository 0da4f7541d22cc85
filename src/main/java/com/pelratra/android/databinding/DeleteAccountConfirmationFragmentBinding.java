/*
 * Data binding class for the delete account confirmation fragment layout. It keeps the layout's
 * views as final fields, with the included verification code input held as its own nested binding,
 * and holds a DeleteAccountViewModel. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * delete_account_confirmation_fragment layout id. The short forms fill in the default
 * DataBindingComponent.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.databinding.VerificationCodeInputBinding;
import com.pelratra.android.appbase.ui.component.R9Toolbar;
import com.pelratra.android.profile.account.deleteaccount.DeleteAccountViewModel;

public abstract class DeleteAccountConfirmationFragmentBinding extends ViewDataBinding {
    public final MaterialButton continueButton;
    public final ImageView errorIcon;
    public final MaterialTextView errorMessage;
    public final MaterialTextView explanation;
    public final ProgressBar loading;
    public final MaterialTextView resendMessage;
    public final ScrollView scrollView;
    public final MaterialTextView title;
    public final R9Toolbar toolbar;
    public final MaterialTextView verificationCodeTitle;
    /**
     * This is the binding of an included layout rather than a view, so its own views are reached
     * through this object.
     */
    public final VerificationCodeInputBinding verificationCodes;
    /**
     * Null until a view model is assigned; getViewModel returns it unchanged.
     */
    protected DeleteAccountViewModel mViewModel;

    public abstract void setViewModel(DeleteAccountViewModel deleteAccountViewModel);

    /**
     * Stores the views located in the inflated layout, in parameter order; the int goes to
     * ViewDataBinding as its local observable field count.
     */
    protected DeleteAccountConfirmationFragmentBinding(Object obj, View view, int i, MaterialButton materialButton, ImageView imageView, MaterialTextView materialTextView, MaterialTextView materialTextView2, ProgressBar progressBar, MaterialTextView materialTextView3, ScrollView scrollView, MaterialTextView materialTextView4, R9Toolbar r9Toolbar, MaterialTextView materialTextView5, VerificationCodeInputBinding verificationCodeInputBinding) {
        super(obj, view, i);
        this.continueButton = materialButton;
        this.errorIcon = imageView;
        this.errorMessage = materialTextView;
        this.explanation = materialTextView2;
        this.loading = progressBar;
        this.resendMessage = materialTextView3;
        this.scrollView = scrollView;
        this.title = materialTextView4;
        this.toolbar = r9Toolbar;
        this.verificationCodeTitle = materialTextView5;
        this.verificationCodes = verificationCodeInputBinding;
    }

    public DeleteAccountViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * z controls whether the root is attached to viewGroup; the default component is supplied.
     */
    public static DeleteAccountConfirmationFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component form; the inflated result is cast to this binding type for the layout id.
     */
    @Deprecated
    public static DeleteAccountConfirmationFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (DeleteAccountConfirmationFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.delete_account_confirmation_fragment, viewGroup, z, obj);
    }

    /**
     * Inflates without a parent, so nothing is attached and the root's layout params from the XML
     * are not applied against a parent.
     */
    public static DeleteAccountConfirmationFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeleteAccountConfirmationFragmentBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (DeleteAccountConfirmationFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.delete_account_confirmation_fragment, null, false, obj);
    }

    /**
     * Wraps an existing root view of this layout using the default component.
     */
    public static DeleteAccountConfirmationFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component form of bind, using the same layout id as the inflate factories.
     */
    @Deprecated
    public static DeleteAccountConfirmationFragmentBinding bind(View view, Object obj) {
        return (DeleteAccountConfirmationFragmentBinding) ViewDataBinding.bind(obj, view, AppResources.LayoutIds.delete_account_confirmation_fragment);
    }
}
