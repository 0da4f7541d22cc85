/*
 * Resolves and holds the views of the passkeys screen. Inside a toolbar frame root are a loading
 * overlay, a constraint layout, a hero image, the passkeys list, a page description, and an empty
 * state made of a title, a description and a setup button. bind looks up each child by id in a
 * fixed order and builds the instance only when all eight are found; otherwise it throws, naming
 * the first id that was missing. inflate always goes through bind, so a holder exists only with
 * every field non-null.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.R;
import com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout;
import com.pelratra.android.appbase.views.LoadingLayout;

public final class PasskeysFragmentBinding implements ViewBinding {
    @NonNull
    public final MaterialButton btnEmptyStateSetupPasskey;
    @NonNull
    public final LoadingLayout loading;
    @NonNull
    public final ConstraintLayout parentConstraintLayout;
    @NonNull
    public final ImageView passkeysHero;
    @NonNull
    public final RecyclerView rvPasskeys;
    @NonNull
    public final MaterialTextView tvEmptyStateDescription;
    @NonNull
    public final MaterialTextView tvEmptyStateTitle;
    @NonNull
    public final MaterialTextView tvPageDescription;
    /**
     * Kept private and reached through getRoot, which returns it typed as R9ToolbarFrameLayout
     * rather than as a plain View.
     */
    @NonNull
    private final R9ToolbarFrameLayout rootView;

    @NonNull
    public static PasskeysFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PasskeysFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand only if requested; a null parent with
        // attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.passkeys_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public R9ToolbarFrameLayout getRoot() {
        return this.rootView;
    }

    private PasskeysFragmentBinding(@NonNull R9ToolbarFrameLayout rootView2, @NonNull MaterialButton btnEmptyStateSetupPasskey2, @NonNull LoadingLayout loading2, @NonNull ConstraintLayout parentConstraintLayout2, @NonNull ImageView passkeysHero2, @NonNull RecyclerView rvPasskeys2, @NonNull MaterialTextView tvEmptyStateDescription2, @NonNull MaterialTextView tvEmptyStateTitle2, @NonNull MaterialTextView tvPageDescription2) {
        this.rootView = rootView2;
        this.btnEmptyStateSetupPasskey = btnEmptyStateSetupPasskey2;
        this.loading = loading2;
        this.parentConstraintLayout = parentConstraintLayout2;
        this.passkeysHero = passkeysHero2;
        this.rvPasskeys = rvPasskeys2;
        this.tvEmptyStateDescription = tvEmptyStateDescription2;
        this.tvEmptyStateTitle = tvEmptyStateTitle2;
        this.tvPageDescription = tvPageDescription2;
    }

    @NonNull
    public static PasskeysFragmentBinding bind(@NonNull View rootView2) {
        // id holds the last looked-up view id so the error names the missing view
        int id = R.id.btnEmptyStateSetupPasskey;
        // Each lookup runs only if the previous one succeeded, so one missing view stops the
        // chain. For example, if rvPasskeys is absent, id was last set to R.id.rvPasskeys and the
        // exception names that id, even when views looked up after it are also missing.
        MaterialButton btnEmptyStateSetupPasskey2 = (MaterialButton) ViewBindings.findChildViewById(rootView2, id);
        if (btnEmptyStateSetupPasskey2 != null) {
            id = R.id.loading;
            LoadingLayout loading2 = (LoadingLayout) ViewBindings.findChildViewById(rootView2, id);
            if (loading2 != null) {
                id = R.id.parentConstraintLayout;
                ConstraintLayout parentConstraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView2, id);
                if (parentConstraintLayout2 != null) {
                    id = R.id.passkeysHero;
                    ImageView passkeysHero2 = (ImageView) ViewBindings.findChildViewById(rootView2, id);
                    if (passkeysHero2 != null) {
                        id = R.id.rvPasskeys;
                        RecyclerView rvPasskeys2 = (RecyclerView) ViewBindings.findChildViewById(rootView2, id);
                        if (rvPasskeys2 != null) {
                            id = R.id.tvEmptyStateDescription;
                            MaterialTextView tvEmptyStateDescription2 = (MaterialTextView) ViewBindings.findChildViewById(rootView2, id);
                            if (tvEmptyStateDescription2 != null) {
                                id = R.id.tvEmptyStateTitle;
                                MaterialTextView tvEmptyStateTitle2 = (MaterialTextView) ViewBindings.findChildViewById(rootView2, id);
                                if (tvEmptyStateTitle2 != null) {
                                    id = R.id.tvPageDescription;
                                    MaterialTextView tvPageDescription2 = (MaterialTextView) ViewBindings.findChildViewById(rootView2, id);
                                    if (tvPageDescription2 != null) {
                                        // The root is cast last; a root that is not an
                                        // R9ToolbarFrameLayout throws ClassCastException here even
                                        // though every child was found.
                                        return new PasskeysFragmentBinding((R9ToolbarFrameLayout) rootView2, btnEmptyStateSetupPasskey2, loading2, parentConstraintLayout2, passkeysHero2, rvPasskeys2, tvEmptyStateDescription2, tvEmptyStateTitle2, tvPageDescription2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
