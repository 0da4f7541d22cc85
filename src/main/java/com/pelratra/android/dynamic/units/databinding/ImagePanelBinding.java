package com.pelratra.android.dynamic.units.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelratra.android.dynamic.units.LorraZoR;
import com.pelratra.android.lorrazo.viewmodels.ImagePanelUnitViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the image panel unit layout. Instances are created with inflate() or bind().
 */
public abstract class ImagePanelBinding extends ViewDataBinding {

    /**
     * Bound from the model's card description, which is read as a CharSequence rather than a
     * String.
     */
    @NonNull
    public final TextView cardDescription;

    @NonNull
    public final TextView cardTitle;

    /**
     * In the concrete binding this is slot 0, the root. Hiding it hides the whole unit.
     */
    @NonNull
    public final ConstraintLayout dynamicUnit;

    /**
     * Header container whose visibility follows the model's header flag.
     */
    @NonNull
    public final LinearLayout header;

    /**
     * Card around the image. It carries no binding expression and is only located by id.
     */
    @NonNull
    public final CardView image;

    /**
     * Loaded from a static URL, a resizable URL and a placeholder resource.
     */
    @NonNull
    public final ImageView imageView;

    /**
     * Label text with its own visibility flag.
     */
    @NonNull
    public final TextView label;

    /**
     * Shows the model's description under the section title.
     */
    @NonNull
    public final TextView sectionSubtitle;

    @NonNull
    public final TextView sectionTitle;

    /**
     * Kept in the base class so getViewModel works for every subclass.
     */
    protected ImagePanelUnitViewModel mViewModel;

    /**
     * Parameter order must match the slot order the concrete binding passes. It is alphabetical by
     * field name, not layout order.
     */
    protected ImagePanelBinding(Object bindingComponent, View root, int localFieldCount,
            TextView cardDescription, TextView cardTitle, ConstraintLayout dynamicUnit,
            LinearLayout header, CardView image, ImageView imageView, TextView label,
            TextView sectionSubtitle, TextView sectionTitle) {
        super(bindingComponent, root, localFieldCount);
        this.cardDescription = cardDescription;
        this.cardTitle = cardTitle;
        this.dynamicUnit = dynamicUnit;
        this.header = header;
        this.image = image;
        this.imageView = imageView;
        this.label = label;
        this.sectionSubtitle = sectionSubtitle;
        this.sectionTitle = sectionTitle;
    }

    /**
     * Inflates the layout with the default binding component.
     *
     * @param inflater The inflater used for the layout.
     * @param root     The ViewGroup to use when inflating a new layout. This can be null.
     * @param attachToRoot Whether or not to attach to root
     * @return The data-bound layout.
     */
    @NonNull
    public static ImagePanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with whatever DataBindingUtil currently holds as the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given binding component.
     *
     * @param inflater The inflater used for the layout.
     * @param root     The ViewGroup to use when inflating a new layout. This can be null.
     * @param attachToRoot Whether or not to attach to root
     * @param bindingComponent The databinding component.
     * @return The data-bound layout.
     */
    @Deprecated
    @NonNull
    public static ImagePanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the layout id yields a binding of another type.
        return (ImagePanelBinding) ViewDataBinding.inflateInternal(inflater, LorraZoR.LayoutIds.unit_image_panel, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the layout without a parent, with the default binding component.
     *
     * @param inflater The inflater used for the layout.
     * @return The data-bound layout.
     */
    @NonNull
    public static ImagePanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent, with the given binding component.
     *
     * @param inflater The inflater used for the layout.
     * @param bindingComponent The data binding component to use.
     * @return The data-bound layout.
     */
    @Deprecated
    @NonNull
    public static ImagePanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false return a detached view with no parent layout params
        // applied.
        return (ImagePanelBinding) ViewDataBinding.inflateInternal(inflater, LorraZoR.LayoutIds.unit_image_panel, null, false, bindingComponent);
    }

    /**
     * Binds an already inflated view with the default binding component.
     *
     * @param view The root view of the layout.
     * @return The data-bound layout of the View passed in.
     */
    @NonNull
    public static ImagePanelBinding bind(@NonNull View view) {
        // Delegates with the default component held by DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view with the given binding component.
     *
     * @param view The root view of the layout.
     * @param bindingComponent The data binding component to use.
     * @return The data-bound layout of the View passed in.
     */
    @Deprecated
    @NonNull
    public static ImagePanelBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id selects which binding class is built for the given view.
        return (ImagePanelBinding)bind(bindingComponent, view, LorraZoR.LayoutIds.unit_image_panel);
    }

    /**
     * The concrete implementation marks the binding dirty and schedules a rebind. Views update on
     * the next pass.
     */
    public abstract void setViewModel(@Nullable ImagePanelUnitViewModel viewModel);

    /**
     * Null until setViewModel is called.
     */
    @Nullable
    public ImagePanelUnitViewModel getViewModel() {
        return mViewModel;
    }
}
