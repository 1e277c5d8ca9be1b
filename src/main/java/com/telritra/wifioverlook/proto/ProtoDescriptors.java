/*
 * Builds the protobuf file descriptor for two update messages at class load, in the same string
 * form generated code uses, and hands it to ProtoDescriptorAssigner to fill the static descriptor
 * and accessor fields. The message and field helpers assemble the raw descriptor protos the static
 * block feeds in. MessageType numbers each message by its position in that file, so the two must
 * stay in step.
 */
package com.telritra.wifioverlook.proto;

import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Descriptors of the update messages: MacUpdate{Mac, IsUpdate} and ServiceUpdate{ServiceID, UpdateVer}.
 * The file is built here the way generated code builds it; ProtoDescriptorAssigner fills the fields below.
 */
public final class ProtoDescriptors {
    /**
     * Set while the static block runs, not by a plain assignment here; getDescriptor returns this
     * field.
     */
    static Descriptors.FileDescriptor descriptor;
    static Descriptors.Descriptor macUpdateDescriptor;
    static GeneratedMessage.FieldAccessorTable macUpdateFieldAccessorTable;
    static Descriptors.Descriptor serviceUpdateDescriptor;
    static GeneratedMessage.FieldAccessorTable serviceUpdateFieldAccessorTable;

    static {
        // The order of the addMessageType calls fixes each message's index, which MessageType
        // copies, so MacUpdate must stay first and ServiceUpdate second. Field numbers 1 and 2 are
        // the wire tags and must not change once data exists.
        FileDescriptorProto file = FileDescriptorProto.newBuilder()
                .setName("ProtoDescriptors.proto")
                .setPackage("com.telritra.wifioverlook.proto")
                .addMessageType(message("MacUpdate",
                        field("Mac", 1, FieldDescriptorProto.Type.TYPE_STRING),
                        field("IsUpdate", 2, FieldDescriptorProto.Type.TYPE_BOOL)))
                .addMessageType(message("ServiceUpdate",
                        field("ServiceID", 1, FieldDescriptorProto.Type.TYPE_INT32),
                        field("UpdateVer", 2, FieldDescriptorProto.Type.TYPE_INT32)))
                .build();
        // ISO-8859-1 maps every byte 0–255 to exactly one char, so the serialized bytes survive
        // the trip into a String and back. The empty dependency array holds because the file
        // imports no other proto.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                new String[]{new String(file.toByteArray(), StandardCharsets.ISO_8859_1)},
                new Descriptors.FileDescriptor[0], new ProtoDescriptorAssigner());
    }

    /**
     * Fields are kept in the order passed, which is their declaration order in the message.
     */
    private static DescriptorProto message(String name, FieldDescriptorProto... fields) {
        return DescriptorProto.newBuilder().setName(name).addAllField(Arrays.asList(fields)).build();
    }

    /**
     * Every field is optional, so an unset field is simply absent from the encoded message.
     */
    private static FieldDescriptorProto field(String name, int number, FieldDescriptorProto.Type type) {
        return FieldDescriptorProto.newBuilder().setName(name).setNumber(number).setType(type)
                .setLabel(FieldDescriptorProto.Label.LABEL_OPTIONAL).build();
    }

    /**
     * Callers reach this only after the static block has run, because calling it is what loads the
     * class.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Kind of an update message; each number is the message's position in the file (0 MacUpdate, 1 ServiceUpdate).
     */
    public enum MessageType implements Internal.EnumLite {
        MAC_UPDATE(0),
        SERVICE_UPDATE(1);

        private final int value;

        MessageType(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            return value;
        }

        // The MessageType with this number, or null if there is none.
        public static MessageType forNumber(int value) {
            // Any number other than 0 or 1, such as 2 or -1, gives null, so callers must check the
            // result.
            switch (value) {
                case 0:
                    return MAC_UPDATE;
                case 1:
                    return SERVICE_UPDATE;
                default:
                    return null;
            }
        }
    }
}
