/*
 * Drives SpecChecker's main with System.out captured, checking the grade report and the submission
 * zip, and checks the sentences getModifierDiff gives for expected and actual modifier bits.
 */
package hw2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipFile;

import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Tests of the spec checker's grading and submission and of getModifierDiff.
 */
public class SpecCheckerTest {
	/**
	 * Runs the given code with System.out captured and returns what it printed.
	 */
	private static String capture(Runnable code) {
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			code.run();
		} finally {
			// Restoring in finally keeps a throwing run from leaving later output redirected.
			System.setOut(old);
		}
		return out.toString();
	}

	@Test
	public void gradePassesAllChecksInOrder() {
		String out = capture(() -> SpecChecker.main(new String[] { "grade" }));
		assertTrue(out, out.startsWith("testForClasses: passed"));
		assertTrue(out, out.contains("testHw2Game: passed"));
		assertTrue(out, out.contains("testHw2HideableChar: passed"));
		assertTrue(out, out.contains("testHw2PhraseSelector: passed"));
		assertTrue(out, out.contains("4 of 4 checks passed."));
	}

	@Test
	public void submitZipsTheSources() throws Exception {
		File zip = new File("SUBMIT_THIS_hw2.zip");
		// Removing any old zip first means only a zip written by this run can pass.
		zip.delete();
		String out = capture(() -> {
			SpecChecker.main(new String[0]);
			try {
				// Waiting on an empty task lets anything already queued on the Swing event thread
				// run, and print, before System.out is restored.
				SwingUtilities.invokeAndWait(() -> {
				});
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		assertTrue(out, out.contains("4 of 4 checks passed."));
		try (ZipFile z = new ZipFile(zip)) {
			List<String> names = new ArrayList<String>();
			z.stream().forEach(e -> names.add(e.getName()));
			// Sorting makes the check independent of entry order.
			Collections.sort(names);
			assertEquals(Arrays.asList("hw2/Game.java", "hw2/HideableChar.java", "hw2/HideableCharTest.java",
					"hw2/PhraseSelector.java"), names);
		} finally {
			zip.delete();
		}
	}

	@Test
	public void modifierDiffRules() {
		int pub = Modifier.PUBLIC;
		assertEquals("", SpecChecker.getModifierDiff(pub, pub));
		// The first argument is the expected modifiers and the second the actual ones.
		assertEquals("It should not be final. ", SpecChecker.getModifierDiff(pub, pub | Modifier.FINAL));
		assertEquals("It should be static. ", SpecChecker.getModifierDiff(pub | Modifier.STATIC, pub));
		// The abstract bit that comes with an interface adds no sentence of its own here.
		assertEquals("It should not be interface. ",
				SpecChecker.getModifierDiff(pub, pub | Modifier.INTERFACE | Modifier.ABSTRACT));
	}
}
