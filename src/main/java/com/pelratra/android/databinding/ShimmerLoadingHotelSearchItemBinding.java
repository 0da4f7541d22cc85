/*
 * Wraps a loading placeholder for a hotel search item: a CardView root holding six plain Views,
 * view1 through view6, all required. Both inflate overloads create the layout unattached, add it
 * to the parent if asked and call bind. bind resolves the six ids in numeric order. At the first
 * missing id it throws a NullPointerException naming that id.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShimmerLoadingHotelSearchItemBinding implements ViewBinding {

  @NonNull
  private final CardView rootView;

  /**
   * The fields are plain View, so a view of any type under each id is accepted.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  private ShimmerLoadingHotelSearchItemBinding(@NonNull CardView rootView, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5,
      @NonNull View view6) {
    this.rootView = rootView;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLoadingHotelSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLoadingHotelSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(com.pelratra.android.AppResources.LayoutIds.shimmer_loading_hotel_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLoadingHotelSearchItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id ends the block.
    int id;
    missingId: {
      id = com.pelratra.android.AppResources.ViewIds.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = com.pelratra.android.AppResources.ViewIds.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = com.pelratra.android.AppResources.ViewIds.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = com.pelratra.android.AppResources.ViewIds.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = com.pelratra.android.AppResources.ViewIds.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = com.pelratra.android.AppResources.ViewIds.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // is not a CardView.
      return new ShimmerLoadingHotelSearchItemBinding((CardView) rootView, view1, view2, view3,
          view4, view5, view6);
    }
    // Example: with view3 and view5 both absent, the break happens at view3 and id holds view3's
    // id. view5 is never looked up, so only view3 is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
