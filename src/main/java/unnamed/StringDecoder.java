/*
 * Rebuilds a string from a packed long key by mixing the key's low half into two values and
 * deriving a start index. It then reads a length and each character from successive LongMixer.next
 * steps over the shared stringCache array.
 */
package unnamed;

public class StringDecoder {
    
    public static final String[] stringCache;

    static {
        stringCache = new String[1];
        stringCache[0] = "";
    }

    // Rebuilds a string from its packed key: the high 32 bits select the start index, the low 32 bits seed the mixer.
    public static String decodeString(long key) {
        String[] stringBuffer = stringCache;
        long keyLow = key & 0xFFFFFFFFL;
        long mixed = (keyLow ^ (keyLow >>> 33)) * 7109453100751455733L;
        long first = LongMixer.mix((mixed ^ (mixed >>> 28)) * -3808689974395783757L >>> 32);
        long second = LongMixer.mix(first);

        // Precedence puts & before ^, so the key's high half is XORed with first's bits 32–47 and
        // with second's bits 32–63 shifted down.
        int startIndex = (int)((key >>> 32) ^ (first >>> 32) & 0xFFFFL ^ (second >>> 16) & ~0xFFFFL);

        long seed = LongMixer.next(startIndex, stringBuffer, second);
        // Bits 32–47 of the seed give the length, so it ranges from 0 to 65535.
        int len = (int)((seed >>> 32) & 0xFFFF);

        char[] chars = new char[len];

        for (int i = 0; i < chars.length; i++) {
            // Each step is seeded by the previous one, so characters must be produced in order.
            seed = LongMixer.next(startIndex + i + 1, stringBuffer, seed);
            chars[i] = (char)((seed >>> 32) & 0xFFFF);
        }

        return new String(chars);
    }
}
