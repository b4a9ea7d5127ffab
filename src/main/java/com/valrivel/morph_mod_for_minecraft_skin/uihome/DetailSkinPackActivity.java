package com.valrivel.morph_mod_for_minecraft_skin.uihome;

import android.os.Bundle;

import com.valrivel.morph_mod_for_minecraft_skin.R;
import com.valrivel.morph_mod_for_minecraft_skin.config.Constans;

// The skin pack that the home screen handed over in Constans; its install hands a .mcpack to Minecraft.
public class DetailSkinPackActivity extends DetailInstallActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Minecraft is handed "<pack name>.mcpack". Constans must hold the pack before this screen
        // starts.
        showItem(R.layout.activity_detail_skin_pack, Constans.NAME_SKIN_PACK, Constans.DES_SKIN_PACK,
                Constans.SKIN_URL_PACK, Constans.NAME_SKIN_PACK + ".mcpack");
    }
}
