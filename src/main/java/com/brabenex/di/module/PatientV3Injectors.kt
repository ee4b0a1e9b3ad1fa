/*
 * Registers dagger.android injectors for three activities and six services, so each of them can
 * inject itself at runtime through a factory keyed by its class. Activities get ActivityScope
 * subcomponents with their own injector modules, while services get ServiceScope subcomponents
 * with no extra modules.
 */
package com.brabenex.di.module

import com.brabenex.di.ActivityScope
import com.brabenex.di.ServiceScope
import com.brabenex.services.CallService
import com.brabenex.services.NotificationService
import com.brabenex.services.StartupService
import com.brabenex.services.VoiceMessagingService
import com.brabenex.speech.SpeechService
import com.brabenex.view.activity.TwinSensorService
import com.brabenex.view.main.MainActivity
import com.brabenex.view.main.di.MainActivityInjectors
import com.brabenex.view.vitals.VitalsConditionsActivity
import com.brabenex.view.vitals.di.MedicineInjectors
import com.brabenex.view.vitals.di.VitalsInjectors
import com.brabenex.view.vitals.medicine.MedicineAllergyActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PatientV3Injectors {

    /**
     * VitalsInjectors is installed only in this activity's subcomponent, so its bindings are
     * invisible to MedicineAllergyActivity, whose MedicineInjectors are equally private; a
     * recreated activity is injected again and gets a fresh subcomponent.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [VitalsInjectors::class])
    internal abstract fun vitalsActivity(): VitalsConditionsActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [MedicineInjectors::class])
    internal abstract fun medicineAllergyActivity(): MedicineAllergyActivity

    @ServiceScope
    @ContributesAndroidInjector
    abstract fun startupService(): StartupService

    @ServiceScope
    @ContributesAndroidInjector
    abstract fun mySpeechService(): SpeechService

    @ServiceScope
    @ContributesAndroidInjector
    abstract fun firebaseInstanceIdService(): NotificationService

    @ServiceScope
    @ContributesAndroidInjector
    abstract fun twinSensorService(): TwinSensorService

    @ServiceScope
    @ContributesAndroidInjector
    abstract fun voiceMessagingService(): VoiceMessagingService

    @ServiceScope
    @ContributesAndroidInjector
    abstract fun callService(): CallService

    //Binds Activities
    @ActivityScope
    @ContributesAndroidInjector(modules = [MainActivityInjectors::class])
    internal abstract fun mainActivity(): MainActivity

}
