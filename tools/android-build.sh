#!/usr/bin/env bash
# Build step for Maven (antrun, generate-sources): unpacks the AARs that copy-dependencies put in
# target/aars, puts their classes on the class path and runs Debian's aapt to make R for the app and
# each library package, and the resources apk that Robolectric loads.
# Usage: tools/android-build.sh TARGET_DIR APK
set -euo pipefail
target=$1 apk=$2
framework=/usr/share/android-framework-res/framework-res.apk
res_args=() packages=()
for aar in $(find "$target/aars" -name '*.aar' | sort); do
  dir=${aar%.aar}
  scope=$(echo "${aar#$target/aars/}" | cut -d/ -f1)
  out="$target/classes"; [ "$scope" = test ] && out="$target/test-classes"
  mkdir -p "$out"
  if [ ! -f "$dir/.unpacked" ] || [ ! -f "$out/.aar-$(basename "$dir")" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$out"
    done
    touch "$dir/.unpacked" "$out/.aar-$(basename "$dir")"
  fi
  [ "$scope" = test ] && continue
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res "${res_args[@]}" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$target/generated-sources/r" -F "$apk"
