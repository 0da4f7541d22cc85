/*
 * Shows a bottom sheet for a piece of text with a copy-to-clipboard action and, depending on
 * LinkType, one more action. For URL it opens url in WebViewActivity, for PHONE it starts the
 * dialer with the text, and for NONE there is no extra action. show packs every value into the
 * fragment arguments, onCreate reads them back into fields, and setupDialog inflates the layout,
 * sets the peek height and binds the actions from those fields. Keeping the values in arguments
 * lets them survive fragment re-creation, and every action dismisses the sheet after it runs.
 */
package com.pelratra.android.common.uicomponents;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pelratra.android.AppResources;
import com.pelratra.android.web.WebViewActivity;

import app.platform.ClipboardHelper;
import app.platform.DialerHelper;

public class CopyToClipboardBottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * Chooses which extra action the sheet offers; NONE hides that action together with its
     * divider.
     */
    public enum LinkType {
        URL,
        PHONE,
        NONE
    }

    private static final String TAG = "CopyToClipboardBottomSheetFragment.TAG";
    private static final String KEY_TEXT = "CopyToClipboardBottomSheetFragment.KEY_TEXT";
    private static final String KEY_TITLE = "CopyToClipboardBottomSheetFragment.KEY_TITLE";
    private static final String KEY_URL = "CopyToClipboardBottomSheetFragment.KEY_URL";
    private static final String KEY_LINK_TYPE = "CopyToClipboardBottomSheetFragment.KEY_LINK_TYPE";

    private String text;
    private String title;
    private String url;
    private LinkType linkType;

    /**
     * title and url are read only by the URL action, so callers may pass null for them with other
     * link types.
     */
    public static void show(FragmentManager fragmentManager, LinkType linkType, String text, String title, String url) {
        final CopyToClipboardBottomSheetFragment fragment = new CopyToClipboardBottomSheetFragment();
        final Bundle args = new Bundle();
        args.putSerializable(KEY_LINK_TYPE, linkType);
        args.putString(KEY_TEXT, text);
        args.putString(KEY_TITLE, title);
        args.putString(KEY_URL, url);
        fragment.setArguments(args);
        fragment.show(fragmentManager, TAG);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Precondition: arguments are set only in show, so the fragment must be created through
        // it.
        text = getArguments().getString(KEY_TEXT);
        title = getArguments().getString(KEY_TITLE);
        url = getArguments().getString(KEY_URL);
        // The enum was stored with putSerializable, so it comes back as Serializable and needs
        // this cast; a null linkType later falls through to the hiding branch.
        linkType = (LinkType) getArguments().getSerializable(KEY_LINK_TYPE);
    }

    /**
     * setupDialog is marked as restricted API in the support library, hence the lint suppression.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        //Set view contains bottom sheet layout
        View contentView = View.inflate(getContext(), AppResources.LayoutIds.copy_to_clipboard_bottom_sheet, null);
        dialog.setContentView(contentView);
        //Set peek height
        final View parent = (View) contentView.getParent();
        if (parent.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
            if (params.getBehavior() instanceof BottomSheetBehavior) {
                BottomSheetBehavior<?> behavior = BottomSheetBehavior.from(parent);
                int height = getResources().getDimensionPixelSize(AppResources.Dimen.copyToClipboardBottomSheetPeekHeight);
                behavior.setPeekHeight(height);
            }
        }
        //Set text
        TextView textView = (TextView) contentView.findViewById(AppResources.ViewIds.text);
        textView.setText(text);
        //Configure extra action
        TextView extraActionTextView = (TextView) contentView.findViewById(AppResources.ViewIds.extraAction);
        if (linkType == LinkType.URL) {
            extraActionTextView.setText(AppResources.StringResources.TRIPS_OPEN_IN_EXTERNAL_BROWSER);
            extraActionTextView.setOnClickListener(view1 -> {
                WebViewActivity.openURL(getContext(), url, title);
                dismiss();
            });
        }
        else if (linkType == LinkType.PHONE) {
            extraActionTextView.setText(AppResources.StringResources.TRIPS_EVENT_DETAILS_CALL);
            extraActionTextView.setOnClickListener(view1 -> {
                // For PHONE, the displayed text itself is handed to the dialer as the number.
                DialerHelper.startDialer(getContext(), text);
                dismiss();
            });
        }
        else {
            extraActionTextView.setVisibility(View.GONE);
            View extraActionDivider = contentView.findViewById(AppResources.ViewIds.extraActionDivider);
            extraActionDivider.setVisibility(View.GONE);
        }
        //Set copy action
        View copyTextView = contentView.findViewById(AppResources.ViewIds.copyToClipboard);
        copyTextView.setOnClickListener(view1 -> {
            // Copies text, the same value the sheet shows, never url.
            ClipboardHelper.pushToClipboard(contentView.getContext(), text);
            dismiss();
        });
    }
}
