/*
 * Defines protocol-buffer message types for metric reports. A Metric envelope holds app, platform,
 * device, city and user strings plus an ordered list of MetricItem entries. Each MetricItem
 * carries a timestamp, type, name, float value, a string label map and up to three optional nested
 * messages: Network, Launch and Page. Values are set only through each type's nested Builder,
 * which copies its working instance before every change and then calls the message's private
 * setters. Encoding runs through writeTo and a cached getSerializedSize, both of which skip fields
 * that hold their defaults. Decoding runs from the static parseFrom overloads into the
 * tag-dispatch loop in each dynamicMethod, and every type shares one frozen default instance and
 * one lazily created parser.
 */
package cn.zenverex.mcv.monitorgateway.model;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Serves only as a namespace. The private constructor below prevents instances, and every message,
 * builder and enum sits inside it as a static nested type, so callers write MonitorMetric.Network,
 * MonitorMetric.Metric and so on.
 */
public final class MonitorMetric {
  private MonitorMetric() {}
  /**
   * Leaves the registry untouched, because none of the messages below declare extension fields.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Read-only view shared by Network and Network.Builder, so code that only reads request fields
   * can accept either a finished message or a builder still being filled. Each string field has
   * two getters: one returns the Java String and the other returns its UTF-8 bytes.
   */
  public interface NetworkOrBuilder extends
      // @@protoc_insertion_point(interface_extends:Network)
      MessageLiteOrBuilder {

    /**
     * <code>bool success = 1;</code>
     */
    boolean getSuccess();

    /**
     * <code>string host = 2;</code>
     */
    String getHost();
    /**
     * <code>string host = 2;</code>
     */
    ByteString
        getHostBytes();

    /**
     * <code>string path = 3;</code>
     */
    String getPath();
    /**
     * <code>string path = 3;</code>
     */
    ByteString
        getPathBytes();

    /**
     * <code>int32 httpCode = 4;</code>
     */
    int getHttpCode();

    /**
     * <code>int32 bizCode = 5;</code>
     */
    int getBizCode();

    /**
     * <code>int32 totalTime = 6;</code>
     */
    int getTotalTime();

    /**
     * <code>string briefError = 7;</code>
     */
    String getBriefError();
    /**
     * <code>string briefError = 7;</code>
     */
    ByteString
        getBriefErrorBytes();

    /**
     * <code>string protocol = 8;</code>
     */
    String getProtocol();
    /**
     * <code>string protocol = 8;</code>
     */
    ByteString
        getProtocolBytes();

    /**
     * <code>int32 reqBodySize = 9;</code>
     */
    int getReqBodySize();

    /**
     * <code>int32 respBodySize = 10;</code>
     */
    int getRespBodySize();

    /**
     * <code>int32 tcpCostMs = 11;</code>
     */
    int getTcpCostMs();

    /**
     * <code>int32 dnsCostMs = 12;</code>
     */
    int getDnsCostMs();

    /**
     * <code>int32 tlsCostMs = 13;</code>
     */
    int getTlsCostMs();

    /**
     * .Network.NetworkErrorType errorType = 14;
     */
    int getErrorTypeValue();
    /**
     * .Network.NetworkErrorType errorType = 14;
     */
    Network.NetworkErrorType getErrorType();

    /**
     * <code>int32 gNet = 15;</code>
     */
    int getGNet();
  }
  /**
   * Protobuf type {@code Network}
   */
  public  static final class Network extends
      GeneratedMessageLite<
          Network, Network.Builder> implements
      // @@protoc_insertion_point(message_implements:Network)
      NetworkOrBuilder {
    /**
     * Starts every string field at the empty string rather than null. writeTo, getSerializedSize
     * and VISIT call isEmpty on these fields without a null check, and the setters refuse null, so
     * the fields stay non-null. Numeric, bool and enum fields start at Java's zero values, which
     * are also their wire defaults.
     */
    private Network() {
      host_ = "";
      path_ = "";
      briefError_ = "";
      protocol_ = "";
    }
    /**
     * Protobuf enum {@code Network.NetworkErrorType}
     */
    public enum NetworkErrorType
        implements Internal.EnumLite {
      /**
       * <code>DNS = 0;</code>
       */
      DNS(0),
      /**
       * <code>Timeout = 1;</code>
       */
      Timeout(1),
      /**
       * <code>NoHost = 2;</code>
       */
      NoHost(2),
      /**
       * <code>ConnectCancel = 3;</code>
       */
      ConnectCancel(3),
      /**
       * <code>SslCheck = 4;</code>
       */
      SslCheck(4),
      /**
       * <code>Other = 5;</code>
       */
      Other(5),
      /**
       * <code>HandleCancel = 6;</code>
       */
      HandleCancel(6),
      /**
       * getErrorType returns this constant when the stored number has no named constant, for
       * example 9 read off the wire. It has no _VALUE constant and forNumber never returns it, so
       * that fallback is its only source.
       */
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>DNS = 0;</code>
       */
      public static final int DNS_VALUE = 0;
      /**
       * <code>Timeout = 1;</code>
       */
      public static final int Timeout_VALUE = 1;
      /**
       * <code>NoHost = 2;</code>
       */
      public static final int NoHost_VALUE = 2;
      /**
       * <code>ConnectCancel = 3;</code>
       */
      public static final int ConnectCancel_VALUE = 3;
      /**
       * <code>SslCheck = 4;</code>
       */
      public static final int SslCheck_VALUE = 4;
      /**
       * <code>Other = 5;</code>
       */
      public static final int Other_VALUE = 5;
      /**
       * <code>HandleCancel = 6;</code>
       */
      public static final int HandleCancel_VALUE = 6;


      /**
       * Returns the number held by the constant: 0 to 6 for the named constants and -1 for
       * UNRECOGNIZED. setErrorType stores exactly this number.
       */
      @Override
      public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static NetworkErrorType valueOf(int value) {
        // Only forwards to forNumber, so for an unknown number such as 7 it returns null, not
        // UNRECOGNIZED.
        return forNumber(value);
      }

      /**
       * Maps a wire number to its constant through an explicit switch. Any number outside 0 to 6,
       * including -1, yields null, and callers such as getErrorType must turn that into
       * UNRECOGNIZED themselves.
       */
      public static NetworkErrorType forNumber(int value) {
        switch (value) {
          case 0: return DNS;
          case 1: return Timeout;
          case 2: return NoHost;
          case 3: return ConnectCancel;
          case 4: return SslCheck;
          case 5: return Other;
          case 6: return HandleCancel;
          default: return null;
        }
      }

      /**
       * Exposes the number-to-constant lookup as the library's Internal.EnumLiteMap interface, for
       * code that resolves enum numbers without knowing this concrete type.
       */
      public static Internal.EnumLiteMap<NetworkErrorType>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * A single shared, stateless lookup object. It delegates to forNumber, so it also returns
       * null for unknown numbers.
       */
      private static final Internal.EnumLiteMap<
          NetworkErrorType> internalValueMap =
            new Internal.EnumLiteMap<NetworkErrorType>() {
              @Override
              public NetworkErrorType findValueByNumber(int number) {
                return NetworkErrorType.forNumber(number);
              }
            };


      /**
       * Set once per constant by the constructor below. Each constant and its *_VALUE int must
       * agree, e.g. SslCheck(4) and SslCheck_VALUE = 4.
       */
      private final int value;

      private NetworkErrorType(int value) {
        this.value = value;
      }

      // @@protoc_insertion_point(enum_scope:Network.NetworkErrorType)
    }

    /**
     * Field numbers identify each value on the wire. The tags in MERGE_FROM_STREAM are built from
     * them as (number << 3) | wire type, so success (field 1, varint) arrives as tag 8. Changing a
     * number here without changing the matching tag case and writeTo call would break decoding.
     */
    public static final int SUCCESS_FIELD_NUMBER = 1;
    private boolean success_;
    /**
     * <code>bool success = 1;</code>
     */
    @Override
    public boolean getSuccess() {
      return success_;
    }
    /**
     * <code>bool success = 1;</code>
     */
    private void setSuccess(boolean value) {

      // Private, like every mutator on the message. Outside code changes fields only through
      // Network.Builder, which copies the instance first so an already built message keeps its
      // values.
      success_ = value;
    }
    /**
     * <code>bool success = 1;</code>
     */
    private void clearSuccess() {

      // false is the wire default for a bool, so after clearing, writeTo leaves out field 1
      // entirely. A reader then sees the same value it would see for a field never set.
      success_ = false;
    }

    public static final int HOST_FIELD_NUMBER = 2;
    /**
     * Holds the host as a decoded Java String. The byte form is not stored; getHostBytes produces
     * it on each call.
     */
    private String host_;
    /**
     * <code>string host = 2;</code>
     */
    @Override
    public String getHost() {
      return host_;
    }
    /**
     * <code>string host = 2;</code>
     */
    @Override
    public ByteString
        getHostBytes() {
      // Encodes the String to UTF-8 afresh on every call. Callers that need the bytes more than
      // once should keep the result rather than call again.
      return ByteString.copyFromUtf8(host_);
    }
    /**
     * <code>string host = 2;</code>
     */
    private void setHost(
        String value) {
      // Null is rejected because the empty string, not null, is the unset value. To unset the
      // host, use clearHost.
      if (value == null) {
        throw new NullPointerException();
      }

      host_ = value;
    }
    /**
     * <code>string host = 2;</code>
     */
    private void clearHost() {

      // Takes the value from the default instance, which holds the empty string set in the
      // constructor. writeTo then leaves the cleared host out.
      host_ = getDefaultInstance().getHost();
    }
    /**
     * <code>string host = 2;</code>
     */
    private void setHostBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Checks the bytes before decoding, so invalid UTF-8 is rejected here instead of being
      // silently turned into replacement characters by toStringUtf8.
      checkByteStringIsUtf8(value);

      host_ = value.toStringUtf8();
    }

    public static final int PATH_FIELD_NUMBER = 3;
    private String path_;
    /**
     * <code>string path = 3;</code>
     */
    @Override
    public String getPath() {
      return path_;
    }
    /**
     * <code>string path = 3;</code>
     */
    @Override
    public ByteString
        getPathBytes() {
      // Same on-demand UTF-8 encoding as getHostBytes, for field 3.
      return ByteString.copyFromUtf8(path_);
    }
    /**
     * <code>string path = 3;</code>
     */
    private void setPath(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      path_ = value;
    }
    /**
     * <code>string path = 3;</code>
     */
    private void clearPath() {

      // Restores the empty string from the default instance. The emptiness test in writeTo then
      // fails, so field 3 drops out of the encoded form.
      path_ = getDefaultInstance().getPath();
    }
    /**
     * <code>string path = 3;</code>
     */
    private void setPathBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Same UTF-8 check as for host. The path is stored as text, so invalid bytes would otherwise
      // be lost in decoding.
      checkByteStringIsUtf8(value);

      path_ = value.toStringUtf8();
    }

    public static final int HTTPCODE_FIELD_NUMBER = 4;
    /**
     * Signed 32-bit value written as a plain varint. A code such as 200 costs one tag byte plus
     * two value bytes, but any negative number is sign-extended to ten value bytes.
     */
    private int httpCode_;
    /**
     * <code>int32 httpCode = 4;</code>
     */
    @Override
    public int getHttpCode() {
      return httpCode_;
    }
    /**
     * <code>int32 httpCode = 4;</code>
     */
    private void setHttpCode(int value) {

      httpCode_ = value;
    }
    /**
     * <code>int32 httpCode = 4;</code>
     */
    private void clearHttpCode() {

      // Zero is the unset value, so a stored 0 and an absent field cannot be told apart once
      // encoded.
      httpCode_ = 0;
    }

    public static final int BIZCODE_FIELD_NUMBER = 5;
    /**
     * Encoded like httpCode_, under field number 5 with tag 40. A value of 0 is not written.
     */
    private int bizCode_;
    /**
     * <code>int32 bizCode = 5;</code>
     */
    @Override
    public int getBizCode() {
      return bizCode_;
    }
    /**
     * <code>int32 bizCode = 5;</code>
     */
    private void setBizCode(int value) {

      bizCode_ = value;
    }
    /**
     * <code>int32 bizCode = 5;</code>
     */
    private void clearBizCode() {

      bizCode_ = 0;
    }

    public static final int TOTALTIME_FIELD_NUMBER = 6;
    /**
     * int32 under field 6 with tag 48. This code fixes only the type, not the unit, so all callers
     * must agree on the unit.
     */
    private int totalTime_;
    /**
     * <code>int32 totalTime = 6;</code>
     */
    @Override
    public int getTotalTime() {
      return totalTime_;
    }
    /**
     * <code>int32 totalTime = 6;</code>
     */
    private void setTotalTime(int value) {

      totalTime_ = value;
    }
    /**
     * <code>int32 totalTime = 6;</code>
     */
    private void clearTotalTime() {

      totalTime_ = 0;
    }

    public static final int BRIEFERROR_FIELD_NUMBER = 7;
    private String briefError_;
    /**
     * <code>string briefError = 7;</code>
     */
    @Override
    public String getBriefError() {
      return briefError_;
    }
    /**
     * <code>string briefError = 7;</code>
     */
    @Override
    public ByteString
        getBriefErrorBytes() {
      // Encodes briefError_ to UTF-8 on each call, like the other byte getters.
      return ByteString.copyFromUtf8(briefError_);
    }
    /**
     * <code>string briefError = 7;</code>
     */
    private void setBriefError(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      briefError_ = value;
    }
    /**
     * <code>string briefError = 7;</code>
     */
    private void clearBriefError() {

      // Resets to the default instance's empty string, which makes writeTo skip field 7.
      briefError_ = getDefaultInstance().getBriefError();
    }
    /**
     * <code>string briefError = 7;</code>
     */
    private void setBriefErrorBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Checks that the bytes are valid UTF-8 before they are decoded into briefError_.
      checkByteStringIsUtf8(value);

      briefError_ = value.toStringUtf8();
    }

    public static final int PROTOCOL_FIELD_NUMBER = 8;
    private String protocol_;
    /**
     * <code>string protocol = 8;</code>
     */
    @Override
    public String getProtocol() {
      return protocol_;
    }
    /**
     * <code>string protocol = 8;</code>
     */
    @Override
    public ByteString
        getProtocolBytes() {
      // Encodes the protocol text on demand. Nothing is cached between calls.
      return ByteString.copyFromUtf8(protocol_);
    }
    /**
     * <code>string protocol = 8;</code>
     */
    private void setProtocol(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      protocol_ = value;
    }
    /**
     * <code>string protocol = 8;</code>
     */
    private void clearProtocol() {

      // Clearing restores the empty string, and field 8 is then not written.
      protocol_ = getDefaultInstance().getProtocol();
    }
    /**
     * <code>string protocol = 8;</code>
     */
    private void setProtocolBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);

      protocol_ = value.toStringUtf8();
    }

    public static final int REQBODYSIZE_FIELD_NUMBER = 9;
    /**
     * Field 9, tag 72. It is stored as int32, so it holds at most Integer.MAX_VALUE.
     */
    private int reqBodySize_;
    /**
     * <code>int32 reqBodySize = 9;</code>
     */
    @Override
    public int getReqBodySize() {
      return reqBodySize_;
    }
    /**
     * <code>int32 reqBodySize = 9;</code>
     */
    private void setReqBodySize(int value) {

      reqBodySize_ = value;
    }
    /**
     * <code>int32 reqBodySize = 9;</code>
     */
    private void clearReqBodySize() {

      reqBodySize_ = 0;
    }

    public static final int RESPBODYSIZE_FIELD_NUMBER = 10;
    /**
     * Field 10, tag 80. Same int32 range and zero-omission rule as reqBodySize_.
     */
    private int respBodySize_;
    /**
     * <code>int32 respBodySize = 10;</code>
     */
    @Override
    public int getRespBodySize() {
      return respBodySize_;
    }
    /**
     * <code>int32 respBodySize = 10;</code>
     */
    private void setRespBodySize(int value) {

      respBodySize_ = value;
    }
    /**
     * <code>int32 respBodySize = 10;</code>
     */
    private void clearRespBodySize() {

      respBodySize_ = 0;
    }

    public static final int TCPCOSTMS_FIELD_NUMBER = 11;
    /**
     * Field 11, tag 88. A cost of exactly 0 is not written and reads back as 0.
     */
    private int tcpCostMs_;
    /**
     * <code>int32 tcpCostMs = 11;</code>
     */
    @Override
    public int getTcpCostMs() {
      return tcpCostMs_;
    }
    /**
     * <code>int32 tcpCostMs = 11;</code>
     */
    private void setTcpCostMs(int value) {

      tcpCostMs_ = value;
    }
    /**
     * <code>int32 tcpCostMs = 11;</code>
     */
    private void clearTcpCostMs() {

      tcpCostMs_ = 0;
    }

    public static final int DNSCOSTMS_FIELD_NUMBER = 12;
    /**
     * Field 12, tag 96. Encoded like the other int32 cost fields.
     */
    private int dnsCostMs_;
    /**
     * <code>int32 dnsCostMs = 12;</code>
     */
    @Override
    public int getDnsCostMs() {
      return dnsCostMs_;
    }
    /**
     * <code>int32 dnsCostMs = 12;</code>
     */
    private void setDnsCostMs(int value) {

      dnsCostMs_ = value;
    }
    /**
     * <code>int32 dnsCostMs = 12;</code>
     */
    private void clearDnsCostMs() {

      dnsCostMs_ = 0;
    }

    public static final int TLSCOSTMS_FIELD_NUMBER = 13;
    /**
     * Field 13, tag 104. Values are written as int32 varints.
     */
    private int tlsCostMs_;
    /**
     * <code>int32 tlsCostMs = 13;</code>
     */
    @Override
    public int getTlsCostMs() {
      return tlsCostMs_;
    }
    /**
     * <code>int32 tlsCostMs = 13;</code>
     */
    private void setTlsCostMs(int value) {

      tlsCostMs_ = value;
    }
    /**
     * <code>int32 tlsCostMs = 13;</code>
     */
    private void clearTlsCostMs() {

      tlsCostMs_ = 0;
    }

    public static final int ERRORTYPE_FIELD_NUMBER = 14;
    /**
     * Stores the raw enum number, not the enum constant. Numbers that NetworkErrorType does not
     * know therefore survive parsing and re-encoding unchanged.
     */
    private int errorType_;
    /**
     * .Network.NetworkErrorType errorType = 14;
     */
    @Override
    public int getErrorTypeValue() {
      // Returns the stored number without checking it, e.g. 9 for an unknown error type, whereas
      // getErrorType would report UNRECOGNIZED for the same value.
      return errorType_;
    }
    /**
     * .Network.NetworkErrorType errorType = 14;
     */
    @Override
    public NetworkErrorType getErrorType() {
      // forNumber returns null for numbers it does not know. This line maps that null to
      // UNRECOGNIZED so callers of getErrorType never receive null.
      NetworkErrorType result = NetworkErrorType.forNumber(errorType_);
      return result == null ? NetworkErrorType.UNRECOGNIZED : result;
    }
    /**
     * .Network.NetworkErrorType errorType = 14;
     */
    private void setErrorTypeValue(int value) {
      // Stores any int as given, including numbers with no constant. This is the way to set a
      // value outside NetworkErrorType on purpose.
      errorType_ = value;
    }
    /**
     * .Network.NetworkErrorType errorType = 14;
     */
    private void setErrorType(NetworkErrorType value) {
      // Null is refused. To reset the field, use clearErrorType, which stores 0, the number of
      // DNS.
      if (value == null) {
        throw new NullPointerException();
      }

      // Stores the constant's number. Passing UNRECOGNIZED stores -1, because getNumber returns
      // each constant's value as is.
      errorType_ = value.getNumber();
    }
    /**
     * .Network.NetworkErrorType errorType = 14;
     */
    private void clearErrorType() {

      // 0 is the number of DNS, the enum's default. After clearing, getErrorType reports DNS and
      // writeTo leaves out field 14.
      errorType_ = 0;
    }

    public static final int GNET_FIELD_NUMBER = 15;
    /**
     * Field 15 is the highest number whose tag fits in one byte: 15 << 3 | 0 = 120. Numbers from
     * 16 up need two-byte tags.
     */
    private int gNet_;
    /**
     * <code>int32 gNet = 15;</code>
     */
    @Override
    public int getGNet() {
      return gNet_;
    }
    /**
     * <code>int32 gNet = 15;</code>
     */
    private void setGNet(int value) {

      gNet_ = value;
    }
    /**
     * <code>int32 gNet = 15;</code>
     */
    private void clearGNet() {

      gNet_ = 0;
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      // Writes fields in ascending number order and skips each one that holds its default (false,
      // 0 or the empty string). Every condition here must match the one in getSerializedSize,
      // because an enclosing message writes the length taken from getSerializedSize before these
      // bytes.
      if (success_ != false) {
        output.writeBool(1, success_);
      }
      if (!host_.isEmpty()) {
        // getHost returns host_ directly, so this writes the same text the isEmpty check above
        // just tested.
        output.writeString(2, getHost());
      }
      if (!path_.isEmpty()) {
        output.writeString(3, getPath());
      }
      // Example: httpCode_ = 200 writes tag byte 32 and then the two-byte varint for 200, three
      // bytes in total.
      if (httpCode_ != 0) {
        output.writeInt32(4, httpCode_);
      }
      if (bizCode_ != 0) {
        output.writeInt32(5, bizCode_);
      }
      if (totalTime_ != 0) {
        output.writeInt32(6, totalTime_);
      }
      if (!briefError_.isEmpty()) {
        output.writeString(7, getBriefError());
      }
      if (!protocol_.isEmpty()) {
        output.writeString(8, getProtocol());
      }
      if (reqBodySize_ != 0) {
        output.writeInt32(9, reqBodySize_);
      }
      if (respBodySize_ != 0) {
        output.writeInt32(10, respBodySize_);
      }
      if (tcpCostMs_ != 0) {
        output.writeInt32(11, tcpCostMs_);
      }
      if (dnsCostMs_ != 0) {
        output.writeInt32(12, dnsCostMs_);
      }
      if (tlsCostMs_ != 0) {
        output.writeInt32(13, tlsCostMs_);
      }
      // Compares against the number of DNS, which is 0. A Network whose error type is DNS
      // therefore carries no field 14, and a reader still gets DNS because 0 is the default.
      if (errorType_ != NetworkErrorType.DNS.getNumber()) {
        output.writeEnum(14, errorType_);
      }
      if (gNet_ != 0) {
        output.writeInt32(15, gNet_);
      }
    }

    @Override
    public int getSerializedSize() {
      // memoizedSerializedSize comes from the library base class. -1 means not computed yet; any
      // other value is returned as is.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Each term below mirrors one write in writeTo. A computeXSize(number, value) call counts
      // the tag plus the encoded value: computeBoolSize(1, true) is 2, and computeStringSize(2,
      // "ab") is 1 + 1 + 2 = 4.
      size = 0;
      if (success_ != false) {
        size += CodedOutputStream
          .computeBoolSize(1, success_);
      }
      if (!host_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(2, getHost());
      }
      if (!path_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(3, getPath());
      }
      if (httpCode_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(4, httpCode_);
      }
      if (bizCode_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(5, bizCode_);
      }
      if (totalTime_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(6, totalTime_);
      }
      if (!briefError_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(7, getBriefError());
      }
      if (!protocol_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(8, getProtocol());
      }
      if (reqBodySize_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(9, reqBodySize_);
      }
      if (respBodySize_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(10, respBodySize_);
      }
      if (tcpCostMs_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(11, tcpCostMs_);
      }
      if (dnsCostMs_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(12, dnsCostMs_);
      }
      if (tlsCostMs_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(13, tlsCostMs_);
      }
      // Same DNS test as in writeTo, so the size and the written bytes agree.
      if (errorType_ != NetworkErrorType.DNS.getNumber()) {
        size += CodedOutputStream
          .computeEnumSize(14, errorType_);
      }
      if (gNet_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(15, gNet_);
      }
      // Caches the total so later calls skip the computation. The cache is correct only while the
      // fields keep the values they hold now.
      memoizedSerializedSize = size;
      return size;
    }

    public static Network parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // Each parseFrom overload hands DEFAULT_INSTANCE to the library. The library uses it as the
      // template for a new mutable instance and fills that instance through MERGE_FROM_STREAM in
      // dynamicMethod.
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Network parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Network parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Network parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as a single message. To read several messages from one stream,
     * use parseDelimitedFrom, which expects a varint length before each message.
     */
    public static Network parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Network parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Network parseDelimitedFrom(InputStream input)
        throws IOException {
      // Reads one varint length prefix and then exactly that many bytes. This lets consecutive
      // length-prefixed messages be read one at a time from the same stream.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Network parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Network parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Network parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Starts from the shared default instance, so every field begins at its default.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Network prototype) {
      // Builds a copy of prototype by merging it into a fresh default builder. A merge copies only
      // fields that differ from their defaults, and the base holds only defaults, so the builder
      // ends up with prototype's values.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code Network}
     */
    public  static final class Builder extends
        GeneratedMessageLite.Builder<
          Network, Builder> implements
        // @@protoc_insertion_point(builder_implements:Network)
        NetworkOrBuilder {
      // Construct using Network.newBuilder()
      private Builder() {
        // Passes the shared default to the library's builder base, which uses it as the template
        // for the message under construction. The inherited field instance is what the methods
        // below read and write.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>bool success = 1;</code>
       */
      @Override
      public boolean getSuccess() {
        // Builder getters read straight from the working instance. They change nothing, so they
        // need no copy.
        return instance.getSuccess();
      }
      /**
       * <code>bool success = 1;</code>
       */
      public Builder setSuccess(boolean value) {
        // copyOnWrite must come before every change. If build() has already handed out the current
        // instance, it is replaced here by a copy, so the handed-out message keeps its values.
        copyOnWrite();
        instance.setSuccess(value);
        return this;
      }
      /**
       * <code>bool success = 1;</code>
       */
      public Builder clearSuccess() {
        copyOnWrite();
        instance.clearSuccess();
        return this;
      }

      /**
       * <code>string host = 2;</code>
       */
      @Override
      public String getHost() {
        return instance.getHost();
      }
      /**
       * <code>string host = 2;</code>
       */
      @Override
      public ByteString
          getHostBytes() {
        return instance.getHostBytes();
      }
      /**
       * <code>string host = 2;</code>
       */
      public Builder setHost(
          String value) {
        copyOnWrite();
        // The null check runs inside instance.setHost, after the copy. A null host throws
        // NullPointerException and leaves the builder's value unchanged.
        instance.setHost(value);
        return this;
      }
      /**
       * <code>string host = 2;</code>
       */
      public Builder clearHost() {
        copyOnWrite();
        instance.clearHost();
        return this;
      }
      /**
       * <code>string host = 2;</code>
       */
      public Builder setHostBytes(
          ByteString value) {
        copyOnWrite();
        // Invalid UTF-8 bytes are rejected by the instance setter, and the previous host stays in
        // place.
        instance.setHostBytes(value);
        return this;
      }

      /**
       * <code>string path = 3;</code>
       */
      @Override
      public String getPath() {
        return instance.getPath();
      }
      /**
       * <code>string path = 3;</code>
       */
      @Override
      public ByteString
          getPathBytes() {
        return instance.getPathBytes();
      }
      /**
       * <code>string path = 3;</code>
       */
      public Builder setPath(
          String value) {
        copyOnWrite();
        instance.setPath(value);
        return this;
      }
      /**
       * <code>string path = 3;</code>
       */
      public Builder clearPath() {
        copyOnWrite();
        instance.clearPath();
        return this;
      }
      /**
       * <code>string path = 3;</code>
       */
      public Builder setPathBytes(
          ByteString value) {
        copyOnWrite();
        instance.setPathBytes(value);
        return this;
      }

      /**
       * <code>int32 httpCode = 4;</code>
       */
      @Override
      public int getHttpCode() {
        return instance.getHttpCode();
      }
      /**
       * <code>int32 httpCode = 4;</code>
       */
      public Builder setHttpCode(int value) {
        copyOnWrite();
        // Any int is accepted, including negatives, which take ten value bytes on the wire.
        instance.setHttpCode(value);
        return this;
      }
      /**
       * <code>int32 httpCode = 4;</code>
       */
      public Builder clearHttpCode() {
        copyOnWrite();
        instance.clearHttpCode();
        return this;
      }

      /**
       * <code>int32 bizCode = 5;</code>
       */
      @Override
      public int getBizCode() {
        return instance.getBizCode();
      }
      /**
       * <code>int32 bizCode = 5;</code>
       */
      public Builder setBizCode(int value) {
        copyOnWrite();
        instance.setBizCode(value);
        return this;
      }
      /**
       * <code>int32 bizCode = 5;</code>
       */
      public Builder clearBizCode() {
        copyOnWrite();
        instance.clearBizCode();
        return this;
      }

      /**
       * <code>int32 totalTime = 6;</code>
       */
      @Override
      public int getTotalTime() {
        return instance.getTotalTime();
      }
      /**
       * <code>int32 totalTime = 6;</code>
       */
      public Builder setTotalTime(int value) {
        copyOnWrite();
        instance.setTotalTime(value);
        return this;
      }
      /**
       * <code>int32 totalTime = 6;</code>
       */
      public Builder clearTotalTime() {
        copyOnWrite();
        instance.clearTotalTime();
        return this;
      }

      /**
       * <code>string briefError = 7;</code>
       */
      @Override
      public String getBriefError() {
        return instance.getBriefError();
      }
      /**
       * <code>string briefError = 7;</code>
       */
      @Override
      public ByteString
          getBriefErrorBytes() {
        return instance.getBriefErrorBytes();
      }
      /**
       * <code>string briefError = 7;</code>
       */
      public Builder setBriefError(
          String value) {
        copyOnWrite();
        instance.setBriefError(value);
        return this;
      }
      /**
       * <code>string briefError = 7;</code>
       */
      public Builder clearBriefError() {
        copyOnWrite();
        instance.clearBriefError();
        return this;
      }
      /**
       * <code>string briefError = 7;</code>
       */
      public Builder setBriefErrorBytes(
          ByteString value) {
        copyOnWrite();
        instance.setBriefErrorBytes(value);
        return this;
      }

      /**
       * <code>string protocol = 8;</code>
       */
      @Override
      public String getProtocol() {
        return instance.getProtocol();
      }
      /**
       * <code>string protocol = 8;</code>
       */
      @Override
      public ByteString
          getProtocolBytes() {
        return instance.getProtocolBytes();
      }
      /**
       * <code>string protocol = 8;</code>
       */
      public Builder setProtocol(
          String value) {
        copyOnWrite();
        instance.setProtocol(value);
        return this;
      }
      /**
       * <code>string protocol = 8;</code>
       */
      public Builder clearProtocol() {
        copyOnWrite();
        instance.clearProtocol();
        return this;
      }
      /**
       * <code>string protocol = 8;</code>
       */
      public Builder setProtocolBytes(
          ByteString value) {
        copyOnWrite();
        instance.setProtocolBytes(value);
        return this;
      }

      /**
       * <code>int32 reqBodySize = 9;</code>
       */
      @Override
      public int getReqBodySize() {
        return instance.getReqBodySize();
      }
      /**
       * <code>int32 reqBodySize = 9;</code>
       */
      public Builder setReqBodySize(int value) {
        copyOnWrite();
        instance.setReqBodySize(value);
        return this;
      }
      /**
       * <code>int32 reqBodySize = 9;</code>
       */
      public Builder clearReqBodySize() {
        copyOnWrite();
        instance.clearReqBodySize();
        return this;
      }

      /**
       * <code>int32 respBodySize = 10;</code>
       */
      @Override
      public int getRespBodySize() {
        return instance.getRespBodySize();
      }
      /**
       * <code>int32 respBodySize = 10;</code>
       */
      public Builder setRespBodySize(int value) {
        copyOnWrite();
        instance.setRespBodySize(value);
        return this;
      }
      /**
       * <code>int32 respBodySize = 10;</code>
       */
      public Builder clearRespBodySize() {
        copyOnWrite();
        instance.clearRespBodySize();
        return this;
      }

      /**
       * <code>int32 tcpCostMs = 11;</code>
       */
      @Override
      public int getTcpCostMs() {
        return instance.getTcpCostMs();
      }
      /**
       * <code>int32 tcpCostMs = 11;</code>
       */
      public Builder setTcpCostMs(int value) {
        copyOnWrite();
        instance.setTcpCostMs(value);
        return this;
      }
      /**
       * <code>int32 tcpCostMs = 11;</code>
       */
      public Builder clearTcpCostMs() {
        copyOnWrite();
        instance.clearTcpCostMs();
        return this;
      }

      /**
       * <code>int32 dnsCostMs = 12;</code>
       */
      @Override
      public int getDnsCostMs() {
        return instance.getDnsCostMs();
      }
      /**
       * <code>int32 dnsCostMs = 12;</code>
       */
      public Builder setDnsCostMs(int value) {
        copyOnWrite();
        instance.setDnsCostMs(value);
        return this;
      }
      /**
       * <code>int32 dnsCostMs = 12;</code>
       */
      public Builder clearDnsCostMs() {
        copyOnWrite();
        instance.clearDnsCostMs();
        return this;
      }

      /**
       * <code>int32 tlsCostMs = 13;</code>
       */
      @Override
      public int getTlsCostMs() {
        return instance.getTlsCostMs();
      }
      /**
       * <code>int32 tlsCostMs = 13;</code>
       */
      public Builder setTlsCostMs(int value) {
        copyOnWrite();
        instance.setTlsCostMs(value);
        return this;
      }
      /**
       * <code>int32 tlsCostMs = 13;</code>
       */
      public Builder clearTlsCostMs() {
        copyOnWrite();
        instance.clearTlsCostMs();
        return this;
      }

      /**
       * .Network.NetworkErrorType errorType = 14;
       */
      @Override
      public int getErrorTypeValue() {
        return instance.getErrorTypeValue();
      }
      /**
       * .Network.NetworkErrorType errorType = 14;
       */
      public Builder setErrorTypeValue(int value) {
        copyOnWrite();
        // Lets a caller store a number that has no NetworkErrorType constant. On the result,
        // getErrorType reports UNRECOGNIZED while getErrorTypeValue returns the number.
        instance.setErrorTypeValue(value);
        return this;
      }
      /**
       * .Network.NetworkErrorType errorType = 14;
       */
      @Override
      public NetworkErrorType getErrorType() {
        return instance.getErrorType();
      }
      /**
       * .Network.NetworkErrorType errorType = 14;
       */
      public Builder setErrorType(NetworkErrorType value) {
        copyOnWrite();
        // Null makes the instance setter throw NullPointerException. The builder stays usable and
        // keeps its previous value.
        instance.setErrorType(value);
        return this;
      }
      /**
       * .Network.NetworkErrorType errorType = 14;
       */
      public Builder clearErrorType() {
        copyOnWrite();
        // Resets the field to 0, the number of DNS.
        instance.clearErrorType();
        return this;
      }

      /**
       * <code>int32 gNet = 15;</code>
       */
      @Override
      public int getGNet() {
        return instance.getGNet();
      }
      /**
       * <code>int32 gNet = 15;</code>
       */
      public Builder setGNet(int value) {
        copyOnWrite();
        instance.setGNet(value);
        return this;
      }
      /**
       * <code>int32 gNet = 15;</code>
       */
      public Builder clearGNet() {
        copyOnWrite();
        instance.clearGNet();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:Network)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      // Single entry point that the GeneratedMessageLite base calls for type-specific work:
      // creating instances and builders, freezing, visiting field pairs, parsing, and returning
      // the default and the parser. Any method value not handled here reaches the default branch
      // and throws.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // Returns a fresh mutable instance with every field at its default, used as the target
          // for parsing and building.
          return new Network();
        }
        case IS_INITIALIZED: {
          // Network has no required fields to check, so this case just returns the default
          // instance.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Every field is a String or a primitive and cannot be changed in place, so there is
          // nothing to freeze.
          return null;
        }
        case NEW_BUILDER: {
          // Creates the builder that toBuilder and newBuilder hand out.
          return new Builder();
        }
        case VISIT: {
          // Passes each field pair of this and other through the visitor, along with a flag per
          // side saying whether the value differs from its default. When merging, the visitor
          // keeps this object's value unless other's value is non-default, so mergeFrom copies
          // only the fields set in other.
          Visitor visitor = (Visitor) arg0;
          Network other = (Network) arg1;
          // Example: with success_ false here and true in other, the merge yields true. With true
          // here and false in other, true stays, so a merge cannot reset a field to its default.
          success_ = visitor.visitBoolean(success_ != false, success_,
                                          other.success_ != false, other.success_);
          host_ = visitor.visitString(!host_.isEmpty(), host_,
                                        !other.host_.isEmpty(), other.host_);
          path_ = visitor.visitString(!path_.isEmpty(), path_,
                                        !other.path_.isEmpty(), other.path_);
          httpCode_ = visitor.visitInt(httpCode_ != 0, httpCode_,
                                       other.httpCode_ != 0, other.httpCode_);
          bizCode_ = visitor.visitInt(bizCode_ != 0, bizCode_,
                                       other.bizCode_ != 0, other.bizCode_);
          totalTime_ = visitor.visitInt(totalTime_ != 0, totalTime_,
                                       other.totalTime_ != 0, other.totalTime_);
          briefError_ = visitor.visitString(!briefError_.isEmpty(), briefError_,
                                        !other.briefError_.isEmpty(), other.briefError_);
          protocol_ = visitor.visitString(!protocol_.isEmpty(), protocol_,
                                        !other.protocol_.isEmpty(), other.protocol_);
          reqBodySize_ = visitor.visitInt(reqBodySize_ != 0, reqBodySize_,
                                       other.reqBodySize_ != 0, other.reqBodySize_);
          respBodySize_ = visitor.visitInt(respBodySize_ != 0, respBodySize_,
                                       other.respBodySize_ != 0, other.respBodySize_);
          tcpCostMs_ = visitor.visitInt(tcpCostMs_ != 0, tcpCostMs_,
                                       other.tcpCostMs_ != 0, other.tcpCostMs_);
          dnsCostMs_ = visitor.visitInt(dnsCostMs_ != 0, dnsCostMs_,
                                       other.dnsCostMs_ != 0, other.dnsCostMs_);
          tlsCostMs_ = visitor.visitInt(tlsCostMs_ != 0, tlsCostMs_,
                                       other.tlsCostMs_ != 0, other.tlsCostMs_);
          // errorType_ is tested against 0, the number of DNS. Merging in a Network whose error
          // type is DNS therefore leaves this object's error type unchanged.
          errorType_ = visitor.visitInt(errorType_ != 0, errorType_,
                                       other.errorType_ != 0, other.errorType_);
          gNet_ = visitor.visitInt(gNet_ != 0, gNet_,
                                       other.gNet_ != 0, other.gNet_);
          if (visitor == MergeFromVisitor
              .INSTANCE) {
          }
          // Returns this, which the visitor has updated in place.
          return this;
        }
        case MERGE_FROM_STREAM: {
          // arg0 carries the input stream and arg1 the extension registry. The loop below reads
          // fields until the input ends.
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            // Fields may arrive in any order and any number of times. Each scalar case overwrites
            // the field, so the last occurrence wins.
            while (!done) {
              // readTag returns 0 at the end of the input or at the current length limit, which
              // ends the loop through case 0.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unknown fields, such as numbers this code does not declare, are skipped and
                  // dropped, so they are not re-sent by writeTo. skipField returns false for an
                  // end-group tag, which also ends the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 8 = field 1 << 3 | wire type 0 (varint).
                case 8: {

                  success_ = input.readBool();
                  break;
                }
                // Tag 18 = field 2 << 3 | wire type 2 (length-delimited).
                case 18: {
                  // Throws InvalidProtocolBufferException when the bytes are not valid UTF-8, and
                  // the catch below wraps that exception.
                  String s = input.readStringRequireUtf8();

                  host_ = s;
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  path_ = s;
                  break;
                }
                // Tags 32 through 104 in steps of 8 are the varint int32 fields 4, 5, 6, 9, 10,
                // 11, 12 and 13. Tags 58 and 66 are the string fields 7 and 8.
                case 32: {

                  httpCode_ = input.readInt32();
                  break;
                }
                case 40: {

                  bizCode_ = input.readInt32();
                  break;
                }
                case 48: {

                  totalTime_ = input.readInt32();
                  break;
                }
                case 58: {
                  String s = input.readStringRequireUtf8();

                  briefError_ = s;
                  break;
                }
                case 66: {
                  String s = input.readStringRequireUtf8();

                  protocol_ = s;
                  break;
                }
                case 72: {

                  reqBodySize_ = input.readInt32();
                  break;
                }
                case 80: {

                  respBodySize_ = input.readInt32();
                  break;
                }
                case 88: {

                  tcpCostMs_ = input.readInt32();
                  break;
                }
                case 96: {

                  dnsCostMs_ = input.readInt32();
                  break;
                }
                case 104: {

                  tlsCostMs_ = input.readInt32();
                  break;
                }
                // Tag 112 = 14 << 3 | 0. The enum arrives as a plain varint.
                case 112: {
                  int rawValue = input.readEnum();

                  // The raw number is stored without checking it against NetworkErrorType, so an
                  // unknown value is kept and later re-sent by writeTo.
                  errorType_ = rawValue;
                  break;
                }
                // Tag 120 = 15 << 3 | 0.
                case 120: {

                  gNet_ = input.readInt32();
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // dynamicMethod cannot declare checked exceptions, so the parse error leaves wrapped
            // in a RuntimeException. setUnfinishedMessage attaches this partly filled instance to
            // the error.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Plain I/O failures are converted into InvalidProtocolBufferException with the same
            // message before wrapping, so callers see one exception type for both kinds of
            // failure.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // MERGE_FROM_STREAM has no return of its own. When its loop ends normally, control falls
        // through into this case, so that path also returns DEFAULT_INSTANCE, while the parsed
        // values stay in this instance.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER. The first, unlocked test avoids locking
          // once the parser exists; the second test inside the lock stops two threads from each
          // creating a parser.
          if (PARSER == null) {
            synchronized (Network.class) {
              if (PARSER == null) {
                // The parser creates new messages from DEFAULT_INSTANCE and fills them through
                // MERGE_FROM_STREAM.
                PARSER = new DefaultInstanceBasedParser(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default: {
          // Reached for any method value not handled above.
          throw new UnsupportedOperationException();
        }
      }
    }


    // @@protoc_insertion_point(class_scope:Network)
    private static final Network DEFAULT_INSTANCE;
    static {
      // Created once when Network is initialized, and frozen through MAKE_IMMUTABLE before any
      // code can obtain it.
      DEFAULT_INSTANCE = new Network();
      DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Returns the shared template with every field at its default. MetricItem.getNetwork returns
     * it when no Network has been set.
     */
    public static Network getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * volatile, so a parser assigned inside the lock is seen fully constructed by threads that
     * read it without locking.
     */
    private static volatile Parser<Network> PARSER;

    public static Parser<Network> parser() {
      // Goes through getParserForType, which ends in the GET_PARSER case, so the parser is created
      // on first use.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read view of the two float fields, shared by Launch and its builder.
   */
  public interface LaunchOrBuilder extends
      // @@protoc_insertion_point(interface_extends:Launch)
      MessageLiteOrBuilder {

    /**
     * <code>float preMain = 1;</code>
     */
    float getPreMain();

    /**
     * <code>float main = 2;</code>
     */
    float getMain();
  }
  /**
   * Protobuf type {@code Launch}
   */
  public  static final class Launch extends
      GeneratedMessageLite<
          Launch, Launch.Builder> implements
      // @@protoc_insertion_point(message_implements:Launch)
      LaunchOrBuilder {
    /**
     * Both fields are floats that start at 0, their wire default, so nothing needs setting here.
     */
    private Launch() {
    }
    public static final int PREMAIN_FIELD_NUMBER = 1;
    /**
     * Field 1, written as a fixed four-byte float: tag 13 = 1 << 3 | 5.
     */
    private float preMain_;
    /**
     * <code>float preMain = 1;</code>
     */
    @Override
    public float getPreMain() {
      return preMain_;
    }
    /**
     * <code>float preMain = 1;</code>
     */
    private void setPreMain(float value) {

      preMain_ = value;
    }
    /**
     * <code>float preMain = 1;</code>
     */
    private void clearPreMain() {

      // 0F is the default, so a cleared value is left out of the encoded message.
      preMain_ = 0F;
    }

    public static final int MAIN_FIELD_NUMBER = 2;
    /**
     * Field 2, tag 21 = 2 << 3 | 5.
     */
    private float main_;
    /**
     * <code>float main = 2;</code>
     */
    @Override
    public float getMain() {
      return main_;
    }
    /**
     * <code>float main = 2;</code>
     */
    private void setMain(float value) {

      main_ = value;
    }
    /**
     * <code>float main = 2;</code>
     */
    private void clearMain() {

      main_ = 0F;
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      // Java's != treats -0.0F as equal to 0F, so negative zero is left out and reads back as
      // positive zero. NaN compares unequal to everything, so it is written.
      if (preMain_ != 0F) {
        output.writeFloat(1, preMain_);
      }
      if (main_ != 0F) {
        output.writeFloat(2, main_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Each float present costs 5 bytes: one tag byte and four value bytes. preMain 1.5 with main
      // 0 gives a total of 5; with both set the total is 10.
      if (preMain_ != 0F) {
        size += CodedOutputStream
          .computeFloatSize(1, preMain_);
      }
      if (main_ != 0F) {
        size += CodedOutputStream
          .computeFloatSize(2, main_);
      }
      // Cached as for Network. Because float sizes are fixed, the total is always 0, 5 or 10.
      memoizedSerializedSize = size;
      return size;
    }

    public static Launch parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Launch parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Launch parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Launch parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Launch parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Launch parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Launch parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Launch parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Launch parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Launch parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Starts from the default, so both times begin at 0.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Launch prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code Launch}
     */
    public  static final class Builder extends
        GeneratedMessageLite.Builder<
          Launch, Builder> implements
        // @@protoc_insertion_point(builder_implements:Launch)
        LaunchOrBuilder {
      // Construct using Launch.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>float preMain = 1;</code>
       */
      @Override
      public float getPreMain() {
        return instance.getPreMain();
      }
      /**
       * <code>float preMain = 1;</code>
       */
      public Builder setPreMain(float value) {
        // Runs copyOnWrite before storing, so a message already built from this builder keeps its
        // old time.
        copyOnWrite();
        instance.setPreMain(value);
        return this;
      }
      /**
       * <code>float preMain = 1;</code>
       */
      public Builder clearPreMain() {
        copyOnWrite();
        instance.clearPreMain();
        return this;
      }

      /**
       * <code>float main = 2;</code>
       */
      @Override
      public float getMain() {
        return instance.getMain();
      }
      /**
       * <code>float main = 2;</code>
       */
      public Builder setMain(float value) {
        copyOnWrite();
        instance.setMain(value);
        return this;
      }
      /**
       * <code>float main = 2;</code>
       */
      public Builder clearMain() {
        copyOnWrite();
        instance.clearMain();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:Launch)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Launch();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Only floats here, so there is nothing to freeze.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          Launch other = (Launch) arg1;
          // The presence flags are value != 0F, so merging in an other whose preMain_ is 0 keeps
          // this object's preMain_.
          preMain_ = visitor.visitFloat(preMain_ != 0F, preMain_,
              other.preMain_ != 0F, other.preMain_);
          main_ = visitor.visitFloat(main_ != 0F, main_,
              other.main_ != 0F, other.main_);
          if (visitor == MergeFromVisitor
              .INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // Same tag loop as in Network. Only tags 13 and 21 are known here; every other field
              // is skipped.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // readFloat reads four little-endian bytes, matching fixed32 wire type 5 in tag
                // 13.
                case 13: {

                  preMain_ = input.readFloat();
                  break;
                }
                // Tag 21 = 2 << 3 | 5, the main time as a four-byte float.
                case 21: {

                  main_ = input.readFloat();
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Wrapped for the same reason as in Network: no checked exception may leave
            // dynamicMethod.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // Also the fall-through target once parsing ends.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Same double-checked lazy creation as for Network, locking on Launch.class.
          if (PARSER == null) {
            synchronized (Launch.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default: {
          throw new UnsupportedOperationException();
        }
      }
    }


    // @@protoc_insertion_point(class_scope:Launch)
    private static final Launch DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Launch();
      // Frozen before any caller can obtain it.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Launch getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Launch> PARSER;

    public static Parser<Launch> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read view of Page's success flag, name and float time, shared by the message and its builder.
   */
  public interface PageOrBuilder extends
      // @@protoc_insertion_point(interface_extends:Page)
      MessageLiteOrBuilder {

    /**
     * <code>bool success = 1;</code>
     */
    boolean getSuccess();

    /**
     * <code>string pageName = 2;</code>
     */
    String getPageName();
    /**
     * <code>string pageName = 2;</code>
     */
    ByteString
        getPageNameBytes();

    /**
     * <code>float time = 3;</code>
     */
    float getTime();
  }
  /**
   * Protobuf type {@code Page}
   */
  public  static final class Page extends
      GeneratedMessageLite<
          Page, Page.Builder> implements
      // @@protoc_insertion_point(message_implements:Page)
      PageOrBuilder {
    /**
     * Only the string needs an explicit empty value. The bool and the float start at their
     * defaults.
     */
    private Page() {
      pageName_ = "";
    }
    public static final int SUCCESS_FIELD_NUMBER = 1;
    /**
     * Field 1, tag 8. false is not written.
     */
    private boolean success_;
    /**
     * <code>bool success = 1;</code>
     */
    @Override
    public boolean getSuccess() {
      return success_;
    }
    /**
     * <code>bool success = 1;</code>
     */
    private void setSuccess(boolean value) {

      success_ = value;
    }
    /**
     * <code>bool success = 1;</code>
     */
    private void clearSuccess() {

      success_ = false;
    }

    public static final int PAGENAME_FIELD_NUMBER = 2;
    /**
     * Field 2, tag 18, stored as decoded text. getPageNameBytes re-encodes it on each call.
     */
    private String pageName_;
    /**
     * <code>string pageName = 2;</code>
     */
    @Override
    public String getPageName() {
      return pageName_;
    }
    /**
     * <code>string pageName = 2;</code>
     */
    @Override
    public ByteString
        getPageNameBytes() {
      return ByteString.copyFromUtf8(pageName_);
    }
    /**
     * <code>string pageName = 2;</code>
     */
    private void setPageName(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      pageName_ = value;
    }
    /**
     * <code>string pageName = 2;</code>
     */
    private void clearPageName() {

      // Restores the empty string from the default instance, after which writeTo leaves out field
      // 2.
      pageName_ = getDefaultInstance().getPageName();
    }
    /**
     * <code>string pageName = 2;</code>
     */
    private void setPageNameBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Rejects invalid UTF-8 before decoding, as Network's string setters do.
      checkByteStringIsUtf8(value);

      pageName_ = value.toStringUtf8();
    }

    public static final int TIME_FIELD_NUMBER = 3;
    /**
     * Field 3, a four-byte float, tag 29 = 3 << 3 | 5.
     */
    private float time_;
    /**
     * <code>float time = 3;</code>
     */
    @Override
    public float getTime() {
      return time_;
    }
    /**
     * <code>float time = 3;</code>
     */
    private void setTime(float value) {

      time_ = value;
    }
    /**
     * <code>float time = 3;</code>
     */
    private void clearTime() {

      time_ = 0F;
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      // Writes fields in number order, skipping each one at its default. These conditions must
      // stay identical to those in getSerializedSize.
      if (success_ != false) {
        output.writeBool(1, success_);
      }
      if (!pageName_.isEmpty()) {
        output.writeString(2, getPageName());
      }
      // As in Launch, -0.0F counts as zero and is not written.
      if (time_ != 0F) {
        output.writeFloat(3, time_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Example: success true, pageName "ab" and time 0 give 2 + 4 + 0 = 6 bytes.
      size = 0;
      if (success_ != false) {
        size += CodedOutputStream
          .computeBoolSize(1, success_);
      }
      if (!pageName_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(2, getPageName());
      }
      if (time_ != 0F) {
        size += CodedOutputStream
          .computeFloatSize(3, time_);
      }
      // Cached for reuse. The value is correct only while the fields stay unchanged.
      memoizedSerializedSize = size;
      return size;
    }

    public static Page parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Page parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Page parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Page parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Page parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Page parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Page parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Page parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Page parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Page parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Page prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code Page}
     */
    public  static final class Builder extends
        GeneratedMessageLite.Builder<
          Page, Builder> implements
        // @@protoc_insertion_point(builder_implements:Page)
        PageOrBuilder {
      // Construct using Page.newBuilder()
      private Builder() {
        // The default Page serves as the template for the builder's working copy.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>bool success = 1;</code>
       */
      @Override
      public boolean getSuccess() {
        return instance.getSuccess();
      }
      /**
       * <code>bool success = 1;</code>
       */
      public Builder setSuccess(boolean value) {
        copyOnWrite();
        instance.setSuccess(value);
        return this;
      }
      /**
       * <code>bool success = 1;</code>
       */
      public Builder clearSuccess() {
        copyOnWrite();
        instance.clearSuccess();
        return this;
      }

      /**
       * <code>string pageName = 2;</code>
       */
      @Override
      public String getPageName() {
        return instance.getPageName();
      }
      /**
       * <code>string pageName = 2;</code>
       */
      @Override
      public ByteString
          getPageNameBytes() {
        return instance.getPageNameBytes();
      }
      /**
       * <code>string pageName = 2;</code>
       */
      public Builder setPageName(
          String value) {
        copyOnWrite();
        // A null name makes the instance setter throw after copyOnWrite, and the old name stays.
        instance.setPageName(value);
        return this;
      }
      /**
       * <code>string pageName = 2;</code>
       */
      public Builder clearPageName() {
        copyOnWrite();
        instance.clearPageName();
        return this;
      }
      /**
       * <code>string pageName = 2;</code>
       */
      public Builder setPageNameBytes(
          ByteString value) {
        copyOnWrite();
        instance.setPageNameBytes(value);
        return this;
      }

      /**
       * <code>float time = 3;</code>
       */
      @Override
      public float getTime() {
        return instance.getTime();
      }
      /**
       * <code>float time = 3;</code>
       */
      public Builder setTime(float value) {
        copyOnWrite();
        instance.setTime(value);
        return this;
      }
      /**
       * <code>float time = 3;</code>
       */
      public Builder clearTime() {
        copyOnWrite();
        instance.clearTime();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:Page)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Page();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Only string, bool and float fields, so there is nothing to freeze.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          Page other = (Page) arg1;
          success_ = visitor.visitBoolean(success_ != false, success_,
                                          other.success_ != false, other.success_);
          // A merge takes other's name only when it is non-empty, so an empty name in other cannot
          // erase this one.
          pageName_ = visitor.visitString(!pageName_.isEmpty(), pageName_,
                                        !other.pageName_.isEmpty(), other.pageName_);
          time_ = visitor.visitFloat(time_ != 0F, time_,
              other.time_ != 0F, other.time_);
          if (visitor == MergeFromVisitor
              .INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 8 = 1 << 3 | 0, the success flag.
                case 8: {

                  success_ = input.readBool();
                  break;
                }
                // Tag 18 = 2 << 3 | 2. The bytes must be valid UTF-8.
                case 18: {
                  String s = input.readStringRequireUtf8();

                  pageName_ = s;
                  break;
                }
                // Tag 29 = 3 << 3 | 5, a fixed four-byte float.
                case 29: {

                  time_ = input.readFloat();
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Wrapped as in the other messages, with the partly read Page attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // Also reached by fall-through when parsing ends.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {
            synchronized (Page.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default: {
          throw new UnsupportedOperationException();
        }
      }
    }


    // @@protoc_insertion_point(class_scope:Page)
    private static final Page DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Page();
      // Frozen during class initialization.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Page getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Page> PARSER;

    public static Parser<Page> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read view shared by MetricItem and its builder. Besides the scalars, it exposes the label map
   * by count, key lookup and read-only map, and each nested message through a has/get pair.
   */
  public interface MetricItemOrBuilder extends
      // @@protoc_insertion_point(interface_extends:MetricItem)
      MessageLiteOrBuilder {

    /**
     * <code>string timestamp = 1;</code>
     */
    String getTimestamp();
    /**
     * <code>string timestamp = 1;</code>
     */
    ByteString
        getTimestampBytes();

    /**
     * .MetricItem.MetricType type = 2;
     */
    int getTypeValue();
    /**
     * .MetricItem.MetricType type = 2;
     */
    MetricItem.MetricType getType();

    /**
     * <code>string name = 3;</code>
     */
    String getName();
    /**
     * <code>string name = 3;</code>
     */
    ByteString
        getNameBytes();

    /**
     * <code>float value = 4;</code>
     */
    float getValue();

    /**
     * <code>map&lt;string, string&gt; labelMap = 5;</code>
     */
    int getLabelMapCount();
    /**
     * <code>map&lt;string, string&gt; labelMap = 5;</code>
     */
    boolean containsLabelMap(
        String key);
    /**
     * Use {@link #getLabelMapMap()} instead.
     */
    @Deprecated
    Map<String, String>
    getLabelMap();
    /**
     * <code>map&lt;string, string&gt; labelMap = 5;</code>
     */
    Map<String, String>
    getLabelMapMap();
    /**
     * <code>map&lt;string, string&gt; labelMap = 5;</code>
     */

    String getLabelMapOrDefault(
        String key,
        String defaultValue);
    /**
     * <code>map&lt;string, string&gt; labelMap = 5;</code>
     */

    String getLabelMapOrThrow(
        String key);

    /**
     * <code>string desc = 6;</code>
     */
    String getDesc();
    /**
     * <code>string desc = 6;</code>
     */
    ByteString
        getDescBytes();

    /**
     * <code>.Network network = 7;</code>
     */
    boolean hasNetwork();
    /**
     * <code>.Network network = 7;</code>
     */
    Network getNetwork();

    /**
     * <code>.Launch launch = 8;</code>
     */
    boolean hasLaunch();
    /**
     * <code>.Launch launch = 8;</code>
     */
    Launch getLaunch();

    /**
     * <code>.Page page = 9;</code>
     */
    boolean hasPage();
    /**
     * <code>.Page page = 9;</code>
     */
    Page getPage();

    /**
     * <code>string extra = 10;</code>
     */
    String getExtra();
    /**
     * <code>string extra = 10;</code>
     */
    ByteString
        getExtraBytes();
  }
  /**
   * Protobuf type {@code MetricItem}
   */
  public  static final class MetricItem extends
      GeneratedMessageLite<
          MetricItem, MetricItem.Builder> implements
      // @@protoc_insertion_point(message_implements:MetricItem)
      MetricItemOrBuilder {
    /**
     * Strings start empty. labelMap_ starts as the library's shared empty map, which is immutable,
     * so the first write replaces it with a mutable copy. The three nested messages start as null,
     * meaning absent.
     */
    private MetricItem() {
      timestamp_ = "";
      name_ = "";
      labelMap_ = MapFieldLite.emptyMapField();
      desc_ = "";
      extra_ = "";
    }
    /**
     * Protobuf enum {@code MetricItem.MetricType}
     */
    public enum MetricType
        implements Internal.EnumLite {
      /**
       * <code>Default = 0;</code>
       */
      Default(0),
      /**
       * <code>Counter = 1;</code>
       */
      Counter(1),
      /**
       * <code>Summary = 2;</code>
       */
      Summary(2),
      /**
       * getType reports this constant for any stored number other than 0, 1 and 2.
       */
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>Default = 0;</code>
       */
      public static final int Default_VALUE = 0;
      /**
       * <code>Counter = 1;</code>
       */
      public static final int Counter_VALUE = 1;
      /**
       * <code>Summary = 2;</code>
       */
      public static final int Summary_VALUE = 2;


      @Override
      public final int getNumber() {
        // Returns the wire number, which is -1 for UNRECOGNIZED.
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static MetricType valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Unknown numbers give null, never UNRECOGNIZED; getType adds that fallback.
       */
      public static MetricType forNumber(int value) {
        switch (value) {
          case 0: return Default;
          case 1: return Counter;
          case 2: return Summary;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<MetricType>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Stateless adapter around forNumber, used for library lookups.
       */
      private static final Internal.EnumLiteMap<
          MetricType> internalValueMap =
            new Internal.EnumLiteMap<MetricType>() {
              @Override
              public MetricType findValueByNumber(int number) {
                return MetricType.forNumber(number);
              }
            };


      private final int value;

      private MetricType(int value) {
        this.value = value;
      }

      // @@protoc_insertion_point(enum_scope:MetricItem.MetricType)
    }

    private int bitField0_;
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    /**
     * Field 1, stored as text. The timestamp's format is not checked here; any valid UTF-8 string
     * is accepted.
     */
    private String timestamp_;
    /**
     * <code>string timestamp = 1;</code>
     */
    @Override
    public String getTimestamp() {
      return timestamp_;
    }
    /**
     * <code>string timestamp = 1;</code>
     */
    @Override
    public ByteString
        getTimestampBytes() {
      return ByteString.copyFromUtf8(timestamp_);
    }
    /**
     * <code>string timestamp = 1;</code>
     */
    private void setTimestamp(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      timestamp_ = value;
    }
    /**
     * <code>string timestamp = 1;</code>
     */
    private void clearTimestamp() {

      // Resets to empty, which removes field 1 from the encoded form.
      timestamp_ = getDefaultInstance().getTimestamp();
    }
    /**
     * <code>string timestamp = 1;</code>
     */
    private void setTimestampBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);

      timestamp_ = value.toStringUtf8();
    }

    public static final int TYPE_FIELD_NUMBER = 2;
    /**
     * Raw enum number for field 2 (tag 16), kept even when MetricType does not know it.
     */
    private int type_;
    /**
     * .MetricItem.MetricType type = 2;
     */
    @Override
    public int getTypeValue() {
      return type_;
    }
    /**
     * .MetricItem.MetricType type = 2;
     */
    @Override
    public MetricType getType() {
      // Maps unknown numbers to UNRECOGNIZED instead of returning null.
      MetricType result = MetricType.forNumber(type_);
      return result == null ? MetricType.UNRECOGNIZED : result;
    }
    /**
     * .MetricItem.MetricType type = 2;
     */
    private void setTypeValue(int value) {
      // Stores any int unchecked, and getTypeValue returns it as is.
      type_ = value;
    }
    /**
     * .MetricItem.MetricType type = 2;
     */
    private void setType(MetricType value) {
      if (value == null) {
        throw new NullPointerException();
      }

      type_ = value.getNumber();
    }
    /**
     * .MetricItem.MetricType type = 2;
     */
    private void clearType() {

      // 0 is Default, which writeTo leaves out.
      type_ = 0;
    }

    public static final int NAME_FIELD_NUMBER = 3;
    /**
     * Field 3, tag 26. The empty string is its unset value.
     */
    private String name_;
    /**
     * <code>string name = 3;</code>
     */
    @Override
    public String getName() {
      return name_;
    }
    /**
     * <code>string name = 3;</code>
     */
    @Override
    public ByteString
        getNameBytes() {
      return ByteString.copyFromUtf8(name_);
    }
    /**
     * <code>string name = 3;</code>
     */
    private void setName(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      name_ = value;
    }
    /**
     * <code>string name = 3;</code>
     */
    private void clearName() {

      name_ = getDefaultInstance().getName();
    }
    /**
     * <code>string name = 3;</code>
     */
    private void setNameBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);

      name_ = value.toStringUtf8();
    }

    public static final int VALUE_FIELD_NUMBER = 4;
    /**
     * Float field 4, tag 37 = 4 << 3 | 5. writeTo leaves out both 0 and -0.0.
     */
    private float value_;
    /**
     * <code>float value = 4;</code>
     */
    @Override
    public float getValue() {
      return value_;
    }
    /**
     * <code>float value = 4;</code>
     */
    private void setValue(float value) {

      value_ = value;
    }
    /**
     * <code>float value = 4;</code>
     */
    private void clearValue() {

      // Resets to 0F, the default that writeTo leaves out.
      value_ = 0F;
    }

    public static final int LABELMAP_FIELD_NUMBER = 5;
    /**
     * Holder class for the map-entry template. Java initializes a class on first access, so the
     * template is built only when a label entry is first written or parsed.
     */
    private static final class LabelMapDefaultEntryHolder {
      /**
       * Describes one entry as a string key and a string value, both defaulting to empty. On the
       * wire, each entry is a small nested message with the key as field 1 and the value as field
       * 2.
       */
      static final MapEntryLite<
          String, String> defaultEntry =
              MapEntryLite
              .newDefaultInstance(WireFormat.FieldType.STRING,
                  "",
                  WireFormat.FieldType.STRING,
                  "");
    }
    /**
     * Never null. It is either the shared immutable empty map or a map owned by this instance.
     */
    private MapFieldLite<
        String, String> labelMap_;
    /**
     * Read access without copying. Callers must not write through it, because it may be the shared
     * empty map or a frozen one.
     */
    private MapFieldLite<String, String>
    internalGetLabelMap() {
      return labelMap_;
    }
    private MapFieldLite<String, String>
    internalGetMutableLabelMap() {
      // The current map may be the shared empty one or frozen by MAKE_IMMUTABLE, so writes go to a
      // private mutable copy made here.
      if (!labelMap_.isMutable()) {
        labelMap_ = labelMap_.mutableCopy();
       }
      return labelMap_;
    }

    /**
     * <code>map&lt;string, string&gt; labelMap = 5;</code>
     */
    @Override
    public int getLabelMapCount() {
      // Counts distinct keys. Putting an existing key again replaces its value and does not raise
      // the count.
      return internalGetLabelMap().size();
    }
    /**
     * <code>map&lt;string, string&gt; labelMap = 5;</code>
     */
    @Override
    public boolean containsLabelMap(
        String key) {
      // Keys cannot be null, so a null argument is rejected instead of returning false.
      if (key == null) { throw new NullPointerException(); }
      return internalGetLabelMap().containsKey(key);
    }
    /**
     * Use {@link #getLabelMapMap()} instead.
     */
    @Override
    @Deprecated
    public Map<String, String> getLabelMap() {
      // Alias that returns the same read-only view as getLabelMapMap.
      return getLabelMapMap();
    }
    /**
     * <code>map&lt;string, string&gt; labelMap = 5;</code>
     */
    @Override
    public Map<String, String> getLabelMapMap() {
      // Wraps the internal map so callers cannot change the message through the returned view.
      // Changes go through the builder.
      return Collections.unmodifiableMap(
          internalGetLabelMap());
    }
    /**
     * <code>map&lt;string, string&gt; labelMap = 5;</code>
     */
    @Override

    public String getLabelMapOrDefault(
        String key,
        String defaultValue) {
      if (key == null) { throw new NullPointerException(); }
      MapFieldLite<String, String> map =
          internalGetLabelMap();
      // Example: with labels {"k": "v"}, key "k" gives "v" and key "x" gives defaultValue.
      // Presence is checked first, so a stored empty string is returned rather than defaultValue.
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, string&gt; labelMap = 5;</code>
     */
    @Override

    public String getLabelMapOrThrow(
        String key) {
      if (key == null) { throw new NullPointerException(); }
      MapFieldLite<String, String> map =
          internalGetLabelMap();
      if (!map.containsKey(key)) {
        // An absent key is an error here, unlike getLabelMapOrDefault, which returns the fallback.
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    /**
     * Used only by the builder's map mutators. The returned map is this instance's own mutable
     * copy, so writes through it change this instance.
     */
    private Map<String, String> getMutableLabelMapMap() {
      return internalGetMutableLabelMap();
    }

    public static final int DESC_FIELD_NUMBER = 6;
    /**
     * Field 6, tag 50, stored as text and left out when empty.
     */
    private String desc_;
    /**
     * <code>string desc = 6;</code>
     */
    @Override
    public String getDesc() {
      return desc_;
    }
    /**
     * <code>string desc = 6;</code>
     */
    @Override
    public ByteString
        getDescBytes() {
      return ByteString.copyFromUtf8(desc_);
    }
    /**
     * <code>string desc = 6;</code>
     */
    private void setDesc(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      desc_ = value;
    }
    /**
     * <code>string desc = 6;</code>
     */
    private void clearDesc() {

      desc_ = getDefaultInstance().getDesc();
    }
    /**
     * <code>string desc = 6;</code>
     */
    private void setDescBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);

      desc_ = value.toStringUtf8();
    }

    public static final int NETWORK_FIELD_NUMBER = 7;
    /**
     * Null means no Network was set, which is what hasNetwork reports. A Network that was set but
     * is empty is different: it is still written.
     */
    private Network network_;
    /**
     * <code>.Network network = 7;</code>
     */
    @Override
    public boolean hasNetwork() {
      // Presence is tracked by null, so an explicitly set Network with all default fields still
      // counts as present.
      return network_ != null;
    }
    /**
     * <code>.Network network = 7;</code>
     */
    @Override
    public Network getNetwork() {
      // Never returns null: an absent Network reads as the shared default. Use hasNetwork to tell
      // absence from an empty message.
      return network_ == null ? Network.getDefaultInstance() : network_;
    }
    /**
     * <code>.Network network = 7;</code>
     */
    private void setNetwork(Network value) {
      // Null is rejected. To remove the message, use clearNetwork.
      if (value == null) {
        throw new NullPointerException();
      }
      network_ = value;
    }
    /**
     * <code>.Network network = 7;</code>
     */

    private void setNetwork(
        Network.Builder builderForValue) {
      // Builds from the given builder at call time, so later changes to that builder do not reach
      // this field.
      network_ = builderForValue.build();
    }
    /**
     * <code>.Network network = 7;</code>
     */
    private void mergeNetwork(Network value) {
      // Merges field by field only when a real Network is already stored. If none is stored, or
      // only the default, the incoming value is taken as is. Example: an existing host "a" merged
      // with a value holding only path "/x" gives host "a" and path "/x".
      if (network_ != null &&
          network_ != Network.getDefaultInstance()) {
        network_ =
          Network.newBuilder(network_).mergeFrom(value).buildPartial();
      } else {
        // With no existing data to combine, the argument is stored directly.
        network_ = value;
      }

    }
    /**
     * <code>.Network network = 7;</code>
     */
    private void clearNetwork() {  network_ = null;

    }

    public static final int LAUNCH_FIELD_NUMBER = 8;
    /**
     * Field 8, with the same null-means-absent rule as network_.
     */
    private Launch launch_;
    /**
     * <code>.Launch launch = 8;</code>
     */
    @Override
    public boolean hasLaunch() {
      return launch_ != null;
    }
    /**
     * <code>.Launch launch = 8;</code>
     */
    @Override
    public Launch getLaunch() {
      // Returns the default Launch, with both times at 0, when none is set.
      return launch_ == null ? Launch.getDefaultInstance() : launch_;
    }
    /**
     * <code>.Launch launch = 8;</code>
     */
    private void setLaunch(Launch value) {
      if (value == null) {
        throw new NullPointerException();
      }
      launch_ = value;
    }
    /**
     * <code>.Launch launch = 8;</code>
     */

    private void setLaunch(
        Launch.Builder builderForValue) {
      launch_ = builderForValue.build();
    }
    /**
     * <code>.Launch launch = 8;</code>
     */
    private void mergeLaunch(Launch value) {
      // Same merge rule as mergeNetwork: stored float fields are replaced only by non-zero values
      // from value.
      if (launch_ != null &&
          launch_ != Launch.getDefaultInstance()) {
        launch_ =
          Launch.newBuilder(launch_).mergeFrom(value).buildPartial();
      } else {
        launch_ = value;
      }

    }
    /**
     * <code>.Launch launch = 8;</code>
     */
    private void clearLaunch() {  launch_ = null;

    }

    public static final int PAGE_FIELD_NUMBER = 9;
    /**
     * Field 9, null while absent.
     */
    private Page page_;
    /**
     * <code>.Page page = 9;</code>
     */
    @Override
    public boolean hasPage() {
      return page_ != null;
    }
    /**
     * <code>.Page page = 9;</code>
     */
    @Override
    public Page getPage() {
      return page_ == null ? Page.getDefaultInstance() : page_;
    }
    /**
     * <code>.Page page = 9;</code>
     */
    private void setPage(Page value) {
      if (value == null) {
        throw new NullPointerException();
      }
      page_ = value;
    }
    /**
     * <code>.Page page = 9;</code>
     */

    private void setPage(
        Page.Builder builderForValue) {
      page_ = builderForValue.build();
    }
    /**
     * <code>.Page page = 9;</code>
     */
    private void mergePage(Page value) {
      // Combines with the stored Page when one is present; otherwise stores value as it is.
      if (page_ != null &&
          page_ != Page.getDefaultInstance()) {
        page_ =
          Page.newBuilder(page_).mergeFrom(value).buildPartial();
      } else {
        page_ = value;
      }

    }
    /**
     * <code>.Page page = 9;</code>
     */
    private void clearPage() {  page_ = null;

    }

    public static final int EXTRA_FIELD_NUMBER = 10;
    /**
     * Field 10, tag 82, free-form text. Any structure inside it is not parsed here.
     */
    private String extra_;
    /**
     * <code>string extra = 10;</code>
     */
    @Override
    public String getExtra() {
      return extra_;
    }
    /**
     * <code>string extra = 10;</code>
     */
    @Override
    public ByteString
        getExtraBytes() {
      return ByteString.copyFromUtf8(extra_);
    }
    /**
     * <code>string extra = 10;</code>
     */
    private void setExtra(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      extra_ = value;
    }
    /**
     * <code>string extra = 10;</code>
     */
    private void clearExtra() {

      extra_ = getDefaultInstance().getExtra();
    }
    /**
     * <code>string extra = 10;</code>
     */
    private void setExtraBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);

      extra_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      // Writes fields in number order. Each scalar is skipped at its default, and each nested
      // message is skipped only when null. These conditions must match getSerializedSize.
      if (!timestamp_.isEmpty()) {
        output.writeString(1, getTimestamp());
      }
      // Default (0) is not written, so a reader cannot tell it from an unset type.
      if (type_ != MetricType.Default.getNumber()) {
        output.writeEnum(2, type_);
      }
      if (!name_.isEmpty()) {
        output.writeString(3, getName());
      }
      if (value_ != 0F) {
        output.writeFloat(4, value_);
      }
      // Writes one field-5 entry per map entry, in the map's iteration order. Readers rebuild the
      // map from the entries, so the order carries no meaning.
      for (Map.Entry<String, String> entry
           : internalGetLabelMap().entrySet()) {
        // Example: the label {"k": "v"} is written as tag 42 and length 6, then key field 1 (3
        // bytes) and value field 2 (3 bytes), 8 bytes in all.
        LabelMapDefaultEntryHolder.defaultEntry.serializeTo(
            output, 5, entry.getKey(), entry.getValue());
      }
      if (!desc_.isEmpty()) {
        output.writeString(6, getDesc());
      }
      // A Network that is set but empty is written as tag 58 followed by length 0, so hasNetwork
      // is true on the reading side.
      if (network_ != null) {
        output.writeMessage(7, getNetwork());
      }
      if (launch_ != null) {
        output.writeMessage(8, getLaunch());
      }
      if (page_ != null) {
        output.writeMessage(9, getPage());
      }
      if (!extra_.isEmpty()) {
        output.writeString(10, getExtra());
      }
    }

    @Override
    public int getSerializedSize() {
      // -1 means not computed; otherwise the cached total is returned.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!timestamp_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(1, getTimestamp());
      }
      if (type_ != MetricType.Default.getNumber()) {
        size += CodedOutputStream
          .computeEnumSize(2, type_);
      }
      if (!name_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(3, getName());
      }
      if (value_ != 0F) {
        size += CodedOutputStream
          .computeFloatSize(4, value_);
      }
      // Sums every entry, matching the loop in writeTo.
      for (Map.Entry<String, String> entry
           : internalGetLabelMap().entrySet()) {
        size += LabelMapDefaultEntryHolder.defaultEntry.computeMessageSize(
            5, entry.getKey(), entry.getValue());
      }
      if (!desc_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(6, getDesc());
      }
      // computeMessageSize asks the nested message for its own size, which that message caches. An
      // empty Network adds 2 bytes: one tag byte and one zero length byte.
      if (network_ != null) {
        size += CodedOutputStream
          .computeMessageSize(7, getNetwork());
      }
      if (launch_ != null) {
        size += CodedOutputStream
          .computeMessageSize(8, getLaunch());
      }
      if (page_ != null) {
        size += CodedOutputStream
          .computeMessageSize(9, getPage());
      }
      if (!extra_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(10, getExtra());
      }
      // Stored for later calls, including those made by an enclosing Metric that writes this
      // item's length.
      memoizedSerializedSize = size;
      return size;
    }

    public static MetricItem parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MetricItem parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MetricItem parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MetricItem parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MetricItem parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MetricItem parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MetricItem parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MetricItem parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MetricItem parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MetricItem parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies prototype into a new builder. The merge carries over prototype's label entries and
     * nested messages.
     */
    public static Builder newBuilder(MetricItem prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code MetricItem}
     */
    public  static final class Builder extends
        GeneratedMessageLite.Builder<
          MetricItem, Builder> implements
        // @@protoc_insertion_point(builder_implements:MetricItem)
        MetricItemOrBuilder {
      // Construct using MetricItem.newBuilder()
      private Builder() {
        // The default MetricItem serves as the template for the working copy.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string timestamp = 1;</code>
       */
      @Override
      public String getTimestamp() {
        return instance.getTimestamp();
      }
      /**
       * <code>string timestamp = 1;</code>
       */
      @Override
      public ByteString
          getTimestampBytes() {
        return instance.getTimestampBytes();
      }
      /**
       * <code>string timestamp = 1;</code>
       */
      public Builder setTimestamp(
          String value) {
        copyOnWrite();
        instance.setTimestamp(value);
        return this;
      }
      /**
       * <code>string timestamp = 1;</code>
       */
      public Builder clearTimestamp() {
        copyOnWrite();
        instance.clearTimestamp();
        return this;
      }
      /**
       * <code>string timestamp = 1;</code>
       */
      public Builder setTimestampBytes(
          ByteString value) {
        copyOnWrite();
        instance.setTimestampBytes(value);
        return this;
      }

      /**
       * .MetricItem.MetricType type = 2;
       */
      @Override
      public int getTypeValue() {
        return instance.getTypeValue();
      }
      /**
       * .MetricItem.MetricType type = 2;
       */
      public Builder setTypeValue(int value) {
        copyOnWrite();
        // Any number is accepted; unknown ones read back through getType as UNRECOGNIZED.
        instance.setTypeValue(value);
        return this;
      }
      /**
       * .MetricItem.MetricType type = 2;
       */
      @Override
      public MetricType getType() {
        return instance.getType();
      }
      /**
       * .MetricItem.MetricType type = 2;
       */
      public Builder setType(MetricType value) {
        copyOnWrite();
        // Stores the constant's number; UNRECOGNIZED stores -1.
        instance.setType(value);
        return this;
      }
      /**
       * .MetricItem.MetricType type = 2;
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      /**
       * <code>string name = 3;</code>
       */
      @Override
      public String getName() {
        return instance.getName();
      }
      /**
       * <code>string name = 3;</code>
       */
      @Override
      public ByteString
          getNameBytes() {
        return instance.getNameBytes();
      }
      /**
       * <code>string name = 3;</code>
       */
      public Builder setName(
          String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
      }
      /**
       * <code>string name = 3;</code>
       */
      public Builder clearName() {
        copyOnWrite();
        instance.clearName();
        return this;
      }
      /**
       * <code>string name = 3;</code>
       */
      public Builder setNameBytes(
          ByteString value) {
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
      }

      /**
       * <code>float value = 4;</code>
       */
      @Override
      public float getValue() {
        return instance.getValue();
      }
      /**
       * <code>float value = 4;</code>
       */
      public Builder setValue(float value) {
        copyOnWrite();
        instance.setValue(value);
        return this;
      }
      /**
       * <code>float value = 4;</code>
       */
      public Builder clearValue() {
        copyOnWrite();
        instance.clearValue();
        return this;
      }

      @Override
      public int getLabelMapCount() {
        // Counts entries through the read-only view of the working instance's map.
        return instance.getLabelMapMap().size();
      }
      /**
       * <code>map&lt;string, string&gt; labelMap = 5;</code>
       */
      @Override
      public boolean containsLabelMap(
          String key) {
        if (key == null) { throw new NullPointerException(); }
        // Null keys are rejected before the lookup.
        return instance.getLabelMapMap().containsKey(key);
      }
      /**
       * <code>map&lt;string, string&gt; labelMap = 5;</code>
       */
      public Builder clearLabelMap() {
        // Copies first and then empties the working instance's own map, so a built message keeps
        // its labels.
        copyOnWrite();
        instance.getMutableLabelMapMap().clear();
        return this;
      }
      /**
       * <code>map&lt;string, string&gt; labelMap = 5;</code>
       */

      public Builder removeLabelMap(
          String key) {
        // Removing an absent key leaves the map unchanged. A null key is rejected before any copy
        // is made.
        if (key == null) { throw new NullPointerException(); }
        copyOnWrite();
        instance.getMutableLabelMapMap().remove(key);
        return this;
      }
      /**
       * Use {@link #getLabelMapMap()} instead.
       */
      @Override
      @Deprecated
      public Map<String, String> getLabelMap() {
        return getLabelMapMap();
      }
      /**
       * <code>map&lt;string, string&gt; labelMap = 5;</code>
       */
      @Override
      public Map<String, String> getLabelMapMap() {
        // Read-only view of the working instance's map.
        return Collections.unmodifiableMap(
            instance.getLabelMapMap());
      }
      /**
       * <code>map&lt;string, string&gt; labelMap = 5;</code>
       */
      @Override

      public String getLabelMapOrDefault(
          String key,
          String defaultValue) {
        if (key == null) { throw new NullPointerException(); }
        Map<String, String> map = instance.getLabelMapMap();
        // Checks presence first, so a stored empty value is returned instead of defaultValue.
        return map.containsKey(key) ? map.get(key) : defaultValue;
      }
      /**
       * <code>map&lt;string, string&gt; labelMap = 5;</code>
       */
      @Override

      public String getLabelMapOrThrow(
          String key) {
        if (key == null) { throw new NullPointerException(); }
        Map<String, String> map = instance.getLabelMapMap();
        // Throws IllegalArgumentException for an absent key.
        if (!map.containsKey(key)) {
          throw new IllegalArgumentException();
        }
        return map.get(key);
      }

      public Builder putLabelMap(
          String key,
          String value) {
        // Key and value are both checked before copyOnWrite, so a null argument leaves the builder
        // untouched.
        if (key == null) { throw new NullPointerException(); }
        if (value == null) { throw new NullPointerException(); }
        copyOnWrite();
        // Replaces any existing value under the same key.
        instance.getMutableLabelMapMap().put(key, value);
        return this;
      }
      /**
       * <code>map&lt;string, string&gt; labelMap = 5;</code>
       */
      public Builder putAllLabelMap(
          Map<String, String> values) {
        copyOnWrite();
        // Copies the entries into the working map; keys already present take the new values.
        instance.getMutableLabelMapMap().putAll(values);
        return this;
      }

      /**
       * <code>string desc = 6;</code>
       */
      @Override
      public String getDesc() {
        return instance.getDesc();
      }
      /**
       * <code>string desc = 6;</code>
       */
      @Override
      public ByteString
          getDescBytes() {
        return instance.getDescBytes();
      }
      /**
       * <code>string desc = 6;</code>
       */
      public Builder setDesc(
          String value) {
        copyOnWrite();
        instance.setDesc(value);
        return this;
      }
      /**
       * <code>string desc = 6;</code>
       */
      public Builder clearDesc() {
        copyOnWrite();
        instance.clearDesc();
        return this;
      }
      /**
       * <code>string desc = 6;</code>
       */
      public Builder setDescBytes(
          ByteString value) {
        copyOnWrite();
        instance.setDescBytes(value);
        return this;
      }

      /**
       * <code>.Network network = 7;</code>
       */
      @Override
      public boolean hasNetwork() {
        return instance.hasNetwork();
      }
      /**
       * <code>.Network network = 7;</code>
       */
      @Override
      public Network getNetwork() {
        return instance.getNetwork();
      }
      /**
       * <code>.Network network = 7;</code>
       */
      public Builder setNetwork(Network value) {
        // Replaces any Network already set, without merging.
        copyOnWrite();
        instance.setNetwork(value);
        return this;
        }
      /**
       * <code>.Network network = 7;</code>
       */
      public Builder setNetwork(
          Network.Builder builderForValue) {
        copyOnWrite();
        // The instance setter calls build on the given builder.
        instance.setNetwork(builderForValue);
        return this;
      }
      /**
       * <code>.Network network = 7;</code>
       */
      public Builder mergeNetwork(Network value) {
        copyOnWrite();
        // Merges into the current Network rather than replacing it, using the rule in the
        // message-side mergeNetwork.
        instance.mergeNetwork(value);
        return this;
      }
      /**
       * <code>.Network network = 7;</code>
       */
      public Builder clearNetwork() {  copyOnWrite();
        // Sets the field back to null, so hasNetwork becomes false and writeTo leaves out field 7.
        instance.clearNetwork();
        return this;
      }

      /**
       * <code>.Launch launch = 8;</code>
       */
      @Override
      public boolean hasLaunch() {
        return instance.hasLaunch();
      }
      /**
       * <code>.Launch launch = 8;</code>
       */
      @Override
      public Launch getLaunch() {
        return instance.getLaunch();
      }
      /**
       * <code>.Launch launch = 8;</code>
       */
      public Builder setLaunch(Launch value) {
        copyOnWrite();
        instance.setLaunch(value);
        return this;
        }
      /**
       * <code>.Launch launch = 8;</code>
       */
      public Builder setLaunch(
          Launch.Builder builderForValue) {
        copyOnWrite();
        instance.setLaunch(builderForValue);
        return this;
      }
      /**
       * <code>.Launch launch = 8;</code>
       */
      public Builder mergeLaunch(Launch value) {
        copyOnWrite();
        // Same merge rule as mergeNetwork, applied to Launch.
        instance.mergeLaunch(value);
        return this;
      }
      /**
       * <code>.Launch launch = 8;</code>
       */
      public Builder clearLaunch() {  copyOnWrite();
        instance.clearLaunch();
        return this;
      }

      /**
       * <code>.Page page = 9;</code>
       */
      @Override
      public boolean hasPage() {
        return instance.hasPage();
      }
      /**
       * <code>.Page page = 9;</code>
       */
      @Override
      public Page getPage() {
        return instance.getPage();
      }
      /**
       * <code>.Page page = 9;</code>
       */
      public Builder setPage(Page value) {
        copyOnWrite();
        instance.setPage(value);
        return this;
        }
      /**
       * <code>.Page page = 9;</code>
       */
      public Builder setPage(
          Page.Builder builderForValue) {
        copyOnWrite();
        instance.setPage(builderForValue);
        return this;
      }
      /**
       * <code>.Page page = 9;</code>
       */
      public Builder mergePage(Page value) {
        copyOnWrite();
        // Same merge rule as mergeNetwork, applied to Page.
        instance.mergePage(value);
        return this;
      }
      /**
       * <code>.Page page = 9;</code>
       */
      public Builder clearPage() {  copyOnWrite();
        instance.clearPage();
        return this;
      }

      /**
       * <code>string extra = 10;</code>
       */
      @Override
      public String getExtra() {
        return instance.getExtra();
      }
      /**
       * <code>string extra = 10;</code>
       */
      @Override
      public ByteString
          getExtraBytes() {
        return instance.getExtraBytes();
      }
      /**
       * <code>string extra = 10;</code>
       */
      public Builder setExtra(
          String value) {
        copyOnWrite();
        instance.setExtra(value);
        return this;
      }
      /**
       * <code>string extra = 10;</code>
       */
      public Builder clearExtra() {
        copyOnWrite();
        instance.clearExtra();
        return this;
      }
      /**
       * <code>string extra = 10;</code>
       */
      public Builder setExtraBytes(
          ByteString value) {
        copyOnWrite();
        instance.setExtraBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:MetricItem)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new MetricItem();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes the label map so a built MetricItem's labels cannot change. Strings and nested
          // message references need no step here.
          labelMap_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          MetricItem other = (MetricItem) arg1;
          // String, enum and float fields merge by the non-default rule. The map and the nested
          // messages use their own visitor calls below.
          timestamp_ = visitor.visitString(!timestamp_.isEmpty(), timestamp_,
                                        !other.timestamp_.isEmpty(), other.timestamp_);
          type_ = visitor.visitInt(type_ != 0, type_,
                                       other.type_ != 0, other.type_);
          name_ = visitor.visitString(!name_.isEmpty(), name_,
                                        !other.name_.isEmpty(), other.name_);
          value_ = visitor.visitFloat(value_ != 0F, value_,
              other.value_ != 0F, other.value_);
          // When merging, other's entries are added to this map, and other's value wins for keys
          // present in both.
          labelMap_ = visitor.visitMap(
              labelMap_, other.internalGetLabelMap());
          desc_ = visitor.visitString(!desc_.isEmpty(), desc_,
                                        !other.desc_.isEmpty(), other.desc_);
          // When merging, a Network in other is merged into this one if both exist, or taken over
          // if only other has one.
          network_ = (Network) visitor.visitMessage(network_, other.network_);
          launch_ = (Launch) visitor.visitMessage(launch_, other.launch_);
          page_ = (Page) visitor.visitMessage(page_, other.page_);
          extra_ = visitor.visitString(!extra_.isEmpty(), extra_,
                                        !other.extra_.isEmpty(), other.extra_);
          if (visitor == MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 = 1 << 3 | 2, the timestamp string.
                case 10: {
                  String s = input.readStringRequireUtf8();

                  timestamp_ = s;
                  break;
                }
                // Tag 16 = 2 << 3 | 0. The raw enum number is stored unchecked.
                case 16: {
                  int rawValue = input.readEnum();

                  type_ = rawValue;
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  name_ = s;
                  break;
                }
                // Tag 37 = 4 << 3 | 5, a four-byte float.
                case 37: {

                  value_ = input.readFloat();
                  break;
                }
                // Tag 42 = 5 << 3 | 2. Each occurrence carries one map entry.
                case 42: {
                  // The map may still be the shared empty one from the constructor, so it is
                  // copied before the first entry is added.
                  if (!labelMap_.isMutable()) {
                    labelMap_ =
                        labelMap_.mutableCopy();
                  }
                  // Reads one entry and puts it into the map. A repeated key replaces the earlier
                  // value, so the last entry on the wire wins.
                  LabelMapDefaultEntryHolder.defaultEntry.parseInto(
                      labelMap_, input, extensionRegistry);
                  break;
                }
                case 50: {
                  String s = input.readStringRequireUtf8();

                  desc_ = s;
                  break;
                }
                // Tag 58 = 7 << 3 | 2, a nested Network.
                case 58: {
                  Network.Builder subBuilder = null;
                  // If a Network has already been read, its builder is kept so the new occurrence
                  // can be merged into it.
                  if (network_ != null) {
                    subBuilder = network_.toBuilder();
                  }
                  // Reads the length-prefixed Network through Network's own parser.
                  network_ = input.readMessage(Network.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    // Merging makes a second field 7 on the wire add to the first instead of
                    // replacing it: host "a" followed by a second Network holding only path "/x"
                    // gives both values.
                    subBuilder.mergeFrom(network_);
                    network_ = subBuilder.buildPartial();
                  }

                  break;
                }
                case 66: {
                  Launch.Builder subBuilder = null;
                  if (launch_ != null) {
                    subBuilder = launch_.toBuilder();
                  }
                  launch_ = input.readMessage(Launch.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(launch_);
                    launch_ = subBuilder.buildPartial();
                  }

                  break;
                }
                case 74: {
                  Page.Builder subBuilder = null;
                  if (page_ != null) {
                    subBuilder = page_.toBuilder();
                  }
                  page_ = input.readMessage(Page.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(page_);
                    page_ = subBuilder.buildPartial();
                  }

                  break;
                }
                // Tag 82 = 10 << 3 | 2, the extra string.
                case 82: {
                  String s = input.readStringRequireUtf8();

                  extra_ = s;
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Wrapped with the partly read MetricItem attached, as in the other messages.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Lazily created shared parser, locking on MetricItem.class.
          if (PARSER == null) {
            synchronized (MetricItem.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default: {
          throw new UnsupportedOperationException();
        }
      }
    }


    // @@protoc_insertion_point(class_scope:MetricItem)
    private static final MetricItem DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new MetricItem();
      // Freezing the default runs MAKE_IMMUTABLE, which also freezes the shared empty label map it
      // holds.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static MetricItem getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<MetricItem> PARSER;

    public static Parser<MetricItem> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read view of the report envelope, shared by Metric and its builder. The repeated items are
   * exposed as a list, by index and by count.
   */
  public interface MetricOrBuilder extends
      // @@protoc_insertion_point(interface_extends:Metric)
      MessageLiteOrBuilder {

    /**
     * <code>string appId = 1;</code>
     */
    String getAppId();
    /**
     * <code>string appId = 1;</code>
     */
    ByteString
        getAppIdBytes();

    /**
     * .Metric.Platform platform = 2;
     */
    int getPlatformValue();
    /**
     * .Metric.Platform platform = 2;
     */
    Metric.Platform getPlatform();

    /**
     * <code>string appVersion = 3;</code>
     */
    String getAppVersion();
    /**
     * <code>string appVersion = 3;</code>
     */
    ByteString
        getAppVersionBytes();

    /**
     * <code>string deviceId = 4;</code>
     */
    String getDeviceId();
    /**
     * <code>string deviceId = 4;</code>
     */
    ByteString
        getDeviceIdBytes();

    /**
     * <code>string city = 5;</code>
     */
    String getCity();
    /**
     * <code>string city = 5;</code>
     */
    ByteString
        getCityBytes();

    /**
     * <code>repeated .MetricItem metricItems = 6;</code>
     */
    List<MetricItem> 
        getMetricItemsList();
    /**
     * <code>repeated .MetricItem metricItems = 6;</code>
     */
    MetricItem getMetricItems(int index);
    /**
     * <code>repeated .MetricItem metricItems = 6;</code>
     */
    int getMetricItemsCount();

    /**
     * <code>string userId = 7;</code>
     */
    String getUserId();
    /**
     * <code>string userId = 7;</code>
     */
    ByteString
        getUserIdBytes();
  }
  /**
   * Protobuf type {@code Metric}
   */
  public  static final class Metric extends
      GeneratedMessageLite<
          Metric, Metric.Builder> implements
      // @@protoc_insertion_point(message_implements:Metric)
      MetricOrBuilder {
    /**
     * Strings start empty. metricItems_ starts as the library's empty list, which cannot be
     * modified, so the first add copies it.
     */
    private Metric() {
      appId_ = "";
      appVersion_ = "";
      deviceId_ = "";
      city_ = "";
      metricItems_ = emptyProtobufList();
      userId_ = "";
    }
    /**
     * Protobuf enum {@code Metric.Platform}
     */
    public enum Platform
        implements Internal.EnumLite {
      /**
       * <code>Android = 0;</code>
       */
      Android(0),
      /**
       * <code>iOS = 1;</code>
       */
      iOS(1),
      /**
       * <code>Web = 2;</code>
       */
      Web(2),
      /**
       * getPlatform returns this constant for stored numbers other than 0, 1 and 2.
       */
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>Android = 0;</code>
       */
      public static final int Android_VALUE = 0;
      /**
       * <code>iOS = 1;</code>
       */
      public static final int iOS_VALUE = 1;
      /**
       * <code>Web = 2;</code>
       */
      public static final int Web_VALUE = 2;


      @Override
      public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static Platform valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Returns null for unknown numbers, and getPlatform turns that into UNRECOGNIZED.
       */
      public static Platform forNumber(int value) {
        switch (value) {
          case 0: return Android;
          case 1: return iOS;
          case 2: return Web;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<Platform>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          Platform> internalValueMap =
            new Internal.EnumLiteMap<Platform>() {
              @Override
              public Platform findValueByNumber(int number) {
                return Platform.forNumber(number);
              }
            };


      private final int value;

      private Platform(int value) {
        this.value = value;
      }

      // @@protoc_insertion_point(enum_scope:Metric.Platform)
    }

    private int bitField0_;
    public static final int APPID_FIELD_NUMBER = 1;
    /**
     * Field 1, tag 10, left out when empty.
     */
    private String appId_;
    /**
     * <code>string appId = 1;</code>
     */
    @Override
    public String getAppId() {
      return appId_;
    }
    /**
     * <code>string appId = 1;</code>
     */
    @Override
    public ByteString
        getAppIdBytes() {
      return ByteString.copyFromUtf8(appId_);
    }
    /**
     * <code>string appId = 1;</code>
     */
    private void setAppId(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      appId_ = value;
    }
    /**
     * <code>string appId = 1;</code>
     */
    private void clearAppId() {

      appId_ = getDefaultInstance().getAppId();
    }
    /**
     * <code>string appId = 1;</code>
     */
    private void setAppIdBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);

      appId_ = value.toStringUtf8();
    }

    public static final int PLATFORM_FIELD_NUMBER = 2;
    /**
     * Raw number for field 2, tag 16. 0 is Android, the default, which writeTo leaves out.
     */
    private int platform_;
    /**
     * .Metric.Platform platform = 2;
     */
    @Override
    public int getPlatformValue() {
      return platform_;
    }
    /**
     * .Metric.Platform platform = 2;
     */
    @Override
    public Platform getPlatform() {
      // Unknown numbers are reported as UNRECOGNIZED, while getPlatformValue still returns the raw
      // number.
      Platform result = Platform.forNumber(platform_);
      return result == null ? Platform.UNRECOGNIZED : result;
    }
    /**
     * .Metric.Platform platform = 2;
     */
    private void setPlatformValue(int value) {
      platform_ = value;
    }
    /**
     * .Metric.Platform platform = 2;
     */
    private void setPlatform(Platform value) {
      if (value == null) {
        throw new NullPointerException();
      }

      platform_ = value.getNumber();
    }
    /**
     * .Metric.Platform platform = 2;
     */
    private void clearPlatform() {

      // Resets to 0, which is Android.
      platform_ = 0;
    }

    public static final int APPVERSION_FIELD_NUMBER = 3;
    private String appVersion_;
    /**
     * <code>string appVersion = 3;</code>
     */
    @Override
    public String getAppVersion() {
      return appVersion_;
    }
    /**
     * <code>string appVersion = 3;</code>
     */
    @Override
    public ByteString
        getAppVersionBytes() {
      return ByteString.copyFromUtf8(appVersion_);
    }
    /**
     * <code>string appVersion = 3;</code>
     */
    private void setAppVersion(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      appVersion_ = value;
    }
    /**
     * <code>string appVersion = 3;</code>
     */
    private void clearAppVersion() {

      appVersion_ = getDefaultInstance().getAppVersion();
    }
    /**
     * <code>string appVersion = 3;</code>
     */
    private void setAppVersionBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);

      appVersion_ = value.toStringUtf8();
    }

    public static final int DEVICEID_FIELD_NUMBER = 4;
    private String deviceId_;
    /**
     * <code>string deviceId = 4;</code>
     */
    @Override
    public String getDeviceId() {
      return deviceId_;
    }
    /**
     * <code>string deviceId = 4;</code>
     */
    @Override
    public ByteString
        getDeviceIdBytes() {
      return ByteString.copyFromUtf8(deviceId_);
    }
    /**
     * <code>string deviceId = 4;</code>
     */
    private void setDeviceId(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      deviceId_ = value;
    }
    /**
     * <code>string deviceId = 4;</code>
     */
    private void clearDeviceId() {

      deviceId_ = getDefaultInstance().getDeviceId();
    }
    /**
     * <code>string deviceId = 4;</code>
     */
    private void setDeviceIdBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);

      deviceId_ = value.toStringUtf8();
    }

    public static final int CITY_FIELD_NUMBER = 5;
    private String city_;
    /**
     * <code>string city = 5;</code>
     */
    @Override
    public String getCity() {
      return city_;
    }
    /**
     * <code>string city = 5;</code>
     */
    @Override
    public ByteString
        getCityBytes() {
      return ByteString.copyFromUtf8(city_);
    }
    /**
     * <code>string city = 5;</code>
     */
    private void setCity(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      city_ = value;
    }
    /**
     * <code>string city = 5;</code>
     */
    private void clearCity() {

      city_ = getDefaultInstance().getCity();
    }
    /**
     * <code>string city = 5;</code>
     */
    private void setCityBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);

      city_ = value.toStringUtf8();
    }

    public static final int METRICITEMS_FIELD_NUMBER = 6;
    /**
     * Either the shared empty list or a list owned by this instance. MAKE_IMMUTABLE freezes it on
     * a built message.
     */
    private Internal.ProtobufList<MetricItem> metricItems_;
    /**
     * <code>repeated .MetricItem metricItems = 6;</code>
     */
    @Override
    public List<MetricItem> getMetricItemsList() {
      // Returns the internal list itself. On a built message that list has been frozen, so it
      // cannot be changed through this reference.
      return metricItems_;
    }
    /**
     * <code>repeated .MetricItem metricItems = 6;</code>
     */
    public List<? extends MetricItemOrBuilder> 
        getMetricItemsOrBuilderList() {
      // Returns the same list, typed for callers that read only through the OrBuilder interface.
      return metricItems_;
    }
    /**
     * <code>repeated .MetricItem metricItems = 6;</code>
     */
    @Override
    public int getMetricItemsCount() {
      return metricItems_.size();
    }
    /**
     * <code>repeated .MetricItem metricItems = 6;</code>
     */
    @Override
    public MetricItem getMetricItems(int index) {
      // index must lie in 0 to size - 1; otherwise List.get throws IndexOutOfBoundsException.
      return metricItems_.get(index);
    }
    /**
     * <code>repeated .MetricItem metricItems = 6;</code>
     */
    public MetricItemOrBuilder getMetricItemsOrBuilder(
        int index) {
      return metricItems_.get(index);
    }
    /**
     * Replaces the list with a modifiable copy when it is the shared empty list or a frozen one,
     * so edits never reach a list that other holders see.
     */
    private void ensureMetricItemsIsMutable() {
      if (!metricItems_.isModifiable()) {
        metricItems_ =
            GeneratedMessageLite.mutableCopy(metricItems_);
       }
    }

    /**
     * <code>repeated .MetricItem metricItems = 6;</code>
     */
    private void setMetricItems(
        int index, MetricItem value) {
      // Null items are refused before the list is touched.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureMetricItemsIsMutable();
      metricItems_.set(index, value);
    }
    /**
     * <code>repeated .MetricItem metricItems = 6;</code>
     */
    private void setMetricItems(
        int index, MetricItem.Builder builderForValue) {
      ensureMetricItemsIsMutable();
      // The builder is built at call time, so later edits to it do not show up in the list.
      metricItems_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .MetricItem metricItems = 6;</code>
     */
    private void addMetricItems(MetricItem value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureMetricItemsIsMutable();
      // Appends at the end, which is also the order in which writeTo sends the items.
      metricItems_.add(value);
    }
    /**
     * <code>repeated .MetricItem metricItems = 6;</code>
     */
    private void addMetricItems(
        int index, MetricItem value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureMetricItemsIsMutable();
      // Inserts before the element at index; an index equal to size appends.
      metricItems_.add(index, value);
    }
    /**
     * <code>repeated .MetricItem metricItems = 6;</code>
     */
    private void addMetricItems(
        MetricItem.Builder builderForValue) {
      ensureMetricItemsIsMutable();
      metricItems_.add(builderForValue.build());
    }
    /**
     * <code>repeated .MetricItem metricItems = 6;</code>
     */
    private void addMetricItems(
        int index, MetricItem.Builder builderForValue) {
      ensureMetricItemsIsMutable();
      metricItems_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .MetricItem metricItems = 6;</code>
     */
    private void addAllMetricItems(
        Iterable<? extends MetricItem> values) {
      ensureMetricItemsIsMutable();
      // Copies every element of values into the list through the library's addAll helper.
      AbstractMessageLite.addAll(
          values, metricItems_);
    }
    /**
     * <code>repeated .MetricItem metricItems = 6;</code>
     */
    private void clearMetricItems() {
      // Swaps in the shared empty list instead of clearing, so nothing is copied.
      metricItems_ = emptyProtobufList();
    }
    /**
     * <code>repeated .MetricItem metricItems = 6;</code>
     */
    private void removeMetricItems(int index) {
      ensureMetricItemsIsMutable();
      // Shifts later items down by one. index must be in range.
      metricItems_.remove(index);
    }

    public static final int USERID_FIELD_NUMBER = 7;
    /**
     * Field 7, tag 58, left out when empty.
     */
    private String userId_;
    /**
     * <code>string userId = 7;</code>
     */
    @Override
    public String getUserId() {
      return userId_;
    }
    /**
     * <code>string userId = 7;</code>
     */
    @Override
    public ByteString
        getUserIdBytes() {
      return ByteString.copyFromUtf8(userId_);
    }
    /**
     * <code>string userId = 7;</code>
     */
    private void setUserId(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      userId_ = value;
    }
    /**
     * <code>string userId = 7;</code>
     */
    private void clearUserId() {

      userId_ = getDefaultInstance().getUserId();
    }
    /**
     * <code>string userId = 7;</code>
     */
    private void setUserIdBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);

      userId_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      // Writes the scalars in number order, skipping defaults, then each item as its own field-6
      // message in list order. A reader appends the items in the same order.
      if (!appId_.isEmpty()) {
        output.writeString(1, getAppId());
      }
      // Android is 0, the default, so a report from that platform carries no field 2.
      if (platform_ != Platform.Android.getNumber()) {
        output.writeEnum(2, platform_);
      }
      if (!appVersion_.isEmpty()) {
        output.writeString(3, getAppVersion());
      }
      if (!deviceId_.isEmpty()) {
        output.writeString(4, getDeviceId());
      }
      if (!city_.isEmpty()) {
        output.writeString(5, getCity());
      }
      // Each item is length-prefixed using its own getSerializedSize, which the item caches, so
      // each item's size is computed only once.
      for (int i = 0; i < metricItems_.size(); i++) {
        output.writeMessage(6, metricItems_.get(i));
      }
      if (!userId_.isEmpty()) {
        output.writeString(7, getUserId());
      }
    }

    @Override
    public int getSerializedSize() {
      // Returns the cached total, or continues if the cache holds -1 (not computed).
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!appId_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(1, getAppId());
      }
      if (platform_ != Platform.Android.getNumber()) {
        size += CodedOutputStream
          .computeEnumSize(2, platform_);
      }
      if (!appVersion_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(3, getAppVersion());
      }
      if (!deviceId_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(4, getDeviceId());
      }
      if (!city_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(5, getCity());
      }
      // Example: two items of 8 and 20 bytes add (1 + 1 + 8) + (1 + 1 + 20) = 32 bytes, with one
      // tag byte and one length byte each.
      for (int i = 0; i < metricItems_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(6, metricItems_.get(i));
      }
      if (!userId_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(7, getUserId());
      }
      // Cached for later calls. It is correct only while the list and the fields stay unchanged.
      memoizedSerializedSize = size;
      return size;
    }

    public static Metric parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Metric parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Metric parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Metric parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Metric parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Metric parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Metric parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Metric parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Metric parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Metric parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Metric prototype) {
      // Copies every field of prototype, including its item list.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code Metric}
     */
    public  static final class Builder extends
        GeneratedMessageLite.Builder<
          Metric, Builder> implements
        // @@protoc_insertion_point(builder_implements:Metric)
        MetricOrBuilder {
      // Construct using Metric.newBuilder()
      private Builder() {
        // The default Metric serves as the template for the working copy.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string appId = 1;</code>
       */
      @Override
      public String getAppId() {
        return instance.getAppId();
      }
      /**
       * <code>string appId = 1;</code>
       */
      @Override
      public ByteString
          getAppIdBytes() {
        return instance.getAppIdBytes();
      }
      /**
       * <code>string appId = 1;</code>
       */
      public Builder setAppId(
          String value) {
        copyOnWrite();
        instance.setAppId(value);
        return this;
      }
      /**
       * <code>string appId = 1;</code>
       */
      public Builder clearAppId() {
        copyOnWrite();
        instance.clearAppId();
        return this;
      }
      /**
       * <code>string appId = 1;</code>
       */
      public Builder setAppIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setAppIdBytes(value);
        return this;
      }

      /**
       * .Metric.Platform platform = 2;
       */
      @Override
      public int getPlatformValue() {
        return instance.getPlatformValue();
      }
      /**
       * .Metric.Platform platform = 2;
       */
      public Builder setPlatformValue(int value) {
        copyOnWrite();
        instance.setPlatformValue(value);
        return this;
      }
      /**
       * .Metric.Platform platform = 2;
       */
      @Override
      public Platform getPlatform() {
        return instance.getPlatform();
      }
      /**
       * .Metric.Platform platform = 2;
       */
      public Builder setPlatform(Platform value) {
        copyOnWrite();
        instance.setPlatform(value);
        return this;
      }
      /**
       * .Metric.Platform platform = 2;
       */
      public Builder clearPlatform() {
        copyOnWrite();
        instance.clearPlatform();
        return this;
      }

      /**
       * <code>string appVersion = 3;</code>
       */
      @Override
      public String getAppVersion() {
        return instance.getAppVersion();
      }
      /**
       * <code>string appVersion = 3;</code>
       */
      @Override
      public ByteString
          getAppVersionBytes() {
        return instance.getAppVersionBytes();
      }
      /**
       * <code>string appVersion = 3;</code>
       */
      public Builder setAppVersion(
          String value) {
        copyOnWrite();
        instance.setAppVersion(value);
        return this;
      }
      /**
       * <code>string appVersion = 3;</code>
       */
      public Builder clearAppVersion() {
        copyOnWrite();
        instance.clearAppVersion();
        return this;
      }
      /**
       * <code>string appVersion = 3;</code>
       */
      public Builder setAppVersionBytes(
          ByteString value) {
        copyOnWrite();
        instance.setAppVersionBytes(value);
        return this;
      }

      /**
       * <code>string deviceId = 4;</code>
       */
      @Override
      public String getDeviceId() {
        return instance.getDeviceId();
      }
      /**
       * <code>string deviceId = 4;</code>
       */
      @Override
      public ByteString
          getDeviceIdBytes() {
        return instance.getDeviceIdBytes();
      }
      /**
       * <code>string deviceId = 4;</code>
       */
      public Builder setDeviceId(
          String value) {
        copyOnWrite();
        instance.setDeviceId(value);
        return this;
      }
      /**
       * <code>string deviceId = 4;</code>
       */
      public Builder clearDeviceId() {
        copyOnWrite();
        instance.clearDeviceId();
        return this;
      }
      /**
       * <code>string deviceId = 4;</code>
       */
      public Builder setDeviceIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setDeviceIdBytes(value);
        return this;
      }

      /**
       * <code>string city = 5;</code>
       */
      @Override
      public String getCity() {
        return instance.getCity();
      }
      /**
       * <code>string city = 5;</code>
       */
      @Override
      public ByteString
          getCityBytes() {
        return instance.getCityBytes();
      }
      /**
       * <code>string city = 5;</code>
       */
      public Builder setCity(
          String value) {
        copyOnWrite();
        instance.setCity(value);
        return this;
      }
      /**
       * <code>string city = 5;</code>
       */
      public Builder clearCity() {
        copyOnWrite();
        instance.clearCity();
        return this;
      }
      /**
       * <code>string city = 5;</code>
       */
      public Builder setCityBytes(
          ByteString value) {
        copyOnWrite();
        instance.setCityBytes(value);
        return this;
      }

      /**
       * <code>repeated .MetricItem metricItems = 6;</code>
       */
      @Override
      public List<MetricItem> getMetricItemsList() {
        // Wrapped as read-only because the working instance's list may still be modifiable.
        // Changes must go through the add and remove methods.
        return Collections.unmodifiableList(
            instance.getMetricItemsList());
      }
      /**
       * <code>repeated .MetricItem metricItems = 6;</code>
       */
      @Override
      public int getMetricItemsCount() {
        return instance.getMetricItemsCount();
      }/**
       * <code>repeated .MetricItem metricItems = 6;</code>
       */
      @Override
      public MetricItem getMetricItems(int index) {
        return instance.getMetricItems(index);
      }
      /**
       * <code>repeated .MetricItem metricItems = 6;</code>
       */
      public Builder setMetricItems(
          int index, MetricItem value) {
        copyOnWrite();
        // Replaces the item at index in the working copy. copyOnWrite runs first, so a built
        // Metric keeps its list.
        instance.setMetricItems(index, value);
        return this;
      }
      /**
       * <code>repeated .MetricItem metricItems = 6;</code>
       */
      public Builder setMetricItems(
          int index, MetricItem.Builder builderForValue) {
        copyOnWrite();
        instance.setMetricItems(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .MetricItem metricItems = 6;</code>
       */
      public Builder addMetricItems(MetricItem value) {
        copyOnWrite();
        // The working copy's list is copied before the first append if it is shared or frozen.
        instance.addMetricItems(value);
        return this;
      }
      /**
       * <code>repeated .MetricItem metricItems = 6;</code>
       */
      public Builder addMetricItems(
          int index, MetricItem value) {
        copyOnWrite();
        instance.addMetricItems(index, value);
        return this;
      }
      /**
       * <code>repeated .MetricItem metricItems = 6;</code>
       */
      public Builder addMetricItems(
          MetricItem.Builder builderForValue) {
        copyOnWrite();
        instance.addMetricItems(builderForValue);
        return this;
      }
      /**
       * <code>repeated .MetricItem metricItems = 6;</code>
       */
      public Builder addMetricItems(
          int index, MetricItem.Builder builderForValue) {
        copyOnWrite();
        instance.addMetricItems(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .MetricItem metricItems = 6;</code>
       */
      public Builder addAllMetricItems(
          Iterable<? extends MetricItem> values) {
        copyOnWrite();
        // Adds all the elements at the end, in iteration order.
        instance.addAllMetricItems(values);
        return this;
      }
      /**
       * <code>repeated .MetricItem metricItems = 6;</code>
       */
      public Builder clearMetricItems() {
        copyOnWrite();
        // Gives the working copy the shared empty list.
        instance.clearMetricItems();
        return this;
      }
      /**
       * <code>repeated .MetricItem metricItems = 6;</code>
       */
      public Builder removeMetricItems(int index) {
        copyOnWrite();
        // index must exist; otherwise the list throws after the copy has already been made.
        instance.removeMetricItems(index);
        return this;
      }

      /**
       * <code>string userId = 7;</code>
       */
      @Override
      public String getUserId() {
        return instance.getUserId();
      }
      /**
       * <code>string userId = 7;</code>
       */
      @Override
      public ByteString
          getUserIdBytes() {
        return instance.getUserIdBytes();
      }
      /**
       * <code>string userId = 7;</code>
       */
      public Builder setUserId(
          String value) {
        copyOnWrite();
        instance.setUserId(value);
        return this;
      }
      /**
       * <code>string userId = 7;</code>
       */
      public Builder clearUserId() {
        copyOnWrite();
        instance.clearUserId();
        return this;
      }
      /**
       * <code>string userId = 7;</code>
       */
      public Builder setUserIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setUserIdBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:Metric)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Metric();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes the item list so items cannot be added to, removed from or replaced in a built
          // Metric. Each item is itself a separate built message.
          metricItems_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          Metric other = (Metric) arg1;
          // Scalars merge by the non-default rule.
          appId_ = visitor.visitString(!appId_.isEmpty(), appId_,
                                        !other.appId_.isEmpty(), other.appId_);
          platform_ = visitor.visitInt(platform_ != 0, platform_,
                                       other.platform_ != 0, other.platform_);
          appVersion_ = visitor.visitString(!appVersion_.isEmpty(), appVersion_,
                                        !other.appVersion_.isEmpty(), other.appVersion_);
          deviceId_ = visitor.visitString(!deviceId_.isEmpty(), deviceId_,
                                        !other.deviceId_.isEmpty(), other.deviceId_);
          city_ = visitor.visitString(!city_.isEmpty(), city_,
                                        !other.city_.isEmpty(), other.city_);
          // When merging, other's items are appended after this object's items; items are not
          // merged with one another.
          metricItems_= visitor.visitList(metricItems_, other.metricItems_);
          userId_ = visitor.visitString(!userId_.isEmpty(), userId_,
                                        !other.userId_.isEmpty(), other.userId_);
          if (visitor == MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 = 1 << 3 | 2, the appId string.
                case 10: {
                  String s = input.readStringRequireUtf8();

                  appId_ = s;
                  break;
                }
                // Tag 16 = 2 << 3 | 0. The raw platform number is stored unchecked.
                case 16: {
                  int rawValue = input.readEnum();

                  platform_ = rawValue;
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  appVersion_ = s;
                  break;
                }
                // Tag 34 = 4 << 3 | 2, the deviceId string.
                case 34: {
                  String s = input.readStringRequireUtf8();

                  deviceId_ = s;
                  break;
                }
                // Tag 42 = 5 << 3 | 2, the city string.
                case 42: {
                  String s = input.readStringRequireUtf8();

                  city_ = s;
                  break;
                }
                // Tag 50 = 6 << 3 | 2. Each occurrence is one MetricItem.
                case 50: {
                  // The list starts as the shared empty list, so it is copied before the first
                  // item is added.
                  if (!metricItems_.isModifiable()) {
                    metricItems_ =
                        GeneratedMessageLite.mutableCopy(metricItems_);
                  }
                  // Each item is appended, so items keep their wire order.
                  metricItems_.add(
                      input.readMessage(MetricItem.parser(), extensionRegistry));
                  break;
                }
                // Tag 58 = 7 << 3 | 2, the userId string.
                case 58: {
                  String s = input.readStringRequireUtf8();

                  userId_ = s;
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Wrapped with the partly read Metric attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // Also reached by fall-through after parsing ends.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Lazily created shared parser, locking on Metric.class.
          if (PARSER == null) {
            synchronized (Metric.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default: {
          throw new UnsupportedOperationException();
        }
      }
    }


    // @@protoc_insertion_point(class_scope:Metric)
    private static final Metric DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Metric();
      // Freezing the default also freezes its empty item list through MAKE_IMMUTABLE.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Metric getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Metric> PARSER;

    public static Parser<Metric> parser() {
      // Returns the shared parser, creating it on first use.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  // @@protoc_insertion_point(outer_class_scope)
}
