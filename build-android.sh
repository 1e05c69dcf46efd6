#!/bin/bash
# Run by Maven in generate-sources: puts the AARs' classes on the class paths, makes R and the
# resource package with Debian's aapt, writes Robolectric's test config and builds native-lib.
# Argument: the JDK home (for the JNI headers).
set -e
cd "$(dirname "$0")"
T=target
mkdir -p $T/classes $T/test-aar-classes $T/test-classes/com/android/tools $T/generated-sources/r $T/native

res=() packages=()
for aar in $T/aar/main/*.aar; do
    d=$T/aar/x/$(basename "$aar" .aar)
    rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
    [ -d "$d/res" ] && res+=(-S "$d/res")
    if [ -s "$d/R.txt" ]; then
        packages+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
    fi
done
# AARs that only the tests use (Robolectric's androidx.test ones), kept out of test-classes so that
# surefire does not scan them for tests.
for aar in $T/aar/test/*.aar; do
    [ -f "$T/aar/main/$(basename "$aar")" ] && continue
    unzip -qo "$aar" classes.jar -d $T/aar/t
    unzip -qo $T/aar/t/classes.jar -d $T/test-aar-classes
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
    -J $T/generated-sources/r -F $T/resources.ap_

cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.pelrilix.wallpaper
EOF

gcc -shared -fPIC -I"$1/include" -I"$1/include/linux" src/main/cpp/native-lib.cpp -o $T/native/libnative-lib.so
