/*
 * Annotated element for a property's field, holding its annotations and the property it belongs
 * to.
 */
package com.faceunity.core

class PropertyAnnotations(
    annotations: AnnotationSet, private val correspondingProperty: PropertyElement
) : AnnotatedElementBase(annotations), PropertyFieldElement {
}
