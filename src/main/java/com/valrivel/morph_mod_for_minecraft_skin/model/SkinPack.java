package com.valrivel.morph_mod_for_minecraft_skin.model;

public class SkinPack {
    private int id;
    private String name_skin;
    private String skin_url;
    private String view_skin;
    private String des_skin;

    public SkinPack(int id, String name_skin, String skin_url, String view_skin, String des_skin) {
        this.id = id;
        this.name_skin = name_skin;
        this.skin_url = skin_url;
        this.view_skin = view_skin;
        this.des_skin = des_skin;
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

    public String getDes_skin() {
        return des_skin;
    }
}
