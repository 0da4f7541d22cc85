package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;
import com.pelratra.android.core.uicomponents.FitTextView;

/**
 * A view binding for the contents of elvavo_details_providers_book_button.xml.
 */
@SuppressWarnings("WeakerAccess")
public final class ProvidersBookButtonBinding implements ViewBinding {
    @NonNull
    public final FitTextView bookingButtonText;

    /**
     * Root is typed as a plain View because inflate binds the caller's parent itself, so the root
     * may be any container type.
     */
    private final View rootView;

    private ProvidersBookButtonBinding(
            @NonNull View rootView,
            @NonNull FitTextView bookingButtonText
    ) {
        this.rootView = rootView;
        this.bookingButtonText = bookingButtonText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Creates a binding for the provided elvavo_details_providers_book_button.
     * @param rootView the provided elvavo_details_providers_book_button to bind.
     * @return a new {@code ProvidersBookButtonBinding} containing a view hierarchy that is bound to
     * the provided {@code rootView}.
     */
    @NonNull
    public static ProvidersBookButtonBinding bind(@NonNull View rootView) {
        // The lookup searches the whole subtree of rootView. A missing view fails here with its
        // resource name, so no binding is ever built with a null field.
        FitTextView bookingButtonText = ViewBindings.findChildViewById(rootView, R.id.bookingButtonText);
        if (bookingButtonText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(R.id.bookingButtonText));
        }
        return new ProvidersBookButtonBinding(rootView, bookingButtonText);
    }

    /**
     * Inflates a view hierarchy from the elvavo_details_providers_book_button
     * layout resource into the provided parent and returns a binding to the parent.
     * @param parent the {@link ViewGroup} to attach the view hierarchy to.
     * @return the binding.
     */
    @NonNull
    public static ProvidersBookButtonBinding inflate(LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not checked at runtime, so a null parent is rejected here, before anything
        // is inflated.
        if (parent == null) { throw new NullPointerException("parent"); }
        // The layout's views are added straight into parent. Because bind then searches parent, a
        // view already in parent with the same ID may be found first.
        inflater.inflate(R.layout.elvavo_details_providers_book_button, parent);
        // The returned binding's root is parent, not a newly inflated view.
        return bind(parent);
    }
}
