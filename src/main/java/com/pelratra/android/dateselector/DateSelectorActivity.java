/*
 * Hosts the date selector screen: it rebuilds a DateSelectorViewModel from a parcelable bundle,
 * lets the view model add the fragment, and binds the activity layout to it. The view model comes
 * from the intent extras on first launch and from saved state afterwards, and onSaveInstanceState
 * writes it back under the same key. The view model drives the rest through LiveData: one event
 * opens the flexible departure spinner, and another hands over a result Intent that the activity
 * returns with RESULT_OK before closing. An intent flag opts into a shared-element transition.
 */
package com.pelratra.android.dateselector;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.pelratra.android.AppConfig;
import com.pelratra.android.AppResources;
import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.databinding.DateSelectorActivityBinding;
import com.pelratra.android.dateselector.calendar.CalendarFragment;
import com.pelratra.android.dateselector.calendar.FlexDateOptionsItem;
import com.pelratra.android.elvavo.ActivityTransitionHelper;
import di.ServiceLocator;
import ui.action.LiveDataBindingKt;

public class DateSelectorActivity extends BaseActivity {

    /**
     * The same key is used in the launch intent and in saved state, so setupViewModel reads either
     * one with a single lookup.
     */
    public static final String VIEW_MODEL = "viewModel";

    /**
     * Shared element name; getSceneTransitionBundle and handleTransitions must use the same value
     * for the transition to match.
     */
    private static final String SCENE_TRANSITION_NAME = "DateSelectorActivity.SCENE_TRANSITION";

    private static final String EXTRA_USE_SCENE_TRANSITION = "DateSelectorActivity.EXTRA_USE_SCENE_TRANSITION";
    private static final String FRAGMENT_VIEW_MODEL = "fragmentViewModels";
    private static final String SHOW_COLOR_LEGEND = "showColorLegend";

    private DateSelectorViewModel mViewModel;
    private DateSelectorActivityBinding mBinding;
    private ActivityTransitionHelper transitionsDelegate;

    /**
     * The view model is turned into a bundle with DateSelectorMappersKt because it travels as a
     * Parcelable extra.
     */
    public static Intent getActivityIntent(Context context, DateSelectorViewModel viewModel) {
        Intent intent = new Intent(context, DateSelectorActivity.class);
        intent.putExtra(VIEW_MODEL, DateSelectorMappersKt.toViewModelBundle(viewModel));
        return intent;
    }

    /**
     * Use with getSceneTransitionBundle as the launch options; the flag makes handleTransitions
     * set up an ActivityTransitionHelper.
     */
    public static Intent getActivityIntentWithSceneTransition(Context context, DateSelectorViewModel viewModel) {
        Intent intent = getActivityIntent(context, viewModel);
        intent.putExtra(EXTRA_USE_SCENE_TRANSITION, true);
        return intent;
    }

    private DateSelectorBaseFragment getFragmentViewModelFromBundle(Bundle savedInstanceState) {
        DateSelectorFragmentViewModelBundle fragmentViewModelBundle =
                savedInstanceState.getParcelable(FRAGMENT_VIEW_MODEL);

        // Returns null when nothing was saved, as on first launch, where the bundle is the intent
        // extras.
        return (fragmentViewModelBundle != null) ? DateSelectorViewModelBundleMapperKt.fromBundle(fragmentViewModelBundle)
                : null;
    }

    public static Bundle getSceneTransitionBundle(Activity activity, View sourceView) {
        return ActivityOptionsCompat.makeSceneTransitionAnimation(activity, sourceView, SCENE_TRANSITION_NAME).toBundle();
    }

    private void handleTransitions(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent.getBooleanExtra(EXTRA_USE_SCENE_TRANSITION, false)) {
            transitionsDelegate = new ActivityTransitionHelper(this);
            // When the animation ends, the fragment in the container is told; the null check
            // covers a fragment that is not yet present.
            transitionsDelegate.setAnimationEndListener(() -> {
                DateSelectorFragment fragment =
                        (DateSelectorFragment) getSupportFragmentManager().findFragmentById(
                                AppResources.ViewIds.fragment);
                if (fragment != null) {
                    fragment.onAnimationEnd();
                }
            });
            transitionsDelegate.handleTransitionAnimations(savedInstanceState, SCENE_TRANSITION_NAME);
        }
    }

    private void openFlexibleDateDepartureSpinner() {
        AppCompatSpinner spinner = findViewById(AppResources.ViewIds.itemsSpinner);
        FlexDateOptionsItem flexDateItem = new FlexDateOptionsItem();
        flexDateItem.setDepartureSpinner(spinner);
        mViewModel.openFlexibleDatesSpinner(flexDateItem);
        // The spinner is marked as opened only after the view model has been given it.
        mViewModel.flexDatesDelegate.setFlexibleDatesSpinnerOpened(true);
    }

    private void saveFragmentViewModel(@NonNull Bundle outState) {
        outState.putParcelable(
                FRAGMENT_VIEW_MODEL,
                DateSelectorViewModelBundleMapperKt.toBundle(mViewModel.getFragmentViewModel()));
    }

    private void setupActionBar() {
        setSupportActionBar(mBinding.toolbar);

        ActionBar ab = getSupportActionBar();
        // Shows only the up arrow, with no title; onOptionsItemSelected treats a press on it as a
        // cancel.
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowTitleEnabled(false);
        ab.setHomeButtonEnabled(true);
    }

    private void setupViewModel(Bundle savedInstanceState) {
        // Reached when the activity starts without extras and has no saved state, because onCreate
        // passes the intent extras here on first launch.
        if (savedInstanceState == null) {
            throw new RuntimeException("This activity needs a view model");
        }
        DateSelectorViewModelBundle viewModelBundle = savedInstanceState.getParcelable(VIEW_MODEL);
        mViewModel = DateSelectorMappersKt.toDateSelectorViewModel(viewModelBundle);

        DateSelectorBaseFragment fragmentViewModel = getFragmentViewModelFromBundle(savedInstanceState);
        // On first launch no fragment view model was saved, so null is passed on as is.
        mViewModel.instantiateFragmentViewModel(this, fragmentViewModel);
    }

    private void showColorCodedLegends() {
        mViewModel.showColorCodedLegends.observe(this, colorLegend -> {
            // A null value counts as false. Each true value inflates a fresh legend and adds it at
            // the end of the toolbar; which layout is used depends on the accessibility color
            // setting.
            if (colorLegend != null && colorLegend) {
                Toolbar.LayoutParams lp = new Toolbar.LayoutParams(Gravity.END);
                lp.setMarginEnd(getResources().getDimensionPixelSize(AppResources.Dimen.gap_base));
                View view;
                if (mViewModel.isA11YColorEnabled()) {
                    view = LayoutInflater.from(this)
                            .inflate(AppResources.LayoutIds.layout_calendar_color_coded_legends, null);
                } else {
                    view = LayoutInflater.from(this)
                            .inflate(AppResources.LayoutIds.layout_calendar_legacy_color_coded_legends, null);
                }
                CalendarFragment.showColorCodedLegend(view, true);
                mBinding.toolbar.addView(view, lp);
            }
        });

    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Gives each attached DateSelectorFragment the activity's fragment view model, so
        // mViewModel must already exist when fragments attach.
        if (fragment instanceof DateSelectorFragment) {
            ((DateSelectorFragment) fragment).setViewModel(mViewModel.getFragmentViewModel());
        }
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        // Finishes without setting a result, so the caller receives the default RESULT_CANCELED.
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate because restoring fragments there can call onAttachFragment,
        // which needs mViewModel.
        setupViewModel(savedInstanceState == null ? getIntent().getExtras() : savedInstanceState);

        super.onCreate(savedInstanceState);
        mViewModel.addDateSelectorFragment(getSupportFragmentManager());

        LiveDataBindingKt.bindTo(mViewModel.action, this);

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), AppResources.LayoutIds.activity_date_selector, null, false);
        mBinding.setViewModel(mViewModel);

        setContentView(mBinding.getRoot());
        final AppConfig appConfig = ServiceLocator.get(AppConfig.class);
        // Legends are observed when the AppConfig flag is false, and whenever accessibility colors
        // are on.
        if (!appConfig.isMomondo() || mViewModel.isA11YColorEnabled()) {
            showColorCodedLegends();
        }
        setupActionBar();
        mBinding.executePendingBindings();

        // Does nothing unless the launch intent set the scene transition flag.
        handleTransitions(savedInstanceState);

        mViewModel.observeFlexibleDatesUseClicked();

        mViewModel.openFlexibleDateDepartureSpinnerEvent.observe(this, it -> openFlexibleDateDepartureSpinner());
        mViewModel.setResultAndFinish.observe(this, intent -> {
            // A null intent is ignored. If the transition helper was set up, it closes the
            // activity; otherwise finishAfterTransition plays any shared-element return before
            // finishing.
            if (intent != null) {
                setResult(RESULT_OK, intent);
                if (transitionsDelegate != null) {
                    transitionsDelegate.finishActivity();
                } else {
                    finishAfterTransition();
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // An up press counts as a cancel.
            setResult(RESULT_CANCELED);
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves both view models under the keys that setupViewModel and
        // getFragmentViewModelFromBundle read, so a recreated activity restores the same state;
        // the legend flag is stored only when it has a value.
        outState.putParcelable(VIEW_MODEL, DateSelectorMappersKt.toViewModelBundle(mViewModel));
        saveFragmentViewModel(outState);
        if (mViewModel.showColorCodedLegends.getValue() != null) {
            outState.putBoolean(SHOW_COLOR_LEGEND, mViewModel.showColorCodedLegends.getValue());
        }
    }
}
