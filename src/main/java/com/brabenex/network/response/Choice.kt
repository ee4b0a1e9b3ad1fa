/*
 * Represents one selectable option with an id, text, description and compound flag, plus a local
 * check state; being Serializable, it can be passed as a serialized object.
 */
package com.brabenex.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Choice(choiceId: Long?, choice: String?, description: String?, compound: Boolean, check: Boolean) : Serializable {

    @SerializedName("choiceId")
    @Expose
    var choiceId: Long? = null

    @SerializedName("choice")
    @Expose
    var choice: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("compound")
    @Expose
    var compound: Boolean = false

    /**
     * Has no Gson annotations and holds the selection state, set from the constructor's check
     * argument.
     */
    var checkStatus: Boolean = false


    /**
     * Runs after the property initializers, so the constructor arguments replace the null and
     * false defaults.
     */
    init {
        this.choiceId = choiceId
        this.choice = choice
        this.description = description
        this.compound = compound
        this.checkStatus = check
    }
}
