/*
 * Holds the JSON message that WebSocketClient.sendMessage serializes with Gson: an id and type, a
 * header with device system info, a body with an action and a data record, and free text content.
 * Gson writes fields under their Java names, private ones included, so renaming a field changes
 * its wire key, as with system_info.
 */
package app.websocket;

public class SocketMessage {

    public String msgId;

    public String msgType;

    public MessageHeader header;

    public MessagePayload body;

    public String content;
    public void setMsgId(String msgId) {

        this.msgId = msgId;

    }

    public void setMsgType(String msgType) {

        this.msgType = msgType;

    }

    public void setHeader(MessageHeader header) {

        this.header = header;

    }

    public void setBody(MessagePayload body) {

        this.body = body;

    }

    public void setContent(String content) {

        this.content = content;

    }

    /**
     * The SystemInfo fields match by name the values returned by DeviceUtil.getOs, getOsVersion,
     * getModel and getBrand.
     */
    public static class MessageHeader {

        private SystemInfo system_info;
        private String ua;
        public static class SystemInfo {
            public String os, osVersion, model, brand;

            public void setModel(String model) {
                this.model = model;
            }
            public void setBrand(String brand) {
                this.brand = brand;
            }
            public void setOs(String os) {
                this.os = os;
            }

            public void setOsVersion(String osVersion) {
                this.osVersion = osVersion;
            }

        }

        public SystemInfo getSystem_info() {
            return system_info;
        }

        public void setSystem_info(SystemInfo system_info) {
            this.system_info = system_info;
        }
    }

    public static class MessagePayload {
        public String action;
        public PayloadData data;

        public static class PayloadData{
            public String title;
            public String code;
            /**
             * value and extra are typed Object, so Gson serializes whatever runtime type is
             * stored, such as a number, string or map. With default Gson settings a null field is
             * left out of the JSON.
             */
            public Object value, extra;
            public String label,type;
            public void setTitle(String title) {
                this.title = title;
            }
            public void setValue(Object value) {
                this.value = value;
            }
            public void setExtra(Object extra) {
                this.extra = extra;
            }
            public void setType(String type) {
                this.type = type;
            }
            public void setCode(String code) {
                this.code = code;
            }
            public void setLabel(String label) {
                this.label = label;
            }
        }

        public void setData(PayloadData data) {
            this.data = data;
        }

        public void setAction(String action) {
            this.action = action;
        }

    }

}
