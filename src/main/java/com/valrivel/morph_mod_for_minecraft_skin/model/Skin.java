/*
 * A plain holder for one skin. SkinsHomeAdapter shows name_skin and loads the view_skin image, and
 * on a tap it hands name_skin and skin_url on to the detail screen.
 */
package com.valrivel.morph_mod_for_minecraft_skin.model;

public class Skin {
    public int id;
    public String name_skin;
    public String skin_url;
    public String view_skin;

    public Skin() {
    }

    public Skin(int id, String name_skin, String skin_url, String view_skin) {
        this.id = id;
        this.name_skin = name_skin;
        this.skin_url = skin_url;
        this.view_skin = view_skin;
    }

    public String getNama_skin() {
        return name_skin;
    }

    public String getSkin_url() {
        return skin_url;
    }

    public String getView_skin() {
        return view_skin;
    }
}
