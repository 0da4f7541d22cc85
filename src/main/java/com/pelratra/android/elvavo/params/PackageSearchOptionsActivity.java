/*
 * Lets the user choose the number of adults, the number of children and each child's age for a
 * package search, then returns the choice to the calling activity as intent extras. onCreate binds
 * the views, restores the counts from saved state or else from the launch intent, and wires the
 * stepper and age-picker clicks. Each stepper handler logs a tracking event, clamps its count and
 * calls updateUi, which redraws the counts, the enabled states and which child rows are shown. The
 * Apply button packs the fields into a result intent, while back closes without one.
 */
package com.pelratra.android.elvavo.params;

import di.ServiceLocator;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import com.pelratra.android.AppResources.LayoutIds;
import com.pelratra.android.AppResources.StringResources;
import com.pelratra.android.AppResources.ViewIds;
import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.elvavo.ActivityTransitionHelper;
import com.pelratra.android.tracking.elvavo.PackageSearchParamsTracker;

import functions.ValueCallback2;
import app.server.ServerConfigProvider;

public class PackageSearchOptionsActivity extends BaseActivity {

    /**
     * Read in onCreate with a default of true. When it is false, no transition helper is created
     * and finishing falls back to a plain finish.
     */
    public static final String EXTRA_USE_SCENE_TRANSITION = "PackageSearchOptionsActivity.EXTRA_USE_SCENE_TRANSITION";
    public static final String SCENE_TRANSITION_NAME = "PackageSearchOptionsActivity.SCENE_TRANSITION";

    public static final String EXTRA_ADULTS = "PackageSearchOptionsActivity.EXTRA_ADULTS";
    public static final String EXTRA_CHILDREN = "PackageSearchOptionsActivity.EXTRA_CHILDREN";
    public static final String EXTRA_CHILD1 = "PackageSearchOptionsActivity.EXTRA_CHILD1";
    public static final String EXTRA_CHILD2 = "PackageSearchOptionsActivity.EXTRA_CHILD2";
    public static final String EXTRA_CHILD3 = "PackageSearchOptionsActivity.EXTRA_CHILD3";
    /**
     * These keys are for onSaveInstanceState and are separate from the EXTRA_ keys used by the
     * launch and result intents.
     */
    private static final String KEY_ADULTS = "PackageSearchOptionsActivity.KEY_ADULTS";
    private static final String KEY_CHILDREN = "PackageSearchOptionsActivity.KEY_CHILDREN";
    private static final String KEY_CHILD1 = "PackageSearchOptionsActivity.KEY_CHILD1";
    private static final String KEY_CHILD2 = "PackageSearchOptionsActivity.KEY_CHILD2";
    private static final String KEY_CHILD3 = "PackageSearchOptionsActivity.KEY_CHILD3";

    /**
     * Boxed so it can be saved with putSerializable and restored as an Integer. The stepper
     * handlers keep it between 1 and 4.
     */
    private Integer adults;
    /**
     * Kept between 0 and 3 to match the three child rows. Only the ages of the first children rows
     * are returned.
     */
    private int children;
    private int child1Age;
    private int child2Age;
    private int child3Age;

    private View applyButton;
    private TextView adultsView;
    private View adultsDecrement;
    private View adultsIncrement;
    private TextView childrenView;
    private View childrenDecrement;
    private View childrenIncrement;
    private View child1Block;
    private View child2Block;
    private View child3Block;
    private TextView child1AgeView;
    private TextView child2AgeView;
    private TextView child3AgeView;
    private ActivityTransitionHelper transitionsDelegate;
    /**
     * Cleared in onCreate when the server config gives no maximum child age. updateUi then
     * disables the children steppers and the age views.
     */
    private boolean childrenEnabled = true;

    /**
     * Resolved through ServiceLocator when the activity is constructed, and read in onCreate only
     * for the maximum child age.
     */
    private final ServerConfigProvider serverMonitor = ServiceLocator.get(ServerConfigProvider.class);

    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        // Finishes without calling setResult, so the caller gets the default RESULT_CANCELED and
        // no selection. This path also skips the transition helper that Apply uses.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.package_search_params_search_options_activity);
        boolean useTransition = getIntent().getBooleanExtra(EXTRA_USE_SCENE_TRANSITION, true);
        if (useTransition) {
            transitionsDelegate = new ActivityTransitionHelper(this);
            transitionsDelegate.handleTransitionAnimations(savedInstanceState, SCENE_TRANSITION_NAME);
        }

        applyButton = findViewById(ViewIds.applyButton);
        adultsView = (TextView) findViewById(ViewIds.adultsCount);
        adultsDecrement = findViewById(ViewIds.adultsDecrement);
        adultsIncrement = findViewById(ViewIds.adultsIncrement);
        childrenView = (TextView) findViewById(ViewIds.childrenCount);
        childrenDecrement = findViewById(ViewIds.childrenDecrement);
        childrenIncrement = findViewById(ViewIds.childrenIncrement);

        adultsDecrement.setOnClickListener(v -> {
            decrementAdults();
        });
        adultsIncrement.setOnClickListener(v -> {
            incrementAdults();
        });
        childrenDecrement.setOnClickListener(v -> {
            decrementChildren();
        });
        childrenIncrement.setOnClickListener(v -> {
            incrementChildren();
        });

        child1Block = findViewById(ViewIds.child1Block);
        child2Block = findViewById(ViewIds.child2Block);
        child3Block = findViewById(ViewIds.child3Block);

        child1AgeView = (TextView) findViewById(ViewIds.child1Age);
        child2AgeView = (TextView) findViewById(ViewIds.child2Age);
        child3AgeView = (TextView) findViewById(ViewIds.child3Age);

        applyButton.setOnClickListener(v -> {
            setResultAndFinish();
        });

        // Saved state takes priority over the intent, so a recreated activity keeps the user's
        // edits. A first launch falls back to 2 adults, 0 children and an age of 6 for each child.
        if (savedInstanceState != null) {
            adults = (Integer) savedInstanceState.getSerializable(KEY_ADULTS);
            children = savedInstanceState.getInt(KEY_CHILDREN);
            child1Age = savedInstanceState.getInt(KEY_CHILD1);
            child2Age = savedInstanceState.getInt(KEY_CHILD2);
            child3Age = savedInstanceState.getInt(KEY_CHILD3);
        } else {
            adults = getIntent().getIntExtra(EXTRA_ADULTS, 2);
            children = getIntent().getIntExtra(EXTRA_CHILDREN, 0);
            child1Age = getIntent().getIntExtra(EXTRA_CHILD1, 6);
            child2Age = getIntent().getIntExtra(EXTRA_CHILD2, 6);
            child3Age = getIntent().getIntExtra(EXTRA_CHILD3, 6);
        }

        // The maximum sets the last entry of each age menu. The row listeners are installed only
        // when it is known, so without it a visible row opens nothing when tapped.
        Integer childAgeMax = serverMonitor.serverConfig().getPackages().getChildAgeMax();
        if (childAgeMax != null) {
            child1Block.setOnClickListener(v ->
                    showAgePopupMenu(childAgeMax, child1AgeView, integer -> child1Age = integer));
            child2Block.setOnClickListener(v ->
                    showAgePopupMenu(childAgeMax, child2AgeView, integer -> child2Age = integer));
            child3Block.setOnClickListener(v ->
                    showAgePopupMenu(childAgeMax, child3AgeView, integer -> child3Age = integer));
        } else {
            childrenEnabled = false;
        }

        // Draws the initial state once all fields and views are set. Every handler calls updateUi
        // again after a change.
        updateUi();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(KEY_ADULTS, adults);
        outState.putInt(KEY_CHILDREN, children);
        outState.putInt(KEY_CHILD1, child1Age);
        outState.putInt(KEY_CHILD2, child2Age);
        outState.putInt(KEY_CHILD3, child3Age);
    }

    private void decrementAdults() {
        PackageSearchParamsTracker.onHotelSearchOptionsDecrementNumAdultsTapped();
        // A null count steps down to 1, the same result as stepping down from 2. 1 is the floor,
        // so a count already at 1 stays there.
        if (adults == null) {
            adults = 1;
        } else if (adults > 1) {
            adults--;
        } else {
            adults = 1;
        }

        updateUi();
    }

    private void decrementChildren() {
        PackageSearchParamsTracker.onHotelSearchOptionsDecrementNumChildrenTapped();
        if (children <= 0) {
            children = 0;
        } else {
            children--;
        }
        updateUi();
    }

    private void incrementAdults() {
        PackageSearchParamsTracker.onHotelSearchOptionsIncrementNumAdultsTapped();
        // A null count steps up to 3, the same result as stepping up from 2. 4 is the ceiling, so
        // any count at 4 or above is pinned to 4.
        if (adults == null) {
            adults = 3;
        } else if (adults >= 4) {
            adults = 4;
        } else {
            adults++;
        }
        updateUi();
    }

    private void incrementChildren() {
        PackageSearchParamsTracker.onHotelSearchOptionsIncrementNumChildrenTapped();
        // 3 is the ceiling because there are only three child rows and three age fields.
        if (children >= 3) {
            children = 3;
        } else {
            children++;
        }
        updateUi();
    }

    private void setResultAndFinish() {
        PackageSearchParamsTracker.onHotelSearchOptionsApplyTapped();
        Intent data = new Intent();
        // Adults is left out of the result when null, so whoever reads the result gets the default
        // it passes to getIntExtra.
        if (adults != null) {
            data.putExtra(EXTRA_ADULTS, adults.intValue());
        }
        // Only the ages of counted children are sent. With children = 2, EXTRA_CHILD1 and
        // EXTRA_CHILD2 are set and EXTRA_CHILD3 is absent, even though child3Age still holds a
        // value.
        if (children > 0) {
            data.putExtra(EXTRA_CHILD1, child1Age);
        }
        if (children > 1) {
            data.putExtra(EXTRA_CHILD2, child2Age);
        }
        if (children > 2) {
            data.putExtra(EXTRA_CHILD3, child3Age);
        }
        data.putExtra(EXTRA_CHILDREN, children);
        setResult(Activity.RESULT_OK, data);

        if (transitionsDelegate != null) {
            transitionsDelegate.finishActivity();
        } else {
            finish();
        }
    }

    /**
     * Builds a popup anchored at the tapped age view, where each item's id is the age itself. Id 1
     * is the under-two entry, followed by ids 2 through maxAge, so maxAge 5 gives five items.
     * Choosing an item passes its id to callback, which stores it in the matching field. The
     * view's text is then set here directly rather than through updateUi.
     */
    private void showAgePopupMenu(int maxAge, TextView view, ValueCallback2<Integer> callback) {
        PopupMenu menu = new PopupMenu(this, view);
        Menu ageMenu = menu.getMenu();

        MenuItem.OnMenuItemClickListener menuItemListener = item -> {
            int age = item.getItemId();
            callback.call(age);
            String ageText =
                    age > 1 ? StringUtils.formatIntForDisplay(age) : getString(StringResources.PACKAGE_PARAMS_CHILD_UNDER_TWO_SHORT);
            view.setText(ageText);
            return true;
        };

        ageMenu.add(Menu.NONE, 1, Menu.NONE, StringResources.PACKAGE_PARAMS_CHILD_UNDER_TWO_YEARS).setOnMenuItemClickListener(menuItemListener);
        // If maxAge is below 2, the loop adds nothing and only the under-two item appears.
        for (int age = 2; age <= maxAge; age++) {
            ageMenu.add(Menu.NONE, age, Menu.NONE, getString(StringResources.PACKAGE_PARAMS_CHILD_AGE_YEARS_OTHER, age))
                    .setOnMenuItemClickListener(menuItemListener);
        }

        menu.show();
    }

    private void updateUi() {
        // Each stepper is enabled only inside the range its handler clamps to: 0 to 3 for children
        // and 1 to 4 for adults. The children steppers also require childrenEnabled.
        boolean childrenDecrementEnabled = children > 0;
        childrenDecrement.setEnabled(childrenEnabled && childrenDecrementEnabled);

        boolean childrenIncrementEnabled = children < 3;
        childrenIncrement.setEnabled(childrenEnabled && childrenIncrementEnabled);

        boolean adultsIncrementEnabled = adults < 4;
        adultsIncrement.setEnabled(adultsIncrementEnabled);

        boolean adultsDecrementEnabled = adults > 1;
        adultsDecrement.setEnabled(adultsDecrementEnabled);

        int adultsTxt = adults == null ? 2 : adults;
        int childrenTxt = children;
        adultsView.setText(StringUtils.formatIntForDisplay(adultsTxt));
        childrenView.setText(StringUtils.formatIntForDisplay(childrenTxt));
        // The children count text is drawn disabled when it is zero.
        childrenView.setEnabled(childrenTxt > 0);

        // Row N is visible once children reaches N. For example, children = 2 shows rows 1 and 2
        // and hides row 3, and hidden rows keep their stored ages.
        child1Block.setVisibility(children < 1 ? View.GONE : View.VISIBLE);
        child2Block.setVisibility(children < 2 ? View.GONE : View.VISIBLE);
        child3Block.setVisibility(children < 3 ? View.GONE : View.VISIBLE);

        child1AgeView.setEnabled(childrenEnabled);
        child2AgeView.setEnabled(childrenEnabled);
        child3AgeView.setEnabled(childrenEnabled);

        // The text depends only on the stored age, not on the row's visibility. An age of 1 or
        // less reads as the short under-two label, so the default of 6 shows as 6.
        child1AgeView.setText(
                child1Age > 1 ? StringUtils.formatIntForDisplay(child1Age) : getString(StringResources.PACKAGE_PARAMS_CHILD_UNDER_TWO_SHORT));
        child2AgeView.setText(
                child2Age > 1 ? StringUtils.formatIntForDisplay(child2Age) : getString(StringResources.PACKAGE_PARAMS_CHILD_UNDER_TWO_SHORT));
        child3AgeView.setText(
                child3Age > 1 ? StringUtils.formatIntForDisplay(child3Age) : getString(StringResources.PACKAGE_PARAMS_CHILD_UNDER_TWO_SHORT));
    }
}
