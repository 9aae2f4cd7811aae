package unreal.fashion;

/** Hands every hidden string back unchanged: nothing is decoded. */
public class StringDecoder {
    public static String decrypt(String text) {
        return text;
    }

    /**
     * The same as decrypt; both names return the text as given.
     */
    public static String decode(String text) {
        return decrypt(text);
    }
}
