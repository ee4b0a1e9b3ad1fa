/*
 * Holds a supplement's id and name, read from the matching JSON keys, and can be written with Java
 * serialization.
 */
package com.brabenex.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Supplement(@Expose @SerializedName("supplementId") var supplementId: String,
                      @Expose
                      @SerializedName("supplementName") var supplementName:String) : Serializable{

}
