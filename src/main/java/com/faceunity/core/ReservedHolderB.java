/*
 * Declares an empty final class with no fields or methods.
 */
package com.faceunity.core;

@SuppressWarnings("unused")
public final class ReservedHolderB {
}
