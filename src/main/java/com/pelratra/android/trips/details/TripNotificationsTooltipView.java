/*
 * Inflates an overlay tooltip whose anchor is offset just below the status and action bars.
 * Tapping the tooltip box opens the host activity's options menu. Both the close button and a
 * dismiss reported by TooltipTouchListener notify the CloseListener given to show and then hide
 * the view.
 */
package com.pelratra.android.trips.details;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelratra.android.R;
import com.pelratra.android.core.ui.tooling.view.TooltipTouchListener;
import com.pelratra.android.core.util.ContextExtensionsKt;
import com.pelratra.android.core.util.ContextUtils;

public class TripNotificationsTooltipView extends FrameLayout implements TooltipTouchListener.DismissibleListener {

    public interface CloseListener {
        void onClosed();
    }

    /**
     * Set only by show, so it stays null until then; each use checks for null first.
     */
    private CloseListener listener;
    private View anchor;

    public TripNotificationsTooltipView(Context context) {
        super(context);
        initView();
    }

    public TripNotificationsTooltipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.trip_notifications_tooltip_layout, this);
        findViews();
        setAnchorViewTopMargin();
        setupListeners();
    }

    private void findViews() {
        anchor = findViewById(R.id.tooltipAnchor);
    }

    private void setAnchorViewTopMargin() {
        // Takes 90% of the combined bar height in integer math, so 201 px gives 201 * 90 / 100 =
        // 180 px.
        int margin = (ContextExtensionsKt.getStatusBarAndActionBarSize(getContext()) * 90 / 100);
        // The cast holds only while the anchor's parent in the inflated layout is a
        // ConstraintLayout.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) anchor.getLayoutParams();
        params.setMargins(
                0,
                margin,
                getResources().getDimensionPixelSize(R.dimen.tripNotificationsTooltipRightMargin),
                0
        );
        anchor.setLayoutParams(params);
    }

    private void setupListeners() {
        findViewById(R.id.tooltipBox).setOnClickListener(view ->
                ContextUtils.castContextTo(view.getContext(), Activity.class).openOptionsMenu()
        );
        findViewById(R.id.tooltipCloseButton).setOnClickListener(view -> {
            if (listener != null) listener.onClosed();
            hide();
        });
        // Touches go to TooltipTouchListener, which reports back through the DismissibleListener
        // methods below.
        setOnTouchListener(
                new TooltipTouchListener(this, null, this)
        );
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void show(CloseListener listener) {
        this.listener = listener;
        setVisibility(VISIBLE);
    }

    @Override
    public boolean canDismiss(@Nullable Object token) {
        // Dismissal is allowed for every token, including null.
        return true;
    }

    @Override
    public void onDismissibleViewAlphaChanged(float alpha) {
    }

    @Override
    public void onDismiss(View dismissibleView, @Nullable Object token) {
        // Follows the same notify-then-hide order as the close button.
        if (listener != null) listener.onClosed();
        hide();
    }
}
