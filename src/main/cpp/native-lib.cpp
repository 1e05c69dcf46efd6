// native-lib: the JSON that Other.Constants reads for the server's addresses and the ad parameters.
// The server's base address is the WALLPAPER_SERVER setting (for example http://127.0.0.1:8080).
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>

extern "C" JNIEXPORT jstring JNICALL
Java_com_pelrilix_wallpaper_Other_Constants_GetUrls(JNIEnv *env, jclass) {
    const char *server = getenv("WALLPAPER_SERVER");
    if (server == NULL) server = "";
    char json[1024];
    // Index 0: the category index; index 1: the ad ids.
    snprintf(json, sizeof json, "{\"MyUrl\": [\"%s/index.json\", \"%s/ads.json\"]}", server, server);
    return env->NewStringUTF(json);
}

extern "C" JNIEXPORT jstring JNICALL
Java_com_pelrilix_wallpaper_Other_Constants_GetAdParams(JNIEnv *env, jclass) {
    return env->NewStringUTF(
            "{\"MyPrm\": [\"YOUR_BANNER_ID\", \"YOUR_INTERSTITIAL_ID\", \"YOUR_NATIVE_BANNER_PLACEMENT_ID\"]}");
}
