/*
 * Supplies Addons rows to a RecyclerView. Each row is inflated from the addons_list layout.
 * Binding writes the addon's name into the row's text view and has Picasso load the view_add image
 * into its image view.
 */
package com.valrivel.morph_mod_for_minecraft_skin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrivel.morph_mod_for_minecraft_skin.R;
import com.valrivel.morph_mod_for_minecraft_skin.model.Addons;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AddonsHomeAdapter extends RecyclerView.Adapter<AddonsHomeAdapter.ViewHolder> {
    private final ArrayList<Addons> addonsLists;
    private final Context context;

    public AddonsHomeAdapter(ArrayList<Addons> addonsLists, Context context) {
        this.addonsLists = addonsLists;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the layout's params resolve against the
        // RecyclerView, which then adds the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.addons_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The list is the caller's own reference. Positions stay valid only while changes to it
        // are reported to the adapter.
        Addons addons = addonsLists.get(position);
        holder.txtName.setText(addons.getNama_add());
        Picasso.get().load(addons.getView_add()).into(holder.imgAddons);
    }

    @Override
    public int getItemCount() {
        return addonsLists.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtName;
        ImageView imgAddons;

        ViewHolder(View itemView) {
            super(itemView);
            // Both views are found once per holder, so later binds reuse them without searching
            // the row again.
            txtName = itemView.findViewById(R.id.textView);
            imgAddons = itemView.findViewById(R.id.imageView);
        }
    }
}
