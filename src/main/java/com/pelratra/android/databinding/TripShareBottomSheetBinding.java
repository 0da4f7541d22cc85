/*
 * Abstract data binding for the trip_share_bottomsheet layout. It keeps final references to the
 * sheet's container and content layouts, buttons, labels, icons, divider, spacer and progress bar,
 * three AvatarBinding includes, plus a TripShareViewModel slot filled by concrete subclasses
 * through setViewModel. The static inflate and bind factories all reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the trip_share_bottomsheet layout
 * id, and the short forms add DataBindingUtil's default component.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.appbase.databinding.AvatarBinding;
import com.pelratra.android.trips.share.viewmodels.TripShareViewModel;

public abstract class TripShareBottomSheetBinding extends ViewDataBinding {

    public final CoordinatorLayout bottomSheetContainer;
    public final ConstraintLayout bottomSheetContent;
    public final TextView cancelButton;
    public final TextView copyLinkButton;
    public final TextView dialogTitle;
    /**
     * These avatar fields are bindings of included layouts, not views; reach their widgets through
     * each AvatarBinding, for instance through its getRoot().
     */
    public final AvatarBinding fellowTravelersAvatar1;
    public final AvatarBinding fellowTravelersAvatar2;
    public final View fellowTravelersClickDelegate;
    public final Space fellowTravelersCountSpace;
    /**
     * Typed as AvatarBinding like the two fields above, so it is an included layout's binding and
     * not a TextView.
     */
    public final AvatarBinding fellowTravelersCountText;
    public final TextView fellowTravelersText;
    public final TextView inviteByEmailButton;
    public final TextView linkVisibilityChangeButton;
    public final ConstraintLayout linkVisibilityGroup;
    public final ImageView linkVisibilityLimitedIcon;
    public final TextView linkVisibilitySummary;
    public final View menuDivider;
    public final ProgressBar progressBar;
    public final TextView shareTripButton;
    public final ImageView showFellowTravelersIcon;
    /**
     * Not assigned here; getViewModel returns what a subclass's setViewModel stored, or null until
     * then.
     */
    protected TripShareViewModel mViewModel;

    /**
     * Arguments are stored by position, and many share a type: eight are TextView and three are
     * AvatarBinding. A subclass that passes two of them in the wrong order still compiles but
     * wires the wrong widget to a field.
     */
    protected TripShareBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout bottomSheetContainer, ConstraintLayout bottomSheetContent, TextView cancelButton, TextView copyLinkButton, TextView dialogTitle, AvatarBinding fellowTravelersAvatar1, AvatarBinding fellowTravelersAvatar2, View fellowTravelersClickDelegate, Space fellowTravelersCountSpace, AvatarBinding fellowTravelersCountText, TextView fellowTravelersText, TextView inviteByEmailButton, TextView linkVisibilityChangeButton, ConstraintLayout linkVisibilityGroup, ImageView linkVisibilityLimitedIcon, TextView linkVisibilitySummary, View menuDivider, ProgressBar progressBar, TextView shareTripButton, ImageView showFellowTravelersIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetContainer = bottomSheetContainer;
        this.bottomSheetContent = bottomSheetContent;
        this.cancelButton = cancelButton;
        this.copyLinkButton = copyLinkButton;
        this.dialogTitle = dialogTitle;
        this.fellowTravelersAvatar1 = fellowTravelersAvatar1;
        this.fellowTravelersAvatar2 = fellowTravelersAvatar2;
        this.fellowTravelersClickDelegate = fellowTravelersClickDelegate;
        this.fellowTravelersCountSpace = fellowTravelersCountSpace;
        this.fellowTravelersCountText = fellowTravelersCountText;
        this.fellowTravelersText = fellowTravelersText;
        this.inviteByEmailButton = inviteByEmailButton;
        this.linkVisibilityChangeButton = linkVisibilityChangeButton;
        this.linkVisibilityGroup = linkVisibilityGroup;
        this.linkVisibilityLimitedIcon = linkVisibilityLimitedIcon;
        this.linkVisibilitySummary = linkVisibilitySummary;
        this.menuDivider = menuDivider;
        this.progressBar = progressBar;
        this.shareTripButton = shareTripButton;
        this.showFellowTravelersIcon = showFellowTravelersIcon;
    }

    public abstract void setViewModel(TripShareViewModel viewModel);

    public TripShareViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passes DataBindingUtil's default component to the four-argument overload; with attachToRoot
     * true the inflated view is added to root.
     */
    public static TripShareBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and no attachment, so the caller adds getRoot() to a hierarchy itself.
     */
    public static TripShareBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated trip_share_bottomsheet view using the default component.
     */
    public static TripShareBottomSheetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TripShareBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.pelratra.android.R.layout.trip_share_bottomsheet, root, attachToRoot, component);
    }

    @Deprecated
    public static TripShareBottomSheetBinding inflate(LayoutInflater inflater, Object component) {
        // Same as the three-argument form with a null root and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, com.pelratra.android.R.layout.trip_share_bottomsheet, null, false, component);
    }

    @Deprecated
    public static TripShareBottomSheetBinding bind(View view, Object component) {
        // ViewDataBinding.bind is given the layout id to build the binding for this view, and the
        // result is cast to this class.
        return (TripShareBottomSheetBinding) bind(component, view, com.pelratra.android.R.layout.trip_share_bottomsheet);
    }
}
