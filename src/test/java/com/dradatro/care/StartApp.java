/*
 * Starts the app under Robolectric against a StandInServer and reports what its first screen
 * shows. The launcher activity, or the activity started by the route given in the route system
 * property, is built and set up. Then its visible texts, those of any open dialog, and a drawing
 * of the window are output. The test asserts nothing and is run on its own as a tool.
 */
package com.dradatro.care;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dradatro.care.server.StandInServer;
import com.example.network.api.APIConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Runs the app in its host here (Robolectric): the stand-in server, the Application, the launcher (or the
 * route given as -Droute=...), then prints the screen's visible texts and writes target/screen.png.
 * mvn test -Dtest=StartApp [-Droute=/Home/Login]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInServer server = new StandInServer();
        APIConfig.BaseUrl = server.start();
        Application app = RuntimeEnvironment.getApplication();
        // An absent or empty route keeps the package's launcher intent.
        String route = System.getProperty("route");
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (route != null && !route.isEmpty()) {
            ARouter.getInstance().build(route).navigation();
            // ARouter starts the activity rather than returning it, so the loop idles for up to
            // 500 passes of about 10 ms (roughly 5 s) until a start is recorded, then takes that
            // intent.
            for (int i = 0; i < 500 && shadowOf(app).peekNextStartedActivity() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            intent = shadowOf(app).getNextStartedActivity();
        }
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        // The pause and idle let the first replies from the server arrive and be shown before the
        // screen is read.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();

        View screen = activity.getWindow().getDecorView();
        System.out.println("Screen " + activity.getClass().getName() + ":");
        printTexts(screen);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog over it:");
            printTexts(dialog.getWindow().getDecorView());
        }
        // NATIVE graphics mode makes draw() render real pixels; the bitmap takes the decor view's
        // laid-out size.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
        server.stop();
    }

    static void printTexts(View view) {
        // Skips hidden views and views with no visible area, along with their whole subtree, so
        // only what a user could see is printed, depth first in child order.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
