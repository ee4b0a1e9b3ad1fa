/*
 * Voice messaging service that registers CallService as the messaging service on the defaults it
 * is given, and refuses binding by returning null from onBind.
 */
package com.brabenex.services

import android.content.Intent
import android.os.IBinder

import com.zallatra.twilio.android.voice.model.BackgroundServiceConfig
import com.zallatra.twilio.android.voice.services.BaseVoiceMessagingService

class VoiceMessagingService : BaseVoiceMessagingService() {

  override fun configure(defaults: BackgroundServiceConfig): BackgroundServiceConfig {
    defaults.setMessagingService(CallService::class)
    return defaults
  }

  override fun onBind(intent: Intent?): IBinder? {
    return null
  }

  companion object {
    private val TAG = "VoiceMessagingService"
  }

}
