/*
 * Smoke tests for startup. One checks that the launcher screen shows the login form. The other
 * checks that attaching a fragment fills its injected adapter, and that the base fragment's
 * ViewModel factory builds a fresh ViewModel with its repository on each create call.
 */
package com.fintech.amaratmpay

import android.widget.Button
import androidx.fragment.app.Fragment
import com.fintech.amaratmpay.base.AppBaseFragment
import com.fintech.amaratmpay.repository.PsRepository
import com.fintech.amaratmpay.view.aeps.PsViewModel
import com.fintech.amaratmpay.view.report.aeps.AepsReport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Test

class StartupTest : AppTestBase() {
    @Test
    fun launcherShowsLoginForm() {
        val activity = launchAuth()
        assertEquals("Login", activity.findViewById<Button>(R.id.btnLogin).text.toString())
        assertNotNull(activity.findViewById(R.id.edtNumber))
    }

    @Test
    fun fragmentFactoryBuildsViewModelsAndInjectsAdapters() {
        val activity = launchAuth()
        val report = AepsReport()
        // commitNow attaches the fragment immediately, so the next line sees it after attach.
        activity.supportFragmentManager.beginTransaction().add(report, "aeps").commitNow()
        assertNotNull(report.adapter.clickListener)

        // The cast reaches AppBaseFragment's default factory rather than one built by the test.
        val factory = (report as AppBaseFragment).defaultViewModelProviderFactory
        val first = factory.create(PsViewModel::class.java)
        // Checks the repository's exact runtime class, not merely that it is non-null.
        assertEquals(PsRepository::class.java, first.repository.javaClass)
        // Two create calls must return different instances, so the factory does not cache
        // ViewModels.
        assertNotSame(first, factory.create(PsViewModel::class.java))
    }
}
