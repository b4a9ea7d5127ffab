/*
 * Supplies Skin rows to a RecyclerView with the same layout roles as the addons list, plus
 * navigation. Tapping a row copies that skin's name and skin_url into the static fields of
 * Constans and then starts DetailSkinActivityR. The Intent carries no extras, so the chosen skin
 * travels only through those static fields. Because the fields are shared and overwritten on every
 * tap, the last tap wins.
 */
package com.valrivel.morph_mod_for_minecraft_skin.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrivel.morph_mod_for_minecraft_skin.R;
import com.valrivel.morph_mod_for_minecraft_skin.config.Constans;
import com.valrivel.morph_mod_for_minecraft_skin.model.Skin;
import com.valrivel.morph_mod_for_minecraft_skin.uihome.DetailSkinActivityR;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SkinsHomeAdapter extends RecyclerView.Adapter<SkinsHomeAdapter.ViewHolder> {
    private final ArrayList<Skin> skinLists;
    private final Context context;

    public SkinsHomeAdapter(ArrayList<Skin> skinLists, Context context) {
        this.skinLists = skinLists;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.skins_list_home, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // This is final so the click listener below can capture it. The listener is replaced on
        // every bind, so a recycled row opens the skin it currently shows, not the one it showed
        // before.
        final Skin skin = skinLists.get(position);
        holder.txtName.setText(skin.getNama_skin());
        Picasso.get().load(skin.getView_skin()).into(holder.imgSkin);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are written before startActivity, so they already hold this skin
                // when the next screen is launched.
                Constans.NAME_SKIN = skin.getNama_skin();
                Constans.SKIN_URL = skin.getSkin_url();
                context.startActivity(new Intent(context, DetailSkinActivityR.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes from the caller's list on each call, so additions appear only after the
        // adapter is notified.
        return skinLists.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtName;
        ImageView imgSkin;

        ViewHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.textView);
            imgSkin = itemView.findViewById(R.id.imageView);
        }
    }
}
