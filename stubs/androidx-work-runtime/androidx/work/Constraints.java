// Stand-in for androidx.work:work-runtime (Constraints): only the members this app calls.
package androidx.work;

/** Conditions that must hold before work runs. */
public final class Constraints {
    private final NetworkType requiredNetworkType;

    private Constraints(Builder builder) {
        requiredNetworkType = builder.requiredNetworkType;
    }

    public NetworkType getRequiredNetworkType() {
        return requiredNetworkType;
    }

    public static final class Builder {
        private NetworkType requiredNetworkType = NetworkType.NOT_REQUIRED;

        public Builder setRequiredNetworkType(NetworkType networkType) {
            requiredNetworkType = networkType;
            return this;
        }

        public Constraints build() {
            return new Constraints(this);
        }
    }
}
