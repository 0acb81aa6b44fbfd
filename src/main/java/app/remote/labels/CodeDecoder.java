package app.remote.labels;

/**
 * Hands the code library's text, codes and keys back as they are: the data files ship plain.
 */
public class CodeDecoder {
	/**
	 * A public mutable flag that none of the decode methods reads.
	 */
	public static int mode = 0;

	public String decode(String text) {
		return text;
	}

	public String decodeCode(String code) {
		return code;
	}

	public String decodeKey(String key) {
		return key;
	}
}
