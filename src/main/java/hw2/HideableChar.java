package hw2;

/**
 * One character of a secret word or phrase, which can be hidden or shown.
 */
public class HideableChar {
	/**
	 * The character.
	 */
	private char ch;

	/**
	 * True while the character is hidden.
	 */
	private boolean hidden;

	/**
	 * Makes a hidden character.
	 */
	public HideableChar(char ch) {
		this.ch = ch;
		hidden = true;
	}

	/**
	 * Returns true while the character is hidden.
	 */
	public boolean isHidden() {
		return hidden;
	}

	/**
	 * Hides the character.
	 */
	public void hide() {
		hidden = true;
	}

	/**
	 * Shows the character.
	 */
	public void unHide() {
		hidden = false;
	}

	/**
	 * Returns true when c is this character.
	 */
	public boolean matches(char c) {
		return c == ch;
	}

	/**
	 * Returns the character as a String while it is shown, and null while it is hidden.
	 */
	public String getDisplayedChar() {
		return hidden ? null : getHiddenChar();
	}

	/**
	 * Returns the character as a String, hidden or not.
	 */
	public String getHiddenChar() {
		return String.valueOf(ch);
	}
}
