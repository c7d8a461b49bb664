/*
 * A ViewHolder subclass for grid option tiles that declares no fields of its own.
 */
package apps.africacloudspace.trp.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class GridOptionAdapter$GridOptionViewHolder extends RecyclerView.ViewHolder {
    protected GridOptionAdapter$GridOptionViewHolder() {
        super(null);
    }
}
