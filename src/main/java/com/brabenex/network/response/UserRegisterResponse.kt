/*
 * Declares an empty class with no properties or behaviour.
 */
package com.brabenex.network.response

class UserRegisterResponse {
}
