package com.faceunity.core

// True when the request body is not one-shot.
private fun HttpRequestData.checkOneShot(): Boolean = !body().isOneShot

/**
 * Returns true exactly when body().isOneShot is false.
 */
fun HttpRequestData.isOneShot(): Boolean =
    this.checkOneShot()
