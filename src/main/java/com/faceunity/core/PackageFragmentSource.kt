/*
 * Source provider that reports no source file; toString prints the fragment and the keys of F0().
 */
package com.faceunity.core

internal class PackageFragmentSource(private val packageFragment: kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.f) : SourceProvider {
    override fun sourceFile(): SourceFileRef = SourceFileRef.NO_SOURCE_FILE

    override fun toString() = "$packageFragment: ${packageFragment.F0().keys}"
}
