// Stand-in for MarqueeView, a library no registry here serves.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/** Shows the strings one after another, one line each. */
public class MarqueeView extends ViewFlipper {
    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Lines switch without the library's slide animation.
        setFlipInterval(3000);
    }

    public void startWithList(List<String> notices) {
        removeAllViews();
        for (String notice : notices) {
            TextView view = new TextView(getContext());
            view.setSingleLine();
            view.setEllipsize(TextUtils.TruncateAt.END);
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setText(notice);
            addView(view);
        }
        if (notices.size() > 1) {
            startFlipping();
        } else {
            stopFlipping();
        }
    }
}
