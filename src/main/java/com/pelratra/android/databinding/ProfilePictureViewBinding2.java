/*
 * Shows a ProfileAvatarState as an avatar: a FrameLayout holding an initial text, a picture loaded
 * from a URL and a logged-out icon. The views sit in private fields here, because the superclass
 * constructor receives no views. setViewModel and invalidateAll set bits in dirtyFlags and request
 * a rebind. executeBindings then reads every value from the state and applies it, showing or
 * hiding the picture and the logged-out icon by the state's own flags.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import frontdoor.header2.ProfileAvatarState;

public class ProfilePictureViewBinding2 extends ProfilePictureViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because all four views are found by tag through the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;

    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView titleText;
    @NonNull
    private final android.widget.ImageView pictureView;
    @NonNull
    private final android.widget.ImageView loggedOutIcon;

    // property setters

    @Override
    public void setViewModel(@Nullable ProfileAvatarState viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 marks a new state. It is ORed in so a pending full rebind is not lost.
            dirtyFlags |= 0x1L;
        }
        // 58 is the id setVariable below accepts for this variable.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    /**
     * Non-zero at the start, so hasPendingBindings is true until the first pass runs.
     */
    private long dirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public ProfilePictureViewBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the frame, the initial text, the picture and the logged-out icon, in that
        // order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private ProfilePictureViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views and zero local fields are passed up, so the superclass tracks no observable
        // fields.
        super(bindingComponent, root, 0
        );
        // initialize views
        this.frameLayout = ((android.widget.FrameLayout) bindings[0]);
        // Clearing the tag removes the marker the view carried while the bindings were mapped.
        this.frameLayout.setTag(null);
        this.titleText = ((com.google.android.material.textview.MaterialTextView) bindings[1]);
        this.titleText.setTag(null);
        this.pictureView = ((android.widget.ImageView) bindings[2]);
        this.pictureView.setTag(null);
        this.loggedOutIcon = ((android.widget.ImageView) bindings[3]);
        this.loggedOutIcon.setTag(null);
        // setting up root view
        setRootTag(root);
        // initialize invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 means rebind all; it satisfies the 0x3 mask in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 58:
                setViewModel((ProfileAvatarState)variable);
                break;
            default:
                variableSet = false;
                // Any other id returns false, so the caller knows the variable is not in this
                // layout.
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Read and cleared under the same lock as the setters, so a change arriving mid-pass
            // sets a fresh bit.
            this.dirtyFlags = 0;
        }
        // field / variable declarations
        boolean profilePictureVisible = false;
        // These defaults are what the views get when the state is null: no URL, both flags false,
        // placeholder and content description 0, no transformation and no initial.
        @Nullable java.lang.String profilePictureUrl = null;
        boolean loggedOutStateVisible = false;
        int placeHolderResource = 0;
        image.transform.ImageTransformation profilePictureTransformation = null;
        java.lang.CharSequence initial = null;
        int contentDescription = 0;
        frontdoor.header2.ProfileAvatarState viewModel = this.mViewModel;

        // Both a state change (0x1) and a full rebind (0x2) pass this mask. Example: 0x1 & 0x3 =
        // 0x1, which is non-zero, so every getter runs again.
        if ((dirtyFlags & 0x3L) != 0) {
            // Getters
            if (viewModel != null) {
                // read viewModel.profilePictureUrl
                profilePictureUrl = viewModel.getProfilePictureUrl();
                // read viewModel.profilePictureVisible
                profilePictureVisible = viewModel.getProfilePictureVisible();
                // read viewModel.loggedOutStateVisible
                loggedOutStateVisible = viewModel.getLoggedOutStateVisible();
                // read viewModel.placeHolderResource
                placeHolderResource = viewModel.getPlaceHolderResource();
                // read viewModel.profilePictureTransformation
                profilePictureTransformation = viewModel.getProfilePictureTransformation();
                // read viewModel.initial
                initial = viewModel.getInitial();
                // read viewModel.contentDescription
                contentDescription = viewModel.getContentDescription();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setContentDescription(this.frameLayout, contentDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, initial);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.pictureView, profilePictureVisible);
            // Loads the URL into pictureView with the state's placeholder and transformation. The
            // other arguments are passed as null.
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageUrl(this.pictureView, profilePictureUrl, null, placeHolderResource, null, null, profilePictureTransformation, null, null, null, null);
            // The picture and the logged-out icon each follow their own flag, so the state decides
            // whether one, both or neither is shown.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.loggedOutIcon, loggedOutStateVisible);
        }
    }
}
