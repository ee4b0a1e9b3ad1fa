/*
 * Contract for video room sessions: connecting by identity and room name, switching camera,
 * toggling or setting local audio and video, pause and resume, and disconnect.
 */
package com.zallatra.domain.video.repository

interface VideoRepository  {
    suspend fun connect(identity: String, roomName: String)
    suspend fun connectToRoom(identity: String, roomName: String)
    fun switchCamera()
    fun toggleLocalAudio()
    fun toggleLocalVideo()
    fun onPause()
    fun onResume()
    fun enableLocalVideo()
    fun enableLocalAudio()
    fun disableLocalVideo()
    fun disableLocalAudio()
    fun disconnect()
}
