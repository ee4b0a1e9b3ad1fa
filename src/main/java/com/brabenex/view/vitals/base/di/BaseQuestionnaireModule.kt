/*
 * Registers QuestionnaireBaseViewModel in Dagger's multibound map of ViewModel bindings, keyed by
 * its class, so that it can be looked up by that key.
 */
package com.brabenex.view.vitals.base.di

import androidx.lifecycle.ViewModel
import com.brabenex.di.ViewModelKey
import com.brabenex.view.vitals.base.QuestionnaireBaseViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class BaseQuestionnaireModule {

    @Binds
    @IntoMap
    @ViewModelKey(QuestionnaireBaseViewModel::class)
    abstract fun questionnaireViewModel(viewModel: QuestionnaireBaseViewModel): ViewModel

}
