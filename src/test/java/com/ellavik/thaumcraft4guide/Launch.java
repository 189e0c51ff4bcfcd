/*
 * A smoke run rather than a checking test: it asserts nothing and fails only if a step throws.
 * NATIVE graphics mode makes Robolectric draw with real rendering code, so the saved picture holds
 * actual pixels.
 */
package com.ellavik.thaumcraft4guide;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its launcher does: prints the dialog on top and the tab titles, and writes
 * a picture of the start screen to target/start-screen.png. Run it with mvn test -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        final Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Fresh preferences mean the EULA opens, so it is the dialog that gets printed.
        final StartScreen screen = Robolectric.buildActivity(StartScreen.class, launcher).setup().get();
        System.out.println("Dialog: " + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        final ActionBar actionBar = screen.getActionBar();
        for (int i = 0; i < actionBar.getTabCount(); i++) {
            System.out.println("Tab " + i + ": " + actionBar.getTabAt(i).getText());
        }
        // Idling first lets posted layout work finish, so the decor view has its size before
        // drawing.
        shadowOf(Looper.getMainLooper()).idle();
        final View window = screen.getWindow().getDecorView();
        // The bitmap takes the decor view's size; a width or height of 0 would make createBitmap
        // throw.
        final Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            // The quality value 100 is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/start-screen.png");
    }
}
