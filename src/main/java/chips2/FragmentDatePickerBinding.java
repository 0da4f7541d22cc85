/*
 * Holds typed references to the date picker fragment's views listed as fields, with a
 * ConstraintLayout as root. An instance comes from inflate, which ends in bind, or from bind alone
 * on an existing view. bind looks each id up in a fixed order and builds the holder only when all
 * are found. The selected date preview is an included layout, so its view is wrapped by
 * DateChipViews.bind and exposed as that nested binding rather than as a plain view. Any absent id
 * stops creation with a NullPointerException naming that id.
 */
package chips2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import datepicker.R;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.common.ui.widget.KayakHorizontalScroll;

public final class FragmentDatePickerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View bottomBlockDividerV;

    /**
     * Hosts a child fragment; this binding gives only the container view, not the fragment placed
     * in it.
     */
    @NonNull
    public final FragmentContainerView calendarFragmentContainer;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final ImageView dismissIv;

    @NonNull
    public final Button doneBtn;

    @NonNull
    public final LinearLayout flexDateTypesChipsContainer;

    @NonNull
    public final KayakHorizontalScroll flexDateTypesScrollV;

    /**
     * A Barrier draws nothing itself and only positions constraints around the views it
     * references, so it is kept here as a view handle.
     */
    @NonNull
    public final Barrier priceInfoBarrier;

    /**
     * Shimmer wrapper around the price info placeholder; nothing in this class starts or stops its
     * animation.
     */
    @NonNull
    public final ShimmerFrameLayout priceInfoShimmerContainer;

    @NonNull
    public final MaterialTextView priceInfoShimmerTitleTv;

    @NonNull
    public final MaterialTextView priceInfoSubtitleTv;

    @NonNull
    public final MaterialTextView priceInfoTitleTv;

    @NonNull
    public final Button resetBtn;

    /**
     * Nested binding for the included preview layout, so its chips are reached as
     * selectedDatePreviewInclude.firstChip and secondChip.
     */
    @NonNull
    public final DateChipViews selectedDatePreviewInclude;

    @NonNull
    public final View topBlockDividerV;

    /**
     * Private so instances come only from bind, which checks that no argument is null first.
     */
    private FragmentDatePickerBinding(@NonNull ConstraintLayout rootView,
            @NonNull View bottomBlockDividerV, @NonNull FragmentContainerView calendarFragmentContainer,
            @NonNull CoordinatorLayout coordinator, @NonNull ImageView dismissIv,
            @NonNull Button doneBtn, @NonNull LinearLayout flexDateTypesChipsContainer,
            @NonNull KayakHorizontalScroll flexDateTypesScrollV, @NonNull Barrier priceInfoBarrier,
            @NonNull ShimmerFrameLayout priceInfoShimmerContainer,
            @NonNull MaterialTextView priceInfoShimmerTitleTv,
            @NonNull MaterialTextView priceInfoSubtitleTv,
            @NonNull MaterialTextView priceInfoTitleTv, @NonNull Button resetBtn,
            @NonNull DateChipViews selectedDatePreviewInclude, @NonNull View topBlockDividerV) {
        this.rootView = rootView;
        this.bottomBlockDividerV = bottomBlockDividerV;
        this.calendarFragmentContainer = calendarFragmentContainer;
        this.coordinator = coordinator;
        this.dismissIv = dismissIv;
        this.doneBtn = doneBtn;
        this.flexDateTypesChipsContainer = flexDateTypesChipsContainer;
        this.flexDateTypesScrollV = flexDateTypesScrollV;
        this.priceInfoBarrier = priceInfoBarrier;
        this.priceInfoShimmerContainer = priceInfoShimmerContainer;
        this.priceInfoShimmerTitleTv = priceInfoShimmerTitleTv;
        this.priceInfoSubtitleTv = priceInfoSubtitleTv;
        this.priceInfoTitleTv = priceInfoTitleTv;
        this.resetBtn = resetBtn;
        this.selectedDatePreviewInclude = selectedDatePreviewInclude;
        this.topBlockDividerV = topBlockDividerV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's own root, which bind casts to
        // ConstraintLayout; with true it would return the parent instead. The parent, when given,
        // still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_date_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDatePickerBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block with its id, reported below.
        int id;
        missingId: {
            // Lookups run in this order, so when several ids are absent the exception names the
            // first one in this sequence; with both doneBtn and resetBtn missing, it reports
            // doneBtn.
            id = R.id.bottomBlockDividerV;
            View bottomBlockDividerV = ViewBindings.findChildViewById(rootView, id);
            if (bottomBlockDividerV == null) {
                break missingId;
            }

            id = R.id.calendarFragmentContainer;
            // findChildViewById is generic, so a view of another class under this id fails with
            // ClassCastException on assignment rather than with the missing-id error.
            FragmentContainerView calendarFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (calendarFragmentContainer == null) {
                break missingId;
            }

            id = R.id.coordinator;
            CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
            if (coordinator == null) {
                break missingId;
            }

            id = R.id.dismissIv;
            ImageView dismissIv = ViewBindings.findChildViewById(rootView, id);
            if (dismissIv == null) {
                break missingId;
            }

            id = R.id.doneBtn;
            Button doneBtn = ViewBindings.findChildViewById(rootView, id);
            if (doneBtn == null) {
                break missingId;
            }

            id = R.id.flexDateTypesChipsContainer;
            LinearLayout flexDateTypesChipsContainer = ViewBindings.findChildViewById(rootView, id);
            if (flexDateTypesChipsContainer == null) {
                break missingId;
            }

            id = R.id.flexDateTypesScrollV;
            KayakHorizontalScroll flexDateTypesScrollV = ViewBindings.findChildViewById(rootView, id);
            if (flexDateTypesScrollV == null) {
                break missingId;
            }

            id = R.id.priceInfoBarrier;
            Barrier priceInfoBarrier = ViewBindings.findChildViewById(rootView, id);
            if (priceInfoBarrier == null) {
                break missingId;
            }

            id = R.id.priceInfoShimmerContainer;
            ShimmerFrameLayout priceInfoShimmerContainer = ViewBindings.findChildViewById(rootView, id);
            if (priceInfoShimmerContainer == null) {
                break missingId;
            }

            id = R.id.priceInfoShimmerTitleTv;
            MaterialTextView priceInfoShimmerTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (priceInfoShimmerTitleTv == null) {
                break missingId;
            }

            id = R.id.priceInfoSubtitleTv;
            MaterialTextView priceInfoSubtitleTv = ViewBindings.findChildViewById(rootView, id);
            if (priceInfoSubtitleTv == null) {
                break missingId;
            }

            id = R.id.priceInfoTitleTv;
            MaterialTextView priceInfoTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (priceInfoTitleTv == null) {
                break missingId;
            }

            id = R.id.resetBtn;
            Button resetBtn = ViewBindings.findChildViewById(rootView, id);
            if (resetBtn == null) {
                break missingId;
            }

            id = R.id.selectedDatePreviewInclude;
            // Only the included root is looked up here, typed as a plain View because its children
            // are resolved by DateChipViews.bind below.
            View selectedDatePreviewInclude = ViewBindings.findChildViewById(rootView, id);
            if (selectedDatePreviewInclude == null) {
                break missingId;
            }
            // If a chip inside the include is missing, DateChipViews.bind throws its own
            // NullPointerException naming the chip id. That exception escapes directly instead of
            // going through the report below, and topBlockDividerV is then never checked.
            DateChipViews binding_selectedDatePreviewInclude = DateChipViews.bind(selectedDatePreviewInclude);

            id = R.id.topBlockDividerV;
            View topBlockDividerV = ViewBindings.findChildViewById(rootView, id);
            if (topBlockDividerV == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast requires the root to be a
            // ConstraintLayout.
            return new FragmentDatePickerBinding((ConstraintLayout) rootView, bottomBlockDividerV,
                    calendarFragmentContainer, coordinator, dismissIv, doneBtn,
                    flexDateTypesChipsContainer, flexDateTypesScrollV, priceInfoBarrier,
                    priceInfoShimmerContainer, priceInfoShimmerTitleTv, priceInfoSubtitleTv,
                    priceInfoTitleTv, resetBtn, binding_selectedDatePreviewInclude,
                    topBlockDividerV);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message,
        // and it throws Resources.NotFoundException if the id cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
