/*
 * Declares one Dagger Android injector per screen of the vitals questionnaire: base, weight,
 * height, waist circumference, health condition, condition search, symptoms, disorder duration and
 * success. Each method produces a fragment-scoped subcomponent built from that screen's own
 * module. As a result, bindings scoped there are shared only within one fragment instance. The
 * base screen's module is the one that puts QuestionnaireBaseViewModel into the view model map.
 */
package com.brabenex.view.vitals.di

import com.brabenex.di.FragmentScope
import com.brabenex.view.vitals.base.QuestionsBaseFragment
import com.brabenex.view.vitals.base.di.BaseQuestionnaireModule
import com.brabenex.view.vitals.disorderduration.DisorderDurationFragment
import com.brabenex.view.vitals.disorderduration.di.DisorderDurationModule
import com.brabenex.view.vitals.healthcondition.HealthConditionFragment
import com.brabenex.view.vitals.healthcondition.di.HealthConditionModule
import com.brabenex.view.vitals.height.HeightFragment
import com.brabenex.view.vitals.height.di.HeightModule
import com.brabenex.view.vitals.questionarresuccess.QuestionnaireSuccessFragment
import com.brabenex.view.vitals.questionarresuccess.di.QuestionnaireSuccessModule
import com.brabenex.view.vitals.searchconditions.SearchConditionFragment
import com.brabenex.view.vitals.searchconditions.di.SearchConditionsModule
import com.brabenex.view.vitals.symptoms.SymptomsFragment
import com.brabenex.view.vitals.symptoms.di.SymptomsModule
import com.brabenex.view.vitals.weight.WeightFragment
import com.brabenex.view.vitals.weight.di.WeightModule
import com.brabenex.view.vitals.weistcircumference.WeistCircumferenceFragment
import com.brabenex.view.vitals.weistcircumference.di.WeistFragmentModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class VitalsInjectors {

    /**
     * This is the injector for the screen that routes to the other questionnaire screens.
     * BaseQuestionnaireModule gives it its view model binding.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [BaseQuestionnaireModule::class])
    abstract fun baseQuestionnareFragment(): QuestionsBaseFragment

    /**
     * Weight screen bindings come only from WeightModule, inside a subcomponent scoped to one
     * fragment.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [WeightModule::class])
    abstract fun weight(): WeightFragment

    /**
     * Height screen bindings come from HeightModule.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [HeightModule::class])
    abstract fun height(): HeightFragment
    /**
     * WeistCircumferenceFragment is reached from the base screen through
     * actionBaseFragmentToWeistFragment.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [WeistFragmentModule::class])
    abstract fun weistCircumferenceFragment(): WeistCircumferenceFragment
    /**
     * HealthConditionModule supplies this screen's bindings.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [HealthConditionModule::class])
    abstract fun healthConditionFragment(): HealthConditionFragment

    /**
     * SearchConditionFragment is not one of the base screen's direct navigation targets, but it
     * still gets its own scoped injector here.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [SearchConditionsModule::class])
    abstract fun searchConditionFragment(): SearchConditionFragment

    /**
     * Symptoms screen bindings come from SymptomsModule.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [SymptomsModule::class])
    abstract fun symptomsFragment(): SymptomsFragment


    /**
     * This is the target of the GoToDisorderDuration navigation event.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [DisorderDurationModule::class])
    abstract fun disorderDurationFragment(): DisorderDurationFragment

    /**
     * The success screen receives a type string argument through
     * actionBaseFragmentToSuccessFragment.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [QuestionnaireSuccessModule::class])
    abstract fun questionnaireSuccessFragment():QuestionnaireSuccessFragment

}
