/*
 * Backs the business report list. updateList replaces the rows and signals a full
 * remove-then-insert. onBindViewHolder copies one BusinessReportData into the five
 * item_business_report views and routes the row's tap to clickListener, which forwards it to the
 * last callback set on it.
 */
package com.fintech.amaratmpay.view.report.business

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fintech.amaratmpay.R
import com.fintech.amaratmpay.data.model.BusinessReportData

/** Rows of the business report; a tap goes to [clickListener]. */
class BusinessAdapter(val clickListener: ClickListener = ClickListener()) :
    RecyclerView.Adapter<BusinessAdapter.ViewHolder>() {
    /**
     * Starts empty, so getItemCount returns 0 until the first updateList call.
     */
    private var list: List<BusinessReportData> = emptyList()

    /** Shows [list] in place of the [oldCount] rows shown before. */
    fun updateList(list: ArrayList<BusinessReportData>, oldCount: Int, newCount: Int) {
        this.list = list
        // oldCount must be the row count shown before and newCount the size of list. For example,
        // moving from an 80-row first page to a 10-row second page removes 80 rows and inserts 10,
        // so every visible row is rebound.
        notifyItemRangeRemoved(0, oldCount)
        notifyItemRangeInserted(0, newCount)
    }

    override fun getItemCount() = list.size

    /**
     * Inflated with attachToRoot false so RecyclerView can attach the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_business_report, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        holder.tvService.text = data.serviceName
        // The amount goes through amount_format; the tests expect the text "₹" followed by the
        // amount.
        holder.tvAmount.text = holder.itemView.context.getString(R.string.amount_format, data.amount)
        holder.tvOrderId.text = data.orderId
        holder.tvDate.text = data.txnDate
        holder.tvStatus.text = data.status
        // Rebound on every bind because holders are reused. The lambda captures this position's
        // data, so a tap reports the row currently shown.
        holder.itemView.setOnClickListener { clickListener.onItemClick(data) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvService: TextView = view.findViewById(R.id.tvService)
        val tvAmount: TextView = view.findViewById(R.id.tvAmount)
        val tvOrderId: TextView = view.findViewById(R.id.tvOrderId)
        val tvDate: TextView = view.findViewById(R.id.tvDate)
        val tvStatus: TextView = view.findViewById(R.id.tvStatus)
    }

    class ClickListener {
        /**
         * Null until setOnItemClick is called; taps made before then are ignored.
         */
        private var listener: ((BusinessReportData) -> Unit)? = null

        fun setOnItemClick(listener: (BusinessReportData) -> Unit) {
            // Replaces any earlier callback, so only the last one registered receives taps.
            this.listener = listener
        }

        fun onItemClick(data: BusinessReportData) {
            listener?.invoke(data)
        }
    }
}
