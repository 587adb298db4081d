/*
 * Exposes BlueBaseApplication.eventViewModelInstance as a top-level value, read lazily on first
 * access and cached thereafter.
 */
package com.example.bluelive.base

val eventViewModel: EventViewModel by lazy {
    BlueBaseApplication.eventViewModelInstance
}
