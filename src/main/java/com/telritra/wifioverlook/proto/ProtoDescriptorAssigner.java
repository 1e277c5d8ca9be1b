package com.telritra.wifioverlook.proto;

import com.google.b.aj;
import com.google.b.am;
import com.google.b.ap;

class ProtoDescriptorAssigner implements aj.g.a_2 {

    // Stores the built file descriptor and sets up the message descriptors and their field accessor tables.
    @Override
    public am a(aj.g root) {
        // Set first, because the lookups below read it back through getDescriptor().
        ProtoDescriptors.descriptor = root;

        // Position 0 is taken as MacUpdate and position 1 as ServiceUpdate; each name array must
        // match that message's fields.
        ProtoDescriptors.macUpdateDescriptor = ProtoDescriptors.getDescriptor().e().get(0);
        ProtoDescriptors.macUpdateFieldAccessorTable = new ap.g(ProtoDescriptors.macUpdateDescriptor, new String[]{"Mac", "IsUpdate", });

        ProtoDescriptors.serviceUpdateDescriptor = ProtoDescriptors.getDescriptor().e().get(1);
        ProtoDescriptors.serviceUpdateFieldAccessorTable = new ap.g(ProtoDescriptors.serviceUpdateDescriptor, new String[]{"ServiceID", "UpdateVer", });
        return null;
    }
}
