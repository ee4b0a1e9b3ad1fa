/*
 * Registers CreateProspectViewModel in Dagger's ViewModel multibinding map, keyed by its class, so
 * a map-backed factory can build it on request.
 */
package com.brabenex.view.fragment.login.createprospect.di

import androidx.lifecycle.ViewModel
import com.brabenex.di.ViewModelKey
import com.brabenex.view.fragment.login.createprospect.CreateProspectViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class CreateProspectModule{

  @Binds
  @IntoMap
  @ViewModelKey(CreateProspectViewModel::class)
  abstract fun createProspectViewModel(createProspectViewModel: CreateProspectViewModel): ViewModel
}
