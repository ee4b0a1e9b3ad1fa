/*
 * Lists the three CGM insight dialog types; their ordinals follow the order in which they are
 * declared.
 */
package com.brabenex.model

enum class CGMInsightDialogType {
  UPDATED_GLUCOSE_LEVEL, MISSING_DATA, NEED_MORE_DATA
}
