package hw2;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Random;
import java.util.Scanner;

/**
 * Picks a word or phrase at random from a text file.
 */
public class PhraseSelector {
	/**
	 * The non-blank lines of the file.
	 */
	private ArrayList<String> phrases = new ArrayList<String>();

	/**
	 * Reads the named file, each non-blank line a word or phrase.
	 */
	public PhraseSelector(String filename) throws FileNotFoundException {
		Scanner in = new Scanner(new File(filename));
		while (in.hasNextLine()) {
			String line = in.nextLine();
			if (!line.trim().isEmpty()) {
				phrases.add(line);
			}
		}
		in.close();
	}

	/**
	 * Returns one of the words or phrases, chosen by rand.
	 */
	public String selectWord(Random rand) {
		return phrases.get(rand.nextInt(phrases.size()));
	}
}
