/*
 * Registers injection for TwilioOutgoingAcceptFragment. It declares a subcomponent built from
 * TwilioOutgoingAccepModule and adds the subcomponent's factory to the class-keyed map, where the
 * fragment's runtime class selects it at injection time.
 */
package com.brabenex.view.main.di;

import com.brabenex.di.NestedTwiceFragmentScope;
import com.brabenex.view.twilio.outgoing.TwilioOutgoingAcceptFragment;
import com.brabenex.view.twilio.outgoing.di.TwilioOutgoingAccepModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityInjectors_Outgoing.TwilioOutgoingAcceptFragmentSubcomponent.class)
public abstract class MainActivityInjectors_Outgoing {

    private MainActivityInjectors_Outgoing() {
    }

    @Binds
    @IntoMap
    @ClassKey(TwilioOutgoingAcceptFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TwilioOutgoingAcceptFragmentSubcomponent.Factory factory);

    /**
     * Uses NestedTwiceFragmentScope rather than FragmentScope, so only bindings marked with that
     * scope are held once per subcomponent instance.
     */
    @NestedTwiceFragmentScope
    @Subcomponent(modules = TwilioOutgoingAccepModule.class)
    public interface TwilioOutgoingAcceptFragmentSubcomponent extends AndroidInjector<TwilioOutgoingAcceptFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TwilioOutgoingAcceptFragment> {
        }
    }
}
