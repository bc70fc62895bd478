package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The name the app's row holders use for RecyclerView.ViewHolder.
 */
public abstract class RecyclerViewHolder extends RecyclerView.ViewHolder {
    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
