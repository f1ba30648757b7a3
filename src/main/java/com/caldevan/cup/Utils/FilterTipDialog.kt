/*
 * Builds and shows a positioned tip dialog with a message, a close icon and an action button, all
 * configured through public properties. Callers set the properties, then call create() to push
 * them into the inner TipDialog, and then call show(). A property changed after create() has no
 * effect until create() runs again. Tapping the close icon or the button cancels the dialog, and
 * the button also notifies clickListener afterwards.
 */
package com.caldevan.cup.Utils

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.caldevan.cup.R

class FilterTipDialog(context: Context) {
    private val dialog: TipDialog
    var outSideCancel: Boolean =false
    var closeResId = R.mipmap.close_blue
    var msg: String = context.getString(R.string.filter_less)
    var isShowButton = true
    var msgColor =  ContextCompat.getColor(context,R.color.mini_filter_stroke)
    var btnText: String = context.getString(R.string.change_immediately)
    var verticalOffset = -150
    var horizontalOffset = -20
    var clickListener: ITipClickListener? = null
    init {
        dialog = TipDialog(context)
    }

    fun create(): FilterTipDialog {
        dialog.apply {
            setCanceledOnTouchOutside(outSideCancel)
            setCloseBtnResID(closeResId)
            setMsg(msg)
            setShowCloseBtn(isShowButton)
            setMsgColor(msgColor)
            setButtonText(btnText)
            // Positions the window by writing the offsets into its layout attributes.
            window!!.attributes.y = verticalOffset
            window!!.attributes.x = horizontalOffset
        }
        return this
    }
    
    fun setTipClickListener(listener :ITipClickListener?){
        clickListener = listener
    }

    fun show() {

        dialog.show()
    }


    fun calcel() {
        dialog.cancel()
    }

    private inner class TipDialog(context: Context, themeResId: Int = R.style.dialog) :
        Dialog(context, themeResId), View.OnClickListener {
        /**
         * The setters below reach views through rootView rather than the dialog's findViewById.
         * setContentView only runs in onCreate on the first show, so this lets create() fill the
         * views before then.
         */
        val rootView = LayoutInflater.from(context).inflate(R.layout.layout_filter_tip_dialog, null, false)

        override fun onClick(p0: View?) {
            when(p0?.id){
                R.id.ivClose->{
                    cancel()
                }
                // Cancels first, so the dialog is already dismissed when the listener runs.
                R.id.tvBtnChange->{
                    cancel()
                    clickListener?.onButtonClick()
                }
            }
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(rootView)
            rootView.findViewById<ImageView>(R.id.ivClose).setOnClickListener(this)
            rootView.findViewById<TextView>(R.id.tvBtnChange).setOnClickListener(this)

        }





        fun setMsg(msg: String) {
            rootView.findViewById<TextView>(R.id.tvMsg).text = msg

        }

        fun setMsgColor(color: Int) {
            Log.e("FilterTipDialog","setMsgColor: $color")
            rootView.findViewById<TextView>(R.id.tvMsg).setTextColor(color)

        }

        fun setCloseBtnResID(resID: Int) {
            rootView.findViewById<ImageView>(R.id.ivClose).setImageDrawable(ContextCompat.getDrawable(context, resID))
        }

        /**
         * This only hides the icon, so passing true later does not make a hidden icon visible
         * again. INVISIBLE keeps the icon's space in the layout.
         */
        fun setShowCloseBtn(show: Boolean) {
            if (!show)
                rootView.findViewById<ImageView>(R.id.ivClose).visibility = View.INVISIBLE
        }

        fun setButtonText(tip:String){
            rootView.findViewById<TextView>(R.id.tvBtnChange).text = tip
        }

    }
}
