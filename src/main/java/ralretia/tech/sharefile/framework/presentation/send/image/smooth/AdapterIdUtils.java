/*
 * Static helpers that turn a string or a long into a scrambled 64-bit value, built only from XORs,
 * shifts and a multiply.
 */
package ralretia.tech.sharefile.framework.presentation.send.image.smooth;

public final class AdapterIdUtils {

    private AdapterIdUtils() {
    }

    // 64-bit FNV-1a hash of the characters.
    public static long hashString64Bit(CharSequence str) {
        // A null string hashes to 0 instead of throwing.
        if (str == null) return 0L;

        long result = 0xcbf29ce484222325L;
        for (int index = 0, length = str.length(); index < length; index++) {
            // Each 16-bit char is mixed in whole, not byte by byte.
            result ^= str.charAt(index);
            result *= 0x100000001b3L;
        }
        return result;
    }

    public static long hashLong64Bit(long number) {
        // Three xor-shift steps; an input of 0 stays 0.
        number = number ^ (number << 21);
        number = number ^ (number >>> 35);
        number = number ^ (number << 4);
        return number;
    }
}
