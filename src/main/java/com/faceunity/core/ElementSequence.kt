/*
 * An ElementContainer of Element that declares no members of its own.
 */
package com.faceunity.core

public interface ElementSequence : ElementContainer<Element>
