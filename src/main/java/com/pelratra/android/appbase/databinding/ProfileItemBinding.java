/*
 * Holds typed references to the profile item layout's arrow image, description and title views,
 * plus the model slot, and offers static ways to inflate or bind that layout. A subclass
 * implements setModel, and getModel returns whatever was last stored in mModel. The short inflate
 * and bind overloads supply DataBindingUtil's default component and delegate to the deprecated
 * overloads, which call inflateInternal or bind with R.layout.profile_item.
 */
package com.pelratra.android.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.appbase.R;
import com.pelratra.android.profile.ProfileInfoItem;

public abstract class ProfileItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrow;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView profileItemTitle;
    /**
     * Written by the subclass's setModel; null until a model is assigned.
     */
    protected ProfileInfoItem mModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will use.
     */
    protected ProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrow, TextView description, TextView profileItemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.description = description;
        this.profileItemTitle = profileItemTitle;
    }

    public abstract void setModel(@Nullable ProfileInfoItem model);

    @Nullable
    public ProfileInfoItem getModel() {
        return mModel;
    }

    @NonNull
    public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfileItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProfileItemBinding>inflateInternal(inflater, R.layout.profile_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated without a parent and not attached, so the caller must add the
        // returned root to a hierarchy itself.
        return ViewDataBinding.<ProfileItemBinding>inflateInternal(inflater, R.layout.profile_item, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ProfileItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from profile_item; passing that layout id lets
        // bind pick the matching binding class.
        return (ProfileItemBinding)bind(component, view, R.layout.profile_item);
    }
}
