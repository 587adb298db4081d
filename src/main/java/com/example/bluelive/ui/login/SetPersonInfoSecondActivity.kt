/*
 * Collects a birthday and a height/weight pair for the user's profile and submits them. initView
 * sets up the title bar, builds the date picker and calls getAttribute with an empty map.
 * initData's observers store the returned attribute options, open the hobby screen after a submit
 * result, and close the screen on a successful login. Picker callbacks write into the birthday,
 * height and weight fields, and the submit branch of onClickView reads them.
 */
package com.example.bluelive.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.viewModels
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ToastUtils
import com.example.bluelive.R
import com.example.bluelive.base.BaseActivity
import com.example.bluelive.base.eventViewModel
import com.example.bluelive.databinding.ActivitySetPersonInfoSecondBinding
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.ui.mine.bean.AttributeBeanData
import com.example.bluelive.ui.mine.viewmodel.PersonInfoViewModel
import com.example.bluelive.utils.DateUtils
import java.util.Calendar

class SetPersonInfoSecondActivity : BaseActivity() {
    private val binding by lazy { ActivitySetPersonInfoSecondBinding.inflate(layoutInflater) }
    override fun getContentView(): LinearLayout = binding.root
    private var pvTime: TimePickerView? = null
    /**
     * An empty string means "not chosen yet" for the submit checks. height and weight keep their
     * "cm"/"kg" suffix until they are submitted.
     */
    private  var birthday = ""
    private var weight = ""
    private var height = ""

    private val mPersonInfoViewmodel by viewModels<PersonInfoViewModel>()
    /**
     * Set only by the attributeListAllBean observer in initData, so selectHeightWeight checks it
     * before use.
     */
    lateinit var attributeAllData: AttributeBeanData

    override fun initView(savedInstanceState: Bundle?) {
        binding.layoutTitle.titlebar.setTitle("个人资料")
            .setTitleColor(  resources.getColor(R.color.white))
            .setLeftImageResource(R.drawable.left_icon).setLeftClickListener { finish() }
        initTimePicker()
        val mhashMap = HashMap<String,String>()
        // The result comes back through attributeListAllBean, which initData observes.
        mPersonInfoViewmodel.getAttribute(mhashMap,)

        // These are the three ids that onClickView handles.
        addDebouncingViews(binding.weightRl, binding.birthdayRl, binding.subBtn)
    }

    override fun onClickView(v: View?) {

        when (v?.id) {

            R.id.weight_rl -> {
                selectHeightWeight()
            }
            R.id.birthday_rl -> {
                // pvTime is built in initView before any click can arrive, so the non-null
                // assertion holds here.
                pvTime!!.show(v)

            }


            R.id.sub_btn -> {
                // weight is always set in the same picker callback as height, so only height is
                // checked.
                if (birthday.isEmpty()) {
                    ToastUtils.showShort("请选择出生日期")

                    return
                }
               else if (height.isEmpty()) {
                    ToastUtils.showShort("请选择身高体重")

                    return
                }
                //发送请求
                val mSubHashMap = HashMap<String, String>()
                mSubHashMap["member_id"] = CacheUtil.getUser()!!.member_id.toString()
                mSubHashMap["accout"] = CacheUtil.getUser()!!.accout.toString()
                // Drops the two-character unit suffix, for example "170cm" becomes "170" and
                // "55kg" becomes "55".
                mSubHashMap["height"] = height.substring(0,height.length-2)
                mSubHashMap["weight"] = weight.substring(0,weight.length-2)
                mSubHashMap["birthday"] = birthday
                mPersonInfoViewmodel.subMemberInfo(mSubHashMap)
            }

        }
    }


    /**
     * Display strings with units; the indexes passed back by the options picker point into these
     * lists.
     */
    var heightList = arrayListOf<String>()
    var weightList = arrayListOf<String>()

    private fun selectHeightWeight() {
        // Rebuild the option lists so repeated opens do not duplicate entries
        heightList.clear()
        weightList.clear()

        // attributeAllData is lateinit and is assigned only when the attribute observer fires.
        // Opening the picker before that data arrives does nothing.
        if (!::attributeAllData.isInitialized) return
        // Each value gets the "cm" suffix that the submit branch strips off again.
        attributeAllData.heightArr?.forEach {
            heightList.add(it.value!! + "cm")
        }

        attributeAllData.weightArr?.forEach {
            weightList.add(it.value!! + "kg")
        }


        //条件选择器
        val pvOptions = OptionsPickerBuilder(this) { options1, option2, options3, v ->
            //返回的分别是三个级别的选中位置
            var heightText = ""
            var weightText = ""
            //不添加判断有可能会没数据导致崩溃
            if (heightList.size > 0) {
                // options1 is the selected index in the height column and option2 the selected
                // index in the weight column.
                heightText = heightList[options1]
            }
            if (weightList.size > 0) {
                weightText = weightList[option2]
            }
            // Shows the pair as, for example, "170cm/55kg".
            binding.weightTv.setText(heightText + "/" + weightText)

            weight =weightText
            height =heightText

        }.setTitleText("身高(cm)/体重(kg)")
            .setDividerColor(resources.getColor(R.color.line_color))
            .setTextColorCenter(resources.getColor(R.color.black))//设置选中项的颜色


            .setSubmitColor(resources.getColor(R.color.black))//确定按钮文字颜色
            .setContentTextSize(18)
            .setSelectOptions(50, 20)
            .build<Any>()

        // The two lists are independent columns rather than linked levels, and null leaves out a
        // third column.
        pvOptions.setNPicker(heightList, weightList, null);
        pvOptions.show()


    }

    private fun initTimePicker() {
        //注意：月份是从0 开始的
        val selectedDate = Calendar.getInstance()
        // Calendar months start at 0, so 11 is December. If the current year is Y, this date is 31
        // December of Y-19, and it is passed to setRangDate.
        selectedDate.set(
            selectedDate.get(Calendar.YEAR) - 19,
            11,
            31
        ) //Calendar对象默认月份是从0开始
        pvTime = TimePickerBuilder(
            this
        ) { date, v -> //选中事件回调
            binding.yearTv.setText(DateUtils.getYearTime(date) + "年")
            binding.monthTv.setText(DateUtils.getMonthTime(date) + "月")
            binding.dayTv.setText(DateUtils.getDayTime(date) + "日")
            // birthday stores the converted timestamp string, not the displayed text. A non-empty
            // value is what lets the submit check pass.
            val realBirthday = DateUtils.getTime(date)//日期转换成时间戳
           val  time =  DateUtils.date2TimeStamp(realBirthday)
            birthday = time


        }
            // 设置显示的子类，可以是年，月，日，时，分
            .setTimeSelectChangeListener { }
            .setType(
                booleanArrayOf(
                    true,
                    true,
                    true,
                    false,
                    false,
                    false
                )
            )
            .setSubmitColor(resources.getColor(R.color.black))//确定按钮文字颜色
            .isDialog(true)
            .setRangDate(selectedDate)
            .addOnCancelClickListener { }
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2.0f)
            .isAlphaGradient(true)
            .build()


        // The dialog exists because isDialog(true) was set. Its container is stretched to full
        // width and pinned to the bottom.
        val mDialog = pvTime!!.dialog
        if (mDialog != null) {
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            pvTime!!.dialogContainerLayout.layoutParams = params
            val dialogWindow = mDialog.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(com.xuexiang.xui.R.style.picker_view_slide_anim) //修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f) //设置灰色背景的浓度
            }
        }
    }

    override fun initData() {

        // Until this observer fires, opening the height/weight picker returns early without
        // showing anything.
        mPersonInfoViewmodel.attributeListAllBean.observe(this) {
            attributeAllData=  it
        }

            // Any emitted result opens the hobby screen; the content of the result is not
            // inspected here.
            mPersonInfoViewmodel.subResultBean.observe(this) {

                val intent = Intent(this, SetPersonInfoThreeHobbyActivity::class.java)
                startActivity(intent)

        }
        // A true login-success event closes this step, so it does not stay on the back stack.
        eventViewModel.isSuccessLogin.observeInActivity(this) {
            if(it){
                finish()
            }
        }

    }


}
