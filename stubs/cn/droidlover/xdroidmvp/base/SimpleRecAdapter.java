// Stand-in for XDroidMvp, a library no registry here serves.
package cn.droidlover.xdroidmvp.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** An adapter whose rows are inflated from getLayoutId() and held by newViewHolder. */
public abstract class SimpleRecAdapter<T, F extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<F> {
    private final Context context;

    public SimpleRecAdapter(Context context) {
        this.context = context;
    }

    @Override
    public F onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(LayoutInflater.from(context).inflate(getLayoutId(), parent, false));
    }

    public abstract int getLayoutId();

    public abstract F newViewHolder(View itemView);

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
