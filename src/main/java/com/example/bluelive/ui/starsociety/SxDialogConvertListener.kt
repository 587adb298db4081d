/*
 * Fills in a filter dialog's views by styling three attribute buttons from shared flags, then
 * wiring click handlers and three range sliders. Each button's look depends on a global boolean
 * (meet_attrite_one, meet_attrite_two, meet_attrite_three). A true flag gives the selected
 * background with white text. A false flag gives the plain item background with black text. Each
 * button's click handler receives the view holder and the dialog. The age, height and weight
 * sliders are each given the matching shared min and max values.
 */
package com.example.bluelive.ui.starsociety

import android.widget.Button
import com.example.bluelive.R
import com.example.bluelive.ext.age_max
import com.example.bluelive.ext.age_min
import com.example.bluelive.ext.height_max
import com.example.bluelive.ext.height_min
import com.example.bluelive.ext.meet_attrite_one
import com.example.bluelive.ext.meet_attrite_three
import com.example.bluelive.ext.meet_attrite_two
import com.example.bluelive.ext.weight_max
import com.example.bluelive.ext.weight_min
import com.example.bluelive.widget.dialog.CommonDialog
import com.example.bluelive.widget.dialog.viewholder.DialogViewHolder

/**
 * The constructor's dialog, not the convertView parameter of the same name, supplies the context
 * and is passed to the click handlers. Its context is force-unwrapped, so convertView throws if
 * that context is null.
 */
class SxDialogConvertListener constructor(private val dialog: CommonDialog) :
    CommonDialog.ViewConvertListener {

    override fun convertView(holder: DialogViewHolder, dialog: CommonDialog) {

        // The same two-state styling repeats for each of the three buttons, so changing the
        // selected or unselected look means editing every branch.
        if (meet_attrite_one) {
            holder.getView<Button>(R.id.one_btn)
                .setBackgroundResource(R.drawable.shape_select_attribute_bg)
            holder.getView<Button>(R.id.one_btn)
                .setTextColor(this.dialog.context!!.getColor(R.color.white))
        } else {
            holder.getView<Button>(R.id.one_btn).setBackgroundResource(R.drawable.button_item_bg)
            holder.getView<Button>(R.id.one_btn)
                .setTextColor(this.dialog.context!!.getColor(R.color.black))
        }

        if (meet_attrite_two) {
            holder.getView<Button>(R.id.two_btn)
                .setBackgroundResource(R.drawable.shape_select_attribute_bg)
            holder.getView<Button>(R.id.two_btn)
                .setTextColor(this.dialog.context!!.getColor(R.color.white))

        } else {
            holder.getView<Button>(R.id.two_btn).setBackgroundResource(R.drawable.button_item_bg)
            holder.getView<Button>(R.id.two_btn)
                .setTextColor(this.dialog.context!!.getColor(R.color.black))
        }

        if (meet_attrite_three) {
            holder.getView<Button>(R.id.three_btn)
                .setBackgroundResource(R.drawable.shape_select_attribute_bg)
            holder.getView<Button>(R.id.three_btn)
                .setTextColor(this.dialog.context!!.getColor(R.color.white))
        } else {
            holder.getView<Button>(R.id.three_btn)
                .setBackgroundResource(R.drawable.button_item_bg)
            holder.getView<Button>(R.id.three_btn)
                .setTextColor(this.dialog.context!!.getColor(R.color.black))
        }
        // Listeners are attached only after styling, so the first appearance reflects the flags as
        // they stand at conversion time.
        holder.setOnClickListener(
            R.id.one_btn,
            StarSocietyNearbyFragmentCopyOneClick(holder, this.dialog)
        )
        holder.setOnClickListener(
            R.id.two_btn,
            StarSocietyNearbyFragmentCopyTwoClick(holder, this.dialog)
        )
        holder.setOnClickListener(
            R.id.three_btn,
            StarSocietyNearbyFragmentCopyThreeClick(holder, this.dialog)
        )
        // The confirm button's handler gets only the dialog, not the holder, unlike the three
        // attribute buttons.
        holder.setOnClickListener(
            R.id.dialog_login_bnt,
            StarSocietyNearbyFragmentCopyLoginClick(this.dialog)
        )
        // Each slider receives the shared min and max as read at this moment, together with a
        // listener object of its own.
        holder.setOnRangeSliderListener(
            R.id.XRangeSlider_age,
            age_min, age_max, StarSocietyNearbyFragmentCopyAgeRange()
        )
        holder.setOnRangeSliderListener(
            R.id.XRangeSlider_height,
            height_min, height_max, StarSocietyNearbyFragmentCopyHeightRange()
        )
        holder.setOnRangeSliderListener(
            R.id.XRangeSlider_weight,
            weight_min, weight_max, StarSocietyNearbyFragmentCopyWeightRange()
        )
    }
}
