package com.valrivel.morph_mod_for_minecraft_skin.uihome;

import android.os.Bundle;
import android.widget.ImageView;

import com.valrivel.morph_mod_for_minecraft_skin.R;
import com.valrivel.morph_mod_for_minecraft_skin.config.Constans;
import com.squareup.picasso.Picasso;

// The map that the home screen's carousel handed over in Constans; its install hands a .mcworld to Minecraft.
public class DetailMapsActivityNew extends DetailInstallActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The file name comes from the map's name, so Constans must be filled before this screen
        // starts.
        showItem(R.layout.activity_detail_maps_new, Constans.NAME_MAP, Constans.DES_MAP, Constans.MAP_URL,
                Constans.NAME_MAP + ".mcworld");
        // Comes after showItem because that call sets the layout holding R.id.imageView.
        Picasso.get().load(Constans.VIEW_MAP).into((ImageView) findViewById(R.id.imageView));
    }
}
