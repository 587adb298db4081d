/*
 * Wraps userSigRequest in callRequest so callers get a BaseResult of String.
 */
package com.example.bluelive.ui.login.viewmodel

import com.example.bluelive.common.base.BaseResult
import com.example.bluelive.network.callRequest

suspend fun userSigBlock(): BaseResult<String> = callRequest { userSigRequest() }
