/*
 * Builds an AttributedOptionImpl from an id, using empty attributes by default and null as its
 * third argument.
 */
package com.faceunity.core

public fun create(id: String, attributes: Attributes = emptyAttributes()): AttributedOption =
    AttributedOptionImpl(id, attributes, null)
