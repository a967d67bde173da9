/*
 * Decides for each function of a class whether it is allowed. AllowAllFilter accepts every
 * function; AnnotationExcludeFilter rejects any function that carries the annotation returned by
 * ExcludedAnnotations.getExcluded().
 */
package com.faceunity.core

interface DescriptorFilter {
    fun isFunctionAllowed(classDescriptor: ClassDescriptor, functionDescriptor: FunctionDescriptor): Boolean

    object AllowAllFilter: DescriptorFilter {
        override fun isFunctionAllowed(classDescriptor: ClassDescriptor, functionDescriptor: FunctionDescriptor) = true
    }

    object AnnotationExcludeFilter: DescriptorFilter {
        override fun isFunctionAllowed(classDescriptor: ClassDescriptor, functionDescriptor: FunctionDescriptor) =
            !functionDescriptor.annotations.hasAnnotation(ExcludedAnnotations.getExcluded())
    }
}
