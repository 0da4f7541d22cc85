/*
 * Binds the search message banner layout by inflating it and looking up its seven child views by
 * id once, then holding them in final fields so callers skip repeated lookups. Both inflate
 * overloads end in bind, which either returns a binding with every child present or throws naming
 * the first id it could not find. The root view must be a CardView, because bind casts it.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.R;

public final class SearchDisplayMessageBannerBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView alertBottom;

    @NonNull
    public final ImageView alertMiddle;

    @NonNull
    public final ImageView alertTop;

    @NonNull
    public final MaterialTextView header;

    @NonNull
    public final MaterialTextView link;

    @NonNull
    public final ImageView messageIcon;

    @NonNull
    public final MaterialTextView text;

    @NonNull
    public static SearchDisplayMessageBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params are not resolved against any
        // container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchDisplayMessageBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the parent serve only to resolve layout params, and attaching is
        // done by hand below. So a true attachToParent needs a non-null parent, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.search_display_message_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    private SearchDisplayMessageBannerBinding(@NonNull CardView rootView, @NonNull ImageView alertBottom,
            @NonNull ImageView alertMiddle, @NonNull ImageView alertTop,
            @NonNull MaterialTextView header, @NonNull MaterialTextView link,
            @NonNull ImageView messageIcon, @NonNull MaterialTextView text) {
        this.rootView = rootView;
        this.alertBottom = alertBottom;
        this.alertMiddle = alertMiddle;
        this.alertTop = alertTop;
        this.header = header;
        this.link = link;
        this.messageIcon = messageIcon;
        this.text = text;
    }

    @NonNull
    public static SearchDisplayMessageBannerBinding bind(@NonNull View rootView) {
        // id holds the last looked-up id, so a missing view can be reported by name
        int id;
        // Each failed lookup breaks out of this labeled block with id still naming the absent
        // view. The block's only normal exit is the return, so the code after it runs only on
        // failure.
        missingId: {
            id = R.id.alertBottom;
            // Lookups run in a fixed order, so when several views are absent the error names the
            // first of alertBottom, alertMiddle, alertTop, header, link, messageIcon, text that is
            // missing.
            ImageView alertBottom = ViewBindings.findChildViewById(rootView, id);
            if (alertBottom == null) {
                break missingId;
            }

            id = R.id.alertMiddle;
            ImageView alertMiddle = ViewBindings.findChildViewById(rootView, id);
            if (alertMiddle == null) {
                break missingId;
            }

            id = R.id.alertTop;
            ImageView alertTop = ViewBindings.findChildViewById(rootView, id);
            if (alertTop == null) {
                break missingId;
            }

            id = R.id.header;
            MaterialTextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.link;
            MaterialTextView link = ViewBindings.findChildViewById(rootView, id);
            if (link == null) {
                break missingId;
            }

            id = R.id.messageIcon;
            ImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
            if (messageIcon == null) {
                break missingId;
            }

            id = R.id.text;
            MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The cast needs the layout root to be a CardView; any other root type throws
            // ClassCastException here even after every child was found.
            return new SearchDisplayMessageBannerBinding((CardView) rootView, alertBottom,
                    alertMiddle, alertTop, header, link, messageIcon, text);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // It throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
