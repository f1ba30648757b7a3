/*
 * Callback that FilterTipDialog invokes after its action button cancels the dialog.
 */
package com.caldevan.cup.Utils

interface ITipClickListener{
        fun onButtonClick()
}
