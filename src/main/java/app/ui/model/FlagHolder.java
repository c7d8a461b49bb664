/*
 * Mutable boolean wrapper, so that a flag can be shared and changed by reference.
 */
package app.ui.model;

public class FlagHolder {

    public boolean value;

    public FlagHolder(boolean value) {
        this.value = value;
    }

}
