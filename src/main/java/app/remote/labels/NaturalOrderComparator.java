/*
 * Orders strings ignoring case, comparing the number after a shared text prefix by its numeric
 * value and otherwise comparing right-aligned characters. For "TV10" and "TV9", both match the
 * text-then-digits pattern with prefix "TV", so 10 - 9 = 1 puts "TV10" after "TV9".
 */
package app.remote.labels;

import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class NaturalOrderComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        String[] strPatterns = new String[]{"^(\\D+?)(\\d+?)(\\D+?)(\\d+?)?$",
                "^(\\D+?)(\\d+?)$"};

        // These values start at zero and are only set when both prefixes match, so different
        // prefixes give a difference of 0 and lead on to the character comparison.
        int longerCount = 0;
        int part2_1 = 0;
        int part2_2 = 0;

        String e1 = ((String) o1).toUpperCase();
        String e2 = ((String) o2).toUpperCase();
        String first = e1;
        String second = e2;
        for (int i = 0; i < strPatterns.length; i++)
            try {
                Pattern p = Pattern.compile(strPatterns[i]);
                Matcher m = p.matcher(first);
                Matcher m2 = p.matcher(second);
                // Check if both strings match this pattern.
                if (m.matches() && m2.matches()) {
                    // The first group of elements is a text.
                    String part_1 = m.group(1);
                    String part_1_2 = m2.group(1);
                    // If the text is the same, then sort by the following number.
                    if (part_1.equals(part_1_2)) {
                        // A number too large for an int throws here; the catch skips that pattern,
                        // and the strings are then compared character by character.
                        part2_1 = Integer.parseInt(m.group(2));
                        part2_2 = Integer.parseInt(m2.group(2));
                    }
                    longerCount = part2_1 - part2_2;
                    if (longerCount != 0)
                        return longerCount;

                }
            } catch (Exception ex) {
            }

        int maxChars = e1.length();
        longerCount = 0;
        if (e2.length() > maxChars) {
            longerCount = 1;
            maxChars = e2.length();
        }

        // Build a padding string of spaces.
        StringBuffer paddingBuff = new StringBuffer();
        String padding = "";
        // The shorter string gets leading spaces, so "A" against "BC" compares " A" with "BC", and
        // the space (32) minus 'B' (66) gives -34.
        int len = (maxChars - (longerCount == 1 ? e1.length() : e2.length()));
        for (int i = 0; i < len; i++)
            paddingBuff.append(" ");
        padding = paddingBuff.toString();

        // Pad the shortest string with spaces.
        if (longerCount == 1) {
            e1 = padding + e1;
        }
        else {
            e2 = padding + e2;
        }
        int cnt = 0;
        int compare = 0;
        while (compare == 0)
            try {
                // The same index is used for both strings before it is incremented. Reading past
                // the end throws and stops the loop, so strings that are equal after padding
                // compare as 0.
                compare = ((int) e1.charAt(cnt) - (int) e2.charAt(cnt++));
            } catch (Exception ex) {
                break;
            }
        return compare;
    }
}
