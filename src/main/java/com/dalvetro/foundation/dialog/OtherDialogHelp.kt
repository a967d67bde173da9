/*
 * Opens wheel pickers for a number, a relationship status and a feedback type, each configured and
 * shown from a single call. Every picker gets the primary colour on its OK button and a white
 * header drawable from setAroundRadius(8, 8, 0, 0). Each one reports the choice through an
 * optional callback typed as Any. What the callback receives differs: number pickers pass the
 * value as a String, the status picker passes the chosen option, and the feedback picker passes
 * its index.
 */
package com.dalvetro.foundation.dialog

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.github.gzuliyujiang.wheelpicker.NumberPicker
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.dalvetro.foundation.R
import com.dalvetro.foundation.extension.desc
import com.dalvetro.funchat.base.service.base.account.constants.RelationshipStatus
import com.dalvetro.funchat.utils.extension.drawable.setAroundRadius
import com.dalvetro.funchat.utils.extension.drawable.setDCColor
import com.dalvetro.funchat.utils.helper.AppResHelper

object OtherDialogHelp {

    /**
     * Offers whole numbers from 15 to 50 in steps of 1, starting at defValue; the picked number
     * reaches the callback as a String, so 32 arrives as "32".
     */
    fun showBirthdayPicker(activity: Activity,defValue:Int,selectedCallback:((Any) -> Unit)?) {
        //number wheel picker with a default value
        val dialog = NumberPicker(activity).apply {
            setRange(15, 50, 1)
            setDefaultValue(defValue)
            setOnNumberPickedListener { _, item -> selectedCallback?.invoke(item.toString()) }
            okView.text = AppResHelper.getStr(R.string.ok)    //OK
            cancelView.text = AppResHelper.getStr(R.string.cancel) //cancel
            okView.setTextColor(ContextCompat.getColor(activity, R.color.primary))
            headerView.background = GradientDrawable().setDCColor(activity, android.R.color.white).setAroundRadius(activity,8,8,0,0)
        }

        dialog.show()
    }

    fun showEmotionPicker(activity: Activity,defValue:String,selectedCallback:((Any) -> Unit)?) {
        //option wheel picker with a default option
        val options: MutableList<String> = arrayListOf(RelationshipStatus.SINGLE.desc(),
                                                 RelationshipStatus.MARRIED.desc(),
                                                 RelationshipStatus.SECRET.desc(),
                                                 RelationshipStatus.DIVORCED.desc())

        // Options are the desc() texts of four RelationshipStatus values in a fixed order;
        // defValue selects among those texts and the callback receives the picked text itself.
        val dialog = OptionPicker(activity).apply {
            setData(options) //option items
            setDefaultValue(defValue) //default selected item
            //option picked listener
            setOnOptionPickedListener { _, item -> selectedCallback?.invoke(item) }
            okView.setTextColor(ContextCompat.getColor(activity, R.color.primary))
            headerView.background = GradientDrawable().setDCColor(activity, android.R.color.white).setAroundRadius(activity,8,8,0,0)
        }

        dialog.show()
    }

    fun showFeedbackTypePicker(activity: Activity,selectedCallback:((Any) -> Unit)?) {
        // The callback gets the position in this list, not the text, so reordering or inserting
        // entries changes what every caller receives; picking the charge entry passes 1.
        val options: MutableList<String> = arrayListOf(
            AppResHelper.getStr(R.string.feedback_type_others),
            AppResHelper.getStr(R.string.feedback_type_charge),
            AppResHelper.getStr(R.string.feedback_type_audit),
            AppResHelper.getStr(R.string.feedback_type_account),
            AppResHelper.getStr(R.string.feedback_type_function),
            AppResHelper.getStr(R.string.feedback_type_chat)
        )
        val dialog = OptionPicker(activity).apply {
            setData(options) //option items
            //option picked listener
            setOnOptionPickedListener { index, item -> selectedCallback?.invoke(index) }
            okView.setTextColor(ContextCompat.getColor(activity, R.color.primary))
            headerView.background = GradientDrawable().setDCColor(activity, android.R.color.white).setAroundRadius(activity,8,8,0,0)
        }
        dialog.show()
    }

    /**
     * The parameters are ordered max before min, but they reach setRange as min, max with a step
     * of 1.
     */
    fun showNumPicker(activity: Activity, defText:String, max:Int,min:Int, isKg:Boolean=true, showUnit:Boolean=true, selectedCallback:((Any) -> Unit)?) {
        //single number wheel picker
        val def = run {
            // defText must parse as an Int or toInt throws; a value of 0 is replaced by 165, so
            // "0" opens at 165 and "70" at 70.
            if (defText.toInt() == 0) 165 else defText.toInt()
        }
        // The formatter only changes what the wheel displays, for instance "170 cm" when isKg is
        // false; the callback still gets the bare number as a String.
        val dialog = NumberPicker(activity).apply {
            //range
            setRange(min, max, 1)
            //selected item
            setDefaultValue(def)
            //show the unit
            if (showUnit) setFormatter { item -> "$item ${if (isKg)"kg" else "cm"}"}
            //picked listener
            setOnNumberPickedListener { _, item -> selectedCallback?.invoke(item.toString())}

            okView.text = AppResHelper.getStr(R.string.ok)    //OK
            cancelView.text = AppResHelper.getStr(R.string.cancel) //cancel
            //top button text color
            okView.setTextColor(ContextCompat.getColor(activity, R.color.primary))
            //top background color
            headerView.background = GradientDrawable().setDCColor(activity, android.R.color.white)
                .setAroundRadius(activity,8,8,0,0)
        }
        dialog.show()
    }

}
