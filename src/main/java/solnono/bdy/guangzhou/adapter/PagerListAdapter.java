/*
 * A RecyclerView adapter that always reports 30 rows. Each row is inflated from item_viewpage and
 * has no data bound to it, so every row looks exactly as the layout defines it.
 */
package solnono.bdy.guangzhou.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import solnono.bdy.guangzhou.R;

public class PagerListAdapter extends RecyclerView.Adapter {
    private String title;

    public PagerListAdapter(String s) {
        title = s;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Each row gets a fresh inflation of item_viewpage, made without a parent view.
        View inflate = View.inflate(viewGroup.getContext(), R.layout.item_viewpage, null);
        return new ViewHolder(inflate);
    }

    /**
     * Only wraps the inflated view; the holder keeps no references to child views.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View view) {
            super(view);

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public int getItemCount() {
        // The count is constant at 30, whatever title the adapter was built with.
        return 30;
    }
}
