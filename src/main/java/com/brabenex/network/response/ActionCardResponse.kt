/*
 * Declares an empty class with no members, so instances carry no data.
 */
package com.brabenex.network.response

class ActionCardResponse
