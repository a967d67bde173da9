/*
 * Declaration that exposes a container descriptor and its list of member elements.
 */
package com.faceunity.core

interface ContainerWithTypeParameters : DeclarationElement {
    val descriptor: ContainerDescriptor

    val members: List<MemberElement>
}
