/*
 * Checks HideableChar's hidden and shown states and its exact character matching.
 */
package hw2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Tests of HideableChar.
 */
public class HideableCharTest {
	@Test
	public void hidesAndShows() {
		HideableChar c = new HideableChar('a');
		assertTrue(c.isHidden());
		assertNull(c.getDisplayedChar());
		// getHiddenChar gives the character whatever the state, unlike getDisplayedChar.
		assertEquals("a", c.getHiddenChar());
		c.unHide();
		assertFalse(c.isHidden());
		assertEquals("a", c.getDisplayedChar());
		assertEquals("a", c.getHiddenChar());
		// Hiding again after unHide returns getDisplayedChar to null.
		c.hide();
		assertTrue(c.isHidden());
		assertNull(c.getDisplayedChar());
	}

	@Test
	public void matchesOnlyItsCharacter() {
		HideableChar c = new HideableChar('a');
		assertTrue(c.matches('a'));
		assertFalse(c.matches('b'));
		// Matching is exact char equality, so case counts.
		assertFalse(c.matches('A'));
	}
}
