package lr.performance;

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
import java.util.List;

public final class Performance {

    private Performance() {}

    public static void registerAllExtensions(ExtensionRegistryLite registry) { }


    public interface AppStartTimingOrBuilder extends
            MessageLiteOrBuilder {

        int getTypeValue();
        Performance.AppStartTiming.AppStartType getType();

        List<Performance.AppStartTiming.Measurement> getMeasurementsList();
        Performance.AppStartTiming.Measurement getMeasurements(int index);
        int getMeasurementsCount();

        String getUrl();
        ByteString getUrlBytes();
    }

    public static final class AppStartTiming extends
            GeneratedMessageLite<AppStartTiming, AppStartTiming.Builder> implements
            AppStartTimingOrBuilder {
        private AppStartTiming() {
            measurements_ = emptyProtobufList();
            url_ = "";
        }

        public enum AppStartType implements Internal.EnumLite {
            APP_COLD_START(0),
            APP_WARM_START(1),
            APP_HOT_START(2),
            UNRECOGNIZED(-1),
            ;

            public static final int APP_COLD_START_VALUE = 0;
            public static final int APP_WARM_START_VALUE = 1;
            public static final int APP_HOT_START_VALUE = 2;


            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }

            @Deprecated
            public static AppStartType valueOf(int value) {
                return forNumber(value);
            }

            public static AppStartType forNumber(int value) {
                switch (value) {
                    case 0: return APP_COLD_START;
                    case 1: return APP_WARM_START;
                    case 2: return APP_HOT_START;
                    default: return null;
                }
            }

            public static Internal.EnumLiteMap<AppStartType>
                internalGetValueMap() {
              return internalValueMap;
            }
            private static final Internal.EnumLiteMap<
                AppStartType> internalValueMap =
                  new Internal.EnumLiteMap<AppStartType>() {
                    @Override
                    public AppStartType findValueByNumber(int number) {
                      return AppStartType.forNumber(number);
                    }
                  };

            public static Internal.EnumVerifier internalGetVerifier() {
              return AppStartTypeVerifier.INSTANCE;
            }

            public static final class AppStartTypeVerifier implements
                 Internal.EnumVerifier {
               static final Internal.EnumVerifier INSTANCE = new AppStartTypeVerifier();

                 private AppStartTypeVerifier() {}

                 @Override
                 public boolean isInRange(int number) {
                     return AppStartType.forNumber(number) != null;
                 }
            };

            private final int value;

            private AppStartType(int value) {
                this.value = value;
            }
        }

        public static final class Measurement extends
                GeneratedMessageLite<Measurement, Measurement.Builder> implements
                MeasurementOrBuilder {
            private Measurement() {
            }

            public enum MeasurementType implements Internal.EnumLite {
                APPLICATION_INITIALIZED(0),
                ACTIVITY_STARTED(1),
                ACTIVITY_RESUMED(2),
                CONTENT_PROVIDER_CREATED(3),
                ACTIVITY_CREATED(4),
                APPLICATION_RUNTIME_INITIALIZED(5),
                DID_FINISH_LAUNCHING(6),
                WINDOW_DID_BECOME_VISIBLE(7),
                UNRECOGNIZED(-1),
                ;

                public static final int APPLICATION_INITIALIZED_VALUE = 0;
                public static final int ACTIVITY_STARTED_VALUE = 1;
                public static final int ACTIVITY_RESUMED_VALUE = 2;
                public static final int CONTENT_PROVIDER_CREATED_VALUE = 3;
                public static final int ACTIVITY_CREATED_VALUE = 4;
                public static final int APPLICATION_RUNTIME_INITIALIZED_VALUE = 5;
                public static final int DID_FINISH_LAUNCHING_VALUE = 6;
                public static final int WINDOW_DID_BECOME_VISIBLE_VALUE = 7;


                public final int getNumber() {
                    if (this == UNRECOGNIZED) {
                        throw new IllegalArgumentException(
                                "Can't get the number of an unknown enum value.");
                    }
                    return value;
                }

                @Deprecated
                public static MeasurementType valueOf(int value) {
                    return forNumber(value);
                }

                public static MeasurementType forNumber(int value) {
                    switch (value) {
                        case 0: return APPLICATION_INITIALIZED;
                        case 1: return ACTIVITY_STARTED;
                        case 2: return ACTIVITY_RESUMED;
                        case 3: return CONTENT_PROVIDER_CREATED;
                        case 4: return ACTIVITY_CREATED;
                        case 5: return APPLICATION_RUNTIME_INITIALIZED;
                        case 6: return DID_FINISH_LAUNCHING;
                        case 7: return WINDOW_DID_BECOME_VISIBLE;
                        default: return null;
                    }
                }

                public static Internal.EnumLiteMap<MeasurementType>
                    internalGetValueMap() {
                  return internalValueMap;
                }
                private static final Internal.EnumLiteMap<
                    MeasurementType> internalValueMap =
                      new Internal.EnumLiteMap<MeasurementType>() {
                        @Override
                        public MeasurementType findValueByNumber(int number) {
                          return MeasurementType.forNumber(number);
                        }
                      };

                public static Internal.EnumVerifier internalGetVerifier() {
                  return MeasurementTypeVerifier.INSTANCE;
                }

                public static final class MeasurementTypeVerifier implements
                     Internal.EnumVerifier {
                   static final Internal.EnumVerifier INSTANCE = new MeasurementTypeVerifier();

                     private MeasurementTypeVerifier() {}

                     @Override
                     public boolean isInRange(int number) {
                         return MeasurementType.forNumber(number) != null;
                     }
                };

                private final int value;

                private MeasurementType(int value) {
                    this.value = value;
                }

            }


            private int type_;
            public static final int TYPE_FIELD_NUMBER = 1;
            @Override
            public int getTypeValue() {
                return type_;
            }
            @Override
            public MeasurementType getType() {
                MeasurementType result = MeasurementType.forNumber(type_);
                return result == null ? MeasurementType.UNRECOGNIZED : result;
            }
            private void setTypeValue(int value) {
                type_ = value;
            }
            private void setType(MeasurementType value) {
                type_ = value.getNumber();
            }
            private void clearType() {

                type_ = 0;
            }

            private long timestamp_;
            public static final int TIMESTAMP_FIELD_NUMBER = 2;
            @Override
            public long getTimestamp() {
                return timestamp_;
            }
            private void setTimestamp(long value) {

                timestamp_ = value;
            }
            private void clearTimestamp() {

                timestamp_ = 0L;
            }

            public static Measurement parseFrom(
                    java.nio.ByteBuffer data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static Measurement parseFrom(
                    java.nio.ByteBuffer data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static Measurement parseFrom(
                    ByteString data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static Measurement parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static Measurement parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static Measurement parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static Measurement parseFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }
            public static Measurement parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static Measurement parseDelimitedFrom(InputStream input)
                    throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }
            public static Measurement parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static Measurement parseFrom(
                    CodedInputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }
            public static Measurement parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }
            public static Builder newBuilder(Measurement prototype) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static final class Builder extends
                    GeneratedMessageLite.Builder<
                            Measurement, Builder> implements
                    MeasurementOrBuilder {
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
                public Performance.AppStartTiming.Measurement.MeasurementType getType() {
                    return instance.getType();
                }

                public Builder setType(Performance.AppStartTiming.Measurement.MeasurementType value) {
                    copyOnWrite();
                    instance.setType(value);
                    return this;
                }

                public Builder clearType() {
                    copyOnWrite();
                    instance.clearType();
                    return this;
                }

                @Override
                public long getTimestamp() {
                    return instance.getTimestamp();
                }

                public Builder setTimestamp(long value) {
                    copyOnWrite();
                    instance.setTimestamp(value);
                    return this;
                }

                public Builder clearTimestamp() {
                    copyOnWrite();
                    instance.clearTimestamp();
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
                        return new Measurement();
                    }
                    case NEW_BUILDER: {
                        return new Builder();
                    }
                    case BUILD_MESSAGE_INFO: {
                        Object[] objects = new Object[] {
                                "type_",
                                "timestamp_",
                        };
                        String info =
                                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002" +
                                        "\u0002";
                        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                    }
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER: {
                        Parser<Measurement> parser = PARSER;
                        if (parser == null) {
                            synchronized (Measurement.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser =
                                            new DefaultInstanceBasedParser<Measurement>(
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


            private static final Measurement DEFAULT_INSTANCE;
            static {
                Measurement defaultInstance = new Measurement();
                DEFAULT_INSTANCE = defaultInstance;
                GeneratedMessageLite.registerDefaultInstance(
                        Measurement.class, defaultInstance);
            }

            public static Measurement getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            private static volatile Parser<Measurement> PARSER;

            public static Parser<Measurement> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }

        public interface MeasurementOrBuilder extends
                MessageLiteOrBuilder {

            int getTypeValue();
            Performance.AppStartTiming.Measurement.MeasurementType getType();

            long getTimestamp();
        }

        private int type_;
        public static final int TYPE_FIELD_NUMBER = 1;
        @Override
        public int getTypeValue() {
            return type_;
        }
        @Override
        public AppStartType getType() {
            AppStartType result = AppStartType.forNumber(type_);
            return result == null ? AppStartType.UNRECOGNIZED : result;
        }
        private void setTypeValue(int value) {
            type_ = value;
        }
        private void setType(AppStartType value) {
            type_ = value.getNumber();
        }
        private void clearType() {

            type_ = 0;
        }

        private Internal.ProtobufList<Measurement> measurements_;
        public static final int MEASUREMENTS_FIELD_NUMBER = 2;
        @Override
        public List<Measurement> getMeasurementsList() {
            return measurements_;
        }
        public List<? extends MeasurementOrBuilder>
            getMeasurementsOrBuilderList() {
            return measurements_;
        }
        @Override
        public int getMeasurementsCount() {
            return measurements_.size();
        }
        @Override
        public Measurement getMeasurements(int index) {
            return measurements_.get(index);
        }
        public MeasurementOrBuilder getMeasurementsOrBuilder(
                int index) {
            return measurements_.get(index);
        }
        private void ensureMeasurementsIsMutable() {
            Internal.ProtobufList<Measurement> tmp = measurements_;
            if (!tmp.isModifiable()) {
                measurements_ =
                    GeneratedMessageLite.mutableCopy(tmp);
             }
        }
        private void setMeasurements(
                int index, Measurement value) {
            value.getClass();  
            ensureMeasurementsIsMutable();
            measurements_.set(index, value);
        }
        private void addMeasurements(Measurement value) {
            value.getClass();  
            ensureMeasurementsIsMutable();
            measurements_.add(value);
        }
        private void addMeasurements(
                int index, Measurement value) {
            value.getClass();  
            ensureMeasurementsIsMutable();
            measurements_.add(index, value);
        }
        private void addAllMeasurements(
                Iterable<? extends Measurement> values) {
            ensureMeasurementsIsMutable();
            com.bravemex.protobuf.AbstractMessageLite.addAll(
                    values, measurements_);
        }
        private void clearMeasurements() {
            measurements_ = emptyProtobufList();
        }
        private void removeMeasurements(int index) {
            ensureMeasurementsIsMutable();
            measurements_.remove(index);
        }

        private String url_;
        public static final int URL_FIELD_NUMBER = 3;
        @Override
        public String getUrl() {
            return url_;
        }
        @Override
        public ByteString
                getUrlBytes() {
            return ByteString.copyFromUtf8(url_);
        }
        private void setUrl(
                String value) {
            value.getClass();
            
            url_ = value;
        }
        private void clearUrl() {
            
            url_ = getDefaultInstance().getUrl();
        }
        private void setUrlBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            url_ = value.toStringUtf8();
            
        }

        public static AppStartTiming parseFrom(
                java.nio.ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static AppStartTiming parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AppStartTiming parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static AppStartTiming parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AppStartTiming parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static AppStartTiming parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AppStartTiming parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static AppStartTiming parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static AppStartTiming parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static AppStartTiming parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static AppStartTiming parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static AppStartTiming parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(AppStartTiming prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        AppStartTiming, Builder> implements
                AppStartTimingOrBuilder {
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
            public Performance.AppStartTiming.AppStartType getType() {
                return instance.getType();
            }

            public Builder setType(Performance.AppStartTiming.AppStartType value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }

            @Override
            public List<Measurement> getMeasurementsList() {
                return java.util.Collections.unmodifiableList(
                        instance.getMeasurementsList());
            }

            @Override
            public int getMeasurementsCount() {
                return instance.getMeasurementsCount();
            }@Override
            public Measurement getMeasurements(int index) {
                return instance.getMeasurements(index);
            }

            public Builder setMeasurements(
                    int index, Measurement value) {
                copyOnWrite();
                instance.setMeasurements(index, value);
                return this;
            }

            public Builder setMeasurements(
                    int index, Measurement.Builder builderForValue) {
                copyOnWrite();
                instance.setMeasurements(index,
                        builderForValue.build());
                return this;
            }

            public Builder addMeasurements(Measurement value) {
                copyOnWrite();
                instance.addMeasurements(value);
                return this;
            }

            public Builder addMeasurements(
                    int index, Measurement value) {
                copyOnWrite();
                instance.addMeasurements(index, value);
                return this;
            }

            public Builder addMeasurements(
                    Measurement.Builder builderForValue) {
                copyOnWrite();
                instance.addMeasurements(builderForValue.build());
                return this;
            }

            public Builder addMeasurements(
                    int index, Measurement.Builder builderForValue) {
                copyOnWrite();
                instance.addMeasurements(index,
                        builderForValue.build());
                return this;
            }

            public Builder addAllMeasurements(
                    Iterable<? extends Measurement> values) {
                copyOnWrite();
                instance.addAllMeasurements(values);
                return this;
            }

            public Builder clearMeasurements() {
                copyOnWrite();
                instance.clearMeasurements();
                return this;
            }

            public Builder removeMeasurements(int index) {
                copyOnWrite();
                instance.removeMeasurements(index);
                return this;
            }

            @Override
            public String getUrl() {
                return instance.getUrl();
            }

            @Override
            public ByteString
                    getUrlBytes() {
                return instance.getUrlBytes();
            }

            public Builder setUrl(
                    String value) {
                copyOnWrite();
                instance.setUrl(value);
                return this;
            }

            public Builder clearUrl() {
                copyOnWrite();
                instance.clearUrl();
                return this;
            }

            public Builder setUrlBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setUrlBytes(value);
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
                    return new AppStartTiming();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "type_",
                            "measurements_",
                            Measurement.class,
                            "url_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\f\u0002" +
                                    "\u001b\u0003\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<AppStartTiming> parser = PARSER;
                    if (parser == null) {
                        synchronized (AppStartTiming.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<AppStartTiming>(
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


        private static final AppStartTiming DEFAULT_INSTANCE;
        static {
            AppStartTiming defaultInstance = new AppStartTiming();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    AppStartTiming.class, defaultInstance);
        }

        public static AppStartTiming getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<AppStartTiming> PARSER;

        public static Parser<AppStartTiming> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface FirstInputDelayOrBuilder extends
            MessageLiteOrBuilder {

        int getDuration();
    }
    public static final class FirstInputDelay extends
            GeneratedMessageLite<FirstInputDelay, FirstInputDelay.Builder> implements
            FirstInputDelayOrBuilder {
        private FirstInputDelay() {
        }


        private int duration_;
        public static final int DURATION_FIELD_NUMBER = 1;
        @Override
        public int getDuration() {
            return duration_;
        }
        private void setDuration(int value) {

            duration_ = value;
        }
        private void clearDuration() {

            duration_ = 0;
        }

        public static FirstInputDelay parseFrom(
                java.nio.ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static FirstInputDelay parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static FirstInputDelay parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static FirstInputDelay parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static FirstInputDelay parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static FirstInputDelay parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static FirstInputDelay parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static FirstInputDelay parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static FirstInputDelay parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static FirstInputDelay parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static FirstInputDelay parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static FirstInputDelay parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(FirstInputDelay prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        FirstInputDelay, Builder> implements
                FirstInputDelayOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getDuration() {
                return instance.getDuration();
            }

            public Builder setDuration(int value) {
                copyOnWrite();
                instance.setDuration(value);
                return this;
            }

            public Builder clearDuration() {
                copyOnWrite();
                instance.clearDuration();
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
                    return new FirstInputDelay();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "duration_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<FirstInputDelay> parser = PARSER;
                    if (parser == null) {
                        synchronized (FirstInputDelay.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<FirstInputDelay>(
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


        private static final FirstInputDelay DEFAULT_INSTANCE;
        static {
            FirstInputDelay defaultInstance = new FirstInputDelay();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    FirstInputDelay.class, defaultInstance);
        }

        public static FirstInputDelay getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<FirstInputDelay> PARSER;

        public static Parser<FirstInputDelay> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface LongTasksOrBuilder extends
            MessageLiteOrBuilder {

        List<LongTasks.LongTask> getLongTasksList();
        LongTasks.LongTask getLongTasks(int index);
        int getLongTasksCount();


    }

    public static final class LongTasks extends
            GeneratedMessageLite<LongTasks, LongTasks.Builder> implements
            LongTasksOrBuilder {
        private LongTasks() {
            longTasks_ = emptyProtobufList();
        }

        public static final class LongTask extends
                GeneratedMessageLite<LongTask, LongTask.Builder> implements
        LongTaskOrBuilder {
            private LongTask() {
                name_ = "";
                attribution_ = emptyProtobufList();
            }

            public static final class Attribution extends
                    GeneratedMessageLite<Attribution, Attribution.Builder> implements
                    AttributionOrBuilder {
                private Attribution() {
                    containerType_ = "";
                    containerName_ = "";
                    containerId_ = "";
                    containerSrc_ = "";
                }

                private String containerType_;
                public static final int CONTAINERTYPE_FIELD_NUMBER = 1;
                @Override
                public String getContainerType() {
                    return containerType_;
                }
                @Override
                public ByteString
                    getContainerTypeBytes() {
                    return ByteString.copyFromUtf8(containerType_);
                }
                private void setContainerType(
                        String value) {
                    value.getClass();
                    
                    containerType_ = value;
                }
                private void clearContainerType() {
                    
                    containerType_ = getDefaultInstance().getContainerType();
                }
                private void setContainerTypeBytes(
                        ByteString value) {
                    checkByteStringIsUtf8(value);
                    containerType_ = value.toStringUtf8();
                    
                }

                private String containerName_;
                public static final int CONTAINERNAME_FIELD_NUMBER = 2;
                @Override
                public String getContainerName() {
                    return containerName_;
                }
                @Override
                public ByteString
                    getContainerNameBytes() {
                    return ByteString.copyFromUtf8(containerName_);
                }
                private void setContainerName(
                        String value) {
                    value.getClass();
                    
                    containerName_ = value;
                }
                private void clearContainerName() {
                    
                    containerName_ = getDefaultInstance().getContainerName();
                }
                private void setContainerNameBytes(
                        ByteString value) {
                    checkByteStringIsUtf8(value);
                    containerName_ = value.toStringUtf8();
                    
                }

                private String containerId_;
                public static final int CONTAINERID_FIELD_NUMBER = 3;
                @Override
                public String getContainerId() {
                    return containerId_;
                }
                @Override
                public ByteString
                    getContainerIdBytes() {
                    return ByteString.copyFromUtf8(containerId_);
                }
                private void setContainerId(
                        String value) {
                    value.getClass();
                    
                    containerId_ = value;
                }
                private void clearContainerId() {
                    
                    containerId_ = getDefaultInstance().getContainerId();
                }
                private void setContainerIdBytes(
                        ByteString value) {
                    checkByteStringIsUtf8(value);
                    containerId_ = value.toStringUtf8();
                    
                }

                private String containerSrc_;
                public static final int CONTAINERSRC_FIELD_NUMBER = 4;
                @Override
                public String getContainerSrc() {
                    return containerSrc_;
                }
                @Override
                public ByteString
                    getContainerSrcBytes() {
                    return ByteString.copyFromUtf8(containerSrc_);
                }
                private void setContainerSrc(
                        String value) {
                    value.getClass();
                    
                    containerSrc_ = value;
                }
                private void clearContainerSrc() {
                    
                    containerSrc_ = getDefaultInstance().getContainerSrc();
                }
                private void setContainerSrcBytes(
                        ByteString value) {
                    checkByteStringIsUtf8(value);
                    containerSrc_ = value.toStringUtf8();
                    
                }

                public static Attribution parseFrom(
                        java.nio.ByteBuffer data)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data);
                }
                public static Attribution parseFrom(
                        java.nio.ByteBuffer data,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data, extensionRegistry);
                }
                public static Attribution parseFrom(
                        ByteString data)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data);
                }
                public static Attribution parseFrom(
                        ByteString data,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data, extensionRegistry);
                }
                public static Attribution parseFrom(byte[] data)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data);
                }
                public static Attribution parseFrom(
                        byte[] data,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data, extensionRegistry);
                }
                public static Attribution parseFrom(InputStream input)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, input);
                }
                public static Attribution parseFrom(
                        InputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, input, extensionRegistry);
                }
                public static Attribution parseDelimitedFrom(InputStream input)
                        throws IOException {
                    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
                }
                public static Attribution parseDelimitedFrom(
                        InputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }
                public static Attribution parseFrom(
                        CodedInputStream input)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, input);
                }
                public static Attribution parseFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static Builder newBuilder() {
                    return (Builder) DEFAULT_INSTANCE.createBuilder();
                }
                public static Builder newBuilder(Attribution prototype) {
                    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
                }

                public static final class Builder extends
                        GeneratedMessageLite.Builder<
                                Attribution, Builder> implements
                        AttributionOrBuilder {
                    private Builder() {
                        super(DEFAULT_INSTANCE);
                    }

                    @Override
                    public String getContainerType() {
                        return instance.getContainerType();
                    }
                    @Override
                    public ByteString
                        getContainerTypeBytes() {
                        return instance.getContainerTypeBytes();
                    }
                    public Builder setContainerType(
                            String value) {
                        copyOnWrite();
                        instance.setContainerType(value);
                        return this;
                    }
                    public Builder clearContainerType() {
                        copyOnWrite();
                        instance.clearContainerType();
                        return this;
                    }
                    public Builder setContainerTypeBytes(
                            ByteString value) {
                        copyOnWrite();
                        instance.setContainerTypeBytes(value);
                        return this;
                    }

                    @Override
                    public String getContainerName() {
                        return instance.getContainerName();
                    }
                    @Override
                    public ByteString
                        getContainerNameBytes() {
                        return instance.getContainerNameBytes();
                    }
                    public Builder setContainerName(
                            String value) {
                        copyOnWrite();
                        instance.setContainerName(value);
                        return this;
                    }
                    public Builder clearContainerName() {
                        copyOnWrite();
                        instance.clearContainerName();
                        return this;
                    }
                    public Builder setContainerNameBytes(
                            ByteString value) {
                        copyOnWrite();
                        instance.setContainerNameBytes(value);
                        return this;
                    }

                    @Override
                    public String getContainerId() {
                        return instance.getContainerId();
                    }
                    @Override
                    public ByteString
                        getContainerIdBytes() {
                        return instance.getContainerIdBytes();
                    }
                    public Builder setContainerId(
                            String value) {
                        copyOnWrite();
                        instance.setContainerId(value);
                        return this;
                    }
                    public Builder clearContainerId() {
                        copyOnWrite();
                        instance.clearContainerId();
                        return this;
                    }
                    public Builder setContainerIdBytes(
                            ByteString value) {
                        copyOnWrite();
                        instance.setContainerIdBytes(value);
                        return this;
                    }

                    @Override
                    public String getContainerSrc() {
                        return instance.getContainerSrc();
                    }
                    @Override
                    public ByteString
                        getContainerSrcBytes() {
                        return instance.getContainerSrcBytes();
                    }
                    public Builder setContainerSrc(
                            String value) {
                        copyOnWrite();
                        instance.setContainerSrc(value);
                        return this;
                    }
                    public Builder clearContainerSrc() {
                        copyOnWrite();
                        instance.clearContainerSrc();
                        return this;
                    }
                    public Builder setContainerSrcBytes(
                            ByteString value) {
                        copyOnWrite();
                        instance.setContainerSrcBytes(value);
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
                            return new Attribution();
                        }
                        case NEW_BUILDER: {
                            return new Builder();
                        }
                        case BUILD_MESSAGE_INFO: {
                            Object[] objects = new Object[] {
                                    "containerType_",
                                    "containerName_",
                                    "containerId_",
                                    "containerSrc_",
                            };
                            String info =
                                    "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208" +
                                            "\u0002\u0208\u0003\u0208\u0004\u0208";
                            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                        }
                        case GET_DEFAULT_INSTANCE: {
                            return DEFAULT_INSTANCE;
                        }
                        case GET_PARSER: {
                            Parser<Attribution> parser = PARSER;
                            if (parser == null) {
                                synchronized (Attribution.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser =
                                                new DefaultInstanceBasedParser<Attribution>(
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


                private static final Attribution DEFAULT_INSTANCE;
                static {
                    Attribution defaultInstance = new Attribution();
                    DEFAULT_INSTANCE = defaultInstance;
                    GeneratedMessageLite.registerDefaultInstance(
                            Attribution.class, defaultInstance);
                }

                public static Attribution getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                private static volatile Parser<Attribution> PARSER;

                public static Parser<Attribution> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }
            }


            public interface AttributionOrBuilder extends
                    MessageLiteOrBuilder {

                String getContainerId();
                ByteString getContainerIdBytes();

                String getContainerName();
                ByteString getContainerNameBytes();

                String getContainerSrc();
                ByteString getContainerSrcBytes();

                String getContainerType();
                ByteString getContainerTypeBytes();
            }


            private String name_;
            public static final int NAME_FIELD_NUMBER = 1;
            @Override
            public String getName() {
                return name_;
            }
            @Override
            public ByteString
                getNameBytes() {
                return ByteString.copyFromUtf8(name_);
            }
            private void setName(
                    String value) {
                value.getClass();
                
                name_ = value;
            }
            private void clearName() {
                
                name_ = getDefaultInstance().getName();
            }
            private void setNameBytes(
                    ByteString value) {
                checkByteStringIsUtf8(value);
                name_ = value.toStringUtf8();
                
            }

            private long startTime_;
            public static final int STARTTIME_FIELD_NUMBER = 2;
            @Override
            public long getStartTime() {
                return startTime_;
            }
            private void setStartTime(long value) {

                startTime_ = value;
            }
            private void clearStartTime() {

                startTime_ = 0L;
            }

            private float duration_;
            public static final int DURATION_FIELD_NUMBER = 3;
            @Override
            public float getDuration() {
                return duration_;
            }
            private void setDuration(float value) {

                duration_ = value;
            }
            private void clearDuration() {

                duration_ = 0F;
            }

            private Internal.ProtobufList<Attribution> attribution_;
            public static final int ATTRIBUTION_FIELD_NUMBER = 4;
            @Override
            public List<Attribution> getAttributionList() {
                return attribution_;
            }
            public List<? extends AttributionOrBuilder>
                getAttributionOrBuilderList() {
                return attribution_;
            }
            @Override
            public int getAttributionCount() {
                return attribution_.size();
            }
            @Override
            public Attribution getAttribution(int index) {
                return attribution_.get(index);
            }
            public AttributionOrBuilder getAttributionOrBuilder(
                    int index) {
                return attribution_.get(index);
            }
            private void ensureAttributionIsMutable() {
                Internal.ProtobufList<Attribution> tmp = attribution_;
                if (!tmp.isModifiable()) {
                    attribution_ =
                        GeneratedMessageLite.mutableCopy(tmp);
                 }
            }
            private void setAttribution(
                    int index, Attribution value) {
                value.getClass();  
                ensureAttributionIsMutable();
                attribution_.set(index, value);
            }
            private void addAttribution(Attribution value) {
                value.getClass();  
                ensureAttributionIsMutable();
                attribution_.add(value);
            }
            private void addAttribution(
                    int index, Attribution value) {
                value.getClass();  
                ensureAttributionIsMutable();
                attribution_.add(index, value);
            }
            private void addAllAttribution(
                    Iterable<? extends Attribution> values) {
                ensureAttributionIsMutable();
                com.bravemex.protobuf.AbstractMessageLite.addAll(
                        values, attribution_);
            }
            private void clearAttribution() {
                attribution_ = emptyProtobufList();
            }
            private void removeAttribution(int index) {
                ensureAttributionIsMutable();
                attribution_.remove(index);
            }

            public static LongTask parseFrom(
                    java.nio.ByteBuffer data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static LongTask parseFrom(
                    java.nio.ByteBuffer data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static LongTask parseFrom(
                    ByteString data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static LongTask parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static LongTask parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static LongTask parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static LongTask parseFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }
            public static LongTask parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static LongTask parseDelimitedFrom(InputStream input)
                    throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }
            public static LongTask parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static LongTask parseFrom(
                    CodedInputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }
            public static LongTask parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }
            public static Builder newBuilder(LongTask prototype) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static final class Builder extends
                    GeneratedMessageLite.Builder<
                            LongTask, Builder> implements
                    LongTaskOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }

                @Override
                public String getName() {
                    return instance.getName();
                }
                @Override
                public ByteString
                    getNameBytes() {
                    return instance.getNameBytes();
                }
                public Builder setName(
                        String value) {
                    copyOnWrite();
                    instance.setName(value);
                    return this;
                }
                public Builder clearName() {
                    copyOnWrite();
                    instance.clearName();
                    return this;
                }
                public Builder setNameBytes(
                        ByteString value) {
                    copyOnWrite();
                    instance.setNameBytes(value);
                    return this;
                }

                @Override
                public long getStartTime() {
                    return instance.getStartTime();
                }

                public Builder setStartTime(long value) {
                    copyOnWrite();
                    instance.setStartTime(value);
                    return this;
                }

                public Builder clearStartTime() {
                    copyOnWrite();
                    instance.clearStartTime();
                    return this;
                }

                @Override
                public float getDuration() {
                    return instance.getDuration();
                }

                public Builder setDuration(float value) {
                    copyOnWrite();
                    instance.setDuration(value);
                    return this;
                }

                public Builder clearDuration() {
                    copyOnWrite();
                    instance.clearDuration();
                    return this;
                }

                @Override
                public List<Attribution> getAttributionList() {
                    return java.util.Collections.unmodifiableList(
                            instance.getAttributionList());
                }

                @Override
                public int getAttributionCount() {
                    return instance.getAttributionCount();
                }@Override
                public Attribution getAttribution(int index) {
                    return instance.getAttribution(index);
                }

                public Builder setAttribution(
                        int index, Attribution value) {
                    copyOnWrite();
                    instance.setAttribution(index, value);
                    return this;
                }

                public Builder setAttribution(
                        int index, Attribution.Builder builderForValue) {
                    copyOnWrite();
                    instance.setAttribution(index,
                            builderForValue.build());
                    return this;
                }

                public Builder addAttribution(Attribution value) {
                    copyOnWrite();
                    instance.addAttribution(value);
                    return this;
                }

                public Builder addAttribution(
                        int index, Attribution value) {
                    copyOnWrite();
                    instance.addAttribution(index, value);
                    return this;
                }

                public Builder addAttribution(
                        Attribution.Builder builderForValue) {
                    copyOnWrite();
                    instance.addAttribution(builderForValue.build());
                    return this;
                }

                public Builder addAttribution(
                        int index, Attribution.Builder builderForValue) {
                    copyOnWrite();
                    instance.addAttribution(index,
                            builderForValue.build());
                    return this;
                }

                public Builder addAllAttribution(
                        Iterable<? extends Attribution> values) {
                    copyOnWrite();
                    instance.addAllAttribution(values);
                    return this;
                }

                public Builder clearAttribution() {
                    copyOnWrite();
                    instance.clearAttribution();
                    return this;
                }

                public Builder removeAttribution(int index) {
                    copyOnWrite();
                    instance.removeAttribution(index);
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
                        return new LongTask();
                    }
                    case NEW_BUILDER: {
                        return new Builder();
                    }
                    case BUILD_MESSAGE_INFO: {
                        Object[] objects = new Object[] {
                                "name_",
                                "startTime_",
                                "duration_",
                                "attribution_",
                                Attribution.class,
                        };
                        String info =
                                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0208" +
                                        "\u0002\u0002\u0003\u0001\u0004\u001b";
                        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                    }
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER: {
                        Parser<LongTask> parser = PARSER;
                        if (parser == null) {
                            synchronized (LongTask.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser =
                                            new DefaultInstanceBasedParser<LongTask>(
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


            private static final LongTask DEFAULT_INSTANCE;
            static {
                LongTask defaultInstance = new LongTask();
                DEFAULT_INSTANCE = defaultInstance;
                GeneratedMessageLite.registerDefaultInstance(
                        LongTask.class, defaultInstance);
            }

            public static LongTask getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            private static volatile Parser<LongTask> PARSER;

            public static Parser<LongTask> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }


        public interface LongTaskOrBuilder extends
                MessageLiteOrBuilder {

            String getName();
            ByteString
                getNameBytes();

            long getStartTime();

            float getDuration();

            List<LongTask.Attribution> getAttributionList();
            LongTask.Attribution getAttribution(int index);
            int getAttributionCount();
        }


        private Internal.ProtobufList<LongTask> longTasks_;
        public static final int LONGTASKS_FIELD_NUMBER = 1;
        @Override
        public List<LongTask> getLongTasksList() {
            return longTasks_;
        }
        public List<? extends LongTaskOrBuilder>
            getLongTasksOrBuilderList() {
            return longTasks_;
        }
        @Override
        public int getLongTasksCount() {
            return longTasks_.size();
        }
        @Override
        public LongTask getLongTasks(int index) {
            return longTasks_.get(index);
        }
        public LongTaskOrBuilder getLongTasksOrBuilder(
                int index) {
            return longTasks_.get(index);
        }
        private void ensureLongTasksIsMutable() {
            Internal.ProtobufList<LongTask> tmp = longTasks_;
            if (!tmp.isModifiable()) {
                longTasks_ =
                    GeneratedMessageLite.mutableCopy(tmp);
             }
        }
        private void setLongTasks(
                int index, LongTask value) {
            value.getClass();  
            ensureLongTasksIsMutable();
            longTasks_.set(index, value);
        }
        private void addLongTasks(LongTask value) {
            value.getClass();  
            ensureLongTasksIsMutable();
            longTasks_.add(value);
        }
        private void addLongTasks(
                int index, LongTask value) {
            value.getClass();  
            ensureLongTasksIsMutable();
            longTasks_.add(index, value);
        }
        private void addAllLongTasks(
                Iterable<? extends LongTask> values) {
            ensureLongTasksIsMutable();
            com.bravemex.protobuf.AbstractMessageLite.addAll(
                    values, longTasks_);
        }
        private void clearLongTasks() {
            longTasks_ = emptyProtobufList();
        }
        private void removeLongTasks(int index) {
            ensureLongTasksIsMutable();
            longTasks_.remove(index);
        }

        public static LongTasks parseFrom(
                java.nio.ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static LongTasks parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static LongTasks parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static LongTasks parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static LongTasks parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static LongTasks parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static LongTasks parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static LongTasks parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static LongTasks parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static LongTasks parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static LongTasks parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static LongTasks parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(LongTasks prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        LongTasks, Builder> implements
                LongTasksOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public List<LongTask> getLongTasksList() {
                return java.util.Collections.unmodifiableList(
                        instance.getLongTasksList());
            }

            @Override
            public int getLongTasksCount() {
                return instance.getLongTasksCount();
            }@Override
            public LongTask getLongTasks(int index) {
                return instance.getLongTasks(index);
            }

            public Builder setLongTasks(
                    int index, LongTask value) {
                copyOnWrite();
                instance.setLongTasks(index, value);
                return this;
            }

            public Builder setLongTasks(
                    int index, LongTask.Builder builderForValue) {
                copyOnWrite();
                instance.setLongTasks(index,
                        builderForValue.build());
                return this;
            }

            public Builder addLongTasks(LongTask value) {
                copyOnWrite();
                instance.addLongTasks(value);
                return this;
            }

            public Builder addLongTasks(
                    int index, LongTask value) {
                copyOnWrite();
                instance.addLongTasks(index, value);
                return this;
            }

            public Builder addLongTasks(
                    LongTask.Builder builderForValue) {
                copyOnWrite();
                instance.addLongTasks(builderForValue.build());
                return this;
            }

            public Builder addLongTasks(
                    int index, LongTask.Builder builderForValue) {
                copyOnWrite();
                instance.addLongTasks(index,
                        builderForValue.build());
                return this;
            }

            public Builder addAllLongTasks(
                    Iterable<? extends LongTask> values) {
                copyOnWrite();
                instance.addAllLongTasks(values);
                return this;
            }

            public Builder clearLongTasks() {
                copyOnWrite();
                instance.clearLongTasks();
                return this;
            }

            public Builder removeLongTasks(int index) {
                copyOnWrite();
                instance.removeLongTasks(index);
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
                    return new LongTasks();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "longTasks_",
                            LongTask.class,
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<LongTasks> parser = PARSER;
                    if (parser == null) {
                        synchronized (LongTasks.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<LongTasks>(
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


        private static final LongTasks DEFAULT_INSTANCE;
        static {
            LongTasks defaultInstance = new LongTasks();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    LongTasks.class, defaultInstance);
        }

        public static LongTasks getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<LongTasks> PARSER;

        public static Parser<LongTasks> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface BusyFramesOrBuilder extends
            MessageLiteOrBuilder {

        List<BusyFrames.Measurement>
            getMeasurementsList();
        BusyFrames.Measurement getMeasurements(int index);
        int getMeasurementsCount();

        String getUrl();
        ByteString
            getUrlBytes();

        float getElapsedTime();
    }
    public static final class BusyFrames extends
            GeneratedMessageLite<BusyFrames, BusyFrames.Builder> implements
            BusyFramesOrBuilder {
        private BusyFrames() {
            measurements_ = emptyProtobufList();
            url_ = "";
        }

        public static final class Measurement extends
                GeneratedMessageLite<Measurement, Measurement.Builder> implements
        MeasurementOrBuilder {
            private Measurement() {
            }


            private int busyFrames_;
            public static final int BUSYFRAMES_FIELD_NUMBER = 1;
            @Override
            public int getBusyFrames() {
                return busyFrames_;
            }
            private void setBusyFrames(int value) {

                busyFrames_ = value;
            }
            private void clearBusyFrames() {

                busyFrames_ = 0;
            }

            private long timestamp_;
            public static final int TIMESTAMP_FIELD_NUMBER = 2;
            @Override
            public long getTimestamp() {
                return timestamp_;
            }
            private void setTimestamp(long value) {

                timestamp_ = value;
            }
            private void clearTimestamp() {

                timestamp_ = 0L;
            }

            public static Measurement parseFrom(
                    java.nio.ByteBuffer data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static Measurement parseFrom(
                    java.nio.ByteBuffer data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static Measurement parseFrom(
                    ByteString data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static Measurement parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static Measurement parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static Measurement parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static Measurement parseFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }
            public static Measurement parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static Measurement parseDelimitedFrom(InputStream input)
                    throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }
            public static Measurement parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static Measurement parseFrom(
                    CodedInputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }
            public static Measurement parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }
            public static Builder newBuilder(Measurement prototype) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static final class Builder extends
                    GeneratedMessageLite.Builder<
                            Measurement, Builder> implements
                    MeasurementOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }

                @Override
                public int getBusyFrames() {
                    return instance.getBusyFrames();
                }

                public Builder setBusyFrames(int value) {
                    copyOnWrite();
                    instance.setBusyFrames(value);
                    return this;
                }

                public Builder clearBusyFrames() {
                    copyOnWrite();
                    instance.clearBusyFrames();
                    return this;
                }

                @Override
                public long getTimestamp() {
                    return instance.getTimestamp();
                }

                public Builder setTimestamp(long value) {
                    copyOnWrite();
                    instance.setTimestamp(value);
                    return this;
                }

                public Builder clearTimestamp() {
                    copyOnWrite();
                    instance.clearTimestamp();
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
                        return new Measurement();
                    }
                    case NEW_BUILDER: {
                        return new Builder();
                    }
                    case BUILD_MESSAGE_INFO: {
                        Object[] objects = new Object[] {
                                "busyFrames_",
                                "timestamp_",
                        };
                        String info =
                                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b" +
                                        "\u0002\u0002";
                        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                    }
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER: {
                        Parser<Measurement> parser = PARSER;
                        if (parser == null) {
                            synchronized (Measurement.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser =
                                            new DefaultInstanceBasedParser<Measurement>(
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


            private static final Measurement DEFAULT_INSTANCE;
            static {
                Measurement defaultInstance = new Measurement();
                DEFAULT_INSTANCE = defaultInstance;
                GeneratedMessageLite.registerDefaultInstance(
                        Measurement.class, defaultInstance);
            }

            public static Measurement getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            private static volatile Parser<Measurement> PARSER;

            public static Parser<Measurement> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }


        public interface MeasurementOrBuilder extends
                MessageLiteOrBuilder {

            int getBusyFrames();

            long getTimestamp();
        }


        private Internal.ProtobufList<Measurement> measurements_;
        public static final int MEASUREMENTS_FIELD_NUMBER = 1;
        @Override
        public List<Measurement> getMeasurementsList() {
            return measurements_;
        }
        public List<? extends MeasurementOrBuilder>
            getMeasurementsOrBuilderList() {
            return measurements_;
        }
        @Override
        public int getMeasurementsCount() {
            return measurements_.size();
        }
        @Override
        public Measurement getMeasurements(int index) {
            return measurements_.get(index);
        }
        public MeasurementOrBuilder getMeasurementsOrBuilder(
                int index) {
            return measurements_.get(index);
        }
        private void ensureMeasurementsIsMutable() {
            Internal.ProtobufList<Measurement> tmp = measurements_;
            if (!tmp.isModifiable()) {
                measurements_ =
                    GeneratedMessageLite.mutableCopy(tmp);
             }
        }
        private void setMeasurements(
                int index, Measurement value) {
            value.getClass();  
            ensureMeasurementsIsMutable();
            measurements_.set(index, value);
        }
        private void addMeasurements(Measurement value) {
            value.getClass();  
            ensureMeasurementsIsMutable();
            measurements_.add(value);
        }
        private void addMeasurements(
                int index, Measurement value) {
            value.getClass();  
            ensureMeasurementsIsMutable();
            measurements_.add(index, value);
        }
        private void addAllMeasurements(
                Iterable<? extends Measurement> values) {
            ensureMeasurementsIsMutable();
            com.bravemex.protobuf.AbstractMessageLite.addAll(
                    values, measurements_);
        }
        private void clearMeasurements() {
            measurements_ = emptyProtobufList();
        }
        private void removeMeasurements(int index) {
            ensureMeasurementsIsMutable();
            measurements_.remove(index);
        }

        private String url_;
        public static final int URL_FIELD_NUMBER = 2;
        @Override
        public String getUrl() {
            return url_;
        }
        @Override
        public ByteString
                getUrlBytes() {
            return ByteString.copyFromUtf8(url_);
        }
        private void setUrl(
                String value) {
            value.getClass();
            
            url_ = value;
        }
        private void clearUrl() {
            
            url_ = getDefaultInstance().getUrl();
        }
        private void setUrlBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            url_ = value.toStringUtf8();
            
        }

        private float elapsedTime_;
        public static final int ELAPSEDTIME_FIELD_NUMBER = 3;
        @Override
        public float getElapsedTime() {
            return elapsedTime_;
        }
        private void setElapsedTime(float value) {

            elapsedTime_ = value;
        }
        private void clearElapsedTime() {

            elapsedTime_ = 0F;
        }

        public static BusyFrames parseFrom(
                java.nio.ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static BusyFrames parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static BusyFrames parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static BusyFrames parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static BusyFrames parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static BusyFrames parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static BusyFrames parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static BusyFrames parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static BusyFrames parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static BusyFrames parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static BusyFrames parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static BusyFrames parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(BusyFrames prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        BusyFrames, Builder> implements
                BusyFramesOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public List<Measurement> getMeasurementsList() {
                return java.util.Collections.unmodifiableList(
                        instance.getMeasurementsList());
            }

            @Override
            public int getMeasurementsCount() {
                return instance.getMeasurementsCount();
            }@Override
            public Measurement getMeasurements(int index) {
                return instance.getMeasurements(index);
            }

            public Builder setMeasurements(
                    int index, Measurement value) {
                copyOnWrite();
                instance.setMeasurements(index, value);
                return this;
            }

            public Builder setMeasurements(
                    int index, Measurement.Builder builderForValue) {
                copyOnWrite();
                instance.setMeasurements(index,
                        builderForValue.build());
                return this;
            }

            public Builder addMeasurements(Measurement value) {
                copyOnWrite();
                instance.addMeasurements(value);
                return this;
            }

            public Builder addMeasurements(
                    int index, Measurement value) {
                copyOnWrite();
                instance.addMeasurements(index, value);
                return this;
            }

            public Builder addMeasurements(
                    Measurement.Builder builderForValue) {
                copyOnWrite();
                instance.addMeasurements(builderForValue.build());
                return this;
            }

            public Builder addMeasurements(
                    int index, Measurement.Builder builderForValue) {
                copyOnWrite();
                instance.addMeasurements(index,
                        builderForValue.build());
                return this;
            }

            public Builder addAllMeasurements(
                    Iterable<? extends Measurement> values) {
                copyOnWrite();
                instance.addAllMeasurements(values);
                return this;
            }

            public Builder clearMeasurements() {
                copyOnWrite();
                instance.clearMeasurements();
                return this;
            }

            public Builder removeMeasurements(int index) {
                copyOnWrite();
                instance.removeMeasurements(index);
                return this;
            }

            @Override
            public String getUrl() {
                return instance.getUrl();
            }

            @Override
            public ByteString
                    getUrlBytes() {
                return instance.getUrlBytes();
            }

            public Builder setUrl(
                    String value) {
                copyOnWrite();
                instance.setUrl(value);
                return this;
            }

            public Builder clearUrl() {
                copyOnWrite();
                instance.clearUrl();
                return this;
            }

            public Builder setUrlBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setUrlBytes(value);
                return this;
            }

            @Override
            public float getElapsedTime() {
                return instance.getElapsedTime();
            }

            public Builder setElapsedTime(float value) {
                copyOnWrite();
                instance.setElapsedTime(value);
                return this;
            }

            public Builder clearElapsedTime() {
                copyOnWrite();
                instance.clearElapsedTime();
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
                    return new BusyFrames();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "measurements_",
                            Measurement.class,
                            "url_",
                            "elapsedTime_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u001b" +
                                    "\u0002\u0208\u0003\u0001";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<BusyFrames> parser = PARSER;
                    if (parser == null) {
                        synchronized (BusyFrames.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<BusyFrames>(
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


        private static final BusyFrames DEFAULT_INSTANCE;
        static {
            BusyFrames defaultInstance = new BusyFrames();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    BusyFrames.class, defaultInstance);
        }

        public static BusyFrames getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<BusyFrames> PARSER;

        public static Parser<BusyFrames> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface MemoryOrBuilder extends
            MessageLiteOrBuilder {

        List<Memory.Measurement>
            getMeasurementsList();
        Memory.Measurement getMeasurements(int index);
        int getMeasurementsCount();

        String getUrl();
        ByteString
                getUrlBytes();
    }
    public static final class Memory extends
            GeneratedMessageLite<Memory, Memory.Builder> implements
            MemoryOrBuilder {
        private Memory() {
            measurements_ = emptyProtobufList();
            url_ = "";
        }

        public static final class Measurement extends
                GeneratedMessageLite<Measurement, Measurement.Builder> implements
        MeasurementOrBuilder {
            private Measurement() {
            }


            private float usedHeap_;
            public static final int USEDHEAP_FIELD_NUMBER = 1;
            @Override
            public float getUsedHeap() {
                return usedHeap_;
            }
            private void setUsedHeap(float value) {

                usedHeap_ = value;
            }
            private void clearUsedHeap() {

                usedHeap_ = 0F;
            }

            private long timestamp_;
            public static final int TIMESTAMP_FIELD_NUMBER = 2;
            @Override
            public long getTimestamp() {
                return timestamp_;
            }
            private void setTimestamp(long value) {

                timestamp_ = value;
            }
            private void clearTimestamp() {

                timestamp_ = 0L;
            }

            public static Measurement parseFrom(
                    java.nio.ByteBuffer data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static Measurement parseFrom(
                    java.nio.ByteBuffer data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static Measurement parseFrom(
                    ByteString data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static Measurement parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static Measurement parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static Measurement parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static Measurement parseFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }
            public static Measurement parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static Measurement parseDelimitedFrom(InputStream input)
                    throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }
            public static Measurement parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static Measurement parseFrom(
                    CodedInputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }
            public static Measurement parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }
            public static Builder newBuilder(Measurement prototype) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static final class Builder extends
                    GeneratedMessageLite.Builder<
                            Measurement, Builder> implements
                    MeasurementOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }

                @Override
                public float getUsedHeap() {
                    return instance.getUsedHeap();
                }

                public Builder setUsedHeap(float value) {
                    copyOnWrite();
                    instance.setUsedHeap(value);
                    return this;
                }

                public Builder clearUsedHeap() {
                    copyOnWrite();
                    instance.clearUsedHeap();
                    return this;
                }

                @Override
                public long getTimestamp() {
                    return instance.getTimestamp();
                }

                public Builder setTimestamp(long value) {
                    copyOnWrite();
                    instance.setTimestamp(value);
                    return this;
                }

                public Builder clearTimestamp() {
                    copyOnWrite();
                    instance.clearTimestamp();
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
                        return new Measurement();
                    }
                    case NEW_BUILDER: {
                        return new Builder();
                    }
                    case BUILD_MESSAGE_INFO: {
                        Object[] objects = new Object[] {
                                "usedHeap_",
                                "timestamp_",
                        };
                        String info =
                                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0001" +
                                        "\u0002\u0002";
                        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                    }
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER: {
                        Parser<Measurement> parser = PARSER;
                        if (parser == null) {
                            synchronized (Measurement.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser =
                                            new DefaultInstanceBasedParser<Measurement>(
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


            private static final Measurement DEFAULT_INSTANCE;
            static {
                Measurement defaultInstance = new Measurement();
                DEFAULT_INSTANCE = defaultInstance;
                GeneratedMessageLite.registerDefaultInstance(
                        Measurement.class, defaultInstance);
            }

            public static Measurement getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            private static volatile Parser<Measurement> PARSER;

            public static Parser<Measurement> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }


        public interface MeasurementOrBuilder extends
                MessageLiteOrBuilder {

            float getUsedHeap();

            long getTimestamp();
        }


        private Internal.ProtobufList<Measurement> measurements_;
        public static final int MEASUREMENTS_FIELD_NUMBER = 1;
        @Override
        public List<Measurement> getMeasurementsList() {
            return measurements_;
        }
        public List<? extends MeasurementOrBuilder>
            getMeasurementsOrBuilderList() {
            return measurements_;
        }
        @Override
        public int getMeasurementsCount() {
            return measurements_.size();
        }
        @Override
        public Measurement getMeasurements(int index) {
            return measurements_.get(index);
        }
        public MeasurementOrBuilder getMeasurementsOrBuilder(
                int index) {
            return measurements_.get(index);
        }
        private void ensureMeasurementsIsMutable() {
            Internal.ProtobufList<Measurement> tmp = measurements_;
            if (!tmp.isModifiable()) {
                measurements_ =
                    GeneratedMessageLite.mutableCopy(tmp);
             }
        }
        private void setMeasurements(
                int index, Measurement value) {
            value.getClass();  
            ensureMeasurementsIsMutable();
            measurements_.set(index, value);
        }
        private void addMeasurements(Measurement value) {
            value.getClass();  
            ensureMeasurementsIsMutable();
            measurements_.add(value);
        }
        private void addMeasurements(
                int index, Measurement value) {
            value.getClass();  
            ensureMeasurementsIsMutable();
            measurements_.add(index, value);
        }
        private void addAllMeasurements(
                Iterable<? extends Measurement> values) {
            ensureMeasurementsIsMutable();
            com.bravemex.protobuf.AbstractMessageLite.addAll(
                    values, measurements_);
        }
        private void clearMeasurements() {
            measurements_ = emptyProtobufList();
        }
        private void removeMeasurements(int index) {
            ensureMeasurementsIsMutable();
            measurements_.remove(index);
        }

        private String url_;
        public static final int URL_FIELD_NUMBER = 2;
        @Override
        public String getUrl() {
            return url_;
        }
        @Override
        public ByteString
                getUrlBytes() {
            return ByteString.copyFromUtf8(url_);
        }
        private void setUrl(
                String value) {
            value.getClass();
            
            url_ = value;
        }
        private void clearUrl() {
            
            url_ = getDefaultInstance().getUrl();
        }
        private void setUrlBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            url_ = value.toStringUtf8();
            
        }

        public static Memory parseFrom(
                java.nio.ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Memory parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Memory parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Memory parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Memory parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Memory parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Memory parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Memory parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Memory parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Memory parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Memory parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Memory parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Memory prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Memory, Builder> implements
                MemoryOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public List<Measurement> getMeasurementsList() {
                return java.util.Collections.unmodifiableList(
                        instance.getMeasurementsList());
            }

            @Override
            public int getMeasurementsCount() {
                return instance.getMeasurementsCount();
            }@Override
            public Measurement getMeasurements(int index) {
                return instance.getMeasurements(index);
            }

            public Builder setMeasurements(
                    int index, Measurement value) {
                copyOnWrite();
                instance.setMeasurements(index, value);
                return this;
            }

            public Builder setMeasurements(
                    int index, Measurement.Builder builderForValue) {
                copyOnWrite();
                instance.setMeasurements(index,
                        builderForValue.build());
                return this;
            }

            public Builder addMeasurements(Measurement value) {
                copyOnWrite();
                instance.addMeasurements(value);
                return this;
            }

            public Builder addMeasurements(
                    int index, Measurement value) {
                copyOnWrite();
                instance.addMeasurements(index, value);
                return this;
            }

            public Builder addMeasurements(
                    Measurement.Builder builderForValue) {
                copyOnWrite();
                instance.addMeasurements(builderForValue.build());
                return this;
            }

            public Builder addMeasurements(
                    int index, Measurement.Builder builderForValue) {
                copyOnWrite();
                instance.addMeasurements(index,
                        builderForValue.build());
                return this;
            }

            public Builder addAllMeasurements(
                    Iterable<? extends Measurement> values) {
                copyOnWrite();
                instance.addAllMeasurements(values);
                return this;
            }

            public Builder clearMeasurements() {
                copyOnWrite();
                instance.clearMeasurements();
                return this;
            }

            public Builder removeMeasurements(int index) {
                copyOnWrite();
                instance.removeMeasurements(index);
                return this;
            }

            @Override
            public String getUrl() {
                return instance.getUrl();
            }

            @Override
            public ByteString
                    getUrlBytes() {
                return instance.getUrlBytes();
            }

            public Builder setUrl(
                    String value) {
                copyOnWrite();
                instance.setUrl(value);
                return this;
            }

            public Builder clearUrl() {
                copyOnWrite();
                instance.clearUrl();
                return this;
            }

            public Builder setUrlBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setUrlBytes(value);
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
                    return new Memory();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "measurements_",
                            Measurement.class,
                            "url_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b" +
                                    "\u0002\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<Memory> parser = PARSER;
                    if (parser == null) {
                        synchronized (Memory.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<Memory>(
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


        private static final Memory DEFAULT_INSTANCE;
        static {
            Memory defaultInstance = new Memory();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    Memory.class, defaultInstance);
        }

        public static Memory getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Memory> PARSER;

        public static Parser<Memory> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface NetworkThroughputOrBuilder extends
            MessageLiteOrBuilder {

        List<NetworkThroughput.Measurement>
            getMeasurementsList();
        NetworkThroughput.Measurement getMeasurements(int index);
        int getMeasurementsCount();

        String getUrl();
        ByteString
                getUrlBytes();
    }
    public static final class NetworkThroughput extends
            GeneratedMessageLite<NetworkThroughput, NetworkThroughput.Builder> implements
            NetworkThroughputOrBuilder {
        private NetworkThroughput() {
            measurements_ = emptyProtobufList();
            url_ = "";
        }

        public static final class Measurement extends
                GeneratedMessageLite<Measurement, Measurement.Builder> implements
        MeasurementOrBuilder {
            private Measurement() {
            }

            private long timestamp_;
            public static final int TIMESTAMP_FIELD_NUMBER = 1;
            @Override
            public long getTimestamp() {
                return timestamp_;
            }
            private void setTimestamp(long value) {

                timestamp_ = value;
            }
            private void clearTimestamp() {

                timestamp_ = 0L;
            }

            private long deviceMobileBytes_;
            public static final int DEVICEMOBILEBYTES_FIELD_NUMBER = 2;
            @Override
            public long getDeviceMobileBytes() {
                return deviceMobileBytes_;
            }
            private void setDeviceMobileBytes(long value) {

                deviceMobileBytes_ = value;
            }
            private void clearDeviceMobileBytes() {

                deviceMobileBytes_ = 0L;
            }

            private long deviceTotalBytes_;
            public static final int DEVICETOTALBYTES_FIELD_NUMBER = 3;
            @Override
            public long getDeviceTotalBytes() {
                return deviceTotalBytes_;
            }
            private void setDeviceTotalBytes(long value) {

                deviceTotalBytes_ = value;
            }
            private void clearDeviceTotalBytes() {

                deviceTotalBytes_ = 0L;
            }

            private long appTotalBytes_;
            public static final int APPTOTALBYTES_FIELD_NUMBER = 4;
            @Override
            public long getAppTotalBytes() {
                return appTotalBytes_;
            }
            private void setAppTotalBytes(long value) {

                appTotalBytes_ = value;
            }
            private void clearAppTotalBytes() {

                appTotalBytes_ = 0L;
            }

            public static Measurement parseFrom(
                    java.nio.ByteBuffer data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static Measurement parseFrom(
                    java.nio.ByteBuffer data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static Measurement parseFrom(
                    ByteString data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static Measurement parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static Measurement parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static Measurement parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static Measurement parseFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }
            public static Measurement parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static Measurement parseDelimitedFrom(InputStream input)
                    throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }
            public static Measurement parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static Measurement parseFrom(
                    CodedInputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }
            public static Measurement parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }
            public static Builder newBuilder(Measurement prototype) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static final class Builder extends
                    GeneratedMessageLite.Builder<
                            Measurement, Builder> implements
                    MeasurementOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }

                @Override
                public long getTimestamp() {
                    return instance.getTimestamp();
                }

                public Builder setTimestamp(long value) {
                    copyOnWrite();
                    instance.setTimestamp(value);
                    return this;
                }

                public Builder clearTimestamp() {
                    copyOnWrite();
                    instance.clearTimestamp();
                    return this;
                }

                @Override
                public long getDeviceMobileBytes() {
                    return instance.getDeviceMobileBytes();
                }

                public Builder setDeviceMobileBytes(long value) {
                    copyOnWrite();
                    instance.setDeviceMobileBytes(value);
                    return this;
                }

                public Builder clearDeviceMobileBytes() {
                    copyOnWrite();
                    instance.clearDeviceMobileBytes();
                    return this;
                }

                @Override
                public long getDeviceTotalBytes() {
                    return instance.getDeviceTotalBytes();
                }

                public Builder setDeviceTotalBytes(long value) {
                    copyOnWrite();
                    instance.setDeviceTotalBytes(value);
                    return this;
                }

                public Builder clearDeviceTotalBytes() {
                    copyOnWrite();
                    instance.clearDeviceTotalBytes();
                    return this;
                }

                @Override
                public long getAppTotalBytes() {
                    return instance.getAppTotalBytes();
                }

                public Builder setAppTotalBytes(long value) {
                    copyOnWrite();
                    instance.setAppTotalBytes(value);
                    return this;
                }

                public Builder clearAppTotalBytes() {
                    copyOnWrite();
                    instance.clearAppTotalBytes();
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
                        return new Measurement();
                    }
                    case NEW_BUILDER: {
                        return new Builder();
                    }
                    case BUILD_MESSAGE_INFO: {
                        Object[] objects = new Object[] {
                                "timestamp_",
                                "deviceMobileBytes_",
                                "deviceTotalBytes_",
                                "appTotalBytes_",
                        };
                        String info =
                                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0002" +
                                        "\u0002\u0002\u0003\u0002\u0004\u0002";
                        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                    }
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER: {
                        Parser<Measurement> parser = PARSER;
                        if (parser == null) {
                            synchronized (Measurement.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser =
                                            new DefaultInstanceBasedParser<Measurement>(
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


            private static final Measurement DEFAULT_INSTANCE;
            static {
                Measurement defaultInstance = new Measurement();
                DEFAULT_INSTANCE = defaultInstance;
                GeneratedMessageLite.registerDefaultInstance(
                        Measurement.class, defaultInstance);
            }

            public static Measurement getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            private static volatile Parser<Measurement> PARSER;

            public static Parser<Measurement> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }


        public interface MeasurementOrBuilder extends
                MessageLiteOrBuilder {

            long getTimestamp();

            long getDeviceMobileBytes();

            long getDeviceTotalBytes();

            long getAppTotalBytes();
        }


        private Internal.ProtobufList<Measurement> measurements_;
        public static final int MEASUREMENTS_FIELD_NUMBER = 1;
        @Override
        public List<Measurement> getMeasurementsList() {
            return measurements_;
        }
        public List<? extends MeasurementOrBuilder>
            getMeasurementsOrBuilderList() {
            return measurements_;
        }
        @Override
        public int getMeasurementsCount() {
            return measurements_.size();
        }
        @Override
        public Measurement getMeasurements(int index) {
            return measurements_.get(index);
        }
        public MeasurementOrBuilder getMeasurementsOrBuilder(
                int index) {
            return measurements_.get(index);
        }
        private void ensureMeasurementsIsMutable() {
            Internal.ProtobufList<Measurement> tmp = measurements_;
            if (!tmp.isModifiable()) {
                measurements_ =
                    GeneratedMessageLite.mutableCopy(tmp);
             }
        }
        private void setMeasurements(
                int index, Measurement value) {
            value.getClass();  
            ensureMeasurementsIsMutable();
            measurements_.set(index, value);
        }
        private void addMeasurements(Measurement value) {
            value.getClass();  
            ensureMeasurementsIsMutable();
            measurements_.add(value);
        }
        private void addMeasurements(
                int index, Measurement value) {
            value.getClass();  
            ensureMeasurementsIsMutable();
            measurements_.add(index, value);
        }
        private void addAllMeasurements(
                Iterable<? extends Measurement> values) {
            ensureMeasurementsIsMutable();
            com.bravemex.protobuf.AbstractMessageLite.addAll(
                    values, measurements_);
        }
        private void clearMeasurements() {
            measurements_ = emptyProtobufList();
        }
        private void removeMeasurements(int index) {
            ensureMeasurementsIsMutable();
            measurements_.remove(index);
        }

        private String url_;
        public static final int URL_FIELD_NUMBER = 2;
        @Override
        public String getUrl() {
            return url_;
        }
        @Override
        public ByteString
                getUrlBytes() {
            return ByteString.copyFromUtf8(url_);
        }
        private void setUrl(
                String value) {
            value.getClass();
            
            url_ = value;
        }
        private void clearUrl() {
            
            url_ = getDefaultInstance().getUrl();
        }
        private void setUrlBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            url_ = value.toStringUtf8();
            
        }

        public static NetworkThroughput parseFrom(
                java.nio.ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static NetworkThroughput parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static NetworkThroughput parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static NetworkThroughput parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static NetworkThroughput parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static NetworkThroughput parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static NetworkThroughput parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static NetworkThroughput parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static NetworkThroughput parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static NetworkThroughput parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static NetworkThroughput parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static NetworkThroughput parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(NetworkThroughput prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        NetworkThroughput, Builder> implements
                NetworkThroughputOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public List<Measurement> getMeasurementsList() {
                return java.util.Collections.unmodifiableList(
                        instance.getMeasurementsList());
            }

            @Override
            public int getMeasurementsCount() {
                return instance.getMeasurementsCount();
            }@Override
            public Measurement getMeasurements(int index) {
                return instance.getMeasurements(index);
            }

            public Builder setMeasurements(
                    int index, Measurement value) {
                copyOnWrite();
                instance.setMeasurements(index, value);
                return this;
            }

            public Builder setMeasurements(
                    int index, Measurement.Builder builderForValue) {
                copyOnWrite();
                instance.setMeasurements(index,
                        builderForValue.build());
                return this;
            }

            public Builder addMeasurements(Measurement value) {
                copyOnWrite();
                instance.addMeasurements(value);
                return this;
            }

            public Builder addMeasurements(
                    int index, Measurement value) {
                copyOnWrite();
                instance.addMeasurements(index, value);
                return this;
            }

            public Builder addMeasurements(
                    Measurement.Builder builderForValue) {
                copyOnWrite();
                instance.addMeasurements(builderForValue.build());
                return this;
            }

            public Builder addMeasurements(
                    int index, Measurement.Builder builderForValue) {
                copyOnWrite();
                instance.addMeasurements(index,
                        builderForValue.build());
                return this;
            }

            public Builder addAllMeasurements(
                    Iterable<? extends Measurement> values) {
                copyOnWrite();
                instance.addAllMeasurements(values);
                return this;
            }

            public Builder clearMeasurements() {
                copyOnWrite();
                instance.clearMeasurements();
                return this;
            }

            public Builder removeMeasurements(int index) {
                copyOnWrite();
                instance.removeMeasurements(index);
                return this;
            }

            @Override
            public String getUrl() {
                return instance.getUrl();
            }

            @Override
            public ByteString
                    getUrlBytes() {
                return instance.getUrlBytes();
            }

            public Builder setUrl(
                    String value) {
                copyOnWrite();
                instance.setUrl(value);
                return this;
            }

            public Builder clearUrl() {
                copyOnWrite();
                instance.clearUrl();
                return this;
            }

            public Builder setUrlBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setUrlBytes(value);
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
                    return new NetworkThroughput();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "measurements_",
                            Measurement.class,
                            "url_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b" +
                                    "\u0002\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<NetworkThroughput> parser = PARSER;
                    if (parser == null) {
                        synchronized (NetworkThroughput.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<NetworkThroughput>(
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


        private static final NetworkThroughput DEFAULT_INSTANCE;
        static {
            NetworkThroughput defaultInstance = new NetworkThroughput();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    NetworkThroughput.class, defaultInstance);
        }

        public static NetworkThroughput getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<NetworkThroughput> PARSER;

        public static Parser<NetworkThroughput> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface CpuUsageOrBuilder extends
            MessageLiteOrBuilder {

        List<CpuUsage.Measurement>
            getMeasurementsList();
        CpuUsage.Measurement getMeasurements(int index);
        int getMeasurementsCount();

        int getNumberOfCpuCores();

        String getUrl();
        ByteString
                getUrlBytes();
    }
    public static final class CpuUsage extends
            GeneratedMessageLite<CpuUsage, CpuUsage.Builder> implements
            CpuUsageOrBuilder {
        private CpuUsage() {
            measurements_ = emptyProtobufList();
            url_ = "";
        }

        public static final class Measurement extends
                GeneratedMessageLite<Measurement, Measurement.Builder> implements
        MeasurementOrBuilder {
            private Measurement() {
            }

            private long timestamp_;
            public static final int TIMESTAMP_FIELD_NUMBER = 1;
            @Override
            public long getTimestamp() {
                return timestamp_;
            }
            private void setTimestamp(long value) {

                timestamp_ = value;
            }
            private void clearTimestamp() {

                timestamp_ = 0L;
            }

            private float userTimePercent_;
            public static final int USERTIMEPERCENT_FIELD_NUMBER = 4;
            @Override
            public float getUserTimePercent() {
                return userTimePercent_;
            }
            private void setUserTimePercent(float value) {

                userTimePercent_ = value;
            }
            private void clearUserTimePercent() {

                userTimePercent_ = 0F;
            }

            private float kernelTimePercent_;
            public static final int KERNELTIMEPERCENT_FIELD_NUMBER = 3;
            @Override
            public float getKernelTimePercent() {
                return kernelTimePercent_;
            }
            private void setKernelTimePercent(float value) {

                kernelTimePercent_ = value;
            }
            private void clearKernelTimePercent() {

                kernelTimePercent_ = 0F;
            }

            public static Measurement parseFrom(
                    java.nio.ByteBuffer data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static Measurement parseFrom(
                    java.nio.ByteBuffer data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static Measurement parseFrom(
                    ByteString data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static Measurement parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static Measurement parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static Measurement parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static Measurement parseFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }
            public static Measurement parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static Measurement parseDelimitedFrom(InputStream input)
                    throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }
            public static Measurement parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static Measurement parseFrom(
                    CodedInputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }
            public static Measurement parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }
            public static Builder newBuilder(Measurement prototype) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static final class Builder extends
                    GeneratedMessageLite.Builder<
                            Measurement, Builder> implements
                    MeasurementOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }

                @Override
                public long getTimestamp() {
                    return instance.getTimestamp();
                }

                public Builder setTimestamp(long value) {
                    copyOnWrite();
                    instance.setTimestamp(value);
                    return this;
                }

                public Builder clearTimestamp() {
                    copyOnWrite();
                    instance.clearTimestamp();
                    return this;
                }

                @Override
                public float getUserTimePercent() {
                    return instance.getUserTimePercent();
                }

                public Builder setUserTimePercent(float value) {
                    copyOnWrite();
                    instance.setUserTimePercent(value);
                    return this;
                }

                public Builder clearUserTimePercent() {
                    copyOnWrite();
                    instance.clearUserTimePercent();
                    return this;
                }

                @Override
                public float getKernelTimePercent() {
                    return instance.getKernelTimePercent();
                }

                public Builder setKernelTimePercent(float value) {
                    copyOnWrite();
                    instance.setKernelTimePercent(value);
                    return this;
                }

                public Builder clearKernelTimePercent() {
                    copyOnWrite();
                    instance.clearKernelTimePercent();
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
                        return new Measurement();
                    }
                    case NEW_BUILDER: {
                        return new Builder();
                    }
                    case BUILD_MESSAGE_INFO: {
                        Object[] objects = new Object[] {
                                "timestamp_",
                                "kernelTimePercent_",
                                "userTimePercent_",
                        };
                        String info =
                                "\u0000\u0003\u0000\u0000\u0001\u0004\u0003\u0000\u0000\u0000\u0001\u0002" +
                                        "\u0003\u0001\u0004\u0001";
                        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                    }
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER: {
                        Parser<Measurement> parser = PARSER;
                        if (parser == null) {
                            synchronized (Measurement.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser =
                                            new DefaultInstanceBasedParser<Measurement>(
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


            private static final Measurement DEFAULT_INSTANCE;
            static {
                Measurement defaultInstance = new Measurement();
                DEFAULT_INSTANCE = defaultInstance;
                GeneratedMessageLite.registerDefaultInstance(
                        Measurement.class, defaultInstance);
            }

            public static Measurement getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            private static volatile Parser<Measurement> PARSER;

            public static Parser<Measurement> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }


        public interface MeasurementOrBuilder extends
                MessageLiteOrBuilder {

            long getTimestamp();

            float getUserTimePercent();

            float getKernelTimePercent();
        }


        private Internal.ProtobufList<Measurement> measurements_;
        public static final int MEASUREMENTS_FIELD_NUMBER = 1;
        @Override
        public List<Measurement> getMeasurementsList() {
            return measurements_;
        }
        public List<? extends MeasurementOrBuilder>
            getMeasurementsOrBuilderList() {
            return measurements_;
        }
        @Override
        public int getMeasurementsCount() {
            return measurements_.size();
        }
        @Override
        public Measurement getMeasurements(int index) {
            return measurements_.get(index);
        }
        public MeasurementOrBuilder getMeasurementsOrBuilder(
                int index) {
            return measurements_.get(index);
        }
        private void ensureMeasurementsIsMutable() {
            Internal.ProtobufList<Measurement> tmp = measurements_;
            if (!tmp.isModifiable()) {
                measurements_ =
                    GeneratedMessageLite.mutableCopy(tmp);
             }
        }
        private void setMeasurements(
                int index, Measurement value) {
            value.getClass();  
            ensureMeasurementsIsMutable();
            measurements_.set(index, value);
        }
        private void addMeasurements(Measurement value) {
            value.getClass();  
            ensureMeasurementsIsMutable();
            measurements_.add(value);
        }
        private void addMeasurements(
                int index, Measurement value) {
            value.getClass();  
            ensureMeasurementsIsMutable();
            measurements_.add(index, value);
        }
        private void addAllMeasurements(
                Iterable<? extends Measurement> values) {
            ensureMeasurementsIsMutable();
            com.bravemex.protobuf.AbstractMessageLite.addAll(
                    values, measurements_);
        }
        private void clearMeasurements() {
            measurements_ = emptyProtobufList();
        }
        private void removeMeasurements(int index) {
            ensureMeasurementsIsMutable();
            measurements_.remove(index);
        }

        private int numberOfCpuCores_;
        public static final int NUMBEROFCPUCORES_FIELD_NUMBER = 3;
        @Override
        public int getNumberOfCpuCores() {
            return numberOfCpuCores_;
        }
        private void setNumberOfCpuCores(int value) {

            numberOfCpuCores_ = value;
        }
        private void clearNumberOfCpuCores() {

            numberOfCpuCores_ = 0;
        }

        private String url_;
        public static final int URL_FIELD_NUMBER = 2;
        @Override
        public String getUrl() {
            return url_;
        }
        @Override
        public ByteString
                getUrlBytes() {
            return ByteString.copyFromUtf8(url_);
        }
        private void setUrl(
                String value) {
            value.getClass();
            
            url_ = value;
        }
        private void clearUrl() {
            
            url_ = getDefaultInstance().getUrl();
        }
        private void setUrlBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            url_ = value.toStringUtf8();
            
        }

        public static CpuUsage parseFrom(
                java.nio.ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static CpuUsage parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static CpuUsage parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static CpuUsage parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static CpuUsage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static CpuUsage parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static CpuUsage parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static CpuUsage parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static CpuUsage parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static CpuUsage parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static CpuUsage parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static CpuUsage parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(CpuUsage prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        CpuUsage, Builder> implements
                CpuUsageOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public List<Measurement> getMeasurementsList() {
                return java.util.Collections.unmodifiableList(
                        instance.getMeasurementsList());
            }

            @Override
            public int getMeasurementsCount() {
                return instance.getMeasurementsCount();
            }@Override
            public Measurement getMeasurements(int index) {
                return instance.getMeasurements(index);
            }

            public Builder setMeasurements(
                    int index, Measurement value) {
                copyOnWrite();
                instance.setMeasurements(index, value);
                return this;
            }

            public Builder setMeasurements(
                    int index, Measurement.Builder builderForValue) {
                copyOnWrite();
                instance.setMeasurements(index,
                        builderForValue.build());
                return this;
            }

            public Builder addMeasurements(Measurement value) {
                copyOnWrite();
                instance.addMeasurements(value);
                return this;
            }

            public Builder addMeasurements(
                    int index, Measurement value) {
                copyOnWrite();
                instance.addMeasurements(index, value);
                return this;
            }

            public Builder addMeasurements(
                    Measurement.Builder builderForValue) {
                copyOnWrite();
                instance.addMeasurements(builderForValue.build());
                return this;
            }

            public Builder addMeasurements(
                    int index, Measurement.Builder builderForValue) {
                copyOnWrite();
                instance.addMeasurements(index,
                        builderForValue.build());
                return this;
            }

            public Builder addAllMeasurements(
                    Iterable<? extends Measurement> values) {
                copyOnWrite();
                instance.addAllMeasurements(values);
                return this;
            }

            public Builder clearMeasurements() {
                copyOnWrite();
                instance.clearMeasurements();
                return this;
            }

            public Builder removeMeasurements(int index) {
                copyOnWrite();
                instance.removeMeasurements(index);
                return this;
            }

            @Override
            public int getNumberOfCpuCores() {
                return instance.getNumberOfCpuCores();
            }

            public Builder setNumberOfCpuCores(int value) {
                copyOnWrite();
                instance.setNumberOfCpuCores(value);
                return this;
            }

            public Builder clearNumberOfCpuCores() {
                copyOnWrite();
                instance.clearNumberOfCpuCores();
                return this;
            }

            @Override
            public String getUrl() {
                return instance.getUrl();
            }

            @Override
            public ByteString
                    getUrlBytes() {
                return instance.getUrlBytes();
            }

            public Builder setUrl(
                    String value) {
                copyOnWrite();
                instance.setUrl(value);
                return this;
            }

            public Builder clearUrl() {
                copyOnWrite();
                instance.clearUrl();
                return this;
            }

            public Builder setUrlBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setUrlBytes(value);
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
                    return new CpuUsage();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "measurements_",
                            Measurement.class,
                            "url_",
                            "numberOfCpuCores_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u001b" +
                                    "\u0002\u0208\u0003\u000b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<CpuUsage> parser = PARSER;
                    if (parser == null) {
                        synchronized (CpuUsage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<CpuUsage>(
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


        private static final CpuUsage DEFAULT_INSTANCE;
        static {
            CpuUsage defaultInstance = new CpuUsage();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    CpuUsage.class, defaultInstance);
        }

        public static CpuUsage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<CpuUsage> PARSER;

        public static Parser<CpuUsage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


}
