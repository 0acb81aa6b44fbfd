package app.remote.labels;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Filters comma separated code strings whose first value is above 1000: the remaining values are split into
 * two parts and, when the parts match, the string is rebuilt from the first part only.
 */
public class CodeSequenceFilter {

    /**
     * Number of times the first part is repeated in the rebuilt string.
     */
    public static final Integer groupCount = 3;
    /**
     * Largest difference between two compared values that still counts as a match.
     */
    public static final Integer tolerance = 4;

    public CodeSequenceFilter() {
    }

    /**
     * Extract the useful sequences from code format set
     */
    public String trimSequence(String codeFormat) {

        try {
            if (codeFormat.length() >= 300) {
                // long strings are returned unchanged
                return codeFormat;
            }

            LinkedList<Integer> seq = new LinkedList<Integer>();
            // parse the comma separated values
            for (String s : codeFormat.split("\\s*\\,\\s*")) {
                // A value that is not an integer throws here; the catch below then returns the
                // input unchanged.
                seq.add(Integer.valueOf(s));
            }

            // first value, kept as the head of the result
            int minValue = seq.get(0);

            // Only strings led by a value above 1000 are rebuilt; 1000 itself is returned as
            // given.
            if (minValue > 1000) {

                // remove the index before splitting the values
                seq.removeFirst();
            } else {
                // no transformations
                return codeFormat;
            }

            // splitSequence consumes seq, so seq is not read again after this call.
            List chunks = splitSequence(seq);

            List seq1 = (List) ((ArrayList) chunks).get(0);
            if (seq1 == null || seq1.size() <= 0) {
                return codeFormat;
            }

            // an empty second part is not compared
            List seq2 = (List) ((ArrayList) chunks).get(1);
            // A second part that exists but differs keeps the input as it is; an empty one is
            // accepted without comparison.
            if (seq2 != null && seq2.size() > 0 && !sequencesMatch(seq1, seq2)) {
                return codeFormat;
            }

            codeFormat = buildSequenceString(minValue, seq1);

        } catch (Exception x) {
            // Any failure, such as fewer than 5 values after the head, leaves codeFormat as it
            // came in.
            x.printStackTrace();
        }

        return codeFormat;
    }
    /**
     * Builds the code string: the first value followed by the sequence repeated groupCount times.
     */
    public final String buildSequenceString(int minValue, List seq1) {
        //reconstruct a string for the resulting sequence
        StringBuffer buf = new StringBuffer();
        buf.append(minValue); //append index

        // repeat the sequence groupCount times, separated by commas
        for (int i = 0; i < groupCount; i++) {
            buf.append(",");
            StringBuffer sub = new StringBuffer();
            int ii = 0;
            // append only the positive values
            for (Iterator iterator = seq1.iterator(); iterator.hasNext(); ) {
                Integer integer = (Integer) iterator.next();
                // Zero and negative values are dropped from every repetition.
                if (integer > 0) {
                    if (ii > 0) {
                        sub.append(",");
                    }
                    sub.append(integer);
                    ii++;
                }

            }
            // With no positive values each group is empty, giving for example "1200,,," for
            // groupCount 3.
            buf.append(sub.toString());
        }

        return buf.toString();
    }
    /**
     * Splits the sequence in 2 parts; the second part is empty when it is much shorter than the first.
     */
    public List splitSequence(List seq) {

        // The cast requires a LinkedList and the caller's list is changed in place.
        LinkedList<Integer> seq2 = (LinkedList<Integer>) seq;
        List<ArrayList<Integer>> result = new ArrayList<ArrayList<Integer>>();

        ArrayList<Integer> seq1;

        int mini = 0;

        // find the highest value among the first 5 items
        for (int i = 0; i < 5; i++) {
            // Reads indexes 0 to 4, so fewer than 5 values throw IndexOutOfBoundsException.
            if (seq2.get(mini) < seq2.get(i)) {
                mini = i; //found a new peak
            }
        }

        // drop the values before that peak
        for (int i = 0; i < mini; i++) {
            seq2.removeFirst();
        }

        // find the end of the first part: the last rising value, or the first rise above 200
        mini = 0;
        // mini marks the last value higher than the value at mini; the first such value above 200
        // ends the scan.
        for (int i = 0; i < seq2.size(); i++) {
            if (seq2.get(mini) < seq2.get(i)) {
                if (seq2.get(i) > 200) {
                    mini = i;
                    break;
                }

                mini = i;
            }
        }

        ArrayList<Integer> sub = new ArrayList<Integer>();

        // copy the first part
        for (int i = 0; i < mini + 1; i++) {
            if (i < seq2.size()) {
                sub.add(seq2.get(i));
            }
        }

        // remove the first part from the sequence
        for (int i = 0; i < mini + 1; i++) {
            // Removes exactly as many values as the first part copied, since mini is always a
            // valid index.
            seq2.removeFirst();
        }

        //assign this as the main sequence
        seq1 = sub;
        result.add(seq1);

        sub = new ArrayList<Integer>();

        // find the end of the second part the same way
        mini = 0;
        for (int i = 0; i < seq2.size(); i++) {
            if (seq2.get(mini) < seq2.get(i)) {
                if (seq2.get(i) > 200) {
                    mini = i;
                    break;
                }
                mini = i;
            }
        }

        // copy the second part
        for (int i = 0; i < mini + 1; i++) {
            if (i < seq2.size()) {
                sub.add(seq2.get(i));
            }
        }

        // A second part more than 5 values shorter than the first is replaced by an empty one: 12
        // values against 6 gives an empty part.
        if (sub.size() < (seq1.size() - 5)) {
            sub = new ArrayList<Integer>();
        }

        result.add(sub);

        return result;
    }
    /**
     * Decides if two sequences of at least 10 values match: after dropping the last value of each and
     * trimming the front of the first one, every compared position must be within the tolerance.
     */
    public boolean sequencesMatch(List seq1, List seq2) {

        LinkedList<Integer> sA = new LinkedList<Integer>(seq1);
        LinkedList<Integer> sB = new LinkedList<Integer>(seq2);

        // Both lists need at least 10 values, and sA may not be shorter than sB.
        if (sA.size() < 1 || sB.size() < 1 || sA.size() < 10 || sB.size() < 10) {
            return false;
        }
        if (sA.size() < sB.size()) {
            return false;
        }

        // drop the last value of each
        sA.removeLast();
        sB.removeLast();

        //chop the longer one's front off
        if (sA.size() > sB.size()) {
            //chop from left until both have the same size
            for (int i = sA.size() - sB.size(); i > 0; i--) {
                sA.remove(0);
            }
        }

        int matches = sB.size();
        int numMatches = 0;
        // compare from the tail
        while (matches > 0) {
            int a = sA.get(matches - 1);
            int b = sB.get(matches - 1);
            // Equivalent to an absolute difference of at most tolerance.
            if (a == b || (a >= b && (a - b) <= tolerance) || (b >= a && (b - a) <= tolerance)) {
                numMatches++;
            }
            matches--;
        }

        if (numMatches > 0) {
            // every compared position must match
            if (numMatches == sB.size()) {
                return true;
            }

        }

        return false;
    }
}
