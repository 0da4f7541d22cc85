/*
 * A labelled text row that starts hidden and shows only once initRow gets a non-empty title and
 * content. Tapping a copyable row queues, on the hosting BaseActivity, a bottom sheet for copying
 * the current text. The sheet uses the link type, title and url stored by setLinkInfo.
 */
package com.pelratra.android.trips.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fullstory.FS;
import com.pelratra.android.AppResources;
import com.pelratra.android.common.uicomponents.CopyToClipboardBottomSheetFragment;
import com.pelratra.android.common.uicomponents.CopyToClipboardBottomSheetFragment.LinkType;
import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.core.util.ContextUtils;

public class TripCopyableRow extends LinearLayout {

    protected TextView textView;

    private TextView titleView;
    private ImageView iconView;

    /**
     * Stays NONE until setLinkInfo is called; the title and url below are used only by the copy
     * sheet, not by the visible label.
     */
    private LinkType linkType = LinkType.NONE;
    private String title;
    private String url;

    private boolean isCopyable = true;

    public TripCopyableRow(Context context) {
        super(context);
        init();
    }

    public void initRow(int title, String content) {
        // Resolves the string, then calls the String overload, so an override of that overload
        // also applies to resource ids.
        initRow(getContext().getString(title), content);
    }

    public void initRow(String title, String content) {
        // If either value is empty the row is hidden; content with an empty label stays hidden.
        boolean isEmpty = TextUtils.isEmpty(title) || TextUtils.isEmpty(content);
        if (isEmpty) {
            setVisibility(View.GONE);
        } else {
            titleView.setText(title);
            textView.setText(content);
            setVisibility(View.VISIBLE);
        }
    }

    public TripCopyableRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressWarnings("unused")
    public void hideDivider() {
        findViewById(AppResources.ViewIds.divider).setVisibility(View.GONE);
    }

    protected void init() {
        inflate(getContext(), AppResources.LayoutIds.trips_label_text_view_selectable, this);
        setOrientation(LinearLayout.VERTICAL);
        // Starts GONE, so a row that is never filled stays hidden.
        setVisibility(View.GONE);

        titleView = findViewById(AppResources.ViewIds.label);
        textView = findViewById(AppResources.ViewIds.content);
        iconView = findViewById(AppResources.ViewIds.actionIcon);
        findViewById(AppResources.ViewIds.trips_label_text_container).setOnClickListener(v -> {
            if (isCopyable) {
                // The context must resolve to a BaseActivity. The sheet is queued as a pending
                // action and reads the text when shown.
                final BaseActivity baseActivity = ContextUtils.castContextTo(getContext(), BaseActivity.class);
                baseActivity.addPendingAction(() -> CopyToClipboardBottomSheetFragment.show(baseActivity.getSupportFragmentManager(), linkType, textView.getText().toString(), title, url));
            }
        });
    }

    public void setCopyable(boolean isCopyable) {
        this.isCopyable = isCopyable;
    }

    public void setIcon(int iconRes) {
        FS.Resources_setImageResource(iconView, iconRes);
    }

    public void setLinkInfo(LinkType linkType, String title, String url) {
        this.linkType = linkType;
        this.title = title;
        this.url = url;
    }

    public void updateTitle(int labelResId) {
        titleView.setText(labelResId);
    }
}
