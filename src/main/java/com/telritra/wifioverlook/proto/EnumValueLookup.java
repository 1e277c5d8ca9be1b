package com.telritra.wifioverlook.proto;

import com.google.b.at;

class EnumValueLookup implements at.b_2 {
    @Override
    public at.a_2 b(int value) {
        // Delegates to MessageType.forNumber, so unknown numbers get whatever it returns.
        return getEnumByIndex(value);
    }

    public ProtoDescriptors.MessageType getEnumByIndex(final int value) {
        return ProtoDescriptors.MessageType.forNumber(value);
    }
}
