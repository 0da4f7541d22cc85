/*
 * Copies a flight-stops view model's values into three clickable options (any stops, one stop, non
 * stop), each an icon and a FitTextView inside a LinearLayout, and sends clicks on those layouts
 * back to the model. setViewModel registers the model in observable slot 0 and sets flag 0x1, and
 * later property changes reach onFieldChange, which maps each known field id to its own dirty bit.
 * Both paths call requestRebind. executeBindings then takes and clears the dirty mask under the
 * lock, and reads and applies only the values whose bits are set. Click listeners are attached
 * only on a pass that has flag 0x400, which invalidateAll sets.
 */
package com.pelratra.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.core.ui.tooling.widget.image.ImageBindings;
import com.pelratra.android.explore.filters.views.ExploreHorizontalFlightStopsView;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import bindingcallbacks.ClickCallback;

/**
 * Implements ClickCallbackListener so the three ClickCallback listeners built in the constructor
 * can report clicks to _internalCallbackOnClick.
 */
public class FlightsFiltersStopsViewBinding2 extends FlightsFiltersStopsViewBinding implements ClickCallback.ClickCallbackListener {

    /**
     * Both are null: there are no included layouts and no extra id-to-index entries, so every slot
     * of the bindings array comes from mapBindings' own lookup.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout boundView0;

    /**
     * executeBindings gives boundView2, boundView5 and boundView8 the any-stops, one-stop and
     * non-stop icons, and boundView3, boundView6 and boundView9 the matching texts and colors.
     */
    private final ImageView boundView2;

    private final FitTextView boundView3;

    private final ImageView boundView5;

    private final FitTextView boundView6;

    private final ImageView boundView8;

    private final FitTextView boundView9;

    /**
     * Built once in the constructor and reused, so a rebind reattaches the same listener objects.
     */
    private final View.OnClickListener nonStopClickCallback;

    private final View.OnClickListener oneStopClickCallback;

    private final View.OnClickListener anyStopsClickCallback;

    /**
     * Bit mask of pending work, read and written only under synchronized (this). The -1 start
     * value is replaced by invalidateAll's 0x400 before the constructor returns.
     */
    private long mDirtyFlags = -1L;

    public FlightsFiltersStopsViewBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the number of views mapBindings collects, matching bindings indices 0 to 9 read by
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FlightsFiltersStopsViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the view model. Bindings 1, 7 and 4 are the any-stops,
        // non-stop and one-stop layouts handed to the superclass.
        super(bindingComponent, root, 1, (LinearLayout) bindings[1], (LinearLayout) bindings[7], (LinearLayout) bindings[4]);
        this.anyStopsLayout.setTag(null);
        this.boundView0 = (LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView2 = (ImageView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (FitTextView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView5 = (ImageView) bindings[5];
        this.boundView5.setTag(null);
        this.boundView6 = (FitTextView) bindings[6];
        this.boundView6.setTag(null);
        this.boundView8 = (ImageView) bindings[8];
        this.boundView8.setTag(null);
        this.boundView9 = (FitTextView) bindings[9];
        this.boundView9.setTag(null);
        this.nonStopStopLayout.setTag(null);
        this.oneStopLayout.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // listeners
        this.oneStopClickCallback = new ClickCallback(this, 2);
        this.nonStopClickCallback = new ClickCallback(this, 3);
        this.anyStopsClickCallback = new ClickCallback(this, 1);
        // Runs last, after every view field is set, so the first executeBindings pass applies all
        // values and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1024L is 0x400, flag 10. Every mask in executeBindings includes it, so this alone
            // forces every read and setter, and it is the only bit that attaches the click
            // listeners.
            mDirtyFlags = 1024L;
        }
        // Schedules executeBindings instead of running it here, so several changes in a row can
        // share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings has not yet consumed some change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 58 is accepted, and any other id returns false so the caller knows
        // nothing was stored. A value of another type under id 58 fails the cast with
        // ClassCastException.
        if (58 == variableId) {
            setViewModel((ExploreHorizontalFlightStopsView.FlightStopsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ExploreHorizontalFlightStopsView.FlightStopsViewModel ViewModel) {
        // Moves observable slot 0 to the new model, so its property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Only 0x1 is set. Since every read mask includes 0x1, a new model refreshes all
            // values, but the listeners, which depend on 0x400 alone, are not reattached.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other localFieldId returns false and triggers
        // no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ExploreHorizontalFlightStopsView.FlightStopsViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Returning true asks ViewDataBinding to schedule a rebind. Field ids not listed, such as
     * those of the three option texts, return false. The texts are read only under 0x401, so they
     * refresh on a new model, a whole-model change or invalidateAll.
     */
    private boolean onChangeViewModel(ExploreHorizontalFlightStopsView.FlightStopsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            // whole view model
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 2) {
            // anyStopsLayoutBackground
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 1) {
            // anyStopsIcon
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 3) {
            // anyStopsTextColor
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 35) {
            // oneStopLayoutBackground
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 34) {
            // oneStopIcon
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 36) {
            // oneStopTextColor
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 31) {
            // nonStopLayoutBackground
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 30) {
            // nonStopIcon
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 32) {
            // nonStopTextColor
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step, so a change flagged while this pass
        // runs sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelAnyStopsTextColor = 0;
        int viewModelNonStopTextColor = 0;
        Drawable viewModelNonStopLayoutBackground = null;
        int viewModelNonStopIcon = 0;
        String viewModelNonStopFlightOptionText = null;
        int viewModelOneStopTextColor = 0;
        Drawable viewModelOneStopLayoutBackground = null;
        String viewModelAnyStopsFlightOptionText = null;
        String viewModelOneStopFlightOptionText = null;
        Drawable viewModelAnyStopsLayoutBackground1 = null;
        int viewModelOneStopIcon = 0;
        int viewModelAnyStopsIcon = 0;
        ExploreHorizontalFlightStopsView.FlightStopsViewModel viewModel = mViewModel;

        // 0x7ff covers flags 0 to 10, so a zero result means there is nothing to read.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x481 is 0x400 | 0x80 | 0x1. Example: field 31 sets 0x80, and dirtyFlags 0x80 &
            // 0x481 is nonzero, so the non-stop background is read. Masks such as 0x403 give 0, so
            // nothing else is read.
            if (((dirtyFlags & 0x481L) != 0)) {
                    // With a null model the locals keep their defaults (null drawables and texts,
                    // 0 icons and colors), and those defaults are still passed to the setters
                    // below.
                    if (viewModel != null) {
                        // read viewModel.nonStopLayoutBackground
                        viewModelNonStopLayoutBackground = viewModel.getNonStopLayoutBackground();
                    }
            }
            if (((dirtyFlags & 0x403L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.anyStopsLayoutBackground
                        viewModelAnyStopsLayoutBackground1 = viewModel.getAnyStopsLayoutBackground();
                    }
            }
            if (((dirtyFlags & 0x501L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.nonStopIcon
                        viewModelNonStopIcon = viewModel.getNonStopIcon();
                    }
            }
            if (((dirtyFlags & 0x405L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.anyStopsIcon
                        viewModelAnyStopsIcon = viewModel.getAnyStopsIcon();
                    }
            }
            if (((dirtyFlags & 0x441L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.oneStopTextColor
                        viewModelOneStopTextColor = viewModel.getOneStopTextColor();
                    }
            }
            if (((dirtyFlags & 0x421L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.oneStopIcon
                        viewModelOneStopIcon = viewModel.getOneStopIcon();
                    }
            }
            if (((dirtyFlags & 0x601L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.nonStopTextColor
                        viewModelNonStopTextColor = viewModel.getNonStopTextColor();
                    }
            }
            // The three texts have no flag of their own, so they share the 0x401 mask of full
            // rebind or model change.
            if (((dirtyFlags & 0x401L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.nonStopFlightOptionText
                        viewModelNonStopFlightOptionText = viewModel.getNonStopFlightOptionText();
                        // read viewModel.anyStopsFlightOptionText
                        viewModelAnyStopsFlightOptionText = viewModel.getAnyStopsFlightOptionText();
                        // read viewModel.oneStopFlightOptionText
                        viewModelOneStopFlightOptionText = viewModel.getOneStopFlightOptionText();
                    }
            }
            if (((dirtyFlags & 0x411L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.oneStopLayoutBackground
                        viewModelOneStopLayoutBackground = viewModel.getOneStopLayoutBackground();
                    }
            }
            if (((dirtyFlags & 0x409L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.anyStopsTextColor
                        viewModelAnyStopsTextColor = viewModel.getAnyStopsTextColor();
                    }
            }
        }
        // Each setter uses the same mask as its read. Applying a value under any other mask would
        // push an unread default onto the view.
        if ((dirtyFlags & 0x403L) != 0) {
            ViewBindingAdapter.setBackground(this.anyStopsLayout, viewModelAnyStopsLayoutBackground1);
        }
        // 0x400 alone is set only by invalidateAll, so listeners attach on the first pass and
        // after each later invalidateAll.
        if ((dirtyFlags & 0x400L) != 0) {
            this.anyStopsLayout.setOnClickListener(this.anyStopsClickCallback);
            this.nonStopStopLayout.setOnClickListener(this.nonStopClickCallback);
            this.oneStopLayout.setOnClickListener(this.oneStopClickCallback);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            ImageBindings.setImageBindingSource(this.boundView2, viewModelAnyStopsIcon);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            TextViewBindingAdapter.setText(this.boundView3, viewModelAnyStopsFlightOptionText);
            TextViewBindingAdapter.setText(this.boundView6, viewModelOneStopFlightOptionText);
            TextViewBindingAdapter.setText(this.boundView9, viewModelNonStopFlightOptionText);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            // The int from the model is passed straight to setTextColor, and it is 0 when the
            // model is null.
            this.boundView3.setTextColor(viewModelAnyStopsTextColor);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            ImageBindings.setImageBindingSource(this.boundView5, viewModelOneStopIcon);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            this.boundView6.setTextColor(viewModelOneStopTextColor);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            ImageBindings.setImageBindingSource(this.boundView8, viewModelNonStopIcon);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.boundView9.setTextColor(viewModelNonStopTextColor);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            ViewBindingAdapter.setBackground(this.nonStopStopLayout, viewModelNonStopLayoutBackground);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            ViewBindingAdapter.setBackground(this.oneStopLayout, viewModelOneStopLayoutBackground);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ExploreHorizontalFlightStopsView.FlightStopsViewModel viewModel = mViewModel;



        // mViewModel is read when the click arrives, so clicks go to whichever model is current. A
        // null model, or a source id other than 1, 2 or 3, does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onOneStopViewClicked();
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNonStopViewClicked();
                }
                break;
            }
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAnyStopsViewClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.anyStopsLayoutBackground
        flag 2 (0x4L): viewModel.anyStopsIcon
        flag 3 (0x8L): viewModel.anyStopsTextColor
        flag 4 (0x10L): viewModel.oneStopLayoutBackground
        flag 5 (0x20L): viewModel.oneStopIcon
        flag 6 (0x40L): viewModel.oneStopTextColor
        flag 7 (0x80L): viewModel.nonStopLayoutBackground
        flag 8 (0x100L): viewModel.nonStopIcon
        flag 9 (0x200L): viewModel.nonStopTextColor
        flag 10 (0x400L): null
    flag mapping end*/
}
