/*
 * Gives typed access to a row of ten rating images, a star and a circle for each of five
 * positions, inside a LinearLayout root. inflate creates the layout and passes it to bind, which
 * looks up all ten images by id and returns a holder only when each one is found; otherwise it
 * throws naming the first missing id. SimilarStayBinding.bind also calls bind directly on an
 * included instance of this layout, so the same checks apply there.
 */
package com.pelratra.android.search.details.stays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratra.android.search.details.stays.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

 @SuppressWarnings("unused")
public final class StarsBinding implements ViewBinding {
  /**
   * The row container; bind casts the inflated root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * There are five positions, each held as two separate fields, one star image and one circle
   * image, with all ten required.
   */
  @NonNull
  public final ImageView fifthCircle;

  @NonNull
  public final ImageView fifthStar;

  @NonNull
  public final ImageView firstCircle;

  @NonNull
  public final ImageView firstStar;

  @NonNull
  public final ImageView fourthCircle;

  @NonNull
  public final ImageView fourthStar;

  @NonNull
  public final ImageView secondCircle;

  @NonNull
  public final ImageView secondStar;

  @NonNull
  public final ImageView thirdCircle;

  @NonNull
  public final ImageView thirdStar;

  private StarsBinding(@NonNull LinearLayout rootView, @NonNull ImageView fifthCircle,
      @NonNull ImageView fifthStar, @NonNull ImageView firstCircle, @NonNull ImageView firstStar,
      @NonNull ImageView fourthCircle, @NonNull ImageView fourthStar,
      @NonNull ImageView secondCircle, @NonNull ImageView secondStar,
      @NonNull ImageView thirdCircle, @NonNull ImageView thirdStar) {
    this.rootView = rootView;
    this.fifthCircle = fifthCircle;
    this.fifthStar = fifthStar;
    this.firstCircle = firstCircle;
    this.firstStar = firstStar;
    this.fourthCircle = fourthCircle;
    this.fourthStar = fourthStar;
    this.secondCircle = secondCircle;
    this.secondStar = secondStar;
    this.thirdCircle = thirdCircle;
    this.thirdStar = thirdStar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StarsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StarsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, supplies only layout params here because attachToRoot is false;
    // attaching is done below.
    View root = inflater.inflate(R.Layout2.stays_details_stars, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StarsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Lookups go in alphabetical order of field name, not in position order. For example, if both
    // firstStar and fifthCircle are missing, the error names fifthCircle, since it is checked
    // first.
    missingId: {
      id = R.Id.fifthCircle;
      ImageView fifthCircle = ViewBindings.findChildViewById(rootView, id);
      if (fifthCircle == null) {
        break missingId;
      }

      id = R.Id.fifthStar;
      ImageView fifthStar = ViewBindings.findChildViewById(rootView, id);
      if (fifthStar == null) {
        break missingId;
      }

      id = R.Id.firstCircle;
      ImageView firstCircle = ViewBindings.findChildViewById(rootView, id);
      if (firstCircle == null) {
        break missingId;
      }

      id = R.Id.firstStar;
      ImageView firstStar = ViewBindings.findChildViewById(rootView, id);
      if (firstStar == null) {
        break missingId;
      }

      id = R.Id.fourthCircle;
      ImageView fourthCircle = ViewBindings.findChildViewById(rootView, id);
      if (fourthCircle == null) {
        break missingId;
      }

      id = R.Id.fourthStar;
      ImageView fourthStar = ViewBindings.findChildViewById(rootView, id);
      if (fourthStar == null) {
        break missingId;
      }

      id = R.Id.secondCircle;
      ImageView secondCircle = ViewBindings.findChildViewById(rootView, id);
      if (secondCircle == null) {
        break missingId;
      }

      id = R.Id.secondStar;
      ImageView secondStar = ViewBindings.findChildViewById(rootView, id);
      if (secondStar == null) {
        break missingId;
      }

      id = R.Id.thirdCircle;
      ImageView thirdCircle = ViewBindings.findChildViewById(rootView, id);
      if (thirdCircle == null) {
        break missingId;
      }

      id = R.Id.thirdStar;
      ImageView thirdStar = ViewBindings.findChildViewById(rootView, id);
      if (thirdStar == null) {
        break missingId;
      }

      // Every image has been found by now. The root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new StarsBinding((LinearLayout) rootView, fifthCircle, fifthStar, firstCircle, firstStar,
          fourthCircle, fourthStar, secondCircle, secondStar, thirdCircle, thirdStar);
    }
    // Reached only through a break; getResourceName gives the readable name of the id that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
