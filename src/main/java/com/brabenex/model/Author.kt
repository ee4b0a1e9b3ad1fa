/*
 * Adapts an id, name and avatar string to the chatkit IUser interface. Each getter returns its
 * mutable property unchanged, so a later change to a property shows through the getter.
 */
package com.brabenex.model

import com.stfalcon.chatkit.commons.models.IUser

class Author(var mId: String, var mName: String, var mAvatar: String) :
	IUser {

	override fun getId(): String {
		return mId
	}

	override fun getName(): String {
		return mName
	}

	override fun getAvatar(): String {
		return mAvatar
	}
}
