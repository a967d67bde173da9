/*
 * Wraps a ClassDescriptor as a typed value whose type is the descriptor's default type. Equality,
 * hashing and the string form all depend only on the wrapped descriptor.
 */
package com.faceunity.core

public open class ClassDescriptorWrapper(
    private val classDescriptor: ClassDescriptor,
    outer: ClassDescriptorWrapper?,
) : TypedValue, ClassDescriptorOwner {
    /**
     * When no outer wrapper is given, the wrapper points to itself.
     */
    private val outerWrapper: ClassDescriptorWrapper = outer ?: this

    private val originalDescriptor: ClassDescriptor = classDescriptor

    public override fun getType(): DescriptorType = classDescriptor.defaultType

    public final override fun getClassDescriptor(): ClassDescriptor = classDescriptor

    /**
     * Outer wrappers are ignored here. Anything that is not a wrapper compares against null, which
     * gives false.
     */
    public override fun equals(other: Any?): Boolean =
        classDescriptor == (other as? ClassDescriptorWrapper)?.classDescriptor

    public override fun hashCode(): Int = classDescriptor.hashCode()

    public override fun toString(): String = "Class{${getType()}}"
}
