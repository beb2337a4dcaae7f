#!/usr/bin/env bash
# Does what the Android Gradle plugin would: unpacks the AARs (their classes onto the class path,
# their res for aapt), has Debian's aapt make R and the resource package, and writes the
# test_config.properties that Robolectric reads. Called by Maven with the build folder.
set -euo pipefail
t=$(cd "$1" && pwd); base=$(cd "$t/.." && pwd)
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r" "$t/tmp"
rm -rf "$t/aar/x"
res=(); pkgs=()
for f in "$t"/aar/all/*.aar; do
  n=$(basename "$f" .aar); d="$t/aar/x/$n"
  mkdir -p "$d" && unzip -qo "$f" -d "$d"
  out="$t/test-classes"
  [ -e "$t/aar/main/$n.aar" ] && out="$t/classes"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$out"
  done
  if [ "$out" = "$t/classes" ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 rejects <id name="..."/> in values files.
    find "$d/res" -path '*/values*/*.xml' -exec sed -i 's|<id name="\([^"]*\)" */>|<item name="\1" type="id"/>|g' {} +
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" -F "$t/resources.ap_" \
  --extra-packages "$extra"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.fintech.amaratmpay
PROPS
