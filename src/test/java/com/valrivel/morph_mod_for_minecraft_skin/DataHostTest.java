/*
 * Runs the home screen in online mode against a FileServer that serves the stub folder. Each test
 * switches ON_OFF_DATA to "1" and points URL_DATA at the local server. The tests check three
 * things: the lists match the served JSON, a failed request toasts an error and leaves the lists
 * without adapters, and an error that arrives after the home is destroyed shows no toast. The
 * SettingsAlien fields are static and outlive a test, so @After restores them.
 */
package com.valrivel.morph_mod_for_minecraft_skin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrivel.morph_mod_for_minecraft_skin.config.SettingsAlien;
import com.valrivel.morph_mod_for_minecraft_skin.uihome.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.List;

// The home screen from the data host: its stand-in under stubs/data-host, served on this machine.
@RunWith(RobolectricTestRunner.class)
public class DataHostTest {
    /**
     * A relative path, resolved against the folder the tests run in.
     */
    private static final File STUB = new File("stubs/data-host");
    /**
     * Read before any test changes it, so offline() can put the original address back.
     */
    private final String dataAddress = SettingsAlien.URL_DATA;
    private FileServer host;

    @Before
    public void online() throws Exception {
        host = new FileServer(STUB);
        SettingsAlien.ON_OFF_DATA = "1";
    }

    @After
    public void offline() {
        host.close();
        SettingsAlien.ON_OFF_DATA = "0";
        SettingsAlien.URL_DATA = dataAddress;
    }

    /**
     * Reads the same file that the server returns for that path, so the expectations follow
     * whatever the stub holds.
     */
    private static List<String> served(String array, String key) throws Exception {
        String json = new String(Files.readAllBytes(new File(STUB, "craft/json/morph_mod.json").toPath()), "UTF-8");
        return HomeTest.values(json, array, key);
    }

    @Test
    public void homeShowsTheDataHostsLists() throws Exception {
        // Set before the app starts, so the home's request goes to this server.
        SettingsAlien.URL_DATA = host.url("craft/json/morph_mod.json");
        Home home = Home.start();
        RecyclerView skins = home.view(R.id.recSkin);
        RecyclerView addons = home.view(R.id.recAddons);
        TextView pack = home.view(R.id.txtTitlePack);
        // The lists fill in asynchronously; the ternary turns false into null, which tells await
        // to keep polling.
        Home.await(() -> skins.getChildCount() > 0 && addons.getChildCount() > 0 && pack.length() > 0
                && home.carousel().getAdapter() != null ? true : null);

        assertEquals(served("Skin", "name_skin"), home.names(skins));
        assertEquals(served("Addons", "name_add"), home.names(addons));
        // The carousel has as many pages as the setting allows, not as many as the maps in the
        // data.
        assertEquals(SettingsAlien.MAX_IMAGE_HOME_MAPS, home.carousel().getAdapter().getCount());
        // Contains rather than equals, because the test does not fix which pack is shown.
        assertTrue(served("Skin-Pack", "name_skin").contains(pack.getText().toString()));
    }

    @Test
    public void aFailedRequestShowsTheErrorToast() throws Exception {
        // The server has no such file and answers 404.
        SettingsAlien.URL_DATA = host.url("craft/json/missing.json");
        Home home = Home.start();

        // On a timeout await returns null, and startsWith then throws, failing the test.
        assertTrue(Home.await(ShadowToast::getTextOfLatestToast).startsWith("Error"));
        assertNull(((RecyclerView) home.view(R.id.recSkin)).getAdapter());
        assertNull(((RecyclerView) home.view(R.id.recAddons)).getAdapter());
    }

    @Test
    public void anErrorAfterTheHomeIsLeftIsDropped() throws Exception {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Port 0 picks a free port; the socket accepts nothing, so connections wait in its backlog
        // unanswered until the try block closes it.
        try (ServerSocket silent = new ServerSocket(0, 4, InetAddress.getByName("127.0.0.1"))) {
            SettingsAlien.URL_DATA = "http://127.0.0.1:" + silent.getLocalPort() + "/craft/json/morph_mod.json";
            // Registered by hand because Home.start, which usually does it, is not used here.
            Home.picasso();
            // Runs the full lifecycle to destroy while the requests are still pending.
            Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        }
        // the requests fail once the host closes; their errors reach the main looper after the home is gone
        for (int i = 0; i < 200 && main.isIdle(); i++) {
            Thread.sleep(50);
        }
        // Runs whatever the failed requests posted; a toast from it would show up in the next
        // line.
        main.idle();
        assertNull(ShadowToast.getLatestToast());
    }
}
