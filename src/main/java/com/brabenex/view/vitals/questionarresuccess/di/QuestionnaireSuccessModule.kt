/*
 * Adds QuestionnaireSuccessViewModel to the multibound ViewModel map keyed by its class, so it can
 * be obtained by that key.
 */
package com.brabenex.view.vitals.questionarresuccess.di

import androidx.lifecycle.ViewModel
import com.brabenex.di.ViewModelKey
import com.brabenex.view.vitals.questionarresuccess.QuestionnaireSuccessViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class QuestionnaireSuccessModule {
    @Binds
    @IntoMap
    @ViewModelKey(QuestionnaireSuccessViewModel::class)
    abstract fun questionnaireSuccessViewModel(viewModel: QuestionnaireSuccessViewModel): ViewModel
}
