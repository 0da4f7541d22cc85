package com.pelratra.android.core.ui.tooling.widget.text;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A {@link TextWatcher} that does nothing on each event, so subclasses override only the events they need.
 */
public abstract class SimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
