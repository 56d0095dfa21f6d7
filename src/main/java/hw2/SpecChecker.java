/*
 * Checks by reflection that hw2.Game, hw2.HideableChar and hw2.PhraseSelector have the required
 * public shape, and from main either grades or tests and packages the submission. Each class test
 * resolves its class by name, then checks class modifiers, required fields, constructors and
 * methods one by one with exact parameter types, return types and modifier sets. It then collects
 * every declared member, removes the specified ones and rejects leftovers that are too visible.
 * getModifierDiff and getTypesList only build failure text; pass or fail rests on the asserts
 * themselves. Each assertion throws on failure, so a test stops at its first problem and checks
 * nothing after it.
 */
package hw2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import javax.swing.SwingUtilities;

import org.junit.Test;

import speccheck.SpecCheck;
import speccheck.SpecCheckTest;

/**
 * The class holds no state, and every test looks its target class up again with Class.forName, so
 * the JUnit tests do not depend on one another's results or on the order they run in.
 */
public class SpecChecker {
	/**
	 * The mode depends only on whether arguments exist, not on their values, so running with any
	 * single argument, even an empty string, takes the grade-and-print path.
	 */
	public static void main(String[] args) {
		/*
		 * <SPEC> The grader checks the following:
		 * 
		 * <ul>
		 * <li>All the needed fields, methods, and constructors are included in
		 * the needed classes.</li>
		 * <li>All method return value types match what is expected.</li>
		 * <li>All method argument types match what is expected.</li>
		 * <li>All methods are public.</li>
		 * <li>All instance variables are private or protected.</li>
		 * </ul>
		 * 
		 * </SPEC>
		 */

		// True if any command-line arguments were given.
		boolean testOnly = args.length > 0;

		// Only the else branch passes file paths, so grade-only mode never names the source files.
		if (testOnly) {
			// Grade and print the result.
			String result = SpecCheck.grade(SpecChecker.class);
			// The graded result is printed unchanged to standard output, with nothing added before
			// or after it.
			System.out.println(result);
		} else {
			// Run the tests and zip the listed sources for submission.
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					// After the class come the strings "SUBMIT_THIS_hw2" and "hw2", then four
					// relative source paths; a source file that must be packaged has to be
					// appended to this list, since nothing else in this file names them.
					SpecCheck.testAndZip(SpecChecker.class,
							"SUBMIT_THIS_hw2", "hw2", "src/main/java/hw2/Game.java",
							"src/main/java/hw2/HideableChar.java",
							"src/main/java/hw2/PhraseSelector.java",
							"src/test/java/hw2/HideableCharTest.java");
				}
			});
		}
	}

	public void initializationError() {
		System.out.println("foo");
	}

	/**
	 * Given an expected set of modifiers, returns empty String if the passed in
	 * set of modifiers is the same, or some sentences indicating the
	 * difference.
	 */
	public static String getModifierDiff(int expected, int actual) {
		// msg stays the empty string when all seven checked flags agree, so an empty result means
		// no readable difference was found, not that the two ints are equal.
		String msg = "";
		// "not" is added when actual has the flag and expected lacks it; otherwise the sentence
		// asks for the flag. Example: expected PUBLIC, actual PUBLIC|STATIC gives "It should not
		// be static. ".
		if (Modifier.isStatic(expected) != Modifier.isStatic(actual))
			msg += "It should " + (Modifier.isStatic(actual) ? "not " : "")
					+ "be static. ";
		if (Modifier.isPublic(expected) != Modifier.isPublic(actual))
			msg += "It should " + (Modifier.isPublic(actual) ? "not " : "")
					+ "be public. ";
		if (Modifier.isProtected(expected) != Modifier.isProtected(actual))
			msg += "It should " + (Modifier.isProtected(actual) ? "not " : "")
					+ "be protected. ";
		// Sentences are appended in a fixed order (static, public, protected, private, final, then
		// interface or abstract), so several differences read in that order. Example: expected
		// PUBLIC, actual PRIVATE|FINAL gives "It should not be public. It should not be private.
		// It should be final. ", where the public sentence is worded backwards.
		if (Modifier.isPrivate(expected) != Modifier.isPrivate(actual))
			msg += "It should " + (Modifier.isPrivate(actual) ? "not " : "")
					+ "be private. ";
		if (Modifier.isFinal(expected) != Modifier.isFinal(actual))
			msg += "It should " + (Modifier.isFinal(actual) ? "not " : "")
					+ "be final. ";
		// Abstract is compared only when the interface flags agree: interface types also carry the
		// abstract flag, so one interface mismatch would otherwise produce a second, abstract
		// sentence.
		if (Modifier.isInterface(expected) != Modifier.isInterface(actual))
			msg += "It should " + (Modifier.isInterface(actual) ? "not " : "")
					+ "be interface. ";
		else if (Modifier.isAbstract(expected) != Modifier.isAbstract(actual))
			msg += "It should " + (Modifier.isAbstract(actual) ? "not " : "")
					+ "be abstract. ";
		// Flags outside these seven, such as synchronized, transient, volatile, native or
		// strictfp, never produce a sentence, so callers that compare whole modifier ints with ==
		// can fail with only their fixed prefix and an empty diff.
		return msg;
	}

	/**
	 * Returns a comma-separated list of canonical class names, each followed
	 * by ".class".
	 */
	private static String getTypesList(Class<?>[] types) {
		// An empty array yields "". Example: {String.class, int.class} gives
		// "java.lang.String.class, int.class", and an array type gives "hw2.HideableChar[].class".
		// The first element is written before the loop so the list has no leading comma.
		String list = "";
		if (types.length > 0) {
			list += types[0].getCanonicalName() + ".class";
			for (int i = 1; i < types.length; i++)
				list += ", " + types[i].getCanonicalName() + ".class";
		}
		return list;
	}

	@SpecCheckTest(order = 0)
	@Test
	/**
	 * Checks that we can find a class by the right name in the right package. Each lookup has its
	 * own try, so the failure message names the first class that is missing; fail throws, so
	 * later classes are not checked once one is missing.
	 */
	public void testForClasses() throws Exception {
		// Class.forName also initializes the class it finds, so a static initializer in the
		// student class runs here; an error thrown there is not a ClassNotFoundException and
		// escapes these catches.
		try {
			Class.forName("hw2.Game");
		} catch (ClassNotFoundException e) {
			fail("A class by the name of hw2.Game could not be found. Check case, spelling, and that you created your class in the right package.");
		}
		try {
			Class.forName("hw2.HideableChar");
		} catch (ClassNotFoundException e) {
			fail("A class by the name of hw2.HideableChar could not be found. Check case, spelling, and that you created your class in the right package.");
		}
		try {
			Class.forName("hw2.PhraseSelector");
		} catch (ClassNotFoundException e) {
			fail("A class by the name of hw2.PhraseSelector could not be found. Check case, spelling, and that you created your class in the right package.");
		}
	}

	@SpecCheckTest(order = 10)
	@Test
	/**
	 * Validates the internal details of hw2.Game
	 */
	public void testHw2Game() throws Exception {
		// The class must have exactly the PUBLIC flag and nothing else, so a public final class
		// (PUBLIC|FINAL, 17 instead of 1) fails with "It should be final. ", because of the
		// reversed wording noted in getModifierDiff.
		try {
			Class<?> cls = Class.forName("hw2.Game");
			assertTrue("The modifiers for class hw2.Game are not correct. "
					+ getModifierDiff(Modifier.PUBLIC,
							cls.getModifiers()),
					(Modifier.PUBLIC == cls.getModifiers()));
		} catch (ClassNotFoundException e) {
			// fail throws, so the unguarded Class.forName calls further down run only after the
			// class was found. For the same reason field, ctor and method are never null when they
			// are used after their try blocks.
			fail("A class by the name of hw2.Game could not be found. Check case, spelling, and that you created your class in the right package.");
		}

		Field field = null;
		try {
			// getDeclaredField sees only fields declared in Game itself, so a constant inherited
			// from a superclass does not satisfy this check.
			field = Class.forName("hw2.Game").getDeclaredField("DEFAULT_MAX_WRONG_GUESSES");
		} catch (NoSuchFieldException e) {
			fail("You need a field named DEFAULT_MAX_WRONG_GUESSES in class hw2.Game.");
		}

		// The field must be exactly public static final (1 | 8 | 16 = 25); a missing final or an
		// extra flag such as transient fails this assertion.
		assertTrue("The modifiers for field DEFAULT_MAX_WRONG_GUESSES in class hw2.Game are not correct. "
				+ getModifierDiff(Modifier.STATIC
						| Modifier.FINAL | Modifier.PUBLIC,
						field.getModifiers()),
				(Modifier.STATIC | Modifier.FINAL
						| Modifier.PUBLIC) == field.getModifiers());

		// The declared fields are copied into a LinkedList so that the specified ones can be
		// removed and only the leftovers are checked.
		LinkedList<Field> fields = new LinkedList<Field>();
		for (Field actual : Class.forName("hw2.Game")
				.getDeclaredFields()) {
			fields.add(actual);
		}

		try {
			// The field is looked up again instead of reusing the earlier variable; remove drops
			// the entry equal to it. The catch is empty because a missing field has already failed
			// above.
			field = Class.forName("hw2.Game").getDeclaredField("DEFAULT_MAX_WRONG_GUESSES");
			fields.remove(field);
		} catch (NoSuchFieldException ignore) {
		}

		// Every remaining field, static or not, must be private or protected, so a package-private
		// field also fails. Both branches test the same condition and differ only in their
		// message.
		for (Field actual : fields) {
			if (Modifier.isStatic(actual.getModifiers())) {
				assertTrue(String.format("Field hw2.Game.%1$s is not in the specification. Any static fields you add should be private.", actual.getName()), Modifier.isPrivate(actual.getModifiers())
						|| Modifier.isProtected(actual.getModifiers()));
			} else {
				assertTrue("Instance variables must be private (or possibly protected). hw2.Game."
						+ actual.getName()
						+ " is not. The only public variables should be specified constants, which must be static and final.", Modifier.isPrivate(actual.getModifiers())
						|| Modifier
								.isProtected(actual.getModifiers()));
			}
		}

		// These two lists are reassigned for each constructor and method checked below; they carry
		// nothing from one member to the next.
		List<Class<?>> exceptions = null;
		List<Class<?>> outlawedExceptions = null;

		Constructor<?> ctor = null;
		try {
			// getDeclaredConstructor matches parameter types exactly, so a constructor taking
			// CharSequence or Object does not satisfy a String requirement.
			ctor = Class.forName("hw2.Game").getDeclaredConstructor(String.class);
		} catch (NoSuchMethodException e) {
			fail("You need a constructor in class hw2.Game taking 1 argument, having type java.lang.String.");
		}

		assertTrue("The modifiers for constructor hw2.Game(java.lang.String) are not correct. "
				+ getModifierDiff(Modifier.PUBLIC,
						ctor.getModifiers()),
				(Modifier.PUBLIC == ctor.getModifiers()));
		// outlawedExceptions is empty, so contains is always false and any throws clause passes; a
		// member fails here only for exception classes placed in that list.
		exceptions = Arrays.asList(ctor.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions) {
			assertFalse("The specification requires constructor hw2.Game(java.lang.String) to handle and not throw "
					+ exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}
		try {
			// Integer.TYPE is the primitive int, so a constructor declared as Game(String,
			// Integer) does not match.
			ctor = Class.forName("hw2.Game").getDeclaredConstructor(String.class, Integer.TYPE);
		} catch (NoSuchMethodException e) {
			fail("You need a constructor in class hw2.Game taking 2 arguments, having types java.lang.String, int.");
		}

		assertTrue("The modifiers for constructor hw2.Game(java.lang.String, int) are not correct. "
				+ getModifierDiff(Modifier.PUBLIC,
						ctor.getModifiers()),
				(Modifier.PUBLIC == ctor.getModifiers()));
		exceptions = Arrays.asList(ctor.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions) {
			assertFalse("The specification requires constructor hw2.Game(java.lang.String, int) to handle and not throw "
					+ exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}

		// All declared constructors are collected, including private ones, before the two
		// specified ones are removed.
		LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
		for (Constructor<?> actual : Class.forName("hw2.Game")
				.getDeclaredConstructors()) {
			ctors.add(actual);
		}

		try {
			ctor = Class.forName("hw2.Game").getDeclaredConstructor(String.class);
			// remove(Object) removes by equals, so the entry matching this exact parameter list is
			// dropped even though the lookup returns a fresh Constructor object.
			ctors.remove(ctor);
		} catch (NoSuchMethodException ignore) {
		}
		try {
			ctor = Class.forName("hw2.Game").getDeclaredConstructor(String.class, Integer.TYPE);
			ctors.remove(ctor);
		} catch (NoSuchMethodException ignore) {
		}

		// Only public constructors that have parameters are rejected; a public no-argument
		// constructor and any package-private, private or protected one pass. Example message:
		// "Constructor hw2.Game(java.lang.String, java.lang.String) is not in the
		// specification...".
		for (Constructor<?> actual : ctors) {
			if (Modifier.isPublic(actual.getModifiers())
					&& actual.getParameterTypes().length != 0) {
				// Constructor.getName gives the class name, such as hw2.Game, and the ".class"
				// suffixes from getTypesList are stripped so the parameters read like a signature.
				fail(String.format("Constructor %1$s(%2$s) is not in the specification. Any constructors you add should be private (or possibly protected).", actual.getName(), getTypesList(actual.getParameterTypes()).replaceAll(
						".class", "")));
			}
		}

		Method method = null;
		try {
			// Each specified method gets the same three checks in order: exact return type,
			// modifiers equal to PUBLIC alone (so static, final or synchronized fails), then the
			// throws-clause loop.
			method = Class.forName("hw2.Game").getDeclaredMethod("lettersGuessed");
		} catch (NoSuchMethodException e) {
			fail("You need a lettersGuessed method in class hw2.Game taking 0 arguments.");
		}
		// The return type is checked before the modifiers, so a method wrong in both ways reports
		// only the return type on this run.
		assertEquals("Your method lettersGuessed() in class hw2.Game has the wrong return type.", String.class, method.getReturnType());

		assertTrue("The modifiers for method lettersGuessed() in class hw2.Game are not correct. "
				+ getModifierDiff(Modifier.PUBLIC,
						method.getModifiers()),
				(Modifier.PUBLIC == method.getModifiers()));
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions) {
			assertFalse("The specification requires method lettersGuessed() in class hw2.Game to handle and not throw "
					+ exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}
		try {
			method = Class.forName("hw2.Game").getDeclaredMethod("getMaxGuesses");
		} catch (NoSuchMethodException e) {
			fail("You need a getMaxGuesses method in class hw2.Game taking 0 arguments.");
		}
		// Integer.TYPE is int.class, so declaring the return type as Integer fails this equality.
		assertEquals("Your method getMaxGuesses() in class hw2.Game has the wrong return type.", Integer.TYPE, method.getReturnType());

		assertTrue("The modifiers for method getMaxGuesses() in class hw2.Game are not correct. "
				+ getModifierDiff(Modifier.PUBLIC,
						method.getModifiers()),
				(Modifier.PUBLIC == method.getModifiers()));
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions) {
			assertFalse("The specification requires method getMaxGuesses() in class hw2.Game to handle and not throw "
					+ exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}
		try {
			method = Class.forName("hw2.Game").getDeclaredMethod("gameOver");
		} catch (NoSuchMethodException e) {
			fail("You need a gameOver method in class hw2.Game taking 0 arguments.");
		}
		// Boolean.TYPE is the primitive boolean; a Boolean return type does not match.
		assertEquals("Your method gameOver() in class hw2.Game has the wrong return type.", Boolean.TYPE, method.getReturnType());

		assertTrue("The modifiers for method gameOver() in class hw2.Game are not correct. "
				+ getModifierDiff(Modifier.PUBLIC,
						method.getModifiers()),
				(Modifier.PUBLIC == method.getModifiers()));
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions) {
			assertFalse("The specification requires method gameOver() in class hw2.Game to handle and not throw "
					+ exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}
		try {
			method = Class.forName("hw2.Game").getDeclaredMethod("won");
		} catch (NoSuchMethodException e) {
			fail("You need a won method in class hw2.Game taking 0 arguments.");
		}
		assertEquals("Your method won() in class hw2.Game has the wrong return type.", Boolean.TYPE, method.getReturnType());

		assertTrue("The modifiers for method won() in class hw2.Game are not correct. "
				+ getModifierDiff(Modifier.PUBLIC,
						method.getModifiers()),
				(Modifier.PUBLIC == method.getModifiers()));
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions) {
			assertFalse("The specification requires method won() in class hw2.Game to handle and not throw "
					+ exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}
		try {
			method = Class.forName("hw2.Game").getDeclaredMethod("numWrongGuesses");
		} catch (NoSuchMethodException e) {
			fail("You need a numWrongGuesses method in class hw2.Game taking 0 arguments.");
		}
		assertEquals("Your method numWrongGuesses() in class hw2.Game has the wrong return type.", Integer.TYPE, method.getReturnType());

		assertTrue("The modifiers for method numWrongGuesses() in class hw2.Game are not correct. "
				+ getModifierDiff(Modifier.PUBLIC,
						method.getModifiers()),
				(Modifier.PUBLIC == method.getModifiers()));
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions) {
			assertFalse("The specification requires method numWrongGuesses() in class hw2.Game to handle and not throw "
					+ exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}
		try {
			method = Class.forName("hw2.Game").getDeclaredMethod("getDisplayedWord");
		} catch (NoSuchMethodException e) {
			fail("You need a getDisplayedWord method in class hw2.Game taking 0 arguments.");
		}
		// HideableChar[].class is a compile-time reference, so this checker only compiles when
		// hw2.HideableChar exists, unlike the other lookups, which resolve by name at run time.
		// The return type must be exactly this array type.
		assertEquals("Your method getDisplayedWord() in class hw2.Game has the wrong return type.", HideableChar[].class, method.getReturnType());

		assertTrue("The modifiers for method getDisplayedWord() in class hw2.Game are not correct. "
				+ getModifierDiff(Modifier.PUBLIC,
						method.getModifiers()),
				(Modifier.PUBLIC == method.getModifiers()));
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions) {
			assertFalse("The specification requires method getDisplayedWord() in class hw2.Game to handle and not throw "
					+ exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}
		try {
			method = Class.forName("hw2.Game").getDeclaredMethod("getSecretWord");
		} catch (NoSuchMethodException e) {
			fail("You need a getSecretWord method in class hw2.Game taking 0 arguments.");
		}
		assertEquals("Your method getSecretWord() in class hw2.Game has the wrong return type.", String.class, method.getReturnType());

		assertTrue("The modifiers for method getSecretWord() in class hw2.Game are not correct. "
				+ getModifierDiff(Modifier.PUBLIC,
						method.getModifiers()),
				(Modifier.PUBLIC == method.getModifiers()));
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions) {
			assertFalse("The specification requires method getSecretWord() in class hw2.Game to handle and not throw "
					+ exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}
		try {
			// The parameter must be the primitive char. An overload such as guessLetter(Character)
			// does not count as this method and is flagged later as an extra public method.
			method = Class.forName("hw2.Game").getDeclaredMethod("guessLetter", Character.TYPE);
		} catch (NoSuchMethodException e) {
			fail("You need a guessLetter method in class hw2.Game taking 1 argument, having type char.");
		}
		assertEquals("Your method guessLetter(char) in class hw2.Game has the wrong return type.", Boolean.TYPE, method.getReturnType());

		assertTrue("The modifiers for method guessLetter(char) in class hw2.Game are not correct. "
				+ getModifierDiff(Modifier.PUBLIC,
						method.getModifiers()),
				(Modifier.PUBLIC == method.getModifiers()));
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions) {
			assertFalse("The specification requires method guessLetter(char) in class hw2.Game to handle and not throw "
					+ exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}

		// getDeclaredMethods returns methods of any access declared in Game itself, static ones
		// included, but not inherited methods.
		LinkedList<Method> methods = new LinkedList<Method>();
		for (Method m : Class.forName("hw2.Game")
				.getDeclaredMethods()) {
			methods.add(m);
		}

		// Each specified method is looked up again and removed. The catches are empty because any
		// missing one has already failed above.
		try {
			method = Class.forName("hw2.Game").getDeclaredMethod("lettersGuessed");
			methods.remove(method);
		} catch (NoSuchMethodException ignore) {
		}
		try {
			method = Class.forName("hw2.Game").getDeclaredMethod("getMaxGuesses");
			methods.remove(method);
		} catch (NoSuchMethodException ignore) {
		}
		try {
			method = Class.forName("hw2.Game").getDeclaredMethod("gameOver");
			methods.remove(method);
		} catch (NoSuchMethodException ignore) {
		}
		try {
			method = Class.forName("hw2.Game").getDeclaredMethod("won");
			methods.remove(method);
		} catch (NoSuchMethodException ignore) {
		}
		try {
			method = Class.forName("hw2.Game").getDeclaredMethod("numWrongGuesses");
			methods.remove(method);
		} catch (NoSuchMethodException ignore) {
		}
		try {
			method = Class.forName("hw2.Game").getDeclaredMethod("getDisplayedWord");
			methods.remove(method);
		} catch (NoSuchMethodException ignore) {
		}
		try {
			method = Class.forName("hw2.Game").getDeclaredMethod("getSecretWord");
			methods.remove(method);
		} catch (NoSuchMethodException ignore) {
		}
		try {
			method = Class.forName("hw2.Game").getDeclaredMethod("guessLetter", Character.TYPE);
			methods.remove(method);
		} catch (NoSuchMethodException ignore) {
		}

		// A leftover method fails unless it is a bridge method, private, protected or named main.
		// Unlike constructors, a package-private or no-argument extra fails too. Example: public
		// int count(char) gives "Method hw2.Game.count(char) is not in the specification...".
		for (Method m : methods) {
			if (!m.isBridge()) {
				if (!Modifier.isPrivate(m.getModifiers())) {
					if (!Modifier.isProtected(m.getModifiers())) {
						// The main exemption looks only at the name, so a method called main
						// passes whatever its parameters, return type or modifiers.
						if (!(m.getName().equals("main"))) {
							fail(String.format("Method hw2.Game.%1$s(%2$s) is not in the specification. Any methods you add should be private (or possibly protected).", m.getName(), getTypesList(m.getParameterTypes()).replaceAll(
									".class", "")));
						}
					}
				}
			}
		}
	}

	@SpecCheckTest(order = 10)
	@Test
	/**
	 * Validates the internal details of hw2.HideableChar
	 */
	public void testHw2HideableChar() throws Exception {
		// Same layout as the Game test, but no field is required here, so every declared field
		// goes straight to the private-or-protected check.
		try {
			Class<?> cls = Class.forName("hw2.HideableChar");
			assertTrue("The modifiers for class hw2.HideableChar are not correct. "
					+ getModifierDiff(Modifier.PUBLIC,
							cls.getModifiers()),
					(Modifier.PUBLIC == cls.getModifiers()));
		} catch (ClassNotFoundException e) {
			fail("A class by the name of hw2.HideableChar could not be found. Check case, spelling, and that you created your class in the right package.");
		}

		LinkedList<Field> fields = new LinkedList<Field>();
		for (Field actual : Class.forName("hw2.HideableChar")
				.getDeclaredFields()) {
			fields.add(actual);
		}

		// With no required field, every declared field must be private or protected, whether
		// static or not.
		for (Field actual : fields) {
			if (Modifier.isStatic(actual.getModifiers())) {
				assertTrue(String.format("Field hw2.HideableChar.%1$s is not in the specification. Any static fields you add should be private.", actual.getName()), Modifier.isPrivate(actual.getModifiers())
						|| Modifier.isProtected(actual.getModifiers()));
			} else {
				assertTrue("Instance variables must be private (or possibly protected). hw2.HideableChar."
						+ actual.getName()
						+ " is not. The only public variables should be specified constants, which must be static and final.", Modifier.isPrivate(actual.getModifiers())
						|| Modifier
								.isProtected(actual.getModifiers()));
			}
		}

		List<Class<?>> exceptions = null;
		List<Class<?>> outlawedExceptions = null;

		Constructor<?> ctor = null;
		try {
			// Character.TYPE requires a primitive char parameter; HideableChar(Character) does not
			// match.
			ctor = Class.forName("hw2.HideableChar").getDeclaredConstructor(Character.TYPE);
		} catch (NoSuchMethodException e) {
			fail("You need a constructor in class hw2.HideableChar taking 1 argument, having type char.");
		}

		assertTrue("The modifiers for constructor hw2.HideableChar(char) are not correct. "
				+ getModifierDiff(Modifier.PUBLIC,
						ctor.getModifiers()),
				(Modifier.PUBLIC == ctor.getModifiers()));
		exceptions = Arrays.asList(ctor.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions) {
			assertFalse("The specification requires constructor hw2.HideableChar(char) to handle and not throw "
					+ exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}

		LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
		for (Constructor<?> actual : Class.forName("hw2.HideableChar")
				.getDeclaredConstructors()) {
			ctors.add(actual);
		}

		try {
			ctor = Class.forName("hw2.HideableChar").getDeclaredConstructor(Character.TYPE);
			ctors.remove(ctor);
		} catch (NoSuchMethodException ignore) {
		}

		// As with Game, a public no-argument constructor is tolerated; only public constructors
		// with parameters fail.
		for (Constructor<?> actual : ctors) {
			if (Modifier.isPublic(actual.getModifiers())
					&& actual.getParameterTypes().length != 0) {
				fail(String.format("Constructor %1$s(%2$s) is not in the specification. Any constructors you add should be private (or possibly protected).", actual.getName(), getTypesList(actual.getParameterTypes()).replaceAll(
						".class", "")));
			}
		}

		Method method = null;
		try {
			method = Class.forName("hw2.HideableChar").getDeclaredMethod("matches", Character.TYPE);
		} catch (NoSuchMethodException e) {
			fail("You need a matches method in class hw2.HideableChar taking 1 argument, having type char.");
		}
		// matches must take a primitive char and return a primitive boolean.
		assertEquals("Your method matches(char) in class hw2.HideableChar has the wrong return type.", Boolean.TYPE, method.getReturnType());

		assertTrue("The modifiers for method matches(char) in class hw2.HideableChar are not correct. "
				+ getModifierDiff(Modifier.PUBLIC,
						method.getModifiers()),
				(Modifier.PUBLIC == method.getModifiers()));
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions) {
			assertFalse("The specification requires method matches(char) in class hw2.HideableChar to handle and not throw "
					+ exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}
		try {
			method = Class.forName("hw2.HideableChar").getDeclaredMethod("isHidden");
		} catch (NoSuchMethodException e) {
			fail("You need a isHidden method in class hw2.HideableChar taking 0 arguments.");
		}
		assertEquals("Your method isHidden() in class hw2.HideableChar has the wrong return type.", Boolean.TYPE, method.getReturnType());

		assertTrue("The modifiers for method isHidden() in class hw2.HideableChar are not correct. "
				+ getModifierDiff(Modifier.PUBLIC,
						method.getModifiers()),
				(Modifier.PUBLIC == method.getModifiers()));
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions) {
			assertFalse("The specification requires method isHidden() in class hw2.HideableChar to handle and not throw "
					+ exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}
		try {
			method = Class.forName("hw2.HideableChar").getDeclaredMethod("getHiddenChar");
		} catch (NoSuchMethodException e) {
			fail("You need a getHiddenChar method in class hw2.HideableChar taking 0 arguments.");
		}
		// getHiddenChar must return String, not char; a char return fails this assertEquals.
		assertEquals("Your method getHiddenChar() in class hw2.HideableChar has the wrong return type.", String.class, method.getReturnType());

		assertTrue("The modifiers for method getHiddenChar() in class hw2.HideableChar are not correct. "
				+ getModifierDiff(Modifier.PUBLIC,
						method.getModifiers()),
				(Modifier.PUBLIC == method.getModifiers()));
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions) {
			assertFalse("The specification requires method getHiddenChar() in class hw2.HideableChar to handle and not throw "
					+ exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}
		try {
			method = Class.forName("hw2.HideableChar").getDeclaredMethod("unHide");
		} catch (NoSuchMethodException e) {
			fail("You need a unHide method in class hw2.HideableChar taking 0 arguments.");
		}
		// Void.TYPE is void.class, so unHide must return nothing; any return type fails here.
		assertEquals("Your method unHide() in class hw2.HideableChar has the wrong return type.", Void.TYPE, method.getReturnType());

		assertTrue("The modifiers for method unHide() in class hw2.HideableChar are not correct. "
				+ getModifierDiff(Modifier.PUBLIC,
						method.getModifiers()),
				(Modifier.PUBLIC == method.getModifiers()));
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions) {
			assertFalse("The specification requires method unHide() in class hw2.HideableChar to handle and not throw "
					+ exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}
		try {
			method = Class.forName("hw2.HideableChar").getDeclaredMethod("getDisplayedChar");
		} catch (NoSuchMethodException e) {
			fail("You need a getDisplayedChar method in class hw2.HideableChar taking 0 arguments.");
		}
		// getDisplayedChar must also return String rather than char.
		assertEquals("Your method getDisplayedChar() in class hw2.HideableChar has the wrong return type.", String.class, method.getReturnType());

		assertTrue("The modifiers for method getDisplayedChar() in class hw2.HideableChar are not correct. "
				+ getModifierDiff(Modifier.PUBLIC,
						method.getModifiers()),
				(Modifier.PUBLIC == method.getModifiers()));
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions) {
			assertFalse("The specification requires method getDisplayedChar() in class hw2.HideableChar to handle and not throw "
					+ exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}
		try {
			method = Class.forName("hw2.HideableChar").getDeclaredMethod("hide");
		} catch (NoSuchMethodException e) {
			fail("You need a hide method in class hw2.HideableChar taking 0 arguments.");
		}
		// hide, like unHide, must be declared void.
		assertEquals("Your method hide() in class hw2.HideableChar has the wrong return type.", Void.TYPE, method.getReturnType());

		assertTrue("The modifiers for method hide() in class hw2.HideableChar are not correct. "
				+ getModifierDiff(Modifier.PUBLIC,
						method.getModifiers()),
				(Modifier.PUBLIC == method.getModifiers()));
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions) {
			assertFalse("The specification requires method hide() in class hw2.HideableChar to handle and not throw "
					+ exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}

		// The six specified methods are removed from this list below; anything left over is judged
		// by the visibility rules at the end.
		LinkedList<Method> methods = new LinkedList<Method>();
		for (Method m : Class.forName("hw2.HideableChar")
				.getDeclaredMethods()) {
			methods.add(m);
		}

		try {
			method = Class.forName("hw2.HideableChar").getDeclaredMethod("matches", Character.TYPE);
			methods.remove(method);
		} catch (NoSuchMethodException ignore) {
		}
		try {
			method = Class.forName("hw2.HideableChar").getDeclaredMethod("isHidden");
			methods.remove(method);
		} catch (NoSuchMethodException ignore) {
		}
		try {
			method = Class.forName("hw2.HideableChar").getDeclaredMethod("getHiddenChar");
			methods.remove(method);
		} catch (NoSuchMethodException ignore) {
		}
		try {
			method = Class.forName("hw2.HideableChar").getDeclaredMethod("unHide");
			methods.remove(method);
		} catch (NoSuchMethodException ignore) {
		}
		try {
			method = Class.forName("hw2.HideableChar").getDeclaredMethod("getDisplayedChar");
			methods.remove(method);
		} catch (NoSuchMethodException ignore) {
		}
		try {
			method = Class.forName("hw2.HideableChar").getDeclaredMethod("hide");
			methods.remove(method);
		} catch (NoSuchMethodException ignore) {
		}

		// Same leftover rule as for Game: only bridge, private, protected or main-named methods
		// pass.
		for (Method m : methods) {
			if (!m.isBridge()) {
				if (!Modifier.isPrivate(m.getModifiers())) {
					if (!Modifier.isProtected(m.getModifiers())) {
						if (!(m.getName().equals("main"))) {
							fail(String.format("Method hw2.HideableChar.%1$s(%2$s) is not in the specification. Any methods you add should be private (or possibly protected).", m.getName(), getTypesList(m.getParameterTypes()).replaceAll(
									".class", "")));
						}
					}
				}
			}
		}
	}

	@SpecCheckTest(order = 10)
	@Test
	/**
	 * Validates the internal details of hw2.PhraseSelector
	 */
	public void testHw2PhraseSelector() throws Exception {
		// The shortest of the three checks: the class must be exactly public, with one String
		// constructor and one selectWord method.
		try {
			Class<?> cls = Class.forName("hw2.PhraseSelector");
			assertTrue("The modifiers for class hw2.PhraseSelector are not correct. "
					+ getModifierDiff(Modifier.PUBLIC,
							cls.getModifiers()),
					(Modifier.PUBLIC == cls.getModifiers()));
		} catch (ClassNotFoundException e) {
			fail("A class by the name of hw2.PhraseSelector could not be found. Check case, spelling, and that you created your class in the right package.");
		}

		LinkedList<Field> fields = new LinkedList<Field>();
		for (Field actual : Class.forName("hw2.PhraseSelector")
				.getDeclaredFields()) {
			fields.add(actual);
		}

		// Every declared field must be private or protected, since no public constant is specified
		// for this class.
		for (Field actual : fields) {
			if (Modifier.isStatic(actual.getModifiers())) {
				assertTrue(String.format("Field hw2.PhraseSelector.%1$s is not in the specification. Any static fields you add should be private.", actual.getName()), Modifier.isPrivate(actual.getModifiers())
						|| Modifier.isProtected(actual.getModifiers()));
			} else {
				assertTrue("Instance variables must be private (or possibly protected). hw2.PhraseSelector."
						+ actual.getName()
						+ " is not. The only public variables should be specified constants, which must be static and final.", Modifier.isPrivate(actual.getModifiers())
						|| Modifier
								.isProtected(actual.getModifiers()));
			}
		}

		List<Class<?>> exceptions = null;
		List<Class<?>> outlawedExceptions = null;

		Constructor<?> ctor = null;
		try {
			// The constructor must take exactly one java.lang.String parameter.
			ctor = Class.forName("hw2.PhraseSelector").getDeclaredConstructor(String.class);
		} catch (NoSuchMethodException e) {
			fail("You need a constructor in class hw2.PhraseSelector taking 1 argument, having type java.lang.String.");
		}

		assertTrue("The modifiers for constructor hw2.PhraseSelector(java.lang.String) are not correct. "
				+ getModifierDiff(Modifier.PUBLIC,
						ctor.getModifiers()),
				(Modifier.PUBLIC == ctor.getModifiers()));
		exceptions = Arrays.asList(ctor.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions) {
			assertFalse("The specification requires constructor hw2.PhraseSelector(java.lang.String) to handle and not throw "
					+ exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}

		LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
		for (Constructor<?> actual : Class.forName("hw2.PhraseSelector")
				.getDeclaredConstructors()) {
			ctors.add(actual);
		}

		try {
			ctor = Class.forName("hw2.PhraseSelector").getDeclaredConstructor(String.class);
			ctors.remove(ctor);
		} catch (NoSuchMethodException ignore) {
		}

		// Any extra public constructor with parameters fails here, for example a second one taking
		// a File.
		for (Constructor<?> actual : ctors) {
			if (Modifier.isPublic(actual.getModifiers())
					&& actual.getParameterTypes().length != 0) {
				fail(String.format("Constructor %1$s(%2$s) is not in the specification. Any constructors you add should be private (or possibly protected).", actual.getName(), getTypesList(actual.getParameterTypes()).replaceAll(
						".class", "")));
			}
		}

		Method method = null;
		try {
			// The parameter type must be exactly java.util.Random; declaring it as Object or as a
			// Random subclass does not match.
			method = Class.forName("hw2.PhraseSelector").getDeclaredMethod("selectWord", Random.class);
		} catch (NoSuchMethodException e) {
			fail("You need a selectWord method in class hw2.PhraseSelector taking 1 argument, having type java.util.Random.");
		}
		// selectWord must return String, and its modifiers must be exactly PUBLIC, so a static
		// selectWord fails.
		assertEquals("Your method selectWord(java.util.Random) in class hw2.PhraseSelector has the wrong return type.", String.class, method.getReturnType());

		assertTrue("The modifiers for method selectWord(java.util.Random) in class hw2.PhraseSelector are not correct. "
				+ getModifierDiff(Modifier.PUBLIC,
						method.getModifiers()),
				(Modifier.PUBLIC == method.getModifiers()));
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions) {
			assertFalse("The specification requires method selectWord(java.util.Random) in class hw2.PhraseSelector to handle and not throw "
					+ exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}

		// After selectWord is removed, every other non-private, non-protected method left in this
		// list fails, unless it is named main or is a bridge method.
		LinkedList<Method> methods = new LinkedList<Method>();
		for (Method m : Class.forName("hw2.PhraseSelector")
				.getDeclaredMethods()) {
			methods.add(m);
		}

		try {
			method = Class.forName("hw2.PhraseSelector").getDeclaredMethod("selectWord", Random.class);
			methods.remove(method);
		} catch (NoSuchMethodException ignore) {
		}

		// Leftover methods are checked in getDeclaredMethods order, so when there are several
		// extras only the first one reached appears in the failure.
		for (Method m : methods) {
			if (!m.isBridge()) {
				if (!Modifier.isPrivate(m.getModifiers())) {
					if (!Modifier.isProtected(m.getModifiers())) {
						if (!(m.getName().equals("main"))) {
							fail(String.format("Method hw2.PhraseSelector.%1$s(%2$s) is not in the specification. Any methods you add should be private (or possibly protected).", m.getName(), getTypesList(m.getParameterTypes()).replaceAll(
									".class", "")));
						}
					}
				}
			}
		}
	}
}
