/*
 * A view binding for the badge layout. inflate creates the layout without attaching it, optionally
 * adds it to the parent, and hands the root to bind. bind finds the required badgeText child by id
 * and keeps it next to the root view.
 */
package propertybadge;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarivel.mobile.R;

/**
 * Binding of the badge shown over a property's thumbnail (layout property_badge).
 */
public final class PropertyBadgeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView badgeText;

  private PropertyBadgeBinding(@NonNull View rootView, @NonNull TextView badgeText) {
    this.rootView = rootView;
    this.badgeText = badgeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root, which bind needs. The
    // view is added to the parent afterwards, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.property_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyBadgeBinding bind(@NonNull View rootView) {
    int id = R.id.badgeText;
    TextView badgeText = ViewBindings.findChildViewById(rootView, id);
    // A root without the badgeText id fails here with a NullPointerException naming the missing
    // resource, so a binding never holds a null badgeText.
    if (badgeText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new PropertyBadgeBinding(rootView, badgeText);
  }
}
