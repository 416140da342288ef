package lr.network;

import com.bravemex.protobuf.MessageLite;

import java.util.Map;

import lr.utils.Utils;

public final class Network {
  public enum MethodType implements com.bravemex.protobuf.Internal.EnumLite {
    GET(0),
    HEAD(1),
    POST(2),
    PUT(3),
    DELETE(4),
    CONNECT(5),
    OPTIONS(6),
    TRACE(7),
    PATCH(8),
    UNRECOGNIZED(-1),
    ;

    /** 0; */
    public static final int GET_VALUE = 0;
    /** 1; */
    public static final int HEAD_VALUE = 1;
    /** 2; */
    public static final int POST_VALUE = 2;
    /** 3; */
    public static final int PUT_VALUE = 3;
    /** 4; */
    public static final int DELETE_VALUE = 4;
    /** 5; */
    public static final int CONNECT_VALUE = 5;
    /** 6; */
    public static final int OPTIONS_VALUE = 6;
    /** 7; */
    public static final int TRACE_VALUE = 7;
    /** 8; */
    public static final int PATCH_VALUE = 8;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static MethodType valueOf(int value) {
      return forNumber(value);
    }

    public static MethodType forNumber(int value) {
      switch (value) {
        case 0: return GET;
        case 1: return HEAD;
        case 2: return POST;
        case 3: return PUT;
        case 4: return DELETE;
        case 5: return CONNECT;
        case 6: return OPTIONS;
        case 7: return TRACE;
        case 8: return PATCH;
        default: return null;
      }
    }

    public static com.bravemex.protobuf.Internal.EnumLiteMap<MethodType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.bravemex.protobuf.Internal.EnumLiteMap<
        MethodType> internalValueMap =
          new com.bravemex.protobuf.Internal.EnumLiteMap<MethodType>() {
            public MethodType findValueByNumber(int number) {
              return MethodType.forNumber(number);
            }
          };

    public static com.bravemex.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return MethodTypeVerifier.INSTANCE;
    }

    public static final class MethodTypeVerifier implements 
         com.bravemex.protobuf.Internal.EnumVerifier { 
            static final com.bravemex.protobuf.Internal.EnumVerifier           INSTANCE = new MethodTypeVerifier();

            private MethodTypeVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
              return MethodType.forNumber(number) != null;
            }
          };

    private final int value;

    private MethodType(int value) {
      this.value = value;
    }
  }

  /**
   * Protobuf type {@code NetworkStatusEvent}
   */
  public static final class NetworkStatusEvent extends
      com.bravemex.protobuf.GeneratedMessageLite<
          NetworkStatusEvent, NetworkStatusEvent.Builder> implements
      NetworkStatusEventOrBuilder {
    
    // Use NetworkStatusEvent.newBuilder() to construct.
    private NetworkStatusEvent() {
    }
    public enum EffectiveType implements com.bravemex.protobuf.Internal.EnumLite {
      UNKNOWN(0),
      NONE(1),
      SLOW2G(2),
      TWOG(3),
      THREEG(4),
      FOURG(5),
      UNRECOGNIZED(-1),
      ;

      /** 0; */
      public static final int UNKNOWN_VALUE = 0;
      /** 1; */
      public static final int NONE_VALUE = 1;
      /** 2; */
      public static final int SLOW2G_VALUE = 2;
      /** 3; */
      public static final int TWOG_VALUE = 3;
      /** 4; */
      public static final int THREEG_VALUE = 4;
      /** 5; */
      public static final int FOURG_VALUE = 5;


      @Override
      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      /**
       * @param value The number of the enum to look for.
       * @return The enum associated with the given number.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static EffectiveType valueOf(int value) {
        return forNumber(value);
      }

      public static EffectiveType forNumber(int value) {
        switch (value) {
          case 0: return UNKNOWN;
          case 1: return NONE;
          case 2: return SLOW2G;
          case 3: return TWOG;
          case 4: return THREEG;
          case 5: return FOURG;
          default: return null;
        }
      }

      public static com.bravemex.protobuf.Internal.EnumLiteMap<EffectiveType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.bravemex.protobuf.Internal.EnumLiteMap<
          EffectiveType> internalValueMap =
            new com.bravemex.protobuf.Internal.EnumLiteMap<EffectiveType>() {
              public EffectiveType findValueByNumber(int number) {
                return EffectiveType.forNumber(number);
              }
            };

      public static com.bravemex.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return EffectiveTypeVerifier.INSTANCE;
      }

      public static final class EffectiveTypeVerifier implements 
           com.bravemex.protobuf.Internal.EnumVerifier { 
              static final com.bravemex.protobuf.Internal.EnumVerifier           INSTANCE = new EffectiveTypeVerifier();

              private EffectiveTypeVerifier() {
              }

              @Override
              public boolean isInRange(int number) {
                return EffectiveType.forNumber(number) != null;
              }
            };

      private final int value;

      private EffectiveType(int value) {
        this.value = value;
      }
    }

    public static final int ONLINE_FIELD_NUMBER = 1;
    private boolean online_;
    /**
     * bool online = 1;
     * @return The online.
     */
    @Override
    public boolean getOnline() {
      return online_;
    }
    /**
     * bool online = 1;
     * @param value The online to set.
     */
    private void setOnlineField(boolean value) {
      
      online_ = value;
    }
    /**
     * bool online = 1;
     */
    private void clearOnlineField() {
      
      online_ = false;
    }

    public static final int EFFECTIVETYPE_FIELD_NUMBER = 2;
    private int effectiveType_;
    /**
     * .NetworkStatusEvent.EffectiveType effectiveType = 2;
     * @return The enum numeric value on the wire for effectiveType.
     */
    @Override
    public int getEffectiveTypeValue() {
      return effectiveType_;
    }
    /**
     * .NetworkStatusEvent.EffectiveType effectiveType = 2;
     * @return The effectiveType.
     */
    @Override
    public EffectiveType getEffectiveType() {
      EffectiveType result = EffectiveType.forNumber(effectiveType_);
      return result == null ? EffectiveType.UNRECOGNIZED : result;
    }
    /**
     * .NetworkStatusEvent.EffectiveType effectiveType = 2;
     * @param value The enum numeric value on the wire for effectiveType to set.
     */
    private void setEffectiveTypeValueField(int value) {
        effectiveType_ = value;
    }
    /**
     * .NetworkStatusEvent.EffectiveType effectiveType = 2;
     * @param value The effectiveType to set.
     */
    private void setEffectiveTypeField(EffectiveType value) {
      effectiveType_ = value.getNumber();
      
    }
    /**
     * .NetworkStatusEvent.EffectiveType effectiveType = 2;
     */
    private void clearEffectiveTypeField() {
      
      effectiveType_ = 0;
    }

    public static NetworkStatusEvent parseFrom(
        java.nio.ByteBuffer data)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static NetworkStatusEvent parseFrom(
        java.nio.ByteBuffer data,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NetworkStatusEvent parseFrom(com.bravemex.protobuf.ByteString data)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static NetworkStatusEvent parseFrom(
        com.bravemex.protobuf.ByteString data,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NetworkStatusEvent parseFrom(byte[] data)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static NetworkStatusEvent parseFrom(
        byte[] data,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NetworkStatusEvent parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static NetworkStatusEvent parseFrom(
        java.io.InputStream input,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static NetworkStatusEvent parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static NetworkStatusEvent parseDelimitedFrom(
        java.io.InputStream input,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static NetworkStatusEvent parseFrom(
        com.bravemex.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static NetworkStatusEvent parseFrom(
        com.bravemex.protobuf.CodedInputStream input,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    
    public static Builder newBuilder(NetworkStatusEvent prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    
    /**
     * Protobuf type {@code NetworkStatusEvent}
     */
    public static final class Builder extends
        com.bravemex.protobuf.GeneratedMessageLite.Builder<
          NetworkStatusEvent, Builder> implements
        NetworkStatusEventOrBuilder {
      // Construct using NetworkStatusEvent.newBuilder()
      private Builder() {
        super(NetworkStatusEvent.getDefaultInstanceForBuilder());
      }


      /**
       * bool online = 1;
       * @return The online.
       */
      @Override
      public boolean getOnline() {
        return instance.getOnline();
      }
      /**
       * bool online = 1;
       * @param value The online to set.
       * @return This builder for chaining.
       */
      public Builder setOnline(boolean value) {
        copyOnWrite();
        instance.setOnlineField(value);
        return this;
      }
      /**
       * bool online = 1;
       * @return This builder for chaining.
       */
      public Builder clearOnline() {
        copyOnWrite();
        instance.clearOnlineField();
        return this;
      }

      /**
       * .NetworkStatusEvent.EffectiveType effectiveType = 2;
       * @return The enum numeric value on the wire for effectiveType.
       */
      @Override
      public int getEffectiveTypeValue() {
        return instance.getEffectiveTypeValue();
      }
      /**
       * .NetworkStatusEvent.EffectiveType effectiveType = 2;
       * @param value The enum numeric value on the wire for effectiveType to set.
       * @return This builder for chaining.
       */
      public Builder setEffectiveTypeValue(int value) {
        copyOnWrite();
        instance.setEffectiveTypeValueField(value);
        return this;
      }
      /**
       * .NetworkStatusEvent.EffectiveType effectiveType = 2;
       * @return The effectiveType.
       */
      @Override
      public EffectiveType getEffectiveType() {
        return instance.getEffectiveType();
      }
      /**
       * .NetworkStatusEvent.EffectiveType effectiveType = 2;
       * @param value The effectiveType to set.
       * @return This builder for chaining.
       */
      public Builder setEffectiveType(EffectiveType value) {
        copyOnWrite();
        instance.setEffectiveTypeField(value);
        return this;
      }
      /**
       * .NetworkStatusEvent.EffectiveType effectiveType = 2;
       * @return This builder for chaining.
       */
      public Builder clearEffectiveType() {
        copyOnWrite();
        instance.clearEffectiveTypeField();
        return this;
      }
    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
        com.bravemex.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new NetworkStatusEvent();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "online_",
            "effectiveType_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002" +
              "\f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.bravemex.protobuf.Parser<NetworkStatusEvent> parser = PARSER;
          if (parser == null) {
            synchronized (NetworkStatusEvent.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<NetworkStatusEvent>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final NetworkStatusEvent DEFAULT_INSTANCE;
    static {
      NetworkStatusEvent defaultInstance = new NetworkStatusEvent();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.bravemex.protobuf.GeneratedMessageLite.registerDefaultInstance(
        NetworkStatusEvent.class, defaultInstance);
    }

    public static NetworkStatusEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.bravemex.protobuf.Parser<NetworkStatusEvent> PARSER;

    public static com.bravemex.protobuf.Parser<NetworkStatusEvent> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    // Static entry points to the private field mutators.
    public static void setOnline2(NetworkStatusEvent event, boolean value) {
        event.setOnlineField(value);
    }

    public static void clearOnline2(NetworkStatusEvent event) {
        event.clearOnlineField();
    }

    public static void setEffectiveTypeValue2(NetworkStatusEvent event, int value) {
        event.setEffectiveTypeValueField(value);
    }

    public static void setEffectiveType2(NetworkStatusEvent event, EffectiveType value) {
        event.setEffectiveTypeField(value);
    }

    public static void clearEffectiveType2(NetworkStatusEvent event) {
        event.clearEffectiveTypeField();
    }

    public static NetworkStatusEvent getDefaultInstanceForBuilder() { return NetworkStatusEvent.getDefaultInstance(); }
  }
  public interface NetworkStatusEventOrBuilder extends
      com.bravemex.protobuf.MessageLiteOrBuilder {

    /**
     * bool online = 1;
     * @return The online.
     */
    boolean getOnline();

    /**
     * .NetworkStatusEvent.EffectiveType effectiveType = 2;
     * @return The enum numeric value on the wire for effectiveType.
     */
    int getEffectiveTypeValue();
    /**
     * .NetworkStatusEvent.EffectiveType effectiveType = 2;
     * @return The effectiveType.
     */
    NetworkStatusEvent.EffectiveType getEffectiveType();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }

  /**
   * Protobuf type {@code RequestEvent}
   */
  public static final class RequestEvent extends
      com.bravemex.protobuf.GeneratedMessageLite<
          RequestEvent, RequestEvent.Builder> implements
      RequestEventOrBuilder {
    
    // Use RequestEvent.newBuilder() to construct.
    private RequestEvent() {
      reqId_ = "";
      url_ = "";
      referrer_ = "";
      mode_ = "";
      credentials_ = "";
    }
    public static final int REQID_FIELD_NUMBER = 1;
    private String reqId_;
    /**
     * <code>string reqId = 1;</code>
     * @return The reqId.
     */
    @Override
    public String getReqId() {
      return reqId_;
    }
    /**
     * <code>string reqId = 1;</code>
     * @return The bytes for reqId.
     */
    @Override
    public com.bravemex.protobuf.ByteString
        getReqIdBytes() {
      return com.bravemex.protobuf.ByteString.copyFromUtf8(reqId_);
    }
    /**
     * <code>string reqId = 1;</code>
     * @param value The reqId to set.
     */
    private void setReqIdField(
        String value) {
      value.getClass();
  
      reqId_ = value;
    }
    /**
     * <code>string reqId = 1;</code>
     */
    private void clearReqIdField() {

      reqId_ = getDefaultInstance().getReqId();
    }
    /**
     * <code>string reqId = 1;</code>
     * @param value The bytes for reqId to set.
     */
    private void setReqIdBytesField(
        com.bravemex.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      reqId_ = value.toStringUtf8();
      
    }

    public static final int URL_FIELD_NUMBER = 2;
    private String url_;
    /**
     * <code>string url = 2;</code>
     * @return The url.
     */
    @Override
    public String getUrl() {
      return url_;
    }
    /**
     * <code>string url = 2;</code>
     * @return The bytes for url.
     */
    @Override
    public com.bravemex.protobuf.ByteString
        getUrlBytes() {
      return com.bravemex.protobuf.ByteString.copyFromUtf8(url_);
    }
    /**
     * <code>string url = 2;</code>
     * @param value The url to set.
     */
    private void setUrlField(
        String value) {
      value.getClass();
  
      url_ = value;
    }
    /**
     * <code>string url = 2;</code>
     */
    private void clearUrlField() {

      url_ = getDefaultInstance().getUrl();
    }
    /**
     * <code>string url = 2;</code>
     * @param value The bytes for url to set.
     */
    private void setUrlBytesField(
        com.bravemex.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      url_ = value.toStringUtf8();
      
    }

    public static final int HEADERS_FIELD_NUMBER = 3;
    public static final class HeadersDefaultEntryHolder {
      static final com.bravemex.protobuf.MapEntryLite<
          String, String> defaultEntry =
              com.bravemex.protobuf.MapEntryLite
          .<String, String>newDefaultInstance(
              com.bravemex.protobuf.WireFormat.FieldType.STRING,
              "",
              com.bravemex.protobuf.WireFormat.FieldType.STRING,
              "");

      private HeadersDefaultEntryHolder() {
      }
    }
    private com.bravemex.protobuf.MapFieldLite<
        String, String> headers_ = com.bravemex.protobuf.MapFieldLite.emptyMapField();
    private com.bravemex.protobuf.MapFieldLite<String, String>
    internalGetHeaders() {
      return headers_;
    }
    private com.bravemex.protobuf.MapFieldLite<String, String>
    internalGetMutableHeaders() {
      if (!headers_.isMutable()) {
        headers_ = headers_.mutableCopy();
      }
      return headers_;
    }
    @Override

    public int getHeadersCount() {
      return internalGetHeaders().size();
    }
    /**
     * <code>map&lt;string, string&gt; headers = 3;</code>
     */
    @Override

    public boolean containsHeaders(
        String key) {
      key.getClass();
      return internalGetHeaders().containsKey(key);
    }
    /**
     * Use {@link #getHeadersMap()} instead.
     */
    @Override
    @Deprecated
    public java.util.Map<String, String> getHeaders() {
      return getHeadersMap();
    }
    /**
     * <code>map&lt;string, string&gt; headers = 3;</code>
     */
    @Override

    public java.util.Map<String, String> getHeadersMap() {
      return java.util.Collections.unmodifiableMap(
          internalGetHeaders());}
    /**
     * <code>map&lt;string, string&gt; headers = 3;</code>
     */
    @Override

    public String getHeadersOrDefault(
        String key,
        String defaultValue) {
      key.getClass();
      com.bravemex.protobuf.MapFieldLite<String, String> map =
          internalGetHeaders();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, string&gt; headers = 3;</code>
     */
    @Override

    public String getHeadersOrThrow(
        String key) {
      key.getClass();
      com.bravemex.protobuf.MapFieldLite<String, String> map =
          internalGetHeaders();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    private java.util.Map<String, String>
    getMutableHeadersMapField() {
      return internalGetMutableHeaders();
    }

    public static final int BODY_FIELD_NUMBER = 4;
    private Utils.Value body_;
    /**
     * <code>.Value body = 4;</code>
     */
    @Override
    public boolean hasBody() {
      return body_ != null;
    }
    /**
     * <code>.Value body = 4;</code>
     * @return The body.
     */
    @Override
    public Utils.Value getBody() {
      return body_ == null ? Utils.Value.getDefaultInstance() : body_;
    }
    /**
     * <code>.Value body = 4;</code>
     */
    private void setBodyField(Utils.Value value) {
      value.getClass();
  body_ = value;
      
      }
    /**
     * <code>.Value body = 4;</code>
     */
    private void clearBodyField() { body_ = null;}
    /**
     * <code>.Value body = 4;</code>
     */
    private void mergeBodyField(Utils.Value value) {
      value.getClass();
  if (body_ != null &&
        body_ != Utils.Value.getDefaultInstance()) {
      body_ =
        Utils.Value.newBuilder(body_).mergeFrom(value).buildPartial();
    } else {
      body_ = value;
    }
    }

    public static final int METHOD_FIELD_NUMBER = 5;
    private int method_;
    /**
     * <code>.MethodType method = 5;</code>
     * @return The enum numeric value on the wire for method.
     */
    @Override
    public int getMethodValue() {
      return method_;
    }
    /**
     * <code>.MethodType method = 5;</code>
     * @return The method.
     */
    @Override
    public MethodType getMethod() {
      MethodType result = MethodType.forNumber(method_);
      return result == null ? MethodType.UNRECOGNIZED : result;
    }
    /**
     * <code>.MethodType method = 5;</code>
     * @param value The enum numeric value on the wire for method to set.
     */
    private void setMethodValueField(int value) {
        method_ = value;
    }
    /**
     * <code>.MethodType method = 5;</code>
     * @param value The method to set.
     */
    private void setMethodField(MethodType value) {
      method_ = value.getNumber();
      
    }
    /**
     * <code>.MethodType method = 5;</code>
     */
    private void clearMethodField() {
      
      method_ = 0;
    }

    public static final int REFERRER_FIELD_NUMBER = 6;
    private String referrer_;
    /**
     * <code>string referrer = 6;</code>
     * @return The referrer.
     */
    @Override
    public String getReferrer() {
      return referrer_;
    }
    /**
     * <code>string referrer = 6;</code>
     * @return The bytes for referrer.
     */
    @Override
    public com.bravemex.protobuf.ByteString
        getReferrerBytes() {
      return com.bravemex.protobuf.ByteString.copyFromUtf8(referrer_);
    }
    /**
     * <code>string referrer = 6;</code>
     * @param value The referrer to set.
     */
    private void setReferrerField(
        String value) {
      value.getClass();
  
      referrer_ = value;
    }
    /**
     * <code>string referrer = 6;</code>
     */
    private void clearReferrerField() {

      referrer_ = getDefaultInstance().getReferrer();
    }
    /**
     * <code>string referrer = 6;</code>
     * @param value The bytes for referrer to set.
     */
    private void setReferrerBytesField(
        com.bravemex.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      referrer_ = value.toStringUtf8();
      
    }

    public static final int MODE_FIELD_NUMBER = 7;
    private String mode_;
    /**
     * <code>string mode = 7;</code>
     * @return The mode.
     */
    @Override
    public String getMode() {
      return mode_;
    }
    /**
     * <code>string mode = 7;</code>
     * @return The bytes for mode.
     */
    @Override
    public com.bravemex.protobuf.ByteString
        getModeBytes() {
      return com.bravemex.protobuf.ByteString.copyFromUtf8(mode_);
    }
    /**
     * <code>string mode = 7;</code>
     * @param value The mode to set.
     */
    private void setModeField(
        String value) {
      value.getClass();
  
      mode_ = value;
    }
    /**
     * <code>string mode = 7;</code>
     */
    private void clearModeField() {

      mode_ = getDefaultInstance().getMode();
    }
    /**
     * <code>string mode = 7;</code>
     * @param value The bytes for mode to set.
     */
    private void setModeBytesField(
        com.bravemex.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      mode_ = value.toStringUtf8();
      
    }

    public static final int CREDENTIALS_FIELD_NUMBER = 8;
    private String credentials_;
    /**
     * <code>string credentials = 8;</code>
     * @return The credentials.
     */
    @Override
    public String getCredentials() {
      return credentials_;
    }
    /**
     * <code>string credentials = 8;</code>
     * @return The bytes for credentials.
     */
    @Override
    public com.bravemex.protobuf.ByteString
        getCredentialsBytes() {
      return com.bravemex.protobuf.ByteString.copyFromUtf8(credentials_);
    }
    /**
     * <code>string credentials = 8;</code>
     * @param value The credentials to set.
     */
    private void setCredentialsField(
        String value) {
      value.getClass();
  
      credentials_ = value;
    }
    /**
     * <code>string credentials = 8;</code>
     */
    private void clearCredentialsField() {

      credentials_ = getDefaultInstance().getCredentials();
    }
    /**
     * <code>string credentials = 8;</code>
     * @param value The bytes for credentials to set.
     */
    private void setCredentialsBytesField(
        com.bravemex.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      credentials_ = value.toStringUtf8();
      
    }

    public static RequestEvent parseFrom(
        java.nio.ByteBuffer data)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RequestEvent parseFrom(
        java.nio.ByteBuffer data,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RequestEvent parseFrom(com.bravemex.protobuf.ByteString data)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RequestEvent parseFrom(
        com.bravemex.protobuf.ByteString data,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RequestEvent parseFrom(byte[] data)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RequestEvent parseFrom(
        byte[] data,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RequestEvent parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static RequestEvent parseFrom(
        java.io.InputStream input,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RequestEvent parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RequestEvent parseDelimitedFrom(
        java.io.InputStream input,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RequestEvent parseFrom(
        com.bravemex.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static RequestEvent parseFrom(
        com.bravemex.protobuf.CodedInputStream input,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    
    public static Builder newBuilder(RequestEvent prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    
    /**
     * Protobuf type {@code RequestEvent}
     */
    public static final class Builder extends
        com.bravemex.protobuf.GeneratedMessageLite.Builder<
          RequestEvent, Builder> implements
        RequestEventOrBuilder {
      // Construct using RequestEvent.newBuilder()
      private Builder() {
        super(RequestEvent.getDefaultInstanceForBuilder());
      }

      /**
       * <code>string reqId = 1;</code>
       * @return The reqId.
       */
      @Override
      public String getReqId() {
        return instance.getReqId();
      }
      /**
       * <code>string reqId = 1;</code>
       * @return The bytes for reqId.
       */
      @Override
      public com.bravemex.protobuf.ByteString
          getReqIdBytes() {
        return instance.getReqIdBytes();
      }
      /**
       * <code>string reqId = 1;</code>
       * @param value The reqId to set.
       * @return This builder for chaining.
       */
      public Builder setReqId(
          String value) {
        copyOnWrite();
        instance.setReqIdField(value);
        return this;
      }
      /**
       * <code>string reqId = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearReqId() {
        copyOnWrite();
        instance.clearReqIdField();
        return this;
      }
      /**
       * <code>string reqId = 1;</code>
       * @param value The bytes for reqId to set.
       * @return This builder for chaining.
       */
      public Builder setReqIdBytes(
          com.bravemex.protobuf.ByteString value) {
        copyOnWrite();
        instance.setReqIdBytesField(value);
        return this;
      }

      /**
       * <code>string url = 2;</code>
       * @return The url.
       */
      @Override
      public String getUrl() {
        return instance.getUrl();
      }
      /**
       * <code>string url = 2;</code>
       * @return The bytes for url.
       */
      @Override
      public com.bravemex.protobuf.ByteString
          getUrlBytes() {
        return instance.getUrlBytes();
      }
      /**
       * <code>string url = 2;</code>
       * @param value The url to set.
       * @return This builder for chaining.
       */
      public Builder setUrl(
          String value) {
        copyOnWrite();
        instance.setUrlField(value);
        return this;
      }
      /**
       * <code>string url = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearUrl() {
        copyOnWrite();
        instance.clearUrlField();
        return this;
      }
      /**
       * <code>string url = 2;</code>
       * @param value The bytes for url to set.
       * @return This builder for chaining.
       */
      public Builder setUrlBytes(
          com.bravemex.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUrlBytesField(value);
        return this;
      }


      @Override

      public int getHeadersCount() {
        return instance.getHeadersMap().size();
      }
      /**
       * <code>map&lt;string, string&gt; headers = 3;</code>
       */
      @Override
      public boolean containsHeaders(
          String key) {
        key.getClass();
        return instance.getHeadersMap().containsKey(key);
      }
      /**
       * Use {@link #getHeadersMap()} instead.
       */
      @Override
      @Deprecated
      public java.util.Map<String, String> getHeaders() {
        return getHeadersMap();
      }
      /**
       * <code>map&lt;string, string&gt; headers = 3;</code>
       */
      @Override

      public java.util.Map<String, String> getHeadersMap() {
        return java.util.Collections.unmodifiableMap(
            instance.getHeadersMap());
      }
      /**
       * <code>map&lt;string, string&gt; headers = 3;</code>
       */
      @Override

      public String getHeadersOrDefault(
          String key,
          String defaultValue) {
        key.getClass();
        java.util.Map<String, String> map =
            instance.getHeadersMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;

      }
      /**
       * <code>map&lt;string, string&gt; headers = 3;</code>
       */
      @Override

      public String getHeadersOrThrow(
          String key) {
        key.getClass();
        java.util.Map<String, String> map =
            instance.getHeadersMap();
        if (!map.containsKey(key)) {
          throw new IllegalArgumentException();
        }
        return map.get(key);
      }

      public Builder clearHeaders() {
        copyOnWrite();
        RequestEvent.getMutableHeadersMap(instance).clear();
        return this;
      }
      /**
       * <code>map&lt;string, string&gt; headers = 3;</code>
       */

      public Builder removeHeaders(
          String key) {
        key.getClass();
          copyOnWrite();
          RequestEvent.getMutableHeadersMap(instance).remove(key);
          return this;
      }
      /**
       * <code>map&lt;string, string&gt; headers = 3;</code>
       */
      public Builder putHeaders(
          String key,
          String value) {
        key.getClass();
        value.getClass();
        copyOnWrite();
        RequestEvent.getMutableHeadersMap(instance).put(key, value);
        return this;
      }
      /**
       * <code>map&lt;string, string&gt; headers = 3;</code>
       */
      public Builder putAllHeaders(
          java.util.Map<String, String> values) {
        copyOnWrite();
        RequestEvent.getMutableHeadersMap(instance).putAll(values);
        return this;
      }

      /**
       * <code>.Value body = 4;</code>
       */
      @Override
      public boolean hasBody() {
        return instance.hasBody();
      }
      /**
       * <code>.Value body = 4;</code>
       * @return The body.
       */
      @Override
      public Utils.Value getBody() {
        return instance.getBody();
      }
      /**
       * <code>.Value body = 4;</code>
       */
      public Builder setBody(Utils.Value value) {
        copyOnWrite();
        instance.setBodyField(value);
        return this;
        }
      /**
       * <code>.Value body = 4;</code>
       */
      public Builder setBody(
          Utils.Value.Builder builderForValue) {
        copyOnWrite();
        instance.setBodyField(builderForValue.build());
        return this;
      }
      /**
       * <code>.Value body = 4;</code>
       */
      public Builder mergeBody(Utils.Value value) {
        copyOnWrite();
        instance.mergeBodyField(value);
        return this;
      }
      /**
       * <code>.Value body = 4;</code>
       */
      public Builder clearBody() {  copyOnWrite();
        instance.clearBodyField();
        return this;
      }

      /**
       * <code>.MethodType method = 5;</code>
       * @return The enum numeric value on the wire for method.
       */
      @Override
      public int getMethodValue() {
        return instance.getMethodValue();
      }
      /**
       * <code>.MethodType method = 5;</code>
       * @param value The enum numeric value on the wire for method to set.
       * @return This builder for chaining.
       */
      public Builder setMethodValue(int value) {
        copyOnWrite();
        instance.setMethodValueField(value);
        return this;
      }
      /**
       * <code>.MethodType method = 5;</code>
       * @return The method.
       */
      @Override
      public MethodType getMethod() {
        return instance.getMethod();
      }
      /**
       * <code>.MethodType method = 5;</code>
       * @param value The method to set.
       * @return This builder for chaining.
       */
      public Builder setMethod(MethodType value) {
        copyOnWrite();
        instance.setMethodField(value);
        return this;
      }
      /**
       * <code>.MethodType method = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearMethod() {
        copyOnWrite();
        instance.clearMethodField();
        return this;
      }

      /**
       * <code>string referrer = 6;</code>
       * @return The referrer.
       */
      @Override
      public String getReferrer() {
        return instance.getReferrer();
      }
      /**
       * <code>string referrer = 6;</code>
       * @return The bytes for referrer.
       */
      @Override
      public com.bravemex.protobuf.ByteString
          getReferrerBytes() {
        return instance.getReferrerBytes();
      }
      /**
       * <code>string referrer = 6;</code>
       * @param value The referrer to set.
       * @return This builder for chaining.
       */
      public Builder setReferrer(
          String value) {
        copyOnWrite();
        instance.setReferrerField(value);
        return this;
      }
      /**
       * <code>string referrer = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearReferrer() {
        copyOnWrite();
        instance.clearReferrerField();
        return this;
      }
      /**
       * <code>string referrer = 6;</code>
       * @param value The bytes for referrer to set.
       * @return This builder for chaining.
       */
      public Builder setReferrerBytes(
          com.bravemex.protobuf.ByteString value) {
        copyOnWrite();
        instance.setReferrerBytesField(value);
        return this;
      }

      /**
       * <code>string mode = 7;</code>
       * @return The mode.
       */
      @Override
      public String getMode() {
        return instance.getMode();
      }
      /**
       * <code>string mode = 7;</code>
       * @return The bytes for mode.
       */
      @Override
      public com.bravemex.protobuf.ByteString
          getModeBytes() {
        return instance.getModeBytes();
      }
      /**
       * <code>string mode = 7;</code>
       * @param value The mode to set.
       * @return This builder for chaining.
       */
      public Builder setMode(
          String value) {
        copyOnWrite();
        instance.setModeField(value);
        return this;
      }
      /**
       * <code>string mode = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearMode() {
        copyOnWrite();
        instance.clearModeField();
        return this;
      }
      /**
       * <code>string mode = 7;</code>
       * @param value The bytes for mode to set.
       * @return This builder for chaining.
       */
      public Builder setModeBytes(
          com.bravemex.protobuf.ByteString value) {
        copyOnWrite();
        instance.setModeBytesField(value);
        return this;
      }

      /**
       * <code>string credentials = 8;</code>
       * @return The credentials.
       */
      @Override
      public String getCredentials() {
        return instance.getCredentials();
      }
      /**
       * <code>string credentials = 8;</code>
       * @return The bytes for credentials.
       */
      @Override
      public com.bravemex.protobuf.ByteString
          getCredentialsBytes() {
        return instance.getCredentialsBytes();
      }
      /**
       * <code>string credentials = 8;</code>
       * @param value The credentials to set.
       * @return This builder for chaining.
       */
      public Builder setCredentials(
          String value) {
        copyOnWrite();
        instance.setCredentialsField(value);
        return this;
      }
      /**
       * <code>string credentials = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearCredentials() {
        copyOnWrite();
        instance.clearCredentialsField();
        return this;
      }
      /**
       * <code>string credentials = 8;</code>
       * @param value The bytes for credentials to set.
       * @return This builder for chaining.
       */
      public Builder setCredentialsBytes(
          com.bravemex.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCredentialsBytesField(value);
        return this;
      }
    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
        com.bravemex.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new RequestEvent();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "reqId_",
            "url_",
            "headers_",
            HeadersDefaultEntryHolder.defaultEntry,
            "body_",
            "method_",
            "referrer_",
            "mode_",
            "credentials_",
          };
          String info =
              "\u0000\b\u0000\u0000\u0001\b\b\u0001\u0000\u0000\u0001\u0208\u0002\u0208\u0003" +
              "2\u0004\t\u0005\f\u0006\u0208\u0007\u0208\b\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.bravemex.protobuf.Parser<RequestEvent> parser = PARSER;
          if (parser == null) {
            synchronized (RequestEvent.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<RequestEvent>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final RequestEvent DEFAULT_INSTANCE;
    static {
      RequestEvent defaultInstance = new RequestEvent();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.bravemex.protobuf.GeneratedMessageLite.registerDefaultInstance(
        RequestEvent.class, defaultInstance);
    }

    public static RequestEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.bravemex.protobuf.Parser<RequestEvent> PARSER;

    public static com.bravemex.protobuf.Parser<RequestEvent> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    // Static entry points to the private field mutators.
    public static void setUrl2(RequestEvent event, String value) {
        event.setUrlField(value);
    }

    public static void setBody2(RequestEvent event, Utils.Value value) {
        event.setBodyField(value);
    }

    public static void clearBody2(RequestEvent event) {
        event.clearBodyField();
    }

    public static void mergeBody2(RequestEvent event, Utils.Value value) {
        event.mergeBodyField(value);
    }

    public static void clearMethod2(RequestEvent event) {
        event.clearMethodField();
    }

    public static void setReferrer2(RequestEvent event, String value) {
        event.setReferrerField(value);
    }

    public static void clearReferrer2(RequestEvent event) {
        event.clearReferrerField();
    }

    public static void setMode2(RequestEvent event, String value) {
        event.setModeField(value);
    }

    public static void clearMode2(RequestEvent event) {
        event.clearModeField();
    }

    public static void setCredentials2(RequestEvent event, String value) {
        event.setCredentialsField(value);
    }

    public static void clearReqId2(RequestEvent event) {
        event.clearReqIdField();
    }

    public static void clearUrl2(RequestEvent event) {
        event.clearUrlField();
    }

    public static void clearCredentials3(RequestEvent event) {
        event.clearCredentialsField();
    }

    public static void setReqId2(RequestEvent event, String value) {
        event.setReqIdField(value);
    }

    public static void setMethod2(RequestEvent event, MethodType value) {
        event.setMethodField(value);
    }

    public static void setReqIdBytes2(RequestEvent event, com.bravemex.protobuf.ByteString value) {
        event.setReqIdBytesField(value);
    }

    public static void setUrlBytes2(RequestEvent event, com.bravemex.protobuf.ByteString value) {
        event.setUrlBytesField(value);
    }

    public static void setReferrerBytes2(RequestEvent event, com.bravemex.protobuf.ByteString value) {
        event.setReferrerBytesField(value);
    }

    public static void setModeBytes2(RequestEvent event, com.bravemex.protobuf.ByteString value) {
        event.setModeBytesField(value);
    }

    public static void setCredentialsBytes2(RequestEvent event, com.bravemex.protobuf.ByteString value) {
        event.setCredentialsBytesField(value);
    }

    public static void setMethodValue2(RequestEvent event, int value) {
        event.setMethodValueField(value);
    }

    public static RequestEvent getDefaultInstanceForBuilder() { return RequestEvent.getDefaultInstance(); }

    public static Map getMutableHeadersMap(RequestEvent event) { return event.getMutableHeadersMapField(); }
  }
  public interface RequestEventOrBuilder extends
      com.bravemex.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string reqId = 1;</code>
     * @return The reqId.
     */
    String getReqId();
    /**
     * <code>string reqId = 1;</code>
     * @return The bytes for reqId.
     */
    com.bravemex.protobuf.ByteString
        getReqIdBytes();

    /**
     * <code>string url = 2;</code>
     * @return The url.
     */
    String getUrl();
    /**
     * <code>string url = 2;</code>
     * @return The bytes for url.
     */
    com.bravemex.protobuf.ByteString
        getUrlBytes();

    /**
     * Use {@link #getHeadersMap()} instead.
     */
    @Deprecated
    java.util.Map<String, String>
    getHeaders();
    /**
     * <code>map&lt;string, string&gt; headers = 3;</code>
     */

    int getHeadersCount();
    /**
     * <code>map&lt;string, string&gt; headers = 3;</code>
     */

    boolean containsHeaders(
        String key);
    /**
     * <code>map&lt;string, string&gt; headers = 3;</code>
     */

    java.util.Map<String, String>
    getHeadersMap();
    /**
     * <code>map&lt;string, string&gt; headers = 3;</code>
     */

    String getHeadersOrDefault(
        String key,
        String defaultValue);
    /**
     * <code>map&lt;string, string&gt; headers = 3;</code>
     */

    String getHeadersOrThrow(
        String key);

    /**
     * <code>.Value body = 4;</code>
     */
    boolean hasBody();
    /**
     * <code>.Value body = 4;</code>
     * @return The body.
     */
    Utils.Value getBody();

    /**
     * <code>.MethodType method = 5;</code>
     * @return The enum numeric value on the wire for method.
     */
    int getMethodValue();
    /**
     * <code>.MethodType method = 5;</code>
     * @return The method.
     */
    MethodType getMethod();

    /**
     * <code>string referrer = 6;</code>
     * @return The referrer.
     */
    String getReferrer();
    /**
     * <code>string referrer = 6;</code>
     * @return The bytes for referrer.
     */
    com.bravemex.protobuf.ByteString
        getReferrerBytes();

    /**
     * <code>string mode = 7;</code>
     * @return The mode.
     */
    String getMode();
    /**
     * <code>string mode = 7;</code>
     * @return The bytes for mode.
     */
    com.bravemex.protobuf.ByteString
        getModeBytes();

    /**
     * <code>string credentials = 8;</code>
     * @return The credentials.
     */
    String getCredentials();
    /**
     * <code>string credentials = 8;</code>
     * @return The bytes for credentials.
     */
    com.bravemex.protobuf.ByteString
        getCredentialsBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }

  /**
   * Protobuf type {@code ResponseEvent}
   */
  public static final class ResponseEvent extends
      com.bravemex.protobuf.GeneratedMessageLite<
          ResponseEvent, ResponseEvent.Builder> implements
      ResponseEventOrBuilder {
    
    // Use ResponseEvent.newBuilder() to construct.
    private ResponseEvent() {
      reqId_ = "";
      url_ = "";
      release_ = "";
      browserUseragent_ = "";
      userName_ = "";
      userEmail_ = "";
      ip_ = "";
      operationName_ = "";
      operationType_ = "";
      browserHref_ = "";
    }
    public static final int REQID_FIELD_NUMBER = 1;
    private String reqId_;
    /**
     * <code>string reqId = 1;</code>
     * @return The reqId.
     */
    @Override
    public String getReqId() {
      return reqId_;
    }
    /**
     * <code>string reqId = 1;</code>
     * @return The bytes for reqId.
     */
    @Override
    public com.bravemex.protobuf.ByteString
        getReqIdBytes() {
      return com.bravemex.protobuf.ByteString.copyFromUtf8(reqId_);
    }
    /**
     * <code>string reqId = 1;</code>
     * @param value The reqId to set.
     */
    private void setReqIdField(
        String value) {
      value.getClass();
  
      reqId_ = value;
    }
    /**
     * <code>string reqId = 1;</code>
     */
    private void clearReqIdField() {

      reqId_ = getDefaultInstance().getReqId();
    }
    /**
     * <code>string reqId = 1;</code>
     * @param value The bytes for reqId to set.
     */
    private void setReqIdBytesField(
        com.bravemex.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      reqId_ = value.toStringUtf8();
      
    }

    public static final int STATUS_FIELD_NUMBER = 2;
    private int status_;
    /**
     * <code>int32 status = 2;</code>
     * @return The status.
     */
    @Override
    public int getStatus() {
      return status_;
    }
    /**
     * <code>int32 status = 2;</code>
     * @param value The status to set.
     */
    private void setStatusField(int value) {
      
      status_ = value;
    }
    /**
     * <code>int32 status = 2;</code>
     */
    private void clearStatusField() {
      
      status_ = 0;
    }

    public static final int HEADERS_FIELD_NUMBER = 3;
    public static final class HeadersDefaultEntryHolder {
      static final com.bravemex.protobuf.MapEntryLite<
          String, String> defaultEntry =
              com.bravemex.protobuf.MapEntryLite
          .<String, String>newDefaultInstance(
              com.bravemex.protobuf.WireFormat.FieldType.STRING,
              "",
              com.bravemex.protobuf.WireFormat.FieldType.STRING,
              "");

      private HeadersDefaultEntryHolder() {
      }
    }
    private com.bravemex.protobuf.MapFieldLite<
        String, String> headers_ = com.bravemex.protobuf.MapFieldLite.emptyMapField();
    private com.bravemex.protobuf.MapFieldLite<String, String>
    internalGetHeaders() {
      return headers_;
    }
    private com.bravemex.protobuf.MapFieldLite<String, String>
    internalGetMutableHeaders() {
      if (!headers_.isMutable()) {
        headers_ = headers_.mutableCopy();
      }
      return headers_;
    }
    @Override

    public int getHeadersCount() {
      return internalGetHeaders().size();
    }
    /**
     * <code>map&lt;string, string&gt; headers = 3;</code>
     */
    @Override

    public boolean containsHeaders(
        String key) {
      key.getClass();
      return internalGetHeaders().containsKey(key);
    }
    /**
     * Use {@link #getHeadersMap()} instead.
     */
    @Override
    @Deprecated
    public java.util.Map<String, String> getHeaders() {
      return getHeadersMap();
    }
    /**
     * <code>map&lt;string, string&gt; headers = 3;</code>
     */
    @Override

    public java.util.Map<String, String> getHeadersMap() {
      return java.util.Collections.unmodifiableMap(
          internalGetHeaders());}
    /**
     * <code>map&lt;string, string&gt; headers = 3;</code>
     */
    @Override

    public String getHeadersOrDefault(
        String key,
        String defaultValue) {
      key.getClass();
      com.bravemex.protobuf.MapFieldLite<String, String> map =
          internalGetHeaders();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, string&gt; headers = 3;</code>
     */
    @Override

    public String getHeadersOrThrow(
        String key) {
      key.getClass();
      com.bravemex.protobuf.MapFieldLite<String, String> map =
          internalGetHeaders();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    private java.util.Map<String, String>
    getMutableHeadersMapField() {
      return internalGetMutableHeaders();
    }

    public static final int BODY_FIELD_NUMBER = 4;
    private Utils.Value body_;
    /**
     * <code>.Value body = 4;</code>
     */
    @Override
    public boolean hasBody() {
      return body_ != null;
    }
    /**
     * <code>.Value body = 4;</code>
     * @return The body.
     */
    @Override
    public Utils.Value getBody() {
      return body_ == null ? Utils.Value.getDefaultInstance() : body_;
    }
    /**
     * <code>.Value body = 4;</code>
     */
    private void setBodyField(Utils.Value value) {
      value.getClass();
  body_ = value;
      
      }
    /**
     * <code>.Value body = 4;</code>
     */
    private void clearBodyField() { body_ = null;}
    /**
     * <code>.Value body = 4;</code>
     */
    private void mergeBodyField(Utils.Value value) {
      value.getClass();
  if (body_ != null &&
        body_ != Utils.Value.getDefaultInstance()) {
      body_ =
        Utils.Value.newBuilder(body_).mergeFrom(value).buildPartial();
    } else {
      body_ = value;
    }
    }

    public static final int URL_FIELD_NUMBER = 5;
    private String url_;
    /**
     * <code>string url = 5;</code>
     * @return The url.
     */
    @Override
    public String getUrl() {
      return url_;
    }
    /**
     * <code>string url = 5;</code>
     * @return The bytes for url.
     */
    @Override
    public com.bravemex.protobuf.ByteString
        getUrlBytes() {
      return com.bravemex.protobuf.ByteString.copyFromUtf8(url_);
    }
    /**
     * <code>string url = 5;</code>
     * @param value The url to set.
     */
    private void setUrlField(
        String value) {
      value.getClass();
  
      url_ = value;
    }
    /**
     * <code>string url = 5;</code>
     */
    private void clearUrlField() {

      url_ = getDefaultInstance().getUrl();
    }
    /**
     * <code>string url = 5;</code>
     * @param value The bytes for url to set.
     */
    private void setUrlBytesField(
        com.bravemex.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      url_ = value.toStringUtf8();
      
    }

    public static final int COUNT_FIELD_NUMBER = 6;
    private int count_;
    /**
     * <code>int32 count = 6;</code>
     * @return The count.
     */
    @Override
    public int getCount() {
      return count_;
    }
    /**
     * <code>int32 count = 6;</code>
     * @param value The count to set.
     */
    private void setCountField(int value) {
      
      count_ = value;
    }
    /**
     * <code>int32 count = 6;</code>
     */
    private void clearCountField() {
      
      count_ = 0;
    }

    public static final int RELEASE_FIELD_NUMBER = 7;
    private String release_;
    /**
     * <code>string release = 7;</code>
     * @return The release.
     */
    @Override
    public String getRelease() {
      return release_;
    }
    /**
     * <code>string release = 7;</code>
     * @return The bytes for release.
     */
    @Override
    public com.bravemex.protobuf.ByteString
        getReleaseBytes() {
      return com.bravemex.protobuf.ByteString.copyFromUtf8(release_);
    }
    /**
     * <code>string release = 7;</code>
     * @param value The release to set.
     */
    private void setReleaseField(
        String value) {
      value.getClass();
  
      release_ = value;
    }
    /**
     * <code>string release = 7;</code>
     */
    private void clearReleaseField() {

      release_ = getDefaultInstance().getRelease();
    }
    /**
     * <code>string release = 7;</code>
     * @param value The bytes for release to set.
     */
    private void setReleaseBytesField(
        com.bravemex.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      release_ = value.toStringUtf8();
      
    }

    public static final int BROWSERUSERAGENT_FIELD_NUMBER = 8;
    private String browserUseragent_;
    /**
     * <code>string browserUseragent = 8;</code>
     * @return The browserUseragent.
     */
    @Override
    public String getBrowserUseragent() {
      return browserUseragent_;
    }
    /**
     * <code>string browserUseragent = 8;</code>
     * @return The bytes for browserUseragent.
     */
    @Override
    public com.bravemex.protobuf.ByteString
        getBrowserUseragentBytes() {
      return com.bravemex.protobuf.ByteString.copyFromUtf8(browserUseragent_);
    }
    /**
     * <code>string browserUseragent = 8;</code>
     * @param value The browserUseragent to set.
     */
    private void setBrowserUseragentField(
        String value) {
      value.getClass();
  
      browserUseragent_ = value;
    }
    /**
     * <code>string browserUseragent = 8;</code>
     */
    private void clearBrowserUseragentField() {

      browserUseragent_ = getDefaultInstance().getBrowserUseragent();
    }
    /**
     * <code>string browserUseragent = 8;</code>
     * @param value The bytes for browserUseragent to set.
     */
    private void setBrowserUseragentBytesField(
        com.bravemex.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      browserUseragent_ = value.toStringUtf8();
      
    }

    public static final int USERNAME_FIELD_NUMBER = 9;
    private String userName_;
    /**
     * <code>string userName = 9;</code>
     * @return The userName.
     */
    @Override
    public String getUserName() {
      return userName_;
    }
    /**
     * <code>string userName = 9;</code>
     * @return The bytes for userName.
     */
    @Override
    public com.bravemex.protobuf.ByteString
        getUserNameBytes() {
      return com.bravemex.protobuf.ByteString.copyFromUtf8(userName_);
    }
    /**
     * <code>string userName = 9;</code>
     * @param value The userName to set.
     */
    private void setUserNameField(
        String value) {
      value.getClass();
  
      userName_ = value;
    }
    /**
     * <code>string userName = 9;</code>
     */
    private void clearUserNameField() {

      userName_ = getDefaultInstance().getUserName();
    }
    /**
     * <code>string userName = 9;</code>
     * @param value The bytes for userName to set.
     */
    private void setUserNameBytesField(
        com.bravemex.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      userName_ = value.toStringUtf8();
      
    }

    public static final int USEREMAIL_FIELD_NUMBER = 10;
    private String userEmail_;
    /**
     * <code>string userEmail = 10;</code>
     * @return The userEmail.
     */
    @Override
    public String getUserEmail() {
      return userEmail_;
    }
    /**
     * <code>string userEmail = 10;</code>
     * @return The bytes for userEmail.
     */
    @Override
    public com.bravemex.protobuf.ByteString
        getUserEmailBytes() {
      return com.bravemex.protobuf.ByteString.copyFromUtf8(userEmail_);
    }
    /**
     * <code>string userEmail = 10;</code>
     * @param value The userEmail to set.
     */
    private void setUserEmailField(
        String value) {
      value.getClass();
  
      userEmail_ = value;
    }
    /**
     * <code>string userEmail = 10;</code>
     */
    private void clearUserEmailField() {

      userEmail_ = getDefaultInstance().getUserEmail();
    }
    /**
     * <code>string userEmail = 10;</code>
     * @param value The bytes for userEmail to set.
     */
    private void setUserEmailBytesField(
        com.bravemex.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      userEmail_ = value.toStringUtf8();
      
    }

    public static final int IP_FIELD_NUMBER = 11;
    private String ip_;
    /**
     * <code>string ip = 11;</code>
     * @return The ip.
     */
    @Override
    public String getIp() {
      return ip_;
    }
    /**
     * <code>string ip = 11;</code>
     * @return The bytes for ip.
     */
    @Override
    public com.bravemex.protobuf.ByteString
        getIpBytes() {
      return com.bravemex.protobuf.ByteString.copyFromUtf8(ip_);
    }
    /**
     * <code>string ip = 11;</code>
     * @param value The ip to set.
     */
    private void setIpField(
        String value) {
      value.getClass();
  
      ip_ = value;
    }
    /**
     * <code>string ip = 11;</code>
     */
    private void clearIpField() {

      ip_ = getDefaultInstance().getIp();
    }
    /**
     * <code>string ip = 11;</code>
     * @param value The bytes for ip to set.
     */
    private void setIpBytesField(
        com.bravemex.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      ip_ = value.toStringUtf8();
      
    }

    public static final int METHOD_FIELD_NUMBER = 12;
    private int method_;
    /**
     * <code>.MethodType method = 12;</code>
     * @return The enum numeric value on the wire for method.
     */
    @Override
    public int getMethodValue() {
      return method_;
    }
    /**
     * <code>.MethodType method = 12;</code>
     * @return The method.
     */
    @Override
    public MethodType getMethod() {
      MethodType result = MethodType.forNumber(method_);
      return result == null ? MethodType.UNRECOGNIZED : result;
    }
    /**
     * <code>.MethodType method = 12;</code>
     * @param value The enum numeric value on the wire for method to set.
     */
    private void setMethodValueField(int value) {
        method_ = value;
    }
    /**
     * <code>.MethodType method = 12;</code>
     * @param value The method to set.
     */
    private void setMethodField(MethodType value) {
      method_ = value.getNumber();
      
    }
    /**
     * <code>.MethodType method = 12;</code>
     */
    private void clearMethodField() {
      
      method_ = 0;
    }

    public static final int DURATION_FIELD_NUMBER = 13;
    private double duration_;
    /**
     * <code>double duration = 13;</code>
     * @return The duration.
     */
    @Override
    public double getDuration() {
      return duration_;
    }
    /**
     * <code>double duration = 13;</code>
     * @param value The duration to set.
     */
    private void setDurationField(double value) {
      
      duration_ = value;
    }
    /**
     * <code>double duration = 13;</code>
     */
    private void clearDurationField() {
      
      duration_ = 0D;
    }

    public static final int OPERATIONNAME_FIELD_NUMBER = 14;
    private String operationName_;
    /**
     * <code>string operationName = 14;</code>
     * @return The operationName.
     */
    @Override
    public String getOperationName() {
      return operationName_;
    }
    /**
     * <code>string operationName = 14;</code>
     * @return The bytes for operationName.
     */
    @Override
    public com.bravemex.protobuf.ByteString
        getOperationNameBytes() {
      return com.bravemex.protobuf.ByteString.copyFromUtf8(operationName_);
    }
    /**
     * <code>string operationName = 14;</code>
     * @param value The operationName to set.
     */
    private void setOperationNameField(
        String value) {
      value.getClass();
  
      operationName_ = value;
    }
    /**
     * <code>string operationName = 14;</code>
     */
    private void clearOperationNameField() {

      operationName_ = getDefaultInstance().getOperationName();
    }
    /**
     * <code>string operationName = 14;</code>
     * @param value The bytes for operationName to set.
     */
    private void setOperationNameBytesField(
        com.bravemex.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      operationName_ = value.toStringUtf8();
      
    }

    public static final int OPERATIONTYPE_FIELD_NUMBER = 15;
    private String operationType_;
    /**
     * <code>string operationType = 15;</code>
     * @return The operationType.
     */
    @Override
    public String getOperationType() {
      return operationType_;
    }
    /**
     * <code>string operationType = 15;</code>
     * @return The bytes for operationType.
     */
    @Override
    public com.bravemex.protobuf.ByteString
        getOperationTypeBytes() {
      return com.bravemex.protobuf.ByteString.copyFromUtf8(operationType_);
    }
    /**
     * <code>string operationType = 15;</code>
     * @param value The operationType to set.
     */
    private void setOperationTypeField(
        String value) {
      value.getClass();
  
      operationType_ = value;
    }
    /**
     * <code>string operationType = 15;</code>
     */
    private void clearOperationTypeField() {

      operationType_ = getDefaultInstance().getOperationType();
    }
    /**
     * <code>string operationType = 15;</code>
     * @param value The bytes for operationType to set.
     */
    private void setOperationTypeBytesField(
        com.bravemex.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      operationType_ = value.toStringUtf8();
      
    }

    public static final int BROWSERHREF_FIELD_NUMBER = 16;
    private String browserHref_;
    /**
     * <code>string browserHref = 16;</code>
     * @return The browserHref.
     */
    @Override
    public String getBrowserHref() {
      return browserHref_;
    }
    /**
     * <code>string browserHref = 16;</code>
     * @return The bytes for browserHref.
     */
    @Override
    public com.bravemex.protobuf.ByteString
        getBrowserHrefBytes() {
      return com.bravemex.protobuf.ByteString.copyFromUtf8(browserHref_);
    }
    /**
     * <code>string browserHref = 16;</code>
     * @param value The browserHref to set.
     */
    private void setBrowserHrefField(
        String value) {
      value.getClass();
  
      browserHref_ = value;
    }
    /**
     * <code>string browserHref = 16;</code>
     */
    private void clearBrowserHrefField() {

      browserHref_ = getDefaultInstance().getBrowserHref();
    }
    /**
     * <code>string browserHref = 16;</code>
     * @param value The bytes for browserHref to set.
     */
    private void setBrowserHrefBytesField(
        com.bravemex.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      browserHref_ = value.toStringUtf8();
      
    }

    public static ResponseEvent parseFrom(
        java.nio.ByteBuffer data)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ResponseEvent parseFrom(
        java.nio.ByteBuffer data,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ResponseEvent parseFrom(com.bravemex.protobuf.ByteString data)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ResponseEvent parseFrom(
        com.bravemex.protobuf.ByteString data,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ResponseEvent parseFrom(byte[] data)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ResponseEvent parseFrom(
        byte[] data,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ResponseEvent parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ResponseEvent parseFrom(
        java.io.InputStream input,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ResponseEvent parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ResponseEvent parseDelimitedFrom(
        java.io.InputStream input,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ResponseEvent parseFrom(
        com.bravemex.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ResponseEvent parseFrom(
        com.bravemex.protobuf.CodedInputStream input,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    
    public static Builder newBuilder(ResponseEvent prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    
    /**
     * Protobuf type {@code ResponseEvent}
     */
    public static final class Builder extends
        com.bravemex.protobuf.GeneratedMessageLite.Builder<
          ResponseEvent, Builder> implements
        ResponseEventOrBuilder {
      // Construct using ResponseEvent.newBuilder()
      private Builder() {
        super(ResponseEvent.getDefaultInstanceForBuilder());
      }


      /**
       * <code>string reqId = 1;</code>
       * @return The reqId.
       */
      @Override
      public String getReqId() {
        return instance.getReqId();
      }
      /**
       * <code>string reqId = 1;</code>
       * @return The bytes for reqId.
       */
      @Override
      public com.bravemex.protobuf.ByteString
          getReqIdBytes() {
        return instance.getReqIdBytes();
      }
      /**
       * <code>string reqId = 1;</code>
       * @param value The reqId to set.
       * @return This builder for chaining.
       */
      public Builder setReqId(
          String value) {
        copyOnWrite();
        instance.setReqIdField(value);
        return this;
      }
      /**
       * <code>string reqId = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearReqId() {
        copyOnWrite();
        instance.clearReqIdField();
        return this;
      }
      /**
       * <code>string reqId = 1;</code>
       * @param value The bytes for reqId to set.
       * @return This builder for chaining.
       */
      public Builder setReqIdBytes(
          com.bravemex.protobuf.ByteString value) {
        copyOnWrite();
        instance.setReqIdBytesField(value);
        return this;
      }

      /**
       * <code>int32 status = 2;</code>
       * @return The status.
       */
      @Override
      public int getStatus() {
        return instance.getStatus();
      }
      /**
       * <code>int32 status = 2;</code>
       * @param value The status to set.
       * @return This builder for chaining.
       */
      public Builder setStatus(int value) {
        copyOnWrite();
        instance.setStatusField(value);
        return this;
      }
      /**
       * <code>int32 status = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearStatus() {
        copyOnWrite();
        instance.clearStatusField();
        return this;
      }


      @Override

      public int getHeadersCount() {
        return instance.getHeadersMap().size();
      }
      /**
       * <code>map&lt;string, string&gt; headers = 3;</code>
       */
      @Override
      public boolean containsHeaders(
          String key) {
        key.getClass();
        return instance.getHeadersMap().containsKey(key);
      }
      /**
       * Use {@link #getHeadersMap()} instead.
       */
      @Override
      @Deprecated
      public java.util.Map<String, String> getHeaders() {
        return getHeadersMap();
      }
      /**
       * <code>map&lt;string, string&gt; headers = 3;</code>
       */
      @Override

      public java.util.Map<String, String> getHeadersMap() {
        return java.util.Collections.unmodifiableMap(
            instance.getHeadersMap());
      }
      /**
       * <code>map&lt;string, string&gt; headers = 3;</code>
       */
      @Override

      public String getHeadersOrDefault(
          String key,
          String defaultValue) {
        key.getClass();
        java.util.Map<String, String> map =
            instance.getHeadersMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;

      }
      /**
       * <code>map&lt;string, string&gt; headers = 3;</code>
       */
      @Override

      public String getHeadersOrThrow(
          String key) {
        key.getClass();
        java.util.Map<String, String> map =
            instance.getHeadersMap();
        if (!map.containsKey(key)) {
          throw new IllegalArgumentException();
        }
        return map.get(key);
      }

      public Builder clearHeaders() {
        copyOnWrite();
        ResponseEvent.getMutableHeadersMap(instance).clear();
        return this;
      }
      /**
       * <code>map&lt;string, string&gt; headers = 3;</code>
       */

      public Builder removeHeaders(
          String key) {
        key.getClass();
          copyOnWrite();
          ResponseEvent.getMutableHeadersMap(instance).remove(key);
          return this;
      }
      /**
       * <code>map&lt;string, string&gt; headers = 3;</code>
       */
      public Builder putHeaders(
          String key,
          String value) {
        key.getClass();
        value.getClass();
        copyOnWrite();
        ResponseEvent.getMutableHeadersMap(instance).put(key, value);
        return this;
      }
      /**
       * <code>map&lt;string, string&gt; headers = 3;</code>
       */
      public Builder putAllHeaders(
          java.util.Map<String, String> values) {
        copyOnWrite();
        ResponseEvent.getMutableHeadersMap(instance).putAll(values);
        return this;
      }

      /**
       * <code>.Value body = 4;</code>
       */
      @Override
      public boolean hasBody() {
        return instance.hasBody();
      }
      /**
       * <code>.Value body = 4;</code>
       * @return The body.
       */
      @Override
      public Utils.Value getBody() {
        return instance.getBody();
      }
      /**
       * <code>.Value body = 4;</code>
       */
      public Builder setBody(Utils.Value value) {
        copyOnWrite();
        instance.setBodyField(value);
        return this;
        }
      /**
       * <code>.Value body = 4;</code>
       */
      public Builder setBody(
          Utils.Value.Builder builderForValue) {
        copyOnWrite();
        instance.setBodyField(builderForValue.build());
        return this;
      }
      /**
       * <code>.Value body = 4;</code>
       */
      public Builder mergeBody(Utils.Value value) {
        copyOnWrite();
        instance.mergeBodyField(value);
        return this;
      }
      /**
       * <code>.Value body = 4;</code>
       */
      public Builder clearBody() {  copyOnWrite();
        instance.clearBodyField();
        return this;
      }

      /**
       * <code>string url = 5;</code>
       * @return The url.
       */
      @Override
      public String getUrl() {
        return instance.getUrl();
      }
      /**
       * <code>string url = 5;</code>
       * @return The bytes for url.
       */
      @Override
      public com.bravemex.protobuf.ByteString
          getUrlBytes() {
        return instance.getUrlBytes();
      }
      /**
       * <code>string url = 5;</code>
       * @param value The url to set.
       * @return This builder for chaining.
       */
      public Builder setUrl(
          String value) {
        copyOnWrite();
        instance.setUrlField(value);
        return this;
      }
      /**
       * <code>string url = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearUrl() {
        copyOnWrite();
        instance.clearUrlField();
        return this;
      }
      /**
       * <code>string url = 5;</code>
       * @param value The bytes for url to set.
       * @return This builder for chaining.
       */
      public Builder setUrlBytes(
          com.bravemex.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUrlBytesField(value);
        return this;
      }

      /**
       * <code>int32 count = 6;</code>
       * @return The count.
       */
      @Override
      public int getCount() {
        return instance.getCount();
      }
      /**
       * <code>int32 count = 6;</code>
       * @param value The count to set.
       * @return This builder for chaining.
       */
      public Builder setCount(int value) {
        copyOnWrite();
        instance.setCountField(value);
        return this;
      }
      /**
       * <code>int32 count = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearCount() {
        copyOnWrite();
        instance.clearCountField();
        return this;
      }

      /**
       * <code>string release = 7;</code>
       * @return The release.
       */
      @Override
      public String getRelease() {
        return instance.getRelease();
      }
      /**
       * <code>string release = 7;</code>
       * @return The bytes for release.
       */
      @Override
      public com.bravemex.protobuf.ByteString
          getReleaseBytes() {
        return instance.getReleaseBytes();
      }
      /**
       * <code>string release = 7;</code>
       * @param value The release to set.
       * @return This builder for chaining.
       */
      public Builder setRelease(
          String value) {
        copyOnWrite();
        instance.setReleaseField(value);
        return this;
      }
      /**
       * <code>string release = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearRelease() {
        copyOnWrite();
        instance.clearReleaseField();
        return this;
      }
      /**
       * <code>string release = 7;</code>
       * @param value The bytes for release to set.
       * @return This builder for chaining.
       */
      public Builder setReleaseBytes(
          com.bravemex.protobuf.ByteString value) {
        copyOnWrite();
        instance.setReleaseBytesField(value);
        return this;
      }

      /**
       * <code>string browserUseragent = 8;</code>
       * @return The browserUseragent.
       */
      @Override
      public String getBrowserUseragent() {
        return instance.getBrowserUseragent();
      }
      /**
       * <code>string browserUseragent = 8;</code>
       * @return The bytes for browserUseragent.
       */
      @Override
      public com.bravemex.protobuf.ByteString
          getBrowserUseragentBytes() {
        return instance.getBrowserUseragentBytes();
      }
      /**
       * <code>string browserUseragent = 8;</code>
       * @param value The browserUseragent to set.
       * @return This builder for chaining.
       */
      public Builder setBrowserUseragent(
          String value) {
        copyOnWrite();
        instance.setBrowserUseragentField(value);
        return this;
      }
      /**
       * <code>string browserUseragent = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearBrowserUseragent() {
        copyOnWrite();
        instance.clearBrowserUseragentField();
        return this;
      }
      /**
       * <code>string browserUseragent = 8;</code>
       * @param value The bytes for browserUseragent to set.
       * @return This builder for chaining.
       */
      public Builder setBrowserUseragentBytes(
          com.bravemex.protobuf.ByteString value) {
        copyOnWrite();
        instance.setBrowserUseragentBytesField(value);
        return this;
      }

      /**
       * <code>string userName = 9;</code>
       * @return The userName.
       */
      @Override
      public String getUserName() {
        return instance.getUserName();
      }
      /**
       * <code>string userName = 9;</code>
       * @return The bytes for userName.
       */
      @Override
      public com.bravemex.protobuf.ByteString
          getUserNameBytes() {
        return instance.getUserNameBytes();
      }
      /**
       * <code>string userName = 9;</code>
       * @param value The userName to set.
       * @return This builder for chaining.
       */
      public Builder setUserName(
          String value) {
        copyOnWrite();
        instance.setUserNameField(value);
        return this;
      }
      /**
       * <code>string userName = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearUserName() {
        copyOnWrite();
        instance.clearUserNameField();
        return this;
      }
      /**
       * <code>string userName = 9;</code>
       * @param value The bytes for userName to set.
       * @return This builder for chaining.
       */
      public Builder setUserNameBytes(
          com.bravemex.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUserNameBytesField(value);
        return this;
      }

      /**
       * <code>string userEmail = 10;</code>
       * @return The userEmail.
       */
      @Override
      public String getUserEmail() {
        return instance.getUserEmail();
      }
      /**
       * <code>string userEmail = 10;</code>
       * @return The bytes for userEmail.
       */
      @Override
      public com.bravemex.protobuf.ByteString
          getUserEmailBytes() {
        return instance.getUserEmailBytes();
      }
      /**
       * <code>string userEmail = 10;</code>
       * @param value The userEmail to set.
       * @return This builder for chaining.
       */
      public Builder setUserEmail(
          String value) {
        copyOnWrite();
        instance.setUserEmailField(value);
        return this;
      }
      /**
       * <code>string userEmail = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearUserEmail() {
        copyOnWrite();
        instance.clearUserEmailField();
        return this;
      }
      /**
       * <code>string userEmail = 10;</code>
       * @param value The bytes for userEmail to set.
       * @return This builder for chaining.
       */
      public Builder setUserEmailBytes(
          com.bravemex.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUserEmailBytesField(value);
        return this;
      }

      /**
       * <code>string ip = 11;</code>
       * @return The ip.
       */
      @Override
      public String getIp() {
        return instance.getIp();
      }
      /**
       * <code>string ip = 11;</code>
       * @return The bytes for ip.
       */
      @Override
      public com.bravemex.protobuf.ByteString
          getIpBytes() {
        return instance.getIpBytes();
      }
      /**
       * <code>string ip = 11;</code>
       * @param value The ip to set.
       * @return This builder for chaining.
       */
      public Builder setIp(
          String value) {
        copyOnWrite();
        instance.setIpField(value);
        return this;
      }
      /**
       * <code>string ip = 11;</code>
       * @return This builder for chaining.
       */
      public Builder clearIp() {
        copyOnWrite();
        instance.clearIpField();
        return this;
      }
      /**
       * <code>string ip = 11;</code>
       * @param value The bytes for ip to set.
       * @return This builder for chaining.
       */
      public Builder setIpBytes(
          com.bravemex.protobuf.ByteString value) {
        copyOnWrite();
        instance.setIpBytesField(value);
        return this;
      }

      /**
       * <code>.MethodType method = 12;</code>
       * @return The enum numeric value on the wire for method.
       */
      @Override
      public int getMethodValue() {
        return instance.getMethodValue();
      }
      /**
       * <code>.MethodType method = 12;</code>
       * @param value The enum numeric value on the wire for method to set.
       * @return This builder for chaining.
       */
      public Builder setMethodValue(int value) {
        copyOnWrite();
        instance.setMethodValueField(value);
        return this;
      }
      /**
       * <code>.MethodType method = 12;</code>
       * @return The method.
       */
      @Override
      public MethodType getMethod() {
        return instance.getMethod();
      }
      /**
       * <code>.MethodType method = 12;</code>
       * @param value The method to set.
       * @return This builder for chaining.
       */
      public Builder setMethod(MethodType value) {
        copyOnWrite();
        instance.setMethodField(value);
        return this;
      }
      /**
       * <code>.MethodType method = 12;</code>
       * @return This builder for chaining.
       */
      public Builder clearMethod() {
        copyOnWrite();
        instance.clearMethodField();
        return this;
      }

      /**
       * <code>double duration = 13;</code>
       * @return The duration.
       */
      @Override
      public double getDuration() {
        return instance.getDuration();
      }
      /**
       * <code>double duration = 13;</code>
       * @param value The duration to set.
       * @return This builder for chaining.
       */
      public Builder setDuration(double value) {
        copyOnWrite();
        instance.setDurationField(value);
        return this;
      }
      /**
       * <code>double duration = 13;</code>
       * @return This builder for chaining.
       */
      public Builder clearDuration() {
        copyOnWrite();
        instance.clearDurationField();
        return this;
      }

      /**
       * <code>string operationName = 14;</code>
       * @return The operationName.
       */
      @Override
      public String getOperationName() {
        return instance.getOperationName();
      }
      /**
       * <code>string operationName = 14;</code>
       * @return The bytes for operationName.
       */
      @Override
      public com.bravemex.protobuf.ByteString
          getOperationNameBytes() {
        return instance.getOperationNameBytes();
      }
      /**
       * <code>string operationName = 14;</code>
       * @param value The operationName to set.
       * @return This builder for chaining.
       */
      public Builder setOperationName(
          String value) {
        copyOnWrite();
        instance.setOperationNameField(value);
        return this;
      }
      /**
       * <code>string operationName = 14;</code>
       * @return This builder for chaining.
       */
      public Builder clearOperationName() {
        copyOnWrite();
        instance.clearOperationNameField();
        return this;
      }
      /**
       * <code>string operationName = 14;</code>
       * @param value The bytes for operationName to set.
       * @return This builder for chaining.
       */
      public Builder setOperationNameBytes(
          com.bravemex.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOperationNameBytesField(value);
        return this;
      }

      /**
       * <code>string operationType = 15;</code>
       * @return The operationType.
       */
      @Override
      public String getOperationType() {
        return instance.getOperationType();
      }
      /**
       * <code>string operationType = 15;</code>
       * @return The bytes for operationType.
       */
      @Override
      public com.bravemex.protobuf.ByteString
          getOperationTypeBytes() {
        return instance.getOperationTypeBytes();
      }
      /**
       * <code>string operationType = 15;</code>
       * @param value The operationType to set.
       * @return This builder for chaining.
       */
      public Builder setOperationType(
          String value) {
        copyOnWrite();
        instance.setOperationTypeField(value);
        return this;
      }
      /**
       * <code>string operationType = 15;</code>
       * @return This builder for chaining.
       */
      public Builder clearOperationType() {
        copyOnWrite();
        instance.clearOperationTypeField();
        return this;
      }
      /**
       * <code>string operationType = 15;</code>
       * @param value The bytes for operationType to set.
       * @return This builder for chaining.
       */
      public Builder setOperationTypeBytes(
          com.bravemex.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOperationTypeBytesField(value);
        return this;
      }

      /**
       * <code>string browserHref = 16;</code>
       * @return The browserHref.
       */
      @Override
      public String getBrowserHref() {
        return instance.getBrowserHref();
      }
      /**
       * <code>string browserHref = 16;</code>
       * @return The bytes for browserHref.
       */
      @Override
      public com.bravemex.protobuf.ByteString
          getBrowserHrefBytes() {
        return instance.getBrowserHrefBytes();
      }
      /**
       * <code>string browserHref = 16;</code>
       * @param value The browserHref to set.
       * @return This builder for chaining.
       */
      public Builder setBrowserHref(
          String value) {
        copyOnWrite();
        instance.setBrowserHrefField(value);
        return this;
      }
      /**
       * <code>string browserHref = 16;</code>
       * @return This builder for chaining.
       */
      public Builder clearBrowserHref() {
        copyOnWrite();
        instance.clearBrowserHrefField();
        return this;
      }
      /**
       * <code>string browserHref = 16;</code>
       * @param value The bytes for browserHref to set.
       * @return This builder for chaining.
       */
      public Builder setBrowserHrefBytes(
          com.bravemex.protobuf.ByteString value) {
        copyOnWrite();
        instance.setBrowserHrefBytesField(value);
        return this;
      }
    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
        com.bravemex.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ResponseEvent();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "reqId_",
            "status_",
            "headers_",
            HeadersDefaultEntryHolder.defaultEntry,
            "body_",
            "url_",
            "count_",
            "release_",
            "browserUseragent_",
            "userName_",
            "userEmail_",
            "ip_",
            "method_",
            "duration_",
            "operationName_",
            "operationType_",
            "browserHref_",
          };
          String info =
              "\u0000\u0010\u0000\u0000\u0001\u0010\u0010\u0001\u0000\u0000\u0001\u0208\u0002\u000b" +
              "\u00032\u0004\t\u0005\u0208\u0006\u000b\u0007\u0208\b\u0208\t\u0208\n\u0208\u000b" +
              "\u0208\f\f\r\u0000\u000e\u0208\u000f\u0208\u0010\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.bravemex.protobuf.Parser<ResponseEvent> parser = PARSER;
          if (parser == null) {
            synchronized (ResponseEvent.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ResponseEvent>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final ResponseEvent DEFAULT_INSTANCE;
    static {
      ResponseEvent defaultInstance = new ResponseEvent();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.bravemex.protobuf.GeneratedMessageLite.registerDefaultInstance(
        ResponseEvent.class, defaultInstance);
    }

    public static ResponseEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.bravemex.protobuf.Parser<ResponseEvent> PARSER;

    public static com.bravemex.protobuf.Parser<ResponseEvent> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    // Static entry points to the private field mutators.
    public static void setUrl2(ResponseEvent event, String value) {
        event.setUrlField(value);
    }

    public static void setBody2(ResponseEvent event, Utils.Value value) {
        event.setBodyField(value);
    }

    public static void mergeBody2(ResponseEvent event, Utils.Value value) {
        event.mergeBodyField(value);
    }

    public static void clearBody2(ResponseEvent event) {
        event.clearBodyField();
    }

    public static void setRelease2(ResponseEvent event, String value) {
        event.setReleaseField(value);
    }

    public static void clearRelease2(ResponseEvent event) {
        event.clearReleaseField();
    }

    public static void setBrowserUseragent2(ResponseEvent event, String value) {
        event.setBrowserUseragentField(value);
    }

    public static void clearBrowserUseragent2(ResponseEvent event) {
        event.clearBrowserUseragentField();
    }

    public static void setUserName2(ResponseEvent event, String value) {
        event.setUserNameField(value);
    }

    public static void clearUserName2(ResponseEvent event) {
        event.clearUserNameField();
    }

    public static void setUserEmail2(ResponseEvent event, String value) {
        event.setUserEmailField(value);
    }

    public static void clearUserEmail2(ResponseEvent event) {
        event.clearUserEmailField();
    }

    public static void setIp2(ResponseEvent event, String value) {
        event.setIpField(value);
    }

    public static void clearIp2(ResponseEvent event) {
        event.clearIpField();
    }

    public static void setMethod2(ResponseEvent event, MethodType value) {
        event.setMethodField(value);
    }

    public static void clearMethod2(ResponseEvent event) {
        event.clearMethodField();
    }

    public static void setDuration2(ResponseEvent event, double value) {
        event.setDurationField(value);
    }

    public static void clearDuration2(ResponseEvent event) {
        event.clearDurationField();
    }

    public static void setOperationName2(ResponseEvent event, String value) {
        event.setOperationNameField(value);
    }

    public static void clearOperationName2(ResponseEvent event) {
        event.clearOperationNameField();
    }

    public static void setOperationType2(ResponseEvent event, String value) {
        event.setOperationTypeField(value);
    }

    public static void clearOperationType2(ResponseEvent event) {
        event.clearOperationTypeField();
    }

    public static void setBrowserHref2(ResponseEvent event, String value) {
        event.setBrowserHrefField(value);
    }

    public static void clearBrowserHref2(ResponseEvent event) {
        event.clearBrowserHrefField();
    }

    public static void setReqId2(ResponseEvent event, String value) {
        event.setReqIdField(value);
    }

    public static void clearStatus2(ResponseEvent event) {
        event.clearStatusField();
    }

    public static void clearReqId2(ResponseEvent event) {
        event.clearReqIdField();
    }

    public static void clearCount2(ResponseEvent event) {
        event.clearCountField();
    }

    public static void clearUrl3(ResponseEvent event) {
        event.clearUrlField();
    }

    public static void setCount2(ResponseEvent event, int value) {
        event.setCountField(value);
    }

    public static void setUrlBytes2(ResponseEvent event, com.bravemex.protobuf.ByteString value) {
        event.setUrlBytesField(value);
    }

    public static void setStatus2(ResponseEvent event, int value) {
        event.setStatusField(value);
    }

    public static void setReqIdBytes2(ResponseEvent event, com.bravemex.protobuf.ByteString value) {
        event.setReqIdBytesField(value);
    }

    public static void setMethodValue3(ResponseEvent event, int value) {
        event.setMethodValueField(value);
    }

    public static void setReleaseBytes2(ResponseEvent event, com.bravemex.protobuf.ByteString value) {
        event.setReleaseBytesField(value);
    }

    public static void setBrowserUseragentBytes2(ResponseEvent event, com.bravemex.protobuf.ByteString value) {
        event.setBrowserUseragentBytesField(value);
    }

    public static void setUserNameBytes2(ResponseEvent event, com.bravemex.protobuf.ByteString value) {
        event.setUserNameBytesField(value);
    }

    public static void setUserEmailBytes2(ResponseEvent event, com.bravemex.protobuf.ByteString value) {
        event.setUserEmailBytesField(value);
    }

    public static void setIpBytes2(ResponseEvent event, com.bravemex.protobuf.ByteString value) {
        event.setIpBytesField(value);
    }

    public static void setOperationNameBytes2(ResponseEvent event, com.bravemex.protobuf.ByteString value) {
        event.setOperationNameBytesField(value);
    }

    public static void setOperationTypeBytes2(ResponseEvent event, com.bravemex.protobuf.ByteString value) {
        event.setOperationTypeBytesField(value);
    }

    public static void setBrowserHrefBytes2(ResponseEvent event, com.bravemex.protobuf.ByteString value) {
        event.setBrowserHrefBytesField(value);
    }

    public static ResponseEvent getDefaultInstanceForBuilder() { return ResponseEvent.getDefaultInstance(); }

    public static Map getMutableHeadersMap(ResponseEvent event) { return event.getMutableHeadersMapField(); }
  }
  public interface ResponseEventOrBuilder extends
      com.bravemex.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string reqId = 1;</code>
     * @return The reqId.
     */
    String getReqId();
    /**
     * <code>string reqId = 1;</code>
     * @return The bytes for reqId.
     */
    com.bravemex.protobuf.ByteString
        getReqIdBytes();

    /**
     * <code>int32 status = 2;</code>
     * @return The status.
     */
    int getStatus();

    /**
     * Use {@link #getHeadersMap()} instead.
     */
    @Deprecated
    java.util.Map<String, String>
    getHeaders();
    /**
     * <code>map&lt;string, string&gt; headers = 3;</code>
     */

    int getHeadersCount();
    /**
     * <code>map&lt;string, string&gt; headers = 3;</code>
     */

    boolean containsHeaders(
        String key);
    /**
     * <code>map&lt;string, string&gt; headers = 3;</code>
     */

    java.util.Map<String, String>
    getHeadersMap();
    /**
     * <code>map&lt;string, string&gt; headers = 3;</code>
     */

    String getHeadersOrDefault(
        String key,
        String defaultValue);
    /**
     * <code>map&lt;string, string&gt; headers = 3;</code>
     */

    String getHeadersOrThrow(
        String key);

    /**
     * <code>.Value body = 4;</code>
     */
    boolean hasBody();
    /**
     * <code>.Value body = 4;</code>
     * @return The body.
     */
    Utils.Value getBody();

    /**
     * <code>string url = 5;</code>
     * @return The url.
     */
    String getUrl();
    /**
     * <code>string url = 5;</code>
     * @return The bytes for url.
     */
    com.bravemex.protobuf.ByteString
        getUrlBytes();

    /**
     * <code>int32 count = 6;</code>
     * @return The count.
     */
    int getCount();

    /**
     * <code>string release = 7;</code>
     * @return The release.
     */
    String getRelease();
    /**
     * <code>string release = 7;</code>
     * @return The bytes for release.
     */
    com.bravemex.protobuf.ByteString
        getReleaseBytes();

    /**
     * <code>string browserUseragent = 8;</code>
     * @return The browserUseragent.
     */
    String getBrowserUseragent();
    /**
     * <code>string browserUseragent = 8;</code>
     * @return The bytes for browserUseragent.
     */
    com.bravemex.protobuf.ByteString
        getBrowserUseragentBytes();

    /**
     * <code>string userName = 9;</code>
     * @return The userName.
     */
    String getUserName();
    /**
     * <code>string userName = 9;</code>
     * @return The bytes for userName.
     */
    com.bravemex.protobuf.ByteString
        getUserNameBytes();

    /**
     * <code>string userEmail = 10;</code>
     * @return The userEmail.
     */
    String getUserEmail();
    /**
     * <code>string userEmail = 10;</code>
     * @return The bytes for userEmail.
     */
    com.bravemex.protobuf.ByteString
        getUserEmailBytes();

    /**
     * <code>string ip = 11;</code>
     * @return The ip.
     */
    String getIp();
    /**
     * <code>string ip = 11;</code>
     * @return The bytes for ip.
     */
    com.bravemex.protobuf.ByteString
        getIpBytes();

    /**
     * <code>.MethodType method = 12;</code>
     * @return The enum numeric value on the wire for method.
     */
    int getMethodValue();
    /**
     * <code>.MethodType method = 12;</code>
     * @return The method.
     */
    MethodType getMethod();

    /**
     * <code>double duration = 13;</code>
     * @return The duration.
     */
    double getDuration();

    /**
     * <code>string operationName = 14;</code>
     * @return The operationName.
     */
    String getOperationName();
    /**
     * <code>string operationName = 14;</code>
     * @return The bytes for operationName.
     */
    com.bravemex.protobuf.ByteString
        getOperationNameBytes();

    /**
     * <code>string operationType = 15;</code>
     * @return The operationType.
     */
    String getOperationType();
    /**
     * <code>string operationType = 15;</code>
     * @return The bytes for operationType.
     */
    com.bravemex.protobuf.ByteString
        getOperationTypeBytes();

    /**
     * <code>string browserHref = 16;</code>
     * @return The browserHref.
     */
    String getBrowserHref();
    /**
     * <code>string browserHref = 16;</code>
     * @return The bytes for browserHref.
     */
    com.bravemex.protobuf.ByteString
        getBrowserHrefBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }

  /**
   * Protobuf type {@code PerfResourceEvent}
   */
  public static final class PerfResourceEvent extends
      com.bravemex.protobuf.GeneratedMessageLite<
          PerfResourceEvent, PerfResourceEvent.Builder> implements
      PerfResourceEventOrBuilder {
    
    // Use PerfResourceEvent.newBuilder() to construct.
    private PerfResourceEvent() {
      url_ = "";
    }
    public enum InitiatorType implements com.bravemex.protobuf.Internal.EnumLite {
      LINK(0),
      SCRIPT(1),
      CSS(2),
      IMG(3),
      IMAGE(4),
      OTHER(5),
      NAVIGATION(6),
      TRACK(7),
      VIDEO(8),
      UNRECOGNIZED(-1),
      ;

      /** 0; */
      public static final int LINK_VALUE = 0;
      /** 1; */
      public static final int SCRIPT_VALUE = 1;
      /** 2; */
      public static final int CSS_VALUE = 2;
      /** 3; */
      public static final int IMG_VALUE = 3;
      /** 4; */
      public static final int IMAGE_VALUE = 4;
      /** 5; */
      public static final int OTHER_VALUE = 5;
      /** 6; */
      public static final int NAVIGATION_VALUE = 6;
      /** 7; */
      public static final int TRACK_VALUE = 7;
      /** 8; */
      public static final int VIDEO_VALUE = 8;


      @Override
      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      /**
       * @param value The number of the enum to look for.
       * @return The enum associated with the given number.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static InitiatorType valueOf(int value) {
        return forNumber(value);
      }

      public static InitiatorType forNumber(int value) {
        switch (value) {
          case 0: return LINK;
          case 1: return SCRIPT;
          case 2: return CSS;
          case 3: return IMG;
          case 4: return IMAGE;
          case 5: return OTHER;
          case 6: return NAVIGATION;
          case 7: return TRACK;
          case 8: return VIDEO;
          default: return null;
        }
      }

      public static com.bravemex.protobuf.Internal.EnumLiteMap<InitiatorType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.bravemex.protobuf.Internal.EnumLiteMap<
          InitiatorType> internalValueMap =
            new com.bravemex.protobuf.Internal.EnumLiteMap<InitiatorType>() {
              public InitiatorType findValueByNumber(int number) {
                return InitiatorType.forNumber(number);
              }
            };

      public static com.bravemex.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return InitiatorTypeVerifier.INSTANCE;
      }

      public static final class InitiatorTypeVerifier implements 
           com.bravemex.protobuf.Internal.EnumVerifier { 
              static final com.bravemex.protobuf.Internal.EnumVerifier           INSTANCE = new InitiatorTypeVerifier();

              private InitiatorTypeVerifier() {
              }

              @Override
              public boolean isInRange(int number) {
                return InitiatorType.forNumber(number) != null;
              }
            };

      private final int value;

      private InitiatorType(int value) {
        this.value = value;
      }
    }

    public static final int URL_FIELD_NUMBER = 1;
    private String url_;
    /**
     * <code>string url = 1;</code>
     * @return The url.
     */
    @Override
    public String getUrl() {
      return url_;
    }
    /**
     * <code>string url = 1;</code>
     * @return The bytes for url.
     */
    @Override
    public com.bravemex.protobuf.ByteString
        getUrlBytes() {
      return com.bravemex.protobuf.ByteString.copyFromUtf8(url_);
    }
    /**
     * <code>string url = 1;</code>
     * @param value The url to set.
     */
    private void setUrlField(
        String value) {
      value.getClass();
  
      url_ = value;
    }
    /**
     * <code>string url = 1;</code>
     */
    private void clearUrlField() {

      url_ = getDefaultInstance().getUrl();
    }
    /**
     * <code>string url = 1;</code>
     * @param value The bytes for url to set.
     */
    private void setUrlBytesField(
        com.bravemex.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      url_ = value.toStringUtf8();
      
    }

    public static final int STARTTIME_FIELD_NUMBER = 2;
    private double startTime_;
    /**
     * <code>double startTime = 2;</code>
     * @return The startTime.
     */
    @Override
    public double getStartTime() {
      return startTime_;
    }
    /**
     * <code>double startTime = 2;</code>
     * @param value The startTime to set.
     */
    private void setStartTimeField(double value) {
      
      startTime_ = value;
    }
    /**
     * <code>double startTime = 2;</code>
     */
    private void clearStartTimeField() {
      
      startTime_ = 0D;
    }

    public static final int DURATION_FIELD_NUMBER = 3;
    private double duration_;
    /**
     * <code>double duration = 3;</code>
     * @return The duration.
     */
    @Override
    public double getDuration() {
      return duration_;
    }
    /**
     * <code>double duration = 3;</code>
     * @param value The duration to set.
     */
    private void setDurationField(double value) {
      
      duration_ = value;
    }
    /**
     * <code>double duration = 3;</code>
     */
    private void clearDurationField() {
      
      duration_ = 0D;
    }

    public static final int INITIATORTYPE_FIELD_NUMBER = 4;
    private int initiatorType_;
    /**
     * <code>.PerfResourceEvent.InitiatorType initiatorType = 4;</code>
     * @return The enum numeric value on the wire for initiatorType.
     */
    @Override
    public int getInitiatorTypeValue() {
      return initiatorType_;
    }
    /**
     * <code>.PerfResourceEvent.InitiatorType initiatorType = 4;</code>
     * @return The initiatorType.
     */
    @Override
    public InitiatorType getInitiatorType() {
      InitiatorType result = InitiatorType.forNumber(initiatorType_);
      return result == null ? InitiatorType.UNRECOGNIZED : result;
    }
    /**
     * <code>.PerfResourceEvent.InitiatorType initiatorType = 4;</code>
     * @param value The enum numeric value on the wire for initiatorType to set.
     */
    private void setInitiatorTypeValueField(int value) {
        initiatorType_ = value;
    }
    /**
     * <code>.PerfResourceEvent.InitiatorType initiatorType = 4;</code>
     * @param value The initiatorType to set.
     */
    private void setInitiatorTypeEnumField(InitiatorType value) {
      initiatorType_ = value.getNumber();
      
    }
    /**
     * <code>.PerfResourceEvent.InitiatorType initiatorType = 4;</code>
     */
    private void clearInitiatorTypeField() {
      
      initiatorType_ = 0;
    }

    public static final int STATUS_FIELD_NUMBER = 5;
    private int status_;
    /**
     * <code>int32 status = 5;</code>
     * @return The status.
     */
    @Override
    public int getStatus() {
      return status_;
    }
    /**
     * <code>int32 status = 5;</code>
     * @param value The status to set.
     */
    private void setStatusField(int value) {
      
      status_ = value;
    }
    /**
     * <code>int32 status = 5;</code>
     */
    private void clearStatusField() {
      
      status_ = 0;
    }

    public static final int FAILED_FIELD_NUMBER = 6;
    private boolean failed_;
    /**
     * <code>bool failed = 6;</code>
     * @return The failed.
     */
    @Override
    public boolean getFailed() {
      return failed_;
    }
    /**
     * <code>bool failed = 6;</code>
     * @param value The failed to set.
     */
    private void setFailedField(boolean value) {
      
      failed_ = value;
    }
    /**
     * <code>bool failed = 6;</code>
     */
    private void clearFailedField() {
      
      failed_ = false;
    }

    public static final int TRANSFERSIZE_FIELD_NUMBER = 7;
    private long transferSize_;
    /**
     * <code>int64 transferSize = 7;</code>
     * @return The transferSize.
     */
    @Override
    public long getTransferSize() {
      return transferSize_;
    }
    /**
     * <code>int64 transferSize = 7;</code>
     * @param value The transferSize to set.
     */
    private void setTransferSizeField(long value) {
      
      transferSize_ = value;
    }
    /**
     * <code>int64 transferSize = 7;</code>
     */
    private void clearTransferSizeField() {
      
      transferSize_ = 0L;
    }

    public static PerfResourceEvent parseFrom(
        java.nio.ByteBuffer data)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PerfResourceEvent parseFrom(
        java.nio.ByteBuffer data,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PerfResourceEvent parseFrom(com.bravemex.protobuf.ByteString data)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PerfResourceEvent parseFrom(
        com.bravemex.protobuf.ByteString data,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PerfResourceEvent parseFrom(byte[] data)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PerfResourceEvent parseFrom(
        byte[] data,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PerfResourceEvent parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PerfResourceEvent parseFrom(
        java.io.InputStream input,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PerfResourceEvent parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PerfResourceEvent parseDelimitedFrom(
        java.io.InputStream input,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PerfResourceEvent parseFrom(
        com.bravemex.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PerfResourceEvent parseFrom(
        com.bravemex.protobuf.CodedInputStream input,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    
    public static Builder newBuilder(PerfResourceEvent prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    
    /**
     * Protobuf type {@code PerfResourceEvent}
     */
    public static final class Builder extends
        com.bravemex.protobuf.GeneratedMessageLite.Builder<
          PerfResourceEvent, Builder> implements
        PerfResourceEventOrBuilder {
      // Construct using PerfResourceEvent.newBuilder()
      private Builder() {
        super(PerfResourceEvent.getDefaultInstanceForBuilder());
      }


      /**
       * <code>string url = 1;</code>
       * @return The url.
       */
      @Override
      public String getUrl() {
        return instance.getUrl();
      }
      /**
       * <code>string url = 1;</code>
       * @return The bytes for url.
       */
      @Override
      public com.bravemex.protobuf.ByteString
          getUrlBytes() {
        return instance.getUrlBytes();
      }
      /**
       * <code>string url = 1;</code>
       * @param value The url to set.
       * @return This builder for chaining.
       */
      public Builder setUrl(
          String value) {
        copyOnWrite();
        instance.setUrlField(value);
        return this;
      }
      /**
       * <code>string url = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearUrl() {
        copyOnWrite();
        instance.clearUrlField();
        return this;
      }
      /**
       * <code>string url = 1;</code>
       * @param value The bytes for url to set.
       * @return This builder for chaining.
       */
      public Builder setUrlBytes(
          com.bravemex.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUrlBytesField(value);
        return this;
      }

      /**
       * <code>double startTime = 2;</code>
       * @return The startTime.
       */
      @Override
      public double getStartTime() {
        return instance.getStartTime();
      }
      /**
       * <code>double startTime = 2;</code>
       * @param value The startTime to set.
       * @return This builder for chaining.
       */
      public Builder setStartTime(double value) {
        copyOnWrite();
        instance.setStartTimeField(value);
        return this;
      }
      /**
       * <code>double startTime = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearStartTime() {
        copyOnWrite();
        instance.clearStartTimeField();
        return this;
      }

      /**
       * <code>double duration = 3;</code>
       * @return The duration.
       */
      @Override
      public double getDuration() {
        return instance.getDuration();
      }
      /**
       * <code>double duration = 3;</code>
       * @param value The duration to set.
       * @return This builder for chaining.
       */
      public Builder setDuration(double value) {
        copyOnWrite();
        instance.setDurationField(value);
        return this;
      }
      /**
       * <code>double duration = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearDuration() {
        copyOnWrite();
        instance.clearDurationField();
        return this;
      }

      /**
       * <code>.PerfResourceEvent.InitiatorType initiatorType = 4;</code>
       * @return The enum numeric value on the wire for initiatorType.
       */
      @Override
      public int getInitiatorTypeValue() {
        return instance.getInitiatorTypeValue();
      }
      /**
       * <code>.PerfResourceEvent.InitiatorType initiatorType = 4;</code>
       * @param value The enum numeric value on the wire for initiatorType to set.
       * @return This builder for chaining.
       */
      public Builder setInitiatorTypeValue(int value) {
        copyOnWrite();
        instance.setInitiatorTypeValueField(value);
        return this;
      }
      /**
       * <code>.PerfResourceEvent.InitiatorType initiatorType = 4;</code>
       * @return The initiatorType.
       */
      @Override
      public InitiatorType getInitiatorType() {
        return instance.getInitiatorType();
      }
      /**
       * <code>.PerfResourceEvent.InitiatorType initiatorType = 4;</code>
       * @param value The initiatorType to set.
       * @return This builder for chaining.
       */
      public Builder setInitiatorType(InitiatorType value) {
        copyOnWrite();
        instance.setInitiatorTypeEnumField(value);
        return this;
      }
      /**
       * <code>.PerfResourceEvent.InitiatorType initiatorType = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearInitiatorType() {
        copyOnWrite();
        instance.clearInitiatorTypeField();
        return this;
      }

      /**
       * <code>int32 status = 5;</code>
       * @return The status.
       */
      @Override
      public int getStatus() {
        return instance.getStatus();
      }
      /**
       * <code>int32 status = 5;</code>
       * @param value The status to set.
       * @return This builder for chaining.
       */
      public Builder setStatus(int value) {
        copyOnWrite();
        instance.setStatusField(value);
        return this;
      }
      /**
       * <code>int32 status = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearStatus() {
        copyOnWrite();
        instance.clearStatusField();
        return this;
      }

      /**
       * <code>bool failed = 6;</code>
       * @return The failed.
       */
      @Override
      public boolean getFailed() {
        return instance.getFailed();
      }
      /**
       * <code>bool failed = 6;</code>
       * @param value The failed to set.
       * @return This builder for chaining.
       */
      public Builder setFailed(boolean value) {
        copyOnWrite();
        instance.setFailedField(value);
        return this;
      }
      /**
       * <code>bool failed = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearFailed() {
        copyOnWrite();
        instance.clearFailedField();
        return this;
      }

      /**
       * <code>int64 transferSize = 7;</code>
       * @return The transferSize.
       */
      @Override
      public long getTransferSize() {
        return instance.getTransferSize();
      }
      /**
       * <code>int64 transferSize = 7;</code>
       * @param value The transferSize to set.
       * @return This builder for chaining.
       */
      public Builder setTransferSize(long value) {
        copyOnWrite();
        instance.setTransferSizeField(value);
        return this;
      }
      /**
       * <code>int64 transferSize = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearTransferSize() {
        copyOnWrite();
        instance.clearTransferSizeField();
        return this;
      }
    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
        com.bravemex.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PerfResourceEvent();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "url_",
            "startTime_",
            "duration_",
            "initiatorType_",
            "status_",
            "failed_",
            "transferSize_",
          };
          String info =
              "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002" +
              "\u0000\u0003\u0000\u0004\f\u0005\u000b\u0006\u0007\u0007\u0003";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.bravemex.protobuf.Parser<PerfResourceEvent> parser = PARSER;
          if (parser == null) {
            synchronized (PerfResourceEvent.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PerfResourceEvent>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final PerfResourceEvent DEFAULT_INSTANCE;
    static {
      PerfResourceEvent defaultInstance = new PerfResourceEvent();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.bravemex.protobuf.GeneratedMessageLite.registerDefaultInstance(
        PerfResourceEvent.class, defaultInstance);
    }

    public static PerfResourceEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.bravemex.protobuf.Parser<PerfResourceEvent> PARSER;

    public static com.bravemex.protobuf.Parser<PerfResourceEvent> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    // Static entry points to the private field mutators.
    public static void setUrl2(PerfResourceEvent event, String value) {
        event.setUrlField(value);
    }

    public static void setUrlBytes2(PerfResourceEvent event, com.bravemex.protobuf.ByteString value) {
        event.setUrlBytesField(value);
    }

    public static void clearUrl2(PerfResourceEvent event) {
        event.clearUrlField();
    }

    public static void setStartTime2(PerfResourceEvent event, double value) {
        event.setStartTimeField(value);
    }

    public static void clearStartTime2(PerfResourceEvent event) {
        event.clearStartTimeField();
    }

    public static void setDuration2(PerfResourceEvent event, double value) {
        event.setDurationField(value);
    }

    public static void clearDuration2(PerfResourceEvent event) {
        event.clearDurationField();
    }

    public static void setInitiatorType2(PerfResourceEvent event, InitiatorType value) {
        event.setInitiatorTypeEnumField(value);
    }

    public static void clearInitiatorType2(PerfResourceEvent event) {
        event.clearInitiatorTypeField();
    }

    public static void setStatus2(PerfResourceEvent event, int value) {
        event.setStatusField(value);
    }

    public static void clearStatus2(PerfResourceEvent event) {
        event.clearStatusField();
    }

    public static void setFailed2(PerfResourceEvent event, boolean value) {
        event.setFailedField(value);
    }

    public static void clearFailed2(PerfResourceEvent event) {
        event.clearFailedField();
    }

    public static void setTransferSize2(PerfResourceEvent event, long value) {
        event.setTransferSizeField(value);
    }

    public static void clearTransferSize2(PerfResourceEvent event) {
        event.clearTransferSizeField();
    }

    public static void setInitiatorTypeValue2(PerfResourceEvent event, int value) {
        event.setInitiatorTypeValueField(value);
    }

    public static PerfResourceEvent getDefaultInstanceForBuilder() { return PerfResourceEvent.getDefaultInstance(); }
  }
  public interface PerfResourceEventOrBuilder extends
      com.bravemex.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string url = 1;</code>
     * @return The url.
     */
    String getUrl();
    /**
     * <code>string url = 1;</code>
     * @return The bytes for url.
     */
    com.bravemex.protobuf.ByteString
        getUrlBytes();

    /**
     * <code>double startTime = 2;</code>
     * @return The startTime.
     */
    double getStartTime();

    /**
     * <code>double duration = 3;</code>
     * @return The duration.
     */
    double getDuration();

    /**
     * <code>.PerfResourceEvent.InitiatorType initiatorType = 4;</code>
     * @return The enum numeric value on the wire for initiatorType.
     */
    int getInitiatorTypeValue();
    /**
     * <code>.PerfResourceEvent.InitiatorType initiatorType = 4;</code>
     * @return The initiatorType.
     */
    PerfResourceEvent.InitiatorType getInitiatorType();

    /**
     * <code>int32 status = 5;</code>
     * @return The status.
     */
    int getStatus();

    /**
     * <code>bool failed = 6;</code>
     * @return The failed.
     */
    boolean getFailed();

    /**
     * <code>int64 transferSize = 7;</code>
     * @return The transferSize.
     */
    long getTransferSize();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }

  private Network() {}

  public static void registerAllExtensions(
      com.bravemex.protobuf.ExtensionRegistryLite registry) {
  }
}
