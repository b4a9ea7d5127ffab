/*
 * A callback for a tap on a carousel page, given the page's zero-based index.
 */
package com.valrivel.morph_mod_for_minecraft_skin.carouselview;

public interface ImageClickListener {
    void onClick(int position);
}
