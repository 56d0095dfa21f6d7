/*
 * Checks that PhraseSelector keeps only non-blank lines of a file and that a missing file fails at
 * construction.
 */
package hw2;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Tests of PhraseSelector.
 */
public class PhraseSelectorTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void selectsOnlyNonBlankLines() throws Exception {
		File file = folder.newFile("words.txt");
		// Both the empty line and the spaces-only line trim to empty and are dropped.
		Files.write(file.toPath(), Arrays.asList("apple", "", "  ", "go on", "pear"));
		PhraseSelector selector = new PhraseSelector(file.getPath());
		Set<String> seen = new HashSet<String>();
		// A fixed seed makes the 100 draws the same on every run.
		Random rand = new Random(1);
		for (int i = 0; i < 100; i++) {
			seen.add(selector.selectWord(rand));
		}
		assertEquals(new HashSet<String>(Arrays.asList("apple", "go on", "pear")), seen);
	}

	@Test(expected = FileNotFoundException.class)
	public void missingFileThrows() throws Exception {
		// The file is never created in the temporary folder.
		new PhraseSelector(new File(folder.getRoot(), "none.txt").getPath());
	}
}
