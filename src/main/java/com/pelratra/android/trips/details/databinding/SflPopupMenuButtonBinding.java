/*
 * Binds a layout whose root is itself the popup menu ImageView, so there are no children to look
 * up and bind only checks the view for null.
 */
package com.pelratra.android.trips.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.pelratra.android.trips.details.R;

public final class SflPopupMenuButtonBinding implements ViewBinding {
    public final ImageView popupMenu;
    private final ImageView rootView;

    private SflPopupMenuButtonBinding(ImageView imageView, ImageView imageView2) {
        this.rootView = imageView;
        this.popupMenu = imageView2;
    }

    public static SflPopupMenuButtonBinding bind(View view) {
        if (view != null) {
            ImageView imageView = (ImageView) view;
            // The same ImageView fills both rootView and popupMenu.
            return new SflPopupMenuButtonBinding(imageView, imageView);
        }
        // A null view gets a NullPointerException with message rootView; a non-ImageView root
        // fails the cast above instead.
        throw new NullPointerException("rootView");
    }

    public static SflPopupMenuButtonBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SflPopupMenuButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.CartItemLayoutIds.sfl_popup_menu_button, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ImageView getRoot() {
        return this.rootView;
    }
}
