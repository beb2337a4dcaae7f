/*
 * Shows a paged business transaction report in a RecyclerView and opens a print screen for a
 * tapped row. initView wires everything. It observes the view model's business response, asks for
 * the next page when the user scrolls to the last fully visible row, and lets a filter dialog set
 * a date range. Every request goes through loadPageList, which builds a JSON body from pageNumber
 * and the filter fields. The scroll listener and the response observer share pageNumber and
 * isLoading, and together these decide whether another page may be requested. The view binding
 * exists only between onCreateView and onDestroyView.
 */
package com.fintech.amaratmpay.view.report.business

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fintech.amaratmpay.R
import com.fintech.amaratmpay.base.AppBaseActivity
import com.fintech.amaratmpay.base.AppBaseFragment
import com.fintech.amaratmpay.data.model.BusinessReportData
import com.fintech.amaratmpay.data.network.NetworkResource
import com.fintech.amaratmpay.databinding.FilterDialogBinding
import com.fintech.amaratmpay.databinding.FragmentBusinessReportBinding
import com.fintech.amaratmpay.util.extension.getDateInAnotherFormat
import com.fintech.amaratmpay.util.extension.hide
import com.fintech.amaratmpay.util.extension.noInternetUI
import com.fintech.amaratmpay.util.extension.show
import com.fintech.amaratmpay.util.extension.showSnackBar
import com.fintech.amaratmpay.util.extension.snackBarError
import com.fintech.amaratmpay.view.print.BbpsPrintActivity
import com.fintech.amaratmpay.view.print.DmrPrintActivity
import com.fintech.amaratmpay.view.print.RechargePrintActivity
import com.fintech.amaratmpay.view.print.WalletPrintActivity
import com.fintech.amaratmpay.view.report.ReportViewModel
import com.google.gson.JsonObject
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class BusinessReport : AppBaseFragment(), DatePickerDialog.OnDateSetListener {

    /**
     * Nullable so onDestroyView can drop it; the binding getter throws if it is read outside the
     * view's lifetime.
     */
    private var _binding: FragmentBusinessReportBinding? = null
    private val binding get() = _binding!!
    private val viewModel: ReportViewModel by viewModels()

    /**
     * The adapter is injected and lives as long as the fragment, so onDestroyView detaches it from
     * the RecyclerView.
     */
    @Inject
    lateinit var adapter: BusinessAdapter

    lateinit var filterDialog: Dialog
    lateinit var dialogBinding: FilterDialogBinding
    lateinit var fromDateDialog: DatePickerDialog
    lateinit var toDateDialog: DatePickerDialog
    /**
     * Today's date, read in initView and used as the start value of both pickers; month is
     * zero-based as Calendar gives it.
     */
    private var day = 0
    private var month: Int = 0
    private var year: Int = 0
    /**
     * Filter bounds in dd-MMM-yyyy as produced by onDateSet; an empty value leaves its key out of
     * the request.
     */
    var fromDate: String = ""
    var toDate: String = ""
    /**
     * Stops the scroll listener from requesting another page. It is set when a page is requested,
     * cleared when a full 80-item page arrives or the request fails, and left set after a shorter
     * page so paging stops.
     */
    var isLoading: Boolean = false
    /**
     * Holds the most recently received page, which replaces the previous one rather than extending
     * it.
     */
    lateinit var showList : ArrayList<BusinessReportData>
    private var searchKey : String="";
    private var selectService : String="";
    /**
     * 1-based index sent as pageIndex; the scroll listener raises it, and search, clear and
     * refresh reset it to 1.
     */
    var pageNumber = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBusinessReportBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        filterDialog =  Dialog(requireContext(), R.style.Theme_Dialog)

        val dividerItemDecoration = AppBaseActivity.DividerItemDecorator(
            ContextCompat.getDrawable(
                requireContext(),
                R.color.divider
            )!!
        )
        binding.myRv.addItemDecoration(dividerItemDecoration)
        binding.myRv.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.myRv.layoutManager = layoutManager
        showList = arrayListOf()
        showList.clear()
        binding.myRv.adapter = adapter

        viewModel.businessResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is NetworkResource.Loading -> {
                    // Show loading indicator
                    showProgress()
                }

                is NetworkResource.Success -> {
                    // Data received successfully
                    hideProgress()


                    response.data?.let { body ->
                        if (body.status && body.statusCode == 200){
                            body.data?.let { list ->
                                // A page shorter than 80 items is the last one
                                isLoading = list.size != 80
                                // The adapter gets the count before and after the swap, e.g. 80
                                // rows shown and a new page of 30 calls updateList(list, 80, 30).
                                val tempSize = showList.size
                                showList = list
                                adapter.updateList(showList, tempSize, showList.size)
                                binding.noData.llNoData.hide()
                                binding.myRv.show()
                            }

                        }else if (!body.status && body.statusCode == 400){
                            binding.noData.llNoData.show()
                            binding.myRv.hide()
                        }else{
                            activity?.let {
                                it.showSnackBar(body.message)
                            }
                        }
                    }
                }

                is NetworkResource.Error -> {
                    // Handle error
                    hideProgress()
                    // A failed next page is given back, so scrolling asks for it again.
                    if (isLoading) pageNumber--
                    isLoading = false
                    activity?.snackBarError(response.message.toString())
                }

                is NetworkResource.Connectivity -> {
                    // No internet connection
                    hideProgress()
                    // Same rollback as the error case, so the page number only stays raised once a
                    // page actually arrives.
                    if (isLoading) pageNumber--
                    isLoading = false
                    activity?.noInternetUI {

                    }
                }
            }
        }

        binding.myRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls can trigger paging, so layout passes with dy 0 do not.
                if (dy > 0) {
                    val countItem = layoutManager.itemCount
                    val lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition()
                    // The last row must be fully visible; with 80 rows that is position 79.
                    val isLastPosition = countItem - 1 == lastVisiblePosition
                    if (!isLoading) {
                        if (isLastPosition) {
                            isLoading = true
                            pageNumber++
                            loadPageList()
                        }
                    }
                }
            }
        })

        // Rows are routed by serviceCode to one of four print screens, and any other code does
        // nothing. Each screen gets the row's id, service id, service code and order id, and the
        // remaining extras differ by case.
        adapter.clickListener.setOnItemClick { data ->
            when(data.serviceCode){
                "BBPS" -> {
                    activity?.let { act ->
                        Intent(act, BbpsPrintActivity::class.java).run {
                            putExtra("redirect", "Report")
                            putExtra("id", data.id)
                            putExtra("service_id", data.serviceId)
                            putExtra("service_code", data.serviceCode)
                            putExtra("service_icon", data.serviceIcon)
                            putExtra("order_id", data.orderId)
                            act.startActivity(this)
                        }
                    }
                }
                "RC" -> {
                    activity?.let { act ->
                        Intent(act, RechargePrintActivity::class.java).run {
                            putExtra("redirect", "Report")
                            putExtra("id", data.id)
                            putExtra("service_id", data.serviceId)
                            putExtra("service_code", data.serviceCode)
                            putExtra("order_id", data.orderId)
                            act.startActivity(this)
                        }
                    }
                }
                "DMT" -> {
                    activity?.let { act ->
                        Intent(act, DmrPrintActivity::class.java).run {
                            putExtra("redirect", "Report")
                            putExtra("id", data.id)
                            putExtra("service_id", data.serviceId)
                            putExtra("service_code", data.serviceCode)
                            putExtra("order_id", data.orderId)
                            act.startActivity(this)
                        }
                    }
                }
                "N/A" -> {
                    activity?.let { act ->
                        Intent(act, WalletPrintActivity::class.java).run {
                            putExtra("id", data.id)
                            putExtra("service_id", data.serviceId)
                            putExtra("service_code", data.serviceCode)
                            putExtra("service_name", data.serviceName)
                            putExtra("service_icon", data.serviceIcon)
                            putExtra("order_id", data.orderId)
                            act.startActivity(this)
                        }
                    }
                }
            }

        }


        val calendar = Calendar.getInstance()
        day = calendar.get(Calendar.DAY_OF_MONTH)
        month = calendar.get(Calendar.MONTH)
        year = calendar.get(Calendar.YEAR)

        // Both pickers report to this fragment's onDateSet, which tells them apart by which one is
        // showing.
        fromDateDialog = DatePickerDialog(
            requireContext(), R.style.CalenderDialogTheme, this,
            year, month, day
        )

        toDateDialog = DatePickerDialog(
            requireContext(), R.style.CalenderDialogTheme, this,
            year, month, day
        )

        binding.tvFilter.setOnClickListener {

            // The dialog layout is inflated anew on every tap, so dates picked in an earlier
            // opening aren't shown, although fromDate and toDate keep their values.
            dialogBinding = FilterDialogBinding.inflate(layoutInflater)
            filterDialog.setContentView(dialogBinding.root)
            // Not cancelable, so the close, search and clear buttons are the ways out.
            filterDialog.setCancelable(false)
            filterDialog.show()

            dialogBinding.tvClose.setOnClickListener {
                filterDialog.dismiss()
                filterDialog.cancel()
            }

            dialogBinding.tvFromDate.setOnClickListener {
                fromDateDialog.show()
            }

            dialogBinding.tvToDate.setOnClickListener {
                toDateDialog.show()
            }

            dialogBinding.tvSearch.setOnClickListener {
                val sFromDateStr = dialogBinding.tvFromDate.text.toString().trim()
                val sToDateStr = dialogBinding.tvToDate.text.toString().trim()

                // Search needs both date fields filled in the current dialog; the request itself
                // reads fromDate and toDate.
                if (sFromDateStr.isNotEmpty() && sToDateStr.isNotEmpty()) {
                    filterDialog.dismiss()
                    filterDialog.cancel()
                    pageNumber = 1
                    loadPageList()
                } else {
                    activity?.let {
                        it.showSnackBar(it.resources.getString(R.string.empty_field_date))
                    }
                }
            }

            dialogBinding.tvClear.setOnClickListener {
                filterDialog.dismiss()
                filterDialog.cancel()
                fromDate = ""
                toDate = ""
                pageNumber = 1
                loadPageList()
            }
        }

        binding.tvRefresh.setOnClickListener {
            pageNumber = 1
            // Empties the list in place and tells the adapter before asking for page 1 again.
            showList.clear()
            adapter.notifyDataSetChanged()
            loadPageList()
        }

        loadPageList()
    }

    /**
     * Builds the request body from the current state and hands it to the view model; the
     * businessResponse observer in initView receives the result. pageSize is sent as the string
     * "80", matching the 80-item check that ends paging. Each optional key is added only when its
     * value is non-empty; on a fresh object the remove calls change nothing.
     */
    fun loadPageList() {
        val jsonObj = JsonObject()
        jsonObj.addProperty("pageIndex", pageNumber)
        jsonObj.addProperty("pageSize","80")
        if (fromDate == "") jsonObj.remove("fromDate") else jsonObj.addProperty("fromDate",fromDate)
        if (toDate == "") jsonObj.remove("toDate") else jsonObj.addProperty("toDate",toDate)
        if (selectService == "") jsonObj.remove("serviceId") else jsonObj.addProperty("serviceId",selectService)
        if (searchKey == "") jsonObj.remove("search") else jsonObj.addProperty("search",searchKey)
        viewModel.businessRequest(jsonObj)
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // Calendar months are zero-based, so 1 is added. The day is padded to two digits but the
        // month is not, e.g. dayOfMonth 5 and month 2 build 05-3- followed by the year, which is
        // then reformatted to dd-MMM-yyyy.
        val monthValue = (month+ 1).toString()

        var dayValue = ""+dayOfMonth

        if (dayOfMonth < 10){
            dayValue = "0"+dayOfMonth.toString()
        }

        val date = "$dayValue-$monthValue-$year"
        val newDate = getDateInAnotherFormat(date, "dd-MM-yyyy", "dd-MMM-yyyy")

        // This relies on the from picker being open when it reports; any other call fills the to
        // field.
        if (fromDateDialog.isShowing){
            dialogBinding.tvFromDate.text = newDate
            fromDate = newDate
        }else{
            dialogBinding.tvToDate.text = newDate
            toDate = newDate
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the long-lived injected adapter from this view's RecyclerView before the
        // binding is cleared.
        binding.myRv.adapter = null
        _binding = null
    }

}
