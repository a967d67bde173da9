/*
 * Holds an optional return type and a parameter list, empty by default. The getters return the
 * stored values unchanged.
 */
package com.faceunity.core

public class FunctionInfo(
    private val returnType: TypeInfo? = null,
    private val parametersInfo: List<TypeInfo> = emptyList(),
) {
    public fun getParameters(): List<TypeInfo> {
        return parametersInfo
    }
    public fun getReturnType(): TypeInfo? {
        return returnType
    }
}
