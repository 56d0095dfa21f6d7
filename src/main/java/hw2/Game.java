package hw2;

/**
 * One game of guessing a secret word or phrase letter by letter.
 */
public class Game {
	/**
	 * The number of wrong guesses allowed when none is given.
	 */
	public static final int DEFAULT_MAX_WRONG_GUESSES = 7;

	/**
	 * The secret word or phrase.
	 */
	private String secretWord;

	/**
	 * The number of wrong guesses that ends the game.
	 */
	private int maxGuesses;

	/**
	 * One HideableChar for each character of the secret, in order.
	 */
	private HideableChar[] displayedWord;

	/**
	 * The letters guessed so far, in order.
	 */
	private String guessed = "";

	/**
	 * The number of wrong guesses so far.
	 */
	private int wrongGuesses;

	/**
	 * Starts a game with the given secret, allowing DEFAULT_MAX_WRONG_GUESSES wrong guesses.
	 */
	public Game(String secret) {
		this(secret, DEFAULT_MAX_WRONG_GUESSES);
	}

	/**
	 * Starts a game with the given secret, allowing maxGuesses wrong guesses. Characters that
	 * are not letters start shown.
	 */
	public Game(String secret, int maxGuesses) {
		secretWord = secret;
		this.maxGuesses = maxGuesses;
		displayedWord = new HideableChar[secret.length()];
		for (int i = 0; i < secret.length(); i++) {
			displayedWord[i] = new HideableChar(secret.charAt(i));
			if (!Character.isLetter(secret.charAt(i))) {
				displayedWord[i].unHide();
			}
		}
	}

	/**
	 * Records a guess of ch and shows every character that matches it. Returns true if any
	 * did; otherwise counts a wrong guess and returns false.
	 */
	public boolean guessLetter(char ch) {
		guessed += ch;
		boolean found = false;
		for (HideableChar c : displayedWord) {
			if (c.matches(ch)) {
				c.unHide();
				found = true;
			}
		}
		if (!found) {
			wrongGuesses++;
		}
		return found;
	}

	/**
	 * Returns the letters guessed so far, in order.
	 */
	public String lettersGuessed() {
		return guessed;
	}

	/**
	 * Returns the number of wrong guesses so far.
	 */
	public int numWrongGuesses() {
		return wrongGuesses;
	}

	/**
	 * Returns the number of wrong guesses that ends the game.
	 */
	public int getMaxGuesses() {
		return maxGuesses;
	}

	/**
	 * Returns the secret word or phrase.
	 */
	public String getSecretWord() {
		return secretWord;
	}

	/**
	 * Returns the characters of the secret, each hidden or shown.
	 */
	public HideableChar[] getDisplayedWord() {
		return displayedWord;
	}

	/**
	 * Returns true when no character is hidden.
	 */
	public boolean won() {
		for (HideableChar c : displayedWord) {
			if (c.isHidden()) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Returns true when the game is won or the wrong guesses have reached the maximum.
	 */
	public boolean gameOver() {
		return won() || wrongGuesses >= maxGuesses;
	}
}
