package com.example.bluelive.network

import com.xuexiang.xupdate.proxy.IUpdateParser

/**
 * The parser of the update check's answer (HttpsApi.PACKAGEVIEW); the update-check job fills it in.
 */
class CustomUpdateParser : IUpdateParser
