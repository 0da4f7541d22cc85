/*
 * Binds the month header item, giving typed access to its month and year text views. inflate
 * creates the month layout and delegates to bind, which requires both children and a LinearLayout
 * root.
 */
package app.calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.common.calendar.CalendarResources;

public final class CalendarMonthItemBinding implements ViewBinding {
  /**
   * Held as LinearLayout so that getRoot() returns that type without a cast at call sites.
   */
  private final LinearLayout rootView;

  public final MaterialTextView month;

  public final MaterialTextView year;

  private CalendarMonthItemBinding(LinearLayout rootView, MaterialTextView month,
      MaterialTextView year) {
    this.rootView = rootView;
    this.month = month;
    this.year = year;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CalendarMonthItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CalendarMonthItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the parent supplies only the layout parameters. A requested
    // attach happens through addView, which throws when the parent is null.
    View root = inflater.inflate(CalendarResources.layout.view_calendar_month_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CalendarMonthItemBinding bind(View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      MaterialTextView month = ViewBindings.findChildViewById(rootView, CalendarResources.id.month);
      if (month == null) {
        id = CalendarResources.id.month;
        break missingId;
      }
      MaterialTextView year = ViewBindings.findChildViewById(rootView, CalendarResources.id.year);
      if (year == null) {
        id = CalendarResources.id.year;
        break missingId;
      }
      // Month is checked before year, so a layout missing both reports month. A root that is not a
      // LinearLayout fails here with ClassCastException even when both children were found.
      return new CalendarMonthItemBinding((LinearLayout) rootView, month, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
