/*
 * Inflates or binds layout_calendar_legacy_month_view and keeps its root with the month and year
 * TextViews. This class has no single-argument inflate, so callers must pass a parent and an
 * attach flag.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelratra.android.R;

/**
 * Holds typed references to the views of layout_calendar_legacy_month_view, whose root is a LinearLayout.
 */
public final class MonthViewBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView month;
    public final TextView year;

    private MonthViewBinding(LinearLayout rootView, TextView month, TextView year) {
        this.rootView = rootView;
        this.month = month;
        this.year = year;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MonthViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_calendar_legacy_month_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MonthViewBinding bind(View rootView) {
        int id;
        // On a failed lookup, the code breaks out of this labeled block with id still holding that
        // view's id, so the single throw below names the right view.
        missingId:
        {
            id = R.id.month;
            TextView month = ViewBindings.findChildViewById(rootView, id);
            if (month == null) {
                break missingId;
            }
            // id is reassigned before each lookup, and year is searched only after month is found.
            // A layout missing both views therefore reports month.
            id = R.id.year;
            TextView year = ViewBindings.findChildViewById(rootView, id);
            if (year == null) {
                break missingId;
            }
            // Reached only when both views are found; the cast needs a LinearLayout root.
            return new MonthViewBinding((LinearLayout) rootView, month, year);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
