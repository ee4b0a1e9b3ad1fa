/*
 * Registers an injector for ChatActivity by attaching a subcomponent and mapping its factory under
 * the activity class.
 */
package com.brabenex.di.module;

import com.brabenex.view.activity.ChatActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
    ActivityBuilderModule_ChatActivity.ChatActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_ChatActivity {
  private ActivityBuilderModule_ChatActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ChatActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChatActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ChatActivitySubcomponent extends AndroidInjector<ChatActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChatActivity> {}
  }
}
