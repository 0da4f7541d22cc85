/*
 * Provides a view binding for login_type_option_text_layout, whose root is a FrameLayout holding a
 * MaterialTextView with id loginType. Both inflate overloads inflate without attaching and then
 * call bind. bind casts the root, looks up the text view by id and builds the immutable binding,
 * using the root as both the binding root and buttonContainer. A missing text view ends in a
 * NullPointerException naming the resource.
 */
package com.pelratra.android.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import com.pelratra.android.appbase.AppResources;

public final class LoginTypeOptionTextLayoutBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView; the layout has no separate container view.
     */
    @NonNull
    public final FrameLayout buttonContainer;

    @NonNull
    public final MaterialTextView loginType;

    private LoginTypeOptionTextLayoutBinding(@NonNull FrameLayout rootView,
                                             @NonNull FrameLayout buttonContainer,
                                             @NonNull MaterialTextView loginType) {
        this.rootView = rootView;
        this.buttonContainer = buttonContainer;
        this.loginType = loginType;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginTypeOptionTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false still generates layout params from parent, then the view
     * is added by hand; parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static LoginTypeOptionTextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.login_type_option_text_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginTypeOptionTextLayoutBinding bind(@NonNull View rootView) {
        // Holds the id being looked up so the error after the block can name it.
        int id;
        // Breaking out of this labelled block jumps to the error path below; a successful lookup
        // returns from inside it.
        missingId:
        {
            // The root view itself serves as the button container.
            FrameLayout buttonContainer = (FrameLayout) rootView;

            // findChildViewById searches the root's descendants for this id; null means the layout
            // lacks the view.
            id = AppResources.id.loginType;
            MaterialTextView loginType = ViewBindings.findChildViewById(rootView, id);
            if (loginType == null) {
                break missingId;
            }

            return new LoginTypeOptionTextLayoutBinding(buttonContainer, buttonContainer, loginType);
        }
        // getResourceName turns the numeric id into its full resource name for the message, ending
        // in id/loginType.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
