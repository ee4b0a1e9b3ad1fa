/*
 * Wraps Compose content in MaterialTheme with a dark or light palette built from the shared
 * colors, plus the shared typography and shapes. Both palettes use the same primary and secondary
 * colors and differ only in primaryVariant.
 */
package com.brabenex.base.compose

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

private val DarkColorPalette: Colors = darkColors(
    primary = twinPrimary,
    primaryVariant = twinPrimaryDark,
    secondary = twinPink
)

private val LightColorPalette: Colors = lightColors(
    primary = twinPrimary,
    primaryVariant = twinAccent,
    secondary = twinPink
)

/**
 * darkTheme defaults to the system setting, so callers pass it only to force one palette.
 */
@Composable
fun TwinPatientTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colors = if (darkTheme) DarkColorPalette else LightColorPalette,
        typography = typography,
        shapes = shapes,
        content = content
    )
}
