/*
 * Builds twelve protobuf generated extensions once, during class initialization, and exposes them
 * as constants that registerAllExtensions passes to a registry one at a time. Ten of them are
 * repeated lists of metadata.b messages, each attached to a different containing type. The other
 * two are singular: versionRequirement holds an INT32 and compileTimeValue holds a message.
 * Nothing reassigns these final static fields after the static block, so they are the only state
 * the class holds.
 */
package com.faceunity.core;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.i;

public final class ProtoExtensions {

    /**
     * Initialized in its own declaration, so it is set before the static block runs. The arguments
     * follow protobuf's singular-extension factory order: the default instance of containing type
     * j, default value 0, no message default, no enum map, field number 151, type INT32, and boxed
     * class Integer.
     */
    public static final i.f<kotlin.reflect.jvm.internal.impl.metadata.j, Integer> versionRequirement =
            i.newSingularGeneratedExtension(
                    kotlin.reflect.jvm.internal.impl.metadata.j.getDefaultInstance()
                    , 0
                    , null
                    , null
                    , 151
                    , kotlin.reflect.jvm.internal.impl.protobuf.r.b.INT32
                    , Integer.class);

    /**
     * Declared blank and assigned exactly once in the static block below. Each pairs a containing
     * type with a list of metadata.b messages, except compileTimeValue, which holds a single
     * b.b_2.c message.
     */
    public static final i.f<kotlin.reflect.jvm.internal.impl.metadata.c, List<kotlin.reflect.jvm.internal.impl.metadata.b>> classAnnotation;
    public static final i.f<kotlin.reflect.jvm.internal.impl.metadata.d, List<kotlin.reflect.jvm.internal.impl.metadata.b>> constructorAnnotation;
    public static final i.f<kotlin.reflect.jvm.internal.impl.metadata.i, List<kotlin.reflect.jvm.internal.impl.metadata.b>> functionAnnotation;
    public static final i.f<kotlin.reflect.jvm.internal.impl.metadata.l, List<kotlin.reflect.jvm.internal.impl.metadata.b>> propertyAnnotation;
    public static final i.f<kotlin.reflect.jvm.internal.impl.metadata.l, List<kotlin.reflect.jvm.internal.impl.metadata.b>> propertyGetterAnnotation;
    public static final i.f<kotlin.reflect.jvm.internal.impl.metadata.l, List<kotlin.reflect.jvm.internal.impl.metadata.b>> propertySetterAnnotation;
    public static final i.f<kotlin.reflect.jvm.internal.impl.metadata.l, kotlin.reflect.jvm.internal.impl.metadata.b.b_2.c> compileTimeValue;
    public static final i.f<kotlin.reflect.jvm.internal.impl.metadata.g, List<kotlin.reflect.jvm.internal.impl.metadata.b>> enumEntryAnnotation;
    public static final i.f<kotlin.reflect.jvm.internal.impl.metadata.s, List<kotlin.reflect.jvm.internal.impl.metadata.b>> typeParameterAnnotation;
    public static final i.f<kotlin.reflect.jvm.internal.impl.metadata.o, List<kotlin.reflect.jvm.internal.impl.metadata.b>> typeAnnotation;
    public static final i.f<kotlin.reflect.jvm.internal.impl.metadata.q, List<kotlin.reflect.jvm.internal.impl.metadata.b>> parameterAnnotation;

    static {
        // One MESSAGE constant serves all eleven factory calls below, since every value they
        // describe is a message.
        kotlin.reflect.jvm.internal.impl.protobuf.r.b messageType = kotlin.reflect.jvm.internal.impl.protobuf.r.b.MESSAGE;
        // Arguments follow protobuf's repeated-extension factory order: the containing default
        // instance, the element default instance, no enum map, field number 150, MESSAGE, a packed
        // flag of false, and the element class. The remaining annotation lists repeat this shape
        // and change only the containing type.
        classAnnotation = i.newRepeatedGeneratedExtension(
                kotlin.reflect.jvm.internal.impl.metadata.c.getDefaultInstance()
                , kotlin.reflect.jvm.internal.impl.metadata.b.getDefaultInstance()
                , null
                , 150
                , messageType
                , false
                , kotlin.reflect.jvm.internal.impl.metadata.b.class);
        constructorAnnotation = i.newRepeatedGeneratedExtension(
                kotlin.reflect.jvm.internal.impl.metadata.d.getDefaultInstance()
                , kotlin.reflect.jvm.internal.impl.metadata.b.getDefaultInstance()
                , null
                , 150
                , messageType
                , false
                , kotlin.reflect.jvm.internal.impl.metadata.b.class);
        functionAnnotation = i.newRepeatedGeneratedExtension(
                kotlin.reflect.jvm.internal.impl.metadata.i.getDefaultInstance()
                , kotlin.reflect.jvm.internal.impl.metadata.b.getDefaultInstance()
                , null
                , 150
                , messageType
                , false
                , kotlin.reflect.jvm.internal.impl.metadata.b.class);
        // Containing type l carries four extensions: property, getter and setter annotations at
        // 150, 152 and 153, plus compileTimeValue at 151. No two of them share a number on l.
        propertyAnnotation = i.newRepeatedGeneratedExtension(
                kotlin.reflect.jvm.internal.impl.metadata.l.getDefaultInstance()
                , kotlin.reflect.jvm.internal.impl.metadata.b.getDefaultInstance()
                , null
                , 150
                , messageType
                , false
                , kotlin.reflect.jvm.internal.impl.metadata.b.class);
        // Shares containing type l with propertyAnnotation, so it uses 152 instead of 150.
        propertyGetterAnnotation = i.newRepeatedGeneratedExtension(
                kotlin.reflect.jvm.internal.impl.metadata.l.getDefaultInstance()
                , kotlin.reflect.jvm.internal.impl.metadata.b.getDefaultInstance()
                , null
                , 152
                , messageType
                , false
                , kotlin.reflect.jvm.internal.impl.metadata.b.class);
        propertySetterAnnotation = i.newRepeatedGeneratedExtension(
                kotlin.reflect.jvm.internal.impl.metadata.l.getDefaultInstance()
                , kotlin.reflect.jvm.internal.impl.metadata.b.getDefaultInstance()
                , null
                , 153
                , messageType
                , false
                , kotlin.reflect.jvm.internal.impl.metadata.b.class);
        // A singular message extension whose default value and message default are both the
        // b.b_2.c default instance, so an absent value reads as that default rather than null. Its
        // number 151 matches versionRequirement, but that one sits on containing type j.
        compileTimeValue = i.newSingularGeneratedExtension(
                kotlin.reflect.jvm.internal.impl.metadata.l.getDefaultInstance()
                , kotlin.reflect.jvm.internal.impl.metadata.b.b_2.c.getDefaultInstance()
                , kotlin.reflect.jvm.internal.impl.metadata.b.b_2.c.getDefaultInstance()
                , null
                , 151
                , messageType
                , kotlin.reflect.jvm.internal.impl.metadata.b.b_2.c.class);
        // From here on, each annotation list sits on its own containing type, so all of them can
        // reuse number 150.
        enumEntryAnnotation = i.newRepeatedGeneratedExtension(
                kotlin.reflect.jvm.internal.impl.metadata.g.getDefaultInstance()
                , kotlin.reflect.jvm.internal.impl.metadata.b.getDefaultInstance()
                , null
                , 150
                , messageType
                , false
                , kotlin.reflect.jvm.internal.impl.metadata.b.class);
        typeParameterAnnotation = i.newRepeatedGeneratedExtension(
                kotlin.reflect.jvm.internal.impl.metadata.s.getDefaultInstance()
                , kotlin.reflect.jvm.internal.impl.metadata.b.getDefaultInstance()
                , null
                , 150
                , messageType
                , false
                , kotlin.reflect.jvm.internal.impl.metadata.b.class);
        typeAnnotation = i.newRepeatedGeneratedExtension(
                kotlin.reflect.jvm.internal.impl.metadata.o.getDefaultInstance()
                , kotlin.reflect.jvm.internal.impl.metadata.b.getDefaultInstance()
                , null
                , 150
                , messageType
                , false
                , kotlin.reflect.jvm.internal.impl.metadata.b.class);
        parameterAnnotation = i.newRepeatedGeneratedExtension(
                kotlin.reflect.jvm.internal.impl.metadata.q.getDefaultInstance()
                , kotlin.reflect.jvm.internal.impl.metadata.b.getDefaultInstance()
                , null
                , 150
                , messageType
                , false
                , kotlin.reflect.jvm.internal.impl.metadata.b.class);
    }

    /**
     * Passes each of the twelve constants to registry.a in declaration order. Calling this static
     * method first completes class initialization, so none of the constants is still unset when it
     * is passed.
     */
    public static void registerAllExtensions(kotlin.reflect.jvm.internal.impl.protobuf.g registry) {
        registry.a(versionRequirement);
        registry.a(classAnnotation);
        registry.a(constructorAnnotation);
        registry.a(functionAnnotation);
        registry.a(propertyAnnotation);
        registry.a(propertyGetterAnnotation);
        registry.a(propertySetterAnnotation);
        registry.a(compileTimeValue);
        registry.a(enumEntryAnnotation);
        registry.a(typeParameterAnnotation);
        registry.a(typeAnnotation);
        registry.a(parameterAnnotation);
    }
}
