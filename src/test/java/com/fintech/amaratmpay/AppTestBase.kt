package com.fintech.amaratmpay

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.fintech.amaratmpay.util.SharedPreference
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.StubServer

/** Runs the app against the stub server, started once in-process on a free port. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    companion object {
        lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            if (!::server.isInitialized) {
                server = StubServer.start(0)
                System.setProperty("api.base.url", "http://127.0.0.1:${server.port()}/")
            }
        }
    }

    val app: App get() = RuntimeEnvironment.getApplication() as App

    val preferences get() = app.getSharedPreferences(SharedPreference.NAME, 0)

    /** Runs the main looper until [condition] holds, as the server's answers arrive. */
    fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > deadline) fail("condition not met in time")
            Thread.sleep(10)
        }
    }

    fun snackbar(activity: Activity): String? =
        findText(activity.window.decorView, com.google.android.material.R.id.snackbar_text)

    private fun findText(view: View, id: Int): String? {
        if (view.id == id && view is TextView) return view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), id)?.let { return it }
        return null
    }
}
