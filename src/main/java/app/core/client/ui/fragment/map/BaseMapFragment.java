package app.core.client.ui.fragment.map;

import androidx.fragment.app.DialogFragment;

/**
 * A map screen shown as a dialog over its host through FragmentHost.showFragment.
 */
public class BaseMapFragment extends DialogFragment {
}
