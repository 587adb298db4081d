/*
 * Flattens a logged-in user's profile record into an Android Parcel and rebuilds it, so it can
 * travel between components. writeToParcel emits the fields one after another in constructor
 * order, and the nested Creator reads them back in that same order, passing them to the
 * constructor by position. Nullable nested objects, the third-login list and the update time each
 * carry a leading int flag that the reader checks before reading. The two methods therefore share
 * one implicit wire layout, and any field added, removed or reordered must change both in step.
 */
package com.example.bluelive.ui.login.bean

import android.os.Parcel
import android.os.Parcelable
import com.example.bluelive.ui.starsociety.bean.UserInfo

/**
 * Parameter order is load-bearing: createFromParcel builds the object positionally, so each read
 * must line up with this list and with the write sequence.
 */
data class MobileLoginEntity(
    var token: String,
    var city: String,
    var accout: String?,
    var age: String?,
    val attribute: String?,
    val birthday: String?,
    var avatar: String?,
    var user_bg: String?,
    var characteristic: String?,
    var create_time: String?,
    var height: String?,
    var hobby: String?,
    var like_hobby: String?,
    var location: String?,
    var member_id: String?,
    var nickname: String?,
    var password: String?,
    var sign: String?,
    var status: String?,
    var weight: String?,
    var myFan: String?,
    var myLike: String?,
    var myAttention: String?,
    var isAttribute: String?,
    var isAttention: String,
    var isCheck: Boolean,
    var lulu_code: String,
    var love_member_info: UserInfo?,
    var member_visit_num: String?,
    var third_login: List<ThridBean>?,
    val update_time: Long?,
    val distanceNum: Double,
    var longitude: String?,
    var latitude: String?,
    var is_vip: Int,
    var is_push: String,
    var current_attribute: String?,
) : Parcelable {

        /**
         * Plain nullable strings need no flag because writeString handles null itself, while
         * non-string optional values get an explicit 0/1 marker.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(token)
            parcel.writeString(city)
            parcel.writeString(accout)
            parcel.writeString(age)
            parcel.writeString(attribute)
            parcel.writeString(birthday)
            parcel.writeString(avatar)
            parcel.writeString(user_bg)
            parcel.writeString(characteristic)
            parcel.writeString(create_time)
            parcel.writeString(height)
            parcel.writeString(hobby)
            parcel.writeString(like_hobby)
            parcel.writeString(location)
            parcel.writeString(member_id)
            parcel.writeString(nickname)
            parcel.writeString(password)
            parcel.writeString(sign)
            parcel.writeString(status)
            parcel.writeString(weight)
            parcel.writeString(myFan)
            parcel.writeString(myLike)
            parcel.writeString(myAttention)
            parcel.writeString(isAttribute)
            parcel.writeString(isAttention)
            // The Boolean goes out as 1 or 0, and the reader treats any nonzero int as true.
            parcel.writeInt(if (isCheck) 1 else 0)
            parcel.writeString(lulu_code)
            // presence flag, then the user info itself
            val loveMemberInfo = love_member_info
            // Copying the var into a local first lets Kotlin smart-cast it to non-null inside the
            // else branch.
            if (loveMemberInfo === null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                loveMemberInfo.writeToParcel(parcel, flags)
            }
            parcel.writeString(member_visit_num)
            // presence flag, size, then each entry
            val thirdLogin = third_login
            if (thirdLogin === null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                // The count precedes the entries so the reader knows exactly how many ThridBean
                // records to consume before the next field begins.
                parcel.writeInt(thirdLogin.size)
                for (bean in thirdLogin) {
                    bean.writeToParcel(parcel, flags)
                }
            }
            // update_time is a val, so it can be smart-cast directly, and a 0 flag means nothing
            // else is written for it.
            if (update_time === null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeLong(update_time)
            }
            // distanceNum is a non-null Double, so it is written raw without a presence flag.
            parcel.writeDouble(distanceNum)
            parcel.writeString(longitude)
            parcel.writeString(latitude)
            parcel.writeInt(is_vip)
            parcel.writeString(is_push)
            parcel.writeString(current_attribute)
        }

        /**
         * Returning 0 declares that the parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<MobileLoginEntity> {
            /**
             * Token, city, isAttention, lulu_code and is_push are read with !!, so a null in those
             * slots throws instead of producing an object.
             */
            override fun createFromParcel(parcel: Parcel): MobileLoginEntity {
                return MobileLoginEntity(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    if (parcel.readInt() != 0) UserInfo.CREATOR.createFromParcel(parcel) else null,
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        // For example, a flag of 1 followed by a size of 2 makes the loop read two
                        // ThridBean records, after which the update-time flag is read.
                        val size = parcel.readInt()
                        val list = ArrayList<ThridBean>(size)
                        for (i in 0 until size) {
                            list.add(ThridBean.CREATOR.createFromParcel(parcel))
                        }
                        list
                    } else null,
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                )
            }

            /**
             * The framework fills the returned array itself, so every slot starts null.
             */
            override fun newArray(size: Int): Array<MobileLoginEntity?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MobileLoginEntity> = Creator()
        }
    }
