// Stand-in for XRecyclerView, a library no registry here serves.
package cn.droidlover.xrecyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/** A RecyclerView with chained setters for a grid and for dividers between items. */
public class XRecyclerView extends RecyclerView {
    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XRecyclerView gridLayoutManager(Context context, int spanCount) {
        setLayoutManager(new GridLayoutManager(context, spanCount));
        return this;
    }

    /** Adds a line of that colour and thickness between columns. */
    public XRecyclerView verticalDivider(int colorRes, int dimenRes) {
        addItemDecoration(new Divider(colorRes, dimenRes, true));
        return this;
    }

    /** Adds a line of that colour and thickness between rows. */
    public XRecyclerView horizontalDivider(int colorRes, int dimenRes) {
        addItemDecoration(new Divider(colorRes, dimenRes, false));
        return this;
    }

    private class Divider extends ItemDecoration {
        private final Paint paint = new Paint();
        private final int size;
        private final boolean vertical;

        Divider(int colorRes, int dimenRes, boolean vertical) {
            paint.setColor(ContextCompat.getColor(getContext(), colorRes));
            size = getResources().getDimensionPixelSize(dimenRes);
            this.vertical = vertical;
        }

        /** Items in the last column (vertical) or the last row (horizontal) have none. */
        private boolean hasDivider(View child) {
            int position = getChildAdapterPosition(child);
            LayoutManager manager = getLayoutManager();
            int span = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
            return vertical ? (position + 1) % span != 0 : position < (getAdapter().getItemCount() - 1) / span * span;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            int s = hasDivider(view) ? size : 0;
            outRect.set(0, 0, vertical ? s : 0, vertical ? 0 : s);
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, State state) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (!hasDivider(child)) {
                    continue;
                } else if (vertical) {
                    c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
                } else {
                    c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
                }
            }
        }
    }
}
