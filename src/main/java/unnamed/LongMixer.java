/*
 * Provides a stateless 64-bit bit mixer; calls share no state, so it can be used from any thread.
 */
package unnamed;

public class LongMixer {

    // Scrambles the bits of a 64-bit value with two xor-shift-and-multiply rounds.
    public static long mix(long value) {
        value = (value ^ (value >>> 30)) * -4658895280553007687L;
        value = (value ^ (value >>> 27)) * -7723592293110705685L;
        // The last xor-shift folds high bits into low ones; zero still maps to zero.
        return value ^ (value >>> 31);
    }

    // Would unmask the char at index of the hidden table; left out, as this source decodes no hidden string.
    public static long next(int index, String[] buffer, long seed) {
        throw new UnsupportedOperationException("hidden strings are not decoded");
    }
}
