#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources.  $1 = ${project.build.directory}  $2 = app package
# Needs Debian's aapt, android-framework-res and unzip.
set -euo pipefail
T="$1"; PKG="$2"; B="$(cd "$T/.." && pwd)"; H="$B/build"
FW=/usr/share/android-framework-res/framework-res.apk
AAR="$T/aar"
shopt -s nullglob
mkdir -p "$T/classes" "$T/generated-sources/r" "$T/generated-test-resources/com/android/tools"

# (0) the sources to compile: src/main/java less the files listed in build-excludes.txt
rm -rf "$T/app-src"; cp -r "$B/src/main/java" "$T/app-src"
grep -v '^\s*\(#\|$\|!\)' "$H/build-excludes.txt" | while read -r f; do rm -rf "$T/app-src/${f%% *}"; done
# "!path": a file under a left-out folder that is built all the same
grep '^!' "$H/build-excludes.txt" | while read -r f; do f=${f#!}; mkdir -p "$(dirname "$T/app-src/$f")"; cp "$B/src/main/java/$f" "$T/app-src/$f"; done

# (1) explode each AAR copied by maven-dependency-plugin:copy-dependencies
for f in "$T"/aar-files/*.aar; do
  n=$(basename "$f" .aar); d="$AAR/$n"
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$f" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$d" 2>/dev/null || true
    [ -d "$d/res" ] && python3 "$H/fix-aar-res.py" "$d/res"
  fi
done

# (2) AAR classes -> target/classes (on the javac/kotlinc class path and on surefire's)
for j in "$AAR"/*/classes.jar "$AAR"/*/libs/*.jar; do
  unzip -q -o "$j" -x 'META-INF/MANIFEST.MF' 'module-info.class' -d "$T/classes" 2>/dev/null || true
done

# (3) resources: the app's first (highest priority), then each AAR's
RES=(-S "$B/src/main/res")
EXTRA=()
for d in "$AAR"/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES+=(-S "$d/res")
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$PKG" ] && EXTRA+=("$p")
  fi
done
EXTRA_PKGS=$(printf '%s\n' "${EXTRA[@]}" | sort -u | paste -sd: -)
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$B/src/main/AndroidManifest.xml" -I "$FW" "${RES[@]}" \
  --extra-packages "$EXTRA_PKGS" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
python3 "$H/fix-r.py" "$T/generated-sources/r"

# (4) where Robolectric finds the binary resources
cat > "$T/generated-test-resources/com/android/tools/test_config.properties" <<P
android_resource_apk=$T/resources.ap_
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_custom_package=$PKG
P
