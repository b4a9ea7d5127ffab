/*
 * A plain holder for one map entry, with public fields, a no-argument constructor and getters.
 * Each getter returns its field exactly as stored, so an object built with no arguments returns
 * null from every string getter.
 */
package com.valrivel.morph_mod_for_minecraft_skin.model;

public class Maps {
    public int id;
    public String name_map;
    public String map_url;
    public String view_map;
    public String des_map;

    public Maps() {
    }

    public Maps(int id, String name_map, String map_url, String view_map, String des_map) {
        this.id = id;
        this.name_map = name_map;
        this.map_url = map_url;
        this.view_map = view_map;
        this.des_map = des_map;
    }

    public String getNama_map() {
        return name_map;
    }

    public String getmap_url() {
        return map_url;
    }

    public String getView_map() {
        return view_map;
    }

    public String getDes_map() {
        return des_map;
    }
}
