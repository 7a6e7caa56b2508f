// Stand-in for Banner (old com.youth.banner API), a library no registry here serves.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** Fills a banner page with the image at path. */
public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
