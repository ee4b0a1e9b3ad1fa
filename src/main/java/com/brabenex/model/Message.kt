/*
 * Adapts a chat message to ChatKit's IMessage interface, whose getters return the current values
 * of the four mutable constructor properties.
 */
package com.brabenex.model

import com.stfalcon.chatkit.commons.models.IMessage
import java.util.Date

class Message(var mId: String, var mText: String, var mUser: Author, var mCreatedAt: Date) :
    IMessage {
    override fun getId(): String {
        return mId
    }

    override fun getText(): String {
        return mText
    }

    override fun getUser(): Author {
        return mUser
    }

    override fun getCreatedAt(): Date {
        return mCreatedAt
    }
}
