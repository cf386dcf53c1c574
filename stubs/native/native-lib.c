/*
 * Stand-in for the app's JNI library native-lib, whose source is not in the tree: each value comes
 * from a Java system property, with a default that points at this machine (the stand-in server of
 * stubs/server on loopback). The real library's values are not reproduced.
 */
#include <jni.h>

static jstring setting(JNIEnv *env, const char *key, const char *fallback) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, get,
            (*env)->NewStringUTF(env, key), (*env)->NewStringUTF(env, fallback));
}

#define BASE "http://127.0.0.1:8089/"

JNIEXPORT jstring JNICALL Java_com_talrira_patientaid_app_core_network_CPPUtils_stringFromJNI(JNIEnv *env, jobject self) {
    return setting(env, "patientaid.authToken", "local-dev-token");
}

JNIEXPORT jstring JNICALL Java_com_talrira_patientaid_app_core_network_CPPUtils_baseUrl(JNIEnv *env, jobject self) {
    return setting(env, "patientaid.baseUrl", BASE "api/");
}

JNIEXPORT jstring JNICALL Java_com_talrira_patientaid_app_core_network_CPPUtils_healthTipsBaseUrl(JNIEnv *env, jobject self) {
    return setting(env, "patientaid.healthTipsBaseUrl", BASE "tips/");
}

JNIEXPORT jstring JNICALL Java_com_talrira_patientaid_app_core_network_CPPUtils_premiumPurchaseUrl(JNIEnv *env, jobject self) {
    return setting(env, "patientaid.premiumPurchaseUrl", BASE "premium");
}

JNIEXPORT jstring JNICALL Java_com_talrira_patientaid_app_core_network_CPPUtils_passwordResetUrl(JNIEnv *env, jobject self) {
    return setting(env, "patientaid.passwordResetUrl", BASE "password/reset");
}
