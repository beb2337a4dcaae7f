/*
 * Registers FundRequestViewModel with Hilt's view model lookup through two Dagger modules.
 * KeyModule adds the class name to a set of strings, and BindsModule puts the injected instance
 * into a ViewModel map under that same string. The two literals are identical, so the set entry
 * and the map key line up.
 */
package com.fintech.amaratmpay.view.fundrequest;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FundRequestViewModel_HiltModules {
  private FundRequestViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fintech.amaratmpay.view.fundrequest.FundRequestViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fintech.amaratmpay.view.fundrequest.FundRequestViewModel")
    public abstract ViewModel binds(FundRequestViewModel vm);
  }
}
