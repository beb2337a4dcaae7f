/*
 * Registers ReportViewModel by its full class name in two places: KeyModule adds the name to a set
 * of strings, and BindsModule puts the instance into a ViewModel map under that same name.
 */
package com.fintech.amaratmpay.view.report;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReportViewModel_HiltModules {
  private ReportViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey in BindsModule exactly, so the key set and the map entry name the
      // same model.
      return "com.fintech.amaratmpay.view.report.ReportViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fintech.amaratmpay.view.report.ReportViewModel")
    public abstract ViewModel binds(ReportViewModel vm);
  }
}
