/*
 * Wraps a list of ActionModel items in a single data class.
 */
package com.brabenex.network.response

import com.brabenex.model.ActionModel

data class TodoResponse(var actionList:List<ActionModel>)
