/*
 * Binds the pickup and drop-off views of a locations layout that has no root view of its own.
 * inflate pours the layout into the caller's parent and then binds that parent. bind looks up
 * fifteen child views by id and hands them to a private constructor, stopping at the first missing
 * id with a NullPointerException that names the resource. An instance therefore exists only when
 * every view was found, and its references never change afterwards.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;
import com.pelratra.android.core.uicomponents.FitTextView;

/**
 * Binding over the views of R.layout.elvavo_cars_details_locationslayout. Those views are
 * inflated straight into a parent, and that parent serves as the root here, not a root view of the
 * layout's own.
 */
public final class AddressInfoBinding implements ViewBinding {
  /**
   * Typed as a plain View because bind accepts any view and getRoot returns it unchanged; after
   * inflate it is the caller's parent, so it can hold views this binding did not inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout addressInfoContainer;

  @NonNull
  public final TextView dropoffAddress;

  @NonNull
  public final LinearLayout dropoffAddressWrapper;

  @NonNull
  public final TextView dropoffCity;

  @NonNull
  public final FitTextView dropoffDateTime;

  @NonNull
  public final TextView dropoffLocationType;

  @NonNull
  public final ImageView dropoffMap;

  @NonNull
  public final FrameLayout dropoffMapThumbnailContainer;

  @NonNull
  public final TextView getDirections;

  @NonNull
  public final TextView pickupAddress;

  @NonNull
  public final TextView pickupCity;

  @NonNull
  public final FitTextView pickupDateTime;

  @NonNull
  public final TextView pickupLocationType;

  @NonNull
  public final ImageView pickupMap;

  @NonNull
  public final FrameLayout pickupMapThumbnailContainer;

  /**
   * Private, so instances come only from bind after all fifteen lookups have succeeded; it stores
   * the references without checking them again.
   */
  private AddressInfoBinding(@NonNull View rootView, @NonNull LinearLayout addressInfoContainer,
      @NonNull TextView dropoffAddress, @NonNull LinearLayout dropoffAddressWrapper,
      @NonNull TextView dropoffCity, @NonNull FitTextView dropoffDateTime,
      @NonNull TextView dropoffLocationType, @NonNull ImageView dropoffMap,
      @NonNull FrameLayout dropoffMapThumbnailContainer, @NonNull TextView getDirections,
      @NonNull TextView pickupAddress, @NonNull TextView pickupCity,
      @NonNull FitTextView pickupDateTime, @NonNull TextView pickupLocationType,
      @NonNull ImageView pickupMap, @NonNull FrameLayout pickupMapThumbnailContainer) {
    this.rootView = rootView;
    this.addressInfoContainer = addressInfoContainer;
    this.dropoffAddress = dropoffAddress;
    this.dropoffAddressWrapper = dropoffAddressWrapper;
    this.dropoffCity = dropoffCity;
    this.dropoffDateTime = dropoffDateTime;
    this.dropoffLocationType = dropoffLocationType;
    this.dropoffMap = dropoffMap;
    this.dropoffMapThumbnailContainer = dropoffMapThumbnailContainer;
    this.getDirections = getDirections;
    this.pickupAddress = pickupAddress;
    this.pickupCity = pickupCity;
    this.pickupDateTime = pickupDateTime;
    this.pickupLocationType = pickupLocationType;
    this.pickupMap = pickupMap;
    this.pickupMapThumbnailContainer = pickupMapThumbnailContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view passed to bind, which after inflate is the parent rather than a view of
    // this layout.
    return rootView;
  }

  /**
   * Searches beneath rootView for each required id in a fixed order, the drop-off views before the
   * pickup views, and returns a binding only if every one is present.
   */
  @NonNull
  public static AddressInfoBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // id is set before each lookup so that, after a break, it still holds the id that failed. For
    // example, if dropoffCity is absent, the first three lookups pass, the error names
    // dropoffCity, and the later ids are never searched.
    missingId: {
      id = R.id.addressInfoContainer;
      // findChildViewById returns the type of the variable it is assigned to. A view with this id
      // but of another class therefore fails with ClassCastException, not with the missing-view
      // error.
      LinearLayout addressInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressInfoContainer == null) {
        break missingId;
      }

      id = R.id.dropoffAddress;
      TextView dropoffAddress = ViewBindings.findChildViewById(rootView, id);
      if (dropoffAddress == null) {
        break missingId;
      }

      id = R.id.dropoffAddressWrapper;
      LinearLayout dropoffAddressWrapper = ViewBindings.findChildViewById(rootView, id);
      if (dropoffAddressWrapper == null) {
        break missingId;
      }

      id = R.id.dropoffCity;
      TextView dropoffCity = ViewBindings.findChildViewById(rootView, id);
      if (dropoffCity == null) {
        break missingId;
      }

      id = R.id.dropoffDateTime;
      FitTextView dropoffDateTime = ViewBindings.findChildViewById(rootView, id);
      if (dropoffDateTime == null) {
        break missingId;
      }

      id = R.id.dropoffLocationType;
      TextView dropoffLocationType = ViewBindings.findChildViewById(rootView, id);
      if (dropoffLocationType == null) {
        break missingId;
      }

      id = R.id.dropoffMap;
      ImageView dropoffMap = ViewBindings.findChildViewById(rootView, id);
      if (dropoffMap == null) {
        break missingId;
      }

      id = R.id.dropoffMapThumbnailContainer;
      FrameLayout dropoffMapThumbnailContainer = ViewBindings.findChildViewById(rootView, id);
      if (dropoffMapThumbnailContainer == null) {
        break missingId;
      }

      id = R.id.getDirections;
      TextView getDirections = ViewBindings.findChildViewById(rootView, id);
      if (getDirections == null) {
        break missingId;
      }

      id = R.id.pickupAddress;
      TextView pickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (pickupAddress == null) {
        break missingId;
      }

      id = R.id.pickupCity;
      TextView pickupCity = ViewBindings.findChildViewById(rootView, id);
      if (pickupCity == null) {
        break missingId;
      }

      id = R.id.pickupDateTime;
      FitTextView pickupDateTime = ViewBindings.findChildViewById(rootView, id);
      if (pickupDateTime == null) {
        break missingId;
      }

      id = R.id.pickupLocationType;
      TextView pickupLocationType = ViewBindings.findChildViewById(rootView, id);
      if (pickupLocationType == null) {
        break missingId;
      }

      id = R.id.pickupMap;
      ImageView pickupMap = ViewBindings.findChildViewById(rootView, id);
      if (pickupMap == null) {
        break missingId;
      }

      id = R.id.pickupMapThumbnailContainer;
      FrameLayout pickupMapThumbnailContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickupMapThumbnailContainer == null) {
        break missingId;
      }

      // Reached only when no lookup hit a break, so every argument is non-null.
      return new AddressInfoBinding(rootView, addressInfoContainer, dropoffAddress,
          dropoffAddressWrapper, dropoffCity, dropoffDateTime, dropoffLocationType, dropoffMap,
          dropoffMapThumbnailContainer, getDirections, pickupAddress, pickupCity, pickupDateTime,
          pickupLocationType, pickupMap, pickupMapThumbnailContainer);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message, and throws Resources.NotFoundException if the id
    // cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a caller from passing null, so a null parent fails here with
    // the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent at once; this method offers
    // no way to inflate without attaching.
    inflater.inflate(R.layout.elvavo_cars_details_locationslayout, parent);
    // Binding parent, not a returned view, lets bind find the layout's views among parent's
    // children.
    return bind(parent);
  }
}
