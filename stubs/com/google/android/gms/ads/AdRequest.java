package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's request (ads are an outside service and are not rebuilt here): it
 * carries nothing, since no ad is ever fetched.
 */
public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        /**
         * The device id is ignored here, while the SDK's builder records it so that device is
         * served test ads.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
