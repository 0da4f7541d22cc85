/*
 * Robolectric checks of the server choice screen, each reached the same way. AppStart.startProcess
 * readies the process, and the ServerSelectionLauncher from Koin launches from a bare
 * FragmentActivity. The intent that it started is then built as a MainActivity whose nav host
 * shows ServerSelectionFragment. With EnvironmentServer.travel left false the screen's load fails
 * and a child ErrorDialog appears; the second test turns travel on only until the list holds five
 * rows. The second and third tests then bind row models of their own and check, on a 480x800
 * layout, the order of views through AppStart.stacked and where taps land through AppStart.tapAt.
 */
package com.pelratra.android.serverselection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.appbase.ui.component.RecyclerViewBindings;
import com.pelratra.android.core.server.model.business.Environment;
import com.pelratra.android.frontdoor.FrontDoorFragment;
import com.pelratra.android.navigation.MainActivity;
import com.pelratra.android.serverselection.ui.EnvironmentOptionModel;
import com.pelratra.android.serverselection.ui.ServerOptionModel;
import com.pelratra.android.serverselection.ui.ServerSelectionFragment;
import com.pelratra.android.start.AppStart;

import app.ui.binding.AdapterItemBinder;
import backend.EnvironmentServer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The region (server) choice, opened on the front door as the Profile tab's region row opens it: without the
 * environments service's server list (the stand-in's travel routes off) the screen says it could not load the servers,
 * and closing that goes back to the front door; with the stand-in's list, it lists its sites.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerSelectionTest {

    /**
     * With travel off the load fails; the test expects the failure message in an ErrorDialog, and
     * its negative button must bring the nav host back to FrontDoorFragment.
     */
    @Test
    public void withoutAServerListTheScreenSaysSoAndClosingItLeaves() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // The launcher only needs an activity to start from: the test reads nothing of it but the
        // intent it started, through its shadow.
        FragmentActivity profile = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ((ServerSelectionLauncher) KoinJavaComponent.get(ServerSelectionLauncher.class)).launchServerSelection(profile);
        Intent started = shadowOf(profile).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());

        // setup() creates, starts, resumes and makes the activity visible, so the nav host has
        // placed its first destination before the lookup below.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, started).setup();
        MainActivity main = controller.get();
        Fragment navHost = main.getSupportFragmentManager().findFragmentById(R.id.mainNavHost);
        // The nav host's child manager holds the current destination as its primary navigation
        // fragment.
        Fragment shown = navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(ServerSelectionFragment.class, shown.getClass());
        // The dialog follows the failed load, which ends later, so it is polled for up to 150
        // turns of 100 ms; waitFor returns quietly on timeout, so the dialog not showing only
        // surfaces as a null on the next line.
        AppStart.waitFor(150, null, () -> shown.getChildFragmentManager().findFragmentByTag("ErrorDialog") != null);
        DialogFragment error = (DialogFragment) shown.getChildFragmentManager().findFragmentByTag("ErrorDialog");

        // android.R.id.message is the TextView in which the AlertDialog shows its message.
        AlertDialog dialog = (AlertDialog) error.requireDialog();
        assertEquals(main.getString(R.string.SERVER_LOADING_FAILURE_UNEXPECTED),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The AlertDialog's button sends its listener's call as a message to its handler, so the
        // main looper is idled before the navigation that it starts is checked.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FrontDoorFragment.class, navHost.getChildFragmentManager().getPrimaryNavigationFragment().getClass());
        controller.pause().stop().destroy();
    }

    /**
     * The list must first load the five sites answered through EnvironmentServer; rows bound from
     * two ServerOptionModels are then checked for layout and for which view a tap reaches.
     */
    @Test
    public void theLookupFieldAndEachServerRowStandApart() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        FragmentActivity profile = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ((ServerSelectionLauncher) KoinJavaComponent.get(ServerSelectionLauncher.class)).launchServerSelection(profile);
        // The stand-in's server list (data.json's sites) answers this time.
        EnvironmentServer.travel = true;
        // Declared outside the try so that it is still in scope after the finally.
        ActivityController<MainActivity> controller;
        try {
            controller = Robolectric.buildActivity(MainActivity.class, shadowOf(profile).getNextStartedActivity()).setup();
            RecyclerView loaded = controller.get().findViewById(R.id.options);
            // Five is the number of sites asserted below; the wait ends as soon as the adapter
            // holds exactly that many.
            AppStart.waitFor(150, null, () -> loaded.getAdapter() != null && loaded.getAdapter().getItemCount() == 5);
        } finally {
            // travel is a static flag, so it is reset in finally even if building or loading
            // throws; left on, later tests would get the list.
            EnvironmentServer.travel = false;
        }
        MainActivity main = controller.get();

        // The list shows the sites that it is given, one row each, by name.
        RecyclerView options = main.findViewById(R.id.options);
        // RecyclerView creates view holders only while it lays out, and
        // findViewHolderForAdapterPosition returns null for a position that has none.
        AppStart.layOut(main.getWindow().getDecorView(), 480, 800);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < options.getAdapter().getItemCount(); i++) {
            names.add(((TextView) options.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.serverName))
                    .getText().toString());
        }
        // The names come in adapter order, so this also checks the order of the rows.
        assertEquals(List.of("France", "Germany", "Spain", "United Kingdom", "United States"), names);

        // Two rows bound as the view model's items bind them.
        String[] picked = {null};
        // picked records whose click callback ran: it stays null until a row is clicked, then
        // holds that model's name.
        RecyclerViewBindings.bindAdapterItems(options, List.of(
                new ServerOptionModel(List.of(), "", null, "France", "production", true, () -> {
                    picked[0] = "France";
                    // A Kotlin function type that returns Unit, written in Java, must return
                    // Unit.INSTANCE.
                    return kotlin.Unit.INSTANCE;
                }),
                new ServerOptionModel(List.of(), "", null, "Germany", null, false, () -> {
                    picked[0] = "Germany";
                    return kotlin.Unit.INSTANCE;
                })), null, null, null);
        // Laid out again so the newly bound rows have places before stacked and tapAt read their
        // window locations.
        View root = AppStart.layOut(main.getWindow().getDecorView(), 480, 800);
        View lookup = main.findViewById(R.id.lookupField);
        // stacked holds when each view's top is at or below the bottom of the one before: here the
        // label stands above the input layout.
        assertTrue(AppStart.stacked(lookup.findViewById(R.id.label), lookup.findViewById(R.id.textInputLayout)));
        View first = options.findViewHolderForAdapterPosition(0).itemView;
        // In the first row, the flag, the name and the environment stand one under another, in
        // that order.
        assertTrue(AppStart.stacked(first.findViewById(R.id.flagImage), first.findViewById(R.id.serverName),
                first.findViewById(R.id.environment)));
        View input = lookup.findViewById(R.id.textInput);
        // tapAt sends a down and an up at the input's centre through the root, so the view on top
        // there takes it.
        AppStart.tapAt(root, input);
        assertTrue(input.isFocused());
        // The tap on the lookup field focused it and reached no row's callback.
        assertEquals(null, picked[0]);
        AppStart.tapAt(root, first.findViewById(R.id.serverName));
        // A tap on the first row's name runs the first model's callback.
        assertEquals("France", picked[0]);
        controller.pause().stop().destroy();
    }

    /**
     * The load is left to fail here; two EnvironmentOptionModels are then bound by hand into
     * environmentOptions and the environments row is made visible, to check where it stands and
     * what a tap on one option hands back.
     */
    @Test
    public void theEnvironmentsRowStandsAboveTheLookupFieldAndATapPicksAnEnvironment() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        FragmentActivity profile = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ((ServerSelectionLauncher) KoinJavaComponent.get(ServerSelectionLauncher.class)).launchServerSelection(profile);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                shadowOf(profile).getNextStartedActivity()).setup();
        MainActivity main = controller.get();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.mainNavHost).getChildFragmentManager()
                .getPrimaryNavigationFragment();
        // Waiting for the dialog only marks the end of the failed load; the test leaves the dialog
        // open.
        AppStart.waitFor(150, null, () -> shown.getChildFragmentManager().findFragmentByTag("ErrorDialog") != null);

        // The debug mode's environments, bound and shown as the binding does once they load (none load here): one
        // row, side by side in its horizontal scroll, above the lookup field.
        Environment[] picked = {null};
        // pick records the Environment it is called with; both models share it, so the assertion
        // tells them apart by id.
        Function1<Environment, Unit> pick = environment -> {
            picked[0] = environment;
            return Unit.INSTANCE;
        };
        View environments = main.findViewById(R.id.environments);
        AdapterItemBinder.bindAdapterItems((LinearLayout) main.findViewById(R.id.environmentOptions), List.of(
                new EnvironmentOptionModel(new Environment("prod", "Production", true), true, pick),
                new EnvironmentOptionModel(new Environment("stage", "Staging", false), false, pick)));
        // Nothing loaded shows the row, so it is made visible by hand; idling runs what the
        // binding and the change posted.
        environments.setVisibility(View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idle();
        View root = AppStart.layOut(main.getWindow().getDecorView(), 480, 800);
        // findText looks only at shown views, so it finds Staging only if the row is shown after
        // this layout.
        View staging = AppStart.findText(environments, "Staging");
        assertTrue(AppStart.stacked(environments, main.findViewById(R.id.lookupField)));
        // stacked returns false when Staging's top lies above Production's bottom, which means the
        // two options stand side by side.
        assertFalse(AppStart.stacked(AppStart.findText(environments, "Production"), staging));
        AppStart.tapAt(root, staging);
        // The tap on Staging passed its Environment, whose id is "stage", to pick.
        assertEquals("stage", picked[0].getId());
        controller.pause().stop().destroy();
    }
}
