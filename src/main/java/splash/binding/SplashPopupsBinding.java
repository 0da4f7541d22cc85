/*
 * Gives typed access to the popups layout, whose root view is itself a FragmentContainerView.
 * inflate builds the layout and passes its root to bind, or bind can be called on a view already
 * inflated from it. bind looks up no IDs, so it only requires a non-null FragmentContainerView
 * root.
 */
package splash.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import com.pelratra.android.splash.R;

import androidx.viewbinding.ViewBinding;

public final class SplashPopupsBinding implements ViewBinding {
    private final FragmentContainerView rootView;

    public final FragmentContainerView mainNavHost;

    public static SplashPopupsBinding inflate(LayoutInflater inflater) {
        return SplashPopupsBinding.inflate(inflater, null, false);
    }

    public static SplashPopupsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Giving the parent while keeping attach false lets the inflater create layout params from
        // the parent; the view is then added only when asked.
        View root = inflater.inflate(R.layout.splash_popups_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return SplashPopupsBinding.bind(root);
    }

    @Override
    public FragmentContainerView getRoot() {
        return this.rootView;
    }

    private SplashPopupsBinding(FragmentContainerView fragmentContainerView, FragmentContainerView mainNavHost) {
        this.rootView = fragmentContainerView;
        this.mainNavHost = mainNavHost;
    }

    public static SplashPopupsBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // The root itself serves as mainNavHost, so getRoot and mainNavHost return the same
            // view.
            FragmentContainerView mainNavHost = (FragmentContainerView)rootView;
            return new SplashPopupsBinding((FragmentContainerView)rootView, mainNavHost);
        }
    }
}
