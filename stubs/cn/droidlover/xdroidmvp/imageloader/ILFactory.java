// Stand-in for XDroidMvp, a library no registry here serves.
package cn.droidlover.xdroidmvp.imageloader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Hands out the image loader, which loads through Glide. */
public enum ILFactory {
    INSTANCE;

    private final GlideLoader loader = new GlideLoader();

    public GlideLoader getLoader() {
        return loader;
    }

    public static class GlideLoader {
        public void loadNet(ImageView imageView, String url) {
            Glide.with(imageView.getContext()).load(url).into(imageView);
        }
    }
}
