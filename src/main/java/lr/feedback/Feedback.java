package lr.feedback;

import com.bravemex.protobuf.ByteString;
import com.bravemex.protobuf.CodedInputStream;
import com.bravemex.protobuf.ExtensionRegistryLite;
import com.bravemex.protobuf.GeneratedMessageLite;
import com.bravemex.protobuf.InvalidProtocolBufferException;
import com.bravemex.protobuf.MessageLite;
import com.bravemex.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Feedback {
  private Feedback() {}
  public static void registerAllExtensions(
      com.bravemex.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf type {@code FeedbackResponse}
   */
  public static final class FeedbackResponse extends
          com.bravemex.protobuf.GeneratedMessageLite<
              FeedbackResponse, FeedbackResponse.Builder> implements FeedbackResponseOrBuilder {
    private FeedbackResponse() {
      guideID_ = "";
      stepID_ = "";
      userFeedback_ = "";
      submissionID_ = "";
    }
    public static final int GUIDEID_FIELD_NUMBER = 1;
    private String guideID_;
    /**
     * string guideID = 1;
     * @return The guideID.
     */
    public String getGuideID() {
      return guideID_;
    }
    /**
     * string guideID = 1;
     * @return The bytes for guideID.
     */
    public com.bravemex.protobuf.ByteString
        getGuideIDBytes() {
      return ByteString.copyFromUtf8(guideID_);
    }
    /**
     * string guideID = 1;
     * @param value The guideID to set.
     */
    private void setGuideID(
        String value) {
      value.getClass();
  
      guideID_ = value;
    }
    /**
     * string guideID = 1;
     */
    private void clearGuideID() {
  
      guideID_ = getDefaultInstance().getGuideID();
    }
    /**
     * string guideID = 1;
     * @param value The bytes for guideID to set.
     */
    private void setGuideIDBytes(
        com.bravemex.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      guideID_ = value.toStringUtf8();
  
    }
  
    public static final int STEPID_FIELD_NUMBER = 2;
    private String stepID_;
    /**
     * string stepID = 2;
     * @return The stepID.
     */
    public String getStepID() {
      return stepID_;
    }
    /**
     * string stepID = 2;
     * @return The bytes for stepID.
     */
    public com.bravemex.protobuf.ByteString
        getStepIDBytes() {
      return ByteString.copyFromUtf8(stepID_);
    }
    /**
     * string stepID = 2;
     * @param value The stepID to set.
     */
    private void setStepID(
        String value) {
      value.getClass();
  
      stepID_ = value;
    }
    /**
     * string stepID = 2;
     */
    private void clearStepID() {
  
      stepID_ = getDefaultInstance().getStepID();
    }
    /**
     * string stepID = 2;
     * @param value The bytes for stepID to set.
     */
    private void setStepIDBytes(
        com.bravemex.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      stepID_ = value.toStringUtf8();
  
    }
  
    public static final int USERFEEDBACK_FIELD_NUMBER = 3;
    private String userFeedback_;
    /**
     * string userFeedback = 3;
     * @return The userFeedback.
     */
    public String getUserFeedback() {
      return userFeedback_;
    }
    /**
     * string userFeedback = 3;
     * @return The bytes for userFeedback.
     */
    public com.bravemex.protobuf.ByteString
        getUserFeedbackBytes() {
      return ByteString.copyFromUtf8(userFeedback_);
    }
    /**
     * string userFeedback = 3;
     * @param value The userFeedback to set.
     */
    private void setUserFeedback(
        String value) {
      value.getClass();
  
      userFeedback_ = value;
    }
    /**
     * string userFeedback = 3;
     */
    private void clearUserFeedback() {
  
      userFeedback_ = getDefaultInstance().getUserFeedback();
    }
    /**
     * string userFeedback = 3;
     * @param value The bytes for userFeedback to set.
     */
    private void setUserFeedbackBytes(
        com.bravemex.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      userFeedback_ = value.toStringUtf8();
  
    }
  
    public static final int SUBMISSIONID_FIELD_NUMBER = 4;
    private String submissionID_;
    /**
     * string submissionID = 4;
     * @return The submissionID.
     */
    public String getSubmissionID() {
      return submissionID_;
    }
    /**
     * string submissionID = 4;
     * @return The bytes for submissionID.
     */
    public com.bravemex.protobuf.ByteString
        getSubmissionIDBytes() {
      return ByteString.copyFromUtf8(submissionID_);
    }
    /**
     * string submissionID = 4;
     * @param value The submissionID to set.
     */
    private void setSubmissionID(
        String value) {
      value.getClass();
  
      submissionID_ = value;
    }
    /**
     * string submissionID = 4;
     */
    private void clearSubmissionID() {
  
      submissionID_ = getDefaultInstance().getSubmissionID();
    }
    /**
     * string submissionID = 4;
     * @param value The bytes for submissionID to set.
     */
    private void setSubmissionIDBytes(
        com.bravemex.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      submissionID_ = value.toStringUtf8();
  
    }
  
    public static FeedbackResponse parseFrom(
        com.bravemex.protobuf.ByteString data)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static FeedbackResponse parseFrom(
        com.bravemex.protobuf.ByteString data,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FeedbackResponse parseFrom(byte[] data)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static FeedbackResponse parseFrom(
        byte[] data,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FeedbackResponse parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static FeedbackResponse parseFrom(
        InputStream input,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FeedbackResponse parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static FeedbackResponse parseFrom(
        CodedInputStream input,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FeedbackResponse parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static FeedbackResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry
    ) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FeedbackResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FeedbackResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(FeedbackResponse prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
  
    /**
     * Protobuf type {@code FeedbackResponse}
     */
    public static final class Builder extends
        com.bravemex.protobuf.GeneratedMessageLite.Builder<
          FeedbackResponse, Builder> implements
        // @@protoc_insertion_point(builder_implements:FeedbackResponse)
        FeedbackResponseOrBuilder {
      // Construct using Feedback.FeedbackResponse.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
  
  
      /**
       * string guideID = 1;
       * @return The guideID.
       */
      public String getGuideID() {
        return instance.getGuideID();
      }
      /**
       * string guideID = 1;
       * @return The bytes for guideID.
       */
      public com.bravemex.protobuf.ByteString
          getGuideIDBytes() {
        return instance.getGuideIDBytes();
      }
      /**
       * string guideID = 1;
       * @param value The guideID to set.
       */
      public Builder setGuideID(
          String value) {
        copyOnWrite();
        instance.setGuideID(value);
        return this;
      }
      /**
       * string guideID = 1;
       */
      public Builder clearGuideID() {      copyOnWrite();
        instance.clearGuideID();
        return this;
      }
      /**
       * string guideID = 1;
       * @param value The bytes for guideID to set.
       */
      public Builder setGuideIDBytes(
          com.bravemex.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGuideIDBytes(value);
        return this;
      }
  
      /**
       * string stepID = 2;
       * @return The stepID.
       */
      public String getStepID() {
        return instance.getStepID();
      }
      /**
       * string stepID = 2;
       * @return The bytes for stepID.
       */
      public com.bravemex.protobuf.ByteString
          getStepIDBytes() {
        return instance.getStepIDBytes();
      }
      /**
       * string stepID = 2;
       * @param value The stepID to set.
       */
      public Builder setStepID(
          String value) {
        copyOnWrite();
        instance.setStepID(value);
        return this;
      }
      /**
       * string stepID = 2;
       */
      public Builder clearStepID() {      copyOnWrite();
        instance.clearStepID();
        return this;
      }
      /**
       * string stepID = 2;
       * @param value The bytes for stepID to set.
       */
      public Builder setStepIDBytes(
          com.bravemex.protobuf.ByteString value) {
        copyOnWrite();
        instance.setStepIDBytes(value);
        return this;
      }
  
      /**
       * string userFeedback = 3;
       * @return The userFeedback.
       */
      public String getUserFeedback() {
        return instance.getUserFeedback();
      }
      /**
       * string userFeedback = 3;
       * @return The bytes for userFeedback.
       */
      public com.bravemex.protobuf.ByteString
          getUserFeedbackBytes() {
        return instance.getUserFeedbackBytes();
      }
      /**
       * string userFeedback = 3;
       * @param value The userFeedback to set.
       */
      public Builder setUserFeedback(
          String value) {
        copyOnWrite();
        instance.setUserFeedback(value);
        return this;
      }
      /**
       * string userFeedback = 3;
       */
      public Builder clearUserFeedback() {      copyOnWrite();
        instance.clearUserFeedback();
        return this;
      }
      /**
       * string userFeedback = 3;
       * @param value The bytes for userFeedback to set.
       */
      public Builder setUserFeedbackBytes(
          com.bravemex.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUserFeedbackBytes(value);
        return this;
      }
  
      /**
       * string submissionID = 4;
       * @return The submissionID.
       */
      public String getSubmissionID() {
        return instance.getSubmissionID();
      }
      /**
       * string submissionID = 4;
       * @return The bytes for submissionID.
       */
      public com.bravemex.protobuf.ByteString
          getSubmissionIDBytes() {
        return instance.getSubmissionIDBytes();
      }
      /**
       * string submissionID = 4;
       * @param value The submissionID to set.
       */
      public Builder setSubmissionID(
          String value) {
        copyOnWrite();
        instance.setSubmissionID(value);
        return this;
      }
      /**
       * string submissionID = 4;
       */
      public Builder clearSubmissionID() {      copyOnWrite();
        instance.clearSubmissionID();
        return this;
      }
      /**
       * string submissionID = 4;
       * @param value The bytes for submissionID to set.
       */
      public Builder setSubmissionIDBytes(
          com.bravemex.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSubmissionIDBytes(value);
        return this;
      }
  
      // @@protoc_insertion_point(builder_scope:FeedbackResponse)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new FeedbackResponse();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "guideID_",
            "stepID_",
            "userFeedback_",
            "submissionID_",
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
          com.bravemex.protobuf.Parser<FeedbackResponse> parser = PARSER;
          if (parser == null) {
            synchronized (FeedbackResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<FeedbackResponse>(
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
  
  
    // @@protoc_insertion_point(class_scope:FeedbackResponse)
    private static final FeedbackResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new FeedbackResponse();
      GeneratedMessageLite.registerDefaultInstance(
          FeedbackResponse.class, DEFAULT_INSTANCE);
    }
    public static FeedbackResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
  
    private static volatile com.bravemex.protobuf.Parser<FeedbackResponse> PARSER;
  
    public static com.bravemex.protobuf.Parser<FeedbackResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  
  public interface FeedbackResponseOrBuilder extends
      // @@protoc_insertion_point(interface_extends:FeedbackResponse)
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();
  
    /**
     * string guideID = 1;
     * @return The guideID.
     */
    String getGuideID();
    /**
     * string guideID = 1;
     * @return The bytes for guideID.
     */
    ByteString
        getGuideIDBytes();
  
    /**
     * string stepID = 2;
     * @return The stepID.
     */
    String getStepID();
    /**
     * string stepID = 2;
     * @return The bytes for stepID.
     */
    ByteString
        getStepIDBytes();
  
    /**
     * string userFeedback = 3;
     * @return The userFeedback.
     */
    String getUserFeedback();
    /**
     * string userFeedback = 3;
     * @return The bytes for userFeedback.
     */
    ByteString
        getUserFeedbackBytes();
  
    /**
     * string submissionID = 4;
     * @return The submissionID.
     */
    String getSubmissionID();
    /**
     * string submissionID = 4;
     * @return The bytes for submissionID.
     */
    ByteString
        getSubmissionIDBytes();

    @Override
    boolean isInitialized();
  }
  /**
   * Protobuf type {@code RatingResponse}
   */
  public static final class RatingResponse extends
          com.bravemex.protobuf.GeneratedMessageLite<
              RatingResponse, RatingResponse.Builder> implements RatingResponseOrBuilder {
    private RatingResponse() {
      guideID_ = "";
      stepID_ = "";
      submissionID_ = "";
    }
    public static final int GUIDEID_FIELD_NUMBER = 1;
    private String guideID_;
    /**
     * string guideID = 1;
     * @return The guideID.
     */
    public String getGuideID() {
      return guideID_;
    }
    /**
     * string guideID = 1;
     * @return The bytes for guideID.
     */
    public com.bravemex.protobuf.ByteString
        getGuideIDBytes() {
      return ByteString.copyFromUtf8(guideID_);
    }
    /**
     * string guideID = 1;
     * @param value The guideID to set.
     */
    private void setGuideID(
        String value) {
      value.getClass();
  
      guideID_ = value;
    }
    /**
     * string guideID = 1;
     */
    private void clearGuideID() {
  
      guideID_ = getDefaultInstance().getGuideID();
    }
    /**
     * string guideID = 1;
     * @param value The bytes for guideID to set.
     */
    private void setGuideIDBytes(
        com.bravemex.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      guideID_ = value.toStringUtf8();
  
    }
  
    public static final int STEPID_FIELD_NUMBER = 2;
    private String stepID_;
    /**
     * string stepID = 2;
     * @return The stepID.
     */
    public String getStepID() {
      return stepID_;
    }
    /**
     * string stepID = 2;
     * @return The bytes for stepID.
     */
    public com.bravemex.protobuf.ByteString
        getStepIDBytes() {
      return ByteString.copyFromUtf8(stepID_);
    }
    /**
     * string stepID = 2;
     * @param value The stepID to set.
     */
    private void setStepID(
        String value) {
      value.getClass();
  
      stepID_ = value;
    }
    /**
     * string stepID = 2;
     */
    private void clearStepID() {
  
      stepID_ = getDefaultInstance().getStepID();
    }
    /**
     * string stepID = 2;
     * @param value The bytes for stepID to set.
     */
    private void setStepIDBytes(
        com.bravemex.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      stepID_ = value.toStringUtf8();
  
    }
  
    public static final int RATING_FIELD_NUMBER = 3;
    private int rating_;
    /**
     * uint32 rating = 3;
     * @return The rating.
     */
    public int getRating() {
      return rating_;
    }
    /**
     * uint32 rating = 3;
     * @param value The rating to set.
     */
    private void setRating(int value) {
      
      rating_ = value;
    }
    /**
     * uint32 rating = 3;
     */
    private void clearRating() {
      
      rating_ = 0;
    }
  
    public static final int SUBMISSIONID_FIELD_NUMBER = 4;
    private String submissionID_;
    /**
     * string submissionID = 4;
     * @return The submissionID.
     */
    public String getSubmissionID() {
      return submissionID_;
    }
    /**
     * string submissionID = 4;
     * @return The bytes for submissionID.
     */
    public com.bravemex.protobuf.ByteString
        getSubmissionIDBytes() {
      return ByteString.copyFromUtf8(submissionID_);
    }
    /**
     * string submissionID = 4;
     * @param value The submissionID to set.
     */
    private void setSubmissionID(
        String value) {
      value.getClass();
  
      submissionID_ = value;
    }
    /**
     * string submissionID = 4;
     */
    private void clearSubmissionID() {
  
      submissionID_ = getDefaultInstance().getSubmissionID();
    }
    /**
     * string submissionID = 4;
     * @param value The bytes for submissionID to set.
     */
    private void setSubmissionIDBytes(
        com.bravemex.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      submissionID_ = value.toStringUtf8();
  
    }
  
    public static RatingResponse parseFrom(
        com.bravemex.protobuf.ByteString data)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RatingResponse parseFrom(
        com.bravemex.protobuf.ByteString data,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RatingResponse parseFrom(byte[] data)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RatingResponse parseFrom(
        byte[] data,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.bravemex.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RatingResponse parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static RatingResponse parseFrom(
        InputStream input,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RatingResponse parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static RatingResponse parseFrom(
        CodedInputStream input,
        com.bravemex.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RatingResponse parseDelimitedFrom(InputStream stream) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static RatingResponse parseDelimitedFrom(
            InputStream stream,
            ExtensionRegistryLite extensionRegistry
    ) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
    }

    public static RatingResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RatingResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(RatingResponse prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
  
    /**
     * Protobuf type {@code RatingResponse}
     */
    public static final class Builder extends
        com.bravemex.protobuf.GeneratedMessageLite.Builder<
          RatingResponse, Builder> implements
        // @@protoc_insertion_point(builder_implements:RatingResponse)
        RatingResponseOrBuilder {
      // Construct using Feedback.RatingResponse.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
  
  
      /**
       * string guideID = 1;
       * @return The guideID.
       */
      public String getGuideID() {
        return instance.getGuideID();
      }
      /**
       * string guideID = 1;
       * @return The bytes for guideID.
       */
      public com.bravemex.protobuf.ByteString
          getGuideIDBytes() {
        return instance.getGuideIDBytes();
      }
      /**
       * string guideID = 1;
       * @param value The guideID to set.
       */
      public Builder setGuideID(
          String value) {
        copyOnWrite();
        instance.setGuideID(value);
        return this;
      }
      /**
       * string guideID = 1;
       */
      public Builder clearGuideID() {      copyOnWrite();
        instance.clearGuideID();
        return this;
      }
      /**
       * string guideID = 1;
       * @param value The bytes for guideID to set.
       */
      public Builder setGuideIDBytes(
          com.bravemex.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGuideIDBytes(value);
        return this;
      }
  
      /**
       * string stepID = 2;
       * @return The stepID.
       */
      public String getStepID() {
        return instance.getStepID();
      }
      /**
       * string stepID = 2;
       * @return The bytes for stepID.
       */
      public com.bravemex.protobuf.ByteString
          getStepIDBytes() {
        return instance.getStepIDBytes();
      }
      /**
       * string stepID = 2;
       * @param value The stepID to set.
       */
      public Builder setStepID(
          String value) {
        copyOnWrite();
        instance.setStepID(value);
        return this;
      }
      /**
       * string stepID = 2;
       */
      public Builder clearStepID() {      copyOnWrite();
        instance.clearStepID();
        return this;
      }
      /**
       * string stepID = 2;
       * @param value The bytes for stepID to set.
       */
      public Builder setStepIDBytes(
          com.bravemex.protobuf.ByteString value) {
        copyOnWrite();
        instance.setStepIDBytes(value);
        return this;
      }
  
      /**
       * uint32 rating = 3;
       * @return The rating.
       */
      public int getRating() {
        return instance.getRating();
      }
      /**
       * uint32 rating = 3;
       * @param value The rating to set.
       */
      public Builder setRating(int value) {
        copyOnWrite();
        instance.setRating(value);
        return this;
      }
      /**
       * uint32 rating = 3;
       */
      public Builder clearRating() {      copyOnWrite();
        instance.clearRating();
        return this;
      }
  
      /**
       * string submissionID = 4;
       * @return The submissionID.
       */
      public String getSubmissionID() {
        return instance.getSubmissionID();
      }
      /**
       * string submissionID = 4;
       * @return The bytes for submissionID.
       */
      public com.bravemex.protobuf.ByteString
          getSubmissionIDBytes() {
        return instance.getSubmissionIDBytes();
      }
      /**
       * string submissionID = 4;
       * @param value The submissionID to set.
       */
      public Builder setSubmissionID(
          String value) {
        copyOnWrite();
        instance.setSubmissionID(value);
        return this;
      }
      /**
       * string submissionID = 4;
       */
      public Builder clearSubmissionID() {      copyOnWrite();
        instance.clearSubmissionID();
        return this;
      }
      /**
       * string submissionID = 4;
       * @param value The bytes for submissionID to set.
       */
      public Builder setSubmissionIDBytes(
          com.bravemex.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSubmissionIDBytes(value);
        return this;
      }
  
      // @@protoc_insertion_point(builder_scope:RatingResponse)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new RatingResponse();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "guideID_",
            "stepID_",
            "rating_",
            "submissionID_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002" +
              "\u0208\u0003\u000b\u0004\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.bravemex.protobuf.Parser<RatingResponse> parser = PARSER;
          if (parser == null) {
            synchronized (RatingResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<RatingResponse>(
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
  
  
    // @@protoc_insertion_point(class_scope:RatingResponse)
    private static final RatingResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new RatingResponse();
      GeneratedMessageLite.registerDefaultInstance(
          RatingResponse.class, DEFAULT_INSTANCE);
    }
    public static RatingResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
  
    private static volatile com.bravemex.protobuf.Parser<RatingResponse> PARSER;
  
    public static com.bravemex.protobuf.Parser<RatingResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  
  public interface RatingResponseOrBuilder extends
      // @@protoc_insertion_point(interface_extends:RatingResponse)
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();
  
    /**
     * string guideID = 1;
     * @return The guideID.
     */
    String getGuideID();
    /**
     * string guideID = 1;
     * @return The bytes for guideID.
     */
    ByteString
        getGuideIDBytes();
  
    /**
     * string stepID = 2;
     * @return The stepID.
     */
    String getStepID();
    /**
     * string stepID = 2;
     * @return The bytes for stepID.
     */
    ByteString
        getStepIDBytes();
  
    /**
     * uint32 rating = 3;
     * @return The rating.
     */
    int getRating();
  
    /**
     * string submissionID = 4;
     * @return The submissionID.
     */
    String getSubmissionID();
    /**
     * string submissionID = 4;
     * @return The bytes for submissionID.
     */
    ByteString
        getSubmissionIDBytes();

    @Override
    boolean isInitialized();
  }

}
