/*
 * Binds the popular flight destination list item, a LinearLayout root with a destination name text
 * and an icon. inflate always goes through bind, which looks up both children by id and throws
 * naming the first one missing, so an instance exists only with both views present.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SmartyPopularFlightDestinationAdapterItemBinding implements ViewBinding {
    @NotNull
    private final LinearLayout rootView;
    
    @NotNull
    public final TextView flightDestinationName;
    
    @NotNull
    public final ImageView icon;
    
    /**
     * Private so only bind creates instances.
     */
    private SmartyPopularFlightDestinationAdapterItemBinding(@NotNull LinearLayout rootView,
            @NotNull TextView flightDestinationName, @NotNull ImageView icon) {
        this.rootView = rootView;
        this.flightDestinationName = flightDestinationName;
        this.icon = icon;
    }
    
    @Override
    @NotNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NotNull
    public static SmartyPopularFlightDestinationAdapterItemBinding inflate(@NotNull LayoutInflater inflater) {
        // Inflates with no parent; the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }
    
    @NotNull
    public static SmartyPopularFlightDestinationAdapterItemBinding inflate(@NotNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns this layout's root for bind; attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.smarty_popular_flight_destination_adapter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NotNull
    public static SmartyPopularFlightDestinationAdapterItemBinding bind(@NotNull View rootView) {
        // id always holds the view being looked up, so a failed lookup can report its name.
        int id;
        // flightDestinationName is checked before icon, so if both are absent the message names
        // flightDestinationName.
        missingId: {
            id = R.id.flightDestinationName;
            TextView flightDestinationName = ViewBindings.findChildViewById(rootView, id);
            if (flightDestinationName == null) {
                break missingId;
            }
            
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            
            // The root view must be a LinearLayout or the cast throws.
            return new SmartyPopularFlightDestinationAdapterItemBinding((LinearLayout) rootView, flightDestinationName, icon);
        }
        // getResourceName maps the missing id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
