/*
 * A small replacement, written for this project, for the speccheck grading library, which no
 * registry serves: it marks a check of a spec checker and gives its place in the order.
 */
package speccheck;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method of a spec checker as one of its checks.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SpecCheckTest {
	/**
	 * The place of the check: checks run in ascending order.
	 */
	int order();
}
