/*
 * A scrolling form that shows either a sign-in or a sign-up screen over one shared pair of email
 * and password fields. The constructor inflates a layout, caches its child views and builds the
 * terms text. The host then calls init or setViewType, which shows or hides views for the chosen
 * mode, and assignListeners, which routes button taps to caller-supplied callbacks. Sign-in and
 * sign-up taps check the fields first and report problems as string resource ids through an error
 * callback. The isShowPassword flag is shared by the show/hide toggle and by every later updateUi
 * call.
 */
package com.pelratra.android.login;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import com.drarivel.mobile.R;
import com.pelratra.android.appbase.ui.component.KayakTextInputLayout;
import com.pelratra.android.common.b0.t;
import com.pelratra.android.common.AppConfig;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.core.d0.m1;
import com.pelratra.android.m0;

import j.b.f.a;

public class LoginSignupFormView extends ScrollView {

    private TextView loginSignupFragmentHeading;
    private KayakTextInputLayout emailField;
    private KayakTextInputLayout passwordField;
    private TextView showHidePassword;
    private CheckBox emailDealsCheckbox;
    private View signupButton;
    private View forgotPasswordButton;
    private View signinButton;
    private View signupFormSubtitle;
    private View signinFormSubtitle;
    private View emailDealsText;
    private View signupNavigationButton;
    private View signinNavigationButton;
    private TextView signupTerms;

    private boolean isShowPassword;

    /**
     * Stays null until init or setViewType runs, and updateUi switches on it, so one of those must
     * be called before the form is used.
     */
    private ViewType viewType;

    public LoginSignupFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The Feature_Sign_In_Redesign flag picks between two layouts, so both must define every
        // id that findViews looks up; only signupTerms is null-checked later.
        int formViewId = a.a(AppConfig.class).Feature_Sign_In_Redesign() ? R.layout.login_signup_form_view : R.layout.bdc_login_signup_form_view;
        inflate(getContext(), formViewId, this);
        setFillViewport(true); // ensure that this ScrollView takes up available height
        setBackgroundColor(getResources().getColor(R.color.background_white));
        // findViews must run before setTermsText, which reads the signupTerms field that findViews
        // fills in.
        findViews();
        setTermsText();
    }

    private void adjustShowHideButtonVisibility() {
        // Checks the raw, untrimmed text, so a password made only of spaces still shows the
        // toggle, even though validation would treat it as empty.
        if (this.passwordField.getText().length() > 0) {
            showHidePassword.setVisibility(VISIBLE);
        } else {
            showHidePassword.setVisibility(GONE);
        }
    }

    /**
     * Returns true after sending exactly one message id when either trimmed field is blank, and
     * false when both have content. For example, email " a@b " with password "   " trims the
     * password to empty, so only SIGN_IN_ERROR_ENTER_PASSWORD is sent.
     */
    private boolean checkForValidationErrors(com.pelratra.android.core.t.b_2<Integer> callback) {
        String emailText = this.emailField.getText().toString().trim();
        String passwordText = this.passwordField.getText().toString().trim();
        if (StringUtils.isEmpty(emailText) && StringUtils.isEmpty(passwordText)) { // neither field
            callback.call(R.string.SIGN_IN_ERROR_ENTER_EMAIL_ADDRESS_PASSWORD);
            return true;
        }  else if (StringUtils.isEmpty(emailText)) { // missing just email
            callback.call(R.string.SIGN_IN_ERROR_ENTER_EMAIL_ADDRESS);
            return true;
        } else if (StringUtils.isEmpty(passwordText)) { // missing password
            callback.call(R.string.SIGN_IN_ERROR_ENTER_PASSWORD);
            return true;
        } else {
            // no errors
            return false;
        }
    }

    private void findViews() {
        loginSignupFragmentHeading = (TextView) findViewById(R.id.loginSignupFragmentHeading);
        emailField = (KayakTextInputLayout) findViewById(R.id.username);
        passwordField = (KayakTextInputLayout) findViewById(R.id.password);
        showHidePassword = (TextView) findViewById(R.id.showHidePassword);
        emailDealsText = findViewById(R.id.emailDealsText);
        emailDealsCheckbox = (CheckBox) findViewById(R.id.emailDealsCheckbox);
        signupButton = findViewById(R.id.signupButton);
        signinButton = findViewById(R.id.signinButton);
        forgotPasswordButton = findViewById(R.id.forgotPasswordButton);
        signinFormSubtitle = findViewById(R.id.signinFormSubtitle);
        signupNavigationButton = findViewById(R.id.signupNavigateButton);
        signupFormSubtitle = findViewById(R.id.signupFormSubtitle);
        signinNavigationButton = findViewById(R.id.signinNavigateButton);
        signupTerms = (TextView) findViewById(R.id.signupTerms);
    }

    /**
     * Precondition: the view's context must be a LoginSignupActivity, or the click handlers that
     * call this throw ClassCastException.
     */
    private LoginSignupActivity getLoginSignupActivity() {
        return ((LoginSignupActivity) getContext());
    }

    private void setTermsText() {
        if (signupTerms != null) {
            // The flag read from m0 picks which of two terms strings is shown.
            final int signupTermsTextId = ((m0)a.a(m0.class)).isMomondo() ? 
                    R.string.SIGNUP_TERMS_TEXT : R.string.SIGNUP_TERMS_TEXT_SENTENCE_CASE;
            // The terms text gets two clickable spans, terms of use and privacy policy. Setting
            // LinkMovementMethod is what lets taps on those spans inside the TextView reach them.
            SpannableStringBuilder text = m1.makeDoubleSpanTextClickable(getContext(), getContext().getString(signupTermsTextId), new TermsOfUseSpan(), new PrivacyPolicySpan(), R.style.SignupTermsAndConditions);
            MovementMethod listener = LinkMovementMethod.getInstance();
            signupTerms.setText(text);
            signupTerms.setMovementMethod(listener);
        }
    }

    private void showOrHidePassword() {
        // Swapping the transformation method can move the cursor, so the position is saved here
        // and restored after the swap.
        int selection = passwordField.getSelectionStart();
        // The label names what the next tap will do: while the password is visible it offers to
        // hide it, and the reverse.
        if (isShowPassword) {
            passwordField.setTransformationMethod(new PlainTransformation());
            showHidePassword.setText(R.string.LOGIN_SCREEN_LABEL_HIDE_PASSWORD);
        } else {
            passwordField.setTransformationMethod(new PasswordTransformationMethod());
            showHidePassword.setText(R.string.LOGIN_SCREEN_LABEL_SHOW_PASSWORD);
        }
        passwordField.setSelection(selection);
    }

    private void toggleShowHidePassword() {
        isShowPassword = !isShowPassword;
        showOrHidePassword();
    }

    private void updateUi() {
        // Every value other than SIGN_IN, which in practice means SIGN_UP, gets the create-account
        // heading.
        int headingString = viewType == ViewType.SIGN_IN ? R.string.PREVIEW_WELCOME_BACK_EXCLAMATION_LABEL : R.string.PREVIEW_CREATE_ACCOUNT_BACK_LABEL;
        loginSignupFragmentHeading.setText(headingString);
        adjustShowHideButtonVisibility();
        // Reapplies the current show/hide state, so switching modes keeps the password visible or
        // masked as before.
        showOrHidePassword();

        switch (viewType) {
            case SIGN_IN:
                emailDealsCheckbox.setVisibility(GONE);
                emailDealsText.setVisibility(GONE);
                signupButton.setVisibility(GONE);
                signupFormSubtitle.setVisibility(GONE);
                signinNavigationButton.setVisibility(GONE);

                signinButton.setVisibility(VISIBLE);
                forgotPasswordButton.setVisibility(VISIBLE);
                signinFormSubtitle.setVisibility(VISIBLE);
                signupNavigationButton.setVisibility(VISIBLE);

                // In sign-in mode the terms are hidden only when the m0 flag is false; otherwise
                // their visibility is left as it was.
                if (!((m0)a.a(m0.class)).isMomondo()) {
                    if (signupTerms != null) {
                        signupTerms.setVisibility(GONE);
                    }
                }
                break;

            case SIGN_UP:
                signinButton.setVisibility(GONE);
                forgotPasswordButton.setVisibility(GONE);
                signinFormSubtitle.setVisibility(GONE);
                signupNavigationButton.setVisibility(GONE);

                emailDealsCheckbox.setVisibility(VISIBLE);
                emailDealsText.setVisibility(VISIBLE);
                signupButton.setVisibility(VISIBLE);
                signupFormSubtitle.setVisibility(VISIBLE);
                signinNavigationButton.setVisibility(VISIBLE);

                // signupTerms exists only in layouts that define it, hence the null check.
                if (signupTerms != null) {
                    signupTerms.setVisibility(VISIBLE);
                }
                break;
        }
    }

    public void assignListeners(final com.pelratra.android.core.t.d_2<String, String, Boolean> signUpCallback,
                                final com.pelratra.android.core.t.c_2<String, String> signInCallback,
                                final com.pelratra.android.core.t.b_2<String> forgotCallback,
                                final com.pelratra.android.core.t.b_2<ViewType> switchToViewTypeCallback,
                                final com.pelratra.android.core.t.b_2<Integer> errorCallback) {
        // set the field's callback
        passwordField.addTextChangedListener(new PasswordTextWatcher());
        // assign email deals click listener
        emailDealsText.setOnClickListener(v -> emailDealsCheckbox.toggle());
        //assign show/hide password listener
        showHidePassword.setOnClickListener(v -> toggleShowHidePassword());
        // assign the listener to the signup button
        signupButton.setOnClickListener(v -> {
            // The tap is tracked and the keyboard hidden before validation, so a tap is counted
            // even when the fields are empty.
            final LoginSignupActivity loginSignupActivity = getLoginSignupActivity();
            com.pelratra.android.tracking.j_2.SIGN_IN.trackEvent("tap-signUp-button", loginSignupActivity.getTrackingLabel());
            loginSignupActivity.getLannenexTracker().trackCreateAccountShow();
            m1.hideSoftKeyboard(passwordField);

            if (checkForValidationErrors(errorCallback)) {
                return;
            }
            // The callback gets the untrimmed text, while validation looked only at the trimmed
            // text.
            signUpCallback.call(emailField.getText().toString(), passwordField.getText().toString(),
                    emailDealsCheckbox.isChecked());
        });
        // assign the listener to the signin button
        signinButton.setOnClickListener(v -> {
            com.pelratra.android.tracking.j_2.SIGN_IN.trackEvent("tap-login-button", getLoginSignupActivity().getTrackingLabel());
            m1.hideSoftKeyboard(passwordField);

            // On a validation error only errorCallback fires, and signInCallback is skipped.
            if (checkForValidationErrors(errorCallback)) {
                return;
            }
            signInCallback.call(emailField.getText().toString(), passwordField.getText().toString());
        });
        // assign the listener to the forgot password button
        forgotPasswordButton.setOnClickListener(v -> {
            com.pelratra.android.tracking.j_2.SIGN_IN.trackEvent("tap-forgotPassword-button", getLoginSignupActivity().getTrackingLabel());
            // This path does no validation, so the email passed on may be empty.
            forgotCallback.call(emailField.getText().toString());
        });
        // assign the listener to the header's signup button
        signupNavigationButton.setOnClickListener(v -> {
            final LoginSignupActivity loginSignupActivity = getLoginSignupActivity();
            com.pelratra.android.tracking.j_2.SIGN_IN.trackEvent("tap-switchSignup-button", loginSignupActivity.getTrackingLabel());
            loginSignupActivity.getLannenexTracker().trackCreateAccountShow();
            // This only asks the caller to switch; the form changes only if the receiver then
            // calls setViewType.
            switchToViewTypeCallback.call(ViewType.SIGN_UP);
        });
        // assign the listener to the header's signin button
        signinNavigationButton.setOnClickListener(v -> {
            final LoginSignupActivity loginSignupActivity = getLoginSignupActivity();
            com.pelratra.android.tracking.j_2.SIGN_IN.trackEvent("tap-switchLogin-button", loginSignupActivity.getTrackingLabel());
            // This handler also calls trackCreateAccountShow, the same as the sign-up handlers.
            loginSignupActivity.getLannenexTracker().trackCreateAccountShow();
            switchToViewTypeCallback.call(ViewType.SIGN_IN);
        });
    }

    /**
     * @param checked whether to check or uncheck email deals checkbox
     */
    public void checkOrUncheckEmails(boolean checked) {
        emailDealsCheckbox.setChecked(checked);
    }

    public void init(ViewType newViewType, String email) {
        setViewType(newViewType);
        // The view type is applied before the email, so updateUi runs while the email field still
        // holds its earlier text.
        emailField.setText(email);
    }

    /**
     * Enable or disable all buttons contained in this module.
     *
     * @param enabled whether buttons should be enabled or disabled.
     */
    public void setButtonsEnabled(boolean enabled) {
        // Only these five views change. The show/hide label, the deals text and the deals checkbox
        // keep their enabled state.
        signupButton.setEnabled(enabled);
        signupNavigationButton.setEnabled(enabled);
        signinButton.setEnabled(enabled);
        signinNavigationButton.setEnabled(enabled);
        forgotPasswordButton.setEnabled(enabled);
    }

    public void setViewType(ViewType viewType) {
        this.viewType = viewType;
        updateUi();
    }

    public enum ViewType {
        SIGN_IN, SIGN_UP
    }

    /**
     * Identity transformation that shows the password characters as typed; the focus callback does
     * nothing.
     */
    private static class PlainTransformation implements TransformationMethod {
        @Override
        public CharSequence getTransformation(CharSequence source, View view) {
            return source;
        }

        @Override
        public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        }
    }

    /**
     * Only onTextChanged acts: it shows or hides the toggle label as the password goes between
     * empty and non-empty.
     */
    private class PasswordTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            adjustShowHideButtonVisibility();

        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    static class TermsOfUseSpan extends com.pelratra.android.appbase.ui.component.d_2 {

        TermsOfUseSpan() {
            // The URL is read from the selected server's legal config when the span is
            // constructed, which happens once in setTermsText.
            super(a.a(t.class).getSelectedServer().getLegalConfig().getTermsOfUseUrl(), false, false);
        }
    }

    static class PrivacyPolicySpan extends com.pelratra.android.appbase.ui.component.d_2 {

        PrivacyPolicySpan() {
            // Same as TermsOfUseSpan, but it reads the privacy policy URL instead.
            super(a.a(t.class).getSelectedServer().getLegalConfig().getPrivacyPolicyUrl(), false, false);
        }
    }
}
