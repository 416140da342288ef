package lr.guide;

import com.bravemex.protobuf.ExtensionRegistryLite;
import com.bravemex.protobuf.MessageLite;
import com.bravemex.protobuf.MessageLiteOrBuilder;

public final class Guide {
  private Guide() {
  }
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  public interface GuideStepEndOrBuilder extends
      // @@protoc_insertion_point(interface_extends:lr.guide.GuideStepEnd)
      MessageLiteOrBuilder {

    @java.lang.Override
    MessageLite getDefaultInstanceForType();

    /**
     * <code>string guideID = 1;</code>
     * @return The guideID.
     */
    java.lang.String getGuideID();
    /**
     * <code>string guideID = 1;</code>
     * @return The bytes for guideID.
     */
    com.bravemex.protobuf.ByteString
        getGuideIDBytes();

    /**
     * <code>string stepID = 2;</code>
     * @return The stepID.
     */
    java.lang.String getStepID();
    /**
     * <code>string stepID = 2;</code>
     * @return The bytes for stepID.
     */
    com.bravemex.protobuf.ByteString
        getStepIDBytes();

    @java.lang.Override
    boolean isInitialized();
  }
  /**
   * <pre>
   * End of a guide step.
   * </pre>
   *
   * Protobuf type {@code lr.guide.GuideStepEnd}
   */
  public  static final class GuideStepEnd extends
      com.bravemex.protobuf.GeneratedMessageLite<
          GuideStepEnd, GuideStepEnd.Builder> implements
      // @@protoc_insertion_point(message_implements:lr.guide.GuideStepEnd)
      GuideStepEndOrBuilder {
    private GuideStepEnd() {
      guideID_ = "";
      stepID_ = "";
    }
    public static final int GUIDEID_FIELD_NUMBER = 1;
    private java.lang.String guideID_;
    /**
     * <code>string guideID = 1;</code>
     * @return The guideID.
     */
    @java.lang.Override
    public java.lang.String getGuideID() {
      return guideID_;
    }
    /**
     * <code>string guideID = 1;</code>
     * @return The bytes for guideID.
     */
    @java.lang.Override
    public com.bravemex.protobuf.ByteString
        getGuideIDBytes() {
      return com.bravemex.protobuf.ByteString.copyFromUtf8(guideID_);
    }
    /**
     * <code>string guideID = 1;</code>
     * @param value The guideID to set.
     */
    private void setGuideID(
        java.lang.String value) {
      value.getClass();
  
      guideID_ = value;
    }
    /**
     * <code>string guideID = 1;</code>
     */
    private void clearGuideID() {
      
      guideID_ = getDefaultInstance().getGuideID();
    }
    /**
     * <code>string guideID = 1;</code>
     * @param value The bytes for guideID to set.
     */
    private void setGuideIDBytes(
        com.bravemex.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      guideID_ = value.toStringUtf8();
      
    }

    public static final int STEPID_FIELD_NUMBER = 2;
    private java.lang.String stepID_;
    /**
     * <code>string stepID = 2;</code>
     * @return The stepID.
     */
    @java.lang.Override
    public java.lang.String getStepID() {
      return stepID_;
    }
    /**
     * <code>string stepID = 2;</code>
     * @return The bytes for stepID.
     */
    @java.lang.Override
    public com.bravemex.protobuf.ByteString
        getStepIDBytes() {
      return com.bravemex.protobuf.ByteString.copyFromUtf8(stepID_);
    }
    /**
     * <code>string stepID = 2;</code>
     * @param value The stepID to set.
     */
    private void setStepID(
        java.lang.String value) {
      value.getClass();
  
      stepID_ = value;
    }
    /**
     * <code>string stepID = 2;</code>
     */
    private void clearStepID() {
      
      stepID_ = getDefaultInstance().getStepID();
    }
    /**
     * <code>string stepID = 2;</code>
     * @param value The bytes for stepID to set.
     */
    private void setStepIDBytes(
        com.bravemex.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      stepID_ = value.toStringUtf8();
      
    }

    public static GuideStepEnd parseFrom(
        java.nio.ByteBuffer data)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GuideStepEnd parseFrom(
        java.nio.ByteBuffer data,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuideStepEnd parseFrom(
        com.bravemex.protobuf.ByteString data)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GuideStepEnd parseFrom(
        com.bravemex.protobuf.ByteString data,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuideStepEnd parseFrom(byte[] data)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GuideStepEnd parseFrom(
        byte[] data,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuideStepEnd parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GuideStepEnd parseFrom(
        java.io.InputStream input,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GuideStepEnd parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GuideStepEnd parseDelimitedFrom(
        java.io.InputStream input,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GuideStepEnd parseFrom(
        com.bravemex.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GuideStepEnd parseFrom(
        com.bravemex.protobuf.CodedInputStream input,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GuideStepEnd prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * End of a guide step.
     * </pre>
     *
     * Protobuf type {@code lr.guide.GuideStepEnd}
     */
    public static final class Builder extends
        com.bravemex.protobuf.GeneratedMessageLite.Builder<
          GuideStepEnd, Builder> implements
        // @@protoc_insertion_point(builder_implements:lr.guide.GuideStepEnd)
        GuideStepEndOrBuilder {
      // Construct using lr.guide.Guide.GuideStepEnd.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string guideID = 1;</code>
       * @return The guideID.
       */
      @java.lang.Override
      public java.lang.String getGuideID() {
        return instance.getGuideID();
      }
      /**
       * <code>string guideID = 1;</code>
       * @return The bytes for guideID.
       */
      @java.lang.Override
      public com.bravemex.protobuf.ByteString
          getGuideIDBytes() {
        return instance.getGuideIDBytes();
      }
      /**
       * <code>string guideID = 1;</code>
       * @param value The guideID to set.
       * @return This builder for chaining.
       */
      public Builder setGuideID(
          java.lang.String value) {
        copyOnWrite();
        instance.setGuideID(value);
        return this;
      }
      /**
       * <code>string guideID = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearGuideID() {
        copyOnWrite();
        instance.clearGuideID();
        return this;
      }
      /**
       * <code>string guideID = 1;</code>
       * @param value The bytes for guideID to set.
       * @return This builder for chaining.
       */
      public Builder setGuideIDBytes(
          com.bravemex.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGuideIDBytes(value);
        return this;
      }

      /**
       * <code>string stepID = 2;</code>
       * @return The stepID.
       */
      @java.lang.Override
      public java.lang.String getStepID() {
        return instance.getStepID();
      }
      /**
       * <code>string stepID = 2;</code>
       * @return The bytes for stepID.
       */
      @java.lang.Override
      public com.bravemex.protobuf.ByteString
          getStepIDBytes() {
        return instance.getStepIDBytes();
      }
      /**
       * <code>string stepID = 2;</code>
       * @param value The stepID to set.
       * @return This builder for chaining.
       */
      public Builder setStepID(
          java.lang.String value) {
        copyOnWrite();
        instance.setStepID(value);
        return this;
      }
      /**
       * <code>string stepID = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearStepID() {
        copyOnWrite();
        instance.clearStepID();
        return this;
      }
      /**
       * <code>string stepID = 2;</code>
       * @param value The bytes for stepID to set.
       * @return This builder for chaining.
       */
      public Builder setStepIDBytes(
          com.bravemex.protobuf.ByteString value) {
        copyOnWrite();
        instance.setStepIDBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:lr.guide.GuideStepEnd)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.bravemex.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GuideStepEnd();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "guideID_",
              "stepID_",
            };
            java.lang.String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
            return com.bravemex.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.bravemex.protobuf.Parser<GuideStepEnd> parser = PARSER;
          if (parser == null) {
            synchronized (GuideStepEnd.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GuideStepEnd>(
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


    // @@protoc_insertion_point(class_scope:lr.guide.GuideStepEnd)
    private static final GuideStepEnd DEFAULT_INSTANCE;
    static {
      GuideStepEnd defaultInstance = new GuideStepEnd();
      DEFAULT_INSTANCE = defaultInstance;
      com.bravemex.protobuf.GeneratedMessageLite.registerDefaultInstance(
        GuideStepEnd.class, defaultInstance);
    }

    public static GuideStepEnd getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.bravemex.protobuf.Parser<GuideStepEnd> PARSER;

    public static com.bravemex.protobuf.Parser<GuideStepEnd> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GuideStepStartOrBuilder extends
      // @@protoc_insertion_point(interface_extends:lr.guide.GuideStepStart)
      MessageLiteOrBuilder {

    @java.lang.Override
    MessageLite getDefaultInstanceForType();

    /**
     * <code>string guideID = 1;</code>
     * @return The guideID.
     */
    java.lang.String getGuideID();
    /**
     * <code>string guideID = 1;</code>
     * @return The bytes for guideID.
     */
    com.bravemex.protobuf.ByteString
        getGuideIDBytes();

    /**
     * <code>string stepID = 2;</code>
     * @return The stepID.
     */
    java.lang.String getStepID();
    /**
     * <code>string stepID = 2;</code>
     * @return The bytes for stepID.
     */
    com.bravemex.protobuf.ByteString
        getStepIDBytes();

    @java.lang.Override
    boolean isInitialized();
  }
  /**
   * <pre>
   * Start of a guide step.
   * </pre>
   *
   * Protobuf type {@code lr.guide.GuideStepStart}
   */
  public  static final class GuideStepStart extends
      com.bravemex.protobuf.GeneratedMessageLite<
          GuideStepStart, GuideStepStart.Builder> implements
      // @@protoc_insertion_point(message_implements:lr.guide.GuideStepStart)
      GuideStepStartOrBuilder {
    private GuideStepStart() {
      guideID_ = "";
      stepID_ = "";
    }
    public static final int GUIDEID_FIELD_NUMBER = 1;
    private java.lang.String guideID_;
    /**
     * <code>string guideID = 1;</code>
     * @return The guideID.
     */
    @java.lang.Override
    public java.lang.String getGuideID() {
      return guideID_;
    }
    /**
     * <code>string guideID = 1;</code>
     * @return The bytes for guideID.
     */
    @java.lang.Override
    public com.bravemex.protobuf.ByteString
        getGuideIDBytes() {
      return com.bravemex.protobuf.ByteString.copyFromUtf8(guideID_);
    }
    /**
     * <code>string guideID = 1;</code>
     * @param value The guideID to set.
     */
    private void setGuideID(
        java.lang.String value) {
      value.getClass();
  
      guideID_ = value;
    }
    /**
     * <code>string guideID = 1;</code>
     */
    private void clearGuideID() {
      
      guideID_ = getDefaultInstance().getGuideID();
    }
    /**
     * <code>string guideID = 1;</code>
     * @param value The bytes for guideID to set.
     */
    private void setGuideIDBytes(
        com.bravemex.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      guideID_ = value.toStringUtf8();
      
    }

    public static final int STEPID_FIELD_NUMBER = 2;
    private java.lang.String stepID_;
    /**
     * <code>string stepID = 2;</code>
     * @return The stepID.
     */
    @java.lang.Override
    public java.lang.String getStepID() {
      return stepID_;
    }
    /**
     * <code>string stepID = 2;</code>
     * @return The bytes for stepID.
     */
    @java.lang.Override
    public com.bravemex.protobuf.ByteString
        getStepIDBytes() {
      return com.bravemex.protobuf.ByteString.copyFromUtf8(stepID_);
    }
    /**
     * <code>string stepID = 2;</code>
     * @param value The stepID to set.
     */
    private void setStepID(
        java.lang.String value) {
      value.getClass();
  
      stepID_ = value;
    }
    /**
     * <code>string stepID = 2;</code>
     */
    private void clearStepID() {
      
      stepID_ = getDefaultInstance().getStepID();
    }
    /**
     * <code>string stepID = 2;</code>
     * @param value The bytes for stepID to set.
     */
    private void setStepIDBytes(
        com.bravemex.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      stepID_ = value.toStringUtf8();
      
    }

    public static GuideStepStart parseFrom(
        java.nio.ByteBuffer data)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GuideStepStart parseFrom(
        java.nio.ByteBuffer data,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuideStepStart parseFrom(
        com.bravemex.protobuf.ByteString data)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GuideStepStart parseFrom(
        com.bravemex.protobuf.ByteString data,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuideStepStart parseFrom(byte[] data)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GuideStepStart parseFrom(
        byte[] data,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuideStepStart parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GuideStepStart parseFrom(
        java.io.InputStream input,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GuideStepStart parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GuideStepStart parseDelimitedFrom(
        java.io.InputStream input,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GuideStepStart parseFrom(
        com.bravemex.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GuideStepStart parseFrom(
        com.bravemex.protobuf.CodedInputStream input,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GuideStepStart prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * Start of a guide step.
     * </pre>
     *
     * Protobuf type {@code lr.guide.GuideStepStart}
     */
    public static final class Builder extends
        com.bravemex.protobuf.GeneratedMessageLite.Builder<
          GuideStepStart, Builder> implements
        // @@protoc_insertion_point(builder_implements:lr.guide.GuideStepStart)
        GuideStepStartOrBuilder {
      // Construct using lr.guide.Guide.GuideStepStart.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string guideID = 1;</code>
       * @return The guideID.
       */
      @java.lang.Override
      public java.lang.String getGuideID() {
        return instance.getGuideID();
      }
      /**
       * <code>string guideID = 1;</code>
       * @return The bytes for guideID.
       */
      @java.lang.Override
      public com.bravemex.protobuf.ByteString
          getGuideIDBytes() {
        return instance.getGuideIDBytes();
      }
      /**
       * <code>string guideID = 1;</code>
       * @param value The guideID to set.
       * @return This builder for chaining.
       */
      public Builder setGuideID(
          java.lang.String value) {
        copyOnWrite();
        instance.setGuideID(value);
        return this;
      }
      /**
       * <code>string guideID = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearGuideID() {
        copyOnWrite();
        instance.clearGuideID();
        return this;
      }
      /**
       * <code>string guideID = 1;</code>
       * @param value The bytes for guideID to set.
       * @return This builder for chaining.
       */
      public Builder setGuideIDBytes(
          com.bravemex.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGuideIDBytes(value);
        return this;
      }

      /**
       * <code>string stepID = 2;</code>
       * @return The stepID.
       */
      @java.lang.Override
      public java.lang.String getStepID() {
        return instance.getStepID();
      }
      /**
       * <code>string stepID = 2;</code>
       * @return The bytes for stepID.
       */
      @java.lang.Override
      public com.bravemex.protobuf.ByteString
          getStepIDBytes() {
        return instance.getStepIDBytes();
      }
      /**
       * <code>string stepID = 2;</code>
       * @param value The stepID to set.
       * @return This builder for chaining.
       */
      public Builder setStepID(
          java.lang.String value) {
        copyOnWrite();
        instance.setStepID(value);
        return this;
      }
      /**
       * <code>string stepID = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearStepID() {
        copyOnWrite();
        instance.clearStepID();
        return this;
      }
      /**
       * <code>string stepID = 2;</code>
       * @param value The bytes for stepID to set.
       * @return This builder for chaining.
       */
      public Builder setStepIDBytes(
          com.bravemex.protobuf.ByteString value) {
        copyOnWrite();
        instance.setStepIDBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:lr.guide.GuideStepStart)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.bravemex.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GuideStepStart();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "guideID_",
              "stepID_",
            };
            java.lang.String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
            return com.bravemex.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.bravemex.protobuf.Parser<GuideStepStart> parser = PARSER;
          if (parser == null) {
            synchronized (GuideStepStart.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GuideStepStart>(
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


    // @@protoc_insertion_point(class_scope:lr.guide.GuideStepStart)
    private static final GuideStepStart DEFAULT_INSTANCE;
    static {
      GuideStepStart defaultInstance = new GuideStepStart();
      DEFAULT_INSTANCE = defaultInstance;
      com.bravemex.protobuf.GeneratedMessageLite.registerDefaultInstance(
        GuideStepStart.class, defaultInstance);
    }

    public static GuideStepStart getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.bravemex.protobuf.Parser<GuideStepStart> PARSER;

    public static com.bravemex.protobuf.Parser<GuideStepStart> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


}
