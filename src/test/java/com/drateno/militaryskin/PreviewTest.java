/*
 * Opens PreViewActivity with a given SkinModel and checks the header, the HTML page handed to its
 * WebView, and the favourite mark. open builds the intent and leaves out the "skinModel" extra
 * when the skin is null; SaveShareTest also uses it. imageOfPage cuts the base64 PNG out of the
 * last page loaded with a base URL. favouriteColor reads the centre pixel of the fav image, so the
 * favourite state is checked by colour. Native graphics mode is needed so that PNG decoding and
 * pixel reads give real colours.
 */
package com.drateno.militaryskin;

import static com.drateno.militaryskin.TestSupport.start;
import static com.drateno.militaryskin.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.skins.ui.SkinAdapter;

import com.drateno.militaryskin.presentation.quaviLixScreen.PreViewActivity;

import model.SkinModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWebView;

/** The preview: its header, the 3D page with the skin, and the favourite mark. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PreviewTest {
    static PreViewActivity open(SkinModel skin) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreViewActivity.class);
        // A null skin sends the intent with no extra at all, which is how the no-skin case is
        // reached.
        if (skin != null) {
            intent.putExtra("skinModel", skin);
        }
        return start(PreViewActivity.class, intent);
    }

    private static String imageOfPage(PreViewActivity activity) {
        // The page is read from Robolectric's record of the WebView's last loadDataWithBaseURL
        // call; nothing is rendered.
        ShadowWebView.LoadDataWithBaseURL page = shadowOf((WebView) activity.findViewById(R.id.skin_view)).getLastLoadDataWithBaseURL();
        // The asset base URL lets the script names in the page resolve to files among the app's
        // assets.
        assertEquals("file:///android_asset/", page.baseUrl);
        assertTrue(page.data.contains("<script src=\"three.min.js\"></script>"));
        String from = "data:image/png;base64,";
        // The image runs from the end of the prefix up to the next double quote, so it must sit in
        // a quoted attribute. For an empty image the quote follows the prefix at once, giving "".
        int start = page.data.indexOf(from) + from.length();
        return page.data.substring(start, page.data.indexOf('"', start));
    }

    private static int favouriteColor(PreViewActivity activity) {
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.fav)).getDrawable()).getBitmap();
        // The centre pixel is grey 158,158,158 when the skin is not a favourite and red 211,47,47
        // when it is, as the test below waits for.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void pageRendersTheSkinPngUnderItsNameAndWithoutOneFallsBack() throws Exception {
        PreViewActivity activity = open(new SkinModel(3, "pilot.png", "pilot.png", "Pilot", false));
        assertEquals("Pilot", ((TextView) activity.findViewById(R.id.header_title)).getText().toString());
        // In the preview the header's back button is gone, and header_action finishes the activity
        // instead.
        assertEquals(View.GONE, activity.findViewById(R.id.header_back).getVisibility());
        String base64 = imageOfPage(activity);
        // The encoded text must have no line breaks, which Base64.DEFAULT would add to long
        // output. Decoding with DEFAULT still accepts the unwrapped text.
        assertFalse(base64.contains("\n"));
        byte[] png = Base64.decode(base64, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(png, 0, png.length);
        // A width of 64 and the colour 70,130,180 at (10, 10) show that the page carries the
        // skin's own image.
        assertEquals(64, bitmap.getWidth());
        assertEquals(Color.rgb(70, 130, 180), bitmap.getPixel(10, 10));
        // Each script the page may name must be a non-empty asset.
        for (String script : new String[] {"jquery.min.js", "three.min.js", "skin.js"}) {
            assertTrue(activity.getAssets().open(script).available() > 0);
        }
        activity.findViewById(R.id.header_action).performClick();
        assertTrue(activity.isFinishing());

        // A skin with an empty first path and the file gone.png still gets the page, with nothing
        // after the data URL prefix.
        PreViewActivity missingFile = open(new SkinModel(7, "", "gone.png", "Gone", false));
        assertEquals("", imageOfPage(missingFile));

        // With no skin, the title falls back to "Skin preview". Neither save nor fav gets a click
        // listener, so taps on them do nothing.
        PreViewActivity noSkin = open(null);
        assertEquals("Skin preview", ((TextView) noSkin.findViewById(R.id.header_title)).getText().toString());
        assertEquals("", imageOfPage(noSkin));
        assertFalse(noSkin.findViewById(R.id.save).hasOnClickListeners());
        assertFalse(noSkin.findViewById(R.id.fav).hasOnClickListeners());
    }

    @Test
    public void favouriteMarkShowsTheStoredStateAndATapTogglesItForTheGridToo() {
        PreViewActivity activity = open(new SkinModel(2, "sniper.png", "sniper.png", "Desert Sniper", false));
        // The favourite state comes from background work, so the test polls the colour rather than
        // reading it once.
        until(() -> favouriteColor(activity) == Color.rgb(158, 158, 158));
        activity.findViewById(R.id.fav).performClick();
        until(() -> favouriteColor(activity) == Color.rgb(211, 47, 47));

        // A fresh main screen reads the stored favourites, so its second skin (id 2, index 1)
        // shows as a favourite although that grid never saw the tap.
        MainActivity main = start(MainActivity.class);
        RecyclerView grid = main.findViewById(R.id.recycler_view);
        until(() -> ((SkinModel) ((SkinAdapter) grid.getAdapter()).skins.get(1)).favorite);

        // This time the extra says favourite, and the red mark agrees with the store. A second tap
        // clears it, and the same grid's entry follows without a restart.
        PreViewActivity again = open(new SkinModel(2, "sniper.png", "sniper.png", "Desert Sniper", true));
        until(() -> favouriteColor(again) == Color.rgb(211, 47, 47));
        again.findViewById(R.id.fav).performClick();
        until(() -> favouriteColor(again) == Color.rgb(158, 158, 158));
        until(() -> !((SkinModel) ((SkinAdapter) grid.getAdapter()).skins.get(1)).favorite);
    }
}
