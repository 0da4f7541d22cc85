package com.pelratra.android.core.ui.tooling.widget.spinner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.pelratra.android.core.util.AppLog;

import java.util.List;

/**
 * Static factories only; both adapters use a different layout for the open dropdown than for the
 * closed spinner.
 */
public final class SpinnerAdapters {

    private SpinnerAdapters() {
        throw new UnsupportedOperationException("This class should have no instances");
    }

    /**
     * Creates an adapter for use with a Spinner.
     *
     * @param context  the context
     * @param elements the list of elements to use
     * @param <T>      the type of the elements
     * @return the new adapter
     */
    public static <T> ArrayAdapter<T> createAdapter(Context context, List<T> elements) {
        ArrayAdapter<T> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, elements);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    /**
     * Creates an adapter for use with a Spinner.  The text view shown in the Spinner will not have any left padding set on it.
     *
     * @param context  the context
     * @param elements the list of elements to use
     * @param <T>      the type of the elements
     * @return the new adapter
     */
    public static <T> ArrayAdapter<T> createNoLeftPaddingAdapter(Context context, List<T> elements) {
        ArrayAdapter<T> adapter = new NoLeftPaddingArrayAdapter<>(context, android.R.layout.simple_spinner_item, elements);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    // This will override the adapter to clear any left padding in order to align left with the field it trails off of (either
    // EditText or TextView).
    private static class NoLeftPaddingArrayAdapter<T> extends ArrayAdapter<T> {

        public NoLeftPaddingArrayAdapter(Context context, int resource, List<T> objects) {
            super(context, resource, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The position should never be greater than or equal to the number of elements in the adapter. If it is,
            // log the current elements so we can debug exactly what they have become.
            if (position >= getCount()) {
                // Logs only when the requested position is out of range, one entry per current
                // item, before super.getView handles that position.
                for (int i = 0; i < getCount(); i++) {
                    String description = String.format("Item %s : %s", i, getItem(i));
                    AppLog.attachToNextMessage("NoLeftPaddingArrayAdapter", description);
                    AppLog.debug("NoLeftPaddingArrayAdapter", description, null);
                }
            }

            // The out-of-range logging above has already run when this call is reached.
            View view = super.getView(position, convertView, parent);
            // Only the left padding is replaced; the view's own top, right and bottom padding stay
            // as they are.
            view.setPadding(0, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
            return view;
        }

    }
}
