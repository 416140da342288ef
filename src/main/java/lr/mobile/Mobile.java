package lr.mobile;

import com.bravemex.protobuf.AbstractMessageLite;
import com.bravemex.protobuf.ByteString;
import com.bravemex.protobuf.CodedInputStream;
import com.bravemex.protobuf.ExtensionRegistryLite;
import com.bravemex.protobuf.GeneratedMessageLite;
import com.bravemex.protobuf.Internal;
import com.bravemex.protobuf.InvalidProtocolBufferException;
import com.bravemex.protobuf.MessageLite;
import com.bravemex.protobuf.MessageLiteOrBuilder;
import com.bravemex.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class Mobile {
  private Mobile() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  public interface SymbolicationModulesOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();

    /**
     * <code>.lr.mobile.SymbolicationModules.ModuleType type = 1;</code>
     * @return The enum numeric value on the wire for type.
     */
    int getTypeValue();
    /**
     * <code>.lr.mobile.SymbolicationModules.ModuleType type = 1;</code>
     * @return The type.
     */
    SymbolicationModules.ModuleType getType();

    /**
     * <code>string architecture = 2;</code>
     * @return The architecture.
     */
    String getArchitecture();
    /**
     * <code>string architecture = 2;</code>
     * @return The bytes for architecture.
     */
    ByteString
        getArchitectureBytes();

    /**
     * <code>repeated .lr.mobile.SymbolicationModules.Module modules = 3;</code>
     */
    List<SymbolicationModules.Module> 
        getModulesList();
    /**
     * <code>repeated .lr.mobile.SymbolicationModules.Module modules = 3;</code>
     */
    SymbolicationModules.Module getModules(int index);
    /**
     * <code>repeated .lr.mobile.SymbolicationModules.Module modules = 3;</code>
     */
    int getModulesCount();
  }
  /**
   * Protobuf type {@code lr.mobile.SymbolicationModules}
   */
  public  static final class SymbolicationModules extends
      GeneratedMessageLite<
          SymbolicationModules, SymbolicationModules.Builder> implements
      SymbolicationModulesOrBuilder {
    private SymbolicationModules() {
      architecture_ = "";
      modules_ = emptyProtobufList();
    }
    /**
     * Protobuf enum {@code lr.mobile.SymbolicationModules.ModuleType}
     */
    public enum ModuleType
        implements Internal.EnumLite {
      /**
       * <code>macho = 0;</code>
       */
      macho(0),
      /**
       * <code>pe = 1;</code>
       */
      pe(1),
      /**
       * <code>elf = 2;</code>
       */
      elf(2),
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>macho = 0;</code>
       */
      public static final int macho_VALUE = 0;
      /**
       * <code>pe = 1;</code>
       */
      public static final int pe_VALUE = 1;
      /**
       * <code>elf = 2;</code>
       */
      public static final int elf_VALUE = 2;


      @Override
      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new java.lang.IllegalArgumentException(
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
      public static ModuleType valueOf(int value) {
        return forNumber(value);
      }

      public static ModuleType forNumber(int value) {
        switch (value) {
          case 0: return macho;
          case 1: return pe;
          case 2: return elf;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<ModuleType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          ModuleType> internalValueMap =
            new Internal.EnumLiteMap<ModuleType>() {
              @Override
              public ModuleType findValueByNumber(int number) {
                return ModuleType.forNumber(number);
              }
            };

      public static Internal.EnumVerifier 
          internalGetVerifier() {
        return ModuleTypeVerifier.INSTANCE;
      }

      public static final class ModuleTypeVerifier implements 
           Internal.EnumVerifier { 
              static final Internal.EnumVerifier           INSTANCE = new ModuleTypeVerifier();
              private ModuleTypeVerifier() {}
              @Override
              public boolean isInRange(int number) {
                return ModuleType.forNumber(number) != null;
              }
            }

      private final int value;

      private ModuleType(int value) {
        this.value = value;
      }
    }

    public interface ModuleOrBuilder extends
        MessageLiteOrBuilder {

      @Override
      MessageLite getDefaultInstanceForType();

      @Override
      boolean isInitialized();

      /**
       * <code>string debugId = 1;</code>
       * @return The debugId.
       */
      String getDebugId();
      /**
       * <code>string debugId = 1;</code>
       * @return The bytes for debugId.
       */
      ByteString
          getDebugIdBytes();

      /**
       * <code>string debugFile = 2;</code>
       * @return The debugFile.
       */
      String getDebugFile();
      /**
       * <code>string debugFile = 2;</code>
       * @return The bytes for debugFile.
       */
      ByteString
          getDebugFileBytes();

      /**
       * <code>string imageAddress = 3;</code>
       * @return The imageAddress.
       */
      String getImageAddress();
      /**
       * <code>string imageAddress = 3;</code>
       * @return The bytes for imageAddress.
       */
      ByteString
          getImageAddressBytes();
    }
    /**
     * Protobuf type {@code lr.mobile.SymbolicationModules.Module}
     */
    public  static final class Module extends
        GeneratedMessageLite<
            Module, Module.Builder> implements
        ModuleOrBuilder {
      private Module() {
        debugId_ = "";
        debugFile_ = "";
        imageAddress_ = "";
      }
      public static final int DEBUGID_FIELD_NUMBER = 1;
      private String debugId_;
      /**
       * <code>string debugId = 1;</code>
       * @return The debugId.
       */
      @Override
      public String getDebugId() {
        return debugId_;
      }
      /**
       * <code>string debugId = 1;</code>
       * @return The bytes for debugId.
       */
      @Override
      public ByteString
          getDebugIdBytes() {
        return ByteString.copyFromUtf8(debugId_);
      }
      /**
       * <code>string debugId = 1;</code>
       * @param value The debugId to set.
       */
      private void setDebugId(
          String value) {
        value.getClass();
        debugId_ = value;
      }
      /**
       * <code>string debugId = 1;</code>
       */
      private void clearDebugId() {
        debugId_ = getDefaultInstance().getDebugId();
      }
      /**
       * <code>string debugId = 1;</code>
       * @param value The bytes for debugId to set.
       */
      private void setDebugIdBytes(
          ByteString value) {
        checkByteStringIsUtf8(value);
          debugId_ = value.toStringUtf8();

      }

      public static final int DEBUGFILE_FIELD_NUMBER = 2;
      private String debugFile_;
      /**
       * <code>string debugFile = 2;</code>
       * @return The debugFile.
       */
      @Override
      public String getDebugFile() {
        return debugFile_;
      }
      /**
       * <code>string debugFile = 2;</code>
       * @return The bytes for debugFile.
       */
      @Override
      public ByteString
          getDebugFileBytes() {
        return ByteString.copyFromUtf8(debugFile_);
      }
      /**
       * <code>string debugFile = 2;</code>
       * @param value The debugFile to set.
       */
      private void setDebugFile(
          String value) {
        value.getClass();
        debugFile_ = value;
      }
      /**
       * <code>string debugFile = 2;</code>
       */
      private void clearDebugFile() {
        debugFile_ = getDefaultInstance().getDebugFile();
      }
      /**
       * <code>string debugFile = 2;</code>
       * @param value The bytes for debugFile to set.
       */
      private void setDebugFileBytes(
          ByteString value) {
        checkByteStringIsUtf8(value);
          debugFile_ = value.toStringUtf8();

      }

      public static final int IMAGEADDRESS_FIELD_NUMBER = 3;
      private String imageAddress_;
      /**
       * <code>string imageAddress = 3;</code>
       * @return The imageAddress.
       */
      @Override
      public String getImageAddress() {
        return imageAddress_;
      }
      /**
       * <code>string imageAddress = 3;</code>
       * @return The bytes for imageAddress.
       */
      @Override
      public ByteString
          getImageAddressBytes() {
        return ByteString.copyFromUtf8(imageAddress_);
      }
      /**
       * <code>string imageAddress = 3;</code>
       * @param value The imageAddress to set.
       */
      private void setImageAddress(
          String value) {
        value.getClass();
        imageAddress_ = value;
      }
      /**
       * <code>string imageAddress = 3;</code>
       */
      private void clearImageAddress() {
        imageAddress_ = getDefaultInstance().getImageAddress();
      }
      /**
       * <code>string imageAddress = 3;</code>
       * @param value The bytes for imageAddress to set.
       */
      private void setImageAddressBytes(
          ByteString value) {
        checkByteStringIsUtf8(value);
          imageAddress_ = value.toStringUtf8();

      }

      public static Module parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }
      public static Module parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Module parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }
      public static Module parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Module parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }
      public static Module parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Module parseFrom(InputStream input)
          throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
      }
      public static Module parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Module parseDelimitedFrom(InputStream input)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static Module parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Module parseFrom(
          CodedInputStream input)
          throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
      }
      public static Module parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(Module prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }
      /**
       * Protobuf type {@code lr.mobile.SymbolicationModules.Module}
       */
      public static final class Builder extends
          GeneratedMessageLite.Builder<
            Module, Builder> implements
          ModuleOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string debugId = 1;</code>
         * @return The debugId.
         */
        @Override
        public String getDebugId() {
          return instance.getDebugId();
        }
        /**
         * <code>string debugId = 1;</code>
         * @return The bytes for debugId.
         */
        @Override
        public ByteString
            getDebugIdBytes() {
          return instance.getDebugIdBytes();
        }
        /**
         * <code>string debugId = 1;</code>
         * @param value The debugId to set.
         * @return This builder for chaining.
         */
        public Builder setDebugId(
            String value) {
          copyOnWrite();
          instance.setDebugId(value);
          return this;
        }
        /**
         * <code>string debugId = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearDebugId() {
          copyOnWrite();
          instance.clearDebugId();
          return this;
        }
        /**
         * <code>string debugId = 1;</code>
         * @param value The bytes for debugId to set.
         * @return This builder for chaining.
         */
        public Builder setDebugIdBytes(
            ByteString value) {
          copyOnWrite();
          instance.setDebugIdBytes(value);
          return this;
        }

        /**
         * <code>string debugFile = 2;</code>
         * @return The debugFile.
         */
        @Override
        public String getDebugFile() {
          return instance.getDebugFile();
        }
        /**
         * <code>string debugFile = 2;</code>
         * @return The bytes for debugFile.
         */
        @Override
        public ByteString
            getDebugFileBytes() {
          return instance.getDebugFileBytes();
        }
        /**
         * <code>string debugFile = 2;</code>
         * @param value The debugFile to set.
         * @return This builder for chaining.
         */
        public Builder setDebugFile(
            String value) {
          copyOnWrite();
          instance.setDebugFile(value);
          return this;
        }
        /**
         * <code>string debugFile = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearDebugFile() {
          copyOnWrite();
          instance.clearDebugFile();
          return this;
        }
        /**
         * <code>string debugFile = 2;</code>
         * @param value The bytes for debugFile to set.
         * @return This builder for chaining.
         */
        public Builder setDebugFileBytes(
            ByteString value) {
          copyOnWrite();
          instance.setDebugFileBytes(value);
          return this;
        }

        /**
         * <code>string imageAddress = 3;</code>
         * @return The imageAddress.
         */
        @Override
        public String getImageAddress() {
          return instance.getImageAddress();
        }
        /**
         * <code>string imageAddress = 3;</code>
         * @return The bytes for imageAddress.
         */
        @Override
        public ByteString
            getImageAddressBytes() {
          return instance.getImageAddressBytes();
        }
        /**
         * <code>string imageAddress = 3;</code>
         * @param value The imageAddress to set.
         * @return This builder for chaining.
         */
        public Builder setImageAddress(
            String value) {
          copyOnWrite();
          instance.setImageAddress(value);
          return this;
        }
        /**
         * <code>string imageAddress = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearImageAddress() {
          copyOnWrite();
          instance.clearImageAddress();
          return this;
        }
        /**
         * <code>string imageAddress = 3;</code>
         * @param value The bytes for imageAddress to set.
         * @return This builder for chaining.
         */
        public Builder setImageAddressBytes(
            ByteString value) {
          copyOnWrite();
          instance.setImageAddressBytes(value);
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
            return new Module();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "debugId_",
                "debugFile_",
                "imageAddress_",
              };
              String info =
                  "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002" +
                  "\u0208\u0003\u0208";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser<Module> parser = PARSER;
            if (parser == null) {
              synchronized (Module.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<Module>(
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


      private static final Module DEFAULT_INSTANCE;
      static {
        Module defaultInstance = new Module();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
          Module.class, defaultInstance);
      }

      public static Module getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<Module> PARSER;

      public static Parser<Module> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;
    /**
     * <code>.lr.mobile.SymbolicationModules.ModuleType type = 1;</code>
     * @return The enum numeric value on the wire for type.
     */
    @Override
    public int getTypeValue() {
      return type_;
    }
    /**
     * <code>.lr.mobile.SymbolicationModules.ModuleType type = 1;</code>
     * @return The type.
     */
    @Override
    public SymbolicationModules.ModuleType getType() {
      SymbolicationModules.ModuleType result = SymbolicationModules.ModuleType.forNumber(type_);
      return result == null ? SymbolicationModules.ModuleType.UNRECOGNIZED : result;
    }
    /**
     * <code>.lr.mobile.SymbolicationModules.ModuleType type = 1;</code>
     * @param value The enum numeric value on the wire for type to set.
     */
    private void setTypeValue(int value) {
        type_ = value;
    }
    /**
     * <code>.lr.mobile.SymbolicationModules.ModuleType type = 1;</code>
     * @param value The type to set.
     */
    private void setType(SymbolicationModules.ModuleType value) {
      type_ = value.getNumber();

    }
    /**
     * <code>.lr.mobile.SymbolicationModules.ModuleType type = 1;</code>
     */
    private void clearType() {

      type_ = 0;
    }

    public static final int ARCHITECTURE_FIELD_NUMBER = 2;
    private String architecture_;
    /**
     * <code>string architecture = 2;</code>
     * @return The architecture.
     */
    @Override
    public String getArchitecture() {
      return architecture_;
    }
    /**
     * <code>string architecture = 2;</code>
     * @return The bytes for architecture.
     */
    @Override
    public ByteString
        getArchitectureBytes() {
      return ByteString.copyFromUtf8(architecture_);
    }
    /**
     * <code>string architecture = 2;</code>
     * @param value The architecture to set.
     */
    private void setArchitecture(
        String value) {
      value.getClass();
      architecture_ = value;
    }
    /**
     * <code>string architecture = 2;</code>
     */
    private void clearArchitecture() {

      architecture_ = getDefaultInstance().getArchitecture();
    }
    /**
     * <code>string architecture = 2;</code>
     * @param value The bytes for architecture to set.
     */
    private void setArchitectureBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
        architecture_ = value.toStringUtf8();

    }

    public static final int MODULES_FIELD_NUMBER = 3;
    private Internal.ProtobufList<Module> modules_;
    /**
     * <code>repeated .lr.mobile.SymbolicationModules.Module modules = 3;</code>
     */
    @Override
    public List<Module> getModulesList() {
      return modules_;
    }
    /**
     * <code>repeated .lr.mobile.SymbolicationModules.Module modules = 3;</code>
     */
    public List<? extends ModuleOrBuilder>
        getModulesOrBuilderList() {
      return modules_;
    }
    /**
     * <code>repeated .lr.mobile.SymbolicationModules.Module modules = 3;</code>
     */
    @Override
    public int getModulesCount() {
      return modules_.size();
    }
    /**
     * <code>repeated .lr.mobile.SymbolicationModules.Module modules = 3;</code>
     */
    @Override
    public Module getModules(int index) {
      return modules_.get(index);
    }
    /**
     * <code>repeated .lr.mobile.SymbolicationModules.Module modules = 3;</code>
     */
    public ModuleOrBuilder getModulesOrBuilder(
        int index) {
      return modules_.get(index);
    }
    private void ensureModulesIsMutable() {
      Internal.ProtobufList<Module> tmp = modules_;
      if (!tmp.isModifiable()) {
        modules_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <code>repeated .lr.mobile.SymbolicationModules.Module modules = 3;</code>
     */
    private void setModules(
        int index, Module value) {
      value.getClass();
      ensureModulesIsMutable();
      modules_.set(index, value);
    }
    /**
     * <code>repeated .lr.mobile.SymbolicationModules.Module modules = 3;</code>
     */
    private void addModules(Module value) {
      value.getClass();
      ensureModulesIsMutable();
      modules_.add(value);
    }
    /**
     * <code>repeated .lr.mobile.SymbolicationModules.Module modules = 3;</code>
     */
    private void addModules(
        int index, Module value) {
      value.getClass();
      ensureModulesIsMutable();
      modules_.add(index, value);
    }
    /**
     * <code>repeated .lr.mobile.SymbolicationModules.Module modules = 3;</code>
     */
    private void addAllModules(
        Iterable<? extends Module> values) {
      ensureModulesIsMutable();
      AbstractMessageLite.addAll(
          values, modules_);
    }
    /**
     * <code>repeated .lr.mobile.SymbolicationModules.Module modules = 3;</code>
     */
    private void clearModules() {
      modules_ = emptyProtobufList();
    }
    /**
     * <code>repeated .lr.mobile.SymbolicationModules.Module modules = 3;</code>
     */
    private void removeModules(int index) {
      ensureModulesIsMutable();
      modules_.remove(index);
    }

    public static SymbolicationModules parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SymbolicationModules parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SymbolicationModules parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SymbolicationModules parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SymbolicationModules parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SymbolicationModules parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SymbolicationModules parseFrom(InputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SymbolicationModules parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SymbolicationModules parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SymbolicationModules parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SymbolicationModules parseFrom(
        CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SymbolicationModules parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SymbolicationModules prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    /**
     * Protobuf type {@code lr.mobile.SymbolicationModules}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          SymbolicationModules, Builder> implements
        SymbolicationModulesOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>.lr.mobile.SymbolicationModules.ModuleType type = 1;</code>
       * @return The enum numeric value on the wire for type.
       */
      @Override
      public int getTypeValue() {
        return instance.getTypeValue();
      }
      /**
       * <code>.lr.mobile.SymbolicationModules.ModuleType type = 1;</code>
       * @param value The enum numeric value on the wire for type to set.
       * @return This builder for chaining.
       */
      public Builder setTypeValue(int value) {
        copyOnWrite();
        instance.setTypeValue(value);
        return this;
      }
      /**
       * <code>.lr.mobile.SymbolicationModules.ModuleType type = 1;</code>
       * @return The type.
       */
      @Override
      public SymbolicationModules.ModuleType getType() {
        return instance.getType();
      }
      /**
       * <code>.lr.mobile.SymbolicationModules.ModuleType type = 1;</code>
       * @param value The type to set.
       * @return This builder for chaining.
       */
      public Builder setType(SymbolicationModules.ModuleType value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * <code>.lr.mobile.SymbolicationModules.ModuleType type = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      /**
       * <code>string architecture = 2;</code>
       * @return The architecture.
       */
      @Override
      public String getArchitecture() {
        return instance.getArchitecture();
      }
      /**
       * <code>string architecture = 2;</code>
       * @return The bytes for architecture.
       */
      @Override
      public ByteString
          getArchitectureBytes() {
        return instance.getArchitectureBytes();
      }
      /**
       * <code>string architecture = 2;</code>
       * @param value The architecture to set.
       * @return This builder for chaining.
       */
      public Builder setArchitecture(
          String value) {
        copyOnWrite();
        instance.setArchitecture(value);
        return this;
      }
      /**
       * <code>string architecture = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearArchitecture() {
        copyOnWrite();
        instance.clearArchitecture();
        return this;
      }
      /**
       * <code>string architecture = 2;</code>
       * @param value The bytes for architecture to set.
       * @return This builder for chaining.
       */
      public Builder setArchitectureBytes(
          ByteString value) {
        copyOnWrite();
        instance.setArchitectureBytes(value);
        return this;
      }

      /**
       * <code>repeated .lr.mobile.SymbolicationModules.Module modules = 3;</code>
       */
      @Override
      public List<Module> getModulesList() {
        return Collections.unmodifiableList(
            instance.getModulesList());
      }
      /**
       * <code>repeated .lr.mobile.SymbolicationModules.Module modules = 3;</code>
       */
      @Override
      public int getModulesCount() {
        return instance.getModulesCount();
      }/**
       * <code>repeated .lr.mobile.SymbolicationModules.Module modules = 3;</code>
       */
      @Override
      public Module getModules(int index) {
        return instance.getModules(index);
      }
      /**
       * <code>repeated .lr.mobile.SymbolicationModules.Module modules = 3;</code>
       */
      public Builder setModules(
          int index, Module value) {
        copyOnWrite();
        instance.setModules(index, value);
        return this;
      }
      /**
       * <code>repeated .lr.mobile.SymbolicationModules.Module modules = 3;</code>
       */
      public Builder setModules(
          int index, Module.Builder builderForValue) {
        copyOnWrite();
        instance.setModules(index, builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .lr.mobile.SymbolicationModules.Module modules = 3;</code>
       */
      public Builder addModules(Module value) {
        copyOnWrite();
        instance.addModules(value);
        return this;
      }
      /**
       * <code>repeated .lr.mobile.SymbolicationModules.Module modules = 3;</code>
       */
      public Builder addModules(
          int index, Module value) {
        copyOnWrite();
        instance.addModules(index, value);
        return this;
      }
      /**
       * <code>repeated .lr.mobile.SymbolicationModules.Module modules = 3;</code>
       */
      public Builder addModules(
          Module.Builder builderForValue) {
        copyOnWrite();
        instance.addModules(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .lr.mobile.SymbolicationModules.Module modules = 3;</code>
       */
      public Builder addModules(
          int index, Module.Builder builderForValue) {
        copyOnWrite();
        instance.addModules(index, builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .lr.mobile.SymbolicationModules.Module modules = 3;</code>
       */
      public Builder addAllModules(
          Iterable<? extends Module> values) {
        copyOnWrite();
        instance.addAllModules(values);
        return this;
      }
      /**
       * <code>repeated .lr.mobile.SymbolicationModules.Module modules = 3;</code>
       */
      public Builder clearModules() {
        copyOnWrite();
        instance.clearModules();
        return this;
      }
      /**
       * <code>repeated .lr.mobile.SymbolicationModules.Module modules = 3;</code>
       */
      public Builder removeModules(int index) {
        copyOnWrite();
        instance.removeModules(index);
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
          return new SymbolicationModules();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "type_",
              "architecture_",
              "modules_",
              Module.class,
            };
            String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\f\u0002\u0208" +
                "\u0003\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<SymbolicationModules> parser = PARSER;
          if (parser == null) {
            synchronized (SymbolicationModules.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<SymbolicationModules>(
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


    private static final SymbolicationModules DEFAULT_INSTANCE;
    static {
      SymbolicationModules defaultInstance = new SymbolicationModules();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        SymbolicationModules.class, defaultInstance);
    }

    public static SymbolicationModules getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<SymbolicationModules> PARSER;

    public static Parser<SymbolicationModules> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface WebViewInitEventOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();

    /**
     * <code>uint32 viewID = 1;</code>
     * @return The viewID.
     */
    int getViewID();

    /**
     * <code>string tabID = 2;</code>
     * @return The tabID.
     */
    String getTabID();
    /**
     * <code>string tabID = 2;</code>
     * @return The bytes for tabID.
     */
    ByteString
        getTabIDBytes();
  }
  /**
   * Protobuf type {@code lr.mobile.WebViewInitEvent}
   */
  public  static final class WebViewInitEvent extends
      GeneratedMessageLite<
          WebViewInitEvent, WebViewInitEvent.Builder> implements
      WebViewInitEventOrBuilder {
    private WebViewInitEvent() {
      tabID_ = "";
    }
    public static final int VIEWID_FIELD_NUMBER = 1;
    private int viewID_;
    /**
     * <code>uint32 viewID = 1;</code>
     * @return The viewID.
     */
    @Override
    public int getViewID() {
      return viewID_;
    }
    /**
     * <code>uint32 viewID = 1;</code>
     * @param value The viewID to set.
     */
    private void setViewID(int value) {

      viewID_ = value;
    }
    /**
     * <code>uint32 viewID = 1;</code>
     */
    private void clearViewID() {

      viewID_ = 0;
    }

    public static final int TABID_FIELD_NUMBER = 2;
    private String tabID_;
    /**
     * <code>string tabID = 2;</code>
     * @return The tabID.
     */
    @Override
    public String getTabID() {
      return tabID_;
    }
    /**
     * <code>string tabID = 2;</code>
     * @return The bytes for tabID.
     */
    @Override
    public ByteString
        getTabIDBytes() {
      return ByteString.copyFromUtf8(tabID_);
    }
    /**
     * <code>string tabID = 2;</code>
     * @param value The tabID to set.
     */
    private void setTabID(
        String value) {
      value.getClass();
      tabID_ = value;
    }
    /**
     * <code>string tabID = 2;</code>
     */
    private void clearTabID() {

      tabID_ = getDefaultInstance().getTabID();
    }
    /**
     * <code>string tabID = 2;</code>
     * @param value The bytes for tabID to set.
     */
    private void setTabIDBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
        tabID_ = value.toStringUtf8();

    }

    public static WebViewInitEvent parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WebViewInitEvent parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WebViewInitEvent parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WebViewInitEvent parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WebViewInitEvent parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WebViewInitEvent parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WebViewInitEvent parseFrom(InputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static WebViewInitEvent parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WebViewInitEvent parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static WebViewInitEvent parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WebViewInitEvent parseFrom(
        CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static WebViewInitEvent parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(WebViewInitEvent prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    /**
     * Protobuf type {@code lr.mobile.WebViewInitEvent}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          WebViewInitEvent, Builder> implements
        WebViewInitEventOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>uint32 viewID = 1;</code>
       * @return The viewID.
       */
      @Override
      public int getViewID() {
        return instance.getViewID();
      }
      /**
       * <code>uint32 viewID = 1;</code>
       * @param value The viewID to set.
       * @return This builder for chaining.
       */
      public Builder setViewID(int value) {
        copyOnWrite();
        instance.setViewID(value);
        return this;
      }
      /**
       * <code>uint32 viewID = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearViewID() {
        copyOnWrite();
        instance.clearViewID();
        return this;
      }

      /**
       * <code>string tabID = 2;</code>
       * @return The tabID.
       */
      @Override
      public String getTabID() {
        return instance.getTabID();
      }
      /**
       * <code>string tabID = 2;</code>
       * @return The bytes for tabID.
       */
      @Override
      public ByteString
          getTabIDBytes() {
        return instance.getTabIDBytes();
      }
      /**
       * <code>string tabID = 2;</code>
       * @param value The tabID to set.
       * @return This builder for chaining.
       */
      public Builder setTabID(
          String value) {
        copyOnWrite();
        instance.setTabID(value);
        return this;
      }
      /**
       * <code>string tabID = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearTabID() {
        copyOnWrite();
        instance.clearTabID();
        return this;
      }
      /**
       * <code>string tabID = 2;</code>
       * @param value The bytes for tabID to set.
       * @return This builder for chaining.
       */
      public Builder setTabIDBytes(
          ByteString value) {
        copyOnWrite();
        instance.setTabIDBytes(value);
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
          return new WebViewInitEvent();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "viewID_",
              "tabID_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002" +
                "\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<WebViewInitEvent> parser = PARSER;
          if (parser == null) {
            synchronized (WebViewInitEvent.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<WebViewInitEvent>(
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


    private static final WebViewInitEvent DEFAULT_INSTANCE;
    static {
      WebViewInitEvent defaultInstance = new WebViewInitEvent();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        WebViewInitEvent.class, defaultInstance);
    }

    public static WebViewInitEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<WebViewInitEvent> PARSER;

    public static Parser<WebViewInitEvent> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
