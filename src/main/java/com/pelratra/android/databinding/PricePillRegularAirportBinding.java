/*
 * Wraps the regular-airport price pill layout, a LinearLayout root with a single text view, in a
 * holder. Both inflate routes end in bind, which looks up the text child by id. If that child is
 * absent, bind throws a NullPointerException naming the id.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;

public final class PricePillRegularAirportBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;


  @NonNull
  public final TextView text;

  private PricePillRegularAirportBinding(@NonNull LinearLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }


  @NonNull
  public static PricePillRegularAirportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  @NonNull
  public static PricePillRegularAirportBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
    // Inflated unattached so the root itself is returned; it is added to the parent below only on
    // request, and then the parent must be non-null.
    View root = inflater.inflate(AppResources.LayoutIds.elvavo_cars_map_redux_price_pill_regular_airport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }


  @NonNull
  public static PricePillRegularAirportBinding bind(@NonNull View rootView) {
        int id = AppResources.ViewIds.text;
    // The search covers the views under rootView; a null result means the layout lacks a view with
    // this id.
    TextView text = ViewBindings.findChildViewById(rootView, id);
    if (text == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new PricePillRegularAirportBinding((LinearLayout) rootView, text);
  }
}
