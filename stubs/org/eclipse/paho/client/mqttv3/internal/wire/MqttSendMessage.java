// Stand-in for a class of the app's build of the Paho client (not in the registry's
// org.eclipse.paho.client.mqttv3). A message the app publishes: its payload is the JSON envelope
// that the receiving side of the channel reads (bizMessageId, and bizContent holding bizTag,
// sendTime and bizContent), written from the fields when the message is sent, and again at each
// send when resetPayloadContentWhenSend(true).
package org.eclipse.paho.client.mqttv3.internal.wire;

import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.json.JSONException;
import org.json.JSONObject;

public class MqttSendMessage extends MqttMessage {
    public String userId;
    public String clientId;
    public long callSendTime;
    public String bizId;
    public String bizTag;
    public String bizContent;

    private boolean resetPayloadWhenSend = true;
    private boolean payloadFilled;

    public void resetPayloadContentWhenSend(boolean reset) {
        this.resetPayloadWhenSend = reset;
    }

    /** Called by the client right before the message goes out. */
    public void fillPayload() {
        if (payloadFilled && !resetPayloadWhenSend) {
            return;
        }
        try {
            JSONObject content = new JSONObject();
            content.put("bizTag", bizTag);
            content.put("sendTime", System.currentTimeMillis());
            content.put("callSendTime", callSendTime);
            content.put("bizContent", bizContent);
            JSONObject envelope = new JSONObject();
            envelope.put("bizMessageId", bizId);
            envelope.put("userId", userId);
            envelope.put("clientId", clientId);
            envelope.put("bizContent", content);
            setPayload(envelope.toString().getBytes("UTF-8"));
            payloadFilled = true;
        } catch (JSONException | java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
