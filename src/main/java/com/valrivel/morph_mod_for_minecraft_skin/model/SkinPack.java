/*
 * A Skin that also carries des_skin, a private field set only by the constructor and read through
 * getDes_skin.
 */
package com.valrivel.morph_mod_for_minecraft_skin.model;

public class SkinPack extends Skin {
    private String des_skin;

    public SkinPack(int id, String name_skin, String skin_url, String view_skin, String des_skin) {
        super(id, name_skin, skin_url, view_skin);
        this.des_skin = des_skin;
    }

    public String getDes_skin() {
        return des_skin;
    }
}
