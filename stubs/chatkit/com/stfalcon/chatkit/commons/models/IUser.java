// Stand-in for com.github.stfalcon:chatkit (served only by JitPack): the author of a chat message.
package com.stfalcon.chatkit.commons.models;

public interface IUser {
    String getId();

    String getName();

    String getAvatar();
}
