// Stand-in for Banner (old com.youth.banner API), a library no registry here serves.
package com.youth.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/** Pages through images, turning to the next one every delay ms; reports taps by position. */
public class Banner extends FrameLayout {
    private final ViewPager pager;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            // Past the last page this jumps back to the first, scrolling across every page, unlike
            // Banner, which loops on seamlessly through extra pages at each end.
            pager.setCurrentItem((pager.getCurrentItem() + 1) % pager.getAdapter().getCount());
            postDelayed(this, delay);
        }
    };
    private OnBannerListener listener;
    private ImageLoader imageLoader;
    private List<?> images;
    private int delay = 2000;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager);
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    public Banner setDelayTime(int delay) {
        this.delay = delay;
        return this;
    }

    public Banner setImages(List<?> images) {
        this.images = images;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    /** Makes one page per image, fills it through the loader and starts turning. */
    public Banner start() {
        List<ImageView> pages = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            ImageView page = new ImageView(getContext());
            page.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageLoader.displayImage(getContext(), images.get(i), page);
            int position = i;
            page.setOnClickListener(v -> listener.OnBannerClick(position));
            pages.add(page);
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        removeCallbacks(turn);
        if (pages.size() > 1) {
            // Touching a page does not pause the turning, unlike Banner.
            postDelayed(turn, delay);
        }
        return this;
    }
}
