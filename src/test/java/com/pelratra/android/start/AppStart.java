package com.pelratra.android.start;

import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.app.Dialog;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.pelratra.android.core.jobs.BackgroundJobService;
import com.pelratra.android.core.server.business.impl.ServerMonitor;
import com.pelratra.android.core.server.data.database.ServerConfigDao;
import com.pelratra.android.core.server.model.business.ServerConfig;
import com.pelratra.android.core.user.login.LoginManager;
import com.pelratra.android.core.user.login.LoginState;
import com.pelratra.android.core.user.login.LoginStateLiveData;
import com.pelratra.android.database.MainDatabase;
import com.pelratra.android.notification.swrve.SwrveManager;
import com.pelratra.android.push.gcm.PushListenerService;
import com.pelratra.android.trips.database.room.daos.TripSummaryRoomDao;
import com.pelratra.android.trips.models.summaries.TripSummary;

import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.management.ManagementFactory;
import java.lang.management.ThreadInfo;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import app.database.DatabaseServerConfig;
import backend.EnvironmentServer;
import app.server.ServerConfigProvider;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import user.UserProfileRepository;
import user.UserProfileStore;

/**
 * The start command of the README: starts the app in Robolectric as the system would, from the manifest's
 * launcher activity (or -Dactivity=class, or the activity that handles -Duri=... as a VIEW intent), follows the
 * activities that it starts (the one under a new screen stopped, as the system does), runs the jobs that the app
 * schedules, taps the views that -Dtap=id,id... names as a user would (id=text types the text into that field; an id
 * that the screen's toolbar menu holds picks that item; label:text taps the view that shows that text; back presses
 * the system back; allow answers the permission request shown with Allow), when nothing else happens, prints the shown
 * activity and its view tree, and writes target/screens/NAME.png. An intent that no activity of the app takes is
 * printed as handed to another app. The travel back end's stand-in (stubs/backend) answers the app.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = SystemNetworkCallbacks.class)
public class AppStart {

    /**
     * Activities started one after another with no step between (splash, onboarding, front door ...) before the run
     * stops following: only screens that start screens without end reach it.
     */
    private static final int MAX_HOPS = 12;

    /**
     * The taps when -Dtap isn't given: a user's, through the two pages of a first start's onboarding, then past the
     * sign-in screen that it ends on ("Not now"), which waits for the user as a device shows it.
     */
    public static final String[] FIRST_START_TAPS = {"onboardingPositiveButton", "onboardingPositiveButton", "skipButton"};

    private static com.sun.net.httpserver.HttpsServer server;

    /**
     * Whether startApp runs the app's scheduled jobs after each step, as the system does (the start command's run, and
     * the stand-in's test); off, they wait, and the suite's cases run them where each needs.
     */
    public static boolean runsScheduledJobs;

    @Test
    public void start() throws Exception {
        String taps = System.getProperty("tap", String.join(",", FIRST_START_TAPS));
        EnvironmentServer.travel = true;
        runsScheduledJobs = true;
        // The device's animations off (the animator duration scale setting at 0, which the system applies to every
        // animator): Robolectric plays an animation that repeats without end only twice, so what ends when its sweep
        // comes round again (the flight results' loading indicator) would never end.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        ReflectionHelpers.callStaticMethod(ValueAnimator.class, "setDurationScale",
                ReflectionHelpers.ClassParameter.from(float.class, 0f));
        installOtherApps(RuntimeEnvironment.getApplication());
        Activity shown = startApp(System.getProperty("activity", ""), System.getProperty("uri", ""),
                taps.isEmpty() ? new String[0] : taps.split(","));
        System.out.println("Shown activity: " + (shown == null ? "none" : shown.getClass().getName()));
        if (shown == null) {
            return;
        }
        View root = layOut(shown);
        StringBuilder tree = new StringBuilder();
        describe(root, 0, tree);
        Dialog dialog = dialogOver(shown);
        if (dialog != null) {
            tree.append("Shown over it: a dialog\n");
            describe(dialog.getWindow().getDecorView(), 0, tree);
        }
        View popup = popupOver(shown);
        if (popup != null) {
            tree.append("Shown over it: a popup window\n");
            describe(popup, 0, tree);
        }
        if (ShadowToast.getLatestToast() != null) {
            tree.append("Last toast shown: \"").append(ShadowToast.getTextOfLatestToast()).append("\"\n");
        }
        System.out.println(tree);
        File png = writePng(root, shown.getClass().getSimpleName());
        System.out.println("Screen written to " + png.getAbsolutePath());
    }

    /**
     * The phone's other apps that the app asks for before it hands an intent on: a browser (web addresses) and one
     * that takes shared text (the share sheet's targets). Their intents are handed on, not started.
     */
    private static void installOtherApps(Application app) throws Exception {
        IntentFilter browser = new IntentFilter(Intent.ACTION_VIEW);
        browser.addCategory(Intent.CATEGORY_DEFAULT);
        browser.addCategory(Intent.CATEGORY_BROWSABLE);
        browser.addDataScheme("http");
        browser.addDataScheme("https");
        IntentFilter share = new IntentFilter(Intent.ACTION_SEND);
        share.addCategory(Intent.CATEGORY_DEFAULT);
        share.addDataType("text/plain");
        for (IntentFilter filter : new IntentFilter[] {browser, share}) {
            ComponentName other = new ComponentName("other.app", filter == browser ? "other.app.Browser" : "other.app.Share");
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(other);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(other, filter);
        }
    }

    /**
     * Creates the manifest's content providers (androidx.startup's runs the app's initializers), as the system does
     * when the process starts, then the first activity and each one that it starts in turn; when nothing more starts,
     * taps the next of the given views. An activity that finishes is destroyed and its result handed to the one that
     * started it for a result. Returns the activity on top at the end.
     */
    /** The activities that the last start left open; the next start of the process closes them, as a new process has none. */
    private static List<ActivityController<? extends Activity>> leftOpen = new ArrayList<>();

    public static Activity startApp(String activity, String uri, String... taps) throws Exception {
        return startApp(firstIntent(RuntimeEnvironment.getApplication(), activity, uri), taps);
    }

    /** As above, from the given intent, which names the activity that the system resolved for it. */
    public static Activity startApp(Intent intent, String... taps) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        startProcess(app);
        Deque<String> toTap = new ArrayDeque<>(Arrays.asList(taps));
        List<ActivityController<? extends Activity>> stack = new ArrayList<>();
        leftOpen = stack;
        Map<Activity, Activity> callers = new HashMap<>();
        Set<ShadowActivity.PermissionsRequest> answered = new HashSet<>();
        Deque<Intent> pending = new ArrayDeque<>();
        for (int hops = 0; ; ) {
            if (intent != null) {
                Class<? extends Activity> type = activityClass(app, intent);
                if (type == null) {
                    // No activity of this app takes it (a browser's page, a share ...): on a phone, another app does,
                    // and the user comes back to the screen that sent it.
                    System.out.println("Handed to another app: " + handedOn(intent));
                    intent = pending.poll();
                    continue;
                }
                if (++hops > MAX_HOPS) {
                    System.out.println("Stopped following: " + MAX_HOPS + " screens started with no step between");
                    break;
                }
                Activity caller = callerForResult(stack, intent);
                Object[] forwarded = FORWARDED.remove(intent);
                if (forwarded != null) {
                    caller = (Activity) forwarded[0];
                }
                if (!stack.isEmpty()) {
                    cover(stack.get(stack.size() - 1));
                }
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent)
                        .create().start().postCreate(null).resume();
                stack.add(controller);
                System.out.println("Started " + controller.get().getClass().getName());
                if (caller != null) {
                    callers.put(controller.get(), caller);
                }
                if (forwarded != null) {
                    REQUESTS.put(controller.get(), (Intent) forwarded[1]);
                }
                show(stack);
            } else if (toTap.isEmpty() || stack.isEmpty()) {
                break;
            } else if ("allow".equals(toTap.peek())) {
                // The permission request shown, answered as a user who taps Allow.
                toTap.poll();
                hops = 0;
                if (!answerPermissionRequests(stack, answered, true)) {
                    System.out.println("No permission request is shown: allow not tapped");
                    continue;
                }
                System.out.println("Allowing the permission request");
            } else if (!tap(stack.get(stack.size() - 1).get(), toTap.poll())) {
                continue;
            } else {
                hops = 0;
            }
            settle();
            if (runsScheduledJobs) {
                runScheduledJobs();
            }
            // A request that the next step allows waits for it; else it is answered "Don't allow".
            if (!"allow".equals(toTap.peek()) && answerPermissionRequests(stack, answered, false)) {
                settle();
            }
            closeFinished(stack, callers);
            show(stack);
            // Robolectric hands the started intents back newest first; they are started in the order they were sent.
            List<Intent> started = new ArrayList<>();
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                // A permission dialog, answered above, is the system's.
                if (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                    started.add(0, next);
                }
            }
            pending.addAll(started);
            intent = pending.poll();
        }
        if (!toTap.isEmpty()) {
            System.out.println("Not tried: " + String.join(",", toTap));
        }
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /**
     * Attaches each screen of the stack to its window, with the window's focus, as the system does once it has resumed
     * it: frames then lay it out and draw it, compose views compose, data binding rebinds and a field's suggestion list
     * drops down (it shows only in a focused window). A splash screen that keeps its first frame
     * (setKeepOnScreenCondition: a pre-draw listener of its content that cancels each draw) is attached once it lets
     * the frame be drawn; before that, its window would have Robolectric's looper draw frames without end.
     */
    private static void show(List<ActivityController<? extends Activity>> stack) {
        for (ActivityController<? extends Activity> controller : stack) {
            Activity activity = controller.get();
            if (!activity.isFinishing() && !activity.getWindow().getDecorView().isAttachedToWindow()
                    && !activity.findViewById(android.R.id.content).getViewTreeObserver().dispatchOnPreDraw()) {
                controller.visible().windowFocusChanged(true);
            }
        }
    }

    /** The screens of the stack that another one covers: paused and stopped, as the system does. */
    private static final Set<ActivityController<? extends Activity>> COVERED = new HashSet<>();

    /** Pauses and stops the screen that a new one covers, as the system does with the activity under a full-screen one. */
    private static void cover(ActivityController<? extends Activity> controller) {
        if (!controller.get().isFinishing() && COVERED.add(controller)) {
            controller.pause().stop();
        }
    }

    /** Destroys the screen, pausing and stopping it first unless it is covered (stopped already). */
    private static void close(ActivityController<? extends Activity> controller) {
        if (COVERED.remove(controller)) {
            controller.destroy();
        } else {
            controller.pause().stop().destroy();
        }
    }

    /**
     * The screens not started yet that a finished screen handed its caller to (FLAG_ACTIVITY_FORWARD_RESULT), as the
     * system does: each one's caller and the intent that the caller started for the result.
     */
    private static final Map<Intent, Object[]> FORWARDED = new java.util.IdentityHashMap<>();
    /** The intent that its caller started for the result of a screen that a forwarded result reaches it through. */
    private static final Map<Activity, Intent> REQUESTS = new HashMap<>();

    /** An intent started (not yet followed) with FLAG_ACTIVITY_FORWARD_RESULT, that no screen has forwarded to yet, or null. */
    private static Intent forwardResultIntent() {
        List<Intent> started = ReflectionHelpers.getField(Shadow.extract(
                ((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation()), "startedActivities");
        synchronized (started) {
            for (Intent intent : started) {
                if ((intent.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0 && !FORWARDED.containsKey(intent)) {
                    return intent;
                }
            }
        }
        return null;
    }

    /**
     * The activity of the stack that started the intent for a result, or null: the one on top, whose taps and answers
     * start the next screens. Robolectric keeps the intents started for a result in one list for the process, whichever
     * activity started them, so the list tells only whether the intent was started for a result.
     */
    private static Activity callerForResult(List<ActivityController<? extends Activity>> stack, Intent intent) {
        List<ShadowActivity.IntentForResult> started = ReflectionHelpers.getField(Shadow.extract(
                ((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation()), "startedActivitiesForResults");
        for (Iterator<ShadowActivity.IntentForResult> it = started.iterator(); it.hasNext(); ) {
            if (it.next().intent.filterEquals(intent)) {
                it.remove();
                return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
            }
        }
        return null;
    }

    /** Destroys the activities that have finished, handing each one's result to its caller, as the system does. */
    private static void closeFinished(List<ActivityController<? extends Activity>> stack, Map<Activity, Activity> callers)
            throws InterruptedException {
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            Activity finished = controller.get();
            if (!finished.isFinishing()) {
                continue;
            }
            stack.remove(i);
            close(controller);
            System.out.println("Finished " + finished.getClass().getName());
            // The screen that it uncovers starts again; a result for it comes before it resumes.
            ActivityController<? extends Activity> top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            boolean uncovered = top != null && !top.get().isFinishing() && COVERED.remove(top);
            if (uncovered) {
                top.restart();
            }
            Activity caller = callers.remove(finished);
            Intent request = REQUESTS.containsKey(finished) ? REQUESTS.remove(finished) : finished.getIntent();
            Intent forward = caller == null ? null : forwardResultIntent();
            if (forward != null) {
                // It started the next screen with FLAG_ACTIVITY_FORWARD_RESULT: that one answers its caller instead.
                FORWARDED.put(forward, new Object[] {caller, request});
            } else if (caller != null && !caller.isFinishing()) {
                shadowOf(caller).receiveResult(request, shadowOf(finished).getResultCode(),
                        shadowOf(finished).getResultIntent());
            }
            if (uncovered) {
                top.resume();
            }
            settle();
            i = stack.size();
        }
    }

    /**
     * Answers the system's permission dialogs as a user who taps "Don't allow" (or "Allow", {@code allow}), as the
     * system does: the dialog that a request opened (the newest activity started for a result) pauses the activity and
     * hands it its answer as its result before it resumes. Returns whether it answered any.
     */
    private static boolean answerPermissionRequests(List<ActivityController<? extends Activity>> stack,
            Set<ShadowActivity.PermissionsRequest> answered, boolean allow) throws Exception {
        boolean any = false;
        for (ActivityController<? extends Activity> controller : stack) {
            ShadowActivity shadow = shadowOf(controller.get());
            ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
            ShadowActivity.IntentForResult dialog = shadow.peekNextStartedActivityForResult();
            if (request != null && dialog != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(dialog.intent.getAction())
                    && answered.add(request)) {
                shadow.getNextStartedActivityForResult();
                any = true;
                if (allow) {
                    allowPermissions(controller);
                    continue;
                }
                int[] denied = new int[request.requestedPermissions.length];
                Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
                controller.pause();
                shadow.receiveResult(dialog.intent, Activity.RESULT_OK, new Intent()
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, denied));
                controller.resume();
            }
        }
        return any;
    }

    /**
     * Answers the system's permission dialog for the screen's last request as a user who taps "Allow" (the dialog
     * pauses the screen): as on a phone, a permission that the manifest doesn't declare is refused without asking.
     */
    public static void allowPermissions(ActivityController<? extends Activity> screen) throws Exception {
        Activity activity = screen.get();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        List<String> declared = Arrays.asList(activity.getPackageManager()
                .getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        int[] results = new int[asked.requestedPermissions.length];
        screen.pause();
        for (int i = 0; i < results.length; i++) {
            if (declared.contains(asked.requestedPermissions[i])) {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions[i]);
            } else {
                results[i] = PackageManager.PERMISSION_DENIED;
            }
        }
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        screen.resume();
    }

    /**
     * Taps the view with the given id name (the app's, else the platform's: a dialog's {@code button1}) that the screen
     * shows (of a pager's pages, the one in view; of a list's rows, the first; where it stands, when it takes no click
     * itself), or that the dialog it shows over itself (in a window of its own) does; or, for {@code id=text}, types the
     * text into that field; else picks the item of that id from the screen's options menu (its toolbar's overflow), when
     * the menu shows it; false, and no tap, when the screen shows neither. The step {@code back} presses the system back;
     * {@code label:TEXT} taps the shown view that shows TEXT (a tab with no id). Of a field's suggestion list, in a
     * popup window of its own, the rows are tapped by their ids too. A view below the fold of a scrolling parent is
     * scrolled into view first, as a finger's scroll brings it.
     */
    private static boolean tap(Activity activity, String step) throws InterruptedException {
        // ID#N: the Nth of the shown views with that id (a list's rows in turn); without #N, the first. label:TEXT: the
        // first shown view that shows TEXT.
        boolean label = step.startsWith("label:");
        boolean typing = !label && step.contains("=");
        String idName = label ? step : step.split("=", 2)[0].split("#", 2)[0];
        int nth = !label && step.split("=", 2)[0].contains("#") ? Integer.parseInt(step.split("=", 2)[0].split("#", 2)[1]) : 1;
        int id = label ? View.NO_ID : activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        int platformId = activity.getResources().getIdentifier(idName, "id", "android");
        View root = layOut(activity);
        Dialog dialog = dialogOver(activity);
        if ("back".equals(step)) {
            // The system back, as a user presses it: to the dialog that the screen shows over itself, else to the screen
            // (its back callbacks, or its finish when none takes it), as the window hands the back key on.
            System.out.println("Pressing back on " + activity.getClass().getName());
            if (dialog != null) {
                dialog.onBackPressed();
            } else {
                activity.onBackPressed();
            }
            return true;
        }
        Predicate<View> named = !label ? it -> it.getId() == id
                : it -> it instanceof TextView && step.substring(6).contentEquals(((TextView) it).getText());
        // A field's suggestion list lies over the screen in a popup window of its own: its rows first.
        View popup = popupOver(activity);
        View view = popup == null ? null : findShown(popup, named, new int[] {nth});
        view = view != null || popup == null ? view : findShown(popup, platformId, nth);
        if (view != null) {
            root = popup;
        } else {
            // Under a dialog the screen doesn't scroll: only its views in sight.
            view = findShown(root, dialog == null ? named : named.and(it -> it.getGlobalVisibleRect(new Rect())), new int[] {nth});
        }
        if (view == null && dialog != null) {
            root = dialog.getWindow().getDecorView();
            view = findShown(root, named, new int[] {nth});
        }
        if (view == null) {
            view = findShown(root, platformId, nth);
        }
        if (view != null && !view.getGlobalVisibleRect(new Rect())) {
            // Below the fold of its scrolling parent: scrolled into view, as a finger's scroll brings it.
            System.out.println("Scrolling " + idName + " into view on " + activity.getClass().getName());
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            layOut(activity);
        }
        if (view == null && !typing && pickMenuItem(activity, id)) {
            System.out.println("Picking " + idName + " from the menu of " + activity.getClass().getName());
            return true;
        }
        if (view == null) {
            System.out.println(idName + " is not on the screen of " + activity.getClass().getName() + ": not tapped");
            return false;
        }
        if (typing) {
            System.out.println("Typing into " + idName + " on " + activity.getClass().getName());
            // A field's layout (a text input layout) takes the text in its edit text, as a finger on it does.
            view = view instanceof TextView ? view : findEditText(view);
            // The finger on the field focuses it first, and the app answers the focus (a form clears the field for
            // the new text ...) before the keys come.
            view.requestFocus();
            settle();
            ((TextView) view).setText(step.split("=", 2)[1]);
            return true;
        }
        System.out.println("Tapping " + idName + " on " + activity.getClass().getName());
        if (view.isClickable()) {
            // Pressed while its click runs, as under a finger (a switch that answers only a user's press reads it).
            view.setPressed(true);
            view.performClick();
            view.setPressed(false);
        } else {
            // A finger on a view that takes no click itself (a result row's card): what takes it there does.
            tapAt(root, view);
        }
        return true;
    }

    /** The dialog that {@code activity} shows over itself (in a window of its own), or null. */
    private static Dialog dialogOver(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        Context owner = dialog == null ? null : dialog.getContext();
        while (owner instanceof ContextWrapper && owner != activity) {
            owner = ((ContextWrapper) owner).getBaseContext(); // an alert dialog's themed context wraps its activity
        }
        return owner == activity && dialog.isShowing() ? dialog : null;
    }

    /**
     * Picks the item {@code id} of the screen's options menu as a user does from its toolbar's overflow: the menu built
     * and prepared as the window does when it opens it (the screen's and its fragments' items), the item picked if it
     * is shown and enabled. Returns whether it was.
     */
    private static boolean pickMenuItem(Activity activity, int id) {
        androidx.appcompat.view.menu.MenuBuilder menu = new androidx.appcompat.view.menu.MenuBuilder(activity);
        if (!activity.onCreatePanelMenu(android.view.Window.FEATURE_OPTIONS_PANEL, menu)
                || !activity.onPreparePanel(android.view.Window.FEATURE_OPTIONS_PANEL, null, menu)) {
            return false;
        }
        android.view.MenuItem item = menu.findItem(id);
        if (item == null || !item.isVisible() || !item.isEnabled()) {
            return false;
        }
        // Picked, whether the screen's handler takes it or hands it on (returns false).
        activity.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, item);
        return true;
    }

    private static View findShown(View view, int id, int nth) {
        return findShown(view, it -> it.getId() == id, new int[] {nth});
    }

    /**
     * The {@code left[0]}th shown view under {@code view} that is {@code named}, depth first, or null: on the screen, or
     * below the fold of a scrolling parent that is.
     */
    private static View findShown(View view, Predicate<View> named, int[] left) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (named.test(view) && (view.getGlobalVisibleRect(new Rect()) || belowFold(view)) && --left[0] == 0) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findShown(group.getChildAt(i), named, left);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether the nearest parent of {@code view} that scrolls up or down stands on the screen (the view out of sight in it). */
    private static boolean belowFold(View view) {
        for (android.view.ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            View scroller = (View) parent;
            if (scroller.canScrollHorizontally(1) || scroller.canScrollHorizontally(-1)) {
                return false; // a page or a row aside, not below the fold
            }
            if (scroller.canScrollVertically(1) || scroller.canScrollVertically(-1)) {
                return scroller.getGlobalVisibleRect(new Rect());
            }
        }
        return false;
    }

    /** The root of the popup window that {@code activity} shows over itself (a field's suggestion list), or null. */
    private static View popupOver(Activity activity) {
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Context owner = popup == null || popup.getContentView() == null ? null : popup.getContentView().getContext();
        while (owner instanceof ContextWrapper && owner != activity) {
            owner = ((ContextWrapper) owner).getBaseContext();
        }
        return owner == activity && popup.isShowing() ? popup.getContentView().getRootView() : null;
    }

    /** The first edit text under {@code view} (the view itself when it is one), or the view. */
    private static View findEditText(View view) {
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findEditText(((ViewGroup) view).getChildAt(i));
            if (found instanceof android.widget.EditText) {
                return found;
            }
        }
        return view;
    }

    /** The shown text view under {@code view} whose text is {@code text}, or null. */
    public static TextView findText(View view, String text) {
        return findText(view, text, true);
    }

    /** A text view under {@code view} whose text is {@code text}, shown or not ({@code shownOnly} false), or null. */
    public static TextView findText(View view, String text, boolean shownOnly) {
        if (view instanceof TextView && (!shownOnly || view.isShown()) && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = findText(((ViewGroup) view).getChildAt(i), text, shownOnly);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The activity's window laid out: the frame that it waits for, when it is attached; else (a splash screen that keeps
     * its first frame) measured and laid out by hand at the screen's size.
     */
    private static View layOut(Activity activity) {
        View window = activity.getWindow().getDecorView();
        if (window.isAttachedToWindow()) {
            shadowOf(Looper.getMainLooper()).idle();
            // The frames that the system draws (Robolectric's window lays out but draws none): what moves on as it is
            // drawn, such as a pager's page turned by its tab, comes to its place.
            for (int frame = 0; frame < 2; frame++) {
                window.draw(new Canvas(Bitmap.createBitmap(Math.max(1, window.getWidth()), Math.max(1, window.getHeight()),
                        Bitmap.Config.ARGB_8888)));
                shadowOf(Looper.getMainLooper()).idle();
            }
            return window;
        }
        android.util.DisplayMetrics screen = activity.getResources().getDisplayMetrics();
        return layOut(window, screen.widthPixels, screen.heightPixels);
    }

    /**
     * Shows {@code activity} in its window, as the system does for an activity it started (startApp shows those that it
     * starts): the window lays the views out and runs a tap's click. Returns the window's view.
     */
    public static View showInWindow(Activity activity) {
        View window = activity.getWindow().getDecorView();
        ReflectionHelpers.setField(activity, "mDecor", window);
        ReflectionHelpers.callInstanceMethod(activity, "makeVisible");
        return window;
    }

    /** Measures and lays out {@code root} at {@code width} x {@code height} pixels, as a window of that size is. */
    public static View layOut(View root, int width, int height) {
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        return root;
    }

    /**
     * Taps the laid-out {@code root} at the middle of {@code target}'s place, as a finger does: the view on top there
     * takes the tap.
     */
    public static void tapAt(View root, View target) {
        int[] place = new int[2];
        int[] origin = new int[2];
        target.getLocationInWindow(place);
        root.getLocationInWindow(origin);
        float x = place[0] - origin[0] + target.getWidth() / 2f;
        float y = place[1] - origin[1] + target.getHeight() / 2f;
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent touch = MotionEvent.obtain(0, 0, action, x, y, 0);
            root.dispatchTouchEvent(touch);
            touch.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Presses the keyboard's action key in {@code field}: the action that its editor info asks for, or, for a keyboard
     * told "no enter action", the new line that stands where the action key would be.
     */
    public static void pressKeyboardAction(TextView field) {
        EditorInfo keyboard = new EditorInfo();
        field.onCreateInputConnection(keyboard);
        field.onEditorAction((keyboard.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0
                ? EditorInfo.IME_NULL : keyboard.imeOptions & EditorInfo.IME_MASK_ACTION);
    }

    /** Whether each of the laid-out {@code views} stands on the screen with its top at or under the one before's bottom. */
    public static boolean stacked(View... views) {
        for (int i = 1; i < views.length; i++) {
            int[] lowerAt = new int[2];
            int[] upperAt = new int[2];
            views[i].getLocationInWindow(lowerAt);
            views[i - 1].getLocationInWindow(upperAt);
            if (lowerAt[1] < upperAt[1] + views[i - 1].getHeight()) {
                return false;
            }
        }
        return true;
    }

    /** Starts the environment service's stand-in when the app's ENVIRONMENTS_HOST setting names this machine. */
    private static void startEnvironmentServer(Application app) throws Exception {
        String host = app.getString(app.getResources().getIdentifier("ENVIRONMENTS_HOST", "string", app.getPackageName()));
        // The app asks https://HOST/..., so the stand-in takes HTTPS's own port.
        if (server == null && host.equals("localhost")) {
            server = EnvironmentServer.start(443);
        }
    }

    /** Tells the network callbacks registered at start-up of the network that is up, as the system does. */
    private static void announceNetwork(Application app) {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        Network network = connectivity.getActiveNetwork();
        if (network == null) {
            return;
        }
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(network);
        }
    }

    /**
     * Tells the app's network callbacks that the network is up and not blocked, with the internet capabilities that
     * work waiting for the network asks for (Robolectric's network names none of them), as the system does, and
     * WorkManager's shared network callback.
     */
    public static void announceInternet(Application app) {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        Network network = connectivity.getActiveNetwork();
        List<ConnectivityManager.NetworkCallback> callbacks = new ArrayList<>(shadowOf(connectivity).getNetworkCallbacks());
        // WorkManager's network constraints share one callback for the JVM, which stays registered with an earlier
        // test's connectivity while another test's WorkManager still waits on the network.
        callbacks.add(ReflectionHelpers.getStaticField(ReflectionHelpers.loadClass(AppStart.class.getClassLoader(),
                "androidx.work.impl.constraints.SharedNetworkCallback"), "INSTANCE"));
        for (ConnectivityManager.NetworkCallback callback : callbacks) {
            callback.onCapabilitiesChanged(network, internetCapabilities(connectivity, network));
            callback.onBlockedStatusChanged(network, false);
        }
    }

    /** The network's capabilities with those of a network that reaches the internet (Robolectric's names none). */
    private static NetworkCapabilities internetCapabilities(ConnectivityManager connectivity, Network network) {
        NetworkCapabilities internet = new NetworkCapabilities(connectivity.getNetworkCapabilities(network));
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED);
        return internet;
    }

    /** Tells {@code callback} of the network that is up, as the system tells a callback that it registers. */
    static void tellNetwork(ConnectivityManager.NetworkCallback callback, Network network) {
        if (network != null) {
            callback.onAvailable(network);
            callback.onCapabilitiesChanged(network, internetCapabilities(
                    RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class), network));
            callback.onBlockedStatusChanged(network, false);
        }
    }

    /**
     * What happens before the first screen: the environment service's stand-in, the manifest's content providers (Koin
     * and the initializers they run) and the network announced.
     */
    public static void startProcess(Application app) throws Exception {
        // An activity still open from an earlier start would take the one-time events of the app's shared view models.
        for (int i = leftOpen.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> open = leftOpen.get(i);
            if (!COVERED.remove(open)) {
                open.pause().stop();
            }
            if (open.get().getApplication() == app) {
                open.destroy();
            } else {
                // Of an earlier test: its window went with that test's main looper and can't be taken down again.
                ((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation().callActivityOnDestroy(open.get());
            }
        }
        leftOpen.clear();
        startEnvironmentServer(app);
        createProviders(app);
        announceNetwork(app);
    }

    @SuppressWarnings("unchecked")
    private static void createProviders(Application app) throws Exception {
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA);
        if (info.providers == null) {
            return;
        }
        for (ProviderInfo provider : info.providers) {
            Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name)).create(provider);
        }
    }

    private static Intent firstIntent(Application app, String activity, String uri) {
        Intent intent = new Intent();
        if (!uri.isEmpty()) {
            intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(uri));
        }
        if (!activity.isEmpty()) {
            return intent.setClassName(app, activity);
        }
        if (uri.isEmpty()) {
            intent.setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        }
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("No activity of the manifest handles " + intent);
        }
        return intent.setClassName(app, found.get(0).activityInfo.name);
    }

    /** The activity of this app's manifest that takes the intent, or null when none does (another app's intent). */
    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Application app, Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
            if (found.isEmpty() || !found.get(0).activityInfo.packageName.equals(app.getPackageName())) {
                return null;
            }
            component = new ComponentName(app, found.get(0).activityInfo.name);
            intent.setComponent(component);
        } else if (!component.getPackageName().equals(app.getPackageName())) {
            return null;
        }
        try {
            return (Class<? extends Activity>) Class.forName(component.getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(component.getClassName() + " is not in the build", e);
        }
    }

    /** What an intent handed to another app asks: its action, its data, and the text that a send (or a chooser's) carries. */
    private static String handedOn(Intent intent) {
        Intent sent = Intent.ACTION_CHOOSER.equals(intent.getAction()) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
        String handed = intent.getAction() + (intent.getData() == null ? "" : " " + intent.getData());
        if (sent != null && sent != intent) {
            handed += " of " + sent.getAction() + (sent.getData() == null ? "" : " " + sent.getData());
        }
        CharSequence text = sent == null ? null : sent.getCharSequenceExtra(Intent.EXTRA_TEXT);
        return text == null ? handed : handed + ": \"" + text + "\"";
    }

    /**
     * Runs the main looper, with its delayed messages, for 20 s of the looper's clock, and waits in real time (up to
     * 5 s) for the app's background work: threads that run (network, database) and the delayed tasks of RxJava's
     * computation and io threads due within the first 2 s (a debounce, a retry). The looper's clock moves on only while no
     * background work runs, so that its timeouts don't pass while an answer is on its way; it returns once the clock
     * has reached its end and the background is idle.
     */
    public static void settle() throws InterruptedException {
        long end = SystemClock.uptimeMillis() + 20_000;
        long giveUp = System.nanoTime() + 5_000_000_000L;
        long delays = System.nanoTime() + 2_000_000_000L;
        for (int idle = 0; idle < 2 && System.nanoTime() < giveUp; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(2);
            if (backgroundBusy(delays)) {
                idle = 0;
            } else if (SystemClock.uptimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(250, end - SystemClock.uptimeMillis())));
            } else {
                idle++;
            }
        }
    }

    /** Waits (up to 5 s) until no background work of the app runs, the main looper left as it is. */
    public static void awaitBackground() throws InterruptedException {
        long giveUp = System.nanoTime() + 5_000_000_000L;
        for (int idle = 0; idle < 2 && System.nanoTime() < giveUp; idle = backgroundBusy(0) ? 0 : idle + 1) {
            Thread.sleep(2);
        }
    }

    /**
     * Whether a thread other than this one is running, but for those that only wait for input (a server's selector,
     * surefire's reader of its commands, and the JVM's own threads that show no Java frame), or one of RxJava's
     * computation or io threads holds a task due by {@code delays} ({@link System#nanoTime}; not a repeating one).
     */
    private static boolean backgroundBusy(long delays) {
        for (ThreadInfo thread : ManagementFactory.getThreadMXBean().dumpAllThreads(false, false, 1)) {
            StackTraceElement[] stack = thread.getStackTrace();
            if (thread.getThreadId() != Thread.currentThread().getId() && thread.getThreadState() == Thread.State.RUNNABLE
                    && stack.length > 0 && !thread.getThreadName().startsWith("surefire-")
                    && !(stack[0].getClassName() + "." + stack[0].getMethodName()).matches(
                            "sun\\.nio\\.ch\\.EPoll\\.wait|java\\.lang\\.ref\\.Reference\\.waitForReferencePendingList")) {
                return true;
            }
        }
        List<Object> workers = new ArrayList<>(Arrays.asList((Object[]) ReflectionHelpers.getField(
                ((AtomicReference<?>) ReflectionHelpers.getField(Schedulers.computation(), "pool")).get(), "eventLoops")));
        Object io = ReflectionHelpers.getField(ReflectionHelpers.getField(
                ((AtomicReference<?>) ReflectionHelpers.getField(Schedulers.io(), "pool")).get(), "allWorkers"), "resources");
        if (io != null) {
            workers.addAll(Arrays.asList((Object[]) ReflectionHelpers.getField(io, "keys")));
        }
        for (Object worker : workers) {
            for (Runnable task : worker == null ? List.<Runnable>of()
                    : ((ScheduledThreadPoolExecutor) ReflectionHelpers.getField(worker, "executor")).getQueue()) {
                RunnableScheduledFuture<?> due = (RunnableScheduledFuture<?>) task;
                if (!due.isPeriodic() && !due.isDone() && System.nanoTime() + due.getDelay(TimeUnit.NANOSECONDS) <= delays) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Runs {@code work} on a thread of its own and waits for it: Room refuses the main thread. */
    public static void onIo(Runnable work) throws InterruptedException {
        Thread io = new Thread(work);
        io.start();
        io.join();
    }

    /**
     * androidx.startup makes WorkManager once a JVM, for the first test's application: makes it again for
     * {@code app}, as a new process does, with the default configuration that its initializer gives, in the app's
     * default process (named after its package), where WorkManager runs work itself. Returns the start-up's one, for
     * {@link #restoreWorkManager}.
     */
    public static WorkManagerImpl remakeWorkManager(Application app) throws Exception {
        app.getApplicationInfo().processName = app.getPackageName();
        ShadowApplication.setProcessName(app.getPackageName());
        WorkManagerImpl startUps = madeWorkManager(null);
        WorkManagerImpl.setDelegate(null);
        WorkManager.initialize(app, new Configuration.Builder().build());
        return startUps;
    }

    /** Puts back the WorkManager that the start-up made, with which the other tests of this JVM go on. */
    public static void restoreWorkManager(WorkManagerImpl startUps) throws Exception {
        madeWorkManager(startUps);
        WorkManagerImpl.setDelegate(startUps);
    }

    /** Sets the WorkManager made for the process to {@code made}; returns the one it replaces. */
    private static WorkManagerImpl madeWorkManager(WorkManagerImpl made) throws Exception {
        java.lang.reflect.Field field = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        field.setAccessible(true);
        WorkManagerImpl before = (WorkManagerImpl) field.get(null);
        field.set(null, made);
        return before;
    }

    /**
     * Shows the network to the work's constraint, the main looper run, every 10 ms until the first of the work's
     * {@code infos} has ended (30 s at most); those infos then (none: nothing was queued).
     */
    public static List<WorkInfo> runWork(Application app, Callable<List<WorkInfo>> infos) throws Exception {
        List<WorkInfo> now = infos.call();
        for (int i = 0; i < 3000 && !now.isEmpty() && !now.get(0).getState().isFinished(); i++) {
            announceInternet(app);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            now = infos.call();
        }
        return now;
    }

    /** Swrve's start-up that the push listener waits on, while {@link #startPushListener} lets it through. */
    private static Object swrveStartUp;

    /**
     * The app's push listener, made as the system makes it. Swrve's app id is a placeholder, so its SDK doesn't start and
     * the listener would wait on its start-up for good: it is let through as after the SDK's start-up with the app's id,
     * until {@link #restoreSwrveStartUp} (Swrve's manager, a Koin singleton, outlives a test).
     */
    public static PushListenerService startPushListener() throws Exception {
        SwrveManager swrve = KoinJavaComponent.get(SwrveManager.class);
        Field started = swrveInitialization(swrve);
        if (swrveStartUp == null) {
            swrveStartUp = started.get(swrve);
        }
        started.set(swrve, new CountDownLatch(0));
        return Robolectric.buildService(PushListenerService.class).create().get();
    }

    /** The push listener waits on Swrve's start-up again, after {@link #startPushListener}. */
    public static void restoreSwrveStartUp() throws Exception {
        if (swrveStartUp != null) {
            SwrveManager swrve = KoinJavaComponent.get(SwrveManager.class);
            swrveInitialization(swrve).set(swrve, swrveStartUp);
            swrveStartUp = null;
        }
    }

    private static Field swrveInitialization(SwrveManager swrve) throws Exception {
        Field started = swrve.getClass().getDeclaredField("initializationLatch");
        started.setAccessible(true);
        return started;
    }

    /**
     * Compose's main-thread dispatcher is made once a JVM: a callback it had posted when an earlier test ended went with
     * that test's looper queue, and the dispatcher, which waits for it, would run nothing more (no recomposition, no
     * effect starts). Its callback is posted again, as a message and a frame.
     */
    public static void wakeComposeDispatcher() throws Exception {
        AndroidUiDispatcher dispatcher = (AndroidUiDispatcher) AndroidUiDispatcher.Companion.getMain().get(CoroutineDispatcher.Key);
        Field field = AndroidUiDispatcher.class.getDeclaredField("dispatchCallback");
        field.setAccessible(true);
        Object callback = field.get(dispatcher);
        new Handler(Looper.getMainLooper()).post((Runnable) callback);
        dispatcher.getChoreographer().postFrameCallback((Choreographer.FrameCallback) callback);
    }

    /**
     * Runs the app's background jobs that wait in the job scheduler (a search's start and polls ...), as the system does
     * (their one constraint, where they have one, is the network, which is up): those waiting, then those that they
     * scheduled, until none waits (five rounds at most).
     */
    private static void runScheduledJobs() throws InterruptedException {
        JobScheduler scheduler = KoinJavaComponent.<Context>get(Context.class).getSystemService(JobScheduler.class);
        for (int round = 0; round < 5; round++) {
            List<JobInfo> jobs = new ArrayList<>();
            for (JobInfo job : scheduler.getAllPendingJobs()) {
                if (job.getService().getClassName().equals(BackgroundJobService.class.getName()) && !job.isPeriodic()) {
                    jobs.add(job);
                }
            }
            if (jobs.isEmpty()) {
                return;
            }
            for (JobInfo job : jobs) {
                runScheduledJob(job.getId());
            }
            settle();
        }
    }

    /** Runs the app's scheduled background job {@code jobId} as the system does (the job scheduler of Koin's context). */
    public static void runScheduledJob(int jobId) {
        JobScheduler scheduler = KoinJavaComponent.<Context>get(Context.class).getSystemService(JobScheduler.class);
        JobInfo job = scheduler.getPendingJob(jobId);
        scheduler.cancel(jobId);
        Robolectric.setupService(BackgroundJobService.class).onStartJob(new JobParameters(null, null, jobId,
                job.getExtras(), null, null, 0, false, false, false, null, null, null));
    }

    /**
     * Runs the main looper every 20 ms until {@code done}, at most {@code turns} times 100 ms; each turn lays out
     * {@code shown} too, when given, at 480x800, for a list to bind its rows.
     */
    public static void waitFor(int turns, View shown, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < turns * 5 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            if (shown != null) {
                layOut(shown, 480, 800);
            }
        }
    }

    /** Starts the app through a first start's onboarding (FIRST_START_TAPS), then taps the given views. */
    public static Activity startFrontDoor(String... taps) throws Exception {
        String[] all = Arrays.copyOf(FIRST_START_TAPS, FIRST_START_TAPS.length + taps.length);
        System.arraycopy(taps, 0, all, FIRST_START_TAPS.length, taps.length);
        return startApp("", "", all);
    }

    /**
     * Signs the test user in from a session (or out), as a session answer does, and waits until the app knows: its user
     * and its login state, which outlives the test (a sign-in screen that opens on a stale "logged in" closes at once).
     */
    public static void session(boolean signedIn) throws Exception {
        LoginManager login = KoinJavaComponent.get(LoginManager.class);
        LoginStateLiveData state = KoinJavaComponent.get(LoginStateLiveData.class);
        LoginState.AuthState settled = signedIn ? LoginState.AuthState.LOGGED_IN : LoginState.AuthState.NOT_LOGGED_IN;
        login.loginUsingDataFromSession(signedIn ? "ana@example.com" : null, signedIn ? "u-1" : null, signedIn, "A", null);
        waitFor(100, null, () -> login.getCurrentUser() != null && login.getCurrentUser().isSignedIn() == signedIn
                && state.getValue() != null && state.getValue().getState() == settled);
    }

    /** Signs the test user in and stores the profile that the server answers, as the sign-in does. */
    public static void signInWithProfile() throws Exception {
        session(true);
        UserProfileStore profiles = KoinJavaComponent.get(UserProfileStore.class);
        KoinJavaComponent.<UserProfileRepository>get(UserProfileRepository.class).downloadUserProfile().blockingAwait();
        waitFor(50, null, () -> profiles.getCurrentUserProfile() != null);
    }

    /** Signs the test user out and drops the stored profile, so that the next test starts with none. */
    public static void signOutDroppingProfile() throws Exception {
        session(false);
        UserProfileStore profiles = KoinJavaComponent.get(UserProfileStore.class);
        profiles.storeRemoteUserProfile(null).blockingAwait();
        waitFor(50, null, () -> profiles.getCurrentUserProfile() == null);
    }

    /**
     * Stores the server's config {@code json} in place of the stored one and waits until the app's server monitor
     * {@code has} it. Returns the one it replaced (null: none), for {@link #restoreServerConfig}.
     */
    public static DatabaseServerConfig storeServerConfig(String json, Predicate<ServerConfig> has) throws Exception {
        ServerConfigDao configs = KoinJavaComponent.<MainDatabase>get(MainDatabase.class).serverConfigDao();
        DatabaseServerConfig[] kept = new DatabaseServerConfig[1];
        onIo(() -> {
            kept[0] = configs.getServerConfig();
            configs.upsertServerConfig(new DatabaseServerConfig(kept[0] == null ? 0 : kept[0].getId(), false, json));
        });
        ServerConfigProvider monitor = KoinJavaComponent.get(ServerConfigProvider.class);
        waitFor(50, null, () -> has.test(monitor.serverConfig()));
        return kept[0];
    }

    /** Puts back the server's config that {@link #storeServerConfig} replaced (null: none). */
    public static void restoreServerConfig(DatabaseServerConfig kept) throws Exception {
        MainDatabase database = KoinJavaComponent.get(MainDatabase.class);
        // In a transaction of the database's own, so that the app's server monitor hears of the change.
        onIo(() -> database.runInTransaction(() -> {
            if (kept != null) {
                database.serverConfigDao().upsertServerConfig(kept);
            } else {
                database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM server_configs");
            }
        }));
    }

    /**
     * Forgets the server that the app selected (a test's server, or the one that the stand-in's list names). The app
     * never forgets its server (its store has no "none"), and its server monitor stops following the store when the row
     * goes (it takes a server change for a server); the monitor is set back to no server and follows the store again,
     * as at a process start without one.
     */
    public static void forgetServer() throws Exception {
        MainDatabase database = KoinJavaComponent.get(MainDatabase.class);
        onIo(() -> database.runInTransaction(
                () -> database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM servers")));
        // The monitor hears of the deleted row on its own thread.
        awaitBackground();
        ServerConfigProvider monitor = KoinJavaComponent.get(ServerConfigProvider.class);
        Field selected = ServerMonitor.class.getDeclaredField("selectedServer");
        selected.setAccessible(true);
        selected.set(monitor, null);
        Method follow = ServerMonitor.class.getDeclaredMethod("initServerFlow");
        follow.setAccessible(true);
        follow.invoke(monitor);
        for (int i = 0; i < 1000 && !monitor.selectedServer().getHost().getUrl().isEmpty(); i++) {
            Thread.sleep(10);
        }
    }

    /** The semantics nodes (merged) of the compose views under {@code view}. */
    public static List<SemanticsNode> semanticsNodes(View view) {
        List<SemanticsNode> nodes = new ArrayList<>();
        if (view instanceof ComposeView) {
            if (((ComposeView) view).getChildCount() > 0) {
                nodes.addAll(SemanticsOwnerKt.getAllSemanticsNodes(
                        ((ViewRootForTest) ((ComposeView) view).getChildAt(0)).getSemanticsOwner(), true, true));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                nodes.addAll(semanticsNodes(((ViewGroup) view).getChildAt(i)));
            }
        }
        return nodes;
    }

    /** The clickable node of the compose views under {@code view} that shows {@code text}, null while none does. */
    public static SemanticsNode clickableNode(View view, String text) {
        for (SemanticsNode node : semanticsNodes(view)) {
            List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            if (texts != null && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                    && texts.stream().anyMatch(it -> it.getText().equals(text))) {
                return node;
            }
        }
        return null;
    }

    /** Stores the trip summaries as the Trips tab's refresh does (none: forgets them). */
    public static void storeTrips(TripSummary... trips) throws Exception {
        TripSummaryRoomDao dao = KoinJavaComponent.get(TripSummaryRoomDao.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> dao.refreshAllTrips(Arrays.asList(trips), Collections.emptyList(), continuation));
    }

    private static void describe(View view, int depth, StringBuilder out) {
        out.append("  ".repeat(depth)).append(view.getClass().getName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" id=").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                out.append(" id=").append(view.getId());
            }
        }
        if (view.getVisibility() != View.VISIBLE) {
            out.append(view.getVisibility() == View.GONE ? " GONE" : " INVISIBLE");
        }
        out.append(" [").append(view.getLeft()).append(',').append(view.getTop()).append(' ')
                .append(view.getWidth()).append('x').append(view.getHeight()).append(']');
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        // What a compose view shows: the texts of its semantics nodes, a line each under it.
        for (SemanticsNode node : view instanceof ComposeView ? semanticsNodes(view) : Collections.<SemanticsNode>emptyList()) {
            for (AnnotatedString text : node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), Collections::emptyList)) {
                out.append("  ".repeat(depth + 1)).append("text \"").append(text.getText()).append("\"\n");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), depth + 1, out);
            }
        }
    }

    private static File writePng(View root, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }
}
