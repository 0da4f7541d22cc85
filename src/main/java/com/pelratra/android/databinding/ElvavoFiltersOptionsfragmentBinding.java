/*
 * Inflates or binds the filter options fragment layout, a NestedScrollView holding all and none
 * buttons, their container and an options container. inflate always finishes in bind, which finds
 * the four children in a fixed order and throws naming the first missing id, so every returned
 * instance holds all four views.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ElvavoFiltersOptionsfragmentBinding implements ViewBinding {
    @NotNull
    private final NestedScrollView rootView;
    
    @NotNull
    public final Button all;
    
    @NotNull
    public final LinearLayout buttonsContainer;
    
    @NotNull
    public final Button none;
    
    @NotNull
    public final LinearLayout optionsContainer;
    
    /**
     * Private; only bind creates instances, once all four views are found.
     */
    private ElvavoFiltersOptionsfragmentBinding(@NotNull NestedScrollView rootView, @NotNull Button all,
            @NotNull LinearLayout buttonsContainer, @NotNull Button none,
            @NotNull LinearLayout optionsContainer) {
        this.rootView = rootView;
        this.all = all;
        this.buttonsContainer = buttonsContainer;
        this.none = none;
        this.optionsContainer = optionsContainer;
    }
    
    @Override
    @NotNull
    public NestedScrollView getRoot() {
        return rootView;
    }
    
    @NotNull
    public static ElvavoFiltersOptionsfragmentBinding inflate(@NotNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }
    
    @NotNull
    public static ElvavoFiltersOptionsfragmentBinding inflate(@NotNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root itself, which bind needs; the
        // parent only supplies layout params, and a null parent with attachToParent true fails at
        // addView.
        View root = inflater.inflate(R.layout.elvavo_filters_optionsfragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NotNull
    public static ElvavoFiltersOptionsfragmentBinding bind(@NotNull View rootView) {
        // id always holds the view being looked up, so a failed lookup can report its name.
        int id;
        // Lookups run in the order all, buttonsContainer, none, optionsContainer; the first null
        // one breaks out with id naming it, so a layout missing both none and optionsContainer
        // reports none.
        missingId: {
            id = R.id.all;
            Button all = ViewBindings.findChildViewById(rootView, id);
            if (all == null) {
                break missingId;
            }
            
            id = R.id.buttonsContainer;
            LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonsContainer == null) {
                break missingId;
            }
            
            id = R.id.none;
            Button none = ViewBindings.findChildViewById(rootView, id);
            if (none == null) {
                break missingId;
            }
            
            id = R.id.optionsContainer;
            LinearLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
            if (optionsContainer == null) {
                break missingId;
            }
            
            // The root view has to be a NestedScrollView or the cast throws.
            return new ElvavoFiltersOptionsfragmentBinding((NestedScrollView) rootView, all,
                    buttonsContainer, none, optionsContainer);
        }
        // getResourceName turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
