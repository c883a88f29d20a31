#!/bin/bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aars, puts their classes into
# target/classes, and runs aapt once over the app's and the AARs' resources: R classes for every
# package, and the resource apk that Robolectric reads through test_config.properties.
set -e
T=target
rm -rf $T/aar $T/generated-sources/r && mkdir -p $T/aar $T/classes/com/android/tools $T/generated-sources/r
RES=() PKGS=()
for aar in $T/aars/*.aar; do
    d=$T/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes; done
    # aapt1 does not know the <id name=...> tag of lifecycle and savedstate
    [ -f "$d/res/values/values.xml" ] && sed -i 's/<id name=\("[^"]*"\)[^>]*\/>/<item type="id" name=\1\/>/g' "$d/res/values/values.xml"
    [ -d "$d/res" ] && RES+=(-S "$d/res")
    PKGS+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml"))
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${PKGS[*]}")" -J $T/generated-sources/r -F $T/resources.apk
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.apk
android_custom_package=com.obnenix.bkhintoengdictionary
PROPS
