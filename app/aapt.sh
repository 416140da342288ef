#!/bin/bash
# Makes the R classes (the app's as com.fenvetro.dxmarket.library.R, the same table as com.garlador.sdk.R,
# com.fenvetro.integrations.chat.ada.R and com.usercentrics.sdk.ui.R, and each AAR library's own R) and the
# resource apk that Robolectric loads (with the assets of src/main/assets); compiles the R classes into the app's classes, with Debian's aapt v1 against the API-29 framework-res.apk.
# Usage: aapt.sh <repo root> <app target dir> <framework-res.apk>
set -euo pipefail
root=$1; t=$2; fw=$3
manifest="$root/src/main/AndroidManifest.xml"
gen="$t/generated-sources/r"; apk="$t/resources.ap_"
mkdir -p "$gen" "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$apk
android_custom_package=com.fenvetro.dxmarket.library
PROPS
if [ -f "$apk" ] && [ -z "$(find "$manifest" "$root/src/main/res" "$root/src/main/assets" "$root/libs/target/aar" -newer "$apk" -print -quit)" ]; then
  exit 0
fi
res=(-S "$root/src/main/res")
pkgs=com.garlador.sdk:com.fenvetro.integrations.chat.ada:com.usercentrics.sdk.ui
for d in "$root"/libs/target/aar/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && pkgs="$pkgs:$p"
  fi
done
rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  --custom-package com.fenvetro.dxmarket.library --extra-packages "$pkgs" \
  -M "$manifest" -I "$fw" "${res[@]}" -A "$root/src/main/assets" -J "$gen" -F "$apk"
mkdir -p "$t/classes"
find "$gen" -name R.java > "$t/r-sources.txt"
javac -nowarn -implicit:none --release 17 -d "$t/classes" @"$t/r-sources.txt"
