/*
 * Binds a ScheduleAvailabilityBarChart view model onto a schedule-info layout. It fills two
 * availability labels with their drawable tints, chart lines, chart bars, chart titles, a title
 * and the root's visibility. A long bitmask records what needs refreshing: setViewModel sets 0x10,
 * invalidateAll sets 0x20, and onFieldChange sets 0x1 to 0x8 when one of the four observed
 * LiveData values changes. executeBindings takes and clears that mask under the instance lock. It
 * then re-reads only the groups whose masks match, re-registers each LiveData observer in its
 * slot, and pushes the values to the views.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratra.android.R;

public class ExploreScheduleInfoLayoutBinding extends com.pelratra.android.databinding.ExploreScheduleInfoLayoutBinding2  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps one view id to a slot of the bindings array so mapBindings can place that view by id;
     * slot 7 is later handed to the superclass as its first view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scheduleExplanation, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public ExploreScheduleInfoLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array, covering slots 0 through 7 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ExploreScheduleInfoLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed fields, matching the LiveData slots 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange; slots 7, 1 and 6 become the superclass's
        // public views in that order.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each mapped view's tag is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.scheduleTitle.setTag(null);
        this.scheduleTitles.setTag(null);
        // Associates this binding with the root view so a later lookup on that view finds it.
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone is enough: every mask tested in
                // executeBindings, 0x30, 0x31, 0x32, 0x34, 0x38 and 0x3f, contains 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 58 is the id of the viewModel variable; any other id leaves the binding untouched and
        // returns false so the caller knows it was not handled.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.explore.details.ScheduleAvailabilityBarChart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.explore.details.ScheduleAvailabilityBarChart ViewModel) {
        // The field is stored before the flag is raised so the next executeBindings reads the new
        // object. Bit 0x10 is in every group mask, so a new view model re-reads all getters and
        // re-registers all four LiveData observers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of this binding that variable 58 changed, then schedules a binding
        // pass.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 title, 1 visible, 2
        // chartBars, 3 chartTitles. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelChartBars((androidx.lifecycle.MutableLiveData<java.util.List<com.pelratra.android.explore.details.ExploreBarChartBar>>) object, fieldId);
            case 3 :
                return onChangeViewModelChartTitles((androidx.lifecycle.MutableLiveData<java.util.List<com.pelratra.android.explore.details.CityTitleInfo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // fieldId 0 means the LiveData value as a whole changed. Setting 0x1 and returning true
        // requests a rebind that refreshes only the title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChartBars(androidx.lifecycle.MutableLiveData<java.util.List<com.pelratra.android.explore.details.ExploreBarChartBar>> ViewModelChartBars, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChartTitles(androidx.lifecycle.MutableLiveData<java.util.List<com.pelratra.android.explore.details.CityTitleInfo>> ViewModelChartTitles, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed in one locked step. A change arriving during this pass
        // then sets fresh bits for another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.pelratra.android.explore.details.ExploreBarChartBar> viewModelChartBarsGetValue = null;
        java.lang.String viewModelCurrentAvailabilityLabel = null;
        int viewModelValue2Color = 0;
        int viewModelChartLineCount = 0;
        java.lang.Boolean viewModelVisibleGetValue = null;
        java.lang.String viewModelTitleGetValue = null;
        com.pelratra.android.explore.details.ScheduleAvailabilityBarChart viewModel = mViewModel;
        int viewModelValue1Color = 0;
        java.lang.String viewModelOriginalAvailabilityLabel = null;
        java.util.List<com.pelratra.android.explore.details.CityTitleInfo> viewModelChartTitlesGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisible = null;
        androidx.lifecycle.LiveData<java.util.List<com.pelratra.android.explore.details.ExploreBarChartBar>> viewModelChartBars = null;
        androidx.lifecycle.LiveData<java.util.List<com.pelratra.android.explore.details.CityTitleInfo>> viewModelChartTitles = null;

        // 0x3f covers all six bits; when none is set, no value is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The labels, colors and line count come from plain getters rather than LiveData, so
            // they are re-read only when the view model is replaced (0x10) or on full invalidation
            // (0x20). For example, a title change alone gives 0x1, and 0x1 & 0x30 is 0, so these
            // are skipped.
            if ((dirtyFlags & 0x30L) != 0) {

                    // With a null view model the locals keep null and 0, and those defaults are
                    // what reach the views.
                    if (viewModel != null) {
                        // read viewModel.originalAvailabilityLabel
                        viewModelOriginalAvailabilityLabel = viewModel.getOriginalAvailabilityLabel();
                        // read viewModel.currentAvailabilityLabel
                        viewModelCurrentAvailabilityLabel = viewModel.getCurrentAvailabilityLabel();
                        // read viewModel.value2Color
                        viewModelValue2Color = viewModel.getValue2Color();
                        // read viewModel.chartLineCount
                        viewModelChartLineCount = viewModel.getChartLineCount();
                        // read viewModel.value1Color
                        viewModelValue1Color = viewModel.getValue1Color();
                    }
            }
            // 0x31 matches a title change, a new view model or full invalidation.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Registration runs even when the LiveData is null. It moves slot 0's observer
                    // to the current title LiveData so its later changes arrive through
                    // onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            // 0x32 matches a visibility change, a new view model or full invalidation; slot 1 is
            // registered the same way as the title.
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.getVisible();
                    }
                    updateLiveDataRegistration(1, viewModelVisible);


                    if (viewModelVisible != null) {
                        // read viewModel.visible.getValue()
                        viewModelVisibleGetValue = viewModelVisible.getValue();
                    }
            }
            // 0x34 matches a chart bars change; the list stays null if the LiveData is null or
            // holds no value.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.chartBars
                        viewModelChartBars = viewModel.getChartBars();
                    }
                    updateLiveDataRegistration(2, viewModelChartBars);


                    if (viewModelChartBars != null) {
                        // read viewModel.chartBars.getValue()
                        viewModelChartBarsGetValue = viewModelChartBars.getValue();
                    }
            }
            // 0x38 matches a chart titles change, handled like the other LiveData groups in slot
            // 3.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.chartTitles
                        viewModelChartTitles = viewModel.getChartTitles();
                    }
                    updateLiveDataRegistration(3, viewModelChartTitles);


                    if (viewModelChartTitles != null) {
                        // read viewModel.chartTitles.getValue()
                        viewModelChartTitlesGetValue = viewModelChartTitles.getValue();
                    }
            }
        }
        // Each view update uses the same mask as the read that feeds it, so a value is pushed only
        // in the pass that read it. For example, a visible change gives 0x2, and of the view
        // groups only 0x32 matches, so only the root's visibility is set.
        if ((dirtyFlags & 0x32L) != 0) {
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView0, viewModelVisibleGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelOriginalAvailabilityLabel);
            // The second label is tinted with value2Color and the third with value1Color, each
            // value being passed as a resource id.
            com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper.setCompoundDrawableTintResId(this.mboundView2, viewModelValue2Color);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCurrentAvailabilityLabel);
            com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper.setCompoundDrawableTintResId(this.mboundView3, viewModelValue1Color);
            com.pelratra.android.explore.details.ExplorePriceGraphViewModel.configureChartLines(this.mboundView4, viewModelChartLineCount);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The bars list may be null here.
            com.pelratra.android.explore.details.ExplorePriceGraphViewModel.configureChartBars(this.mboundView5, viewModelChartBarsGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleTitle, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // scheduleTitles is a superclass view taken from slot 6 of the bindings array.
            com.pelratra.android.explore.details.ExplorePriceGraphViewModel.configureChartTitles(this.scheduleTitles, viewModelChartTitlesGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.visible
        flag 2 (0x4L): viewModel.chartBars
        flag 3 (0x8L): viewModel.chartTitles
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
