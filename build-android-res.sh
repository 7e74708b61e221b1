#!/usr/bin/env bash
# Android part of the Maven build (called by exec-maven-plugin in generate-sources).
#
#   build-android-res.sh BASEDIR BUILD_DIR APP_PACKAGE
#
# Inputs, prepared by maven-dependency-plugin earlier in the same phase:
#   BUILD_DIR/android/aar-main.txt   ':'-separated AAR files of compile scope, in Maven's order
#   BUILD_DIR/android/aar-all.txt    ':'-separated AAR files of all scopes (adds test-only AARs)
#   BUILD_DIR/android/relocate/      androidx lifecycle/arch-core 2.0.0 artifacts to rename
#   BUILD_DIR/android/tools/         ASM jars for tools/Relocate.java
# Outputs:
#   BUILD_DIR/android/aars/NAME/                 each AAR unpacked
#   BUILD_DIR/classes/                           classes.jar (+ libs/*.jar) of every compile AAR
#   BUILD_DIR/test-classes/                      classes.jar of test-only AARs (androidx.test)
#   BUILD_DIR/generated-sources/aapt/            R.java for the app and every library package
#   BUILD_DIR/android/resources.ap_              compiled resources (aapt package -F)
#   BUILD_DIR/generated-test-resources/robolectric/com/android/tools/test_config.properties
set -euo pipefail

BASEDIR=$(cd "$1" && pwd)
BUILD=$(mkdir -p "$2" && cd "$2" && pwd)
APP_PACKAGE=$3
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

die() { echo "build-android-res.sh: $*" >&2; exit 1; }

command -v aapt >/dev/null 2>&1 ||
  die "aapt not found. Install it with: apt-get update && apt-get install -y aapt android-framework-res"
[ -f "$FRAMEWORK_RES" ] ||
  die "$FRAMEWORK_RES not found. Install it with: apt-get install -y android-framework-res (or set FRAMEWORK_RES)"
JAVA_BIN=${JAVA_HOME:+$JAVA_HOME/bin/}java
JAR_BIN=${JAVA_HOME:+$JAVA_HOME/bin/}jar
command -v "$JAR_BIN" >/dev/null 2>&1 || JAR_BIN=jar
command -v "$JAVA_BIN" >/dev/null 2>&1 || JAVA_BIN=java
# unzip is much faster than one JVM per 'jar xf'; the JDK's jar tool is the fallback
if command -v unzip >/dev/null 2>&1; then
  extract() { unzip -q -o "$1" -d "$2"; }
else
  extract() { (cd "$2" && "$JAR_BIN" xf "$1"); }
fi

AND="$BUILD/android"
AARS="$AND/aars"
GEN="$BUILD/generated-sources/aapt"
TESTCFG="$BUILD/generated-test-resources/robolectric/com/android/tools"
rm -rf "$AARS" "$GEN" "$TESTCFG"
mkdir -p "$AARS" "$GEN" "$TESTCFG" "$BUILD/classes" "$BUILD/test-classes"

# unpack AAR $1 into $AARS/<artifact-version>-<hash of its path>, echo the directory
unpack() {
  local aar=$1 name dir
  name=$(basename "$aar" .aar)-$(printf '%s' "$aar" | cksum | cut -d' ' -f1)
  dir="$AARS/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    extract "$aar" "$dir"
  fi
  echo "$dir"
}

# extract a jar into a classes directory (skip META-INF, which only holds manifests/versions)
explode() {
  local jar=$1 dest=$2
  extract "$jar" "$dest" && rm -rf "$dest/META-INF"
}

for f in aar-main.txt aar-all.txt; do
  [ -f "$AND/$f" ] || die "$AND/$f is missing: run this through Maven (mvn generate-sources), which writes it"
done
IFS=':' read -r -a MAIN_AARS <<< "$(tr -d '\n' < "$AND/aar-main.txt")"
IFS=':' read -r -a ALL_AARS <<< "$(tr -d '\n' < "$AND/aar-all.txt")"

RES_ARGS=(-S "$BASEDIR/src/main/res")
PACKAGES=()
for aar in "${MAIN_AARS[@]}"; do
  [ -n "$aar" ] || continue
  dir=$(unpack "$aar")
  if [ -f "$dir/classes.jar" ]; then explode "$dir/classes.jar" "$BUILD/classes"; fi
  for j in "$dir"/libs/*.jar; do
    if [ -f "$j" ]; then explode "$j" "$BUILD/classes"; fi
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    RES_ARGS+=(-S "$dir/res")
  fi
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | sed 's/package="\(.*\)"/\1/')
  if [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && [[ " ${PACKAGES[*]:-} " != *" $pkg "* ]]; then
    PACKAGES+=("$pkg")
  fi
done

# test-only AARs (e.g. androidx.test:monitor that Robolectric needs): classes only, test classpath
for aar in "${ALL_AARS[@]}"; do
  [ -n "$aar" ] || continue
  if [[ " ${MAIN_AARS[*]} " == *" $aar "* ]]; then continue; fi
  dir=$(unpack "$aar")
  if [ -f "$dir/classes.jar" ]; then explode "$dir/classes.jar" "$BUILD/test-classes"; fi
done

# android.arch.* 1.1.1 is not served; androidx 2.0.0 is the same code under new names.
shopt -s nullglob
RELOC_IN=("$AND"/relocate/*.aar "$AND"/relocate/*.jar)
if [ ${#RELOC_IN[@]} -gt 0 ]; then
  ASM_CP=$(printf '%s:' "$AND"/tools/*.jar)
  "$JAVA_BIN" -cp "$ASM_CP" "$BASEDIR/tools/Relocate.java" "$BUILD/classes" \
    "androidx/lifecycle/=android/arch/lifecycle/,androidx/arch/core/=android/arch/core/,androidx/annotation/=android/support/annotation/" \
    "${RELOC_IN[@]}"
fi
shopt -u nullglob

ASSET_ARGS=()
if [ -d "$BASEDIR/src/main/assets" ]; then ASSET_ARGS=(-A "$BASEDIR/src/main/assets"); fi

EXTRA=$(IFS=:; echo "${PACKAGES[*]}")
echo "aapt: ${#RES_ARGS[@]} res args, extra packages: $EXTRA"
aapt package -f -m --auto-add-overlay \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  "${RES_ARGS[@]}" \
  ${ASSET_ARGS[@]+"${ASSET_ARGS[@]}"} \
  -J "$GEN" \
  --extra-packages "$EXTRA" \
  -F "$AND/resources.ap_"

# Robolectric's "build system API": read by RobolectricTestRunner from the test classpath.
# 4.18.1's DefaultManifestFactory reads exactly these three keys (assets must be in the apk).
cat > "$TESTCFG/test_config.properties" <<EOF
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_resource_apk=$AND/resources.ap_
android_custom_package=$APP_PACKAGE
EOF
# the app holds its own Manifest.java (the permission class): compile that one only
rm -f "$GEN/$(echo "$APP_PACKAGE" | tr . /)/Manifest.java"
echo "build-android-res.sh: done"
