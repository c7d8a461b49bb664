package b.a;

import androidx.activity.OnBackPressedDispatcher;

import androidx.lifecycle.LifecycleOwner;

/**
 * Implementers must provide b as well as all members of l_2.
 */
public interface c_2 extends LifecycleOwner {
    // Supplies the dispatcher that handles back presses.
    OnBackPressedDispatcher b();
}
