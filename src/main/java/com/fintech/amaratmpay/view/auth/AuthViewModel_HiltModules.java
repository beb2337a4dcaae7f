/*
 * Registers AuthViewModel for view-model lookup in two halves. BindsModule puts the instance into
 * a map of ViewModel entries keyed by the class name, and KeyModule adds that same name to a set
 * of strings.
 */
package com.fintech.amaratmpay.view.auth;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AuthViewModel_HiltModules {
  private AuthViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fintech.amaratmpay.view.auth.AuthViewModel")
    public abstract ViewModel binds(AuthViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      // This string must equal the StringKey on binds above, so the set entry and the map entry
      // share one key.
      return "com.fintech.amaratmpay.view.auth.AuthViewModel";}
  }
}
