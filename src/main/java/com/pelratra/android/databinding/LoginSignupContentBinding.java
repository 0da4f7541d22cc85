/*
 * Holds typed references to the views of the login and signup layout, whose root is a ScrollView.
 * A caller either inflates the layout through one of the inflate methods or passes an already
 * inflated root to bind, and every path ends in bind. That method looks up each required child by
 * resource ID and hands the three login-button includes and the two re-login includes to their own
 * binding classes. It throws a NullPointerException naming the first ID it cannot find, so a
 * returned instance never holds a missing view.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.databinding.LoginButtonBinding;
import com.pelratra.android.appbase.databinding.LoginTypeOptionTextLayoutBinding;
import com.pelratra.android.appbase.databinding.ReLoginBinding;

public final class LoginSignupContentBinding implements ViewBinding {
    /**
     * The layout root, which getRoot returns with its ScrollView type so callers need no cast.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView brandLogo;

    /**
     * This is the binding of an included layout rather than a view, and its own fields reach the
     * views inside that include.
     */
    @NonNull
    public final LoginButtonBinding emailLogin;

    @NonNull
    public final LoginButtonBinding googleLogin;

    @NonNull
    public final TextView heading;

    @NonNull
    public final ImageView loginImage;

    @NonNull
    public final ConstraintLayout mainLoginLayout;

    @NonNull
    public final LoginButtonBinding naverLogin;

    /**
     * These included-layout bindings are built in bind from each include's root view.
     */
    @NonNull
    public final ReLoginBinding reLogin;

    @NonNull
    public final LoginTypeOptionTextLayoutBinding reLoginSecondary;

    /**
     * This is the same object as rootView, because bind assigns the root itself here instead of
     * searching for a child.
     */
    @NonNull
    public final ScrollView regularLoginContentLayout;

    @NonNull
    public final MaterialTextView signupFooterText;

    @NonNull
    public final View spacer;

    @NonNull
    public final TextView subtitle;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private LoginSignupContentBinding(
            @NonNull ScrollView rootView,
            @NonNull ImageView brandLogo,
            @NonNull LoginButtonBinding emailLogin,
            @NonNull LoginButtonBinding googleLogin,
            @NonNull TextView heading,
            @NonNull ImageView loginImage,
            @NonNull ConstraintLayout mainLoginLayout,
            @NonNull LoginButtonBinding naverLogin,
            @NonNull ReLoginBinding reLogin,
            @NonNull LoginTypeOptionTextLayoutBinding reLoginSecondary,
            @NonNull ScrollView regularLoginContentLayout,
            @NonNull MaterialTextView signupFooterText,
            @NonNull View spacer,
            @NonNull TextView subtitle
    ) {
        this.rootView = rootView;
        this.brandLogo = brandLogo;
        this.emailLogin = emailLogin;
        this.googleLogin = googleLogin;
        this.heading = heading;
        this.loginImage = loginImage;
        this.mainLoginLayout = mainLoginLayout;
        this.naverLogin = naverLogin;
        this.reLogin = reLogin;
        this.reLoginSecondary = reLoginSecondary;
        this.regularLoginContentLayout = regularLoginContentLayout;
        this.signupFooterText = signupFooterText;
        this.spacer = spacer;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginSignupContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so no parent layout parameters are built for the root and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginSignupContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, then adds the root by hand below;
        // giving parent here still lets the inflater make layout parameters that fit it.
        View root = inflater.inflate(AppResources.LayoutIds.login_signup_content, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginSignupContentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores the ID in id before searching, so a break out of this block leaves id
        // holding the missing view's ID for the message at the end. Lookups after the first
        // missing view never run.
        missingId: {
            id = AppResources.ViewIds.brandLogo;
            ImageView brandLogo = ViewBindings.findChildViewById(rootView, id);
            if (brandLogo == null) {
                break missingId;
            }

            id = AppResources.ViewIds.emailLogin;
            View emailLogin = ViewBindings.findChildViewById(rootView, id);
            if (emailLogin == null) {
                break missingId;
            }
            // The found include root is wrapped by the include's binding class, which handles the
            // views inside it.
            LoginButtonBinding binding_emailLogin = LoginButtonBinding.bind(emailLogin);

            id = AppResources.ViewIds.googleLogin;
            View googleLogin = ViewBindings.findChildViewById(rootView, id);
            if (googleLogin == null) {
                break missingId;
            }
            LoginButtonBinding binding_googleLogin = LoginButtonBinding.bind(googleLogin);

            id = AppResources.ViewIds.heading;
            TextView heading = ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }

            id = AppResources.ViewIds.loginImage;
            ImageView loginImage = ViewBindings.findChildViewById(rootView, id);
            if (loginImage == null) {
                break missingId;
            }

            id = AppResources.ViewIds.mainLoginLayout;
            ConstraintLayout mainLoginLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLoginLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.naverLogin;
            View naverLogin = ViewBindings.findChildViewById(rootView, id);
            if (naverLogin == null) {
                break missingId;
            }
            LoginButtonBinding binding_naverLogin = LoginButtonBinding.bind(naverLogin);

            id = AppResources.ViewIds.reLogin;
            View reLogin = ViewBindings.findChildViewById(rootView, id);
            if (reLogin == null) {
                break missingId;
            }
            ReLoginBinding binding_reLogin = ReLoginBinding.bind(reLogin);

            id = AppResources.ViewIds.reLoginSecondary;
            View reLoginSecondary = ViewBindings.findChildViewById(rootView, id);
            if (reLoginSecondary == null) {
                break missingId;
            }
            LoginTypeOptionTextLayoutBinding binding_reLoginSecondary = LoginTypeOptionTextLayoutBinding.bind(reLoginSecondary);

            // This is taken from the root rather than found by ID, and the cast throws
            // ClassCastException if the root is not a ScrollView.
            ScrollView regularLoginContentLayout = (ScrollView) rootView;

            id = AppResources.ViewIds.signupFooterText;
            MaterialTextView signupFooterText = ViewBindings.findChildViewById(rootView, id);
            if (signupFooterText == null) {
                break missingId;
            }

            id = AppResources.ViewIds.spacer;
            View spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            id = AppResources.ViewIds.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            return new LoginSignupContentBinding((ScrollView) rootView, brandLogo, binding_emailLogin,
                    binding_googleLogin, heading, loginImage, mainLoginLayout, binding_naverLogin,
                    binding_reLogin, binding_reLoginSecondary, regularLoginContentLayout,
                    signupFooterText, spacer, subtitle);
        }
        // Reached only by a break; getResourceName turns the integer ID into its full package,
        // type and entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
