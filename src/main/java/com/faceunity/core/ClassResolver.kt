/*
 * Resolves class descriptors by key, lists a package's classes, checks package visibility.
 */
package com.faceunity.core

interface ClassResolver {
    fun resolve(key: ClassKey): ClassDescriptor

    fun isVisible(packageName: PackageName, location: Location): Boolean

    fun classesIn(packageName: PackageName): Collection<ClassDescriptor>
}
