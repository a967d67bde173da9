/*
 * Internal singleton object with no members, usable as a marker.
 */
package com.faceunity.core

internal object NullValue
