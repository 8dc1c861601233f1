#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to <target>/aars, puts their classes on the
# classpath (<target>/classes), and builds R and the resource table with Debian's aapt.
# Usage: android-resources.sh <target dir>
set -euo pipefail
base=$(cd "$(dirname "$0")" && pwd)
target=$1
gen="$target/generated-sources/r"
rm -rf "$target/aar" "$gen"
mkdir -p "$target/aar" "$target/classes/com/android/tools" "$gen"

res=()
packages=()
for aar in "$target"/aars/*.aar; do
    dir="$target/aar/$(basename "$aar" .aar)"
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && (cd "$target/classes" && jar xf "$jar" && rm -rf META-INF)
    done
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done

aapt package -f -m --auto-add-overlay -J "$gen" \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)" \
    -F "$target/zennolia.ap_"

# Robolectric finds the app's resources and manifest through this file on the classpath.
cat > "$target/classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/zennolia.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.zennolia
EOF
