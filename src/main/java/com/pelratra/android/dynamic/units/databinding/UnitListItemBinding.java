/*
 * Binds one list row to a ListUnitItemViewModel. The constructor collects the row's views from the
 * inflated layout into the base-class fields and its own private fields, then marks everything
 * dirty so the first pass fills them. Setting a model through setViewModel or setVariable sets a
 * dirty bit and schedules a rebind. executeBindings then takes and clears the dirty bits under the
 * object lock, reads each value from the model into locals, and writes them all to the views in
 * one block. Two listener objects are kept across passes and re-pointed at the current model.
 * Clicks on the row, the action label and the booked badge go to the model's onClick, and clicks
 * on the toggle container go to onClickToggleButton.
 */
package com.pelratra.android.dynamic.units.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.model.ListBadgeItem;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.core.ui.tooling.widget.image.ImageBindings;
import com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles;
import com.pelratra.android.dynamic.units.BrConstants;
import com.pelratra.android.dynamic.units.LorraZoR;
import com.pelratra.android.lorrazo.viewmodels.ListUnitItemViewModel;

public class UnitListItemBinding extends UnitListItemBinding2  {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get fixed slots in the bindings array.
        // icon goes to slot 12 and bottomBarrier to slot 13, after slots 0 to 11 used by the other
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(LorraZoR.Id.icon, 12);
        sViewsWithIds.put(LorraZoR.Id.bottomBarrier, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView badgeIcon;
    @NonNull
    private final android.widget.TextView description;
    @Nullable
    private final android.widget.ImageView image;
    @Nullable
    private final CircularProgressIndicator toggleButtonProgress;
    // variables
    @Nullable
    private ViewModelOnClickListener mViewModelOnClickAndroidViewViewOnClickListener;
    @Nullable
    private ToggleButtonOnClickListener mViewModelOnClickToggleButtonAndroidViewViewOnClickListener;

    public UnitListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array, one slot per indexed view (0 to 13), which the
        // private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private UnitListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base-class fields are filled from their slots, for example actionLabel from slot 8 and
        // title from slot 2. A slot whose view does not match its cast fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (Barrier) bindings[13]
            , (CardView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Every view taken from the bindings array has its tag reset to null, except icon and
        // bottomBarrier, which come from sViewsWithIds.
        this.actionLabel.setTag(null);
        this.badgeIcon = (android.widget.ImageView) bindings[5];
        this.badgeIcon.setTag(null);
        this.description = (android.widget.TextView) bindings[6];
        this.description.setTag(null);
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);
        this.imageToggleButton.setTag(null);
        this.label.setTag(null);
        this.layoutToggleButton.setTag(null);
        this.listStyleBadgesBooked.setTag(null);
        this.listStyleBadgesSaved.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.toggleButtonProgress = (CircularProgressIndicator) bindings[11];
        this.toggleButtonProgress.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the root.
        setRootTag(root);
        // The field initializer set every dirty bit. invalidateAll narrows this to 0x2, the
        // full-rebind bit, and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 means rebind everything and bit 0x1 means the view model changed;
        // executeBindings tests both with the 0x3 mask. Assigning instead of OR-ing replaces any
        // other pending bit.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending; there are no child bindings to check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the viewModel id; any other id is ignored and reported as
        // unhandled. A value of the wrong type for that id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BrConstants.viewModel == variableId) {
            setViewModel((com.pelratra.android.lorrazo.viewmodels.ListUnitItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.lorrazo.viewmodels.ListUnitItemViewModel ViewModel) {
        // The model is stored before the dirty bit is set, so the pass this call triggers reads
        // the new model. Null is accepted and makes the next pass blank every bound view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that the viewModel property changed, and the rebind
        // is then scheduled rather than run at once.
        notifyPropertyChanged(BrConstants.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed to the base is 0), so a
        // field change does not cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are read and cleared in one locked step, so a bit set by setViewModel or
        // invalidateAll after this point stays for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at its empty value (null, false or 0). When the model is null these
        // defaults reach the views: text is cleared, views are hidden and click listeners are
        // removed.
        java.lang.String viewModelGetImageUrl = null;
        java.lang.String viewModelGetSavedResultsBadgeDescription = null;
        com.pelratra.android.lorrazo.viewmodels.ListUnitItemViewModel viewModel = mViewModel;
        boolean viewModelGetToggleButtonSelected = false;
        boolean viewModelGetTitleVisible = false;
        boolean viewModelIsBookedBadgeVisible = false;
        boolean viewModelIsSavedBadgeVisible = false;
        boolean viewModelGetToggleButtonContainerVisible = false;
        boolean viewModelIsNoBadgeFallbackActionVisible = false;
        boolean viewModelGetLabelVisible = false;
        boolean viewModelGetToggleButtonProgressVisible = false;
        java.lang.String viewModelGetBookedBadgeTitle = null;
        java.lang.String viewModelGetLabel = null;
        int viewModelGetSavedResultsBadgeBackground = 0;
        int viewModelGetSavedResultsBadgeContentColor = 0;
        java.lang.String viewModelGetTitle = null;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        boolean viewModelGetToggleButtonVisible = false;
        ListBadgeItem viewModelGetSavedResultsBadge = null;
        java.lang.String viewModelGetNoBadgeFallbackActionTitle = null;
        android.view.View.OnClickListener viewModelOnClickToggleButtonAndroidViewViewOnClickListener = null;

        // Either dirty bit makes this pass rebind the whole row. After invalidateAll the flags are
        // 0x2, and 0x2 & 0x3 is 2. After setViewModel they hold 0x1, and 0x1 & 0x3 is 1. Both are
        // nonzero, and there is no per-view check.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelGetToggleButtonSelected = viewModel.getToggleButtonSelected();
                    viewModelGetTitleVisible = viewModel.getTitleVisible();
                    viewModelGetToggleButtonVisible = viewModel.getToggleButtonVisible();
                    viewModelGetSavedResultsBadgeBackground = viewModel.getSavedResultsBadgeBackground();
                    viewModelIsBookedBadgeVisible = viewModel.isBookedBadgeVisible();
                    viewModelGetImageUrl = viewModel.getImageUrl();
                    viewModelGetLabel = viewModel.getLabel();
                    viewModelGetSavedResultsBadge = viewModel.getSavedResultsBadge();
                    viewModelGetToggleButtonContainerVisible = viewModel.getToggleButtonContainerVisible();
                    viewModelGetLabelVisible = viewModel.getLabelVisible();

                    // One listener object of each kind is created lazily and reused across passes.
                    // setValue re-points it at the current model and returns it.
                    if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                        mViewModelOnClickAndroidViewViewOnClickListener = new ViewModelOnClickListener();
                    }
                    viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);

                    viewModelGetTitle = viewModel.getTitle();

                    if (mViewModelOnClickToggleButtonAndroidViewViewOnClickListener == null) {
                        mViewModelOnClickToggleButtonAndroidViewViewOnClickListener = new ToggleButtonOnClickListener();
                    }
                    viewModelOnClickToggleButtonAndroidViewViewOnClickListener = mViewModelOnClickToggleButtonAndroidViewViewOnClickListener.setValue(viewModel);

                    viewModelGetBookedBadgeTitle = viewModel.getBookedBadgeTitle();
                    viewModelGetNoBadgeFallbackActionTitle = viewModel.getNoBadgeFallbackActionTitle();
                    viewModelIsNoBadgeFallbackActionVisible = viewModel.isNoBadgeFallbackActionVisible();
                    viewModelIsSavedBadgeVisible = viewModel.isSavedBadgeVisible();
                    viewModelGetToggleButtonProgressVisible = viewModel.getToggleButtonProgressVisible();
                    viewModelGetSavedResultsBadgeContentColor = viewModel.getSavedResultsBadgeContentColor();
                }
                // the description stays empty when there is no saved results badge
                if (viewModelGetSavedResultsBadge != null) {
                    viewModelGetSavedResultsBadgeDescription = viewModelGetSavedResultsBadge.getLocalizedDescription();
                }
        }
        // All view writes come after all model reads in this pass.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.actionLabel, viewModelGetNoBadgeFallbackActionTitle);
            // The same listener instance, forwarding to the model's onClick, is set on the action
            // label, the booked badge and the root layout.
            this.actionLabel.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            ViewBindingAdapters.setViewVisible(this.actionLabel, viewModelIsNoBadgeFallbackActionVisible);
            ViewBindingAdapters.setViewVisible(this.imageToggleButton, viewModelGetToggleButtonVisible);
            this.imageToggleButton.setSelected(viewModelGetToggleButtonSelected);
            TextViewBindingAdapter.setText(this.label, viewModelGetLabel);
            ViewBindingAdapters.setViewVisible(this.label, viewModelGetLabelVisible);
            // The toggle container gets the second listener, which forwards to onClickToggleButton
            // instead.
            this.layoutToggleButton.setOnClickListener(viewModelOnClickToggleButtonAndroidViewViewOnClickListener);
            ViewBindingAdapters.setViewVisible(this.layoutToggleButton, viewModelGetToggleButtonContainerVisible);
            TextViewBindingAdapter.setText(this.listStyleBadgesBooked, viewModelGetBookedBadgeTitle);
            this.listStyleBadgesBooked.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            ViewBindingAdapters.setViewVisible(this.listStyleBadgesBooked, viewModelIsBookedBadgeVisible);
            // The saved badge's background resource comes from the model, as does the content
            // color used for the badgeIcon tint and the description text color. Both are 0 when
            // there is no model.
            ViewBindingAdapters.setBackgroundResource(this.listStyleBadgesSaved, viewModelGetSavedResultsBadgeBackground);
            ViewBindingAdapters.setViewVisible(this.listStyleBadgesSaved, viewModelIsSavedBadgeVisible);
            this.rootLayout.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            ImageBindings.setImageFromUrl(this.image, viewModelGetImageUrl);
            ViewBindingAdapters.setViewVisible(this.toggleButtonProgress, viewModelGetToggleButtonProgressVisible);
            ImageBindings.setImageTint(this.badgeIcon, viewModelGetSavedResultsBadgeContentColor);
            TextViewBindingAdapter.setText(this.description, viewModelGetSavedResultsBadgeDescription);
            TextViewStyles.setTextColorId(this.description, viewModelGetSavedResultsBadgeContentColor);
            TextViewBindingAdapter.setText(this.title, viewModelGetTitle);
            ViewBindingAdapters.setViewVisible(this.title, viewModelGetTitleVisible);
        }
    }
    // Listener Stub Implementations
    public static class ViewModelOnClickListener implements android.view.View.OnClickListener{
        /**
         * Model that the click is forwarded to; set by setValue during executeBindings.
         */
        private ListUnitItemViewModel value;
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0); 
        }
        /**
         * Returns this when a model is given and null otherwise, so the result can go straight to
         * setOnClickListener and clear the listener when there is no model.
         */
        public ViewModelOnClickListener setValue(ListUnitItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same pattern as ViewModelOnClickListener, but it forwards clicks to onClickToggleButton.
     */
    public static class ToggleButtonOnClickListener implements android.view.View.OnClickListener{
        private ListUnitItemViewModel value;
        @Override
        public void onClick(View arg0) {
            this.value.onClickToggleButton(arg0); 
        }
        public ToggleButtonOnClickListener setValue(ListUnitItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
