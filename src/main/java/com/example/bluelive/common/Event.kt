package com.example.bluelive.common

/**
 * An EventBus message that carries one value.
 */
class Event<T>(val data: T)
