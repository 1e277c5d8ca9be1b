/*
 * Lets the protobuf runtime map a wire number to a MessageType by passing it to
 * MessageType.forNumber.
 */
package com.telritra.wifioverlook.proto;

import com.google.protobuf.Internal;

class EnumValueLookup implements Internal.EnumLiteMap<ProtoDescriptors.MessageType> {
    @Override
    public ProtoDescriptors.MessageType findValueByNumber(int value) {
        return getEnumByIndex(value);
    }

    public ProtoDescriptors.MessageType getEnumByIndex(final int value) {
        return ProtoDescriptors.MessageType.forNumber(value);
    }
}
