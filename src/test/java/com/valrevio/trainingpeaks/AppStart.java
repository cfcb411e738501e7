/*
 * Lets Robolectric tests and a property-driven run work the real app. selectServerBeforeStart must
 * run before anything else touches the Application. launch then builds an activity from an intent,
 * follow and waitForNextActivity chase the screens it starts, and perform acts on a screen by its
 * visible text, trying Compose semantics before Android views. describe turns the window's views,
 * and any Compose semantics inside them, into indented text that tests search and that write
 * stores next to a PNG. waitUntil and waitForNextActivity advance the main looper in small steps
 * with real sleeps between them, so background work can finish within a wall-clock limit.
 */
package com.valrevio.trainingpeaks;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;
import androidx.test.runner.lifecycle.ApplicationLifecycleCallback;
import androidx.test.runner.lifecycle.ApplicationLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.ApplicationStage;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import com.valrevio.trainingpeaks.activityfeed.view.ActivityFeedFragment;
import com.valrevio.trainingpeaks.core.app.TPMobileApp;
import com.valrevio.trainingpeaks.core.app.BoundariesKt;
import com.valrevio.trainingpeaks.core.serverenv.ServerEnvironment;
import com.valrevio.trainingpeaks.core.serverenv.ServerEnvironmentRepository;
import com.valrevio.trainingpeaks.settings.AppSettings;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Starts the app as its host does (README: "Start the app"): the Application from the manifest,
 * then the launcher activity, or the intent given by system properties (app.component, app.action,
 * app.data, app.extras as k=v,k=v). It follows the activities that each screen starts, lets the
 * main looper run, and writes what the last screen shows to target/app-start/ (screen.txt, the
 * view tree; screen.png). app.steps (e.g. "tap:Log In;type:Username=alex.runner") are done on the
 * screens in turn, each followed by the screens it starts. The stub server answers the app's network calls meanwhile: the server
 * choice (app.server, LOCAL unless given) is stored before the Application is created (AppSettings'
 * server type and the environment selector's state), so no request goes to another host.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppStart {
    /**
     * Relative to the working directory; write creates it when missing.
     */
    private static final Path OUT = Path.of("target", "app-start");

    @Test
    public void start() throws Exception {
        // Started before anything launches, so the app's first requests already get an answer. The
        // outer finally stops it even when launching fails.
        StubServer.Handle server = StubServer.start(8900, 8901, 8902, Path.of("stubs/server/data.json"));
        try {
            // The property names a ServerEnvironment constant; an unknown name makes valueOf throw
            // before any screen launches.
            selectServerBeforeStart(ServerEnvironment.valueOf(System.getProperty("app.server", "LOCAL")));
            // Screens left behind by the steps, most recent on top, so that a step which finishes
            // the current screen, such as back, returns to the one beneath it.
            Deque<Activity> shown = new ArrayDeque<>();
            Activity activity = follow(launch(intentFromProperties()));
            try {
                // Steps are separated by semicolons. An unset property splits into one empty
                // string, which isBlank skips.
                for (String step : System.getProperty("app.steps", "").split(";")) {
                    if (!step.isBlank()) {
                        perform(activity, step.trim());
                        // A finished screen is replaced by the last one pushed before new screens
                        // are looked for. With nothing pushed, the finished screen stays current.
                        if (activity.isFinishing() && !shown.isEmpty()) {
                            activity = shown.pop();
                        }
                        Activity next = follow(activity);
                        // A screen is remembered only when it started another, so the stack holds
                        // the chain of screens that led to the current one.
                        if (next != activity) {
                            shown.push(activity);
                        }
                        activity = next;
                    }
                }
            } finally {
                // Runs even when a step throws, so the screen reached so far is still written; one
                // more second of the looper lets pending updates settle first.
                ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
                write(activity);
            }
        } finally {
            server.stop();
        }
    }

    /**
     * Stores the server choice before the Application is created (the test class loads it lazily):
     * AppSettings' server type, and the environment selector's state in the app's component, which
     * the Application's fields are then injected from.
     */
    static void selectServerBeforeStart(ServerEnvironment environment) {
        // Acts only at PRE_ON_CREATE: the Application object and its component exist, but onCreate
        // has not run yet.
        ApplicationLifecycleCallback beforeCreate = new ApplicationLifecycleCallback() {
            @Override
            public void onApplicationLifecycleChanged(Application app, ApplicationStage stage) {
                if (stage != ApplicationStage.PRE_ON_CREATE) {
                    return;
                }
                // BoundariesKt.getServerType maps the environment to the server type that
                // AppSettings stores.
                new AppSettings(app, null).setServerType(BoundariesKt.getServerType(environment));
                try {
                    // updateEnvironment is a suspend function, so Java calls it through
                    // runBlocking and passes the continuation; the callback returns only when it
                    // has finished.
                    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                            environmentRepository(app).updateEnvironment(environment, continuation));
                } catch (InterruptedException e) {
                    // runBlocking declares InterruptedException, and the callback cannot throw
                    // checked exceptions, so it is rethrown unchecked.
                    throw new IllegalStateException(e);
                }
            }
        };
        // The callback is registered only around this getApplication call. If the Application
        // already exists, PRE_ON_CREATE never comes and nothing is stored.
        ApplicationLifecycleMonitorRegistry.getInstance().addLifecycleCallback(beforeCreate);
        RuntimeEnvironment.getApplication();
        ApplicationLifecycleMonitorRegistry.getInstance().removeLifecycleCallback(beforeCreate);
    }

    /** The component's one environment repository (no entry point exposes it). */
    private static ServerEnvironmentRepository environmentRepository(Application app) {
        // Searches the component's class and then its superclasses, since the field can be
        // declared on any of them.
        Object component = ((GeneratedComponentManagerHolder) app).generatedComponent();
        for (Class<?> type = component.getClass(); type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                // Takes the first field whose first type argument is ServerEnvironmentRepository,
                // such as a provider of it. Its declared type must have a public no-argument get
                // method.
                if (field.getGenericType() instanceof ParameterizedType
                        && ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0] == ServerEnvironmentRepository.class) {
                    try {
                        // Access is opened in case the field is not public.
                        field.setAccessible(true);
                        Object provider = field.get(component);
                        // get is looked up on the field's declared type and invoked on the held
                        // object, which returns the repository the provider supplies.
                        return (ServerEnvironmentRepository) field.getType().getMethod("get").invoke(provider);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        // Reached when no field in the class chain qualifies.
        throw new IllegalStateException("The component holds no ServerEnvironmentRepository");
    }

    /** Sets the server environment as the environment selector does. */
    static void selectServer(ServerEnvironment environment) throws InterruptedException {
        // Unlike selectServerBeforeStart, this goes through the running Application's repository,
        // so it needs an existing Application and leaves AppSettings alone.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                ((TPMobileApp) RuntimeEnvironment.getApplication()).getServerEnvironmentRepository()
                        .updateEnvironment(environment, continuation));
    }

    /** Opens the app at its launcher screen, logs in as a user does, and returns the screen that follows. */
    static Activity logIn(String user, String password) throws Exception {
        // Starts from LaunchActivity and follows its redirects to the welcome screen, where the
        // steps then run.
        Activity welcome = follow(launch(new Intent(RuntimeEnvironment.getApplication(),
                com.valrevio.trainingpeaks.launch.LaunchActivity.class)));
        // The same step sequence as AppFlowTest.logIn; each step must find its target, or perform
        // throws.
        for (String step : new String[] {"tap:Log In", "type:Username=" + user, "type:Password=" + password, "tap:Log In"}) {
            perform(welcome, step);
        }
        // Returns the screen the final tap started, or the welcome screen if nothing started
        // within the wait.
        return follow(welcome);
    }

    /** Launches each screen that the shown one starts, and returns the last. */
    static Activity follow(Activity activity) throws Exception {
        // At most five hops, so screens that keep starting each other cannot loop forever. Each
        // hop waits up to app.wait ms for a new intent; a launcher that redirects to a welcome
        // screen, which then starts a main screen, takes two hops.
        for (int hop = 0; hop < 5; hop++) {
            Intent next = waitForNextActivity(activity);
            if (next == null) {
                break;
            }
            // The started screen becomes current, and the earlier one is left as it was.
            activity = launch(next);
        }
        return activity;
    }

    /**
     * What a user does on a screen. On a Compose screen: "tap:Text" clicks the clickable element
     * showing Text, "type:Label=value" enters value in the text field labelled Label. On a
     * View-based screen: "tap:Text" clicks the view showing Text (or described by it), a tab by its
     * label, an item of the toolbar's menu or of the drawer by its title; "longpress:Text" long-clicks
     * the view showing Text; "type:Label=value" fills the field with that hint or label; "back"
     * presses back.
     */
    static void perform(Activity activity, String step) {
        // A step has the form kind[:target]. Without a colon, the whole step is the kind, as with
        // "back", and the target is empty.
        int colon = step.indexOf(':');
        String kind = colon < 0 ? step : step.substring(0, colon);
        String target = colon < 0 ? "" : step.substring(colon + 1);
        String value = null;
        // A type target splits at its first '=': "Username=a=b" gives label Username and value
        // "a=b". Without an '=', indexOf gives -1, so the label substring throws.
        if (kind.equals("type")) {
            value = target.substring(target.indexOf('=') + 1);
            target = target.substring(0, target.indexOf('='));
        }
        System.out.println("app-start: " + step);
        if (kind.equals("back")) {
            // ComponentActivity routes back through its dispatcher, so registered back callbacks
            // see it; other activities use the platform onBackPressed.
            if (activity instanceof androidx.activity.ComponentActivity) {
                ((androidx.activity.ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
            } else {
                activity.onBackPressed();
            }
        } else if (!performOnCompose(activity, kind, target, value) && !performOnViews(activity, kind, target, value)) {
            // Reached only when neither the Compose semantics nor the views, drawer or options
            // menu held a match for the step.
            throw new IllegalStateException("Nothing to " + step + " on " + activity.getClass().getSimpleName());
        }
        // Lets the step's effects, such as posted runnables and state updates, run for 100 ms
        // before the drawer frames.
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        // A drawer slides only as frames are drawn (each calls its computeScroll), which Robolectric
        // does not do: half a second of those frames brings it to rest.
        DrawerLayout drawer = findDrawer(activity.getWindow().getDecorView());
        for (int frame = 0; drawer != null && frame < 10; frame++) {
            drawer.computeScroll();
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Depth-first search for the first DrawerLayout, starting with the view itself. It returns
     * null when there is none, and then the frame loop is skipped.
     */
    private static DrawerLayout findDrawer(View view) {
        if (view instanceof DrawerLayout) {
            return (DrawerLayout) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                DrawerLayout drawer = findDrawer(((ViewGroup) view).getChildAt(i));
                if (drawer != null) {
                    return drawer;
                }
            }
        }
        return null;
    }

    private static boolean performOnCompose(Activity activity, String kind, String target, String value) {
        // Long presses are never looked for in Compose, so they always fall through to the views.
        if (kind.equals("longpress")) {
            return false;
        }
        // A tap needs a node with an OnClick action and typing needs SetText, and either node must
        // also show exactly the target text.
        SemanticsNode node = find(activity.getWindow().getDecorView(), target,
                kind.equals("tap") ? SemanticsActions.INSTANCE.getOnClick() : SemanticsActions.INSTANCE.getSetText());
        if (node == null) {
            return false;
        }
        if (value == null) {
            // A null value means tap: the node's click action is invoked directly, with no touch
            // events.
            SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        } else {
            // Typing replaces the field's text with value, passed as an AnnotatedString without
            // styles.
            SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getSetText()).getAction()
                    .invoke(new AnnotatedString(value, java.util.List.of(), java.util.List.of()));
        }
        return true;
    }

    /**
     * Fields are matched by hint or label and then filled. Taps and long presses look for the
     * showing text and climb to the nearest view that accepts them. Taps then fall back to the
     * drawer menu and then to the options menu.
     */
    private static boolean performOnViews(Activity activity, String kind, String target, String value) {
        View root = activity.getWindow().getDecorView();
        // A non-null value means a type step; the result is true only if a matching field was
        // found and filled.
        if (value != null) {
            EditText field = findField(root, target);
            if (field != null) {
                // Focus is taken before setText, as a user's tap on the field would give it.
                field.requestFocus();
                field.setText(value);
            }
            return field != null;
        }
        View view = findShowing(root, target);
        // The matched view may be a plain label inside a clickable container, so parents are
        // climbed until one accepts the step's kind. The result is null once the root has been
        // passed.
        while (view != null && !(kind.equals("tap") ? view.isClickable() : view.isLongClickable())) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view != null) {
            // performClick returns whether a click listener was called.
            return kind.equals("tap") ? view.performClick() : view.performLongClick();
        }
        if (kind.equals("tap")) {
            // The drawer is searched before the toolbar, so a title found in both goes to the
            // drawer.
            NavigationView drawer = findNavigationView(root);
            MenuItem drawerItem = drawer == null ? null : findItem(drawer.getMenu(), target);
            if (drawerItem != null) {
                // Activates the item by its id through its own menu, as a selection would.
                return drawer.getMenu().performIdentifierAction(drawerItem.getItemId(), 0);
            }
            // Robolectric's shadow keeps the options menu that the activity created; it is null if
            // the activity made none.
            Menu menu = shadowOf(activity).getOptionsMenu();
            MenuItem item = menu == null ? null : findItem(menu, target);
            if (item != null) {
                return activity.onOptionsItemSelected(item);
            }
        }
        return false;
    }

    /** The shown view whose text or description is the given one. */
    private static View findShowing(View view, String text) {
        // Hidden or gone views, and everything under them, are never matched.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Children are searched before the view itself, so the deepest match wins over a container
        // carrying the same description.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findShowing(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // An exact, case-sensitive match in which a null description counts as empty, so an empty
        // target matches the deepest visible view that has no description.
        boolean shows = (view instanceof TextView && text.contentEquals(((TextView) view).getText()))
                || text.contentEquals(view.getContentDescription() == null ? "" : view.getContentDescription());
        return shows ? view : null;
    }

    /** The text field with the given hint, the field of a TextInputLayout with it, or one a label names. */
    private static EditText findField(View view, String label) {
        // Invisible subtrees are skipped, as in findShowing.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Unlike findShowing, the view is checked before its children, so the outermost match
        // wins.
        if (view instanceof EditText && label.contentEquals(((EditText) view).getHint() == null ? "" : ((EditText) view).getHint())) {
            return (EditText) view;
        }
        // A TextInputLayout keeps the hint itself, so it is matched before its inner EditText is
        // visited, and that EditText is returned.
        if (view instanceof TextInputLayout && label.contentEquals(((TextInputLayout) view).getHint() == null ? "" : ((TextInputLayout) view).getHint())) {
            return ((TextInputLayout) view).getEditText();
        }
        // A plain TextView with labelFor names its field by id. The field is looked up from the
        // root, so it can be anywhere in the window.
        if (view instanceof TextView && !(view instanceof EditText) && ((TextView) view).getLabelFor() != View.NO_ID
                && label.contentEquals(((TextView) view).getText())) {
            View field = view.getRootView().findViewById(((TextView) view).getLabelFor());
            if (field instanceof EditText) {
                return (EditText) field;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findField(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Depth-first; returns the first NavigationView found, or null.
     */
    private static NavigationView findNavigationView(View view) {
        if (view instanceof NavigationView) {
            return (NavigationView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NavigationView found = findNavigationView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Only a visible, enabled item with exactly this title matches. Each submenu is searched after
     * its own item, depth-first.
     */
    private static MenuItem findItem(Menu menu, String title) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.getTitle() != null && title.contentEquals(item.getTitle()) && item.isVisible() && item.isEnabled()) {
                return item;
            }
            if (item.hasSubMenu()) {
                MenuItem found = findItem(item.getSubMenu(), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static SemanticsNode find(View view, String text, SemanticsPropertyKey<?> action) {
        // A Compose host view: the search switches here from views to its semantics tree, so one
        // window can hold both kinds.
        if (view instanceof ViewRootForTest) {
            return find(((ViewRootForTest) view).getSemanticsOwner().getRootSemanticsNode(), text, action);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode found = find(((ViewGroup) view).getChildAt(i), text, action);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Searches the merged tree, where a clickable node carries its descendants' text. Children are
     * tried first, so the innermost node that has both the text and the action wins.
     */
    private static SemanticsNode find(SemanticsNode node, String text, SemanticsPropertyKey<?> action) {
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text, action);
            if (found != null) {
                return found;
            }
        }
        Object texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        // Matches when any of the node's text entries equals the target exactly.
        boolean shows = texts != null && ((java.util.List<?>) texts).stream().anyMatch(t -> String.valueOf(t).equals(text));
        return shows && node.getConfig().contains(action) ? node : null;
    }

    /** Lets the main looper run until the condition holds or 10 s have passed; whether it holds. */
    static boolean waitUntil(BooleanSupplier condition) throws InterruptedException {
        // The limit is wall-clock time, so both the looper runs and the sleeps count toward it.
        long until = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < until) {
            // Each round advances the main looper by 100 ms, then sleeps 50 ms so that background
            // threads can deliver their results.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        // The condition is checked once more after the deadline, so one met during the last round
        // still counts.
        return condition.getAsBoolean();
    }

    /** Selects the main screen's calendar tab that shows the classic feed (the React feed's tab bears the same name). */
    static ActivityFeedFragment classicCalendarTab(Activity main) throws InterruptedException {
        // Several tabs can share the calendar label. Each one is selected in turn until an
        // ActivityFeedFragment appears within waitUntil's ten seconds.
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            if (main.getString(R.string.calendar).contentEquals(tab.getText())) {
                tab.select();
                if (waitUntil(() -> classicFeed(main) != null)) {
                    return classicFeed(main);
                }
            }
        }
        // Reached when no tab matched, or none brought up the fragment in time.
        throw new AssertionError("no calendar tab shows the classic feed");
    }

    private static ActivityFeedFragment classicFeed(Activity main) {
        // Only the activity's own fragments are searched, not nested ones.
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ActivityFeedFragment) {
                return (ActivityFeedFragment) fragment;
            }
        }
        return null;
    }

    /**
     * Signs in as alex.runner, opens "Easy run" from the calendar tab showing the given day, waits
     * for its summary (with its device file) and taps "Analysis"; returns the workout screen.
     */
    static Activity openEasyRunAnalysis(LocalDate day) throws Exception {
        Activity main = logIn("alex.runner", "alex-pass-1");
        // The day is set on the feed's view model directly rather than through the screen.
        classicCalendarTab(main).getViewModel().visibleDate.set(day);
        // The result is not checked here; if the wait times out, the next perform throws because
        // it finds nothing to tap.
        waitUntil(() -> describe(main).contains("Easy run"));
        perform(main, "tap:Easy run");
        // The workout screen is launched directly rather than through follow, so screens it starts
        // afterwards are not chased.
        Activity workout = launch(waitForNextActivity(main));
        waitUntil(() -> describe(workout).contains("Based on Duration"));
        // The analysis item is clicked by its id through the shadow, so its title does not need to
        // be visible.
        shadowOf(workout).clickMenuItem(R.id.action_workout_analysis);
        return workout;
    }

    /** Lets the main looper and the app's background work run (app.wait ms) until a screen starts another. */
    static Intent waitForNextActivity(Activity activity) throws InterruptedException {
        // The limit comes from the app.wait property in milliseconds, and is 3000 when unset.
        long until = System.currentTimeMillis() + Long.getLong("app.wait", 3000);
        while (System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            // Robolectric records the activities a screen starts instead of launching them; each
            // call takes the next intent off that queue.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            // Sleeps between looper runs so that background threads can post their results.
            Thread.sleep(100);
        }
        return null;
    }

    private static Intent intentFromProperties() {
        // Without app.component the manifest's launcher intent is used. With it, the named class
        // is targeted inside the app's own package.
        String component = System.getProperty("app.component", "");
        Intent intent;
        if (component.isEmpty()) {
            String pkg = RuntimeEnvironment.getApplication().getPackageName();
            intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
            if (intent == null) {
                throw new IllegalStateException("The manifest declares no launcher activity");
            }
        } else {
            intent = new Intent().setComponent(new ComponentName(
                    RuntimeEnvironment.getApplication().getPackageName(), component));
        }
        String action = System.getProperty("app.action", "");
        if (!action.isEmpty()) {
            intent.setAction(action);
        }
        String data = System.getProperty("app.data", "");
        if (!data.isEmpty()) {
            intent.setData(Uri.parse(data));
        }
        // Extras are comma-separated key=value pairs, all stored as strings. A pair with no '=' or
        // with an empty key is skipped, as is the empty string from an unset property; "a=1=2"
        // gives key a and value "1=2".
        for (String pair : System.getProperty("app.extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return intent;
    }

    @SuppressWarnings("unchecked")
    static Activity launch(Intent intent) throws ClassNotFoundException {
        // The intent needs an explicit component, because the class to build is read from it.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup drives the activity through create, start, postCreate, resume and visible, so it
        // has been shown and laid out when it is returned.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        System.out.println("app-start: " + type.getName());
        return controller.get();
    }

    private static void write(Activity activity) throws IOException {
        Files.createDirectories(OUT);
        View root = activity.getWindow().getDecorView();
        String tree = describe(activity);
        Files.writeString(OUT.resolve("screen.txt"), tree, StandardCharsets.UTF_8);
        System.out.print(tree);
        // A view not yet laid out has zero size, and no PNG is made then, because a bitmap cannot
        // have zero width or height.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream(OUT.resolve("screen.png").toFile())) {
                // PNG is lossless, so the quality of 100 does not change the result.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    /** The view tree as text, with the texts and descriptions of Compose screens. */
    static String describe(Activity activity) {
        // The first line is the activity's class name, followed by one indented line for each
        // visible view.
        StringBuilder tree = new StringBuilder(activity.getClass().getName()).append('\n');
        dump(activity.getWindow().getDecorView(), "", tree);
        return tree.toString();
    }

    private static void dump(View view, String indent, StringBuilder out) {
        // Hidden views and everything under them are left out, as they are for the finders.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        out.append(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID && view.getResources() != null) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id made in code has no resource name
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        CharSequence description = view.getContentDescription();
        if (description != null && description.length() > 0) {
            out.append(" [").append(description).append(']');
        }
        out.append('\n');
        // A Compose host's semantics are listed beneath it, from the unmerged tree, so each text
        // appears on its own node, unlike in the merged tree that find searches.
        if (view instanceof ViewRootForTest) {
            dump(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), indent + "  ", out);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ", out);
            }
        }
    }

    /** A Compose screen: its semantics tree, with the texts and descriptions it shows. */
    private static void dump(SemanticsNode node, String indent, StringBuilder out) {
        Object text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        Object description = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
        String indentHere = indent;
        // Only nodes with text or a description get a line. Other nodes add no indentation, so
        // their children line up under the nearest listed ancestor.
        if (text != null || description != null) {
            out.append(indent).append("compose");
            if (text != null) {
                // Several text entries are joined by spaces on one line.
                out.append(" \"").append(String.join(" ", ((java.util.List<?>) text).stream().map(String::valueOf).toList())).append('"');
            }
            if (description != null) {
                out.append(" [").append(String.join(" ", ((java.util.List<?>) description).stream().map(String::valueOf).toList())).append(']');
            }
            out.append('\n');
            indentHere = indent + "  ";
        }
        for (SemanticsNode child : node.getChildren()) {
            dump(child, indentHere, out);
        }
    }
}
