#!/bin/sh
# Unpacks the AndroidX AARs onto the class path (target/classes) and builds the resource APK and the
# R classes with Debian's aapt; writes the config that tells Robolectric where they are.
set -e
cd "$(dirname "$0")/.."
T=$PWD/target
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
RES="" PKGS=""
for a in "$T"/aars/*.aar; do
  [ -e "$a" ] || continue
  d="$T/aar/$(basename "$a" .aar)"
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -qo "$a" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
  fi
  [ -d "$d/res" ] && RES="$RES -S $d/res"
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    PKGS="$PKGS${PKGS:+:}$p"
  fi
done
aapt package -f -m -J "$T/generated-sources/r" -M src/main/AndroidManifest.xml -S src/main/res $RES \
  --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  ${PKGS:+--extra-packages $PKGS} -A stubs/assets -F "$T/videocutter.apk"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<CFG
android_resource_apk=$T/videocutter.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.lorlatra.videocutter
CFG
