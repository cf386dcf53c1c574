/*
 * Exposes strings produced by native code. The native-lib library is loaded once when the class
 * initializes. Each public fetch method then forwards to a matching private native method and
 * returns its string unchanged.
 */
package com.talrira.patientaid.app.core.network;

public final class CPPUtils {

        /**
         * Shared instance through which callers reach the fetch methods.
         */
        public static final CPPUtils instance = new CPPUtils();

        static {
            // Must run before any native method is called, or the JVM cannot link those methods
            // and throws UnsatisfiedLinkError.
            System.loadLibrary("native-lib");
        }

        public final String fetchStringFromJni() {
            return stringFromJNI();
        }

        public final String fetchHealthTipsBaseUrl() {
            return healthTipsBaseUrl();
        }

        public final String fetchBaseUrl() {
            return baseUrl();
        }

        public final String fetchPremiumPurchaseUrl() {
            return premiumPurchaseUrl();
        }

        public final String fetchPasswordResetUrl() {
            return passwordResetUrl();
        }

        /**
         * Body lives in the loaded native library; Java holds only the declaration.
         */
        private final native String stringFromJNI();

        private final native String healthTipsBaseUrl();

        private final native String baseUrl();

        private final native String premiumPurchaseUrl();

        private final native String passwordResetUrl();
    }
