/*
 * Turns a ResolvedValue into a ValueResolver that ignores its string argument and always returns
 * that same value.
 */
package com.faceunity.core

public inline fun ResolvedValue.toConstant(): ValueResolver {
   return object : ValueResolver {
      override fun resolve(it: String): ResolvedValue {
         return this@toConstant
      }
   }
}
