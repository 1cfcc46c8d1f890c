/*
 * Numbered enum of download policies in which each constant carries a fixed number, readable
 * through getNumber and mapped back by fromNumber. The three network policies use 950 to 952, five
 * further constants use 1001 to 1005, and 0 marks the unknown policy.
 */
package app.config.proto;

public enum DownloadPolicy implements NumberedEnum {

    DOWNLOAD_POLICY_ID_UNKNOWN(0),

    // Download is allowed only if connected to WIFI.
    DOWNLOAD_POLICY_ONLY_ON_WIFI(950),

    // Download is allowed if connected to any network.
    DOWNLOAD_POLICY_ON_ANY_NETWORK(951),

    // Use WIFI if available, falling back to any network if not.
    DOWNLOAD_POLICY_FIRST_ON_WIFI_THEN_ON_ANY_NETWORK(952),

    DOWNLOAD_POLICY_1(1001),

    DOWNLOAD_POLICY_2(1002),

    DOWNLOAD_POLICY_3(1003),

    DOWNLOAD_POLICY_4(1004),

    DOWNLOAD_POLICY_5(1005);

    /**
     * Set once per constant by the constructor; fromNumber must list the same numbers so that a
     * value maps back to its constant.
     */
    public final int number;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("<");
        sb.append(DownloadPolicy.class.getName());
        sb.append("@");
        // The identity hash makes this text differ between runs and between objects, so the string
        // is not stable enough to parse or store.
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" number=");
        sb.append(getNumber());
        sb.append(" name=");
        sb.append(name());
        sb.append(">");
        return sb.toString();
    }

    private DownloadPolicy(int value) {
        this.number = value;
    }

    /**
     * Tests 0 and 1001 to 1005 one by one, then switches over 950 to 952. For example 951 gives
     * DOWNLOAD_POLICY_ON_ANY_NETWORK, while 953 or -1 gives null, so callers must handle null for
     * any unlisted number.
     */
    public static DownloadPolicy fromNumber(int value) {
        if (value != 0) {
            if (value != 1001) {
                if (value != 1002) {
                    if (value != 1003) {
                        if (value != 1004) {
                            if (value != 1005) {
                                switch (value) {
                                    case 950:
                                        return DOWNLOAD_POLICY_ONLY_ON_WIFI;
                                    case 951:
                                        return DOWNLOAD_POLICY_ON_ANY_NETWORK;
                                    case 952:
                                        return DOWNLOAD_POLICY_FIRST_ON_WIFI_THEN_ON_ANY_NETWORK;
                                    default:
                                        return null;
                                }
                            } else {
                                return DOWNLOAD_POLICY_5;
                            }
                        } else {
                            return DOWNLOAD_POLICY_4;
                        }
                    } else {
                        return DOWNLOAD_POLICY_3;
                    }
                } else {
                    return DOWNLOAD_POLICY_2;
                }
            } else {
                return DOWNLOAD_POLICY_1;
            }
        } else {
            return DOWNLOAD_POLICY_ID_UNKNOWN;
        }
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
