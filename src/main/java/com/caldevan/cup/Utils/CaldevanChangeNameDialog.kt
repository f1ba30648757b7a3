/*
 * Shows a centered dialog with a text input and reports the trimmed entry to a callback the caller
 * supplies. The layout is inflated and set as content during construction, so its views can be
 * looked up at once and the builder-style setters can be chained on a new instance.
 * setClicklistener wires both the confirm and cancel buttons, and setCancelListener replaces the
 * cancel handler, so setCancelListener must be called after setClicklistener to take effect.
 */
package com.caldevan.cup.Utils

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.caldevan.cup.R

class CaldevanChangeNameDialog @JvmOverloads constructor(context: Context, thremeResId: Int = R.style.dialog) :
    Dialog(context, thremeResId) {
    var laoutView = LayoutInflater.from(context).inflate(R.layout.layout_change_name_dialog, null)

    init {
        initView()
    }

    private fun initView() {
        setContentView(laoutView)
        window!!.setGravity(Gravity.CENTER)
    }

    /**
     * Blank or whitespace-only input shows emptyTip as a centered toast and keeps the dialog open.
     * Otherwise the trimmed text goes to listener before the dialog is cancelled, so "  Cup "
     * arrives as "Cup".
     */
    fun setClicklistener(emptyTip: String, listener: (String) -> Unit): CaldevanChangeNameDialog {
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if (findViewById<EditText>(R.id.etInputText).text.toString().trim().isEmpty()) {
                    Toast.makeText(context, emptyTip, Toast.LENGTH_SHORT).apply {
                        setGravity(Gravity.CENTER, 0, 0)
                    }.show()
                    findViewById<EditText>(R.id.etInputText).requestFocus()

                } else {
                    listener(findViewById<EditText>(R.id.etInputText).text.toString().trim())
                    cancel()
                }
            }

        })

        findViewById<TextView>(R.id.tvCancle).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                cancel()
            }

        })
        return this
    }

    /**
     * Uses the input_device_name string as the empty-input tip.
     */
    fun setClicklistener(listener: (String) -> Unit): CaldevanChangeNameDialog {
        val msg = context.getString(R.string.input_device_name)
        return setClicklistener(msg, listener)
    }


    fun setCustomeText(text: String): CaldevanChangeNameDialog {
        laoutView.findViewById<EditText>(R.id.etInputText).setText(text)
        return this
    }

    fun setCancelListener(listener: () -> Unit): CaldevanChangeNameDialog {
        findViewById<TextView>(R.id.tvCancle).setOnClickListener {
            listener()
            cancel()
        }
        return this
    }


}
