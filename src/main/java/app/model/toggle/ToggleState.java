/*
 * Holds one boolean, set at construction and publicly writable afterwards.
 */
package app.model.toggle;

public class ToggleState {

	public boolean enabled;

	public ToggleState(boolean enabled) {
		this.enabled = enabled;
	}

}
