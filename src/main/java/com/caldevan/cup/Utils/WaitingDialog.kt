/*
 * Shows a centered waiting dialog with a message that can be set and a cancel text. Tapping the
 * cancel text cancels the dialog and then notifies an optional listener. The content view is set
 * in the constructor, so setContent can be chained right after construction.
 */
package com.caldevan.cup.Utils

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.caldevan.cup.R

class WaitingDialog @JvmOverloads constructor(context: Context, thremeResId: Int = R.style.dialog) : Dialog(context, thremeResId) {

    init {
        initView()
    }

    /**
     * This is initialized after init runs but is read only at click time, so a listener set after
     * construction is still used.
     */
    private var customerCancle : CustomerCancleListener? = null

    public fun setCustomerCancleListener(cancle : CustomerCancleListener){
        this.customerCancle = cancle
    }

    private fun initView() {
        setContentView(R.layout.waitting_dialog)
        window!!.setGravity(Gravity.CENTER)
        findViewById<TextView>(R.id.tvCancel).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                cancel()
                customerCancle?.onCancle()
            }

        })
    }

    fun setContent(content: String): WaitingDialog {
        findViewById<TextView>(R.id.tvMsg).text = content
        return this
    }

    fun setContent(contentID: Int): WaitingDialog {
        findViewById<TextView>(R.id.tvMsg).setText(contentID)
        return this
    }

    interface CustomerCancleListener{
        public fun onCancle()
    }
}
