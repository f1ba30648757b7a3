// Stand-in for the Udesk customer-chat SDK (cn.udesk, not served by any registry here): only the
// members this app calls.
package cn.udesk.config;

/** Settings of a chat session, made with a Builder. */
public class UdeskConfig {

    UdeskConfig() {
    }

    public static class Builder {

        public Builder() {
        }

        public UdeskConfig build() {
            return new UdeskConfig();
        }
    }
}
