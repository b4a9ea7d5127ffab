/*
 * Starts the app with the shipped data, because ON_OFF_DATA keeps its default, and checks the home
 * screen against assets/skin_craft.json. It covers grid shapes and contents, list order for each
 * RANDOM_LIST mode, and taps that fill Constans and open the skin, map and skin pack screens. It
 * also checks that RecentFragment.deleteCache empties the cache folder. values also parses the
 * served JSON in DataHostTest; RANDOM_LIST is static, so @After restores it.
 */
package com.valrivel.morph_mod_for_minecraft_skin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valrivel.morph_mod_for_minecraft_skin.config.Constans;
import com.valrivel.morph_mod_for_minecraft_skin.config.SettingsAlien;
import com.valrivel.morph_mod_for_minecraft_skin.fragmnet.RecentFragment;
import com.valrivel.morph_mod_for_minecraft_skin.uihome.DetailMapsActivityNew;
import com.valrivel.morph_mod_for_minecraft_skin.uihome.DetailSkinActivityR;
import com.valrivel.morph_mod_for_minecraft_skin.uihome.DetailSkinPackActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

// The home screen from the shipped data (assets/skin_craft.json), started as the launcher starts it.
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @After
    public void resetOrder() {
        // Without this, the next test would start with the order this one left.
        SettingsAlien.RANDOM_LIST = "1";
    }

    static List<String> shipped(String array, String key) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The "\\A" delimiter makes the whole asset one token; an empty asset makes next throw
        // NoSuchElementException.
        return values(new Scanner(context.getAssets().open("skin_craft.json"), "UTF-8").useDelimiter("\\A").next(), array, key);
    }

    /**
     * Keeps the array's order; a missing array or key makes the JSON call throw JSONException.
     */
    static List<String> values(String json, String array, String key) throws Exception {
        JSONArray items = new JSONObject(json).getJSONArray(array);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) {
            names.add(items.getJSONObject(i).getString(key));
        }
        return names;
    }

    @Test
    public void startShowsTheShippedData() throws Exception {
        Home home = Home.start();

        RecyclerView skins = home.view(R.id.recSkin);
        // The skins grid has four columns and the add-ons grid three.
        assertEquals(4, ((GridLayoutManager) skins.getLayoutManager()).getSpanCount());
        assertEquals(shipped("Skin", "name_skin"), home.names(skins));
        RecyclerView addons = home.view(R.id.recAddons);
        assertEquals(3, ((GridLayoutManager) addons.getLayoutManager()).getSpanCount());
        assertEquals(shipped("Addons", "name_add"), home.names(addons));
        assertEquals(SettingsAlien.MAX_IMAGE_HOME_MAPS, home.carousel().getAdapter().getCount());
        String pack = ((TextView) home.view(R.id.txtTitlePack)).getText().toString();
        assertTrue(shipped("Skin-Pack", "name_skin").contains(pack));

        // Only a summary in the run log; it asserts nothing.
        System.out.println("Home screen: skins " + home.names(skins) + "; add-ons " + home.names(addons)
                + "; maps carousel: " + home.carousel().getAdapter().getCount() + " pages; skin pack: " + pack);
    }

    @Test
    public void listOrderFollowsRandomList() throws Exception {
        // "2" reverses the lists.
        SettingsAlien.RANDOM_LIST = "2";
        Home home = Home.start();
        List<String> skins = shipped("Skin", "name_skin");
        Collections.reverse(skins);
        assertEquals(skins, home.names(home.view(R.id.recSkin)));
        List<String> maps = shipped("Maps", "name_map");
        Collections.reverse(maps);
        // Checks the first two pages: with maps A, B, C in the data, page 0 should show C and page
        // 1 B.
        for (int page = 0; page < 2; page++) {
            home.carousel().getChildAt(page).performClick();
            assertEquals(maps.get(page), Constans.NAME_MAP);
        }

        // "3" shuffles, so only the sorted contents can be compared.
        SettingsAlien.RANDOM_LIST = "3";
        home = Home.start();
        List<String> addons = home.names(home.view(R.id.recAddons));
        Collections.sort(addons);
        List<String> shipped = shipped("Addons", "name_add");
        Collections.sort(shipped);
        assertEquals(shipped, addons);
    }

    @Test
    public void tapOnASkinOpensItsScreen() throws Exception {
        Home home = Home.start();
        RecyclerView skins = home.view(R.id.recSkin);
        // The second item; the tap should fill NAME_SKIN and SKIN_URL with that item's fields
        // before the skin screen starts.
        skins.getChildAt(1).performClick();

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DetailSkinActivityR.class.getName(), started.getComponent().getClassName());
        assertEquals(shipped("Skin", "name_skin").get(1), Constans.NAME_SKIN);
        assertEquals(shipped("Skin", "skin_url").get(1), Constans.SKIN_URL);
    }

    @Test
    public void tapOnAMapOpensItsScreen() throws Exception {
        Home home = Home.start();
        ViewPager carousel = home.carousel();
        carousel.getChildAt(0).performClick();

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DetailMapsActivityNew.class.getName(), started.getComponent().getClassName());
        assertEquals(shipped("Maps", "name_map").get(0), Constans.NAME_MAP);
        assertEquals(shipped("Maps", "map_url").get(0), Constans.MAP_URL);
        assertEquals(shipped("Maps", "view_map").get(0), Constans.VIEW_MAP);
        assertEquals(shipped("Maps", "des_map").get(0), Constans.DES_MAP);
    }

    @Test
    public void skinPackButtonOpensTheShownPack() throws Exception {
        Home home = Home.start();
        String pack = ((TextView) home.view(R.id.txtTitlePack)).getText().toString();
        home.view(R.id.tbSkinPack).performClick();

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DetailSkinPackActivity.class.getName(), started.getComponent().getClassName());
        // The shown pack's index picks its other fields; with duplicate names, indexOf finds the
        // first.
        int index = shipped("Skin-Pack", "name_skin").indexOf(pack);
        assertEquals(pack, Constans.NAME_SKIN_PACK);
        assertEquals(shipped("Skin-Pack", "des_skin").get(index), Constans.DES_SKIN_PACK);
        assertEquals(shipped("Skin-Pack", "skin_url").get(index), Constans.SKIN_URL_PACK);
    }

    @Test
    public void deleteCacheEmptiesTheCacheFolder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A nested folder with a file checks that deleteCache removes whole folders, not only
        // top-level files.
        File nested = new File(context.getCacheDir(), "maps/world");
        assertTrue(nested.mkdirs());
        assertTrue(new File(nested, "a.mcworld").createNewFile());
        assertTrue(new File(context.getCacheDir(), "b.png").createNewFile());

        RecentFragment.deleteCache(context);

        assertFalse(new File(context.getCacheDir(), "maps").exists());
        assertFalse(new File(context.getCacheDir(), "b.png").exists());
    }
}
