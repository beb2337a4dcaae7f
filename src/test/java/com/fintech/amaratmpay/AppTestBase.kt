/*
 * Base class for Robolectric tests. It starts one StubServer per JVM and points the "api.base.url"
 * system property at it. It also provides helpers to launch AuthActivity, type into and click
 * views by id, and poll the main looper until a snackbar, alert or started activity appears.
 * withServerDown and setNoNetwork switch in an unused port or a missing active network for the
 * failure tests.
 */
package com.fintech.amaratmpay

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.fintech.amaratmpay.view.auth.AuthActivity
import org.robolectric.RuntimeEnvironment
import com.fintech.amaratmpay.util.SharedPreference
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stub.StubServer
import java.net.ServerSocket
import java.time.Duration

/** Runs the app against the stub server, started once in-process on a free port. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    companion object {
        /**
         * Kept in the companion object, so one server is shared by every subclass and test in the
         * JVM.
         */
        lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // The guard makes later @BeforeClass calls from other test classes reuse the running
            // server instead of starting another.
            if (!::server.isInitialized) {
                // Port 0 lets the server take any free port, which is read back through
                // server.port().
                server = StubServer.start(0)
                System.setProperty("api.base.url", "http://127.0.0.1:${server.port()}/")
            }
        }
    }

    /** Lets a snackbar left showing time out, as Material's snackbar queue outlives the test. */
    @After
    fun dismissSnackbars() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

    /**
     * The cast fails if the test application is not App.
     */
    val app: App get() = RuntimeEnvironment.getApplication() as App

    /**
     * Mode 0 is Context.MODE_PRIVATE. The file name is the one the app's SharedPreference uses, so
     * tests read what the app saved.
     */
    val preferences get() = app.getSharedPreferences(SharedPreference.NAME, 0)

    /** Runs the main looper until [condition] holds, as the server's answers arrive. */
    fun idleUntil(condition: () -> Boolean) {
        // The wall-clock limit is 10 seconds. Each pass advances the looper by 20 ms of simulated
        // time, checks the condition, then sleeps 10 ms of real time so the server's thread can
        // answer.
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            // The condition is checked before the deadline, so a condition that becomes true on
            // the last pass still passes. fail throws, which ends the loop.
            if (System.currentTimeMillis() > deadline) fail("condition not met in time")
            Thread.sleep(10)
        }
    }

    /**
     * setup() takes the activity through create, start and resume, so its views and first fragment
     * exist on return.
     */
    fun launchAuth(): AuthActivity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()

    fun type(root: Activity, id: Int, text: String) = root.findViewById<EditText>(id).setText(text)

    fun click(root: Activity, id: Int) = root.findViewById<View>(id).performClick()

    /**
     * Fills both login fields and taps login; tests then wait for the outcome with the expect
     * helpers.
     */
    fun login(activity: Activity, mobile: String, password: String) {
        type(activity, R.id.edtNumber, mobile)
        type(activity, R.id.edtPassword, password)
        click(activity, R.id.btnLogin)
    }

    /** Waits until the newest snackbar shows [message]. */
    fun expectSnackbar(activity: Activity, message: String) = idleUntil { snackbars(activity.window.decorView).lastOrNull() == message }

    /** Waits for the error snackbar of a request that found no server. */
    fun expectConnectionError(activity: Activity) =
        idleUntil { snackbars(activity.window.decorView).lastOrNull()?.startsWith("Failed to connect") == true }

    /**
     * Walks the view tree depth-first and collects the text of every snackbar_text view. The last
     * entry found is the one expectSnackbar treats as newest.
     */
    private fun snackbars(view: View): List<String> = when {
        view.id == com.google.android.material.R.id.snackbar_text -> listOf((view as TextView).text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { snackbars(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun expectAlert(message: String): AlertDialog {
        // Keeps waiting while no alert is showing or while the latest alert has a different
        // message.
        idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message.toString() == message } == true }
        // Returns the matched dialog so tests can press its buttons.
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    fun expectStarted(type: Class<*>): Intent {
        // Waits for any activity start and then consumes it, so the assertion fails if a different
        // activity was started first.
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        return intent
    }

    /** Runs [block] with a fresh object graph pointed at a port where nothing listens. */
    fun withServerDown(block: () -> Unit) {
        // Binding port 0 and closing the socket yields a port on which nothing listens afterwards.
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty("api.base.url", "http://127.0.0.1:$port/")
        try {
            // Called after the property changes so that the rebuilt graph reads the unused port.
            app.onCreate()
            block()
        } finally {
            // Runs in finally, so the URL points back at the stub server even when block throws.
            System.setProperty("api.base.url", "http://127.0.0.1:${server.port()}/")
        }
    }

    fun setNoNetwork() {
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes the shadowed ConnectivityManager report no connection to the
        // app.
        shadowOf(manager).setActiveNetworkInfo(null)
    }
}
