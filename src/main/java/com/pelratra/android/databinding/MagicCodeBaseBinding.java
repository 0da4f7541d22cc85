/*
 * Exposes the views of the magic_code_confirmation_fragment layout as public fields and holds the
 * MagicCodeViewModel that a subclass binds to them. The static bind and inflate methods all lead
 * to ViewDataBinding's bind or inflateInternal with that layout id. The overloads without a
 * component fill in DataBindingUtil's default one. A subclass receives every view through the
 * protected constructor and must implement setViewModel, while getViewModel returns whatever a
 * subclass last stored in mViewModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.appbase.ui.component.R9Toolbar;
import com.pelratra.android.login.magiccode.MagicCodeViewModel;

/**
 * Base class for the corresponding Binding class.
 */
public abstract class MagicCodeBaseBinding extends ViewDataBinding {

    public final ImageView errorIcon;

    public final MaterialTextView errorMessage;

    public final MaterialTextView explanation;

    public final ProgressBar loading;

    public final MaterialTextView openMail;

    public final MaterialTextView resendMessage;

    public final MaterialTextView title;

    public final R9Toolbar toolbar;

    public final MaterialTextView verificationCodeTitle;

    /**
     * This is the binding of an included layout rather than a single view, so its own views are
     * reached through this object.
     */
    public final com.pelratra.android.appbase.databinding.VerificationCodeInputBinding verificationCodes;

    /**
     * Only a subclass sets this field, and it stays null until one stores a view model.
     */
    protected MagicCodeViewModel mViewModel;

    /**
     * Binds a view already inflated from this layout, using the default binding component.
     */
    public static com.pelratra.android.databinding.MagicCodeBaseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static com.pelratra.android.databinding.MagicCodeBaseBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.pelratra.android.databinding.MagicCodeBaseBinding bind(View view,
            Object component) {
        // The result is cast to this type, so the view must come from this layout.
        return (com.pelratra.android.databinding.MagicCodeBaseBinding)bind(component, view, com.pelratra.android.R.layout.magic_code_confirmation_fragment);
    }

    @Deprecated
    public static com.pelratra.android.databinding.MagicCodeBaseBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The layout is added to root only when attachToRoot is true; otherwise root only supplies
        // layout parameters.
        return (com.pelratra.android.databinding.MagicCodeBaseBinding)inflateInternal(inflater, com.pelratra.android.R.layout.magic_code_confirmation_fragment,
                root, attachToRoot, component);
    }

    public static com.pelratra.android.databinding.MagicCodeBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.pelratra.android.databinding.MagicCodeBaseBinding inflate(LayoutInflater inflater,
            Object component) {
        // Passing a null parent and false means the returned views are not attached to any parent.
        return (com.pelratra.android.databinding.MagicCodeBaseBinding)inflateInternal(inflater, com.pelratra.android.R.layout.magic_code_confirmation_fragment, null, false, component);
    }

    /**
     * _localFieldCount is passed straight to ViewDataBinding, and each view argument is stored
     * unchanged in the field of the same name.
     */
    protected MagicCodeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView errorIcon, MaterialTextView errorMessage, MaterialTextView explanation,
            ProgressBar loading, MaterialTextView openMail, MaterialTextView resendMessage,
            MaterialTextView title, R9Toolbar toolbar, MaterialTextView verificationCodeTitle,
            com.pelratra.android.appbase.databinding.VerificationCodeInputBinding verificationCodes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorIcon = errorIcon;
        this.errorMessage = errorMessage;
        this.explanation = explanation;
        this.loading = loading;
        this.openMail = openMail;
        this.resendMessage = resendMessage;
        this.title = title;
        this.toolbar = toolbar;
        this.verificationCodeTitle = verificationCodeTitle;
        this.verificationCodes = verificationCodes;
    }

    public abstract void setViewModel(@Nullable MagicCodeViewModel viewModel);

    @Nullable
    public MagicCodeViewModel getViewModel() {
        return mViewModel;
    }
}
