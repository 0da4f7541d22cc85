/*
 * View binding for the url_reporting_webview_activity layout, a LinearLayout root holding a
 * toolbar, a standard progress bar and the app's FakeProgressBar. inflate inflates detached,
 * optionally adds the root to the given parent, and then delegates to bind. bind resolves the
 * three children in a fixed order and returns the binding only when all are found. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;
import com.pelratra.android.appbase.ui.component.R9Toolbar;
import com.pelratra.android.appbase.ui.component.FakeProgressBar;

public final class UrlReportingWebviewActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FakeProgressBar fakeProgressBar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final R9Toolbar toolbar;

    @NonNull
    public static UrlReportingWebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UrlReportingWebviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here. Attaching happens below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.url_reporting_webview_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private UrlReportingWebviewActivityBinding(@NonNull LinearLayout rootView,
            @NonNull FakeProgressBar fakeProgressBar, @NonNull ProgressBar progressBar,
            @NonNull R9Toolbar toolbar) {
        this.rootView = rootView;
        this.fakeProgressBar = fakeProgressBar;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    @NonNull
    public static UrlReportingWebviewActivityBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching. A break therefore leaves id set to the
        // missing view, and the lookups after it never run.
        missingId: {
            // The lookups go in the order fakeProgressBar, progressBar, toolbar. If several views
            // are absent, only the first of these is reported.
            id = R.id.fakeProgressBar;
            FakeProgressBar fakeProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (fakeProgressBar == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.toolbar;
            R9Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Reached only when all three lookups succeeded. The root must be a LinearLayout or
            // this cast throws.
            return new UrlReportingWebviewActivityBinding((LinearLayout) rootView,
                    fakeProgressBar, progressBar, toolbar);
        }
        // Converts the failing id to its resource name for the message. For example, a layout
        // lacking the toolbar gives a message ending in the toolbar's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
