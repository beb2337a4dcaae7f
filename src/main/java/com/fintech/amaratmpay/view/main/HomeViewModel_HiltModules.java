/*
 * Registers HomeViewModel with Hilt's view model lookup. KeyModule contributes the class name to a
 * string set, and BindsModule binds the injected HomeViewModel into a ViewModel map keyed by that
 * same name. The set entry and the map key must spell the same string.
 */
package com.fintech.amaratmpay.view.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fintech.amaratmpay.view.main.HomeViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fintech.amaratmpay.view.main.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }
}
