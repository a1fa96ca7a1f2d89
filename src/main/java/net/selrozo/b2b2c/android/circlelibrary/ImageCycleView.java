/*
 * Horizontal carousel. A ViewPager filling this layout shows one ImageView per URL, and a Runnable
 * posted on this view advances one page every 3000 ms, wrapping from the last page to the first.
 * setImageResources installs the adapter and starts the cycle. pushImageCycle removes the pending
 * Runnable, and detaching from the window calls it, so no step runs after the view has left the
 * window.
 */
package net.selrozo.b2b2c.android.circlelibrary;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

/**
 * 轮播图: one page per image, turning to the next page every 3 seconds; the listener shows each
 * image and hears the taps.
 */
public class ImageCycleView extends LinearLayout {

    private ViewPager viewPager;
    private List<String> imageUrls;

    private Runnable cycle = new Runnable() {
        @Override
        public void run() {
            // The modulo wraps the index: with 3 images, page 2 goes to (2 + 1) % 3 = 0. imageUrls
            // must be non-empty here; startImageCycle posts this only when there are at least 2.
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % imageUrls.size());
            // Reposting itself keeps the cycle going until removeCallbacks cancels it.
            postDelayed(this, 3000);
        }
    };

    public ImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        // The pager is created and added in code, so the XML needs no child views.
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageResources(List<String> urls, final ImageCycleViewListener listener) {
        // The list is kept by reference, so getCount and instantiateItem read whatever the
        // caller's list holds at that moment.
        imageUrls = urls;
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageUrls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page object is the ImageView itself, so identity comparison is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The listener loads the URL into the new view. Each page is built afresh whenever
                // the pager instantiates it.
                listener.displayImage(imageUrls.get(position), imageView);
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is captured when the page is built, so each tap reports that
                        // page's index.
                        listener.onImageClick(position, v);
                    }
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // startImageCycle first removes any pending step, so calling setImageResources again does
        // not leave two cycles running.
        startImageCycle();
    }

    public void startImageCycle() {
        pushImageCycle();
        // With 0 or 1 URL nothing is posted, so a single image never turns.
        if (imageUrls.size() > 1) {
            postDelayed(cycle, 3000);
        }
    }

    /**
     * 暂停轮播
     */
    public void pushImageCycle() {
        removeCallbacks(cycle);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        pushImageCycle();
    }

    public interface ImageCycleViewListener {
        void displayImage(String imageURL, ImageView imageView);

        void onImageClick(int position, View imageView);
    }
}
