/*
 * Opens DetailSkinActivityR the way the skins grid does, with Constans set to a skin that a
 * FileServer serves from a temporary folder. The tests drive the viewer, the download, the install
 * and the open-game button. Installing needs folder access first. The helpers click install, press
 * the access dialog's button, catch the folder picker intent and answer it with a tree URI for
 * Minecraft's folder through MinecraftFolderProvider. They also check that the screen stored the
 * URI and holds a persisted grant for it. The static view mode is restored after each test.
 */
package com.valrivel.morph_mod_for_minecraft_skin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.webkit.WebView;

import com.valrivel.morph_mod_for_minecraft_skin.config.Constans;
import com.valrivel.morph_mod_for_minecraft_skin.config.SettingsAlien;
import com.valrivel.morph_mod_for_minecraft_skin.uihome.DetailSkinActivityR;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URLDecoder;
import java.nio.file.Files;

// The skin's screen, opened as the skins grid opens it: viewer, download, install and open the game.
@RunWith(RobolectricTestRunner.class)
public class DetailSkinTest {
    /**
     * Relative to the storage root; prefixed with "primary:" it forms the document IDs of the
     * picker URIs.
     */
    private static final String MINECRAFT_FOLDER = "Android/data/com.mojang.minecraftpe/files/games/com.mojang/minecraftpe";
    @Rule
    public TemporaryFolder folders = new TemporaryFolder();
    /**
     * Starts like a PNG signature; the tests compare only the bytes.
     */
    private final byte[] skin = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
    /**
     * Read before any test changes it, so tearDown can restore it.
     */
    private final String viewMode = SettingsAlien.MODE_3D_SKIN_VIEW;
    private FileServer host;

    @Before
    public void setUp() throws Exception {
        // Robolectric does not create library providers on its own; see Home.picasso.
        Home.picasso();
        // newFolder creates the host folder; SKIN_URL below asks for steve.png in it.
        Files.write(folders.newFolder("host").toPath().resolve("steve.png"), skin);
        host = new FileServer(new File(folders.getRoot(), "host"));
        // The name is the base of the saved file, "Morph Steve.png".
        Constans.NAME_SKIN = "Morph Steve";
        Constans.SKIN_URL = host.url("steve.png");
    }

    @After
    public void tearDown() {
        host.close();
        SettingsAlien.MODE_3D_SKIN_VIEW = viewMode;
    }

    private static Activity open() {
        return Robolectric.buildActivity(DetailSkinActivityR.class).setup().get();
    }

    /**
     * Polls until the latest dialog is showing and holds the view, so a progress dialog keeps it
     * waiting; a timeout returns null and the caller's findViewById throws.
     */
    private static Dialog shownDialog(int viewId) throws Exception {
        return Home.await(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && dialog.findViewById(viewId) != null ? dialog : null;
        });
    }

    // the install button without folder access: the access dialog, whose button opens the system's folder picker
    private static Intent openPicker(Activity screen) throws Exception {
        screen.findViewById(R.id.tb_install).performClick();
        // The access dialog reuses the tbOpenGame id for its button.
        shownDialog(R.id.tbOpenGame).findViewById(R.id.tbOpenGame).performClick();
        // The picker is started for a result; its intent is returned both for the assertions and
        // for receiveResult.
        return shadowOf(screen).getNextStartedActivityForResult().intent;
    }

    // the install and its "installed" dialog
    private Dialog install(File storage) throws Exception {
        // The download and install start once the picker answers; the wait ends when the installed
        // dialog with imgSkinResult appears.
        pick(storage);
        return shownDialog(R.id.imgSkinResult);
    }

    // the folder picker answered with Minecraft's folder
    private void pick(File storage) throws Exception {
        // Registered before the screen opens, so the provider serves this storage folder.
        MinecraftFolderProvider.register(storage);
        Activity screen = open();
        Intent picker = openPicker(screen);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        // The picker is expected to start at Minecraft's folder, given as a document URI.
        Uri minecraft = DocumentsContract.buildDocumentUri(MinecraftFolderProvider.AUTHORITY, "primary:" + MINECRAFT_FOLDER);
        assertEquals(minecraft, picker.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI));
        // The answer is a tree URI, which grants the whole subtree rather than one document.
        Uri tree = DocumentsContract.buildTreeDocumentUri(MinecraftFolderProvider.AUTHORITY, "primary:" + MINECRAFT_FOLDER);
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(tree));

        // The screen is expected to keep the granted tree in preferences "fileskin", under key
        // "fileskin".
        assertEquals(tree.toString(), screen.getSharedPreferences("fileskin", Context.MODE_PRIVATE).getString("fileskin", null));
        // In a fresh test the only persisted grant is this one.
        assertEquals(tree, screen.getContentResolver().getPersistedUriPermissions().get(0).getUri());
    }

    @Test
    public void viewerShowsTheSkinInEitherMode() throws Exception {
        // "1" loads the skin tool's page with the skin URL appended; "0" loads inline HTML that
        // names the skin URL.
        SettingsAlien.MODE_3D_SKIN_VIEW = "1";
        WebView viewer = open().findViewById(R.id.imgSkin);
        assertEquals(SettingsAlien.URL_SKIN_TOOL + Constans.SKIN_URL, shadowOf(viewer).getLastLoadedUrl());

        SettingsAlien.MODE_3D_SKIN_VIEW = "0";
        viewer = open().findViewById(R.id.imgSkin);
        // Decoded so the raw skin URL can be matched whatever escaping the loaded data carries.
        String html = URLDecoder.decode(shadowOf(viewer).getLastLoadData().data, "UTF-8");
        assertTrue(html.contains("url('" + Constans.SKIN_URL + "')"));
    }

    @Test
    public void downloadSavesTheSkinInPictures() throws Exception {
        Activity screen = open();
        screen.findViewById(R.id.tb_download).performClick();
        Dialog downloaded = shownDialog(R.id.imgSkinResult);

        // Checks that a progress dialog was shown at some point during the download.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog));
        // Expected place: the public Pictures folder, a subfolder named after the app, and
        // NAME_SKIN plus ".png".
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                screen.getString(R.string.app_name) + "/Morph Steve.png");
        assertArrayEquals(skin, Files.readAllBytes(saved.toPath()));
        // On the downloaded dialog this button only closes it.
        downloaded.findViewById(R.id.tbOpenGame).performClick();
        assertFalse(downloaded.isShowing());
    }

    @Test
    public void installWritesCustomPngInMinecraftsFolder() throws Exception {
        File storage = folders.newFolder("storage");
        File minecraft = new File(storage, MINECRAFT_FOLDER);
        assertTrue(minecraft.mkdirs());
        // An older custom.png is replaced; a count of one file afterwards shows that nothing was
        // added beside it.
        Files.write(minecraft.toPath().resolve("custom.png"), "an older skin".getBytes());

        assertNotNull(install(storage));
        assertArrayEquals(skin, Files.readAllBytes(minecraft.toPath().resolve("custom.png")));
        assertEquals(1, minecraft.list().length);
    }

    @Test
    public void aFailedDownloadOrInstallSaysSoAndShowsNoDoneDialog() throws Exception {
        // A 404, so the download fails; the install after the pick asks for the same URL.
        Constans.SKIN_URL = host.url("missing.png");
        open().findViewById(R.id.tb_download).performClick();
        assertEquals("Download failed.", Home.await(ShadowToast::getTextOfLatestToast));

        // Cleared so the next await sees the install's toast, not the download's.
        ShadowToast.reset();
        File storage = folders.newFolder("storage");
        assertTrue(new File(storage, MINECRAFT_FOLDER).mkdirs());
        pick(storage);
        assertEquals("Download failed.", Home.await(ShadowToast::getTextOfLatestToast));
        // Checks that no installed dialog was shown at any point in the test.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.findViewById(R.id.imgSkinResult) != null));
    }

    @Test
    public void aCancelledPickerClosesTheScreen() throws Exception {
        MinecraftFolderProvider.register(folders.newFolder("storage"));
        Activity screen = open();
        // A cancel with no data should close the screen.
        shadowOf(screen).receiveResult(openPicker(screen), Activity.RESULT_CANCELED, null);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void openGameLaunchesMinecraftOrSaysItIsMissing() throws Exception {
        File storage = folders.newFolder("storage");
        assertTrue(new File(storage, MINECRAFT_FOLDER).mkdirs());
        // Minecraft is not registered yet, so open game can only toast.
        install(storage).findViewById(R.id.tbOpenGame).performClick();
        assertEquals("Minecraft app is not installed.", ShadowToast.getTextOfLatestToast());

        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // With a launcher filter registered, the open-game intent resolves; the second install
        // runs on a new screen.
        Home.installMinecraft(launcher);
        Dialog installed = install(storage);
        installed.findViewById(R.id.tbOpenGame).performClick();
        Intent game = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Only the launched package is checked, not which activity.
        assertEquals("com.mojang.minecraftpe", game.getComponent().getPackageName());
    }
}
