package com.zenlevio.druggenie;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.TextView;

/**
 * Text of the search rows and of the two tabs. A tab text is a run of blocks, each a heading line
 * and its lines, with a blank line between blocks.
 */
public class DesignText {

	/**
	 * Blocks written by getTradeName or getFullInfo since the caller last set it to 0.
	 */
	public static int mFormatCounter;

	/**
	 * Upper-cases the first letter of every space-separated word.
	 */
	public static String UppercaseFirstLetters(String text) {
		char[] chars = text.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			if (i == 0 || chars[i - 1] == ' ')
				chars[i] = Character.toUpperCase(chars[i]);
		}
		return new String(chars);
	}

	/**
	 * Shows name with its first endLen chars, the typed prefix, in bold. id is the row's number,
	 * which SearchPage sets as the view's id.
	 */
	public static void boldMaxMachText(String name, int id, int endLen, TextView tV) {
		SpannableString text = new SpannableString(name);
		text.setSpan(new StyleSpan(Typeface.BOLD), 0, endLen,
				Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		tV.setText(text);
	}

	/**
	 * One block per trade name: the brand, then its company, form and strength.
	 */
	public static String getTradeName(ArrangeData data) {
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < data.brandName.size(); i++) {
			addBlock(text, data.brandName.get(i), data.companyName.get(i) + "\n"
					+ data.form.get(i) + "\n" + data.strength.get(i));
		}
		return text.toString();
	}

	/**
	 * One block per pharmacology section.
	 */
	public static String getFullInfo(ArrangeData data) {
		StringBuilder text = new StringBuilder();
		addBlock(text, "Indication", data.indication);
		addBlock(text, "Contraindication", data.contraindication);
		addBlock(text, "Side Effects", data.sideEffect);
		addBlock(text, "Dosage", data.dosage);
		addBlock(text, "Precaution", data.precaution);
		addBlock(text, "Available Forms", data.availableForm);
		return text.toString();
	}

	private static void addBlock(StringBuilder text, String heading, String body) {
		if (mFormatCounter > 0)
			text.append("\n\n");
		text.append(heading).append('\n').append(body);
		mFormatCounter++;
	}

	/**
	 * Shows text with the heading line of each of its first blocks in the given Typeface style
	 * (1 bold, 3 bold italic).
	 */
	public static void FormatTextView(TextView tV, String text, int style, int blocks) {
		SpannableString formatted = new SpannableString(text);
		int start = 0;
		for (int i = 0; i < blocks; i++) {
			int end = text.indexOf('\n', start);
			formatted.setSpan(new StyleSpan(style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			start = text.indexOf("\n\n", end) + 2;
		}
		tV.setText(formatted);
	}
}
