/*
 * Binds the front-door app bar layout. It holds a header state and a view model, observes three
 * LiveData values of the view model, and pushes sizes, texts, colors, visibility and images into
 * its views and into two included layouts. Each setter or observed change ORs a bit into
 * mDirtyFlags, using the bit meanings in the flag mapping at the end, and a rebind is then
 * requested. executeBindings later takes and clears those bits under the lock and updates only the
 * groups of views whose mask matches. Clicks on the login button, the profile picture and the
 * search field return through ClickCallback to _internalCallbackOnClick, which forwards them to
 * the current view model.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.BR;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.core.ui.tooling.widget.image.ImageBindings;
import com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles;
import com.pelratra.android.frontdoor.FrontDoorViewModel;
import com.pelratra.android.frontdoor.ui.header.FdHeaderUiState;
import com.pelratra.android.frontdoor.ui.header.FrontDoorTabsUiState;
import com.pelratra.android.frontdoor.ui.header.HeroImage;
import com.pelratra.android.frontdoor.view.FrontDoorTabsView;
import com.pelratra.android.frontdoor.view.ProfilePictureView;

import frontdoor.header2.ProfileAvatarState;
import androidx.databinding.adapters.TextViewBindingAdapter;
import bindingcallbacks.ClickCallback;

public class FrontDoorHeaderBinding extends IncludedAppBarBinding implements ClickCallback.ClickCallbackListener {
    /**
     * Included layouts.
     */
    
    private static final IncludedLayouts sIncludes = new IncludedLayouts(25);
    static {
        // The includes live in binding slot 3, the ConstraintLayout. The start logo fills slot 13
        // and the hero image fills slot 14, out of 25 slots in total.
        sIncludes.setIncludes(3, new String[] {"front_door_start_logo", "front_door_hero_image"}, new int[] { 13, 14 }, new int[] {com.pelratra.android.R.layout.front_door_start_logo,com.pelratra.android.R.layout.front_door_hero_image});
    }

    /**
     * Views With Ids.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression go in slots 15 to 19 here. Slots 0 to 12
        // are absent from this map; mapBindings finds those views by their binding tags, and the
        // constructor then clears the tags with setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelratra.android.R.id.barrierVertical, 15);
        sViewsWithIds.put(com.pelratra.android.R.id.loginContainer, 16);
        sViewsWithIds.put(com.pelratra.android.R.id.loginControlsBottomBarrier, 17);
        sViewsWithIds.put(com.pelratra.android.R.id.notificationsIconContainer, 18);
        sViewsWithIds.put(com.pelratra.android.R.id.barrier, 19);
        // The menu, its title spacer and the three embedded search form containers take slots
        // 20-24; they too have ids and no expressions.
        sViewsWithIds.put(com.pelratra.android.R.id.menu, 20);
        sViewsWithIds.put(com.pelratra.android.R.id.spaceTitle, 21);
        sViewsWithIds.put(com.pelratra.android.R.id.flightSearchForm, 22);
        sViewsWithIds.put(com.pelratra.android.R.id.staySearchForm, 23);
        sViewsWithIds.put(com.pelratra.android.R.id.carSearchForm, 24);
    }

    /**
     * Each callback is built once in the constructor with a source id: 3 for the search field, 1
     * for the login button and 2 for the profile picture. That id selects the case in
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mSearchFieldCallback;
    private final View.OnClickListener mLoginButtonCallback;
    private final View.OnClickListener mProfilePictureCallback;

    /**
     * Views.
     */
    private final MaterialTextView mboundView12;
    /**
     * mboundView12 shows the search hint text. mboundView3 is the ConstraintLayout in slot 3 that
     * hosts both includes and receives the header background.
     */
    private final ConstraintLayout mboundView3;

    /**
     * Dirty flags of pending bindings.
     */
    private long mDirtyFlags = -1;

    public FrontDoorHeaderBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings fills a 25-element array. Its indices must agree with sIncludes,
        // sViewsWithIds and the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FrontDoorHeaderBinding(final DataBindingComponent bindingComponent, final View root,
                final Object[] bindings) {
        
        // The 5 is the number of observable local field slots, matching cases 0 to 4 of
        // onFieldChange. Every cast below must agree with the slot that the view or include was
        // given in sIncludes, sViewsWithIds or by its tag.
        super(bindingComponent, root, 5
            , (AppBarLayout) bindings[0]
            , (Barrier) bindings[19]
            , (Barrier) bindings[15]
            , (FragmentContainerView) bindings[24]
            , (CollapsingToolbarLayout) bindings[1]
            , (FragmentContainerView) bindings[22]
            , (View) bindings[9]
            , (HeroImageBinding) bindings[14]
            , (MaterialTextView) bindings[4]
            , (FrameLayout) bindings[16]
            , (Barrier) bindings[17]
            , (ImageView) bindings[20]
            , (ImageView) bindings[6]
            , (FrameLayout) bindings[18]
            , (ProfilePictureView) bindings[5]
            , (LinearLayout) bindings[11]
            , (Space) bindings[21]
            , (FrontDoorStartLogoBinding2) bindings[13]
            , (FragmentContainerView) bindings[23]
            , (Toolbar) bindings[2]
            , (MaterialTextView) bindings[8]
            , (FrontDoorTabsView) bindings[10]
            , (MaterialTextView) bindings[7]
        );
        //set internal binding dependencies
        
        this.appBar.setTag(null);
        this.collapsingToolbarLayout.setTag(null);
        this.gap.setTag(null);
        // Registering the include as a contained binding lets this binding's rebinding and
        // lifecycle handling reach it.
        this.setContainedBinding(this.heroImageWrapper);
        this.loginButton.setTag(null);
        this.mboundView12 = (MaterialTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.notificationsIcon.setTag(null);
        this.profilePicture.setTag(null);
        this.searchField.setTag(null);
        this.setContainedBinding(this.startLogo);
        this.stubToolbar.setTag(null);
        this.subtitle.setTag(null);
        this.tabs.setTag(null);
        this.title.setTag(null);
        // Set Root Tag Attribute
        this.setRootTag(root);

        // sets View Callback(s)
        this.mSearchFieldCallback = new ClickCallback(this, 3);
        this.mLoginButtonCallback = new ClickCallback(this, 1);
        this.mProfilePictureCallback = new ClickCallback(this, 2);
        
        // Without this first invalidation, nothing would be bound until a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces all pending bits with 0x80 alone, overwriting the initial -1. Every
            // mask tested in executeBindings contains 0x80, so the next pass rewrites every view
            // and sets the click listeners.
            mDirtyFlags = 128;
        }
        // The included layouts keep their own dirty state, so each must be invalidated separately.
        startLogo.invalidateAll();
        heroImageWrapper.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This returns true while any bit is set here or while either included binding still has
        // work pending. Only the binding's own flags are read under the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (startLogo.hasPendingBindings()) {
            return true;
        }
        if (heroImageWrapper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
            // 17 and 58 are the same ids that setHeader and setViewModel pass to
            // notifyPropertyChanged. Any other id leaves the binding unchanged and returns false.
            if (17 == variableId) {
            setHeader((FdHeaderUiState) variable);
        }
        else if (58 == variableId) {
            setViewModel((FrontDoorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeader(final FdHeaderUiState Header) {
        // A null header is accepted. executeBindings then uses zero heights, a hidden login button
        // and profile picture, null texts and resource id 0.
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 32;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setViewModel(final FrontDoorViewModel ViewModel) {
        // Flag 0x40 reruns all three LiveData blocks and the tabs listener. This moves the
        // LiveData registrations onto the new view model's LiveData, or clears them when the view
        // model is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 64;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot a value was registered under. Slots 1 to 3 are the LiveData
        // slots that executeBindings passes to updateLiveDataRegistration; slots 0 and 4 are the
        // included bindings. A return of true means the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStartLogo((FrontDoorStartLogoBinding2) object, fieldId);
            case 1 :
                return onChangeViewModelSearchHintMessage((LiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTabsViewModel((MutableLiveData<FrontDoorTabsUiState>) object, fieldId);
            case 3 :
                return onChangeViewModelProfilePictureViewModel((MediatorLiveData<ProfileAvatarState>) object, fieldId);
            case 4 :
                return onChangeHeroImageWrapper((HeroImageBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (BR._all) counts. Any other field id returns false and sets
     * nothing. This handler sets 0x1.
     */
    private boolean onChangeStartLogo(final FrontDoorStartLogoBinding2 StartLogo, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x2 matches only mask 0xc2, so it refreshes just the search hint text in mboundView12.
     */
    private boolean onChangeViewModelSearchHintMessage(final LiveData<Integer> ViewModelSearchHintMessage, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x4 matches only mask 0xc4, so only tabs.bind runs again.
     */
    private boolean onChangeViewModelTabsViewModel(final MutableLiveData<FrontDoorTabsUiState> ViewModelTabsViewModel, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x8 matches only mask 0xc8, so only profilePicture.bind runs again.
     */
    private boolean onChangeViewModelProfilePictureViewModel(final MediatorLiveData<ProfileAvatarState> ViewModelProfilePictureViewModel, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x10, like 0x1, appears in no mask in executeBindings. It keeps hasPendingBindings true
     * until the next pass clears it, and that pass still runs executeBindingsOn for both includes.
     */
    private boolean onChangeHeroImageWrapper(final HeroImageBinding HeroImageWrapper, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        // The same owner is passed to both includes, so their LiveData observers follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        
        this.startLogo.setLifecycleOwner(lifecycleOwner);
        this.heroImageWrapper.setLifecycleOwner(lifecycleOwner);
        
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock. A change that arrives while views are
        // being bound sets fresh bits and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Init Fields
        ProfileAvatarState viewModelProfilePictureViewModelValue = null;
        FrontDoorTabsUiState viewModelTabsViewModelValue = null;
        // Init Property(ies)
        FdHeaderUiState.Sizes headerSizes = null;
        HeroImage headerHeroImage = null;
        FdHeaderUiState.GreetingMessage headerGreetingMessage = null;
        CharSequence headerGreetingMessageTitle = null;
        int headerGreetingMessageTextColorRes = 0;
        CharSequence headerGreetingMessageSubtitle = null;
        int headerNotificationBellTintColorRes = 0;
        boolean headerProfilePictureVisible = false;
        Integer headerBackgroundRes = null;
        int headerBackgroundResUnboxed = 0;
        boolean headerLoginButtonVisible = false;
        LiveData<Integer> viewModelSearchHintMessage = null;
        Integer viewModelSearchHintMessageValue = 0;
        LiveData<FrontDoorTabsUiState> viewModelTabsViewModel = null;
        LiveData<ProfileAvatarState> viewModelProfilePictureViewModel = null;
        Integer headerStartLogoRes = null;
        int headerSizesToolbarHeightPx = 0;
        int headerSizesGapHeightPx = 0;
        // The fields are read once into locals, so the whole pass uses one header and one view
        // model even if a setter runs meanwhile.
        FdHeaderUiState header = mHeader;
        FrontDoorViewModel viewModel = mViewModel;
        boolean headerGreetingMessageTitleJavaLangObjectNullHeaderGreetingMessageTitle = false;
        boolean headerGreetingMessageSubtitleJavaLangObjectNullHeaderGreetingMessageSubtitle = false;
        boolean headerHeroImageJavaLangObjectNullHeaderHeroImage = false;
        int viewModelSearchHintMessageValueUnboxed = 0;

        // 0xa0 is header (0x20) or invalidate all (0x80). For example, setHeader alone leaves
        // 0x20: 0x20 & 0xa0 is nonzero, so this block runs, while 0x20 & 0xce is zero, so the
        // view-model LiveData values are not read again.
        if ((dirtyFlags & 0xa0L) != 0) {

                if (header != null) {
                    // read header.sizes
                    headerSizes = header.getSizes();
                    // read header.heroImage
                    headerHeroImage = header.getHeroImage();
                    // read header.greetingMessage
                    headerGreetingMessage = header.getGreetingMessage();
                    // read header.notificationBellTintColorRes
                    headerNotificationBellTintColorRes = header.getNotificationBellTintColorRes();
                    // read header.profilePictureVisible
                    headerProfilePictureVisible = header.getProfilePictureVisible();
                    // read header.backgroundRes
                    headerBackgroundRes = header.getBackgroundRes();
                    // read header.loginButtonVisible
                    headerLoginButtonVisible = header.getLoginButtonVisible();
                    // read header.startLogoRes
                    headerStartLogoRes = header.getStartLogoRes();
                }
                // Nested objects are null-checked on their own. A header without sizes gives
                // heights of 0, and safeUnbox below turns a null background id into 0.
                if(headerSizes != null) {
                    // read header.sizes.toolbarHeightPx
                    headerSizesToolbarHeightPx = headerSizes.getToolbarHeightPx();
                    // read header.sizes.gapHeightPx
                    headerSizesGapHeightPx = headerSizes.getGapHeightPx();
                }
                // A missing greeting leaves the title and subtitle null, which later hides both
                // text views, and leaves the text color id at 0.
                if(headerGreetingMessage != null) {
                    // read header.greetingMessage.title
                    headerGreetingMessageTitle = headerGreetingMessage.getTitle();
                    // read header.greetingMessage.textColorRes
                    headerGreetingMessageTextColorRes = headerGreetingMessage.getTextColorRes();
                    // read header.greetingMessage.subtitle
                    headerGreetingMessageSubtitle = headerGreetingMessage.getSubtitle();
                }
            // read safeUnbox(header.backgroundRes)
            headerBackgroundResUnboxed = ViewDataBinding.safeUnbox(headerBackgroundRes);
            // read header.greetingMessage.title != null
            headerGreetingMessageTitleJavaLangObjectNullHeaderGreetingMessageTitle = (headerGreetingMessageTitle) != (null);
            // read header.greetingMessage.subtitle != null
            headerGreetingMessageSubtitleJavaLangObjectNullHeaderGreetingMessageSubtitle = (headerGreetingMessageSubtitle) != (null);
            // read header.heroImage != null
            headerHeroImageJavaLangObjectNullHeaderHeroImage = (headerHeroImage) != (null);
        }

        // 0xce covers invalidate all, the view model and the three LiveData bits. The inner masks
        // then test each LiveData separately, so a change in one LiveData rereads only that one.
        if ((dirtyFlags & 0xceL) != 0) {

            if ((dirtyFlags & 0xc2L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.searchHintMessage
                        viewModelSearchHintMessage = viewModel.getSearchHintMessage();
                    }
                    // This keeps slot 1 observing the LiveData just read, which is null when there
                    // is no view model. The LiveData's next change then reaches
                    // onChangeViewModelSearchHintMessage.
                    updateLiveDataRegistration(1, viewModelSearchHintMessage);


                    // read viewModel.searchHintMessage.getValue()
                    viewModelSearchHintMessageValue = viewModelSearchHintMessage== null ? null : viewModelSearchHintMessage.getValue();
                // read safeUnbox(viewModel.searchHintMessage.getValue())
                viewModelSearchHintMessageValueUnboxed = ViewDataBinding.safeUnbox(viewModelSearchHintMessageValue);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.tabsViewModel
                        viewModelTabsViewModel = viewModel.getTabsViewModel();
                    }
                    // Slot 2 gets the same registration. The value read may be null and is passed
                    // to tabs.bind as it is.
                    updateLiveDataRegistration(2, viewModelTabsViewModel);


                    // read viewModel.tabsViewModel.getValue()
                    viewModelTabsViewModelValue = viewModelTabsViewModel== null ? null : viewModelTabsViewModel.getValue();
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.profilePictureViewModel
                        viewModelProfilePictureViewModel = viewModel.getProfilePictureViewModel();
                    }
                    // Slot 3 gets the same registration. A null value is passed on unchanged to
                    // profilePicture.bind.
                    updateLiveDataRegistration(3, viewModelProfilePictureViewModel);


                    // read viewModel.profilePictureViewModel.getValue()
                    viewModelProfilePictureViewModelValue = viewModelProfilePictureViewModel== null ? null : viewModelProfilePictureViewModel.getValue();
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // The toolbar height is used twice: as the collapsing layout's minimum height and as
            // the height of stubToolbar. The gap view gets the separate gap height.
            this.collapsingToolbarLayout.setMinimumHeight(headerSizesToolbarHeightPx);
            ViewBindingAdapters.setLayoutHeight(this.gap, headerSizesGapHeightPx);
            this.heroImageWrapper.setImage(headerHeroImage);
            // The hero image include is visible only when a HeroImage is present. The image itself
            // is set just before, even when it is null.
            ViewBindingAdapters.setViewVisible(this.heroImageWrapper.getRoot(), headerHeroImageJavaLangObjectNullHeaderHeroImage);
            ViewBindingAdapters.setViewVisible(this.loginButton, headerLoginButtonVisible);
            ViewBindingAdapters.setBackgroundResource(this.mboundView3, headerBackgroundResUnboxed);
            ImageBindings.setImageTint(this.notificationsIcon, headerNotificationBellTintColorRes);
            ViewBindingAdapters.setViewVisible(this.profilePicture, headerProfilePictureVisible);
            this.startLogo.setLogoRes(headerStartLogoRes);
            ViewBindingAdapters.setLayoutHeight(this.stubToolbar, headerSizesToolbarHeightPx);
            TextViewBindingAdapter.setText(this.subtitle, headerGreetingMessageSubtitle);
            TextViewStyles.setTextColorId(this.subtitle, headerGreetingMessageTextColorRes);
            // Subtitle and title are each shown only when their own text is non-null. Both share
            // the greeting's text color id.
            ViewBindingAdapters.setViewVisible(this.subtitle, headerGreetingMessageSubtitleJavaLangObjectNullHeaderGreetingMessageSubtitle);
            TextViewBindingAdapter.setText(this.title, headerGreetingMessageTitle);
            TextViewStyles.setTextColorId(this.title, headerGreetingMessageTextColorRes);
            ViewBindingAdapters.setViewVisible(this.title, headerGreetingMessageTitleJavaLangObjectNullHeaderGreetingMessageTitle);
        }
        // Listeners are set only on a full invalidation because the callback objects are final and
        // never change. The view model is looked up when a click happens, not here.
        if ((dirtyFlags & 0x80L) != 0) {

            this.loginButton.setOnClickListener(mLoginButtonCallback);
            this.profilePicture.setOnClickListener(mProfilePictureCallback);
            this.searchField.setOnClickListener(mSearchFieldCallback);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // A missing view model or an empty LiveData arrives here as resource id 0 through
            // safeUnbox.
            TextViewStyles.setTextResId(this.mboundView12, viewModelSearchHintMessageValueUnboxed);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.profilePicture.bind(viewModelProfilePictureViewModelValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.tabs.bind(viewModelTabsViewModelValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // This runs on a new view model or a full invalidation. The view model itself,
            // possibly null, becomes the tabs' vertical selection listener.
            this.tabs.setVerticalSelectedListener(viewModel);
        }
        // The included bindings run last, after setLogoRes and setImage have given them their new
        // values in this same pass.
        executeBindingsOn(startLogo);
        executeBindingsOn(heroImageWrapper);
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId , final View callbackArg_0) {
        // The view model is read when the click happens. A click before setViewModel, or after the
        // view model is set to null, does nothing.
        final FrontDoorViewModel viewModel = mViewModel;
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.onProfilePictureClick();
                }
                break;
            }
            case 2: {
                
                if (viewModel != null) {
                    viewModel.onProfilePictureClick();
                }
                break;
            }
            case 3: {
                
                if (viewModel != null) {
                    viewModel.onSearchFieldClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): startLogo
        flag 1 (0x2L): viewModel.searchHintMessage
        flag 2 (0x4L): viewModel.tabsViewModel
        flag 3 (0x8L): viewModel.profilePictureViewModel
        flag 4 (0x10L): heroImageWrapper
        flag 5 (0x20L): header
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
      flag mapping end*/
}
