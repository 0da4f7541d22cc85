/*
 * Abstract data-binding type for the front-door app bar layout. Static factories inflate or bind
 * that layout resource and cast the result to this type. The constructor stores the app bar's
 * views: toolbar pieces, barriers, the login and notification controls, tabs, and three fragment
 * containers for the search forms. It also takes two nested bindings for included layouts. Two
 * variables, the front-door view model and the header UI state, live in protected fields that
 * getters read. A concrete subclass must implement both setters.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.frontdoor.FrontDoorViewModel;
import com.pelratra.android.frontdoor.ui.header.FdHeaderUiState;
import com.pelratra.android.frontdoor.view.FrontDoorTabsView;
import com.pelratra.android.frontdoor.view.ProfilePictureView;

@SuppressWarnings({"deprecation"})
public abstract class IncludedAppBarBinding extends ViewDataBinding {

    // Uses the default binding component; the view has to come from the app bar layout.
    public static IncludedAppBarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludedAppBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static IncludedAppBarBinding bind(View view, Object bindingComponent) {
            // The cast throws ClassCastException if the binding made for this layout id is not a
            // subclass of this class.
            return (IncludedAppBarBinding)bind(bindingComponent, view, AppResources.LayoutIds.view_front_door_app_bar);
                }

    @Deprecated public static IncludedAppBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
            // The root gives the new views their layout params; attachToRoot decides whether they
            // are also added to it.
            return (IncludedAppBarBinding)inflateInternal(inflater, AppResources.LayoutIds.view_front_door_app_bar, root, attachToRoot, bindingComponent);
                }

    public static IncludedAppBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static IncludedAppBarBinding inflate(LayoutInflater inflater, Object bindingComponent) {
            // Inflates detached, so the caller must add getRoot() to a parent.
            return (IncludedAppBarBinding)inflateInternal(inflater, AppResources.LayoutIds.view_front_door_app_bar, null, false, bindingComponent);
                }

    // Each field refers to a view in the inflated hierarchy and is set once, by the constructor.
    public final AppBarLayout appBar;
    public final Barrier barrier;
    public final Barrier barrierVertical;
    // The car, flight and stay search forms each get their own FragmentContainerView, so fragments
    // are hosted here rather than created as views.
    public final FragmentContainerView carSearchForm;
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    public final FragmentContainerView flightSearchForm;
    public final View gap;
    // Binding of an included hero-image layout; its views are reached through this nested binding,
    // not as direct fields.
    public final HeroImageBinding heroImageWrapper;
    public final MaterialTextView loginButton;
    public final FrameLayout loginContainer;
    public final Barrier loginControlsBottomBarrier;
    public final ImageView menu;
    public final ImageView notificationsIcon;
    public final FrameLayout notificationsIconContainer;
    public final ProfilePictureView profilePicture;
    public final LinearLayout searchField;
    public final Space spaceTitle;
    // Nested binding for the included start-logo layout.
    public final FrontDoorStartLogoBinding2 startLogo;
    public final FragmentContainerView staySearchForm;
    public final Toolbar stubToolbar;
    public final MaterialTextView subtitle;
    public final FrontDoorTabsView tabs;
    public final MaterialTextView title;
    // mViewModel and mHeader are separate variables, so each can be null while the other is set;
    // both start as null.
    protected FrontDoorViewModel mViewModel;
    protected FdHeaderUiState mHeader;
    // _localFieldCount goes to ViewDataBinding unchanged; the nested bindings are stored like the
    // other views.
    protected IncludedAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, Barrier barrier, Barrier barrierVertical, FragmentContainerView carSearchForm, CollapsingToolbarLayout collapsingToolbarLayout, FragmentContainerView flightSearchForm, View gap, HeroImageBinding heroImageWrapper, MaterialTextView loginButton, FrameLayout loginContainer, Barrier loginControlsBottomBarrier, ImageView menu, ImageView notificationsIcon, FrameLayout notificationsIconContainer, ProfilePictureView profilePicture, LinearLayout searchField, Space spaceTitle, FrontDoorStartLogoBinding2 startLogo, FragmentContainerView staySearchForm, Toolbar stubToolbar, MaterialTextView subtitle, FrontDoorTabsView tabs, MaterialTextView title) {
            super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.barrier = barrier;
        this.barrierVertical = barrierVertical;
        this.carSearchForm = carSearchForm;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.flightSearchForm = flightSearchForm;
        this.gap = gap;
        this.heroImageWrapper = heroImageWrapper;
        this.loginButton = loginButton;
        this.loginContainer = loginContainer;
        this.loginControlsBottomBarrier = loginControlsBottomBarrier;
        this.menu = menu;
        this.notificationsIcon = notificationsIcon;
        this.notificationsIconContainer = notificationsIconContainer;
        this.profilePicture = profilePicture;
        this.searchField = searchField;
        this.spaceTitle = spaceTitle;
        this.startLogo = startLogo;
        this.staySearchForm = staySearchForm;
        this.stubToolbar = stubToolbar;
        this.subtitle = subtitle;
        this.tabs = tabs;
        this.title = title;
    }

    // Implementations are expected to store the model in mViewModel, since getViewModel reads that
    // field.
    public abstract void setViewModel(FrontDoorViewModel viewModel);

    public FrontDoorViewModel getViewModel() {
        return mViewModel;
    }

    // Implementations are expected to store the state in mHeader, since getHeader returns that
    // field.
    public abstract void setHeader(FdHeaderUiState header);

    public FdHeaderUiState getHeader() {
        return mHeader;
    }

}
