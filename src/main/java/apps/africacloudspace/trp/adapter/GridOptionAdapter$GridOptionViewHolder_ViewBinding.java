/*
 * Looks up the option_thumbnail view in a grid option tile as an AppCompatImageView, using
 * ButterKnife's required lookup. That lookup throws IllegalStateException naming field 'imageView'
 * when the id is missing or the view has another type.
 */
package apps.africacloudspace.trp.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.africacloudspace.cloudschool.fvca.R;

public class GridOptionAdapter$GridOptionViewHolder_ViewBinding implements Unbinder {

    @UiThread
    public GridOptionAdapter$GridOptionViewHolder_ViewBinding(GridOptionAdapter$GridOptionViewHolder target, View source) {
        // The holder keeps no field for this view.
        AppCompatImageView imageView = Utils.findRequiredViewAsType(source, R.id.option_thumbnail, "field 'imageView'", AppCompatImageView.class);
        throw null;
    }

    @Override
    @CallSuper
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
