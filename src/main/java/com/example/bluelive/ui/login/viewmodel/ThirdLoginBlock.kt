/*
 * Wraps thirdLoginRequest in callRequest so callers get a BaseResult carrying a ThridLoginBean.
 */
package com.example.bluelive.ui.login.viewmodel

import com.example.bluelive.common.base.BaseResult
import com.example.bluelive.network.callRequest
import com.example.bluelive.ui.login.bean.ThridLoginBean

suspend fun thirdLoginBlock(map: Map<String, String>): BaseResult<ThridLoginBean> = callRequest { thirdLoginRequest(map) }
