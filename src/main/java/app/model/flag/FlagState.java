/*
 * Holds one boolean, set at construction and publicly writable afterwards.
 */
package app.model.flag;

public class FlagState {

	public boolean enabled;

	public FlagState(boolean enabled) {
		this.enabled = enabled;
	}

}
