package lr.metrics;

import com.bravemex.protobuf.AbstractMessageLite;
import com.bravemex.protobuf.ByteString;
import com.bravemex.protobuf.CodedInputStream;
import com.bravemex.protobuf.ExtensionRegistryLite;
import com.bravemex.protobuf.GeneratedMessageLite;
import com.bravemex.protobuf.Internal;
import com.bravemex.protobuf.InvalidProtocolBufferException;
import com.bravemex.protobuf.MapEntryLite;
import com.bravemex.protobuf.MapFieldLite;
import com.bravemex.protobuf.MessageLite;
import com.bravemex.protobuf.MessageLiteOrBuilder;
import com.bravemex.protobuf.Parser;
import com.bravemex.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class Metrics {
  private Metrics() {
  }
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  public interface MeasurementOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * <code>int64 timestamp = 1;</code>
     * @return The timestamp.
     */
    long getTimestamp();

    /**
     * <code>double value = 2;</code>
     * @return The value.
     */
    double getValue();

    @Override
    boolean isInitialized();
  }
  /**
   * Protobuf type {@code Measurement}
   */
  public  static final class Measurement extends
      GeneratedMessageLite<
          Measurement, Measurement.Builder> implements
      MeasurementOrBuilder {
    private Measurement() {
    }
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    private long timestamp_;
    /**
     * <code>int64 timestamp = 1;</code>
     * @return The timestamp.
     */
    @Override
    public long getTimestamp() {
      return timestamp_;
    }

    public static void setTimestamp2(Measurement instance,
        long value) {
      instance.setTimestamp2(value);
    }
    /**
     * <code>int64 timestamp = 1;</code>
     * @param value The timestamp to set.
     */
    private void setTimestamp2(long value) {

      timestamp_ = value;
    }

    public static void clearTimestamp2(Measurement instance) {
      instance.clearTimestamp2();
    }
    /**
     * <code>int64 timestamp = 1;</code>
     */
    private void clearTimestamp2() {

      timestamp_ = 0L;
    }

    public static final int VALUE_FIELD_NUMBER = 2;
    private double value_;
    /**
     * <code>double value = 2;</code>
     * @return The value.
     */
    @Override
    public double getValue() {
      return value_;
    }

    public static void setValue2(Measurement instance,
        double value) {
      instance.setValue(value);
    }
    /**
     * <code>double value = 2;</code>
     * @param value The value to set.
     */
    private void setValue(double value) {

      value_ = value;
    }

    public static void clearValue2(Measurement instance) {
      instance.clearValue();
    }
    /**
     * <code>double value = 2;</code>
     */
    private void clearValue() {

      value_ = 0D;
    }

    private static final Measurement DEFAULT_INSTANCE;
    static {
      Measurement defaultInstance = new Measurement();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        Measurement.class, defaultInstance);
    }

    public static Measurement defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Measurement getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Measurement parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Measurement parseFrom(
        ByteBuffer data,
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
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Measurement parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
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

    public static Parser<Measurement> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Measurement prototype) {
      return
        DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @SuppressWarnings("unused")
    @Override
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
              "value_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002" +
                "\u0000";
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
                    new DefaultInstanceBasedParser<Measurement>(DEFAULT_INSTANCE);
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

    private static volatile Parser<Measurement> PARSER;

    /**
     * Protobuf type {@code Measurement}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Measurement, Builder> implements
        MeasurementOrBuilder {
      // Construct using Metrics.Measurement.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>int64 timestamp = 1;</code>
       * @return The timestamp.
       */
      @Override
      public long getTimestamp() {
        return instance.getTimestamp();
      }
      /**
       * <code>int64 timestamp = 1;</code>
       * @param value The timestamp to set.
       * @return This builder for chaining.
       */
      public Builder setTimestamp(long value) {
        copyOnWrite();
        setTimestamp2(instance, value);
        return this;
      }
      /**
       * <code>int64 timestamp = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearTimestamp() {
        copyOnWrite();
        clearTimestamp2(instance);
        return this;
      }

      /**
       * <code>double value = 2;</code>
       * @return The value.
       */
      @Override
      public double getValue() {
        return instance.getValue();
      }
      /**
       * <code>double value = 2;</code>
       * @param value The value to set.
       * @return This builder for chaining.
       */
      public Builder setValue(double value) {
        copyOnWrite();
        setValue2(instance, value);
        return this;
      }
      /**
       * <code>double value = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearValue() {
        copyOnWrite();
        clearValue2(instance);
        return this;
      }
    }

  }

  public interface MetricOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * <code>.Metric.MetricType metricType = 1;</code>
     * @return The enum numeric value on the wire for metricType.
     */
    int getMetricTypeValue();
    /**
     * <code>.Metric.MetricType metricType = 1;</code>
     * @return The metricType.
     */
    Metric.MetricType getMetricType();

    /**
     * <code>repeated .Measurement measurements = 2;</code>
     */
    java.util.List<Measurement> 
        getMeasurementsList();
    /**
     * <code>repeated .Measurement measurements = 2;</code>
     */
    Measurement getMeasurements(int index);
    /**
     * <code>repeated .Measurement measurements = 2;</code>
     */
    int getMeasurementsCount();

    /**
     * <code>map&lt;string, string&gt; extra = 3;</code>
     */
    int getExtraCount();
    /**
     * <code>map&lt;string, string&gt; extra = 3;</code>
     */
    boolean containsExtra(
        java.lang.String key);
    /**
     * Use {@link #getExtraMap()} instead.
     */
    @Deprecated
    java.util.Map<java.lang.String, java.lang.String>
    getExtra();
    /**
     * <code>map&lt;string, string&gt; extra = 3;</code>
     */
    java.util.Map<java.lang.String, java.lang.String>
    getExtraMap();
    /**
     * <code>map&lt;string, string&gt; extra = 3;</code>
     */

    /* nullable */
java.lang.String getExtraOrDefault(
        java.lang.String key,
        /* nullable */
java.lang.String defaultValue);
    /**
     * <code>map&lt;string, string&gt; extra = 3;</code>
     */

    java.lang.String getExtraOrThrow(
        java.lang.String key);

    @Override
    boolean isInitialized();
  }
  /**
   * Protobuf type {@code Metric}
   */
  public  static final class Metric extends
      GeneratedMessageLite<
          Metric, Metric.Builder> implements
      MetricOrBuilder {
    private Metric() {
      measurements_ = emptyProtobufList();
    }
    /**
     * Protobuf enum {@code Metric.MetricType}
     */
    public enum MetricType
        implements Internal.EnumLite {
      /**
       * <code>timeToFirstByte = 0;</code>
       */
      timeToFirstByte(0),
      /**
       * <code>largestContentfulPaintTime = 1;</code>
       */
      largestContentfulPaintTime(1),
      /**
       * <code>initialPageLoadTime = 2;</code>
       */
      initialPageLoadTime(2),
      /**
       * <code>firstInputDelay = 3;</code>
       */
      firstInputDelay(3),
      /**
       * <code>cumulativeLayoutShift = 4;</code>
       */
      cumulativeLayoutShift(4),
      /**
       * <code>mobileFrameRenderTime = 5;</code>
       */
      mobileFrameRenderTime(5),
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>timeToFirstByte = 0;</code>
       */
      public static final int timeToFirstByte_VALUE = 0;
      /**
       * <code>largestContentfulPaintTime = 1;</code>
       */
      public static final int largestContentfulPaintTime_VALUE = 1;
      /**
       * <code>initialPageLoadTime = 2;</code>
       */
      public static final int initialPageLoadTime_VALUE = 2;
      /**
       * <code>firstInputDelay = 3;</code>
       */
      public static final int firstInputDelay_VALUE = 3;
      /**
       * <code>cumulativeLayoutShift = 4;</code>
       */
      public static final int cumulativeLayoutShift_VALUE = 4;
      /**
       * <code>mobileFrameRenderTime = 5;</code>
       */
      public static final int mobileFrameRenderTime_VALUE = 5;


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
      public static MetricType valueOf(int value) {
        return forNumber(value);
      }

      public static MetricType forNumber(int value) {
        switch (value) {
          case 0: return timeToFirstByte;
          case 1: return largestContentfulPaintTime;
          case 2: return initialPageLoadTime;
          case 3: return firstInputDelay;
          case 4: return cumulativeLayoutShift;
          case 5: return mobileFrameRenderTime;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<MetricType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          MetricType> internalValueMap =
            new Internal.EnumLiteMap<MetricType>() {
              @Override
              public MetricType findValueByNumber(int number) {
                return MetricType.forNumber(number);
              }
            };

      public static Internal.EnumVerifier 
          internalGetVerifier() {
        return MetricTypeVerifier.INSTANCE;
      }

      public static final class MetricTypeVerifier implements 
               Internal.EnumVerifier { 
                  static final Internal.EnumVerifier           INSTANCE = new MetricTypeVerifier();
                  private MetricTypeVerifier() {
                  }
                  @Override
                  public boolean isInRange(int number) {
                    return MetricType.forNumber(number) != null;
                  }
                }

      private final int value;

      private MetricType(int value) {
        this.value = value;
      }
    }

    public static final int METRICTYPE_FIELD_NUMBER = 1;
    private int metricType_;
    /**
     * <code>.Metric.MetricType metricType = 1;</code>
     * @return The enum numeric value on the wire for metricType.
     */
    @Override
    public int getMetricTypeValue() {
      return metricType_;
    }
    /**
     * <code>.Metric.MetricType metricType = 1;</code>
     * @return The metricType.
     */
    @Override
    public MetricType getMetricType() {
      MetricType result = MetricType.forNumber(metricType_);
      return result == null ? MetricType.UNRECOGNIZED : result;
    }

    public static void setMetricTypeValue2(Metric instance,
        int value) {
      instance.setMetricTypeValue(value);
    }
    /**
     * <code>.Metric.MetricType metricType = 1;</code>
     * @param value The enum numeric value on the wire for metricType to set.
     */
    private void setMetricTypeValue(int value) {
      this.metricType_ = value;
    }

    public static void setMetricType2(Metric instance,
        Metric.MetricType value) {
      instance.setMetricType(value);
    }
    /**
     * <code>.Metric.MetricType metricType = 1;</code>
     * @param value The metricType to set.
     */
    private void setMetricType(MetricType value) {
      this.metricType_ = value.getNumber();
    }

    public static void clearMetricType2(Metric instance) {
      instance.clearMetricType();
    }
    /**
     * <code>.Metric.MetricType metricType = 1;</code>
     */
    private void clearMetricType() {
      this.metricType_ = 0;
    }

    public static final int MEASUREMENTS_FIELD_NUMBER = 2;
    private Internal.ProtobufList<Measurement> measurements_;
    /**
     * <code>repeated .Measurement measurements = 2;</code>
     */
    @Override
    public java.util.List<Measurement> getMeasurementsList() {
      return measurements_;
    }
    /**
     * <code>repeated .Measurement measurements = 2;</code>
     */
    public java.util.List<? extends MeasurementOrBuilder> 
        getMeasurementsOrBuilderList() {
      return measurements_;
    }
    /**
     * <code>repeated .Measurement measurements = 2;</code>
     */
    @Override
    public int getMeasurementsCount() {
      return measurements_.size();
    }
    /**
     * <code>repeated .Measurement measurements = 2;</code>
     */
    @Override
    public Measurement getMeasurements(int index) {
      return measurements_.get(index);
    }
    /**
     * <code>repeated .Measurement measurements = 2;</code>
     */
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

    public static void setMeasurements2(Metric instance,
        int index, Measurement value) {
      instance.setMeasurements(index, value);
    }
    /**
     * <code>repeated .Measurement measurements = 2;</code>
     */
    private void setMeasurements(
        int index, Measurement value) {
      value.getClass();
  ensureMeasurementsIsMutable();
      measurements_.set(index, value);
    }

    public static void addMeasurements2(Metric instance,
        Measurement value) {
      instance.addMeasurements(value);
    }
    /**
     * <code>repeated .Measurement measurements = 2;</code>
     */
    private void addMeasurements(Measurement value) {
      value.getClass();
  ensureMeasurementsIsMutable();
      measurements_.add(value);
    }

    public static void addMeasurements3(Metric instance,
        int index, Measurement value) {
      instance.addMeasurements(index, value);
    }
    /**
     * <code>repeated .Measurement measurements = 2;</code>
     */
    private void addMeasurements(
        int index, Measurement value) {
      value.getClass();
  ensureMeasurementsIsMutable();
      measurements_.add(index, value);
    }

    public static void addAllMeasurements2(Metric instance,
        Iterable actions) {
      instance.addAllMeasurements(actions);
    }
    /**
     * <code>repeated .Measurement measurements = 2;</code>
     */
    private void addAllMeasurements(
        Iterable<? extends Measurement> values) {
      ensureMeasurementsIsMutable();
      AbstractMessageLite.addAll(
          values, measurements_);
    }

    public static void clearMeasurements2(Metric instance) {
      instance.clearMeasurements();
    }
    /**
     * <code>repeated .Measurement measurements = 2;</code>
     */
    private void clearMeasurements() {
      measurements_ = emptyProtobufList();
    }

    public static void removeMeasurements2(Metric instance,
        int index) {
      instance.removeMeasurements(index);
    }
    /**
     * <code>repeated .Measurement measurements = 2;</code>
     */
    private void removeMeasurements(int index) {
      ensureMeasurementsIsMutable();
      measurements_.remove(index);
    }

    public static final int EXTRA_FIELD_NUMBER = 3;
    public static final class ExtraDefaultEntryHolder {
      static final MapEntryLite<
          java.lang.String, java.lang.String> defaultEntry =
              MapEntryLite.<
              java.lang.String, java.lang.String>newDefaultInstance(
                  WireFormat.FieldType.STRING,
                  "",
                  WireFormat.FieldType.STRING,
                  "");

      private ExtraDefaultEntryHolder() {
      }
    }
    private MapFieldLite<
        java.lang.String, java.lang.String> extra_ =
            MapFieldLite.emptyMapField();
    private MapFieldLite<java.lang.String, java.lang.String>
    internalGetExtra() {
      return extra_;
    }
    private MapFieldLite<java.lang.String, java.lang.String>
    internalGetMutableExtra() {
      if (!extra_.isMutable()) {
        extra_ = extra_.mutableCopy();
      }
      return extra_;
    }

    public static Map
    extraMapOf(Metric instance) {
      return instance.getMutableExtraMap();
    }
    @Override
    public int getExtraCount() {
      return internalGetExtra().size();
    }
    /**
     * <code>map&lt;string, string&gt; extra = 3;</code>
     */
    @Override
    public boolean containsExtra(
        java.lang.String key) {
      java.lang.String keyString = key;
      keyString.getClass();
      java.util.Map<java.lang.String, java.lang.String> map =
          internalGetExtra();
      return map.containsKey(key);
    }

    /**
     * Use {@link #getExtraMap()} instead.
     */
    @Override
    @Deprecated
    public java.util.Map<java.lang.String, java.lang.String> getExtra() {
      return getExtraMap();
    }
    /**
     * <code>map&lt;string, string&gt; extra = 3;</code>
     */
    @Override
    public java.util.Map<java.lang.String, java.lang.String> getExtraMap() {
      return Collections.unmodifiableMap(
          internalGetExtra());
    }

    private java.util.Map<java.lang.String, java.lang.String>
    getMutableExtraMap() {
      return internalGetMutableExtra();
    }
    /**
     * <code>map&lt;string, string&gt; extra = 3;</code>
     */


    @Override

    public java.lang.String getExtraOrDefault(
        java.lang.String key,
        /* nullable */
java.lang.String defaultValue) {
      java.lang.String keyString = key;
      keyString.getClass();
      java.util.Map<java.lang.String, java.lang.String> map =
          internalGetExtra();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, string&gt; extra = 3;</code>
     */

    @Override

    public java.lang.String getExtraOrThrow(
        java.lang.String key) {
      java.lang.String keyString = key;
      keyString.getClass();
      java.util.Map<java.lang.String, java.lang.String> map =
          internalGetExtra();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    private static final Metric DEFAULT_INSTANCE;
    static {
      Metric defaultInstance = new Metric();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        Metric.class, defaultInstance);
    }

    public static Metric defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Metric getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Metric parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Metric parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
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
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Metric parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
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

    public static Parser<Metric> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Metric prototype) {
      return
        DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @SuppressWarnings("unused")
    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Metric();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "metricType_",
              "measurements_",
              Measurement.class,
              "extra_",
              ExtraDefaultEntryHolder.defaultEntry,
            };
            String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0001\u0001\u0000\u0001\f\u0002" +
                "\u001b\u00032";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<Metric> parser = PARSER;
          if (parser == null) {
            synchronized (Metric.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Metric>(DEFAULT_INSTANCE);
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

    private static volatile Parser<Metric> PARSER;

    /**
     * Protobuf type {@code Metric}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Metric, Builder> implements
        MetricOrBuilder {
      // Construct using Metrics.Metric.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>.Metric.MetricType metricType = 1;</code>
       * @return The enum numeric value on the wire for metricType.
       */
      @Override
      public int getMetricTypeValue() {
        return instance.getMetricTypeValue();
      }
      /**
       * <code>.Metric.MetricType metricType = 1;</code>
       * @param value The enum numeric value on the wire for metricType to set.
       * @return This builder for chaining.
       */
      public Builder setMetricTypeValue(int value) {
        copyOnWrite();
        setMetricTypeValue2(instance, value);
        return this;
      }
      /**
       * <code>.Metric.MetricType metricType = 1;</code>
       * @return The metricType.
       */
      @Override
      public MetricType getMetricType() {
        return instance.getMetricType();
      }
      /**
       * <code>.Metric.MetricType metricType = 1;</code>
       * @param value The metricType to set.
       * @return This builder for chaining.
       */
      public Builder setMetricType(MetricType value) {
        copyOnWrite();
        setMetricType2(instance, value);
        return this;
      }
      /**
       * Use {@link #getExtraMap()} instead.
       */
      @Override
      @Deprecated
      public java.util.Map<java.lang.String, java.lang.String> getExtra() {
        return getExtraMap();
      }
      /**
       * <code>.Metric.MetricType metricType = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearMetricType() {
        copyOnWrite();
        clearMetricType2(instance);
        return this;
      }

      /**
       * <code>repeated .Measurement measurements = 2;</code>
       */
      @Override
      public java.util.List<Measurement> getMeasurementsList() {
        return Collections.unmodifiableList(
            instance.getMeasurementsList());
      }
      /**
       * <code>repeated .Measurement measurements = 2;</code>
       */
      @Override
      public int getMeasurementsCount() {
        return instance.getMeasurementsCount();
      }/**
       * <code>repeated .Measurement measurements = 2;</code>
       */
      @Override
      public Measurement getMeasurements(int index) {
        return instance.getMeasurements(index);
      }
      /**
       * <code>repeated .Measurement measurements = 2;</code>
       */
      public Builder setMeasurements(
          int index, Measurement value) {
        copyOnWrite();
        setMeasurements2(instance, index, value);
        return this;
      }
      /**
       * <code>repeated .Measurement measurements = 2;</code>
       */
      public Builder setMeasurements(
          int index, Measurement.Builder builderForValue) {
        copyOnWrite();
        setMeasurements2(instance, index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .Measurement measurements = 2;</code>
       */
      public Builder addMeasurements(Measurement value) {
        copyOnWrite();
        addMeasurements2(instance, value);
        return this;
      }
      /**
       * <code>repeated .Measurement measurements = 2;</code>
       */
      public Builder addMeasurements(
          int index, Measurement value) {
        copyOnWrite();
        addMeasurements3(instance, index, value);
        return this;
      }
      /**
       * <code>repeated .Measurement measurements = 2;</code>
       */
      public Builder addMeasurements(
          Measurement.Builder builderForValue) {
        copyOnWrite();
        addMeasurements2(instance,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .Measurement measurements = 2;</code>
       */
      public Builder addMeasurements(
          int index, Measurement.Builder builderForValue) {
        copyOnWrite();
        addMeasurements3(instance, index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .Measurement measurements = 2;</code>
       */
      public Builder addAllMeasurements(
          Iterable<? extends Measurement> values) {
        copyOnWrite();
        addAllMeasurements2(instance, values);
        return this;
      }
      /**
       * <code>repeated .Measurement measurements = 2;</code>
       */
      public Builder clearMeasurements() {
        copyOnWrite();
        clearMeasurements2(instance);
        return this;
      }
      /**
       * <code>repeated .Measurement measurements = 2;</code>
       */
      public Builder removeMeasurements(int index) {
        copyOnWrite();
        removeMeasurements2(instance, index);
        return this;
      }

      /**
       * <code>map&lt;string, string&gt; extra = 3;</code>
       */
      @Override
      public int getExtraCount() {
        return instance.getExtraMap().size();
      }
      /**
       * <code>map&lt;string, string&gt; extra = 3;</code>
       */

      @Override
      public boolean containsExtra(
          java.lang.String key) {
        java.lang.String keyString = key;
        keyString.getClass();
        return instance.getExtraMap().containsKey(key);
      }

      /**
       * <code>map&lt;string, string&gt; extra = 3;</code>
       */
      @Override
      public java.util.Map<java.lang.String, java.lang.String> getExtraMap() {
        return Collections.unmodifiableMap(
            instance.getExtraMap());
      }
      /**
       * <code>map&lt;string, string&gt; extra = 3;</code>
       */

      @Override

      public java.lang.String getExtraOrDefault(
          java.lang.String key,
          /* nullable */
java.lang.String defaultValue) {
        java.lang.String keyString = key;
        keyString.getClass();
        java.util.Map<java.lang.String, java.lang.String> map =
            instance.getExtraMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
      }
      /**
       * <code>map&lt;string, string&gt; extra = 3;</code>
       */

      @Override

      public java.lang.String getExtraOrThrow(
          java.lang.String key) {
        java.lang.String keyString = key;
        keyString.getClass();
        java.util.Map<java.lang.String, java.lang.String> map =
            instance.getExtraMap();
        if (!map.containsKey(key)) {
          throw new IllegalArgumentException();
        }
        return map.get(key);
      }
      /**
       * <code>map&lt;string, string&gt; extra = 3;</code>
       */
      public Builder clearExtra() {
        copyOnWrite();
        extraMapOf(instance).clear();
        return this;
      }
      /**
       * <code>map&lt;string, string&gt; extra = 3;</code>
       */

      public Builder removeExtra(
          java.lang.String key) {
        java.lang.String keyString = key;
        keyString.getClass();
        copyOnWrite();
        extraMapOf(instance).
          remove(key);
        return this;
      }
      /**
       * <code>map&lt;string, string&gt; extra = 3;</code>
       */
      public Builder putExtra(
          java.lang.String key,
          java.lang.String value) {
        java.lang.String keyString = key;
        keyString.getClass();
        java.lang.String valueString = value;
        valueString.getClass();
        copyOnWrite();
        extraMapOf(instance).put(key, value);
        return this;
      }
      /**
       * <code>map&lt;string, string&gt; extra = 3;</code>
       */

      public Builder putAllExtra(
          java.util.Map<java.lang.String, java.lang.String> values) {
        copyOnWrite();
        extraMapOf(instance).putAll(values);
        return this;
      }
    }

  }
}
