/*
 * Public singleton object with no members, usable as a marker.
 */
package com.faceunity.core

object FallbackSentinel
