/*
 * Extends MessageBase with withOptions, which takes two resolved names, values and an extension
 * map and returns a RequestBuilder.
 */
package com.faceunity.core;

import java.util.List;

public interface RequestBuilder extends MessageBase {
    RequestBuilder withOptions(ResolvedName resolvedName, List<ProtoValue> values, ResolvedName otherResolvedName,
                               ExtensionMap<ExtensionContainer.ExtensionDescriptor<?>, ?> extensionMap);
}
