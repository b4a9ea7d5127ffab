package com.valrivel.morph_mod_for_minecraft_skin.config;

public class SettingsAlien {
    // "1": the lists come from the data host when connected; anything else: from assets/skin_craft.json
    public static String ON_OFF_DATA = "0";
    // the data host's JSON, with the arrays "Skin", "Maps", "Addons" and "Skin-Pack"
    public static String URL_DATA = "https://data-host.example/craft/json/morph_mod.json";
    // "1": as given, "2": reversed, "3": shuffled
    public static String RANDOM_LIST = "1";
    // pages of the maps carousel on the home screen, no more than the maps in the data
    public static int MAX_IMAGE_HOME_MAPS = 3;
    // "1": the skin tool's page at URL_SKIN_TOOL + the skin's URL, "0": the inline viewer
    public static String MODE_3D_SKIN_VIEW = "0";
    /**
     * The skin's URL is appended to this as it is, so it must end where that URL goes, as "?skin="
     * does.
     */
    public static String URL_SKIN_TOOL = "https://skins.example/viewer/?skin=";
    public static String ON_OFF_INTERSTITIAL = "1";
}
