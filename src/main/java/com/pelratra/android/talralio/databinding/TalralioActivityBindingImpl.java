/*
 * Binds the activity layout's views to a TalraLioViewModel through six LiveData fields, using a
 * bit set of dirty flags so each pass redoes only the work a change needs. Setting the view model,
 * a LiveData change reported to onFieldChange, or invalidateAll each writes a bit into mDirtyFlags
 * and schedules a rebind. executeBindings later takes and clears those bits under the object lock
 * and re-reads the LiveData they select. It then updates the toolbar, scan button, debug plot and
 * the roots of the two included layouts. The included coachmark and onboarding bindings share the
 * view model and lifecycle owner and are invalidated and executed together with this one.
 */
package com.pelratra.android.talralio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.pelratra.android.talralio.BrConstants;

public class TalralioActivityBindingImpl extends TalralioActivityBinding {

    /**
     * Describes the two layouts included directly inside view index 0, the root. Their bindings
     * land at indices 4 and 5 of the array that mapBindings fills.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for views that are located by id. Only ar_fragment_container is
     * listed, at slot 6.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all: 0 root, 1 toolbar, 2 scan button, 3 debug plot, 4 and 5 the
        // includes, 6 the fragment container, matching the casts in the private constructor.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"talralio_coachmark", "talralio_onboarding"},
            new int[] {4, 5},
            new int[] {com.pelratra.android.talralio.TalralioResourceIds.TalralioLayoutIds.talralio_coachmark,
                com.pelratra.android.talralio.TalralioResourceIds.TalralioLayoutIds.talralio_onboarding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelratra.android.talralio.TalralioResourceIds.TalralioId.ar_fragment_container, 6);
    }
    // bindings of the included layouts
    private final TalralioCoachmarkBinding mboundView0;
    private final TalralioOnboardingBinding mboundView01;

    public TalralioActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the 7-entry array the private
        // constructor indexes into.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TalralioActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed LiveData fields, ids 0 to 5, as used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (com.android.kayak.arbaggage.views.BoundingBoxPlotView) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (com.android.kayak.arbaggage.views.ProgressRingButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the tags mapBindings relied on to find the bound views.
        this.arDebugPlotView.setTag(null);
        this.talralioScanButton.setTag(null);
        this.mboundView0 = (TalralioCoachmarkBinding) bindings[4];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (TalralioOnboardingBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        // Attaches this binding to the root view, so a later lookup of the binding on that view
        // returns this instance.
        setRootTag(root);
        // The mDirtyFlags field starts with every bit set, and this call replaces that with 0x80.
        // The first executeBindings therefore reads every LiveData and sets every view. Every
        // access to mDirtyFlags in this class is inside synchronized(this).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 alone matches every mask executeBindings tests,
                // since each mask includes it.
                mDirtyFlags = 0x80L;
        }
        // The includes are invalidated too, so a full refresh also reaches the views inside the
        // coachmark and onboarding layouts.
        mboundView0.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll, setViewModel and onFieldChange use when
            // writing the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts, even when this binding's own flags are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout. Any other id returns false and
        // changes nothing.
        if (BrConstants.viewModel == variableId) {
            setViewModel((app.talralio.TalraLioViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(app.talralio.TalraLioViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x40 is part of every read mask, so the next pass re-reads all six LiveData
            // from the new model and moves the observers onto them.
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners of this binding that its viewModel property changed.
        notifyPropertyChanged(BrConstants.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes observe LiveData the same way, so they get the same owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 showToolbar, 1 toolbar
        // background, 2 scan button, 3 onboarding, 4 debug info, 5 coachmark. Each case sets the
        // matching flag from 0x1 to 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowToolbar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelToolbarBackground((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelShowScanButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowOnboarding((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowDebugInfo((androidx.lifecycle.MutableLiveData<app.talralio.BoundingBoxPlotData>) object, fieldId);
            case 5 :
                return onChangeViewModelShowCoachmark((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Ids outside 0 to 5 report no change.
        return false;
    }
    private boolean onChangeViewModelShowToolbar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowToolbar, int fieldId) {
        // BrConstants._all means the LiveData value itself changed. Only then is the flag set and
        // true returned, which makes the base class schedule a rebind.
        if (fieldId == BrConstants._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolbarBackground(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelToolbarBackground, int fieldId) {
        if (fieldId == BrConstants._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowScanButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowScanButton, int fieldId) {
        if (fieldId == BrConstants._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowOnboarding(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowOnboarding, int fieldId) {
        if (fieldId == BrConstants._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Observed like the Boolean fields, although executeBindings only checks whether its value is
     * null.
     */
    private boolean onChangeViewModelShowDebugInfo(androidx.lifecycle.MutableLiveData<app.talralio.BoundingBoxPlotData> ViewModelShowDebugInfo, int fieldId) {
        if (fieldId == BrConstants._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCoachmark(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowCoachmark, int fieldId) {
        if (fieldId == BrConstants._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A change that arrives while this pass runs sets
            // bits in the cleared field and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowToolbarViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowToolbar = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowOnboarding = null;
        java.lang.Boolean viewModelShowOnboardingGetValue = null;
        int viewModelShowDebugInfoViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelShowToolbarGetValue = null;
        app.talralio.TalraLioViewModel viewModel = mViewModel;
        java.lang.Integer viewModelToolbarBackgroundGetValue = null;
        androidx.lifecycle.MutableLiveData<app.talralio.BoundingBoxPlotData> viewModelShowDebugInfo = null;
        app.talralio.BoundingBoxPlotData viewModelShowDebugInfoGetValue = null;
        java.lang.Boolean viewModelShowCoachmarkGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowScanButton = null;
        java.lang.Boolean viewModelShowScanButtonGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowToolbarGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelToolbarBackground = null;
        int viewModelShowScanButtonViewVISIBLEViewGONE = 0;
        int viewModelShowOnboardingViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelToolbarBackgroundGetValueInt0 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowScanButtonGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowOnboardingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowCoachmark = null;
        boolean viewModelShowDebugInfoGetValueIsNotNull = false;
        int viewModelShowCoachmarkViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowCoachmarkGetValue = false;

        // 0xff covers flags 0 to 7, the bits that setters, onFieldChange and invalidateAll write.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is invalidate all (0x80), viewModel replaced (0x40) or showToolbar changed
            // (0x1). Example: showToolbar posts false, so dirtyFlags is 0x1. Only this block and
            // the toolbar visibility step below run, and the toolbar becomes GONE.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showToolbar
                        viewModelShowToolbar = viewModel.getShowToolbar();
                    }
                // Registers this LiveData under field id 0 so its later changes reach
                // onFieldChange. A null or different instance replaces the earlier registration.
                updateLiveDataRegistration(0, viewModelShowToolbar);


                // With no view model the LiveData stays null, the value stays null, and safeUnbox
                // turns that into false.
                if (viewModelShowToolbar != null) {
                    // read viewModel.showToolbar.getValue()
                    viewModelShowToolbarGetValue = viewModelShowToolbar.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showToolbar.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowToolbarGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowToolbarGetValue);
                // Puts flag 15 or 14 into the local copy only; mDirtyFlags is not touched here.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowToolbarGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showToolbar.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowToolbarViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowToolbarGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc2 is 0x80, 0x40 or 0x2. getOverlayColor supplies the LiveData held as field id 1.
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.toolbarBackground
                        viewModelToolbarBackground = viewModel.getOverlayColor();
                    }
                updateLiveDataRegistration(1, viewModelToolbarBackground);


                if (viewModelToolbarBackground != null) {
                    // read viewModel.toolbarBackground.getValue()
                    viewModelToolbarBackgroundGetValue = viewModelToolbarBackground.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.toolbarBackground.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelToolbarBackgroundGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelToolbarBackgroundGetValue);
            }
            // 0xc4 is 0x80, 0x40 or 0x4. getCaptureEnabled supplies the LiveData held as field id
            // 2, which drives the scan button.
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showScanButton
                        viewModelShowScanButton = viewModel.getCaptureEnabled();
                    }
                updateLiveDataRegistration(2, viewModelShowScanButton);


                if (viewModelShowScanButton != null) {
                    // read viewModel.showScanButton.getValue()
                    viewModelShowScanButtonGetValue = viewModelShowScanButton.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showScanButton.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowScanButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowScanButtonGetValue);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowScanButtonGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showScanButton.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowScanButtonViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowScanButtonGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc8 is 0x80, 0x40 or 0x8. getInstructionsVisible supplies field id 3, which drives
            // the onboarding include's root.
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showOnboarding
                        viewModelShowOnboarding = viewModel.getInstructionsVisible();
                    }
                updateLiveDataRegistration(3, viewModelShowOnboarding);


                if (viewModelShowOnboarding != null) {
                    // read viewModel.showOnboarding.getValue()
                    viewModelShowOnboardingGetValue = viewModelShowOnboarding.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showOnboarding.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowOnboardingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowOnboardingGetValue);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowOnboardingGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showOnboarding.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowOnboardingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowOnboardingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xd0 is 0x80, 0x40 or 0x10. Unlike the Boolean fields, this value is never unboxed.
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showDebugInfo
                        viewModelShowDebugInfo = viewModel.getShowDebugInfo();
                    }
                updateLiveDataRegistration(4, viewModelShowDebugInfo);


                if (viewModelShowDebugInfo != null) {
                    // read viewModel.showDebugInfo.getValue()
                    viewModelShowDebugInfoGetValue = viewModelShowDebugInfo.getValue();
                }


                    // read viewModel.showDebugInfo.getValue() != null
                    viewModelShowDebugInfoGetValueIsNotNull = viewModelShowDebugInfoGetValue != null;
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelShowDebugInfoGetValueIsNotNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.showDebugInfo.getValue() != null ? View.VISIBLE : View.GONE
                    viewModelShowDebugInfoViewVISIBLEViewGONE = ((viewModelShowDebugInfoGetValueIsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe0 is 0x80, 0x40 or 0x20. getPromptVisible supplies field id 5, which drives the
            // coachmark include's root.
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showCoachmark
                        viewModelShowCoachmark = viewModel.getPromptVisible();
                    }
                updateLiveDataRegistration(5, viewModelShowCoachmark);


                if (viewModelShowCoachmark != null) {
                    // read viewModel.showCoachmark.getValue()
                    viewModelShowCoachmarkGetValue = viewModelShowCoachmark.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showCoachmark.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowCoachmarkGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowCoachmarkGetValue);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowCoachmarkGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showCoachmark.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowCoachmarkViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowCoachmarkGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xd0L) != 0) {

            // Each view is written only when its own mask matched, so a single LiveData change
            // touches a single view.
            this.arDebugPlotView.setVisibility(viewModelShowDebugInfoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.talralioScanButton.setVisibility(viewModelShowScanButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The visibility goes on the include's root view, hiding the whole coachmark layout at
            // once.
            this.mboundView0.getRoot().setVisibility(viewModelShowCoachmarkViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

                // 0xc0 alone: the includes get the view model only when it was replaced or
                // everything was invalidated, not on each LiveData change.
                this.mboundView0.setViewModel(viewModel);
                this.mboundView01.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView01.getRoot().setVisibility(viewModelShowOnboardingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.toolbar.setVisibility(viewModelShowToolbarViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // convertColorToDrawable wraps the unboxed int in a ColorDrawable. With no model or no
            // value the color is 0.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbar, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxViewModelToolbarBackgroundGetValueInt0));
        }
        // Runs after setViewModel above, so the includes' pending bindings use the same model in
        // this pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showToolbar
        flag 1 (0x2L): viewModel.toolbarBackground
        flag 2 (0x4L): viewModel.showScanButton
        flag 3 (0x8L): viewModel.showOnboarding
        flag 4 (0x10L): viewModel.showDebugInfo
        flag 5 (0x20L): viewModel.showCoachmark
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): viewModel.showDebugInfo.getValue() != null is false
        flag 9 (0x200L): viewModel.showDebugInfo.getValue() != null is true
        flag 10 (0x400L): viewModel.showOnboarding.getValue() is false
        flag 11 (0x800L): viewModel.showOnboarding.getValue() is true
        flag 12 (0x1000L): viewModel.showScanButton.getValue() is false
        flag 13 (0x2000L): viewModel.showScanButton.getValue() is true
        flag 14 (0x4000L): viewModel.showToolbar.getValue() is false
        flag 15 (0x8000L): viewModel.showToolbar.getValue() is true
        flag 16 (0x10000L): viewModel.showCoachmark.getValue() is false
        flag 17 (0x20000L): viewModel.showCoachmark.getValue() is true
    flag mapping end*/
}
