// Generated-lite shape of lr/shared.proto's Identify, which the SDK's build generates and this tree
// lacks; written from its user (com.bravemex.core.UserIdentificationBuilder) with only the fields it
// sets. The field numbers are this file's own (the .proto is not in the tree).
package lr;

public final class Shared {
  private Shared() {
  }
  public static void registerAllExtensions(
      com.bravemex.protobuf.ExtensionRegistryLite registry) {
  }
  public interface IdentifyOrBuilder extends
      // @@protoc_insertion_point(interface_extends:lr.Identify)
      com.bravemex.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string userID = 1;</code>
     * @return The userID.
     */
    java.lang.String getUserID();

    /**
     * <code>bool isAnonymous = 2;</code>
     * @return The isAnonymous.
     */
    boolean getIsAnonymous();

    /**
     * <code>bool isUpdate = 3;</code>
     * @return The isUpdate.
     */
    boolean getIsUpdate();

    /**
     * <code>string name = 4;</code>
     * @return The name.
     */
    java.lang.String getName();

    /**
     * <code>string email = 5;</code>
     * @return The email.
     */
    java.lang.String getEmail();

    /**
     * <code>map&lt;string, string&gt; traits = 6;</code>
     */
    java.util.Map<java.lang.String, java.lang.String>
    getTraitsMap();
  }
  /**
   * Protobuf type {@code lr.Identify}
   */
  public  static final class Identify extends
      com.bravemex.protobuf.GeneratedMessageLite<
          Identify, Identify.Builder> implements
      // @@protoc_insertion_point(message_implements:lr.Identify)
      IdentifyOrBuilder {
    private Identify() {
      userID_ = "";
      name_ = "";
      email_ = "";
    }
    public static final int USERID_FIELD_NUMBER = 1;
    private java.lang.String userID_;
    @java.lang.Override
    public java.lang.String getUserID() {
      return userID_;
    }
    private static void setUserID2(Identify instance, java.lang.String value) {
      value.getClass();
      instance.userID_ = value;
    }

    public static final int ISANONYMOUS_FIELD_NUMBER = 2;
    private boolean isAnonymous_;
    @java.lang.Override
    public boolean getIsAnonymous() {
      return isAnonymous_;
    }
    private static void setIsAnonymous2(Identify instance, boolean value) {
      instance.isAnonymous_ = value;
    }

    public static final int ISUPDATE_FIELD_NUMBER = 3;
    private boolean isUpdate_;
    @java.lang.Override
    public boolean getIsUpdate() {
      return isUpdate_;
    }
    private static void setIsUpdate2(Identify instance, boolean value) {
      instance.isUpdate_ = value;
    }

    public static final int NAME_FIELD_NUMBER = 4;
    private java.lang.String name_;
    @java.lang.Override
    public java.lang.String getName() {
      return name_;
    }
    private static void setName2(Identify instance, java.lang.String value) {
      value.getClass();
      instance.name_ = value;
    }

    public static final int EMAIL_FIELD_NUMBER = 5;
    private java.lang.String email_;
    @java.lang.Override
    public java.lang.String getEmail() {
      return email_;
    }
    private static void setEmail2(Identify instance, java.lang.String value) {
      value.getClass();
      instance.email_ = value;
    }

    public static final int TRAITS_FIELD_NUMBER = 6;
    private static final class TraitsDefaultEntryHolder {
      static final com.bravemex.protobuf.MapEntryLite<
          java.lang.String, java.lang.String> defaultEntry =
              com.bravemex.protobuf.MapEntryLite
              .<java.lang.String, java.lang.String>newDefaultInstance(
                  com.bravemex.protobuf.WireFormat.FieldType.STRING,
                  "",
                  com.bravemex.protobuf.WireFormat.FieldType.STRING,
                  "");
    }
    private com.bravemex.protobuf.MapFieldLite<
        java.lang.String, java.lang.String> traits_ =
            com.bravemex.protobuf.MapFieldLite.emptyMapField();
    @java.lang.Override
    public java.util.Map<java.lang.String, java.lang.String> getTraitsMap() {
      return java.util.Collections.unmodifiableMap(traits_);
    }
    private static java.util.Map<java.lang.String, java.lang.String> traitsMapOf(Identify instance) {
      if (!instance.traits_.isMutable()) {
        instance.traits_ = instance.traits_.mutableCopy();
      }
      return instance.traits_;
    }

    public static Identify parseFrom(byte[] data)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Identify parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Identify prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code lr.Identify}
     */
    public static final class Builder extends
        com.bravemex.protobuf.GeneratedMessageLite.Builder<
          Identify, Builder> implements
        // @@protoc_insertion_point(builder_implements:lr.Identify)
        IdentifyOrBuilder {
      // Construct using lr.Shared.Identify.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @java.lang.Override
      public java.lang.String getUserID() {
        return instance.getUserID();
      }
      public Builder setUserID(java.lang.String value) {
        copyOnWrite();
        setUserID2(instance, value);
        return this;
      }

      @java.lang.Override
      public boolean getIsAnonymous() {
        return instance.getIsAnonymous();
      }
      public Builder setIsAnonymous(boolean value) {
        copyOnWrite();
        setIsAnonymous2(instance, value);
        return this;
      }

      @java.lang.Override
      public boolean getIsUpdate() {
        return instance.getIsUpdate();
      }
      public Builder setIsUpdate(boolean value) {
        copyOnWrite();
        setIsUpdate2(instance, value);
        return this;
      }

      @java.lang.Override
      public java.lang.String getName() {
        return instance.getName();
      }
      public Builder setName(java.lang.String value) {
        copyOnWrite();
        setName2(instance, value);
        return this;
      }

      @java.lang.Override
      public java.lang.String getEmail() {
        return instance.getEmail();
      }
      public Builder setEmail(java.lang.String value) {
        copyOnWrite();
        setEmail2(instance, value);
        return this;
      }

      @java.lang.Override
      public java.util.Map<java.lang.String, java.lang.String> getTraitsMap() {
        return instance.getTraitsMap();
      }
      /**
       * <code>map&lt;string, string&gt; traits = 6;</code>
       */
      public Builder putTraits(
          java.lang.String key,
          java.lang.String value) {
        key.getClass();
        value.getClass();
        copyOnWrite();
        traitsMapOf(instance).put(key, value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:lr.Identify)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.bravemex.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Identify();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "userID_",
              "isAnonymous_",
              "isUpdate_",
              "name_",
              "email_",
              "traits_",
              TraitsDefaultEntryHolder.defaultEntry,
            };
            java.lang.String info =
                "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0001\u0000\u0000\u0001\u0208\u0002\u0007" +
                "\u0003\u0007\u0004\u0208\u0005\u0208\u00062";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.bravemex.protobuf.Parser<Identify> parser = PARSER;
          if (parser == null) {
            synchronized (Identify.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Identify>(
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


    // @@protoc_insertion_point(class_scope:lr.Identify)
    private static final Identify DEFAULT_INSTANCE;
    static {
      Identify defaultInstance = new Identify();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.bravemex.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Identify.class, defaultInstance);
    }

    public static Identify getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.bravemex.protobuf.Parser<Identify> PARSER;

    public static com.bravemex.protobuf.Parser<Identify> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
