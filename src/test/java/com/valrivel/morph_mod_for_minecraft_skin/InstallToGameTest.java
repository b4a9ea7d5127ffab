/*
 * Builds the map and skin pack screens with Constans pointed at a FileServer, taps install, and
 * checks what reaches Minecraft. Every served item is the same file, "item". minecraftTakesFiles
 * registers a fake Minecraft whose filter matches the intent handOver sends. Without it, the
 * screens should toast that Minecraft is missing; a missing file should toast a failed download.
 * In both cases nothing is started.
 */
package com.valrivel.morph_mod_for_minecraft_skin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.valrivel.morph_mod_for_minecraft_skin.config.Constans;
import com.valrivel.morph_mod_for_minecraft_skin.uihome.DetailMapsActivityNew;
import com.valrivel.morph_mod_for_minecraft_skin.uihome.DetailSkinPackActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

// The map and skin pack screens: their install downloads the item and hands the file to Minecraft.
@RunWith(RobolectricTestRunner.class)
public class InstallToGameTest {
    @Rule
    public TemporaryFolder hostFolder = new TemporaryFolder();
    /**
     * Both the map and the pack are served from this one file.
     */
    private final byte[] served = "a world or a pack".getBytes();

    @Before
    public void setUp() throws Exception {
        Home.picasso();
        // FileProvider keeps its roots for the whole run, and each test has a cache folder of its own
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // getDeclaredField throws NoSuchFieldException if the library has no private "sCache"
        // field.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        Files.write(hostFolder.getRoot().toPath().resolve("item"), served);
    }

    static void minecraftTakesFiles() throws Exception {
        // startActivity adds CATEGORY_DEFAULT to implicit intents, so the filter needs it
        // alongside ACTION_VIEW and handOver's MIME type.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("application/octet-stream");
        Home.installMinecraft(filter);
    }

    private void handedToMinecraft(Activity screen, String fileName) throws Exception {
        screen.findViewById(R.id.tb_install).performClick();
        // The intent only arrives after the background download, so the test polls for it.
        Intent intent = Home.await(() -> shadowOf(screen).getNextStartedActivity());
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("com.mojang.minecraftpe", intent.getPackage());
        assertEquals(BuildConfig.APPLICATION_ID + ".fileprovider", intent.getData().getAuthority());
        // A FileProvider URI ends with the file's name, the name the screen gave showItem.
        assertEquals(fileName, intent.getData().getLastPathSegment());
        // The downloaded copy must sit in the cache folder under that name, holding exactly the
        // served bytes.
        assertArrayEquals(served, Files.readAllBytes(new File(screen.getCacheDir(), fileName).toPath()));
    }

    @Test
    public void mapScreenInstallsTheMap() throws Exception {
        minecraftTakesFiles();
        try (FileServer host = new FileServer(hostFolder.getRoot())) {
            Constans.NAME_MAP = "Morph Arena";
            Constans.DES_MAP = "An arena to try every morph.";
            // No view.png is in the folder; the test checks nothing about the image.
            Constans.VIEW_MAP = host.url("view.png");
            Constans.MAP_URL = host.url("item");
            Activity screen = Robolectric.buildActivity(DetailMapsActivityNew.class).setup().get();
            // The title comes from NAME_MAP.
            assertEquals("Morph Arena", screen.getTitle().toString());
            assertEquals(Constans.DES_MAP, ((TextView) screen.findViewById(R.id.textView)).getText().toString());

            handedToMinecraft(screen, "Morph Arena.mcworld");
        }
    }

    @Test
    public void skinPackScreenInstallsThePack() throws Exception {
        minecraftTakesFiles();
        try (FileServer host = new FileServer(hostFolder.getRoot())) {
            Constans.NAME_SKIN_PACK = "Mob Morph Pack";
            Constans.DES_SKIN_PACK = "Ten skins of the Overworld's mobs.";
            Constans.SKIN_URL_PACK = host.url("item");
            Activity screen = Robolectric.buildActivity(DetailSkinPackActivity.class).setup().get();
            assertEquals("Mob Morph Pack", screen.getTitle().toString());
            assertEquals(Constans.DES_SKIN_PACK, ((TextView) screen.findViewById(R.id.textView)).getText().toString());

            handedToMinecraft(screen, "Mob Morph Pack.mcpack");
        }
    }

    @Test
    public void withoutMinecraftTheToastSaysSo() throws Exception {
        // Minecraft is not registered here, so handOver finds no activity to resolve.
        try (FileServer host = new FileServer(hostFolder.getRoot())) {
            Constans.NAME_SKIN_PACK = "Mob Morph Pack";
            Constans.SKIN_URL_PACK = host.url("item");
            Activity screen = Robolectric.buildActivity(DetailSkinPackActivity.class).setup().get();
            screen.findViewById(R.id.tb_install).performClick();

            assertEquals("Minecraft app is not installed.", Home.await(ShadowToast::getTextOfLatestToast));
            assertNull(shadowOf(screen).getNextStartedActivity());
        }
    }

    @Test
    public void aFailedDownloadHandsNothingOver() throws Exception {
        minecraftTakesFiles();
        try (FileServer host = new FileServer(hostFolder.getRoot())) {
            Constans.NAME_MAP = "Morph Arena";
            // The server answers 404, so the task returns null and hands nothing over.
            Constans.MAP_URL = host.url("missing.mcworld");
            Activity screen = Robolectric.buildActivity(DetailMapsActivityNew.class).setup().get();
            screen.findViewById(R.id.tb_install).performClick();

            assertEquals("Download failed.", Home.await(ShadowToast::getTextOfLatestToast));
            assertNull(shadowOf(screen).getNextStartedActivity());
        }
    }
}
