/*
 * Holds typed references to a verification code input layout: six TextInputEditText fields named
 * firstDigit through sixthDigit, a check image and the ConstraintLayout named verificationCodes,
 * plus a VerificationCodeState view model slot. A subclass implements setViewModel and writes
 * mViewModel, which getViewModel returns. Static inflate and bind overloads create or attach the
 * binding for R.layout.view_verification_code_input_layout. The short forms supply
 * DataBindingUtil's default component and delegate to the deprecated forms, which take that
 * component explicitly.
 */
package com.pelratra.android.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.pelratra.android.appbase.R;
import com.pelratra.android.phone.VerificationCodeState;

public abstract class VerificationCodeInputBinding extends ViewDataBinding {

    @NonNull
    public final ImageView checkImage;
    @NonNull
    public final TextInputEditText fifthDigit;
    @NonNull
    public final TextInputEditText firstDigit;
    @NonNull
    public final TextInputEditText fourthDigit;
    @NonNull
    public final TextInputEditText secondDigit;
    @NonNull
    public final TextInputEditText sixthDigit;
    @NonNull
    public final TextInputEditText thirdDigit;
    @NonNull
    public final ConstraintLayout verificationCodes;
    /**
     * Null until the subclass's setViewModel stores a state.
     */
    protected VerificationCodeState mViewModel;

    /**
     * The parameters are in alphabetical order of field name (fifthDigit before firstDigit,
     * sixthDigit before thirdDigit), so callers must pass views in that order and not in digit
     * order.
     */
    protected VerificationCodeInputBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView checkImage, TextInputEditText fifthDigit, TextInputEditText firstDigit, TextInputEditText fourthDigit, TextInputEditText secondDigit, TextInputEditText sixthDigit, TextInputEditText thirdDigit, ConstraintLayout verificationCodes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkImage = checkImage;
        this.fifthDigit = fifthDigit;
        this.firstDigit = firstDigit;
        this.fourthDigit = fourthDigit;
        this.secondDigit = secondDigit;
        this.sixthDigit = sixthDigit;
        this.thirdDigit = thirdDigit;
        this.verificationCodes = verificationCodes;
    }

    public abstract void setViewModel(@Nullable VerificationCodeState viewModel);

    @Nullable
    public VerificationCodeState getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static VerificationCodeInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; any layout-specific behaviour lives in the
        // deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VerificationCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, through the two-argument form below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VerificationCodeInputBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VerificationCodeInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; root may be null only when
        // nothing is attached.
        return ViewDataBinding.<VerificationCodeInputBinding>inflateInternal(inflater, R.layout.view_verification_code_input_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static VerificationCodeInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the caller places the returned root
        // itself.
        return ViewDataBinding.<VerificationCodeInputBinding>inflateInternal(inflater, R.layout.view_verification_code_input_layout, null, false, component);
    }

    @NonNull
    @Deprecated
    public static VerificationCodeInputBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view came from the verification code layout whose id is
        // passed here.
        return (VerificationCodeInputBinding)bind(component, view, R.layout.view_verification_code_input_layout);
    }
}
