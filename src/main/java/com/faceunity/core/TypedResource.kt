/*
 * A Resource subtype that declares no members of its own.
 */
package com.faceunity.core

public interface TypedResource : Resource
