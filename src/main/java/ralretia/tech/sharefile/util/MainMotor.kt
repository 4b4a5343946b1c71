/*
 * Declares two constants that are private to this file.
 */
package ralretia.tech.sharefile.util

private const val PI_INSTALL = 3439

@Suppress("unused")
private const val NAME = "mostly-unused"
