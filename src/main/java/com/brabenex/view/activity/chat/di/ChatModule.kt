/*
 * Registers ChatViewModel in Dagger's multibound map of ViewModel providers, keyed by its class,
 * so it can be created by looking up ChatViewModel::class in that map.
 */
package com.brabenex.view.activity.chat.di

import androidx.lifecycle.ViewModel
import com.brabenex.di.ViewModelKey
import com.brabenex.view.activity.chat.ChatViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ChatModule {
    @Binds
    @IntoMap
    @ViewModelKey(ChatViewModel::class)
    abstract fun chatViewModel(viewModel: ChatViewModel): ViewModel
}
