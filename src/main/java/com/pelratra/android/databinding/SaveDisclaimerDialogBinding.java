package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratra.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the XML layout file
 * @see R.layout#save_disclaimer_dialog
 */
public final class SaveDisclaimerDialogBinding implements ViewBinding {

  /**
   * The layout's top-level ScrollView, returned by getRoot.
   */
  private final ScrollView rootView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final ImageView whiskyHeaderImage;

  /**
   * Inflates a new instance of this view binding class. Passing in an inflater means that the
   * class is able to generate the layout based on its path using the inflater's context.
   */
  @NonNull
  public static SaveDisclaimerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this view binding class. Passing in an inflater means that the
   * class is able to generate the layout based on its path using the inflater's context. Setting
   * attachToParent to true will add a new view to the parent. The root property of the binding
   * will still be the top-most view.
   */
  @NonNull
  public static SaveDisclaimerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only supplies layout params. With attachToParent
    // true, a null parent throws NullPointerException at addView.
    final View root = inflater.inflate(R.layout.save_disclaimer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return SaveDisclaimerDialogBinding.bind(root);
  }

  /**
   * Grabs the root view of this ViewBinding.
   * @return The root view.
   */
  @NonNull
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  private SaveDisclaimerDialogBinding(@NonNull ScrollView rootView, @NonNull TextView text1, @NonNull
                                      TextView text2, @NonNull ImageView whiskyHeaderImage) {
    this.rootView = rootView;
    this.text1 = text1;
    this.text2 = text2;
    this.whiskyHeaderImage = whiskyHeaderImage;
  }

  /**
   * Binds a view to a new instance of this view binding class.
   * @param view The view to use to inflate this view binding class.
   * @return A new instance of SaveDisclaimerDialogBinding bound to the received view.
   * @throws NullPointerException If not all required views were found.
   */
  @NonNull
  public static SaveDisclaimerDialogBinding bind(@NonNull View view) {
    // id always holds the view currently looked up. The exception then names the first missing
    // view, and lookups stop there.
    int id;
    missingId: {
      // text1 and text2 use platform ids, not app ids.
      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(view, android.R.id.text1);
      if (text1 == null) {
        break missingId;
      }

      id = android.R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(view, android.R.id.text2);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.whisky_header_image;
      ImageView whiskyHeaderImage = ViewBindings.findChildViewById(view, R.id.whisky_header_image);
      if (whiskyHeaderImage == null) {
        break missingId;
      }

      // The cast requires the bound view to be the ScrollView root. Any other root type throws
      // ClassCastException here.
      return new SaveDisclaimerDialogBinding((ScrollView) view, text1, text2, whiskyHeaderImage);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
