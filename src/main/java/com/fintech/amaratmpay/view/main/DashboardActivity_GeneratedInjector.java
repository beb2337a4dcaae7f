/*
 * Declares the method through which DashboardActivity receives its injected members.
 */
package com.fintech.amaratmpay.view.main;

public interface DashboardActivity_GeneratedInjector {
  void injectDashboardActivity(DashboardActivity dashboardActivity);
}
