/*
 * Plain stand-in for libmiaodou_key_1, the door vendor's native library (door SDK 1,
 * com.dalretec.miaodou.sdk), which can't be had. It holds no key scheme and no crypto: each
 * function hands back its input, or a fixed plain value, so that the SDK's Java code runs on to
 * its own checks. It is not the licence: the SDK's APP_KEY check (manifest meta-data
 * MIAODOU_APP_KEY) stays in force and refuses every open.
 * Built by the pom into target/ as libmiaodou_key_1.so; surefire puts target/ on java.library.path.
 */
#include <jni.h>
#include <string.h>

static jbyteArray copy_bytes(JNIEnv *env, jbyteArray content) {
    if (content == NULL) {
        return NULL;
    }
    jsize len = (*env)->GetArrayLength(env, content);
    jbyteArray out = (*env)->NewByteArray(env, len);
    jbyte *bytes = (*env)->GetByteArrayElements(env, content, NULL);
    (*env)->SetByteArrayRegion(env, out, 0, len, bytes);
    (*env)->ReleaseByteArrayElements(env, content, bytes, JNI_ABORT);
    return out;
}

static jbyteArray string_bytes(JNIEnv *env, jstring s) {
    if (s == NULL) {
        return NULL;
    }
    const char *chars = (*env)->GetStringUTFChars(env, s, NULL);
    jsize len = (jsize) strlen(chars);
    jbyteArray out = (*env)->NewByteArray(env, len);
    (*env)->SetByteArrayRegion(env, out, 0, len, (const jbyte *) chars);
    (*env)->ReleaseStringUTFChars(env, s, chars);
    return out;
}

/* NativeCryptUtil: the 16-byte block and the string come back as they went in */
JNIEXPORT jbyteArray JNICALL Java_com_dalretec_miaodou_sdk_common_util_NativeCryptUtil_nativeEncrypt(
        JNIEnv *env, jclass cls, jbyteArray content, jbyteArray key, jint keyLength) {
    return copy_bytes(env, content);
}

JNIEXPORT jbyteArray JNICALL Java_com_dalretec_miaodou_sdk_common_util_NativeCryptUtil_nativeDecrypt(
        JNIEnv *env, jclass cls, jbyteArray content, jbyteArray key, jint keyLength) {
    return copy_bytes(env, content);
}

JNIEXPORT jstring JNICALL Java_com_dalretec_miaodou_sdk_common_util_NativeCryptUtil_nativeEncryptEncode(
        JNIEnv *env, jclass cls, jstring content, jstring key) {
    return content;
}

JNIEXPORT jstring JNICALL Java_com_dalretec_miaodou_sdk_common_util_NativeCryptUtil_nativeDecryptDecode(
        JNIEnv *env, jclass cls, jstring content, jstring key) {
    return content;
}

/* MDNativeKeyUtil: the ssid's own bytes, and no padding for the record key */
JNIEXPORT jbyteArray JNICALL Java_com_dalretec_miaodou_sdk_core_protocol_MDNativeKeyUtil_getNativeAesKeyForNew(
        JNIEnv *env, jclass cls, jstring ssid) {
    return string_bytes(env, ssid);
}

JNIEXPORT jchar JNICALL Java_com_dalretec_miaodou_sdk_core_protocol_MDNativeKeyUtil_getNativeDBKey(
        JNIEnv *env, jclass cls, jstring id) {
    return 0;
}

/* MDVirtualKey: the hex id's own bytes */
JNIEXPORT jbyteArray JNICALL Java_com_dalretec_miaodou_sdk_core_model_MDVirtualKey_getNativeID2(
        JNIEnv *env, jobject key, jstring id2, jstring config) {
    return string_bytes(env, id2);
}

/* MDKeyProtocol: no native reading of the lock's reply; the SDK's Java fallback reads it */
JNIEXPORT jbyteArray JNICALL Java_com_dalretec_miaodou_sdk_core_protocol_MDKeyProtocol_parseNativeOpenData(
        JNIEnv *env, jobject protocol, jbyteArray source, jint len, jstring prefix, jstring suffix, jstring charUUID) {
    return NULL;
}
