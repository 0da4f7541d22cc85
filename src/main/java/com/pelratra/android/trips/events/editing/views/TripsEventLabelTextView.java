/*
 * Compound view that pairs a TextInputLayout with an EditText to show a label and a value, and
 * takes taps as one control instead of passing them to the EditText. The hint and text come from
 * XML attributes or from setLabel and setText, and initViews decides where the hint is drawn. The
 * view saves only its own label and text, stops its children from saving their own state, and
 * rebuilds them from those two values on restore.
 */
package com.pelratra.android.trips.events.editing.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.pelratra.android.R;

public class TripsEventLabelTextView extends VerticalLinearLayout {

    private String labelText;
    private CharSequence contentText;

    private EditText editText;
    private TextInputLayout label;

    public TripsEventLabelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void findViews() {
        label = findViewById(R.id.label);
        editText = findViewById(R.id.edit_text);
    }

    private void init(Context context, AttributeSet attrs) {
        // Attributes are read before findViews, but initViews runs last because it needs both the
        // values and the child views.
        inflateView(context);
        initAttributes(attrs);
        findViews();
        initViews();
    }

    private void initAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TripsEventLabelTextView);
        labelText = a.getString(R.styleable.TripsEventLabelTextView_android_hint);
        contentText = a.getString(R.styleable.TripsEventLabelTextView_android_text);

        a.recycle();
    }

    private void initViews() {
        // Init the text input layout
        if (!TextUtils.isEmpty(contentText)) {
            label.setHint(labelText);
            editText.setText(contentText);
        }
        else {
            editText.setText(contentText);
            editText.setHint(labelText);
        }
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        // Only this view's own state is restored; the children's text and hint are rebuilt from
        // SavedState in onRestoreInstanceState, so the EditText does not restore text of its own.
        dispatchThawSelfOnly(container);
    }

    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        dispatchFreezeSelfOnly(container);
    }

    public EditText getEditText() {
        return editText;
    }

    public TextInputLayout getLabel() {
        return label;
    }

    public String getText() {
        return editText.getText().toString();
    }

    protected void inflateView(Context context) {
        View.inflate(context, R.layout.trips_text_input_layout_edit_text, this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Every touch is taken by this layout, so the EditText never gets focus from a tap and a
        // click listener set on this view receives the taps.
        return true;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Expects the SavedState written by onSaveInstanceState; the saved label and text then go
        // back through initViews.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());

        labelText = SavedState.getLabel2(savedState);
        contentText = SavedState.getText2(savedState);
        initViews();
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return new SavedState(superState, labelText, contentText);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        editText.setEnabled(enabled);
    }

    public void setLabel(String labelText) {
        this.labelText = labelText;
        initViews();
    }

    public void setText(CharSequence text) {
        // A non-empty label is placed on the TextInputLayout before initViews runs, so it stays as
        // the floating label once text is present.
        if (!TextUtils.isEmpty(labelText)) {
            label.setHint(labelText);
        }

        contentText = text;

        // Make sure you set the text as a contentDescription as well
        setContentDescription(text);
        initViews();
    }

    static class SavedState extends BaseSavedState {

        private String label;
        private CharSequence text;

        public SavedState(Parcelable superState, String label, CharSequence text) {
            super(superState);

            this.label = label;
            this.text = text;
        }

        static String getLabel2(SavedState savedState) {
            return savedState.label;
        }

        static CharSequence getText2(SavedState savedState) {
            return savedState.text;
        }

        public SavedState(Parcel in) {
            super(in);
            // Reads fields in the same order writeToParcel writes them: label, then text.
            label = in.readString();
            text = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        }

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeString(label);
            TextUtils.writeToParcel(text, out, flags);
        }
    }
}
