/*
 * Holds typed references to the eight child views of the price check quick tip bottom sheet
 * layout, found by id under a ConstraintLayout root. bind looks up each child in a fixed order and
 * builds the instance only when every one is present, otherwise it throws naming the first view it
 * couldn't find. inflate creates the layout and then goes through bind. There is no observable
 * state or rebinding here, so the fields are set once and never change.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;

public final class PriceCheckQuickTipBottomSheetBinding implements ViewBinding {

    @NonNull
    public final MaterialTextView cancelButton;

    @NonNull
    public final MaterialButton continueButton;

    @NonNull
    public final MaterialTextView description;

    @NonNull
    public final MaterialTextView descriptionOne;

    @NonNull
    public final MaterialTextView descriptionThree;

    @NonNull
    public final MaterialTextView descriptionTwo;

    @NonNull
    public final ImageView illustration;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView title;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private PriceCheckQuickTipBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView cancelButton, @NonNull MaterialButton continueButton, @NonNull MaterialTextView description, @NonNull MaterialTextView descriptionOne, @NonNull MaterialTextView descriptionThree, @NonNull MaterialTextView descriptionTwo, @NonNull ImageView illustration, @NonNull MaterialTextView title) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.continueButton = continueButton;
        this.description = description;
        this.descriptionOne = descriptionOne;
        this.descriptionThree = descriptionThree;
        this.descriptionTwo = descriptionTwo;
        this.illustration = illustration;
        this.title = title;
    }

    @NonNull
    public static PriceCheckQuickTipBottomSheetBinding bind(@NonNull View rootView) {
        // id always holds the id tried last, so when a lookup fails, the exception below names
        // exactly that view. For example, if descriptionOne is missing, id is descriptionOne's id
        // when the nested checks fall through.
        int id = com.pelratra.android.AppResources.ViewIds.cancelButton;
        MaterialTextView cancelButton = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
        if (cancelButton != null) {
            id = com.pelratra.android.AppResources.ViewIds.continueButton;
            MaterialButton continueButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (continueButton != null) {
                id = com.pelratra.android.AppResources.ViewIds.description;
                MaterialTextView description = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                if (description != null) {
                    id = com.pelratra.android.AppResources.ViewIds.descriptionOne;
                    MaterialTextView descriptionOne = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                    if (descriptionOne != null) {
                        id = com.pelratra.android.AppResources.ViewIds.descriptionThree;
                        MaterialTextView descriptionThree = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                        if (descriptionThree != null) {
                            id = com.pelratra.android.AppResources.ViewIds.descriptionTwo;
                            MaterialTextView descriptionTwo = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                            if (descriptionTwo != null) {
                                id = com.pelratra.android.AppResources.ViewIds.illustration;
                                ImageView illustration = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (illustration != null) {
                                    id = com.pelratra.android.AppResources.ViewIds.title;
                                    MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (title != null) {
                                        // The root is cast to ConstraintLayout, so a root of
                                        // another type fails here with ClassCastException even
                                        // when every child exists.
                                        return new PriceCheckQuickTipBottomSheetBinding((ConstraintLayout) rootView, cancelButton, continueButton, description, descriptionOne, descriptionThree, descriptionTwo, illustration, title);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName turns the stored id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static PriceCheckQuickTipBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the root's XML layout parameters are not created against any
        // container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PriceCheckQuickTipBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false and added by hand afterwards, so a null parent works
        // only when attachToParent is false; true with a null parent throws at addView.
        View root = inflater.inflate(AppResources.LayoutIds.price_check_quick_tip_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every typed field is resolved from the new root by bind, after any attach has already
        // happened.
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout passed in at construction, which is the same view that bind
        // received.
        return this.rootView;
    }
}
