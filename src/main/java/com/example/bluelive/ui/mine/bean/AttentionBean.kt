/*
 * Pairs a count with a read-only list of MobileLoginEntity records.
 */
package com.example.bluelive.ui.mine.bean

import com.example.bluelive.ui.login.bean.MobileLoginEntity

class AttentionBean(val count:Int,val list:List<MobileLoginEntity>) {
}
