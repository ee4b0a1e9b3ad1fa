/*
 * Typography for the Compose theme that sets only body1, using the hk_grotesk_regular font
 * resource at normal weight and 16sp. Other text styles keep the Material defaults.
 */
package com.brabenex.base.compose

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.brabenex.R

val typography = Typography(
    body1 = TextStyle(
        fontFamily = FontFamily(Font(R.font.hk_grotesk_regular)),
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp
    )
)
