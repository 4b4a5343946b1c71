/*
 * Rounds a Float half-to-even at a chosen decimal place and returns a Double.
 */
package ralretia.tech.sharefile.util

fun Float.round(decimals: Int): Double {
    var multiplier = 1.0
    // For decimals = 2 the multiplier is 100, so 3.14159f gives round(314.159) = 314, then 3.14;
    // zero or negative decimals leave it at 1.
    repeat(decimals) { multiplier *= 10 }
    return kotlin.math.round(this * multiplier) / multiplier
}
