/*
 * Abstract data-binding base for the delete_account_fragment layout. It holds final references to
 * the toolbar, the title, three graphic-and-text explanation pairs, the confirm check box, and the
 * cancel and continue buttons. A subclass passes these views to the protected constructor and
 * implements setViewModel; getViewModel only returns mViewModel. Callers create the binding
 * through the static inflate or bind methods. The overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated overloads that name the
 * layout.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.R;
import com.pelratra.android.appbase.ui.component.R9Toolbar;
import com.pelratra.android.profile.account.deleteaccount.DeleteAccountInfoViewModel;

public abstract class DeleteAccountBindingBase extends ViewDataBinding {
    @NonNull
    public final MaterialTextView cancelButton;
    @NonNull
    public final CheckBox confirmToggle;
    @NonNull
    public final MaterialTextView continueButton;
    @NonNull
    public final ImageView explanationOneGraphic;
    @NonNull
    public final MaterialTextView explanationOneText;
    @NonNull
    public final ImageView explanationThreeGraphic;
    @NonNull
    public final MaterialTextView explanationThreeText;
    @NonNull
    public final ImageView explanationTwoGraphic;
    @NonNull
    public final MaterialTextView explanationTwoText;
    @NonNull
    public final MaterialTextView title;
    @NonNull
    public final R9Toolbar toolbar;
    /**
     * Last view model handed to the binding. It is null until assigned, and getViewModel returns
     * it unchanged.
     */
    protected DeleteAccountInfoViewModel mViewModel;

    /**
     * The local field count goes to ViewDataBinding, which sizes its table of observed fields from
     * it. The views arrive already resolved and are only stored; nothing here checks them for
     * null.
     */
    protected DeleteAccountBindingBase(Object _bindingComponent, View _root,
                                       int _localFieldCount, MaterialTextView cancelButton,
                                       CheckBox confirmToggle, MaterialTextView continueButton,
                                       ImageView explanationOneGraphic,
                                       MaterialTextView explanationOneText,
                                       ImageView explanationThreeGraphic,
                                       MaterialTextView explanationThreeText,
                                       ImageView explanationTwoGraphic,
                                       MaterialTextView explanationTwoText,
                                       MaterialTextView title,
                                       R9Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmToggle = confirmToggle;
        this.continueButton = continueButton;
        this.explanationOneGraphic = explanationOneGraphic;
        this.explanationOneText = explanationOneText;
        this.explanationThreeGraphic = explanationThreeGraphic;
        this.explanationThreeText = explanationThreeText;
        this.explanationTwoGraphic = explanationTwoGraphic;
        this.explanationTwoText = explanationTwoText;
        this.title = title;
        this.toolbar = toolbar;
    }
    /**
     * Left to the subclass; nothing in this class assigns mViewModel.
     */
    public abstract void setViewModel(@Nullable DeleteAccountInfoViewModel ViewModel);

    @Nullable
    public DeleteAccountInfoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates delete_account_fragment into root with the default binding component. attachToRoot
     * controls whether the inflated view is added to root.
     */
    @NonNull
    public static DeleteAccountBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place getRoot() in a
     * hierarchy itself.
     */
    @NonNull
    public static DeleteAccountBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view that was already inflated from delete_account_fragment, using the default
     * component.
     */
    @NonNull
    public static DeleteAccountBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeleteAccountBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end here. inflateInternal inflates the layout resource and builds the
        // binding for it.
        return ViewDataBinding.<DeleteAccountBindingBase>inflateInternal(inflater,
                R.layout.delete_account_fragment, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static DeleteAccountBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable
            Object component) {
        // Passes a null root and false, so no parent layout params are applied to the inflated
        // view.
        return ViewDataBinding.<DeleteAccountBindingBase>inflateInternal(inflater,
                R.layout.delete_account_fragment, null, false, component);
    }
    @NonNull
    @Deprecated
    public static DeleteAccountBindingBase bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the general binding type, so the result is cast to this
        // class.
        return (DeleteAccountBindingBase)bind(component, view, R.layout.delete_account_fragment);
    }
}
