/*
 * Shows a full-screen ViewPager whose pages are ImageViews built on demand and loaded from the url
 * list through LoadImage. The index text is set once after setCurrentItem and then again on each
 * page change. It always shows the 1-based position over the list size. The page count is read
 * from the list each time the pager asks for it.
 */
package net.selrozo.b2b2c.android.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.util.LoadImage;

/**
 * Full-screen pager over the given image URLs, opened at the given 0-based index, with an
 * "n/total" indicator; tapping an image closes it.
 */
public class ClickBigImageDialog extends Dialog {

    private Context context;
    private List<String> urls;
    private int startIndex;
    private TextView tvIndex;

    public ClickBigImageDialog(Context context, List<String> urls, int startIndex) {
        // The full-screen black theme without a title bar puts a black backdrop behind each image.
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.context = context;
        this.urls = urls;
        this.startIndex = startIndex;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_click_big_image_dialog);
        ViewPager vpImage = (ViewPager) findViewById(R.id.vpBigImage);
        tvIndex = (TextView) findViewById(R.id.tvBigImageIndex);
        // The pager creates and removes pages as they come near the current one. Each page's
        // ImageView also serves as its key object, and isViewFromObject compares the two by
        // identity.
        vpImage.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
                // PagerAdapter requires the view to be in the container before instantiateItem
                // returns it.
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                LoadImage.loadRemoteImg(context, imageView, urls.get(position));
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        vpImage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // showIndex is called directly so the indicator is set even when no page change is
        // reported, as with startIndex 0. Example: startIndex 2 with 5 urls shows "3/5".
        vpImage.setCurrentItem(startIndex);
        showIndex(vpImage.getCurrentItem());
    }

    private void showIndex(int position) {
        // Example: position 0 of 4 urls shows "1/4".
        tvIndex.setText((position + 1) + "/" + urls.size());
    }
}
