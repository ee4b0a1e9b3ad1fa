/*
 * Dagger module that binds TwilioVoiceRepository as the injected VoiceRepository, so consumers
 * depend only on the domain interface.
 */
package com.zallatra.twilio.android.voice.di

import com.zallatra.domain.voice.repository.VoiceRepository
import com.zallatra.twilio.android.voice.repository.TwilioVoiceRepository

import dagger.Binds
import dagger.Module

@Module
internal abstract class TwilioVoiceModule {
    @Binds
    internal abstract fun voiceRepo(implementation: TwilioVoiceRepository) : VoiceRepository
}
