/*
 * Robolectric tests of the business report on the dashboard, run against the stub server's demo
 * data. They cover the first 80-row page and how a row is bound. They also cover loading the next
 * page by scrolling to the end, refreshing, and the date filter. Tapping a row must open the
 * receipt screen for its service code. The failure tests cover a missing session, a server that is
 * down and no network. openReport logs in through the real login screen first, so the session the
 * report request needs is already stored.
 */
package com.fintech.amaratmpay.view.report

import android.app.DatePickerDialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.fintech.amaratmpay.AppTestBase
import com.fintech.amaratmpay.R
import com.fintech.amaratmpay.base.AppBaseActivity
import com.fintech.amaratmpay.data.network.NetworkResource
import com.fintech.amaratmpay.view.main.DashboardActivity
import com.fintech.amaratmpay.view.print.BbpsPrintActivity
import com.fintech.amaratmpay.view.print.DmrPrintActivity
import com.fintech.amaratmpay.view.print.RechargePrintActivity
import com.fintech.amaratmpay.view.print.WalletPrintActivity
import com.fintech.amaratmpay.view.report.business.BusinessReport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class BusinessReportTest : AppTestBase() {
    /**
     * Set by each openReport call; the failure test reassigns it several times within one test.
     */
    private lateinit var activity: DashboardActivity
    private lateinit var report: BusinessReport
    /**
     * Looked up anew on each access, so it always refers to the current activity's list.
     */
    private val list get() = activity.findViewById<RecyclerView>(R.id.myRv)

    /** Logs the demo retailer in and opens the dashboard with the first page loaded. */
    private fun openReport(loggedIn: Boolean = true) {
        if (loggedIn) {
            // Skipped for the failure tests, which need the request to go out with no stored
            // session.
            login(launchAuth(), "9876543210", "demo@123")
            expectStarted(DashboardActivity::class.java)
        }
        activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        // The report fragment must already sit in the container once setup returns.
        report = activity.supportFragmentManager.findFragmentById(R.id.container) as BusinessReport
        // Only the logged-in path waits for rows; the failure paths show no rows.
        if (loggedIn) idleUntil { list.adapter!!.itemCount > 0 }
    }

    /**
     * Reads the LiveData of the ViewModel that the fragment itself uses.
     */
    private fun lastResponse() = ViewModelProvider(report).get(ReportViewModel::class.java).businessResponse.value

    /** Scrolls to the last row of the full first page, which loads the short second page. */
    private fun nextPage() {
        // Scrolls 100,000 pixels so the last row of the 80-row page is reached.
        list.scrollBy(0, 100_000)
        // The adapter then holds only the 10 rows of page 2, which replace the first page rather
        // than being appended to it.
        idleUntil { report.pageNumber == 2 && list.adapter!!.itemCount == 10 }
    }

    /** Runs [action] and waits for the server's answer to the request it makes. */
    private fun awaitAnswer(action: () -> Unit) {
        // Compares object identity, because the LiveData may still hold the earlier answer.
        val before = lastResponse()
        action()
        // Done once a new value other than Loading has arrived.
        idleUntil { lastResponse().let { it !== before && it !is NetworkResource.Loading } }
    }

    /**
     * The dialog must be showing before updateDate takes effect and its positive button exists.
     */
    private fun pickDate(dialog: DatePickerDialog, year: Int, month: Int, day: Int) {
        dialog.show()
        dialog.updateDate(year, month, day)
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        // Runs the date-set callback queued by the button click.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun opensWithFirstPageNewestFirst() {
        openReport()
        // A full first page has 80 rows.
        assertEquals(80, list.adapter!!.itemCount)
        assertTrue(list.getItemDecorationAt(0) is AppBaseActivity.DividerItemDecorator)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.noData).visibility)
        val first = report.showList[0]
        // Newest first: the top row falls on the latest date in the demo data.
        assertTrue(first.txnDate, first.txnDate.startsWith("13-Dec-2026"))
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        for ((id, text) in listOf(R.id.tvService to first.serviceName, R.id.tvOrderId to first.orderId,
                R.id.tvAmount to "₹${first.amount}", R.id.tvStatus to first.status, R.id.tvDate to first.txnDate)) {
            assertEquals(text, row.findViewById<TextView>(id).text.toString())
        }
    }

    @Test
    fun lastRowOfFullPageLoadsNextPageAndRefreshStartsOver() {
        openReport()
        nextPage()
        // Page 2 has fewer than 80 rows, so it counts as the last page.
        val shortPage = lastResponse()
        // Scrolling to the end of a short page must not request another page.
        list.scrollBy(0, 100_000)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, report.pageNumber)
        // The LiveData still holds the same object, so no request was sent.
        assertSame(shortPage, lastResponse())

        activity.findViewById<View>(R.id.tvRefresh).performClick()
        // Refresh clears the list immediately, before the answer arrives.
        assertEquals(0, list.adapter!!.itemCount)
        idleUntil { list.adapter!!.itemCount == 80 }
        // Refresh starts again from page 1 with a full page.
        assertEquals(1, report.pageNumber)
    }

    @Test
    fun filterNeedsBothDatesLimitsTheRangeAndStartsFromPageOne() {
        openReport()
        nextPage()
        activity.findViewById<View>(R.id.tvFilter).performClick()
        val dialog = report.filterDialog
        val response = lastResponse()
        // Searching with no dates set is stopped locally with a snackbar.
        dialog.findViewById<View>(R.id.tvSearch).performClick()
        expectSnackbar(activity, activity.getString(R.string.empty_field_date))
        assertTrue(dialog.isShowing)
        // The dialog stays open and no request was sent.
        assertSame(response, lastResponse())

        // DatePickerDialog months start at 0, so 11 is December.
        pickDate(report.fromDateDialog, 2026, 11, 1)
        pickDate(report.toDateDialog, 2026, 11, 5)
        // Picked dates are shown in the dd-MMM-yyyy form.
        assertEquals("01-Dec-2026", dialog.findViewById<TextView>(R.id.tvFromDate).text.toString())
        assertEquals("05-Dec-2026", dialog.findViewById<TextView>(R.id.tvToDate).text.toString())
        awaitAnswer { dialog.findViewById<View>(R.id.tvSearch).performClick() }
        assertEquals(View.VISIBLE, list.visibility)
        // The filtered result is non-empty and smaller than a full page.
        assertTrue(list.adapter!!.itemCount in 1..79)
        // Every row's day is from 1 to 5 and its month is December 2026.
        assertTrue(report.showList.all { it.txnDate.substring(0, 2).toInt() in 1..5 && it.txnDate.contains("Dec-2026") })

        activity.findViewById<View>(R.id.tvFilter).performClick()
        pickDate(report.fromDateDialog, 2020, 0, 1)
        // No demo data falls in these two days, so the answer is empty.
        pickDate(report.toDateDialog, 2020, 0, 2)
        report.filterDialog.findViewById<View>(R.id.tvSearch).performClick()
        idleUntil { activity.findViewById<View>(R.id.noData).visibility == View.VISIBLE }
        // An empty answer hides the list and shows the noData view instead.
        assertEquals(View.GONE, list.visibility)

        activity.findViewById<View>(R.id.tvFilter).performClick()
        // Clear resets both dates and reloads the unfiltered first page.
        report.filterDialog.findViewById<View>(R.id.tvClear).performClick()
        idleUntil { list.visibility == View.VISIBLE && list.adapter!!.itemCount == 80 }
        // Both dates are empty strings after clearing.
        assertEquals("", report.fromDate + report.toDate)

        nextPage()
        activity.findViewById<View>(R.id.tvFilter).performClick()
        // Clearing while page 2 is shown must still request page 1, so a full 80 rows come back.
        awaitAnswer { report.filterDialog.findViewById<View>(R.id.tvClear).performClick() }
        assertEquals(80, list.adapter!!.itemCount)
    }

    @Test
    fun rowsOpenTheReceiptScreenOfTheirService() {
        openReport()
        // Service codes map to their receipt screens; a row coded "N/A" opens the wallet receipt.
        val screens = mapOf("BBPS" to BbpsPrintActivity::class.java, "RC" to RechargePrintActivity::class.java,
            "DMT" to DmrPrintActivity::class.java, "N/A" to WalletPrintActivity::class.java)
        for ((code, screen) in screens) {
            // Relies on the demo data having a row for each code, because a missing code gives -1
            // and the list lookup throws.
            val position = report.showList.indexOfFirst { it.serviceCode == code }
            val data = report.showList[position]
            list.scrollToPosition(position)
            // The row's holder exists only once the row is laid out on screen.
            idleUntil { list.findViewHolderForAdapterPosition(position) != null }
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            val intent = expectStarted(screen)
            // The row's id, order id and service id travel as extras; PrintActivity sends the "id"
            // extra in its receipt request.
            assertEquals(data.id, intent.getIntExtra("id", 0))
            assertEquals(data.orderId, intent.getStringExtra("order_id"))
            assertEquals(data.serviceId, intent.getIntExtra("service_id", 0))
            // Only wallet rows are opened without the "redirect" extra.
            assertEquals(if (code == "N/A") null else "Report", intent.getStringExtra("redirect"))

            // Launches the receipt screen with the same intent, so it fetches this row's receipt.
            val receipt = Robolectric.buildActivity(screen, intent).setup().get()
            // The receipt text must eventually include the row's order id.
            idleUntil { receipt.findViewById<TextView>(R.id.tvReceipt).text.contains(data.orderId) }
        }
    }

    @Test
    fun failuresAreShown() {
        openReport(loggedIn = false)
        // With no stored session, the server's session-expired message is shown.
        expectSnackbar(activity, "Session expired, please log in again")
        withServerDown {
            // A new object graph is pointed at a port with no listener, so the report request
            // fails to connect.
            openReport(loggedIn = false)
            expectConnectionError(activity)
        }
        // Set last, so the earlier cases ran with the network available.
        setNoNetwork()
        openReport(loggedIn = false)
        expectAlert(activity.getString(R.string.lbl_no_internet))
    }
}
