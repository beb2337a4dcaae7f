/*
 * Adds PayoutViewModel to Hilt's view model registry. KeyModule puts the fully qualified class
 * name into a set of strings, and BindsModule maps the same name to the injected PayoutViewModel,
 * typed as ViewModel. Both literals match, so the key and the binding correspond.
 */
package com.fintech.amaratmpay.view.payout;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PayoutViewModel_HiltModules {
  private PayoutViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fintech.amaratmpay.view.payout.PayoutViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fintech.amaratmpay.view.payout.PayoutViewModel")
    public abstract ViewModel binds(PayoutViewModel vm);
  }
}
