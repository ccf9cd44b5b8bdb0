#!/usr/bin/env bash
# Run by Maven with the AAR files as its argument: unpacks them, puts their classes in target/classes
# and has aapt make R for the app and each AAR, and target/resources.ap_ for Robolectric.
set -e
res=(-S src/main/res)
pkgs=
for aar in $1; do
  d=target/aar/$(basename "$aar" .aar)
  mkdir -p "$d"
  unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d target/classes -x 'META-INF/*'
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
  -F target/resources.ap_ "${res[@]}" --extra-packages "${pkgs#:}"
