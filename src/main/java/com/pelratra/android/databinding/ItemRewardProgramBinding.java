/*
 * Binds the reward program list item layout to typed view references without data binding. inflate
 * creates the row view and hands it to bind, which looks up the delete icon and the two text views
 * by id and fails fast if any is absent. The resulting object holds the ConstraintLayout root and
 * the three child views, all fixed at construction.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelratra.android.AppResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRewardProgramBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView delete;
    public final TextView tvProgramName;
    public final TextView tvProgramNumber;

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    public static ItemRewardProgramBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ItemRewardProgramBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds the view by hand afterwards; a given parent still
        // supplies the layout params.
        View root = inflater.inflate(AppResources.LayoutIds.reward_program_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ItemRewardProgramBinding(ConstraintLayout rootView, ImageView delete, TextView tvProgramName, TextView tvProgramNumber) {
        this.rootView = rootView;
        this.delete = delete;
        this.tvProgramName = tvProgramName;
        this.tvProgramNumber = tvProgramNumber;
    }

    /**
     * Children are checked in order: delete, then tvProgramName, then tvProgramNumber. id always
     * holds the last id looked up, so the exception names the first missing view. The root must be
     * a ConstraintLayout or the cast fails.
     */
    public static ItemRewardProgramBinding bind(View root) {
        int id = AppResources.ViewIds.delete;
        ImageView delete = (ImageView) ViewBindings.findChildViewById(root, id);
        if (delete != null) {
            id = AppResources.ViewIds.tvProgramName;
            TextView tvProgramName = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvProgramName != null) {
                id = AppResources.ViewIds.tvProgramNumber;
                TextView tvProgramNumber = (TextView) ViewBindings.findChildViewById(root, id);
                if (tvProgramNumber != null) {
                    return new ItemRewardProgramBinding((ConstraintLayout) root, delete, tvProgramName, tvProgramNumber);
                }
            }
        }

        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
