/*
 * Gives typed access to the views of a similar-stay card: a CardView root holding text containers,
 * name, price, rating, review score, thumbnail and guideline, an unavailable-dates label, and two
 * nested layouts. The nested layouts are wrapped in their own holders, PropertyBadgeBinding and
 * StarsBinding. inflate creates the card and passes it to bind, which resolves each child by id in
 * a fixed order and stops at the first one missing. For the nested layouts, bind first finds the
 * include root and then calls that holder's own bind on it. So a holder is returned only after
 * every direct lookup and both nested binds succeed.
 */
package com.pelratra.android.search.details.stays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.search.details.stays.R;

import propertybadge.PropertyBadgeBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

 @SuppressWarnings("unused")
public final class SimilarStayBinding implements ViewBinding {
  /**
   * The card itself; getRoot returns it, and bind casts the inflated root to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout bottomTextContent;

  @NonNull
  public final ConstraintLayout cardContent;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final MaterialTextView price;

  /**
   * Holder for the nested badge layout, built by PropertyBadgeBinding.bind on the view found under
   * the propertyBadge id.
   */
  @NonNull
  public final PropertyBadgeBinding propertyBadge;

  @NonNull
  public final LinearLayout rating;

  @NonNull
  public final FitTextView reviewScore;

  /**
   * Holder for the nested star rating row, built by StarsBinding.bind on the view found under the
   * starsContainer id.
   */
  @NonNull
  public final StarsBinding starsContainer;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final Guideline thumbnailDividerGuideline;

  @NonNull
  public final ConstraintLayout topTextContent;

  /**
   * Label for stays not offered on the chosen dates. Like every other field it is required, so
   * bind fails if the layout lacks it.
   */
  @NonNull
  public final MaterialTextView tvUnavailableForSelectedDates;

  private SimilarStayBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout bottomTextContent, @NonNull ConstraintLayout cardContent,
      @NonNull MaterialTextView name, @NonNull MaterialTextView price,
      @NonNull PropertyBadgeBinding propertyBadge, @NonNull LinearLayout rating,
      @NonNull FitTextView reviewScore, @NonNull StarsBinding starsContainer,
      @NonNull ImageView thumbnail, @NonNull Guideline thumbnailDividerGuideline,
      @NonNull ConstraintLayout topTextContent,
      @NonNull MaterialTextView tvUnavailableForSelectedDates) {
    this.rootView = rootView;
    this.bottomTextContent = bottomTextContent;
    this.cardContent = cardContent;
    this.name = name;
    this.price = price;
    this.propertyBadge = propertyBadge;
    this.rating = rating;
    this.reviewScore = reviewScore;
    this.starsContainer = starsContainer;
    this.thumbnail = thumbnail;
    this.thumbnailDividerGuideline = thumbnailDividerGuideline;
    this.topTextContent = topTextContent;
    this.tvUnavailableForSelectedDates = tvUnavailableForSelectedDates;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimilarStayBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimilarStayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // params; adding is done next.
    View root = inflater.inflate(R.Layout2.stays_details_similar_stay, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimilarStayBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Lookups run in the order of the fields. The id variable is set before each lookup, so a
    // break always reports the first missing child in that order.
    missingId: {
      id = R.Id.bottomTextContent;
      ConstraintLayout bottomTextContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextContent == null) {
        break missingId;
      }

      id = R.Id.cardContent;
      ConstraintLayout cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.Id.name;
      MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.Id.price;
      MaterialTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.Id.propertyBadge;
      // Only the include root is looked up here, as a plain View, before its own holder is built.
      View propertyBadge = ViewBindings.findChildViewById(rootView, id);
      if (propertyBadge == null) {
        break missingId;
      }
      // Runs only after the include root was found; anything that fails inside that bind
      // propagates from there rather than through the error below.
      PropertyBadgeBinding binding_propertyBadge = PropertyBadgeBinding.bind(propertyBadge);

      id = R.Id.rating;
      LinearLayout rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.Id.reviewScore;
      FitTextView reviewScore = ViewBindings.findChildViewById(rootView, id);
      if (reviewScore == null) {
        break missingId;
      }

      id = R.Id.starsContainer;
      // Fetched as a plain View because it is handed whole to StarsBinding.bind.
      View starsContainer = ViewBindings.findChildViewById(rootView, id);
      if (starsContainer == null) {
        break missingId;
      }
      // StarsBinding.bind throws its own NullPointerException, naming the child's id, if any of
      // the ten star or circle images is missing under this view.
      StarsBinding binding_starsContainer = StarsBinding.bind(starsContainer);

      id = R.Id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.Id.thumbnailDividerGuideline;
      Guideline thumbnailDividerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailDividerGuideline == null) {
        break missingId;
      }

      id = R.Id.topTextContent;
      ConstraintLayout topTextContent = ViewBindings.findChildViewById(rootView, id);
      if (topTextContent == null) {
        break missingId;
      }

      id = R.Id.tvUnavailableForSelectedDates;
      MaterialTextView tvUnavailableForSelectedDates = ViewBindings.findChildViewById(rootView, id);
      if (tvUnavailableForSelectedDates == null) {
        break missingId;
      }

      // The argument order must match the private constructor's parameters. The root must be a
      // CardView or this cast throws ClassCastException.
      return new SimilarStayBinding((CardView) rootView, bottomTextContent, cardContent, name, price,
          binding_propertyBadge, rating, reviewScore, binding_starsContainer, thumbnail,
          thumbnailDividerGuideline, topTextContent, tvUnavailableForSelectedDates);
    }
    // Reached only through a break, so id names a direct child of the card that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
