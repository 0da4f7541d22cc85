/*
 * Holds the views of a stacked message banner on a CardView root: three alert images, a chevron, a
 * header row, an icon, a RecyclerView of messages and a title. inflate creates the card from its
 * layout and calls bind. bind resolves the eight children by id in alphabetical field order, from
 * alertBottom first to title last. A missing child stops the lookups and raises a
 * NullPointerException naming that id, so a partly filled binding is never returned.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchDisplayMessageStackedBannerBinding implements ViewBinding {
    /**
     * The root card returned by getRoot; the eight public fields are found among its descendants.
     */
    private final CardView rootView;

    public final ImageView alertBottom;

    public final ImageView alertMiddle;

    public final ImageView alertTop;

    public final ImageView chevron;

    public final LinearLayout header;

    public final ImageView icon;

    public final RecyclerView messages;

    public final MaterialTextView title;

    public static SearchDisplayMessageStackedBannerBinding inflate(LayoutInflater inflater) {
        // Shortcut with no parent: the card is not attached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    public static SearchDisplayMessageStackedBannerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Not attaching during inflation makes inflate return the card itself instead of the
        // parent.
        View root = inflater.inflate(AppResources.LayoutIds.search_display_message_stacked_banner, parent, false);
        if (attachToParent) {
            // In this branch parent must be non-null, since addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    private SearchDisplayMessageStackedBannerBinding(CardView rootView, ImageView alertBottom, ImageView alertMiddle,
            ImageView alertTop, ImageView chevron, LinearLayout header, ImageView icon, RecyclerView messages,
            MaterialTextView title) {
        this.rootView = rootView;
        this.alertBottom = alertBottom;
        this.alertMiddle = alertMiddle;
        this.alertTop = alertTop;
        this.chevron = chevron;
        this.header = header;
        this.icon = icon;
        this.messages = messages;
        this.title = title;
    }

    public static SearchDisplayMessageStackedBannerBinding bind(View view) {
        int id;
        // The checks run in order and each sets id first. For example, if header is missing, the
        // break leaves id equal to the header id, and icon, messages and title are never looked
        // up.
        missingId: {
            id = AppResources.ViewIds.alertBottom;
            // The view type comes from the assignment target, so a view of another class at this
            // id fails with ClassCastException rather than returning null.
            ImageView alertBottom = ViewBindings.findChildViewById(view, id);
            if (alertBottom == null) {
                break missingId;
            }
            id = AppResources.ViewIds.alertMiddle;
            ImageView alertMiddle = ViewBindings.findChildViewById(view, id);
            if (alertMiddle == null) {
                break missingId;
            }
            id = AppResources.ViewIds.alertTop;
            ImageView alertTop = ViewBindings.findChildViewById(view, id);
            if (alertTop == null) {
                break missingId;
            }
            id = AppResources.ViewIds.chevron;
            ImageView chevron = ViewBindings.findChildViewById(view, id);
            if (chevron == null) {
                break missingId;
            }
            id = AppResources.ViewIds.header;
            LinearLayout header = ViewBindings.findChildViewById(view, id);
            if (header == null) {
                break missingId;
            }
            id = AppResources.ViewIds.icon;
            ImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon == null) {
                break missingId;
            }
            id = AppResources.ViewIds.messages;
            // The RecyclerView is only located here; this class sets no adapter or layout manager
            // on it.
            RecyclerView messages = ViewBindings.findChildViewById(view, id);
            if (messages == null) {
                break missingId;
            }
            id = AppResources.ViewIds.title;
            MaterialTextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            // Reached only after all eight lookups returned non-null; the root must be a CardView.
            return new SearchDisplayMessageStackedBannerBinding((CardView) view, alertBottom, alertMiddle, alertTop, chevron, header, icon, messages, title);
        }
        // getResourceName turns the stored numeric id into a readable name for the exception
        // message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
