/*
 * Computes color data in one of two ways, chosen by the mode given at construction. Mode 0 reads
 * an optional color, a wallpaper state and a number from a Triple, then switches to the main
 * dispatcher. Any other mode passes the argument to the repository as a color request.
 */
package app.ui

import bitpit.launcher.theming.WallpaperColorPalette
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WallpaperColorCoroutine(
    private val repository: ColorContext,
    private val mode: Int,
) {
    suspend fun invoke(argument: Any?): Any? =
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val colorInputs = argument as Triple<Int?, WallpaperState, Number>
                val palette: WallpaperColorPalette = colorInputs.second.palette
                // An explicit color wins over the one derived from the wallpaper palette
                val color = colorInputs.first ?: ThemeColors.defaultColor(repository.context, palette)
                val isDark = palette.isDark(colorInputs.third.toInt())
                withContext(Dispatchers.Main, ColorPair2(color, isDark))
            }

            else -> repository.resolveColors(argument as ColorRequest)
        }
}
