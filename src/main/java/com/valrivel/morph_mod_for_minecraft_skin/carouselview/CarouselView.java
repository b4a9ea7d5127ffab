/*
 * Wraps a ViewPager in a FrameLayout and builds its pager adapter when setPageCount is called.
 * Both listeners must be set before then, because every page built calls the image listener at
 * once and every tap calls the click listener.
 */
package com.valrivel.morph_mod_for_minecraft_skin.carouselview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

// Pages of pictures: setPageCount(n) shows n pages, the ImageListener fills each page's picture
// and a tap on a page goes to the ImageClickListener.
public class CarouselView extends FrameLayout {
    private final ViewPager viewPager;
    private ImageListener imageListener;
    private ImageClickListener imageClickListener;

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager);
    }

    public void setImageListener(ImageListener imageListener) {
        this.imageListener = imageListener;
    }

    public void setImageClickListener(ImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    public void setPageCount(final int pageCount) {
        // Each call installs a new adapter whose count is fixed by the captured pageCount. To
        // change the count, call this again, which makes the ViewPager rebuild its pages.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pageCount;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The key returned by instantiateItem is the page's view itself, so an identity
                // comparison is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                // ViewPager keeps only pages near the current one. A page swiped back into range
                // is built anew and filled again by the image listener.
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageListener.setImageForPosition(position, imageView);
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position was captured when the page was built, so a tap reports that
                        // page's index, from 0 to pageCount - 1.
                        imageClickListener.onClick(position);
                    }
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The object is the ImageView that instantiateItem added and returned, so removing
                // it undoes that add.
                container.removeView((View) object);
            }
        });
    }
}
