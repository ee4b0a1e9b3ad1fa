/*
 * One recipe step: number, instruction and picture URL, with no Gson annotations, unlike the other
 * models.
 */
package com.brabenex.recipe.model

class Step {
    var step: Int? = null
    var instruction: String? = null
    var pictureUrl: String? = null
}
