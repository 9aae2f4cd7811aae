/*
 * Adds nothing to StringDecoder, so decrypt and decode return their input unchanged.
 */
package unreal.fashion;

public class StringCipher extends StringDecoder {
}
