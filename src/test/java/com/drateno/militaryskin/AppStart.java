/*
 * Drives the app with Robolectric from its first screen through three screens, saving a PNG of
 * each, and checks that tapping a grid image starts PreViewActivity.
 */
package com.drateno.militaryskin;

import static com.drateno.militaryskin.TestSupport.settle;
import static com.drateno.militaryskin.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drateno.militaryskin.presentation.quaviLixScreen.PreViewActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README: mvn test -Dtest=AppStart): opens the launcher activity from the manifest as a
 * device does, taps into the main screen and a skin's preview, and draws each screen into
 * target/screenshots/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    private static void screenshot(Activity activity, String name) throws Exception {
        settle();
        View screen = activity.getWindow().getDecorView();
        // The configured screen is 360 by 640 dp at xhdpi's factor of two, so 720 by 1280 pixels;
        // the bitmap takes whatever size the decor view was laid out at.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File("target/screenshots", name + ".png");
        // Creates target/screenshots on first use; mkdirs' result is not checked, so a failure
        // here only shows when the stream fails to open.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }

    @Test
    public void startTheApp() throws Exception {
        Activity onBoarding = StartTest.launch();
        screenshot(onBoarding, "1-onboarding");

        onBoarding.findViewById(R.id.start).performClick();
        // Under Robolectric the click does not start anything by itself; the shadow records the
        // intent, which is then handed to start.
        MainActivity main = start(MainActivity.class, shadowOf(onBoarding).getNextStartedActivity());
        screenshot(main, "2-main");

        RecyclerView grid = main.findViewById(R.id.recycler_view);
        // Position 0 must already be laid out, or findViewHolderForAdapterPosition returns null
        // here.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image).performClick();
        settle();
        // settle comes first so the intent the tap produces has been recorded before it is read.
        Intent preview = shadowOf(main).getNextStartedActivity();
        assertEquals(PreViewActivity.class.getName(), preview.getComponent().getClassName());
        screenshot(start(PreViewActivity.class, preview), "3-preview");
    }
}
