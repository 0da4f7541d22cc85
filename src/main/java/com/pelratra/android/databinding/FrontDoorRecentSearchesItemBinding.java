/*
 * Binds one recent-search row. A RecentSearchItem's texts, visibility flags, flight-type icon and
 * thumbnail are pushed into the row's views, and a tap on the row root calls the item's
 * onItemClicked. setViewModel sets bit 0x1 and invalidateAll sets bit 0x2, and executeBindings
 * pushes view data when either bit is set. The click listener is attached only under the
 * invalidate-all bit. No fields are observed, so changes made inside the item reach the views only
 * when setViewModel or invalidateAll runs again.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FrontDoorRecentSearchesItemBinding extends FrontDoorRecentSearchesItemBinding2 implements bindingcallbacks.ClickCallback.ClickCallbackListener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the divider and guideline, in slots 9 and 10, are found by id; slots 0 to 8 hold
        // the bound views that are cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.divider, 9);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.thumbnailGuideline, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mOnClickCallback;

    public FrontDoorRecentSearchesItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 binding slots (0 to 10), matching the highest index used in sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FrontDoorRecentSearchesItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered for observation, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        this.dates.setTag(null);
        this.destAirport.setTag(null);
        this.flightType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.multiCityLabel.setTag(null);
        this.originAirport.setTag(null);
        this.originDestinationContainer.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mOnClickCallback = new bindingcallbacks.ClickCallback(this, 1);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2, which satisfies both the 0x3 data mask and the 0x2 listener
     * mask in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (58 == variableId) {
            setViewModel((frontdoor.recentsearch.RecentSearchItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item is stored without registration, so later changes inside it are not noticed here;
     * the setter only sets bit 0x1 and asks for a rebind.
     */
    @Override
    public void setViewModel(@Nullable frontdoor.recentsearch.RecentSearchItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, so a setViewModel call during the pass
        // is kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        frontdoor.recentsearch.RecentSearchItem viewModel = mViewModel;
        // These defaults are what the views receive when the item is null: null texts, false
        // visibility flags and 0 for the icon and placeholder.
        int viewModelGetThumbnailPlaceHolder = 0;
        boolean viewModelShouldPresentMultiCityLabel = false;
        java.lang.String viewModelOrigin = null;
        com.squareup.picasso.Transformation viewModelTransformation = null;
        int viewModelFlightTypeIcon = 0;
        boolean viewModelShouldPresentFlightInformation = false;
        java.lang.String viewModelDestination = null;
        java.lang.String viewModelThumbnailUrl = null;
        java.lang.String viewModelDates = null;
        java.lang.String viewModelTitle = null;
        boolean viewModelIsOriginOrDestinationVisible = false;
        java.util.List<java.lang.String> viewModelMulticities = null;

        // 0x3 matches either the item bit or invalidate-all, so all item values are re-read
        // together whenever either one is set.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getThumbnailPlaceHolder()
                    viewModelGetThumbnailPlaceHolder = viewModel.getThumbnailPlaceHolder();
                    // read viewModel.shouldPresentMultiCityLabel
                    viewModelShouldPresentMultiCityLabel = viewModel.getShouldPresentMultiCityLabel();
                    // read viewModel.origin
                    viewModelOrigin = viewModel.getOrigin();
                    // read viewModel.transformation
                    viewModelTransformation = viewModel.getTransformation();
                    // read viewModel.shouldPresentFlightInformation
                    viewModelShouldPresentFlightInformation = viewModel.getShouldPresentFlightInformation();
                    // read viewModel.destination
                    viewModelDestination = viewModel.getDestination();
                    // read viewModel.thumbnailUrl
                    viewModelThumbnailUrl = viewModel.getThumbnailUrl();
                    // read viewModel.dates
                    viewModelDates = viewModel.getDates();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.isOriginOrDestinationVisible()
                    viewModelIsOriginOrDestinationVisible = viewModel.isOriginOrDestinationVisible();
                    // read viewModel.multicities
                    viewModelMulticities = viewModel.getMulticities();
                    // read viewModel.flightTypeIcon
                    viewModelFlightTypeIcon = viewModel.getFlightTypeIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All row views are refreshed together under the same mask, so one changed item always
            // redraws the whole row.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dates, viewModelDates);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destAirport, viewModelDestination);
            // destAirport, flightType and originAirport all share the
            // shouldPresentFlightInformation flag, so they show or hide as a group.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.destAirport, viewModelShouldPresentFlightInformation);
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setAndroidImageSource(this.flightType, viewModelFlightTypeIcon);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.flightType, viewModelShouldPresentFlightInformation);
            // The same placeholder resource is passed in two argument positions of setImageUrl,
            // together with the item's transformation; all other optional arguments are null.
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageUrl(this.mboundView1, viewModelThumbnailUrl, null, viewModelGetThumbnailPlaceHolder, null, viewModelGetThumbnailPlaceHolder, viewModelTransformation, null, null, null, null);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.multiCityLabel, viewModelShouldPresentMultiCityLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originAirport, viewModelOrigin);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.originAirport, viewModelShouldPresentFlightInformation);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.originDestinationContainer, viewModelIsOriginOrDestinationVisible);
            // The plain title is set first, and abbreviateContentIntoTextView then runs on the
            // same view with the multi-city list, so it acts after the title is in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
            com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper.abbreviateContentIntoTextView(this.title, viewModelMulticities);
        }
        // Attached only under the invalidate-all bit, so setViewModel alone does not reattach the
        // listener; it does not need to, because the click handler reads mViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mOnClickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        frontdoor.recentsearch.RecentSearchItem viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
