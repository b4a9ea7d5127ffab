package com.valrivel.morph_mod_for_minecraft_skin.config;

// The item that the home screen hands to the detail screens.
public class Constans {
    /**
     * Set by the home screen just before it starts a detail screen, which reads them in onCreate.
     */
    public static String NAME_SKIN;
    public static String SKIN_URL;

    /**
     * NAME_MAP also names the downloaded file, as NAME_MAP + ".mcworld".
     */
    public static String NAME_MAP;
    public static String MAP_URL;
    public static String VIEW_MAP;
    public static String DES_MAP;

    public static String NAME_SKIN_PACK;
    public static String DES_SKIN_PACK;
    public static String SKIN_URL_PACK;
}
