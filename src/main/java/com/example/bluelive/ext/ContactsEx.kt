/*
 * Top-level mutable state shared across screens: meet attribute flags and text, unread counters,
 * location status, and min/max bounds for age (18–80), height (160–220) and weight (30–220).
 */
package com.example.bluelive.ext

var meet_attrite_one = false
var meet_attrite_two = false
var meet_attrite_three = false
var meet_attrite = StringBuilder()

/**
 * 未读消息监听
 */
var notice_unread_num = 0
var notice_interaction_unread_num = 0
var notice_StarVase_unread_num = 0
var message_unread_num = 0
var isLocationSuccess = false
var nearSelectPos = 0

/**
 * 地址
 */
var province_city = ""
var selectHobby = ""

var age_max = 80
var age_min = 18
var height_max = 220
var height_min = 160
var weight_max = 220
var weight_min = 30
