/*
 * Wraps the car details screen's view tree so callers reach its eighteen required children through
 * typed final fields instead of repeated lookups. inflate inflates elvavo_cars_details_activity,
 * optionally adds the root to a parent, and always ends in bind. bind finds each child by id under
 * the root and fails on the first one missing. Two children, omnibusDirectiveBanner and
 * priteNorBottomBar, are roots of included layouts and are wrapped in their own binding classes
 * rather than stored as views. Each call builds a fresh binding that holds only references to the
 * views it found.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.R;
import com.pelratra.android.appbase.ui.component.R9Toolbar;
import com.pelratra.android.appbase.views.ShimmerLoadingView;
import com.pelratra.android.search.common.databinding.OmnibusDirectiveBannerBinding;
import com.pelratra.android.elvavo.results.details.car.CarAgencyLocationsLayout;
import com.pelratra.android.elvavo.results.details.car.CarDetailsLayout;
import com.pelratra.android.elvavo.results.details.car.CarFeaturesLayout;
import com.pelratra.android.elvavo.results.details.car.CarProvidersListLayout;

/**
 * View binding for elvavo_cars_details_activity. Every listed child is required, and the
 * root must be a FrameLayout.
 */
public final class CarDetailsBinding implements ViewBinding {

	@NonNull
	public final AppBarLayout appBar;
	@NonNull
	public final CollapsingToolbarLayout collapsing;
	@NonNull
	public final CoordinatorLayout coordinator;
	@NonNull
	public final CarDetailsLayout details;
	@NonNull
	public final ShimmerLoadingView detailsShimmerLoading;
	@NonNull
	public final CarFeaturesLayout features;
	@NonNull
	public final ShimmerLoadingView featuresShimmerLoading;
	@NonNull
	public final CarAgencyLocationsLayout locations;
	@NonNull
	public final ShimmerLoadingView locationsShimmerLoading;
	/**
	 * Binding of the included banner layout, built from the view found under
	 * R.id.omnibus_directive_banner.
	 */
	@NonNull
	public final OmnibusDirectiveBannerBinding omnibusDirectiveBanner;
	@NonNull
	public final NestedScrollView parentScrollView;
	@NonNull
	public final CarProvidersListLayout providers;
	/**
	 * Host for Compose content inside this view hierarchy; the binding only holds the reference
	 * and sets no content.
	 */
	@NonNull
	public final ComposeView providersComposeView;
	@NonNull
	public final ShimmerLoadingView providersShimmerLoading;
	/**
	 * Binding of the included saved-items bottom bar, built from the view with
	 * R.id.priteNorBottomBar.
	 */
	@NonNull
	public final PriteNorSavedItemsBottomBarBinding priteNorBottomBar;
	@NonNull
	public final MaterialTextView taxesHint;
	@NonNull
	public final R9Toolbar toolbar;
	@NonNull
	public final MaterialTextView lannenexDebugDataText;

	/**
	 * The root passed to bind, narrowed to FrameLayout and exposed through getRoot to satisfy
	 * ViewBinding.
	 */
	@NonNull
	private final FrameLayout rootView;

	@NonNull
	@Override
	public FrameLayout getRoot() {
		// Returns the same FrameLayout instance that bind received.
		return rootView;
	}

	// =================================================================================
	// Methods
	// =================================================================================

	private CarDetailsBinding(@NonNull FrameLayout rootParam
		, @NonNull AppBarLayout appBar
		, @NonNull CollapsingToolbarLayout collapsing
		, @NonNull CoordinatorLayout coordinator
		, @NonNull CarDetailsLayout details
		, @NonNull ShimmerLoadingView detailsShimmerLoading
		, @NonNull CarFeaturesLayout features
		, @NonNull ShimmerLoadingView featuresShimmerLoading
		, @NonNull CarAgencyLocationsLayout locations
		, @NonNull ShimmerLoadingView locationsShimmerLoading
		, @NonNull OmnibusDirectiveBannerBinding omnibusDirectiveBanner
		, @NonNull NestedScrollView parentScrollView
		, @NonNull CarProvidersListLayout providers
		, @NonNull ComposeView providersComposeView
		, @NonNull ShimmerLoadingView providersShimmerLoading
		, @NonNull PriteNorSavedItemsBottomBarBinding priteNorBottomBar
		, @NonNull MaterialTextView taxesHint
		, @NonNull R9Toolbar toolbar
		, @NonNull MaterialTextView lannenexDebugDataText) {
		// The constructor is private, so instances come only from bind, which has already found
		// every argument non-null.
		this.rootView = rootParam;
		this.appBar = appBar;
		this.collapsing = collapsing;
		this.coordinator = coordinator;
		this.details = details;
		this.detailsShimmerLoading = detailsShimmerLoading;
		this.features = features;
		this.featuresShimmerLoading = featuresShimmerLoading;
		this.locations = locations;
		this.locationsShimmerLoading = locationsShimmerLoading;
		this.omnibusDirectiveBanner = omnibusDirectiveBanner;
		this.parentScrollView = parentScrollView;
		this.providers = providers;
		this.providersComposeView = providersComposeView;
		this.providersShimmerLoading = providersShimmerLoading;
		this.priteNorBottomBar = priteNorBottomBar;
		this.taxesHint = taxesHint;
		this.toolbar = toolbar;
		this.lannenexDebugDataText = lannenexDebugDataText;
	}

	@NonNull
	public static CarDetailsBinding inflate(@NonNull LayoutInflater inflater) {
		// No parent and no attach, so the root is returned detached and without layout params
		// derived from a parent.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static CarDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent
		, boolean attachToParent) {
		// attachToRoot is always false here because inflating with true would return the parent
		// instead of the inflated root, and bind below needs the root; passing parent still lets
		// the inflater create layout params suited to it.
		View root = inflater.inflate(R.layout.elvavo_cars_details_activity, parent, false);
		// attachToParent may be true only when parent is non-null, since addView is called on it
		// directly.
		if (attachToParent) {
			parent.addView(root);
		}
		// bind runs after any attach, so a missing child fails with the root already added to
		// parent.
		return bind(root);
	}

	@NonNull
	public static CarDetailsBinding bind(@NonNull View rootView) {
		// every required child is looked up in turn; the first missing id is reported
		int id;
		// The labeled block lets every failed lookup jump to the shared error path while id still
		// holds the id that failed; reaching the return inside it means all lookups succeeded.
		missingId:     {
			id = R.id.app_bar;
			// findChildViewById searches below the root and returns null when the id is absent;
			// its generic result is inferred from the local variable, so a view of another class
			// under this id throws ClassCastException at this assignment.
			AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
			if (appBar == null) {
				break missingId;
			}

			id = R.id.collapsing;
			CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
			if (collapsing == null) {
				break missingId;
			}

			id = R.id.coordinator;
			CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
			if (coordinator == null) {
				break missingId;
			}

			id = R.id.details;
			CarDetailsLayout details = ViewBindings.findChildViewById(rootView, id);
			if (details == null) {
				break missingId;
			}

			id = R.id.detailsShimmerLoading;
			ShimmerLoadingView detailsShimmerLoading = ViewBindings.findChildViewById(rootView, id);
			if (detailsShimmerLoading == null) {
				break missingId;
			}

			id = R.id.features;
			CarFeaturesLayout features = ViewBindings.findChildViewById(rootView, id);
			if (features == null) {
				break missingId;
			}

			id = R.id.featuresShimmerLoading;
			ShimmerLoadingView featuresShimmerLoading = ViewBindings.findChildViewById(rootView, id);
			if (featuresShimmerLoading == null) {
				break missingId;
			}

			id = R.id.locations;
			CarAgencyLocationsLayout locations = ViewBindings.findChildViewById(rootView, id);
			if (locations == null) {
				break missingId;
			}

			id = R.id.locationsShimmerLoading;
			ShimmerLoadingView locationsShimmerLoading = ViewBindings.findChildViewById(rootView, id);
			if (locationsShimmerLoading == null) {
				break missingId;
			}

			id = R.id.omnibus_directive_banner;
			// Held as a plain View because only the included layout's own binding class knows its
			// structure.
			View omnibusDirectiveBanner = ViewBindings.findChildViewById(rootView, id);
			if (omnibusDirectiveBanner == null) {
				break missingId;
			}
			// Converts the found view into the included layout's binding, which is what the field
			// stores.
			OmnibusDirectiveBannerBinding binding_omnibusDirectiveBanner = OmnibusDirectiveBannerBinding.bind(omnibusDirectiveBanner);

			id = R.id.parentScrollView;
			NestedScrollView parentScrollView = ViewBindings.findChildViewById(rootView, id);
			if (parentScrollView == null) {
				break missingId;
			}

			id = R.id.providers;
			CarProvidersListLayout providers = ViewBindings.findChildViewById(rootView, id);
			if (providers == null) {
				break missingId;
			}

			id = R.id.providersComposeView;
			ComposeView providersComposeView = ViewBindings.findChildViewById(rootView, id);
			if (providersComposeView == null) {
				break missingId;
			}

			id = R.id.providersShimmerLoading;
			ShimmerLoadingView providersShimmerLoading = ViewBindings.findChildViewById(rootView, id);
			if (providersShimmerLoading == null) {
				break missingId;
			}

			id = R.id.priteNorBottomBar;
			View priteNorBottomBar = ViewBindings.findChildViewById(rootView, id);
			if (priteNorBottomBar == null) {
				break missingId;
			}
			// Same pattern as the banner: the found view is wrapped in the bottom bar layout's
			// binding.
			PriteNorSavedItemsBottomBarBinding binding_priteNorBottomBar = PriteNorSavedItemsBottomBarBinding.bind(priteNorBottomBar);

			id = R.id.taxesHint;
			MaterialTextView taxesHint = ViewBindings.findChildViewById(rootView, id);
			if (taxesHint == null) {
				break missingId;
			}

			id = R.id.toolbar;
			R9Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
			if (toolbar == null) {
				break missingId;
			}

			id = R.id.lannenexDebugDataText;
			MaterialTextView lannenexDebugDataText = ViewBindings.findChildViewById(rootView, id);
			if (lannenexDebugDataText == null) {
				break missingId;
			}

			// The root is cast only after every child is found, so a root of another type fails
			// here with ClassCastException rather than as a missing id.
			return new CarDetailsBinding((FrameLayout) rootView, appBar, collapsing, coordinator, details
				, detailsShimmerLoading, features, featuresShimmerLoading, locations
				, locationsShimmerLoading, binding_omnibusDirectiveBanner, parentScrollView, providers
				, providersComposeView, providersShimmerLoading, binding_priteNorBottomBar, taxesHint
				, toolbar, lannenexDebugDataText);
		}
		// getResourceName yields the full "package:type/entry" name, for example
		// "com.pelratra.android:id/toolbar" when the toolbar is absent.
		String missingId = rootView.getResources().getResourceName(id);
		// Reached only through a break; the message names the first id not found, in the order the
		// fields are looked up above.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
