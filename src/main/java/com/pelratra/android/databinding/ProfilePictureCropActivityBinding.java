/*
 * Wraps the views of an inflated profile_picture_crop_activity layout: a ConstraintLayout root
 * with a rotate button and its frame, a save button, a toolbar, and a UCropView inside its own
 * frame. inflate produces the root view, and bind looks up all six children by id and fails on the
 * first one absent, so a binding object exists only when every view was found.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;
import com.pelratra.android.appbase.ui.component.R9Toolbar;
import com.yalantis.ucrop.view.UCropView;

public final class ProfilePictureCropActivityBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView rotateButton;
    public final FrameLayout rotateLayout;
    public final Button saveButton;
    public final R9Toolbar toolbar;
    public final UCropView ucrop;
    public final FrameLayout ucropFrame;

    public static ProfilePictureCropActivityBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ProfilePictureCropActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToParent is always false here; the view is added to viewGroup by hand when z is
        // true, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.profile_picture_crop_activity, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ProfilePictureCropActivityBinding(ConstraintLayout constraintLayout, TextView textView, FrameLayout frameLayout, Button button, R9Toolbar r9Toolbar, UCropView uCropView, FrameLayout frameLayout2) {
        this.rootView = constraintLayout;
        this.rotateButton = textView;
        this.rotateLayout = frameLayout;
        this.saveButton = button;
        this.toolbar = r9Toolbar;
        this.ucrop = uCropView;
        this.ucropFrame = frameLayout2;
    }

    /**
     * Checks the ids in a fixed order (rotateButton, rotateLayout, saveButton, toolbar, ucrop,
     * ucropFrame), setting i before each lookup; if the toolbar is missing, i is R.id.toolbar and
     * the exception names that resource.
     */
    public static ProfilePictureCropActivityBinding bind(View view) {
        int i = R.id.rotateButton;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.rotateLayout;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
            if (frameLayout != null) {
                i = R.id.saveButton;
                Button button = (Button) ViewBindings.findChildViewById(view, i);
                if (button != null) {
                    i = R.id.toolbar;
                    R9Toolbar r9Toolbar = (R9Toolbar) ViewBindings.findChildViewById(view, i);
                    if (r9Toolbar != null) {
                        i = R.id.ucrop;
                        UCropView uCropView = (UCropView) ViewBindings.findChildViewById(view, i);
                        if (uCropView != null) {
                            i = R.id.ucropFrame;
                            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, i);
                            if (frameLayout2 != null) {
                                // Each found view is cast to its declared type and the root to
                                // ConstraintLayout; a view of another type throws
                                // ClassCastException rather than the missing-view error.
                                return new ProfilePictureCropActivityBinding((ConstraintLayout) view, textView, frameLayout, button, r9Toolbar, uCropView, frameLayout2);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
