package app.core.common.ui.host;

import androidx.fragment.app.DialogFragment;

/**
 * A screen that can show a dialog fragment under a tag.
 */
public interface FragmentHost {
    void showFragment(String tag, DialogFragment fragment);
}
