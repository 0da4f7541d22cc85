package com.pelratra.android.core.ui.tooling.widget.text;

import io.reactivex.rxjava3.disposables.Disposable;

import android.widget.EditText;

import androidx.annotation.StringRes;

import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.pelratra.android.core.util.RxUtils;

public final class TextInputErrors {

    private TextInputErrors() {
        throw new UnsupportedOperationException("This class should have no instances");
    }

    public static void clearError(TextInputLayout inputLayout) {
        inputLayout.setError(null);
    }

    public static void setError(TextInputLayout inputLayout, @StringRes int errorResId) {
        // Resolves the resource through the layout's own context.
        inputLayout.setError(inputLayout.getContext().getString(errorResId));

        // Explicitly call requestFocus on the EditText - this is not done automatically when calling setError
        if (inputLayout.getEditText() != null) {
            inputLayout.getEditText().requestFocus();
        }
    }

    /**
     * This is the same as {@link #setError(TextInputLayout, int)} except it does not request focus on the {@link android.widget.EditText}.  This method should
     * be used if an error will be shown off-screen and the resulting scroll and jump should be avoided.
     *
     * @param inputLayout the layout
     * @param errorResId  the error text
     */
    public static void setErrorWithoutLosingFocus(TextInputLayout inputLayout, @StringRes int errorResId) {
        inputLayout.setError(inputLayout.getContext().getString(errorResId));
    }

    /**
     * Clears the error after text changes, only when the new text is non-empty and an error is
     * showing; deleting text back to empty never clears it. The caller owns the returned
     * Disposable.
     */
    public static Disposable setUpClearErrorOnTextEntry(EditText editText, final TextInputLayout inputLayout) {
        return RxTextView.afterTextChangeEvents(editText)
                .filter(event -> event.getEditable().length() > 0)
                .filter(event -> inputLayout.getError() != null)
                .subscribe(event -> {
                    inputLayout.setError(null);
                    // Turns error display off as well as clearing the text.
                    inputLayout.setErrorEnabled(false);
                }, RxUtils.rx3LogExceptions());
    }

}
