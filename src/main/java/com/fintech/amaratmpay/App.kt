/*
 * Sets up, once per process in onCreate, what every screen reaches through this Application. The
 * networked repositories share one ApiService, and ViewModels that take the same repository share
 * its single instance, as AuthViewModel and WelcomeViewModel share authRepository. AppBaseActivity
 * and AppBaseFragment return viewModelFactory as their default factory, so a ViewModel asked for
 * by class is built from its map entry. AppBaseFragment also calls inject from onAttach.
 * viewModelFactory is only assigned in onCreate, which Android runs before any activity is
 * created.
 */
package com.fintech.amaratmpay

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fintech.amaratmpay.data.network.ApiService
import com.fintech.amaratmpay.repository.AuthRepository
import com.fintech.amaratmpay.repository.BbpsRepository
import com.fintech.amaratmpay.repository.DmrRepository
import com.fintech.amaratmpay.repository.FundRequestRepository
import com.fintech.amaratmpay.repository.PayoutRepository
import com.fintech.amaratmpay.repository.PrintRepository
import com.fintech.amaratmpay.repository.PsRepository
import com.fintech.amaratmpay.repository.QrRepository
import com.fintech.amaratmpay.repository.ReportRepository
import com.fintech.amaratmpay.util.SharedPreference
import com.fintech.amaratmpay.view.aeps.PsViewModel_Factory
import com.fintech.amaratmpay.view.aeps.PsViewModel_HiltModules_KeyModule_ProvideFactory
import com.fintech.amaratmpay.view.auth.AuthViewModel
import com.fintech.amaratmpay.view.auth.AuthViewModel_HiltModules
import com.fintech.amaratmpay.view.bank.BankViewModel
import com.fintech.amaratmpay.view.bank.BankViewModel_HiltModules_KeyModule_ProvideFactory
import com.fintech.amaratmpay.view.bbps.BbpsViewModel_Factory
import com.fintech.amaratmpay.view.bbps.BbpsViewModel_HiltModules_KeyModule_ProvideFactory
import com.fintech.amaratmpay.view.dmr.DmrViewModel_Factory
import com.fintech.amaratmpay.view.dmr.DmrViewModel_HiltModules_KeyModule_ProvideFactory
import com.fintech.amaratmpay.view.fundrequest.FundRequestViewModel_Factory
import com.fintech.amaratmpay.view.fundrequest.FundRequestViewModel_HiltModules_KeyModule_ProvideFactory
import com.fintech.amaratmpay.view.main.HomeViewModel
import com.fintech.amaratmpay.view.main.HomeViewModel_HiltModules
import com.fintech.amaratmpay.view.payout.PayoutViewModel_Factory
import com.fintech.amaratmpay.view.payout.PayoutViewModel_HiltModules
import com.fintech.amaratmpay.view.print.PrintViewModel_Factory
import com.fintech.amaratmpay.view.print.PrintViewModel_HiltModules_KeyModule_ProvideFactory
import com.fintech.amaratmpay.view.qr.QrViewModel_Factory
import com.fintech.amaratmpay.view.qr.QrViewModel_HiltModules_KeyModule_ProvideFactory
import com.fintech.amaratmpay.view.recharge.RechargeViewModel
import com.fintech.amaratmpay.view.recharge.RechargeViewModel_HiltModules_KeyModule_ProvideFactory
import com.fintech.amaratmpay.view.report.ReportViewModel_Factory
import com.fintech.amaratmpay.view.report.ReportViewModel_HiltModules_KeyModule_ProvideFactory
import com.fintech.amaratmpay.view.report.aeps.AepsAdapter_Factory
import com.fintech.amaratmpay.view.report.aeps.AepsReport
import com.fintech.amaratmpay.view.report.aeps.AepsReport_MembersInjector
import com.fintech.amaratmpay.view.report.aeps.ClickListener_Factory
import com.fintech.amaratmpay.view.report.business.BusinessAdapter
import com.fintech.amaratmpay.view.report.business.BusinessReport
import com.fintech.amaratmpay.view.welcome.WelcomeViewModel
import javax.inject.Provider

/**
 * Builds the object graph Hilt would generate: one API client and one of each repository, the
 * ViewModels by their checked-in keys and factories, and the members injected into fragments.
 */
class App : Application() {
    /**
     * Reading it before onCreate assigns it throws UninitializedPropertyAccessException; the
     * private setter keeps other classes from replacing it.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
        private set
    /**
     * Built when the App itself is constructed, and reused by inject for every AepsReport it is
     * given.
     */
    private val aepsReportInjector =
        AepsReport_MembersInjector.create(AepsAdapter_Factory.create(ClickListener_Factory.create()))

    override fun onCreate() {
        super.onCreate()
        // The interceptor reads the saved token on each request, so a token stored after login is
        // sent without rebuilding this client.
        val api = ApiService.create(SharedPreference(this))
        // The Auth, Report and Print repositories also take the Application as the Context for
        // BaseRepository's connectivity check.
        val authRepository = AuthRepository(this, api)
        val reportRepository = ReportRepository(this, api)
        val printRepository = PrintRepository(this, api)
        // The remaining repositories have no members; each is created once here and captured by
        // its entry below.
        val psRepository = PsRepository()
        val bbpsRepository = BbpsRepository()
        val dmrRepository = DmrRepository()
        val fundRequestRepository = FundRequestRepository()
        val payoutRepository = PayoutRepository()
        val qrRepository = QrRepository()

        // create looks entries up by modelClass.name, so each key must equal the ViewModel's fully
        // qualified class name, which is the form WelcomeViewModel's key takes. The five Provider
        // lambdas build a new ViewModel on each get, and ViewModelProvider then keeps that
        // instance in the owner's store.
        val providers = mapOf<String, Provider<out ViewModel>>(
            AuthViewModel_HiltModules.KeyModule.provide() to Provider { AuthViewModel(authRepository) },
            WelcomeViewModel::class.java.name to Provider { WelcomeViewModel(authRepository) },
            BankViewModel_HiltModules_KeyModule_ProvideFactory.provide() to Provider { BankViewModel() },
            HomeViewModel_HiltModules.KeyModule.provide() to Provider { HomeViewModel() },
            RechargeViewModel_HiltModules_KeyModule_ProvideFactory.provide() to Provider { RechargeViewModel() },
            PsViewModel_HiltModules_KeyModule_ProvideFactory.provide() to PsViewModel_Factory.create { psRepository },
            BbpsViewModel_HiltModules_KeyModule_ProvideFactory.provide() to BbpsViewModel_Factory.create { bbpsRepository },
            DmrViewModel_HiltModules_KeyModule_ProvideFactory.provide() to DmrViewModel_Factory.create { dmrRepository },
            FundRequestViewModel_HiltModules_KeyModule_ProvideFactory.provide() to
                FundRequestViewModel_Factory.create { fundRequestRepository },
            PayoutViewModel_HiltModules.KeyModule.provide() to PayoutViewModel_Factory.create { payoutRepository },
            QrViewModel_HiltModules_KeyModule_ProvideFactory.provide() to QrViewModel_Factory.create { qrRepository },
            PrintViewModel_HiltModules_KeyModule_ProvideFactory.provide() to PrintViewModel_Factory.create { printRepository },
            ReportViewModel_HiltModules_KeyModule_ProvideFactory.provide() to ReportViewModel_Factory.create { reportRepository },
        )
        viewModelFactory = object : ViewModelProvider.Factory {
            // A class with no entry makes getValue throw NoSuchElementException, and an entry that
            // yields another type makes cast throw ClassCastException.
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                modelClass.cast(providers.getValue(modelClass.name).get())!!
        }
    }

    /** Sets the fragment's injected members. */
    fun inject(fragment: Fragment) {
        // Matches on the runtime type and leaves any other fragment untouched. BusinessReport gets
        // a new BusinessAdapter on every call, so a fragment that is attached again receives a
        // fresh adapter.
        when (fragment) {
            is BusinessReport -> fragment.adapter = BusinessAdapter()
            is AepsReport -> aepsReportInjector.injectMembers(fragment)
        }
    }
}
