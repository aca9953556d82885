// Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk, chat cloud service; its Maven build runs
// only on its native library): the SDK-internal message that a V2TIMMessage wraps.
// Its elements are those of the V2TIMMessage's element chain (read anew on each access), then the
// ones added to the list directly.
package com.tencent.imsdk.message;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class Message {
    public static final int MESSAGE_TYPE_C2C = 1;
    public static final int MESSAGE_TYPE_GROUP = 2;

    public interface ElementSource {
        List<MessageBaseElement> chainElements();

        List<String> atUserIDs();

        /** The group the message belongs to; null or empty for a one-to-one message. */
        String groupID();
    }

    private final ElementSource source;
    private final List<MessageBaseElement> added = new ArrayList<>();

    public Message(ElementSource source) {
        this.source = source;
    }

    public List<MessageBaseElement> getMessageBaseElements() {
        return new AbstractList<MessageBaseElement>() {
            @Override
            public MessageBaseElement get(int index) {
                List<MessageBaseElement> chain = source.chainElements();
                return index < chain.size() ? chain.get(index) : added.get(index - chain.size());
            }

            @Override
            public int size() {
                return source.chainElements().size() + added.size();
            }

            @Override
            public void add(int index, MessageBaseElement element) {
                added.add(element);
            }
        };
    }

    public int getMessageType() {
        String groupID = source.groupID();
        return groupID == null || groupID.isEmpty() ? MESSAGE_TYPE_C2C : MESSAGE_TYPE_GROUP;
    }

    public List<MessageAtInfo> getMessageGroupAtInfoList() {
        List<MessageAtInfo> list = new ArrayList<>();
        for (String id : source.atUserIDs()) {
            list.add(new MessageAtInfo(id));
        }
        return list;
    }
}
