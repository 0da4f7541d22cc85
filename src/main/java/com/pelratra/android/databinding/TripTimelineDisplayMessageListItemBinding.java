/*
 * View binding for R.layout.trip_timeline_display_message_list_item, whose FrameLayout root holds
 * three alert images, an icon, a constraint Barrier, a RecyclerView of messages and a title.
 * inflate creates the tree detached, adds it to the parent only when asked, and passes the root to
 * bind. bind resolves the seven child ids in a fixed order and builds the holder only if it finds
 * all of them. Otherwise it throws, naming the first id that failed. The constructor is private,
 * so bind is the only way to get an instance.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.R;
import androidx.viewbinding.ViewBindings;

public final class TripTimelineDisplayMessageListItemBinding implements androidx.viewbinding.ViewBinding {
    private final FrameLayout rootView;

    public final ImageView alertBottom;

    public final ImageView alertMiddle;

    public final ImageView alertTop;

    public final ImageView icon;

    /**
     * A Barrier is a View, so findChildViewById finds it the same way as the drawn children.
     */
    public final Barrier listBarrier;

    /**
     * No adapter is attached in this class; only the reference is kept.
     */
    public final RecyclerView messages;

    public final MaterialTextView title;

    private TripTimelineDisplayMessageListItemBinding(FrameLayout rootView, ImageView alertBottom,
            ImageView alertMiddle, ImageView alertTop, ImageView icon, Barrier listBarrier,
            RecyclerView messages, MaterialTextView title) {
        this.rootView = rootView;
        this.alertBottom = alertBottom;
        this.alertMiddle = alertMiddle;
        this.alertTop = alertTop;
        this.icon = icon;
        this.listBarrier = listBarrier;
        this.messages = messages;
        this.title = title;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static TripTimelineDisplayMessageListItemBinding inflate(LayoutInflater inflater) {
        // With no parent the root stays detached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static TripTimelineDisplayMessageListItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding manually below keeps one code path; attachToParent true
        // with a null parent makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.trip_timeline_display_message_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TripTimelineDisplayMessageListItemBinding bind(View rootView) {
        // On a missing view, id holds the one that was not found.
        int id;
        // Each lookup sets id before searching, so a break leaves id at the failed one. If
        // alertBottom, alertMiddle and alertTop exist but icon does not, the message names
        // R.id.icon, and listBarrier, messages and title are never searched.
        missingId: {
            id = R.id.alertBottom;
            ImageView alertBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (alertBottom == null) {
                break missingId;
            }

            id = R.id.alertMiddle;
            ImageView alertMiddle = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (alertMiddle == null) {
                break missingId;
            }

            id = R.id.alertTop;
            ImageView alertTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (alertTop == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.listBarrier;
            Barrier listBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (listBarrier == null) {
                break missingId;
            }

            id = R.id.messages;
            RecyclerView messages = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (messages == null) {
                break missingId;
            }

            id = R.id.title;
            MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout; any other type throws
            // ClassCastException.
            return new TripTimelineDisplayMessageListItemBinding((FrameLayout) rootView, alertBottom,
                    alertMiddle, alertTop, icon, listBarrier, messages, title);
        }
        // getResourceName turns the int id into its package:type/name form for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
