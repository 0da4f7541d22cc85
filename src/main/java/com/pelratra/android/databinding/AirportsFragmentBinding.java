/*
 * Binds a ProfileAirportsViewModel to the airports screen. It keeps the home airport text and
 * icon, two RecyclerView adapters, three click listeners and seven visibility settings in step
 * with the view model. Eight LiveData values are observed under local field ids 0 to 7, and a
 * change to one sets its own bit in mDirtyFlags. Replacing the view model sets 0x100 and
 * invalidateAll sets 0x200. executeBindings later takes and clears those bits under the lock,
 * rereads only the groups whose bits are set, re-registers each LiveData and pushes the results
 * into the views, while the nested listener classes forward clicks to the view model.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.appbase.views.LoadingLayout;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.DefaultMutableAnyAdapter;
import com.pelratra.android.profile.airports.ProfileAirportsViewModel;
import com.pelratra.android.profile.airports.SecondaryAirportAdapterItem;
import com.pelratra.android.profile.airports.SuggestedAirportAdapterItem;

/**
 * Extends FragmentAirportsBinding, which holds mViewModel and the views handed to its constructor
 * below.
 */
public class AirportsFragmentBinding extends FragmentAirportsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 11 to 14 of the bindings array, so mapBindings places these views by
     * id; executeBindings never updates any of them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.pelratra.android.R.id.tvPageDescription, 11);
        sViewsWithIds.put(com.pelratra.android.R.id.homeAirportTitle, 12);
        sViewsWithIds.put(com.pelratra.android.R.id.divider, 13);
        sViewsWithIds.put(com.pelratra.android.R.id.secondaryAirportsBarrier, 14);
    }
    // views
    private final NestedScrollView mboundView0;
    /**
     * The LoadingLayout in slot 10, whose visibility follows the LiveData tracked under bit 0x10.
     */
    private final LoadingLayout mboundView10;
    private final Button mboundView4;
    // variables
    private HomeAirportClickListener mViewModelHomeAirportClickAndroidViewViewOnClickListener;
    /**
     * Listener fields stay null until the first pass with a non-null view model creates them;
     * after that the same instances are kept and pointed at each new view model.
     */
    private SecondaryAirportsSearchClickListener mViewModelSecondaryAirportsSearchViewClickAndroidViewViewOnClickListener;
    private SignInClickListener mViewModelSignInClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, and the constructor's call to invalidateAll then replaces that
     * with 0x200. Bits 0x1 to 0x80 follow the eight LiveData fields in local field id order, 0x100
     * marks a new view model and 0x200 a full refresh, so 0x3ff covers all ten.
     */
    private long mDirtyFlags = -1L;

    public AirportsFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 15 is the size of the bindings array: slots 0 to 10 are bound views found by tag,
        // and slots 11 to 14 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AirportsFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 tells the base class how many observable local fields to track, matching ids 0 to
        // 7 in onFieldChange; each cast fixes which array slot becomes which superclass field.
        super(bindingComponent, root, 8
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tag removes the marker each bound view carried for mapBindings; the same is
        // done for every bound view kept in a field.
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.pelratra.android.appbase.views.LoadingLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.rvSecondaryAirports.setTag(null);
        this.rvSuggestedAirports.setTag(null);
        this.secondaryAirportRelated.setTag(null);
        this.secondaryAirportsSearchView.setTag(null);
        this.secondaryAirportsTitle.setTag(null);
        this.signInLayout.setTag(null);
        this.suggestedAirportsTitle.setTag(null);
        this.tvHomeAirport.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // The first pass is scheduled here with only 0x200 set, so every group runs even though no
        // view model has been set yet, binding null values and null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x200 alone is enough: every group mask in
                // executeBindings includes it.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings rather than running it now, so several changes before the next
        // pass are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left counts as pending, including one set by a LiveData change while a pass
            // was running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 58 is the only variable id this binding accepts; any other id leaves everything
        // unchanged and returns false.
        if (58 == variableId) {
            setViewModel((ProfileAirportsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ProfileAirportsViewModel ViewModel) {
        // The field is written outside the lock; executeBindings copies it once into a local so
        // one pass uses a single view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every group mask, so a new view model refreshes all views and moves each
            // LiveData registration onto the new model's objects.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so each
        // case casts to the LiveData type registered in that slot; an unknown id returns false and
        // marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHomeAirportText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSignInButtonLayoutVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSecondaryAirportsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelOnlySignedInViewsVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelLoadingViewVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelSuggestedAirportsVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelHomeAirportDrawableStart((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelSuggestedAirportsTitleVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHomeAirportText(androidx.lifecycle.LiveData<java.lang.String> ViewModelHomeAirportText, int fieldId) {
        // Only a change reported with field id 0 sets bit 0x1, and returning true tells the base
        // class a rebind is needed; the seven handlers below do the same for bits 0x2 to 0x80.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignInButtonLayoutVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSignInButtonLayoutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondaryAirportsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSecondaryAirportsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds three views in executeBindings: rvSecondaryAirports,
     * secondaryAirportsSearchView and secondaryAirportsTitle.
     */
    private boolean onChangeViewModelOnlySignedInViewsVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelOnlySignedInViewsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingViewVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadingViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuggestedAirportsVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSuggestedAirportsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives only the start drawable of tvHomeAirport, apart from its text under 0x1, so
     * a new icon does not reapply the text.
     */
    private boolean onChangeViewModelHomeAirportDrawableStart(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHomeAirportDrawableStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuggestedAirportsTitleVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSuggestedAirportsTitleVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits under the lock means a LiveData change that arrives while
        // this pass runs sets its bit again and is handled by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null; a group skipped in this pass keeps null values, but its views
        // are skipped as well, because the apply steps below use the same masks.
        java.lang.String viewModelHomeAirportTextGet = null;
        java.lang.Boolean viewModelOnlySignedInViewsVisibilityGet = null;
        // Reading mViewModel once keeps every group of this pass on the same view model, even if
        // setViewModel runs in the meantime.
        com.pelratra.android.profile.airports.ProfileAirportsViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelSignInButtonLayoutVisibleGet = null;
        android.view.View.OnClickListener viewModelHomeAirportClickAndroidViewViewOnClickListener = null;
        java.lang.Boolean viewModelSecondaryAirportsVisibleGet = null;
        DefaultMutableAnyAdapter<SecondaryAirportAdapterItem> viewModelSecondaryAirportsAdapter = null;
        java.lang.Boolean viewModelLoadingViewVisibilityGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHomeAirportText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSignInButtonLayoutVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSuggestedAirportsTitleVisibility = null;
        DefaultMutableAnyAdapter<SuggestedAirportAdapterItem> viewModelSuggestedSecondaryAirportsAdapter = null;
        android.view.View.OnClickListener viewModelSecondaryAirportsSearchViewClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelSignInClickAndroidViewViewOnClickListener = null;
        java.lang.Boolean viewModelSuggestedAirportsTitleVisibilityGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoadingViewVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSuggestedAirportsVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSecondaryAirportsVisible = null;
        java.lang.Boolean viewModelSuggestedAirportsVisibilityGet = null;
        java.lang.Integer viewModelHomeAirportDrawableStartGet = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHomeAirportDrawableStart = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelOnlySignedInViewsVisibility = null;

        // 0x3ff is the union of all ten bits, so this read phase is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {

                // Example: 0x301 is 0x200 | 0x100 | 0x1, so the home airport text is reread after
                // invalidateAll, after a new view model, or when its own LiveData changes. With
                // dirtyFlags 0x40 alone, this group is skipped and only the drawable group runs.
                if ((dirtyFlags & 0x301L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.homeAirportText
                            viewModelHomeAirportText = viewModel.getHomeAirportText();
                        }
                        // Registration runs even when the LiveData is null, which points slot 0 at
                        // the current object or clears it; from then on, changes to that object
                        // reach onFieldChange with local id 0.
                        updateLiveDataRegistration(0, viewModelHomeAirportText);
                        if (viewModelHomeAirportText != null) {
                            // getValue can be null when the LiveData holds no value yet; that null
                            // is passed to setText unchanged.
                            viewModelHomeAirportTextGet = viewModelHomeAirportText.getValue();
                        }
                }
                if ((dirtyFlags & 0x302L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.signInButtonLayoutVisible
                            viewModelSignInButtonLayoutVisible = viewModel.getSignInButtonLayoutVisible();
                        }
                        updateLiveDataRegistration(1, viewModelSignInButtonLayoutVisible);
                        if (viewModelSignInButtonLayoutVisible != null) {
                            viewModelSignInButtonLayoutVisibleGet = viewModelSignInButtonLayoutVisible.getValue();
                        }
                }
                // 0x300 has no LiveData bit, so the two adapters and three listeners are reread
                // only when the view model is replaced or everything is invalidated, never on a
                // LiveData change.
                if ((dirtyFlags & 0x300L) != 0) {

                        // Each listener is created on first use and then reused; setValue stores
                        // the current view model and returns the listener. With a null view model
                        // this block is skipped, the listener locals stay null, and the apply step
                        // clears the three click handlers.
                        if (viewModel != null) {
                            // read viewModel.secondaryAirportsAdapter
                            viewModelSecondaryAirportsAdapter = viewModel.getSecondaryAirportsAdapter();
                            // read viewModel.suggestedSecondaryAirportsAdapter
                            viewModelSuggestedSecondaryAirportsAdapter = viewModel.getSuggestedSecondaryAirportsAdapter();

                            // read viewModel::homeAirportClick
                            viewModelHomeAirportClickAndroidViewViewOnClickListener = (((mViewModelHomeAirportClickAndroidViewViewOnClickListener == null) ? (mViewModelHomeAirportClickAndroidViewViewOnClickListener = new HomeAirportClickListener()) : mViewModelHomeAirportClickAndroidViewViewOnClickListener).setValue(viewModel));
                            // read viewModel::signInClick
                            viewModelSignInClickAndroidViewViewOnClickListener = (((mViewModelSignInClickAndroidViewViewOnClickListener == null) ? (mViewModelSignInClickAndroidViewViewOnClickListener = new SignInClickListener()) : mViewModelSignInClickAndroidViewViewOnClickListener).setValue(viewModel));
                            // read viewModel::secondaryAirportsSearchViewClick
                            viewModelSecondaryAirportsSearchViewClickAndroidViewViewOnClickListener = (((mViewModelSecondaryAirportsSearchViewClickAndroidViewViewOnClickListener == null) ? (mViewModelSecondaryAirportsSearchViewClickAndroidViewViewOnClickListener = new SecondaryAirportsSearchClickListener()) : mViewModelSecondaryAirportsSearchViewClickAndroidViewViewOnClickListener).setValue(viewModel));
                        }
                }
                if ((dirtyFlags & 0x304L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.secondaryAirportsVisible
                            viewModelSecondaryAirportsVisible = viewModel.getSecondaryAirportsVisible();
                        }
                        updateLiveDataRegistration(2, viewModelSecondaryAirportsVisible);
                        if (viewModelSecondaryAirportsVisible != null) {
                            viewModelSecondaryAirportsVisibleGet = viewModelSecondaryAirportsVisible.getValue();
                        }
                }
                if ((dirtyFlags & 0x308L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onlySignedInViewsVisibility
                            viewModelOnlySignedInViewsVisibility = viewModel.getOnlySignedInViewsVisibility();
                        }
                        updateLiveDataRegistration(3, viewModelOnlySignedInViewsVisibility);
                        if (viewModelOnlySignedInViewsVisibility != null) {
                            viewModelOnlySignedInViewsVisibilityGet = viewModelOnlySignedInViewsVisibility.getValue();
                        }
                }
                if ((dirtyFlags & 0x310L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loadingViewVisibility
                            viewModelLoadingViewVisibility = viewModel.getLoadingViewVisibility();
                        }
                        updateLiveDataRegistration(4, viewModelLoadingViewVisibility);
                        if (viewModelLoadingViewVisibility != null) {
                            viewModelLoadingViewVisibilityGet = viewModelLoadingViewVisibility.getValue();
                        }
                }
                if ((dirtyFlags & 0x320L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.suggestedAirportsVisibility
                            viewModelSuggestedAirportsVisibility = viewModel.getSuggestedAirportsVisibility();
                        }
                        updateLiveDataRegistration(5, viewModelSuggestedAirportsVisibility);
                        if (viewModelSuggestedAirportsVisibility != null) {
                            viewModelSuggestedAirportsVisibilityGet = viewModelSuggestedAirportsVisibility.getValue();
                        }
                }
                if ((dirtyFlags & 0x340L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.homeAirportDrawableStart
                            viewModelHomeAirportDrawableStart = viewModel.getHomeAirportDrawableStart();
                        }
                        updateLiveDataRegistration(6, viewModelHomeAirportDrawableStart);
                        if (viewModelHomeAirportDrawableStart != null) {
                            viewModelHomeAirportDrawableStartGet = viewModelHomeAirportDrawableStart.getValue();
                        }
                }
                if ((dirtyFlags & 0x380L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.suggestedAirportsTitleVisibility
                            viewModelSuggestedAirportsTitleVisibility = viewModel.getSuggestedAirportsTitleVisibility();
                        }
                        updateLiveDataRegistration(7, viewModelSuggestedAirportsTitleVisibility);
                        if (viewModelSuggestedAirportsTitleVisibility != null) {
                            viewModelSuggestedAirportsTitleVisibilityGet = viewModelSuggestedAirportsTitleVisibility.getValue();
                        }
                }
        }
        // The apply phase repeats the read masks, so a view is touched only when the value it
        // shows was recomputed in this pass.
        if ((dirtyFlags & 0x301L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeAirport, viewModelHomeAirportTextGet);
        }
        // The Integer goes in as the first of four drawable arguments, with the other three passed
        // as null.
        if ((dirtyFlags & 0x340L) != 0) {

                com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setSvgDrawableIntoTextView(this.tvHomeAirport, viewModelHomeAirportDrawableStartGet, null, null, null);
        }
        // The three listeners and both adapters are applied together under 0x300, matching the
        // group that read them.
        if ((dirtyFlags & 0x300L) != 0) {

                this.mboundView4.setOnClickListener(viewModelSignInClickAndroidViewViewOnClickListener);
                com.pelratra.android.appbase.ui.component.RecyclerViewBindings.setRecyclerViewAdapter(this.rvSecondaryAirports, viewModelSecondaryAirportsAdapter);
                com.pelratra.android.appbase.ui.component.RecyclerViewBindings.setRecyclerViewAdapter(this.rvSuggestedAirports, viewModelSuggestedSecondaryAirportsAdapter);
                this.secondaryAirportsSearchView.setOnClickListener(viewModelSecondaryAirportsSearchViewClickAndroidViewViewOnClickListener);
                this.tvHomeAirport.setOnClickListener(viewModelHomeAirportClickAndroidViewViewOnClickListener);
        }
        // setViewVisible receives the Boolean as it is, null included when the view model or the
        // LiveData value is null.
        if ((dirtyFlags & 0x302L) != 0) {

                com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.signInLayout, viewModelSignInButtonLayoutVisibleGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

                com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.secondaryAirportRelated, viewModelSecondaryAirportsVisibleGet);
        }
        // One LiveData sets the visibility of three views, so this binding cannot show or hide
        // them separately.
        if ((dirtyFlags & 0x308L) != 0) {

                com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.rvSecondaryAirports, viewModelOnlySignedInViewsVisibilityGet);
                com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.secondaryAirportsSearchView, viewModelOnlySignedInViewsVisibilityGet);
                com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.secondaryAirportsTitle, viewModelOnlySignedInViewsVisibilityGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

                com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView10, viewModelLoadingViewVisibilityGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

                com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.rvSuggestedAirports, viewModelSuggestedAirportsVisibilityGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

                com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.suggestedAirportsTitle, viewModelSuggestedAirportsTitleVisibilityGet);
        }
    }
    // Listener Stub Implementations
    public static class HomeAirportClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the view model the last pass gave it; one instance lives in the binding's field
         * and is reused by every pass.
         */
        private ProfileAirportsViewModel value;
        /**
         * Returns null for a null view model, so a caller passing the result to setOnClickListener
         * would clear the handler; otherwise it returns this for chaining.
         */
        public HomeAirportClickListener setValue(ProfileAirportsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view on to the view model's homeAirportClick.
            this.value.homeAirportClick(arg0); 
        }
    }
    /**
     * Same pattern as HomeAirportClickListener, forwarding to secondaryAirportsSearchViewClick;
     * executeBindings sets it on secondaryAirportsSearchView.
     */
    public static class SecondaryAirportsSearchClickListener implements android.view.View.OnClickListener{
        private ProfileAirportsViewModel value;
        public SecondaryAirportsSearchClickListener setValue(ProfileAirportsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.secondaryAirportsSearchViewClick(arg0); 
        }
    }
    /**
     * Same pattern again, forwarding to signInClick; executeBindings sets it on mboundView4, the
     * button in slot 4.
     */
    public static class SignInClickListener implements android.view.View.OnClickListener{
        private ProfileAirportsViewModel value;
        public SignInClickListener setValue(ProfileAirportsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.signInClick(arg0); 
        }
    }
}
