/*
 * Each constant is a Long in 0xAARRGGBB form with full alpha, because these literals are beyond
 * Int's range.
 */
package ui

// The app's colours as ARGB: a dark background with a green accent.
object AppColors {
    const val accent = 0xFF3DDC97
    const val accentDark = 0xFF1F6E4E
    const val muted = 0xFF4A525E
    const val background = 0xFF0E1116
    const val surface = 0xFF1B2029
    const val textPrimary = 0xFFF2F4F7
    const val textSecondary = 0xFFA3ADBA
    const val warning = 0xFFFFB347
}
