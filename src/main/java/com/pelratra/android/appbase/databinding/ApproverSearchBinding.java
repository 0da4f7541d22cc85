/*
 * Binds an approver search view model to a search screen: the search box text, the visibility of
 * the search row, list, loading view and explanation view, the explanation title and subtitle, and
 * the list's adapter and items. Each change to the view model or to one of its eight LiveData
 * fields sets one bit in mDirtyFlags and requests a rebind. executeBindings takes and clears those
 * bits, re-registers observers on the current LiveData instances, and updates only the views that
 * depend on the set bits. Text typed in the search box flows back into the query LiveData through
 * an inverse listener. Taps on the clear icon and on the explanation view reach the view model
 * through ClickCallback and _internalCallbackOnClick.
 */
package com.pelratra.android.appbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.appbase.ui.component.EmptyExplanationLayout;
import com.pelratra.android.appbase.views.LoadingLayout;

import bindingcallbacks.ClickCallback;

public class ApproverSearchBinding extends com.pelratra.android.appbase.databinding.SelectTripApproverFragmentBinding implements ClickCallback.ClickCallbackListener {
    /**
     * Stays null because no included layouts are mapped for this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by tag; only
     * the toolbar, at slot 7, is listed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The digit in each mboundView name is its slot in the bindings array; slot 4 (the list) and
     * slot 7 (the toolbar) go to the superclass instead.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Slot 2 is two-way bound: query is written into it, and edits flow back through
     * mboundView2androidTextAttrChanged.
     */
    @NonNull
    private final EditText mboundView2;
    /**
     * Clicks on this image send source id 1, which calls onClearClick.
     */
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final LoadingLayout mboundView5;
    /**
     * Shows explanationTitle and explanationSubtitle, and its clicks send source id 2, which calls
     * onErrorClick.
     */
    @NonNull
    private final EmptyExplanationLayout mboundView6;
    // callback impls
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    /**
     * mCallback5 carries source id 1 and mCallback6 above carries source id 2; both end up in
     * _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Attached to the EditText only in a full rebind (bit 0x200), and called on each text change
     * there.
     */
    @NonNull
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.query_: writes the edited text back into the query
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            com.pelratra.android.k4b.ApproverSearchViewModel viewModel = mViewModel;
            boolean viewModelQueryJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuery = null;



            // With no view model, or a view model whose query LiveData is null, the edited text is
            // dropped instead of stored.
            viewModelQueryJavaLangObjectNull = (viewModel) != (null);
            if (viewModelQueryJavaLangObjectNull) {


                viewModelQuery = viewModel.getQuery();

                if (viewModelQuery != null) {
                    // Setting the value notifies the observer at local field 4, which sets bit
                    // 0x10 and schedules a rebind that writes the query back into the EditText.
                    viewModelQuery.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x80 stand for the LiveData observed at local field ids 0 to 7, 0x100 for the
     * view model itself, and 0x200 for a full rebind. Every read and write happens under the lock
     * on this. The starting value of -1 is replaced by the invalidateAll call in the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar is taken from slot 7 and handed to the superclass; no expression in this
        // class binds it.
        sViewsWithIds.put(com.pelratra.android.appbase.AppResources.NavigationIds.toolbar, 7);
    }

    public ApproverSearchBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's 8 views into a bindings array with slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ApproverSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed local fields, ids 0 to 8, which match the cases of
        // onFieldChange.
        super(bindingComponent, root, 9
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.pelratra.android.appbase.ui.component.R9Toolbar) bindings[7]
        );
        // Each bound view's tag is cleared once the view has been taken from the bindings array.
        this.approvers.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.pelratra.android.appbase.views.LoadingLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.pelratra.android.appbase.ui.component.EmptyExplanationLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickCallback(this, 2);
        mCallback5 = new ClickCallback(this, 1);
        // Makes the first executeBindings pass run every branch, including the one that attaches
        // the text watcher and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: 0x200 is part of every mask tested in executeBindings, so
            // it alone makes every branch run (for example 0x200 & 0x301 is not zero).
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is pending; only executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The view model is the only variable known here; any other id returns false so the caller
        // can tell that it was not taken.
        if (com.pelratra.android.appbase.BindingVariables.viewModel == variableId) {
            setViewModel((com.pelratra.android.k4b.ApproverSearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.k4b.ApproverSearchViewModel ViewModel) {
        // Local field 8 observes the view model object itself, replacing whatever was observed at
        // that id before.
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x100 is part of every per-field mask in executeBindings, so a new view model
            // makes every LiveData be read again from it and registered again.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(com.pelratra.android.appbase.BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration or updateRegistration; an
        // unknown id returns false and requests no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFilteredApprovers((androidx.lifecycle.MutableLiveData<java.util.List<com.pelratra.android.k4b.ApproverListItem>>) object, fieldId);
            case 1:
                return onChangeViewModelExplanationSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelLoadingVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelSearchViewVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelQuery((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelExplanationTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelContentVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7:
                return onChangeViewModelExplanationVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8:
                return onChangeViewModel((com.pelratra.android.k4b.ApproverSearchViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelFilteredApprovers(androidx.lifecycle.MutableLiveData<java.util.List<com.pelratra.android.k4b.ApproverListItem>> ViewModelFilteredApprovers, int fieldId) {
        // Only the _all field id marks the bit and returns true; any other id is ignored. The
        // handlers below follow the same rule, each with its own bit.
        if (fieldId == com.pelratra.android.appbase.BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelExplanationSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExplanationSubtitle, int fieldId) {
        if (fieldId == com.pelratra.android.appbase.BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadingVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadingVisible, int fieldId) {
        if (fieldId == com.pelratra.android.appbase.BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSearchViewVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSearchViewVisible, int fieldId) {
        if (fieldId == com.pelratra.android.appbase.BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelQuery(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuery, int fieldId) {
        if (fieldId == com.pelratra.android.appbase.BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelExplanationTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExplanationTitle, int fieldId) {
        if (fieldId == com.pelratra.android.appbase.BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContentVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelContentVisible, int fieldId) {
        if (fieldId == com.pelratra.android.appbase.BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelExplanationVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelExplanationVisible, int fieldId) {
        if (fieldId == com.pelratra.android.appbase.BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(com.pelratra.android.k4b.ApproverSearchViewModel ViewModel, int fieldId) {
        // A notification that names a single property of the view model is ignored; only _all sets
        // 0x100.
        if (fieldId == com.pelratra.android.appbase.BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The sourceId values are the ones given to ClickCallback in the constructor: 1 from the
        // clear icon and 2 from the explanation layout.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                com.pelratra.android.k4b.ApproverSearchViewModel viewModel = mViewModel;



                // A click before any view model is set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClearClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.pelratra.android.k4b.ApproverSearchViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onErrorClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the bits and clears them under the lock, so a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once for the whole pass. When it is null, every LiveData local below stays null, so
        // their registrations are dropped and the views receive null values.
        com.pelratra.android.k4b.ApproverSearchViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelContentVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoadingVisibleJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelContentVisibleJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSearchViewVisibleJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelExplanationVisibleJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQueryJavaLangObjectNull1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExplanationTitleJavaLangObjectNull1 = null;
        java.lang.Boolean viewModelExplanationVisibleGetValue = null;
        java.lang.Boolean viewModelSearchViewVisibleGetValue1 = null;
        java.lang.String viewModelQueryGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.pelratra.android.k4b.ApproverListItem>> viewModelFilteredApprovers1 = null;
        java.util.List<com.pelratra.android.k4b.ApproverListItem> viewModelFilteredApproversGetValue1 = null;
        java.lang.Boolean viewModelLoadingVisibleGetValue1 = null;
        java.lang.String viewModelExplanationSubtitleGetValue1 = null;
        com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.DefaultMutableAnyAdapter viewModelAdapterJavaLangObjectNull1 = null;
        java.lang.String viewModelExplanationTitleGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExplanationSubtitle1 = null;

        // 0x3ff covers all ten bits, so the read section runs whenever anything is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask pairs one field bit with 0x300, so a field is read again when its own
            // LiveData changed, when the view model was replaced, or on a full rebind. For
            // example, a query change sets only 0x10: 0x10 & 0x301 is 0, so the list is not read,
            // but 0x10 & 0x310 is 0x10, so the query is.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.filteredApprovers_
                        viewModelFilteredApprovers1 = viewModel.getFilteredApprovers();
                    }
                // Registering the LiveData currently returned, or null, keeps local field 0
                // observing the present instance and drops the observer when there is none.
                updateLiveDataRegistration(0, viewModelFilteredApprovers1);


                if (viewModelFilteredApprovers1 != null) {
                    // read viewModel.filteredApprovers_.getValue()
                    viewModelFilteredApproversGetValue1 = viewModelFilteredApprovers1.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.explanationSubtitle_
                        viewModelExplanationSubtitle1 = viewModel.getExplanationSubtitle();
                    }
                updateLiveDataRegistration(1, viewModelExplanationSubtitle1);


                if (viewModelExplanationSubtitle1 != null) {
                    // read viewModel.explanationSubtitle_.getValue()
                    viewModelExplanationSubtitleGetValue1 = viewModelExplanationSubtitle1.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loadingVisible_
                        viewModelLoadingVisibleJavaLangObjectNull = viewModel.getLoadingVisible();
                    }
                updateLiveDataRegistration(2, viewModelLoadingVisibleJavaLangObjectNull);


                if (viewModelLoadingVisibleJavaLangObjectNull != null) {
                    // read viewModel.loadingVisible_.getValue()
                    viewModelLoadingVisibleGetValue1 = viewModelLoadingVisibleJavaLangObjectNull.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.searchViewVisible_
                        viewModelSearchViewVisibleJavaLangObjectNull = viewModel.getSearchViewVisible();
                    }
                updateLiveDataRegistration(3, viewModelSearchViewVisibleJavaLangObjectNull);


                if (viewModelSearchViewVisibleJavaLangObjectNull != null) {
                    // read viewModel.searchViewVisible_.getValue()
                    viewModelSearchViewVisibleGetValue1 = viewModelSearchViewVisibleJavaLangObjectNull.getValue();
                }
            }
            // The adapter is not LiveData and has no bit of its own, so it is read only when the
            // view model changes or on a full rebind.
            if (((dirtyFlags & 0x300L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapterJavaLangObjectNull1 = viewModel.getAdapter();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.query_
                        viewModelQueryJavaLangObjectNull1 = viewModel.getQuery();
                    }
                updateLiveDataRegistration(4, viewModelQueryJavaLangObjectNull1);


                if (viewModelQueryJavaLangObjectNull1 != null) {
                    // read viewModel.query_.getValue()
                    viewModelQueryGetValue1 = viewModelQueryJavaLangObjectNull1.getValue();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.explanationTitle_
                        viewModelExplanationTitleJavaLangObjectNull1 = viewModel.getExplanationTitle();
                    }
                updateLiveDataRegistration(5, viewModelExplanationTitleJavaLangObjectNull1);


                if (viewModelExplanationTitleJavaLangObjectNull1 != null) {
                    // read viewModel.explanationTitle_.getValue()
                    viewModelExplanationTitleGetValue1 = viewModelExplanationTitleJavaLangObjectNull1.getValue();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.contentVisible_
                        viewModelContentVisibleJavaLangObjectNull = viewModel.getContentVisible();
                    }
                updateLiveDataRegistration(6, viewModelContentVisibleJavaLangObjectNull);


                if (viewModelContentVisibleJavaLangObjectNull != null) {
                    // read viewModel.contentVisible_.getValue()
                    viewModelContentVisibleGetValue = viewModelContentVisibleJavaLangObjectNull.getValue();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.explanationVisible_
                        viewModelExplanationVisibleJavaLangObjectNull = viewModel.getExplanationVisible();
                    }
                updateLiveDataRegistration(7, viewModelExplanationVisibleJavaLangObjectNull);


                if (viewModelExplanationVisibleJavaLangObjectNull != null) {
                    // read viewModel.explanationVisible_.getValue()
                    viewModelExplanationVisibleGetValue = viewModelExplanationVisibleJavaLangObjectNull.getValue();
                }
            }
        }
        // The adapter is attached before the items are bound further down in the same pass.
        if ((dirtyFlags & 0x300L) != 0) {

            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.setRecyclerViewAdapter(this.approvers, viewModelAdapterJavaLangObjectNull1);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // contentVisible drives the list's visibility; the value is null when the LiveData
            // holds nothing or there is no view model.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.approvers, viewModelContentVisibleGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The items are bound again whenever filteredApprovers changes, the view model
            // changes, or on a full rebind.
            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.bindAdapterItems(this.approvers, viewModelFilteredApproversGetValue1, null, null, null);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // searchViewVisible drives the visibility of the row that holds the search box and the
            // clear icon.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView1, viewModelSearchViewVisibleGetValue1);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelQueryGetValue1);
        }
        // Only a full rebind attaches the text watcher and both click listeners; replacing the
        // view model (0x100) alone does not attach them again.
        if ((dirtyFlags & 0x200L) != 0) {

            // The three plain text callbacks are null, so only the inverse listener reacts to
            // edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // loadingVisible drives the visibility of the loading layout.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView5, viewModelLoadingVisibleGetValue1);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The subtitle and the title below have separate bits, so one can change without the
            // other being set again.
            this.mboundView6.setSubtitle(viewModelExplanationSubtitleGetValue1);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.mboundView6.setTitle(viewModelExplanationTitleGetValue1);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // explanationVisible drives the explanation layout's visibility, apart from its title
            // and subtitle.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView6, viewModelExplanationVisibleGetValue);
        }
    }
}
