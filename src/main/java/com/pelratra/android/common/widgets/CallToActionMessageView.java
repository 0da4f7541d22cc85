/*
 * Hosts a data-bound layout that shows a header, body text and up to two button labels held in a
 * CallToActionMessageViewModel. Each constructor copies those four strings from the view's styled
 * XML attributes into a new model and binds it; the static setters or setViewModel change them
 * afterwards.
 */
package com.pelratra.android.common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.drarivel.mobile.R;
import com.pelratra.android.c1.ViewCallToActionMessageBinding;
import com.pelratra.android.w0;

/**
 * Simple call to action null state.
 */
public class CallToActionMessageView extends FrameLayout {

    private ViewCallToActionMessageBinding binding;

    private CallToActionMessageViewModel viewModel;

    public CallToActionMessageView(final Context context) {
        super(context);
        init(context, null);
    }

    public CallToActionMessageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CallToActionMessageView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(final Context context, final AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this with attachToRoot true makes the inflated layout a child of this
        // FrameLayout.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_call_to_action_message, this, true);

        // Reading the layout values
        TypedArray typedArray = context.obtainStyledAttributes(attrs, w0.u.CallToActionMessageView);
        // The indices are positions within the styleable array; an attribute that is not set comes
        // back as a null string.
        String header = typedArray.getString(2);
        String text = typedArray.getString(5);

        String buttonText = typedArray.getString(1);
        String secondButtonText = typedArray.getString(4);

        viewModel = new CallToActionMessageViewModel(header, text, buttonText, secondButtonText);
        binding.setViewModel(viewModel);
        // The array must not be read after recycle, so all four strings are copied out before it.
        typedArray.recycle();
    }

    /**
     * The static setters write to whichever model is current, including one passed in later
     * through setViewModel.
     */
    public static void setButtonText(final CallToActionMessageView view, final String buttonText) {
        view.viewModel.setButtonText(buttonText);
    }

    public static void setHeader(final CallToActionMessageView view, final String header) {
        view.viewModel.setHeader(header);
    }

    public static void setSecondButtonText(final CallToActionMessageView view, final String secondButtonText) {
        view.viewModel.setSecondButtonText(secondButtonText);
    }

    public static void setText(final CallToActionMessageView view, final String text) {
        view.viewModel.setText(text);
    }

    public CallToActionMessageViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // While visible, the view reports every touch as consumed, so touches do not pass through
        // to views behind it; otherwise the default handling decides.
        return getVisibility() == VISIBLE || super.onTouchEvent(event);

    }

    public void setViewModel(final CallToActionMessageViewModel viewModel) {
        this.viewModel = viewModel;
        binding.setViewModel(viewModel);
    }
}
