package com.valrevio.trainingpeaks;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;

import com.valrevio.trainingpeaks.core.app.TPMobileApp;
import com.valrevio.trainingpeaks.core.serverenv.ServerEnvironment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import stubserver.StubServer;

/**
 * Starts the app as its host does (README: "Start the app"): the Application from the manifest,
 * then the launcher activity, or the intent given by system properties (app.component, app.action,
 * app.data, app.extras as k=v,k=v). It follows the activities that each screen starts, lets the
 * main looper run, and writes what the last screen shows to target/app-start/ (screen.txt, the
 * view tree; screen.png). app.steps (e.g. "tap:Log In;type:Username=alex.runner") are done on the
 * screens in turn, each followed by the screens it starts. The stub server answers the app's network calls meanwhile: the server
 * environment (app.server, LOCAL unless given) is set as the environment selector sets it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AppStart {
    private static final Path OUT = Path.of("target", "app-start");

    @Test
    public void start() throws Exception {
        StubServer.Handle server = StubServer.start(8900, 8901, 8902, Path.of("stubs/server/data.json"));
        try {
            selectServer(ServerEnvironment.valueOf(System.getProperty("app.server", "LOCAL")));
            Activity activity = follow(launch(intentFromProperties()));
            try {
                for (String step : System.getProperty("app.steps", "").split(";")) {
                    if (!step.isBlank()) {
                        perform(activity, step.trim());
                        activity = follow(activity);
                    }
                }
            } finally {
                ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
                write(activity);
            }
        } finally {
            server.stop();
        }
    }

    /** Sets the server environment as the environment selector does. */
    static void selectServer(ServerEnvironment environment) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                ((TPMobileApp) RuntimeEnvironment.getApplication()).getServerEnvironmentRepository()
                        .updateEnvironment(environment, continuation));
    }

    /** Launches each screen that the shown one starts, and returns the last. */
    static Activity follow(Activity activity) throws Exception {
        for (int hop = 0; hop < 5; hop++) {
            Intent next = waitForNextActivity(activity);
            if (next == null) {
                break;
            }
            activity = launch(next);
        }
        return activity;
    }

    /**
     * What a user does on a Compose screen: "tap:Text" clicks the clickable element showing Text,
     * "type:Label=value" enters value in the text field labelled Label.
     */
    static void perform(Activity activity, String step) {
        int colon = step.indexOf(':');
        String kind = step.substring(0, colon);
        String target = step.substring(colon + 1);
        String value = null;
        if (kind.equals("type")) {
            value = target.substring(target.indexOf('=') + 1);
            target = target.substring(0, target.indexOf('='));
        }
        SemanticsNode node = find(activity.getWindow().getDecorView(), target,
                kind.equals("tap") ? SemanticsActions.INSTANCE.getOnClick() : SemanticsActions.INSTANCE.getSetText());
        if (node == null) {
            throw new IllegalStateException("Nothing to " + step + " on " + activity.getClass().getSimpleName());
        }
        System.out.println("app-start: " + step);
        if (value == null) {
            SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        } else {
            SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getSetText()).getAction()
                    .invoke(new AnnotatedString(value, java.util.List.of(), java.util.List.of()));
        }
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    private static SemanticsNode find(View view, String text, SemanticsPropertyKey<?> action) {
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

    private static SemanticsNode find(SemanticsNode node, String text, SemanticsPropertyKey<?> action) {
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text, action);
            if (found != null) {
                return found;
            }
        }
        Object texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        boolean shows = texts != null && ((java.util.List<?>) texts).stream().anyMatch(t -> String.valueOf(t).equals(text));
        return shows && node.getConfig().contains(action) ? node : null;
    }

    /** Lets the main looper and the app's background work run (app.wait ms) until a screen starts another. */
    static Intent waitForNextActivity(Activity activity) throws InterruptedException {
        long until = System.currentTimeMillis() + Long.getLong("app.wait", 3000);
        while (System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(100);
        }
        return null;
    }

    private static Intent intentFromProperties() {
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
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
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
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream(OUT.resolve("screen.png").toFile())) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    /** The view tree as text, with the texts and descriptions of Compose screens. */
    static String describe(Activity activity) {
        StringBuilder tree = new StringBuilder(activity.getClass().getName()).append('\n');
        dump(activity.getWindow().getDecorView(), "", tree);
        return tree.toString();
    }

    private static void dump(View view, String indent, StringBuilder out) {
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
        if (text != null || description != null) {
            out.append(indent).append("compose");
            if (text != null) {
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
