package lr.android;

import lr.android.canvas.Canvas;

public final class Android {
  private Android() {}
  public static void registerAllExtensions(
      com.bravemex.protobuf.ExtensionRegistryLite registry) {
  }
  public  static final class ActivityLifecycleEvent extends
      com.bravemex.protobuf.GeneratedMessageLite<
          ActivityLifecycleEvent, ActivityLifecycleEvent.Builder> implements
      ActivityLifecycleEventOrBuilder {
    private ActivityLifecycleEvent() {
      packageName_ = "";
      className_ = "";
    }
    public enum LifecycleType
        implements com.bravemex.protobuf.Internal.EnumLite {
      /**
       * <code>ACTIVITY_CREATED = 0;</code>
       */
      ACTIVITY_CREATED(0),
      /**
       * <code>ACTIVITY_STARTED = 1;</code>
       */
      ACTIVITY_STARTED(1),
      /**
       * <code>ACTIVITY_RESUMED = 2;</code>
       */
      ACTIVITY_RESUMED(2),
      /**
       * <code>ACTIVITY_PAUSED = 3;</code>
       */
      ACTIVITY_PAUSED(3),
      /**
       * <code>ACTIVITY_STOPPED = 4;</code>
       */
      ACTIVITY_STOPPED(4),
      /**
       * <code>ACTIVITY_SAVE_INSTANCE_STATE = 5;</code>
       */
      ACTIVITY_SAVE_INSTANCE_STATE(5),
      /**
       * <code>ACTIVITY_DESTROYED = 6;</code>
       */
      ACTIVITY_DESTROYED(6),
      /**
       * <code>PAGE_TAG = 7;</code>
       */
      PAGE_TAG(7),
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>ACTIVITY_CREATED = 0;</code>
       */
      public static final int ACTIVITY_CREATED_VALUE = 0;
      /**
       * <code>ACTIVITY_STARTED = 1;</code>
       */
      public static final int ACTIVITY_STARTED_VALUE = 1;
      /**
       * <code>ACTIVITY_RESUMED = 2;</code>
       */
      public static final int ACTIVITY_RESUMED_VALUE = 2;
      /**
       * <code>ACTIVITY_PAUSED = 3;</code>
       */
      public static final int ACTIVITY_PAUSED_VALUE = 3;
      /**
       * <code>ACTIVITY_STOPPED = 4;</code>
       */
      public static final int ACTIVITY_STOPPED_VALUE = 4;
      /**
       * <code>ACTIVITY_SAVE_INSTANCE_STATE = 5;</code>
       */
      public static final int ACTIVITY_SAVE_INSTANCE_STATE_VALUE = 5;
      /**
       * <code>ACTIVITY_DESTROYED = 6;</code>
       */
      public static final int ACTIVITY_DESTROYED_VALUE = 6;
      /**
       * <code>PAGE_TAG = 7;</code>
       */
      public static final int PAGE_TAG_VALUE = 7;


      @Override
      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new java.lang.IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static LifecycleType valueOf(int value) {
        return forNumber(value);
      }

      public static LifecycleType forNumber(int value) {
        switch (value) {
          case 0: return ACTIVITY_CREATED;
          case 1: return ACTIVITY_STARTED;
          case 2: return ACTIVITY_RESUMED;
          case 3: return ACTIVITY_PAUSED;
          case 4: return ACTIVITY_STOPPED;
          case 5: return ACTIVITY_SAVE_INSTANCE_STATE;
          case 6: return ACTIVITY_DESTROYED;
          case 7: return PAGE_TAG;
          default: return null;
        }
      }

      public static com.bravemex.protobuf.Internal.EnumLiteMap<LifecycleType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.bravemex.protobuf.Internal.EnumLiteMap<
          LifecycleType> internalValueMap =
            new com.bravemex.protobuf.Internal.EnumLiteMap<LifecycleType>() {
              @Override
              public LifecycleType findValueByNumber(int number) {
                return LifecycleType.forNumber(number);
              }
            };

      public static com.bravemex.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return LifecycleTypeVerifier.INSTANCE;
      }

      public static final class LifecycleTypeVerifier implements 
               com.bravemex.protobuf.Internal.EnumVerifier { 
                  static final com.bravemex.protobuf.Internal.EnumVerifier           INSTANCE = new LifecycleTypeVerifier();
                  private LifecycleTypeVerifier() {}
                  @Override
                  public boolean isInRange(int number) {
                    return LifecycleType.forNumber(number) != null;
                  }
                }

      private final int value;

      private LifecycleType(int value) {
        this.value = value;
      }
    }


    public static final int PACKAGENAME_FIELD_NUMBER = 1;
    private String packageName_;
    /**
     * <code>string packageName = 1;</code>
     * @return The packageName.
     */
    @Override
    public String getPackageName() {
      return packageName_;
    }
    /**
     * <code>string packageName = 1;</code>
     * @return The bytes for packageName.
     */
    @Override
    public com.bravemex.protobuf.ByteString
        getPackageNameBytes() {
      return com.bravemex.protobuf.ByteString.copyFromUtf8(packageName_);
    }
    /**
     * <code>string packageName = 1;</code>
     * @param value The packageName to set.
     */
    private void setPackageName(
        String value) {
      value.getClass();
      packageName_ = value;
    }

    public static void setPackageName(ActivityLifecycleEvent instance, String value) {
      instance.setPackageName(value);
    }

    /**
     * <code>string packageName = 1;</code>
     */
    private void clearPackageName() {

      packageName_ = getDefaultInstance().getPackageName();
    }

    public static void clearPackageName(ActivityLifecycleEvent instance) {
      instance.clearPackageName();
    }

    /**
     * <code>string packageName = 1;</code>
     * @param value The bytes for packageName to set.
     */
    private void setPackageNameBytes(
        com.bravemex.protobuf.ByteString value) {
      com.bravemex.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      packageName_ = value.toStringUtf8();
    }

    public static void setPackageNameBytes(ActivityLifecycleEvent instance, com.bravemex.protobuf.ByteString value) {
      instance.setPackageNameBytes(value);
    }

    public static final int CLASSNAME_FIELD_NUMBER = 2;
    private String className_;
    /**
     * <code>string className = 2;</code>
     * @return The className.
     */
    @Override
    public String getClassName() {
      return className_;
    }
    /**
     * <code>string className = 2;</code>
     * @return The bytes for className.
     */
    @Override
    public com.bravemex.protobuf.ByteString
        getClassNameBytes() {
      return com.bravemex.protobuf.ByteString.copyFromUtf8(className_);
    }
    /**
     * <code>string className = 2;</code>
     * @param value The className to set.
     */
    private void setClassName(
        String value) {
      value.getClass();
      className_ = value;
    }
    public static void setClassName(ActivityLifecycleEvent instance, String value) {
      instance.setClassName(value);
    }

    /**
     * <code>string className = 2;</code>
     */
    private void clearClassName() {

      className_ = getDefaultInstance().getClassName();
    }


    public static void clearClassName(ActivityLifecycleEvent instance) {
      instance.clearClassName();
    }


    /**
     * <code>string className = 2;</code>
     * @param value The bytes for className to set.
     */
    private void setClassNameBytes(
        com.bravemex.protobuf.ByteString value) {
      com.bravemex.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      className_ = value.toStringUtf8();
    }
    public static void setClassNameBytes(ActivityLifecycleEvent instance, com.bravemex.protobuf.ByteString value) {
      instance.setClassNameBytes(value);
    }

    public static final int TYPE_FIELD_NUMBER = 3;
    private int type_;
    @Override
    public int getTypeValue() {
      return type_;
    }
    private void setTypeValue(int value) {
      type_ = value;
    }
    public static void setTypeValue(ActivityLifecycleEvent instance, int value) {
      instance.setTypeValue(value);
    }

    @Override
    public LifecycleType getType() {
      LifecycleType result = LifecycleType.forNumber(type_);
      return result == null ? LifecycleType.UNRECOGNIZED : result;
    }
    private void setType(LifecycleType value) {
      type_ = value.getNumber();
    }
    public static void setType(ActivityLifecycleEvent instance, LifecycleType value) {
      instance.setType(value);
    }

    private void clearType() {
      type_ = 0;
    }

    public static void clearType(ActivityLifecycleEvent instance) {
      instance.clearType();
    }


    public static ActivityLifecycleEvent parseFrom(
        java.nio.ByteBuffer data)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ActivityLifecycleEvent parseFrom(
        java.nio.ByteBuffer data,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ActivityLifecycleEvent parseFrom(com.bravemex.protobuf.ByteString data)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ActivityLifecycleEvent parseFrom(
        com.bravemex.protobuf.ByteString data,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ActivityLifecycleEvent parseFrom(byte[] data)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ActivityLifecycleEvent parseFrom(
        byte[] data,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ActivityLifecycleEvent parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ActivityLifecycleEvent parseFrom(
        java.io.InputStream input,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ActivityLifecycleEvent parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ActivityLifecycleEvent parseDelimitedFrom(
        java.io.InputStream input,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ActivityLifecycleEvent parseFrom(
        com.bravemex.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ActivityLifecycleEvent parseFrom(
        com.bravemex.protobuf.CodedInputStream input,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ActivityLifecycleEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static ActivityLifecycleEvent defaultInstance() {
      return DEFAULT_INSTANCE;
    }
    public static com.bravemex.protobuf.Parser<ActivityLifecycleEvent> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ActivityLifecycleEvent prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        com.bravemex.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ActivityLifecycleEvent();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "packageName_",
              "className_",
              "type_",
            };
            String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003" +
                "\f";
            return com.bravemex.protobuf.GeneratedMessageLite.newMessageInfo(
                DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.bravemex.protobuf.Parser<ActivityLifecycleEvent> parser = PARSER;
          if (parser == null) {
            synchronized (ActivityLifecycleEvent.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER =
                    parser =
                        new DefaultInstanceBasedParser<ActivityLifecycleEvent>(DEFAULT_INSTANCE);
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


    private static final ActivityLifecycleEvent DEFAULT_INSTANCE;
    static {
      ActivityLifecycleEvent defaultInstance = new ActivityLifecycleEvent();
      DEFAULT_INSTANCE = defaultInstance;
      com.bravemex.protobuf.GeneratedMessageLite.registerDefaultInstance(
        ActivityLifecycleEvent.class, defaultInstance);
    }

    private static volatile com.bravemex.protobuf.Parser<ActivityLifecycleEvent> PARSER;

    public static final class Builder extends
        com.bravemex.protobuf.GeneratedMessageLite.Builder<
          ActivityLifecycleEvent, Builder> implements
        ActivityLifecycleEventOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string packageName = 1;</code>
       * @return The packageName.
       */
      @Override
      public String getPackageName() {
        return instance.getPackageName();
      }
      /**
       * <code>string packageName = 1;</code>
       * @return The bytes for packageName.
       */
      @Override
      public com.bravemex.protobuf.ByteString
          getPackageNameBytes() {
        return instance.getPackageNameBytes();
      }
      /**
       * <code>string packageName = 1;</code>
       * @param value The packageName to set.
       * @return This builder for chaining.
       */
      public Builder setPackageName(
          String value) {
        copyOnWrite();
        instance.setPackageName(value);
        return this;
      }
      /**
       * <code>string packageName = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearPackageName() {
        copyOnWrite();
        instance.clearPackageName();
        return this;
      }
      /**
       * <code>string packageName = 1;</code>
       * @param value The bytes for packageName to set.
       * @return This builder for chaining.
       */
      public Builder setPackageNameBytes(
          com.bravemex.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPackageNameBytes(value);
        return this;
      }

      /**
       * <code>string className = 2;</code>
       * @return The className.
       */
      @Override
      public String getClassName() {
        return instance.getClassName();
      }
      /**
       * <code>string className = 2;</code>
       * @return The bytes for className.
       */
      @Override
      public com.bravemex.protobuf.ByteString
          getClassNameBytes() {
        return instance.getClassNameBytes();
      }
      /**
       * <code>string className = 2;</code>
       * @param value The className to set.
       * @return This builder for chaining.
       */
      public Builder setClassName(
          String value) {
        copyOnWrite();
        instance.setClassName(value);
        return this;
      }
      /**
       * <code>string className = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearClassName() {
        copyOnWrite();
        instance.clearClassName();
        return this;
      }
      /**
       * <code>string className = 2;</code>
       * @param value The bytes for className to set.
       * @return This builder for chaining.
       */
      public Builder setClassNameBytes(
          com.bravemex.protobuf.ByteString value) {
        copyOnWrite();
        instance.setClassNameBytes(value);
        return this;
      }

      @Override
      public int getTypeValue() {
        return instance.getTypeValue();
      }
      public Builder setTypeValue(int value) {
        copyOnWrite();
        instance.setTypeValue(value);
        return this;
      }
      @Override
      public LifecycleType getType() {
        return instance.getType();
      }
      public Builder setType(LifecycleType value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }
    }

  }

  public interface ActivityLifecycleEventOrBuilder extends
      com.bravemex.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string packageName = 1;</code>
     * @return The packageName.
     */
    String getPackageName();
    /**
     * <code>string packageName = 1;</code>
     * @return The bytes for packageName.
     */
    com.bravemex.protobuf.ByteString
        getPackageNameBytes();

    /**
     * <code>string className = 2;</code>
     * @return The className.
     */
    String getClassName();
    /**
     * <code>string className = 2;</code>
     * @return The bytes for className.
     */
    com.bravemex.protobuf.ByteString
        getClassNameBytes();

    int getTypeValue();
    ActivityLifecycleEvent.LifecycleType getType();

    @Override
    com.bravemex.protobuf.MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }

  public  static final class TouchEvent extends
      com.bravemex.protobuf.GeneratedMessageLite<
          TouchEvent, TouchEvent.Builder> implements
      TouchEventOrBuilder {
    private TouchEvent() {
      moves_ = emptyProtobufList();
      nodePath_ = emptyProtobufList();
      url_ = "";
      text_ = "";
    }
    public enum MotionType
        implements com.bravemex.protobuf.Internal.EnumLite {
      /**
       * <code>DOWN = 0;</code>
       */
      DOWN(0),
      /**
       * <code>UP = 1;</code>
       */
      UP(1),
      /**
       * <code>MOVE = 2;</code>
       */
      MOVE(2),
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>DOWN = 0;</code>
       */
      public static final int DOWN_VALUE = 0;
      /**
       * <code>UP = 1;</code>
       */
      public static final int UP_VALUE = 1;
      /**
       * <code>MOVE = 2;</code>
       */
      public static final int MOVE_VALUE = 2;


      @Override
      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new java.lang.IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static MotionType valueOf(int value) {
        return forNumber(value);
      }

      public static MotionType forNumber(int value) {
        switch (value) {
          case 0: return DOWN;
          case 1: return UP;
          case 2: return MOVE;
          default: return null;
        }
      }

      public static com.bravemex.protobuf.Internal.EnumLiteMap<MotionType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.bravemex.protobuf.Internal.EnumLiteMap<
          MotionType> internalValueMap =
            new com.bravemex.protobuf.Internal.EnumLiteMap<MotionType>() {
              @Override
              public MotionType findValueByNumber(int number) {
                return MotionType.forNumber(number);
              }
            };

      public static com.bravemex.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return MotionTypeVerifier.INSTANCE;
      }

      public static final class MotionTypeVerifier implements 
               com.bravemex.protobuf.Internal.EnumVerifier { 
                  static final com.bravemex.protobuf.Internal.EnumVerifier           INSTANCE = new MotionTypeVerifier();
                  private MotionTypeVerifier() {}
                  @Override
                  public boolean isInRange(int number) {
                    return MotionType.forNumber(number) != null;
                  }
                }

      private final int value;

      private MotionType(int value) {
        this.value = value;
      }
    }


    public interface MoveOrBuilder extends
        com.bravemex.protobuf.MessageLiteOrBuilder {

      /**
       * <code>uint32 pointerId = 1;</code>
       * @return The pointerId.
       */
      int getPointerId();

      /**
       * <code>float x = 2;</code>
       * @return The x.
       */
      float getX();

      /**
       * <code>float y = 3;</code>
       * @return The y.
       */
      float getY();

      /**
       * <code>double eventTime = 4;</code>
       * @return The eventTime.
       */
      double getEventTime();

      @Override
      com.bravemex.protobuf.MessageLite getDefaultInstanceForType();

      @Override
      boolean isInitialized();
    }
    public  static final class Move extends
        com.bravemex.protobuf.GeneratedMessageLite<
            Move, Move.Builder> implements
        MoveOrBuilder {
      private Move() {
      }
      public static final int POINTERID_FIELD_NUMBER = 1;
      private int pointerId_;
      /**
       * <code>uint32 pointerId = 1;</code>
       * @return The pointerId.
       */
      @Override
      public int getPointerId() {
        return pointerId_;
      }
      /**
       * <code>uint32 pointerId = 1;</code>
       * @param value The pointerId to set.
       */
      private void setPointerId(int value) {

        pointerId_ = value;
      }

      public static void setPointerId(Move instance, int value) {
        instance.setPointerId(value);
      }

      /**
       * <code>uint32 pointerId = 1;</code>
       */
      private void clearPointerId() {

        pointerId_ = 0;
      }

      public static void clearPointerId(Move instance) {
        instance.clearPointerId();
      }


      public static final int X_FIELD_NUMBER = 2;
      private float x_;
      /**
       * <code>float x = 2;</code>
       * @return The x.
       */
      @Override
      public float getX() {
        return x_;
      }
      /**
       * <code>float x = 2;</code>
       * @param value The x to set.
       */
      private void setX(float value) {
        x_ = value;
      }

      public static void setX(Move instance, float value) {
        instance.setX(value);
      }

      /**
       * <code>float x = 2;</code>
       */
      private void clearX() {

        x_ = 0F;
      }

      public static void clearX(Move instance) {
        instance.clearX();
      }


      public static final int Y_FIELD_NUMBER = 3;
      private float y_;
      /**
       * <code>float y = 3;</code>
       * @return The y.
       */
      @Override
      public float getY() {
        return y_;
      }
      /**
       * <code>float y = 3;</code>
       * @param value The y to set.
       */
      private void setY(float value) {

        y_ = value;
      }

      public static void setY(Move instance, float value) {
        instance.setY(value);
      }

      /**
       * <code>float y = 3;</code>
       */
      private void clearY() {

        y_ = 0F;
      }

      public static void clearY(Move instance) {
        instance.clearY();
      }


      public static final int EVENTTIME_FIELD_NUMBER = 4;
      private double eventTime_;
      /**
       * <code>double eventTime = 4;</code>
       * @return The eventTime.
       */
      @Override
      public double getEventTime() {
        return eventTime_;
      }
      /**
       * <code>double eventTime = 4;</code>
       * @param value The eventTime to set.
       */
      private void setEventTime(double value) {

        eventTime_ = value;
      }

      public static void setEventTime(Move instance, double value) {
        instance.setEventTime(value);
      }

      /**
       * <code>double eventTime = 4;</code>
       */
      private void clearEventTime() {

        eventTime_ = 0D;
      }

      public static void clearEventTime(Move instance) {
        instance.clearEventTime();
      }


      public static Move parseFrom(
          java.nio.ByteBuffer data)
          throws com.bravemex.protobuf.InvalidProtocolBufferException {
        return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Move parseFrom(
          java.nio.ByteBuffer data,
          com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.bravemex.protobuf.InvalidProtocolBufferException {
        return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Move parseFrom(com.bravemex.protobuf.ByteString data)
          throws com.bravemex.protobuf.InvalidProtocolBufferException {
        return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Move parseFrom(
          com.bravemex.protobuf.ByteString data,
          com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.bravemex.protobuf.InvalidProtocolBufferException {
        return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Move parseFrom(byte[] data)
          throws com.bravemex.protobuf.InvalidProtocolBufferException {
        return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Move parseFrom(
          byte[] data,
          com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.bravemex.protobuf.InvalidProtocolBufferException {
        return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Move parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static Move parseFrom(
          java.io.InputStream input,
          com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Move parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return com.bravemex.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static Move parseDelimitedFrom(
          java.io.InputStream input,
          com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.bravemex.protobuf.GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Move parseFrom(
          com.bravemex.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static Move parseFrom(
          com.bravemex.protobuf.CodedInputStream input,
          com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Move getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Move defaultInstance() {
        return DEFAULT_INSTANCE;
      }
      public static com.bravemex.protobuf.Parser<Move> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(Move prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      public final Object dynamicMethod(
          com.bravemex.protobuf.GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new Move();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "pointerId_",
                "x_",
                "y_",
                "eventTime_",
              };
              String info =
                  "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002" +
                  "\u0001\u0003\u0001\u0004\u0000";
              return com.bravemex.protobuf.GeneratedMessageLite.newMessageInfo(
                  DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.bravemex.protobuf.Parser<Move> parser = PARSER;
            if (parser == null) {
              synchronized (Move.class) {
                parser = PARSER;
                if (parser == null) {
                  PARSER =
                      parser =
                          new DefaultInstanceBasedParser<Move>(DEFAULT_INSTANCE);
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


      private static final Move DEFAULT_INSTANCE;
      static {
        Move defaultInstance = new Move();
        DEFAULT_INSTANCE = defaultInstance;
        com.bravemex.protobuf.GeneratedMessageLite.registerDefaultInstance(
          Move.class, defaultInstance);
      }

      private static volatile com.bravemex.protobuf.Parser<Move> PARSER;

      public static final class Builder extends
          com.bravemex.protobuf.GeneratedMessageLite.Builder<
            Move, Builder> implements
          MoveOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        /**
         * <code>uint32 pointerId = 1;</code>
         * @return The pointerId.
         */
        @Override
        public int getPointerId() {
          return instance.getPointerId();
        }
        /**
         * <code>uint32 pointerId = 1;</code>
         * @param value The pointerId to set.
         * @return This builder for chaining.
         */
        public Builder setPointerId(int value) {
          copyOnWrite();
          instance.setPointerId(value);
          return this;
        }
        /**
         * <code>uint32 pointerId = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearPointerId() {
          copyOnWrite();
          instance.clearPointerId();
          return this;
        }

        /**
         * <code>float x = 2;</code>
         * @return The x.
         */
        @Override
        public float getX() {
          return instance.getX();
        }
        /**
         * <code>float x = 2;</code>
         * @param value The x to set.
         * @return This builder for chaining.
         */
        public Builder setX(float value) {
          copyOnWrite();
          instance.setX(value);
          return this;
        }
        /**
         * <code>float x = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearX() {
          copyOnWrite();
          instance.clearX();
          return this;
        }

        /**
         * <code>float y = 3;</code>
         * @return The y.
         */
        @Override
        public float getY() {
          return instance.getY();
        }
        /**
         * <code>float y = 3;</code>
         * @param value The y to set.
         * @return This builder for chaining.
         */
        public Builder setY(float value) {
          copyOnWrite();
          instance.setY(value);
          return this;
        }
        /**
         * <code>float y = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearY() {
          copyOnWrite();
          instance.clearY();
          return this;
        }

        /**
         * <code>double eventTime = 4;</code>
         * @return The eventTime.
         */
        @Override
        public double getEventTime() {
          return instance.getEventTime();
        }
        /**
         * <code>double eventTime = 4;</code>
         * @param value The eventTime to set.
         * @return This builder for chaining.
         */
        public Builder setEventTime(double value) {
          copyOnWrite();
          instance.setEventTime(value);
          return this;
        }
        /**
         * <code>double eventTime = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearEventTime() {
          copyOnWrite();
          instance.clearEventTime();
          return this;
        }
      }

    }

    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;
    @Override
    public int getTypeValue() {
      return type_;
    }
    private void setTypeValue(int value) {
        type_ = value;
    }

    public static void setTypeValue(TouchEvent instance, int value) {
      instance.setTypeValue(value);
    }

    @Override
    public MotionType getType() {
      MotionType result = MotionType.forNumber(type_);
      return result == null ? MotionType.UNRECOGNIZED : result;
    }
    private void setType(MotionType value) {
      type_ = value.getNumber();
    }

    public static void setType(TouchEvent instance, MotionType value) {
      instance.setType(value);
    }

    private void clearType() {

      type_ = 0;
    }

    public static void clearType(TouchEvent instance) {
      instance.clearType();
    }


    public static final int X_FIELD_NUMBER = 2;
    private float x_;
    /**
     * <code>float x = 2;</code>
     * @return The x.
     */
    @Override
    public float getX() {
      return x_;
    }
    /**
     * <code>float x = 2;</code>
     * @param value The x to set.
     */
    private void setX(float value) {

      x_ = value;
    }

    public static void setX(TouchEvent instance, float value) {
      instance.setX(value);
    }

    /**
     * <code>float x = 2;</code>
     */
    private void clearX() {

      x_ = 0F;
    }

    public static void clearX(TouchEvent instance) {
      instance.clearX();
    }


    public static final int Y_FIELD_NUMBER = 3;
    private float y_;
    /**
     * <code>float y = 3;</code>
     * @return The y.
     */
    @Override
    public float getY() {
      return y_;
    }
    /**
     * <code>float y = 3;</code>
     * @param value The y to set.
     */
    private void setY(float value) {

      y_ = value;
    }

    public static void setY(TouchEvent instance, float value) {
      instance.setY(value);
    }

    /**
     * <code>float y = 3;</code>
     */
    private void clearY() {

      y_ = 0F;
    }

    public static void clearY(TouchEvent instance) {
      instance.clearY();
    }


    public static final int MOVES_FIELD_NUMBER = 4;
    private com.bravemex.protobuf.Internal.ProtobufList<Move> moves_;
    @Override
    public java.util.List<Move> getMovesList() {
      return moves_;
    }
    public java.util.List<? extends MoveOrBuilder> 
        getMovesOrBuilderList() {
      return moves_;
    }
    @Override
    public int getMovesCount() {
      return moves_.size();
    }
    @Override
    public Move getMoves(int index) {
      return moves_.get(index);
    }
    public MoveOrBuilder getMovesOrBuilder(
        int index) {
      return moves_.get(index);
    }
    private void ensureMovesMutable() {
      com.bravemex.protobuf.Internal.ProtobufList<Move> tmp = moves_;
      if (!tmp.isModifiable()) {
        moves_ =
            com.bravemex.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setMoves(
        int index, Move value) {
      value.getClass();
  ensureMovesMutable();
      moves_.set(index, value);
    }

    public static void setMoves(TouchEvent instance, int index, Move value) {
      instance.setMoves(index, value);
    }

    private void addMoves(Move value) {
      value.getClass();
  ensureMovesMutable();
      moves_.add(value);
    }

    public static void addMoves(TouchEvent instance, Move value) {
      instance.addMoves(value);
    }

    private void addMoves(
        int index, Move value) {
      value.getClass();
  ensureMovesMutable();
      moves_.add(index, value);
    }

    public static void addMoves(TouchEvent instance, int index, Move value) {
      instance.addMoves(index, value);
    }

    private void addAllMoves(
        Iterable<? extends Move> values) {
      ensureMovesMutable();
      com.bravemex.protobuf.AbstractMessageLite.addAll(
          values, moves_);
    }

    public static void addAllMoves(TouchEvent instance, Iterable values) {
      instance.addAllMoves(values);
    }

    private void clearMoves() {
      moves_ = emptyProtobufList();
    }

    public static void clearMoves(TouchEvent instance) {
      instance.clearMoves();
    }

    private void removeMoves(int index) {
      ensureMovesMutable();
      moves_.remove(index);
    }

    public static void removeMoves(TouchEvent instance, int index) {
      instance.removeMoves(index);
    }

    public static final int EVENTTIME_FIELD_NUMBER = 5;
    private double eventTime_;
    /**
     * <code>double eventTime = 5;</code>
     * @return The eventTime.
     */
    @Override
    public double getEventTime() {
      return eventTime_;
    }
    /**
     * <code>double eventTime = 5;</code>
     * @param value The eventTime to set.
     */
    private void setEventTime(double value) {

      eventTime_ = value;
    }

    public static void setEventTime(TouchEvent instance, double value) {
      instance.setEventTime(value);
    }

    /**
     * <code>double eventTime = 5;</code>
     */
    private void clearEventTime() {

      eventTime_ = 0D;
    }

    public static void clearEventTime(TouchEvent instance) {
      instance.clearEventTime();
    }


    public static final int NODEPATH_FIELD_NUMBER = 6;
    private com.bravemex.protobuf.Internal.ProtobufList<Selector> nodePath_;
    @Override
    public java.util.List<Selector> getNodePathList() {
      return nodePath_;
    }
    public java.util.List<? extends SelectorOrBuilder> 
        getNodePathOrBuilderList() {
      return nodePath_;
    }
    @Override
    public int getNodePathCount() {
      return nodePath_.size();
    }
    @Override
    public Selector getNodePath(int index) {
      return nodePath_.get(index);
    }
    public SelectorOrBuilder getNodePathOrBuilder(
        int index) {
      return nodePath_.get(index);
    }
    private void ensureNodePathMutable() {
      com.bravemex.protobuf.Internal.ProtobufList<Selector> tmp = nodePath_;
      if (!tmp.isModifiable()) {
        nodePath_ =
            com.bravemex.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setNodePath(
        int index, Selector value) {
      value.getClass();
  ensureNodePathMutable();
      nodePath_.set(index, value);
    }

    public static void setNodePath(TouchEvent instance, int index, Selector value) {
      instance.setNodePath(index, value);
    }

    private void addNodePath(Selector value) {
      value.getClass();
  ensureNodePathMutable();
      nodePath_.add(value);
    }

    public static void addNodePath(TouchEvent instance, Selector value) {
      instance.addNodePath(value);
    }

    private void addNodePath(
        int index, Selector value) {
      value.getClass();
  ensureNodePathMutable();
      nodePath_.add(index, value);
    }

    public static void addNodePath(TouchEvent instance, int index, Selector value) {
      instance.addNodePath(index, value);
    }

    private void addAllNodePath(
        Iterable<? extends Selector> values) {
      ensureNodePathMutable();
      com.bravemex.protobuf.AbstractMessageLite.addAll(
          values, nodePath_);
    }

    public static void addAllNodePath(TouchEvent instance, Iterable values) {
      instance.addAllNodePath(values);
    }

    private void clearNodePath() {
      nodePath_ = emptyProtobufList();
    }

    public static void clearNodePath(TouchEvent instance) {
      instance.clearNodePath();
    }

    private void removeNodePath(int index) {
      ensureNodePathMutable();
      nodePath_.remove(index);
    }

    public static void removeNodePath(TouchEvent instance, int index) {
      instance.removeNodePath(index);
    }

    public static final int URL_FIELD_NUMBER = 7;
    private String url_;
    /**
     * <code>string url = 7;</code>
     * @return The url.
     */
    @Override
    public String getUrl() {
      return url_;
    }
    /**
     * <code>string url = 7;</code>
     * @return The bytes for url.
     */
    @Override
    public com.bravemex.protobuf.ByteString
        getUrlBytes() {
      return com.bravemex.protobuf.ByteString.copyFromUtf8(url_);
    }
    /**
     * <code>string url = 7;</code>
     * @param value The url to set.
     */
    private void setUrl(
        String value) {
      value.getClass();
      url_ = value;
    }
    public static void setUrl(TouchEvent instance, String value) {
      instance.setUrl(value);
    }

    /**
     * <code>string url = 7;</code>
     */
    private void clearUrl() {

      url_ = getDefaultInstance().getUrl();
    }


    public static void clearUrl(TouchEvent instance) {
      instance.clearUrl();
    }


    /**
     * <code>string url = 7;</code>
     * @param value The bytes for url to set.
     */
    private void setUrlBytes(
        com.bravemex.protobuf.ByteString value) {
      com.bravemex.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      url_ = value.toStringUtf8();
    }
    public static void setUrlBytes(TouchEvent instance, com.bravemex.protobuf.ByteString value) {
      instance.setUrlBytes(value);
    }

    public static final int TEXT_FIELD_NUMBER = 8;
    private String text_;
    /**
     * <code>string text = 8;</code>
     * @return The text.
     */
    @Override
    public String getText() {
      return text_;
    }
    /**
     * <code>string text = 8;</code>
     * @return The bytes for text.
     */
    @Override
    public com.bravemex.protobuf.ByteString
        getTextBytes() {
      return com.bravemex.protobuf.ByteString.copyFromUtf8(text_);
    }
    /**
     * <code>string text = 8;</code>
     * @param value The text to set.
     */
    private void setText(
        String value) {
      value.getClass();
      text_ = value;
    }
    public static void setText(TouchEvent instance, String value) {
      instance.setText(value);
    }

    /**
     * <code>string text = 8;</code>
     */
    private void clearText() {

      text_ = getDefaultInstance().getText();
    }


    public static void clearText(TouchEvent instance) {
      instance.clearText();
    }


    /**
     * <code>string text = 8;</code>
     * @param value The bytes for text to set.
     */
    private void setTextBytes(
        com.bravemex.protobuf.ByteString value) {
      com.bravemex.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      text_ = value.toStringUtf8();
    }
    public static void setTextBytes(TouchEvent instance, com.bravemex.protobuf.ByteString value) {
      instance.setTextBytes(value);
    }

    public static final int ISRAGECLICK_FIELD_NUMBER = 9;
    private boolean isRageClick_;
    /**
     * <code>bool isRageClick = 9;</code>
     * @return The isRageClick.
     */
    @Override
    public boolean getIsRageClick() {
      return isRageClick_;
    }
    /**
     * <code>bool isRageClick = 9;</code>
     * @param value The isRageClick to set.
     */
    private void setIsRageClick(boolean value) {

      isRageClick_ = value;
    }

    public static void setIsRageClick(TouchEvent instance, boolean value) {
      instance.setIsRageClick(value);
    }

    /**
     * <code>bool isRageClick = 9;</code>
     */
    private void clearIsRageClick() {

      isRageClick_ = false;
    }

    public static void clearIsRageClick(TouchEvent instance) {
      instance.clearIsRageClick();
    }


    public static TouchEvent parseFrom(
        java.nio.ByteBuffer data)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TouchEvent parseFrom(
        java.nio.ByteBuffer data,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TouchEvent parseFrom(com.bravemex.protobuf.ByteString data)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TouchEvent parseFrom(
        com.bravemex.protobuf.ByteString data,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TouchEvent parseFrom(byte[] data)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TouchEvent parseFrom(
        byte[] data,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TouchEvent parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TouchEvent parseFrom(
        java.io.InputStream input,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TouchEvent parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TouchEvent parseDelimitedFrom(
        java.io.InputStream input,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TouchEvent parseFrom(
        com.bravemex.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TouchEvent parseFrom(
        com.bravemex.protobuf.CodedInputStream input,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TouchEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static TouchEvent defaultInstance() {
      return DEFAULT_INSTANCE;
    }
    public static com.bravemex.protobuf.Parser<TouchEvent> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TouchEvent prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        com.bravemex.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TouchEvent();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "type_",
              "x_",
              "y_",
              "moves_",
              Move.class,
              "eventTime_",
              "nodePath_",
              Selector.class,
              "url_",
              "text_",
              "isRageClick_",
            };
            String info =
                "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0002\u0000\u0001\f\u0002\u0001\u0003\u0001" +
                "\u0004\u001b\u0005\u0000\u0006\u001b\u0007Ȉ\bȈ\t\u0007";
            return com.bravemex.protobuf.GeneratedMessageLite.newMessageInfo(
                DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.bravemex.protobuf.Parser<TouchEvent> parser = PARSER;
          if (parser == null) {
            synchronized (TouchEvent.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER =
                    parser =
                        new DefaultInstanceBasedParser<TouchEvent>(DEFAULT_INSTANCE);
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


    private static final TouchEvent DEFAULT_INSTANCE;
    static {
      TouchEvent defaultInstance = new TouchEvent();
      DEFAULT_INSTANCE = defaultInstance;
      com.bravemex.protobuf.GeneratedMessageLite.registerDefaultInstance(
        TouchEvent.class, defaultInstance);
    }

    private static volatile com.bravemex.protobuf.Parser<TouchEvent> PARSER;

    public static final class Builder extends
        com.bravemex.protobuf.GeneratedMessageLite.Builder<
          TouchEvent, Builder> implements
        TouchEventOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public int getTypeValue() {
        return instance.getTypeValue();
      }
      public Builder setTypeValue(int value) {
        copyOnWrite();
        instance.setTypeValue(value);
        return this;
      }
      @Override
      public MotionType getType() {
        return instance.getType();
      }
      public Builder setType(MotionType value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      /**
       * <code>float x = 2;</code>
       * @return The x.
       */
      @Override
      public float getX() {
        return instance.getX();
      }
      /**
       * <code>float x = 2;</code>
       * @param value The x to set.
       * @return This builder for chaining.
       */
      public Builder setX(float value) {
        copyOnWrite();
        instance.setX(value);
        return this;
      }
      /**
       * <code>float x = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearX() {
        copyOnWrite();
        instance.clearX();
        return this;
      }

      /**
       * <code>float y = 3;</code>
       * @return The y.
       */
      @Override
      public float getY() {
        return instance.getY();
      }
      /**
       * <code>float y = 3;</code>
       * @param value The y to set.
       * @return This builder for chaining.
       */
      public Builder setY(float value) {
        copyOnWrite();
        instance.setY(value);
        return this;
      }
      /**
       * <code>float y = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearY() {
        copyOnWrite();
        instance.clearY();
        return this;
      }

      @Override
      public java.util.List<Move> getMovesList() {
        return java.util.Collections.unmodifiableList(
            instance.getMovesList());
      }
      @Override
      public int getMovesCount() {
        return instance.getMovesCount();
      }
      @Override
      public Move getMoves(int index) {
        return instance.getMoves(index);
      }
      public Builder setMoves(
          int index, Move value) {
        copyOnWrite();
        instance.setMoves(index, value);
        return this;
      }
      public Builder setMoves(
          int index, Move.Builder builderForValue) {
        copyOnWrite();
        instance.setMoves(index, builderForValue.build());
        return this;
      }
      public Builder addMoves(Move value) {
        copyOnWrite();
        instance.addMoves(value);
        return this;
      }
      public Builder addMoves(
          int index, Move value) {
        copyOnWrite();
        instance.addMoves(index, value);
        return this;
      }
      public Builder addMoves(
          Move.Builder builderForValue) {
        copyOnWrite();
        instance.addMoves(builderForValue.build());
        return this;
      }
      public Builder addMoves(
          int index, Move.Builder builderForValue) {
        copyOnWrite();
        instance.addMoves(index, builderForValue.build());
        return this;
      }
      public Builder addAllMoves(
          Iterable<? extends Move> values) {
        copyOnWrite();
        instance.addAllMoves(values);
        return this;
      }
      public Builder clearMoves() {
        copyOnWrite();
        instance.clearMoves();
        return this;
      }
      public Builder removeMoves(int index) {
        copyOnWrite();
        instance.removeMoves(index);
        return this;
      }

      /**
       * <code>double eventTime = 5;</code>
       * @return The eventTime.
       */
      @Override
      public double getEventTime() {
        return instance.getEventTime();
      }
      /**
       * <code>double eventTime = 5;</code>
       * @param value The eventTime to set.
       * @return This builder for chaining.
       */
      public Builder setEventTime(double value) {
        copyOnWrite();
        instance.setEventTime(value);
        return this;
      }
      /**
       * <code>double eventTime = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearEventTime() {
        copyOnWrite();
        instance.clearEventTime();
        return this;
      }

      @Override
      public java.util.List<Selector> getNodePathList() {
        return java.util.Collections.unmodifiableList(
            instance.getNodePathList());
      }
      @Override
      public int getNodePathCount() {
        return instance.getNodePathCount();
      }
      @Override
      public Selector getNodePath(int index) {
        return instance.getNodePath(index);
      }
      public Builder setNodePath(
          int index, Selector value) {
        copyOnWrite();
        instance.setNodePath(index, value);
        return this;
      }
      public Builder setNodePath(
          int index, Selector.Builder builderForValue) {
        copyOnWrite();
        instance.setNodePath(index, builderForValue.build());
        return this;
      }
      public Builder addNodePath(Selector value) {
        copyOnWrite();
        instance.addNodePath(value);
        return this;
      }
      public Builder addNodePath(
          int index, Selector value) {
        copyOnWrite();
        instance.addNodePath(index, value);
        return this;
      }
      public Builder addNodePath(
          Selector.Builder builderForValue) {
        copyOnWrite();
        instance.addNodePath(builderForValue.build());
        return this;
      }
      public Builder addNodePath(
          int index, Selector.Builder builderForValue) {
        copyOnWrite();
        instance.addNodePath(index, builderForValue.build());
        return this;
      }
      public Builder addAllNodePath(
          Iterable<? extends Selector> values) {
        copyOnWrite();
        instance.addAllNodePath(values);
        return this;
      }
      public Builder clearNodePath() {
        copyOnWrite();
        instance.clearNodePath();
        return this;
      }
      public Builder removeNodePath(int index) {
        copyOnWrite();
        instance.removeNodePath(index);
        return this;
      }

      /**
       * <code>string url = 7;</code>
       * @return The url.
       */
      @Override
      public String getUrl() {
        return instance.getUrl();
      }
      /**
       * <code>string url = 7;</code>
       * @return The bytes for url.
       */
      @Override
      public com.bravemex.protobuf.ByteString
          getUrlBytes() {
        return instance.getUrlBytes();
      }
      /**
       * <code>string url = 7;</code>
       * @param value The url to set.
       * @return This builder for chaining.
       */
      public Builder setUrl(
          String value) {
        copyOnWrite();
        instance.setUrl(value);
        return this;
      }
      /**
       * <code>string url = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearUrl() {
        copyOnWrite();
        instance.clearUrl();
        return this;
      }
      /**
       * <code>string url = 7;</code>
       * @param value The bytes for url to set.
       * @return This builder for chaining.
       */
      public Builder setUrlBytes(
          com.bravemex.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUrlBytes(value);
        return this;
      }

      /**
       * <code>string text = 8;</code>
       * @return The text.
       */
      @Override
      public String getText() {
        return instance.getText();
      }
      /**
       * <code>string text = 8;</code>
       * @return The bytes for text.
       */
      @Override
      public com.bravemex.protobuf.ByteString
          getTextBytes() {
        return instance.getTextBytes();
      }
      /**
       * <code>string text = 8;</code>
       * @param value The text to set.
       * @return This builder for chaining.
       */
      public Builder setText(
          String value) {
        copyOnWrite();
        instance.setText(value);
        return this;
      }
      /**
       * <code>string text = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearText() {
        copyOnWrite();
        instance.clearText();
        return this;
      }
      /**
       * <code>string text = 8;</code>
       * @param value The bytes for text to set.
       * @return This builder for chaining.
       */
      public Builder setTextBytes(
          com.bravemex.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTextBytes(value);
        return this;
      }

      /**
       * <code>bool isRageClick = 9;</code>
       * @return The isRageClick.
       */
      @Override
      public boolean getIsRageClick() {
        return instance.getIsRageClick();
      }
      /**
       * <code>bool isRageClick = 9;</code>
       * @param value The isRageClick to set.
       * @return This builder for chaining.
       */
      public Builder setIsRageClick(boolean value) {
        copyOnWrite();
        instance.setIsRageClick(value);
        return this;
      }
      /**
       * <code>bool isRageClick = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearIsRageClick() {
        copyOnWrite();
        instance.clearIsRageClick();
        return this;
      }
    }

  }

  public interface TouchEventOrBuilder extends
      com.bravemex.protobuf.MessageLiteOrBuilder {

    int getTypeValue();
    TouchEvent.MotionType getType();

    /**
     * <code>float x = 2;</code>
     * @return The x.
     */
    float getX();

    /**
     * <code>float y = 3;</code>
     * @return The y.
     */
    float getY();

    java.util.List<TouchEvent.Move> 
        getMovesList();
    TouchEvent.Move getMoves(int index);
    int getMovesCount();

    /**
     * <code>double eventTime = 5;</code>
     * @return The eventTime.
     */
    double getEventTime();

    java.util.List<Selector> 
        getNodePathList();
    Selector getNodePath(int index);
    int getNodePathCount();

    /**
     * <code>string url = 7;</code>
     * @return The url.
     */
    String getUrl();
    /**
     * <code>string url = 7;</code>
     * @return The bytes for url.
     */
    com.bravemex.protobuf.ByteString
        getUrlBytes();

    /**
     * <code>string text = 8;</code>
     * @return The text.
     */
    String getText();
    /**
     * <code>string text = 8;</code>
     * @return The bytes for text.
     */
    com.bravemex.protobuf.ByteString
        getTextBytes();

    /**
     * <code>bool isRageClick = 9;</code>
     * @return The isRageClick.
     */
    boolean getIsRageClick();

    @Override
    com.bravemex.protobuf.MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }

  public  static final class InputChangeEvent extends
      com.bravemex.protobuf.GeneratedMessageLite<
          InputChangeEvent, InputChangeEvent.Builder> implements
      InputChangeEventOrBuilder {
    private InputChangeEvent() {
      text_ = "";
      nodePath_ = emptyProtobufList();
    }
    public static final int TEXT_FIELD_NUMBER = 1;
    private String text_;
    /**
     * <code>string text = 1;</code>
     * @return The text.
     */
    @Override
    public String getText() {
      return text_;
    }
    /**
     * <code>string text = 1;</code>
     * @return The bytes for text.
     */
    @Override
    public com.bravemex.protobuf.ByteString
        getTextBytes() {
      return com.bravemex.protobuf.ByteString.copyFromUtf8(text_);
    }
    /**
     * <code>string text = 1;</code>
     * @param value The text to set.
     */
    private void setText(
        String value) {
      value.getClass();
      text_ = value;
    }
    public static void setText(InputChangeEvent instance, String value) {
      instance.setText(value);
    }

    /**
     * <code>string text = 1;</code>
     */
    private void clearText() {

      text_ = getDefaultInstance().getText();
    }


    public static void clearText(InputChangeEvent instance) {
      instance.clearText();
    }


    /**
     * <code>string text = 1;</code>
     * @param value The bytes for text to set.
     */
    private void setTextBytes(
        com.bravemex.protobuf.ByteString value) {
      com.bravemex.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      text_ = value.toStringUtf8();
    }
    public static void setTextBytes(InputChangeEvent instance, com.bravemex.protobuf.ByteString value) {
      instance.setTextBytes(value);
    }

    public static final int NODEPATH_FIELD_NUMBER = 2;
    private com.bravemex.protobuf.Internal.ProtobufList<Selector> nodePath_;
    @Override
    public java.util.List<Selector> getNodePathList() {
      return nodePath_;
    }
    public java.util.List<? extends SelectorOrBuilder> 
        getNodePathOrBuilderList() {
      return nodePath_;
    }
    @Override
    public int getNodePathCount() {
      return nodePath_.size();
    }
    @Override
    public Selector getNodePath(int index) {
      return nodePath_.get(index);
    }
    public SelectorOrBuilder getNodePathOrBuilder(
        int index) {
      return nodePath_.get(index);
    }
    private void ensureNodePathMutable() {
      com.bravemex.protobuf.Internal.ProtobufList<Selector> tmp = nodePath_;
      if (!tmp.isModifiable()) {
        nodePath_ =
            com.bravemex.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setNodePath(
        int index, Selector value) {
      value.getClass();
  ensureNodePathMutable();
      nodePath_.set(index, value);
    }

    public static void setNodePath(InputChangeEvent instance, int index, Selector value) {
      instance.setNodePath(index, value);
    }

    private void addNodePath(Selector value) {
      value.getClass();
  ensureNodePathMutable();
      nodePath_.add(value);
    }

    public static void addNodePath(InputChangeEvent instance, Selector value) {
      instance.addNodePath(value);
    }

    private void addNodePath(
        int index, Selector value) {
      value.getClass();
  ensureNodePathMutable();
      nodePath_.add(index, value);
    }

    public static void addNodePath(InputChangeEvent instance, int index, Selector value) {
      instance.addNodePath(index, value);
    }

    private void addAllNodePath(
        Iterable<? extends Selector> values) {
      ensureNodePathMutable();
      com.bravemex.protobuf.AbstractMessageLite.addAll(
          values, nodePath_);
    }

    public static void addAllNodePath(InputChangeEvent instance, Iterable values) {
      instance.addAllNodePath(values);
    }

    private void clearNodePath() {
      nodePath_ = emptyProtobufList();
    }

    public static void clearNodePath(InputChangeEvent instance) {
      instance.clearNodePath();
    }

    private void removeNodePath(int index) {
      ensureNodePathMutable();
      nodePath_.remove(index);
    }

    public static void removeNodePath(InputChangeEvent instance, int index) {
      instance.removeNodePath(index);
    }


    public static InputChangeEvent parseFrom(
        java.nio.ByteBuffer data)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static InputChangeEvent parseFrom(
        java.nio.ByteBuffer data,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InputChangeEvent parseFrom(com.bravemex.protobuf.ByteString data)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static InputChangeEvent parseFrom(
        com.bravemex.protobuf.ByteString data,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InputChangeEvent parseFrom(byte[] data)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static InputChangeEvent parseFrom(
        byte[] data,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InputChangeEvent parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static InputChangeEvent parseFrom(
        java.io.InputStream input,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static InputChangeEvent parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static InputChangeEvent parseDelimitedFrom(
        java.io.InputStream input,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static InputChangeEvent parseFrom(
        com.bravemex.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static InputChangeEvent parseFrom(
        com.bravemex.protobuf.CodedInputStream input,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InputChangeEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static InputChangeEvent defaultInstance() {
      return DEFAULT_INSTANCE;
    }
    public static com.bravemex.protobuf.Parser<InputChangeEvent> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(InputChangeEvent prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        com.bravemex.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new InputChangeEvent();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "text_",
              "nodePath_",
              Selector.class,
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001Ȉ\u0002\u001b";
            return com.bravemex.protobuf.GeneratedMessageLite.newMessageInfo(
                DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.bravemex.protobuf.Parser<InputChangeEvent> parser = PARSER;
          if (parser == null) {
            synchronized (InputChangeEvent.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER =
                    parser =
                        new DefaultInstanceBasedParser<InputChangeEvent>(DEFAULT_INSTANCE);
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


    private static final InputChangeEvent DEFAULT_INSTANCE;
    static {
      InputChangeEvent defaultInstance = new InputChangeEvent();
      DEFAULT_INSTANCE = defaultInstance;
      com.bravemex.protobuf.GeneratedMessageLite.registerDefaultInstance(
        InputChangeEvent.class, defaultInstance);
    }

    private static volatile com.bravemex.protobuf.Parser<InputChangeEvent> PARSER;

    public static final class Builder extends
        com.bravemex.protobuf.GeneratedMessageLite.Builder<
          InputChangeEvent, Builder> implements
        InputChangeEventOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string text = 1;</code>
       * @return The text.
       */
      @Override
      public String getText() {
        return instance.getText();
      }
      /**
       * <code>string text = 1;</code>
       * @return The bytes for text.
       */
      @Override
      public com.bravemex.protobuf.ByteString
          getTextBytes() {
        return instance.getTextBytes();
      }
      /**
       * <code>string text = 1;</code>
       * @param value The text to set.
       * @return This builder for chaining.
       */
      public Builder setText(
          String value) {
        copyOnWrite();
        instance.setText(value);
        return this;
      }
      /**
       * <code>string text = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearText() {
        copyOnWrite();
        instance.clearText();
        return this;
      }
      /**
       * <code>string text = 1;</code>
       * @param value The bytes for text to set.
       * @return This builder for chaining.
       */
      public Builder setTextBytes(
          com.bravemex.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTextBytes(value);
        return this;
      }

      @Override
      public java.util.List<Selector> getNodePathList() {
        return java.util.Collections.unmodifiableList(
            instance.getNodePathList());
      }
      @Override
      public int getNodePathCount() {
        return instance.getNodePathCount();
      }
      @Override
      public Selector getNodePath(int index) {
        return instance.getNodePath(index);
      }
      public Builder setNodePath(
          int index, Selector value) {
        copyOnWrite();
        instance.setNodePath(index, value);
        return this;
      }
      public Builder setNodePath(
          int index, Selector.Builder builderForValue) {
        copyOnWrite();
        instance.setNodePath(index, builderForValue.build());
        return this;
      }
      public Builder addNodePath(Selector value) {
        copyOnWrite();
        instance.addNodePath(value);
        return this;
      }
      public Builder addNodePath(
          int index, Selector value) {
        copyOnWrite();
        instance.addNodePath(index, value);
        return this;
      }
      public Builder addNodePath(
          Selector.Builder builderForValue) {
        copyOnWrite();
        instance.addNodePath(builderForValue.build());
        return this;
      }
      public Builder addNodePath(
          int index, Selector.Builder builderForValue) {
        copyOnWrite();
        instance.addNodePath(index, builderForValue.build());
        return this;
      }
      public Builder addAllNodePath(
          Iterable<? extends Selector> values) {
        copyOnWrite();
        instance.addAllNodePath(values);
        return this;
      }
      public Builder clearNodePath() {
        copyOnWrite();
        instance.clearNodePath();
        return this;
      }
      public Builder removeNodePath(int index) {
        copyOnWrite();
        instance.removeNodePath(index);
        return this;
      }
    }

  }

  public interface InputChangeEventOrBuilder extends
      com.bravemex.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string text = 1;</code>
     * @return The text.
     */
    String getText();
    /**
     * <code>string text = 1;</code>
     * @return The bytes for text.
     */
    com.bravemex.protobuf.ByteString
        getTextBytes();

    java.util.List<Selector> 
        getNodePathList();
    Selector getNodePath(int index);
    int getNodePathCount();

    @Override
    com.bravemex.protobuf.MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }

  public  static final class Selector extends
      com.bravemex.protobuf.GeneratedMessageLite<
          Selector, Selector.Builder> implements
      SelectorOrBuilder {
    private Selector() {
      nodeName_ = "";
      id_ = "";
      classList_ = emptyProtobufList();
    }
    public static final int NODENAME_FIELD_NUMBER = 1;
    private String nodeName_;
    /**
     * <code>string nodeName = 1;</code>
     * @return The nodeName.
     */
    @Override
    public String getNodeName() {
      return nodeName_;
    }
    /**
     * <code>string nodeName = 1;</code>
     * @return The bytes for nodeName.
     */
    @Override
    public com.bravemex.protobuf.ByteString
        getNodeNameBytes() {
      return com.bravemex.protobuf.ByteString.copyFromUtf8(nodeName_);
    }
    /**
     * <code>string nodeName = 1;</code>
     * @param value The nodeName to set.
     */
    private void setNodeName(
        String value) {
      value.getClass();
      nodeName_ = value;
    }
    public static void setNodeName(Selector instance, String value) {
      instance.setNodeName(value);
    }

    /**
     * <code>string nodeName = 1;</code>
     */
    private void clearNodeName() {

      nodeName_ = getDefaultInstance().getNodeName();
    }


    public static void clearNodeName(Selector instance) {
      instance.clearNodeName();
    }


    /**
     * <code>string nodeName = 1;</code>
     * @param value The bytes for nodeName to set.
     */
    private void setNodeNameBytes(
        com.bravemex.protobuf.ByteString value) {
      com.bravemex.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      nodeName_ = value.toStringUtf8();
    }
    public static void setNodeNameBytes(Selector instance, com.bravemex.protobuf.ByteString value) {
      instance.setNodeNameBytes(value);
    }

    public static final int ID_FIELD_NUMBER = 2;
    private String id_;
    /**
     * <code>string id = 2;</code>
     * @return The id.
     */
    @Override
    public String getId() {
      return id_;
    }
    /**
     * <code>string id = 2;</code>
     * @return The bytes for id.
     */
    @Override
    public com.bravemex.protobuf.ByteString
        getIdBytes() {
      return com.bravemex.protobuf.ByteString.copyFromUtf8(id_);
    }
    /**
     * <code>string id = 2;</code>
     * @param value The id to set.
     */
    private void setId(
        String value) {
      value.getClass();
      id_ = value;
    }
    public static void setId(Selector instance, String value) {
      instance.setId(value);
    }

    /**
     * <code>string id = 2;</code>
     */
    private void clearId() {

      id_ = getDefaultInstance().getId();
    }


    public static void clearId(Selector instance) {
      instance.clearId();
    }


    /**
     * <code>string id = 2;</code>
     * @param value The bytes for id to set.
     */
    private void setIdBytes(
        com.bravemex.protobuf.ByteString value) {
      com.bravemex.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      id_ = value.toStringUtf8();
    }
    public static void setIdBytes(Selector instance, com.bravemex.protobuf.ByteString value) {
      instance.setIdBytes(value);
    }

    public static final int CLASSLIST_FIELD_NUMBER = 3;
    private com.bravemex.protobuf.Internal.ProtobufList<String> classList_;
    /**
     * <code>repeated string classList = 3;</code>
     * @return A list containing the classList.
     */
    @Override
    public java.util.List<String>
        getClassListList() {
      return classList_;
    }
    /**
     * <code>repeated string classList = 3;</code>
     * @return The count of classList.
     */
    @Override
    public int getClassListCount() {
      return classList_.size();
    }
    /**
     * <code>repeated string classList = 3;</code>
     * @param index The index of the element to return.
     * @return The classList at the given index.
     */
    @Override
    public String getClassList(int index) {
      return classList_.get(index);
    }
    /**
     * <code>repeated string classList = 3;</code>
     * @param index The index of the value to return.
     * @return The bytes of the classList at the given index.
     */
    @Override
    public com.bravemex.protobuf.ByteString
        getClassListBytes(int index) {
      return com.bravemex.protobuf.ByteString.copyFromUtf8(
          classList_.get(index));
    }
    private void ensureClassListIsMutable() {
      com.bravemex.protobuf.Internal.ProtobufList<String> tmp = classList_;
      if (!tmp.isModifiable()) {
        classList_ =
            com.bravemex.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <code>repeated string classList = 3;</code>
     * @param index The index to set the value at.
     * @param value The classList to set.
     */
    private void setClassList(
        int index,
        String value) {
      value.getClass();
  ensureClassListIsMutable();
      classList_.set(index, value);
    }
    public static void setClassList(Selector instance, int index, String value) {
      instance.setClassList(index, value);
    }

    /**
     * <code>repeated string classList = 3;</code>
     * @param value The classList to add.
     */
    private void addClassList(
        String value) {
      value.getClass();
  ensureClassListIsMutable();
      classList_.add(value);
    }
    public static void addClassList(Selector instance, String value) {
      instance.addClassList(value);
    }

    /**
     * <code>repeated string classList = 3;</code>
     * @param values The classList to add.
     */
    private void addAllClassList(
        Iterable<String> values) {
      ensureClassListIsMutable();
      com.bravemex.protobuf.AbstractMessageLite.addAll(
          values, classList_);
    }
    public static void addAllClassList(Selector instance, Iterable values) {
      instance.addAllClassList(values);
    }

    /**
     * <code>repeated string classList = 3;</code>
     */
    private void clearClassList() {
      classList_ = emptyProtobufList();
    }
    public static void clearClassList(Selector instance) {
      instance.clearClassList();
    }

    /**
     * <code>repeated string classList = 3;</code>
     * @param value The bytes of the classList to add.
     */
    private void addClassListBytes(
        com.bravemex.protobuf.ByteString value) {
      com.bravemex.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      ensureClassListIsMutable();
      classList_.add(value.toStringUtf8());
    }
    public static void addClassListBytes(Selector instance, com.bravemex.protobuf.ByteString value) {
      instance.addClassListBytes(value);
    }

    public static Selector parseFrom(
        java.nio.ByteBuffer data)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Selector parseFrom(
        java.nio.ByteBuffer data,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Selector parseFrom(com.bravemex.protobuf.ByteString data)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Selector parseFrom(
        com.bravemex.protobuf.ByteString data,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Selector parseFrom(byte[] data)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Selector parseFrom(
        byte[] data,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Selector parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Selector parseFrom(
        java.io.InputStream input,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Selector parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Selector parseDelimitedFrom(
        java.io.InputStream input,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Selector parseFrom(
        com.bravemex.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Selector parseFrom(
        com.bravemex.protobuf.CodedInputStream input,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Selector getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Selector defaultInstance() {
      return DEFAULT_INSTANCE;
    }
    public static com.bravemex.protobuf.Parser<Selector> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Selector prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        com.bravemex.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Selector();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "nodeName_",
              "id_",
              "classList_",
            };
            String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001Ȉ\u0002Ȉ\u0003" +
                "\u021a";
            return com.bravemex.protobuf.GeneratedMessageLite.newMessageInfo(
                DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.bravemex.protobuf.Parser<Selector> parser = PARSER;
          if (parser == null) {
            synchronized (Selector.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER =
                    parser =
                        new DefaultInstanceBasedParser<Selector>(DEFAULT_INSTANCE);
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


    private static final Selector DEFAULT_INSTANCE;
    static {
      Selector defaultInstance = new Selector();
      DEFAULT_INSTANCE = defaultInstance;
      com.bravemex.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Selector.class, defaultInstance);
    }

    private static volatile com.bravemex.protobuf.Parser<Selector> PARSER;

    public static final class Builder extends
        com.bravemex.protobuf.GeneratedMessageLite.Builder<
          Selector, Builder> implements
        SelectorOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string nodeName = 1;</code>
       * @return The nodeName.
       */
      @Override
      public String getNodeName() {
        return instance.getNodeName();
      }
      /**
       * <code>string nodeName = 1;</code>
       * @return The bytes for nodeName.
       */
      @Override
      public com.bravemex.protobuf.ByteString
          getNodeNameBytes() {
        return instance.getNodeNameBytes();
      }
      /**
       * <code>string nodeName = 1;</code>
       * @param value The nodeName to set.
       * @return This builder for chaining.
       */
      public Builder setNodeName(
          String value) {
        copyOnWrite();
        instance.setNodeName(value);
        return this;
      }
      /**
       * <code>string nodeName = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearNodeName() {
        copyOnWrite();
        instance.clearNodeName();
        return this;
      }
      /**
       * <code>string nodeName = 1;</code>
       * @param value The bytes for nodeName to set.
       * @return This builder for chaining.
       */
      public Builder setNodeNameBytes(
          com.bravemex.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNodeNameBytes(value);
        return this;
      }

      /**
       * <code>string id = 2;</code>
       * @return The id.
       */
      @Override
      public String getId() {
        return instance.getId();
      }
      /**
       * <code>string id = 2;</code>
       * @return The bytes for id.
       */
      @Override
      public com.bravemex.protobuf.ByteString
          getIdBytes() {
        return instance.getIdBytes();
      }
      /**
       * <code>string id = 2;</code>
       * @param value The id to set.
       * @return This builder for chaining.
       */
      public Builder setId(
          String value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      /**
       * <code>string id = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }
      /**
       * <code>string id = 2;</code>
       * @param value The bytes for id to set.
       * @return This builder for chaining.
       */
      public Builder setIdBytes(
          com.bravemex.protobuf.ByteString value) {
        copyOnWrite();
        instance.setIdBytes(value);
        return this;
      }

      /**
       * <code>repeated string classList = 3;</code>
       * @return A list containing the classList.
       */
      @Override
      public java.util.List<String>
          getClassListList() {
        return java.util.Collections.unmodifiableList(
            instance.getClassListList());
      }
      /**
       * <code>repeated string classList = 3;</code>
       * @return The count of classList.
       */
      @Override
      public int getClassListCount() {
        return instance.getClassListCount();
      }
      /**
       * <code>repeated string classList = 3;</code>
       * @param index The index of the element to return.
       * @return The classList at the given index.
       */
      @Override
      public String getClassList(int index) {
        return instance.getClassList(index);
      }
      /**
       * <code>repeated string classList = 3;</code>
       * @param index The index of the value to return.
       * @return The bytes of the classList at the given index.
       */
      @Override
      public com.bravemex.protobuf.ByteString
          getClassListBytes(int index) {
        return instance.getClassListBytes(index);
      }
      /**
       * <code>repeated string classList = 3;</code>
       * @param index The index to set the value at.
       * @param value The classList to set.
       * @return This builder for chaining.
       */
      public Builder setClassList(
          int index, String value) {
        copyOnWrite();
        instance.setClassList(index, value);
        return this;
      }
      /**
       * <code>repeated string classList = 3;</code>
       * @param value The classList to add.
       * @return This builder for chaining.
       */
      public Builder addClassList(
          String value) {
        copyOnWrite();
        instance.addClassList(value);
        return this;
      }
      /**
       * <code>repeated string classList = 3;</code>
       * @param values The classList to add.
       * @return This builder for chaining.
       */
      public Builder addAllClassList(
          Iterable<String> values) {
        copyOnWrite();
        instance.addAllClassList(values);
        return this;
      }
      /**
       * <code>repeated string classList = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearClassList() {
        copyOnWrite();
        instance.clearClassList();
        return this;
      }
      /**
       * <code>repeated string classList = 3;</code>
       * @param value The bytes of the classList to add.
       * @return This builder for chaining.
       */
      public Builder addClassListBytes(
          com.bravemex.protobuf.ByteString value) {
        copyOnWrite();
        instance.addClassListBytes(value);
        return this;
      }
    }

  }

  public interface SelectorOrBuilder extends
      com.bravemex.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string nodeName = 1;</code>
     * @return The nodeName.
     */
    String getNodeName();
    /**
     * <code>string nodeName = 1;</code>
     * @return The bytes for nodeName.
     */
    com.bravemex.protobuf.ByteString
        getNodeNameBytes();

    /**
     * <code>string id = 2;</code>
     * @return The id.
     */
    String getId();
    /**
     * <code>string id = 2;</code>
     * @return The bytes for id.
     */
    com.bravemex.protobuf.ByteString
        getIdBytes();

    /**
     * <code>repeated string classList = 3;</code>
     * @return A list containing the classList.
     */
    java.util.List<String>
        getClassListList();
    /**
     * <code>repeated string classList = 3;</code>
     * @return The count of classList.
     */
    int getClassListCount();
    /**
     * <code>repeated string classList = 3;</code>
     * @param index The index of the element to return.
     * @return The classList at the given index.
     */
    String getClassList(int index);
    /**
     * <code>repeated string classList = 3;</code>
     * @param index The index of the value to return.
     * @return The bytes of the classList at the given index.
     */
    com.bravemex.protobuf.ByteString
        getClassListBytes(int index);

    @Override
    com.bravemex.protobuf.MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }

  public  static final class ResourceInitializationEvent extends
      com.bravemex.protobuf.GeneratedMessageLite<
          ResourceInitializationEvent, ResourceInitializationEvent.Builder> implements
      ResourceInitializationEventOrBuilder {
    private ResourceInitializationEvent() {
    }
    public enum ResourceCase {
      BITMAPRESOURCE(1),
      WEBPRESOURCE(4),
      RESOURCE_NOT_SET(0),
      ;

      private final int value;
      private ResourceCase(int value) {
        this.value = value;
      }

      /**
       * @param value The number of the enum to look for.
       * @return The enum associated with the given number.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static ResourceCase valueOf(int value) {
        return forNumber(value);
      }

      public static ResourceCase forNumber(int value) {
        switch (value) {
          case 1: return BITMAPRESOURCE;
          case 4: return WEBPRESOURCE;
          case 0: return RESOURCE_NOT_SET;
          default: return null;
        }
      }
      public int getNumber() {
        return this.value;
      }
    }

    @Override
    public ResourceCase
    getResourceCase() {
      return ResourceCase.forNumber(
          resourceCase_);
    }

    public  static final class BitmapResource extends
        com.bravemex.protobuf.GeneratedMessageLite<
            BitmapResource, BitmapResource.Builder> implements
        BitmapResourceOrBuilder {
      private BitmapResource() {
      }
      public static final int BITMAPS_FIELD_NUMBER = 1;
      private com.bravemex.protobuf.MapFieldLite<
          Integer, Bitmap> bitmaps_ =
              com.bravemex.protobuf.MapFieldLite.<
                  Integer, Bitmap>emptyMapField();
      private com.bravemex.protobuf.MapFieldLite<Integer, Bitmap>
      internalGetBitmaps() {
        return bitmaps_;
      }
      private com.bravemex.protobuf.MapFieldLite<Integer, Bitmap>
      internalGetMutableBitmaps() {
        if (!bitmaps_.isMutable()) {
          bitmaps_ = bitmaps_.mutableCopy();
         }
        return bitmaps_;
      }
      @Override
      public int getBitmapsCount() {
        return internalGetBitmaps().size();
      }
      @Override
      public boolean containsBitmaps(
          int key) {
        
        return internalGetBitmaps().containsKey(key);
      }
      /**
       * Use {@link #getBitmapsMap()} instead.
       */
      @Override
      @Deprecated
      public java.util.Map<Integer, Bitmap> getBitmaps() {
        return getBitmapsMap();
      }
      @Override
      public java.util.Map<Integer, Bitmap> getBitmapsMap() {
        return java.util.Collections.unmodifiableMap(
            internalGetBitmaps());
      }

      @Override
      public Bitmap getBitmapsOrDefault(
          int key,
          Bitmap defaultValue) {
        
        com.bravemex.protobuf.MapFieldLite<Integer, Bitmap> map =
            internalGetBitmaps();
        return map.containsKey(key) ? map.get(key) : defaultValue;
      }

      @Override
      public Bitmap getBitmapsOrThrow(
          int key) {
        
        com.bravemex.protobuf.MapFieldLite<Integer, Bitmap> map =
            internalGetBitmaps();
        if (!map.containsKey(key)) {
          throw new IllegalArgumentException();
        }
        return map.get(key);
      }
      private java.util.Map<Integer, Bitmap>
      mutableBitmapsMap() {
        return internalGetMutableBitmaps();
      }

      public static java.util.Map mutableBitmaps(BitmapResource instance) {
        return instance.mutableBitmapsMap();
      }

      public static BitmapResource parseFrom(
          java.nio.ByteBuffer data)
          throws com.bravemex.protobuf.InvalidProtocolBufferException {
        return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static BitmapResource parseFrom(
          java.nio.ByteBuffer data,
          com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.bravemex.protobuf.InvalidProtocolBufferException {
        return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static BitmapResource parseFrom(com.bravemex.protobuf.ByteString data)
          throws com.bravemex.protobuf.InvalidProtocolBufferException {
        return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static BitmapResource parseFrom(
          com.bravemex.protobuf.ByteString data,
          com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.bravemex.protobuf.InvalidProtocolBufferException {
        return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static BitmapResource parseFrom(byte[] data)
          throws com.bravemex.protobuf.InvalidProtocolBufferException {
        return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static BitmapResource parseFrom(
          byte[] data,
          com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.bravemex.protobuf.InvalidProtocolBufferException {
        return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static BitmapResource parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static BitmapResource parseFrom(
          java.io.InputStream input,
          com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static BitmapResource parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return com.bravemex.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static BitmapResource parseDelimitedFrom(
          java.io.InputStream input,
          com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.bravemex.protobuf.GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static BitmapResource parseFrom(
          com.bravemex.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static BitmapResource parseFrom(
          com.bravemex.protobuf.CodedInputStream input,
          com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static BitmapResource getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static BitmapResource defaultInstance() {
        return DEFAULT_INSTANCE;
      }
      public static com.bravemex.protobuf.Parser<BitmapResource> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(BitmapResource prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      public final Object dynamicMethod(
          com.bravemex.protobuf.GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new BitmapResource();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "bitmaps_",
                BitmapsDefaultEntryHolder.defaultEntry,
              };
              String info =
                  "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u00012";
              return com.bravemex.protobuf.GeneratedMessageLite.newMessageInfo(
                  DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.bravemex.protobuf.Parser<BitmapResource> parser = PARSER;
            if (parser == null) {
              synchronized (BitmapResource.class) {
                parser = PARSER;
                if (parser == null) {
                  PARSER =
                      parser =
                          new DefaultInstanceBasedParser<BitmapResource>(DEFAULT_INSTANCE);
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


      private static final BitmapResource DEFAULT_INSTANCE;
      static {
        BitmapResource defaultInstance = new BitmapResource();
        DEFAULT_INSTANCE = defaultInstance;
        com.bravemex.protobuf.GeneratedMessageLite.registerDefaultInstance(
          BitmapResource.class, defaultInstance);
      }

      private static volatile com.bravemex.protobuf.Parser<BitmapResource> PARSER;

      public static final class Builder extends
          com.bravemex.protobuf.GeneratedMessageLite.Builder<
            BitmapResource, Builder> implements
          BitmapResourceOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        @Override
        public int getBitmapsCount() {
          return instance.getBitmapsMap().size();
        }
        @Override
        public boolean containsBitmaps(
            int key) {
          

          return instance.getBitmapsMap().containsKey(key);
        }

        @Override
        @Deprecated
        public java.util.Map<Integer, Bitmap> getBitmaps() {
          return getBitmapsMap();
        }
        @Override
        public java.util.Map<Integer, Bitmap> getBitmapsMap() {
          return java.util.Collections.unmodifiableMap(
              instance.getBitmapsMap());
        }
        @Override
        public Bitmap getBitmapsOrDefault(
            int key,Bitmap defaultValue) {
          
          java.util.Map<Integer, Bitmap> map =
              instance.getBitmapsMap();
          return map.containsKey(key) ?
              map.get(key) : defaultValue;
        }
        @Override
        public Bitmap getBitmapsOrThrow(
            int key) {
          
          java.util.Map<Integer, Bitmap> map =
              instance.getBitmapsMap();
          if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
          }
          return map.get(key);
        }

        public Builder clearBitmaps() {
          copyOnWrite();
          BitmapResource.mutableBitmaps(instance).clear();
          return this;
        }

        public Builder removeBitmaps(
            int key) {
          

          copyOnWrite();
          BitmapResource.mutableBitmaps(instance).remove(Integer.valueOf(key));
          return this;
        }
        public Builder putBitmaps(
            int key,
            Bitmap value) {
          value.getClass();
          copyOnWrite();
          BitmapResource.mutableBitmaps(instance).put(key, value);
          return this;
        }
        public Builder putAllBitmaps(
            java.util.Map<Integer, Bitmap> values) {
          copyOnWrite();
          BitmapResource.mutableBitmaps(instance).putAll(values);
          return this;
        }
      }

      public static final class BitmapsDefaultEntryHolder {
        static final com.bravemex.protobuf.MapEntryLite<
            Integer, Bitmap> defaultEntry =
                com.bravemex.protobuf.MapEntryLite
                .<Integer, Bitmap>newDefaultInstance(
                    com.bravemex.protobuf.WireFormat.FieldType.UINT32,
                    0,
                    com.bravemex.protobuf.WireFormat.FieldType.MESSAGE,
                    Bitmap.getDefaultInstance());

        private BitmapsDefaultEntryHolder() {}
      }

    }

    public interface BitmapResourceOrBuilder extends
        com.bravemex.protobuf.MessageLiteOrBuilder {
      boolean containsBitmaps(int key);

      @Deprecated
      java.util.Map<Integer, Bitmap> getBitmaps();

      int getBitmapsCount();

      java.util.Map<Integer, Bitmap> getBitmapsMap();

      Bitmap getBitmapsOrDefault(int key, Bitmap defaultValue);

      Bitmap getBitmapsOrThrow(int key);

      @Override
      com.bravemex.protobuf.MessageLite getDefaultInstanceForType();

      @Override
      boolean isInitialized();
    }

    public  static final class Bitmap extends
        com.bravemex.protobuf.GeneratedMessageLite<
            Bitmap, Bitmap.Builder> implements
        BitmapOrBuilder {
      private Bitmap() {
        contents_ = com.bravemex.protobuf.ByteString.EMPTY;
      }
      public static final int CONTENTS_FIELD_NUMBER = 1;
      private com.bravemex.protobuf.ByteString contents_;
      /**
       * <code>bytes contents = 1;</code>
       * @return The contents.
       */
      @Override
      public com.bravemex.protobuf.ByteString getContents() {
        return contents_;
      }
      /**
       * <code>bytes contents = 1;</code>
       * @param value The contents to set.
       */
      private void setContents(com.bravemex.protobuf.ByteString value) {
        value.getClass();

        contents_ = value;
      }

      public static void setContents(Bitmap instance, com.bravemex.protobuf.ByteString value) {
        instance.setContents(value);
      }

      /**
       * <code>bytes contents = 1;</code>
       */
      private void clearContents() {

        contents_ = getDefaultInstance().getContents();
      }

      public static void clearContents(Bitmap instance) {
        instance.clearContents();
      }


      public static final int WIDTH_FIELD_NUMBER = 2;
      private int width_;
      /**
       * <code>uint32 width = 2;</code>
       * @return The width.
       */
      @Override
      public int getWidth() {
        return width_;
      }
      /**
       * <code>uint32 width = 2;</code>
       * @param value The width to set.
       */
      private void setWidth(int value) {

        width_ = value;
      }

      public static void setWidth(Bitmap instance, int value) {
        instance.setWidth(value);
      }

      /**
       * <code>uint32 width = 2;</code>
       */
      private void clearWidth() {

        width_ = 0;
      }

      public static void clearWidth(Bitmap instance) {
        instance.clearWidth();
      }


      public static final int HEIGHT_FIELD_NUMBER = 3;
      private int height_;
      /**
       * <code>uint32 height = 3;</code>
       * @return The height.
       */
      @Override
      public int getHeight() {
        return height_;
      }
      /**
       * <code>uint32 height = 3;</code>
       * @param value The height to set.
       */
      private void setHeight(int value) {

        height_ = value;
      }

      public static void setHeight(Bitmap instance, int value) {
        instance.setHeight(value);
      }

      /**
       * <code>uint32 height = 3;</code>
       */
      private void clearHeight() {

        height_ = 0;
      }

      public static void clearHeight(Bitmap instance) {
        instance.clearHeight();
      }


      public static final int DENSITY_FIELD_NUMBER = 4;
      private int density_;
      /**
       * <code>uint32 density = 4;</code>
       * @return The density.
       */
      @Override
      public int getDensity() {
        return density_;
      }
      /**
       * <code>uint32 density = 4;</code>
       * @param value The density to set.
       */
      private void setDensity(int value) {

        density_ = value;
      }

      public static void setDensity(Bitmap instance, int value) {
        instance.setDensity(value);
      }

      /**
       * <code>uint32 density = 4;</code>
       */
      private void clearDensity() {

        density_ = 0;
      }

      public static void clearDensity(Bitmap instance) {
        instance.clearDensity();
      }


      public static Bitmap parseFrom(
          java.nio.ByteBuffer data)
          throws com.bravemex.protobuf.InvalidProtocolBufferException {
        return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Bitmap parseFrom(
          java.nio.ByteBuffer data,
          com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.bravemex.protobuf.InvalidProtocolBufferException {
        return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Bitmap parseFrom(com.bravemex.protobuf.ByteString data)
          throws com.bravemex.protobuf.InvalidProtocolBufferException {
        return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Bitmap parseFrom(
          com.bravemex.protobuf.ByteString data,
          com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.bravemex.protobuf.InvalidProtocolBufferException {
        return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Bitmap parseFrom(byte[] data)
          throws com.bravemex.protobuf.InvalidProtocolBufferException {
        return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Bitmap parseFrom(
          byte[] data,
          com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.bravemex.protobuf.InvalidProtocolBufferException {
        return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Bitmap parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static Bitmap parseFrom(
          java.io.InputStream input,
          com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Bitmap parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return com.bravemex.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static Bitmap parseDelimitedFrom(
          java.io.InputStream input,
          com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.bravemex.protobuf.GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Bitmap parseFrom(
          com.bravemex.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static Bitmap parseFrom(
          com.bravemex.protobuf.CodedInputStream input,
          com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Bitmap getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Bitmap defaultInstance() {
        return DEFAULT_INSTANCE;
      }
      public static com.bravemex.protobuf.Parser<Bitmap> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(Bitmap prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      public final Object dynamicMethod(
          com.bravemex.protobuf.GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new Bitmap();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "contents_",
                "width_",
                "height_",
                "density_",
              };
              String info =
                  "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\n\u0002\u000b" +
                  "\u0003\u000b\u0004\u000b";
              return com.bravemex.protobuf.GeneratedMessageLite.newMessageInfo(
                  DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.bravemex.protobuf.Parser<Bitmap> parser = PARSER;
            if (parser == null) {
              synchronized (Bitmap.class) {
                parser = PARSER;
                if (parser == null) {
                  PARSER =
                      parser =
                          new DefaultInstanceBasedParser<Bitmap>(DEFAULT_INSTANCE);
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


      private static final Bitmap DEFAULT_INSTANCE;
      static {
        Bitmap defaultInstance = new Bitmap();
        DEFAULT_INSTANCE = defaultInstance;
        com.bravemex.protobuf.GeneratedMessageLite.registerDefaultInstance(
          Bitmap.class, defaultInstance);
      }

      private static volatile com.bravemex.protobuf.Parser<Bitmap> PARSER;

      public static final class Builder extends
          com.bravemex.protobuf.GeneratedMessageLite.Builder<
            Bitmap, Builder> implements
          BitmapOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        /**
         * <code>bytes contents = 1;</code>
         * @return The contents.
         */
        @Override
        public com.bravemex.protobuf.ByteString getContents() {
          return instance.getContents();
        }
        /**
         * <code>bytes contents = 1;</code>
         * @param value The contents to set.
         * @return This builder for chaining.
         */
        public Builder setContents(com.bravemex.protobuf.ByteString value) {
          copyOnWrite();
          instance.setContents(value);
          return this;
        }
        /**
         * <code>bytes contents = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearContents() {
          copyOnWrite();
          instance.clearContents();
          return this;
        }

        /**
         * <code>uint32 width = 2;</code>
         * @return The width.
         */
        @Override
        public int getWidth() {
          return instance.getWidth();
        }
        /**
         * <code>uint32 width = 2;</code>
         * @param value The width to set.
         * @return This builder for chaining.
         */
        public Builder setWidth(int value) {
          copyOnWrite();
          instance.setWidth(value);
          return this;
        }
        /**
         * <code>uint32 width = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearWidth() {
          copyOnWrite();
          instance.clearWidth();
          return this;
        }

        /**
         * <code>uint32 height = 3;</code>
         * @return The height.
         */
        @Override
        public int getHeight() {
          return instance.getHeight();
        }
        /**
         * <code>uint32 height = 3;</code>
         * @param value The height to set.
         * @return This builder for chaining.
         */
        public Builder setHeight(int value) {
          copyOnWrite();
          instance.setHeight(value);
          return this;
        }
        /**
         * <code>uint32 height = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearHeight() {
          copyOnWrite();
          instance.clearHeight();
          return this;
        }

        /**
         * <code>uint32 density = 4;</code>
         * @return The density.
         */
        @Override
        public int getDensity() {
          return instance.getDensity();
        }
        /**
         * <code>uint32 density = 4;</code>
         * @param value The density to set.
         * @return This builder for chaining.
         */
        public Builder setDensity(int value) {
          copyOnWrite();
          instance.setDensity(value);
          return this;
        }
        /**
         * <code>uint32 density = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearDensity() {
          copyOnWrite();
          instance.clearDensity();
          return this;
        }
      }

    }

    public interface BitmapOrBuilder extends
        com.bravemex.protobuf.MessageLiteOrBuilder {
      com.bravemex.protobuf.ByteString getContents();

      @Override
      com.bravemex.protobuf.MessageLite getDefaultInstanceForType();

      int getDensity();

      int getHeight();

      int getWidth();

      @Override
      boolean isInitialized();
    }

    private int resourceCase_ = 0;
    private Object resource_;

    public static void clearResource(ResourceInitializationEvent instance) {
      instance.clearResource();
    }

    private void clearResource() {
      resourceCase_ = 0;
      resource_ = null;
    }

    public static final int BITMAPRESOURCE_FIELD_NUMBER = 1;
    @Override
    public boolean hasBitmapResource() {
      return resourceCase_ == 1;
    }
    @Override
    public BitmapResource getBitmapResource() {
      if (resourceCase_ == 1) {
         return (BitmapResource) resource_;
      }
      return BitmapResource.getDefaultInstance();
    }
    private void setBitmapResource(BitmapResource value) {
      value.getClass();
  resource_ = value;
      resourceCase_ = 1;
    }

    public static void setBitmapResource(ResourceInitializationEvent instance, BitmapResource value) {
      instance.setBitmapResource(value);
    }

    private void mergeBitmapResource(BitmapResource value) {
      value.getClass();
    if (resourceCase_ == 1 &&
        resource_ != BitmapResource.getDefaultInstance()) {
      resource_ = BitmapResource.newBuilder((BitmapResource) resource_)
          .mergeFrom(value).buildPartial();
    } else {
      resource_ = value;
    }
    resourceCase_ = 1;
  }

    public static void mergeBitmapResource(ResourceInitializationEvent instance, BitmapResource value) {
      instance.mergeBitmapResource(value);
    }

    private void clearBitmapResource() {
      if (resourceCase_ == 1) {
        resourceCase_ = 0;
        resource_ = null;
      }
    }

    public static void clearBitmapResource(ResourceInitializationEvent instance) {
      instance.clearBitmapResource();
    }


    public static final int TOTALCAPTURETIME_FIELD_NUMBER = 2;
    private double totalCaptureTime_;
    /**
     * <code>double totalCaptureTime = 2;</code>
     * @return The totalCaptureTime.
     */
    @Override
    public double getTotalCaptureTime() {
      return totalCaptureTime_;
    }
    /**
     * <code>double totalCaptureTime = 2;</code>
     * @param value The totalCaptureTime to set.
     */
    private void setTotalCaptureTime(double value) {

      totalCaptureTime_ = value;
    }

    public static void setTotalCaptureTime(ResourceInitializationEvent instance, double value) {
      instance.setTotalCaptureTime(value);
    }

    /**
     * <code>double totalCaptureTime = 2;</code>
     */
    private void clearTotalCaptureTime() {

      totalCaptureTime_ = 0D;
    }

    public static void clearTotalCaptureTime(ResourceInitializationEvent instance) {
      instance.clearTotalCaptureTime();
    }

    public static final int WEBPRESOURCE_FIELD_NUMBER = 4;
    @Override
    public boolean hasWebpResource() {
      return resourceCase_ == 4;
    }
    @Override
    public BitmapResource getWebpResource() {
      if (resourceCase_ == 4) {
         return (BitmapResource) resource_;
      }
      return BitmapResource.getDefaultInstance();
    }
    private void setWebpResource(BitmapResource value) {
      value.getClass();
  resource_ = value;
      resourceCase_ = 4;
    }

    public static void setWebpResource(ResourceInitializationEvent instance, BitmapResource value) {
      instance.setWebpResource(value);
    }
    private void mergeWebpResource(BitmapResource value) {
      value.getClass();
    if (resourceCase_ == 4 &&
        resource_ != BitmapResource.getDefaultInstance()) {
      resource_ = BitmapResource.newBuilder((BitmapResource) resource_)
          .mergeFrom(value).buildPartial();
    } else {
      resource_ = value;
    }
    resourceCase_ = 4;
  }

    public static void mergeWebpResource(ResourceInitializationEvent instance, BitmapResource value) {
      instance.mergeWebpResource(value);
    }
    private void clearWebpResource() {
      if (resourceCase_ == 4) {
        resourceCase_ = 0;
        resource_ = null;
      }
    }

    public static void clearWebpResource(ResourceInitializationEvent instance) {
      instance.clearWebpResource();
    }

    public static ResourceInitializationEvent parseFrom(
        java.nio.ByteBuffer data)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ResourceInitializationEvent parseFrom(
        java.nio.ByteBuffer data,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ResourceInitializationEvent parseFrom(com.bravemex.protobuf.ByteString data)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ResourceInitializationEvent parseFrom(
        com.bravemex.protobuf.ByteString data,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ResourceInitializationEvent parseFrom(byte[] data)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ResourceInitializationEvent parseFrom(
        byte[] data,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ResourceInitializationEvent parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ResourceInitializationEvent parseFrom(
        java.io.InputStream input,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ResourceInitializationEvent parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ResourceInitializationEvent parseDelimitedFrom(
        java.io.InputStream input,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ResourceInitializationEvent parseFrom(
        com.bravemex.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ResourceInitializationEvent parseFrom(
        com.bravemex.protobuf.CodedInputStream input,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ResourceInitializationEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static ResourceInitializationEvent defaultInstance() {
      return DEFAULT_INSTANCE;
    }
    public static com.bravemex.protobuf.Parser<ResourceInitializationEvent> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ResourceInitializationEvent prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        com.bravemex.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ResourceInitializationEvent();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "resource_",
              "resourceCase_",
              BitmapResource.class,
              "totalCaptureTime_",
              BitmapResource.class,
            };
            String info =
                "\u0000\u0003\u0001\u0000\u0001\u0004\u0003\u0000\u0000\u0000\u0001<\u0000\u0002" +
                "\u0000\u0004<\u0000";
            return com.bravemex.protobuf.GeneratedMessageLite.newMessageInfo(
                DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.bravemex.protobuf.Parser<ResourceInitializationEvent> parser = PARSER;
          if (parser == null) {
            synchronized (ResourceInitializationEvent.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER =
                    parser =
                        new DefaultInstanceBasedParser<ResourceInitializationEvent>(DEFAULT_INSTANCE);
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


    private static final ResourceInitializationEvent DEFAULT_INSTANCE;
    static {
      ResourceInitializationEvent defaultInstance = new ResourceInitializationEvent();
      DEFAULT_INSTANCE = defaultInstance;
      com.bravemex.protobuf.GeneratedMessageLite.registerDefaultInstance(
        ResourceInitializationEvent.class, defaultInstance);
    }

    private static volatile com.bravemex.protobuf.Parser<ResourceInitializationEvent> PARSER;

    public static final class Builder extends
        com.bravemex.protobuf.GeneratedMessageLite.Builder<
          ResourceInitializationEvent, Builder> implements
        ResourceInitializationEventOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
      @Override
      public ResourceCase
          getResourceCase() {
        return instance.getResourceCase();
      }

      public Builder clearResource() {
        copyOnWrite();
        ResourceInitializationEvent.clearResource(instance);
        return this;
      }


      @Override
      public boolean hasBitmapResource() {
        return instance.hasBitmapResource();
      }
      @Override
      public BitmapResource getBitmapResource() {
        return instance.getBitmapResource();
      }
      public Builder setBitmapResource(BitmapResource value) {
        copyOnWrite();
        ResourceInitializationEvent.setBitmapResource(instance, value);
        return this;
      }
      public Builder setBitmapResource(
          BitmapResource.Builder builderForValue) {
        copyOnWrite();
        ResourceInitializationEvent.setBitmapResource(instance, builderForValue.build());
        return this;
      }
      public Builder mergeBitmapResource(BitmapResource value) {
        copyOnWrite();
        ResourceInitializationEvent.mergeBitmapResource(instance, value);
        return this;
      }
      public Builder clearBitmapResource() {
        copyOnWrite();
        ResourceInitializationEvent.clearBitmapResource(instance);
        return this;
      }

      /**
       * <code>double totalCaptureTime = 2;</code>
       * @return The totalCaptureTime.
       */
      @Override
      public double getTotalCaptureTime() {
        return instance.getTotalCaptureTime();
      }
      /**
       * <code>double totalCaptureTime = 2;</code>
       * @param value The totalCaptureTime to set.
       * @return This builder for chaining.
       */
      public Builder setTotalCaptureTime(double value) {
        copyOnWrite();
        instance.setTotalCaptureTime(value);
        return this;
      }
      /**
       * <code>double totalCaptureTime = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearTotalCaptureTime() {
        copyOnWrite();
        ResourceInitializationEvent.clearTotalCaptureTime(instance);
        return this;
      }

      @Override
      public boolean hasWebpResource() {
        return instance.hasWebpResource();
      }
      @Override
      public BitmapResource getWebpResource() {
        return instance.getWebpResource();
      }
      public Builder setWebpResource(BitmapResource value) {
        copyOnWrite();
        ResourceInitializationEvent.setWebpResource(instance, value);
        return this;
      }
      public Builder setWebpResource(
          BitmapResource.Builder builderForValue) {
        copyOnWrite();
        ResourceInitializationEvent.setWebpResource(instance, builderForValue.build());
        return this;
      }
      public Builder mergeWebpResource(BitmapResource value) {
        copyOnWrite();
        ResourceInitializationEvent.mergeWebpResource(instance, value);
        return this;
      }
      public Builder clearWebpResource() {
        copyOnWrite();
        ResourceInitializationEvent.clearWebpResource(instance);
        return this;
      }
    }

  }

  public interface ResourceInitializationEventOrBuilder extends
      com.bravemex.protobuf.MessageLiteOrBuilder {

    boolean hasBitmapResource();
    ResourceInitializationEvent.BitmapResource getBitmapResource();

    /**
     * <code>double totalCaptureTime = 2;</code>
     * @return The totalCaptureTime.
     */
    double getTotalCaptureTime();

    boolean hasWebpResource();
    ResourceInitializationEvent.BitmapResource getWebpResource();

    public ResourceInitializationEvent.ResourceCase getResourceCase();

    @Override
    com.bravemex.protobuf.MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }

  public  static final class FlatViewCapture extends
      com.bravemex.protobuf.GeneratedMessageLite<
          FlatViewCapture, FlatViewCapture.Builder> implements
      FlatViewCaptureOrBuilder {
    private FlatViewCapture() {
      operations_ = emptyProtobufList();
    }
    public static final int OPERATIONS_FIELD_NUMBER = 1;
    private com.bravemex.protobuf.Internal.ProtobufList<Canvas.FlatOperation> operations_;
    @Override
    public java.util.List<Canvas.FlatOperation> getOperationsList() {
      return operations_;
    }
    public java.util.List<? extends Canvas.FlatOperationOrBuilder> 
        getOperationsOrBuilderList() {
      return operations_;
    }
    @Override
    public int getOperationsCount() {
      return operations_.size();
    }
    @Override
    public Canvas.FlatOperation getOperations(int index) {
      return operations_.get(index);
    }
    public Canvas.FlatOperationOrBuilder getOperationsOrBuilder(
        int index) {
      return operations_.get(index);
    }
    private void ensureOperationsMutable() {
      com.bravemex.protobuf.Internal.ProtobufList<Canvas.FlatOperation> tmp = operations_;
      if (!tmp.isModifiable()) {
        operations_ =
            com.bravemex.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setOperations(
        int index, Canvas.FlatOperation value) {
      value.getClass();
  ensureOperationsMutable();
      operations_.set(index, value);
    }

    public static void setOperations(FlatViewCapture instance, int index, Canvas.FlatOperation value) {
      instance.setOperations(index, value);
    }

    private void addOperations(Canvas.FlatOperation value) {
      value.getClass();
  ensureOperationsMutable();
      operations_.add(value);
    }

    public static void addOperations(FlatViewCapture instance, Canvas.FlatOperation value) {
      instance.addOperations(value);
    }

    private void addOperations(
        int index, Canvas.FlatOperation value) {
      value.getClass();
  ensureOperationsMutable();
      operations_.add(index, value);
    }

    public static void addOperations(FlatViewCapture instance, int index, Canvas.FlatOperation value) {
      instance.addOperations(index, value);
    }

    private void addAllOperations(
        Iterable<? extends Canvas.FlatOperation> values) {
      ensureOperationsMutable();
      com.bravemex.protobuf.AbstractMessageLite.addAll(
          values, operations_);
    }

    public static void addAllOperations(FlatViewCapture instance, Iterable values) {
      instance.addAllOperations(values);
    }

    private void clearOperations() {
      operations_ = emptyProtobufList();
    }

    public static void clearOperations(FlatViewCapture instance) {
      instance.clearOperations();
    }

    private void removeOperations(int index) {
      ensureOperationsMutable();
      operations_.remove(index);
    }

    public static void removeOperations(FlatViewCapture instance, int index) {
      instance.removeOperations(index);
    }

    public static final int WIDTH_FIELD_NUMBER = 2;
    private int width_;
    /**
     * <code>uint32 width = 2;</code>
     * @return The width.
     */
    @Override
    public int getWidth() {
      return width_;
    }
    /**
     * <code>uint32 width = 2;</code>
     * @param value The width to set.
     */
    private void setWidth(int value) {

      width_ = value;
    }

    public static void setWidth(FlatViewCapture instance, int value) {
      instance.setWidth(value);
    }

    /**
     * <code>uint32 width = 2;</code>
     */
    private void clearWidth() {

      width_ = 0;
    }

    public static void clearWidth(FlatViewCapture instance) {
      instance.clearWidth();
    }


    public static final int HEIGHT_FIELD_NUMBER = 3;
    private int height_;
    /**
     * <code>uint32 height = 3;</code>
     * @return The height.
     */
    @Override
    public int getHeight() {
      return height_;
    }
    /**
     * <code>uint32 height = 3;</code>
     * @param value The height to set.
     */
    private void setHeight(int value) {

      height_ = value;
    }

    public static void setHeight(FlatViewCapture instance, int value) {
      instance.setHeight(value);
    }

    /**
     * <code>uint32 height = 3;</code>
     */
    private void clearHeight() {

      height_ = 0;
    }

    public static void clearHeight(FlatViewCapture instance) {
      instance.clearHeight();
    }


    public static final int TOTALCAPTURETIME_FIELD_NUMBER = 4;
    private double totalCaptureTime_;
    /**
     * <code>double totalCaptureTime = 4;</code>
     * @return The totalCaptureTime.
     */
    @Override
    public double getTotalCaptureTime() {
      return totalCaptureTime_;
    }
    /**
     * <code>double totalCaptureTime = 4;</code>
     * @param value The totalCaptureTime to set.
     */
    private void setTotalCaptureTime(double value) {

      totalCaptureTime_ = value;
    }

    public static void setTotalCaptureTime(FlatViewCapture instance, double value) {
      instance.setTotalCaptureTime(value);
    }

    /**
     * <code>double totalCaptureTime = 4;</code>
     */
    private void clearTotalCaptureTime() {

      totalCaptureTime_ = 0D;
    }

    public static void clearTotalCaptureTime(FlatViewCapture instance) {
      instance.clearTotalCaptureTime();
    }


    public static final int ISPARTIALCAPTURE_FIELD_NUMBER = 5;
    private boolean isPartialCapture_;
    /**
     * <code>bool isPartialCapture = 5;</code>
     * @return The isPartialCapture.
     */
    @Override
    public boolean getIsPartialCapture() {
      return isPartialCapture_;
    }
    /**
     * <code>bool isPartialCapture = 5;</code>
     * @param value The isPartialCapture to set.
     */
    private void setIsPartialCapture(boolean value) {

      isPartialCapture_ = value;
    }

    public static void setIsPartialCapture(FlatViewCapture instance, boolean value) {
      instance.setIsPartialCapture(value);
    }

    /**
     * <code>bool isPartialCapture = 5;</code>
     */
    private void clearIsPartialCapture() {

      isPartialCapture_ = false;
    }

    public static void clearIsPartialCapture(FlatViewCapture instance) {
      instance.clearIsPartialCapture();
    }


    public static FlatViewCapture parseFrom(
        java.nio.ByteBuffer data)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static FlatViewCapture parseFrom(
        java.nio.ByteBuffer data,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FlatViewCapture parseFrom(com.bravemex.protobuf.ByteString data)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static FlatViewCapture parseFrom(
        com.bravemex.protobuf.ByteString data,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FlatViewCapture parseFrom(byte[] data)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static FlatViewCapture parseFrom(
        byte[] data,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FlatViewCapture parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static FlatViewCapture parseFrom(
        java.io.InputStream input,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FlatViewCapture parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static FlatViewCapture parseDelimitedFrom(
        java.io.InputStream input,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FlatViewCapture parseFrom(
        com.bravemex.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static FlatViewCapture parseFrom(
        com.bravemex.protobuf.CodedInputStream input,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FlatViewCapture getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static FlatViewCapture defaultInstance() {
      return DEFAULT_INSTANCE;
    }
    public static com.bravemex.protobuf.Parser<FlatViewCapture> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(FlatViewCapture prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        com.bravemex.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new FlatViewCapture();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "operations_",
              Canvas.FlatOperation.class,
              "width_",
              "height_",
              "totalCaptureTime_",
              "isPartialCapture_",
            };
            String info =
                "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u001b\u0002" +
                "\u000b\u0003\u000b\u0004\u0000\u0005\u0007";
            return com.bravemex.protobuf.GeneratedMessageLite.newMessageInfo(
                DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.bravemex.protobuf.Parser<FlatViewCapture> parser = PARSER;
          if (parser == null) {
            synchronized (FlatViewCapture.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER =
                    parser =
                        new DefaultInstanceBasedParser<FlatViewCapture>(DEFAULT_INSTANCE);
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


    private static final FlatViewCapture DEFAULT_INSTANCE;
    static {
      FlatViewCapture defaultInstance = new FlatViewCapture();
      DEFAULT_INSTANCE = defaultInstance;
      com.bravemex.protobuf.GeneratedMessageLite.registerDefaultInstance(
        FlatViewCapture.class, defaultInstance);
    }

    private static volatile com.bravemex.protobuf.Parser<FlatViewCapture> PARSER;

    public static final class Builder extends
        com.bravemex.protobuf.GeneratedMessageLite.Builder<
          FlatViewCapture, Builder> implements
        FlatViewCaptureOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public java.util.List<Canvas.FlatOperation> getOperationsList() {
        return java.util.Collections.unmodifiableList(
            instance.getOperationsList());
      }
      @Override
      public int getOperationsCount() {
        return instance.getOperationsCount();
      }
      @Override
      public Canvas.FlatOperation getOperations(int index) {
        return instance.getOperations(index);
      }
      public Builder setOperations(
          int index, Canvas.FlatOperation value) {
        copyOnWrite();
        instance.setOperations(index, value);
        return this;
      }
      public Builder setOperations(
          int index, Canvas.FlatOperation.Builder builderForValue) {
        copyOnWrite();
        instance.setOperations(index, builderForValue.build());
        return this;
      }
      public Builder addOperations(Canvas.FlatOperation value) {
        copyOnWrite();
        instance.addOperations(value);
        return this;
      }
      public Builder addOperations(
          int index, Canvas.FlatOperation value) {
        copyOnWrite();
        instance.addOperations(index, value);
        return this;
      }
      public Builder addOperations(
          Canvas.FlatOperation.Builder builderForValue) {
        copyOnWrite();
        instance.addOperations(builderForValue.build());
        return this;
      }
      public Builder addOperations(
          int index, Canvas.FlatOperation.Builder builderForValue) {
        copyOnWrite();
        instance.addOperations(index, builderForValue.build());
        return this;
      }
      public Builder addAllOperations(
          Iterable<? extends Canvas.FlatOperation> values) {
        copyOnWrite();
        instance.addAllOperations(values);
        return this;
      }
      public Builder clearOperations() {
        copyOnWrite();
        instance.clearOperations();
        return this;
      }
      public Builder removeOperations(int index) {
        copyOnWrite();
        instance.removeOperations(index);
        return this;
      }

      /**
       * <code>uint32 width = 2;</code>
       * @return The width.
       */
      @Override
      public int getWidth() {
        return instance.getWidth();
      }
      /**
       * <code>uint32 width = 2;</code>
       * @param value The width to set.
       * @return This builder for chaining.
       */
      public Builder setWidth(int value) {
        copyOnWrite();
        instance.setWidth(value);
        return this;
      }
      /**
       * <code>uint32 width = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearWidth() {
        copyOnWrite();
        instance.clearWidth();
        return this;
      }

      /**
       * <code>uint32 height = 3;</code>
       * @return The height.
       */
      @Override
      public int getHeight() {
        return instance.getHeight();
      }
      /**
       * <code>uint32 height = 3;</code>
       * @param value The height to set.
       * @return This builder for chaining.
       */
      public Builder setHeight(int value) {
        copyOnWrite();
        instance.setHeight(value);
        return this;
      }
      /**
       * <code>uint32 height = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearHeight() {
        copyOnWrite();
        instance.clearHeight();
        return this;
      }

      /**
       * <code>double totalCaptureTime = 4;</code>
       * @return The totalCaptureTime.
       */
      @Override
      public double getTotalCaptureTime() {
        return instance.getTotalCaptureTime();
      }
      /**
       * <code>double totalCaptureTime = 4;</code>
       * @param value The totalCaptureTime to set.
       * @return This builder for chaining.
       */
      public Builder setTotalCaptureTime(double value) {
        copyOnWrite();
        instance.setTotalCaptureTime(value);
        return this;
      }
      /**
       * <code>double totalCaptureTime = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearTotalCaptureTime() {
        copyOnWrite();
        instance.clearTotalCaptureTime();
        return this;
      }

      /**
       * <code>bool isPartialCapture = 5;</code>
       * @return The isPartialCapture.
       */
      @Override
      public boolean getIsPartialCapture() {
        return instance.getIsPartialCapture();
      }
      /**
       * <code>bool isPartialCapture = 5;</code>
       * @param value The isPartialCapture to set.
       * @return This builder for chaining.
       */
      public Builder setIsPartialCapture(boolean value) {
        copyOnWrite();
        instance.setIsPartialCapture(value);
        return this;
      }
      /**
       * <code>bool isPartialCapture = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearIsPartialCapture() {
        copyOnWrite();
        instance.clearIsPartialCapture();
        return this;
      }
    }

  }

  public interface FlatViewCaptureOrBuilder extends
      com.bravemex.protobuf.MessageLiteOrBuilder {

    java.util.List<Canvas.FlatOperation> 
        getOperationsList();
    Canvas.FlatOperation getOperations(int index);
    int getOperationsCount();

    /**
     * <code>uint32 width = 2;</code>
     * @return The width.
     */
    int getWidth();

    /**
     * <code>uint32 height = 3;</code>
     * @return The height.
     */
    int getHeight();

    /**
     * <code>double totalCaptureTime = 4;</code>
     * @return The totalCaptureTime.
     */
    double getTotalCaptureTime();

    /**
     * <code>bool isPartialCapture = 5;</code>
     * @return The isPartialCapture.
     */
    boolean getIsPartialCapture();

    @Override
    com.bravemex.protobuf.MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }

  public  static final class NetworkStatusEvent extends
      com.bravemex.protobuf.GeneratedMessageLite<
          NetworkStatusEvent, NetworkStatusEvent.Builder> implements
      NetworkStatusEventOrBuilder {
    private NetworkStatusEvent() {
    }
    public static final int ISAVAILABLE_FIELD_NUMBER = 1;
    private boolean isAvailable_;
    /**
     * <code>bool isAvailable = 1;</code>
     * @return The isAvailable.
     */
    @Override
    public boolean getIsAvailable() {
      return isAvailable_;
    }
    /**
     * <code>bool isAvailable = 1;</code>
     * @param value The isAvailable to set.
     */
    private void setIsAvailable(boolean value) {

      isAvailable_ = value;
    }

    public static void setIsAvailable(NetworkStatusEvent instance, boolean value) {
      instance.setIsAvailable(value);
    }

    /**
     * <code>bool isAvailable = 1;</code>
     */
    private void clearIsAvailable() {

      isAvailable_ = false;
    }

    public static void clearIsAvailable(NetworkStatusEvent instance) {
      instance.clearIsAvailable();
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
      return com.bravemex.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static NetworkStatusEvent parseDelimitedFrom(
        java.io.InputStream input,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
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

    public static NetworkStatusEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static NetworkStatusEvent defaultInstance() {
      return DEFAULT_INSTANCE;
    }
    public static com.bravemex.protobuf.Parser<NetworkStatusEvent> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(NetworkStatusEvent prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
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
              "isAvailable_",
            };
            String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007";
            return com.bravemex.protobuf.GeneratedMessageLite.newMessageInfo(
                DEFAULT_INSTANCE, info, objects);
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
                PARSER =
                    parser =
                        new DefaultInstanceBasedParser<NetworkStatusEvent>(DEFAULT_INSTANCE);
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
      DEFAULT_INSTANCE = defaultInstance;
      com.bravemex.protobuf.GeneratedMessageLite.registerDefaultInstance(
        NetworkStatusEvent.class, defaultInstance);
    }

    private static volatile com.bravemex.protobuf.Parser<NetworkStatusEvent> PARSER;

    public static final class Builder extends
        com.bravemex.protobuf.GeneratedMessageLite.Builder<
          NetworkStatusEvent, Builder> implements
        NetworkStatusEventOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>bool isAvailable = 1;</code>
       * @return The isAvailable.
       */
      @Override
      public boolean getIsAvailable() {
        return instance.getIsAvailable();
      }
      /**
       * <code>bool isAvailable = 1;</code>
       * @param value The isAvailable to set.
       * @return This builder for chaining.
       */
      public Builder setIsAvailable(boolean value) {
        copyOnWrite();
        instance.setIsAvailable(value);
        return this;
      }
      /**
       * <code>bool isAvailable = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearIsAvailable() {
        copyOnWrite();
        instance.clearIsAvailable();
        return this;
      }
    }

  }

  public interface NetworkStatusEventOrBuilder extends
      com.bravemex.protobuf.MessageLiteOrBuilder {

    /**
     * <code>bool isAvailable = 1;</code>
     * @return The isAvailable.
     */
    boolean getIsAvailable();

    @Override
    com.bravemex.protobuf.MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
}
