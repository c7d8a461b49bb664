package b.a;

import androidx.activity.OnBackPressedDispatcher;

import b.n.l_2;

/**
 * Implementers must provide b as well as all members of l_2.
 */
public interface c_2 extends l_2 {
    // Supplies the dispatcher that handles back presses.
    OnBackPressedDispatcher b();
}
