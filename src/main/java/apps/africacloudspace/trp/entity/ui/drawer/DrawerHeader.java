package apps.africacloudspace.trp.entity.ui.drawer;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public class DrawerHeader {

    // Views are assigned and cleared by the generated binders
    public AppCompatImageView profileImage;

    public TextView nameTxt;

    public String name;

    public DrawerHeader(String name) {
        this.name = name;
    }

    /**
     * Call only after nameTxt is bound, or this throws. A null name shows empty text.
     */
    public void onResolved(){
        nameTxt.setText(name);
    }
}
