#!/usr/bin/env bash
# Build step for the Android parts Maven can't do itself (called by the pom through exec-maven-plugin).
#   unpack: each AAR copied to target/aars -> target/aar/NAME, its classes.jar into target/classes
#           (androidx.test monitor into target/test-classes).
#   aapt:   R.java for the app and the libraries with resources, and target/resources.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
case "$1" in
unpack)
  mkdir -p target/aar target/classes target/test-classes
  for aar in target/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=target/aar/$name
    rm -rf "$dir"; mkdir -p "$dir"
    (cd "$dir" && jar xf "../../aars/$name.aar")
    out=target/classes
    [ "$name" = monitor ] && out=target/test-classes
    if [ -f "$dir/classes.jar" ]; then (cd "$out" && jar xf "../aar/$name/classes.jar"); fi
    for lib in "$dir"/libs/*.jar; do [ -f "$lib" ] && (cd "$out" && jar xf "../../$lib"); done
  done
  rm -rf target/classes/META-INF/*.SF target/classes/META-INF/*.RSA target/classes/META-INF/*.DSA
  ;;
aapt)
  res=(); pkgs=()
  for dir in target/aar/*; do
    [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
    res+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  done
  mkdir -p target/generated-sources/r
  aapt package -f -m --auto-add-overlay --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
    -J target/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
  ;;
esac
