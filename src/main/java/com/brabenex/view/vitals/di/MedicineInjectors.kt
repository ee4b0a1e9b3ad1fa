/*
 * Generates Dagger Android subcomponents so that the allergy and questionnaire-success fragments
 * can be injected. Each fragment is fragment-scoped and gets its own module for its bindings.
 */
package com.brabenex.view.vitals.di

import com.brabenex.di.FragmentScope
import com.brabenex.view.vitals.medicine.allergy.AllergyFragment
import com.brabenex.view.vitals.medicine.allergy.di.AllergyModule
import com.brabenex.view.vitals.questionarresuccess.QuestionnaireSuccessFragment
import com.brabenex.view.vitals.questionarresuccess.di.QuestionnaireSuccessModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MedicineInjectors {

    /**
     * FragmentScope ties scoped bindings from AllergyModule to a single injected AllergyFragment.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [AllergyModule::class])
    abstract fun allergyFragment(): AllergyFragment

    /**
     * QuestionnaireSuccessModule supplies this fragment's bindings within its own subcomponent.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [QuestionnaireSuccessModule::class])
    abstract fun questionnaireSuccessFragment(): QuestionnaireSuccessFragment


}
