/*
 * A small replacement, written for this project, for the speccheck grading library, which no
 * registry serves: it runs a spec checker's checks with JUnit 4 and zips sources for submission.
 */
package speccheck;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;

/**
 * Runs the checks of a spec checker and packages the sources it names.
 */
public class SpecCheck {
	/**
	 * Runs each method of the given class marked with SpecCheckTest, in ascending order, and
	 * returns a line for each, passed or failed with its message, and how many passed.
	 */
	public static String grade(Class<?> checker) {
		List<Method> checks = new ArrayList<Method>();
		for (Method m : checker.getMethods()) {
			if (m.isAnnotationPresent(SpecCheckTest.class)) {
				checks.add(m);
			}
		}
		checks.sort(Comparator.comparingInt((Method m) -> m.getAnnotation(SpecCheckTest.class).order())
				.thenComparing(Method::getName));
		String result = "";
		int passed = 0;
		for (Method m : checks) {
			Result r = new JUnitCore().run(Request.method(checker, m.getName()));
			if (r.wasSuccessful()) {
				passed++;
				result += m.getName() + ": passed\n";
			} else {
				result += m.getName() + ": failed: " + r.getFailures().get(0).getMessage() + "\n";
			}
		}
		return result + passed + " of " + checks.size() + " checks passed.";
	}

	/**
	 * Grades the given class and prints the result, then writes zipName.zip holding each of the
	 * given files as packageName/its file name. When a file does not exist, it is named and no
	 * zip is written.
	 */
	public static void testAndZip(Class<?> checker, String zipName, String packageName, String... files) {
		System.out.println(grade(checker));
		boolean missing = false;
		for (String file : files) {
			if (!new File(file).isFile()) {
				System.out.println("File not found: " + file);
				missing = true;
			}
		}
		if (missing) {
			System.out.println("No zip was written.");
			return;
		}
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(zipName + ".zip"))) {
			for (String file : files) {
				File f = new File(file);
				zip.putNextEntry(new ZipEntry(packageName + "/" + f.getName()));
				zip.write(Files.readAllBytes(f.toPath()));
				zip.closeEntry();
			}
			System.out.println("Wrote " + zipName + ".zip");
		} catch (IOException e) {
			System.out.println("Could not write " + zipName + ".zip: " + e.getMessage());
		}
	}
}
