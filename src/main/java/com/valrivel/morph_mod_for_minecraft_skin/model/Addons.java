/*
 * A plain holder for one addon, with public fields and a no-argument constructor. Its getters
 * return name_add and view_add as stored, which AddonsHomeAdapter shows as the row's text and
 * image.
 */
package com.valrivel.morph_mod_for_minecraft_skin.model;

public class Addons {
    public int id;
    public String name_add;
    public String addB_url;
    public String addR_url;
    public String view_add;
    public String des_add;

    public Addons() {
    }

    public Addons(int id, String name_add, String addB_url, String addR_url, String view_add, String des_add) {
        this.id = id;
        this.name_add = name_add;
        this.addB_url = addB_url;
        this.addR_url = addR_url;
        this.view_add = view_add;
        this.des_add = des_add;
    }

    public String getNama_add() {
        return name_add;
    }

    public String getView_add() {
        return view_add;
    }
}
