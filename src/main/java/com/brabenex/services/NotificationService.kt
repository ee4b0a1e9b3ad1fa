package com.brabenex.services

import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zallatra.domain.base.CoroutineScopeFacade
import com.zallatra.domain.identification.UpdateIdentifier
import com.zallatra.domain.voice.model.FcmEvent
import com.zallatra.domain.voice.persistence.FcmEventPersistence
import com.zallatra.logging.TwinLogger
import com.zallatra.twilio.android.voice.services.BaseVoiceMessagingService
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Receives the app's pushes. A Twilio voice push goes to [VoiceMessagingService]; any other push is
 * published as an [FcmEvent], which the application turns into the notification that opens the chat.
 * A new push token is saved and sent to the server.
 */
class NotificationService : FirebaseMessagingService() {

    @Inject
    lateinit var contextScopeFacade: CoroutineScopeFacade

    @Inject
    lateinit var updateIdentifier: UpdateIdentifier

    @Inject
    lateinit var fcmEventPersistence: FcmEventPersistence

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onNewToken(token: String) {
        TwinLogger.i { "new push token" }
        contextScopeFacade.globalScope.launch {
            updateIdentifier(token)
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        if (data.containsKey(TWILIO_MESSAGE_TYPE)) {
            TwinLogger.i { "voice push" }
            val intent = Intent(this, VoiceMessagingService::class.java)
            intent.putExtra(BaseVoiceMessagingService.EXTRA_DATA, JSONObject(data as Map<*, *>).toString())
            startService(intent)
        } else {
            TwinLogger.i { "push received" }
            val text = remoteMessage.notification?.body ?: data[BODY]
            contextScopeFacade.globalScope.launch {
                fcmEventPersistence.update(FcmEvent.FcmEventReceived(text))
            }
        }
    }

    companion object {
        /**
         * Every push from Twilio Voice carries this key.
         */
        private const val TWILIO_MESSAGE_TYPE = "twi_message_type"
        private const val BODY = "body"
    }
}
