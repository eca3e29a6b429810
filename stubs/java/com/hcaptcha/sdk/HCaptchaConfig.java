// Stand-in for the hCaptcha Android SDK (com.hcaptcha.sdk, not served). A plain stand-in: nothing is
// sent anywhere and no challenge is shown. The verification settings, made with builder().
package com.hcaptcha.sdk;

public class HCaptchaConfig {
    private final String siteKey;
    private final HCaptchaSize size;
    private final String locale;
    private final HCaptchaTheme theme;
    private final boolean disableHardwareAcceleration;

    private HCaptchaConfig(Builder builder) {
        this.siteKey = builder.siteKey;
        this.size = builder.size;
        this.locale = builder.locale;
        this.theme = builder.theme;
        this.disableHardwareAcceleration = builder.disableHardwareAcceleration;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getSiteKey() {
        return siteKey;
    }

    public HCaptchaSize getSize() {
        return size;
    }

    public String getLocale() {
        return locale;
    }

    public HCaptchaTheme getTheme() {
        return theme;
    }

    public boolean getDisableHardwareAcceleration() {
        return disableHardwareAcceleration;
    }

    public static class Builder {
        private String siteKey;
        private HCaptchaSize size = HCaptchaSize.INVISIBLE;
        /**
         * The locale is fixed at en in this stub, while the SDK's builder defaults it to the
         * device's language.
         */
        private String locale = "en";
        private HCaptchaTheme theme = HCaptchaTheme.LIGHT;
        private boolean disableHardwareAcceleration = true;

        public Builder siteKey(String siteKey) {
            this.siteKey = siteKey;
            return this;
        }

        public Builder size(HCaptchaSize size) {
            this.size = size;
            return this;
        }

        public Builder locale(String locale) {
            this.locale = locale;
            return this;
        }

        public Builder theme(HCaptchaTheme theme) {
            this.theme = theme;
            return this;
        }

        public Builder disableHardwareAcceleration(boolean disable) {
            this.disableHardwareAcceleration = disable;
            return this;
        }

        /**
         * This stub builds a config even when no site key was set, unlike the SDK, whose builder
         * rejects a null site key with a NullPointerException.
         */
        public HCaptchaConfig build() {
            return new HCaptchaConfig(this);
        }
    }
}
