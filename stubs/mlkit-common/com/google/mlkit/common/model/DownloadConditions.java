// Stand-in for com.google.mlkit:common (model.DownloadConditions): only the members this app calls.
package com.google.mlkit.common.model;

public class DownloadConditions {
    private final boolean chargingRequired;
    private final boolean wifiRequired;

    private DownloadConditions(boolean chargingRequired, boolean wifiRequired) {
        this.chargingRequired = chargingRequired;
        this.wifiRequired = wifiRequired;
    }

    public boolean isChargingRequired() {
        return chargingRequired;
    }

    public boolean isWifiRequired() {
        return wifiRequired;
    }

    public static class Builder {
        private boolean chargingRequired;
        private boolean wifiRequired;

        public Builder requireCharging() {
            chargingRequired = true;
            return this;
        }

        public Builder requireWifi() {
            wifiRequired = true;
            return this;
        }

        public DownloadConditions build() {
            return new DownloadConditions(chargingRequired, wifiRequired);
        }
    }
}
