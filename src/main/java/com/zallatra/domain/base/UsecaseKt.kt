@file:JvmName("UsecaseKt")

package com.zallatra.domain.base

/**
 * Lets a use case with a Unit parameter be called as usecase() without passing Unit.
 */
suspend operator fun <T> Usecase<Unit, T>.invoke(): T = invoke(Unit)
