package app.ui.contract;

/**
 * What the web clients of app.ui.web.pages call back on the Home-tab web fragment.
 */
public interface WebFragmentContract {
    void goBack();
}
