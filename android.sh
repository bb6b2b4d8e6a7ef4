#!/usr/bin/env bash
# Run by Maven in generate-sources (pom.xml), with the build folder as its argument. Unpacks the
# AARs that copy-dependencies left in target/aar, puts their classes beside the app's, and has
# Debian's aapt make R (for the app and each AAR's package) and the resource package that
# Robolectric reads (target/app.ap_).
set -euo pipefail
cd "$(dirname "$0")"
target=$1
gen=$target/generated-sources/r
mkdir -p "$gen" "$target/classes"
res=()
packages=()
for aar in "$target"/aar/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir"
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -qo "$dir/classes.jar" -d "$target/classes"
    fi
    if [ -d "$dir/res" ]; then
        res+=(-S "$dir/res")
    fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
aapt package -f -m --auto-add-overlay -J "$gen" -M src/main/AndroidManifest.xml -S src/main/res \
    "${res[@]}" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -I /usr/share/android-framework-res/framework-res.apk -F "$target/app.ap_"
