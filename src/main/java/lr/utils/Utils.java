// Generated-lite shape of lr/utils.proto's Value, which the SDK's build generates and this tree lacks;
// written from its users (lr.network.Network, lr.redux.Redux), which read no field of it, so it
// declares none: a parsed Value keeps its bytes as unknown fields and writes them back unchanged.
package lr.utils;

public final class Utils {
  private Utils() {
  }
  public static void registerAllExtensions(
      com.bravemex.protobuf.ExtensionRegistryLite registry) {
  }
  public interface ValueOrBuilder extends
      // @@protoc_insertion_point(interface_extends:lr.utils.Value)
      com.bravemex.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Protobuf type {@code lr.utils.Value}
   */
  public  static final class Value extends
      com.bravemex.protobuf.GeneratedMessageLite<
          Value, Value.Builder> implements
      // @@protoc_insertion_point(message_implements:lr.utils.Value)
      ValueOrBuilder {
    private Value() {
    }
    public static Value parseFrom(byte[] data)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Value parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.bravemex.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Value prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code lr.utils.Value}
     */
    public static final class Builder extends
        com.bravemex.protobuf.GeneratedMessageLite.Builder<
          Value, Builder> implements
        // @@protoc_insertion_point(builder_implements:lr.utils.Value)
        ValueOrBuilder {
      // Construct using lr.utils.Utils.Value.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      // @@protoc_insertion_point(builder_scope:lr.utils.Value)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.bravemex.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Value();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = null;
            java.lang.String info =
                "\u0000\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.bravemex.protobuf.Parser<Value> parser = PARSER;
          if (parser == null) {
            synchronized (Value.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Value>(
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


    // @@protoc_insertion_point(class_scope:lr.utils.Value)
    private static final Value DEFAULT_INSTANCE;
    static {
      Value defaultInstance = new Value();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.bravemex.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Value.class, defaultInstance);
    }

    public static Value getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.bravemex.protobuf.Parser<Value> PARSER;

    public static com.bravemex.protobuf.Parser<Value> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
