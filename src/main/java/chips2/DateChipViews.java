/*
 * Wraps an inflated date preview layout, a LinearLayout root holding two Chip children, so callers
 * reach the chips through fields instead of repeated lookups. The inflate methods end in bind, and
 * bind can also be called on a view that is already inflated; it looks up both chips by id and
 * fails at once if either is absent.
 */
package chips2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import datepicker.R;

import com.google.android.material.chip.Chip;

public final class DateChipViews implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Chip firstChip;

    @NonNull
    public final Chip secondChip;

    private DateChipViews(@NonNull LinearLayout rootView, @NonNull Chip firstChip,
            @NonNull Chip secondChip) {
        this.rootView = rootView;
        this.firstChip = firstChip;
        this.secondChip = secondChip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DateChipViews inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DateChipViews inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return the inflated root rather than the parent, which bind
        // needs; the parent still supplies layout params, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.layout_selected_date_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DateChipViews bind(@NonNull View rootView) {
        // A missing child breaks out of the block with its id, reported below.
        int id;
        missingId: {
            id = R.id.firstChip;
            Chip firstChip = ViewBindings.findChildViewById(rootView, id);
            if (firstChip == null) {
                break missingId;
            }

            id = R.id.secondChip;
            Chip secondChip = ViewBindings.findChildViewById(rootView, id);
            if (secondChip == null) {
                break missingId;
            }

            // The cast requires the given view to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new DateChipViews((LinearLayout) rootView, firstChip, secondChip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
