package com.faceunity.core

// True when the request body is one-shot.
private fun HttpRequestData.checkOneShot(): Boolean = body().isOneShot

/**
 * Returns true exactly when body().isOneShot is true.
 */
fun HttpRequestData.isOneShot(): Boolean =
    this.checkOneShot()
