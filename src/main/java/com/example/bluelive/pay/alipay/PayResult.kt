package com.example.bluelive.pay.alipay

/** The answer of an Alipay payment: its status code ("9000" is paid), result and memo. */
class PayResult(rawResult: Map<String?, String?>) {
    val resultStatus: String = rawResult["resultStatus"] ?: ""
    val result: String = rawResult["result"] ?: ""
    val memo: String = rawResult["memo"] ?: ""
}
