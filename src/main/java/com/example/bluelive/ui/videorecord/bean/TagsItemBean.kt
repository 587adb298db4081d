/*
 * Describes one tag with four nullable strings and makes it Parcelable by hand, so writeToParcel
 * and Creator must keep the same field order.
 */
package com.example.bluelive.ui.videorecord.bean

import android.os.Parcel
import android.os.Parcelable

data class TagsItemBean(
    val status: String?,
    val tags_id: String?,
    val title: String?,
    val type: String?
): Parcelable {

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the strings in constructor order; writeString accepts null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(status)
        out.writeString(tags_id)
        out.writeString(title)
        out.writeString(type)
    }

    class Creator : Parcelable.Creator<TagsItemBean> {
        /**
         * Reads the strings in the order writeToParcel wrote them; reordering either side would
         * swap fields.
         */
        override fun createFromParcel(parcel: Parcel): TagsItemBean {
            return TagsItemBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TagsItemBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TagsItemBean> = Creator()
    }
}
