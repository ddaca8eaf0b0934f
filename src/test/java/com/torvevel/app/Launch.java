package com.torvevel.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torvevel.app.backend.BackendServer;
import com.torvevel.app.ui.login.LoginActivity;
import com.torvevel.app.ui.welcome.WelcomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The start: the backend replacement, then the application and its launcher under Robolectric,
 * through the splash to the next screen; without a token that is the login, which it passes
 * with a phone number (-Dphone=..., default a user of the backend's data) and the code the backend
 * sent, to the main screen. Prints each screen's view tree; -Dscreenshot=FILE also writes a PNG
 * of the last one. Not matched by surefire's default includes:  mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    /** Runs before Robolectric creates the application, which reads the settings (RRetrofit.BASE_URL). */
    @BeforeClass
    public static void backend() {
        Host.backend();
    }

    @Test
    public void launch() throws Exception {
        Activity screen = start(System.getProperty("phone", "13800000001"), true);
        String png = System.getProperty("screenshot");
        if (png != null) {
            View root = screen.getWindow().getDecorView();
            Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + png);
        }
    }

    /** From the launcher to the screen after the login; prints each screen when print is set. */
    static Activity start(String phone, boolean print) {
        Host.services();
        Activity screen = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        show(screen, print);
        screen = next(screen);
        show(screen, print);
        if (screen instanceof LoginActivity) {
            ((EditText) screen.findViewById(R.id.edit_phone)).setText(phone);
            screen.findViewById(R.id.tv_theme).performClick();
            screen = next(screen);
            show(screen, print);
            EditText code = screen.findViewById(R.id.et_code);
            for (char digit : BackendServer.lastSmsCode(phone).toCharArray()) {
                // typed one digit at a time, as the screen takes them
                code.setText(String.valueOf(digit));
            }
            screen = next(screen);
            show(screen, print);
        }
        return screen;
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T dialog(FragmentActivity screen, String tag) {
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return (T) screen.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The view model of a dialog (the framework keeps it to the dialog). */
    @SuppressWarnings("unchecked")
    static <T> T vm(Fragment dialog) {
        try {
            java.lang.reflect.Field f = me.goldze.mvvmhabit.base.BaseDialogFragment.class.getDeclaredField("viewModel");
            f.setAccessible(true);
            return (T) f.get(dialog);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper (and the network behind it) until the screen starts another one. */
    static Activity next(Activity from) {
        return nextScreen(from).get();
    }

    /** The same, as the screen's controller (to rebuild or close it). */
    @SuppressWarnings("unchecked")
    static <T extends Activity> ActivityController<T> nextScreen(Activity from) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        Class<? extends Activity> screen = shadowOf(started[0]).getIntentClass().asSubclass(Activity.class);
        return (ActivityController<T>) Robolectric.buildActivity(screen, started[0]).setup();
    }

    static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper for a second, so that requests a screen still has under way land before the test ends. */
    static void settle() {
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** The text of the latest toast shown with the app's own view, or null. */
    static String toast() {
        return ShadowToast.getLatestToast() == null || ShadowToast.getLatestToast().getView() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.content)).getText().toString();
    }

    static void show(Activity activity, boolean print) {
        shadowOf(Looper.getMainLooper()).idle();
        if (!print) {
            return;
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("=== " + activity.getClass().getSimpleName() + " ("
                + root.getWidth() + "x" + root.getHeight() + ")");
        dump(root, "");
    }

    private static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder sb = new StringBuilder(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) {
                // framework-internal id without a name
            }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(" \"").append(((TextView) v).getText()).append('"');
        }
        System.out.println(sb);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
