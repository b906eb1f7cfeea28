/*
 * Drives the preview's save and share buttons and the storage permission path. Results are checked
 * through Robolectric's records of dialogs, toasts and started activities. Each test opens a skin
 * through PreviewTest.open, and saved or shared bytes are compared with the asset
 * skins/soldier.png. dialogAfter notes the latest dialog, runs a tap, and polls until a different
 * one appears, since saving ends in the background. PermissionConfig.needsStoragePermission is a
 * static switch the tests may set. The value read when the test instance is built is put back
 * after each test.
 */
package com.drateno.militaryskin;

import static com.drateno.militaryskin.PreviewTest.open;
import static com.drateno.militaryskin.TestSupport.settle;
import static com.drateno.militaryskin.TestSupport.until;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.IntentCompat;

import app.config.PermissionConfig;

import com.drateno.militaryskin.presentation.quaviLixScreen.PreViewActivity;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import model.SkinModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Saving a skin into the pictures, sharing it, and the storage permission. */
@RunWith(RobolectricTestRunner.class)
public class SaveShareTest {
    private static final SkinModel SOLDIER = new SkinModel(1, "soldier.png", "soldier.png", "Soldier", false);

    /**
     * This is read at construction, before any test changes it, and JUnit builds a new instance
     * for each test method.
     */
    private final boolean needsPermission = PermissionConfig.needsStoragePermission;

    @After
    public void permissionAsTheDeviceSays() {
        PermissionConfig.needsStoragePermission = needsPermission;
    }

    private static byte[] skinBytes(PreViewActivity activity) throws Exception {
        // try-with-resources closes the asset stream. readAllBytes needs Java 9 or later.
        try (InputStream in = activity.getAssets().open("skins/soldier.png")) {
            return in.readAllBytes();
        }
    }

    private static Dialog dialogAfter(Runnable tap) {
        // The earlier dialog is kept because the latest dialog stays set across taps. Waiting only
        // for a non-null dialog would return an old one at once.
        Dialog before = ShadowDialog.getLatestDialog();
        tap.run();
        // This fails with "timed out" after five seconds if no new dialog appears.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != before);
        return ShadowDialog.getLatestDialog();
    }

    /** A device's media store that is full: it takes no picture, and knows only its own volumes. */
    public static final class FullMediaStore extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * A null result means no row was added, which is the refusal the save test sets up.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Only URIs whose first path segment starts with "external" are answered; any other
            // throws as an unknown URL.
            if (uri.getPathSegments().isEmpty() || !uri.getPathSegments().get(0).startsWith("external")) {
                throw new IllegalArgumentException("Unknown URL " + uri);
            }
            // An empty cursor with the asked columns: every query finds no rows.
            return new MatrixCursor(projection);
        }
        @Override public String getType(Uri uri) { return null; }
        /**
         * Nothing is stored, so deletes and updates touch zero rows.
         */
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void saveCopiesTheSkinIntoThePicturesAndShowsWhere() throws Exception {
        // The media store refuses the new picture, so the skin goes into the app's own pictures.
        ProviderInfo media = new ProviderInfo();
        // Registered under the media store's authority, this provider answers the app's media
        // store calls during the test.
        media.authority = MediaStore.AUTHORITY;
        Robolectric.buildContentProvider(FullMediaStore.class).create(media);
        PreViewActivity activity = open(SOLDIER);
        Dialog dialog = dialogAfter(() -> activity.findViewById(R.id.save).performClick());
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // The message carries the file's path after a fixed prefix. On failure, the message itself
        // is shown.
        assertTrue(message, message.startsWith("Skin Saved at "));
        File saved = new File(message.substring("Skin Saved at ".length()));
        // Only the parent folder's name is checked, not the full path.
        assertTrue(saved.getPath(), saved.getParentFile().getName().equals("Pictures"));
        // The saved file must match the asset byte for byte.
        assertArrayEquals(skinBytes(activity), Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void shareOffersTheSavedFileToOtherAppsAndAMissingSkinGivesTheErrorToast() throws Exception {
        PreViewActivity activity = open(SOLDIER);
        activity.findViewById(R.id.share).performClick();
        // Sharing starts its activity after background work, so the test peeks without removing
        // until one is queued, then takes it.
        until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The send intent is carried inside the chooser as EXTRA_INTENT.
        Intent send = IntentCompat.getParcelableExtra(chooser, Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        // The read grant lets the receiving app open the content URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = IntentCompat.getParcelableExtra(send, Intent.EXTRA_STREAM, Uri.class);
        // The URI belongs to the app's own provider, and reading it through the resolver must give
        // the skin's bytes.
        assertEquals("com.drateno.militaryskin.provider", uri.getAuthority());
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(skinBytes(activity), in.readAllBytes());
        }

        // For the missing skin, share shows the error toast and starts no activity.
        PreViewActivity missing = open(new SkinModel(7, "", "gone.png", "Gone", false));
        missing.findViewById(R.id.share).performClick();
        until(() -> "The skin could not be saved".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(missing).getNextStartedActivity());
    }

    @Test
    public void aRefusedStoragePermissionOffersTheAppSettings() {
        // Forces the permission path; the @After method restores the value.
        PermissionConfig.needsStoragePermission = true;
        PreViewActivity activity = open(SOLDIER);
        activity.findViewById(R.id.save).performClick();
        // Robolectric records the request instead of prompting, so the test answers it itself by
        // calling onRequestPermissionsResult with a denial.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals("android.permission.WRITE_EXTERNAL_STORAGE", request.requestedPermissions[0]);
        Dialog dialog = dialogAfter(() -> activity.onRequestPermissionsResult(request.requestCode,
                request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED}));
        // A denial leads to a dialog whose positive button opens the app's page in the system
        // settings.
        assertTrue(dialog.isShowing());

        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // settle lets the click's work run before the started activity is read.
        settle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        // The data URI names this app's package, so the settings open on its own details.
        assertEquals(Uri.parse("package:com.drateno.militaryskin"), settings.getData());
        // The dialog closes once its button is used.
        assertFalse(dialog.isShowing());
    }
}
