/*
 * Binds the week row item, whose root LinearLayout is exposed both through getRoot() and as
 * weekDaysContainer, with no child lookups.
 */
package app.calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.pelratra.android.common.calendar.CalendarResources;

public final class CalendarWeekItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since no child lookup is done for it.
   */
  public final LinearLayout weekDaysContainer;

  private CalendarWeekItemBinding(LinearLayout rootView, LinearLayout weekDaysContainer) {
    this.rootView = rootView;
    this.weekDaysContainer = weekDaysContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CalendarWeekItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CalendarWeekItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(CalendarResources.layout.view_calendar_week_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CalendarWeekItemBinding bind(View rootView) {
    // With no child lookup that could fail, this explicit check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails this cast with ClassCastException.
    return new CalendarWeekItemBinding((LinearLayout) rootView, (LinearLayout) rootView);
  }
}
