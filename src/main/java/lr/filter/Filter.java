package lr.filter;

import com.bravemex.protobuf.AbstractMessageLite;
import com.bravemex.protobuf.ByteString;
import com.bravemex.protobuf.CodedInputStream;
import com.bravemex.protobuf.ExtensionRegistryLite;
import com.bravemex.protobuf.GeneratedMessageLite;
import com.bravemex.protobuf.Internal;
import com.bravemex.protobuf.InvalidProtocolBufferException;
import com.bravemex.protobuf.MessageLiteOrBuilder;
import com.bravemex.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class Filter {
  private Filter() {}

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  public interface EndTransactionOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    String getId();
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    ByteString
        getIdBytes();
  }
  /**
   * <pre>
   * / A transaction has stopped.
   * </pre>
   */
  public static final class EndTransaction extends
      GeneratedMessageLite<
          EndTransaction, EndTransaction.Builder> implements
      EndTransactionOrBuilder {
    private EndTransaction() {
      id_ = "";
    }
    public static final int ID_FIELD_NUMBER = 1;
    private String id_;

    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    @Override
    public String getId() {
      return id_;
    }
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    @Override
    public ByteString
        getIdBytes() {
      return ByteString.copyFromUtf8(id_);
    }
    /**
     * <code>string id = 1;</code>
     * @param value The id to set.
     */
    private void setId(
        String value) {
      value.getClass();
    
      id_ = value;
    }
    /**
     * <code>string id = 1;</code>
     */
    private void clearId() {
      
      id_ = getDefaultInstance().getId();
    }
    /**
     * <code>string id = 1;</code>
     * @param value The bytes for id to set.
     */
    private void setIdBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      id_ = value.toStringUtf8();
      
    }

    public static EndTransaction parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static EndTransaction parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EndTransaction parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static EndTransaction parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EndTransaction parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static EndTransaction parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EndTransaction parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static EndTransaction parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EndTransaction parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static EndTransaction parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EndTransaction parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static EndTransaction parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(EndTransaction prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * / A transaction has stopped.
     * </pre>
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          EndTransaction, Builder> implements
        EndTransactionOrBuilder {
      // Construct using lr.filter.Filter.EndTransaction.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string id = 1;</code>
       * @return The id.
       */
      @Override
      public String getId() {
        return instance.getId();
      }
      /**
       * <code>string id = 1;</code>
       * @return The bytes for id.
       */
      @Override
      public ByteString
          getIdBytes() {
        return instance.getIdBytes();
      }
      /**
       * <code>string id = 1;</code>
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
       * <code>string id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }
      /**
       * <code>string id = 1;</code>
       * @param value The bytes for id to set.
       * @return This builder for chaining.
       */
      public Builder setIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setIdBytes(value);
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new EndTransaction();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "id_",
            };
            String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<EndTransaction> parser = PARSER;
          if (parser == null) {
            synchronized (EndTransaction.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<EndTransaction>(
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


    private static final EndTransaction DEFAULT_INSTANCE;
    static {
      EndTransaction defaultInstance = new EndTransaction();

      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        EndTransaction.class, defaultInstance);
    }

    public static EndTransaction getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<EndTransaction> PARSER;

    public static Parser<EndTransaction> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static EndTransaction defaultInstance() {
  return DEFAULT_INSTANCE;
}
  }

  public interface StartTransactionOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    String getId();
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    ByteString
        getIdBytes();
  }
  /**
   * <pre>
   * / A transaction has started.
   * </pre>
   */
  public static final class StartTransaction extends
      GeneratedMessageLite<
          StartTransaction, StartTransaction.Builder> implements
      StartTransactionOrBuilder {
    private StartTransaction() {
      id_ = "";
    }
    public static final int ID_FIELD_NUMBER = 1;
    private String id_;

    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    @Override
    public String getId() {
      return id_;
    }
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    @Override
    public ByteString
        getIdBytes() {
      return ByteString.copyFromUtf8(id_);
    }
    /**
     * <code>string id = 1;</code>
     * @param value The id to set.
     */
    private void setId(
        String value) {
      value.getClass();
    
      id_ = value;
    }
    /**
     * <code>string id = 1;</code>
     */
    private void clearId() {
      
      id_ = getDefaultInstance().getId();
    }
    /**
     * <code>string id = 1;</code>
     * @param value The bytes for id to set.
     */
    private void setIdBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      id_ = value.toStringUtf8();
      
    }

    public static StartTransaction parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static StartTransaction parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static StartTransaction parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static StartTransaction parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static StartTransaction parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static StartTransaction parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static StartTransaction parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static StartTransaction parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static StartTransaction parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static StartTransaction parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static StartTransaction parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static StartTransaction parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(StartTransaction prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * / A transaction has started.
     * </pre>
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          StartTransaction, Builder> implements
        StartTransactionOrBuilder {
      // Construct using lr.filter.Filter.StartTransaction.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string id = 1;</code>
       * @return The id.
       */
      @Override
      public String getId() {
        return instance.getId();
      }
      /**
       * <code>string id = 1;</code>
       * @return The bytes for id.
       */
      @Override
      public ByteString
          getIdBytes() {
        return instance.getIdBytes();
      }
      /**
       * <code>string id = 1;</code>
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
       * <code>string id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }
      /**
       * <code>string id = 1;</code>
       * @param value The bytes for id to set.
       * @return This builder for chaining.
       */
      public Builder setIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setIdBytes(value);
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new StartTransaction();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "id_",
            };
            String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<StartTransaction> parser = PARSER;
          if (parser == null) {
            synchronized (StartTransaction.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<StartTransaction>(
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


    private static final StartTransaction DEFAULT_INSTANCE;
    static {
      StartTransaction defaultInstance = new StartTransaction();

      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        StartTransaction.class, defaultInstance);
    }

    public static StartTransaction getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<StartTransaction> PARSER;

    public static Parser<StartTransaction> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static StartTransaction defaultInstance() {
  return DEFAULT_INSTANCE;
}
  }

  public interface ForceMatchOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    String getId();
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    ByteString
        getIdBytes();
  }
  public static final class ForceMatch extends
      GeneratedMessageLite<
          ForceMatch, ForceMatch.Builder> implements
      ForceMatchOrBuilder {
    private ForceMatch() {
      id_ = "";
    }
    public static final int ID_FIELD_NUMBER = 1;
    private String id_;

    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    @Override
    public String getId() {
      return id_;
    }
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    @Override
    public ByteString
        getIdBytes() {
      return ByteString.copyFromUtf8(id_);
    }
    /**
     * <code>string id = 1;</code>
     * @param value The id to set.
     */
    private void setId(
        String value) {
      value.getClass();
    
      id_ = value;
    }
    /**
     * <code>string id = 1;</code>
     */
    private void clearId() {
      
      id_ = getDefaultInstance().getId();
    }
    /**
     * <code>string id = 1;</code>
     * @param value The bytes for id to set.
     */
    private void setIdBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      id_ = value.toStringUtf8();
      
    }

    public static ForceMatch parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ForceMatch parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ForceMatch parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ForceMatch parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ForceMatch parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ForceMatch parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ForceMatch parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ForceMatch parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ForceMatch parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ForceMatch parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ForceMatch parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ForceMatch parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ForceMatch prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ForceMatch, Builder> implements
        ForceMatchOrBuilder {
      // Construct using lr.filter.Filter.ForceMatch.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string id = 1;</code>
       * @return The id.
       */
      @Override
      public String getId() {
        return instance.getId();
      }
      /**
       * <code>string id = 1;</code>
       * @return The bytes for id.
       */
      @Override
      public ByteString
          getIdBytes() {
        return instance.getIdBytes();
      }
      /**
       * <code>string id = 1;</code>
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
       * <code>string id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }
      /**
       * <code>string id = 1;</code>
       * @param value The bytes for id to set.
       * @return This builder for chaining.
       */
      public Builder setIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setIdBytes(value);
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ForceMatch();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "id_",
            };
            String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<ForceMatch> parser = PARSER;
          if (parser == null) {
            synchronized (ForceMatch.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ForceMatch>(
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


    private static final ForceMatch DEFAULT_INSTANCE;
    static {
      ForceMatch defaultInstance = new ForceMatch();

      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        ForceMatch.class, defaultInstance);
    }

    public static ForceMatch getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ForceMatch> PARSER;

    public static Parser<ForceMatch> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static ForceMatch defaultInstance() {
  return DEFAULT_INSTANCE;
}
  }

  public interface MatchOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>string uuid = 1 [deprecated = true];</code>
     * @deprecated lr.filter.Match.uuid is deprecated.
     * @return The uuid.
     */
    @Deprecated String getUuid();
    /**
     * <code>string uuid = 1 [deprecated = true];</code>
     * @deprecated lr.filter.Match.uuid is deprecated.
     * @return The bytes for uuid.
     */
    @Deprecated ByteString
        getUuidBytes();

    /**
     * <code>double duration = 2;</code>
     * @return The duration.
     */
    double getDuration();

    /**
     * <code>repeated string uuids = 3;</code>
     * @return A list containing the uuids.
     */
    List<String>
        getUuidsList();
    /**
     * <code>repeated string uuids = 3;</code>
     * @return The count of uuids.
     */
    int getUuidsCount();
    /**
     * <code>repeated string uuids = 3;</code>
     * @param index The index of the element to return.
     * @return The uuids at the given index.
     */
    String getUuids(int index);
    /**
     * <code>repeated string uuids = 3;</code>
     * @param index The index of the value to return.
     * @return The bytes of the uuids at the given index.
     */
    ByteString
        getUuidsBytes(int index);
  }
  public static final class Match extends
      GeneratedMessageLite<
          Match, Match.Builder> implements
      MatchOrBuilder {
    private Match() {
      uuid_ = "";
      uuids_ = emptyProtobufList();
    }
    public static final int UUID_FIELD_NUMBER = 1;
    private String uuid_;

    /**
     * <code>string uuid = 1 [deprecated = true];</code>
     * @deprecated lr.filter.Match.uuid is deprecated.
     * @return The uuid.
     */
    @Override
    @Deprecated public String getUuid() {
      return uuid_;
    }
    /**
     * <code>string uuid = 1 [deprecated = true];</code>
     * @deprecated lr.filter.Match.uuid is deprecated.
     * @return The bytes for uuid.
     */
    @Override
    @Deprecated public ByteString
        getUuidBytes() {
      return ByteString.copyFromUtf8(uuid_);
    }
    /**
     * <code>string uuid = 1 [deprecated = true];</code>
     * @deprecated lr.filter.Match.uuid is deprecated.
     * @param value The uuid to set.
     */
    @Deprecated private void setUuid(
        String value) {
      value.getClass();
    
      uuid_ = value;
    }
    /**
     * <code>string uuid = 1 [deprecated = true];</code>
     * @deprecated lr.filter.Match.uuid is deprecated.
     */
    @Deprecated private void clearUuid() {
      
      uuid_ = getDefaultInstance().getUuid();
    }
    /**
     * <code>string uuid = 1 [deprecated = true];</code>
     * @deprecated lr.filter.Match.uuid is deprecated.
     * @param value The bytes for uuid to set.
     */
    @Deprecated private void setUuidBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      uuid_ = value.toStringUtf8();
      
    }

    public static final int DURATION_FIELD_NUMBER = 2;
    private double duration_;
    /**
     * <code>double duration = 2;</code>
     * @return The duration.
     */
    @Override
    public double getDuration() {
      return duration_;
    }
    /**
     * <code>double duration = 2;</code>
     * @param value The duration to set.
     */
    private void setDuration(double value) {
      
      duration_ = value;
    }
    /**
     * <code>double duration = 2;</code>
     */
    private void clearDuration() {
      
      duration_ = 0D;
    }

    public static final int UUIDS_FIELD_NUMBER = 3;
    private Internal.ProtobufList<String> uuids_;
    /**
     * <code>repeated string uuids = 3;</code>
     * @return A list containing the uuids.
     */
    @Override
    public List<String>
        getUuidsList() {
      return uuids_;
    }
    /**
     * <code>repeated string uuids = 3;</code>
     * @return The count of uuids.
     */
    @Override
    public int getUuidsCount() {
      return uuids_.size();
    }
    /**
     * <code>repeated string uuids = 3;</code>
     * @param index The index of the element to return.
     * @return The uuids at the given index.
     */
    @Override
    public String getUuids(int index) {
      return uuids_.get(index);
    }
    /**
     * <code>repeated string uuids = 3;</code>
     * @param index The index of the value to return.
     * @return The bytes of the uuids at the given index.
     */
    @Override
    public ByteString
        getUuidsBytes(int index) {
      return ByteString.copyFromUtf8(
          uuids_.get(index));
    }
    /**
     * <code>repeated string uuids = 3;</code>
     * @param index The index to set the value at.
     * @param value The uuids to set.
     */
    private void setUuids(
        int index,
        String value) {
      value.getClass();
    ensureUuidsIsMutable();
      uuids_.set(index, value);
    }
    /**
     * <code>repeated string uuids = 3;</code>
     * @param value The uuids to add.
     */
    private void addUuids(
        String value) {
      value.getClass();
    ensureUuidsIsMutable();
      uuids_.add(value);
    }
    /**
     * <code>repeated string uuids = 3;</code>
     * @param values The uuids to add.
     */
    private void addAllUuids(
        Iterable<String> values) {
      ensureUuidsIsMutable();
      AbstractMessageLite.addAll(
          values, uuids_);
    }
    /**
     * <code>repeated string uuids = 3;</code>
     */
    private void clearUuids() {
      uuids_ = emptyProtobufList();
    }
    /**
     * <code>repeated string uuids = 3;</code>
     * @param value The bytes of the uuids to add.
     */
    private void addUuidsBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      ensureUuidsIsMutable();
      uuids_.add(value.toStringUtf8());
    }
    private void ensureUuidsIsMutable() {
      Internal.ProtobufList<String> tmp = uuids_;
      if (!tmp.isModifiable()) {
        uuids_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    public static Match parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Match parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Match parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Match parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Match parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Match parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Match parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Match parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Match parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Match parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Match parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Match parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Match prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Match, Builder> implements
        MatchOrBuilder {
      // Construct using lr.filter.Filter.Match.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string uuid = 1 [deprecated = true];</code>
       * @deprecated lr.filter.Match.uuid is deprecated.
       * @return The uuid.
       */
      @Override
      @Deprecated public String getUuid() {
        return instance.getUuid();
      }
      /**
       * <code>string uuid = 1 [deprecated = true];</code>
       * @deprecated lr.filter.Match.uuid is deprecated.
       * @return The bytes for uuid.
       */
      @Override
      @Deprecated public ByteString
          getUuidBytes() {
        return instance.getUuidBytes();
      }
      /**
       * <code>string uuid = 1 [deprecated = true];</code>
       * @deprecated lr.filter.Match.uuid is deprecated.
       * @param value The uuid to set.
       * @return This builder for chaining.
       */
      @Deprecated public Builder setUuid(
          String value) {
        copyOnWrite();
        instance.setUuid(value);
        return this;
      }
      /**
       * <code>string uuid = 1 [deprecated = true];</code>
       * @deprecated lr.filter.Match.uuid is deprecated.
       * @return This builder for chaining.
       */
      @Deprecated public Builder clearUuid() {
        copyOnWrite();
        instance.clearUuid();
        return this;
      }
      /**
       * <code>string uuid = 1 [deprecated = true];</code>
       * @deprecated lr.filter.Match.uuid is deprecated.
       * @param value The bytes for uuid to set.
       * @return This builder for chaining.
       */
      @Deprecated public Builder setUuidBytes(
          ByteString value) {
        copyOnWrite();
        instance.setUuidBytes(value);
        return this;
      }

      /**
       * <code>double duration = 2;</code>
       * @return The duration.
       */
      @Override
      public double getDuration() {
        return instance.getDuration();
      }
      /**
       * <code>double duration = 2;</code>
       * @param value The duration to set.
       * @return This builder for chaining.
       */
      public Builder setDuration(double value) {
        copyOnWrite();
        instance.setDuration(value);
        return this;
      }
      /**
       * <code>double duration = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearDuration() {
        copyOnWrite();
        instance.clearDuration();
        return this;
      }

      /**
       * <code>repeated string uuids = 3;</code>
       * @return A list containing the uuids.
       */
      @Override
      public List<String>
          getUuidsList() {
        return Collections.unmodifiableList(
            instance.getUuidsList());
      }
      /**
       * <code>repeated string uuids = 3;</code>
       * @return The count of uuids.
       */
      @Override
      public int getUuidsCount() {
        return instance.getUuidsCount();
      }
      /**
       * <code>repeated string uuids = 3;</code>
       * @param index The index of the element to return.
       * @return The uuids at the given index.
       */
      @Override
      public String getUuids(int index) {
        return instance.getUuids(index);
      }
      /**
       * <code>repeated string uuids = 3;</code>
       * @param index The index of the value to return.
       * @return The bytes of the uuids at the given index.
       */
      @Override
      public ByteString
          getUuidsBytes(int index) {
        return instance.getUuidsBytes(index);
      }
      /**
       * <code>repeated string uuids = 3;</code>
       * @param index The index to set the value at.
       * @param value The uuids to set.
       * @return This builder for chaining.
       */
      public Builder setUuids(
          int index,
          String value) {
        copyOnWrite();
        instance.setUuids(index, value);
        return this;
      }
      /**
       * <code>repeated string uuids = 3;</code>
       * @param value The uuids to add.
       * @return This builder for chaining.
       */
      public Builder addUuids(
          String value) {
        copyOnWrite();
        instance.addUuids(value);
        return this;
      }
      /**
       * <code>repeated string uuids = 3;</code>
       * @param values The uuids to add.
       * @return This builder for chaining.
       */
      public Builder addAllUuids(
          Iterable<String> values) {
        copyOnWrite();
        instance.addAllUuids(values);
        return this;
      }
      /**
       * <code>repeated string uuids = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearUuids() {
        copyOnWrite();
        instance.clearUuids();
        return this;
      }
      /**
       * <code>repeated string uuids = 3;</code>
       * @param value The bytes of the uuids to add.
       * @return This builder for chaining.
       */
      public Builder addUuidsBytes(
          ByteString value) {
        copyOnWrite();
        instance.addUuidsBytes(value);
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Match();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "uuid_",
              "duration_",
              "uuids_",
            };
            String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0208" +
                "\u0002\u0000\u0003\u021a";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<Match> parser = PARSER;
          if (parser == null) {
            synchronized (Match.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Match>(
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


    private static final Match DEFAULT_INSTANCE;
    static {
      Match defaultInstance = new Match();

      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        Match.class, defaultInstance);
    }

    public static Match getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Match> PARSER;

    public static Parser<Match> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static Match defaultInstance() {
  return DEFAULT_INSTANCE;
}
  }

  public interface ErrorStateOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>string filterHash = 1;</code>
     * @return The filterHash.
     */
    String getFilterHash();
    /**
     * <code>string filterHash = 1;</code>
     * @return The bytes for filterHash.
     */
    ByteString
        getFilterHashBytes();

    /**
     * <code>string filterType = 2;</code>
     * @return The filterType.
     */
    String getFilterType();
    /**
     * <code>string filterType = 2;</code>
     * @return The bytes for filterType.
     */
    ByteString
        getFilterTypeBytes();

    /**
     * <code>string browserHref = 3;</code>
     * @return The browserHref.
     */
    String getBrowserHref();
    /**
     * <code>string browserHref = 3;</code>
     * @return The bytes for browserHref.
     */
    ByteString
        getBrowserHrefBytes();

    /**
     * <code>string referralHref = 4;</code>
     * @return The referralHref.
     */
    String getReferralHref();
    /**
     * <code>string referralHref = 4;</code>
     * @return The bytes for referralHref.
     */
    ByteString
        getReferralHrefBytes();
  }
  /**
   * <pre>
   * / The state a filter was in when an error occurred in it.
   * </pre>
   */
  public static final class ErrorState extends
      GeneratedMessageLite<
          ErrorState, ErrorState.Builder> implements
      ErrorStateOrBuilder {
    private ErrorState() {
      filterHash_ = "";
      filterType_ = "";
      browserHref_ = "";
      referralHref_ = "";
    }
    public static final int FILTERHASH_FIELD_NUMBER = 1;
    private String filterHash_;

    /**
     * <code>string filterHash = 1;</code>
     * @return The filterHash.
     */
    @Override
    public String getFilterHash() {
      return filterHash_;
    }
    /**
     * <code>string filterHash = 1;</code>
     * @return The bytes for filterHash.
     */
    @Override
    public ByteString
        getFilterHashBytes() {
      return ByteString.copyFromUtf8(filterHash_);
    }
    /**
     * <code>string filterHash = 1;</code>
     * @param value The filterHash to set.
     */
    private void setFilterHash(
        String value) {
      value.getClass();
    
      filterHash_ = value;
    }
    /**
     * <code>string filterHash = 1;</code>
     */
    private void clearFilterHash() {
      
      filterHash_ = getDefaultInstance().getFilterHash();
    }
    /**
     * <code>string filterHash = 1;</code>
     * @param value The bytes for filterHash to set.
     */
    private void setFilterHashBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      filterHash_ = value.toStringUtf8();
      
    }

    public static final int FILTERTYPE_FIELD_NUMBER = 2;
    private String filterType_;

    /**
     * <code>string filterType = 2;</code>
     * @return The filterType.
     */
    @Override
    public String getFilterType() {
      return filterType_;
    }
    /**
     * <code>string filterType = 2;</code>
     * @return The bytes for filterType.
     */
    @Override
    public ByteString
        getFilterTypeBytes() {
      return ByteString.copyFromUtf8(filterType_);
    }
    /**
     * <code>string filterType = 2;</code>
     * @param value The filterType to set.
     */
    private void setFilterType(
        String value) {
      value.getClass();
    
      filterType_ = value;
    }
    /**
     * <code>string filterType = 2;</code>
     */
    private void clearFilterType() {
      
      filterType_ = getDefaultInstance().getFilterType();
    }
    /**
     * <code>string filterType = 2;</code>
     * @param value The bytes for filterType to set.
     */
    private void setFilterTypeBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      filterType_ = value.toStringUtf8();
      
    }

    public static final int BROWSERHREF_FIELD_NUMBER = 3;
    private String browserHref_;

    /**
     * <code>string browserHref = 3;</code>
     * @return The browserHref.
     */
    @Override
    public String getBrowserHref() {
      return browserHref_;
    }
    /**
     * <code>string browserHref = 3;</code>
     * @return The bytes for browserHref.
     */
    @Override
    public ByteString
        getBrowserHrefBytes() {
      return ByteString.copyFromUtf8(browserHref_);
    }
    /**
     * <code>string browserHref = 3;</code>
     * @param value The browserHref to set.
     */
    private void setBrowserHref(
        String value) {
      value.getClass();
    
      browserHref_ = value;
    }
    /**
     * <code>string browserHref = 3;</code>
     */
    private void clearBrowserHref() {
      
      browserHref_ = getDefaultInstance().getBrowserHref();
    }
    /**
     * <code>string browserHref = 3;</code>
     * @param value The bytes for browserHref to set.
     */
    private void setBrowserHrefBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      browserHref_ = value.toStringUtf8();
      
    }

    public static final int REFERRALHREF_FIELD_NUMBER = 4;
    private String referralHref_;

    /**
     * <code>string referralHref = 4;</code>
     * @return The referralHref.
     */
    @Override
    public String getReferralHref() {
      return referralHref_;
    }
    /**
     * <code>string referralHref = 4;</code>
     * @return The bytes for referralHref.
     */
    @Override
    public ByteString
        getReferralHrefBytes() {
      return ByteString.copyFromUtf8(referralHref_);
    }
    /**
     * <code>string referralHref = 4;</code>
     * @param value The referralHref to set.
     */
    private void setReferralHref(
        String value) {
      value.getClass();
    
      referralHref_ = value;
    }
    /**
     * <code>string referralHref = 4;</code>
     */
    private void clearReferralHref() {
      
      referralHref_ = getDefaultInstance().getReferralHref();
    }
    /**
     * <code>string referralHref = 4;</code>
     * @param value The bytes for referralHref to set.
     */
    private void setReferralHrefBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      referralHref_ = value.toStringUtf8();
      
    }

    public static ErrorState parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ErrorState parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ErrorState parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ErrorState parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ErrorState parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ErrorState parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ErrorState parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ErrorState parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ErrorState parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ErrorState parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ErrorState parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ErrorState parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ErrorState prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * / The state a filter was in when an error occurred in it.
     * </pre>
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ErrorState, Builder> implements
        ErrorStateOrBuilder {
      // Construct using lr.filter.Filter.ErrorState.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string filterHash = 1;</code>
       * @return The filterHash.
       */
      @Override
      public String getFilterHash() {
        return instance.getFilterHash();
      }
      /**
       * <code>string filterHash = 1;</code>
       * @return The bytes for filterHash.
       */
      @Override
      public ByteString
          getFilterHashBytes() {
        return instance.getFilterHashBytes();
      }
      /**
       * <code>string filterHash = 1;</code>
       * @param value The filterHash to set.
       * @return This builder for chaining.
       */
      public Builder setFilterHash(
          String value) {
        copyOnWrite();
        instance.setFilterHash(value);
        return this;
      }
      /**
       * <code>string filterHash = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearFilterHash() {
        copyOnWrite();
        instance.clearFilterHash();
        return this;
      }
      /**
       * <code>string filterHash = 1;</code>
       * @param value The bytes for filterHash to set.
       * @return This builder for chaining.
       */
      public Builder setFilterHashBytes(
          ByteString value) {
        copyOnWrite();
        instance.setFilterHashBytes(value);
        return this;
      }

      /**
       * <code>string filterType = 2;</code>
       * @return The filterType.
       */
      @Override
      public String getFilterType() {
        return instance.getFilterType();
      }
      /**
       * <code>string filterType = 2;</code>
       * @return The bytes for filterType.
       */
      @Override
      public ByteString
          getFilterTypeBytes() {
        return instance.getFilterTypeBytes();
      }
      /**
       * <code>string filterType = 2;</code>
       * @param value The filterType to set.
       * @return This builder for chaining.
       */
      public Builder setFilterType(
          String value) {
        copyOnWrite();
        instance.setFilterType(value);
        return this;
      }
      /**
       * <code>string filterType = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearFilterType() {
        copyOnWrite();
        instance.clearFilterType();
        return this;
      }
      /**
       * <code>string filterType = 2;</code>
       * @param value The bytes for filterType to set.
       * @return This builder for chaining.
       */
      public Builder setFilterTypeBytes(
          ByteString value) {
        copyOnWrite();
        instance.setFilterTypeBytes(value);
        return this;
      }

      /**
       * <code>string browserHref = 3;</code>
       * @return The browserHref.
       */
      @Override
      public String getBrowserHref() {
        return instance.getBrowserHref();
      }
      /**
       * <code>string browserHref = 3;</code>
       * @return The bytes for browserHref.
       */
      @Override
      public ByteString
          getBrowserHrefBytes() {
        return instance.getBrowserHrefBytes();
      }
      /**
       * <code>string browserHref = 3;</code>
       * @param value The browserHref to set.
       * @return This builder for chaining.
       */
      public Builder setBrowserHref(
          String value) {
        copyOnWrite();
        instance.setBrowserHref(value);
        return this;
      }
      /**
       * <code>string browserHref = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearBrowserHref() {
        copyOnWrite();
        instance.clearBrowserHref();
        return this;
      }
      /**
       * <code>string browserHref = 3;</code>
       * @param value The bytes for browserHref to set.
       * @return This builder for chaining.
       */
      public Builder setBrowserHrefBytes(
          ByteString value) {
        copyOnWrite();
        instance.setBrowserHrefBytes(value);
        return this;
      }

      /**
       * <code>string referralHref = 4;</code>
       * @return The referralHref.
       */
      @Override
      public String getReferralHref() {
        return instance.getReferralHref();
      }
      /**
       * <code>string referralHref = 4;</code>
       * @return The bytes for referralHref.
       */
      @Override
      public ByteString
          getReferralHrefBytes() {
        return instance.getReferralHrefBytes();
      }
      /**
       * <code>string referralHref = 4;</code>
       * @param value The referralHref to set.
       * @return This builder for chaining.
       */
      public Builder setReferralHref(
          String value) {
        copyOnWrite();
        instance.setReferralHref(value);
        return this;
      }
      /**
       * <code>string referralHref = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearReferralHref() {
        copyOnWrite();
        instance.clearReferralHref();
        return this;
      }
      /**
       * <code>string referralHref = 4;</code>
       * @param value The bytes for referralHref to set.
       * @return This builder for chaining.
       */
      public Builder setReferralHrefBytes(
          ByteString value) {
        copyOnWrite();
        instance.setReferralHrefBytes(value);
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ErrorState();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "filterHash_",
              "filterType_",
              "browserHref_",
              "referralHref_",
            };
            String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\u0208\u0003\u0208\u0004\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<ErrorState> parser = PARSER;
          if (parser == null) {
            synchronized (ErrorState.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ErrorState>(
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


    private static final ErrorState DEFAULT_INSTANCE;
    static {
      ErrorState defaultInstance = new ErrorState();

      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        ErrorState.class, defaultInstance);
    }

    public static ErrorState getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ErrorState> PARSER;

    public static Parser<ErrorState> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static ErrorState defaultInstance() {
  return DEFAULT_INSTANCE;
}
  }

}
