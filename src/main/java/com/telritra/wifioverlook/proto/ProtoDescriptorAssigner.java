/*
 * Receives the built protobuf file descriptor and stores it. It then looks up the first two
 * message types, one with Mac and IsUpdate fields and one with ServiceID and UpdateVer fields, and
 * builds a reflection field-accessor table for each.
 */
package com.telritra.wifioverlook.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

class ProtoDescriptorAssigner implements Descriptors.FileDescriptor.InternalDescriptorAssigner {

    // Stores the built file descriptor and sets up the message descriptors and their field accessor tables.
    @Override
    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        ProtoDescriptors.descriptor = root;

        // getMessageTypes lists messages in the order they are declared in the .proto file, so
        // index 0 and index 1 must stay in step with that order.
        ProtoDescriptors.macUpdateDescriptor = ProtoDescriptors.getDescriptor().getMessageTypes().get(0);
        // The accessor table resolves each field's generated accessors from these names, so the
        // array must list the fields in declaration order.
        ProtoDescriptors.macUpdateFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(ProtoDescriptors.macUpdateDescriptor, new String[]{"Mac", "IsUpdate", });

        ProtoDescriptors.serviceUpdateDescriptor = ProtoDescriptors.getDescriptor().getMessageTypes().get(1);
        ProtoDescriptors.serviceUpdateFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(ProtoDescriptors.serviceUpdateDescriptor, new String[]{"ServiceID", "UpdateVer", });
        // Returning null registers no extensions for this file.
        return null;
    }
}
