/*
 * Plays two short games through Game's public methods: one won by revealing a phrase, one lost at
 * the wrong-guess limit.
 */
package hw2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Tests of Game.
 */
public class GameTest {
	@Test
	public void winsPhraseWithSpaceAndRepeatedLetter() {
		Game g = new Game("go on");
		assertEquals(Game.DEFAULT_MAX_WRONG_GUESSES, g.getMaxGuesses());
		HideableChar[] word = g.getDisplayedWord();
		assertEquals(5, word.length);
		// The space is not a letter, so it is shown from the start instead of reading as null.
		assertEquals(" ", word[2].getDisplayedChar());
		assertTrue(g.guessLetter('o'));
		assertEquals("o", word[1].getDisplayedChar());
		assertEquals("o", word[3].getDisplayedChar());
		assertNull(word[0].getDisplayedChar());
		assertFalse(g.guessLetter('x'));
		assertTrue(g.guessLetter('g'));
		// Only 'n' is still hidden, and one wrong guess is below the limit of 7.
		assertFalse(g.won());
		assertFalse(g.gameOver());
		assertTrue(g.guessLetter('n'));
		// The wrong guess 'x' is recorded too.
		assertEquals("oxgn", g.lettersGuessed());
		assertEquals(1, g.numWrongGuesses());
		assertTrue(g.won());
		assertTrue(g.gameOver());
	}

	@Test
	public void losesWhenWrongGuessesReachMaximum() {
		Game g = new Game("cat", 2);
		assertFalse(g.guessLetter('x'));
		assertFalse(g.gameOver());
		assertFalse(g.guessLetter('y'));
		assertEquals(2, g.numWrongGuesses());
		assertFalse(g.won());
		assertTrue(g.gameOver());
	}
}
