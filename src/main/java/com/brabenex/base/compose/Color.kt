/*
 * Color constants, written as ARGB hex values, that the Compose theme builds its palettes from.
 */
package com.brabenex.base.compose

import androidx.compose.ui.graphics.Color

val twinPrimary = Color(0xFFFF7600)
val twinPrimaryDark = Color(0xFF0A1B32)
val twinAccent = Color(0xFF0A1B32)
val twinPink = Color(0xFFFF008C)
val white = Color(0xFFFFFFFF)
val darkOverlay = Color(0xFF2D2D2D)
val participantBackground = Color(0xCC000000)
