/*
 * Reads a JSON error body and copies its error and error_description string fields into a
 * ServiceError.Builder.
 */
package com.faceunity.core

fun parse(handler: ServiceError.Builder, bytes: ByteArray) {
    parseFields(handler, bytes)
}

private fun parseFields(handler: ServiceError.Builder, bytes: ByteArray) {
    val tokenizer: PayloadDeserializer = aws.smithy.kotlin.runtime.serde.json.a(bytes)
    val ErrorDesc = FieldSpec(FieldKind.Text, JsonFieldName("error"))
    val ErrorDescription = FieldSpec(FieldKind.Text, JsonFieldName("error_description"))

    val descriptor = ObjectSpec.Builder().apply {
        field(ErrorDesc)
        field(ErrorDescription)
    }.build()

    val fieldIter = tokenizer.openStruct(descriptor)

    // Loops until nextFieldIndex returns null at the end of the object; any other key is skipped,
    // so extra fields in the body don't stop parsing.
    loop@ while (true) {
        val idx = fieldIter.nextFieldIndex()
        when (idx) {
            ErrorDesc.index() -> handler.setError(fieldIter.readString())
            ErrorDescription.index() -> handler.setErrorDescription(fieldIter.readString())
            null -> break@loop

            // skip unknown fields
            else -> fieldIter.skipValue()
        }
    }

}
