/*
 * A callback that fills each newly built carousel page's ImageView for its zero-based index.
 */
package com.valrivel.morph_mod_for_minecraft_skin.carouselview;

import android.widget.ImageView;

public interface ImageListener {
    void setImageForPosition(int position, ImageView imageView);
}
