/*
 * Represents one drawer menu entry whose integer menuPosition decides both how it looks and what a
 * tap does. The binders set itemNameTxt and itemIcon and then call onResolved, which loads a
 * string and a drawable from context for that entry. onMenuItemClick sends a tap to the matching
 * MenuClickListener method. The listener is set through setDrawerCallBack and read at click time,
 * so it may be set before or after binding.
 */
package apps.africacloudspace.trp.entity.ui.drawer;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.africacloudspace.cloudschool.fvca.R;

import androidx.core.content.ContextCompat;

public class DrawerMenuItem {

    /**
     * The five kinds use the values 1 to 5 that both switches test. The constructor also accepts a
     * value outside this range, and such an item then shows nothing and ignores taps.
     */
    public static final int DRAWER_MENU_CHILDREN = 1;
    public static final int DRAWER_MENU_PROFILE = 2;
    public static final int DRAWER_MENU_EXIT = 3;
    public static final int DRAWER_MENU_NOTIFICATIONS = 4;
    public static final int DRAWER_MENU_FEEDBACK = 5;

    public Context context;
    public int menuPosition;
    public MenuClickListener callback;

    // Views are assigned and cleared by the generated binders
    public TextView itemNameTxt;

    public AppCompatImageView itemIcon;

    public DrawerMenuItem(Context context, int menuPosition) {
        this.context = context;
        this.menuPosition = menuPosition;
    }

    public void onMenuItemClick(){
        // Each case checks callback first, so taps before setDrawerCallBack, or after it was given
        // null, are dropped. Two items with the same menuPosition call the same listener method.
        switch (menuPosition){
            case DRAWER_MENU_CHILDREN:
                if(callback != null)
                    callback.onChildrenClick();
            break;
            case DRAWER_MENU_PROFILE:
                if(callback != null)
                    callback.onProfileClick();
            break;
            case DRAWER_MENU_EXIT:
                if(callback != null)
                    callback.onExitClick();
            break;
            case DRAWER_MENU_NOTIFICATIONS:
                if(callback != null)
                    callback.onNotificationsClick();
            break;
            case DRAWER_MENU_FEEDBACK:
                if(callback != null)
                    callback.onFeedbackClick();
            break;
        }
    }

    public void onResolved(){
        // For DRAWER_MENU_NOTIFICATIONS, this sets the drawer_notifications string and the
        // notification drawable. context, itemNameTxt and itemIcon must all be non-null here.
        switch (menuPosition){
            case DRAWER_MENU_CHILDREN:
                itemNameTxt.setText(context.getString(R.string.my_children));
                itemIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.student));
            break;
            case DRAWER_MENU_PROFILE:
                itemNameTxt.setText(context.getString(R.string.drawer_profile));
                itemIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.profile));
            break;
            case DRAWER_MENU_EXIT:
                itemNameTxt.setText(context.getString(R.string.drawer_exit));
                itemIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.exit));
            break;
            case DRAWER_MENU_NOTIFICATIONS:
                itemNameTxt.setText(context.getString(R.string.drawer_notifications));
                itemIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.notification));
            break;
            case DRAWER_MENU_FEEDBACK:
                itemNameTxt.setText(context.getString(R.string.drawer_feedback));
                itemIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.feedback));
            break;
        }
    }

    /**
     * Keeps a single listener, so a second call replaces the first.
     */
    public void setDrawerCallBack(MenuClickListener callback){
        this.callback = callback;
    }

    public interface MenuClickListener{
        void onChildrenClick();

        void onProfileClick();

        void onExitClick();

        void onNotificationsClick();

        void onFeedbackClick();
    }
}
