// Stand-in for com.google.firebase:firebase-common (FirebaseOptions): only the members this app calls.
// The options a named FirebaseApp is created with; the app's project is identified by them. The stand-ins
// reach their backend through com.google.firebase.internal.Backend, whatever the options say.
package com.google.firebase;

public final class FirebaseOptions {
    private final String apiKey;
    private final String applicationId;
    private final String projectId;

    private FirebaseOptions(String apiKey, String applicationId, String projectId) {
        this.apiKey = apiKey;
        this.applicationId = applicationId;
        this.projectId = projectId;
    }

    public static final class Builder {
        private String apiKey;
        private String applicationId;
        private String projectId;

        public Builder() {
        }

        public Builder setApiKey(String apiKey) {
            if (apiKey == null || apiKey.isEmpty()) {
                throw new IllegalArgumentException("ApiKey must be set.");
            }
            this.apiKey = apiKey;
            return this;
        }

        public Builder setApplicationId(String applicationId) {
            if (applicationId == null || applicationId.isEmpty()) {
                throw new IllegalArgumentException("ApplicationId must be set.");
            }
            this.applicationId = applicationId;
            return this;
        }

        public Builder setProjectId(String projectId) {
            this.projectId = projectId;
            return this;
        }

        public FirebaseOptions build() {
            if (applicationId == null) {
                throw new IllegalStateException("ApplicationId must be set.");
            }
            if (apiKey == null) {
                throw new IllegalStateException("ApiKey must be set.");
            }
            return new FirebaseOptions(apiKey, applicationId, projectId);
        }
    }
}
