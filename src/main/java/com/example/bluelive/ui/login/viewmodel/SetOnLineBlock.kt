/*
 * Wraps setOnLineRequest in callRequest, giving callers a BaseResult with an Int payload.
 */
package com.example.bluelive.ui.login.viewmodel

import com.example.bluelive.common.base.BaseResult
import com.example.bluelive.network.callRequest

suspend fun setOnLineBlock(map: HashMap<String, String>): BaseResult<Int> = callRequest { setOnLineRequest(map) }
