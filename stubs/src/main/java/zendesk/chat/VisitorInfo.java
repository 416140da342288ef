/*
 * Stand-in for Zendesk Chat's visitor info (zendesk.chat.VisitorInfo in com.zendesk:chat), which no registry
 * here serves. Only the members the app calls.
 */
package zendesk.chat;

/**
 * A builder collects name, email and phone number, each null unless set, and build copies them
 * into final fields.
 */
public final class VisitorInfo {
    private final String name;
    private final String email;
    private final String phoneNumber;

    private VisitorInfo(Builder builder) {
        this.name = builder.name;
        this.email = builder.email;
        this.phoneNumber = builder.phoneNumber;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String name;
        private String email;
        private String phoneNumber;

        private Builder() {
        }

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public Builder withEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder withPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
            return this;
        }

        public VisitorInfo build() {
            return new VisitorInfo(this);
        }
    }
}
