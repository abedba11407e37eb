/*
 * Replacement for the Zendesk SDK (zendesk.core), written for this project from the project's own
 * calls: a support user known only by the name and e-mail they typed.
 */
package zendesk.core;

public class AnonymousIdentity implements Identity {

    private final String name;
    private final String email;

    private AnonymousIdentity(String name, String email) {
        this.name = name;
        this.email = email;
    }

    public static class Builder {
        private String name;
        private String email;

        public Builder withNameIdentifier(String name) {
            this.name = name;
            return this;
        }

        public Builder withEmailIdentifier(String email) {
            this.email = email;
            return this;
        }

        public Identity build() {
            return new AnonymousIdentity(name, email);
        }
    }
}
